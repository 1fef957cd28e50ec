/*
 * Maps one album's JSON to Kotlin properties through @SerializedName, which renames keys such as
 * `created` to `createdAt`. The nested types carry the `_embedded` cover item and the `_links`
 * shared link, and both may be null.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * Only `id` has no default, so building one in Kotlin needs just an id; the timestamps and counts
 * start at 0.
 */
data class AlbumDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("created")
    val createdAt: Long = 0,
    @SerializedName("updated")
    val updatedAt: Long = 0,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("items_count")
    val itemsCount: Int = 0,
    @SerializedName("first_photo_created")
    val firstPhotoCreatedAt: Long = 0,
    @SerializedName("last_photo_created")
    val lastPhotoCreatedAt: Long = 0,
    @SerializedName("shared_hash")
    val sharedHash: String? = null,
    @SerializedName("shared_edit")
    val isSharedForEdit: Boolean = false,
    @SerializedName("_embedded")
    val embedded: Embedded? = null,
    @SerializedName("_links")
    val links: Links? = null,
) {
    /**
     * Holds the `shared_link` entry from `_links`, which is null when it is absent.
     */
    data class Links(
        @SerializedName("shared_link")
        val shared: LinkDto? = null,
    )

    /**
     * The cover item is required here once `_embedded` exists.
     */
    data class Embedded(
        @SerializedName("cover_item")
        val cover: MediaItemDto,
    )
}
