/*
 * Contract that maps an X.509 certificate to another certificate, or null.
 */
package app.cert

import java.security.cert.X509Certificate

interface CertificateTransformer {
    fun transform(cert: X509Certificate): X509Certificate?
}
