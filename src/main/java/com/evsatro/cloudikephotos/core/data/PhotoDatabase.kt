/*
 * Declares the photo database as a RoomDatabase that hands out one abstract accessor per data
 * access object. It covers timeline, upload, family, album, album link and bucket access, the
 * cleaner extension's DAO from another package, and a DAO for the 34 to 35 migration. Callers
 * reach every query through one database instance. The companion holds two database file names,
 * one personal and one family.
 */
package com.evsatro.cloudikephotos.core.data

import androidx.room.RoomDatabase

import com.evsatro.cloudikephotos.core.data.dao.AlbumContentDao
import com.evsatro.cloudikephotos.core.data.dao.AlbumsDao
import com.evsatro.cloudikephotos.core.data.dao.BucketDao
import com.evsatro.cloudikephotos.core.data.dao.FamilyDao
import com.evsatro.cloudikephotos.core.data.dao.TimelineDao
import com.evsatro.cloudikephotos.core.data.dao.UploadDao
import com.evsatro.cloudikephotos.core.data.migration.m_34_35.MgrDao_34_35
import com.evsatro.cloudikephotos.extension.cleaner.dao.CleanerExtDao

/**
 * Abstract, so each DAO accessor below is supplied by an implementing subclass, not written here.
 */
abstract class PhotoDatabase : RoomDatabase() {
    abstract fun timelineDao(): TimelineDao
    abstract fun uploadDao(): UploadDao
    abstract fun familyDao(): FamilyDao
    abstract fun albumsDao(): AlbumsDao
    abstract fun albumContentDao(): AlbumContentDao
    abstract fun bucketDao(): BucketDao
    abstract fun cleanerExtDao(): CleanerExtDao
// Migration sections
// 34_35
    abstract fun mgrDao_34_35(): MgrDao_34_35

    companion object {
        /**
         * Two file names sit beside one schema class; nothing in this class picks one of them.
         */
        const val PERSONAL_DB_NAME = "evsatro_personal_photos.db"
        const val FAMILY_DB_NAME = "evsatro_family_photos.db"
    }
}
