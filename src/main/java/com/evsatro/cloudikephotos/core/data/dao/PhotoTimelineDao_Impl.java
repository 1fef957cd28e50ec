/*
 * Maps one photo table, which holds server photos, on-device photos and month header rows side by
 * side, to and from PhotoEntity and the timeline DTOs through Room. The constructor builds
 * reusable insert, update, delete and bulk-flag statements tied to one RoomDatabase, and each
 * write method wraps its work in a transaction that commits only if the statement finishes without
 * throwing. Sync runs as mark and sweep: a mark-all call clears an exist flag, per-item calls set
 * it again, and a sweep call flags or deletes whatever stayed cleared. Month headers follow the
 * same clear, rebuild and remove cycle. Reads return single entities, lists, paged data sources or
 * a Flowable that reruns when the photo table changes.
 */
package com.evsatro.cloudikephotos.core.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity;
import com.evsatro.cloudikephotos.core.data.internaldto.HeaderDto;
import com.evsatro.cloudikephotos.core.data.internaldto.PhotoTimelineItemDto;
import com.evsatro.cloudikephotos.rest.dto.OperationDto;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Supplies the SQL and row mapping for each DAO query. Where the logic lives in the superclass, it
 * only wraps a call to super in a transaction; the underscore-prefixed twins hold the matching
 * SQL.
 */
public class PhotoTimelineDao_Impl extends PhotoTimelineDao {

  /**
   * The database that every statement here compiles against and every transaction here is opened
   * on. It is set once in the constructor and never replaced, so all reads and writes share its
   * connection pool and invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Upsert used by addPhoto. A conflict on a unique constraint deletes the existing row and writes
   * the new one in its place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPhotoEntity;

  /**
   * Binds exactly like the upsert adapter but uses OR IGNORE, so a conflicting header row is
   * skipped instead of replacing the stored one. Used by insertHeaders.
   */
  private final EntityInsertionAdapter __headerInsertionAdapterOfPhotoEntity;

