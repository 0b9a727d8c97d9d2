package app.remote

import app.data3.DomainAllowDataSource
import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import io.reactivex.Observable

/**
 * The allow-list from the config server. It keeps no local copy.
 */
class ConfigRemoteSource(val configApi: ConfigApi) : DomainAllowDataSource {
    override fun getLocalDomains(): Observable<List<DomainAllow>> = Observable.empty()

    override fun getRemoteDomains(): Observable<List<DomainAllow>> = configApi.fetchAllowList()
}
