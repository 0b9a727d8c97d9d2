package com.dorvetor.screenmirror.db.dao

import androidx.annotation.Keep

import com.dorvetor.screenmirror.db.model.entity.Shortcut

import stream.DataStream

@Keep
interface ShortcutDao {

    fun insertShortcut(shortcut: Shortcut)

    /**
     * Takes any number of shortcuts, including none.
     */
    fun insertAllWebSite(vararg shortcut: Shortcut)

    fun getAll(): DataStream<List<Shortcut>>

    fun count(): Long

    fun delete(shortcut: Shortcut)
}
