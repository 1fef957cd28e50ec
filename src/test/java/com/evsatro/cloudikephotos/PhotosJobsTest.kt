package com.evsatro.cloudikephotos

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.dto.BucketItem
import com.evsatro.cloudikephotos.core.data.entity.BucketEntity
import com.evsatro.mlkboundsvc.service.IncomingHandler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The photo jobs, started as the app starts them: through the bound service's messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotosJobsTest {
    private val server = MockWebServer()
    private val replies = LinkedBlockingQueue<Message>()
    private val clientThread = HandlerThread("client").apply { start() }
    private lateinit var service: IncomingHandler

    private fun send(what: Int, data: Bundle = Bundle(), replyTo: Messenger? = null) =
        service.handleMessage(Message.obtain(null, what).apply { this.data = data; this.replyTo = replyTo })

    @Before
    fun setUp() {
        server.start()
        listOf(PhotoManager::class.java to "isInitialized", PhotoManager::class.java to "isPreparedToWork",
            ContactManager::class.java to "isInitialized", ContactManager::class.java to "isPreparedToWork").forEach { (c, f) ->
            c.getDeclaredField(f).apply { isAccessible = true }.setBoolean(null, false)
        }
        val app: Application = RuntimeEnvironment.getApplication()
        // A validated Wi-Fi network that is not roaming, as the requests need.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING).forEach { shadowOf(caps).addCapability(it) }
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        service = IncomingHandler(app)
        val client = Messenger(object : Handler(clientThread.looper) {
            override fun handleMessage(msg: Message) {
                replies.put(Message.obtain(msg))
            }
        })
        send(10, replyTo = client)
        send(30, Bundle().apply { putBoolean("msgInit.arg.logWriteToFiles", false) })
        send(40, Bundle().apply {
            putString("msgAuth.arg.backendUrl", server.url("/").toString())
            putString("msgAuth.arg.token", "tok")
            putString("msgAuth.arg.profileId", "42")
        })
    }

    @After
    fun tearDown() {
        clientThread.quit()
        server.shutdown()
    }

    private fun reply(what: Int, accept: (Message) -> Boolean = { true }): Message {
        while (true) {
            val msg = replies.poll(20, TimeUnit.SECONDS) ?: throw AssertionError("no reply $what")
            if (msg.what == what && accept(msg)) return msg
        }
    }

    @Test
    fun enablingBucketsReachesSubscribedClient() {
        // Room refuses the main thread.
        Thread {
            PhotoManager.database(false).bucketDao().insertBucketsIgnoreExisting(
                listOf(BucketEntity("cam", "DCIM/Camera", "Camera"), BucketEntity("dl", "Download", "Download"))
            )
        }.apply { start(); join() }
        send(130)
        send(150, Bundle().apply {
            putStringArrayList("argEnableBuckets.bucketIdList", arrayListOf("cam"))
            putBoolean("argEnableBuckets.enableOrDisable", true)
        })
        val list = reply(131) { m ->
            m.data.classLoader = BucketItem::class.java.classLoader
            m.data.getParcelableArrayList<BucketItem>("respBucketListUpdate.bucketList")!!.any { it.isEnabled }
        }.data.getParcelableArrayList<BucketItem>("respBucketListUpdate.bucketList")!!
        assertEquals(mapOf("cam" to true, "dl" to false), list.associate { it.id to it.isEnabled })
    }

    @Test
    fun timelineSummaryComesFromServer() {
        server.enqueue(MockResponse().setBody(
            """{"items_updated":"","trash_items_updated":"","storage_size":0,"images_count":5,"images_size":0,
               "videos_count":2,"videos_size":0,"trash_count":1,"trash_size":0}"""
        ))
        PhotoManager.getTimeline().reloadSummary().blockingAwait()
        val summary = PhotoManager.getTimeline().summaryObservable.blockingFirst()
        assertEquals(listOf(5, 2, 1), listOf(summary.photoCount, summary.videoCount, summary.trashCount))
        val request = server.takeRequest()
        assertEquals("/api/2/users/42/photos" to "tok", request.path to request.getHeader("Mountbit-Auth"))
    }
}
