/*
 * Wraps the Java-WebSocket client and forwards its open, message, close and error callbacks to a
 * SocketListener, passing itself along. On Android versions before N, it replaces the library's
 * SSL parameter setup with its own hostname check.
 */
package ru.ralrovik.dchat.internal.utils.ws

import android.os.Build
import java.net.URI
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

class SocketClient : WebSocketClient {

    private val listener: SocketListener

    constructor(uri: URI, headers: Map<String, String>?, listener: SocketListener) : super(uri, headers) {
        this.listener = listener
        // Seconds without a pong before the library treats the connection as lost.
        connectionLostTimeout = 30
    }


    override fun onClose(code: Int, reason: String, remote: Boolean) {
        listener.onClose(this, code, reason, remote)
    }

    override fun onError(ex: Exception) {
        listener.onError(this, ex)
    }

    override fun onMessage(message: String?) {
        listener.onMessage(this, message)
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        listener.onOpen(this, handshakedata)
    }

    /**
     * From N on, the library's default setup is kept; older versions run verifyHostname instead.
     */
    override fun onSetSSLParameters(params: SSLParameters) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.onSetSSLParameters(params);
        } else {
            verifyHostname()
        }
    }

    /**
     * Forces the TLS handshake to get a session, then checks it against the URI's host with the
     * default verifier; a non-TLS socket skips the check.
     */
    private fun verifyHostname() {
        val sslSocket = socket as? SSLSocket ?: return
        sslSocket.startHandshake()
        val host = getURI().host
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.session)) {
            throw SSLPeerUnverifiedException("Hostname $host not verified")
        }
    }
}
