/*
 * Maps PhotoEntity objects to and from the `photo` table of a Room database, and runs the
 * upload-queue queries declared by PhotoUploadDao. Writes go through three adapters built once in
 * the constructor (insert, delete by autoid, full-row update), or through shared and per-call SQL
 * statements that change upload status, progress and the forced flag. Each write runs in its own
 * transaction on the one RoomDatabase held in `__db`. Reads bind their arguments into pooled
 * queries and rebuild each row into a PhotoEntity by splitting its 52 columns into Backend, Local,
 * Header, Upload and Common parts; a part comes back null when all of its columns are NULL. Three
 * methods return Flowables that re-run their query whenever the `photo` table changes, and three
 * others run a base-class method inside a transaction.
 */
package com.evsatro.cloudikephotos.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity;
import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity.Backend;
import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity.Common;
import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity.Header;
import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity.Local;
import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity.Upload;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO built around one RoomDatabase. The adapters and shared statements are created once
 * per instance and reused by every call. Every method that changes data wraps its work in
 * begin/setTransactionSuccessful/end, so a failure before the success mark rolls the change back.
 * Query methods either return a finished result or hand a Callable to RxRoom, which repeats it on
 * table changes.
 */
public class PhotoUploadDao_Impl extends PhotoUploadDao {
  /**
   * The database every statement, cursor and transaction in this class goes through. It also owns
   * the invalidation tracking that drives the Flowable methods.
   */
  private final RoomDatabase __db;

