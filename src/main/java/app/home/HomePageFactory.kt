package app.home

import android.app.Application
import app.browser.client.PageFactory
import app.bundle2.DispatchingCallback
import app.bundle2.TextCreator
import app.web.AppWebViewClient
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import helper.HomePageReader
import io.reactivex.Single
import io.reactivex.functions.Function
import model.PageArguments
import java.io.File

/**
 * Writes the home page a new tab opens with (homepage.html), titled for the user's search engine
 * page, and gives its url.
 */
class HomePageFactory(
    @JvmField val context: Application,
    private val searchEngineProvider: AppWebViewClient,
    @JvmField val loader: HomePageReader
) : PageFactory {
    val title: String
        get() = context.getString(R.string.home)

    @Suppress("UNCHECKED_CAST")
    override fun buildPage(): Single<String> = Single.just(searchEngineProvider.provideSearchEngine())
        .map { PageArguments(it.title, it.queryUrl) }
        // DispatchingCallback fills the page template (HomePageTransformer); TextCreator gives the file's url.
        .map(DispatchingCallback(this, 0) as Function<PageArguments, String>)
        .map { html -> Pair(File(context.filesDir, "homepage.html"), html) }
        .doOnSuccess { (page, html) -> page.writeText(html) }
        .map(TextCreator.VARIANT_ONE as Function<Pair<File, String>, String>)
}
