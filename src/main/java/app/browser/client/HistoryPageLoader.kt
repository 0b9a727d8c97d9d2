package app.browser.client

import app.history.HistoryPageFactory

/**
 * BasePageLoader for history pages; both schedulers are passed through unchanged.
 */
class HistoryPageLoader(
    historyPageFactory: HistoryPageFactory,
    diskScheduler: vd.p_2,
    foregroundScheduler: vd.p_2,
) : BasePageLoader(historyPageFactory, diskScheduler, foregroundScheduler)
