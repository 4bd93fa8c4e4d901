/*
 * Adapts SSLSocket ALPN handling to Android's SSLSockets API behind the PlatformSocketAdapter
 * interface. setProtocols writes the negotiable protocol names into the socket's parameters before
 * the handshake, and getSelectedProtocol reads back the agreed one afterwards.
 */
package unnamed

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : PlatformSocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        try {
            val protocol = sslSocket.applicationProtocol
            // Null and the empty string both mean no protocol was agreed, and callers get null for
            // either.
            if ((protocol == null) || (protocol == "")) return null

            return protocol
        } catch (e: UnsupportedOperationException) {
            // no ALPN support
            return null
        }
    }

    override val isSupported: Boolean
        get() = platformSupport.isSupported()

    /**
     * Both the protocol list and any socket preparation must happen before the handshake to have
     * any effect.
     */
    override fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
        try {
            SocketHelpers.prepareSocket(sslSocket)

            val sslParameters = sslSocket.sslParameters
            val platform = Platforms.current
            sslParameters.applicationProtocols = ProtocolNames.alpnProtocolNames(protocols)
                .toTypedArray()

            // The parameters object is a copy, so the new protocol list only takes effect once it
            // is written back here.
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Rewrapping keeps callers on the IOException path they already handle for socket
            // failures.
            throw IOException("Android internal error", e)
        }
    }

    companion object {
        @JvmField
        val platformSupport = PlatformSupport(17, 0)
    }
}
