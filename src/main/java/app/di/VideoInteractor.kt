package app.di

import app.data.VideoRepository
import io.reactivex.Scheduler

/**
 * Bookmark repository with the schedulers its work runs on (database, network, main).
 */
class VideoInteractor(
    val repository: VideoRepository,
    val databaseScheduler: Scheduler,
    val networkScheduler: Scheduler,
    val mainScheduler: Scheduler
)
