/*
 * Parses the server's reply about a book update, taking the update id from its self link and
 * completion from state.
 */
package com.evsatro.cloudikecontacts.rest.dto

import com.google.gson.annotations.SerializedName

data class BookUpdateResp(
    @SerializedName("state") val state: String = "",
    @SerializedName("created") val createdAt: String = "",
    @SerializedName("updated") val updatedAt: String = "",
    @SerializedName("result") val result: Result,
    @SerializedName("_links") val links: Links? = null
) {
    val updateId: String get() {
        // An href ending in updates/abc/ gives abc. If updates/ is absent, the whole href is kept,
        // and a missing link gives an empty string.
        return links?.self?.href?.substringAfter("updates/")?.removeSuffix("/") ?: ""
    }

    val isDone get() = state == "done"

    data class Result(
        @SerializedName("status") val status: Int,
        @SerializedName("code") val code: String
    )

    data class Links(
        @SerializedName("self") val self: LinkDto? = null
    )
}
