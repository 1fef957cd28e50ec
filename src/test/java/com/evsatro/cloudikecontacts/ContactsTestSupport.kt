/*
 * Shared fixtures for the contacts tests: an in-memory contacts provider, a scripted cloud server,
 * and a helper that starts ContactManager against them. The helper clears ContactManager's private
 * flags and grants the contacts permissions. It then fakes an active network and registers
 * FakeContactsProvider under ContactsContract.AUTHORITY. Only after that does it call initInstance
 * and then prepareToWork. CloudDispatcher answers the book-list, book, updates and cards-file
 * paths built from the constants here. It records every request and its decoded body at the same
 * index so that tests can pair them.
 */
package com.evsatro.cloudikecontacts

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.ContactsContract
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikelog.Logger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.zip.GZIPInputStream

/**
 * The device contacts for the tests: the raw_contacts and data tables of the contacts provider,
 * kept in an in-memory SQLite database under the real authority.
 */
class FakeContactsProvider : ContentProvider() {
    /**
     * Set in onCreate, which setupContentProvider triggers, so it exists before the SDK's first
     * query.
     */
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so every provider, and with it every test,
        // starts empty.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER," +
                " account_type TEXT, account_name TEXT, aggregation_mode INTEGER, deleted INTEGER NOT NULL DEFAULT 0)"
        )
        // Declares data1 to data15 as the generic data columns; phonetic_name has no declared
        // type, so SQLite keeps each value as it is given.
        db.execSQL(
            "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT," +
                " is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0, phonetic_name, " +
                (1..15).joinToString(", ") { "data$it" } + ")"
        )
        return true
    }

    /**
     * Every URI whose first path segment is not raw_contacts, such as a phones or data URI, reads
     * and writes the data table.
     */
    private fun table(uri: Uri) = if (uri.pathSegments[0] == "raw_contacts") "raw_contacts" else "data"

    /**
     * Only the table is taken from the URI; any id in it is ignored, and rows are filtered by the
     * selection alone.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query(table(uri), projection, selection, args, null, null, sort)

    /**
     * Returns the URI with the new row id appended; SQLiteDatabase.insert gives -1 on failure,
     * which would be appended as well.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update(table(uri), values, selection, args)

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete(table(uri), selection, args)

    override fun getType(uri: Uri): String? = null

    /**
     * Adds one raw_contacts row and one data row per pair; contact_id is left null, and the raw id
     * is returned.
     */
    fun addContact(vararg rows: Pair<String, Map<String, Any?>>): Long {
        val rawId = db.insert("raw_contacts", null, ContentValues().apply { put("deleted", 0) })
        rows.forEach { (mime, columns) ->
            db.insert("data", null, ContentValues().apply {
                put("raw_contact_id", rawId)
                put("mimetype", mime)
                // Values must be Int, String or null; any other type fails the String cast with
                // ClassCastException.
                columns.forEach { (k, v) -> if (v is Int) put(k, v) else put(k, v as String?) }
            })
        }
        return rawId
    }

    /**
     * Returns the column across all contacts in insert order, with null where it is unset; the
     * column name is placed straight into the SQL, so it must be a real column.
     */
    fun dataOf(mime: String, column: String): List<String?> =
        db.rawQuery("SELECT $column FROM data WHERE mimetype = ? ORDER BY _id", arrayOf(mime)).use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }
}

const val BOOK_ID = "device-1"
const val USER = "u1"
const val BOOKS = "/api/3/users/$USER/contacts/books"

/**
 * The counts default to 1, and the data link points at this server's /data/cards.json, so the SDK
 * fetches the cards from the dispatcher.
 */
fun bookJson(server: MockWebServer, cardsCount: Int = 1, deletedCount: Int = 1) = """
    {"book_id":"$BOOK_ID","name":"Android","created":"2024-01-01T00:00:00Z",
     "updated":"2024-01-02T00:00:00Z","cards_updated":"2024-01-03T00:00:00.250Z",
     "cards_count":$cardsCount,"cards_deleted_count":$deletedCount,
     "_links":{"self":{"href":"$BOOKS/$BOOK_ID/"},"data":{"href":"${server.url("/data/cards.json")}"}}}
""".trimIndent()

