package model

/**
 * What the home page is built for: the search engine's name and query url.
 */
data class PageArguments(val title: String, val queryUrl: String)
