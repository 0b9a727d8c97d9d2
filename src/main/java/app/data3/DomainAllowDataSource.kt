package app.data3

import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import vd.m_2

/**
 * Lists of DomainAllow, one call for the local copy and one for the remote.
 */
interface DomainAllowDataSource {
    fun getLocalDomains(): m_2<List<DomainAllow>>

    fun getRemoteDomains(): m_2<List<DomainAllow>>
}
