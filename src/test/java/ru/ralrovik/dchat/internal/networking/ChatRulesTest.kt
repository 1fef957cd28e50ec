/*
 * Checks, under Robolectric and against local TLS MockWebServers, the chat rules the SDK's jobs
 * rest on: file-size text, the socket's retry after a refused connection and its reading of close
 * reasons, the secret that carries the suggestion token, link markup in messages, history paging,
 * background pushes, widget form answers and paging from an empty list. The network cases build
 * servers with LocalServers.tls or chatServer, speak STOMP through StompServer, and get an ONLINE
 * connection from onlineConnection or chatModel. Their waits go through awaitUntil, which idles
 * the main looper between checks, so work posted there runs while the test polls.
 */
package ru.ralrovik.dchat.internal.networking

import android.app.Application
import android.util.Base64
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.ralrovik.dchat.api.ExpiredTokenException
import ru.ralrovik.dchat.api.UnauthorizedException
import ru.ralrovik.dchat.internal.models.HistoryResponse
import ru.ralrovik.dchat.internal.models.Widgets.Field
import ru.ralrovik.dchat.internal.models.Widgets.FieldType
import ru.ralrovik.dchat.internal.models.Widgets.Reports.PhoneReport
import ru.ralrovik.dchat.internal.models.Widgets.Widget
import ru.ralrovik.dchat.internal.ui.viewModel.WidgetViewModel
import ru.ralrovik.dchat.internal.utils.ChatPreferences
import ru.ralrovik.dchat.internal.utils.HtmlFormatter
import ru.ralrovik.dchat.internal.utils.prettyFileSize
import ru.ralrovik.dchat.internal.utils.toDate
import java.util.concurrent.LinkedBlockingQueue

