package pages

import app.repository.PageRepository
import io.reactivex.functions.Function

/**
 * Used when no supported pages are stored yet: keeps the list just loaded from the server in the
 * local copy and passes it on.
 */
class EmptyFallback(private val repository: PageRepository, kind: Int) :
    Function<List<SupportedPage>, List<SupportedPage>> {
    override fun apply(pages: List<SupportedPage>): List<SupportedPage> {
        repository.saveSupportedPages(pages)
        return pages
    }
}
