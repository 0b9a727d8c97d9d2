package app.browser.client

import android.webkit.WebView
import preferences.UserPreferences

/**
 * Opens the home page in a tab that has nothing else to show.
 */
class HomePageInitializer(
    userPreferences: UserPreferences,
    private val homePageLoader: HomePageLoader,
    bookmarkPageLoader: BookmarkPageLoader,
) : WebRequestHandler {
    override fun handle(view: WebView, headers: Map<String, String>) {
        homePageLoader.handle(view, headers)
    }
}
