/*
 * Declares the domain allow-list contract: two Observable streams of DomainAllow lists, one local
 * and one remote.
 */
package app.data3

import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import io.reactivex.Observable

interface DomainAllowDataSource {
    fun getLocalDomains(): Observable<List<DomainAllow>>

    fun getRemoteDomains(): Observable<List<DomainAllow>>
}
