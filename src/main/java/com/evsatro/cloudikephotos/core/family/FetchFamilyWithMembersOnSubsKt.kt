/*
 * Converts family and member transfer objects into database entities by copying their fields in
 * constructor order; the member conversion takes the family id as an argument and places it
 * between the user id and the role.
 */
package com.evsatro.cloudikephotos.core.family

import com.evsatro.cloudikephotos.core.data.entity.FamilyEntity
import com.evsatro.cloudikephotos.core.data.entity.FamilyMemberEntity
import com.evsatro.cloudikephotos.rest.dto.FamilyDto
import com.evsatro.cloudikephotos.rest.dto.FamilyMemberDto

fun FamilyDto.toFamilyEntity(): FamilyEntity {
    return FamilyEntity(
        id,
        name,
        ownerId,
        isOpened,
        sharedUserId,
        createdAt,
        updatedAt,
        inviteHash,
        inviteExpiresAt
    )
}

fun FamilyMemberDto.toFamilyMemberEntity(familyId: String): FamilyMemberEntity {
    return FamilyMemberEntity(
        id,
        name,
        userId,
        familyId,
        role
    )
}
