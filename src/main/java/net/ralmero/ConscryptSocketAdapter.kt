/*
 * Drives Conscrypt-backed TLS sockets through Conscrypt's static helpers and acts only on sockets
 * Conscrypt recognizes. Reading ALPN returns null for any other socket. Setting protocols enables
 * session tickets and the offered protocol list, and leaves other sockets untouched.
 */
package net.ralmero

import network.tls.ConscryptPlatform
import network.tls.Platform
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        return if (isSupported(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun isAvailable(): Boolean {
        return ConscryptPlatform.isSupported
    }

    override fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Non-Conscrypt sockets are skipped silently rather than rejected.
        if (isSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                Platform.protocolNames(protocols).toTypedArray(),
            )
        }
    }

    companion object {
        @JvmField
        val instance: ConscryptSocketAdapterFactory = ConscryptSocketAdapterFactory()
    }
}
