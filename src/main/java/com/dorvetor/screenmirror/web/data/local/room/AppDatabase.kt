package com.dorvetor.screenmirror.web.data.local.room

import androidx.room.RoomDatabase
import app.db.VideoDao
import ui.callbacks.SupportedPageDao

/**
 * The browser's Room database; AppDatabase_Impl is its hand-written generated half.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun videoDao(): VideoDao

    abstract fun supportedPagesDao(): SupportedPageDao
}
