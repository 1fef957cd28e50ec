/*
 * Stores per-account sync timestamps, the cached user profile and a background scan version in one
 * of two SharedPreferences files, picked once at construction from isFamily. Every getter falls
 * back to 0, or to a default UserDto for the profile, when nothing is stored. Every setter writes
 * through apply(), so new values are visible in memory at once and reach disk later. Album
 * timestamps get one key per album id. clear() wipes the file but keeps the background scan
 * version.
 */
package com.evsatro.cloudikephotos.core.pref

import android.content.Context
import android.content.SharedPreferences
import com.evsatro.cloudikephotos.rest.dto.UserDto
import com.google.gson.Gson

class Prefs(context: Context, isFamily: Boolean) {
    private val sharedPrefs: SharedPreferences

    init {
        // Instances built with the same isFamily read and write the same file. Personal and family
        // data never mix.
        sharedPrefs = if (isFamily)
            context.getSharedPreferences(FAMILY_PREF_NAME, Context.MODE_PRIVATE)
        else
            context.getSharedPreferences(PERSONAL_PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 0 means no sync has been recorded yet, so callers can treat it as "fetch everything".
     */
    var photosLastUpdatedAt: Long
        get() = sharedPrefs.getLong(KEY_PHOTOS_LAST_UPDATED_AT, 0)
        set(value) {
            sharedPrefs
                .edit()
                .putLong(KEY_PHOTOS_LAST_UPDATED_AT, value)
                .apply()
        }

    var operationsLastUpdatedAt: Long
        get() = sharedPrefs.getLong(KEY_OPERATIONS_LAST_UPDATED_AT, 0)
        set(value) {
            sharedPrefs
                .edit()
                .putLong(KEY_OPERATIONS_LAST_UPDATED_AT, value)
                .apply()
        }

    var trashLastUpdatedAt: Long
        get() = sharedPrefs.getLong(KEY_TRASH_LAST_UPDATED_AT, 0)
        set(value) {
            sharedPrefs
                .edit()
                .putLong(KEY_TRASH_LAST_UPDATED_AT, value)
                .apply()
        }

    var trashOperationsLastCreatedAt: Long
        get() = sharedPrefs.getLong(KEY_TRASH_OPERATIONS_LAST_CREATED_AT, 0)
        set(value) {
            sharedPrefs
                .edit()
                .putLong(KEY_TRASH_OPERATIONS_LAST_CREATED_AT, value)
                .apply()
        }

    var deleteOperationsLastSubmitted: Long
        get() = sharedPrefs.getLong(KEY_DELETE_OPERATIONS_LAST_SUBMITTED_AT, 0)
        set(value) {
            sharedPrefs
                .edit()
                .putLong(KEY_DELETE_OPERATIONS_LAST_SUBMITTED_AT, value)
                .apply()
        }

    /**
     * The key is the prefix plus the raw id, so album "42" is stored under
     * "albumPhotosLastUpdatedAt-42". Such keys build up in the file until clear() runs.
     */
    fun getAlbumPhotosLastUpdatedAt(albumId: String): Long {
        return sharedPrefs.getLong(PREFIX_ALBUM_PHOTOS_LAST_UPDATED_AT + albumId, 0)
    }

    fun setAlbumPhotosLastUpdatedAt(albumId: String, updatedAt: Long) {
        sharedPrefs.edit().putLong(PREFIX_ALBUM_PHOTOS_LAST_UPDATED_AT + albumId, updatedAt)
            .apply()
    }

    private val gson = Gson()

    var userInfo: UserDto
        get() {
            // The elvis fallback returns a fresh UserDto() whenever Gson yields null, for example
            // when no profile was ever saved.
            val json = sharedPrefs.getString(KEY_USER_INFO, "")
            return gson.fromJson<UserDto>(json, UserDto::class.java) ?: UserDto()
        }
        set(value) {
            // The whole object is stored as one JSON string, so a UserDto field that Gson can't
            // serialize is lost on the next read.
            val json = gson.toJson(value)
            sharedPrefs
                .edit()
                .putString(KEY_USER_INFO, json)
                .apply()
        }

    var backgroundScanVersion: Int
        get() = sharedPrefs.getInt(KEY_BACKGROUND_SCAN_VERSION, 0)
        set(value) {
            sharedPrefs
                .edit()
                .putInt(KEY_BACKGROUND_SCAN_VERSION, value)
                .apply()
        }

    fun clear() {
        // The value is copied to a local before clear(), because clear() erases it from the file.
        val backgroundScanVersion = backgroundScanVersion
        sharedPrefs.edit().clear().apply()
        // The rewrite is a separate edit applied after the clear, so the saved version survives
        // while every other key is removed.
        this.backgroundScanVersion = backgroundScanVersion
    }

    companion object {
        private const val PERSONAL_PREF_NAME = "com.evsatro.cloudikephotos.core.PersonalPrefs"
        private const val FAMILY_PREF_NAME = "com.evsatro.cloudikephotos.core.FamilyPrefs"

        /**
         * These strings are the names already on disk, and renaming one makes the stored value
         * unreachable.
         */
        private const val KEY_USER_INFO = "userInfo"
        private const val KEY_PHOTOS_LAST_UPDATED_AT = "photosLastUpdatedAt"
        private const val KEY_OPERATIONS_LAST_UPDATED_AT = "operationsLastUpdatedAt"
        private const val KEY_TRASH_LAST_UPDATED_AT = "photoTrashLastUpdatedAt"
        private const val KEY_TRASH_OPERATIONS_LAST_CREATED_AT = "photoTrashOperationsLastCreatedAt"
        private const val KEY_DELETE_OPERATIONS_LAST_SUBMITTED_AT =
            "deleteOperationsLastSubmittedAt"
        private const val KEY_BACKGROUND_SCAN_VERSION = "backgroundScanVersion"

        private const val PREFIX_ALBUM_PHOTOS_LAST_UPDATED_AT = "albumPhotosLastUpdatedAt-"
    }
}
