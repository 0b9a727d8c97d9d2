/*
 * Contract for loading supported pages asynchronously as a Single and saving a page list
 * synchronously.
 */
package app.data3

import pages.SupportedPage
import io.reactivex.Single

interface SupportedPagesSource {
    fun loadSupportedPages(): Single<List<SupportedPage>>

    fun saveSupportedPages(pages: List<SupportedPage>)
}
