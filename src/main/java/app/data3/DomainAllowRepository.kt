package app.data3

import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import vd.m_2

/**
 * Each call reads only one source: local from localDataSource, remote from remoteDataSource.
 * Nothing is merged.
 */
class DomainAllowRepository(
    val localDataSource: DomainAllowDataSource,
    val remoteDataSource: DomainAllowDataSource
) : DomainAllowDataSource {
    override fun getLocalDomains(): m_2<List<DomainAllow>> {
        return localDataSource.getLocalDomains()
    }

    override fun getRemoteDomains(): m_2<List<DomainAllow>> {
        return remoteDataSource.getRemoteDomains()
    }
}
