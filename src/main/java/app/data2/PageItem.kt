package app.data2

/**
 * An entry of the bookmark store: a bookmark inside a folder, or a folder itself.
 */
sealed class PageItem(val url: String, val title: String) {

    class FolderEntry(
        url: String,
        title: String,
        @JvmField val position: Int,
        @JvmField val folder: SimpleItem
    ) : PageItem(url, title)

    class SimpleItem(title: String) : PageItem("folder://$title", title) {
        override fun toString(): String = title
    }
}
