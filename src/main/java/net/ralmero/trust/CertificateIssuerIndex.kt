package net.ralmero.trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * An implementation of TrustAnchorFinder which indexes a collection of CA certs by subject,
 * so that the CA cert whose key verifies a given cert can be found.
 *
 * @param caCerts certificates of CAs to be used as trust anchors.
 */
class CertificateIssuerIndex(vararg caCerts: X509Certificate) : TrustAnchorFinder {
    /**
     * Several CA certs can share one subject name, so each subject maps to a set; identical certs
     * collapse into one entry.
     */
    val issuersByPrincipal: MutableMap<X500Principal, MutableSet<X509Certificate>> =
        mutableMapOf<X500Principal, MutableSet<X509Certificate>>().also { map ->
            caCerts.forEach { caCert ->
                map.getOrPut(caCert.subjectX500Principal) { mutableSetOf() } += caCert
            }
        }

    /**
     * A matching issuer name is not enough: only a candidate whose public key verifies the cert's
     * signature is returned, otherwise null.
     */
    override fun findIssuer(cert: X509Certificate): X509Certificate? =
        issuersByPrincipal[cert.issuerX500Principal]?.find { issuer ->
            try {
                cert.verify(issuer.publicKey)
                true
            } catch (e: Exception) {
                // Any verification failure just rules out this candidate.
                false
            }
        }

    override fun equals(other: Any?): Boolean = other === this ||
        (other is CertificateIssuerIndex && other.issuersByPrincipal == issuersByPrincipal)

    override fun hashCode(): Int = issuersByPrincipal.hashCode()
}