/** The rules the chat's jobs rest on: file sizes, reconnects and the token hand-over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun fileSizesPickTheLargestWholeUnit() {
        // The expected texts take the largest unit the size reaches in steps of 1024: 1023 stays
        // in bytes, 1536 / 1024 = 1.5 kb, and 2 MiB plus 256 KiB is 2359296 bytes, which is 2.25
        // after dividing twice.
        assertEquals("1023 б", 1023L.prettyFileSize())
        assertEquals("1.5 кб", 1536L.prettyFileSize())
        assertEquals("2.25 мб", (2L * 1024 * 1024 + 256 * 1024).prettyFileSize())
        // Three whole gigabytes still show one decimal place, as 3.0 rather than 3.
        assertEquals("3.0 гб", (3L * 1024 * 1024 * 1024).prettyFileSize())
    }

    @Test
    fun reconnectsUntilTheServerAnswers() {
        // This server is started only to learn a free port and is then shut down, so the socket's
        // first attempt at that port is refused.
        val server = LocalServers.tls()
        server.start()
        val port = server.port
        server.shutdown()
        // The first argument hands the service an empty launched job and the three trailing
        // callbacks do nothing; the case reads only lastError and syncedState.
        val socket = SocketService({ GlobalScope.launch { } }, "token-1", "localhost:$port", onlineConnection(app), {}, {}, {})
        socket.reconnect()
        // The refused connection is reported, and a new attempt follows a second later.
        awaitUntil { socket.lastError != null }

        // The replacement server answers its first request with the upgrade to the STOMP listener,
        // which replies CONNECTED to the client's CONNECT.
        val stomp = StompServer()
        val back = LocalServers.tls()
        back.enqueue(stomp.upgrade())
        // Binding to the port the socket was given lets a later retry reach this server without
        // any new address.
        back.start(port)
        // CONNECTED is awaited rather than the socket's open, so the STOMP handshake has to
        // complete as well.
        awaitUntil { socket.syncedState == SocketService.ConnectState.CONNECTED }
        socket.close()
        back.shutdown()
    }

    @Test
    fun closeReasonsTellTokenErrorsApart() {
        // Both cases close with the same code 4000, so only the reason text decides which token
        // exception lastError becomes.
        for ((reason, error) in listOf(
            "401 Unauthorized" to UnauthorizedException::class.java,
            "400 Bad Request" to ExpiredTokenException::class.java
        )) {
            val server = LocalServers.tls()
            // The server closes the socket on the first frame the client sends, before any STOMP
            // answer.
            server.enqueue(MockResponse().withWebSocketUpgrade(object : okhttp3.WebSocketListener() {
                override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
                    webSocket.close(4000, reason)
                }

                // Echoing the client's close code completes the WebSocket closing handshake from
                // the server's side.
                override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
                    webSocket.close(code, null)
                }
            }))
            server.start()
            // A fresh server and socket for each case, so the first case's error cannot carry over
            // into the second.
            val socket = SocketService({ GlobalScope.launch { } }, "token-1", LocalServers.host(server), onlineConnection(app), {}, {}, {})
            socket.reconnect()
            // Waiting for both the error and the ERROR state lets the class check run only once
            // the socket has settled.
            awaitUntil { socket.lastError != null && socket.syncedState == SocketService.ConnectState.ERROR }
            // The classes are compared exactly, so a subclass or a wrapping exception fails the
            // case.
            assertEquals(error, socket.lastError!!.javaClass)
            server.shutdown()
        }
    }

    @Test
    fun configSecretHandsOverTheSuggestionToken() {
        // NO_WRAP keeps the encoded secret on one line without a trailing newline; decoded, it
        // must give the token key-1.
        ChatPreferences.updateSecretIfNeeded(Base64.encodeToString("key-1".toByteArray(), Base64.NO_WRAP))
        assertEquals("key-1", ChatPreferences.daDataToken)
        // A secret that does not decode keeps the token already there.
        ChatPreferences.updateSecretIfNeeded("%%%")
        assertEquals("key-1", ChatPreferences.daDataToken)
    }

    @Test
    fun linksInMessagesTakeTheWholeAddress() {
        // The dots in the local part and in the domain stay inside one mailto link, in both the
        // href and the link text.
        assertEquals(
            "Пишите на <a href='mailto:ivan.petrov@example.com'>ivan.petrov@example.com</a>",
            HtmlFormatter.toHTML("Пишите на ivan.petrov@example.com")
        )
        // A number inside a link's path keeps it a link, not a phone call.
        assertEquals(
            "Заказ: <a href='https://shop.example.ru/order/79161234567'>https://shop.example.ru/order/79161234567</a>",
            HtmlFormatter.toHTML("Заказ: https://shop.example.ru/order/79161234567")
        )
        // In Kotlin source \$ is a literal dollar sign, so the address ends in $100 and must come
        // through unchanged in both the href and the text.
        assertEquals(
            "<a href='https://shop.example.ru/price\$100'>https://shop.example.ru/price\$100</a>",
            HtmlFormatter.toHTML("https://shop.example.ru/price\$100")
        )
    }

    @Test
    fun poolPagesBackFromTheOldestMessageOfEachPage() {
        // One dispatcher answers both requests: a request without a timestamp parameter gets the
        // newest page, any request with it gets the older page.
        val server = LocalServers.tls()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                if (request.requestUrl.queryParameter("timestamp") == null) NEWEST_PAGE else OLDER_PAGE
            )
        }
        server.start()
        // Collects the message lists handed to RestService's last callback.
        val pages = LinkedBlockingQueue<List<HistoryResponse.MessageHistory>>()
        val rest = RestService(
            "token-1", LocalServers.host(server), onlineConnection(app),
            {}, {}, {}, {}, { _, _ -> }, { list, _ -> pages.add(list) }
        )
        // The newest stored message is of 10:00, and the newest page reaches back only to 10:03.
        rest.historyPoolRequest("pool", null, "2026-12-14T10:00:00.000Z".toDate(), "before", 5)

        awaitUntil { pages.isNotEmpty() }
        // The first request carries only the page size of 40, with neither a direction nor a
        // timestamp.
        assertEquals("/api/customer/dchat/v1/getSubscribersHistory?limit=40", server.takeRequest().path)
        val older = server.takeRequest().requestUrl
        assertEquals("before", older.queryParameter("direction"))
        // The next page is asked for from 10:03, the oldest time on the newest page, rather than
        // from 10:05 or from the stored 10:00.
        assertEquals("2026-12-14T10:03:00.000Z", older.queryParameter("timestamp"))
        // single() requires one delivery holding the four messages of both pages; the older page
        // reaches 09:59, before the stored 10:00. The ids are sorted because the order within the
        // delivery is not asserted.
        assertEquals(listOf("m-1", "m-2", "m-3", "m-4"), pages.single().map { it.content.messageId }.sorted())
        server.shutdown()
    }

    @Test
    fun aPlainMessageIsPushedWithItsTextOnly() {
        val stomp = StompServer()
        val server = chatServer(stomp)
        val pushes = LinkedBlockingQueue<String>()
        val model = chatModel(app, server) { pushes.add(it) }
        // With the activity marked backgrounded, the incoming message is expected to reach the
        // onPush callback given to chatModel.
        model.setIsActivityBackgrounded(true)
        model.reconnectWS()
        awaitUntil { model.wsClient.syncedState == SocketService.ConnectState.CONNECTED }

        // push waits up to ten seconds for the client's subscription to this destination and sends
        // the MESSAGE frame under that subscription's id.
        stomp.push("/user/topic/events/", """{"result":{"eventId":"e-1","sender":"OPERATOR","nickname":"Анна",
            "timestamp":"2026-12-14T10:02:00.000Z","type":"MESSAGE_TEXT","content":{"messageId":"m-3","body":"Чем могу помочь?"}}}""")
        awaitUntil { pushes.isNotEmpty() }
        // The push carries only the content's body, without the sender's nickname, and arrives
        // once.
        assertEquals("Чем могу помочь?", pushes.single())
        model.clean()
        server.shutdown()
    }

    @Test
    fun aWidgetFormSendsTheEnteredPhone() {
        val stomp = StompServer()
        val server = chatServer(stomp)
        val model = chatModel(app, server)
        model.reconnectWS()
        awaitUntil { model.wsClient.syncedState == SocketService.ConnectState.CONNECTED }

        val form = WidgetViewModel()
        val phone = Field(
            id = "f-1", type = FieldType.INPUT_PHONE, label = "Телефон", value = null, hint = null, example = null,
            default = null, align = null, category = null, step = null, maxLength = null
        )
        // One INPUT_PHONE field; the object id obj-1 is what the sent frame is later found by.
        form.setupWidget(Widget("OPERATOR", "CLIENT", listOf(phone)), "callback", "obj-1")
        // The number typed and confirmed with Enter, as the field's holder hands it over.
        val report = form.reportForId("f-1")!!.value as PhoneReport
        // Ten digits, without a country prefix.
        report.phone = "9161234567"
        form.setReportForId("f-1", report)
        // The answer is built asynchronously and appears in the response observer, which is read
        // once it is set.
        form.responseWidget()
        awaitUntil { form.getResponseObserver().value != null }
        model.sendWidgetResponse(form.getResponseObserver().value!!)

        // The frame is found by its objectId, written as plain JSON at the frame's top level.
        awaitUntil { stomp.frames.any { it.contains("\"objectId\":\"obj-1\"") } }
        val frame = stomp.frames.first { it.contains("\"objectId\":\"obj-1\"") }
        // The raw string keeps its backslashes, so the phone has to appear as escaped JSON nested
        // inside the frame, with the ten digits exactly as entered.
        assertTrue(frame, frame.contains("""\"msisdn\":\"9161234567\""""))
        model.clean()
        server.shutdown()
    }

    @Test
    fun anEmptyChatAsksForOlderHistoryOnceItHasAMessage() {
        val server = chatServer(StompServer())
        val model = chatModel(app, server)
        // Scrolled to the top with nothing stored: there is nothing to page back from.
        model.requestAdditionalHistory()
        // Had the call on the empty list sent a request, it would be the first recorded one, which
        // takeRequest returns below.
        model.sendMessage("Привет", null)
        // The sent message enters the list, giving the model an oldest message to page back from.
        awaitUntil { model.messagesList.value?.size == 1 }

        // Now the top of the list asks for the page before the message.
        awaitUntil {
            // The call is repeated each round until the server has recorded a request, so the case
            // does not rely on how soon the model accepts it.
            model.requestAdditionalHistory()
            server.requestCount > 0
        }
        // takeRequest hands back the first recorded request, the one this paging produced.
        assertEquals("before", server.takeRequest().requestUrl.queryParameter("direction"))
        model.clean()
        server.shutdown()
    }

    private companion object {
        /**
         * Newest first: m-4 at 10:05 and m-3 at 10:03, so paging back starts from 10:03.
         */
        const val NEWEST_PAGE = """{"list":[
            {"id":"4","nickname":"Анна","sender":"OPERATOR","timestamp":"2026-12-14T10:05:00.000Z","type":"MESSAGE_TEXT",
             "content":{"messageId":"m-4","body":"Готово"}},
            {"id":"3","nickname":null,"sender":"CLIENT","timestamp":"2026-12-14T10:03:00.000Z","type":"MESSAGE_TEXT",
             "content":{"messageId":"m-3","body":"Спасибо"}}]}"""
        /**
         * The page before: m-2 at 10:02 and m-1 at 09:59, the latter older than the stored 10:00
         * message.
         */
        const val OLDER_PAGE = """{"list":[
            {"id":"2","nickname":"Анна","sender":"OPERATOR","timestamp":"2026-12-14T10:02:00.000Z","type":"MESSAGE_TEXT",
             "content":{"messageId":"m-2","body":"Здравствуйте!"}},
            {"id":"1","nickname":null,"sender":"CLIENT","timestamp":"2026-12-14T09:59:00.000Z","type":"MESSAGE_TEXT",
             "content":{"messageId":"m-1","body":"Подскажите тариф"}}]}"""
    }
}
