/*
 * Gson model of one page of media items; the item list sits under _embedded and an optional next
 * link under _links.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class PhotoItemListDto(
    @SerializedName("_embedded")
    val embedded: Embedded = Embedded(),
    @SerializedName("_links")
    val links: Links = Links(null),
) {
    data class Embedded(
        @SerializedName("items")
        val items: List<MediaItemDto> = emptyList(),
    )

    /**
     * A null next means the response carried no next link.
     */
    data class Links(
        @SerializedName("next")
        val next: LinkDto?
    )
}
