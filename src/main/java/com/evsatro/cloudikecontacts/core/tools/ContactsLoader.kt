/*
 * Reads every raw contact the Android contacts provider has not flagged as deleted, fills each one
 * with its detail rows, and turns the results into ContactItem objects. fetchContactCards is the
 * only entry point. It stores the interruption controller, builds a map of bare NativeContact
 * objects keyed by raw contact id, and then runs thirteen populate steps. Each step issues one
 * Data query for a single mimetype and merges the matching rows into that map. Progress goes out
 * on one subject as a single fraction: row-by-row progress covers the first 0.2, and each finished
 * populate step advances the remaining 0.8. The controller and the step counter are instance
 * fields, so overlapping calls on one instance would share them.
 */
package com.evsatro.cloudikecontacts.core.tools

import android.content.ContentUris
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Event
import android.provider.ContactsContract.CommonDataKinds.Im
import android.provider.ContactsContract.CommonDataKinds.Nickname
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.CommonDataKinds.Relation
import android.provider.ContactsContract.CommonDataKinds.SipAddress
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.CommonDataKinds.Website
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikelog.Logger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.FileInputStream
import java.io.IOException

/**
 * Holds per-run state. The interruptedController field is assigned at the start of
 * fetchContactCards, and populateContacts depends on it, so that assignment must come before any
 * populate step.
 */
internal class ContactsLoader {

    /**
     * Weights that split the overall 0..1 progress range: FETCH_LITE spans 0 to 0.2 and POPULATE
     * spans 0.2 to 1.0. The two weights sum to 1, so a finished run reports exactly 1.0.
     */
    enum class ProgressStep(val max: Float) {
        FETCH_LITE(.2f),
        POPULATE(.8f),
    }

    /**
     * A PublishSubject does not replay values, so a subscriber sees only the progress emitted
     * after it subscribes. Values are pushed on whatever thread calls fetchContactCards.
     */
    private val progressSubject: Subject<Float> = PublishSubject.create()
    /**
     * Exposed as a plain Observable so callers can listen but cannot push values into the subject.
     */
    val progress: Observable<Float> = progressSubject

    /**
     * It is only called while size > 0, so total is never zero here. For example, row 50 of 200
     * gives 0.25 for the step, which emitProgress scales to 0.05 overall.
     */
    private fun emitFetchLiteProgress(current: Int, total: Int) {
        val progress = current.toFloat() / total
        emitProgress(ProgressStep.FETCH_LITE, progress)
    }

    /**
     * The counter is incremented before the division, so the first call gives 1/13 and the
     * thirteenth gives 13/13 = 1.0. For example, the sixth call gives about 0.4615, which
     * emitProgress maps to 0.2 + 0.8 × 0.4615 ≈ 0.569.
     */
    private fun emitPopulateProgress() {
        val progress = (++populateCurrentStep).toFloat() / populateSteps
        emitProgress(ProgressStep.POPULATE, progress)
    }

    /**
     * Maps a step-local fraction (0..1) onto the overall range. FETCH_LITE is scaled by its
     * weight; POPULATE is offset by the FETCH_LITE weight and then scaled by its own.
     */
    private fun emitProgress(step: ProgressStep, stepProgress: Float) {
        val progress = when (step) {
            ProgressStep.FETCH_LITE -> ProgressStep.FETCH_LITE.max * stepProgress
            ProgressStep.POPULATE -> ProgressStep.FETCH_LITE.max + ProgressStep.POPULATE.max * stepProgress
        }
        progressSubject.onNext(progress)
    }

