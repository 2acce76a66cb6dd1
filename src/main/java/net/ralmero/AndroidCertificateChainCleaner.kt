/*
 * Verifies a server's certificate chain for a hostname through the platform's trust manager
 * extensions and returns the chain they accept. Any certificate failure becomes an
 * SSLPeerUnverifiedException. Equality and hashing rest only on the identity of the wrapped trust
 * manager.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import com.bumptech.glide.c_2
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Uses Android's X509TrustManagerExtensions to verify and clean the server's certificate chain.
 */
class AndroidCertificateChainCleaner(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions,
) : c_2() {
    /**
     * The chain is cast to X509 certificates and checked with the "RSA" auth type and the
     * hostname. The returned list is the chain checkServerTrusted yields, which can differ in
     * order or length from the input.
     */
    override fun g(
        hostname: String,
        chain: List<Certificate>,
    ): List<Certificate> {
        return try {
            trustManagerExtensions.checkServerTrusted(
                (chain as List<X509Certificate>).toTypedArray(),
                "RSA",
                hostname,
            )
        } catch (e: CertificateException) {
            // initCause keeps the original CertificateException attached, so its details survive
            // the change of exception type.
            throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
        }
    }

    /**
     * Reference equality on trustManager only; trustManagerExtensions is ignored, so two cleaners
     * wrapping the same trust manager instance are equal.
     */
    override fun equals(other: Any?): Boolean {
        return (
            other is AndroidCertificateChainCleaner && other.trustManager === trustManager
        )
    }

    /**
     * Identity hash of the same trust manager that equals compares, so equal cleaners always hash
     * alike.
     */
    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