  /**
   * Deletes by autoid alone. Every other field of the entity handed to it is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPhotoEntity;

  /**
   * Full-row update keyed by autoid. updatePhoto uses it for one entity and updateHeaders for a
   * batch.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPhotoEntity;

  /**
   * Each SharedSQLiteStatement holds one compiled statement that acquire hands out and release
   * takes back. Every method using one releases it after its transaction has ended, so the next
   * caller can reuse the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllBackendPhotosNotExist;

  /**
   * Second step of the server sync: one call per server photo that is still present.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkBackendPhotoExist;

  /**
   * Third step of the server sync. It only sets a deleted flag, so a later confirmation can bring
   * a row back.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllNonExistingBackendPhotosDeleted;

  /**
   * First step of the on-device sync, limited to rows that look local-only.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllLocalOnlyPhotosNotExist;

  /**
   * Second step of the on-device sync: one call per media item still present on the device.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkLocalPhotoExist;

  /**
   * Third step of the on-device sync. Unlike the server sweep, it removes rows instead of flagging
   * them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNonExistingLocalOnlyPhotos;

  /**
   * First step of the header cycle. removeAllNonExistingHeaders later removes every header row
   * whose flag nothing set back to 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllHeadersNotExist;

  /**
   * Last step of the header cycle.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllNonExistingHeaders;

  /**
   * No query runs here. Each adapter and statement holder only keeps the database and supplies its
   * SQL text when it is first needed.
   */
  public PhotoTimelineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all 52 columns in one fixed order. The bind index of each value must match its
    // position in the column list, so adding a column means changing the SQL and every index after
    // it in all three full-row adapters.
    this.__insertionAdapterOfPhotoEntity = new EntityInsertionAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite chooses the key for a new row and
        // addPhoto returns that key. With getId() of 42, the row is written under key 42 and,
        // through OR REPLACE, replaces any row already stored under 42.
        return "INSERT OR REPLACE INTO `photo`(`autoid`,`backend_id`,`backend_user_id`,`backend_created_at`,`backend_updated_at`,`backend_created_orig_at`,`backend_description`,`backend_media_type`,`backend_width`,`backend_height`,`backend_longitude`,`backend_latitude`,`backend_preview_url`,`backend_small_url`,`backend_middle_url`,`backend_size`,`backend_checksum`,`backend_device_id`,`backend_device_ref`,`backend_client_created_at`,`backend_client_modified_at`,`backend_client_file_name`,`backend_is_exist`,`local_id`,`local_path`,`local_media_store_bucket_id`,`local_media_store_taken_at`,`local_media_store_added_at`,`local_media_store_modified_at`,`local_longitude`,`local_latitude`,`local_width`,`local_height`,`local_size`,`local_media_type`,`local_file_name`,`local_is_bucket_enabled`,`local_is_exist`,`header_is_header`,`header_date`,`header_is_exist`,`upload_status`,`upload_progress`,`upload_operation_id`,`upload_proxy_upload_id`,`upload_item_id`,`upload_is_forced`,`upload_retry_count`,`upload_next_retry_at`,`common_is_deleted`,`common_created_at`,`common_address_created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        // Always bound, even for a new entity; the nullif in the SQL is what turns 0 into a key
        // chosen by the database.
        stmt.bindLong(1, value.getId());
        // Each nested part (Backend, Local, Header, Upload, Common) is read once into a local and
        // bound as a block of consecutive columns. A null part binds every column of its block as
        // NULL, which is what lets the readers turn an all-NULL block back into a null part.
        final PhotoEntity.Backend _tmpBackend = value.getBackend();
        if (_tmpBackend != null) {
          // Object-typed fields are checked one by one because bindString and bindLong need a
          // value, and the null branch writes SQL NULL instead.
          if (_tmpBackend.getId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpBackend.getId());
          }
          // Primitive fields such as the user id, timestamps and size cannot be null. A present
          // Backend therefore always writes concrete numbers into these columns, and its block can
          // never read back as all NULL.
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
          // Coordinates are bound as doubles; the readers fetch them back with getDouble.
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
          // Byte size as a long. getBackendPhotosCount does not use it, but
          // getPhotoByBackendFileNameAndSize matches on it exactly.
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
          // ClientCreatedAt and ClientModifiedAt are boxed Longs, so unlike the other timestamps
          // they can be stored as NULL. The readers turn that NULL back into null instead of a
          // number.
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
          // Booleans are stored as 1 or 0. The readers treat any non-zero integer as true.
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
        // The Local block fills positions 24 through 38.
        final PhotoEntity.Local _tmpLocal = value.getLocal();
        if (_tmpLocal != null) {
          // local_id is a primitive long, so a present Local always stores a number here. The
          // local-only sweep treats 0 as "no device id" through its local_id != 0 test.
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
          // Whether the media folder is enabled. Every timeline query and collectHeaders keep a
          // row only when this column is non-zero.
          final int _tmp_1;
          _tmp_1 = _tmpLocal.isBucketEnabled() ? 1 : 0;
          stmt.bindLong(37, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpLocal.isExist() ? 1 : 0;
          stmt.bindLong(38, _tmp_2);
        } else {
          // A missing Local leaves local_id NULL, so local_id != 0 is not true and
          // markAllLocalOnlyPhotosNotExist never clears such a row. local_is_bucket_enabled is
          // NULL too, so the row fails local_is_bucket_enabled != 0 and stays out of every
          // timeline query and out of collectHeaders.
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
        // Header block, positions 39 to 41. A header is an ordinary row of the photo table with
        // header_is_header set to 1 and its month text in header_date.
        final PhotoEntity.Header _tmpHeader = value.getHeader();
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
          // A null Header leaves header_is_header NULL. Queries that filter on header_is_header =
          // 0, such as collectHeaders, getItemsOfSectionAsync, the header-free timeline and the
          // server and local sync steps, then skip the row, as do the header queries testing = 1.
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // Upload block, positions 42 to 49. The float progress is widened to double for binding.
        final PhotoEntity.Upload _tmpUpload = value.getUpload();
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
          // Retry count and next retry time are stored as given; this class never reads or changes
          // them outside full-row binding.
          stmt.bindLong(48, _tmpUpload.getRetryCount());
          stmt.bindLong(49, _tmpUpload.getNextRetryAt());
        } else {
          // A null Upload leaves every upload column NULL. The timeline readers pick up
          // upload_status and upload_progress without any NULL test.
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // Common block, positions 50 to 52. common_created_at is the sort key of every timeline
        // query and the timestamp from which the month grouping is computed.
        final PhotoEntity.Common _tmpCommon = value.getCommon();
        if (_tmpCommon != null) {
          final int _tmp_6;
          _tmp_6 = _tmpCommon.isDeleted() ? 1 : 0;
          stmt.bindLong(50, _tmp_6);
          stmt.bindLong(51, _tmpCommon.getCreatedAt());
          stmt.bindLong(52, _tmpCommon.getAddressCreatedAt());
        } else {
          // With no Common part, common_is_deleted is NULL and the filter common_is_deleted = 0 is
          // not true, so the row never shows in a timeline and is not counted by
          // getBackendPhotosCount.
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    // Second insertion adapter. Its binding matches the upsert adapter index for index; only the
    // conflict clause in its SQL differs.
    this.__headerInsertionAdapterOfPhotoEntity = new EntityInsertionAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: if the row breaks a uniqueness constraint, for example an autoid already in
        // use, nothing is written and that entry of insertAndReturnIdsList comes back as -1. An id
        // of 0 still becomes a key chosen by the database through nullif.
        return "INSERT OR IGNORE INTO `photo`(`autoid`,`backend_id`,`backend_user_id`,`backend_created_at`,`backend_updated_at`,`backend_created_orig_at`,`backend_description`,`backend_media_type`,`backend_width`,`backend_height`,`backend_longitude`,`backend_latitude`,`backend_preview_url`,`backend_small_url`,`backend_middle_url`,`backend_size`,`backend_checksum`,`backend_device_id`,`backend_device_ref`,`backend_client_created_at`,`backend_client_modified_at`,`backend_client_file_name`,`backend_is_exist`,`local_id`,`local_path`,`local_media_store_bucket_id`,`local_media_store_taken_at`,`local_media_store_added_at`,`local_media_store_modified_at`,`local_longitude`,`local_latitude`,`local_width`,`local_height`,`local_size`,`local_media_type`,`local_file_name`,`local_is_bucket_enabled`,`local_is_exist`,`header_is_header`,`header_date`,`header_is_exist`,`upload_status`,`upload_progress`,`upload_operation_id`,`upload_proxy_upload_id`,`upload_item_id`,`upload_is_forced`,`upload_retry_count`,`upload_next_retry_at`,`common_is_deleted`,`common_created_at`,`common_address_created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        // The same 52-position layout as the upsert adapter; a schema change has to be applied to
        // this copy as well.
        stmt.bindLong(1, value.getId());
        final PhotoEntity.Backend _tmpBackend = value.getBackend();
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
        final PhotoEntity.Local _tmpLocal = value.getLocal();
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
        // The header flag is written exactly as the entity holds it. Nothing here forces it to 1
        // for entities passed to insertHeaders.
        final PhotoEntity.Header _tmpHeader = value.getHeader();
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
        final PhotoEntity.Upload _tmpUpload = value.getUpload();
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
        final PhotoEntity.Common _tmpCommon = value.getCommon();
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
    // Deletion needs only the key, so its bind sets just one position.
    this.__deletionAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // autoid is the key, so this removes at most one row. Calling it for an entity whose
        // autoid is not stored changes nothing.
        return "DELETE FROM `photo` WHERE `autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter shared by updatePhoto and updateHeaders.
    this.__updateAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE on an update: if the new values collide with another row on a unique
        // constraint, SQLite deletes that other row so this one can be written. autoid is set to
        // itself, because positions 1 and 53 receive the same getId().
        return "UPDATE OR REPLACE `photo` SET `autoid` = ?,`backend_id` = ?,`backend_user_id` = ?,`backend_created_at` = ?,`backend_updated_at` = ?,`backend_created_orig_at` = ?,`backend_description` = ?,`backend_media_type` = ?,`backend_width` = ?,`backend_height` = ?,`backend_longitude` = ?,`backend_latitude` = ?,`backend_preview_url` = ?,`backend_small_url` = ?,`backend_middle_url` = ?,`backend_size` = ?,`backend_checksum` = ?,`backend_device_id` = ?,`backend_device_ref` = ?,`backend_client_created_at` = ?,`backend_client_modified_at` = ?,`backend_client_file_name` = ?,`backend_is_exist` = ?,`local_id` = ?,`local_path` = ?,`local_media_store_bucket_id` = ?,`local_media_store_taken_at` = ?,`local_media_store_added_at` = ?,`local_media_store_modified_at` = ?,`local_longitude` = ?,`local_latitude` = ?,`local_width` = ?,`local_height` = ?,`local_size` = ?,`local_media_type` = ?,`local_file_name` = ?,`local_is_bucket_enabled` = ?,`local_is_exist` = ?,`header_is_header` = ?,`header_date` = ?,`header_is_exist` = ?,`upload_status` = ?,`upload_progress` = ?,`upload_operation_id` = ?,`upload_proxy_upload_id` = ?,`upload_item_id` = ?,`upload_is_forced` = ?,`upload_retry_count` = ?,`upload_next_retry_at` = ?,`common_is_deleted` = ?,`common_created_at` = ?,`common_address_created_at` = ? WHERE `autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        // Position 1 rewrites autoid with its own value. It has to be bound because the SET list
        // names autoid.
        stmt.bindLong(1, value.getId());
        final PhotoEntity.Backend _tmpBackend = value.getBackend();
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
        final PhotoEntity.Local _tmpLocal = value.getLocal();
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
        final PhotoEntity.Header _tmpHeader = value.getHeader();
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
        final PhotoEntity.Upload _tmpUpload = value.getUpload();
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
        final PhotoEntity.Common _tmpCommon = value.getCommon();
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
        // WHERE key at position 53, the same id as position 1, so an update never moves a row to
        // another key. An id that matches no row updates nothing and raises no error.
        stmt.bindLong(53, value.getId());
      }
    };
    // First step of the server sync: every server photo counts as gone until markBackendPhotoExist
    // confirms it again.
    this.__preparedStmtOfMarkAllBackendPhotosNotExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Limited to non-header rows with a non-empty backend_id. A NULL backend_id also fails the
        // != '' test, so rows stored without a Backend part keep their flag untouched.
        final String _query = "UPDATE photo SET backend_is_exist=0 WHERE backend_id != '' AND header_is_header = 0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkBackendPhotoExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on backend_id only, so every row sharing the id is updated. Clearing
        // common_is_deleted brings back a photo that an earlier sweep had flagged as deleted.
        final String _query = "UPDATE photo SET backend_is_exist=1, common_is_deleted=0 WHERE backend_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllNonExistingBackendPhotosDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Tests backend_is_exist = 0 without looking at backend_id, so any non-header row holding
        // 0 there is flagged deleted. Rows whose flag is NULL, such as those stored without a
        // Backend, fail the test and stay visible.
        final String _query = "UPDATE photo SET common_is_deleted=1 WHERE backend_is_exist = 0 AND header_is_header = 0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllLocalOnlyPhotosNotExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Local-only here means a device id other than 0 and an empty server id. A NULL backend_id
        // fails = '', so rows stored without a Backend part are not cleared. The embedded newline
        // is only whitespace inside the SQL.
        final String _query = "UPDATE photo SET local_is_exist=0\n        WHERE local_id != 0 AND backend_id = '' AND header_is_header = 0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkLocalPhotoExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on every row with this device id, including rows that also have a server
        // id, although step one cleared only local-only rows.
        final String _query = "UPDATE photo SET local_is_exist=1 WHERE local_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNonExistingLocalOnlyPhotos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only local-only, non-header rows still marked absent. A row with a server id
        // survives whatever its local flag says, and a row with local_is_exist NULL fails = 0 and
        // survives as well.
        final String _query = "DELETE FROM photo WHERE local_is_exist = 0 AND backend_id = '' AND header_is_header = 0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllHeadersNotExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the present flag on every header row and touches nothing else.
        final String _query = "UPDATE photo SET header_is_exist=0 WHERE header_is_header = 1";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllNonExistingHeaders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Photo rows never match because they carry header_is_header 0 or NULL, so only header
        // rows whose flag stayed 0 since markAllHeadersNotExist are deleted.
        final String _query = "DELETE FROM photo WHERE header_is_header = 1 AND header_is_exist = 0";
        return _query;
      }
    };
  }

  /**
   * Upserts one entity and returns its key: the key SQLite chose when getId() was 0, otherwise the
   * id that was passed in.
   */
  @Override
  public long addPhoto(final PhotoEntity photo) {
    // The transaction makes the insert, and any row deletion that REPLACE triggers, commit
    // together.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPhotoEntity.insertAndReturnId(photo);
      // Marking success before endTransaction is what makes endTransaction commit. If
      // insertAndReturnId throws, this line is skipped and the finally block rolls the transaction
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose autoid equals photo.getId(); the entity's other fields play no part.
   */
  @Override
  public void deletePhoto(final PhotoEntity photo) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoEntity.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass body inside one transaction so that every statement it issues commits or
   * rolls back as a unit. Calls it makes to transactional methods of this DAO nest inside this
   * transaction; if any nested one ends without being marked successful, the whole outer
   * transaction is rolled back.
   */
  @Override
  public void deletePhotosByOperations(final List<OperationDto> operations) {
    __db.beginTransaction();
    try {
      super.deletePhotosByOperations(operations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all headers in one transaction and returns one id per input entity in input order,
   * with -1 for each entity skipped by OR IGNORE. An empty list yields an empty result and writes
   * nothing.
   */
  @Override
  public List<Long> insertHeaders(final List<PhotoEntity> headers) {
    __db.beginTransaction();
    try {
      List<Long> _result = __headerInsertionAdapterOfPhotoEntity.insertAndReturnIdsList(headers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row with this autoid from the entity. A null part in the entity
   * sets that part's columns to NULL.
   */
  @Override
  public void updatePhoto(final PhotoEntity photo) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPhotoEntity.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the full-row update once per entity under one transaction. The adapter matches purely on
   * autoid, so nothing here checks that the entities really are header rows.
   */
  @Override
  public void updateHeaders(final List<PhotoEntity> headers) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPhotoEntity.handleMultiple(headers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transaction only; the row-by-row logic runs in the superclass.
   */
  @Override
  public void updatePhotosFromLocalGallery(final List<PhotoEntity> photos) {
    __db.beginTransaction();
    try {
      super.updatePhotosFromLocalGallery(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction starts and released after
   * endTransaction, so it goes back to its holder only once the change has been committed or
   * rolled back.
   */
  @Override
  public void markAllBackendPhotosNotExist() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllBackendPhotosNotExist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllBackendPhotosNotExist.release(_stmt);
    }
  }

  /**
   * A null backendId binds NULL, and backend_id = NULL is never true in SQL, so that call changes
   * nothing.
   */
  @Override
  public void markBackendPhotoExist(final String backendId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkBackendPhotoExist.acquire();
    __db.beginTransaction();
    try {
      if (backendId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, backendId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkBackendPhotoExist.release(_stmt);
    }
  }

  /**
   * Wraps the superclass version in a transaction. The SQL itself is in
   * _markAllNonExistingBackendPhotosDeleted.
   */
  @Override
  public void markAllNonExistingBackendPhotosDeleted() {
    __db.beginTransaction();
    try {
      super.markAllNonExistingBackendPhotosDeleted();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the sweep SQL in its own transaction; if another transaction is already open on this
   * thread, this one nests inside it.
   */
  @Override
  public void _markAllNonExistingBackendPhotosDeleted() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllNonExistingBackendPhotosDeleted.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllNonExistingBackendPhotosDeleted.release(_stmt);
    }
  }

  /**
   * Transaction wrapper around the superclass; the list-based SQL is in
   * _markPhotosDeletedByBackendId.
   */
  @Override
  public void markPhotosDeletedByBackendId(final List<String> ids) {
    __db.beginTransaction();
    try {
      super.markPhotosDeletedByBackendId(ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Flags as deleted every row whose backend_id is in the list, header rows included, since the
   * query has no header filter.
   */
  @Override
  public void _markPhotosDeletedByBackendId(final List<String> ids) {
    // The IN list is built on each call because its length depends on ids. For three ids the SQL
    // ends in IN (?,?,?) and the ids bind to positions 1, 2 and 3 in list order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE photo SET common_is_deleted=1 WHERE backend_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database instead of through a shared holder, since the SQL text
    // changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which matches no row inside IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * First step of the on-device sync; see the SQL in the constructor for which rows count as
   * local-only.
   */
  @Override
  public void markAllLocalOnlyPhotosNotExist() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllLocalOnlyPhotosNotExist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllLocalOnlyPhotosNotExist.release(_stmt);
    }
  }

  /**
   * A localId of 0 sets the flag on every row stored with local_id 0, a value the local-only sweep
   * treats as having no device id.
   */
  @Override
  public void markLocalPhotoExist(final long localId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkLocalPhotoExist.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, localId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkLocalPhotoExist.release(_stmt);
    }
  }

  /**
   * Transaction wrapper around the superclass; the list-based SQL is in
   * _markPhotosDeletedByLocalId.
   */
  @Override
  public void markPhotosDeletedByLocalId(final List<Long> ids) {
    __db.beginTransaction();
    try {
      super.markPhotosDeletedByLocalId(ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same placeholder building as the backend-id variant, but it matches local_id and binds each
   * element as a long. Two ids 7 and 9 give IN (?,?) with 7 at position 1 and 9 at position 2.
   */
  @Override
  public void _markPhotosDeletedByLocalId(final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE photo SET common_is_deleted=1 WHERE local_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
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
   * Transaction wrapper; the delete itself is in _deleteAllNonExistingLocalOnlyPhotos, whose row
   * count the superclass may use.
   */
  @Override
  public void deleteAllNonExistingLocalOnlyPhotos() {
    __db.beginTransaction();
    try {
      super.deleteAllNonExistingLocalOnlyPhotos();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the delete removed, as reported by executeUpdateDelete; 0 when nothing
   * matched.
   */
  @Override
  public int _deleteAllNonExistingLocalOnlyPhotos() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNonExistingLocalOnlyPhotos.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNonExistingLocalOnlyPhotos.release(_stmt);
    }
  }

  /**
   * First step of the header cycle.
   */
  @Override
  public void markAllHeadersNotExist() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllHeadersNotExist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllHeadersNotExist.release(_stmt);
    }
  }

  /**
   * Runs the superclass header rebuild inside one transaction, so the header queries and writes it
   * makes through this DAO commit together.
   */
  @Override
  public void rebuildHeaders() {
    __db.beginTransaction();
    try {
      super.rebuildHeaders();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Last step of the header cycle. Calling it without the earlier steps deletes only headers
   * already holding a 0 flag.
   */
  @Override
  public void removeAllNonExistingHeaders() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllNonExistingHeaders.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllNonExistingHeaders.release(_stmt);
    }
  }

  /**
   * Returns the first matching row as a full entity, or null when nothing matches. The query has
   * no ORDER BY, so if several rows share a backend_id, SQLite decides which one comes first. A
   * null backendId matches nothing.
   */
  @Override
  public PhotoEntity getPhotoByBackendId(final String backendId) {
    final String _sql = "SELECT * FROM photo WHERE backend_id = ?";
    // The 1 is the number of bind arguments. The query object comes from Room's pool and must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (backendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, backendId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name, so the mapping does not depend on the column order
      // that SELECT * returns. A column missing from the result makes getColumnIndexOrThrow throw
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("backend_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("backend_created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
      final int _cursorIndexOfCreatedOrigAt = _cursor.getColumnIndexOrThrow("backend_created_orig_at");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("backend_description");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("backend_width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("backend_height");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("backend_longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("backend_latitude");
      final int _cursorIndexOfPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
      final int _cursorIndexOfThumbSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
      final int _cursorIndexOfThumbMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("backend_size");
      final int _cursorIndexOfChecksum = _cursor.getColumnIndexOrThrow("backend_checksum");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("backend_device_id");
      final int _cursorIndexOfDeviceRef = _cursor.getColumnIndexOrThrow("backend_device_ref");
      final int _cursorIndexOfClientCreatedAt = _cursor.getColumnIndexOrThrow("backend_client_created_at");
      final int _cursorIndexOfClientModifiedAt = _cursor.getColumnIndexOrThrow("backend_client_modified_at");
      final int _cursorIndexOfClientFileName = _cursor.getColumnIndexOrThrow("backend_client_file_name");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("backend_is_exist");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("local_path");
      final int _cursorIndexOfMediaStoreBucketId = _cursor.getColumnIndexOrThrow("local_media_store_bucket_id");
      final int _cursorIndexOfMediaStoreTakenAt = _cursor.getColumnIndexOrThrow("local_media_store_taken_at");
      final int _cursorIndexOfMediaStoreAddedAt = _cursor.getColumnIndexOrThrow("local_media_store_added_at");
      final int _cursorIndexOfMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
      final int _cursorIndexOfLongitude_1 = _cursor.getColumnIndexOrThrow("local_longitude");
      final int _cursorIndexOfLatitude_1 = _cursor.getColumnIndexOrThrow("local_latitude");
      final int _cursorIndexOfWidth_1 = _cursor.getColumnIndexOrThrow("local_width");
      final int _cursorIndexOfHeight_1 = _cursor.getColumnIndexOrThrow("local_height");
      final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("local_size");
      final int _cursorIndexOfMediaType_1 = _cursor.getColumnIndexOrThrow("local_media_type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfBucketEnabled = _cursor.getColumnIndexOrThrow("local_is_bucket_enabled");
      final int _cursorIndexOfExist_1 = _cursor.getColumnIndexOrThrow("local_is_exist");
      final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("header_is_header");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfExist_2 = _cursor.getColumnIndexOrThrow("header_is_exist");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("upload_status");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("upload_progress");
      final int _cursorIndexOfOperationId = _cursor.getColumnIndexOrThrow("upload_operation_id");
      final int _cursorIndexOfProxyUploadId = _cursor.getColumnIndexOrThrow("upload_proxy_upload_id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("upload_item_id");
      final int _cursorIndexOfForced = _cursor.getColumnIndexOrThrow("upload_is_forced");
      final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("upload_retry_count");
      final int _cursorIndexOfNextRetryAt = _cursor.getColumnIndexOrThrow("upload_next_retry_at");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("common_is_deleted");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("common_created_at");
      final int _cursorIndexOfAddressCreatedAt = _cursor.getColumnIndexOrThrow("common_address_created_at");
      final PhotoEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PhotoEntity.Backend _tmpBackend;
        // A Backend part is built unless every one of its 22 columns is NULL, which reverses the
        // all-NULL binding used for a null part. A single non-NULL column is enough to produce a
        // Backend.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCreatedOrigAt) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfMediaType) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfThumbSmallUrl) && _cursor.isNull(_cursorIndexOfThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfChecksum) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfDeviceRef) && _cursor.isNull(_cursorIndexOfClientCreatedAt) && _cursor.isNull(_cursorIndexOfClientModifiedAt) && _cursor.isNull(_cursorIndexOfClientFileName) && _cursor.isNull(_cursorIndexOfExist)) ) {
          _tmpBackend = new PhotoEntity.Backend();
          _tmpBackend.setId(_cursor.getString(_cursorIndexOfId_1));
          _tmpBackend.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          _tmpBackend.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          _tmpBackend.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
          _tmpBackend.setCreatedOrigAt(_cursor.getLong(_cursorIndexOfCreatedOrigAt));
          _tmpBackend.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpBackend.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
          _tmpBackend.setWidth(_cursor.getInt(_cursorIndexOfWidth));
          _tmpBackend.setHeight(_cursor.getInt(_cursorIndexOfHeight));
          _tmpBackend.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _tmpBackend.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpBackend.setPreviewUrl(_cursor.getString(_cursorIndexOfPreviewUrl));
          _tmpBackend.setThumbSmallUrl(_cursor.getString(_cursorIndexOfThumbSmallUrl));
          _tmpBackend.setThumbMiddleUrl(_cursor.getString(_cursorIndexOfThumbMiddleUrl));
          _tmpBackend.setSize(_cursor.getLong(_cursorIndexOfSize));
          _tmpBackend.setChecksum(_cursor.getString(_cursorIndexOfChecksum));
          _tmpBackend.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
          _tmpBackend.setDeviceRef(_cursor.getString(_cursorIndexOfDeviceRef));
          // Only these two boxed timestamps keep NULL as null. The primitive fields take whatever
          // the cursor returns for their columns.
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
          }
          _tmpBackend.setClientCreatedAt(_tmpClientCreatedAt);
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
          }
          _tmpBackend.setClientModifiedAt(_tmpClientModifiedAt);
          _tmpBackend.setClientFileName(_cursor.getString(_cursorIndexOfClientFileName));
          final boolean _tmpExist;
          _tmpExist = _cursor.getInt(_cursorIndexOfExist) != 0;
          _tmpBackend.setExist(_tmpExist);
        }  else  {
          _tmpBackend = null;
        }
        final PhotoEntity.Local _tmpLocal;
        // The same all-NULL rule for the 15 local columns decides whether Local is built or left
        // null.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfMediaStoreBucketId) && _cursor.isNull(_cursorIndexOfMediaStoreTakenAt) && _cursor.isNull(_cursorIndexOfMediaStoreAddedAt) && _cursor.isNull(_cursorIndexOfMediaStoreModifiedAt) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfMediaType_1) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfBucketEnabled) && _cursor.isNull(_cursorIndexOfExist_1)) ) {
          _tmpLocal = new PhotoEntity.Local();
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_2);
          _tmpLocal.setId(_tmpId_1);
          final String _tmpPath;
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
          _tmpLocal.setPath(_tmpPath);
          final String _tmpMediaStoreBucketId;
          _tmpMediaStoreBucketId = _cursor.getString(_cursorIndexOfMediaStoreBucketId);
          _tmpLocal.setMediaStoreBucketId(_tmpMediaStoreBucketId);
          final long _tmpMediaStoreTakenAt;
          _tmpMediaStoreTakenAt = _cursor.getLong(_cursorIndexOfMediaStoreTakenAt);
          _tmpLocal.setMediaStoreTakenAt(_tmpMediaStoreTakenAt);
          final long _tmpMediaStoreAddedAt;
          _tmpMediaStoreAddedAt = _cursor.getLong(_cursorIndexOfMediaStoreAddedAt);
          _tmpLocal.setMediaStoreAddedAt(_tmpMediaStoreAddedAt);
          final long _tmpMediaStoreModifiedAt;
          _tmpMediaStoreModifiedAt = _cursor.getLong(_cursorIndexOfMediaStoreModifiedAt);
          _tmpLocal.setMediaStoreModifiedAt(_tmpMediaStoreModifiedAt);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude_1);
          _tmpLocal.setLongitude(_tmpLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude_1);
          _tmpLocal.setLatitude(_tmpLatitude);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth_1);
          _tmpLocal.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight_1);
          _tmpLocal.setHeight(_tmpHeight);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize_1);
          _tmpLocal.setSize(_tmpSize);
          final String _tmpMediaType;
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType_1);
          _tmpLocal.setMediaType(_tmpMediaType);
          final String _tmpFileName;
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          _tmpLocal.setFileName(_tmpFileName);
          final boolean _tmpBucketEnabled;
          _tmpBucketEnabled = _cursor.getInt(_cursorIndexOfBucketEnabled) != 0;
          _tmpLocal.setBucketEnabled(_tmpBucketEnabled);
          final boolean _tmpExist_1;
          _tmpExist_1 = _cursor.getInt(_cursorIndexOfExist_1) != 0;
          _tmpLocal.setExist(_tmpExist_1);
        }  else  {
          _tmpLocal = null;
        }
        final PhotoEntity.Header _tmpHeader;
        // The Header part needs only one of its 3 columns to be non-NULL.
        if (! (_cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfExist_2)) ) {
          _tmpHeader = new PhotoEntity.Header();
          final boolean _tmpHeader_1;
          _tmpHeader_1 = _cursor.getInt(_cursorIndexOfHeader) != 0;
          _tmpHeader.setHeader(_tmpHeader_1);
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          _tmpHeader.setDate(_tmpDate);
          final boolean _tmpExist_2;
          _tmpExist_2 = _cursor.getInt(_cursorIndexOfExist_2) != 0;
          _tmpHeader.setExist(_tmpExist_2);
        }  else  {
          _tmpHeader = null;
        }
        final PhotoEntity.Upload _tmpUpload;
        // The Upload part is null only when all 8 upload columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfOperationId) && _cursor.isNull(_cursorIndexOfProxyUploadId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfForced) && _cursor.isNull(_cursorIndexOfRetryCount) && _cursor.isNull(_cursorIndexOfNextRetryAt)) ) {
          _tmpUpload = new PhotoEntity.Upload();
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpUpload.setStatus(_tmpStatus);
          final float _tmpProgress;
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
          _tmpUpload.setProgress(_tmpProgress);
          final String _tmpOperationId;
          _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
          _tmpUpload.setOperationId(_tmpOperationId);
          final String _tmpProxyUploadId;
          _tmpProxyUploadId = _cursor.getString(_cursorIndexOfProxyUploadId);
          _tmpUpload.setProxyUploadId(_tmpProxyUploadId);
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
          _tmpUpload.setItemId(_tmpItemId);
          final boolean _tmpForced;
          _tmpForced = _cursor.getInt(_cursorIndexOfForced) != 0;
          _tmpUpload.setForced(_tmpForced);
          final int _tmpRetryCount;
          _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
          _tmpUpload.setRetryCount(_tmpRetryCount);
          final long _tmpNextRetryAt;
          _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
          _tmpUpload.setNextRetryAt(_tmpNextRetryAt);
        }  else  {
          _tmpUpload = null;
        }
        final PhotoEntity.Common _tmpCommon;
        // The Common part is null only when all 3 common columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfAddressCreatedAt)) ) {
          _tmpCommon = new PhotoEntity.Common();
          final boolean _tmpDeleted;
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
          _tmpCommon.setDeleted(_tmpDeleted);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          _tmpCommon.setCreatedAt(_tmpCreatedAt);
          final long _tmpAddressCreatedAt;
          _tmpAddressCreatedAt = _cursor.getLong(_cursorIndexOfAddressCreatedAt);
          _tmpCommon.setAddressCreatedAt(_tmpAddressCreatedAt);
        }  else  {
          _tmpCommon = null;
        }
        // autoid goes straight to the constructor; each of the five parts may independently be
        // null.
        _result = new PhotoEntity(_tmpId,_tmpBackend,_tmpLocal,_tmpHeader,_tmpUpload,_tmpCommon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including exceptions
      // from the column lookups.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row-to-entity mapping as getPhotoByBackendId; only the filter differs: exact device file
   * name and exact local size in bytes.
   */
  @Override
  public PhotoEntity getPhotoByLocalFileNameAndSize(final String localFileName, final long size) {
    final String _sql = "SELECT * FROM photo WHERE local_file_name = ? AND local_size = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (localFileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localFileName);
    }
    _argIndex = 2;
    // Compared as an integer, so a size of 0 matches rows whose local_size is 0, and rows with a
    // NULL local_size never match.
    _statement.bindLong(_argIndex, size);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("backend_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("backend_created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
      final int _cursorIndexOfCreatedOrigAt = _cursor.getColumnIndexOrThrow("backend_created_orig_at");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("backend_description");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("backend_width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("backend_height");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("backend_longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("backend_latitude");
      final int _cursorIndexOfPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
      final int _cursorIndexOfThumbSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
      final int _cursorIndexOfThumbMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("backend_size");
      final int _cursorIndexOfChecksum = _cursor.getColumnIndexOrThrow("backend_checksum");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("backend_device_id");
      final int _cursorIndexOfDeviceRef = _cursor.getColumnIndexOrThrow("backend_device_ref");
      final int _cursorIndexOfClientCreatedAt = _cursor.getColumnIndexOrThrow("backend_client_created_at");
      final int _cursorIndexOfClientModifiedAt = _cursor.getColumnIndexOrThrow("backend_client_modified_at");
      final int _cursorIndexOfClientFileName = _cursor.getColumnIndexOrThrow("backend_client_file_name");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("backend_is_exist");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("local_path");
      final int _cursorIndexOfMediaStoreBucketId = _cursor.getColumnIndexOrThrow("local_media_store_bucket_id");
      final int _cursorIndexOfMediaStoreTakenAt = _cursor.getColumnIndexOrThrow("local_media_store_taken_at");
      final int _cursorIndexOfMediaStoreAddedAt = _cursor.getColumnIndexOrThrow("local_media_store_added_at");
      final int _cursorIndexOfMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
      final int _cursorIndexOfLongitude_1 = _cursor.getColumnIndexOrThrow("local_longitude");
      final int _cursorIndexOfLatitude_1 = _cursor.getColumnIndexOrThrow("local_latitude");
      final int _cursorIndexOfWidth_1 = _cursor.getColumnIndexOrThrow("local_width");
      final int _cursorIndexOfHeight_1 = _cursor.getColumnIndexOrThrow("local_height");
      final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("local_size");
      final int _cursorIndexOfMediaType_1 = _cursor.getColumnIndexOrThrow("local_media_type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfBucketEnabled = _cursor.getColumnIndexOrThrow("local_is_bucket_enabled");
      final int _cursorIndexOfExist_1 = _cursor.getColumnIndexOrThrow("local_is_exist");
      final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("header_is_header");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfExist_2 = _cursor.getColumnIndexOrThrow("header_is_exist");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("upload_status");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("upload_progress");
      final int _cursorIndexOfOperationId = _cursor.getColumnIndexOrThrow("upload_operation_id");
      final int _cursorIndexOfProxyUploadId = _cursor.getColumnIndexOrThrow("upload_proxy_upload_id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("upload_item_id");
      final int _cursorIndexOfForced = _cursor.getColumnIndexOrThrow("upload_is_forced");
      final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("upload_retry_count");
      final int _cursorIndexOfNextRetryAt = _cursor.getColumnIndexOrThrow("upload_next_retry_at");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("common_is_deleted");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("common_created_at");
      final int _cursorIndexOfAddressCreatedAt = _cursor.getColumnIndexOrThrow("common_address_created_at");
      final PhotoEntity _result;
      // Only the first matching row is turned into an entity, even if several rows share the name
      // and size.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PhotoEntity.Backend _tmpBackend;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCreatedOrigAt) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfMediaType) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfThumbSmallUrl) && _cursor.isNull(_cursorIndexOfThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfChecksum) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfDeviceRef) && _cursor.isNull(_cursorIndexOfClientCreatedAt) && _cursor.isNull(_cursorIndexOfClientModifiedAt) && _cursor.isNull(_cursorIndexOfClientFileName) && _cursor.isNull(_cursorIndexOfExist)) ) {
          _tmpBackend = new PhotoEntity.Backend();
          _tmpBackend.setId(_cursor.getString(_cursorIndexOfId_1));
          _tmpBackend.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          _tmpBackend.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          _tmpBackend.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
          _tmpBackend.setCreatedOrigAt(_cursor.getLong(_cursorIndexOfCreatedOrigAt));
          _tmpBackend.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpBackend.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
          _tmpBackend.setWidth(_cursor.getInt(_cursorIndexOfWidth));
          _tmpBackend.setHeight(_cursor.getInt(_cursorIndexOfHeight));
          _tmpBackend.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _tmpBackend.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpBackend.setPreviewUrl(_cursor.getString(_cursorIndexOfPreviewUrl));
          _tmpBackend.setThumbSmallUrl(_cursor.getString(_cursorIndexOfThumbSmallUrl));
          _tmpBackend.setThumbMiddleUrl(_cursor.getString(_cursorIndexOfThumbMiddleUrl));
          _tmpBackend.setSize(_cursor.getLong(_cursorIndexOfSize));
          _tmpBackend.setChecksum(_cursor.getString(_cursorIndexOfChecksum));
          _tmpBackend.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
          _tmpBackend.setDeviceRef(_cursor.getString(_cursorIndexOfDeviceRef));
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
          }
          _tmpBackend.setClientCreatedAt(_tmpClientCreatedAt);
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
          }
          _tmpBackend.setClientModifiedAt(_tmpClientModifiedAt);
          _tmpBackend.setClientFileName(_cursor.getString(_cursorIndexOfClientFileName));
          final boolean _tmpExist;
          _tmpExist = _cursor.getInt(_cursorIndexOfExist) != 0;
          _tmpBackend.setExist(_tmpExist);
        }  else  {
          _tmpBackend = null;
        }
        final PhotoEntity.Local _tmpLocal;
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfMediaStoreBucketId) && _cursor.isNull(_cursorIndexOfMediaStoreTakenAt) && _cursor.isNull(_cursorIndexOfMediaStoreAddedAt) && _cursor.isNull(_cursorIndexOfMediaStoreModifiedAt) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfMediaType_1) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfBucketEnabled) && _cursor.isNull(_cursorIndexOfExist_1)) ) {
          _tmpLocal = new PhotoEntity.Local();
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_2);
          _tmpLocal.setId(_tmpId_1);
          final String _tmpPath;
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
          _tmpLocal.setPath(_tmpPath);
          final String _tmpMediaStoreBucketId;
          _tmpMediaStoreBucketId = _cursor.getString(_cursorIndexOfMediaStoreBucketId);
          _tmpLocal.setMediaStoreBucketId(_tmpMediaStoreBucketId);
          final long _tmpMediaStoreTakenAt;
          _tmpMediaStoreTakenAt = _cursor.getLong(_cursorIndexOfMediaStoreTakenAt);
          _tmpLocal.setMediaStoreTakenAt(_tmpMediaStoreTakenAt);
          final long _tmpMediaStoreAddedAt;
          _tmpMediaStoreAddedAt = _cursor.getLong(_cursorIndexOfMediaStoreAddedAt);
          _tmpLocal.setMediaStoreAddedAt(_tmpMediaStoreAddedAt);
          final long _tmpMediaStoreModifiedAt;
          _tmpMediaStoreModifiedAt = _cursor.getLong(_cursorIndexOfMediaStoreModifiedAt);
          _tmpLocal.setMediaStoreModifiedAt(_tmpMediaStoreModifiedAt);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude_1);
          _tmpLocal.setLongitude(_tmpLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude_1);
          _tmpLocal.setLatitude(_tmpLatitude);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth_1);
          _tmpLocal.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight_1);
          _tmpLocal.setHeight(_tmpHeight);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize_1);
          _tmpLocal.setSize(_tmpSize);
          final String _tmpMediaType;
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType_1);
          _tmpLocal.setMediaType(_tmpMediaType);
          final String _tmpFileName;
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          _tmpLocal.setFileName(_tmpFileName);
          final boolean _tmpBucketEnabled;
          _tmpBucketEnabled = _cursor.getInt(_cursorIndexOfBucketEnabled) != 0;
          _tmpLocal.setBucketEnabled(_tmpBucketEnabled);
          final boolean _tmpExist_1;
          _tmpExist_1 = _cursor.getInt(_cursorIndexOfExist_1) != 0;
          _tmpLocal.setExist(_tmpExist_1);
        }  else  {
          _tmpLocal = null;
        }
        final PhotoEntity.Header _tmpHeader;
        if (! (_cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfExist_2)) ) {
          _tmpHeader = new PhotoEntity.Header();
          final boolean _tmpHeader_1;
          _tmpHeader_1 = _cursor.getInt(_cursorIndexOfHeader) != 0;
          _tmpHeader.setHeader(_tmpHeader_1);
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          _tmpHeader.setDate(_tmpDate);
          final boolean _tmpExist_2;
          _tmpExist_2 = _cursor.getInt(_cursorIndexOfExist_2) != 0;
          _tmpHeader.setExist(_tmpExist_2);
        }  else  {
          _tmpHeader = null;
        }
        final PhotoEntity.Upload _tmpUpload;
        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfOperationId) && _cursor.isNull(_cursorIndexOfProxyUploadId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfForced) && _cursor.isNull(_cursorIndexOfRetryCount) && _cursor.isNull(_cursorIndexOfNextRetryAt)) ) {
          _tmpUpload = new PhotoEntity.Upload();
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpUpload.setStatus(_tmpStatus);
          final float _tmpProgress;
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
          _tmpUpload.setProgress(_tmpProgress);
          final String _tmpOperationId;
          _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
          _tmpUpload.setOperationId(_tmpOperationId);
          final String _tmpProxyUploadId;
          _tmpProxyUploadId = _cursor.getString(_cursorIndexOfProxyUploadId);
          _tmpUpload.setProxyUploadId(_tmpProxyUploadId);
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
          _tmpUpload.setItemId(_tmpItemId);
          final boolean _tmpForced;
          _tmpForced = _cursor.getInt(_cursorIndexOfForced) != 0;
          _tmpUpload.setForced(_tmpForced);
          final int _tmpRetryCount;
          _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
          _tmpUpload.setRetryCount(_tmpRetryCount);
          final long _tmpNextRetryAt;
          _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
          _tmpUpload.setNextRetryAt(_tmpNextRetryAt);
        }  else  {
          _tmpUpload = null;
        }
        final PhotoEntity.Common _tmpCommon;
        if (! (_cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfAddressCreatedAt)) ) {
          _tmpCommon = new PhotoEntity.Common();
          final boolean _tmpDeleted;
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
          _tmpCommon.setDeleted(_tmpDeleted);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          _tmpCommon.setCreatedAt(_tmpCreatedAt);
          final long _tmpAddressCreatedAt;
          _tmpAddressCreatedAt = _cursor.getLong(_cursorIndexOfAddressCreatedAt);
          _tmpCommon.setAddressCreatedAt(_tmpAddressCreatedAt);
        }  else  {
          _tmpCommon = null;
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
   * Looks up by the file name and size the server holds, using the backend columns instead of the
   * local ones, and maps the row like the other single-entity readers.
   */
  @Override
  public PhotoEntity getPhotoByBackendFileNameAndSize(final String backendFileName,
      final long size) {
    final String _sql = "SELECT * FROM photo WHERE backend_client_file_name = ? AND backend_size = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL, so the lookup returns null whatever size is passed.
    if (backendFileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, backendFileName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("backend_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("backend_created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
      final int _cursorIndexOfCreatedOrigAt = _cursor.getColumnIndexOrThrow("backend_created_orig_at");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("backend_description");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("backend_width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("backend_height");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("backend_longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("backend_latitude");
      final int _cursorIndexOfPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
      final int _cursorIndexOfThumbSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
      final int _cursorIndexOfThumbMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("backend_size");
      final int _cursorIndexOfChecksum = _cursor.getColumnIndexOrThrow("backend_checksum");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("backend_device_id");
      final int _cursorIndexOfDeviceRef = _cursor.getColumnIndexOrThrow("backend_device_ref");
      final int _cursorIndexOfClientCreatedAt = _cursor.getColumnIndexOrThrow("backend_client_created_at");
      final int _cursorIndexOfClientModifiedAt = _cursor.getColumnIndexOrThrow("backend_client_modified_at");
      final int _cursorIndexOfClientFileName = _cursor.getColumnIndexOrThrow("backend_client_file_name");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("backend_is_exist");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("local_path");
      final int _cursorIndexOfMediaStoreBucketId = _cursor.getColumnIndexOrThrow("local_media_store_bucket_id");
      final int _cursorIndexOfMediaStoreTakenAt = _cursor.getColumnIndexOrThrow("local_media_store_taken_at");
      final int _cursorIndexOfMediaStoreAddedAt = _cursor.getColumnIndexOrThrow("local_media_store_added_at");
      final int _cursorIndexOfMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
      final int _cursorIndexOfLongitude_1 = _cursor.getColumnIndexOrThrow("local_longitude");
      final int _cursorIndexOfLatitude_1 = _cursor.getColumnIndexOrThrow("local_latitude");
      final int _cursorIndexOfWidth_1 = _cursor.getColumnIndexOrThrow("local_width");
      final int _cursorIndexOfHeight_1 = _cursor.getColumnIndexOrThrow("local_height");
      final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("local_size");
      final int _cursorIndexOfMediaType_1 = _cursor.getColumnIndexOrThrow("local_media_type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfBucketEnabled = _cursor.getColumnIndexOrThrow("local_is_bucket_enabled");
      final int _cursorIndexOfExist_1 = _cursor.getColumnIndexOrThrow("local_is_exist");
      final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("header_is_header");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfExist_2 = _cursor.getColumnIndexOrThrow("header_is_exist");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("upload_status");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("upload_progress");
      final int _cursorIndexOfOperationId = _cursor.getColumnIndexOrThrow("upload_operation_id");
      final int _cursorIndexOfProxyUploadId = _cursor.getColumnIndexOrThrow("upload_proxy_upload_id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("upload_item_id");
      final int _cursorIndexOfForced = _cursor.getColumnIndexOrThrow("upload_is_forced");
      final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("upload_retry_count");
      final int _cursorIndexOfNextRetryAt = _cursor.getColumnIndexOrThrow("upload_next_retry_at");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("common_is_deleted");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("common_created_at");
      final int _cursorIndexOfAddressCreatedAt = _cursor.getColumnIndexOrThrow("common_address_created_at");
      final PhotoEntity _result;
      // No rows gives null; otherwise the first row is mapped part by part.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PhotoEntity.Backend _tmpBackend;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCreatedOrigAt) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfMediaType) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfThumbSmallUrl) && _cursor.isNull(_cursorIndexOfThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfChecksum) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfDeviceRef) && _cursor.isNull(_cursorIndexOfClientCreatedAt) && _cursor.isNull(_cursorIndexOfClientModifiedAt) && _cursor.isNull(_cursorIndexOfClientFileName) && _cursor.isNull(_cursorIndexOfExist)) ) {
          _tmpBackend = new PhotoEntity.Backend();
          _tmpBackend.setId(_cursor.getString(_cursorIndexOfId_1));
          _tmpBackend.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          _tmpBackend.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          _tmpBackend.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
          _tmpBackend.setCreatedOrigAt(_cursor.getLong(_cursorIndexOfCreatedOrigAt));
          _tmpBackend.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpBackend.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
          _tmpBackend.setWidth(_cursor.getInt(_cursorIndexOfWidth));
          _tmpBackend.setHeight(_cursor.getInt(_cursorIndexOfHeight));
          _tmpBackend.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _tmpBackend.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpBackend.setPreviewUrl(_cursor.getString(_cursorIndexOfPreviewUrl));
          _tmpBackend.setThumbSmallUrl(_cursor.getString(_cursorIndexOfThumbSmallUrl));
          _tmpBackend.setThumbMiddleUrl(_cursor.getString(_cursorIndexOfThumbMiddleUrl));
          _tmpBackend.setSize(_cursor.getLong(_cursorIndexOfSize));
          _tmpBackend.setChecksum(_cursor.getString(_cursorIndexOfChecksum));
          _tmpBackend.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
          _tmpBackend.setDeviceRef(_cursor.getString(_cursorIndexOfDeviceRef));
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
          }
          _tmpBackend.setClientCreatedAt(_tmpClientCreatedAt);
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
          }
          _tmpBackend.setClientModifiedAt(_tmpClientModifiedAt);
          _tmpBackend.setClientFileName(_cursor.getString(_cursorIndexOfClientFileName));
          final boolean _tmpExist;
          _tmpExist = _cursor.getInt(_cursorIndexOfExist) != 0;
          _tmpBackend.setExist(_tmpExist);
        }  else  {
          _tmpBackend = null;
        }
        final PhotoEntity.Local _tmpLocal;
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfMediaStoreBucketId) && _cursor.isNull(_cursorIndexOfMediaStoreTakenAt) && _cursor.isNull(_cursorIndexOfMediaStoreAddedAt) && _cursor.isNull(_cursorIndexOfMediaStoreModifiedAt) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfMediaType_1) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfBucketEnabled) && _cursor.isNull(_cursorIndexOfExist_1)) ) {
          _tmpLocal = new PhotoEntity.Local();
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_2);
          _tmpLocal.setId(_tmpId_1);
          final String _tmpPath;
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
          _tmpLocal.setPath(_tmpPath);
          final String _tmpMediaStoreBucketId;
          _tmpMediaStoreBucketId = _cursor.getString(_cursorIndexOfMediaStoreBucketId);
          _tmpLocal.setMediaStoreBucketId(_tmpMediaStoreBucketId);
          final long _tmpMediaStoreTakenAt;
          _tmpMediaStoreTakenAt = _cursor.getLong(_cursorIndexOfMediaStoreTakenAt);
          _tmpLocal.setMediaStoreTakenAt(_tmpMediaStoreTakenAt);
          final long _tmpMediaStoreAddedAt;
          _tmpMediaStoreAddedAt = _cursor.getLong(_cursorIndexOfMediaStoreAddedAt);
          _tmpLocal.setMediaStoreAddedAt(_tmpMediaStoreAddedAt);
          final long _tmpMediaStoreModifiedAt;
          _tmpMediaStoreModifiedAt = _cursor.getLong(_cursorIndexOfMediaStoreModifiedAt);
          _tmpLocal.setMediaStoreModifiedAt(_tmpMediaStoreModifiedAt);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude_1);
          _tmpLocal.setLongitude(_tmpLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude_1);
          _tmpLocal.setLatitude(_tmpLatitude);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth_1);
          _tmpLocal.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight_1);
          _tmpLocal.setHeight(_tmpHeight);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize_1);
          _tmpLocal.setSize(_tmpSize);
          final String _tmpMediaType;
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType_1);
          _tmpLocal.setMediaType(_tmpMediaType);
          final String _tmpFileName;
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          _tmpLocal.setFileName(_tmpFileName);
          final boolean _tmpBucketEnabled;
          _tmpBucketEnabled = _cursor.getInt(_cursorIndexOfBucketEnabled) != 0;
          _tmpLocal.setBucketEnabled(_tmpBucketEnabled);
          final boolean _tmpExist_1;
          _tmpExist_1 = _cursor.getInt(_cursorIndexOfExist_1) != 0;
          _tmpLocal.setExist(_tmpExist_1);
        }  else  {
          _tmpLocal = null;
        }
        final PhotoEntity.Header _tmpHeader;
        if (! (_cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfExist_2)) ) {
          _tmpHeader = new PhotoEntity.Header();
          final boolean _tmpHeader_1;
          _tmpHeader_1 = _cursor.getInt(_cursorIndexOfHeader) != 0;
          _tmpHeader.setHeader(_tmpHeader_1);
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          _tmpHeader.setDate(_tmpDate);
          final boolean _tmpExist_2;
          _tmpExist_2 = _cursor.getInt(_cursorIndexOfExist_2) != 0;
          _tmpHeader.setExist(_tmpExist_2);
        }  else  {
          _tmpHeader = null;
        }
        final PhotoEntity.Upload _tmpUpload;
        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfOperationId) && _cursor.isNull(_cursorIndexOfProxyUploadId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfForced) && _cursor.isNull(_cursorIndexOfRetryCount) && _cursor.isNull(_cursorIndexOfNextRetryAt)) ) {
          _tmpUpload = new PhotoEntity.Upload();
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpUpload.setStatus(_tmpStatus);
          final float _tmpProgress;
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
          _tmpUpload.setProgress(_tmpProgress);
          final String _tmpOperationId;
          _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
          _tmpUpload.setOperationId(_tmpOperationId);
          final String _tmpProxyUploadId;
          _tmpProxyUploadId = _cursor.getString(_cursorIndexOfProxyUploadId);
          _tmpUpload.setProxyUploadId(_tmpProxyUploadId);
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
          _tmpUpload.setItemId(_tmpItemId);
          final boolean _tmpForced;
          _tmpForced = _cursor.getInt(_cursorIndexOfForced) != 0;
          _tmpUpload.setForced(_tmpForced);
          final int _tmpRetryCount;
          _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
          _tmpUpload.setRetryCount(_tmpRetryCount);
          final long _tmpNextRetryAt;
          _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
          _tmpUpload.setNextRetryAt(_tmpNextRetryAt);
        }  else  {
          _tmpUpload = null;
        }
        final PhotoEntity.Common _tmpCommon;
        if (! (_cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfAddressCreatedAt)) ) {
          _tmpCommon = new PhotoEntity.Common();
          final boolean _tmpDeleted;
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
          _tmpCommon.setDeleted(_tmpDeleted);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          _tmpCommon.setCreatedAt(_tmpCreatedAt);
          final long _tmpAddressCreatedAt;
          _tmpAddressCreatedAt = _cursor.getLong(_cursorIndexOfAddressCreatedAt);
          _tmpCommon.setAddressCreatedAt(_tmpAddressCreatedAt);
        }  else  {
          _tmpCommon = null;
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
   * Both device fields must match. A null in either one binds NULL and the method returns null.
   */
  @Override
  public PhotoEntity getPhotoByBackendDeviceRefAndDeviceId(final String deviceRef,
      final String deviceId) {
    final String _sql = "SELECT * FROM photo WHERE backend_device_ref = ? AND backend_device_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceRef == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceRef);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("backend_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("backend_created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
      final int _cursorIndexOfCreatedOrigAt = _cursor.getColumnIndexOrThrow("backend_created_orig_at");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("backend_description");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("backend_width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("backend_height");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("backend_longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("backend_latitude");
      final int _cursorIndexOfPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
      final int _cursorIndexOfThumbSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
      final int _cursorIndexOfThumbMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("backend_size");
      final int _cursorIndexOfChecksum = _cursor.getColumnIndexOrThrow("backend_checksum");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("backend_device_id");
      final int _cursorIndexOfDeviceRef = _cursor.getColumnIndexOrThrow("backend_device_ref");
      final int _cursorIndexOfClientCreatedAt = _cursor.getColumnIndexOrThrow("backend_client_created_at");
      final int _cursorIndexOfClientModifiedAt = _cursor.getColumnIndexOrThrow("backend_client_modified_at");
      final int _cursorIndexOfClientFileName = _cursor.getColumnIndexOrThrow("backend_client_file_name");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("backend_is_exist");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("local_path");
      final int _cursorIndexOfMediaStoreBucketId = _cursor.getColumnIndexOrThrow("local_media_store_bucket_id");
      final int _cursorIndexOfMediaStoreTakenAt = _cursor.getColumnIndexOrThrow("local_media_store_taken_at");
      final int _cursorIndexOfMediaStoreAddedAt = _cursor.getColumnIndexOrThrow("local_media_store_added_at");
      final int _cursorIndexOfMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
      final int _cursorIndexOfLongitude_1 = _cursor.getColumnIndexOrThrow("local_longitude");
      final int _cursorIndexOfLatitude_1 = _cursor.getColumnIndexOrThrow("local_latitude");
      final int _cursorIndexOfWidth_1 = _cursor.getColumnIndexOrThrow("local_width");
      final int _cursorIndexOfHeight_1 = _cursor.getColumnIndexOrThrow("local_height");
      final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("local_size");
      final int _cursorIndexOfMediaType_1 = _cursor.getColumnIndexOrThrow("local_media_type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfBucketEnabled = _cursor.getColumnIndexOrThrow("local_is_bucket_enabled");
      final int _cursorIndexOfExist_1 = _cursor.getColumnIndexOrThrow("local_is_exist");
      final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("header_is_header");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfExist_2 = _cursor.getColumnIndexOrThrow("header_is_exist");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("upload_status");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("upload_progress");
      final int _cursorIndexOfOperationId = _cursor.getColumnIndexOrThrow("upload_operation_id");
      final int _cursorIndexOfProxyUploadId = _cursor.getColumnIndexOrThrow("upload_proxy_upload_id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("upload_item_id");
      final int _cursorIndexOfForced = _cursor.getColumnIndexOrThrow("upload_is_forced");
      final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("upload_retry_count");
      final int _cursorIndexOfNextRetryAt = _cursor.getColumnIndexOrThrow("upload_next_retry_at");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("common_is_deleted");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("common_created_at");
      final int _cursorIndexOfAddressCreatedAt = _cursor.getColumnIndexOrThrow("common_address_created_at");
      final PhotoEntity _result;
      // Same part-by-part rebuild as the other single-entity readers, applied to the first match.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PhotoEntity.Backend _tmpBackend;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCreatedOrigAt) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfMediaType) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfThumbSmallUrl) && _cursor.isNull(_cursorIndexOfThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfChecksum) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfDeviceRef) && _cursor.isNull(_cursorIndexOfClientCreatedAt) && _cursor.isNull(_cursorIndexOfClientModifiedAt) && _cursor.isNull(_cursorIndexOfClientFileName) && _cursor.isNull(_cursorIndexOfExist)) ) {
          _tmpBackend = new PhotoEntity.Backend();
          _tmpBackend.setId(_cursor.getString(_cursorIndexOfId_1));
          _tmpBackend.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          _tmpBackend.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          _tmpBackend.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
          _tmpBackend.setCreatedOrigAt(_cursor.getLong(_cursorIndexOfCreatedOrigAt));
          _tmpBackend.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpBackend.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
          _tmpBackend.setWidth(_cursor.getInt(_cursorIndexOfWidth));
          _tmpBackend.setHeight(_cursor.getInt(_cursorIndexOfHeight));
          _tmpBackend.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _tmpBackend.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpBackend.setPreviewUrl(_cursor.getString(_cursorIndexOfPreviewUrl));
          _tmpBackend.setThumbSmallUrl(_cursor.getString(_cursorIndexOfThumbSmallUrl));
          _tmpBackend.setThumbMiddleUrl(_cursor.getString(_cursorIndexOfThumbMiddleUrl));
          _tmpBackend.setSize(_cursor.getLong(_cursorIndexOfSize));
          _tmpBackend.setChecksum(_cursor.getString(_cursorIndexOfChecksum));
          _tmpBackend.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
          _tmpBackend.setDeviceRef(_cursor.getString(_cursorIndexOfDeviceRef));
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
          }
          _tmpBackend.setClientCreatedAt(_tmpClientCreatedAt);
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
          }
          _tmpBackend.setClientModifiedAt(_tmpClientModifiedAt);
          _tmpBackend.setClientFileName(_cursor.getString(_cursorIndexOfClientFileName));
          final boolean _tmpExist;
          _tmpExist = _cursor.getInt(_cursorIndexOfExist) != 0;
          _tmpBackend.setExist(_tmpExist);
        }  else  {
          _tmpBackend = null;
        }
        final PhotoEntity.Local _tmpLocal;
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfMediaStoreBucketId) && _cursor.isNull(_cursorIndexOfMediaStoreTakenAt) && _cursor.isNull(_cursorIndexOfMediaStoreAddedAt) && _cursor.isNull(_cursorIndexOfMediaStoreModifiedAt) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfMediaType_1) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfBucketEnabled) && _cursor.isNull(_cursorIndexOfExist_1)) ) {
          _tmpLocal = new PhotoEntity.Local();
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_2);
          _tmpLocal.setId(_tmpId_1);
          final String _tmpPath;
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
          _tmpLocal.setPath(_tmpPath);
          final String _tmpMediaStoreBucketId;
          _tmpMediaStoreBucketId = _cursor.getString(_cursorIndexOfMediaStoreBucketId);
          _tmpLocal.setMediaStoreBucketId(_tmpMediaStoreBucketId);
          final long _tmpMediaStoreTakenAt;
          _tmpMediaStoreTakenAt = _cursor.getLong(_cursorIndexOfMediaStoreTakenAt);
          _tmpLocal.setMediaStoreTakenAt(_tmpMediaStoreTakenAt);
          final long _tmpMediaStoreAddedAt;
          _tmpMediaStoreAddedAt = _cursor.getLong(_cursorIndexOfMediaStoreAddedAt);
          _tmpLocal.setMediaStoreAddedAt(_tmpMediaStoreAddedAt);
          final long _tmpMediaStoreModifiedAt;
          _tmpMediaStoreModifiedAt = _cursor.getLong(_cursorIndexOfMediaStoreModifiedAt);
          _tmpLocal.setMediaStoreModifiedAt(_tmpMediaStoreModifiedAt);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude_1);
          _tmpLocal.setLongitude(_tmpLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude_1);
          _tmpLocal.setLatitude(_tmpLatitude);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth_1);
          _tmpLocal.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight_1);
          _tmpLocal.setHeight(_tmpHeight);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize_1);
          _tmpLocal.setSize(_tmpSize);
          final String _tmpMediaType;
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType_1);
          _tmpLocal.setMediaType(_tmpMediaType);
          final String _tmpFileName;
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          _tmpLocal.setFileName(_tmpFileName);
          final boolean _tmpBucketEnabled;
          _tmpBucketEnabled = _cursor.getInt(_cursorIndexOfBucketEnabled) != 0;
          _tmpLocal.setBucketEnabled(_tmpBucketEnabled);
          final boolean _tmpExist_1;
          _tmpExist_1 = _cursor.getInt(_cursorIndexOfExist_1) != 0;
          _tmpLocal.setExist(_tmpExist_1);
        }  else  {
          _tmpLocal = null;
        }
        final PhotoEntity.Header _tmpHeader;
        if (! (_cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfExist_2)) ) {
          _tmpHeader = new PhotoEntity.Header();
          final boolean _tmpHeader_1;
          _tmpHeader_1 = _cursor.getInt(_cursorIndexOfHeader) != 0;
          _tmpHeader.setHeader(_tmpHeader_1);
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          _tmpHeader.setDate(_tmpDate);
          final boolean _tmpExist_2;
          _tmpExist_2 = _cursor.getInt(_cursorIndexOfExist_2) != 0;
          _tmpHeader.setExist(_tmpExist_2);
        }  else  {
          _tmpHeader = null;
        }
        final PhotoEntity.Upload _tmpUpload;
        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfOperationId) && _cursor.isNull(_cursorIndexOfProxyUploadId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfForced) && _cursor.isNull(_cursorIndexOfRetryCount) && _cursor.isNull(_cursorIndexOfNextRetryAt)) ) {
          _tmpUpload = new PhotoEntity.Upload();
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpUpload.setStatus(_tmpStatus);
          final float _tmpProgress;
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
          _tmpUpload.setProgress(_tmpProgress);
          final String _tmpOperationId;
          _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
          _tmpUpload.setOperationId(_tmpOperationId);
          final String _tmpProxyUploadId;
          _tmpProxyUploadId = _cursor.getString(_cursorIndexOfProxyUploadId);
          _tmpUpload.setProxyUploadId(_tmpProxyUploadId);
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
          _tmpUpload.setItemId(_tmpItemId);
          final boolean _tmpForced;
          _tmpForced = _cursor.getInt(_cursorIndexOfForced) != 0;
          _tmpUpload.setForced(_tmpForced);
          final int _tmpRetryCount;
          _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
          _tmpUpload.setRetryCount(_tmpRetryCount);
          final long _tmpNextRetryAt;
          _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
          _tmpUpload.setNextRetryAt(_tmpNextRetryAt);
        }  else  {
          _tmpUpload = null;
        }
        final PhotoEntity.Common _tmpCommon;
        if (! (_cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfAddressCreatedAt)) ) {
          _tmpCommon = new PhotoEntity.Common();
          final boolean _tmpDeleted;
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
          _tmpCommon.setDeleted(_tmpDeleted);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          _tmpCommon.setCreatedAt(_tmpCreatedAt);
          final long _tmpAddressCreatedAt;
          _tmpAddressCreatedAt = _cursor.getLong(_cursorIndexOfAddressCreatedAt);
          _tmpCommon.setAddressCreatedAt(_tmpAddressCreatedAt);
        }  else  {
          _tmpCommon = null;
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
   * Exact match on the stored device path; returns the first match or null.
   */
  @Override
  public PhotoEntity getPhotoByLocalPath(final String localPath) {
    final String _sql = "SELECT * FROM photo WHERE local_path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localPath);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("backend_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("backend_created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
      final int _cursorIndexOfCreatedOrigAt = _cursor.getColumnIndexOrThrow("backend_created_orig_at");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("backend_description");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("backend_width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("backend_height");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("backend_longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("backend_latitude");
      final int _cursorIndexOfPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
      final int _cursorIndexOfThumbSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
      final int _cursorIndexOfThumbMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("backend_size");
      final int _cursorIndexOfChecksum = _cursor.getColumnIndexOrThrow("backend_checksum");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("backend_device_id");
      final int _cursorIndexOfDeviceRef = _cursor.getColumnIndexOrThrow("backend_device_ref");
      final int _cursorIndexOfClientCreatedAt = _cursor.getColumnIndexOrThrow("backend_client_created_at");
      final int _cursorIndexOfClientModifiedAt = _cursor.getColumnIndexOrThrow("backend_client_modified_at");
      final int _cursorIndexOfClientFileName = _cursor.getColumnIndexOrThrow("backend_client_file_name");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("backend_is_exist");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("local_path");
      final int _cursorIndexOfMediaStoreBucketId = _cursor.getColumnIndexOrThrow("local_media_store_bucket_id");
      final int _cursorIndexOfMediaStoreTakenAt = _cursor.getColumnIndexOrThrow("local_media_store_taken_at");
      final int _cursorIndexOfMediaStoreAddedAt = _cursor.getColumnIndexOrThrow("local_media_store_added_at");
      final int _cursorIndexOfMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
      final int _cursorIndexOfLongitude_1 = _cursor.getColumnIndexOrThrow("local_longitude");
      final int _cursorIndexOfLatitude_1 = _cursor.getColumnIndexOrThrow("local_latitude");
      final int _cursorIndexOfWidth_1 = _cursor.getColumnIndexOrThrow("local_width");
      final int _cursorIndexOfHeight_1 = _cursor.getColumnIndexOrThrow("local_height");
      final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("local_size");
      final int _cursorIndexOfMediaType_1 = _cursor.getColumnIndexOrThrow("local_media_type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfBucketEnabled = _cursor.getColumnIndexOrThrow("local_is_bucket_enabled");
      final int _cursorIndexOfExist_1 = _cursor.getColumnIndexOrThrow("local_is_exist");
      final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("header_is_header");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfExist_2 = _cursor.getColumnIndexOrThrow("header_is_exist");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("upload_status");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("upload_progress");
      final int _cursorIndexOfOperationId = _cursor.getColumnIndexOrThrow("upload_operation_id");
      final int _cursorIndexOfProxyUploadId = _cursor.getColumnIndexOrThrow("upload_proxy_upload_id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("upload_item_id");
      final int _cursorIndexOfForced = _cursor.getColumnIndexOrThrow("upload_is_forced");
      final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("upload_retry_count");
      final int _cursorIndexOfNextRetryAt = _cursor.getColumnIndexOrThrow("upload_next_retry_at");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("common_is_deleted");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("common_created_at");
      final int _cursorIndexOfAddressCreatedAt = _cursor.getColumnIndexOrThrow("common_address_created_at");
      final PhotoEntity _result;
      // Same all-NULL rules decide which parts of the entity exist.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PhotoEntity.Backend _tmpBackend;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCreatedOrigAt) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfMediaType) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfThumbSmallUrl) && _cursor.isNull(_cursorIndexOfThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfChecksum) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfDeviceRef) && _cursor.isNull(_cursorIndexOfClientCreatedAt) && _cursor.isNull(_cursorIndexOfClientModifiedAt) && _cursor.isNull(_cursorIndexOfClientFileName) && _cursor.isNull(_cursorIndexOfExist)) ) {
          _tmpBackend = new PhotoEntity.Backend();
          _tmpBackend.setId(_cursor.getString(_cursorIndexOfId_1));
          _tmpBackend.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          _tmpBackend.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          _tmpBackend.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
          _tmpBackend.setCreatedOrigAt(_cursor.getLong(_cursorIndexOfCreatedOrigAt));
          _tmpBackend.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpBackend.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
          _tmpBackend.setWidth(_cursor.getInt(_cursorIndexOfWidth));
          _tmpBackend.setHeight(_cursor.getInt(_cursorIndexOfHeight));
          _tmpBackend.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _tmpBackend.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpBackend.setPreviewUrl(_cursor.getString(_cursorIndexOfPreviewUrl));
          _tmpBackend.setThumbSmallUrl(_cursor.getString(_cursorIndexOfThumbSmallUrl));
          _tmpBackend.setThumbMiddleUrl(_cursor.getString(_cursorIndexOfThumbMiddleUrl));
          _tmpBackend.setSize(_cursor.getLong(_cursorIndexOfSize));
          _tmpBackend.setChecksum(_cursor.getString(_cursorIndexOfChecksum));
          _tmpBackend.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
          _tmpBackend.setDeviceRef(_cursor.getString(_cursorIndexOfDeviceRef));
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
          }
          _tmpBackend.setClientCreatedAt(_tmpClientCreatedAt);
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
          }
          _tmpBackend.setClientModifiedAt(_tmpClientModifiedAt);
          _tmpBackend.setClientFileName(_cursor.getString(_cursorIndexOfClientFileName));
          final boolean _tmpExist;
          _tmpExist = _cursor.getInt(_cursorIndexOfExist) != 0;
          _tmpBackend.setExist(_tmpExist);
        }  else  {
          _tmpBackend = null;
        }
        final PhotoEntity.Local _tmpLocal;
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfMediaStoreBucketId) && _cursor.isNull(_cursorIndexOfMediaStoreTakenAt) && _cursor.isNull(_cursorIndexOfMediaStoreAddedAt) && _cursor.isNull(_cursorIndexOfMediaStoreModifiedAt) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfMediaType_1) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfBucketEnabled) && _cursor.isNull(_cursorIndexOfExist_1)) ) {
          _tmpLocal = new PhotoEntity.Local();
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_2);
          _tmpLocal.setId(_tmpId_1);
          final String _tmpPath;
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
          _tmpLocal.setPath(_tmpPath);
          final String _tmpMediaStoreBucketId;
          _tmpMediaStoreBucketId = _cursor.getString(_cursorIndexOfMediaStoreBucketId);
          _tmpLocal.setMediaStoreBucketId(_tmpMediaStoreBucketId);
          final long _tmpMediaStoreTakenAt;
          _tmpMediaStoreTakenAt = _cursor.getLong(_cursorIndexOfMediaStoreTakenAt);
          _tmpLocal.setMediaStoreTakenAt(_tmpMediaStoreTakenAt);
          final long _tmpMediaStoreAddedAt;
          _tmpMediaStoreAddedAt = _cursor.getLong(_cursorIndexOfMediaStoreAddedAt);
          _tmpLocal.setMediaStoreAddedAt(_tmpMediaStoreAddedAt);
          final long _tmpMediaStoreModifiedAt;
          _tmpMediaStoreModifiedAt = _cursor.getLong(_cursorIndexOfMediaStoreModifiedAt);
          _tmpLocal.setMediaStoreModifiedAt(_tmpMediaStoreModifiedAt);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude_1);
          _tmpLocal.setLongitude(_tmpLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude_1);
          _tmpLocal.setLatitude(_tmpLatitude);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth_1);
          _tmpLocal.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight_1);
          _tmpLocal.setHeight(_tmpHeight);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize_1);
          _tmpLocal.setSize(_tmpSize);
          final String _tmpMediaType;
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType_1);
          _tmpLocal.setMediaType(_tmpMediaType);
          final String _tmpFileName;
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          _tmpLocal.setFileName(_tmpFileName);
          final boolean _tmpBucketEnabled;
          _tmpBucketEnabled = _cursor.getInt(_cursorIndexOfBucketEnabled) != 0;
          _tmpLocal.setBucketEnabled(_tmpBucketEnabled);
          final boolean _tmpExist_1;
          _tmpExist_1 = _cursor.getInt(_cursorIndexOfExist_1) != 0;
          _tmpLocal.setExist(_tmpExist_1);
        }  else  {
          _tmpLocal = null;
        }
        final PhotoEntity.Header _tmpHeader;
        if (! (_cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfExist_2)) ) {
          _tmpHeader = new PhotoEntity.Header();
          final boolean _tmpHeader_1;
          _tmpHeader_1 = _cursor.getInt(_cursorIndexOfHeader) != 0;
          _tmpHeader.setHeader(_tmpHeader_1);
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          _tmpHeader.setDate(_tmpDate);
          final boolean _tmpExist_2;
          _tmpExist_2 = _cursor.getInt(_cursorIndexOfExist_2) != 0;
          _tmpHeader.setExist(_tmpExist_2);
        }  else  {
          _tmpHeader = null;
        }
        final PhotoEntity.Upload _tmpUpload;
        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfOperationId) && _cursor.isNull(_cursorIndexOfProxyUploadId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfForced) && _cursor.isNull(_cursorIndexOfRetryCount) && _cursor.isNull(_cursorIndexOfNextRetryAt)) ) {
          _tmpUpload = new PhotoEntity.Upload();
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpUpload.setStatus(_tmpStatus);
          final float _tmpProgress;
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
          _tmpUpload.setProgress(_tmpProgress);
          final String _tmpOperationId;
          _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
          _tmpUpload.setOperationId(_tmpOperationId);
          final String _tmpProxyUploadId;
          _tmpProxyUploadId = _cursor.getString(_cursorIndexOfProxyUploadId);
          _tmpUpload.setProxyUploadId(_tmpProxyUploadId);
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
          _tmpUpload.setItemId(_tmpItemId);
          final boolean _tmpForced;
          _tmpForced = _cursor.getInt(_cursorIndexOfForced) != 0;
          _tmpUpload.setForced(_tmpForced);
          final int _tmpRetryCount;
          _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
          _tmpUpload.setRetryCount(_tmpRetryCount);
          final long _tmpNextRetryAt;
          _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
          _tmpUpload.setNextRetryAt(_tmpNextRetryAt);
        }  else  {
          _tmpUpload = null;
        }
        final PhotoEntity.Common _tmpCommon;
        if (! (_cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfAddressCreatedAt)) ) {
          _tmpCommon = new PhotoEntity.Common();
          final boolean _tmpDeleted;
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
          _tmpCommon.setDeleted(_tmpDeleted);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          _tmpCommon.setCreatedAt(_tmpCreatedAt);
          final long _tmpAddressCreatedAt;
          _tmpAddressCreatedAt = _cursor.getLong(_cursorIndexOfAddressCreatedAt);
          _tmpCommon.setAddressCreatedAt(_tmpAddressCreatedAt);
        }  else  {
          _tmpCommon = null;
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
   * Paged timeline of visible photos without header rows, newest first by common_created_at.
   */
  @Override
  public DataSource.Factory<Integer, PhotoTimelineItemDto> getAllTimelineItemsFactory() {
    // A row shows only when common_is_deleted is exactly 0, local_is_bucket_enabled is non-zero
    // and header_is_header is exactly 0; NULL in any of these hides it. Rows with equal
    // common_created_at have no tie-breaker, so their relative order is up to SQLite.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            autoid,\n"
            + "            local_id,\n"
            + "            backend_id,\n"
            + "            common_created_at,\n"
            + "            local_media_store_added_at,\n"
            + "            backend_created_orig_at,\n"
            + "            local_media_store_modified_at,\n"
            + "            backend_updated_at,\n"
            + "            backend_user_id,\n"
            + "            backend_description,\n"
            + "            backend_media_type,\n"
            + "            local_media_type,\n"
            + "            backend_width,\n"
            + "            local_width,\n"
            + "            backend_height,\n"
            + "            local_height,\n"
            + "            backend_preview_url,\n"
            + "            backend_small_url,\n"
            + "            backend_middle_url,\n"
            + "            backend_size,\n"
            + "            local_size,\n"
            + "            local_path,\n"
            + "            upload_status,\n"
            + "            upload_progress,\n"
            + "            header_is_header\n"
            + "        FROM photo\n"
            + "        WHERE\n"
            + "            common_is_deleted = 0\n"
            + "            AND\n"
            + "            local_is_bucket_enabled != 0\n"
            + "            AND\n"
            + "            header_is_header = 0\n"
            + "        ORDER BY common_created_at DESC\n";
    // No bind arguments. The one query object is shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each create() call returns a fresh LimitOffsetDataSource. A source is invalidated when the
    // photo table changes, and the paging library then asks the factory for a new one.
    return new DataSource.Factory<Integer, PhotoTimelineItemDto>() {
      @Override
      public LimitOffsetDataSource<PhotoTimelineItemDto> create() {
        // true makes the count and page loads run inside a transaction so both see the same data;
        // photo is the table whose changes invalidate this source.
        return new LimitOffsetDataSource<PhotoTimelineItemDto>(__db, _statement, true, new String[]{"photo"})  {
          @Override
          protected List<PhotoTimelineItemDto> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAutoid = cursor.getColumnIndexOrThrow("autoid");
            final int _cursorIndexOfLocalId = cursor.getColumnIndexOrThrow("local_id");
            final int _cursorIndexOfBackendId = cursor.getColumnIndexOrThrow("backend_id");
            final int _cursorIndexOfCommonCreatedAt = cursor.getColumnIndexOrThrow("common_created_at");
            final int _cursorIndexOfLocalMediaStoreModifiedAt = cursor.getColumnIndexOrThrow("local_media_store_modified_at");
            final int _cursorIndexOfBackendUpdatedAt = cursor.getColumnIndexOrThrow("backend_updated_at");
            final int _cursorIndexOfBackendUserId = cursor.getColumnIndexOrThrow("backend_user_id");
            final int _cursorIndexOfBackendDescription = cursor.getColumnIndexOrThrow("backend_description");
            final int _cursorIndexOfBackendMediaType = cursor.getColumnIndexOrThrow("backend_media_type");
            final int _cursorIndexOfLocalMediaType = cursor.getColumnIndexOrThrow("local_media_type");
            final int _cursorIndexOfBackendWidth = cursor.getColumnIndexOrThrow("backend_width");
            final int _cursorIndexOfLocalWidth = cursor.getColumnIndexOrThrow("local_width");
            final int _cursorIndexOfBackendHeight = cursor.getColumnIndexOrThrow("backend_height");
            final int _cursorIndexOfLocalHeight = cursor.getColumnIndexOrThrow("local_height");
            final int _cursorIndexOfBackendPreviewUrl = cursor.getColumnIndexOrThrow("backend_preview_url");
            final int _cursorIndexOfBackendSmallUrl = cursor.getColumnIndexOrThrow("backend_small_url");
            final int _cursorIndexOfBackendMiddleUrl = cursor.getColumnIndexOrThrow("backend_middle_url");
            final int _cursorIndexOfBackendSize = cursor.getColumnIndexOrThrow("backend_size");
            final int _cursorIndexOfLocalSize = cursor.getColumnIndexOrThrow("local_size");
            final int _cursorIndexOfLocalPath = cursor.getColumnIndexOrThrow("local_path");
            final int _cursorIndexOfUploadStatus = cursor.getColumnIndexOrThrow("upload_status");
            final int _cursorIndexOfUploadProgress = cursor.getColumnIndexOrThrow("upload_progress");
            final int _cursorIndexOfHeaderIsHeader = cursor.getColumnIndexOrThrow("header_is_header");
            // Initial capacity is the row count of this page.
            final List<PhotoTimelineItemDto> _result = new ArrayList<PhotoTimelineItemDto>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PhotoTimelineItemDto _item;
              final long _tmpAutoid;
              // Values are read without NULL checks, unlike the single-entity readers.
              _tmpAutoid = cursor.getLong(_cursorIndexOfAutoid);
              final long _tmpLocalId;
              _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
              final String _tmpBackendId;
              _tmpBackendId = cursor.getString(_cursorIndexOfBackendId);
              final long _tmpCommonCreatedAt;
              _tmpCommonCreatedAt = cursor.getLong(_cursorIndexOfCommonCreatedAt);
              final long _tmpLocalMediaStoreModifiedAt;
              _tmpLocalMediaStoreModifiedAt = cursor.getLong(_cursorIndexOfLocalMediaStoreModifiedAt);
              final long _tmpBackendUpdatedAt;
              _tmpBackendUpdatedAt = cursor.getLong(_cursorIndexOfBackendUpdatedAt);
              final long _tmpBackendUserId;
              _tmpBackendUserId = cursor.getLong(_cursorIndexOfBackendUserId);
              final String _tmpBackendDescription;
              _tmpBackendDescription = cursor.getString(_cursorIndexOfBackendDescription);
              final String _tmpBackendMediaType;
              _tmpBackendMediaType = cursor.getString(_cursorIndexOfBackendMediaType);
              final String _tmpLocalMediaType;
              _tmpLocalMediaType = cursor.getString(_cursorIndexOfLocalMediaType);
              final int _tmpBackendWidth;
              _tmpBackendWidth = cursor.getInt(_cursorIndexOfBackendWidth);
              final int _tmpLocalWidth;
              _tmpLocalWidth = cursor.getInt(_cursorIndexOfLocalWidth);
              final int _tmpBackendHeight;
              _tmpBackendHeight = cursor.getInt(_cursorIndexOfBackendHeight);
              final int _tmpLocalHeight;
              _tmpLocalHeight = cursor.getInt(_cursorIndexOfLocalHeight);
              final String _tmpBackendPreviewUrl;
              _tmpBackendPreviewUrl = cursor.getString(_cursorIndexOfBackendPreviewUrl);
              final String _tmpBackendThumbSmallUrl;
              _tmpBackendThumbSmallUrl = cursor.getString(_cursorIndexOfBackendSmallUrl);
              final String _tmpBackendThumbMiddleUrl;
              _tmpBackendThumbMiddleUrl = cursor.getString(_cursorIndexOfBackendMiddleUrl);
              final long _tmpBackendSize;
              _tmpBackendSize = cursor.getLong(_cursorIndexOfBackendSize);
              final long _tmpLocalSize;
              _tmpLocalSize = cursor.getLong(_cursorIndexOfLocalSize);
              final String _tmpLocalPath;
              _tmpLocalPath = cursor.getString(_cursorIndexOfLocalPath);
              final String _tmpUploadStatus;
              _tmpUploadStatus = cursor.getString(_cursorIndexOfUploadStatus);
              final float _tmpUploadProgress;
              _tmpUploadProgress = cursor.getFloat(_cursorIndexOfUploadProgress);
              final boolean _tmpHeader;
              final int _tmp;
              // Read as an int, with any non-zero value becoming true. In this query the WHERE
              // clause keeps the flag at 0, so the result is always false.
              _tmp = cursor.getInt(_cursorIndexOfHeaderIsHeader);
              _tmpHeader = _tmp != 0;
              // Constructor arguments are positional, 23 in all; their order has to match the
              // parameter order of PhotoTimelineItemDto.
              _item = new PhotoTimelineItemDto(_tmpAutoid,_tmpLocalId,_tmpBackendId,_tmpCommonCreatedAt,_tmpLocalMediaStoreModifiedAt,_tmpBackendUpdatedAt,_tmpBackendUserId,_tmpBackendDescription,_tmpBackendMediaType,_tmpLocalMediaType,_tmpBackendWidth,_tmpLocalWidth,_tmpBackendHeight,_tmpLocalHeight,_tmpBackendPreviewUrl,_tmpBackendThumbSmallUrl,_tmpBackendThumbMiddleUrl,_tmpBackendSize,_tmpLocalSize,_tmpLocalPath,_tmpUploadStatus,_tmpUploadProgress,_tmpHeader);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same columns and mapping as getAllTimelineItemsFactory, but header rows are kept, so headers
   * and photos arrive in one descending stream. A header row appears only if its own
   * common_is_deleted is 0 and its local_is_bucket_enabled is non-zero, like any photo row.
   */
  @Override
  public DataSource.Factory<Integer, PhotoTimelineItemDto> getAllTimelineItemsWithHeadersFactory(
      ) {
    // Without the header_is_header filter, a header row whose common_created_at is one more than
    // the newest photo of its month, the value collectHeaders computes, sorts directly ahead of
    // that photo.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            autoid,\n"
            + "            local_id,\n"
            + "            backend_id,\n"
            + "            common_created_at,\n"
            + "            local_media_store_added_at,\n"
            + "            backend_created_orig_at,\n"
            + "            local_media_store_modified_at,\n"
            + "            backend_updated_at,\n"
            + "            backend_user_id,\n"
            + "            backend_description,\n"
            + "            backend_media_type,\n"
            + "            local_media_type,\n"
            + "            backend_width,\n"
            + "            local_width,\n"
            + "            backend_height,\n"
            + "            local_height,\n"
            + "            backend_preview_url,\n"
            + "            backend_small_url,\n"
            + "            backend_middle_url,\n"
            + "            backend_size,\n"
            + "            local_size,\n"
            + "            local_path,\n"
            + "            upload_status,\n"
            + "            upload_progress,\n"
            + "            header_is_header\n"
            + "        FROM photo\n"
            + "        WHERE\n"
            + "            common_is_deleted = 0\n"
            + "            AND\n"
            + "            local_is_bucket_enabled != 0\n"
            + "        ORDER BY common_created_at DESC \n";
    // As in the header-free factory, one pooled query object backs every data source created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PhotoTimelineItemDto>() {
      @Override
      public LimitOffsetDataSource<PhotoTimelineItemDto> create() {
        // Invalidated on any change to the photo table, including header rebuilds, so the list is
        // reloaded after headers change.
        return new LimitOffsetDataSource<PhotoTimelineItemDto>(__db, _statement, true, new String[]{"photo"})  {
          @Override
          protected List<PhotoTimelineItemDto> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAutoid = cursor.getColumnIndexOrThrow("autoid");
            final int _cursorIndexOfLocalId = cursor.getColumnIndexOrThrow("local_id");
            final int _cursorIndexOfBackendId = cursor.getColumnIndexOrThrow("backend_id");
            final int _cursorIndexOfCommonCreatedAt = cursor.getColumnIndexOrThrow("common_created_at");
            final int _cursorIndexOfLocalMediaStoreModifiedAt = cursor.getColumnIndexOrThrow("local_media_store_modified_at");
            final int _cursorIndexOfBackendUpdatedAt = cursor.getColumnIndexOrThrow("backend_updated_at");
            final int _cursorIndexOfBackendUserId = cursor.getColumnIndexOrThrow("backend_user_id");
            final int _cursorIndexOfBackendDescription = cursor.getColumnIndexOrThrow("backend_description");
            final int _cursorIndexOfBackendMediaType = cursor.getColumnIndexOrThrow("backend_media_type");
            final int _cursorIndexOfLocalMediaType = cursor.getColumnIndexOrThrow("local_media_type");
            final int _cursorIndexOfBackendWidth = cursor.getColumnIndexOrThrow("backend_width");
            final int _cursorIndexOfLocalWidth = cursor.getColumnIndexOrThrow("local_width");
            final int _cursorIndexOfBackendHeight = cursor.getColumnIndexOrThrow("backend_height");
            final int _cursorIndexOfLocalHeight = cursor.getColumnIndexOrThrow("local_height");
            final int _cursorIndexOfBackendPreviewUrl = cursor.getColumnIndexOrThrow("backend_preview_url");
            final int _cursorIndexOfBackendSmallUrl = cursor.getColumnIndexOrThrow("backend_small_url");
            final int _cursorIndexOfBackendMiddleUrl = cursor.getColumnIndexOrThrow("backend_middle_url");
            final int _cursorIndexOfBackendSize = cursor.getColumnIndexOrThrow("backend_size");
            final int _cursorIndexOfLocalSize = cursor.getColumnIndexOrThrow("local_size");
            final int _cursorIndexOfLocalPath = cursor.getColumnIndexOrThrow("local_path");
            final int _cursorIndexOfUploadStatus = cursor.getColumnIndexOrThrow("upload_status");
            final int _cursorIndexOfUploadProgress = cursor.getColumnIndexOrThrow("upload_progress");
            final int _cursorIndexOfHeaderIsHeader = cursor.getColumnIndexOrThrow("header_is_header");
            final List<PhotoTimelineItemDto> _result = new ArrayList<PhotoTimelineItemDto>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PhotoTimelineItemDto _item;
              final long _tmpAutoid;
              _tmpAutoid = cursor.getLong(_cursorIndexOfAutoid);
              final long _tmpLocalId;
              _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
              final String _tmpBackendId;
              _tmpBackendId = cursor.getString(_cursorIndexOfBackendId);
              final long _tmpCommonCreatedAt;
              _tmpCommonCreatedAt = cursor.getLong(_cursorIndexOfCommonCreatedAt);
              final long _tmpLocalMediaStoreModifiedAt;
              _tmpLocalMediaStoreModifiedAt = cursor.getLong(_cursorIndexOfLocalMediaStoreModifiedAt);
              final long _tmpBackendUpdatedAt;
              _tmpBackendUpdatedAt = cursor.getLong(_cursorIndexOfBackendUpdatedAt);
              final long _tmpBackendUserId;
              _tmpBackendUserId = cursor.getLong(_cursorIndexOfBackendUserId);
              final String _tmpBackendDescription;
              _tmpBackendDescription = cursor.getString(_cursorIndexOfBackendDescription);
              final String _tmpBackendMediaType;
              _tmpBackendMediaType = cursor.getString(_cursorIndexOfBackendMediaType);
              final String _tmpLocalMediaType;
              _tmpLocalMediaType = cursor.getString(_cursorIndexOfLocalMediaType);
              final int _tmpBackendWidth;
              _tmpBackendWidth = cursor.getInt(_cursorIndexOfBackendWidth);
              final int _tmpLocalWidth;
              _tmpLocalWidth = cursor.getInt(_cursorIndexOfLocalWidth);
              final int _tmpBackendHeight;
              _tmpBackendHeight = cursor.getInt(_cursorIndexOfBackendHeight);
              final int _tmpLocalHeight;
              _tmpLocalHeight = cursor.getInt(_cursorIndexOfLocalHeight);
              final String _tmpBackendPreviewUrl;
              _tmpBackendPreviewUrl = cursor.getString(_cursorIndexOfBackendPreviewUrl);
              final String _tmpBackendThumbSmallUrl;
              _tmpBackendThumbSmallUrl = cursor.getString(_cursorIndexOfBackendSmallUrl);
              final String _tmpBackendThumbMiddleUrl;
              _tmpBackendThumbMiddleUrl = cursor.getString(_cursorIndexOfBackendMiddleUrl);
              final long _tmpBackendSize;
              _tmpBackendSize = cursor.getLong(_cursorIndexOfBackendSize);
              final long _tmpLocalSize;
              _tmpLocalSize = cursor.getLong(_cursorIndexOfLocalSize);
              final String _tmpLocalPath;
              _tmpLocalPath = cursor.getString(_cursorIndexOfLocalPath);
              final String _tmpUploadStatus;
              _tmpUploadStatus = cursor.getString(_cursorIndexOfUploadStatus);
              final float _tmpUploadProgress;
              _tmpUploadProgress = cursor.getFloat(_cursorIndexOfUploadProgress);
              final boolean _tmpHeader;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfHeaderIsHeader);
              // Here the flag is true for header rows, which is how a consumer tells headers from
              // photos in this stream.
              _tmpHeader = _tmp != 0;
              _item = new PhotoTimelineItemDto(_tmpAutoid,_tmpLocalId,_tmpBackendId,_tmpCommonCreatedAt,_tmpLocalMediaStoreModifiedAt,_tmpBackendUpdatedAt,_tmpBackendUserId,_tmpBackendDescription,_tmpBackendMediaType,_tmpLocalMediaType,_tmpBackendWidth,_tmpLocalWidth,_tmpBackendHeight,_tmpLocalHeight,_tmpBackendPreviewUrl,_tmpBackendThumbSmallUrl,_tmpBackendThumbMiddleUrl,_tmpBackendSize,_tmpLocalSize,_tmpLocalPath,_tmpUploadStatus,_tmpUploadProgress,_tmpHeader);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * COUNT(backend_id) skips NULL ids, and the WHERE clause drops empty ids, header rows and rows
   * flagged deleted. An aggregate query always yields one row, so the 0 fallback only covers a
   * cursor that returns no rows.
   */
  @Override
  public int getBackendPhotosCount() {
    final String _sql = "SELECT COUNT(backend_id) FROM photo \n"
            + "        WHERE backend_id != '' AND common_is_deleted = 0 AND header_is_header = 0";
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
   * Computes one header per local calendar month from the visible non-header photos; it only reads
   * and writes nothing.
   */
  @Override
  public List<HeaderDto> collectHeaders() {
    // common_created_at holds milliseconds: integer division by 1000 gives whole seconds for
    // 'unixepoch', and 'localtime' shifts them to the device zone, so months split at local
    // midnight. Each group yields its month text in year-dash-month form and its newest time plus
    // 1. A group whose newest photo is at 5,000 ms gets 5,001, so the header sorts just ahead of
    // that photo in descending order.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            0 AS autoid,\n"
            + "            strftime(\"%Y-%m\", datetime(max(common_created_at)/1000, 'unixepoch', 'localtime')) AS header_date,\n"
            + "            max(common_created_at + 1) AS common_created_at\n"
            + "        FROM photo\n"
            + "        WHERE\n"
            + "            common_is_deleted = 0\n"
            + "        AND\n"
            + "            local_is_bucket_enabled != 0\n"
            + "        AND\n"
            + "            header_is_header = 0\n"
            + "        GROUP BY strftime(\"%Y-%m\", datetime(common_created_at/1000, 'unixepoch', 'localtime')) \n"
            + "    ";
    // No bind arguments. There is no ORDER BY, so the month order of the list is whatever SQLite
    // produces for the grouping.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoid = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfHeaderDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfCommonCreatedAt = _cursor.getColumnIndexOrThrow("common_created_at");
      final List<HeaderDto> _result = new ArrayList<HeaderDto>(_cursor.getCount());
      // One HeaderDto per month group; autoid is always 0, the value the insertion adapters turn
      // into a key chosen by the database.
      while(_cursor.moveToNext()) {
        final HeaderDto _item;
        final long _tmpAutoid;
        _tmpAutoid = _cursor.getLong(_cursorIndexOfAutoid);
        final String _tmpHeaderDate;
        _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
        final long _tmpCommonCreatedAt;
        _tmpCommonCreatedAt = _cursor.getLong(_cursorIndexOfCommonCreatedAt);
        _item = new HeaderDto(_tmpAutoid,_tmpHeaderDate,_tmpCommonCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * date must use the same year-dash-month text that collectHeaders produces. Returns the first
   * non-deleted header row with that text, or null.
   */
  @Override
  public HeaderDto getHeaderByDate(final String date) {
    final String _sql = "\n"
            + "        SELECT autoid, header_date, common_created_at\n"
            + "        FROM photo\n"
            + "        WHERE\n"
            + "            header_date = ?\n"
            + "        AND\n"
            + "            common_is_deleted = 0\n"
            + "        AND\n"
            + "            header_is_header = 1 \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and header_date = NULL is never true, so the result is null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoid = _cursor.getColumnIndexOrThrow("autoid");
      final int _cursorIndexOfHeaderDate = _cursor.getColumnIndexOrThrow("header_date");
      final int _cursorIndexOfCommonCreatedAt = _cursor.getColumnIndexOrThrow("common_created_at");
      final HeaderDto _result;
      // Only autoid, header_date and common_created_at are selected, which is all HeaderDto takes.
      if(_cursor.moveToFirst()) {
        final long _tmpAutoid;
        _tmpAutoid = _cursor.getLong(_cursorIndexOfAutoid);
        final String _tmpHeaderDate;
        _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
        final long _tmpCommonCreatedAt;
        _tmpCommonCreatedAt = _cursor.getLong(_cursorIndexOfCommonCreatedAt);
        _result = new HeaderDto(_tmpAutoid,_tmpHeaderDate,_tmpCommonCreatedAt);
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
   * Streams the visible non-header photos of one local month, newest first, and emits a new list
   * whenever the photo table changes.
   */
  @Override
  public Flowable<List<PhotoTimelineItemDto>> getItemsOfSectionAsync(final long header) {
    // header is a millisecond timestamp. The SQL turns it into its local year-dash-month text and
    // compares that with the same text computed for each row through the header alias, which
    // SQLite allows in WHERE. Any timestamp inside a month selects that whole month.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            autoid,\n"
            + "            local_id,\n"
            + "            backend_id,\n"
            + "            common_created_at,\n"
            + "            local_media_store_added_at,\n"
            + "            backend_created_orig_at,\n"
            + "            local_media_store_modified_at,\n"
            + "            backend_updated_at,\n"
            + "            backend_user_id,\n"
            + "            backend_description,\n"
            + "            backend_media_type,\n"
            + "            local_media_type,\n"
            + "            backend_width,\n"
            + "            local_width,\n"
            + "            backend_height,\n"
            + "            local_height,\n"
            + "            backend_preview_url,\n"
            + "            backend_small_url,\n"
            + "            backend_middle_url,\n"
            + "            backend_size,\n"
            + "            local_size,\n"
            + "            local_path,\n"
            + "            upload_status,\n"
            + "            upload_progress,\n"
            + "            header_is_header,\n"
            + "            strftime(\"%Y-%m\", datetime(common_created_at/1000, 'unixepoch', 'localtime')) AS header\n"
            + "        FROM photo\n"
            + "        WHERE\n"
            + "            common_is_deleted = 0\n"
            + "            AND\n"
            + "            local_is_bucket_enabled != 0\n"
            + "            AND\n"
            + "            header_is_header = 0\n"
            + "            AND\n"
            + "            header = strftime(\"%Y-%m\", datetime(?/1000, 'unixepoch', 'localtime'))\n"
            + "        ORDER BY common_created_at DESC \n";
    // One bind argument, the timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once; every rerun of the Flowable reuses this same timestamp.
    _statement.bindLong(_argIndex, header);
    // RxRoom runs the callable when subscribed and again after each change to the photo table,
    // emitting the new list each time.
    return RxRoom.createFlowable(__db, new String[]{"photo"}, new Callable<List<PhotoTimelineItemDto>>() {
      @Override
      public List<PhotoTimelineItemDto> call() throws Exception {
        // Each run opens and closes its own cursor but keeps the bound query for the next run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAutoid = _cursor.getColumnIndexOrThrow("autoid");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBackendId = _cursor.getColumnIndexOrThrow("backend_id");
          final int _cursorIndexOfCommonCreatedAt = _cursor.getColumnIndexOrThrow("common_created_at");
          final int _cursorIndexOfLocalMediaStoreModifiedAt = _cursor.getColumnIndexOrThrow("local_media_store_modified_at");
          final int _cursorIndexOfBackendUpdatedAt = _cursor.getColumnIndexOrThrow("backend_updated_at");
          final int _cursorIndexOfBackendUserId = _cursor.getColumnIndexOrThrow("backend_user_id");
          final int _cursorIndexOfBackendDescription = _cursor.getColumnIndexOrThrow("backend_description");
          final int _cursorIndexOfBackendMediaType = _cursor.getColumnIndexOrThrow("backend_media_type");
          final int _cursorIndexOfLocalMediaType = _cursor.getColumnIndexOrThrow("local_media_type");
          final int _cursorIndexOfBackendWidth = _cursor.getColumnIndexOrThrow("backend_width");
          final int _cursorIndexOfLocalWidth = _cursor.getColumnIndexOrThrow("local_width");
          final int _cursorIndexOfBackendHeight = _cursor.getColumnIndexOrThrow("backend_height");
          final int _cursorIndexOfLocalHeight = _cursor.getColumnIndexOrThrow("local_height");
          final int _cursorIndexOfBackendPreviewUrl = _cursor.getColumnIndexOrThrow("backend_preview_url");
          final int _cursorIndexOfBackendSmallUrl = _cursor.getColumnIndexOrThrow("backend_small_url");
          final int _cursorIndexOfBackendMiddleUrl = _cursor.getColumnIndexOrThrow("backend_middle_url");
          final int _cursorIndexOfBackendSize = _cursor.getColumnIndexOrThrow("backend_size");
          final int _cursorIndexOfLocalSize = _cursor.getColumnIndexOrThrow("local_size");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("local_path");
          final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("upload_status");
          final int _cursorIndexOfUploadProgress = _cursor.getColumnIndexOrThrow("upload_progress");
          final int _cursorIndexOfHeaderIsHeader = _cursor.getColumnIndexOrThrow("header_is_header");
          // The list is sized from the number of matching rows in this run.
          final List<PhotoTimelineItemDto> _result = new ArrayList<PhotoTimelineItemDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoTimelineItemDto _item;
            final long _tmpAutoid;
            _tmpAutoid = _cursor.getLong(_cursorIndexOfAutoid);
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpBackendId;
            _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
            final long _tmpCommonCreatedAt;
            _tmpCommonCreatedAt = _cursor.getLong(_cursorIndexOfCommonCreatedAt);
            final long _tmpLocalMediaStoreModifiedAt;
            _tmpLocalMediaStoreModifiedAt = _cursor.getLong(_cursorIndexOfLocalMediaStoreModifiedAt);
            final long _tmpBackendUpdatedAt;
            _tmpBackendUpdatedAt = _cursor.getLong(_cursorIndexOfBackendUpdatedAt);
            final long _tmpBackendUserId;
            _tmpBackendUserId = _cursor.getLong(_cursorIndexOfBackendUserId);
            final String _tmpBackendDescription;
            _tmpBackendDescription = _cursor.getString(_cursorIndexOfBackendDescription);
            final String _tmpBackendMediaType;
            _tmpBackendMediaType = _cursor.getString(_cursorIndexOfBackendMediaType);
            final String _tmpLocalMediaType;
            _tmpLocalMediaType = _cursor.getString(_cursorIndexOfLocalMediaType);
            final int _tmpBackendWidth;
            _tmpBackendWidth = _cursor.getInt(_cursorIndexOfBackendWidth);
            final int _tmpLocalWidth;
            _tmpLocalWidth = _cursor.getInt(_cursorIndexOfLocalWidth);
            final int _tmpBackendHeight;
            _tmpBackendHeight = _cursor.getInt(_cursorIndexOfBackendHeight);
            final int _tmpLocalHeight;
            _tmpLocalHeight = _cursor.getInt(_cursorIndexOfLocalHeight);
            final String _tmpBackendPreviewUrl;
            _tmpBackendPreviewUrl = _cursor.getString(_cursorIndexOfBackendPreviewUrl);
            final String _tmpBackendThumbSmallUrl;
            _tmpBackendThumbSmallUrl = _cursor.getString(_cursorIndexOfBackendSmallUrl);
            final String _tmpBackendThumbMiddleUrl;
            _tmpBackendThumbMiddleUrl = _cursor.getString(_cursorIndexOfBackendMiddleUrl);
            final long _tmpBackendSize;
            _tmpBackendSize = _cursor.getLong(_cursorIndexOfBackendSize);
            final long _tmpLocalSize;
            _tmpLocalSize = _cursor.getLong(_cursorIndexOfLocalSize);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            final String _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
            final float _tmpUploadProgress;
            _tmpUploadProgress = _cursor.getFloat(_cursorIndexOfUploadProgress);
            final boolean _tmpHeader;
            final int _tmp;
            // Always 0 here, because the WHERE clause keeps only rows with header_is_header = 0.
            _tmp = _cursor.getInt(_cursorIndexOfHeaderIsHeader);
            _tmpHeader = _tmp != 0;
            // Same 23 positional constructor arguments as the paged timeline readers.
            _item = new PhotoTimelineItemDto(_tmpAutoid,_tmpLocalId,_tmpBackendId,_tmpCommonCreatedAt,_tmpLocalMediaStoreModifiedAt,_tmpBackendUpdatedAt,_tmpBackendUserId,_tmpBackendDescription,_tmpBackendMediaType,_tmpLocalMediaType,_tmpBackendWidth,_tmpLocalWidth,_tmpBackendHeight,_tmpLocalHeight,_tmpBackendPreviewUrl,_tmpBackendThumbSmallUrl,_tmpBackendThumbMiddleUrl,_tmpBackendSize,_tmpLocalSize,_tmpLocalPath,_tmpUploadStatus,_tmpUploadProgress,_tmpHeader);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query lives as long as the callable, since every emission reruns it. It goes
      // back to Room's pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
