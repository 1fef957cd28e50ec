/*
 * Reads an album's media items from `_embedded.items` into `photos`, with an empty list as the
 * default.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class AlbumPhotoListDto(
    @SerializedName("_embedded")
    val embedded: Embedded = Embedded(),
) {
    data class Embedded(
        @SerializedName("items")
        val photos: List<MediaItemDto> = listOf(),
    )
}
