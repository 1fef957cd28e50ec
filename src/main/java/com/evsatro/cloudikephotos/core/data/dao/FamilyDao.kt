/*
 * Abstract access to the family row and its member rows, read as lists, as a single nullable
 * family or as RxJava streams. clearFamily is the only concrete method. It logs and then deletes
 * all families before all members.
 */
package com.evsatro.cloudikephotos.core.data.dao

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.data.entity.FamilyEntity
import com.evsatro.cloudikephotos.core.data.entity.FamilyMemberEntity

import io.reactivex.Observable

abstract class FamilyDao {
    companion object {
        private const val TAG = "PhFamilyDao"
    }

    abstract fun insertFamilyIgnoreExisting(family: FamilyEntity)

    abstract fun getAllFamilies(): List<FamilyEntity>

    /**
     * Despite the single family, it streams a list, so no family arrives as an empty list.
     */
    abstract fun getFamilyAsyncNullSafe(): Observable<List<FamilyEntity>>

    abstract fun deleteAllFamilies()

    abstract fun getFamily(): FamilyEntity?

    abstract fun insertFamilyMembersIgnoreExisting(familyMembers: List<FamilyMemberEntity>)

    abstract fun getFamilyMembersAsync(): Observable<List<FamilyMemberEntity>>

    abstract fun deleteAllFamilyMembers()

    abstract fun deleteFamilyMemberById(memberId: String)

    /**
     * Open, so a subclass may override it; an override must still remove both tables' rows.
     */
    open fun clearFamily() {
        Logger.main().v(TAG, "Clearing family and members")
        // Families and members are deleted in two separate calls. Dropping the second call would
        // leave member rows with no family.
        deleteAllFamilies()
        deleteAllFamilyMembers()
    }
}
