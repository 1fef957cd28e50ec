package ru.ralrovik.dchat.internal.networking

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.api.Dchat
import ru.ralrovik.dchat.internal.models.ButtonItem
import ru.ralrovik.dchat.internal.models.ResultMessage
import ru.ralrovik.dchat.internal.models.ResultMessageCommon
import ru.ralrovik.dchat.internal.ui.viewModel.DchatViewModel
import ru.ralrovik.dchat.internal.utils.InternetConnectionState
import ru.ralrovik.dchat.internal.utils.views.CounterFab
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The chat's jobs against a local chat server: opening it, history, messages, buttons and files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server: MockWebServer = LocalServers.tls()
    private val stomp = StompServer()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path.startsWith("/api/customer/dchat/v1/ws/websocket") -> stomp.upgrade()
                request.path.startsWith("/api/customer/dchat/v1/getSubscribersHistory") -> MockResponse().setBody(HISTORY)
                request.path.startsWith("/api/customer/dchat/v1/upload") -> MockResponse().setBody(ATTACHMENT)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun socket(received: LinkedBlockingQueue<ResultMessageCommon>) = SocketService(
        { GlobalScope.launch { } }, "token-1", LocalServers.host(server), onlineConnection(app),
        {}, {}, { received.add(it) }
    )

    private fun rest() = RestService(
        "token-1", LocalServers.host(server), onlineConnection(app),
        {}, {}, {}, {}, { _, _ -> }, { _, _ -> }
    )

    @Test
    fun opensTheChatWithItsHistory() {
        // The chat's loaders animate while attached: frames come only as the looper's clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        Dchat.Builder().setHost(LocalServers.host(server)).setToken("token-1")
            .inject(activity, activity.supportFragmentManager, container.id)

        awaitUntil(30) {
            val list = activity.findViewById<RecyclerView>(R.id.messages_list)
            list != null && list.isShown && texts(list).containsAll(listOf("Здравствуйте!", "Подскажите тариф"))
        }
        // History comes read: no unread badge.
        assertEquals(0, activity.findViewById<CounterFab>(R.id.scroll_to_bottom_button).count)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun loadsOlderHistoryBeforeTheOldestMessage() {
        val model = DchatViewModel(app, "token-1", LocalServers.host(server)) {}
        model.internetConnection.observeForever { }
        model.messagesList.observeForever { }
        awaitUntil { model.internetConnection.value == InternetConnectionState.ONLINE }
        model.restClient.historyRequest("first")
        awaitUntil { model.messagesList.value?.size == 2 }
        val first = server.takeRequest()
        assertEquals("/api/customer/dchat/v1/getSubscribersHistory?limit=40", first.path)
        assertEquals("Bearer token-1", first.getHeader("Authorization"))

        // Scrolling to the top asks for the page before the oldest message shown.
        model.requestAdditionalHistory()
        val older = server.takeRequest(10, TimeUnit.SECONDS)!!.requestUrl
        assertEquals("before", older.queryParameter("direction"))
        assertEquals("2026-12-14T09:59:59.999Z", older.queryParameter("timestamp"))
    }

    @Test
    fun sendsAndReceivesMessages() {
        val received = LinkedBlockingQueue<ResultMessageCommon>()
        val socket = socket(received)
        socket.reconnect()
        awaitUntil { socket.syncedState == SocketService.ConnectState.CONNECTED }
        assertEquals("Bearer token-1", server.takeRequest().getHeader("Authorization"))

        stomp.push("/user/topic/events/", OPERATOR_MESSAGE)
        val message = received.poll(10, TimeUnit.SECONDS) as ResultMessage
        assertEquals("Чем могу помочь?", message.result!!.content.body)

        socket.sendMessage(UUID.fromString("00000000-0000-0000-0000-000000000001"), "Привет")
        val frame = stomp.next("SEND")
        assertTrue(frame, frame.contains("destination:/app/events/push"))
        assertTrue(frame, frame.contains("\"body\":\"Привет\""))
        assertTrue(frame, frame.contains("\"sendingId\":\"00000000-0000-0000-0000-000000000001\""))
        socket.close()
    }

    @Test
    fun aClickedButtonIsSentThenAcknowledged() {
        val model = DchatViewModel(app, "token-1", LocalServers.host(server)) {}
        model.internetConnection.observeForever { }
        model.messagesList.observeForever { }
        awaitUntil { model.internetConnection.value == InternetConnectionState.ONLINE }
        model.reconnectWS()
        awaitUntil { model.wsClient.syncedState == SocketService.ConnectState.CONNECTED }
        // the history that the connection fetches is in first
        awaitUntil { model.messagesList.value?.size == 2 }

        model.clickButton(ButtonItem("Тарифы", "tariffs"))
        awaitUntil { stomp.frames.any { it.contains("\"sendingId\"") } }
        val sendingId = Regex("\"sendingId\":\"([^\"]+)\"").find(stomp.frames.first { it.contains("\"sendingId\"") })!!.groupValues[1]
        fun status() = model.messagesList.value?.firstOrNull { it.sendingId == sendingId }?.deliveryStatus
        // the socket took it: no longer queued
        awaitUntil { status() == "SENDING" }
        stomp.push("/user/topic/events/", """{"result":{"eventId":"e-5","sender":"CLIENT","timestamp":"2026-12-14T10:05:00.000Z",
            "type":"EVENT_STATUS","content":{"sendingId":"$sendingId","status":"DELIVERED"}}}""")
        awaitUntil { status() == "DELIVERED" }

        // a button acknowledged by the event id the client sent it with
        model.clickButton(ButtonItem("Роуминг", "roaming"))
        awaitUntil { stomp.frames.count { it.contains("\"sendingId\"") } == 2 }
        val eventId = Regex("\"sendingId\":\"([^\"]+)\"").findAll(stomp.frames.joinToString()).last().groupValues[1]
        fun statusOfEvent() = model.messagesList.value?.firstOrNull { it.sendingId == eventId }?.deliveryStatus
        awaitUntil { statusOfEvent() == "SENDING" }
        stomp.push("/user/topic/events/", """{"result":{"eventId":"$eventId","sender":"CLIENT","timestamp":"2026-12-14T10:06:00.000Z",
            "type":"EVENT_STATUS","content":{"status":"DELIVERED"}}}""")
        awaitUntil { statusOfEvent() == "DELIVERED" }
        model.clean()
    }

    @Test
    fun sendsAndReceivesFiles() {
        val file = MultipartBody.Part.createFormData(
            "file", "bill.pdf", RequestBody.create(MediaType.parse("application/pdf"), ByteArray(2048) { 1 })
        )
        val uploaded = rest().uploadAttachment("bill.pdf", file).execute().body()!!
        val upload = server.takeRequest()
        assertEquals("/api/customer/dchat/v1/upload?channel=mlk&filename=bill.pdf", upload.path)
        assertTrue(upload.body.readUtf8().contains("name=\"file\"; filename=\"bill.pdf\""))

        val received = LinkedBlockingQueue<ResultMessageCommon>()
        val socket = socket(received)
        socket.reconnect()
        awaitUntil { socket.syncedState == SocketService.ConnectState.CONNECTED }
        socket.sendMessage(UUID.randomUUID(), "", listOf(uploaded))
        assertTrue(stomp.next("SEND").contains("\"attachId\":\"a-7\""))

        stomp.push("/user/topic/events/", OPERATOR_FILE)
        val message = received.poll(10, TimeUnit.SECONDS) as ResultMessage
        assertEquals("receipt.png", message.result!!.content.attachments!!.single().name)
        socket.close()
    }

    private companion object {
        const val HISTORY = """{"list":[
            {"id":"2","nickname":"Анна","sender":"OPERATOR","timestamp":"2026-12-14T10:01:00.000Z","type":"MESSAGE_TEXT",
             "content":{"messageId":"m-2","body":"Здравствуйте!"}},
            {"id":"1","nickname":null,"sender":"CLIENT","timestamp":"2026-12-14T10:00:00.000Z","type":"MESSAGE_TEXT",
             "content":{"messageId":"m-1","body":"Подскажите тариф"}}]}"""
        const val ATTACHMENT = """{"attachId":"a-7","url":"https://files.example/a-7","urlPreview":null,
            "name":"bill.pdf","size":2048,"type":"DOC","extension":"pdf"}"""
        const val OPERATOR_MESSAGE = """{"result":{"eventId":"e-1","sender":"OPERATOR","nickname":"Анна",
            "timestamp":"2026-12-14T10:02:00.000Z","type":"MESSAGE_TEXT","content":{"messageId":"m-3","body":"Чем могу помочь?"}}}"""
        const val OPERATOR_FILE = """{"result":{"eventId":"e-2","sender":"OPERATOR","nickname":"Анна",
            "timestamp":"2026-12-14T10:03:00.000Z","type":"MESSAGE_TEXT","content":{"messageId":"m-4","body":null,
            "attachments":[{"attachId":"a-8","url":"https://files.example/a-8","name":"receipt.png","size":512,"type":"PHOTO","extension":"png"}]}}}"""
    }
}
