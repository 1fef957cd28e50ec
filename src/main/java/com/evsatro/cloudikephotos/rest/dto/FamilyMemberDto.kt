/*
 * Maps one family member from JSON through Gson: a required id, plus role, name and user id.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class FamilyMemberDto(
    @SerializedName("id") val id: String,
    @SerializedName("role") val role: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("user_id") val userId: Long = 0L
)
