/*
 * Gson model of one server operation with its id, timestamps, action and state, plus an optional
 * overall result and per-source outputs. Both result and outputs can be null when the JSON leaves
 * them out.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class OperationDto(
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
    data class Result(
        @SerializedName("code")
        val code: String,
        @SerializedName("status")
        val status: Int,
    )

    /**
     * Each output carries its own status, and collectItemIds takes item ids only from outputs
     * whose status is 200.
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
