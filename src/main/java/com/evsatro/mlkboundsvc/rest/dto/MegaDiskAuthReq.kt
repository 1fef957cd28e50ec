/*
 * Request body for the token call; Gson writes each field under its snake_case JSON name.
 */
package com.evsatro.mlkboundsvc.rest.dto

import com.google.gson.annotations.SerializedName

data class MegaDiskAuthReq(
    @SerializedName("permanent_auth")
    val isPermanentAuth: Boolean,
    @SerializedName("device_description")
    val deviceDescription: String,
    @SerializedName("access_token")
    val accessToken: String
)
