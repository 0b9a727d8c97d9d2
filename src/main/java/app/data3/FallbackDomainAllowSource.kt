/*
 * Pairs a local and a remote DomainAllowSource with an insertion-ordered string-to-boolean map,
 * and declares no methods itself.
 */
package app.data3

import java.util.LinkedHashMap

class FallbackDomainAllowSource(
    val localSource: DomainAllowSource,
    val remoteSource: DomainAllowSource
) : DomainAllowSource {

    private val cacheMap = LinkedHashMap<String, Boolean>()
}
