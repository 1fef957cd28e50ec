/*
 * Stores a family as a row in the Room table "family", keyed by a string id that has no default
 * and so is required, and maps it to a FamilyItem.
 */
package com.evsatro.cloudikephotos.core.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evsatro.cloudikephotos.core.data.dto.FamilyItem

@Entity(tableName = "family")
data class FamilyEntity(
    @PrimaryKey(autoGenerate = false)
    var id: String,
    var name: String = "",
    var ownerId: Long = 0L,
    var isOpened: Boolean = false,
    var sharedUserId: Long = 0L,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L,
    var inviteHash: String? = null,
    var inviteExpiresAt: Long? = null,
) {
    fun toFamilyItem(): FamilyItem {
        // Arguments are positional, so reordering parameters here or in FamilyItem can silently
        // swap values of the same type.
        return FamilyItem(
            id,
            name,
            ownerId,
            isOpened,
            sharedUserId,
            createdAt,
            updatedAt,
            inviteHash,
            inviteExpiresAt,
        )
    }
}
