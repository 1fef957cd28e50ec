package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * Where and how one part of a multipart storage object is to be sent.
 */
data class StorageObjPartGetResp(
    @SerializedName("upload_link")
    val uploadLink: UploadLink,
) {
    data class UploadLink(
        @SerializedName("url")
        val url: String,
        @SerializedName("method")
        val method: String,
        @SerializedName("headers")
        val headers: Map<String, String?>? = null,
    )
}
