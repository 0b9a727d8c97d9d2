/*
 * The Room row of the history table; a null id lets Room assign the key on insert.
 */
package com.dorvetor.screenmirror.db.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class History(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val title: String,
    val url: String,
    val time: Long
)
