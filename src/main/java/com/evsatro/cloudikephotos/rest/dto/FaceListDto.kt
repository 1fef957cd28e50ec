/*
 * Maps a JSON list of faces nested under an embedded object, plus an optional link, through Gson.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class FaceListDto(
    @SerializedName("_embedded") val embedded: Embedded = Embedded(),
    @SerializedName("_links") val links: LinkDto? = null
) {
    data class Embedded(
        @SerializedName("faces") val faces: List<FaceDto> = emptyList()
    )
}
