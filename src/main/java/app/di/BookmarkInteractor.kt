package app.di

import app.data.BookmarkRepository
import io.reactivex.Scheduler

/**
 * Bookmark repository with the schedulers its work runs on (database, network, main).
 */
class BookmarkInteractor(
    val repository: BookmarkRepository,
    val databaseScheduler: Scheduler,
    val networkScheduler: Scheduler,
    val mainScheduler: Scheduler
)
