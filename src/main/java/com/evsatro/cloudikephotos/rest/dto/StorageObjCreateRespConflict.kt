package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of a 409 to a storage object request: the media item that already holds the same file.
 */
data class StorageObjCreateRespConflict(
    @SerializedName("detail")
    val detail: Detail,
) {
    data class Detail(
        @SerializedName("media_item")
        val mediaItem: MediaItemDto,
    )
}
