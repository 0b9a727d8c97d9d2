package app.web

import android.app.Application
import app.client.CachedHttpClient
import logging.AppLogger
import okhttp3.OkHttpClient
import preferences.UserPreferences

/**
 * Gives the search engine the user picked (HomeViewModel reads it as SearchEngineProvider).
 */
class AppWebViewClient(
    val userPreferences: UserPreferences,
    val httpClient: OkHttpClient,
    val cachedHttpClient: CachedHttpClient,
    val application: Application,
    val logger: AppLogger
) {
    class SearchEngine(val title: String, val queryUrl: String)

    fun provideSearchEngine(): SearchEngine =
        ENGINES.getOrElse(userPreferences.searchChoice) { ENGINES[0] }

    companion object {
        val ENGINES = listOf(
            SearchEngine("Google", "https://www.google.com/search?q="),
            SearchEngine("Bing", "https://www.bing.com/search?q="),
            SearchEngine("DuckDuckGo", "https://duckduckgo.com/?q=")
        )
    }
}
