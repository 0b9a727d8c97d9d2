/*
 * Hands the history page factory and both schedulers unchanged to BasePageLoader, adding nothing.
 */
package app.browser.client

import app.history.HistoryPageFactory

class HistoryPageLoader(
    historyPageFactory: HistoryPageFactory,
    diskScheduler: io.reactivex.Scheduler,
    foregroundScheduler: io.reactivex.Scheduler,
) : BasePageLoader(historyPageFactory, diskScheduler, foregroundScheduler)
