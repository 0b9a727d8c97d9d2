package helper

/**
 * Template reader of the bookmark page.
 */
class BookmarkPageReader {
    /** Called before each bookmark folder page is rendered; the template needs no loading. */
    fun prepare() {
    }
}