  /**
   * Turns a PhotoEntity into one INSERT OR IGNORE row. addPhoto uses it, so a row that hits a
   * constraint is skipped rather than raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPhotoEntity;

  /**
   * Deletes exactly the row whose autoid equals the entity's id. No other field of the entity
   * takes part in matching.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPhotoEntity;

  /**
   * Rewrites all 52 columns of the row whose autoid matches the entity's id. updatePhoto and
   * updatePhotos share it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPhotoEntity;

  /**
   * Compiled once and handed out through acquire/release. Repeated resets reuse the same native
   * statement instead of parsing the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetAllPermanentErroneousItemsToPending;

  /**
   * Shared statement for updateStatus. It has four parameters bound in order: status, retry count,
   * next retry time, local id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Shared statement for updateProgress. It has two parameters: the progress value, then the local
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  /**
   * Builds the adapters and statement holders up front; none of them compiles SQL until first use.
   * The same `__db` is captured by each so they share its connection and transaction state.
   */
  public PhotoUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter order in bind() must follow the column list in createQuery() exactly. Parameter 1
    // is autoid, 2–23 the backend part, 24–38 local, 39–41 header, 42–49 upload and 50–52 common.
    // Moving a column in one place without the other shifts every later value into the wrong
    // column.
    this.__insertionAdapterOfPhotoEntity = new EntityInsertionAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an entity id of 0 into NULL, so a not-yet-saved entity does not
        // store the literal 0 as its autoid. OR IGNORE makes a conflicting insert silently do
        // nothing; the existing row stays as it was and no exception reaches addPhoto.
        return "INSERT OR IGNORE INTO `photo`(`autoid`,`backend_id`,`backend_user_id`,`backend_created_at`,`backend_updated_at`,`backend_created_orig_at`,`backend_description`,`backend_media_type`,`backend_width`,`backend_height`,`backend_longitude`,`backend_latitude`,`backend_preview_url`,`backend_small_url`,`backend_middle_url`,`backend_size`,`backend_checksum`,`backend_device_id`,`backend_device_ref`,`backend_client_created_at`,`backend_client_modified_at`,`backend_client_file_name`,`backend_is_exist`,`local_id`,`local_path`,`local_media_store_bucket_id`,`local_media_store_taken_at`,`local_media_store_added_at`,`local_media_store_modified_at`,`local_longitude`,`local_latitude`,`local_width`,`local_height`,`local_size`,`local_media_type`,`local_file_name`,`local_is_bucket_enabled`,`local_is_exist`,`header_is_header`,`header_date`,`header_is_exist`,`upload_status`,`upload_progress`,`upload_operation_id`,`upload_proxy_upload_id`,`upload_item_id`,`upload_is_forced`,`upload_retry_count`,`upload_next_retry_at`,`common_is_deleted`,`common_created_at`,`common_address_created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        // The id is bound even when it is 0; the SQL's nullif, not this code, decides whether it
        // becomes NULL.
        stmt.bindLong(1, value.getId());
        // Each embedded part is read once into a local so its getter is called a single time. Its
        // null test then decides between real values and a block of NULLs.
        final Backend _tmpBackend = value.getBackend();
        if (_tmpBackend != null) {
          // Nullable String fields go through an explicit null check, because a String is bound
          // with bindString and a missing one must be stored as SQL NULL.
          if (_tmpBackend.getId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpBackend.getId());
          }
          // Primitive long fields have no null state, so they are bound directly; a Backend that
          // exists therefore always writes concrete numbers here, even 0.
          stmt.bindLong(3, _tmpBackend.getUserId());
          stmt.bindLong(4, _tmpBackend.getCreatedAt());
          stmt.bindLong(5, _tmpBackend.getUpdatedAt());
          stmt.bindLong(6, _tmpBackend.getCreatedOrigAt());
          if (_tmpBackend.getDescription() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBackend.getDescription());
          }
          if (_tmpBackend.getMediaType() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBackend.getMediaType());
          }
          stmt.bindLong(9, _tmpBackend.getWidth());
          stmt.bindLong(10, _tmpBackend.getHeight());
          // Longitude and latitude are stored as REAL via bindDouble, keeping the full double
          // precision the getters return.
          stmt.bindDouble(11, _tmpBackend.getLongitude());
          stmt.bindDouble(12, _tmpBackend.getLatitude());
          if (_tmpBackend.getPreviewUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBackend.getPreviewUrl());
          }
          if (_tmpBackend.getThumbSmallUrl() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBackend.getThumbSmallUrl());
          }
          if (_tmpBackend.getThumbMiddleUrl() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBackend.getThumbMiddleUrl());
          }
          stmt.bindLong(16, _tmpBackend.getSize());
          if (_tmpBackend.getChecksum() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBackend.getChecksum());
          }
          if (_tmpBackend.getDeviceId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBackend.getDeviceId());
          }
          if (_tmpBackend.getDeviceRef() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBackend.getDeviceRef());
          }
          // The two client timestamps are boxed Longs, so unlike the other backend times they can
          // be stored as NULL and read back as null.
          if (_tmpBackend.getClientCreatedAt() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpBackend.getClientCreatedAt());
          }
          if (_tmpBackend.getClientModifiedAt() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpBackend.getClientModifiedAt());
          }
          if (_tmpBackend.getClientFileName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBackend.getClientFileName());
          }
          final int _tmp;
          // Booleans have no SQLite type of their own and are stored as 1 or 0. The read side
          // treats any non-zero integer as true.
          _tmp = _tmpBackend.isExist() ? 1 : 0;
          stmt.bindLong(23, _tmp);
        } else {
          // With no Backend all 22 backend columns are NULL. This is the exact pattern the read
          // code looks for to restore getBackend() as null.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Local part: columns 24–38, same null-or-value rules as the backend block. getId() here
        // is the local id that updateStatus, updateProgress and the forced-flag methods use as
        // their key.
        final Local _tmpLocal = value.getLocal();
        if (_tmpLocal != null) {
          stmt.bindLong(24, _tmpLocal.getId());
          if (_tmpLocal.getPath() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpLocal.getPath());
          }
          if (_tmpLocal.getMediaStoreBucketId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpLocal.getMediaStoreBucketId());
          }
          stmt.bindLong(27, _tmpLocal.getMediaStoreTakenAt());
          stmt.bindLong(28, _tmpLocal.getMediaStoreAddedAt());
          stmt.bindLong(29, _tmpLocal.getMediaStoreModifiedAt());
          stmt.bindDouble(30, _tmpLocal.getLongitude());
          stmt.bindDouble(31, _tmpLocal.getLatitude());
          stmt.bindLong(32, _tmpLocal.getWidth());
          stmt.bindLong(33, _tmpLocal.getHeight());
          stmt.bindLong(34, _tmpLocal.getSize());
          if (_tmpLocal.getMediaType() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpLocal.getMediaType());
          }
          if (_tmpLocal.getFileName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpLocal.getFileName());
          }
          // isBucketEnabled and isExist become two separate 0/1 columns, 37 and 38.
          final int _tmp_1;
          _tmp_1 = _tmpLocal.isBucketEnabled() ? 1 : 0;
          stmt.bindLong(37, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpLocal.isExist() ? 1 : 0;
          stmt.bindLong(38, _tmp_2);
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // Header part: a boolean flag, a nullable date string and an existence flag, in columns
        // 39–41.
        final Header _tmpHeader = value.getHeader();
        if (_tmpHeader != null) {
          final int _tmp_3;
          _tmp_3 = _tmpHeader.isHeader() ? 1 : 0;
          stmt.bindLong(39, _tmp_3);
          if (_tmpHeader.getDate() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpHeader.getDate());
          }
          final int _tmp_4;
          _tmp_4 = _tmpHeader.isExist() ? 1 : 0;
          stmt.bindLong(41, _tmp_4);
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // Upload part, columns 42–49. Its status string is what the status filters in the queries
        // below compare against.
        final Upload _tmpUpload = value.getUpload();
        if (_tmpUpload != null) {
          if (_tmpUpload.getStatus() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpUpload.getStatus());
          }
          // Progress is a float in the entity but is bound as a double. Reading it back with
          // getFloat narrows it again, so values survive the round trip as floats.
          stmt.bindDouble(43, _tmpUpload.getProgress());
          if (_tmpUpload.getOperationId() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpUpload.getOperationId());
          }
          if (_tmpUpload.getProxyUploadId() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpUpload.getProxyUploadId());
          }
          if (_tmpUpload.getItemId() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpUpload.getItemId());
          }
          final int _tmp_5;
          _tmp_5 = _tmpUpload.isForced() ? 1 : 0;
          stmt.bindLong(47, _tmp_5);
          // Retry count and next retry time are always written when an Upload exists. The queue
          // queries order candidates by upload_next_retry_at, so this value sets their turn.
          stmt.bindLong(48, _tmpUpload.getRetryCount());
          stmt.bindLong(49, _tmpUpload.getNextRetryAt());
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // Common part, columns 50–52. isDeleted becomes common_is_deleted, which the count queries
        // filter on with `!= 1`.
        final Common _tmpCommon = value.getCommon();
        if (_tmpCommon != null) {
          final int _tmp_6;
          _tmp_6 = _tmpCommon.isDeleted() ? 1 : 0;
          stmt.bindLong(50, _tmp_6);
          stmt.bindLong(51, _tmpCommon.getCreatedAt());
          stmt.bindLong(52, _tmpCommon.getAddressCreatedAt());
        } else {
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    // Deletion matches only on autoid. An entity whose id is not in the table deletes nothing and
    // raises no error.
    this.__deletionAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the only one; bind() below supplies it from getId().
        return "DELETE FROM `photo` WHERE `autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: the same column layout as the insert, plus a 53rd parameter for the WHERE
    // clause.
    this.__updateAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values would break a uniqueness constraint,
        // SQLite removes the conflicting other rows and completes the update. Because autoid is
        // set to the same id it is matched on, the row keeps its key.
        return "UPDATE OR REPLACE `photo` SET `autoid` = ?,`backend_id` = ?,`backend_user_id` = ?,`backend_created_at` = ?,`backend_updated_at` = ?,`backend_created_orig_at` = ?,`backend_description` = ?,`backend_media_type` = ?,`backend_width` = ?,`backend_height` = ?,`backend_longitude` = ?,`backend_latitude` = ?,`backend_preview_url` = ?,`backend_small_url` = ?,`backend_middle_url` = ?,`backend_size` = ?,`backend_checksum` = ?,`backend_device_id` = ?,`backend_device_ref` = ?,`backend_client_created_at` = ?,`backend_client_modified_at` = ?,`backend_client_file_name` = ?,`backend_is_exist` = ?,`local_id` = ?,`local_path` = ?,`local_media_store_bucket_id` = ?,`local_media_store_taken_at` = ?,`local_media_store_added_at` = ?,`local_media_store_modified_at` = ?,`local_longitude` = ?,`local_latitude` = ?,`local_width` = ?,`local_height` = ?,`local_size` = ?,`local_media_type` = ?,`local_file_name` = ?,`local_is_bucket_enabled` = ?,`local_is_exist` = ?,`header_is_header` = ?,`header_date` = ?,`header_is_exist` = ?,`upload_status` = ?,`upload_progress` = ?,`upload_operation_id` = ?,`upload_proxy_upload_id` = ?,`upload_item_id` = ?,`upload_is_forced` = ?,`upload_retry_count` = ?,`upload_next_retry_at` = ?,`common_is_deleted` = ?,`common_created_at` = ?,`common_address_created_at` = ? WHERE `autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        // Parameters 1–52 repeat the insert binding; only parameter 53 is new.
        stmt.bindLong(1, value.getId());
        final Backend _tmpBackend = value.getBackend();
        if (_tmpBackend != null) {
          if (_tmpBackend.getId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpBackend.getId());
          }
          stmt.bindLong(3, _tmpBackend.getUserId());
          stmt.bindLong(4, _tmpBackend.getCreatedAt());
          stmt.bindLong(5, _tmpBackend.getUpdatedAt());
          stmt.bindLong(6, _tmpBackend.getCreatedOrigAt());
          if (_tmpBackend.getDescription() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBackend.getDescription());
          }
          if (_tmpBackend.getMediaType() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBackend.getMediaType());
          }
          stmt.bindLong(9, _tmpBackend.getWidth());
          stmt.bindLong(10, _tmpBackend.getHeight());
          stmt.bindDouble(11, _tmpBackend.getLongitude());
          stmt.bindDouble(12, _tmpBackend.getLatitude());
          if (_tmpBackend.getPreviewUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBackend.getPreviewUrl());
          }
          if (_tmpBackend.getThumbSmallUrl() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBackend.getThumbSmallUrl());
          }
          if (_tmpBackend.getThumbMiddleUrl() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBackend.getThumbMiddleUrl());
          }
          stmt.bindLong(16, _tmpBackend.getSize());
          if (_tmpBackend.getChecksum() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBackend.getChecksum());
          }
          if (_tmpBackend.getDeviceId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBackend.getDeviceId());
          }
          if (_tmpBackend.getDeviceRef() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBackend.getDeviceRef());
          }
          if (_tmpBackend.getClientCreatedAt() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpBackend.getClientCreatedAt());
          }
          if (_tmpBackend.getClientModifiedAt() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpBackend.getClientModifiedAt());
          }
          if (_tmpBackend.getClientFileName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBackend.getClientFileName());
          }
          final int _tmp;
          _tmp = _tmpBackend.isExist() ? 1 : 0;
          stmt.bindLong(23, _tmp);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final Local _tmpLocal = value.getLocal();
        if (_tmpLocal != null) {
          stmt.bindLong(24, _tmpLocal.getId());
          if (_tmpLocal.getPath() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpLocal.getPath());
          }
          if (_tmpLocal.getMediaStoreBucketId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpLocal.getMediaStoreBucketId());
          }
          stmt.bindLong(27, _tmpLocal.getMediaStoreTakenAt());
          stmt.bindLong(28, _tmpLocal.getMediaStoreAddedAt());
          stmt.bindLong(29, _tmpLocal.getMediaStoreModifiedAt());
          stmt.bindDouble(30, _tmpLocal.getLongitude());
          stmt.bindDouble(31, _tmpLocal.getLatitude());
          stmt.bindLong(32, _tmpLocal.getWidth());
          stmt.bindLong(33, _tmpLocal.getHeight());
          stmt.bindLong(34, _tmpLocal.getSize());
          if (_tmpLocal.getMediaType() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpLocal.getMediaType());
          }
          if (_tmpLocal.getFileName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpLocal.getFileName());
          }
          final int _tmp_1;
          _tmp_1 = _tmpLocal.isBucketEnabled() ? 1 : 0;
          stmt.bindLong(37, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpLocal.isExist() ? 1 : 0;
          stmt.bindLong(38, _tmp_2);
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        final Header _tmpHeader = value.getHeader();
        if (_tmpHeader != null) {
          final int _tmp_3;
          _tmp_3 = _tmpHeader.isHeader() ? 1 : 0;
          stmt.bindLong(39, _tmp_3);
          if (_tmpHeader.getDate() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpHeader.getDate());
          }
          final int _tmp_4;
          _tmp_4 = _tmpHeader.isExist() ? 1 : 0;
          stmt.bindLong(41, _tmp_4);
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        final Upload _tmpUpload = value.getUpload();
        if (_tmpUpload != null) {
          if (_tmpUpload.getStatus() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpUpload.getStatus());
          }
          stmt.bindDouble(43, _tmpUpload.getProgress());
          if (_tmpUpload.getOperationId() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpUpload.getOperationId());
          }
          if (_tmpUpload.getProxyUploadId() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpUpload.getProxyUploadId());
          }
          if (_tmpUpload.getItemId() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpUpload.getItemId());
          }
          final int _tmp_5;
          _tmp_5 = _tmpUpload.isForced() ? 1 : 0;
          stmt.bindLong(47, _tmp_5);
          stmt.bindLong(48, _tmpUpload.getRetryCount());
          stmt.bindLong(49, _tmpUpload.getNextRetryAt());
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        final Common _tmpCommon = value.getCommon();
        if (_tmpCommon != null) {
          final int _tmp_6;
          _tmp_6 = _tmpCommon.isDeleted() ? 1 : 0;
          stmt.bindLong(50, _tmp_6);
          stmt.bindLong(51, _tmpCommon.getCreatedAt());
          stmt.bindLong(52, _tmpCommon.getAddressCreatedAt());
        } else {
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // The WHERE parameter. It is the same id as parameter 1, so an update never moves a row to
        // a different autoid. An id with no matching row updates zero rows.
        stmt.bindLong(53, value.getId());
      }
    };
    // Statement for resetAllPermanentErroneousItemsToPending. It has no parameters, so the
    // compiled statement can be reused as is.
    this.__preparedStmtOfResetAllPermanentErroneousItemsToPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose status is PERMANENT_ERROR is set back to PENDING in one statement; no
        // other column, such as the retry count or next retry time, is touched.
        final String _query = "\n        UPDATE photo SET upload_status = \"PENDING\"\n        WHERE upload_status = \"PERMANENT_ERROR\"\n    ";
        return _query;
      }
    };
    // Statement for updateStatus; the text is fixed, so one compiled copy serves all calls.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on local_id, not autoid. If several rows share a local id, all of them get the
        // same status, retry count and retry time.
        final String _query = "\n        UPDATE photo SET\n            upload_status = ?,\n            upload_retry_count = ?,\n            upload_next_retry_at = ?\n        WHERE local_id = ?";
        return _query;
      }
    };
    // Statement for updateProgress: only upload_progress changes, which keeps frequent progress
    // writes from touching the rest of the row.
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like updateStatus, it updates every row with the given local_id.
        final String _query = "UPDATE photo SET upload_progress = ? WHERE local_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity through the OR IGNORE adapter; a duplicate therefore leaves the stored row
   * unchanged and the call returns normally.
   */
  @Override
  public void addPhoto(final PhotoEntity photoEntity) {
    // begin / setTransactionSuccessful / endTransaction in finally is the pattern every write here
    // follows. If insert throws, the success mark is never set and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotoEntity.insert(photoEntity);
      // Marked successful only after the insert returned. The commit itself happens in
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so a transaction opened on this thread is always closed, even when the insert
      // failed.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose autoid equals photo.getId(); only the id of the given entity matters.
   */
  @Override
  public void deletePhoto(final PhotoEntity photo) {
    __db.beginTransaction();
    try {
      // handle() binds the id and runs the DELETE. A missing row is not an error.
      __deletionAdapterOfPhotoEntity.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every row whose upload status is UPLOADING into a list, with no ordering and no
   * transaction. An empty table or no match gives an empty list, never null.
   */
  @Override
  public List<PhotoEntity> getAllProcessingPhotos() {
    // The IN list holds a single status, so this behaves like `upload_status = "UPLOADING"`.
    final String _sql = "SELECT * FROM photo WHERE upload_status IN (\"UPLOADING\")";
    // Pooled query object with zero arguments. It must go back to the pool via release() once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query right away; the returned cursor is closed in finally below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query, not per row. getColumnIndexOrThrow
      // throws IllegalArgumentException if the `photo` table lacks any of these 52 columns, which
      // surfaces a schema mismatch before any row is read.
      final int _cursorIndexOfAutoid = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfBackendId = _cursor.getColumnIndexOrThrow("backend_id");
      final int _cursorIndexOfBackendUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
      final int _cursorIndexOfBackendCreatedAt = _cursor.getColumnIndexOrThrow("backend_created_at");
      final int _cursorIndexOfBackendUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
      final int _cursorIndexOfBackendCreatedOrigAt = _cursor.getColumnIndexOrThrow("backend_created_orig_at");
      final int _cursorIndexOfBackendDescription = _cursor.getColumnIndexOrThrow("backend_description");
      final int _cursorIndexOfBackendMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
      final int _cursorIndexOfBackendWidth = _cursor.getColumnIndexOrThrow("backend_width");
      final int _cursorIndexOfBackendHeight = _cursor.getColumnIndexOrThrow("backend_height");
      final int _cursorIndexOfBackendLongitude = _cursor.getColumnIndexOrThrow("backend_longitude");
      final int _cursorIndexOfBackendLatitude = _cursor.getColumnIndexOrThrow("backend_latitude");
      final int _cursorIndexOfBackendPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
      final int _cursorIndexOfBackendThumbSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
      final int _cursorIndexOfBackendThumbMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
      final int _cursorIndexOfBackendSize = _cursor.getColumnIndexOrThrow("backend_size");
      final int _cursorIndexOfBackendChecksum = _cursor.getColumnIndexOrThrow("backend_checksum");
      final int _cursorIndexOfBackendDeviceId = _cursor.getColumnIndexOrThrow("backend_device_id");
      final int _cursorIndexOfBackendDeviceRef = _cursor.getColumnIndexOrThrow("backend_device_ref");
      final int _cursorIndexOfBackendClientCreatedAt = _cursor.getColumnIndexOrThrow("backend_client_created_at");
      final int _cursorIndexOfBackendClientModifiedAt = _cursor.getColumnIndexOrThrow("backend_client_modified_at");
      final int _cursorIndexOfBackendClientFileName = _cursor.getColumnIndexOrThrow("backend_client_file_name");
      final int _cursorIndexOfBackendExist = _cursor.getColumnIndexOrThrow("backend_is_exist");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("local_path");
      final int _cursorIndexOfLocalMediaStoreBucketId = _cursor.getColumnIndexOrThrow("local_media_store_bucket_id");
      final int _cursorIndexOfLocalMediaStoreTakenAt = _cursor.getColumnIndexOrThrow("local_media_store_taken_at");
      final int _cursorIndexOfLocalMediaStoreAddedAt = _cursor.getColumnIndexOrThrow("local_media_store_added_at");
      final int _cursorIndexOfLocalMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
      final int _cursorIndexOfLocalLongitude = _cursor.getColumnIndexOrThrow("local_longitude");
      final int _cursorIndexOfLocalLatitude = _cursor.getColumnIndexOrThrow("local_latitude");
      final int _cursorIndexOfLocalWidth = _cursor.getColumnIndexOrThrow("local_width");
      final int _cursorIndexOfLocalHeight = _cursor.getColumnIndexOrThrow("local_height");
      final int _cursorIndexOfLocalSize = _cursor.getColumnIndexOrThrow("local_size");
      final int _cursorIndexOfLocalMediaType = _cursor.getColumnIndexOrThrow("local_media_type");
      final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfLocalBucketEnabled = _cursor.getColumnIndexOrThrow("local_is_bucket_enabled");
      final int _cursorIndexOfLocalExist = _cursor.getColumnIndexOrThrow("local_is_exist");
      final int _cursorIndexOfHeaderHeader = _cursor.getColumnIndexOrThrow("header_is_header");
      final int _cursorIndexOfHeaderDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfHeaderExist = _cursor.getColumnIndexOrThrow("header_is_exist");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("upload_status");
      final int _cursorIndexOfUploadProgress = _cursor.getColumnIndexOrThrow("upload_progress");
      final int _cursorIndexOfUploadOperationId = _cursor.getColumnIndexOrThrow("upload_operation_id");
      final int _cursorIndexOfUploadProxyUploadId = _cursor.getColumnIndexOrThrow("upload_proxy_upload_id");
      final int _cursorIndexOfUploadItemId = _cursor.getColumnIndexOrThrow("upload_item_id");
      final int _cursorIndexOfUploadForced = _cursor.getColumnIndexOrThrow("upload_is_forced");
      final int _cursorIndexOfUploadRetryCount = _cursor.getColumnIndexOrThrow("upload_retry_count");
      final int _cursorIndexOfUploadNextRetryAt = _cursor.getColumnIndexOrThrow("upload_next_retry_at");
      final int _cursorIndexOfCommonDeleted = _cursor.getColumnIndexOrThrow("common_is_deleted");
      final int _cursorIndexOfCommonCreatedAt = _cursor.getColumnIndexOrThrow("common_created_at");
      final int _cursorIndexOfCommonAddressCreatedAt = _cursor.getColumnIndexOrThrow("common_address_created_at");
      // Presized to the cursor's row count so the list does not grow while rows are added.
      final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
      // One PhotoEntity per row, built part by part in column order: id, backend, local, header,
      // upload, common.
      while(_cursor.moveToNext()) {
        final PhotoEntity _item;
        final long _tmpId;
        // autoid is read as a plain long; rows always carry a key here, so no null check is made.
        _tmpId = _cursor.getLong(_cursorIndexOfAutoid);
        final Backend _tmpBackend;
        // A Backend is rebuilt only if at least one of its 22 columns is non-NULL. A row saved
        // with a null Backend has all 22 set to NULL by the adapters, so it reads back as null. A
        // saved non-null Backend binds its primitive fields as numbers, so it never reads back as
        // null.
        if (_cursor.isNull(_cursorIndexOfBackendId) && _cursor.isNull(_cursorIndexOfBackendUserId) && _cursor.isNull(_cursorIndexOfBackendCreatedAt) && _cursor.isNull(_cursorIndexOfBackendUpdatedAt) && _cursor.isNull(_cursorIndexOfBackendCreatedOrigAt) && _cursor.isNull(_cursorIndexOfBackendDescription) && _cursor.isNull(_cursorIndexOfBackendMediaType) && _cursor.isNull(_cursorIndexOfBackendWidth) && _cursor.isNull(_cursorIndexOfBackendHeight) && _cursor.isNull(_cursorIndexOfBackendLongitude) && _cursor.isNull(_cursorIndexOfBackendLatitude) && _cursor.isNull(_cursorIndexOfBackendPreviewUrl) && _cursor.isNull(_cursorIndexOfBackendThumbSmallUrl) && _cursor.isNull(_cursorIndexOfBackendThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfBackendSize) && _cursor.isNull(_cursorIndexOfBackendChecksum) && _cursor.isNull(_cursorIndexOfBackendDeviceId) && _cursor.isNull(_cursorIndexOfBackendDeviceRef) && _cursor.isNull(_cursorIndexOfBackendClientCreatedAt) && _cursor.isNull(_cursorIndexOfBackendClientModifiedAt) && _cursor.isNull(_cursorIndexOfBackendClientFileName) && _cursor.isNull(_cursorIndexOfBackendExist)) {
          _tmpBackend = null;
        } else {
          _tmpBackend = new Backend();
          _tmpBackend.setId(_cursor.getString(_cursorIndexOfBackendId));
          // Inside this branch each field is read with the getter for its stored type. Only the
          // two boxed Long fields below check for NULL first.
          _tmpBackend.setUserId(_cursor.getLong(_cursorIndexOfBackendUserId));
          _tmpBackend.setCreatedAt(_cursor.getLong(_cursorIndexOfBackendCreatedAt));
          _tmpBackend.setUpdatedAt(_cursor.getLong(_cursorIndexOfBackendUpdatedAt));
          _tmpBackend.setCreatedOrigAt(_cursor.getLong(_cursorIndexOfBackendCreatedOrigAt));
          _tmpBackend.setDescription(_cursor.getString(_cursorIndexOfBackendDescription));
          _tmpBackend.setMediaType(_cursor.getString(_cursorIndexOfBackendMediaType));
          _tmpBackend.setWidth(_cursor.getInt(_cursorIndexOfBackendWidth));
          _tmpBackend.setHeight(_cursor.getInt(_cursorIndexOfBackendHeight));
          _tmpBackend.setLongitude(_cursor.getDouble(_cursorIndexOfBackendLongitude));
          _tmpBackend.setLatitude(_cursor.getDouble(_cursorIndexOfBackendLatitude));
          _tmpBackend.setPreviewUrl(_cursor.getString(_cursorIndexOfBackendPreviewUrl));
          _tmpBackend.setThumbSmallUrl(_cursor.getString(_cursorIndexOfBackendThumbSmallUrl));
          _tmpBackend.setThumbMiddleUrl(_cursor.getString(_cursorIndexOfBackendThumbMiddleUrl));
          _tmpBackend.setSize(_cursor.getLong(_cursorIndexOfBackendSize));
          _tmpBackend.setChecksum(_cursor.getString(_cursorIndexOfBackendChecksum));
          _tmpBackend.setDeviceId(_cursor.getString(_cursorIndexOfBackendDeviceId));
          _tmpBackend.setDeviceRef(_cursor.getString(_cursorIndexOfBackendDeviceRef));
          // The nullable client timestamps are tested with isNull so that a stored NULL stays null
          // rather than being read as a number.
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfBackendClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfBackendClientCreatedAt);
          }
          _tmpBackend.setClientCreatedAt(_tmpClientCreatedAt);
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfBackendClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfBackendClientModifiedAt);
          }
          _tmpBackend.setClientModifiedAt(_tmpClientModifiedAt);
          _tmpBackend.setClientFileName(_cursor.getString(_cursorIndexOfBackendClientFileName));
          final boolean _tmpExist;
          final int _tmp;
          // 0/1 back to boolean: any non-zero value counts as true, the reverse of the 1/0 written
          // by the adapters.
          _tmp = _cursor.getInt(_cursorIndexOfBackendExist);
          _tmpExist = _tmp != 0;
          _tmpBackend.setExist(_tmpExist);
        }
        final Local _tmpLocal;
        // Same all-NULL test for the 15 local columns. A row with no Local part yields getLocal()
        // == null.
        if (_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfLocalMediaStoreBucketId) && _cursor.isNull(_cursorIndexOfLocalMediaStoreTakenAt) && _cursor.isNull(_cursorIndexOfLocalMediaStoreAddedAt) && _cursor.isNull(_cursorIndexOfLocalMediaStoreModifiedAt) && _cursor.isNull(_cursorIndexOfLocalLongitude) && _cursor.isNull(_cursorIndexOfLocalLatitude) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfLocalSize) && _cursor.isNull(_cursorIndexOfLocalMediaType) && _cursor.isNull(_cursorIndexOfLocalFileName) && _cursor.isNull(_cursorIndexOfLocalBucketEnabled) && _cursor.isNull(_cursorIndexOfLocalExist)) {
          _tmpLocal = null;
        } else {
          _tmpLocal = new Local();
          _tmpLocal.setId(_cursor.getLong(_cursorIndexOfLocalId));
          _tmpLocal.setPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpLocal.setMediaStoreBucketId(_cursor.getString(_cursorIndexOfLocalMediaStoreBucketId));
          _tmpLocal.setMediaStoreTakenAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreTakenAt));
          _tmpLocal.setMediaStoreAddedAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreAddedAt));
          _tmpLocal.setMediaStoreModifiedAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreModifiedAt));
          _tmpLocal.setLongitude(_cursor.getDouble(_cursorIndexOfLocalLongitude));
          _tmpLocal.setLatitude(_cursor.getDouble(_cursorIndexOfLocalLatitude));
          _tmpLocal.setWidth(_cursor.getInt(_cursorIndexOfLocalWidth));
          _tmpLocal.setHeight(_cursor.getInt(_cursorIndexOfLocalHeight));
          _tmpLocal.setSize(_cursor.getLong(_cursorIndexOfLocalSize));
          _tmpLocal.setMediaType(_cursor.getString(_cursorIndexOfLocalMediaType));
          _tmpLocal.setFileName(_cursor.getString(_cursorIndexOfLocalFileName));
          final boolean _tmpBucketEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLocalBucketEnabled);
          _tmpBucketEnabled = _tmp_1 != 0;
          _tmpLocal.setBucketEnabled(_tmpBucketEnabled);
          final boolean _tmpExist_1;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfLocalExist);
          _tmpExist_1 = _tmp_2 != 0;
          _tmpLocal.setExist(_tmpExist_1);
        }
        final Header _tmpHeader;
        // Header is restored only if any of its three columns is non-NULL.
        if (_cursor.isNull(_cursorIndexOfHeaderHeader) && _cursor.isNull(_cursorIndexOfHeaderDate) && _cursor.isNull(_cursorIndexOfHeaderExist)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = new Header();
          final boolean _tmpHeader_1;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderHeader);
          _tmpHeader_1 = _tmp_3 != 0;
          _tmpHeader.setHeader(_tmpHeader_1);
          _tmpHeader.setDate(_cursor.getString(_cursorIndexOfHeaderDate));
          final boolean _tmpExist_2;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHeaderExist);
          _tmpExist_2 = _tmp_4 != 0;
          _tmpHeader.setExist(_tmpExist_2);
        }
        final Upload _tmpUpload;
        // The eight upload columns decide whether an Upload object exists. A non-NULL status alone
        // is enough to build one.
        if (_cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfUploadProgress) && _cursor.isNull(_cursorIndexOfUploadOperationId) && _cursor.isNull(_cursorIndexOfUploadProxyUploadId) && _cursor.isNull(_cursorIndexOfUploadItemId) && _cursor.isNull(_cursorIndexOfUploadForced) && _cursor.isNull(_cursorIndexOfUploadRetryCount) && _cursor.isNull(_cursorIndexOfUploadNextRetryAt)) {
          _tmpUpload = null;
        } else {
          _tmpUpload = new Upload();
          _tmpUpload.setStatus(_cursor.getString(_cursorIndexOfUploadStatus));
          // Progress is stored as a REAL and read back as a float, matching the entity's field
          // type.
          _tmpUpload.setProgress(_cursor.getFloat(_cursorIndexOfUploadProgress));
          _tmpUpload.setOperationId(_cursor.getString(_cursorIndexOfUploadOperationId));
          _tmpUpload.setProxyUploadId(_cursor.getString(_cursorIndexOfUploadProxyUploadId));
          _tmpUpload.setItemId(_cursor.getString(_cursorIndexOfUploadItemId));
          final boolean _tmpForced;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfUploadForced);
          _tmpForced = _tmp_5 != 0;
          _tmpUpload.setForced(_tmpForced);
          _tmpUpload.setRetryCount(_cursor.getInt(_cursorIndexOfUploadRetryCount));
          _tmpUpload.setNextRetryAt(_cursor.getLong(_cursorIndexOfUploadNextRetryAt));
        }
        final Common _tmpCommon;
        // Common part from its three columns; common_is_deleted is decoded from 0/1 like the other
        // flags.
        if (_cursor.isNull(_cursorIndexOfCommonDeleted) && _cursor.isNull(_cursorIndexOfCommonCreatedAt) && _cursor.isNull(_cursorIndexOfCommonAddressCreatedAt)) {
          _tmpCommon = null;
        } else {
          _tmpCommon = new Common();
          final boolean _tmpDeleted;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfCommonDeleted);
          _tmpDeleted = _tmp_6 != 0;
          _tmpCommon.setDeleted(_tmpDeleted);
          _tmpCommon.setCreatedAt(_cursor.getLong(_cursorIndexOfCommonCreatedAt));
          _tmpCommon.setAddressCreatedAt(_cursor.getLong(_cursorIndexOfCommonAddressCreatedAt));
        }
        // The six parts are passed to the constructor in the same order they were read; any of the
        // five parts may be null.
        _item = new PhotoEntity(_tmpId,_tmpBackend,_tmpLocal,_tmpHeader,_tmpUpload,_tmpCommon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released even if building an entity threw. The release
      // comes after close because the cursor reads from that query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the base-class implementation inside one transaction. Whatever reads and writes it makes
   * are committed together, or rolled back together if it throws.
   */
  @Override
  public PhotoAndStatus getNextForcedPhotoForUpload(final long noLessThanRetryTime) {
    // Opened before calling super, so every DAO call made by the base method joins this
    // transaction.
    __db.beginTransaction();
    try {
      // The result is kept in a local so it can be returned after the success mark. The commit
      // still happens in the finally block before the caller receives it.
      PhotoAndStatus _result = super.getNextForcedPhotoForUpload(noLessThanRetryTime);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapper as getNextForcedPhotoForUpload, passing the media-type list, retry
   * time and bucket list through unchanged to the base-class method.
   */
  @Override
  public PhotoAndStatus getNextPhotoForUpload(final List<String> mediaTypes, final long noLessThanRetryTime,
      final List<String> bucketIds) {
    __db.beginTransaction();
    try {
      // If the base method throws, the success mark is skipped and its changes are rolled back in
      // finally.
      PhotoAndStatus _result = super.getNextPhotoForUpload(mediaTypes, noLessThanRetryTime, bucketIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose local_id equals the given id, or null if there is none. With
   * several matching rows the SQL has no ORDER BY, so which one comes back is not fixed.
   */
  @Override
  public PhotoEntity getPhotoByLocalId(final long id) {
    final String _sql = "SELECT * FROM photo WHERE local_id = ?";
    // One argument, bound as a long at position 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoid = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfBackendId = _cursor.getColumnIndexOrThrow("backend_id");
      final int _cursorIndexOfBackendUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
      final int _cursorIndexOfBackendCreatedAt = _cursor.getColumnIndexOrThrow("backend_created_at");
      final int _cursorIndexOfBackendUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
      final int _cursorIndexOfBackendCreatedOrigAt = _cursor.getColumnIndexOrThrow("backend_created_orig_at");
      final int _cursorIndexOfBackendDescription = _cursor.getColumnIndexOrThrow("backend_description");
      final int _cursorIndexOfBackendMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
      final int _cursorIndexOfBackendWidth = _cursor.getColumnIndexOrThrow("backend_width");
      final int _cursorIndexOfBackendHeight = _cursor.getColumnIndexOrThrow("backend_height");
      final int _cursorIndexOfBackendLongitude = _cursor.getColumnIndexOrThrow("backend_longitude");
      final int _cursorIndexOfBackendLatitude = _cursor.getColumnIndexOrThrow("backend_latitude");
      final int _cursorIndexOfBackendPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
      final int _cursorIndexOfBackendThumbSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
      final int _cursorIndexOfBackendThumbMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
      final int _cursorIndexOfBackendSize = _cursor.getColumnIndexOrThrow("backend_size");
      final int _cursorIndexOfBackendChecksum = _cursor.getColumnIndexOrThrow("backend_checksum");
      final int _cursorIndexOfBackendDeviceId = _cursor.getColumnIndexOrThrow("backend_device_id");
      final int _cursorIndexOfBackendDeviceRef = _cursor.getColumnIndexOrThrow("backend_device_ref");
      final int _cursorIndexOfBackendClientCreatedAt = _cursor.getColumnIndexOrThrow("backend_client_created_at");
      final int _cursorIndexOfBackendClientModifiedAt = _cursor.getColumnIndexOrThrow("backend_client_modified_at");
      final int _cursorIndexOfBackendClientFileName = _cursor.getColumnIndexOrThrow("backend_client_file_name");
      final int _cursorIndexOfBackendExist = _cursor.getColumnIndexOrThrow("backend_is_exist");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("local_path");
      final int _cursorIndexOfLocalMediaStoreBucketId = _cursor.getColumnIndexOrThrow("local_media_store_bucket_id");
      final int _cursorIndexOfLocalMediaStoreTakenAt = _cursor.getColumnIndexOrThrow("local_media_store_taken_at");
      final int _cursorIndexOfLocalMediaStoreAddedAt = _cursor.getColumnIndexOrThrow("local_media_store_added_at");
      final int _cursorIndexOfLocalMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
      final int _cursorIndexOfLocalLongitude = _cursor.getColumnIndexOrThrow("local_longitude");
      final int _cursorIndexOfLocalLatitude = _cursor.getColumnIndexOrThrow("local_latitude");
      final int _cursorIndexOfLocalWidth = _cursor.getColumnIndexOrThrow("local_width");
      final int _cursorIndexOfLocalHeight = _cursor.getColumnIndexOrThrow("local_height");
      final int _cursorIndexOfLocalSize = _cursor.getColumnIndexOrThrow("local_size");
      final int _cursorIndexOfLocalMediaType = _cursor.getColumnIndexOrThrow("local_media_type");
      final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfLocalBucketEnabled = _cursor.getColumnIndexOrThrow("local_is_bucket_enabled");
      final int _cursorIndexOfLocalExist = _cursor.getColumnIndexOrThrow("local_is_exist");
      final int _cursorIndexOfHeaderHeader = _cursor.getColumnIndexOrThrow("header_is_header");
      final int _cursorIndexOfHeaderDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfHeaderExist = _cursor.getColumnIndexOrThrow("header_is_exist");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("upload_status");
      final int _cursorIndexOfUploadProgress = _cursor.getColumnIndexOrThrow("upload_progress");
      final int _cursorIndexOfUploadOperationId = _cursor.getColumnIndexOrThrow("upload_operation_id");
      final int _cursorIndexOfUploadProxyUploadId = _cursor.getColumnIndexOrThrow("upload_proxy_upload_id");
      final int _cursorIndexOfUploadItemId = _cursor.getColumnIndexOrThrow("upload_item_id");
      final int _cursorIndexOfUploadForced = _cursor.getColumnIndexOrThrow("upload_is_forced");
      final int _cursorIndexOfUploadRetryCount = _cursor.getColumnIndexOrThrow("upload_retry_count");
      final int _cursorIndexOfUploadNextRetryAt = _cursor.getColumnIndexOrThrow("upload_next_retry_at");
      final int _cursorIndexOfCommonDeleted = _cursor.getColumnIndexOrThrow("common_is_deleted");
      final int _cursorIndexOfCommonCreatedAt = _cursor.getColumnIndexOrThrow("common_created_at");
      final int _cursorIndexOfCommonAddressCreatedAt = _cursor.getColumnIndexOrThrow("common_address_created_at");
      final PhotoEntity _result;
      // moveToFirst() is false for an empty result, which leads to the null return. Only the first
      // row is ever read.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfAutoid);
        final Backend _tmpBackend;
        if (_cursor.isNull(_cursorIndexOfBackendId) && _cursor.isNull(_cursorIndexOfBackendUserId) && _cursor.isNull(_cursorIndexOfBackendCreatedAt) && _cursor.isNull(_cursorIndexOfBackendUpdatedAt) && _cursor.isNull(_cursorIndexOfBackendCreatedOrigAt) && _cursor.isNull(_cursorIndexOfBackendDescription) && _cursor.isNull(_cursorIndexOfBackendMediaType) && _cursor.isNull(_cursorIndexOfBackendWidth) && _cursor.isNull(_cursorIndexOfBackendHeight) && _cursor.isNull(_cursorIndexOfBackendLongitude) && _cursor.isNull(_cursorIndexOfBackendLatitude) && _cursor.isNull(_cursorIndexOfBackendPreviewUrl) && _cursor.isNull(_cursorIndexOfBackendThumbSmallUrl) && _cursor.isNull(_cursorIndexOfBackendThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfBackendSize) && _cursor.isNull(_cursorIndexOfBackendChecksum) && _cursor.isNull(_cursorIndexOfBackendDeviceId) && _cursor.isNull(_cursorIndexOfBackendDeviceRef) && _cursor.isNull(_cursorIndexOfBackendClientCreatedAt) && _cursor.isNull(_cursorIndexOfBackendClientModifiedAt) && _cursor.isNull(_cursorIndexOfBackendClientFileName) && _cursor.isNull(_cursorIndexOfBackendExist)) {
          _tmpBackend = null;
        } else {
          _tmpBackend = new Backend();
          _tmpBackend.setId(_cursor.getString(_cursorIndexOfBackendId));
          _tmpBackend.setUserId(_cursor.getLong(_cursorIndexOfBackendUserId));
          _tmpBackend.setCreatedAt(_cursor.getLong(_cursorIndexOfBackendCreatedAt));
          _tmpBackend.setUpdatedAt(_cursor.getLong(_cursorIndexOfBackendUpdatedAt));
          _tmpBackend.setCreatedOrigAt(_cursor.getLong(_cursorIndexOfBackendCreatedOrigAt));
          _tmpBackend.setDescription(_cursor.getString(_cursorIndexOfBackendDescription));
          _tmpBackend.setMediaType(_cursor.getString(_cursorIndexOfBackendMediaType));
          _tmpBackend.setWidth(_cursor.getInt(_cursorIndexOfBackendWidth));
          _tmpBackend.setHeight(_cursor.getInt(_cursorIndexOfBackendHeight));
          _tmpBackend.setLongitude(_cursor.getDouble(_cursorIndexOfBackendLongitude));
          _tmpBackend.setLatitude(_cursor.getDouble(_cursorIndexOfBackendLatitude));
          _tmpBackend.setPreviewUrl(_cursor.getString(_cursorIndexOfBackendPreviewUrl));
          _tmpBackend.setThumbSmallUrl(_cursor.getString(_cursorIndexOfBackendThumbSmallUrl));
          _tmpBackend.setThumbMiddleUrl(_cursor.getString(_cursorIndexOfBackendThumbMiddleUrl));
          _tmpBackend.setSize(_cursor.getLong(_cursorIndexOfBackendSize));
          _tmpBackend.setChecksum(_cursor.getString(_cursorIndexOfBackendChecksum));
          _tmpBackend.setDeviceId(_cursor.getString(_cursorIndexOfBackendDeviceId));
          _tmpBackend.setDeviceRef(_cursor.getString(_cursorIndexOfBackendDeviceRef));
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfBackendClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfBackendClientCreatedAt);
          }
          _tmpBackend.setClientCreatedAt(_tmpClientCreatedAt);
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfBackendClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfBackendClientModifiedAt);
          }
          _tmpBackend.setClientModifiedAt(_tmpClientModifiedAt);
          _tmpBackend.setClientFileName(_cursor.getString(_cursorIndexOfBackendClientFileName));
          final boolean _tmpExist;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBackendExist);
          _tmpExist = _tmp != 0;
          _tmpBackend.setExist(_tmpExist);
        }
        final Local _tmpLocal;
        if (_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfLocalMediaStoreBucketId) && _cursor.isNull(_cursorIndexOfLocalMediaStoreTakenAt) && _cursor.isNull(_cursorIndexOfLocalMediaStoreAddedAt) && _cursor.isNull(_cursorIndexOfLocalMediaStoreModifiedAt) && _cursor.isNull(_cursorIndexOfLocalLongitude) && _cursor.isNull(_cursorIndexOfLocalLatitude) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfLocalSize) && _cursor.isNull(_cursorIndexOfLocalMediaType) && _cursor.isNull(_cursorIndexOfLocalFileName) && _cursor.isNull(_cursorIndexOfLocalBucketEnabled) && _cursor.isNull(_cursorIndexOfLocalExist)) {
          _tmpLocal = null;
        } else {
          _tmpLocal = new Local();
          _tmpLocal.setId(_cursor.getLong(_cursorIndexOfLocalId));
          _tmpLocal.setPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpLocal.setMediaStoreBucketId(_cursor.getString(_cursorIndexOfLocalMediaStoreBucketId));
          _tmpLocal.setMediaStoreTakenAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreTakenAt));
          _tmpLocal.setMediaStoreAddedAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreAddedAt));
          _tmpLocal.setMediaStoreModifiedAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreModifiedAt));
          _tmpLocal.setLongitude(_cursor.getDouble(_cursorIndexOfLocalLongitude));
          _tmpLocal.setLatitude(_cursor.getDouble(_cursorIndexOfLocalLatitude));
          _tmpLocal.setWidth(_cursor.getInt(_cursorIndexOfLocalWidth));
          _tmpLocal.setHeight(_cursor.getInt(_cursorIndexOfLocalHeight));
          _tmpLocal.setSize(_cursor.getLong(_cursorIndexOfLocalSize));
          _tmpLocal.setMediaType(_cursor.getString(_cursorIndexOfLocalMediaType));
          _tmpLocal.setFileName(_cursor.getString(_cursorIndexOfLocalFileName));
          final boolean _tmpBucketEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLocalBucketEnabled);
          _tmpBucketEnabled = _tmp_1 != 0;
          _tmpLocal.setBucketEnabled(_tmpBucketEnabled);
          final boolean _tmpExist_1;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfLocalExist);
          _tmpExist_1 = _tmp_2 != 0;
          _tmpLocal.setExist(_tmpExist_1);
        }
        final Header _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeaderHeader) && _cursor.isNull(_cursorIndexOfHeaderDate) && _cursor.isNull(_cursorIndexOfHeaderExist)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = new Header();
          final boolean _tmpHeader_1;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderHeader);
          _tmpHeader_1 = _tmp_3 != 0;
          _tmpHeader.setHeader(_tmpHeader_1);
          _tmpHeader.setDate(_cursor.getString(_cursorIndexOfHeaderDate));
          final boolean _tmpExist_2;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHeaderExist);
          _tmpExist_2 = _tmp_4 != 0;
          _tmpHeader.setExist(_tmpExist_2);
        }
        final Upload _tmpUpload;
        if (_cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfUploadProgress) && _cursor.isNull(_cursorIndexOfUploadOperationId) && _cursor.isNull(_cursorIndexOfUploadProxyUploadId) && _cursor.isNull(_cursorIndexOfUploadItemId) && _cursor.isNull(_cursorIndexOfUploadForced) && _cursor.isNull(_cursorIndexOfUploadRetryCount) && _cursor.isNull(_cursorIndexOfUploadNextRetryAt)) {
          _tmpUpload = null;
        } else {
          _tmpUpload = new Upload();
          _tmpUpload.setStatus(_cursor.getString(_cursorIndexOfUploadStatus));
          _tmpUpload.setProgress(_cursor.getFloat(_cursorIndexOfUploadProgress));
          _tmpUpload.setOperationId(_cursor.getString(_cursorIndexOfUploadOperationId));
          _tmpUpload.setProxyUploadId(_cursor.getString(_cursorIndexOfUploadProxyUploadId));
          _tmpUpload.setItemId(_cursor.getString(_cursorIndexOfUploadItemId));
          final boolean _tmpForced;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfUploadForced);
          _tmpForced = _tmp_5 != 0;
          _tmpUpload.setForced(_tmpForced);
          _tmpUpload.setRetryCount(_cursor.getInt(_cursorIndexOfUploadRetryCount));
          _tmpUpload.setNextRetryAt(_cursor.getLong(_cursorIndexOfUploadNextRetryAt));
        }
        final Common _tmpCommon;
        if (_cursor.isNull(_cursorIndexOfCommonDeleted) && _cursor.isNull(_cursorIndexOfCommonCreatedAt) && _cursor.isNull(_cursorIndexOfCommonAddressCreatedAt)) {
          _tmpCommon = null;
        } else {
          _tmpCommon = new Common();
          final boolean _tmpDeleted;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfCommonDeleted);
          _tmpDeleted = _tmp_6 != 0;
          _tmpCommon.setDeleted(_tmpDeleted);
          _tmpCommon.setCreatedAt(_cursor.getLong(_cursorIndexOfCommonCreatedAt));
          _tmpCommon.setAddressCreatedAt(_cursor.getLong(_cursorIndexOfCommonAddressCreatedAt));
        }
        _result = new PhotoEntity(_tmpId,_tmpBackend,_tmpLocal,_tmpHeader,_tmpUpload,_tmpCommon);
      } else {
        // No matching row gives null rather than an exception; callers must check.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks at most one photo with the given status, a local media type in mediaTypes, a bucket id
   * in bucketIds and a local size strictly below maxSize. Among those it takes the one with the
   * smallest upload_next_retry_at; no match gives null.
   */
  @Override
  public PhotoEntity getPhotoOfStatus(final String status, final List<String> mediaTypes,
      final long maxSize, final List<String> bucketIds) {
    // The SQL is assembled per call because the two IN lists need one placeholder per element, so
    // the statement text depends on the list sizes.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM photo");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE upload_status = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND local_media_type IN (");
    // The size is fixed here and used for both the placeholders and the argument numbering.
    // Changing the list between these steps would desynchronise them. An empty list produces `IN
    // ()`, which SQLite accepts and which matches nothing, so the call returns null.
    final int _inputSize = mediaTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND local_media_store_bucket_id IN (");
    final int _inputSize_1 = bucketIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Strict less-than: a file whose size equals maxSize is excluded.
    _stringBuilder.append("        AND local_size < ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    // Earliest scheduled retry first, and LIMIT 1 keeps only that one row. Ties in retry time are
    // not broken by any other column.
    _stringBuilder.append("        ORDER BY upload_next_retry_at ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LIMIT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One status argument, one per media type, one per bucket id and one for maxSize. For example,
    // two media types and three buckets give 1 + 2 + 3 + 1 = 7 arguments.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null status is bound as NULL. `upload_status = NULL` is never true in SQL, so a null
    // status matches no rows.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Media types start right after the status. With two of them they take positions 2 and 3; null
    // elements are bound as NULL and match nothing.
    _argIndex = 2;
    for (String _item : mediaTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Bucket ids start after the media types. With two media types and three buckets they take
    // positions 4, 5 and 6.
    _argIndex = 2 + _inputSize;
    for (String _item_1 : bucketIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // maxSize goes last. In the same example that is position 2 + 2 + 3 = 7, equal to the argument
    // count.
    _argIndex = 2 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, maxSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoid = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfBackendId = _cursor.getColumnIndexOrThrow("backend_id");
      final int _cursorIndexOfBackendUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
      final int _cursorIndexOfBackendCreatedAt = _cursor.getColumnIndexOrThrow("backend_created_at");
      final int _cursorIndexOfBackendUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
      final int _cursorIndexOfBackendCreatedOrigAt = _cursor.getColumnIndexOrThrow("backend_created_orig_at");
      final int _cursorIndexOfBackendDescription = _cursor.getColumnIndexOrThrow("backend_description");
      final int _cursorIndexOfBackendMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
      final int _cursorIndexOfBackendWidth = _cursor.getColumnIndexOrThrow("backend_width");
      final int _cursorIndexOfBackendHeight = _cursor.getColumnIndexOrThrow("backend_height");
      final int _cursorIndexOfBackendLongitude = _cursor.getColumnIndexOrThrow("backend_longitude");
      final int _cursorIndexOfBackendLatitude = _cursor.getColumnIndexOrThrow("backend_latitude");
      final int _cursorIndexOfBackendPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
      final int _cursorIndexOfBackendThumbSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
      final int _cursorIndexOfBackendThumbMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
      final int _cursorIndexOfBackendSize = _cursor.getColumnIndexOrThrow("backend_size");
      final int _cursorIndexOfBackendChecksum = _cursor.getColumnIndexOrThrow("backend_checksum");
      final int _cursorIndexOfBackendDeviceId = _cursor.getColumnIndexOrThrow("backend_device_id");
      final int _cursorIndexOfBackendDeviceRef = _cursor.getColumnIndexOrThrow("backend_device_ref");
      final int _cursorIndexOfBackendClientCreatedAt = _cursor.getColumnIndexOrThrow("backend_client_created_at");
      final int _cursorIndexOfBackendClientModifiedAt = _cursor.getColumnIndexOrThrow("backend_client_modified_at");
      final int _cursorIndexOfBackendClientFileName = _cursor.getColumnIndexOrThrow("backend_client_file_name");
      final int _cursorIndexOfBackendExist = _cursor.getColumnIndexOrThrow("backend_is_exist");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("local_path");
      final int _cursorIndexOfLocalMediaStoreBucketId = _cursor.getColumnIndexOrThrow("local_media_store_bucket_id");
      final int _cursorIndexOfLocalMediaStoreTakenAt = _cursor.getColumnIndexOrThrow("local_media_store_taken_at");
      final int _cursorIndexOfLocalMediaStoreAddedAt = _cursor.getColumnIndexOrThrow("local_media_store_added_at");
      final int _cursorIndexOfLocalMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
      final int _cursorIndexOfLocalLongitude = _cursor.getColumnIndexOrThrow("local_longitude");
      final int _cursorIndexOfLocalLatitude = _cursor.getColumnIndexOrThrow("local_latitude");
      final int _cursorIndexOfLocalWidth = _cursor.getColumnIndexOrThrow("local_width");
      final int _cursorIndexOfLocalHeight = _cursor.getColumnIndexOrThrow("local_height");
      final int _cursorIndexOfLocalSize = _cursor.getColumnIndexOrThrow("local_size");
      final int _cursorIndexOfLocalMediaType = _cursor.getColumnIndexOrThrow("local_media_type");
      final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfLocalBucketEnabled = _cursor.getColumnIndexOrThrow("local_is_bucket_enabled");
      final int _cursorIndexOfLocalExist = _cursor.getColumnIndexOrThrow("local_is_exist");
      final int _cursorIndexOfHeaderHeader = _cursor.getColumnIndexOrThrow("header_is_header");
      final int _cursorIndexOfHeaderDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfHeaderExist = _cursor.getColumnIndexOrThrow("header_is_exist");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("upload_status");
      final int _cursorIndexOfUploadProgress = _cursor.getColumnIndexOrThrow("upload_progress");
      final int _cursorIndexOfUploadOperationId = _cursor.getColumnIndexOrThrow("upload_operation_id");
      final int _cursorIndexOfUploadProxyUploadId = _cursor.getColumnIndexOrThrow("upload_proxy_upload_id");
      final int _cursorIndexOfUploadItemId = _cursor.getColumnIndexOrThrow("upload_item_id");
      final int _cursorIndexOfUploadForced = _cursor.getColumnIndexOrThrow("upload_is_forced");
      final int _cursorIndexOfUploadRetryCount = _cursor.getColumnIndexOrThrow("upload_retry_count");
      final int _cursorIndexOfUploadNextRetryAt = _cursor.getColumnIndexOrThrow("upload_next_retry_at");
      final int _cursorIndexOfCommonDeleted = _cursor.getColumnIndexOrThrow("common_is_deleted");
      final int _cursorIndexOfCommonCreatedAt = _cursor.getColumnIndexOrThrow("common_created_at");
      final int _cursorIndexOfCommonAddressCreatedAt = _cursor.getColumnIndexOrThrow("common_address_created_at");
      final PhotoEntity _result;
      // Only the first row is read; LIMIT 1 already guarantees there is at most one.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfAutoid);
        final Backend _tmpBackend;
        if (_cursor.isNull(_cursorIndexOfBackendId) && _cursor.isNull(_cursorIndexOfBackendUserId) && _cursor.isNull(_cursorIndexOfBackendCreatedAt) && _cursor.isNull(_cursorIndexOfBackendUpdatedAt) && _cursor.isNull(_cursorIndexOfBackendCreatedOrigAt) && _cursor.isNull(_cursorIndexOfBackendDescription) && _cursor.isNull(_cursorIndexOfBackendMediaType) && _cursor.isNull(_cursorIndexOfBackendWidth) && _cursor.isNull(_cursorIndexOfBackendHeight) && _cursor.isNull(_cursorIndexOfBackendLongitude) && _cursor.isNull(_cursorIndexOfBackendLatitude) && _cursor.isNull(_cursorIndexOfBackendPreviewUrl) && _cursor.isNull(_cursorIndexOfBackendThumbSmallUrl) && _cursor.isNull(_cursorIndexOfBackendThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfBackendSize) && _cursor.isNull(_cursorIndexOfBackendChecksum) && _cursor.isNull(_cursorIndexOfBackendDeviceId) && _cursor.isNull(_cursorIndexOfBackendDeviceRef) && _cursor.isNull(_cursorIndexOfBackendClientCreatedAt) && _cursor.isNull(_cursorIndexOfBackendClientModifiedAt) && _cursor.isNull(_cursorIndexOfBackendClientFileName) && _cursor.isNull(_cursorIndexOfBackendExist)) {
          _tmpBackend = null;
        } else {
          _tmpBackend = new Backend();
          _tmpBackend.setId(_cursor.getString(_cursorIndexOfBackendId));
          _tmpBackend.setUserId(_cursor.getLong(_cursorIndexOfBackendUserId));
          _tmpBackend.setCreatedAt(_cursor.getLong(_cursorIndexOfBackendCreatedAt));
          _tmpBackend.setUpdatedAt(_cursor.getLong(_cursorIndexOfBackendUpdatedAt));
          _tmpBackend.setCreatedOrigAt(_cursor.getLong(_cursorIndexOfBackendCreatedOrigAt));
          _tmpBackend.setDescription(_cursor.getString(_cursorIndexOfBackendDescription));
          _tmpBackend.setMediaType(_cursor.getString(_cursorIndexOfBackendMediaType));
          _tmpBackend.setWidth(_cursor.getInt(_cursorIndexOfBackendWidth));
          _tmpBackend.setHeight(_cursor.getInt(_cursorIndexOfBackendHeight));
          _tmpBackend.setLongitude(_cursor.getDouble(_cursorIndexOfBackendLongitude));
          _tmpBackend.setLatitude(_cursor.getDouble(_cursorIndexOfBackendLatitude));
          _tmpBackend.setPreviewUrl(_cursor.getString(_cursorIndexOfBackendPreviewUrl));
          _tmpBackend.setThumbSmallUrl(_cursor.getString(_cursorIndexOfBackendThumbSmallUrl));
          _tmpBackend.setThumbMiddleUrl(_cursor.getString(_cursorIndexOfBackendThumbMiddleUrl));
          _tmpBackend.setSize(_cursor.getLong(_cursorIndexOfBackendSize));
          _tmpBackend.setChecksum(_cursor.getString(_cursorIndexOfBackendChecksum));
          _tmpBackend.setDeviceId(_cursor.getString(_cursorIndexOfBackendDeviceId));
          _tmpBackend.setDeviceRef(_cursor.getString(_cursorIndexOfBackendDeviceRef));
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfBackendClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfBackendClientCreatedAt);
          }
          _tmpBackend.setClientCreatedAt(_tmpClientCreatedAt);
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfBackendClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfBackendClientModifiedAt);
          }
          _tmpBackend.setClientModifiedAt(_tmpClientModifiedAt);
          _tmpBackend.setClientFileName(_cursor.getString(_cursorIndexOfBackendClientFileName));
          final boolean _tmpExist;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBackendExist);
          _tmpExist = _tmp != 0;
          _tmpBackend.setExist(_tmpExist);
        }
        final Local _tmpLocal;
        if (_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfLocalMediaStoreBucketId) && _cursor.isNull(_cursorIndexOfLocalMediaStoreTakenAt) && _cursor.isNull(_cursorIndexOfLocalMediaStoreAddedAt) && _cursor.isNull(_cursorIndexOfLocalMediaStoreModifiedAt) && _cursor.isNull(_cursorIndexOfLocalLongitude) && _cursor.isNull(_cursorIndexOfLocalLatitude) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfLocalSize) && _cursor.isNull(_cursorIndexOfLocalMediaType) && _cursor.isNull(_cursorIndexOfLocalFileName) && _cursor.isNull(_cursorIndexOfLocalBucketEnabled) && _cursor.isNull(_cursorIndexOfLocalExist)) {
          _tmpLocal = null;
        } else {
          _tmpLocal = new Local();
          _tmpLocal.setId(_cursor.getLong(_cursorIndexOfLocalId));
          _tmpLocal.setPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpLocal.setMediaStoreBucketId(_cursor.getString(_cursorIndexOfLocalMediaStoreBucketId));
          _tmpLocal.setMediaStoreTakenAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreTakenAt));
          _tmpLocal.setMediaStoreAddedAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreAddedAt));
          _tmpLocal.setMediaStoreModifiedAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreModifiedAt));
          _tmpLocal.setLongitude(_cursor.getDouble(_cursorIndexOfLocalLongitude));
          _tmpLocal.setLatitude(_cursor.getDouble(_cursorIndexOfLocalLatitude));
          _tmpLocal.setWidth(_cursor.getInt(_cursorIndexOfLocalWidth));
          _tmpLocal.setHeight(_cursor.getInt(_cursorIndexOfLocalHeight));
          _tmpLocal.setSize(_cursor.getLong(_cursorIndexOfLocalSize));
          _tmpLocal.setMediaType(_cursor.getString(_cursorIndexOfLocalMediaType));
          _tmpLocal.setFileName(_cursor.getString(_cursorIndexOfLocalFileName));
          final boolean _tmpBucketEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLocalBucketEnabled);
          _tmpBucketEnabled = _tmp_1 != 0;
          _tmpLocal.setBucketEnabled(_tmpBucketEnabled);
          final boolean _tmpExist_1;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfLocalExist);
          _tmpExist_1 = _tmp_2 != 0;
          _tmpLocal.setExist(_tmpExist_1);
        }
        final Header _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeaderHeader) && _cursor.isNull(_cursorIndexOfHeaderDate) && _cursor.isNull(_cursorIndexOfHeaderExist)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = new Header();
          final boolean _tmpHeader_1;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderHeader);
          _tmpHeader_1 = _tmp_3 != 0;
          _tmpHeader.setHeader(_tmpHeader_1);
          _tmpHeader.setDate(_cursor.getString(_cursorIndexOfHeaderDate));
          final boolean _tmpExist_2;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHeaderExist);
          _tmpExist_2 = _tmp_4 != 0;
          _tmpHeader.setExist(_tmpExist_2);
        }
        final Upload _tmpUpload;
        if (_cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfUploadProgress) && _cursor.isNull(_cursorIndexOfUploadOperationId) && _cursor.isNull(_cursorIndexOfUploadProxyUploadId) && _cursor.isNull(_cursorIndexOfUploadItemId) && _cursor.isNull(_cursorIndexOfUploadForced) && _cursor.isNull(_cursorIndexOfUploadRetryCount) && _cursor.isNull(_cursorIndexOfUploadNextRetryAt)) {
          _tmpUpload = null;
        } else {
          _tmpUpload = new Upload();
          _tmpUpload.setStatus(_cursor.getString(_cursorIndexOfUploadStatus));
          _tmpUpload.setProgress(_cursor.getFloat(_cursorIndexOfUploadProgress));
          _tmpUpload.setOperationId(_cursor.getString(_cursorIndexOfUploadOperationId));
          _tmpUpload.setProxyUploadId(_cursor.getString(_cursorIndexOfUploadProxyUploadId));
          _tmpUpload.setItemId(_cursor.getString(_cursorIndexOfUploadItemId));
          final boolean _tmpForced;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfUploadForced);
          _tmpForced = _tmp_5 != 0;
          _tmpUpload.setForced(_tmpForced);
          _tmpUpload.setRetryCount(_cursor.getInt(_cursorIndexOfUploadRetryCount));
          _tmpUpload.setNextRetryAt(_cursor.getLong(_cursorIndexOfUploadNextRetryAt));
        }
        final Common _tmpCommon;
        if (_cursor.isNull(_cursorIndexOfCommonDeleted) && _cursor.isNull(_cursorIndexOfCommonCreatedAt) && _cursor.isNull(_cursorIndexOfCommonAddressCreatedAt)) {
          _tmpCommon = null;
        } else {
          _tmpCommon = new Common();
          final boolean _tmpDeleted;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfCommonDeleted);
          _tmpDeleted = _tmp_6 != 0;
          _tmpCommon.setDeleted(_tmpDeleted);
          _tmpCommon.setCreatedAt(_cursor.getLong(_cursorIndexOfCommonCreatedAt));
          _tmpCommon.setAddressCreatedAt(_cursor.getLong(_cursorIndexOfCommonAddressCreatedAt));
        }
        _result = new PhotoEntity(_tmpId,_tmpBackend,_tmpLocal,_tmpHeader,_tmpUpload,_tmpCommon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getPhotoOfStatus, but restricted to rows with upload_is_forced = 1 and without any
   * media-type or bucket filter. It returns the forced photo in the given status, below maxSize,
   * with the earliest retry time, or null.
   */
  @Override
  public PhotoEntity getPhotoOfStatusForced(final String status, final long maxSize) {
    // The text is fixed, so no builder is needed. Forced rows skip the media-type and bucket
    // checks the non-forced query applies.
    final String _sql = "SELECT * FROM photo\n"
            + "        WHERE upload_status = ?\n"
            + "        AND upload_is_forced = 1\n"
            + "        AND local_size < ?\n"
            + "        ORDER BY upload_next_retry_at ASC\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // maxSize is the second and last argument; as in the other query, a size equal to it is
    // excluded.
    _statement.bindLong(_argIndex, maxSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoid = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfBackendId = _cursor.getColumnIndexOrThrow("backend_id");
      final int _cursorIndexOfBackendUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
      final int _cursorIndexOfBackendCreatedAt = _cursor.getColumnIndexOrThrow("backend_created_at");
      final int _cursorIndexOfBackendUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
      final int _cursorIndexOfBackendCreatedOrigAt = _cursor.getColumnIndexOrThrow("backend_created_orig_at");
      final int _cursorIndexOfBackendDescription = _cursor.getColumnIndexOrThrow("backend_description");
      final int _cursorIndexOfBackendMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
      final int _cursorIndexOfBackendWidth = _cursor.getColumnIndexOrThrow("backend_width");
      final int _cursorIndexOfBackendHeight = _cursor.getColumnIndexOrThrow("backend_height");
      final int _cursorIndexOfBackendLongitude = _cursor.getColumnIndexOrThrow("backend_longitude");
      final int _cursorIndexOfBackendLatitude = _cursor.getColumnIndexOrThrow("backend_latitude");
      final int _cursorIndexOfBackendPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
      final int _cursorIndexOfBackendThumbSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
      final int _cursorIndexOfBackendThumbMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
      final int _cursorIndexOfBackendSize = _cursor.getColumnIndexOrThrow("backend_size");
      final int _cursorIndexOfBackendChecksum = _cursor.getColumnIndexOrThrow("backend_checksum");
      final int _cursorIndexOfBackendDeviceId = _cursor.getColumnIndexOrThrow("backend_device_id");
      final int _cursorIndexOfBackendDeviceRef = _cursor.getColumnIndexOrThrow("backend_device_ref");
      final int _cursorIndexOfBackendClientCreatedAt = _cursor.getColumnIndexOrThrow("backend_client_created_at");
      final int _cursorIndexOfBackendClientModifiedAt = _cursor.getColumnIndexOrThrow("backend_client_modified_at");
      final int _cursorIndexOfBackendClientFileName = _cursor.getColumnIndexOrThrow("backend_client_file_name");
      final int _cursorIndexOfBackendExist = _cursor.getColumnIndexOrThrow("backend_is_exist");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("local_path");
      final int _cursorIndexOfLocalMediaStoreBucketId = _cursor.getColumnIndexOrThrow("local_media_store_bucket_id");
      final int _cursorIndexOfLocalMediaStoreTakenAt = _cursor.getColumnIndexOrThrow("local_media_store_taken_at");
      final int _cursorIndexOfLocalMediaStoreAddedAt = _cursor.getColumnIndexOrThrow("local_media_store_added_at");
      final int _cursorIndexOfLocalMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
      final int _cursorIndexOfLocalLongitude = _cursor.getColumnIndexOrThrow("local_longitude");
      final int _cursorIndexOfLocalLatitude = _cursor.getColumnIndexOrThrow("local_latitude");
      final int _cursorIndexOfLocalWidth = _cursor.getColumnIndexOrThrow("local_width");
      final int _cursorIndexOfLocalHeight = _cursor.getColumnIndexOrThrow("local_height");
      final int _cursorIndexOfLocalSize = _cursor.getColumnIndexOrThrow("local_size");
      final int _cursorIndexOfLocalMediaType = _cursor.getColumnIndexOrThrow("local_media_type");
      final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfLocalBucketEnabled = _cursor.getColumnIndexOrThrow("local_is_bucket_enabled");
      final int _cursorIndexOfLocalExist = _cursor.getColumnIndexOrThrow("local_is_exist");
      final int _cursorIndexOfHeaderHeader = _cursor.getColumnIndexOrThrow("header_is_header");
      final int _cursorIndexOfHeaderDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfHeaderExist = _cursor.getColumnIndexOrThrow("header_is_exist");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("upload_status");
      final int _cursorIndexOfUploadProgress = _cursor.getColumnIndexOrThrow("upload_progress");
      final int _cursorIndexOfUploadOperationId = _cursor.getColumnIndexOrThrow("upload_operation_id");
      final int _cursorIndexOfUploadProxyUploadId = _cursor.getColumnIndexOrThrow("upload_proxy_upload_id");
      final int _cursorIndexOfUploadItemId = _cursor.getColumnIndexOrThrow("upload_item_id");
      final int _cursorIndexOfUploadForced = _cursor.getColumnIndexOrThrow("upload_is_forced");
      final int _cursorIndexOfUploadRetryCount = _cursor.getColumnIndexOrThrow("upload_retry_count");
      final int _cursorIndexOfUploadNextRetryAt = _cursor.getColumnIndexOrThrow("upload_next_retry_at");
      final int _cursorIndexOfCommonDeleted = _cursor.getColumnIndexOrThrow("common_is_deleted");
      final int _cursorIndexOfCommonCreatedAt = _cursor.getColumnIndexOrThrow("common_created_at");
      final int _cursorIndexOfCommonAddressCreatedAt = _cursor.getColumnIndexOrThrow("common_address_created_at");
      final PhotoEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfAutoid);
        final Backend _tmpBackend;
        if (_cursor.isNull(_cursorIndexOfBackendId) && _cursor.isNull(_cursorIndexOfBackendUserId) && _cursor.isNull(_cursorIndexOfBackendCreatedAt) && _cursor.isNull(_cursorIndexOfBackendUpdatedAt) && _cursor.isNull(_cursorIndexOfBackendCreatedOrigAt) && _cursor.isNull(_cursorIndexOfBackendDescription) && _cursor.isNull(_cursorIndexOfBackendMediaType) && _cursor.isNull(_cursorIndexOfBackendWidth) && _cursor.isNull(_cursorIndexOfBackendHeight) && _cursor.isNull(_cursorIndexOfBackendLongitude) && _cursor.isNull(_cursorIndexOfBackendLatitude) && _cursor.isNull(_cursorIndexOfBackendPreviewUrl) && _cursor.isNull(_cursorIndexOfBackendThumbSmallUrl) && _cursor.isNull(_cursorIndexOfBackendThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfBackendSize) && _cursor.isNull(_cursorIndexOfBackendChecksum) && _cursor.isNull(_cursorIndexOfBackendDeviceId) && _cursor.isNull(_cursorIndexOfBackendDeviceRef) && _cursor.isNull(_cursorIndexOfBackendClientCreatedAt) && _cursor.isNull(_cursorIndexOfBackendClientModifiedAt) && _cursor.isNull(_cursorIndexOfBackendClientFileName) && _cursor.isNull(_cursorIndexOfBackendExist)) {
          _tmpBackend = null;
        } else {
          _tmpBackend = new Backend();
          _tmpBackend.setId(_cursor.getString(_cursorIndexOfBackendId));
          _tmpBackend.setUserId(_cursor.getLong(_cursorIndexOfBackendUserId));
          _tmpBackend.setCreatedAt(_cursor.getLong(_cursorIndexOfBackendCreatedAt));
          _tmpBackend.setUpdatedAt(_cursor.getLong(_cursorIndexOfBackendUpdatedAt));
          _tmpBackend.setCreatedOrigAt(_cursor.getLong(_cursorIndexOfBackendCreatedOrigAt));
          _tmpBackend.setDescription(_cursor.getString(_cursorIndexOfBackendDescription));
          _tmpBackend.setMediaType(_cursor.getString(_cursorIndexOfBackendMediaType));
          _tmpBackend.setWidth(_cursor.getInt(_cursorIndexOfBackendWidth));
          _tmpBackend.setHeight(_cursor.getInt(_cursorIndexOfBackendHeight));
          _tmpBackend.setLongitude(_cursor.getDouble(_cursorIndexOfBackendLongitude));
          _tmpBackend.setLatitude(_cursor.getDouble(_cursorIndexOfBackendLatitude));
          _tmpBackend.setPreviewUrl(_cursor.getString(_cursorIndexOfBackendPreviewUrl));
          _tmpBackend.setThumbSmallUrl(_cursor.getString(_cursorIndexOfBackendThumbSmallUrl));
          _tmpBackend.setThumbMiddleUrl(_cursor.getString(_cursorIndexOfBackendThumbMiddleUrl));
          _tmpBackend.setSize(_cursor.getLong(_cursorIndexOfBackendSize));
          _tmpBackend.setChecksum(_cursor.getString(_cursorIndexOfBackendChecksum));
          _tmpBackend.setDeviceId(_cursor.getString(_cursorIndexOfBackendDeviceId));
          _tmpBackend.setDeviceRef(_cursor.getString(_cursorIndexOfBackendDeviceRef));
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfBackendClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfBackendClientCreatedAt);
          }
          _tmpBackend.setClientCreatedAt(_tmpClientCreatedAt);
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfBackendClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfBackendClientModifiedAt);
          }
          _tmpBackend.setClientModifiedAt(_tmpClientModifiedAt);
          _tmpBackend.setClientFileName(_cursor.getString(_cursorIndexOfBackendClientFileName));
          final boolean _tmpExist;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBackendExist);
          _tmpExist = _tmp != 0;
          _tmpBackend.setExist(_tmpExist);
        }
        final Local _tmpLocal;
        if (_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfLocalMediaStoreBucketId) && _cursor.isNull(_cursorIndexOfLocalMediaStoreTakenAt) && _cursor.isNull(_cursorIndexOfLocalMediaStoreAddedAt) && _cursor.isNull(_cursorIndexOfLocalMediaStoreModifiedAt) && _cursor.isNull(_cursorIndexOfLocalLongitude) && _cursor.isNull(_cursorIndexOfLocalLatitude) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfLocalSize) && _cursor.isNull(_cursorIndexOfLocalMediaType) && _cursor.isNull(_cursorIndexOfLocalFileName) && _cursor.isNull(_cursorIndexOfLocalBucketEnabled) && _cursor.isNull(_cursorIndexOfLocalExist)) {
          _tmpLocal = null;
        } else {
          _tmpLocal = new Local();
          _tmpLocal.setId(_cursor.getLong(_cursorIndexOfLocalId));
          _tmpLocal.setPath(_cursor.getString(_cursorIndexOfLocalPath));
          _tmpLocal.setMediaStoreBucketId(_cursor.getString(_cursorIndexOfLocalMediaStoreBucketId));
          _tmpLocal.setMediaStoreTakenAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreTakenAt));
          _tmpLocal.setMediaStoreAddedAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreAddedAt));
          _tmpLocal.setMediaStoreModifiedAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreModifiedAt));
          _tmpLocal.setLongitude(_cursor.getDouble(_cursorIndexOfLocalLongitude));
          _tmpLocal.setLatitude(_cursor.getDouble(_cursorIndexOfLocalLatitude));
          _tmpLocal.setWidth(_cursor.getInt(_cursorIndexOfLocalWidth));
          _tmpLocal.setHeight(_cursor.getInt(_cursorIndexOfLocalHeight));
          _tmpLocal.setSize(_cursor.getLong(_cursorIndexOfLocalSize));
          _tmpLocal.setMediaType(_cursor.getString(_cursorIndexOfLocalMediaType));
          _tmpLocal.setFileName(_cursor.getString(_cursorIndexOfLocalFileName));
          final boolean _tmpBucketEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLocalBucketEnabled);
          _tmpBucketEnabled = _tmp_1 != 0;
          _tmpLocal.setBucketEnabled(_tmpBucketEnabled);
          final boolean _tmpExist_1;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfLocalExist);
          _tmpExist_1 = _tmp_2 != 0;
          _tmpLocal.setExist(_tmpExist_1);
        }
        final Header _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeaderHeader) && _cursor.isNull(_cursorIndexOfHeaderDate) && _cursor.isNull(_cursorIndexOfHeaderExist)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = new Header();
          final boolean _tmpHeader_1;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderHeader);
          _tmpHeader_1 = _tmp_3 != 0;
          _tmpHeader.setHeader(_tmpHeader_1);
          _tmpHeader.setDate(_cursor.getString(_cursorIndexOfHeaderDate));
          final boolean _tmpExist_2;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHeaderExist);
          _tmpExist_2 = _tmp_4 != 0;
          _tmpHeader.setExist(_tmpExist_2);
        }
        final Upload _tmpUpload;
        if (_cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfUploadProgress) && _cursor.isNull(_cursorIndexOfUploadOperationId) && _cursor.isNull(_cursorIndexOfUploadProxyUploadId) && _cursor.isNull(_cursorIndexOfUploadItemId) && _cursor.isNull(_cursorIndexOfUploadForced) && _cursor.isNull(_cursorIndexOfUploadRetryCount) && _cursor.isNull(_cursorIndexOfUploadNextRetryAt)) {
          _tmpUpload = null;
        } else {
          _tmpUpload = new Upload();
          _tmpUpload.setStatus(_cursor.getString(_cursorIndexOfUploadStatus));
          _tmpUpload.setProgress(_cursor.getFloat(_cursorIndexOfUploadProgress));
          _tmpUpload.setOperationId(_cursor.getString(_cursorIndexOfUploadOperationId));
          _tmpUpload.setProxyUploadId(_cursor.getString(_cursorIndexOfUploadProxyUploadId));
          _tmpUpload.setItemId(_cursor.getString(_cursorIndexOfUploadItemId));
          final boolean _tmpForced;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfUploadForced);
          _tmpForced = _tmp_5 != 0;
          _tmpUpload.setForced(_tmpForced);
          _tmpUpload.setRetryCount(_cursor.getInt(_cursorIndexOfUploadRetryCount));
          _tmpUpload.setNextRetryAt(_cursor.getLong(_cursorIndexOfUploadNextRetryAt));
        }
        final Common _tmpCommon;
        if (_cursor.isNull(_cursorIndexOfCommonDeleted) && _cursor.isNull(_cursorIndexOfCommonCreatedAt) && _cursor.isNull(_cursorIndexOfCommonAddressCreatedAt)) {
          _tmpCommon = null;
        } else {
          _tmpCommon = new Common();
          final boolean _tmpDeleted;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfCommonDeleted);
          _tmpDeleted = _tmp_6 != 0;
          _tmpCommon.setDeleted(_tmpDeleted);
          _tmpCommon.setCreatedAt(_cursor.getLong(_cursorIndexOfCommonCreatedAt));
          _tmpCommon.setAddressCreatedAt(_cursor.getLong(_cursorIndexOfCommonAddressCreatedAt));
        }
        _result = new PhotoEntity(_tmpId,_tmpBackend,_tmpLocal,_tmpHeader,_tmpUpload,_tmpCommon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flowable that emits the forced photos whose local ids are in the given list. It
   * re-emits whenever the `photo` table changes, so callers see updates to those rows without
   * asking again.
   */
  @Override
  public Flowable<List<PhotoEntity>> getPhotosByLocalIdsForcedAsync(final List<Long> localIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM photo WHERE upload_is_forced = 1 AND local_id IN (");
    final int _inputSize = localIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id and nothing else. An empty id list leads to `IN ()`, so every emission
    // is an empty list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound once, here, at call time; later changes to the caller's list do not affect the
    // query. Null ids are bound as NULL and match no row.
    for (Long _item : localIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // RxRoom re-runs the Callable each time the listed table, `photo`, is reported changed. Every
    // emission is a fresh query result.
    return RxRoom.createFlowable(__db, new String[]{"photo"}, new Callable<List<PhotoEntity>>() {
      @Override
      public List<PhotoEntity> call() throws Exception {
        // The same pre-bound statement is executed on every re-run, so it is not released after
        // each query.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAutoid = _cursor.getColumnIndexOrThrow("autoid");
          final int _cursorIndexOfBackendId = _cursor.getColumnIndexOrThrow("backend_id");
          final int _cursorIndexOfBackendUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
          final int _cursorIndexOfBackendCreatedAt = _cursor.getColumnIndexOrThrow("backend_created_at");
          final int _cursorIndexOfBackendUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
          final int _cursorIndexOfBackendCreatedOrigAt = _cursor.getColumnIndexOrThrow("backend_created_orig_at");
          final int _cursorIndexOfBackendDescription = _cursor.getColumnIndexOrThrow("backend_description");
          final int _cursorIndexOfBackendMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
          final int _cursorIndexOfBackendWidth = _cursor.getColumnIndexOrThrow("backend_width");
          final int _cursorIndexOfBackendHeight = _cursor.getColumnIndexOrThrow("backend_height");
          final int _cursorIndexOfBackendLongitude = _cursor.getColumnIndexOrThrow("backend_longitude");
          final int _cursorIndexOfBackendLatitude = _cursor.getColumnIndexOrThrow("backend_latitude");
          final int _cursorIndexOfBackendPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
          final int _cursorIndexOfBackendThumbSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
          final int _cursorIndexOfBackendThumbMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
          final int _cursorIndexOfBackendSize = _cursor.getColumnIndexOrThrow("backend_size");
          final int _cursorIndexOfBackendChecksum = _cursor.getColumnIndexOrThrow("backend_checksum");
          final int _cursorIndexOfBackendDeviceId = _cursor.getColumnIndexOrThrow("backend_device_id");
          final int _cursorIndexOfBackendDeviceRef = _cursor.getColumnIndexOrThrow("backend_device_ref");
          final int _cursorIndexOfBackendClientCreatedAt = _cursor.getColumnIndexOrThrow("backend_client_created_at");
          final int _cursorIndexOfBackendClientModifiedAt = _cursor.getColumnIndexOrThrow("backend_client_modified_at");
          final int _cursorIndexOfBackendClientFileName = _cursor.getColumnIndexOrThrow("backend_client_file_name");
          final int _cursorIndexOfBackendExist = _cursor.getColumnIndexOrThrow("backend_is_exist");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("local_path");
          final int _cursorIndexOfLocalMediaStoreBucketId = _cursor.getColumnIndexOrThrow("local_media_store_bucket_id");
          final int _cursorIndexOfLocalMediaStoreTakenAt = _cursor.getColumnIndexOrThrow("local_media_store_taken_at");
          final int _cursorIndexOfLocalMediaStoreAddedAt = _cursor.getColumnIndexOrThrow("local_media_store_added_at");
          final int _cursorIndexOfLocalMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
          final int _cursorIndexOfLocalLongitude = _cursor.getColumnIndexOrThrow("local_longitude");
          final int _cursorIndexOfLocalLatitude = _cursor.getColumnIndexOrThrow("local_latitude");
          final int _cursorIndexOfLocalWidth = _cursor.getColumnIndexOrThrow("local_width");
          final int _cursorIndexOfLocalHeight = _cursor.getColumnIndexOrThrow("local_height");
          final int _cursorIndexOfLocalSize = _cursor.getColumnIndexOrThrow("local_size");
          final int _cursorIndexOfLocalMediaType = _cursor.getColumnIndexOrThrow("local_media_type");
          final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("local_file_name");
          final int _cursorIndexOfLocalBucketEnabled = _cursor.getColumnIndexOrThrow("local_is_bucket_enabled");
          final int _cursorIndexOfLocalExist = _cursor.getColumnIndexOrThrow("local_is_exist");
          final int _cursorIndexOfHeaderHeader = _cursor.getColumnIndexOrThrow("header_is_header");
          final int _cursorIndexOfHeaderDate = _cursor.getColumnIndexOrThrow("header_date");
          final int _cursorIndexOfHeaderExist = _cursor.getColumnIndexOrThrow("header_is_exist");
          final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("upload_status");
          final int _cursorIndexOfUploadProgress = _cursor.getColumnIndexOrThrow("upload_progress");
          final int _cursorIndexOfUploadOperationId = _cursor.getColumnIndexOrThrow("upload_operation_id");
          final int _cursorIndexOfUploadProxyUploadId = _cursor.getColumnIndexOrThrow("upload_proxy_upload_id");
          final int _cursorIndexOfUploadItemId = _cursor.getColumnIndexOrThrow("upload_item_id");
          final int _cursorIndexOfUploadForced = _cursor.getColumnIndexOrThrow("upload_is_forced");
          final int _cursorIndexOfUploadRetryCount = _cursor.getColumnIndexOrThrow("upload_retry_count");
          final int _cursorIndexOfUploadNextRetryAt = _cursor.getColumnIndexOrThrow("upload_next_retry_at");
          final int _cursorIndexOfCommonDeleted = _cursor.getColumnIndexOrThrow("common_is_deleted");
          final int _cursorIndexOfCommonCreatedAt = _cursor.getColumnIndexOrThrow("common_created_at");
          final int _cursorIndexOfCommonAddressCreatedAt = _cursor.getColumnIndexOrThrow("common_address_created_at");
          // Each emission builds a new list from that run's rows, so an emitted list is not
          // changed by later emissions.
          final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfAutoid);
            final Backend _tmpBackend;
            if (_cursor.isNull(_cursorIndexOfBackendId) && _cursor.isNull(_cursorIndexOfBackendUserId) && _cursor.isNull(_cursorIndexOfBackendCreatedAt) && _cursor.isNull(_cursorIndexOfBackendUpdatedAt) && _cursor.isNull(_cursorIndexOfBackendCreatedOrigAt) && _cursor.isNull(_cursorIndexOfBackendDescription) && _cursor.isNull(_cursorIndexOfBackendMediaType) && _cursor.isNull(_cursorIndexOfBackendWidth) && _cursor.isNull(_cursorIndexOfBackendHeight) && _cursor.isNull(_cursorIndexOfBackendLongitude) && _cursor.isNull(_cursorIndexOfBackendLatitude) && _cursor.isNull(_cursorIndexOfBackendPreviewUrl) && _cursor.isNull(_cursorIndexOfBackendThumbSmallUrl) && _cursor.isNull(_cursorIndexOfBackendThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfBackendSize) && _cursor.isNull(_cursorIndexOfBackendChecksum) && _cursor.isNull(_cursorIndexOfBackendDeviceId) && _cursor.isNull(_cursorIndexOfBackendDeviceRef) && _cursor.isNull(_cursorIndexOfBackendClientCreatedAt) && _cursor.isNull(_cursorIndexOfBackendClientModifiedAt) && _cursor.isNull(_cursorIndexOfBackendClientFileName) && _cursor.isNull(_cursorIndexOfBackendExist)) {
              _tmpBackend = null;
            } else {
              _tmpBackend = new Backend();
              _tmpBackend.setId(_cursor.getString(_cursorIndexOfBackendId));
              _tmpBackend.setUserId(_cursor.getLong(_cursorIndexOfBackendUserId));
              _tmpBackend.setCreatedAt(_cursor.getLong(_cursorIndexOfBackendCreatedAt));
              _tmpBackend.setUpdatedAt(_cursor.getLong(_cursorIndexOfBackendUpdatedAt));
              _tmpBackend.setCreatedOrigAt(_cursor.getLong(_cursorIndexOfBackendCreatedOrigAt));
              _tmpBackend.setDescription(_cursor.getString(_cursorIndexOfBackendDescription));
              _tmpBackend.setMediaType(_cursor.getString(_cursorIndexOfBackendMediaType));
              _tmpBackend.setWidth(_cursor.getInt(_cursorIndexOfBackendWidth));
              _tmpBackend.setHeight(_cursor.getInt(_cursorIndexOfBackendHeight));
              _tmpBackend.setLongitude(_cursor.getDouble(_cursorIndexOfBackendLongitude));
              _tmpBackend.setLatitude(_cursor.getDouble(_cursorIndexOfBackendLatitude));
              _tmpBackend.setPreviewUrl(_cursor.getString(_cursorIndexOfBackendPreviewUrl));
              _tmpBackend.setThumbSmallUrl(_cursor.getString(_cursorIndexOfBackendThumbSmallUrl));
              _tmpBackend.setThumbMiddleUrl(_cursor.getString(_cursorIndexOfBackendThumbMiddleUrl));
              _tmpBackend.setSize(_cursor.getLong(_cursorIndexOfBackendSize));
              _tmpBackend.setChecksum(_cursor.getString(_cursorIndexOfBackendChecksum));
              _tmpBackend.setDeviceId(_cursor.getString(_cursorIndexOfBackendDeviceId));
              _tmpBackend.setDeviceRef(_cursor.getString(_cursorIndexOfBackendDeviceRef));
              final Long _tmpClientCreatedAt;
              if (_cursor.isNull(_cursorIndexOfBackendClientCreatedAt)) {
                _tmpClientCreatedAt = null;
              } else {
                _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfBackendClientCreatedAt);
              }
              _tmpBackend.setClientCreatedAt(_tmpClientCreatedAt);
              final Long _tmpClientModifiedAt;
              if (_cursor.isNull(_cursorIndexOfBackendClientModifiedAt)) {
                _tmpClientModifiedAt = null;
              } else {
                _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfBackendClientModifiedAt);
              }
              _tmpBackend.setClientModifiedAt(_tmpClientModifiedAt);
              _tmpBackend.setClientFileName(_cursor.getString(_cursorIndexOfBackendClientFileName));
              final boolean _tmpExist;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfBackendExist);
              _tmpExist = _tmp != 0;
              _tmpBackend.setExist(_tmpExist);
            }
            final Local _tmpLocal;
            if (_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfLocalMediaStoreBucketId) && _cursor.isNull(_cursorIndexOfLocalMediaStoreTakenAt) && _cursor.isNull(_cursorIndexOfLocalMediaStoreAddedAt) && _cursor.isNull(_cursorIndexOfLocalMediaStoreModifiedAt) && _cursor.isNull(_cursorIndexOfLocalLongitude) && _cursor.isNull(_cursorIndexOfLocalLatitude) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfLocalSize) && _cursor.isNull(_cursorIndexOfLocalMediaType) && _cursor.isNull(_cursorIndexOfLocalFileName) && _cursor.isNull(_cursorIndexOfLocalBucketEnabled) && _cursor.isNull(_cursorIndexOfLocalExist)) {
              _tmpLocal = null;
            } else {
              _tmpLocal = new Local();
              _tmpLocal.setId(_cursor.getLong(_cursorIndexOfLocalId));
              _tmpLocal.setPath(_cursor.getString(_cursorIndexOfLocalPath));
              _tmpLocal.setMediaStoreBucketId(_cursor.getString(_cursorIndexOfLocalMediaStoreBucketId));
              _tmpLocal.setMediaStoreTakenAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreTakenAt));
              _tmpLocal.setMediaStoreAddedAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreAddedAt));
              _tmpLocal.setMediaStoreModifiedAt(_cursor.getLong(_cursorIndexOfLocalMediaStoreModifiedAt));
              _tmpLocal.setLongitude(_cursor.getDouble(_cursorIndexOfLocalLongitude));
              _tmpLocal.setLatitude(_cursor.getDouble(_cursorIndexOfLocalLatitude));
              _tmpLocal.setWidth(_cursor.getInt(_cursorIndexOfLocalWidth));
              _tmpLocal.setHeight(_cursor.getInt(_cursorIndexOfLocalHeight));
              _tmpLocal.setSize(_cursor.getLong(_cursorIndexOfLocalSize));
              _tmpLocal.setMediaType(_cursor.getString(_cursorIndexOfLocalMediaType));
              _tmpLocal.setFileName(_cursor.getString(_cursorIndexOfLocalFileName));
              final boolean _tmpBucketEnabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfLocalBucketEnabled);
              _tmpBucketEnabled = _tmp_1 != 0;
              _tmpLocal.setBucketEnabled(_tmpBucketEnabled);
              final boolean _tmpExist_1;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfLocalExist);
              _tmpExist_1 = _tmp_2 != 0;
              _tmpLocal.setExist(_tmpExist_1);
            }
            final Header _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeaderHeader) && _cursor.isNull(_cursorIndexOfHeaderDate) && _cursor.isNull(_cursorIndexOfHeaderExist)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = new Header();
              final boolean _tmpHeader_1;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderHeader);
              _tmpHeader_1 = _tmp_3 != 0;
              _tmpHeader.setHeader(_tmpHeader_1);
              _tmpHeader.setDate(_cursor.getString(_cursorIndexOfHeaderDate));
              final boolean _tmpExist_2;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfHeaderExist);
              _tmpExist_2 = _tmp_4 != 0;
              _tmpHeader.setExist(_tmpExist_2);
            }
            final Upload _tmpUpload;
            if (_cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfUploadProgress) && _cursor.isNull(_cursorIndexOfUploadOperationId) && _cursor.isNull(_cursorIndexOfUploadProxyUploadId) && _cursor.isNull(_cursorIndexOfUploadItemId) && _cursor.isNull(_cursorIndexOfUploadForced) && _cursor.isNull(_cursorIndexOfUploadRetryCount) && _cursor.isNull(_cursorIndexOfUploadNextRetryAt)) {
              _tmpUpload = null;
            } else {
              _tmpUpload = new Upload();
              _tmpUpload.setStatus(_cursor.getString(_cursorIndexOfUploadStatus));
              _tmpUpload.setProgress(_cursor.getFloat(_cursorIndexOfUploadProgress));
              _tmpUpload.setOperationId(_cursor.getString(_cursorIndexOfUploadOperationId));
              _tmpUpload.setProxyUploadId(_cursor.getString(_cursorIndexOfUploadProxyUploadId));
              _tmpUpload.setItemId(_cursor.getString(_cursorIndexOfUploadItemId));
              final boolean _tmpForced;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfUploadForced);
              _tmpForced = _tmp_5 != 0;
              _tmpUpload.setForced(_tmpForced);
              _tmpUpload.setRetryCount(_cursor.getInt(_cursorIndexOfUploadRetryCount));
              _tmpUpload.setNextRetryAt(_cursor.getLong(_cursorIndexOfUploadNextRetryAt));
            }
            final Common _tmpCommon;
            if (_cursor.isNull(_cursorIndexOfCommonDeleted) && _cursor.isNull(_cursorIndexOfCommonCreatedAt) && _cursor.isNull(_cursorIndexOfCommonAddressCreatedAt)) {
              _tmpCommon = null;
            } else {
              _tmpCommon = new Common();
              final boolean _tmpDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfCommonDeleted);
              _tmpDeleted = _tmp_6 != 0;
              _tmpCommon.setDeleted(_tmpDeleted);
              _tmpCommon.setCreatedAt(_cursor.getLong(_cursorIndexOfCommonCreatedAt));
              _tmpCommon.setAddressCreatedAt(_cursor.getLong(_cursorIndexOfCommonAddressCreatedAt));
            }
            _item_1 = new PhotoEntity(_tmpId,_tmpBackend,_tmpLocal,_tmpHeader,_tmpUpload,_tmpCommon);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when the Callable is finalized by the
      // garbage collector, since it is needed for every re-run until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the number of rows flagged forced and emits again each time the `photo` table changes.
   */
  @Override
  public Flowable<Integer> getPhotosForcedCountAsync() {
    // COUNT over a column counts its non-NULL values; the WHERE clause keeps only rows where it is
    // 1, so this equals the number of forced rows.
    final String _sql = "SELECT COUNT(upload_is_forced) FROM photo WHERE upload_is_forced = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments, so the statement is acquired once and reused unchanged by every re-run.
    return RxRoom.createFlowable(__db, new String[]{"photo"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT always yields one row with a number, 0 when nothing matches. The null branches
            // here are only reached if the cursor had no row or a NULL cell.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released once the Callable is finalized, not after each emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts rows still in the upload pipeline, limited to the given media types and bucket ids. It
   * returns 0 when nothing matches or either list is empty.
   */
  @Override
  public int getProcessingPhotosCount(final List<String> mediaTypes, final List<String> bucketIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT COUNT(upload_status) FROM photo");
    _stringBuilder.append("\n");
    // The five statuses counted. DONE and PERMANENT_ERROR, both used elsewhere in this file, are
    // not among them, so finished and permanently failed rows are left out.
    _stringBuilder.append("        WHERE upload_status IN (\"PENDING\", \"UPLOADING\", \"INTERRUPTED\", \"CONFIRMING\", \"ERROR\") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND local_media_type IN (");
    final int _inputSize = mediaTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND local_media_store_bucket_id IN (");
    final int _inputSize_1 = bucketIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Only the two lists supply arguments; the status set is written into the SQL. For example,
    // two media types and three buckets give 5 arguments.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : mediaTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Bucket ids follow the media types. With two media types they start at position 3 and fill 3,
    // 4 and 5.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : bucketIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT returns a single row, so the first row holds the answer. The 0 fallback covers a
      // cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose common_is_deleted is not 1. A row with NULL there (no Common part) is not
   * counted either, because `NULL != 1` is not true in SQL.
   */
  @Override
  public int getTotalPhotosCount() {
    // Unlike the async version below, this one filters out rows marked deleted.
    final String _sql = "SELECT COUNT(*) FROM photo WHERE common_is_deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the count of all rows, deleted ones included, and re-emits on every change to the
   * `photo` table.
   */
  @Override
  public Flowable<Integer> getTotalPhotosCountAsync() {
    // No WHERE clause at all, so this can differ from getTotalPhotosCount by the number of rows
    // marked deleted.
    final String _sql = "SELECT COUNT(*) FROM photo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"photo"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement stays acquired while the Flowable's Callable is alive and is released
      // when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts rows from the given device that are not marked deleted and have status DONE. A null
   * deviceId is bound as NULL, matches nothing and gives 0.
   */
  @Override
  public int getUploadedPhotosCount(final String deviceId) {
    // COUNT(backend_device_id) counts non-NULL values, but the equality test already excludes NULL
    // device ids, so this equals the number of matching rows.
    final String _sql = "SELECT COUNT(backend_device_id) FROM photo\n"
            + "        WHERE backend_device_id = ?\n"
            + "        AND common_is_deleted != 1\n"
            + "        AND upload_status = \"DONE\"\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets upload_is_forced to 1 for every row whose local_id is in the list; ids with no row are
   * ignored.
   */
  @Override
  public void markPhotosForcedByIds(final List<Long> localIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE photo SET upload_is_forced=1 WHERE local_id in (");
    // Placeholder count comes from the list size. An empty list yields `in ()` and the update
    // touches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, localIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because the SQL text changes with the list
    // size.
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order at positions 1..n before the transaction starts; binding does
    // not touch the database.
    for (Long _item : localIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution runs in the transaction, so the update is committed when endTransaction
    // runs, or rolled back if execution throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The reverse of markPhotosForcedByIds: clears upload_is_forced to 0 for the listed local ids,
   * using the same placeholder, binding and transaction steps.
   */
  @Override
  public void markPhotosNonForcedByIds(final List<Long> localIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE photo SET upload_is_forced=0 WHERE local_id in (");
    StringUtil.appendPlaceholders(_stringBuilder, localIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : localIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Moves every PERMANENT_ERROR row back to PENDING in one transaction; it returns nothing and
   * does not report how many rows changed.
   */
  @Override
  public void resetAllPermanentErroneousItemsToPending() {
    // Acquired before the transaction so the statement is ready; it is released in finally whether
    // or not the update succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllPermanentErroneousItemsToPending.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement returns to its holder only once the
      // transaction is closed.
      __preparedStmtOfResetAllPermanentErroneousItemsToPending.release(_stmt);
    }
  }

  /**
   * Runs the base-class implementation inside a transaction, so all changes it makes commit
   * together or roll back together if it throws.
   */
  @Override
  public void resetAllUploadingItemsToInterrupted() {
    __db.beginTransaction();
    try {
      super.resetAllUploadingItemsToInterrupted();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row whose autoid equals item.getId(). An id with no row changes
   * nothing and raises no error.
   */
  @Override
  public void updatePhoto(final PhotoEntity item) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPhotoEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity in the list with the same full-row UPDATE OR REPLACE. All of them share
   * one transaction, so one failure rolls back the whole batch.
   */
  @Override
  public void updatePhotos(final List<PhotoEntity> items) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element, reusing the adapter's statement
      // between elements.
      __updateAdapterOfPhotoEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes only the progress value for every row with the given local id, in its own short
   * transaction.
   */
  @Override
  public void updateProgress(final long localId, final float progress) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The float is widened to a double for binding and is read back as a float by the queries
      // above.
      _stmt.bindDouble(_argIndex, progress);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, localId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  /**
   * Sets status, retry count and next retry time together for the given local id, so the three
   * never drift apart. A null status is stored as NULL, which none of the status filters in this
   * file match.
   */
  @Override
  public void updateStatus(final long localId, final String status, final int retryCount,
      final long nextRetryAt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, retryCount);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, nextRetryAt);
      _argIndex = 4;
      // Position 4 is the WHERE key; positions 1–3 must stay in the order of the SET clause.
      _stmt.bindLong(_argIndex, localId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }
}
