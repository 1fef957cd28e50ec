/*
 * Gson model of one page of photo operations, shaped like the item page but with operations under
 * _embedded.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class PhotoOperationListDto(
    @SerializedName("_embedded")
    val embedded: Embedded = Embedded(),
    @SerializedName("_links")
    val links: Links = Links(null),
) {
    data class Embedded(
        @SerializedName("operations")
        val operations: List<PhotoOperationDto> = emptyList(),
    )

    /**
     * A null next means no next link was returned.
     */
    data class Links(
        @SerializedName("next")
        val next: LinkDto?
    )
}
