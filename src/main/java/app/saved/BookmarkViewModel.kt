/*
 * Bundles a BookmarkDatabase and three RxJava Schedulers, named for database, network and main
 * work, into a BaseViewModel.
 */
package app.saved

import app.bookmarks.BookmarkDatabase
import base.BaseViewModel
import io.reactivex.Scheduler

class BookmarkViewModel(
    val bookmarkRepository: BookmarkDatabase,
    val databaseScheduler: Scheduler,
    val networkScheduler: Scheduler,
    val mainScheduler: Scheduler
) : BaseViewModel()
