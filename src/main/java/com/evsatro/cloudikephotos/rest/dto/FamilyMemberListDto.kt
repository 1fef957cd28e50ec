/*
 * Gson model for a response whose "_embedded" object holds the list of family members.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class FamilyMemberListDto(
    @SerializedName("_embedded")
    val embedded: Embedded,
) {
    data class Embedded(
        @SerializedName("members")
        val members: List<FamilyMemberDto>,
    )
}
