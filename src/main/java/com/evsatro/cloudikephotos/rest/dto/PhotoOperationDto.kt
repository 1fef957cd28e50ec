/*
 * Gson model of one photo operation as returned by the server, with its action, state, created and
 * updated times, an optional overall result and per-source outputs.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class PhotoOperationDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("created")
    val createdAt: Long,
    @SerializedName("updated")
    val updatedAt: Long,
    @SerializedName("action")
    val action: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("result")
    val result: Result? = null,
    @SerializedName("output")
    val outputs: List<Output>? = null,
) {
    /**
     * Overall outcome of the operation; nullable because the response may omit it.
     */
    data class Result(
        @SerializedName("code")
        val code: String,
        @SerializedName("status")
        val status: Int,
    )

    /**
     * One per-source result; detail holds the produced item id, which collectItemIds takes only
     * when status is 200.
     */
    data class Output(
        @SerializedName("code")
        val code: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("detail")
        val detail: Detail? = null,
    ) {
        data class Detail(
            @SerializedName("item_id")
            val itemId: String,
        )
    }
}
