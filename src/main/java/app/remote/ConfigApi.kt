package app.remote

import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import dh.f_2
import pages.SupportedPage
import vd.g_2
import vd.m_2

interface ConfigApi {

    /**
     * Block and allow lists share the DomainAllow element type, so only the path tells them apart.
     */
    @f_2("supported_pages.json")
    fun fetchSupportedPages(): g_2<List<SupportedPage>>

    @f_2("domain/block-list")
    fun fetchBlockList(): m_2<List<DomainAllow>>

    @f_2("domain/allow-list")
    fun fetchAllowList(): m_2<List<DomainAllow>>

}
