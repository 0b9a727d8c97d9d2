package app.data2

/**
 * One visited page of the browsing history.
 */
data class HistoryEntry(@JvmField val url: String, @JvmField val title: String)
