package homepage

import app.home.HomePageFactory
import org.jsoup.nodes.Document

/**
 * Fills the home page template: its title placeholder becomes the page's title.
 */
class HomePageTransformer(private val factory: HomePageFactory) : (Document) -> Unit {
    override fun invoke(document: Document) {
        document.title(factory.title)
    }
}
