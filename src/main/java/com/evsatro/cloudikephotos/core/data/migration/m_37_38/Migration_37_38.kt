/*
 * Room migration from schema 37 to 38 on photo_attr. It adds file_local_id, fills it from
 * local_file, then rewrites the lower-case media_type values in upper case, logging how long the
 * run took.
 */
package com.evsatro.cloudikephotos.core.data.migration.m_37_38

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evsatro.cloudikelog.Logger

private val TAG = "PhMgr_37_38"

val MIGRATION_37_38 = object : Migration(37, 38) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Logger.main().i(TAG, "Beginning migration")
        val startTime = System.currentTimeMillis()
        migrateInternal(db)
        val migrationDuration = System.currentTimeMillis() - startTime
        Logger.main().i(TAG, "Migration finished. Took $migrationDuration")
    }

    private fun migrateInternal(db: SupportSQLiteDatabase) {
        with(db) {
            execSQL(
                """ALTER TABLE photo_attr ADD COLUMN file_local_id INTEGER DEFAULT NULL"""
            )
            // Copies the first matching local_file.local_id by file_autoid. Rows with file_id 0
            // are skipped and keep NULL, and so do rows with no match, because the scalar subquery
            // then yields NULL.
            execSQL(
                """UPDATE photo_attr
            SET
                file_local_id = (SELECT local_id FROM local_file
                                 WHERE file_autoid = photo_attr.file_id
                                 LIMIT 1)
            WHERE file_id != 0
        """
            )
            // Values other than 'video' and 'image' are left untouched by these two updates.
            execSQL(
                """UPDATE photo_attr
            SET media_type = 'VIDEO'
            WHERE media_type = 'video'
        """
            )
            execSQL(
                """UPDATE photo_attr
            SET media_type = 'PHOTO'
            WHERE media_type = 'image'
        """
            )
        }
    }
}
