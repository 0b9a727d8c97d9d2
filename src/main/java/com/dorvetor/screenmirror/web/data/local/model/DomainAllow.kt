package com.dorvetor.screenmirror.web.data.local.model

/**
 * A site of the top-pages list, as served by the config API (domain/allow-list, block-list).
 */
data class DomainAllow(
    @JvmField val domain: String,
    val canEdit: Boolean? = null,
    val payload: Payload? = null,
) {
    data class Payload(val name: String = "", val icon: String = "", val iconRes: Int = 0)
}
