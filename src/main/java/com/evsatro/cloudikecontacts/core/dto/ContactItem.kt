/*
 * Gson maps this class to and from a server contact card through the SerializedName keys, which
 * must match exactly, including mixed-case keys such as IMPPs and URLs. Every top-level field is
 * nullable and defaults to null, so Kotlin code can build a card with only the fields it knows.
 * Repeated data, such as phones or addresses, sits in lists of the nested types below rather than
 * in flat fields.
 */
package com.evsatro.cloudikecontacts.core.dto

import com.google.gson.annotations.SerializedName

/**
 * One contact card as the server stores it. The JSON names are the ones ContactParserOnSub reads.
 */
data class ContactItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("given_name") val givenName: String? = null,
    @SerializedName("additional_name") val additionalName: String? = null,
    @SerializedName("family_name") val familyName: String? = null,
    @SerializedName("yomi_name") val yomiName: String? = null,
    @SerializedName("yomi_given_name") val yomiGivenName: String? = null,
    @SerializedName("yomi_additional_name") val yomiAdditionalName: String? = null,
    @SerializedName("yomi_family_name") val yomiFamilyName: String? = null,
    @SerializedName("yomi_organization") val yomiOrganization: String? = null,
    @SerializedName("prefix") val prefix: String? = null,
    @SerializedName("suffix") val suffix: String? = null,
    @SerializedName("maiden_name") val maidenName: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("initials") val initials: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("organization") val organization: String? = null,
    @SerializedName("department") val department: String? = null,
    @SerializedName("job_title") val jobTitle: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("phone_numbers") val phones: List<TypedValue>? = null,
    @SerializedName("email_addresses") val emails: List<TypedValue>? = null,
    @SerializedName("postal_addresses") val postalAddresses: List<Address>? = null,
    @SerializedName("IMPPs") val impps: List<InstantMessage>? = null,
    @SerializedName("events") val events: List<Event>? = null,
    @SerializedName("related_names") val relations: List<TypedValue>? = null,
    @SerializedName("URLs") val urls: List<TypedValue>? = null,
    @SerializedName("sip_addresses") val sipAddresses: List<TypedValue>? = null,
    @SerializedName("social_profiles") val socialProfiles: List<SocialProfile>? = null,
) {
    // The shared shape for phones, emails, related names, URLs and SIP addresses: a type string,
    // the value, and a primary flag that is null when not given.
    data class TypedValue(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: String?,
        @SerializedName("primary") val primary: Boolean? = null,
    )

    // Unlike TypedValue it has no primary flag; next to value it carries the address split into
    // optional parts, while type stays non-null.
    data class Address(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: String?,
        @SerializedName("street") val street: String? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("subject") val subject: String? = null,
        @SerializedName("country") val country: String? = null,
        @SerializedName("postal") val postal: String? = null,
        @SerializedName("pobox") val pobox: String? = null,
        @SerializedName("neighborhood") val neighborhood: String? = null,
    )

    // The only nested type whose type is nullable.
    data class InstantMessage(
        @SerializedName("type") val type: String?,
        @SerializedName("value") val value: String?,
        @SerializedName("label") val label: String?,
    )

    // Just a type and a value, with no label or primary flag.
    data class Event(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: String?,
    )

    // A profile can be identified by username, userId or url, all nullable. Its userId key is
    // camelCase, unlike the snake_case keys used elsewhere.
    data class SocialProfile(
        @SerializedName("type") val type: String,
        @SerializedName("label") val label: String?,
        @SerializedName("username") val username: String?,
        @SerializedName("userId") val userId: String?,
        @SerializedName("url") val url: String?,
    )
}
