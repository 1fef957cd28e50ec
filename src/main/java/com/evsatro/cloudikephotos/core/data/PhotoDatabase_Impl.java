/*
 * Connects the abstract PhotoDatabase to SQLite through Room. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates ten tables and their indices, drops them on a destructive
 * migration, checks each live table against its expected shape, and passes lifecycle events on to
 * registered callbacks. The invalidation tracker watches the same ten tables so observers hear
 * about writes to them. clearAllTables empties every table in one transaction, then checkpoints
 * the WAL and vacuums. The eight DAO accessors each build one implementation per database instance
 * on first call and hand back that same instance afterwards.
 */
package com.evsatro.cloudikephotos.core.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evsatro.cloudikephotos.core.data.dao.AlbumContentDao;
import com.evsatro.cloudikephotos.core.data.dao.AlbumContentDao_Impl;
import com.evsatro.cloudikephotos.core.data.dao.AlbumsDao;
import com.evsatro.cloudikephotos.core.data.dao.AlbumsDao_Impl;
import com.evsatro.cloudikephotos.core.data.dao.BucketDao;
import com.evsatro.cloudikephotos.core.data.dao.BucketDao_Impl;
import com.evsatro.cloudikephotos.core.data.dao.FamilyDao;
import com.evsatro.cloudikephotos.core.data.dao.FamilyDao_Impl;
import com.evsatro.cloudikephotos.core.data.dao.TimelineDao;
import com.evsatro.cloudikephotos.core.data.dao.TimelineDao_Impl;
import com.evsatro.cloudikephotos.core.data.dao.UploadDao;
import com.evsatro.cloudikephotos.core.data.dao.UploadDao_Impl;
import com.evsatro.cloudikephotos.core.data.migration.m_34_35.MgrDao_34_35;
import com.evsatro.cloudikephotos.core.data.migration.m_34_35.MgrDao_34_35_Impl;
import com.evsatro.cloudikephotos.extension.cleaner.dao.CleanerExtDao;
import com.evsatro.cloudikephotos.extension.cleaner.dao.CleanerExtDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Any table added to createAllTables also has to be added to dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, because each keeps its own list of table names.
 */
public final class PhotoDatabase_Impl extends PhotoDatabase {
  /**
   * Stays null until timelineDao() is first called. It is volatile so the unlocked read in the
   * accessor sees a fully built DAO once another thread has published it.
   */
  private volatile TimelineDao _timelineDao;

  private volatile UploadDao _uploadDao;

  private volatile BucketDao _bucketDao;

  private volatile AlbumsDao _albumsDao;

  private volatile AlbumContentDao _albumContentDao;

  private volatile FamilyDao _familyDao;

  private volatile CleanerExtDao _cleanerExtDao;

