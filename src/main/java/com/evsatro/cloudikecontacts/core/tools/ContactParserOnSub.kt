/*
 * Streams a contact-book JSON file and emits its contacts to an RxJava subscriber in lists of at
 * most 500, then completes. subscribe opens the file and walks a top-level array in which each
 * entry is a two-element array holding an id string and a card object. It passes each card object
 * to parseBookCard, which hands the nested contact to parseContactItem, which in turn uses the
 * list parsers for phones, addresses and similar fields. All parsers share one JsonReader, and
 * each must consume exactly the tokens of its value so that the next read finds the token it
 * expects.
 */
package com.evsatro.cloudikecontacts.core.tools

import android.util.JsonReader
import android.util.JsonToken
import com.evsatro.cloudikecontacts.core.dto.BookContactCard
import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikelog.Logger
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.math.ceil

/**
 * Only the file given to the constructor is read, and it is reopened on each call to subscribe, so
 * every subscription parses it from the start.
 */
class ContactParserOnSub(
    private val sourceFile: File
) : ObservableOnSubscribe<List<BookContactCard>> {

    /**
     * Set at the start of subscribe and read by checkAndEmit; it holds the emitter of the latest
     * subscription only.
     */
    private lateinit var emitter: ObservableEmitter<List<BookContactCard>>
    override fun subscribe(e: ObservableEmitter<List<BookContactCard>>) {
        this.emitter = e
        // currentContactCount counts the contacts in the pending chunk, totalContacts counts those
        // already emitted, and the timers measure wall-clock milliseconds per chunk.
        var currentContactCount = 0
        var totalContacts = 0
        val currentMapList = ArrayList<BookContactCard>()
        var startTimer = 0L
        var tookTimer = 0L
        var allTime = 0L
        var chunkCounter = 0
        // Emits the collected chunk and resets the per-chunk counters
        fun checkAndEmit() {
            // The empty check matters when the count is an exact multiple of 500 or the array is
            // empty: for example, with 1000 contacts the final call finds nothing left and emits
            // no empty list.
            if (currentMapList.isNotEmpty()) {
                // Each chunk is timed from startTimer, which then moves forward by the same
                // amount, so the next chunk is timed from about this point; the time the
                // subscriber spends inside onNext below counts toward the next chunk.
                tookTimer = System.currentTimeMillis() - startTimer
                allTime += tookTimer
                startTimer += tookTimer
                chunkCounter++
                Logger.main().v(TAG, "Processed chunk number - $chunkCounter| Contact count - $currentContactCount from - $CHUNK_SIZE| Time spent - ${tookTimer / 1000} sec")
                // A copy is emitted because currentMapList is cleared two lines later and reused;
                // passing the live list would empty it under the subscriber.
                emitter.onNext(ArrayList(currentMapList))
                // totalContacts grows only here, so a contact is counted only once it has been
                // emitted.
                totalContacts += currentContactCount
                currentContactCount = 0
                currentMapList.clear()
                tookTimer = System.currentTimeMillis()
            }
        }
        // use closes the reader and file stream even if parsing throws; an exception leaves
        // subscribe before onComplete, after any full chunks were already emitted.
        JsonReader(InputStreamReader(FileInputStream(sourceFile), "UTF-8")).use { reader ->
            startTimer = System.currentTimeMillis()
            // The outer array holds one entry per contact; an entry that is not an array starting
            // with a string id makes beginArray or nextString throw.
            reader.beginArray()
            var id: String
            while (reader.hasNext()) {
                reader.beginArray()
                // The id is read with nextString and a JSON null is not skipped here, so a null id
                // throws.
                id = reader.nextString()
                val card = parseBookCard(reader)
                currentMapList.add(BookContactCard(id, card))
                // Closes the entry array; any element after the card object makes endArray throw.
                reader.endArray()
                // With 1234 contacts the count reaches 500 twice inside the loop, and the
                // remaining 234 are emitted by the call after the reader closes.
                currentContactCount++
                if (currentContactCount == CHUNK_SIZE) checkAndEmit()
            }
            reader.endArray()
        }
        // Flushes the partial last chunk after the reader is closed; it must come before
        // onComplete, because no onNext may follow completion.
        checkAndEmit()
        emitter.onComplete()
        // The average divides total time by the chunk count rounded up: 1234 contacts gives
        // ceil(2.468) = 3 chunks. The total is shown in whole seconds and the average as a
        // fraction.
        Logger.main().v(TAG, "Fetch chunk completed. Time spent - ${allTime / 1000} sec. Total contacts - $totalContacts. Average chunk time - ${allTime.toDouble() / ceil(totalContacts.toDouble() / CHUNK_SIZE.toDouble()) / 1000} sec")
    }

    companion object {
        /**
         * This size sets both when a chunk is emitted and the chunk count used for the average in
         * the final log.
         */
        private const val CHUNK_SIZE = 500
        private const val TAG = "ContactParserOnSub"
    }

    /**
     * Reads one card object. version defaults to 0 and the dates to empty strings when absent or
     * null, while deleted and the nested contact stay null.
     */
    private fun parseBookCard(reader: JsonReader): BookContactCard.BookCard {
        var version = 0
        var created = ""
        var updated = ""
        var deleted: String? = null
        var item: ContactItem? = null
        reader.beginObject()
        var name: String
        while (reader.hasNext()) {
            name = reader.nextName()
            // A JSON null is consumed with skipValue because the typed next calls reject it, so
            // the field keeps its default. Unknown keys are skipped the same way, and a repeated
            // key keeps its last value.
            if (reader.peek() == JsonToken.NULL) reader.skipValue() else when (name) {
                "version" -> version = reader.nextInt()
                "created" -> created = reader.nextString()
                "updated" -> updated = reader.nextString()
                "deleted" -> deleted = reader.nextString()
                "card" -> item = parseContactItem(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The card is required: if "card" is absent or null, !! throws and the whole subscription
        // fails.
        return BookContactCard.BookCard(version, created, updated, deleted, item!!)
    }

    /**
     * Every contact field is optional and stays null when its key is absent or null; list fields
     * go to parsers that each consume one whole array.
     */
    private fun parseContactItem(reader: JsonReader): ContactItem {
        var id: String? = null
        var fullName: String? = null
        var givenName: String? = null
        var additionalName: String? = null
        var familyName: String? = null
        var yomiName: String? = null
        var yomiGivenName: String? = null
        var yomiAdditionalName: String? = null
        var yomiFamilyName: String? = null
        var yomiOrganization: String? = null
        var prefix: String? = null
        var suffix: String? = null
        var maidenName: String? = null
        var nickname: String? = null
        var gender: String? = null
        var initials: String? = null
        var shortName: String? = null
        var organization: String? = null
        var department: String? = null
        var jobTitle: String? = null
        var photo: String? = null
        var note: String? = null
        var phones: List<ContactItem.TypedValue>? = null
        var emailAddresses: List<ContactItem.TypedValue>? = null
        var postalAddresses: List<ContactItem.Address>? = null
        var imps: List<ContactItem.InstantMessage>? = null
        var events: List<ContactItem.Event>? = null
        var relatedNames: List<ContactItem.TypedValue>? = null
        var urls: List<ContactItem.TypedValue>? = null
        var sipAddresses: List<ContactItem.TypedValue>? = null
        var socialProfiles: List<ContactItem.SocialProfile>? = null
        reader.beginObject()
        var name: String
        while (reader.hasNext()) {
            name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) reader.skipValue() else when (name) {
                "id" -> id = reader.nextString()
                "full_name" -> fullName = reader.nextString()
                "yomi_name" -> yomiName = reader.nextString()
                "given_name" -> givenName = reader.nextString()
                "yomi_given_name" -> yomiGivenName = reader.nextString()
                "additional_name" -> additionalName = reader.nextString()
                "yomi_additional_name" -> yomiAdditionalName = reader.nextString()
                "family_name" -> familyName = reader.nextString()
                "yomi_family_name" -> yomiFamilyName = reader.nextString()
                "organization" -> organization = reader.nextString()
                "yomi_organization" -> yomiOrganization = reader.nextString()
                "prefix" -> prefix = reader.nextString()
                "suffix" -> suffix = reader.nextString()
                "maiden_name" -> maidenName = reader.nextString()
                "nickname" -> nickname = reader.nextString()
                "gender" -> gender = reader.nextString()
                "initials" -> initials = reader.nextString()
                "short_name" -> shortName = reader.nextString()
                "department" -> department = reader.nextString()
                "job_title" -> jobTitle = reader.nextString()
                "photo" -> photo = reader.nextString()
                "note" -> note = reader.nextString()
                "phone_numbers" -> phones = parseTypedValues(reader)
                "email_addresses" -> emailAddresses = parseTypedValues(reader)
                "postal_addresses" -> postalAddresses = parseAddresses(reader)
                "IMPPs" -> imps = parseInstantMessages(reader)
                "events" -> events = parseEvents(reader)
                "related_names" -> relatedNames = parseTypedValues(reader)
                "URLs" -> urls = parseTypedValues(reader)
                "sip_addresses" -> sipAddresses = parseTypedValues(reader)
                "social_profiles" -> socialProfiles = parseSocialProfiles(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The arguments are positional and many are Strings, so their order must match
        // ContactItem's constructor; a swap still compiles but puts data in the wrong fields.
        return ContactItem(id,
            fullName,
            givenName,
            additionalName,
            familyName,
            yomiName,
            yomiGivenName,
            yomiAdditionalName,
            yomiFamilyName,
            yomiOrganization,
            prefix,
            suffix,
            maidenName,
            nickname,
            gender,
            initials,
            shortName,
            organization,
            department,
            jobTitle,
            photo,
            note,
            phones,
            emailAddresses,
            postalAddresses,
            imps,
            events,
            relatedNames,
            urls,
            sipAddresses,
            socialProfiles)
    }

    /**
     * Turns an array of objects into TypedValue entries in input order. type falls back to an
     * empty string, value and primary stay null when missing, and an empty array gives an empty
     * list.
     */
    private fun parseTypedValues(reader: JsonReader): List<ContactItem.TypedValue> {
        val values = ArrayList<ContactItem.TypedValue>()
        reader.beginArray()
        while (reader.hasNext()) {
            // Declared inside the loop so that no field carries over from one element to the next.
            var type = ""
            var value: String? = null
            var primary: Boolean? = null
            reader.beginObject()
            var name: String
            while (reader.hasNext()) {
                name = reader.nextName()
                // primary must be a JSON boolean, because nextBoolean throws on any other token.
                if (reader.peek() == JsonToken.NULL) reader.skipValue() else when (name) {
                    "value" -> value = reader.nextString()
                    "primary" -> primary = reader.nextBoolean()
                    "type" -> type = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            // All of the object's keys have been read by this point, so building the entry before
            // endObject does not change the result.
            values.add(ContactItem.TypedValue(type, value, primary))
            reader.endObject()
        }
        reader.endArray()
        return values
    }

    /**
     * Follows the same pattern for postal addresses; only type has a non-null default, an empty
     * string.
     */
    private fun parseAddresses(reader: JsonReader): List<ContactItem.Address> {
        val addresses = ArrayList<ContactItem.Address>()
        reader.beginArray()
        while (reader.hasNext()) {
            var type = ""
            var value: String? = null
            var street: String? = null
            var subject: String? = null
            var city: String? = null
            var country: String? = null
            var postal: String? = null
            var pobox: String? = null
            var neighborhood: String? = null
            reader.beginObject()
            var name: String
            while (reader.hasNext()) {
                name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) reader.skipValue() else when (name) {
                    "value" -> value = reader.nextString()
                    "type" -> type = reader.nextString()
                    "street" -> street = reader.nextString()
                    "subject" -> subject = reader.nextString()
                    "city" -> city = reader.nextString()
                    "postal" -> postal = reader.nextString()
                    "country" -> country = reader.nextString()
                    "pobox" -> pobox = reader.nextString()
                    "neighborhood" -> neighborhood = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            // These are positional String arguments with city passed before subject, so this order
            // must follow Address's constructor.
            addresses.add(ContactItem.Address(type, value, street, city, subject, country, postal, pobox, neighborhood))
            reader.endObject()
        }
        reader.endArray()
        return addresses
    }

    /**
     * Here value defaults to an empty string and type to null, the reverse of the typed values
     * above.
     */
    private fun parseInstantMessages(reader: JsonReader): List<ContactItem.InstantMessage> {
        val events = ArrayList<ContactItem.InstantMessage>()
        reader.beginArray()
        while (reader.hasNext()) {
            var type: String? = null
            var value = ""
            var label: String? = null
            reader.beginObject()
            var name: String
            while (reader.hasNext()) {
                name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) reader.skipValue() else when (name) {
                    "type" -> type = reader.nextString()
                    "value" -> value = reader.nextString()
                    "label" -> label = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            events.add(ContactItem.InstantMessage(type, value, label))
            reader.endObject()
        }
        reader.endArray()
        return events
    }

    /**
     * Both type and value default to empty strings, so an entry with neither key still yields an
     * Event.
     */
    private fun parseEvents(reader: JsonReader): List<ContactItem.Event> {
        val events = ArrayList<ContactItem.Event>()
        reader.beginArray()
        while (reader.hasNext()) {
            var type = ""
            var value = ""
            reader.beginObject()
            var name: String
            while (reader.hasNext()) {
                name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) reader.skipValue() else when (name) {
                    "type" -> type = reader.nextString()
                    "value" -> value = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            events.add(ContactItem.Event(type, value))
            reader.endObject()
        }
        reader.endArray()
        return events
    }

    /**
     * The key "userId" is matched in this exact spelling, unlike the snake_case keys elsewhere;
     * only type has a non-null default.
     */
    private fun parseSocialProfiles(reader: JsonReader): List<ContactItem.SocialProfile> {
        val socialProfiles = ArrayList<ContactItem.SocialProfile>()
        reader.beginArray()
        while (reader.hasNext()) {
            var type = ""
            var label: String? = null
            var username: String? = null
            var userId: String? = null
            var url: String? = null
            reader.beginObject()
            var name: String
            while (reader.hasNext()) {
                name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) reader.skipValue() else when (name) {
                    "type" -> type = reader.nextString()
                    "label" -> label = reader.nextString()
                    "username" -> username = reader.nextString()
                    "userId" -> userId = reader.nextString()
                    "url" -> url = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            socialProfiles.add(ContactItem.SocialProfile(type, label, username, userId, url))
            reader.endObject()
        }
        reader.endArray()
        return socialProfiles
    }
}
