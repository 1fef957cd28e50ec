/*
 * Maps one face record from JSON through Gson field names to its id, its links and its
 * coordinates.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class FaceDto(
    @SerializedName("face_id") val faceId: String,
    @SerializedName("_links")  val links: Links,
    @SerializedName("coordinates") val coordinates: List<Int> = emptyList()
) {
    data class Links(
        @SerializedName("self") val self: LinkDto? = null,
        @SerializedName("find_faces") val findFaces: LinkDto
    )
}