    /**
     * Set only in fetchContactCards. Reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interruptedController: InterruptedController

    /**
     * Produces one NativeContact per raw contact row, keyed by the raw _ID read as a string, with
     * only id, account type and account name filled in. Progress is emitted after each row. A null
     * cursor or an empty result yields an empty map, and no progress is emitted.
     */
    private fun fetchLiteContacts(): MutableMap<String, NativeContact> {
        val uri = RawContacts.CONTENT_URI
        val projection = arrayOf(
            RawContacts._ID,
            RawContacts.CONTACT_ID,
            RawContacts.ACCOUNT_TYPE,
            RawContacts.ACCOUNT_NAME,
        )

        // Raw contacts with DELETED = 1 are excluded, which keeps them out of the map. Their Data
        // rows are therefore skipped later, because every populate step looks up the raw id in
        // this map.
        val selection = "${RawContacts.DELETED} = 0"

        val contactsMap = HashMap<String, NativeContact>()
        // use closes the cursor even if reading throws. The cursor itself may be null, in which
        // case also is skipped and the map stays empty.
        ContactManager.context.contentResolver.query(uri, projection, selection, null, null).use { cursor ->
            cursor?.also {
                val size = cursor.count
                if (size > 0) {
                    var pos = 0
                    while (cursor.moveToNext()) {
                        val rawId = cursor.getString(0)
                        val contact = NativeContact()
                        contact.id = rawId
                        contact.accountType = cursor.getString(2)
                        contact.accountName = cursor.getString(3)
                        // The string form of the raw id is the join key. Every populate step reads
                        // Data.RAW_CONTACT_ID with getString, so both sides must stay strings for
                        // lookups to match.
                        contactsMap[rawId] = contact
                        pos++
                        emitFetchLiteProgress(pos, size)
                    }
                }
            }
        }
        return contactsMap
    }

    /**
     * Counts the populate steps completed in the current run. It is reset at the start of
     * populateContacts.
     */
    private var populateCurrentStep = 0
    /**
     * Must equal the number of populate calls in populateContacts (thirteen). Otherwise the final
     * progress will not land on 1.0.
     */
    private val populateSteps = 13

