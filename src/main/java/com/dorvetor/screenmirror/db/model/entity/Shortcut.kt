package com.dorvetor.screenmirror.db.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// A browser shortcut tile; image is a drawable id, else the site's favicon is shown
@Entity(tableName = "shortcut")
data class Shortcut(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val name: String,
    val url: String,
    val canEdit: Boolean,
    val image: Int? = null
)
