/*
 * Writes a list of contact records into the device contacts provider, one batch per contact, and
 * reports progress as a fraction. createContacts walks the list. It calls createContact for each
 * card and checks the InterruptedController after every success. createContact assembles insert
 * operations: the first creates the raw contact and every later one adds a data row pointing back
 * to it. It applies them with applyBatch and then writes the photo. The build helpers each return
 * a builder for one data row, turning text types into native codes through TypeConverter. Progress
 * goes out through a PublishSubject, so observers must subscribe before createContacts starts.
 */
package com.evsatro.cloudikecontacts.core.tools

import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentUris
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.RawContacts
import android.util.Base64
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikecontacts.core.dto.ContactItem.Address
import com.evsatro.cloudikecontacts.core.dto.ContactItem.Event
import com.evsatro.cloudikecontacts.core.dto.ContactItem.InstantMessage
import com.evsatro.cloudikecontacts.core.dto.ContactItem.TypedValue
import com.evsatro.cloudikelog.Logger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.OutputStream

/**
 * Every call to createContacts pushes into the same progress stream, which this class never
 * completes, so subscribers stay attached between runs.
 */
class ContactsCreator(private val interruptedController: InterruptedController) {

    /**
     * PublishSubject replays nothing: a value emitted before someone subscribes is lost, and no
     * completion or error is ever sent from this class.
     */
    private val progressSubject: Subject<Float> = PublishSubject.create()
    val progress: Observable<Float>
        get() {
            return progressSubject
        }

    /**
     * Returns true only when every card was written and no interruption was seen; an empty list
     * returns true without emitting any progress. The return false inside forEach leaves the whole
     * method because forEach is inline. Contacts written before a failure or interruption are not
     * removed.
     */
    fun createContacts(cards: List<ContactItem>): Boolean {
        var processedContacts = 0
        val totalCards = cards.size
        cards.forEach { contact ->
            if (!createContact(contact)) return false
            // Interruption is checked after the current card is saved, so that card stays in the
            // provider but its progress value is not emitted. Example: with 4 cards and an
            // interrupt raised while the second is written, 0.25 is emitted, two contacts exist
            // and false is returned.
            if (interruptedController.isInterrupted()) return false
            processedContacts++
            emitProgress(processedContacts, totalCards)
        }
        return true
    }

    private fun emitProgress(processed: Int, total: Int) {
        // total is never zero here because this is only called from inside the loop over a
        // non-empty list. Example: 3 of 8 cards gives 0.375, and the last card gives 8/8 = 1.0.
        progressSubject.onNext(processed.toFloat() / total)
    }

