/*
 * Operation list response with the operations nested under _embedded; either level can be null.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class OperationListDto(
    @SerializedName("_embedded")
    val embedded: Embedded? = null,
) {
    data class Embedded(
        @SerializedName("operations")
        val operations: List<OperationDto>? = null,
    )
}
