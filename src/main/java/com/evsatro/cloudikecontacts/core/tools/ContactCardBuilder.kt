/*
 * Converts a device contact record into a ContactItem. Text fields are trimmed, with blank ones
 * turned into null, and photo bytes are Base64-encoded. Each multi-value list is mapped entry by
 * entry, and TypeConverter.cardType turns the native type and label pair into a card type for the
 * given scope. Empty lists become null rather than empty lists. The builder holds no state.
 */
package com.evsatro.cloudikecontacts.core.tools

import android.util.Base64

import com.evsatro.cloudikecontacts.core.dto.ContactItem

/**
 * Trims the string and turns an empty result into null, so "  Ann " becomes "Ann" and "   "
 * becomes null.
 */
private fun String.trimmedOrNull(): String? = trim().ifEmpty { null }

/**
 * Runs block only for a non-null, non-empty list; otherwise nothing happens and the caller's
 * variable keeps its earlier value.
 */
private fun <T> List<T>?.notEmpty(block: (List<T>) -> Unit) {
    if (this != null && isNotEmpty()) block(this)
}

/**
 * Builds a [ContactItem] from a [NativeContact].
 * Photo bytes are encoded as Base64.
 */
class ContactCardBuilder {

    fun build(contact: NativeContact): ContactItem {
        // A null photo gives a null photo field. NO_WRAP keeps the whole encoding on one line with
        // no newline characters.
        val imageBase64 = contact.photo?.let { bytes ->
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

        // Stays null unless the notEmpty block assigns it. Entries with null or "" values are
        // dropped first, so values ["", null] leave phones null. A value of " " is kept untrimmed.
        // takeIf maps a false isPrimary to null, so only primary numbers carry a primary flag.
        var phones: List<ContactItem.TypedValue>? = null
        contact.phones
            .filter { !it.value.isNullOrEmpty() }
            .notEmpty { list ->
                phones = list.map { phone ->
                    ContactItem.TypedValue(
                        type = TypeConverter.cardType(phone.type, phone.label, TypeConverter.Scope.phone),
                        value = phone.value,
                        primary = phone.isPrimary.takeIf { it },
                    )
                }
            }

        // Uses the same filtering and null rule as phones, but emails carry no primary flag.
        var emails: List<ContactItem.TypedValue>? = null
        contact.emails
            .filter { !it.value.isNullOrEmpty() }
            .notEmpty { list ->
                emails = list.map { email ->
                    ContactItem.TypedValue(
                        type = TypeConverter.cardType(email.type, email.label, TypeConverter.Scope.email),
                        value = email.value,
                    )
                }
            }

        // Unlike phones and emails, entries are not filtered by value; only an empty list becomes
        // null. Each address part is trimmed to null on its own, while formattedAddress is passed
        // through unchanged, and region is stored as subject.
        val postalAddresses = contact.postalAddresses
            .takeIf { it.isNotEmpty() }
            ?.map { addr ->
                ContactItem.Address(
                    type = TypeConverter.cardType(addr.type, addr.label, TypeConverter.Scope.address),
                    value = addr.formattedAddress,
                    street = addr.street?.trimmedOrNull(),
                    city = addr.city?.trimmedOrNull(),
                    subject = addr.region?.trimmedOrNull(),
                    country = addr.country?.trimmedOrNull(),
                    postal = addr.postalCode?.trimmedOrNull(),
                    pobox = addr.poBox?.trimmedOrNull(),
                    neighborhood = addr.neighborhood?.trimmedOrNull(),
                )
            }

        // The protocol and customProtocol pair goes through cardType with the ImProtocol scope,
        // and the result is stored in the label field. The IM type comes from the type and label
        // pair.
        val impps = contact.impps
            .takeIf { it.isNotEmpty() }
            ?.map { impp ->
                ContactItem.InstantMessage(
                    type = TypeConverter.cardType(impp.type, impp.label, TypeConverter.Scope.ImType),
                    value = impp.value,
                    label = TypeConverter.cardType(impp.protocol, impp.customProtocol, TypeConverter.Scope.ImProtocol),
                )
            }

        // Relations, urls, events and SIP addresses below follow the same pattern: an empty list
        // gives null, and values are passed through without trimming or filtering.
        val relations = contact.relations
            .takeIf { it.isNotEmpty() }
            ?.map { relation ->
                ContactItem.TypedValue(
                    type = TypeConverter.cardType(relation.type, relation.label, TypeConverter.Scope.relation),
                    value = relation.value,
                )
            }

        val urls = contact.urls
            .takeIf { it.isNotEmpty() }
            ?.map { url ->
                ContactItem.TypedValue(
                    type = TypeConverter.cardType(url.type, url.label, TypeConverter.Scope.url),
                    value = url.value,
                )
            }

        val events = contact.events
            .takeIf { it.isNotEmpty() }
            ?.map { event ->
                ContactItem.Event(
                    type = TypeConverter.cardType(event.type, event.label, TypeConverter.Scope.event),
                    value = event.value,
                )
            }

        val sip = contact.sipAddresses
            .takeIf { it.isNotEmpty() }
            ?.map { sipAddress ->
                ContactItem.TypedValue(
                    type = TypeConverter.cardType(sipAddress.type, sipAddress.label, TypeConverter.Scope.sip),
                    value = sipAddress.value,
                )
            }

        // id is copied as is. Names map across under different field names: displayName to
        // fullName, middleName to additionalName, phonetic fields to yomi fields, and company to
        // organization.
        return ContactItem(
            id = contact.id,
            fullName = contact.displayName?.trimmedOrNull(),
            givenName = contact.givenName?.trimmedOrNull(),
            additionalName = contact.middleName?.trimmedOrNull(),
            familyName = contact.familyName?.trimmedOrNull(),
            yomiName = contact.phoneticName?.trimmedOrNull(),
            yomiGivenName = contact.phoneticGivenName?.trimmedOrNull(),
            yomiAdditionalName = contact.phoneticMiddleName?.trimmedOrNull(),
            yomiFamilyName = contact.phoneticFamilyName?.trimmedOrNull(),
            yomiOrganization = contact.phoneticOrganizationName?.trimmedOrNull(),
            prefix = contact.prefix?.trimmedOrNull(),
            suffix = contact.suffix?.trimmedOrNull(),
            maidenName = contact.maidenName?.trimmedOrNull(),
            nickname = contact.nickname?.trimmedOrNull(),
            initials = contact.initials?.trimmedOrNull(),
            shortName = contact.shortName?.trimmedOrNull(),
            organization = contact.company?.trimmedOrNull(),
            department = contact.department?.trimmedOrNull(),
            jobTitle = contact.jobTitle?.trimmedOrNull(),
            photo = imageBase64,
            note = contact.note?.trimmedOrNull(),
            phones = phones,
            emails = emails,
            postalAddresses = postalAddresses,
            impps = impps,
            events = events,
            relations = relations,
            urls = urls,
            sipAddresses = sip,
        )
    }
}
