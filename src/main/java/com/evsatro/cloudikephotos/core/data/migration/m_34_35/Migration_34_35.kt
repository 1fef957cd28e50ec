/*
 * Upgrades a Room database from schema 34 to 35, rebuilding some tables and replacing others while
 * logging the elapsed time. The bucket table is copied into a new layout and swapped in under its
 * old name. Deleted photos with a local path are first saved into the side table
 * mgr_34_35_deleted_photo, because the old photo table is then dropped. The remaining photo, album
 * and family tables are then created empty under a new schema. collectDeletedPhotos must run
 * before the drops, since it reads the old photo table.
 */
package com.evsatro.cloudikephotos.core.data.migration.m_34_35

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.evsatro.cloudikelog.Logger

private const val TAG = "PhMgr_34_35"

val MIGRATION_34_35 = object : Migration(34, 35) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Logger.main().i(TAG, "Beginning migration")
        // Wall-clock milliseconds around migrateInternal; if it throws, the finish line is never
        // logged and the exception reaches Room.
        val start = System.currentTimeMillis()
        migrateInternal(db)
        val finish = System.currentTimeMillis()
        Logger.main().i(TAG, "Migration finished. Took ${finish - start}")
    }

    private fun migrateInternal(db: SupportSQLiteDatabase) {
        // Bucket table
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `bucket_new` (`bucket_id` TEXT NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `is_exist` INTEGER NOT NULL, PRIMARY KEY(`bucket_id`))"
        )
        // Columns map by position: id becomes bucket_id and enabled becomes is_enabled, while
        // path, name and is_exist keep their names.
        db.execSQL(
            """INSERT INTO bucket_new
            (bucket_id, path, name, is_enabled, is_exist)
            SELECT id, path, name, enabled, is_exist FROM bucket
        """
        )
        // Dropping before the rename is required, since the rename to bucket fails while the old
        // bucket table still exists.
        db.execSQL("DROP TABLE IF EXISTS bucket")
        db.execSQL("ALTER TABLE bucket_new RENAME TO bucket")

        // Photo Table
        collectDeletedPhotos(db)

        // The rows in these tables are discarded. album, photo_to_album, family and family_member
        // are recreated below with new columns, while address and photo are not recreated.
        db.execSQL("DROP TABLE IF EXISTS `address`")
        db.execSQL("DROP TABLE IF EXISTS `album`")
        db.execSQL("DROP TABLE IF EXISTS `photo`")
        db.execSQL("DROP TABLE IF EXISTS `photo_to_album`")
        db.execSQL("DROP TABLE IF EXISTS `family`")
        db.execSQL("DROP TABLE IF EXISTS `family_member`")

        // photo_master, photo_attr and local_file start empty; no rows from the old photo table
        // are copied into them.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `photo_master` (`photo_autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr_id_p` INTEGER NOT NULL, `backend_id` TEXT, `user_id` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `created_orig_at` INTEGER NOT NULL, `description` TEXT, `preview_url` TEXT, `small_url` TEXT, `middle_url` TEXT, `client_created_at` INTEGER, `client_modified_at` INTEGER, `backend_is_exist` INTEGER NOT NULL, `upload_status` TEXT NOT NULL, `is_header` INTEGER NOT NULL, `header_date` TEXT, `header_is_exist` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `photo_attr` (`attr_autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_id` INTEGER NOT NULL, `file_path` TEXT, `media_type` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `size` INTEGER NOT NULL, `checksum` TEXT NOT NULL, `is_bucket_enabled_a` INTEGER NOT NULL)"
        )
        // Only photo_attr gets an index here; the indexes on photo_master and local_file are added
        // by the 35 to 36 migration.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_attr_checksum` ON `photo_attr` (`checksum`)")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `local_file` (`file_autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr_id_f` INTEGER NOT NULL, `local_id` INTEGER NOT NULL, `path` TEXT NOT NULL, `bucket_id_f` TEXT NOT NULL, `taken_at` INTEGER NOT NULL, `added_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `is_bucket_enabled_f` INTEGER NOT NULL, `is_exist` INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `album` (`album_id` TEXT NOT NULL, `cover_id` TEXT, `album_created_at` INTEGER NOT NULL, `album_updated_at` INTEGER NOT NULL, `album_description` TEXT, `album_description_lower` TEXT, `album_type` TEXT NOT NULL, `photo_count` INTEGER NOT NULL, `first_photo_created_at` INTEGER NOT NULL, `last_photo_created_at` INTEGER NOT NULL, `shared_hash` TEXT, `shared_edit` INTEGER NOT NULL, `shared_link` TEXT, `is_exist` INTEGER NOT NULL, PRIMARY KEY(`album_id`))"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `photo_to_album` (`photo_id_r` TEXT NOT NULL, `album_id_r` TEXT NOT NULL, `is_exist` INTEGER NOT NULL, PRIMARY KEY(`photo_id_r`, `album_id_r`))"
        )
        // upload is created only if absent; an existing table is left as it is.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `upload` (`upload_autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_id` INTEGER NOT NULL, `operation_id` TEXT, `proxy_upload_id` TEXT, `is_forced` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `next_retry_at` INTEGER NOT NULL, `progress` REAL NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `family` (`family_id` TEXT NOT NULL, `family_name` TEXT NOT NULL, `family_owner_id` INTEGER NOT NULL, `family_is_opened` INTEGER NOT NULL, `shared_user_id` INTEGER NOT NULL, `family_created_at` INTEGER NOT NULL, `family_updated_at` INTEGER NOT NULL, `family_invite_hash` TEXT, `family_invite_expires_at` INTEGER, PRIMARY KEY(`family_id`))"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `family_member` (`member_id` TEXT NOT NULL, `member_name` TEXT NOT NULL, `member_user_id` INTEGER NOT NULL, `member_family_id` TEXT NOT NULL, `member_role` TEXT NOT NULL, PRIMARY KEY(`member_id`))"
        )
    }

}

/**
 * Copies deleted photos out of the old photo table so they outlive its drop. For example, a row
 * with common_is_deleted = 1 and a local path is copied, while a row with common_is_deleted = 0 is
 * skipped. A NULL local_path also fails the filter, because comparing NULL with != yields NULL.
 */
private fun collectDeletedPhotos(db: SupportSQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `mgr_34_35_deleted_photo` (`local_path` TEXT NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `backend_id` TEXT NOT NULL, PRIMARY KEY(`local_path`))"
    )
    // local_path is the primary key and backend_id is NOT NULL. Two qualifying rows with the same
    // path, or one with a NULL backend_id, therefore make this insert fail, and the migration
    // fails with it.
    db.execSQL(
        """INSERT INTO mgr_34_35_deleted_photo
        (local_path, file_name, file_size, backend_id)
        SELECT local_path, local_file_name, local_size, backend_id FROM photo
        WHERE common_is_deleted != 0 AND local_path != ""
    """
    )
    // Serves lookups on path, name and size together; local_path alone is already covered by the
    // primary key.
    db.execSQL(
        "CREATE INDEX IF NOT EXISTS `index_mgr_34_35_deleted_photo_local_path_file_name_file_size` ON `mgr_34_35_deleted_photo` (`local_path`, `file_name`, `file_size`)"
    )
}
