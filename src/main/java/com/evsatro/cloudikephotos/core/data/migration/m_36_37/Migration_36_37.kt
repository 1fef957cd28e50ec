/*
 * Room migration from schema 36 to 37. It adds two columns to photo_master and seeds one of them,
 * logging the start and the elapsed milliseconds around the SQL work.
 */
package com.evsatro.cloudikephotos.core.data.migration.m_36_37

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evsatro.cloudikelog.Logger

private val TAG = "PhMgr_36_37"

val MIGRATION_36_37 = object : Migration(36, 37) {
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
                """ALTER TABLE photo_master ADD COLUMN backend_trash_is_exist INTEGER NOT NULL DEFAULT 0"""
            )
            execSQL(
                """ALTER TABLE photo_master ADD COLUMN deleted_at INTEGER"""
            )
            // Rows that already have a backend_id get deleted_at 0. Rows without one keep the NULL
            // that the new nullable column starts with.
            execSQL(
                """UPDATE photo_master
            SET deleted_at = 0
            WHERE backend_id IS NOT NULL
        """
            )
        }
    }
}
