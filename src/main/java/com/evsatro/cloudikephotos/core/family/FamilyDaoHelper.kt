/*
 * Mirrors the backend family and its member list into the local family tables. The public method
 * reads the stored family first and converts the DTOs with the private mapping extensions. It then
 * empties both tables, inserts the fresh rows and compares the old and new ids to report whether
 * the family switched. It makes several separate DAO calls, and FetchFamilyWithMembersOnSubs calls
 * it inside a database transaction.
 */
package com.evsatro.cloudikephotos.core.family

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.data.dao.FamilyDao
import com.evsatro.cloudikephotos.core.data.entity.FamilyEntity
import com.evsatro.cloudikephotos.core.data.entity.FamilyMemberEntity
import com.evsatro.cloudikephotos.rest.dto.FamilyDto
import com.evsatro.cloudikephotos.rest.dto.FamilyMemberDto

internal object FamilyDaoHelper {
    private const val TAG = "PhFamilyDaoHlp"

    /**
     * Replaces the family and its members in DB tables [familyDao] with the backend family object.
     * Returns true only if family id has changed.
     */
    fun updateFamilyFromBackend(family: FamilyDto, members: List<FamilyMemberDto>, familyDao: FamilyDao): Boolean {
        Logger.main().v(TAG, "Updating family: $family, members: $members")
        // Read before the deletes below; read afterwards, the old id would be lost and every call
        // would report a change.
        val persistentFamily = familyDao.getFamily()
        val familyEnt = family.toFamilyEntity()
        // Every member row is tied to the id of the incoming family.
        val membersEnt = members.map { it.toFamilyMemberEntity(familyEnt.id) }
        familyDao.deleteAllFamilies()
        familyDao.deleteAllFamilyMembers()
        familyDao.insertFamilyIgnoreExisting(familyEnt)
        familyDao.insertFamilyMembersIgnoreExisting(membersEnt)
        // A missing stored family counts as a change, e.g. null vs "f1" returns true; the same id
        // with a new name or new members returns false.
        return if (persistentFamily?.id == family.id) {
            Logger.main().v(TAG, "Family not changed, id: ${family.id}")
            false
        }
        else {
            Logger.main().v(TAG, "Family has changed, old id: ${persistentFamily?.id}," +
                    " new id: ${family.id}")
            true
        }
    }

    private fun FamilyDto.toFamilyEntity(): FamilyEntity {
        return FamilyEntity(id, name, ownerId, isOpened, sharedUserId, createdAt, updatedAt,
            inviteHash, inviteExpiresAt)
    }

    private fun FamilyMemberDto.toFamilyMemberEntity(familyId: String): FamilyMemberEntity {
        return FamilyMemberEntity(id, name, userId, familyId, role)
    }
}
