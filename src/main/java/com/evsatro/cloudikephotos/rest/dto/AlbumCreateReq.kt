/*
 * Request body for creating an album, which Gson serializes under the SerializedName keys, such as
 * shared_edit.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class AlbumCreateReq(
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("shared_edit")
    val isShareEdit: Boolean,
)