    private fun createContact(contactItem: ContactItem): Boolean {
        // Operation order matters: every data row uses a back reference to index 0, so the raw
        // contact insert must stay first in this list.
        val operations = arrayListOf<ContentProviderOperation>()
        // Null account type and name make a raw contact that belongs to no sync account;
        // aggregation mode 0 is RawContacts.AGGREGATION_MODE_DEFAULT, letting the provider join it
        // with matching contacts.
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .withValue(ContactsContract.RawContacts.AGGREGATION_MODE, 0).build()
        )
        // The name row is always added, even when every name field is empty, in which case it
        // carries only the raw contact id and mime type.
        operations.add(buildName(contactItem).build())
        // Phones and emails with null or empty values are dropped before building; if none remain,
        // notEmpty skips the block and no row is added.
        contactItem.phones?.filter { !it.value.isNullOrEmpty() }?.notEmpty { phones ->
            operations.addAll(phones.map { buildPhone(it).build() })
        }
        contactItem.emails?.filter { !it.value.isNullOrEmpty() }?.notEmpty { emails ->
            operations.addAll(emails.map { buildEmail(it).build() })
        }
        // Organization and nicknames come back null when the contact has none of their fields, so
        // nothing is added for them.
        buildOrganization(contactItem)?.let { operations.add(it.build()) }
        buildNicknames(contactItem)?.let { nicknames ->
            operations.addAll(nicknames.map { it.build() })
        }
        contactItem.note?.notEmpty { note -> operations.add(buildNote(note).build()) }
        buildImpps(contactItem)?.let { impps -> operations.addAll(impps.map { it.build() }) }
        // Unlike phones and emails, addresses, events, SIP addresses, relations and URLs are not
        // filtered by value; every list entry becomes a row.
        contactItem.postalAddresses?.notEmpty { addresses ->
            operations.addAll(addresses.map { buildAddress(it).build() })
        }
        contactItem.events?.notEmpty { events ->
            operations.addAll(events.map { buildEvent(it).build() })
        }
        contactItem.sipAddresses?.notEmpty { sips ->
            operations.addAll(sips.map { buildSipAddress(it).build() })
        }
        contactItem.relations?.notEmpty { relations ->
            operations.addAll(relations.map { buildRelation(it).build() })
        }
        contactItem.urls?.notEmpty { urls ->
            operations.addAll(urls.map { buildUrl(it).build() })
        }
        // applyBatch sends the whole list in one call; any exception from it, or from the photo
        // step outside that step's own try, is logged and turns into false.
        try {
            val resultCP =
                ContactManager.context.contentResolver.applyBatch(
                    ContactsContract.AUTHORITY, operations
                )
            // The photo is written after the batch because it needs the raw contact id from the
            // first result; a failure inside writeContactPhoto's own try is caught there and
            // leaves this method returning true.
            writeContactPhoto(resultCP, contactItem.photo)
            return true
        } catch (e: Exception) {
            Logger.main().e(TAG, "error saving contacts", e)
        }
        return false
    }

    // The photo is Base64 encoded; it is written as the display photo of the raw contact created first
    private fun writeContactPhoto(resultCP: Array<ContentProviderResult>, photo: String?) {
        if (photo.isNullOrEmpty()) return

        // resultCP[0] is the result of the raw contact insert, whose uri ends with the new raw
        // contact id. These lines run outside the try below, so an exception here reaches the
        // catch in createContact.
        val id = ContentUris.parseId(resultCP[0].uri!!)
        val rawContactUri = ContentUris.withAppendedId(RawContacts.CONTENT_URI, id)
        val rawContactPhotoUri = Uri.withAppendedPath(
            rawContactUri,
            RawContacts.DisplayPhoto.CONTENT_DIRECTORY
        )
        try {
            // Malformed Base64 throws IllegalArgumentException, which the catch below logs;
            // nothing is written in that case.
            val photoByteArray = Base64.decode(photo, Base64.NO_WRAP)
            val photoFd: AssetFileDescriptor? = ContactManager.context.contentResolver
                .openAssetFileDescriptor(rawContactPhotoUri, "rw")
            val fos: OutputStream = photoFd!!.createOutputStream()
            // The finally closes the stream and then the descriptor even when write throws, so the
            // descriptor is not left open.
            try {
                fos.write(photoByteArray)
            } finally {
                fos.close()
                photoFd.close()
            }
        } catch (e: Exception) {
            Logger.main().e(TAG, "writeContactPhoto> error write contact photo", e)
        }
    }

    /**
     * Builds the single StructuredName row: each of the nine name parts is set only if non-empty,
     * so absent parts are left out of the values rather than written as empty strings.
     */
    private fun buildName(contact: ContactItem): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
            ).apply {
                contact.fullName?.notEmpty { fn ->
                    withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, fn)
                }
                contact.givenName?.notEmpty { gn ->
                    withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, gn)
                }
                contact.additionalName?.notEmpty { an ->
                    withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, an)
                }
                contact.familyName?.notEmpty { fn ->
                    withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, fn)
                }
                contact.yomiGivenName?.notEmpty { gn ->
                    withValue(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME, gn)
                }
                contact.yomiAdditionalName?.notEmpty { an ->
                    withValue(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME, an)
                }
                contact.yomiFamilyName?.notEmpty { fn ->
                    withValue(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME, fn)
                }
                contact.prefix?.notEmpty { prefix ->
                    withValue(ContactsContract.CommonDataKinds.StructuredName.PREFIX, prefix)
                }
                contact.suffix?.notEmpty { suffix ->
                    withValue(ContactsContract.CommonDataKinds.StructuredName.SUFFIX, suffix)
                }
            }
    }

    /**
     * Builds one Phone row. nativeType returns a pair: first is the native type code written to
     * TYPE, second is text written to LABEL only when the code is 0. primary true gives IS_PRIMARY
     * 1; false or null gives 0.
     */
    private fun buildPhone(phone: TypedValue): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            ).apply {
                val nativeType = TypeConverter.nativeType(
                    phone.type,
                    TypeConverter.Scope.phone
                )
                withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone.value)
                withValue(ContactsContract.CommonDataKinds.Phone.TYPE, nativeType.first)
                withValue(ContactsContract.CommonDataKinds.Phone.IS_PRIMARY, if (phone.primary == true) 1 else 0)
                if (nativeType.first.isTypeCustom()) {
                    withValue(ContactsContract.CommonDataKinds.Phone.LABEL, nativeType.second)
                }
            }
    }

    /**
     * Same type and label rule as phones, with the address written to DATA; no primary flag is set
     * for emails here.
     */
    private fun buildEmail(email: TypedValue): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
            ).apply {
                val nativeType = TypeConverter.nativeType(email.type, TypeConverter.Scope.email)
                withValue(ContactsContract.CommonDataKinds.Email.DATA, email.value)
                withValue(ContactsContract.CommonDataKinds.Email.TYPE, nativeType.first)
                if (nativeType.first.isTypeCustom()) {
                    withValue(ContactsContract.CommonDataKinds.Email.LABEL, nativeType.second)
                }
            }
    }

    /**
     * Returns null only when all four organization fields are null or empty; otherwise one row
     * holds whichever of them are set. Example: only jobTitle set gives a row with TITLE and no
     * other organization column.
     */
    private fun buildOrganization(contact: ContactItem): ContentProviderOperation.Builder? {
        if (contact.organization.isNullOrEmpty() &&
            contact.department.isNullOrEmpty() &&
            contact.jobTitle.isNullOrEmpty() &&
            contact.yomiOrganization.isNullOrEmpty()
        ) {
            return null
        }
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
            ).apply {
                contact.organization?.notEmpty { organization ->
                    withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, organization)
                }
                contact.department?.notEmpty { department ->
                    withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT, department)
                }
                contact.jobTitle?.notEmpty { jobTitle ->
                    withValue(ContactsContract.CommonDataKinds.Organization.TITLE, jobTitle)
                }
                contact.yomiOrganization?.notEmpty { yomiOrganization ->
                    withValue(
                        ContactsContract.CommonDataKinds.Organization.PHONETIC_NAME,
                        yomiOrganization
                    )
                }
            }
    }

    /**
     * Each non-empty field becomes its own Nickname row with a distinct native type, added in the
     * order nickname, maiden name, short name, initials. Example: nickname and initials set gives
     * two rows, TYPE_DEFAULT then TYPE_INITIALS. Returns null when all four are empty.
     */
    private fun buildNicknames(contact: ContactItem): List<ContentProviderOperation.Builder>? {
        if (contact.nickname.isNullOrEmpty() &&
            contact.maidenName.isNullOrEmpty() &&
            contact.initials.isNullOrEmpty() &&
            contact.shortName.isNullOrEmpty()
        ) {
            return null
        }
        return arrayListOf<ContentProviderOperation.Builder>().apply {
            contact.nickname?.notEmpty {
                add(
                    buildNickname(it, ContactsContract.CommonDataKinds.Nickname.TYPE_DEFAULT)
                )
            }
            contact.maidenName?.notEmpty {
                add(buildNickname(it, ContactsContract.CommonDataKinds.Nickname.TYPE_MAIDEN_NAME))
            }
            contact.shortName?.notEmpty {
                add(
                    buildNickname(it, ContactsContract.CommonDataKinds.Nickname.TYPE_SHORT_NAME)
                )
            }
            contact.initials?.notEmpty {
                add(buildNickname(it, ContactsContract.CommonDataKinds.Nickname.TYPE_INITIALS))
            }
        }
    }

    /**
     * Shared by buildNicknames; each caller has already checked that name is non-empty.
     */
    private fun buildNickname(name: String, type: Int): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.Nickname.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE
            ).apply {
                withValue(ContactsContract.CommonDataKinds.Nickname.NAME, name)
                withValue(ContactsContract.CommonDataKinds.Nickname.TYPE, type)
            }
    }

    /**
     * Only reached for a non-empty note, so this path never writes an empty NOTE.
     */
    private fun buildNote(note: String): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
            ).withValue(ContactsContract.CommonDataKinds.Note.NOTE, note)
    }

    /**
     * Returns null for a null or empty list. The list returned otherwise may itself be empty when
     * every message lacks a label; addAll of it then adds nothing.
     */
    private fun buildImpps(contact: ContactItem): List<ContentProviderOperation.Builder>? {
        if (contact.impps.isNullOrEmpty()) return null
        return contact.impps?.mapNotNull { buildImpp(it) }
    }

    // Messages without a protocol label are skipped
    private fun buildImpp(impp: InstantMessage): ContentProviderOperation.Builder? {
        if (impp.label.isNullOrEmpty()) return null
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.Im.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE
            ).apply {
                // The label, not the type, chooses the messaging protocol through the ImProtocol
                // scope.
                val protocol = TypeConverter.nativeType(
                    impp.label,
                    TypeConverter.Scope.ImProtocol
                )
                withValue(ContactsContract.CommonDataKinds.Im.DATA, impp.value)
                withValue(ContactsContract.CommonDataKinds.Im.PROTOCOL, protocol.first)
                // A missing type falls back to TYPE_OTHER without a label; otherwise the ImType
                // scope gives the code, and a LABEL is added only for code 0.
                if (impp.type.isNullOrEmpty()) {
                    withValue(ContactsContract.CommonDataKinds.Im.TYPE, ContactsContract.CommonDataKinds.Im.TYPE_OTHER)
                } else {
                    val typeType = TypeConverter.nativeType(
                        impp.type, TypeConverter.Scope.ImType
                    )
                    withValue(ContactsContract.CommonDataKinds.Im.TYPE, typeType.first)
                    if (typeType.first.isTypeCustom()) {
                        withValue(ContactsContract.CommonDataKinds.Im.LABEL, typeType.second)
                    }
                }
                // Protocol has its own custom marker, Im.PROTOCOL_CUSTOM, which is -1 rather than
                // 0, so isTypeCustom cannot be used here; the text from the pair becomes
                // CUSTOM_PROTOCOL.
                if (protocol.first == ContactsContract.CommonDataKinds.Im.PROTOCOL_CUSTOM) {
                    withValue(ContactsContract.CommonDataKinds.Im.CUSTOM_PROTOCOL, protocol.second)
                }
            }
    }

    /**
     * TYPE is always written and each address part is set only when non-empty, so a row is still
     * inserted when every part is empty.
     */
    private fun buildAddress(address: Address): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
            ).apply {
                val nativeType = TypeConverter.nativeType(
                    address.type,
                    TypeConverter.Scope.address
                )
                withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, nativeType.first)
                address.street?.notEmpty { street ->
                    withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, street)
                }
                address.city?.notEmpty { city ->
                    withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, city)
                }
                // The subject field is stored in the provider's REGION column.
                address.subject?.notEmpty { subject ->
                    withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION, subject)
                }
                address.country?.notEmpty { country ->
                    withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, country)
                }
                address.postal?.notEmpty { postal ->
                    withValue(
                        ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
                        postal
                    )
                }
                address.pobox?.notEmpty { pobox ->
                    withValue(
                        ContactsContract.CommonDataKinds.StructuredPostal.POBOX,
                        pobox
                    )
                }
                address.neighborhood?.notEmpty { neighborhood ->
                    withValue(
                        ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD,
                        neighborhood
                    )
                }
                if (nativeType.first.isTypeCustom()) {
                    withValue(
                        ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
                        nativeType.second
                    )
                }
            }
    }

    /**
     * event.value goes to START_DATE unchanged; no date parsing or checking happens here, so its
     * format is whatever the caller supplied.
     */
    private fun buildEvent(event: Event): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.Event.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
            ).apply {
                val nativeType = TypeConverter.nativeType(
                    event.type,
                    TypeConverter.Scope.event
                )
                withValue(ContactsContract.CommonDataKinds.Event.START_DATE, event.value)
                withValue(ContactsContract.CommonDataKinds.Event.TYPE, nativeType.first)
                if (nativeType.first.isTypeCustom()) {
                    withValue(ContactsContract.CommonDataKinds.Event.LABEL, nativeType.second)
                }
            }
    }

    /**
     * SIP addresses follow the same type and label rule as phones, with the value in SIP_ADDRESS.
     */
    private fun buildSipAddress(sip: TypedValue): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.SipAddress.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE
            ).apply {
                val nativeType = TypeConverter.nativeType(
                    sip.type,
                    TypeConverter.Scope.sip
                )
                withValue(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS, sip.value)
                withValue(ContactsContract.CommonDataKinds.SipAddress.TYPE, nativeType.first)
                if (nativeType.first.isTypeCustom()) {
                    withValue(ContactsContract.CommonDataKinds.SipAddress.LABEL, nativeType.second)
                }
            }
    }

    /**
     * The related person's name goes to NAME; the relation's type code and custom label follow the
     * shared rule.
     */
    private fun buildRelation(relation: TypedValue): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.Relation.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE
            ).apply {
                val nativeType = TypeConverter.nativeType(
                    relation.type,
                    TypeConverter.Scope.relation
                )
                withValue(ContactsContract.CommonDataKinds.Relation.NAME, relation.value)
                withValue(ContactsContract.CommonDataKinds.Relation.TYPE, nativeType.first)
                if (nativeType.first.isTypeCustom()) {
                    withValue(ContactsContract.CommonDataKinds.Relation.LABEL, nativeType.second)
                }
            }
    }

    /**
     * The URL text is stored unchanged in Website.URL, with the shared type and label rule.
     */
    private fun buildUrl(url: TypedValue): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID, 0)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
            ).apply {
                val nativeType = TypeConverter.nativeType(
                    url.type,
                    TypeConverter.Scope.url
                )
                withValue(ContactsContract.CommonDataKinds.Website.URL, url.value)
                withValue(ContactsContract.CommonDataKinds.Website.TYPE, nativeType.first)
                if (nativeType.first.isTypeCustom()) {
                    withValue(ContactsContract.CommonDataKinds.Website.LABEL, nativeType.second)
                }
            }
    }

    /**
     * Calls block with the string only when it is neither null nor empty, so block always receives
     * a non-null value; being inline, it adds no lambda object per field.
     */
    private inline fun String?.notEmpty(block: (String) -> Unit) {
        if (!this.isNullOrEmpty()) {
            block(this)
        }
    }

    /**
     * List counterpart: null and empty lists skip block, which otherwise receives the non-null
     * list.
     */
    private inline fun <T> List<T>?.notEmpty(block: (List<T>) -> Unit) {
        if (!this.isNullOrEmpty()) {
            block(this)
        }
    }

    // Type 0 is the native "custom" type, which needs a label
    private fun Int.isTypeCustom(): Boolean {
        // Applied to the codes of every scope except the Im protocol, which uses a different
        // marker.
        return this == 0
    }

    companion object {
        private const val TAG = "ContactsCreator"
    }
}
