/*
 * Declares the storage operations for Shortcut records: single and vararg inserts, delete, a
 * count, and a Flow that emits the full list.
 */
package com.dorvetor.screenmirror.db.dao

import androidx.annotation.Keep

import com.dorvetor.screenmirror.db.model.entity.Shortcut

import kotlinx.coroutines.flow.Flow

@Keep
interface ShortcutDao {

    fun insertShortcut(shortcut: Shortcut)

    fun insertAllWebSite(vararg shortcut: Shortcut)

    fun getAll(): Flow<List<Shortcut>>

    fun count(): Long

    fun delete(shortcut: Shortcut)
}
