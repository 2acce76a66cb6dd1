/*
 * Reads and writes ALPN protocols on BouncyCastle JSSE sockets through their BC-specific
 * parameters. Availability follows BouncyCastlePlatform.isSupported. The companion holds one
 * shared factory instance.
 */
package net.ralmero

import network.tls.BouncyCastlePlatform
import network.tls.Platform
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean {
        return false
    }

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        // The socket must be a BCSSLSocket, or the cast throws ClassCastException. An empty or
        // null protocol comes back as null.
        val result = (socket as BCSSLSocket).applicationProtocol
        return when (result) {
            "", null -> null
            else -> result
        }
    }

    override fun isAvailable(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    override fun setProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        if (!isSupported(sslSocket)) return

        // The protocol list is set on the BC parameters object, which is then assigned back to the
        // socket.
        val bcSocket = sslSocket as BCSSLSocket
        val bcParams: BCSSLParameters = bcSocket.parameters
        val protocolNames =
            Platform.protocolNames(protocols).toTypedArray()
        bcParams.setApplicationProtocols(protocolNames)
        bcSocket.parameters = bcParams
    }

    companion object {
        @JvmField
        val instance: BouncyCastleSocketAdapterFactory = BouncyCastleSocketAdapterFactory()
    }
}
