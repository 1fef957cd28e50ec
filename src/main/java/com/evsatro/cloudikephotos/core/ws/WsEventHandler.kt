/*
 * Routes incoming JSON events by their "type" field to PhotoManager's user, upload and family
 * components. The type is read before the readiness check, so an event without "type" throws
 * JSONException even when PhotoManager is not prepared. Otherwise, events that arrive before
 * PhotoManager is ready are logged and dropped. Storage events update the quota, and family
 * lifecycle events either reload or clear the family.
 */
package com.evsatro.cloudikephotos.core.ws

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import org.json.JSONException
import org.json.JSONObject

object WsEventHandler {
    private const val TAG = "PhWsEventHandler"

    private const val ET_STORAGE_INFO = "storage_info"
    private const val ET_FAMILY_CREATED = "family_created"
    private const val ET_FAMILY_DELETED = "family_deleted"
    private const val ET_FAMILY_USER_JOINED = "family_user_joined"
    private const val ET_FAMILY_MEMBER_REVOKED = "family_member_revoked"
    private const val ET_FAMILY_MEMBER_LEFT = "family_member_left"

    @Throws(JSONException::class)
    fun onEvent(event: JSONObject) {
        Logger.main().v(TAG, "Event received $event")
        val type = event.getString("type")
        Logger.main().v(TAG, "Event received of type '$type'")
        if (!PhotoManager.isPreparedToWork) {
            Logger.main().w(TAG, "PhotoManager is not prepared to work")
            return
        }
        when (type) {
            // If either size field is missing or not a number, the helper returns null, and
            // nothing is updated or published.
            ET_STORAGE_INFO -> getQuotaAndStorageSize(event)?.let {
                PhotoManager.userManager
                    .setQuotaSize(it.quotaSize, it.occupiedSpace)
                // Publishes false after every quota update, whatever the new numbers are.
                PhotoManager.uploadController.lowCloudStorageSubj.onNext(false)
            }
            ET_FAMILY_CREATED,
            ET_FAMILY_USER_JOINED,
            ET_FAMILY_MEMBER_REVOKED,
            ET_FAMILY_MEMBER_LEFT -> PhotoManager.familyManager.reloadFamily()
            ET_FAMILY_DELETED -> PhotoManager.familyManager.operations.clearFamily()
        }
    }

    private data class QuotaAndOccupiedSpace(
        val quotaSize: Long, val occupiedSpace: Long
    )

    /**
     * Any exception from either lookup is caught here, so a bad storage event yields null instead
     * of throwing.
     */
    private fun getQuotaAndStorageSize(event: JSONObject): QuotaAndOccupiedSpace? {
        try {
            val quotaSize = event.getLong("quota_size")
            val occupiedSpace = event.getLong("home_storage_size")
            return QuotaAndOccupiedSpace(quotaSize, occupiedSpace)
        } catch (ex: Exception) {
        }
        return null
    }
}
