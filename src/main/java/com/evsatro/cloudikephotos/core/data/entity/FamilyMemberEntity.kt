/*
 * Holds one family member's stored fields and converts them into a FamilyMemberItem.
 */
package com.evsatro.cloudikephotos.core.data.entity

import com.evsatro.cloudikephotos.core.data.dto.FamilyMemberItem

data class FamilyMemberEntity(
    var id: String,
    var name: String = "",
    var userId: Long = 0L,
    var familyId: String = "",
    var role: String,
) {
    /**
     * Fields are passed by position in FamilyMemberItem's constructor order, and the role string
     * is mapped through Role.fromBackendType.
     */
    fun toFamilyMemberItem(): FamilyMemberItem {
        return FamilyMemberItem(
            id,
            name,
            userId,
            familyId,
            FamilyMemberItem.Role.fromBackendType(role)
        )
    }
}