/**
 * The created time of every update the dispatcher accepts; tests compare card stamps against it.
 */
const val UPDATE_CREATED = "2024-01-05T00:00:00Z"

/**
 * The cloud contacts service for one test: the book, its updates and its cards file. Requests that
 * it does not know get 404; every request is kept in [requests].
 */
class CloudDispatcher(private val server: MockWebServer, var cards: String = "[]") : Dispatcher() {
    val requests = mutableListOf<RecordedRequest>()
    val bodies = mutableListOf<String>()
    /**
     * Status codes for the next GETs of the book, used front to back; once the list is empty, the
     * GET gets 200, e.g. [500] gives 500 and then 200.
     */
    var bookStatus = mutableListOf<Int>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        // Gzip bodies are unpacked so tests can search them as text; the body is read once here
        // and kept in bodies.
        bodies += if (request.getHeader("Content-Encoding") == "gzip") {
            GZIPInputStream(request.body.inputStream()).bufferedReader().readText()
        } else request.body.readUtf8()
        val path = request.path
        return when {
            path == "/data/cards.json" -> MockResponse().setBody(cards)
            // Only the offset=0 page lists the book; any other offset gets an empty page, and next
            // has an empty href.
            path.startsWith("$BOOKS?") ->
                if (path.contains("offset=0")) MockResponse().setBody("""{"_embedded":{"books":[${bookJson(server)}]},"_links":{"next":{"href":""}}}""")
                else MockResponse().setBody("""{"_embedded":{"books":[]},"_links":{"next":{"href":""}}}""")
            path == "$BOOKS/$BOOK_ID" && request.method == "GET" -> {
                val code = bookStatus.removeFirstOrNull() ?: 200
                if (code == 200) MockResponse().setBody(bookJson(server)) else MockResponse().setResponseCode(code)
            }
            path == "$BOOKS/" && request.method == "POST" -> MockResponse().setBody(bookJson(server))
            // Every new update answers state "new" with a self link to updates/42/, which always
            // reports done with status 200.
            path == "$BOOKS/$BOOK_ID/updates/" -> MockResponse().setBody(
                """{"state":"new","created":"$UPDATE_CREATED","result":{"status":0,"code":""},
                   "_links":{"self":{"href":"$BOOKS/$BOOK_ID/updates/42/"}}}"""
            )
            path == "$BOOKS/$BOOK_ID/updates/42/" ->
                MockResponse().setBody("""{"state":"done","result":{"status":200,"code":"ok"}}""")
            else -> MockResponse().setResponseCode(404)
        }
    }
}

/**
 * Starts the SDK as the bound service does, against [server], with a connected Wi-Fi network and
 * the contacts permissions granted. ContactManager is an object, so its flags are cleared first to
 * let every test initialise it afresh.
 */
fun startContactManager(server: MockWebServer, cellularRoaming: Boolean = false): FakeContactsProvider {
    val app: Application = RuntimeEnvironment.getApplication()
    Logger.init(app, null, false)
    // Kotlin keeps an object's properties as static fields, so setBoolean(null, false) clears them
    // and lets initInstance run again.
    listOf("isInitialized", "isPreparedToWork").forEach { name ->
        ContactManager::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(null, false)
    }
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    if (cellularRoaming) {
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    } else {
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Only the Wi-Fi branch adds NOT_ROAMING, so the cellular network counts as roaming.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
    }
    // Applies the capabilities to the current active network, which the SDK's network checks then
    // see.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    val provider = Robolectric.setupContentProvider(FakeContactsProvider::class.java, ContactsContract.AUTHORITY)
    ContactManager.initInstance(app, ContactManager.CompetitionMode.INTEGRATION, "com.example.none", false, false)
    // Runs after initInstance, against the server root, with the fixed user and BOOK_ID that the
    // dispatcher's paths expect.
    ContactManager.prepareToWork(server.url("/").toString(), "tok", USER, "test-agent", BOOK_ID)
    return provider
}
