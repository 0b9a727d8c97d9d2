package net.ralmero.trust

import java.security.cert.X509Certificate
import okhttp3.internal.tls.TrustRootIndex

/**
 * OkHttp's trust root index: finds the trusted CA cert that issued and signed a cert.
 */
interface TrustAnchorFinder : TrustRootIndex {
    fun findIssuer(cert: X509Certificate): X509Certificate?

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? = findIssuer(cert)
}
