/*
 * A Room database of shortcuts and history, reached through getInstance as one instance per
 * process. init copies the builder's callbacks into the callbacks field after the superclass has
 * set them. internalInit forwards to Room's invalidation-tracker setup, and both are protected, so
 * only subclasses can call them. getInstance uses double-checked locking on a volatile field, so
 * concurrent first calls build a single database.
 */
package com.dorvetor.screenmirror.db

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.HistoryDao
import com.dorvetor.screenmirror.db.dao.ShortcutDao

// The shortcut and history tables; AppDB_Impl is Room's implementation
abstract class AppDB : RoomDatabase() {
    // The builder's callbacks (RoomDatabase.mCallbacks), as AppDB_Impl reads them
    @JvmField
    protected var callbacks: List<Callback>? = null

    override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)
        callbacks = mCallbacks
    }

    protected fun internalInit(database: SupportSQLiteDatabase) = internalInitInvalidationTracker(database)

    abstract fun shortcutDao(): ShortcutDao

    abstract fun historyDao(): HistoryDao

    companion object {
        @Volatile
        private var instance: AppDB? = null

        fun getInstance(context: Context): AppDB = instance ?: synchronized(this) {
            // applicationContext keeps the long-lived singleton from holding on to an Activity.
            instance ?: Room.databaseBuilder(context.applicationContext, AppDB::class.java, "app_db").build().also { instance = it }
        }
    }
}