    /**
     * Runs the populate steps in a fixed sequence and checks for interruption after each one. On
     * interruption it returns early, without emitting that step's progress, and leaves the
     * contacts partly filled. An empty map returns before the counter reset, so no POPULATE
     * progress is emitted at all.
     */
    private fun populateContacts(contactsMap: MutableMap<String, NativeContact>) {
        if (contactsMap.isEmpty()) return
        // Resetting here lets the same instance run again and start populate progress from 1/13.
        populateCurrentStep = 0

        // Each step writes its own fields from an independent query. Reordering the steps changes
        // only which data is already present when an interruption stops the run, and the order in
        // which progress appears.
        populateName(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populatePhones(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populateEmails(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populateOrganization(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populateNickname(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populateNote(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populatePhoto(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populateImpps(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populatePostalAddresses(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populateEvents(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populateSipAddresses(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populateRelations(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()

        populateUrls(contactsMap)
        if (interruptedController.isInterrupted()) return
        emitPopulateProgress()
    }

    /**
     * Fetches every email row in the provider with one query, not one query per contact. Rows
     * whose raw id is not in the map are ignored. A contact can collect several emails, which are
     * appended in the provider's default row order because no sort order is given.
     */
    private fun populateEmails(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            Email.TYPE,
            Email.ADDRESS,
            Email.LABEL,
            Email.IS_PRIMARY,
            Email.IS_SUPER_PRIMARY,
        )
        // The mimetype is bound through a ? placeholder, so the constant is passed as an argument
        // instead of being spliced into the SQL.
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(Email.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            val email = NativeContact.Email(
                                it.getInt(1),
                                it.getString(2),
                                it.getString(3),
                                it.getInt(4) != 0,
                                it.getInt(5) != 0,
                            )
                            contact.emails.add(email)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one Event per matching row. The start date is kept as the raw string stored by the
     * provider and is not parsed here.
     */
    private fun populateEvents(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            Event.TYPE,
            Event.START_DATE,
            Event.LABEL,
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(Event.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            val event = NativeContact.Event(
                                it.getInt(1),
                                it.getString(2),
                                it.getString(3),
                            )
                            contact.events.add(event)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one Impp per instant-messaging row. Its constructor takes the type (column 2) before
     * the handle (column 1), so it does not follow the projection order. Keep the indices aligned
     * with the constructor if either one changes.
     */
    private fun populateImpps(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            Im.DATA,
            Im.TYPE,
            Im.LABEL,
            Im.PROTOCOL,
            Im.CUSTOM_PROTOCOL,
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(Im.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            val impp = NativeContact.Impp(
                                it.getInt(2),
                                it.getString(1),
                                it.getString(3),
                                it.getInt(4),
                                it.getString(5),
                            )
                            contact.impps.add(impp)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the structured-name columns onto scalar fields. If a raw contact has more than one
     * name row, the last row read overwrites the values from earlier ones.
     */
    private fun populateName(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            StructuredName.DISPLAY_NAME,
            StructuredName.GIVEN_NAME,
            StructuredName.FAMILY_NAME,
            StructuredName.PREFIX,
            StructuredName.MIDDLE_NAME,
            StructuredName.SUFFIX,
            StructuredName.PHONETIC_NAME,
            StructuredName.PHONETIC_GIVEN_NAME,
            StructuredName.PHONETIC_MIDDLE_NAME,
            StructuredName.PHONETIC_FAMILY_NAME,
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(StructuredName.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            contact.displayName = it.getString(1)
                            contact.givenName = it.getString(2)
                            contact.familyName = it.getString(3)
                            contact.prefix = it.getString(4)
                            contact.middleName = it.getString(5)
                            contact.suffix = it.getString(6)
                            contact.phoneticName = it.getString(7)
                            contact.phoneticGivenName = it.getString(8)
                            contact.phoneticMiddleName = it.getString(9)
                            contact.phoneticFamilyName = it.getString(10)
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes each nickname row into one of four fields according to its TYPE. Rows of any other
     * type match no branch and are dropped. A repeated type overwrites the earlier value.
     */
    private fun populateNickname(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            Nickname.NAME,
            Nickname.TYPE,
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(Nickname.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            when (it.getInt(2)) {
                                Nickname.TYPE_DEFAULT -> contact.nickname = it.getString(1)
                                Nickname.TYPE_MAIDEN_NAME -> contact.maidenName = it.getString(1)
                                Nickname.TYPE_SHORT_NAME -> contact.shortName = it.getString(1)
                                Nickname.TYPE_INITIALS -> contact.initials = it.getString(1)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the single note field. With several note rows for one raw contact, the last one read
     * wins.
     */
    private fun populateNote(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            Note.NOTE,
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(Note.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            contact.note = it.getString(1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Organization values are scalars, so, as with the name, a later organization row for the same
     * raw contact replaces an earlier one.
     */
    private fun populateOrganization(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            Organization.COMPANY,
            Organization.DEPARTMENT,
            Organization.TITLE,
            Organization.PHONETIC_NAME
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(Organization.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            contact.company = it.getString(1)
                            contact.department = it.getString(2)
                            contact.jobTitle = it.getString(3)
                            contact.phoneticOrganizationName = it.getString(4)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends every phone row. The columns map in projection order, and the two primary flags
     * become booleans through the same nonzero test used for emails.
     */
    private fun populatePhones(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            Phone.TYPE,
            Phone.NUMBER,
            Phone.LABEL,
            Phone.IS_PRIMARY,
            Phone.IS_SUPER_PRIMARY
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(Phone.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            contact.phones.add(
                                NativeContact.Phone(
                                    it.getInt(1),
                                    it.getString(2),
                                    it.getString(3),
                                    it.getInt(4) != 0,
                                    it.getInt(5) != 0,
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks one of two sources for each photo row. When PHOTO_FILE_ID is null, the thumbnail blob
     * from the row is used. Otherwise the full-size display photo of that raw contact is read from
     * the provider as a file.
     */
    private fun populatePhoto(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            Photo.PHOTO_FILE_ID,
            Photo.PHOTO,
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(Photo.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            // Without a photo file only the thumbnail blob is available
                            if (it.isNull(1)) {
                                contact.photo = it.getBlob(2)
                            } else {
                                // Builds RawContacts/<rawId>/display_photo. toLong works because
                                // the map keys come from numeric _ID values.
                                val contactContentUri = ContentUris.withAppendedId(
                                    RawContacts.CONTENT_URI,
                                    rawId.toLong(),
                                )
                                val photoUri = Uri.withAppendedPath(
                                    contactContentUri,
                                    "display_photo"
                                )
                                var fd: AssetFileDescriptor? = null
                                var inputStream: FileInputStream? = null
                                try {
                                    // If openAssetFileDescriptor returns null, the !! throws. That
                                    // exception, like any read failure, is caught and logged, and
                                    // contact.photo is then left unset by this row; the thumbnail
                                    // is not used as a fallback.
                                    fd = ContactManager.context.contentResolver.openAssetFileDescriptor(photoUri, "r")
                                    inputStream = fd!!.createInputStream()
                                    // readBytes loads the whole display photo into memory at once.
                                    contact.photo = inputStream.readBytes()
                                } catch (e: Exception) {
                                    Logger.main().e("ContactsLoader", "Read high-res photo error", e)
                                } finally {
                                    try {
                                        inputStream?.close()
                                        fd?.close()
                                    } catch (e: IOException) {
                                        Logger.main().e("ContactsLoader", "populatePhoto> closeStreams error", e)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one PostalAddress per row. The constructor arguments follow the projection order:
     * type, formatted address, label, then the structured parts from street to country.
     */
    private fun populatePostalAddresses(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            StructuredPostal.TYPE,
            StructuredPostal.FORMATTED_ADDRESS,
            StructuredPostal.LABEL,
            StructuredPostal.STREET,
            StructuredPostal.POBOX,
            StructuredPostal.NEIGHBORHOOD,
            StructuredPostal.CITY,
            StructuredPostal.REGION,
            StructuredPostal.POSTCODE,
            StructuredPostal.COUNTRY,
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(StructuredPostal.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            .use { cursor ->
                cursor?.also {
                    if (it.count > 0) {
                        while (it.moveToNext()) {
                            val rawId = it.getString(0)
                            contactsMap[rawId]?.also { contact ->
                                contact.postalAddresses.add(
                                    NativeContact.PostalAddress(
                                        it.getInt(1),
                                        it.getString(2),
                                        it.getString(3),
                                        it.getString(4),
                                        it.getString(5),
                                        it.getString(6),
                                        it.getString(7),
                                        it.getString(8),
                                        it.getString(9),
                                        it.getString(10),
                                    )
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * Appends one Relation (type, name, label) per row for raw contacts present in the map.
     */
    private fun populateRelations(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            Relation.TYPE,
            Relation.NAME,
            Relation.LABEL,
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(Relation.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            null
        ).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            val relation = NativeContact.Relation(
                                it.getInt(1),
                                it.getString(2),
                                it.getString(3),
                            )
                            contact.relations.add(relation)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one Sip entry per SIP address row, with constructor arguments in projection order.
     */
    private fun populateSipAddresses(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            SipAddress.TYPE,
            SipAddress.SIP_ADDRESS,
            SipAddress.LABEL,
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(SipAddress.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            val sip = NativeContact.Sip(
                                it.getInt(1),
                                it.getString(2),
                                it.getString(3),
                            )
                            contact.sipAddresses.add(sip)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one Url per website row. As with Impp, the constructor takes the type (column 2)
     * before the URL (column 1).
     */
    private fun populateUrls(contactsMap: MutableMap<String, NativeContact>) {
        val uri = Data.CONTENT_URI
        val projection = arrayOf(
            Data.RAW_CONTACT_ID,
            Website.URL,
            Website.TYPE,
            Website.LABEL,
        )
        val selection = "${Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(Website.CONTENT_ITEM_TYPE)
        ContactManager.context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            cursor?.also {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val rawId = it.getString(0)
                        contactsMap[rawId]?.also { contact ->
                            val url = NativeContact.Url(
                                it.getInt(2),
                                it.getString(1),
                                it.getString(3),
                            )
                            contact.urls.add(url)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the whole load synchronously on the calling thread and returns one ContactItem per
     * loaded raw contact. The result follows HashMap iteration order, not provider order. An
     * interruption during any populate step yields an empty list, not partial cards.
     */
    fun fetchContactCards(interruptedController: InterruptedController): List<ContactItem> {
        this.interruptedController = interruptedController
        val contactsMap = fetchLiteContacts()
        populateContacts(contactsMap)
        // populateContacts returns silently when interrupted, so the flag is checked again here to
        // discard the partly filled map. This check also catches an interruption that happens
        // during fetchLiteContacts, which does not poll the controller itself.
        if (interruptedController.isInterrupted()) return emptyList()
        // A single builder instance is reused to build every card in this run.
        val builder = ContactCardBuilder()
        val result = ArrayList<ContactItem>()
        contactsMap.values.forEach {
            result.add(builder.build(it))
        }
        return result
    }
}
