package app.bookmark

import vg.f_2
import vg.o

class BookmarkExportLambda(
    private val factory: BookmarkPageFactory,
    private val list: List<BookmarkViewModel>
) : (f_2) -> Unit {
    override fun invoke(document: f_2) {
        document.k0(factory.outputSettings)

        val body = document.f0()
        body.T()
        body.C()

        // The template must contain content; otherwise !! throws before any bookmark is added.
        val content = body.P("content")!!
        list.forEach {
            // Each bookmark is a copy of the template element filled with its own values.
            val entry = body.clone()
            // Each copy must contain an a, img and title element, or !! throws.
            val a = entry.Q("a").d()!!
            a.f("href", it.url)
            val img = entry.Q("img").d()!!
            img.f("src", it.iconUrl)
            val title = entry.P("title")!!
            val text = it.title
            b8.a_2.j(text)
            title.F(o(text))
            content.F(entry)
        }
    }
}
