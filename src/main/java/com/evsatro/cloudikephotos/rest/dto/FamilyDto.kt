/*
 * Maps one family record from JSON through Gson, with its timestamps, invite data, openness flag
 * and owner and shared user ids.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class FamilyDto(
    @SerializedName("id")      val id: String = "",
    @SerializedName("name")    val name: String = "",
    @SerializedName("updated") val updatedAt: Long = 0L,
    @SerializedName("created") val createdAt: Long = 0L,
    @SerializedName("invite_hash")   val inviteHash: String?  = null,
    @SerializedName("invite_expires") val inviteExpiresAt: Long? = null,
    @SerializedName("is_opened")       val isOpened: Boolean = false,
    @SerializedName("owner_id")         val ownerId: Long = 0L,
    @SerializedName("shared_user_id")   val sharedUserId: Long = 0L
)
