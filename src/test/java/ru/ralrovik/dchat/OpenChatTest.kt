package ru.ralrovik.dchat

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralrovik.dchat.api.Dchat
import ru.ralrovik.dchat.internal.networking.LocalServers
import ru.ralrovik.dchat.internal.networking.StompServer
import ru.ralrovik.dchat.internal.networking.awaitUntil
import ru.ralrovik.dchat.internal.ui.MainFragment

/** The host opens the chat: the fragment connects to the chat server and shows its history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenChatTest {

    @Test
    fun opensChatWithItsHistory() {
        val stomp = StompServer()
        val server = LocalServers.tls()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path.startsWith("/api/customer/dchat/v1/ws/websocket") -> stomp.upgrade()
                request.path.startsWith("/api/customer/dchat/v1/getSubscribersHistory") -> MockResponse().setBody(
                    """{"list":[{"id":"1","nickname":"Анна","sender":"OPERATOR","timestamp":"2026-12-14T10:01:00.000Z",
                    "type":"MESSAGE_TEXT","content":{"messageId":"m-1","body":"Здравствуйте!"}}]}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.root }
        activity.setContentView(container)

        Dchat.Builder().setHost(LocalServers.host(server)).setToken("token-1")
            .inject(activity, activity.supportFragmentManager, container.id)
        shadowOf(Looper.getMainLooper()).idle()

        val chat = activity.supportFragmentManager.findFragmentById(container.id) as MainFragment
        awaitUntil(20) { chat.viewModel.messagesList.value?.isNotEmpty() == true }
        assertEquals("Здравствуйте!", chat.viewModel.messagesList.value!!.single().textMessage)
        server.shutdown()
    }
}
