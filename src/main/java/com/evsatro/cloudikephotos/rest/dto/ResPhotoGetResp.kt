/*
 * Gson target for a photo fetch reply; the item itself is reached through
 * backendResponse.mediaItem, two levels below the root.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * {
 *      "backend_response": {
 *          "json": MediaItemDto
 *      }
 * }
 * */
data class ResPhotoGetResp(
    @SerializedName("backend_response")
    val backendResponse: BackendResponse
) {
    data class BackendResponse(
        @SerializedName("json")
        val mediaItem: MediaItemDto
    )
}
