/*
 * Gson mapping of one book as the API returns it, with timestamps kept as raw strings and links
 * that may be absent.
 */
package com.evsatro.cloudikecontacts.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * cards_updated may be null, and toBookItem then falls back to updated.
 */
data class BookDto(
    @SerializedName("book_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("created")
    val createdAt: String,
    @SerializedName("updated")
    val updatedAt: String,
    @SerializedName("cards_updated")
    val cardsUpdatedAt: String?,
    @SerializedName("cards_count")
    val cardsCount: Int,
    @SerializedName("cards_deleted_count")
    val deletedCardsCount: Int,
    @SerializedName("_links")
    val links: Links?
) {
    /**
     * Any link may be missing; toBookItem reads only self and uncompleted_updates.
     */
    data class Links(
        @SerializedName("self")
        val self: LinkDto?,
        @SerializedName("data")
        val data: LinkDto?,
        @SerializedName("updates")
        val updates: LinkDto?,
        @SerializedName("uncompleted_updates")
        val uncompletedUpdates: LinkDto?
    )
}
