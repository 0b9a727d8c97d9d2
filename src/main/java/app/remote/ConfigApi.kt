/*
 * Declares Retrofit endpoints for remote configuration: supported pages as a one-shot Single, and
 * domain block and allow lists as Observables.
 */
package app.remote

import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import io.reactivex.Observable
import io.reactivex.Single
import pages.SupportedPage
import retrofit2.http.GET

interface ConfigApi {

    @GET("supported_pages.json")
    fun fetchSupportedPages(): Single<List<SupportedPage>>

    @GET("domain/block-list")
    fun fetchBlockList(): Observable<List<DomainAllow>>

    @GET("domain/allow-list")
    fun fetchAllowList(): Observable<List<DomainAllow>>

}
