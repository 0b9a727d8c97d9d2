package app.saved

import app.bookmarks.BookmarkRepository
import base.BaseViewModel
import io.reactivex.Scheduler

class BookmarkViewModel(
    val bookmarkRepository: BookmarkRepository,
    val databaseScheduler: Scheduler,
    val networkScheduler: Scheduler,
    val mainScheduler: Scheduler
) : BaseViewModel()
