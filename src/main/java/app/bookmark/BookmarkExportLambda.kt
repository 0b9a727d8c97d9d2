package app.bookmark

import org.jsoup.nodes.Document
import org.jsoup.nodes.TextNode

class BookmarkExportLambda(
    private val factory: BookmarkPageFactory,
    private val list: List<BookmarkPageEntry>
) : (Document) -> Unit {
    override fun invoke(document: Document) {
        document.outputSettings(factory.outputSettings)

        val body = document.body()
        // The #repeated box is the template of one bookmark; it leaves the page and is copied per
        // bookmark.
        val repeated = body.getElementById("repeated")!!
        repeated.remove()

        // The template must contain content; otherwise !! throws before any bookmark is added.
        val content = body.getElementById("content")!!
        list.forEach {
            // Each bookmark is a copy of the template element filled with its own values.
            val entry = repeated.clone()
            // Each copy must contain an a, img and title element, or !! throws.
            val link = entry.getElementsByTag("a").first()!!
            link.attr("href", it.url)
            val img = entry.getElementsByTag("img").first()!!
            img.attr("src", it.iconUrl)
            val title = entry.getElementById("title")!!
            val text = it.title
            checkNotNull(text)
            title.appendChild(TextNode(text))
            content.appendChild(entry)
        }
    }
}