  /**
   * Holds the DAO for the mgr_34_35_deleted_photo table and follows the same lazy, volatile
   * pattern as the fields above.
   */
  private volatile MgrDao_34_35 _mgrDao3435;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 38 passed to the Delegate is the schema version Room compares with the file's
    // user_version to decide between create, migrate or plain open. The two strings passed after
    // the delegate are the identity hash and a legacy hash. RoomOpenHelper checks them against the
    // row in room_master_table, so the first must match the value written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(38) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // No table here declares a foreign key, so SQLite does not check id columns that refer to
        // rows in other tables. The AUTOINCREMENT keys never reuse a deleted id because SQLite
        // tracks the highest one in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo_master` (`photo_autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr_id_p` INTEGER NOT NULL, `backend_id` TEXT, `user_id` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `deleted_at` INTEGER, `created_orig_at` INTEGER NOT NULL, `description` TEXT, `preview_url` TEXT, `small_url` TEXT, `middle_url` TEXT, `client_created_at` INTEGER, `client_modified_at` INTEGER, `backend_is_exist` INTEGER NOT NULL, `backend_trash_is_exist` INTEGER NOT NULL, `upload_status` TEXT NOT NULL, `is_header` INTEGER NOT NULL, `header_date` TEXT, `header_is_exist` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)");
        // Index names and column lists must match the TableInfo.Index entries in onValidateSchema
        // exactly. Renaming an index in one place only makes validation fail on the next
        // migration.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_master_backend_id` ON `photo_master` (`backend_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_master_attr_id_p` ON `photo_master` (`attr_id_p`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_master_header_date` ON `photo_master` (`header_date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo_attr` (`attr_autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_id` INTEGER NOT NULL, `file_path` TEXT, `file_local_id` INTEGER, `media_type` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `size` INTEGER NOT NULL, `checksum` TEXT NOT NULL, `is_bucket_enabled_a` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_attr_checksum` ON `photo_attr` (`checksum`)");
        // local_file gets three single-column indices, on attr_id_f, path and is_bucket_enabled_f,
        // each repeated in the validation set for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_file` (`file_autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr_id_f` INTEGER NOT NULL, `local_id` INTEGER NOT NULL, `path` TEXT NOT NULL, `bucket_id_f` TEXT NOT NULL, `taken_at` INTEGER NOT NULL, `added_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `is_bucket_enabled_f` INTEGER NOT NULL, `is_exist` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_file_attr_id_f` ON `local_file` (`attr_id_f`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_file_path` ON `local_file` (`path`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_file_is_bucket_enabled_f` ON `local_file` (`is_bucket_enabled_f`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload` (`upload_autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_id` INTEGER NOT NULL, `operation_id` TEXT, `proxy_upload_id` TEXT, `is_forced` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `next_retry_at` INTEGER NOT NULL, `progress` REAL NOT NULL)");
        // bucket, album, family and family_member use TEXT primary keys supplied by the caller
        // instead of AUTOINCREMENT integers, so inserting an existing key hits the primary key
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bucket` (`bucket_id` TEXT NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `is_exist` INTEGER NOT NULL, PRIMARY KEY(`bucket_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `album` (`album_id` TEXT NOT NULL, `cover_id` TEXT, `album_created_at` INTEGER NOT NULL, `album_updated_at` INTEGER NOT NULL, `album_description` TEXT, `album_description_lower` TEXT, `album_type` TEXT NOT NULL, `photo_count` INTEGER NOT NULL, `first_photo_created_at` INTEGER NOT NULL, `last_photo_created_at` INTEGER NOT NULL, `shared_hash` TEXT, `shared_edit` INTEGER NOT NULL, `shared_link` TEXT, `is_exist` INTEGER NOT NULL, PRIMARY KEY(`album_id`))");
        // The composite key allows one row per (photo_id_r, album_id_r) pair. The same photo can
        // appear in many albums, but the same pair cannot be stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo_to_album` (`photo_id_r` TEXT NOT NULL, `album_id_r` TEXT NOT NULL, `is_exist` INTEGER NOT NULL, PRIMARY KEY(`photo_id_r`, `album_id_r`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family` (`family_id` TEXT NOT NULL, `family_name` TEXT NOT NULL, `family_owner_id` INTEGER NOT NULL, `family_is_opened` INTEGER NOT NULL, `shared_user_id` INTEGER NOT NULL, `family_created_at` INTEGER NOT NULL, `family_updated_at` INTEGER NOT NULL, `family_invite_hash` TEXT, `family_invite_expires_at` INTEGER, PRIMARY KEY(`family_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_member` (`member_id` TEXT NOT NULL, `member_name` TEXT NOT NULL, `member_user_id` INTEGER NOT NULL, `member_family_id` TEXT NOT NULL, `member_role` TEXT NOT NULL, PRIMARY KEY(`member_id`))");
        // The leading column of this three-column index is also the primary key. Validation still
        // expects the index, in the order local_path, file_name, file_size.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mgr_34_35_deleted_photo` (`local_path` TEXT NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `backend_id` TEXT NOT NULL, PRIMARY KEY(`local_path`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mgr_34_35_deleted_photo_local_path_file_name_file_size` ON `mgr_34_35_deleted_photo` (`local_path`, `file_name`, `file_size`)");
        // room_master_table is not in the drop, clear or tracker lists. It keeps the identity hash
        // that RoomOpenHelper reads on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Using a fixed id with INSERT OR REPLACE keeps a single row, so calling createAllTables
        // again after a destructive migration overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ab9f66c66937199a2ddd1b798e00784')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `photo_master`");
        _db.execSQL("DROP TABLE IF EXISTS `photo_attr`");
        _db.execSQL("DROP TABLE IF EXISTS `local_file`");
        _db.execSQL("DROP TABLE IF EXISTS `upload`");
        _db.execSQL("DROP TABLE IF EXISTS `bucket`");
        _db.execSQL("DROP TABLE IF EXISTS `album`");
        _db.execSQL("DROP TABLE IF EXISTS `photo_to_album`");
        _db.execSQL("DROP TABLE IF EXISTS `family`");
        _db.execSQL("DROP TABLE IF EXISTS `family_member`");
        _db.execSQL("DROP TABLE IF EXISTS `mgr_34_35_deleted_photo`");
        // mCallbacks is null when the builder had no callbacks registered, so the null check is
        // what lets the loop be skipped. Callbacks are told after every drop has run, so they see
        // the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker starts, because the tracker
        // installs its tracking table and triggers on this connection. Callbacks run last, so a
        // callback that queries or observes finds the database ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes leftover full-text-search sync triggers before migrations alter tables. None of
        // the tables here are FTS tables, so this step only matters for triggers left by an older
        // schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column carries a name, a declared type, notNull, a primary-key position (1 for the
        // first key column, 0 for none), a default value (always null here) and where it came
        // from. For example, photo_autoid is INTEGER, NOT NULL and key position 1, while
        // backend_id is TEXT, nullable and not part of the key. The map capacity of 21 matches the
        // column count.
        final HashMap<String, TableInfo.Column> _columnsPhotoMaster = new HashMap<String, TableInfo.Column>(21);
        _columnsPhotoMaster.put("photo_autoid", new TableInfo.Column("photo_autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("attr_id_p", new TableInfo.Column("attr_id_p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("backend_id", new TableInfo.Column("backend_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("created_orig_at", new TableInfo.Column("created_orig_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("small_url", new TableInfo.Column("small_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("middle_url", new TableInfo.Column("middle_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("client_created_at", new TableInfo.Column("client_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("client_modified_at", new TableInfo.Column("client_modified_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("backend_is_exist", new TableInfo.Column("backend_is_exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("backend_trash_is_exist", new TableInfo.Column("backend_trash_is_exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("upload_status", new TableInfo.Column("upload_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("is_header", new TableInfo.Column("is_header", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("header_date", new TableInfo.Column("header_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("header_is_exist", new TableInfo.Column("header_is_exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoMaster.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign-key set is empty, so a foreign key added only in migration SQL
        // would make the live table differ and fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoMaster = new HashSet<TableInfo.Index>(3);
        _indicesPhotoMaster.add(new TableInfo.Index("index_photo_master_backend_id", false, Arrays.asList("backend_id")));
        _indicesPhotoMaster.add(new TableInfo.Index("index_photo_master_attr_id_p", false, Arrays.asList("attr_id_p")));
        _indicesPhotoMaster.add(new TableInfo.Index("index_photo_master_header_date", false, Arrays.asList("header_date")));
        final TableInfo _infoPhotoMaster = new TableInfo("photo_master", _columnsPhotoMaster, _foreignKeysPhotoMaster, _indicesPhotoMaster);
        final TableInfo _existingPhotoMaster = TableInfo.read(_db, "photo_master");
        // Checking stops at the first table that differs, so later tables are not examined until
        // this one is fixed.
        if (!_infoPhotoMaster.equals(_existingPhotoMaster)) {
          // The message names the table and its entity class and prints both descriptions, which
          // shows exactly which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "photo_master(com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity).\n"
                  + " Expected:\n" + _infoPhotoMaster + "\n"
                  + " Found:\n" + _existingPhotoMaster);
        }
        // longitude and latitude are REAL and NOT NULL, so a missing location has to be stored as
        // a number. A NULL write is rejected by SQLite.
        final HashMap<String, TableInfo.Column> _columnsPhotoAttr = new HashMap<String, TableInfo.Column>(13);
        _columnsPhotoAttr.put("attr_autoid", new TableInfo.Column("attr_autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("file_id", new TableInfo.Column("file_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("file_local_id", new TableInfo.Column("file_local_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("media_type", new TableInfo.Column("media_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("checksum", new TableInfo.Column("checksum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttr.put("is_bucket_enabled_a", new TableInfo.Column("is_bucket_enabled_a", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoAttr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoAttr = new HashSet<TableInfo.Index>(1);
        _indicesPhotoAttr.add(new TableInfo.Index("index_photo_attr_checksum", false, Arrays.asList("checksum")));
        final TableInfo _infoPhotoAttr = new TableInfo("photo_attr", _columnsPhotoAttr, _foreignKeysPhotoAttr, _indicesPhotoAttr);
        final TableInfo _existingPhotoAttr = TableInfo.read(_db, "photo_attr");
        if (!_infoPhotoAttr.equals(_existingPhotoAttr)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_attr(com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity).\n"
                  + " Expected:\n" + _infoPhotoAttr + "\n"
                  + " Found:\n" + _existingPhotoAttr);
        }
        // The three index entries here mirror the three CREATE INDEX statements for local_file.
        // Adding or dropping one index means changing both places.
        final HashMap<String, TableInfo.Column> _columnsLocalFile = new HashMap<String, TableInfo.Column>(10);
        _columnsLocalFile.put("file_autoid", new TableInfo.Column("file_autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("attr_id_f", new TableInfo.Column("attr_id_f", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("bucket_id_f", new TableInfo.Column("bucket_id_f", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("taken_at", new TableInfo.Column("taken_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("added_at", new TableInfo.Column("added_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("is_bucket_enabled_f", new TableInfo.Column("is_bucket_enabled_f", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("is_exist", new TableInfo.Column("is_exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalFile = new HashSet<TableInfo.Index>(3);
        _indicesLocalFile.add(new TableInfo.Index("index_local_file_attr_id_f", false, Arrays.asList("attr_id_f")));
        _indicesLocalFile.add(new TableInfo.Index("index_local_file_path", false, Arrays.asList("path")));
        _indicesLocalFile.add(new TableInfo.Index("index_local_file_is_bucket_enabled_f", false, Arrays.asList("is_bucket_enabled_f")));
        final TableInfo _infoLocalFile = new TableInfo("local_file", _columnsLocalFile, _foreignKeysLocalFile, _indicesLocalFile);
        final TableInfo _existingLocalFile = TableInfo.read(_db, "local_file");
        if (!_infoLocalFile.equals(_existingLocalFile)) {
          return new RoomOpenHelper.ValidationResult(false, "local_file(com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity).\n"
                  + " Expected:\n" + _infoLocalFile + "\n"
                  + " Found:\n" + _existingLocalFile);
        }
        // The upload table has no indices, so the expected index set is empty. The live table must
        // have none either, or the comparison fails.
        final HashMap<String, TableInfo.Column> _columnsUpload = new HashMap<String, TableInfo.Column>(8);
        _columnsUpload.put("upload_autoid", new TableInfo.Column("upload_autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpload.put("photo_id", new TableInfo.Column("photo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpload.put("operation_id", new TableInfo.Column("operation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpload.put("proxy_upload_id", new TableInfo.Column("proxy_upload_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpload.put("is_forced", new TableInfo.Column("is_forced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpload.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpload.put("next_retry_at", new TableInfo.Column("next_retry_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpload.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpload = new TableInfo("upload", _columnsUpload, _foreignKeysUpload, _indicesUpload);
        final TableInfo _existingUpload = TableInfo.read(_db, "upload");
        if (!_infoUpload.equals(_existingUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "upload(com.evsatro.cloudikephotos.core.data.entity.UploadEntity).\n"
                  + " Expected:\n" + _infoUpload + "\n"
                  + " Found:\n" + _existingUpload);
        }
        // bucket_id is TEXT with key position 1, matching PRIMARY KEY(`bucket_id`) in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsBucket = new HashMap<String, TableInfo.Column>(5);
        _columnsBucket.put("bucket_id", new TableInfo.Column("bucket_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBucket.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBucket.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBucket.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBucket.put("is_exist", new TableInfo.Column("is_exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBucket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBucket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBucket = new TableInfo("bucket", _columnsBucket, _foreignKeysBucket, _indicesBucket);
        final TableInfo _existingBucket = TableInfo.read(_db, "bucket");
        if (!_infoBucket.equals(_existingBucket)) {
          return new RoomOpenHelper.ValidationResult(false, "bucket(com.evsatro.cloudikephotos.core.data.entity.BucketEntity).\n"
                  + " Expected:\n" + _infoBucket + "\n"
                  + " Found:\n" + _existingBucket);
        }
        // Fourteen columns and no indices. The nullable TEXT columns such as cover_id and
        // shared_link are the ones whose CREATE clause omits NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAlbum = new HashMap<String, TableInfo.Column>(14);
        _columnsAlbum.put("album_id", new TableInfo.Column("album_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("cover_id", new TableInfo.Column("cover_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("album_created_at", new TableInfo.Column("album_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("album_updated_at", new TableInfo.Column("album_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("album_description", new TableInfo.Column("album_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("album_description_lower", new TableInfo.Column("album_description_lower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("album_type", new TableInfo.Column("album_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("photo_count", new TableInfo.Column("photo_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("first_photo_created_at", new TableInfo.Column("first_photo_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("last_photo_created_at", new TableInfo.Column("last_photo_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("shared_hash", new TableInfo.Column("shared_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("shared_edit", new TableInfo.Column("shared_edit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("shared_link", new TableInfo.Column("shared_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("is_exist", new TableInfo.Column("is_exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbum = new TableInfo("album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        final TableInfo _existingAlbum = TableInfo.read(_db, "album");
        if (!_infoAlbum.equals(_existingAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "album(com.evsatro.cloudikephotos.core.data.entity.AlbumEntity).\n"
                  + " Expected:\n" + _infoAlbum + "\n"
                  + " Found:\n" + _existingAlbum);
        }
        // Key positions 1 and 2 follow PRIMARY KEY(`photo_id_r`, `album_id_r`). Swapping the order
        // in either the SQL or here makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsPhotoToAlbum = new HashMap<String, TableInfo.Column>(3);
        _columnsPhotoToAlbum.put("photo_id_r", new TableInfo.Column("photo_id_r", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoToAlbum.put("album_id_r", new TableInfo.Column("album_id_r", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoToAlbum.put("is_exist", new TableInfo.Column("is_exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoToAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoToAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoToAlbum = new TableInfo("photo_to_album", _columnsPhotoToAlbum, _foreignKeysPhotoToAlbum, _indicesPhotoToAlbum);
        final TableInfo _existingPhotoToAlbum = TableInfo.read(_db, "photo_to_album");
        if (!_infoPhotoToAlbum.equals(_existingPhotoToAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_to_album(com.evsatro.cloudikephotos.core.data.entity.PhotoToAlbumEntity).\n"
                  + " Expected:\n" + _infoPhotoToAlbum + "\n"
                  + " Found:\n" + _existingPhotoToAlbum);
        }
        // family_invite_hash and family_invite_expires_at are the only nullable columns of family.
        // Both sides of the comparison must agree on that.
        final HashMap<String, TableInfo.Column> _columnsFamily = new HashMap<String, TableInfo.Column>(9);
        _columnsFamily.put("family_id", new TableInfo.Column("family_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("family_name", new TableInfo.Column("family_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("family_owner_id", new TableInfo.Column("family_owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("family_is_opened", new TableInfo.Column("family_is_opened", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("shared_user_id", new TableInfo.Column("shared_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("family_created_at", new TableInfo.Column("family_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("family_updated_at", new TableInfo.Column("family_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("family_invite_hash", new TableInfo.Column("family_invite_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("family_invite_expires_at", new TableInfo.Column("family_invite_expires_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamily = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamily = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamily = new TableInfo("family", _columnsFamily, _foreignKeysFamily, _indicesFamily);
        final TableInfo _existingFamily = TableInfo.read(_db, "family");
        if (!_infoFamily.equals(_existingFamily)) {
          return new RoomOpenHelper.ValidationResult(false, "family(com.evsatro.cloudikephotos.core.data.entity.FamilyEntity).\n"
                  + " Expected:\n" + _infoFamily + "\n"
                  + " Found:\n" + _existingFamily);
        }
        // member_family_id is a plain NOT NULL TEXT column with no index or foreign key, and the
        // expected sets below reflect that.
        final HashMap<String, TableInfo.Column> _columnsFamilyMember = new HashMap<String, TableInfo.Column>(5);
        _columnsFamilyMember.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyMember.put("member_name", new TableInfo.Column("member_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyMember.put("member_user_id", new TableInfo.Column("member_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyMember.put("member_family_id", new TableInfo.Column("member_family_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyMember.put("member_role", new TableInfo.Column("member_role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyMember = new TableInfo("family_member", _columnsFamilyMember, _foreignKeysFamilyMember, _indicesFamilyMember);
        final TableInfo _existingFamilyMember = TableInfo.read(_db, "family_member");
        if (!_infoFamilyMember.equals(_existingFamilyMember)) {
          return new RoomOpenHelper.ValidationResult(false, "family_member(com.evsatro.cloudikephotos.core.data.entity.FamilyMemberEntity).\n"
                  + " Expected:\n" + _infoFamilyMember + "\n"
                  + " Found:\n" + _existingFamilyMember);
        }
        // The entity class named in the failure message sits in the migration package rather than
        // the entity package, but the table is checked the same way as the others.
        final HashMap<String, TableInfo.Column> _columnsMgr3435DeletedPhoto = new HashMap<String, TableInfo.Column>(4);
        _columnsMgr3435DeletedPhoto.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgr3435DeletedPhoto.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgr3435DeletedPhoto.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgr3435DeletedPhoto.put("backend_id", new TableInfo.Column("backend_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMgr3435DeletedPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMgr3435DeletedPhoto = new HashSet<TableInfo.Index>(1);
        // Arrays.asList keeps the column order, and a multi-column index only matches when its
        // order equals the live index, here local_path, file_name, file_size.
        _indicesMgr3435DeletedPhoto.add(new TableInfo.Index("index_mgr_34_35_deleted_photo_local_path_file_name_file_size", false, Arrays.asList("local_path","file_name","file_size")));
        final TableInfo _infoMgr3435DeletedPhoto = new TableInfo("mgr_34_35_deleted_photo", _columnsMgr3435DeletedPhoto, _foreignKeysMgr3435DeletedPhoto, _indicesMgr3435DeletedPhoto);
        final TableInfo _existingMgr3435DeletedPhoto = TableInfo.read(_db, "mgr_34_35_deleted_photo");
        if (!_infoMgr3435DeletedPhoto.equals(_existingMgr3435DeletedPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "mgr_34_35_deleted_photo(com.evsatro.cloudikephotos.core.data.migration.m_34_35.DeletedPhoto_Mgr_34_35).\n"
                  + " Expected:\n" + _infoMgr3435DeletedPhoto + "\n"
                  + " Found:\n" + _existingMgr3435DeletedPhoto);
        }
        // Reached only when all ten tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1ab9f66c66937199a2ddd1b798e00784", "a89894750010ae560c14e78a12b0938b");
    // The database file name comes from the configuration. A null name gives an in-memory database
    // under the SupportSQLiteOpenHelper contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite binding backs the helper. Whichever it
    // is, the callback above drives create, migrate, validate and open on the first connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "photo_master","photo_attr","local_file","upload","bucket","album","photo_to_album","family","family_member","mgr_34_35_deleted_photo");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's transaction methods instead of the raw connection lets the
      // invalidation tracker see the deletions when the transaction ends and notify observers.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `photo_master`");
      _db.execSQL("DELETE FROM `photo_attr`");
      _db.execSQL("DELETE FROM `local_file`");
      _db.execSQL("DELETE FROM `upload`");
      _db.execSQL("DELETE FROM `bucket`");
      _db.execSQL("DELETE FROM `album`");
      _db.execSQL("DELETE FROM `photo_to_album`");
      _db.execSQL("DELETE FROM `family`");
      _db.execSQL("DELETE FROM `family_member`");
      _db.execSQL("DELETE FROM `mgr_34_35_deleted_photo`");
      super.setTransactionSuccessful();
    } finally {
      // If any DELETE throws before setTransactionSuccessful, ending the transaction rolls back
      // every deletion, so the tables are emptied all together or not at all.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller has an outer
      // transaction open. The checkpoint and this check also run after a rolled-back clear.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TimelineDao timelineDao() {
    if (_timelineDao != null) {
      return _timelineDao;
    } else {
      synchronized(this) {
        if(_timelineDao == null) {
          _timelineDao = new TimelineDao_Impl(this);
        }
        return _timelineDao;
      }
    }
  }

  @Override
  public UploadDao uploadDao() {
    if (_uploadDao != null) {
      return _uploadDao;
    } else {
      synchronized(this) {
        if(_uploadDao == null) {
          _uploadDao = new UploadDao_Impl(this);
        }
        return _uploadDao;
      }
    }
  }

  @Override
  public BucketDao bucketDao() {
    if (_bucketDao != null) {
      return _bucketDao;
    } else {
      synchronized(this) {
        if(_bucketDao == null) {
          _bucketDao = new BucketDao_Impl(this);
        }
        return _bucketDao;
      }
    }
  }

  @Override
  public AlbumsDao albumsDao() {
    if (_albumsDao != null) {
      return _albumsDao;
    } else {
      synchronized(this) {
        if(_albumsDao == null) {
          _albumsDao = new AlbumsDao_Impl(this);
        }
        return _albumsDao;
      }
    }
  }

  @Override
  public AlbumContentDao albumContentDao() {
    if (_albumContentDao != null) {
      return _albumContentDao;
    } else {
      synchronized(this) {
        if(_albumContentDao == null) {
          _albumContentDao = new AlbumContentDao_Impl(this);
        }
        return _albumContentDao;
      }
    }
  }

  @Override
  public FamilyDao familyDao() {
    if (_familyDao != null) {
      return _familyDao;
    } else {
      synchronized(this) {
        if(_familyDao == null) {
          _familyDao = new FamilyDao_Impl(this);
        }
        return _familyDao;
      }
    }
  }

  @Override
  public CleanerExtDao cleanerExtDao() {
    if (_cleanerExtDao != null) {
      return _cleanerExtDao;
    } else {
      synchronized(this) {
        if(_cleanerExtDao == null) {
          _cleanerExtDao = new CleanerExtDao_Impl(this);
        }
        return _cleanerExtDao;
      }
    }
  }

  @Override
  public MgrDao_34_35 mgrDao_34_35() {
    if (_mgrDao3435 != null) {
      return _mgrDao3435;
    } else {
      synchronized(this) {
        if(_mgrDao3435 == null) {
          _mgrDao3435 = new MgrDao_34_35_Impl(this);
        }
        return _mgrDao3435;
      }
    }
  }
}
