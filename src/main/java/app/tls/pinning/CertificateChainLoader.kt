package app.tls.pinning

import app.base.LambdaBase
import app.tls.CertificateSupplier
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateChainLoader(
    private val config: TrustConfig,
    private val certificates: List<Certificate>,
    private val hostname: String,
) : LambdaBase(0), CertificateSupplier {

    // Uses the cleaned chain when a cleaner is configured and returns one, else the certificates as given
    override fun loadCertificates(): List<X509Certificate> {
        // Every certificate, cleaned or not, must be an X509Certificate, or the cast throws
        // ClassCastException.
        return config.cleaner
            ?.clean(certificates, hostname)
            ?.map { it -> it as X509Certificate }
            ?: certificates.map { it as X509Certificate }
    }
}
