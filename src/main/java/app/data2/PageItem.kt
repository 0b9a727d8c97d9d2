package app.data2

/**
 * An entry of the bookmark store: a bookmark inside a folder, or a folder itself.
 */
sealed class PageItem(val url: String, val title: String) {

    class Bookmark(
        url: String,
        title: String,
        @JvmField val position: Int,
        @JvmField val folder: Folder
    ) : PageItem(url, title)

    class Folder(title: String) : PageItem("folder://$title", title) {
        override fun toString(): String = title
    }
}
