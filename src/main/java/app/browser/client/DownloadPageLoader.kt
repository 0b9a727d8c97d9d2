/*
 * Hands the download page factory and both schedulers unchanged to BasePageLoader, adding nothing.
 */
package app.browser.client

import app.download.DownloadPageFactory

class DownloadPageLoader(
    downloadPageFactory: DownloadPageFactory,
    diskScheduler: io.reactivex.Scheduler,
    foregroundScheduler: io.reactivex.Scheduler,
) : BasePageLoader(downloadPageFactory, diskScheduler, foregroundScheduler)
