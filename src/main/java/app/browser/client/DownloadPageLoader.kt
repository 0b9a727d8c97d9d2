package app.browser.client

import app.download.DownloadPageFactory

/**
 * BasePageLoader for download pages; both schedulers are passed through unchanged.
 */
class DownloadPageLoader(
    downloadPageFactory: DownloadPageFactory,
    diskScheduler: vd.p_2,
    foregroundScheduler: vd.p_2,
) : BasePageLoader(downloadPageFactory, diskScheduler, foregroundScheduler)
