/*
 * Implements the domain source contract by delegating to two injected sources. Local requests go
 * only to localDataSource and remote requests only to remoteDataSource. Neither call adds caching,
 * merging or error handling, so each returned Observable is the delegate's own stream.
 */
package app.data3

import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import io.reactivex.Observable

class DomainAllowRepository(
    val localDataSource: DomainAllowDataSource,
    val remoteDataSource: DomainAllowDataSource
) : DomainAllowDataSource {
    override fun getLocalDomains(): Observable<List<DomainAllow>> {
        return localDataSource.getLocalDomains()
    }

    override fun getRemoteDomains(): Observable<List<DomainAllow>> {
        return remoteDataSource.getRemoteDomains()
    }
}
