/*
 * Gson model of a media item's file metadata; toPhotoItemContent copies these fields and takes its
 * data URL from the nested "_links" then "data" href.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class MediaItemContentDto(
    @SerializedName("file_name")
    val fileName: String = "",

    @SerializedName("mime")
    val mimeType: String = "",

    @SerializedName("size")
    val size: Long = 0,

    @SerializedName("checksum")
    val checkSum: String = "",

    @SerializedName("_links")
    val links: Links? = null,
) {
    data class Links(
        @SerializedName("data")
        var data: LinkDto? = null,
    )
}
