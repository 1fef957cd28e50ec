/*
 * Response of the token call, filled by Gson from snake_case JSON keys. Timestamps stay raw
 * strings and are not parsed. Gson sets fields without Kotlin null checks, so a missing key leaves
 * a non-null property holding null despite its type.
 */
package com.evsatro.mlkboundsvc.rest.dto

import com.google.gson.annotations.SerializedName

data class MegaDiskAuthResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("client_type")
    val clientType: String,
    @SerializedName("client_version")
    val clientVersion: String,
    @SerializedName("device_description")
    val deviceDescription: String,
    @SerializedName("created")
    val createdAt: String,
    @SerializedName("expires")
    val expiresAt: String,
    @SerializedName("last_activity")
    val lastActivityAt: String,
    @SerializedName("secret")
    val secret: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("user_created")
    val isUserCreated: Boolean
)
