/*
 * Runs one blocking family refresh when subscribed. It fetches the user's families. With none, it
 * wipes local family data; otherwise it fetches the first family's members and writes both to the
 * database. The calls are retried with withRetry and unwrapped synchronously, so this must run off
 * the main thread, which FamilyManager arranges with the io scheduler. An exception thrown here
 * reaches subscribers through Completable.create as onError.
 */
package com.evsatro.cloudikephotos.core.family

import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class FetchFamilyWithMembersOnSubs(
    private val evsatroService: EvsatroService
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        val familiesSingle = evsatroService.getFamilies(
            PhotoManager.token,
            PhotoManager.userId(isFamily = false)
        ).withRetry()
        val families = familiesSingle.wrapUnauthorized().blockingGetUnwrap()
            .embedded.families
        // Only the first family is used; any others in the list are ignored.
        val family = families.firstOrNull()
        val db = PhotoManager.database(false)
        val familyDao = db.familyDao()
        // No family: the family tables, the family timeline and the family albums are all cleared,
        // so no stale family content remains.
        if (family == null) {
            familyDao.clearFamily()
            PhotoManager.familyTimeline.clearData()
            PhotoManager.familyAlbums.clearData()
            emitter.onComplete()
        }
        else {
            val membersSingle = evsatroService.getFamilyMembers(
                PhotoManager.token,
                PhotoManager.userId(isFamily = false),
                family.id
            ).withRetry()
            val membersObj = membersSingle.wrapUnauthorized().blockingGetUnwrap()
            // The transaction makes the helper's delete-and-insert atomic; the timeline and album
            // clears are called inside it, only when the family id changed, e.g. on first load or
            // after switching families.
            db.runInTransaction {
                val familyChanged = FamilyDaoHelper.updateFamilyFromBackend(family,
                    membersObj.embedded.members, familyDao)
                if (familyChanged) {
                    PhotoManager.familyTimeline.clearData()
                    PhotoManager.familyAlbums.clearData()
                }
            }
            emitter.onComplete()
        }
    }
}
