/*
 * Reads the albums found under `_embedded.albums`, and the defaults give an empty list rather than
 * null.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class AlbumListDto(
    @SerializedName("_embedded")
    val embedded: Embedded = Embedded(),
) {
    data class Embedded(
        @SerializedName("albums")
        val albums: List<AlbumDto> = listOf(),
    )
}
