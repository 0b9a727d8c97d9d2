package app.browser.client

import android.webkit.WebView
import io.reactivex.Scheduler
import webui.ErrorLoggingConsumer

/**
 * Builds the factory's page on diskScheduler, then loads it into the view on foregroundScheduler.
 */
abstract class BasePageLoader(
    private val factory: PageFactory,
    private val diskScheduler: Scheduler,
    private val foregroundScheduler: Scheduler,
) : WebRequestHandler {
    override fun handle(view: WebView, headers: Map<String, String>) {
        factory.buildPage()
            .subscribeOn(diskScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({ view.loadUrl(it, headers) }, ErrorLoggingConsumer.ERROR_LOGGER)
    }
}
