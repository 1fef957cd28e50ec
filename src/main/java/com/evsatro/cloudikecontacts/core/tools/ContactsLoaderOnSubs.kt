/*
 * Loads the device's raw contacts in chunks of up to 500 rows and emits each chunk to an RxJava
 * emitter as a list of ContactItem, with a separate progress stream. subscribe runs a loop over
 * three steps. fetchLiteContacts reads the next slice of RawContacts by cursor offset and advances
 * the shared counters. populateContacts fills each NativeContact from Data rows one kind at a
 * time, and ContactCardBuilder turns each one into a ContactItem. Progress is pushed before each
 * chunk's onNext, and the loop repeats until the offset reaches the current row count. An
 * InterruptedController is polled between the populate steps; when it reports interruption, the
 * current chunk is dropped and the stream completes.
 */
package com.evsatro.cloudikecontacts.core.tools

import android.content.ContentUris
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.provider.ContactsContract
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikelog.Logger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.ceil

/**
 * Its subscribe receives the emitter for a subscription and does all the loading on the calling
 * thread. The counters and the progress subject are instance fields, so every subscribe call on
 * one instance reads and writes the same state.
 */
class ContactsLoaderOnSubs(
    private val interruptedController: InterruptedController
) : ObservableOnSubscribe<List<ContactItem>> {

    companion object {
        private const val TAG = "ContactsLoaderOnSubs"
        /**
         * Caps the number of raw contacts per emitted list and sets the chunk numbers in the logs.
         * For example, 1200 raw contacts give ceil(1200 / 500) = 3 chunks of 500, 500 and 200.
         */
        private const val CHUNK_SIZE = 500
    }

    /**
     * Assigned at the start of subscribe. Reading it before any subscribe call throws
     * UninitializedPropertyAccessException, and only subscribe reads it.
     */
    private lateinit var emitter: ObservableEmitter<List<ContactItem>>
    /**
     * Cursor offset of the next raw contact row to read. It is also the numerator of the progress
     * fraction. fetchLiteContacts advances it by one per row, and subscribe resets it to 0.
     */
    private var processedContacts = 0
    /**
     * Row count of non-deleted raw contacts from the latest RawContacts query. It is re-read on
     * every pass, so the loop's end follows the count as it stands at each pass.
     */
    private var totalContacts = 0
    /**
     * Rows read in the latest pass that had rows left. It bounds the read loop in
     * fetchLiteContacts and is printed in the chunk log.
     */
    private var currentChunkSize = 0

    /**
     * Read-only view of progressSubject that carries fractions from 0 to 1. A PublishSubject hands
     * a subscriber only the values emitted after it subscribes, so a listener must subscribe to
     * this before loading starts to see every value.
     */
    val progress: Observable<Float>
    private val progressSubject: Subject<Float> = PublishSubject.create()

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block must
     * therefore stay below progressSubject, or it would read that field before it is set.
     */
    init {
        progress = progressSubject
    }

    override fun subscribe(e: ObservableEmitter<List<ContactItem>>) {
        emitter = e
        // Only the offset is reset here. totalContacts and currentChunkSize keep the values of an
        // earlier run on this instance until fetchLiteContacts overwrites them.
        processedContacts = 0

        // Sum of milliseconds over all passes, kept as a Float so the final average is not
        // truncated.
        var chunkFetchTimeSpent = 0f
        val contactCardBuilder = ContactCardBuilder()
        // Reused and cleared on every pass. Each onNext gets a copy of it rather than the list
        // itself.
        val cardsChunk = mutableListOf<ContactItem>()

        // A do-while always makes one pass, even with zero raw contacts. In that case an empty
        // list is emitted with progress 1f, and the condition 0 < 0 ends the loop.
        do {
            val chunkStartTime = System.currentTimeMillis()
            cardsChunk.clear()

            // This call moves processedContacts and totalContacts, which the loop condition reads.
            val liteContacts = fetchLiteContacts()

            // populateContacts returns early on interruption, so this single check covers an
            // interruption at any of its steps. The half-filled chunk is then discarded and the
            // stream completes normally instead of erroring.
            populateContacts(liteContacts)
            if (interruptedController.isInterrupted) {
                emitter.onComplete()
                return
            }
            // mutableMapOf keeps insertion order, so the cards follow the raw contacts' _ID
            // ascending order.
            liteContacts.values.forEach {
                cardsChunk.add(contactCardBuilder.build(it))
            }

            // Sent before the chunk itself. For example, after the first of three passes over 1200
            // rows, 500 / 1200 ≈ 0.417 is pushed.
            emitLoadProgress()
            // toList hands the subscriber a separate list, so clearing cardsChunk on the next pass
            // does not change what was emitted.
            emitter.onNext(cardsChunk.toList())

            val chunkEndTime = System.currentTimeMillis()

            // Milliseconds as a Long. The log's integer division by 1000 turns 1800 ms into 1 sec.
            val chunkTimeSpent = chunkEndTime - chunkStartTime
            chunkFetchTimeSpent += chunkTimeSpent
            // Chunk numbers come from rounding up. With 1000 of 1200 processed, it logs chunk 2
            // from 3.
            Logger.main().v(
                TAG,
                "Fetch chunk progress - ${
                    ceil(processedContacts / CHUNK_SIZE.toDouble()).toInt()
                } from ${
                    ceil(totalContacts / CHUNK_SIZE.toDouble()).toInt()
                }| Chunk size - $currentChunkSize| Time spent - ${(chunkTimeSpent / 1000).toInt()} sec"
            )

        } while (processedContacts < totalContacts)

        // Mean seconds per chunk. For example, 4500 ms spent on 1200 contacts gives 4500 / 3 /
        // 1000 = 1.5 sec.
        val averageChunkTime =
            chunkFetchTimeSpent / ceil(totalContacts / CHUNK_SIZE.toDouble()) / 1000

        Logger.main().v(
            TAG,
            "Fetch chunk completed. Time spent - ${chunkFetchTimeSpent / 1000} sec. Total contacts - $totalContacts. Average chunk time - $averageChunkTime sec"
        )

        // Reached only after the last chunk has been emitted; the interrupted path completes
        // earlier, at the check above.
        emitter.onComplete()
    }


    /**
     * Runs the full RawContacts query again on every pass and jumps to the saved offset. The rows
     * are sorted by _ID ascending, so offsets from earlier passes point at the same rows only
     * while the table's contents stay the same.
     */
    private fun fetchLiteContacts(): MutableMap<String, NativeContact> {
        val uri = ContactsContract.RawContacts.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.RawContacts._ID,
            ContactsContract.RawContacts.CONTACT_ID,
            ContactsContract.RawContacts.ACCOUNT_TYPE,
            ContactsContract.RawContacts.ACCOUNT_NAME
        )
        // DELETED = 0 leaves out raw contacts that are flagged for deletion but still present in
        // the table.
        val selection = "${ContactsContract.RawContacts.DELETED} = 0"
        val sortOrder = "${ContactsContract.RawContacts._ID} ASC"
        // Stays empty when the query yields null or no rows remain, and is returned as is.
        // subscribe's loop then ends on its condition.
        val liteContacts = mutableMapOf<String, NativeContact>()

        // ContactManager.context supplies the ContentResolver used by every query in this class. A
        // null cursor leaves all counters untouched.
        ContactManager.context.contentResolver.query(
            uri, projection, selection, null, sortOrder
        )?.use { cursor ->
            totalContacts = cursor.count
            // If rows vanished so that the offset is now at or past the count, nothing is read.
            // The loop then stops because processedContacts is no longer below totalContacts.
            if (cursor.count > processedContacts) {
                // Set only when rows remain to be read. Otherwise the value from the previous
                // pass stays in place.
                currentChunkSize = 0
                // Skips the rows that earlier passes already read. For example, the third pass
                // starts at position 1000.
                cursor.moveToPosition(processedContacts)
                // Reads the row under the cursor first, then advances. It stops after CHUNK_SIZE
                // rows or when moveToNext reports the end. For example, a pass starting at 1000 of
                // 1200 rows reads 200 rows and ends on moveToNext.
                do {
                    // Column indexes follow the projection order: 0 is _ID, 2 is ACCOUNT_TYPE and
                    // 3 is ACCOUNT_NAME.
                    val rawContactId = cursor.getString(0)
                    val contact = NativeContact()
                    contact.id = rawContactId
                    contact.accountType = cursor.getString(2)
                    contact.accountName = cursor.getString(3)
                    // Keyed by the raw contact id as text. This is the same form the populate
                    // methods read from Data.RAW_CONTACT_ID to find their contact.
                    liteContacts[rawContactId] = contact
                    processedContacts++
                    currentChunkSize++
                } while (currentChunkSize < CHUNK_SIZE && cursor.moveToNext())
            }
        }
        return liteContacts
    }

    /**
     * Each step queries the whole Data table for one MIME type and keeps only rows whose raw
     * contact id is a key of this map. Rows of raw contacts in other chunks are read and skipped
     * on every pass. The empty-map return avoids all of these queries when the pass read no rows.
     * An interruption leaves the later kinds unfilled.
     */
    private fun populateContacts(contactsMap: Map<String, NativeContact>) {
        if (contactsMap.isEmpty()) return
        populateName(contactsMap)
        if (interruptedController.isInterrupted) return
        populatePhones(contactsMap)
        if (interruptedController.isInterrupted) return
        populateEmails(contactsMap)
        if (interruptedController.isInterrupted) return
        populateOrganization(contactsMap)
        if (interruptedController.isInterrupted) return
        populateNickname(contactsMap)
        if (interruptedController.isInterrupted) return
        populateNote(contactsMap)
        if (interruptedController.isInterrupted) return
        populatePhoto(contactsMap)
        if (interruptedController.isInterrupted) return
        populateImpps(contactsMap)
        if (interruptedController.isInterrupted) return
        populatePostalAddresses(contactsMap)
        if (interruptedController.isInterrupted) return
        populateEvents(contactsMap)
        if (interruptedController.isInterrupted) return
        populateSipAddresses(contactsMap)
        if (interruptedController.isInterrupted) return
        populateRelations(contactsMap)
        if (interruptedController.isInterrupted) return
        populateUrls(contactsMap)
        if (interruptedController.isInterrupted) return
    }

    private fun emitLoadProgress() {
        // A zero total yields 1f instead of 0 / 0, which would be NaN. For example, 1000 of 1200
        // gives about 0.833.
        val progress =
            if (totalContacts > 0) processedContacts.toFloat() / totalContacts.toFloat() else 1f
        progressSubject.onNext(progress)
    }

    /**
     * Sets the name fields from StructuredName rows. No sort order is given, so if a raw contact
     * has more than one name row, the row the provider returns last overwrites the earlier ones.
     */
    private fun populateName(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
            ContactsContract.CommonDataKinds.StructuredName.PREFIX,
            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
            ContactsContract.CommonDataKinds.StructuredName.SUFFIX,
            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_NAME,
            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME,
            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME,
            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME
        )
        // The MIME type is passed as a bound argument for the ? placeholder, so the selection
        // string never changes between calls.
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs =
            arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, null
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    // Null for rows that belong to raw contacts outside this chunk; apply is then
                    // skipped.
                    val nativeContact = contactsMap[rawContactId]
                    nativeContact?.apply {
                        displayName = cursor.getString(1)
                        givenName = cursor.getString(2)
                        familyName = cursor.getString(3)
                        prefix = cursor.getString(4)
                        middleName = cursor.getString(5)
                        suffix = cursor.getString(6)
                        phoneticName = cursor.getString(7)
                        phoneticGivenName = cursor.getString(8)
                        phoneticMiddleName = cursor.getString(9)
                        phoneticFamilyName = cursor.getString(10)
                    }
                }
            }
        }
    }

    /**
     * Appends one Phone per row in Data._ID ascending order, so a raw contact with three numbers
     * gets three entries in that order.
     */
    private fun populatePhones(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.Data.IS_PRIMARY,
            ContactsContract.Data.IS_SUPER_PRIMARY,
            ContactsContract.Data._ID
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        val sortOrder = "${ContactsContract.Data._ID} ASC"

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    contactsMap[rawContactId]?.apply {
                        // The primary flags are stored as integers in the Data table; any non-zero
                        // value becomes true.
                        val phone = NativeContact.Phone(
                            type = cursor.getInt(1),
                            number = cursor.getString(2),
                            label = cursor.getString(3),
                            isPrimary = cursor.getInt(4) != 0,
                            isSuperPrimary = cursor.getInt(5) != 0
                        )
                        phones.add(phone)
                    }
                }
            }
        }
    }

    /**
     * Works like populatePhones, with Email.DATA supplying the address. Rows are appended in
     * Data._ID order.
     */
    private fun populateEmails(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Email.TYPE,
            ContactsContract.CommonDataKinds.Email.DATA,
            ContactsContract.CommonDataKinds.Email.LABEL,
            ContactsContract.Data.IS_PRIMARY,
            ContactsContract.Data.IS_SUPER_PRIMARY,
            ContactsContract.Data._ID
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
        val sortOrder = "${ContactsContract.Data._ID} ASC"

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    contactsMap[rawContactId]?.apply {
                        val email = NativeContact.Email(
                            type = cursor.getInt(1),
                            address = cursor.getString(2),
                            label = cursor.getString(3),
                            isPrimary = cursor.getInt(4) != 0,
                            isSuperPrimary = cursor.getInt(5) != 0
                        )
                        emails.add(email)
                    }
                }
            }
        }
    }

    /**
     * Organization fields are single values on NativeContact, so when a raw contact has several
     * organization rows, the last row returned overwrites the others.
     */
    private fun populateOrganization(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Organization.COMPANY,
            ContactsContract.CommonDataKinds.Organization.DEPARTMENT,
            ContactsContract.CommonDataKinds.Organization.TITLE,
            ContactsContract.CommonDataKinds.Organization.PHONETIC_NAME
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, null
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    contactsMap[rawContactId]?.apply {
                        company = cursor.getString(1)
                        department = cursor.getString(2)
                        jobTitle = cursor.getString(3)
                        phoneticOrganizationName = cursor.getString(4)
                    }
                }
            }
        }
    }

    /**
     * The Nickname TYPE column picks which field gets the name, and a later row of the same type
     * overwrites an earlier one.
     */
    private fun populateNickname(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Nickname.NAME,
            ContactsContract.CommonDataKinds.Nickname.TYPE
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, null
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    contactsMap[rawContactId]?.apply {
                        // Rows of other types, such as TYPE_OTHER_NAME or TYPE_CUSTOM, match no
                        // branch and are dropped.
                        when (cursor.getInt(2)) {
                            ContactsContract.CommonDataKinds.Nickname.TYPE_DEFAULT -> nickname = cursor.getString(1)
                            ContactsContract.CommonDataKinds.Nickname.TYPE_MAIDEN_NAME -> maidenName = cursor.getString(1)
                            ContactsContract.CommonDataKinds.Nickname.TYPE_SHORT_NAME -> shortName = cursor.getString(1)
                            ContactsContract.CommonDataKinds.Nickname.TYPE_INITIALS -> initials = cursor.getString(1)
                        }
                    }
                }
            }
        }
    }

    /**
     * A single note per raw contact; the last row returned wins.
     */
    private fun populateNote(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Note.NOTE
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, null
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    // The safe call skips the assignment for raw contacts outside this chunk.
                    contactsMap[rawContactId]?.note = cursor.getString(1)
                }
            }
        }
    }

    /**
     * Sets photo either to the full-size display photo file or to the thumbnail blob stored in the
     * row. A later photo row for the same raw contact overwrites the earlier result.
     */
    private fun populatePhoto(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Photo.PHOTO_FILE_ID,
            ContactsContract.CommonDataKinds.Photo.PHOTO
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, null
        )?.use { cursor ->
            if (cursor.count <= 0) return
            while (cursor.moveToNext()) {
                val rawContactId = cursor.getString(0)
                contactsMap[rawContactId]?.apply {
                    // A photo file id means a full-size photo is stored; otherwise only the thumbnail blob exists
                    if (!cursor.isNull(1)) {
                        val uriRawContact: Uri = ContactsContract.RawContacts.CONTENT_URI
                        val id = rawContactId.toLong()
                        // Appends the raw contact id and then the display-photo path segment to
                        // RawContacts.CONTENT_URI, which addresses that raw contact's full-size
                        // photo file.
                        val uriContactPhoto = Uri.withAppendedPath(
                            ContentUris.withAppendedId(uriRawContact, id),
                            ContactsContract.Contacts.Photo.DISPLAY_PHOTO
                        )
                        readHighResPhoto(uriContactPhoto, this)
                    } else {
                        // The thumbnail bytes from the PHOTO column; this may be null if the
                        // column is empty.
                        photo = cursor.getBlob(2)
                    }
                }
            }
        }
    }

    /**
     * Reads the whole photo file into memory in one call. On any exception the error is logged and
     * photo keeps the value it had before. If no descriptor is returned, the null chain assigns
     * null to photo.
     */
    private fun readHighResPhoto(uriContactPhoto: Uri, nativeContact: NativeContact) {
        var fd: AssetFileDescriptor? = null
        var input: FileInputStream? = null
        try {
            // The "r" mode opens the file read-only.
            fd = ContactManager.context.contentResolver.openAssetFileDescriptor(uriContactPhoto, "r")
            input = fd?.createInputStream()
            nativeContact.photo = input?.readBytes()

        } catch (e: Exception) {
            Logger.main().e("ContactsLoader", "Read high-res photo error", e)
        } finally {
            // Closes the stream before the descriptor it was created from. Close failures are
            // logged and not rethrown, so loading continues with the next row.
            try {
                input?.close()
                fd?.close()
            } catch (e: IOException) {
                Logger.main().e("ContactsLoader", "populatePhoto> closeStreams error", e)
            }
        }
    }

    /**
     * Appends one Impp per instant-messaging row in Data._ID order. The columns are read by index,
     * so TYPE comes from index 2 and DATA from index 1, unlike the order of the constructor
     * arguments.
     */
    private fun populateImpps(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Im.DATA,
            ContactsContract.CommonDataKinds.Im.TYPE,
            ContactsContract.CommonDataKinds.Im.LABEL,
            ContactsContract.CommonDataKinds.Im.PROTOCOL,
            ContactsContract.CommonDataKinds.Im.CUSTOM_PROTOCOL,
            ContactsContract.Data._ID
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE)
        val sortOrder = "${ContactsContract.Data._ID} ASC"

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    contactsMap[rawContactId]?.apply {
                        val impp = NativeContact.Impp(
                            type = cursor.getInt(2),
                            data = cursor.getString(1),
                            label = cursor.getString(3),
                            protocol = cursor.getInt(4),
                            customProtocol = cursor.getString(5)
                        )
                        impps.add(impp)
                    }
                }
            }
        }
    }

    /**
     * Appends one PostalAddress per row in Data._ID order, copying both the separate parts and the
     * formatted address.
     */
    private fun populatePostalAddresses(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
            ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
            ContactsContract.CommonDataKinds.StructuredPostal.STREET,
            ContactsContract.CommonDataKinds.StructuredPostal.POBOX,
            ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD,
            ContactsContract.CommonDataKinds.StructuredPostal.CITY,
            ContactsContract.CommonDataKinds.StructuredPostal.REGION,
            ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
            ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
            ContactsContract.Data._ID
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs =
            arrayOf(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
        val sortOrder = "${ContactsContract.Data._ID} ASC"

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    contactsMap[rawContactId]?.apply {
                        val postalAddress = NativeContact.PostalAddress(
                            type = cursor.getInt(1),
                            label = cursor.getString(2),
                            street = cursor.getString(3),
                            poBox = cursor.getString(4),
                            neighborhood = cursor.getString(5),
                            city = cursor.getString(6),
                            region = cursor.getString(7),
                            postalCode = cursor.getString(8),
                            country = cursor.getString(9),
                            formattedAddress = cursor.getString(10)
                        )
                        postalAddresses.add(postalAddress)
                    }
                }
            }
        }
    }

    /**
     * Appends one Event per row in Data._ID order. START_DATE is kept as the raw string and is not
     * parsed here.
     */
    private fun populateEvents(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Event.TYPE,
            ContactsContract.CommonDataKinds.Event.START_DATE,
            ContactsContract.CommonDataKinds.Event.LABEL,
            ContactsContract.Data._ID
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
        val sortOrder = "${ContactsContract.Data._ID} ASC"

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    contactsMap[rawContactId]?.apply {
                        val event = NativeContact.Event(
                            type = cursor.getInt(1),
                            dateStr = cursor.getString(2),
                            label = cursor.getString(3)
                        )
                        events.add(event)
                    }
                }
            }
        }
    }

    /**
     * Appends one Sip per SIP address row in Data._ID order.
     */
    private fun populateSipAddresses(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.SipAddress.TYPE,
            ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS,
            ContactsContract.CommonDataKinds.SipAddress.LABEL,
            ContactsContract.Data._ID
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE)
        val sortOrder = "${ContactsContract.Data._ID} ASC"

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    contactsMap[rawContactId]?.apply {
                        val sip = NativeContact.Sip(
                            type = cursor.getInt(1),
                            address = cursor.getString(2),
                            label = cursor.getString(3)
                        )
                        sipAddresses.add(sip)
                    }
                }
            }
        }
    }

    /**
     * Appends one Relation per row in Data._ID order; NAME holds the related person's name as free
     * text.
     */
    private fun populateRelations(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Relation.TYPE,
            ContactsContract.CommonDataKinds.Relation.NAME,
            ContactsContract.CommonDataKinds.Relation.LABEL,
            ContactsContract.Data._ID
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE)
        val sortOrder = "${ContactsContract.Data._ID} ASC"

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    contactsMap[rawContactId]?.apply {
                        val relation = NativeContact.Relation(
                            type = cursor.getInt(1),
                            name = cursor.getString(2),
                            label = cursor.getString(3)
                        )
                        relations.add(relation)
                    }
                }
            }
        }
    }

    /**
     * Appends one Url per website row in Data._ID order. URL is read from index 1 and TYPE from
     * index 2, following the projection rather than the constructor's argument order.
     */
    private fun populateUrls(contactsMap: Map<String, NativeContact>) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Website.URL,
            ContactsContract.CommonDataKinds.Website.TYPE,
            ContactsContract.CommonDataKinds.Website.LABEL,
            ContactsContract.Data._ID
        )
        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
        val sortOrder = "${ContactsContract.Data._ID} ASC"

        ContactManager.context.contentResolver.query(
            uri, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val rawContactId = cursor.getString(0)
                    contactsMap[rawContactId]?.apply {
                        val url = NativeContact.Url(
                            type = cursor.getInt(2),
                            url = cursor.getString(1),
                            label = cursor.getString(3)
                        )
                        urls.add(url)
                    }
                }
            }
        }
    }
}
