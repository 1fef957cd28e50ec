/*
 * Gson model of one media item's metadata, with timestamps, size, dimensions and nested links,
 * client data and geo objects, each field keyed by its JSON name.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * id is the only parameter without a default, so any construction from Kotlin code must supply it.
 */
data class MediaItemDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("created")
    val createdAt: Long = 0,
    @SerializedName("updated")
    val updatedAt: Long = 0,
    @SerializedName("deleted")
    val deletedAt: Long = 0,
    @SerializedName("user_id")
    val userId: Long = 0,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("created_original")
    val createdOriginal: Long = 0,
    @SerializedName("type")
    val mediaType: String = "",
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("data_size")
    val dataSize: Long = 0,
    @SerializedName("checksum")
    val checksum: String? = null,
    @SerializedName("_links")
    val links: Links? = null,
    @SerializedName("client_data")
    val clientData: ClientDataDto? = null,
    @SerializedName("geo")
    val geo: GeoDto? = null,
) {
    /**
     * Each link is optional and stays null when the JSON omits that key.
     */
    data class Links(
        @SerializedName("image_preview")
        var imagePreview: LinkDto? = null,
        @SerializedName("image_small")
        var imageSmall: LinkDto? = null,
        @SerializedName("image_middle")
        var imageMiddle: LinkDto? = null,
    )
}
