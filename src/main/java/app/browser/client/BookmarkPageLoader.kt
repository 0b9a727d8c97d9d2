/*
 * Hands the bookmark page factory and both schedulers unchanged to BasePageLoader, adding nothing.
 */
package app.browser.client

import app.bookmark.BookmarkPageFactory

class BookmarkPageLoader(
    bookmarkPageFactory: BookmarkPageFactory,
    diskScheduler: io.reactivex.Scheduler,
    foregroundScheduler: io.reactivex.Scheduler,
) : BasePageLoader(bookmarkPageFactory, diskScheduler, foregroundScheduler)
