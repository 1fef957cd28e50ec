/*
 * Gson-mapped snapshot of the library's item counts, byte sizes and update markers for both live
 * and trashed media, with an optional link for uploading.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class PhotosSummaryDto(

    @SerializedName("items_updated")
    val itemsUpdatedAt: String,

    @SerializedName("trash_items_updated")
    val trashUpdatedAt: String,

    @SerializedName("storage_size")
    val storageSize: Long,

    @SerializedName("images_count")
    val imageCount: Int,

    @SerializedName("images_size")
    val totalImageSize: Long,

    @SerializedName("videos_count")
    val videoCount: Int,

    @SerializedName("videos_size")
    val totalVideoSize: Long,

    @SerializedName("trash_count")
    val trashCount: Int,

    @SerializedName("trash_size")
    val totalTrashSize: Long,

    @SerializedName("_links")
    val links: Links? = null
) {
    /**
     * Nullable with a null default, so a reply lacking the links object or its upload_item entry
     * still maps.
     */
    data class Links(
        @SerializedName("upload_item")
        var uploadItem: LinkDto? = null
    )
}
