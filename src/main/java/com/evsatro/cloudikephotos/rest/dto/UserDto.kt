/*
 * Maps a user JSON object from the REST layer into the core UserItem model. Gson fills UserDto by
 * the serialized names, and toUserItem then copies every field across one-to-one.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.evsatro.cloudikephotos.core.data.dto.UserItem
import com.google.gson.annotations.SerializedName

/**
 * Each property has a default of 0, an empty string or false, so a field missing from the JSON
 * stays at that value.
 */
data class UserDto(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("role") val role: String = "",
    @SerializedName("created") val createdAt: Long = 0,
    @SerializedName("updated") val updatedAt: Long = 0,
    @SerializedName("lang") val language: String = "",
    @SerializedName("timezone") val timeZone: String = "",
    @SerializedName("region") val region: String = "",
    @SerializedName("is_active") val isActive: Boolean = false,
    @SerializedName("last_login") val lastLoginAt: Long = 0,
    @SerializedName("last_activity") val lastActivityAt: Long = 0,
    @SerializedName("deleted") val deletedAt: Long = 0,
    @SerializedName("content_deleted") val contentDeletedAt: Long = 0,
    @SerializedName("tenant_id") val tenantId: Long = 0,
    @SerializedName("quota_size") val quotaSize: Long = 0,
    @SerializedName("storage_size") val storageSize: Long = 0,
)

/**
 * Copies by position with no conversion, so a zero timestamp or an empty string passes into
 * UserItem unchanged.
 */
fun UserDto.toUserItem(): UserItem = UserItem(
    id = id,
    name = name,
    role = role,
    createdAt = createdAt,
    updatedAt = updatedAt,
    language = language,
    timeZone = timeZone,
    region = region,
    isActive = isActive,
    lastLoginAt = lastLoginAt,
    lastActivityAt = lastActivityAt,
    deletedAt = deletedAt,
    contentDeletedAt = contentDeletedAt,
    tenantId = tenantId,
    quotaSize = quotaSize,
    storageSize = storageSize,
)
