package app.browser.client

import io.reactivex.Single

/**
 * Builds one of the browser's local pages and gives its url.
 */
interface PageFactory {
    fun buildPage(): Single<String>
}
