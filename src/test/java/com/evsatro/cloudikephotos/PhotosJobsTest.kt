/*
 * Runs the photo library under Robolectric against a MockWebServer backend and an in-memory media
 * provider, driving it as a client does: by Messenger messages to the bound service, with replies
 * collected on a separate handler thread. setUp clears the managers' static flags, fakes a
 * validated, non-roaming Wi-Fi network, binds the service and sends three setup messages. The last
 * of these points the backend at the mock server with token "tok" and profile "42", which the
 * dispatcher paths and the header checks rely on. Tests that need media call photoOnDeviceAndCloud
 * first, which installs FakeMediaProvider with one camera photo and a dispatcher, and awaitSync
 * then starts a sync and blocks until both fetch subjects report done. The upload tests also send
 * a battery broadcast and an upload config before syncing, and override single cloud answers
 * through the answers map, which the dispatcher consults before its defaults.
 */
package com.evsatro.cloudikephotos

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import android.provider.MediaStore
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.dto.BucketItem
import com.evsatro.cloudikephotos.core.data.entity.BucketEntity
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalScanOnSubs
import com.evsatro.cloudikephotos.core.upload.UploadConfig
import com.evsatro.cloudikephotos.core.upload.competition.IntegrationCompetitionAnalyzer
import com.evsatro.cloudikephotos.core.upload.competition.StandaloneCompetitionAnalyzer
import com.evsatro.mlkboundsvc.service.BoundService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.annotation.Config
import java.io.File
import java.io.FilterInputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** MediaStore's images and videos for the tests, in an in-memory SQLite database under the real authority. */
class FakeMediaProvider : ContentProvider() {
    /**
     * Set in onCreate and also written directly by editedAndMovedPhotoPointsToItsNewPath, which
     * changes a row without going through the provider.
     */
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so each provider instance starts empty. Tables
        // are named after the second path segment of the MediaStore URIs: for example,
        // external/images/media gives images and external/video/media gives video.
        db = SQLiteDatabase.create(null)
        listOf("images", "video").forEach {
            // Columns declared without a type have no affinity, so values come back as they were
            // put. AUTOINCREMENT makes the first inserted row _id 1, the id the tests use when
            // they build content URIs by hand.
            db.execSQL("CREATE TABLE $it (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data, mime_type, bucket_id," +
                " bucket_display_name, date_modified, date_added, datetaken, width INTEGER, height INTEGER, _size)")
        }
        // Returning true reports the provider as loaded, so Robolectric can register it.
        return true
    }

    /** When set, the sort order is checked as the provider does it from Android 11 on: LIMIT in it is refused. */
    var rejectsLimitInSortOrder = false

    // The real provider wraps the selection in parentheses.
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Throws IllegalArgumentException only when the flag is set and the sort string holds
        // LIMIT, so paging by appending LIMIT to the sort order fails while the Bundle overload
        // below still passes.
        require(!rejectsLimitInSortOrder || sort?.contains("LIMIT") != true) { "Invalid token LIMIT" }
        // The table comes from the URI as in onCreate. A null selection stays null and selects
        // every row.
        return db.query(uri.pathSegments[1], projection, selection?.let { "($it)" }, args, null, null, sort)
    }

    // Limit, offset and sort columns as query arguments, which the real provider honours.
    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
        // A null Bundle is treated as empty, giving no sort, no limit and no selection.
        val a = queryArgs ?: Bundle()
        // Sort columns are joined with ", " and get " DESC" only for the descending direction, so
        // [date_modified, _id] descending becomes "date_modified, _id DESC", with only the last
        // column descending. With no sort columns the whole value is null and SQLite applies no
        // ORDER BY.
        val sort = a.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString()?.plus(
            if (a.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING) " DESC" else "")
        // SQLite's "offset,count" form: limit 50 with offset 100 gives "100,50", and a missing
        // offset reads as 0. Without QUERY_ARG_LIMIT the offset is ignored.
        val limit = if (a.containsKey(ContentResolver.QUERY_ARG_LIMIT))
            "${a.getInt(ContentResolver.QUERY_ARG_OFFSET)},${a.getInt(ContentResolver.QUERY_ARG_LIMIT)}" else null
        return db.query(uri.pathSegments[1], projection, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)?.let { "($it)" },
            a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null, sort, limit)
    }

    /**
     * The row id from db.insert is appended to the given URI, so the first photo inserted is
     * .../images/media/1.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert(uri.pathSegments[1], null, values))

    /**
     * Updates and deletes report zero rows; a test that needs a changed row writes to db directly.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/** The photo jobs, started as the app starts them: through the bound service's messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotosJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started in setUp
     * and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Filled on the client thread by the handler built in setUp and drained by reply.
     */
    private val replies = LinkedBlockingQueue<Message>()
    /**
     * Replies are queued on this thread while the test thread blocks in reply. Had they been
     * handled on the main looper, they would wait for an idle that never comes during the poll.
     */
    private val clientThread = HandlerThread("client").apply { start() }
    private lateinit var service: Messenger

    /**
     * Idling the main looper after each send runs whatever the message queued there before the
     * test goes on, so later sends and assertions see its effects.
     */
    private fun send(what: Int, data: Bundle = Bundle(), replyTo: Messenger? = null) {
        service.send(Message.obtain(null, what).apply { this.data = data; this.replyTo = replyTo })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun setUp() {
        server.start()
        // The managers keep these flags in static fields, which outlive a single test in the same
        // JVM. Clearing them by reflection lets the setup messages below initialise the managers
        // again for each test.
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
        // Applied to the network Robolectric reports as active, so code that asks for the active
        // network's capabilities sees exactly this set.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // create() runs the service's onCreate before onBind, and the Messenger wraps the returned
        // binder so that sends reach the service.
        service = Messenger(Robolectric.buildService(BoundService::class.java).create().get().onBind(Intent()))
        val client = Messenger(object : Handler(clientThread.looper) {
            override fun handleMessage(msg: Message) {
                // The message is copied because the framework recycles the original once
                // handleMessage returns.
                replies.put(Message.obtain(msg))
            }
        })
        // The only message sent with replyTo, handing over the client messenger through which the
        // replies read by reply arrive.
        send(10, replyTo = client)
        send(30, Bundle().apply { putBoolean("msgInit.arg.logWriteToFiles", false) })
        send(40, Bundle().apply {
            // The URL ends in a slash at the server root, so the library's request paths arrive as
            // the dispatcher and the asserts expect them, such as /api/2/users/42.
            putString("msgAuth.arg.backendUrl", server.url("/").toString())
            putString("msgAuth.arg.token", "tok")
            // The profile id appears in every expected API path below, and the token is the value
            // checked in the auth header.
            putString("msgAuth.arg.profileId", "42")
        })
    }

    @After
    fun tearDown() {
        // Quitting lets the thread end; messages still queued for it are dropped.
        clientThread.quit()
        // Ends the mock backend of this test once the test finishes.
        server.shutdown()
    }

    /**
     * Waits up to 20 seconds for each message, not in total. Messages whose what or predicate does
     * not match are discarded, so a later call cannot await them.
     */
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
            // The two buckets are stored before any bucket message is sent, so the replies list
            // both of them.
            PhotoManager.database(false).bucketDao().insertBucketsIgnoreExisting(
                listOf(BucketEntity("cam", "DCIM/Camera", "Camera"), BucketEntity("dl", "Download", "Download"))
            )
        }.apply { start(); join() }
        send(130)
        send(150, Bundle().apply {
            putStringArrayList("argEnableBuckets.bucketIdList", arrayListOf("cam"))
            putBoolean("argEnableBuckets.enableOrDisable", true)
        })
        // Bucket-list replies can arrive before the enable takes effect, so the predicate skips
        // them until some bucket is enabled. The class loader must be set first, or the Bundle
        // cannot unparcel BucketItem.
        val list = reply(131) { m ->
            m.data.classLoader = BucketItem::class.java.classLoader
            m.data.getParcelableArrayList<BucketItem>("respBucketListUpdate.bucketList")!!.any { it.isEnabled }
        }.data.getParcelableArrayList<BucketItem>("respBucketListUpdate.bucketList")!!
        // Only the listed id changes, and "dl" stays disabled.
        assertEquals(mapOf("cam" to true, "dl" to false), list.associate { it.id to it.isEnabled })
    }

    @Test
    fun timelineSummaryComesFromServer() {
        // Enqueued responses are served in order, so this body answers the first request the
        // server sees: the summary request asserted below.
        server.enqueue(MockResponse().setBody(
            """{"items_updated":"","trash_items_updated":"","storage_size":0,"images_count":5,"images_size":0,
               "videos_count":2,"videos_size":0,"trash_count":1,"trash_size":0}"""
        ))
        PhotoManager.getTimeline().reloadSummary().blockingAwait()
        val summary = PhotoManager.getTimeline().summaryObservable.blockingFirst()
        assertEquals(listOf(5, 2, 1), listOf(summary.photoCount, summary.videoCount, summary.trashCount))
        // Path equality also shows that the summary request carries no query string.
        val request = server.takeRequest()
        assertEquals("/api/2/users/42/photos" to "tok", request.path to request.getHeader("Mountbit-Auth"))
    }

    /** Answers of the cloud that replace the usual ones, by path prefix. */
    private val answers = mutableMapOf<String, MockResponse>()

    private lateinit var media: FakeMediaProvider

    /** A camera photo on the device, and the cloud holding one other photo and taking uploads. */
    private fun photoOnDeviceAndCloud(): File {
        val app: Application = RuntimeEnvironment.getApplication()
        // 2048 bytes counting 0 to 255 repeatedly, so a body compared with readBytes exposes
        // dropped or reordered bytes.
        val file = File(app.filesDir, "DCIM/Camera/a.jpg").apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(2048) { it.toByte() })
        }
        // Granted before any scan reads the media provider.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Registered under MediaStore's "media" authority, so the library's queries through the
        // content resolver land in FakeMediaProvider.
        media = Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
        // As the first row, the photo gets _id 1, the id the other tests pass to withAppendedId.
        val uri = media.insert(
            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_data", file.path); put("mime_type", "image/jpeg"); put("bucket_id", "cam")
                // date_modified and date_added are in seconds and datetaken in milliseconds, the
                // units MediaStore uses.
                put("bucket_display_name", "Camera"); put("date_modified", file.lastModified() / 1000)
                put("date_added", file.lastModified() / 1000); put("datetaken", file.lastModified())
                put("width", 640); put("height", 480); put("_size", file.length())
            })
        // The file's content as the media provider hands it out.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        server.dispatcher = object : Dispatcher() {
            // The uploads ask to continue before they send the file.
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.EXPECT_CONTINUE)

            override fun dispatch(request: RecordedRequest): MockResponse {
                // mutableMapOf keeps insertion order and the first matching prefix wins, so a
                // longer prefix must be added before a shorter one that also matches it.
                answers.entries.firstOrNull { request.path.startsWith(it.key) }?.let { return it.value }
                return when {
                    // The cloud item list holds one image, b1, the backend id that
                    // syncMediaReadsCloudAndGalleryIntoTimeline looks up.
                    request.path.startsWith("/api/2/users/42/photos/items/") ->
                        """{"_embedded":{"items":[{"id":"b1","created":1700000000000,"updated":1700000000000,
                           "created_original":1700000000000,"type":"image","data_size":10,"checksum":"c1"}]},"_links":{}}"""
                    request.path.startsWith("/api/2/users/42/photos/trash/items/") -> """{"_embedded":{"items":[]},"_links":{}}"""
                    // The summary carries the upload_item link template /upload/{upload_id} on
                    // this server, which is where the upload tests expect their PUT.
                    request.path == "/api/2/users/42/photos" -> """{"items_updated":"","trash_items_updated":"","storage_size":0,
                        "images_count":1,"images_size":0,"videos_count":0,"videos_size":0,"trash_count":0,"trash_size":0,
                        "_links":{"upload_item":{"href":"${server.url("/upload/")}{upload_id}"}}}"""
                    request.path == "/api/2/users/42" -> """{"id":42,"quota_size":1000000,"storage_size":0}"""
                    // An upload answered here comes back as item b2.
                    request.path.startsWith("/upload/") -> """{"id":"b2","created":1700000001000,"updated":1700000001000,"type":"image"}"""
                    else -> null
                }?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        return file
    }

    private fun awaitSync() {
        // Only reply 61 is awaited here. editedAndMovedPhotoPointsToItsNewPath sends 60 without
        // waiting for it.
        send(60)
        reply(61)
        // Blocks until each subject emits true, skipping false values, and fails if either takes
        // longer than 20 seconds.
        listOf(PhotoManager.uploadController.backendFetchSubj, PhotoManager.uploadController.galleryFetchSubj)
            .forEach { it.filter { done -> done }.timeout(20, TimeUnit.SECONDS).blockingFirst() }
    }

    @Test
    fun wholeLocalScanPagesAsTheMediaProviderOfAndroid11Wants() {
        val file = photoOnDeviceAndCloud()
        // Set after the provider exists and before the sync, so every sort order the scan sends is
        // checked.
        media.rejectsLimitInSortOrder = true
        awaitSync()
        val dao = PhotoManager.database(false).timelineDao()
        // The camera bucket, found by the bucket scan, is enabled for the photo that the gallery scan found.
        assertTrue(Single.fromCallable { dao.getLocalFileByPath(file.path)!!.isBucketEnabled }.subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun galleryScanStoppedDuringAChecksumSendsNoErrorToTheGlobalHandler() {
        val file = photoOnDeviceAndCloud()
        // RxJava sends errors that cannot be delivered, such as those raised after a dispose, to
        // the global handler. Collecting them here lets the test check that the stop produced
        // none.
        val stray = LinkedBlockingQueue<Throwable>()
        val handler = RxJavaPlugins.getErrorHandler()
        RxJavaPlugins.setErrorHandler { stray.put(it) }
        try {
            // Disposing this observer is how the scan is stopped, since it receives the
            // subscription passed through create.
            val scan = TestObserver<Void>()
            // The scan is stopped while it reads the photo for its checksum.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
            ) {
                object : FilterInputStream(file.inputStream()) {
                    /**
                     * The first read returns its bytes and then disposes the scan, so the checksum
                     * continues against a disposed subscription.
                     */
                    override fun read(b: ByteArray, off: Int, len: Int) = super.read(b, off, len).also { scan.dispose() }
                }
            }
            val done = CountDownLatch(1)
            // done counts down once LocalScanOnSubs().subscribe returns, whatever the outcome, so
            // the await covers the scan's run on the io thread.
            Completable.create { LocalScanOnSubs().subscribe(it); done.countDown() }.subscribeOn(Schedulers.io()).subscribe(scan)
            assertTrue(done.await(20, TimeUnit.SECONDS))
            // Each error is unwrapped one level before the check, and a failure prints every stray
            // error.
            assertTrue(stray.toList().toString(), stray.none { (it.cause ?: it) is CancellationException || (it.cause ?: it) is InterruptedException })
        } finally {
            // Restores the previous global handler even if an assert fails, so later tests are not
            // affected.
            RxJavaPlugins.setErrorHandler(handler)
        }
    }

    @Test
    fun syncMediaReadsCloudAndGalleryIntoTimeline() {
        val file = photoOnDeviceAndCloud()
        awaitSync()
        val dao = PhotoManager.database(false).timelineDao()
        // Room refuses the main thread.
        val (cloud, local) = Single.fromCallable { dao.getPhotoByBackendId("b1") to dao.getLocalFileByPath(file.path)!! }
            .subscribeOn(Schedulers.io()).blockingGet()
        assertNotNull(cloud)
        // The local row keeps the bucket id from the media row and is marked enabled.
        assertEquals("cam" to true, local.bucketId to local.isBucketEnabled)
    }

    private fun startAutoUpload() {
        // Sticky, so a receiver registered later for ACTION_BATTERY_CHANGED gets it at once; level
        // 80 of scale 100 is 80 %.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        send(50, Bundle().apply {
            putParcelable("msgSetUploadCfg.arg.uploadConfig", UploadConfig(true, true, false, 0f, false, true, 3))
        })
        awaitSync()
    }

    @Test
    fun autoUploadPutsCameraPhotoToTheUploadProxy() {
        val file = photoOnDeviceAndCloud()
        startAutoUpload()
        // Requests from the sync reach the server too, so everything but PUT is skipped until the
        // first PUT arrives.
        while (true) {
            val request = server.takeRequest(20, TimeUnit.SECONDS) ?: throw AssertionError("no upload")
            if (request.method != "PUT") continue
            assertEquals("tok", request.getHeader("Mountbit-Auth"))
            // The whole body must equal the file, so the content goes out unchanged in a single
            // request.
            assertArrayEquals(file.readBytes(), request.body.readByteArray())
            break
        }
    }

    @Test
    fun refusingProxyFallsBackToOldUploaderWhoseConflictMarksPhotoDone() {
        // The upload endpoint refuses with 403, and the storage endpoint answers 409 with a body
        // naming item b9. The test passes once a timeline row with backend id b9 appears.
        answers["/upload/"] = MockResponse().setResponseCode(403)
        answers["/api/2/users/42/photos/storage/"] =
            MockResponse().setResponseCode(409).setBody("""{"detail":{"media_item":{"id":"b9","type":"image"}}}""")
        photoOnDeviceAndCloud()
        startAutoUpload()
        val dao = PhotoManager.database(false).timelineDao()
        // interval runs on the computation scheduler, so the query runs off the main thread every
        // 200 ms, and timeout fails the test after 20 seconds without a match.
        Observable.interval(200, TimeUnit.MILLISECONDS).filter { dao.getPhotoByBackendId("b9") != null }
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
    }

    /** The old uploader's answers: storage object s1 of one part, then operation op1 that ends with [result]. */
    private fun oldUploaderAnswers(result: String) {
        answers["/upload/"] = MockResponse().setResponseCode(403)
        // Added before the shorter storage/ prefix, as is operations/op1 before operations/, so
        // that the first-match rule in the dispatcher picks these.
        answers["/api/2/users/42/photos/storage/s1/"] =
            MockResponse().setBody("""{"upload_link":{"url":"${server.url("/part/1")}","method":"put"}}""")
        answers["/api/2/users/42/photos/storage/"] = MockResponse().setBody(
            """{"id":"s1","multipart_upload":true,"file_name":"a.jpg","client_data":{},
               "_links":{"self":{"href":"${server.url("/api/2/users/42/photos/storage/s1")}"}}}""")
        // The part upload gets an empty 200.
        answers["/part/"] = MockResponse()
        // Polling op1 returns the finished state with the given result, while any other path under
        // operations/ returns pending.
        answers["/api/2/users/42/photos/operations/op1"] = MockResponse().setBody(
            """{"id":"op1","created":1,"updated":1,"action":"add_items","state":"done","result":$result}""")
        answers["/api/2/users/42/photos/operations/"] =
            MockResponse().setBody("""{"id":"op1","created":1,"updated":1,"action":"add_items","state":"pending"}""")
    }

    @Test
    fun oldUploaderSendsTheWholePartOfAStreamThatReadsInPieces() {
        oldUploaderAnswers("""{"code":"ok","status":200}""")
        val file = photoOnDeviceAndCloud()
        // The media provider hands the content out as a pipe does, a few hundred bytes per read.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        ) {
            object : FilterInputStream(file.inputStream()) {
                /**
                 * Each read returns at most 300 bytes, so the 2048-byte file takes seven reads:
                 * six of 300 and one of 248.
                 */
                override fun read(b: ByteArray, off: Int, len: Int) = super.read(b, off, minOf(len, 300))
            }
        }
        startAutoUpload()
        while (true) {
            val request = server.takeRequest(20, TimeUnit.SECONDS) ?: throw AssertionError("no part upload")
            // Only the part URL's request is compared, and its body must hold all 2048 bytes.
            if (request.path != "/part/1") continue
            assertArrayEquals(file.readBytes(), request.body.readByteArray())
            break
        }
    }

    @Test
    fun failedAddItemsOperationEndsTheUploadWithError() {
        oldUploaderAnswers("""{"code":"failed","status":500}""")
        photoOnDeviceAndCloud()
        startAutoUpload()
        // The Room database is read with raw SQL here; the polling below runs on the interval's
        // thread.
        val db = PhotoManager.database(false).openHelper.readableDatabase
        Observable.interval(200, TimeUnit.MILLISECONDS).filter {
            // Matches the local photo, which has no backend id and is not a header row, and waits
            // for either error status.
            db.query("SELECT upload_status FROM photo_master WHERE backend_id IS NULL AND is_header = 0").use {
                it.moveToFirst() && it.getString(0) in listOf("ERROR", "PERMANENT_ERROR")
            }
        }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        // generateSequence stops at the first second without a request, and the operation poll
        // must be among the requests taken.
        assertTrue(generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }
            .any { it.path == "/api/2/users/42/photos/operations/op1" })
    }

    @Test
    fun mediaScannerBroadcastBringsNewPhotoIntoTimeline() {
        photoOnDeviceAndCloud()
        awaitSync()
        val app: Application = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "DCIM/Camera/b.jpg").apply { writeBytes(ByteArray(1024) { 7 }) }
        // photoOnDeviceAndCloud already registered the provider, so this insert goes to
        // FakeMediaProvider and the new row gets _id 2.
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_data", file.path); put("mime_type", "image/jpeg"); put("bucket_id", "cam")
            put("bucket_display_name", "Camera"); put("date_modified", file.lastModified() / 1000)
            put("date_added", file.lastModified() / 1000); put("datetaken", file.lastModified())
            put("width", 640); put("height", 480); put("_size", file.length())
        })!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        // Announces the scanned directory; the new file must appear in the timeline within 20
        // seconds.
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_FINISHED, Uri.fromFile(file.parentFile!!)))
        shadowOf(Looper.getMainLooper()).idle()
        val dao = PhotoManager.database(false).timelineDao()
        Observable.interval(200, TimeUnit.MILLISECONDS).filter { dao.getLocalFileByPath(file.path) != null }
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
    }

    @Test
    fun competitorsStopRequestWaitsForRunningUploadsToStop() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The wait is held here, so that it outlives no test.
        ShadowPausedAsyncTask.overrideExecutor(Executor { })
        // Puts a package with the competitor's name on the device before the stop broadcast is
        // sent.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = PhotoManager.competitorPackageName })
        val stop = Intent(IntegrationCompetitionAnalyzer.ACTION_STOP_UPLOAD).setPackage(app.packageName)
        app.sendBroadcast(stop)
        shadowOf(Looper.getMainLooper()).idle()
        // Uploading was allowed until now, so the answer waits for the uploads to stop.
        assertTrue(shadowOf(app).getReceiversForIntent(stop).any { shadowOf(it).wentAsync() })
        // The stopped broadcast must not have gone out, since the waiting task never ran.
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == StandaloneCompetitionAnalyzer.ACTION_COMPETITOR_STOPPED_UPLOAD })
    }

    @Test
    fun editedAndMovedPhotoPointsToItsNewPath() {
        val file = photoOnDeviceAndCloud()
        awaitSync()
        val app: Application = RuntimeEnvironment.getApplication()
        // An editor saves the photo under a new name; the media store keeps its id.
        val edited = File(file.parentFile!!, "a_edited.jpg").apply { writeBytes(ByteArray(4096) { (it * 3).toByte() }) }
        // The original file is removed, so only the edited path exists on disk.
        file.delete()
        // Changing the row directly keeps _id 1 and moves date_modified 60 seconds forward, which
        // is how an edit in place looks to a scan.
        media.db.execSQL(
            "UPDATE images SET _data = ?, _size = ?, date_modified = date_modified + 60 WHERE _id = 1",
            arrayOf<Any>(edited.path, edited.length())
        )
        // Content URI 1 now supplies the edited bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        ) { edited.inputStream() }
        // Starts a sync without waiting for its reply; the polling below does the waiting.
        send(60)
        val dao = PhotoManager.database(false).timelineDao()
        Observable.interval(200, TimeUnit.MILLISECONDS).filter {
            // The local file must be found under the new path, and its attribute row must carry
            // the new path too.
            dao.getLocalFileByPath(edited.path)?.let { dao.getPhotoAttrByAutoId(it.attrId)?.filePath } == edited.path
        }.timeout(20, TimeUnit.SECONDS).blockingFirst()
    }
}
