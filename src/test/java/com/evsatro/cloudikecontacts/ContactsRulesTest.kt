/*
 * Checks the rules under the jobs: how device rows become a ContactItem and back, how the cards
 * file is parsed, how book requests are created and retried, how a new address is taken after
 * logout, and what stops a backup. Most tests call the SDK tools directly rather than running a
 * whole job. They reuse the CloudDispatcher and FakeContactsProvider setup that the job tests use.
 * Every test starts from a freshly started ContactManager, an empty contacts table and an empty
 * request log.
 */
package com.evsatro.cloudikecontacts

import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Im
import android.app.Application
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.DeviceInRoamingException
import com.evsatro.cloudikecontacts.core.backup.BackupProcessor.BackupState
import com.evsatro.cloudikecontacts.core.dto.BookContactCard
import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikecontacts.core.repositories.BooksRepository
import com.evsatro.cloudikecontacts.core.tools.ContactParserOnSub
import com.evsatro.cloudikecontacts.core.tools.ContactsCreator
import com.evsatro.cloudikecontacts.core.tools.ContactsLoader
import com.evsatro.cloudikecontacts.core.tools.InterruptedController
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsRulesTest {
    private val server = MockWebServer()
    private lateinit var cloud: CloudDispatcher
    private lateinit var provider: FakeContactsProvider
    /**
     * Never reports an interruption, so loaders and creators given it run to the end.
     */
    private val never = InterruptedController { false }

    @Before
    fun setUp() {
        cloud = CloudDispatcher(server)
        server.dispatcher = cloud
        server.start()
        provider = startContactManager(server)
    }

    @After
    fun tearDown() = server.shutdown()

    // --- contact building: device rows -> card -> device rows ---

    @Test
    fun cardFromDeviceKeepsOnlyFilledValuesAndConvertsTypes() {
        // Blank values are given on purpose: the name must come back trimmed, the blank given name
        // and the empty number dropped, and the Email with type 0 and a label in data3 must come
        // back with "club" as its type.
        provider.addContact(
            StructuredName.CONTENT_ITEM_TYPE to mapOf("data1" to "  Ann Lee ", "data2" to "   "),
            Phone.CONTENT_ITEM_TYPE to mapOf("data1" to "", "data2" to Phone.TYPE_HOME),
            Email.CONTENT_ITEM_TYPE to mapOf("data1" to "a@x.ru", "data2" to 0, "data3" to "club"),
            Im.CONTENT_ITEM_TYPE to mapOf("data1" to "ann42", "data2" to Im.TYPE_WORK, "data5" to Im.PROTOCOL_SKYPE),
        )
        // single() also fails the test if the loader returns more or fewer than one card.
        val card = ContactsLoader().fetchContactCards(never).single()
        assertEquals("Ann Lee", card.fullName)
        assertNull(card.givenName)
        // With its only number empty, the phone list is null rather than an empty list.
        assertNull(card.phones)
        assertEquals(listOf(ContactItem.TypedValue("club", "a@x.ru")), card.emails)
        assertEquals(listOf(ContactItem.InstantMessage("work", "ann42", "skype")), card.impps)
    }

    @Test
    fun createdContactReadsBackAsTheSameCard() {
        val card = ContactItem(
            fullName = "Bob Stone", givenName = "Bob", organization = "Acme", nickname = "Bobby",
            phones = listOf(ContactItem.TypedValue("mobile", "1", true), ContactItem.TypedValue("sauna", "2")),
            impps = listOf(ContactItem.InstantMessage("home", "bob", "icq"), ContactItem.InstantMessage("home", "x", null)),
        )
        assertTrue(ContactsCreator(never).createContacts(listOf(card)))
        assertEquals(listOf(Phone.TYPE_MOBILE.toString(), "0"), provider.dataOf(Phone.CONTENT_ITEM_TYPE, "data2"))
        assertEquals(listOf(null, "sauna"), provider.dataOf(Phone.CONTENT_ITEM_TYPE, "data3"))
        val read = ContactsLoader().fetchContactCards(never).single()
        assertEquals(card.phones, read.phones)
        assertEquals(listOf(card.impps!![0]), read.impps)
        assertEquals(listOf("Bob Stone", "Bob", "Acme", "Bobby"), listOf(read.fullName, read.givenName, read.organization, read.nickname))
    }

    // --- contact parsing ---

    @Test
    fun parserReadsWhatAnUpdateWritesAndSkipsNullsAndUnknownKeys() {
        val card = ContactItem(
            id = "7", fullName = "Eve", events = listOf(ContactItem.Event("birthday", "1990-05-01")),
            postalAddresses = listOf(ContactItem.Address("home", "Main 1", street = "Main", city = "Town", subject = "Reg")),
            urls = listOf(ContactItem.TypedValue("blog", "http://e.ru")),
            socialProfiles = listOf(ContactItem.SocialProfile("vk", null, "eve", "id1", null)),
        )
        // The Gson output loses its closing brace so that a null note and an unknown nested object
        // can be appended; the parser must skip both, and the unknown "more" array on the record
        // too.
        val json = Gson().toJson(card).dropLast(1) + ",\"note\":null,\"extra\":{\"a\":[1,2]}}"
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "cards.json")
        file.writeText("""[["h1",{"version":2,"created":"c","updated":"u","card":$json,"more":[1]}]]""")
        val parsed = mutableListOf<BookContactCard>()
        // Observable.create runs the parser on the calling thread when no scheduler is given, so
        // parsed is complete by the next line.
        Observable.create(ContactParserOnSub(file)).subscribe { parsed += it }
        // The fourth BookCard field, the deleted mark, is null because the record has none.
        assertEquals(listOf(BookContactCard("h1", BookContactCard.BookCard(2, "c", "u", null, card))), parsed)
    }

    @Test(expected = NullPointerException::class)
    fun parserFailsOnARecordWithoutCard() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "nocard.json")
        // The record has no "card" key, and the test expects parsing to end in a
        // NullPointerException.
        file.writeText("""[["h1",{"version":2,"created":"c","updated":"u"}]]""")
        Observable.create(ContactParserOnSub(file)).blockingLast()
    }

    // --- book conflict and retries ---

    @Test
    fun missingBookIsCreatedUnderTheDeviceId() {
        // A single 404 on the book GET is expected to make checkBook create the book with a POST
        // whose body names BOOK_ID.
        cloud.bookStatus = mutableListOf(404)
        assertEquals(BOOK_ID, BooksRepository().checkBook().blockingGet())
        assertEquals(listOf("GET", "POST"), cloud.requests.map { it.method })
        assertTrue(cloud.bodies[1], cloud.bodies[1].contains("\"book_id\":\"$BOOK_ID\""))
    }

    @Test
    fun serverErrorIsRetriedButForbiddenIsNot() {
        cloud.bookStatus = mutableListOf(500)
        // The 500 is followed by a GET that finds bookStatus empty and so gets 200, giving two
        // requests in all.
        assertEquals(BOOK_ID, BooksRepository().getBook(BOOK_ID).blockingGet().id)
        assertEquals(2, cloud.requests.size)

        cloud.bookStatus = mutableListOf(403)
        val error = BooksRepository().getBook(BOOK_ID).test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(403, (error as HttpException).code())
        // A 403 adds just one request, from 2 to 3, so it was not retried.
        assertEquals(3, cloud.requests.size)
    }

    // --- login ---

    @Test
    fun loginAfterARejectedAddressTakesTheNewAddress() {
        // Logs out first so that prepareToWork may be called again with another address.
        ContactManager.handleLogout().blockingAwait()
        val next = MockWebServer().also { it.dispatcher = CloudDispatcher(it); it.start() }
        val rejected = runCatching {
            ContactManager.prepareToWork(next.url("/api").toString(), "tok", USER, "test-agent", BOOK_ID)
        }
        // The "/api" address is rejected with IllegalArgumentException, and the next call must
        // still take the valid address.
        assertTrue(rejected.toString(), rejected.exceptionOrNull() is IllegalArgumentException)
        ContactManager.prepareToWork(next.url("/").toString(), "tok", USER, "test-agent", BOOK_ID)
        assertEquals(BOOK_ID, BooksRepository().getBook(BOOK_ID).blockingGet().id)
        // Exactly one request reached the new server, the getBook above.
        assertEquals(1, next.requestCount)
        next.shutdown()
    }

    // --- preconditions of a backup ---

    @Test
    fun backupOfADeviceWithoutContactsReportsANumberAsProgress() {
        // The test subscribes before backupNow so no state is missed; takeUntil ends the stream at
        // the first terminal state so that awaitDone can return.
        val states = ContactManager.backupProcessor.backupStateObservable
            .takeUntil { it is BackupState.Succeeded || it is BackupState.Failed }.test()
        ContactManager.backupProcessor.backupNow()
        states.awaitDone(30, TimeUnit.SECONDS)
        assertEquals(BackupState.Succeeded, states.values().last())
        val progress = states.values().filterIsInstance<BackupState.Processing>().map { it.progress }
        // With zero contacts to count, every reported progress value must still be a number, not
        // NaN.
        assertTrue(progress.toString(), progress.none { it.isNaN() })
    }

    @Test
    fun backupFailsInRoamingAndWithoutPermission() {
        // The usual server is stopped and the SDK is restarted against a bare server that exists
        // only to count requests, which must stay at zero.
        server.shutdown()
        val roaming = MockWebServer().also { it.start() }
        // A cellular network without NOT_ROAMING counts as roaming.
        startContactManager(roaming, cellularRoaming = true)
        ContactManager.backupProcessor.backupNow()
        val failed = ContactManager.backupProcessor.backupStateObservable
            .filter { it is BackupState.Failed }.timeout(10, TimeUnit.SECONDS).blockingFirst() as BackupState.Failed
        assertTrue(failed.throwable is DeviceInRoamingException)
        assertEquals(0, roaming.requestCount)

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_CONTACTS)
        // Roaming is now allowed, so the backup gets past the roaming check and fails on the
        // denied READ_CONTACTS.
        ContactManager.allowNetworkUsageInRoaming = true
        ContactManager.backupProcessor.backupNow()
        val denied = ContactManager.backupProcessor.backupStateObservable
            .filter { it is BackupState.Failed }.timeout(10, TimeUnit.SECONDS).blockingFirst() as BackupState.Failed
        assertEquals("Permission denied", denied.throwable.message)
        roaming.shutdown()
    }
}
