/*
 * Maps client data for one device reference: created and modified times as Long values, and a
 * checksum that may be null.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class ClientDataDto(
    @SerializedName("device_reference")
    val deviceReference: String,
    @SerializedName("created")
    val createdAt: Long,
    @SerializedName("modified")
    val modifiedAt: Long,
    @SerializedName("checksum")
    val checksum: String? = null,
)
