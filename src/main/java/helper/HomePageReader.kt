package helper

/**
 * Template reader of the home page.
 */
class HomePageReader {
    // Readies the reader before a page is built; the home page template is built in, so there is
    // nothing to load.
    fun prepare() {
    }
}
