/*
 * Applies Conscrypt-specific TLS settings and protocol lookups, acting only on Conscrypt sockets
 * and reporting support from ConscryptAvailability.
 */
package unnamed

import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform

class ConscryptPlatform : SocketPlatform {
    override fun isConscrypt(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun isSupported(): Boolean {
        return ConscryptAvailability.isSupported
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Sockets from other providers yield null, so no negotiated application protocol is
        // reported for them.
        return when (isConscrypt(sslSocket)) {
            true  -> Conscrypt.getApplicationProtocol(sslSocket)
            else  -> null
        }

    }

    override fun configureSocket(sslSocket: SSLSocket, hostName: String?, protocols: List<*>) {
        if (isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Session tickets are enabled and the ALPN names derived from protocols are offered;
            // other sockets stay unchanged.
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }

    }

    companion object {
        @JvmField
        val factory = ConscryptAdapterFactory()
    }
}
