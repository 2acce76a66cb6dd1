/*
 * Configures TLS sockets through the platform's SSLSockets API. It reports which sockets that API
 * accepts, reads the negotiated ALPN protocol, and sets the offered protocols. It is available
 * only on Dalvik at SDK level 29 or higher.
 */
package net.ralmero

import android.net.ssl.SSLSockets
import android.os.Build
import app.base.ApiCompat
import network.tls.Platform
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        val result = socket.getApplicationProtocol()
        // An empty string and null both mean no protocol was negotiated, so both map to null.
        return when (result) {
            "", null -> null
            else -> result
        }
    }

    override fun isAvailable(): Boolean {
        return Platform.isDalvik && Build.VERSION.SDK_INT >= 29
    }

    override fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            // Session tickets are switched on before the ALPN list is written into the socket's
            // parameters.
            ApiCompat.enableSessionTickets(sslSocket)
            val params = sslSocket.getSSLParameters()
            params.applicationProtocols = Platform.protocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = params
        } catch (iae: IllegalArgumentException) {
            // A platform IllegalArgumentException is rethrown as IOException, so callers handle it
            // like any other socket failure.
            throw IOException("Android internal error", iae)
        }
    }
}
