package app.tls.pinning

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

class CertificateChainLoader(
    private val config: TrustConfig,
    private val certificates: List<Certificate>,
    private val hostname: String,
) : Lambda<List<X509Certificate>>(0), () -> List<X509Certificate> {

    // Uses the cleaned chain when a cleaner is configured and returns one, else the certificates as given
    override fun invoke(): List<X509Certificate> {
        // Every certificate, cleaned or not, must be an X509Certificate, or the cast throws
        // ClassCastException.
        return config.cleaner
            ?.clean(certificates, hostname)
            ?.map { it -> it as X509Certificate }
            ?: certificates.map { it as X509Certificate }
    }
}
