package ru.ralrovik.dchat.internal.networking

import android.app.Application
import android.util.Base64
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.ralrovik.dchat.api.ExpiredTokenException
import ru.ralrovik.dchat.api.UnauthorizedException
import ru.ralrovik.dchat.internal.utils.ChatPreferences
import ru.ralrovik.dchat.internal.utils.prettyFileSize

/** The rules the chat's jobs rest on: file sizes, reconnects and the token hand-over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun fileSizesPickTheLargestWholeUnit() {
        assertEquals("1023 б", 1023L.prettyFileSize())
        assertEquals("1.5 кб", 1536L.prettyFileSize())
        assertEquals("2.25 мб", (2L * 1024 * 1024 + 256 * 1024).prettyFileSize())
        assertEquals("3.0 гб", (3L * 1024 * 1024 * 1024).prettyFileSize())
    }

    @Test
    fun reconnectsUntilTheServerAnswers() {
        val server = LocalServers.tls()
        server.start()
        val port = server.port
        server.shutdown()
        val socket = SocketService({ GlobalScope.launch { } }, "token-1", "localhost:$port", onlineConnection(app), {}, {}, {})
        socket.reconnect()
        // The refused connection is reported, and a new attempt follows a second later.
        awaitUntil { socket.lastError != null }

        val stomp = StompServer()
        val back = LocalServers.tls()
        back.enqueue(stomp.upgrade())
        back.start(port)
        awaitUntil { socket.syncedState == SocketService.ConnectState.CONNECTED }
        socket.close()
        back.shutdown()
    }

    @Test
    fun closeReasonsTellTokenErrorsApart() {
        for ((reason, error) in listOf(
            "401 Unauthorized" to UnauthorizedException::class.java,
            "400 Bad Request" to ExpiredTokenException::class.java
        )) {
            val server = LocalServers.tls()
            server.enqueue(MockResponse().withWebSocketUpgrade(object : okhttp3.WebSocketListener() {
                override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
                    webSocket.close(4000, reason)
                }

                override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
                    webSocket.close(code, null)
                }
            }))
            server.start()
            val socket = SocketService({ GlobalScope.launch { } }, "token-1", LocalServers.host(server), onlineConnection(app), {}, {}, {})
            socket.reconnect()
            awaitUntil { socket.lastError != null && socket.syncedState == SocketService.ConnectState.CLOSE }
            assertEquals(error, socket.lastError!!.javaClass)
            server.shutdown()
        }
    }

    @Test
    fun configSecretHandsOverTheSuggestionToken() {
        ChatPreferences.updateSecretIfNeeded(Base64.encodeToString("key-1".toByteArray(), Base64.NO_WRAP))
        assertEquals("key-1", ChatPreferences.daDataToken)
        // A secret that does not decode keeps the token already there.
        ChatPreferences.updateSecretIfNeeded("%%%")
        assertEquals("key-1", ChatPreferences.daDataToken)
    }
}
