/*
 * Pairs a contact card's hash with its Gson-mapped book record. The record's version, timestamps,
 * optional deleted marker and contact payload come from the JSON keys named in the annotations.
 */
package com.evsatro.cloudikecontacts.core.dto

import com.google.gson.annotations.SerializedName

data class BookContactCard constructor(
    val hash: String,
    val bookCard: BookCard,
) {
    data class BookCard constructor(
        @SerializedName("version") val version: Int,
        @SerializedName("created") val created: String,
        @SerializedName("updated") val updated: String,
        @SerializedName("deleted") val deleted: String? = null,
        @SerializedName("card") val card: ContactItem,
    )
}
