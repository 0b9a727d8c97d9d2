package app.data

import app.data3.DomainAllowDataSource
import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import io.reactivex.Observable

/**
 * The local side of the allow-list: nothing is stored on the device, so both lists are empty.
 */
class LocalDomainAllowSource : DomainAllowDataSource {
    override fun getLocalDomains(): Observable<List<DomainAllow>> = Observable.just(emptyList())

    override fun getRemoteDomains(): Observable<List<DomainAllow>> = Observable.just(emptyList())
}
