package app.browser.client

import app.bookmark.BookmarkPageFactory

/**
 * BasePageLoader for bookmark pages; both schedulers are passed through unchanged.
 */
class BookmarkPageLoader(
    bookmarkPageFactory: BookmarkPageFactory,
    diskScheduler: vd.p_2,
    foregroundScheduler: vd.p_2,
) : BasePageLoader(bookmarkPageFactory, diskScheduler, foregroundScheduler)
