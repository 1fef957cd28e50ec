/*
 * A mutable holder that is filled one field at a time. Scalar fields stay null until set, and each
 * list starts empty and grows by appends, so a kind of row the contact lacks shows as an empty
 * list, never as null. Every row type extends Item, and each subclass passes its main datum as
 * Item.value: a phone's number, an email's address, an event's date string or an address's
 * formatted text. Extras beyond that triple live only on the subclass.
 */
package com.evsatro.cloudikecontacts.core.tools

/**
 * One raw contact as read from the device provider, before ContactCardBuilder turns it into a card.
 * Each data row keeps the provider's type code, its main value and its custom label.
 */
class NativeContact {
    var id: String? = null
    var accountType: String? = null
    var accountName: String? = null
    var displayName: String? = null
    var givenName: String? = null
    var middleName: String? = null
    var familyName: String? = null
    var prefix: String? = null
    var suffix: String? = null
    var phoneticName: String? = null
    var phoneticGivenName: String? = null
    var phoneticMiddleName: String? = null
    var phoneticFamilyName: String? = null
    var company: String? = null
    var department: String? = null
    var jobTitle: String? = null
    var phoneticOrganizationName: String? = null
    var nickname: String? = null
    var maidenName: String? = null
    var shortName: String? = null
    var initials: String? = null
    var note: String? = null
    /**
     * Raw image bytes, not a string as in ContactItem.photo.
     */
    var photo: ByteArray? = null
    val phones = mutableListOf<Phone>()
    val emails = mutableListOf<Email>()
    val impps = mutableListOf<Impp>()
    val postalAddresses = mutableListOf<PostalAddress>()
    val events = mutableListOf<Event>()
    val sipAddresses = mutableListOf<Sip>()
    val relations = mutableListOf<Relation>()
    val urls = mutableListOf<Url>()

    open class Item(val type: Int, val value: String?, val label: String?)

    /**
     * Phone and Email are the only row types with the two primary flags.
     */
    class Phone(type: Int, number: String?, label: String?, val isPrimary: Boolean, val isSuperPrimary: Boolean) :
        Item(type, number, label)

    class Email(type: Int, address: String?, label: String?, val isPrimary: Boolean, val isSuperPrimary: Boolean) :
        Item(type, address, label)

    /**
     * Besides the type code, an instant-message row keeps a protocol code and a custom protocol
     * name.
     */
    class Impp(type: Int, data: String?, label: String?, val protocol: Int, val customProtocol: String?) :
        Item(type, data, label)

    class Event(type: Int, dateStr: String?, label: String?) : Item(type, dateStr, label)

    class Sip(type: Int, address: String?, label: String?) : Item(type, address, label)

    class Relation(type: Int, name: String?, label: String?) : Item(type, name, label)

    class Url(type: Int, url: String?, label: String?) : Item(type, url, label)

    /**
     * formattedAddress is exposed both as its own property and as Item.value.
     */
    class PostalAddress(
        type: Int,
        val formattedAddress: String?,
        label: String?,
        val street: String?,
        val poBox: String?,
        val neighborhood: String?,
        val city: String?,
        val region: String?,
        val postalCode: String?,
        val country: String?,
    ) : Item(type, formattedAddress, label)
}
