package ru.ralrovik.dchat.internal.networking

import android.app.Application
import android.os.Looper
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import ru.ralrovik.dchat.internal.ui.viewModel.DchatViewModel
import ru.ralrovik.dchat.internal.utils.InternetConnection
import ru.ralrovik.dchat.internal.utils.InternetConnectionState
import java.io.File
import java.security.KeyStore
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The chat and suggestion servers of the tests: MockWebServers on this machine that speak TLS with
 * a self-signed certificate for localhost, which the test JVM trusts (app/pom.xml, surefire's
 * javax.net.ssl.trustStore).
 */
object LocalServers {
    private const val PASSWORD = "dchatpass"
    private val keyStoreFile = File(LocalServers::class.java.getResource("localhost.p12")!!.toURI())

    fun tls(): MockWebServer {
        val keyStore = KeyStore.getInstance("PKCS12")
        keyStoreFile.inputStream().use { keyStore.load(it, PASSWORD.toCharArray()) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, PASSWORD.toCharArray())
        val context = SSLContext.getInstance("TLS")
        context.init(keys.keyManagers, null, null)
        return MockWebServer().apply { useHttps(context.socketFactory, false) }
    }

    /** The SDK's host setting for a server: host and port, without a scheme. */
    fun host(server: MockWebServer) = "localhost:${server.port}"
}

/** A connection state that reports ONLINE, as the chat requires before any request. */
fun onlineConnection(app: Application): InternetConnection {
    val connection = InternetConnection(app)
    connection.observeForever { }
    shadowOf(Looper.getMainLooper()).idle()
    check(connection.value == InternetConnectionState.ONLINE)
    return connection
}

/**
 * Server side of the chat's STOMP socket: answers CONNECT with CONNECTED, keeps the
 * subscriptions, records every frame and can push a MESSAGE to a destination.
 */
class StompServer : WebSocketListener() {
    val frames = LinkedBlockingQueue<String>()
    private val subscriptions = mutableMapOf<String, String>()
    @Volatile
    private var socket: WebSocket? = null

    fun upgrade(): MockResponse = MockResponse().withWebSocketUpgrade(this)

    override fun onMessage(webSocket: WebSocket, text: String) {
        socket = webSocket
        val lines = text.trimStart('\n').split("\n")
        val headers = lines.drop(1).takeWhile { it.isNotEmpty() }
            .associate { it.substringBefore(':') to it.substringAfter(':') }
        when (lines[0]) {
            "CONNECT" -> webSocket.send("CONNECTED\nversion:1.1\n\n\u0000")
            "SUBSCRIBE" -> subscriptions[headers.getValue("destination")] = headers.getValue("id")
        }
        frames.add(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = webSocket
    }

    /** Waits for the client to subscribe to destination, then pushes body to it. */
    fun push(destination: String, body: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (subscriptions[destination] == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val id = subscriptions.getValue(destination)
        socket!!.send("MESSAGE\nsubscription:$id\ndestination:$destination\n\n$body\u0000")
    }

    /** The next frame with the given command, or fails after ten seconds. */
    fun next(command: String): String {
        while (true) {
            val frame = frames.poll(10, TimeUnit.SECONDS) ?: error("no $command frame")
            if (frame.trimStart('\n').startsWith(command)) return frame
        }
    }
}

/** Waits until check passes, running the main looper meanwhile, 20 ms of its clock a round. */
fun awaitUntil(seconds: Int = 10, check: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!check()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in $seconds s")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/**
 * A started chat server: the socket goes to stomp, every history request gets history, anything
 * else a 404.
 */
fun chatServer(stomp: StompServer, history: String = """{"list":[]}"""): MockWebServer {
    val server = LocalServers.tls()
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = when {
            request.path.startsWith("/api/customer/dchat/v1/ws/websocket") -> stomp.upgrade()
            request.path.startsWith("/api/customer/dchat/v1/getSubscribersHistory") -> MockResponse().setBody(history)
            else -> MockResponse().setResponseCode(404)
        }
    }
    server.start()
    return server
}

/** The chat's view model against server, ONLINE and with its message list observed. */
fun chatModel(app: Application, server: MockWebServer, onPush: (String) -> Unit = {}): DchatViewModel {
    val model = DchatViewModel(app, "token-1", LocalServers.host(server), onPush)
    model.internetConnection.observeForever { }
    model.messagesList.observeForever { }
    awaitUntil { model.internetConnection.value == InternetConnectionState.ONLINE }
    return model
}
