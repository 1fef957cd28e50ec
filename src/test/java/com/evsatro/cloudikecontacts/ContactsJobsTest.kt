/*
 * Runs each job of the contacts SDK (backup, planned backup, restore, recover) end to end against
 * a CloudDispatcher-backed MockWebServer and a FakeContactsProvider that holds the device
 * contacts. setUp attaches the dispatcher before the server starts and then starts ContactManager
 * against it. As a result, every test sees a freshly started SDK, an empty contacts table and an
 * empty request log. Each test seeds cloud.cards or device rows, starts a job, and blocks on the
 * job's state observable until it reaches a terminal state. It then checks the contacts table or
 * the recorded upload bodies.
 */
package com.evsatro.cloudikecontacts

import android.app.Application
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.backup.BackupProcessor.BackupState
import com.evsatro.cloudikecontacts.core.backup.PlannedBackupProcessor.BackupFrequency
import com.evsatro.cloudikecontacts.core.backup.PlannedBackupProcessor.NextBackupDate
import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikecontacts.core.recover.RecoverProcessor.RecoverState
import com.evsatro.cloudikecontacts.core.restore.RestoreProcessor.RestoreState
import io.reactivex.Observable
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** One test for each job of the contacts SDK, run against a local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsJobsTest {
    private val server = MockWebServer()
    private lateinit var cloud: CloudDispatcher
    private lateinit var provider: FakeContactsProvider

    @Before
    fun setUp() {
        // The dispatcher takes the server so it can write this server's cards-file URL into the
        // book JSON; it is attached before start so the first request already reaches it.
        cloud = CloudDispatcher(server)
        server.dispatcher = cloud
        server.start()
        provider = startContactManager(server)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Blocks the test thread until the first emission that matches done and skips every other
     * state, failing with a timeout after 30 seconds if none comes.
     */
    private fun <T> Observable<T>.final(done: (T) -> Boolean): T =
        filter(done).timeout(30, TimeUnit.SECONDS).blockingFirst()

    /**
     * Rows use the raw data column names: for StructuredName, data1 is the display name and data2
     * the given name; for Phone, data1 is the number and data2 the type.
     */
    private fun addAnn() = provider.addContact(
        StructuredName.CONTENT_ITEM_TYPE to mapOf("data1" to "Ann Lee", "data2" to "Ann"),
        Phone.CONTENT_ITEM_TYPE to mapOf("data1" to "+7 900 000-00-01", "data2" to Phone.TYPE_MOBILE),
    )

    @Test
    fun backupUploadsDeviceContacts() {
        addAnn()
        ContactManager.backupProcessor.backupNow()
        val state = ContactManager.backupProcessor.backupStateObservable
            .final { it is BackupState.Succeeded || it is BackupState.Failed }
        assertEquals(BackupState.Succeeded, state)
        // requests and bodies are appended together in dispatch, so the index of the first
        // updates/ request also selects that request's decoded body.
        val upload = cloud.bodies[cloud.requests.indexOfFirst { it.path.endsWith("/updates/") }]
        assertTrue(upload, upload.contains("\"mode\":\"intersect\""))
        assertTrue(upload, upload.contains("\"full_name\":\"Ann Lee\""))
        // The numeric Phone.TYPE_MOBILE stored on the device must reach the cloud as the type name
        // "mobile".
        assertTrue(upload, upload.contains("{\"type\":\"mobile\",\"value\":\"+7 900 000-00-01\"}"))
    }

    @Test
    fun plannedBackupRunsAtOnceAndSchedulesTheNext() {
        ContactManager.plannedBackupProcessor.backupFrequency = BackupFrequency.DAILY
        // backupNow is not called; setting the frequency above must start a backup by itself, and
        // the test waits for it to succeed.
        ContactManager.backupProcessor.backupStateObservable.final { it is BackupState.Succeeded }
        val next = ContactManager.plannedBackupProcessor.nextBackupTimeObservable
            .final { it is NextBackupDate.Date && it.value > 0 } as NextBackupDate.Date
        val expected = System.currentTimeMillis() + BackupFrequency.DAILY.millis
        // The next run is expected one DAILY interval after now, with a minute's leeway for the
        // time the backup itself took.
        assertTrue(Math.abs(next.value - expected) < 60_000)
    }

    @Test
    fun restoreCreatesOnlyCardsMissingOnTheDevice() {
        // h2 carries a deleted mark, and h3's updated stamp equals UPDATE_CREATED, the created
        // time the updates endpoint returns; the assertions below expect only h1 to be written to
        // the device.
        cloud.cards = """[
            ["h1", {"version":1,"created":"c","updated":"2024-01-04T00:00:00Z","card":{"full_name":"Bob Restored",
                    "phone_numbers":[{"type":"work","value":"123"}]}}],
            ["h2", {"version":1,"created":"c","updated":"u","deleted":"2024-01-02","card":{"full_name":"Gone"}}],
            ["h3", {"version":1,"created":"c","updated":"$UPDATE_CREATED","card":{"full_name":"Present"}}]
        ]"""
        val books = ContactManager.restoreProcessor.getBooks().blockingGet()
        // Only the offset=0 page of the book list holds a book, so exactly one book id comes back.
        assertEquals(listOf(BOOK_ID), books.map { it.id })
        ContactManager.restoreProcessor.restore(books)
        val state = ContactManager.restoreProcessor.getRestoreStateObservable()
            .final { it is RestoreState.Succeeded || it is RestoreState.Failed }
        assertEquals(RestoreState.Succeeded, state)
        assertEquals(listOf("Bob Restored"), provider.dataOf(StructuredName.CONTENT_ITEM_TYPE, "data1"))
        assertEquals(listOf("123"), provider.dataOf(Phone.CONTENT_ITEM_TYPE, "data1"))
        // The cloud type "work" is stored in data2 as the string form of the numeric
        // Phone.TYPE_WORK.
        assertEquals(listOf(Phone.TYPE_WORK.toString()), provider.dataOf(Phone.CONTENT_ITEM_TYPE, "data2"))
    }

    @Test
    fun restoredCardKeepsEachPhoneAndAddressToItself() {
        cloud.cards = """[["h1", {"version":1,"created":"c","updated":"u","card":{"full_name":"Dan Two",
            "phone_numbers":[{"type":"mobile","value":"1","primary":true},{"type":"work","value":"2"}],
            "postal_addresses":[{"type":"home","city":"Town"},{"type":"work","street":"Main 1"}]}}]]"""
        ContactManager.restoreProcessor.restore(ContactManager.restoreProcessor.getBooks().blockingGet())
        val state = ContactManager.restoreProcessor.getRestoreStateObservable()
            .final { it is RestoreState.Succeeded || it is RestoreState.Failed }
        assertEquals(RestoreState.Succeeded, state)
        // Values are listed in insert order: is_primary follows each phone's primary flag ("1"
        // then "0"), and the second address has a null city, so the first address's fields were
        // not carried onto it.
        assertEquals(listOf("1", "0"), provider.dataOf(Phone.CONTENT_ITEM_TYPE, "is_primary"))
        assertEquals(listOf("Town", null), provider.dataOf(StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.CITY))
    }

    @Test
    fun restoreRetriesWhenTheCardsFileAnswersAServerError() {
        cloud.cards = """[["h1", {"version":1,"created":"c","updated":"u","card":{"full_name":"Bob Restored"}}]]"""
        // Only the first cards.json request gets a 500, so the restore can succeed only if it asks
        // for the file again; every other request still goes through cloud and is recorded.
        var failures = 1
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/data/cards.json" && failures-- > 0) MockResponse().setResponseCode(500)
                else cloud.dispatch(request)
        }
        ContactManager.restoreProcessor.restore(ContactManager.restoreProcessor.getBooks().blockingGet())
        val state = ContactManager.restoreProcessor.getRestoreStateObservable()
            .final { it is RestoreState.Succeeded || it is RestoreState.Failed }
        assertEquals(RestoreState.Succeeded, state)
        assertEquals(listOf("Bob Restored"), provider.dataOf(StructuredName.CONTENT_ITEM_TYPE, "data1"))
    }

    @Test
    fun deletedContactsAreFetchedAndRecovered() {
        cloud.cards = """[["h1", {"version":1,"created":"c","updated":"u","card":{"full_name":"Kept"}}],
            ["h2", {"version":1,"created":"c","updated":"u","deleted":"2024-01-02","card":{"full_name":"Lost One"}}]]"""
        val deleted = ContactManager.recoverProcessor.getDeletedContacts().blockingGet()
        // Of the two cards, only h2 carries a deleted mark, so it alone is offered for recovery.
        assertEquals(listOf("Lost One"), deleted.map(ContactItem::fullName))
        ContactManager.recoverProcessor.recover(deleted)
        val state = ContactManager.recoverProcessor.recoverStateObservable
            .final { it is RecoverState.Succeeded || it is RecoverState.Failed }
        assertEquals(RecoverState.Succeeded, state)
        assertEquals(listOf("Lost One"), provider.dataOf(StructuredName.CONTENT_ITEM_TYPE, "data1"))
        // A recovery must also upload the recovered card through the book's updates/ endpoint.
        val upload = cloud.bodies[cloud.requests.indexOfFirst { it.path.endsWith("/updates/") }]
        assertTrue(upload, upload.contains("\"full_name\":\"Lost One\""))
    }
}
