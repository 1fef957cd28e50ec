/*
 * Reads the upload_item link from a _links object; either level can be null.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class PhotosHalDto(
    @SerializedName("_links")
    val links: Links? = null,
) {
    data class Links(
        @SerializedName("upload_item")
        var uploadItem: LinkDto? = null,
    )
}
