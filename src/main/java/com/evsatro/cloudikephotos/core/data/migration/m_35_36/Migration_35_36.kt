/*
 * Adds indexes to photo_master and local_file, the tables the 34 to 35 migration creates, without
 * touching any rows. Every statement uses IF NOT EXISTS, so an index that is already present is
 * left alone. Like the previous migration, it logs how many milliseconds the work took.
 */
package com.evsatro.cloudikephotos.core.data.migration.m_35_36

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.evsatro.cloudikelog.Logger

private const val TAG = "PhMgr_35_36"

val MIGRATION_35_36 = object : Migration(35, 36) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Logger.main().i(TAG, "Beginning migration")
        val start = System.currentTimeMillis()
        migrateInternal(db)
        val finish = System.currentTimeMillis()
        Logger.main().i(TAG, "Migration finished. Took ${finish - start}")
    }

    private fun migrateInternal(db: SupportSQLiteDatabase) {
        // These three indexes cover photo_master lookups by backend_id, attr_id_p and header_date.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_master_backend_id` ON `photo_master` (`backend_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_master_attr_id_p` ON `photo_master` (`attr_id_p`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_master_header_date` ON `photo_master` (`header_date`)")

        // These three indexes cover local_file lookups by attr_id_f, path and is_bucket_enabled_f.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_file_attr_id_f` ON `local_file` (`attr_id_f`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_file_path` ON `local_file` (`path`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_file_is_bucket_enabled_f` ON `local_file` (`is_bucket_enabled_f`)")
    }

}
