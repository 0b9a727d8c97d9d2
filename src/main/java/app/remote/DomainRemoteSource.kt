package app.remote

import io.reactivex.Single
import pages.SupportedPage

/**
 * Supported pages as the config server lists them.
 */
class DomainRemoteSource(val configApi: ConfigApi) {
    fun getSupportedPages(): Single<List<SupportedPage>> = configApi.fetchSupportedPages()
}
