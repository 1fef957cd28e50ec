/*
 * Tests the chat against a local TLS `MockWebServer` whose dispatcher routes REST paths to canned
 * JSON and hands websocket upgrades to a `StompServer`. The tests open the chat through
 * `Dchat.Builder().inject` in Robolectric activities, recreate or rotate those activities, and
 * find views by walking the view tree. They also drive `DchatViewModel`, `SocketService` and
 * `RestService` directly. The dispatcher writes every Authorization header and every DELETE path
 * to shared queues, and the tests wait on these and on view state. The `history` and `survey`
 * fields choose what the server answers, so a test sets them before the chat makes its first
 * request.
 */
package ru.ralrovik.dchat.internal.networking

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.api.Dchat
import ru.ralrovik.dchat.api.OnEventsListener
import ru.ralrovik.dchat.internal.models.ButtonItem
import ru.ralrovik.dchat.internal.models.ResultMessage
import ru.ralrovik.dchat.internal.models.ResultMessageCommon
import ru.ralrovik.dchat.internal.ui.AddAttachmentBottomSheet
import ru.ralrovik.dchat.internal.ui.viewModel.DchatViewModel
import ru.ralrovik.dchat.internal.utils.InternetConnectionState
import ru.ralrovik.dchat.internal.utils.views.CounterFab
import java.time.Duration
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The chat's jobs against a local chat server: opening it, history, messages, buttons and files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A TLS mock server from `LocalServers`; its host is passed to every client.
     */
    private val server: MockWebServer = LocalServers.tls()
    /**
     * Answers the websocket upgrade, keeps the STOMP frames the client sends, and pushes frames to
     * the client.
     */
    private val stomp = StompServer()
    /**
     * The body served for history requests. A test can swap it before opening the chat.
     */
    private var history = HISTORY
    /**
     * While null, survey requests get a 404.
     */
    private var survey: String? = null
    /**
     * Filled on the server's dispatch threads and read by the tests, so it is a concurrent queue.
     */
    private val authorizations = ConcurrentLinkedQueue<String>()
    private val surveyCloses = ConcurrentLinkedQueue<String>()

    @Before
    fun start() {
        // Routes by path prefix, and the first match wins. The survey route applies only when a
        // survey body is set.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path.startsWith("/api/customer/dchat/v1/ws/websocket") -> stomp.upgrade()
                request.path.startsWith("/api/customer/dchat/v1/getSubscribersHistory") -> MockResponse().setBody(history)
                request.path.startsWith("/api/customer/dchat/v1/upload") -> MockResponse().setBody(ATTACHMENT)
                request.path.startsWith("/api/customer/dchat/v1/survey") && survey != null -> MockResponse().setBody(survey!!)
                else -> MockResponse().setResponseCode(404)
            }.also {
                // Records after choosing the response, so the header is kept whatever the route.
                request.getHeader("Authorization")?.let { authorizations.add(it) }
                // Every DELETE request counts as a survey close.
                if (request.method == "DELETE") surveyCloses.add(request.path)
            }
        }
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * The last callback puts each message from the socket into the given queue; the others do
     * nothing.
     */
    private fun socket(received: LinkedBlockingQueue<ResultMessageCommon>) = SocketService(
        { GlobalScope.launch { } }, "token-1", LocalServers.host(server), onlineConnection(app),
        {}, {}, { received.add(it) }
    )

    /**
     * Uses the same token and host as the socket. All callbacks do nothing, so the tests read the
     * calls' results directly.
     */
    private fun rest() = RestService(
        "token-1", LocalServers.host(server), onlineConnection(app),
        {}, {}, {}, {}, { _, _ -> }, { _, _ -> }
    )

    @Test
    fun opensTheChatWithItsHistory() {
        // The chat's loaders animate while attached: frames come only as the looper's clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The chat needs a container with an id, so one is generated.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        Dchat.Builder().setHost(LocalServers.host(server)).setToken("token-1")
            .inject(activity, activity.supportFragmentManager, container.id)

        awaitUntil(30) {
            val list = activity.findViewById<RecyclerView>(R.id.messages_list)
            // Waits until the list is attached, shown, and holds both messages from `HISTORY`.
            list != null && list.isShown && texts(list).containsAll(listOf("Здравствуйте!", "Подскажите тариф"))
        }
        // History comes read: no unread badge.
        assertEquals(0, activity.findViewById<CounterFab>(R.id.scroll_to_bottom_button).count)
    }

    /**
     * Collects the text of every `TextView` depth-first, in child order. Views that are neither
     * text nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Counts the views with the given id in the subtree, the root included.
     */
    private fun count(view: View, id: Int): Int = (if (view.id == id) 1 else 0) +
        if (view is ViewGroup) (0 until view.childCount).sumOf { count(view.getChildAt(it), id) } else 0

    /** Opens the chat in the activity's content view, as a host screen does, and waits for texts. */
    private fun openChat(activity: FragmentActivity, token: String?, vararg shown: String) {
        Dchat.Builder().setHost(LocalServers.host(server)).setToken(token)
            .inject(activity, activity.supportFragmentManager, android.R.id.content)
        awaitUntil(30) { chatShows(activity, *shown) }
    }

    /**
     * False until the list exists and is shown, and true only when every given text appears in it.
     */
    private fun chatShows(activity: FragmentActivity, vararg shown: String): Boolean {
        val list = activity.findViewById<RecyclerView>(R.id.messages_list)
        return list != null && list.isShown && texts(list).containsAll(shown.toList())
    }

    @Test
    fun showsEachDocumentOfAMessageInItsOwnRow() {
        ShadowChoreographer.setPaused(true)
        // Set before the chat opens, so its first history request gets the message with two
        // documents.
        history = DOCUMENTS_HISTORY
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        openChat(activity, "token-1", "Ваши документы")
        // Each attachment name shows as its own text in the list.
        awaitUntil(10) { texts(activity.findViewById(R.id.messages_list)).containsAll(listOf("bill.pdf", "act.pdf")) }
        controller.pause().stop().destroy()
    }

    @Test
    fun keepsOneMessageFieldWhenTheChatIsRestored() {
        ShadowChoreographer.setPaused(true)
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        openChat(first.get(), "token-1", "Здравствуйте!")
        // Exactly one message field before the recreation.
        assertEquals(1, count(first.get().window.decorView, R.id.text_input_message))

        // The system drops the activity in the background and later builds it from its saved state.
        val state = Bundle()
        first.pause().stop().saveInstanceState(state).destroy()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        // Runs the restored fragment transactions now, so the count below sees the rebuilt chat.
        second.get().supportFragmentManager.executePendingTransactions()
        // Restoring must not add a second message field next to the restored one.
        assertEquals(1, count(second.get().window.decorView, R.id.text_input_message))
        second.pause().stop().destroy()
    }

    /**
     * The survey dialog is the fragment tagged "MainFragment". If it is missing, has no dialog, or
     * is not a `DialogFragment`, the result is an empty list.
     */
    private fun surveyTexts(activity: FragmentActivity): List<String> =
        (activity.supportFragmentManager.findFragmentByTag("MainFragment") as? DialogFragment)
            ?.dialog?.window?.decorView?.let { texts(it) } ?: emptyList()

    @Test
    fun showsTheSurveyAgainWhenTheChatIsRestored() {
        ShadowChoreographer.setPaused(true)
        // With a survey set, the survey route answers instead of returning 404.
        survey = SURVEY
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        openChat(first.get(), "token-1", "Здравствуйте!")
        awaitUntil { "Как вам ответ оператора?" in surveyTexts(first.get()) }

        // The system drops the activity in the background and later builds it from its saved state.
        val state = Bundle()
        first.pause().stop().saveInstanceState(state).destroy()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        // After recreation the survey question must be shown again in the new activity.
        awaitUntil(30) { "Как вам ответ оператора?" in surveyTexts(second.get()) }
        second.pause().stop().destroy()
    }

    @Test
    fun aSurveyClosedOnceIsNotClosedAgainWhenTheScreenTurns() {
        ShadowChoreographer.setPaused(true)
        survey = SURVEY
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        openChat(screen.get(), "token-1", "Здравствуйте!")
        awaitUntil { "Как вам ответ оператора?" in surveyTexts(screen.get()) }
        (screen.get().supportFragmentManager.findFragmentByTag("MainFragment") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.close_btn).performClick()
        // Closing the survey sends one DELETE.
        awaitUntil { surveyCloses.size == 1 }

        // The screen turns: the chat is built again, and the activity's view models are kept.
        screen.configurationChange(Configuration(screen.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
            .visible()
        awaitUntil(30) { chatShows(screen.get(), "Здравствуйте!") }
        // Gives a repeated close about two seconds of real time to reach the server before the
        // count is checked.
        val settled = System.currentTimeMillis() + 2000
        awaitUntil { System.currentTimeMillis() > settled }
        assertEquals(1, surveyCloses.size)
        screen.pause().stop().destroy()
    }

    @Test
    fun aFilePickedWhileTheChatIsRestoredClosesTheSheet() {
        ShadowChoreographer.setPaused(true)
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        openChat(first.get(), "token-1", "Здравствуйте!")
        // past the sheet's 1.5 s tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Opens the attachment sheet; the document button inside it starts the file picker.
        first.get().findViewById<View>(R.id.attach_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (first.get().supportFragmentManager.findFragmentByTag(AddAttachmentBottomSheet.TAG) as DialogFragment)
            .dialog!!.findViewById<View>(R.id.add_doc_btn).performClick()
        // The picker's request code is what the restored activity's result registry must still
        // know.
        val picker = shadowOf(first.get()).nextStartedActivityForResult

        // The system drops the chat while the picker is open and builds it again; then the file comes back.
        val state = Bundle()
        first.pause().stop().saveInstanceState(state).destroy()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        // Delivers the picked file to the new activity by the old request code. This works only if
        // the registration was restored from the saved state.
        second.get().activityResultRegistry.dispatchResult(
            picker.requestCode, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/bill.pdf"))
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The attachment sheet must be gone once the file arrives.
        assertEquals(null, second.get().supportFragmentManager.findFragmentByTag(AddAttachmentBottomSheet.TAG))
        second.pause().stop().destroy()
    }

    @Test
    fun takesATokenThatArrivesWhileTheAppIsInTheBackground() {
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // Set when the chat reports that it needs a token.
        var asked = false
        // No token at the start: the chat asks the host for one.
        val dchat = Dchat.Builder().setHost(LocalServers.host(server))
            .inject(activity, activity.supportFragmentManager, android.R.id.content)
        dchat.setOnEventsListener(object : OnEventsListener {
            override fun onPushNotification(text: String?) {}
            override fun onError(e: Exception?) {}
            override fun onCloseRequest() {}
            override fun onTokenExpired(token: String?) { asked = true }
        })
        awaitUntil(30) { asked }

        // The host's token loader answers after the user has left the app.
        controller.pause().stop().saveInstanceState(Bundle())
        // The token arrives while the activity is stopped.
        dchat.updateToken("token-2")
        controller.start().resume()
        // Back in the foreground, some request must carry the new token.
        awaitUntil(30) { "Bearer token-2" in authorizations }
        controller.pause().stop().destroy()
    }

    @Test
    fun loadsOlderHistoryBeforeTheOldestMessage() {
        val model = DchatViewModel(app, "token-1", LocalServers.host(server)) {}
        // Observing forever keeps both LiveData values active without a lifecycle owner.
        model.internetConnection.observeForever { }
        model.messagesList.observeForever { }
        awaitUntil { model.internetConnection.value == InternetConnectionState.ONLINE }
        // The first page asks for 40 messages with no cursor.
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
        // The first request to the server is the websocket upgrade, and it carries the token.
        assertEquals("Bearer token-1", server.takeRequest().getHeader("Authorization"))

        stomp.push("/user/topic/events/", OPERATOR_MESSAGE)
        // Waits up to ten seconds; the cast fails if the event was parsed as some other type.
        val message = received.poll(10, TimeUnit.SECONDS) as ResultMessage
        assertEquals("Чем могу помочь?", message.result!!.content.body)

        // A fixed id, so the SEND frame can be matched exactly.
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
        // Reads the `sendingId` that the client generated for the button from the first frame that
        // contains one.
        val sendingId = Regex("\"sendingId\":\"([^\"]+)\"").find(stomp.frames.first { it.contains("\"sendingId\"") })!!.groupValues[1]
        fun status() = model.messagesList.value?.firstOrNull { it.sendingId == sendingId }?.deliveryStatus
        // the socket took it: no longer queued
        awaitUntil { status() == "SENDING" }
        // This acknowledgement names the message by `sendingId` inside its content.
        stomp.push("/user/topic/events/", """{"result":{"eventId":"e-5","sender":"CLIENT","timestamp":"2026-12-14T10:05:00.000Z",
            "type":"EVENT_STATUS","content":{"sendingId":"$sendingId","status":"DELIVERED"}}}""")
        awaitUntil { status() == "DELIVERED" }

        // a button acknowledged by the event id the client sent it with
        model.clickButton(ButtonItem("Роуминг", "roaming"))
        awaitUntil { stomp.frames.count { it.contains("\"sendingId\"") } == 2 }
        // The last `sendingId` across all frames belongs to the second button.
        val eventId = Regex("\"sendingId\":\"([^\"]+)\"").findAll(stomp.frames.joinToString()).last().groupValues[1]
        fun statusOfEvent() = model.messagesList.value?.firstOrNull { it.sendingId == eventId }?.deliveryStatus
        awaitUntil { statusOfEvent() == "SENDING" }
        // No `sendingId` in the content: the acknowledgement matches the message only through its
        // `eventId`, which equals the id the client sent.
        stomp.push("/user/topic/events/", """{"result":{"eventId":"$eventId","sender":"CLIENT","timestamp":"2026-12-14T10:06:00.000Z",
            "type":"EVENT_STATUS","content":{"status":"DELIVERED"}}}""")
        awaitUntil { statusOfEvent() == "DELIVERED" }
        // Stops the view model's clients.
        model.clean()
    }

    @Test
    fun sendsAndReceivesFiles() {
        // A 2048-byte PDF part filled with ones.
        val file = MultipartBody.Part.createFormData(
            "file", "bill.pdf", RequestBody.create(MediaType.parse("application/pdf"), ByteArray(2048) { 1 })
        )
        // Runs the upload synchronously and takes the parsed `ATTACHMENT` body.
        val uploaded = rest().uploadAttachment("bill.pdf", file).execute().body()!!
        val upload = server.takeRequest()
        // The upload sends the channel and the file name as query parameters.
        assertEquals("/api/customer/dchat/v1/upload?channel=mlk&filename=bill.pdf", upload.path)
        assertTrue(upload.body.readUtf8().contains("name=\"file\"; filename=\"bill.pdf\""))

        val received = LinkedBlockingQueue<ResultMessageCommon>()
        val socket = socket(received)
        socket.reconnect()
        awaitUntil { socket.syncedState == SocketService.ConnectState.CONNECTED }
        // An empty text with the uploaded attachment; the frame carries the "a-7" id from the
        // upload's response.
        socket.sendMessage(UUID.randomUUID(), "", listOf(uploaded))
        assertTrue(stomp.next("SEND").contains("\"attachId\":\"a-7\""))

        stomp.push("/user/topic/events/", OPERATOR_FILE)
        val message = received.poll(10, TimeUnit.SECONDS) as ResultMessage
        // The operator's message has a null body and one attachment; the name comes from that
        // attachment.
        assertEquals("receipt.png", message.result!!.content.attachments!!.single().name)
        socket.close()
    }

    /**
     * Canned server bodies. `HISTORY` lists the newest message first, and its older entry sets the
     * timestamp of the next history page.
     */
    private companion object {
        const val HISTORY = """{"list":[
            {"id":"2","nickname":"Анна","sender":"OPERATOR","timestamp":"2026-12-14T10:01:00.000Z","type":"MESSAGE_TEXT",
             "content":{"messageId":"m-2","body":"Здравствуйте!"}},
            {"id":"1","nickname":null,"sender":"CLIENT","timestamp":"2026-12-14T10:00:00.000Z","type":"MESSAGE_TEXT",
             "content":{"messageId":"m-1","body":"Подскажите тариф"}}]}"""
        const val DOCUMENTS_HISTORY = """{"list":[
            {"id":"3","nickname":"Анна","sender":"OPERATOR","timestamp":"2026-12-14T10:02:00.000Z","type":"MESSAGE_TEXT",
             "content":{"messageId":"m-3","body":"Ваши документы","attachments":[
              {"attachId":"a-1","url":"https://files.example/a-1","name":"bill.pdf","size":2048,"type":"DOC","extension":"pdf"},
              {"attachId":"a-2","url":"https://files.example/a-2","name":"act.pdf","size":1024,"type":"DOC","extension":"pdf"}]}}]}"""
        const val SURVEY = """{"surveyType":"surveyToClient","username":null,"sessionId":"s-1","contactId":"c-1",
            "block":{"id":1,"type":"free","text":"Как вам ответ оператора?","isClosed":false,"required":false}}"""
        const val ATTACHMENT = """{"attachId":"a-7","url":"https://files.example/a-7","urlPreview":null,
            "name":"bill.pdf","size":2048,"type":"DOC","extension":"pdf"}"""
        const val OPERATOR_MESSAGE = """{"result":{"eventId":"e-1","sender":"OPERATOR","nickname":"Анна",
            "timestamp":"2026-12-14T10:02:00.000Z","type":"MESSAGE_TEXT","content":{"messageId":"m-3","body":"Чем могу помочь?"}}}"""
        const val OPERATOR_FILE = """{"result":{"eventId":"e-2","sender":"OPERATOR","nickname":"Анна",
            "timestamp":"2026-12-14T10:03:00.000Z","type":"MESSAGE_TEXT","content":{"messageId":"m-4","body":null,
            "attachments":[{"attachId":"a-8","url":"https://files.example/a-8","name":"receipt.png","size":512,"type":"PHOTO","extension":"png"}]}}}"""
    }
}
