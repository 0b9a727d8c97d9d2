package app.bookmark

/**
 * Two bookmarks are equal only when title, url and iconUrl all match.
 */
data class BookmarkPageEntry(val title: String, val url: String, val iconUrl: String)
