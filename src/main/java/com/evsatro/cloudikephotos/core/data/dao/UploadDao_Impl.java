/*
 * Implements the abstract UploadDao on a Room database that holds four tables: photo_master,
 * photo_attr, upload and local_file. Whole-entity writes go through insertion, deletion and update
 * adapters that the constructor builds once. Fixed-shape updates reuse shared prepared statements,
 * which are acquired, bound, run inside a transaction and then released. Reads bind a
 * RoomSQLiteQuery, map cursor columns by name into entity objects, and return a first row, a list,
 * a count, or an RxJava Observable that runs again when watched tables change. The composite
 * queries join a photo with its attribute row and its upload row and return them as one
 * PhotoWithAttrAndUploadDto.
 */
package com.evsatro.cloudikephotos.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity;
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity;
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity;
import com.evsatro.cloudikephotos.core.data.entity.UploadEntity;
import com.evsatro.cloudikephotos.core.data.internaldto.PhotoWithAttrAndUploadDto;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and is set once in the constructor, so the only state an instance holds is
 * the database handle and the statement objects built against it. Each public method opens and
 * closes its own cursor or transaction, and no method depends on another having been called first.
 */
@SuppressWarnings("unchecked")
public final class UploadDao_Impl extends UploadDao {
  /**
   * Database handle shared by every adapter, statement and query below. Transactions begin and end
   * on it, and the Observable-returning methods use it to watch table changes.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole PhotoMasterEntity as one new photo_master row. It binds all 21 columns in the
   * order of the column list in its SQL.
   */
  private final EntityInsertionAdapter<PhotoMasterEntity> __insertionAdapterOfPhotoMasterEntity;

  /**
   * Writes a whole PhotoAttrEntity as one new photo_attr row, binding its 13 columns by position.
   */
  private final EntityInsertionAdapter<PhotoAttrEntity> __insertionAdapterOfPhotoAttrEntity;

  /**
   * Writes a whole UploadEntity as one new upload row, binding its 8 columns by position.
   */
  private final EntityInsertionAdapter<UploadEntity> __insertionAdapterOfUploadEntity;

  /**
   * Deletes a photo_master row by matching only its photo_autoid key. No other field of the passed
   * entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoMasterEntity> __deletionAdapterOfPhotoMasterEntity;

  /**
   * Deletes a photo_attr row by its attr_autoid key alone.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoAttrEntity> __deletionAdapterOfPhotoAttrEntity;

  /**
   * Deletes a local_file row by its file_autoid key alone. Nothing in this class inserts into
   * local_file; it only deletes, updates and reads those rows.
   */
  private final EntityDeletionOrUpdateAdapter<LocalFileEntity> __deletionAdapterOfLocalFileEntity;

  /**
   * Rewrites every column of the photo_master row whose key equals the entity's autoId. The key is
   * bound twice: once in SET and once in WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoMasterEntity> __updateAdapterOfPhotoMasterEntity;

  /**
   * Rewrites every column of the upload row whose key equals the entity's autoId.
   */
  private final EntityDeletionOrUpdateAdapter<UploadEntity> __updateAdapterOfUploadEntity;

  /**
   * Rewrites every column of the photo_attr row whose key equals the entity's autoId.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoAttrEntity> __updateAdapterOfPhotoAttrEntity;

  /**
   * Rewrites every column of the local_file row whose key equals the entity's autoId.
   */
  private final EntityDeletionOrUpdateAdapter<LocalFileEntity> __updateAdapterOfLocalFileEntity;

  /**
   * Reusable statement that removes the upload rows pointing at one photo. A caller acquires it,
   * binds it and releases it within a single method call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadByPhotoAutoId;

  /**
   * Reusable statement that removes every local_file row attached to one attribute id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesByAttrId;

  /**
   * Reusable statement that sets upload_status on a single photo_master row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Reusable statement that sets retry_count and next_retry_at together on a single upload row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRetryCount;

  /**
   * Reusable statement that sets progress on a single upload row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  /**
   * Reusable statement that moves local_file rows from one attribute id to another.
   */
  private final SharedSQLiteStatement __preparedStmtOfAssignLocalFilesFromOldAttrToNew;

  /**
   * Reusable statement that copies the chosen local file's id, path and local id into one
   * photo_attr row.
   */
  private final SharedSQLiteStatement __preparedStmtOfReassignPhotoAttrToFile;

  /**
   * Reusable statement with no parameters that moves every PERMANENT_ERROR photo back to PENDING.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetAllPermanentErroneousItemsToPending;

  /**
   * Builds every adapter and shared statement up front against the given database. The SQL text of
   * each is fixed, so later calls only bind values and run. Nothing here touches the database yet.
   */
  public UploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoMasterEntity = new EntityInsertionAdapter<PhotoMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an autoId of 0 into NULL, so an entity that was never saved goes in
        // without an explicit key and the table decides the key. INSERT OR IGNORE skips the row
        // quietly on a constraint conflict instead of throwing. In that case insertAndReturnId
        // reports -1 rather than a row id.
        return "INSERT OR IGNORE INTO `photo_master` (`photo_autoid`,`attr_id_p`,`backend_id`,`user_id`,`created_at`,`updated_at`,`deleted_at`,`created_orig_at`,`description`,`preview_url`,`small_url`,`middle_url`,`client_created_at`,`client_modified_at`,`backend_is_exist`,`backend_trash_is_exist`,`upload_status`,`is_header`,`header_date`,`header_is_exist`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoMasterEntity value) {
        // Positions are 1-based and must follow the column list above: position 1 is the key that
        // nullif inspects, and position 21 is is_deleted.
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getAttrId());
        // Nullable reference fields need an explicit bindNull. This applies to String and boxed
        // Long values; bindString or bindLong cannot take a Java null.
        if (value.getBackendId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackendId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDeletedAt());
        }
        // createdOrigAt is a primitive long, so it is bound directly and can never be stored as
        // NULL by this adapter.
        stmt.bindLong(8, value.getCreatedOrigAt());
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreviewUrl());
        }
        if (value.getThumbSmallUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbSmallUrl());
        }
        if (value.getThumbMiddleUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbMiddleUrl());
        }
        if (value.getClientCreatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getClientCreatedAt());
        }
        if (value.getClientModifiedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getClientModifiedAt());
        }
        // SQLite has no boolean type. Flags are stored as 1 for true and 0 for false, and the read
        // paths turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getBackendIsExist() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBackendTrashIsExist() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getUploadStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUploadStatus());
        }
        final int _tmp_2;
        _tmp_2 = value.isHeader() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        if (value.getHeaderDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHeaderDate());
        }
        final int _tmp_3;
        _tmp_3 = value.getHeaderIsExist() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
      }
    };
    this.__insertionAdapterOfPhotoAttrEntity = new EntityInsertionAdapter<PhotoAttrEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nullif/IGNORE pattern as the photo insert: an attribute with autoId 0 gets
        // a key assigned, and a conflicting row is skipped with a result of -1.
        return "INSERT OR IGNORE INTO `photo_attr` (`attr_autoid`,`file_id`,`file_path`,`file_local_id`,`media_type`,`mime_type`,`width`,`height`,`longitude`,`latitude`,`size`,`checksum`,`is_bucket_enabled_a`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoAttrEntity value) {
        // Position 2 is file_id, a primitive long, so an attribute with no linked file is stored
        // with whatever number the entity holds, never NULL.
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getFileId());
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        // fileLocalId is the one nullable numeric field of an attribute. It is stored as NULL when
        // absent and read back as null by the getters below.
        if (value.getFileLocalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFileLocalId());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMediaType());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMimeType());
        }
        // Width, height and size are primitives bound as integers, and longitude and latitude are
        // bound as doubles. None of these five columns is ever written as NULL here.
        stmt.bindLong(7, value.getWidth());
        stmt.bindLong(8, value.getHeight());
        stmt.bindDouble(9, value.getLongitude());
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindLong(11, value.getSize());
        if (value.getChecksum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChecksum());
        }
        final int _tmp;
        _tmp = value.isBucketEnabled() ? 1 : 0;
        // Position 13 is is_bucket_enabled_a. The composite query and the processing count both
        // require it to be nonzero before a photo is offered for upload.
        stmt.bindLong(13, _tmp);
      }
    };
    this.__insertionAdapterOfUploadEntity = new EntityInsertionAdapter<UploadEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nullif/IGNORE insert. If it is combined with a uniqueness rule on photo_id
        // that is not shown here, a second upload for the same photo would be skipped rather than
        // duplicated.
        return "INSERT OR IGNORE INTO `upload` (`upload_autoid`,`photo_id`,`operation_id`,`proxy_upload_id`,`is_forced`,`retry_count`,`next_retry_at`,`progress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadEntity value) {
        // autoId 0 becomes NULL through nullif. photo_id links this upload to
        // photo_master.photo_autoid, which is the join key used by the composite queries.
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getPhotoId());
        if (value.getOperationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOperationId());
        }
        if (value.getProxyUploadId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProxyUploadId());
        }
        // is_forced is stored as 1 or 0. The forced composite query and getPhotosByIdsForcedAsync
        // match it with = 1, and markUploadsNonForcedByPhotoIds resets it to 0.
        final int _tmp;
        _tmp = value.isForced() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getRetryCount());
        // next_retry_at is a primitive long that the composite queries sort on in ascending order,
        // so a lower value is served sooner.
        stmt.bindLong(7, value.getNextRetryAt());
        // progress is a Java float bound through bindDouble. It widens without loss and is read
        // back with getFloat.
        stmt.bindDouble(8, value.getProgress());
      }
    };
    this.__deletionAdapterOfPhotoMasterEntity = new EntityDeletionOrUpdateAdapter<PhotoMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key takes part in the match. A key that no row holds deletes nothing
        // and raises no error.
        return "DELETE FROM `photo_master` WHERE `photo_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoMasterEntity value) {
        // Only the key is bound, so the rest of the entity may hold stale values without any
        // effect on the delete.
        stmt.bindLong(1, value.getAutoId());
      }
    };
    this.__deletionAdapterOfPhotoAttrEntity = new EntityDeletionOrUpdateAdapter<PhotoAttrEntity>(__db) {
      @Override
      public String createQuery() {
        // Deleting an attribute row does not touch the photo_master or local_file rows that point
        // to it through attr_id_p or attr_id_f. Callers handle those separately, for example with
        // deleteFilesByAttrId.
        return "DELETE FROM `photo_attr` WHERE `attr_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoAttrEntity value) {
        stmt.bindLong(1, value.getAutoId());
      }
    };
    this.__deletionAdapterOfLocalFileEntity = new EntityDeletionOrUpdateAdapter<LocalFileEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on file_autoid only. Other local files that share the same attr_id_f are left in
        // place.
        return "DELETE FROM `local_file` WHERE `file_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFileEntity value) {
        stmt.bindLong(1, value.getAutoId());
      }
    };
    this.__updateAdapterOfPhotoMasterEntity = new EntityDeletionOrUpdateAdapter<PhotoMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values clash with a uniqueness rule on another
        // row, that other row is deleted so this update can go through. Because the key in SET is
        // the same value as the key in WHERE, the row keeps its key. If no row has that key,
        // nothing changes.
        return "UPDATE OR REPLACE `photo_master` SET `photo_autoid` = ?,`attr_id_p` = ?,`backend_id` = ?,`user_id` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`created_orig_at` = ?,`description` = ?,`preview_url` = ?,`small_url` = ?,`middle_url` = ?,`client_created_at` = ?,`client_modified_at` = ?,`backend_is_exist` = ?,`backend_trash_is_exist` = ?,`upload_status` = ?,`is_header` = ?,`header_date` = ?,`header_is_exist` = ?,`is_deleted` = ? WHERE `photo_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoMasterEntity value) {
        // Bindings 1 to 21 fill the SET list in column order, exactly as in the insert adapter,
        // and the final binding fills the WHERE key.
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getAttrId());
        if (value.getBackendId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackendId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDeletedAt());
        }
        stmt.bindLong(8, value.getCreatedOrigAt());
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreviewUrl());
        }
        if (value.getThumbSmallUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbSmallUrl());
        }
        if (value.getThumbMiddleUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbMiddleUrl());
        }
        if (value.getClientCreatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getClientCreatedAt());
        }
        if (value.getClientModifiedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getClientModifiedAt());
        }
        final int _tmp;
        _tmp = value.getBackendIsExist() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBackendTrashIsExist() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getUploadStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUploadStatus());
        }
        final int _tmp_2;
        _tmp_2 = value.isHeader() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        if (value.getHeaderDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHeaderDate());
        }
        final int _tmp_3;
        _tmp_3 = value.getHeaderIsExist() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        // Position 22 binds the WHERE photo_autoid placeholder. It uses the entity's own autoId,
        // so the update targets the row the entity was loaded from.
        stmt.bindLong(22, value.getAutoId());
      }
    };
    this.__updateAdapterOfUploadEntity = new EntityDeletionOrUpdateAdapter<UploadEntity>(__db) {
      @Override
      public String createQuery() {
        // Same OR REPLACE rule as the photo update. A clash with another upload row on a unique
        // column removes that row.
        return "UPDATE OR REPLACE `upload` SET `upload_autoid` = ?,`photo_id` = ?,`operation_id` = ?,`proxy_upload_id` = ?,`is_forced` = ?,`retry_count` = ?,`next_retry_at` = ?,`progress` = ? WHERE `upload_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadEntity value) {
        // Positions 1 to 8 follow the SET list, and position 9 is the WHERE key.
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getPhotoId());
        if (value.getOperationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOperationId());
        }
        if (value.getProxyUploadId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProxyUploadId());
        }
        final int _tmp;
        _tmp = value.isForced() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getRetryCount());
        stmt.bindLong(7, value.getNextRetryAt());
        stmt.bindDouble(8, value.getProgress());
        // WHERE key. An UploadEntity whose autoId is 0 matches no stored row, so the update does
        // nothing.
        stmt.bindLong(9, value.getAutoId());
      }
    };
    this.__updateAdapterOfPhotoAttrEntity = new EntityDeletionOrUpdateAdapter<PhotoAttrEntity>(__db) {
      @Override
      public String createQuery() {
        // Same OR REPLACE rule, applied to attributes. updatePhotoAttr returns the number of rows
        // changed, which lets callers detect a missing row from a result of 0.
        return "UPDATE OR REPLACE `photo_attr` SET `attr_autoid` = ?,`file_id` = ?,`file_path` = ?,`file_local_id` = ?,`media_type` = ?,`mime_type` = ?,`width` = ?,`height` = ?,`longitude` = ?,`latitude` = ?,`size` = ?,`checksum` = ?,`is_bucket_enabled_a` = ? WHERE `attr_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoAttrEntity value) {
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getFileId());
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        if (value.getFileLocalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFileLocalId());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMediaType());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMimeType());
        }
        stmt.bindLong(7, value.getWidth());
        stmt.bindLong(8, value.getHeight());
        stmt.bindDouble(9, value.getLongitude());
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindLong(11, value.getSize());
        if (value.getChecksum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChecksum());
        }
        final int _tmp;
        _tmp = value.isBucketEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // WHERE key for the attribute update, taken from the same autoId bound at position 1.
        stmt.bindLong(14, value.getAutoId());
      }
    };
    this.__updateAdapterOfLocalFileEntity = new EntityDeletionOrUpdateAdapter<LocalFileEntity>(__db) {
      @Override
      public String createQuery() {
        // Local files can only be rewritten whole or deleted by this class. The attr_id_f column
        // written here is the link that the reassign, count and preferred-file queries filter on.
        return "UPDATE OR REPLACE `local_file` SET `file_autoid` = ?,`attr_id_f` = ?,`local_id` = ?,`path` = ?,`bucket_id_f` = ?,`taken_at` = ?,`added_at` = ?,`modified_at` = ?,`is_bucket_enabled_f` = ?,`is_exist` = ? WHERE `file_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFileEntity value) {
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getAttrId());
        // localId and the three timestamps are primitive longs and are never written as NULL. Only
        // path and bucket id can be NULL.
        stmt.bindLong(3, value.getLocalId());
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getBucketId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBucketId());
        }
        stmt.bindLong(6, value.getTakenAt());
        stmt.bindLong(7, value.getAddedAt());
        stmt.bindLong(8, value.getModifiedAt());
        final int _tmp;
        _tmp = value.isBucketEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isExist() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // WHERE file_autoid, the 11th placeholder, taken from the entity's own key.
        stmt.bindLong(11, value.getAutoId());
      }
    };
    this.__preparedStmtOfDeleteUploadByPhotoAutoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every upload for the photo, whether there are zero or many. It pairs with
        // getUploadByPhotoId, which reads only the first one.
        final String _query = "DELETE FROM upload WHERE photo_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilesByAttrId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all files of one attribute in one statement. The photo_attr row keeps its
        // file_id, file_path and file_local_id until something rewrites them.
        final String _query = "DELETE FROM local_file WHERE attr_id_f = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the status to any string, or to NULL when the caller passes null. The composite and
        // count queries compare this column with exact string values such as PENDING and
        // UPLOADING.
        final String _query = "\n"
                + "        UPDATE photo_master SET\n"
                + "            upload_status = ?\n"
                + "        WHERE photo_autoid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRetryCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Retry count and next retry time are written together, so a reader never sees a new count
        // with an old schedule. Placeholder order: count, then time, then key.
        final String _query = "\n"
                + "        UPDATE upload SET\n"
                + "            retry_count = ?,\n"
                + "            next_retry_at = ?\n"
                + "        WHERE upload_autoid = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only progress, so frequent progress reports do not rewrite the rest of the
        // upload row.
        final String _query = "\n"
                + "        UPDATE upload SET\n"
                + "            progress = ?\n"
                + "        WHERE upload_autoid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAssignLocalFilesFromOldAttrToNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new attribute id (SET) and the second is the old one
        // (WHERE). Every file of the old attribute moves in one statement. If no file matches,
        // nothing changes.
        final String _query = "UPDATE local_file SET attr_id_f = ? WHERE attr_id_f = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReassignPhotoAttrToFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each of the three subqueries picks the same local file: rows in an enabled bucket first
        // (is_bucket_enabled_f 1 before 0), then the highest file_autoid. The subqueries share
        // identical WHERE and ORDER BY clauses, so file_id, file_path and file_local_id always
        // come from one row. The EXISTS check leaves the attribute untouched when it has no files,
        // instead of writing NULL into all three columns.
        final String _query = "UPDATE photo_attr \n"
                + "        SET\n"
                + "            file_id = (SELECT file_autoid FROM local_file\n"
                + "                       WHERE attr_id_f = ?\n"
                + "                       ORDER BY local_file.is_bucket_enabled_f DESC,\n"
                + "                                local_file.file_autoid DESC\n"
                + "                                LIMIT 1),\n"
                + "            file_path = (SELECT path FROM local_file\n"
                + "                         WHERE attr_id_f = ?\n"
                + "                         ORDER BY local_file.is_bucket_enabled_f DESC,\n"
                + "                                  local_file.file_autoid DESC\n"
                + "                                  LIMIT 1),\n"
                + "            file_local_id = (SELECT local_id FROM local_file\n"
                + "                             WHERE attr_id_f = ?\n"
                + "                             ORDER BY local_file.is_bucket_enabled_f DESC,\n"
                + "                                      local_file.file_autoid DESC\n"
                + "                                      LIMIT 1)\n"
                + "        WHERE\n"
                + "            attr_autoid = ?\n"
                + "            AND\n"
                + "            EXISTS (SELECT file_autoid FROM local_file WHERE attr_id_f = ?)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfResetAllPermanentErroneousItemsToPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses literal status strings, not parameters, so it binds nothing. Every photo in
        // PERMANENT_ERROR, across all media types and buckets, becomes PENDING again and can be
        // picked up by getCompositeItemOfStatus.
        final String _query = "UPDATE photo_master\n"
                + "        SET upload_status = 'PENDING'\n"
                + "        WHERE upload_status = 'PERMANENT_ERROR'\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Returns the new row id. If INSERT OR IGNORE skipped the row because of a conflict, it returns
   * -1 and the table is unchanged.
   */
  @Override
  public long insertPhoto(final PhotoMasterEntity photoEntity) {
    // Fails fast when called from inside a suspending-transaction context, where a blocking
    // transaction on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPhotoMasterEntity.insertAndReturnId(photoEntity);
      // Marking success before the return lets the finally block commit. If the insert throws,
      // endTransaction runs without that mark and rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same flow as insertPhoto, for attributes. A caller can compare the result with -1 to learn
   * that a conflicting attribute was already present.
   */
  @Override
  public long insertPhotoAttr(final PhotoAttrEntity photoAttrEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPhotoAttrEntity.insertAndReturnId(photoAttrEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same flow as insertPhoto, for uploads. The returned id is the value later passed to
   * updateRetryCount, updateProgress and getUploadById.
   */
  @Override
  public long insertUpload(final UploadEntity uploadEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUploadEntity.insertAndReturnId(uploadEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the entity's key within its own transaction and returns nothing, so a caller cannot
   * tell whether a row existed.
   */
  @Override
  public void deletePhotoMaster(final PhotoMasterEntity photoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoMasterEntity.handle(photoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the attribute row by key and leaves every row that refers to it in place.
   */
  @Override
  public void deletePhotoAttr(final PhotoAttrEntity photoAttrEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoAttrEntity.handle(photoAttrEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one local file by key. Attribute rows that copied its path through
   * reassignPhotoAttrToFile keep those copied values.
   */
  @Override
  public void deleteLocalFile(final LocalFileEntity fileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalFileEntity.handle(fileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed: 1 when the key exists and 0 when it does not.
   */
  @Override
  public int updatePhoto(final PhotoMasterEntity photoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfPhotoMasterEntity.handle(photoEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the other update methods, this one discards the changed-row count, so a missing upload
   * row goes unnoticed.
   */
  @Override
  public void updateUpload(final UploadEntity uploadEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUploadEntity.handle(uploadEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when the attribute key exists and 0 otherwise.
   */
  @Override
  public int updatePhotoAttr(final PhotoAttrEntity photoAttrEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfPhotoAttrEntity.handle(photoAttrEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when the file key exists and 0 otherwise.
   */
  @Override
  public int updateLocalFile(final LocalFileEntity fileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfLocalFileEntity.handle(fileEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs UploadDao's own implementation inside one transaction, so every statement it issues
   * commits together or rolls back together. Unlike the other writes, it does not call
   * assertNotSuspendingTransaction first.
   */
  @Override
  public void resetAllUploadingItemsToInterrupted() {
    __db.beginTransaction();
    try {
      // Calls the superclass body directly. Any DAO methods it calls on this object open nested
      // transactions, which join this outer one.
      super.resetAllUploadingItemsToInterrupted();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all upload rows for the photo. If there are none, it finishes without error.
   */
  @Override
  public void deleteUploadByPhotoAutoId(final long photoAutoId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins, and it is released
    // in finally on both the success and the failure path, so the next caller can acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadByPhotoAutoId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, photoAutoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteUploadByPhotoAutoId.release(_stmt);
    }
  }

  @Override
  public void deleteFilesByAttrId(final long attrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesByAttrId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, attrId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFilesByAttrId.release(_stmt);
    }
  }

  /**
   * A null status is bound as NULL. After that, no status-equality query in this class matches the
   * photo.
   */
  @Override
  public void updateStatus(final long photoAutoId, final String uploadStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Position 1 is the SET value and position 2 the WHERE key, which is the reverse of the
    // parameter order in the method signature.
    if (uploadStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uploadStatus);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, photoAutoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Writes a retry schedule for one upload. For example, retryCount 3 and nextRetryAt 5000 give
   * that row retry_count = 3 and next_retry_at = 5000, and rows with smaller next_retry_at values
   * sort ahead of it in the composite queries.
   */
  @Override
  public void updateRetryCount(final long uploadAutoId, final int retryCount,
      final long nextRetryAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetryCount.acquire();
    int _argIndex = 1;
    // retryCount is an int widened to long for binding, and it is read back with getInt.
    _stmt.bindLong(_argIndex, retryCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, nextRetryAt);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uploadAutoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRetryCount.release(_stmt);
    }
  }

  /**
   * progress is bound as a double and stored as REAL. An unknown uploadAutoId changes nothing.
   */
  @Override
  public void updateProgress(final long uploadAutoId, final float progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uploadAutoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  /**
   * Moves files between attributes. For example, with oldAttrId 7 and newAttrId 9, every
   * local_file row with attr_id_f 7 ends up with attr_id_f 9, and getLocalFileCountByAttrId(7)
   * then returns 0.
   */
  @Override
  public void assignLocalFilesFromOldAttrToNew(final long oldAttrId, final long newAttrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAssignLocalFilesFromOldAttrToNew.acquire();
    int _argIndex = 1;
    // newAttrId goes to position 1 because the SET placeholder comes before the WHERE placeholder
    // in the SQL. Swapping the two bindings would move files in the opposite direction.
    _stmt.bindLong(_argIndex, newAttrId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldAttrId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAssignLocalFilesFromOldAttrToNew.release(_stmt);
    }
  }

  /**
   * Refreshes an attribute's file fields from its preferred local file. It is typically useful
   * after assignLocalFilesFromOldAttrToNew or deleteLocalFile has changed which files the
   * attribute owns.
   */
  @Override
  public void reassignPhotoAttrToFile(final long attrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReassignPhotoAttrToFile.acquire();
    int _argIndex = 1;
    // The same id fills all five placeholders: three subquery filters, the target row and the
    // EXISTS check. A different value in any slot would copy fields from another attribute's files
    // or apply the update to the wrong row.
    _stmt.bindLong(_argIndex, attrId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, attrId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, attrId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, attrId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, attrId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReassignPhotoAttrToFile.release(_stmt);
    }
  }

  /**
   * Takes no arguments and binds nothing. It still acquires and releases the shared statement so
   * the compiled SQL is reused.
   */
  @Override
  public void resetAllPermanentErroneousItemsToPending() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllPermanentErroneousItemsToPending.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAllPermanentErroneousItemsToPending.release(_stmt);
    }
  }

  /**
   * Returns the local file with that key, or null when no row matches.
   */
  @Override
  public LocalFileEntity getLocalFileById(final long fileAutoId) {
    final String _sql = "SELECT * FROM local_file WHERE file_autoid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileAutoId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, without copying the cursor and without a cancellation
    // signal. The cursor is closed and the query object is returned to its pool in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws at this point rather than returning wrong data.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_autoid");
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_id_f");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id_f");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfIsBucketEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bucket_enabled_f");
      final int _cursorIndexOfIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exist");
      final LocalFileEntity _result;
      // Only the first row is read. Because file_autoid is the key, there is at most one.
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpAttrId;
        _tmpAttrId = _cursor.getLong(_cursorIndexOfAttrId);
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpBucketId;
        // getString returns null for a NULL column, so path and bucket id come back as null when
        // they are unset.
        _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
        final long _tmpTakenAt;
        _tmpTakenAt = _cursor.getLong(_cursorIndexOfTakenAt);
        final long _tmpAddedAt;
        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        final boolean _tmpIsBucketEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBucketEnabled);
        // Any nonzero stored value counts as true, matching the 1/0 encoding used by the binders.
        _tmpIsBucketEnabled = _tmp != 0;
        final boolean _tmpIsExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExist);
        _tmpIsExist = _tmp_1 != 0;
        _result = new LocalFileEntity(_tmpAutoId,_tmpAttrId,_tmpLocalId,_tmpPath,_tmpBucketId,_tmpTakenAt,_tmpAddedAt,_tmpModifiedAt,_tmpIsBucketEnabled,_tmpIsExist);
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
   * Returns the photo with that key, or null when no row matches.
   */
  @Override
  public PhotoMasterEntity getPhotoById(final long photoAutoId) {
    final String _sql = "SELECT * FROM photo_master WHERE photo_autoid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoAutoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_id_p");
      final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfThumbSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
      final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
      final int _cursorIndexOfClientModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_modified_at");
      final int _cursorIndexOfBackendIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_is_exist");
      final int _cursorIndexOfBackendTrashIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_trash_is_exist");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
      final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "header_date");
      final int _cursorIndexOfHeaderIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "header_is_exist");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final PhotoMasterEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpAttrId;
        _tmpAttrId = _cursor.getLong(_cursorIndexOfAttrId);
        final String _tmpBackendId;
        _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
        final Long _tmpUserId;
        // A nullable Long column has to be checked with isNull first, because getLong returns 0
        // for NULL and a stored 0 would then be indistinguishable from no value.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Long _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        final long _tmpCreatedOrigAt;
        // createdOrigAt is read with getLong without a null check, so a NULL stored in that column
        // would come back as 0.
        _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpPreviewUrl;
        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        final String _tmpThumbSmallUrl;
        _tmpThumbSmallUrl = _cursor.getString(_cursorIndexOfThumbSmallUrl);
        final String _tmpThumbMiddleUrl;
        _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
        final Long _tmpClientCreatedAt;
        if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
          _tmpClientCreatedAt = null;
        } else {
          _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
        }
        final Long _tmpClientModifiedAt;
        if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
          _tmpClientModifiedAt = null;
        } else {
          _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
        }
        final boolean _tmpBackendIsExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackendIsExist);
        _tmpBackendIsExist = _tmp != 0;
        final boolean _tmpBackendTrashIsExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackendTrashIsExist);
        _tmpBackendTrashIsExist = _tmp_1 != 0;
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        final boolean _tmpIsHeader;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeader);
        _tmpIsHeader = _tmp_2 != 0;
        final String _tmpHeaderDate;
        _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
        final boolean _tmpHeaderIsExist;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderIsExist);
        _tmpHeaderIsExist = _tmp_3 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _result = new PhotoMasterEntity(_tmpAutoId,_tmpAttrId,_tmpBackendId,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpCreatedOrigAt,_tmpDescription,_tmpPreviewUrl,_tmpThumbSmallUrl,_tmpThumbMiddleUrl,_tmpClientCreatedAt,_tmpClientModifiedAt,_tmpBackendIsExist,_tmpBackendTrashIsExist,_tmpUploadStatus,_tmpIsHeader,_tmpHeaderDate,_tmpHeaderIsExist,_tmpIsDeleted);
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
   * Finds a photo by its backend id. In SQL, backend_id = NULL is never true, so passing null
   * always returns null, even for photos whose backend_id is NULL.
   */
  @Override
  public PhotoMasterEntity getPhotoByBackendId(final String backendId) {
    final String _sql = "SELECT * FROM photo_master WHERE backend_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (backendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, backendId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_id_p");
      final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfThumbSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
      final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
      final int _cursorIndexOfClientModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_modified_at");
      final int _cursorIndexOfBackendIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_is_exist");
      final int _cursorIndexOfBackendTrashIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_trash_is_exist");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
      final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "header_date");
      final int _cursorIndexOfHeaderIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "header_is_exist");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final PhotoMasterEntity _result;
      // Only the first matching row is used. If several photos share one backend id, which one
      // comes back is not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpAttrId;
        _tmpAttrId = _cursor.getLong(_cursorIndexOfAttrId);
        final String _tmpBackendId;
        _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Long _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        final long _tmpCreatedOrigAt;
        _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpPreviewUrl;
        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        final String _tmpThumbSmallUrl;
        _tmpThumbSmallUrl = _cursor.getString(_cursorIndexOfThumbSmallUrl);
        final String _tmpThumbMiddleUrl;
        _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
        final Long _tmpClientCreatedAt;
        if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
          _tmpClientCreatedAt = null;
        } else {
          _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
        }
        final Long _tmpClientModifiedAt;
        if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
          _tmpClientModifiedAt = null;
        } else {
          _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
        }
        final boolean _tmpBackendIsExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackendIsExist);
        _tmpBackendIsExist = _tmp != 0;
        final boolean _tmpBackendTrashIsExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackendTrashIsExist);
        _tmpBackendTrashIsExist = _tmp_1 != 0;
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        final boolean _tmpIsHeader;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeader);
        _tmpIsHeader = _tmp_2 != 0;
        final String _tmpHeaderDate;
        _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
        final boolean _tmpHeaderIsExist;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderIsExist);
        _tmpHeaderIsExist = _tmp_3 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _result = new PhotoMasterEntity(_tmpAutoId,_tmpAttrId,_tmpBackendId,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpCreatedOrigAt,_tmpDescription,_tmpPreviewUrl,_tmpThumbSmallUrl,_tmpThumbMiddleUrl,_tmpClientCreatedAt,_tmpClientModifiedAt,_tmpBackendIsExist,_tmpBackendTrashIsExist,_tmpUploadStatus,_tmpIsHeader,_tmpHeaderDate,_tmpHeaderIsExist,_tmpIsDeleted);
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
   * Returns one photo that uses the attribute, or null when none does. getPhotoCountByAttrId
   * reports how many there are; this method returns only the first row the cursor gives.
   */
  @Override
  public PhotoMasterEntity getPhotoByAttrId(final long attrId) {
    final String _sql = "SELECT * FROM photo_master WHERE attr_id_p = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_id_p");
      final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfThumbSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
      final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
      final int _cursorIndexOfClientModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_modified_at");
      final int _cursorIndexOfBackendIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_is_exist");
      final int _cursorIndexOfBackendTrashIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_trash_is_exist");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
      final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "header_date");
      final int _cursorIndexOfHeaderIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "header_is_exist");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final PhotoMasterEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpAttrId;
        _tmpAttrId = _cursor.getLong(_cursorIndexOfAttrId);
        final String _tmpBackendId;
        _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Long _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        final long _tmpCreatedOrigAt;
        _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpPreviewUrl;
        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        final String _tmpThumbSmallUrl;
        _tmpThumbSmallUrl = _cursor.getString(_cursorIndexOfThumbSmallUrl);
        final String _tmpThumbMiddleUrl;
        _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
        final Long _tmpClientCreatedAt;
        if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
          _tmpClientCreatedAt = null;
        } else {
          _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
        }
        final Long _tmpClientModifiedAt;
        if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
          _tmpClientModifiedAt = null;
        } else {
          _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
        }
        final boolean _tmpBackendIsExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackendIsExist);
        _tmpBackendIsExist = _tmp != 0;
        final boolean _tmpBackendTrashIsExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackendTrashIsExist);
        _tmpBackendTrashIsExist = _tmp_1 != 0;
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        final boolean _tmpIsHeader;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeader);
        _tmpIsHeader = _tmp_2 != 0;
        final String _tmpHeaderDate;
        _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
        final boolean _tmpHeaderIsExist;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderIsExist);
        _tmpHeaderIsExist = _tmp_3 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _result = new PhotoMasterEntity(_tmpAutoId,_tmpAttrId,_tmpBackendId,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpCreatedOrigAt,_tmpDescription,_tmpPreviewUrl,_tmpThumbSmallUrl,_tmpThumbMiddleUrl,_tmpClientCreatedAt,_tmpClientModifiedAt,_tmpBackendIsExist,_tmpBackendTrashIsExist,_tmpUploadStatus,_tmpIsHeader,_tmpHeaderDate,_tmpHeaderIsExist,_tmpIsDeleted);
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
   * Returns the attribute with that key, or null when none exists.
   */
  @Override
  public PhotoAttrEntity getPhotoAttrById(final long attrAutoId) {
    final String _sql = "SELECT * FROM photo_attr WHERE attr_autoid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attrAutoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The key column is named attr_autoid here, while the entity getter is getAutoId. Only the
      // cursor uses the column name.
      final int _cursorIndexOfAttrAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_autoid");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_local_id");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfIsBucketEnabledA = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bucket_enabled_a");
      final PhotoAttrEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAttrAutoId);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        // fileLocalId keeps NULL as null. The other numeric fields of the attribute read NULL as
        // 0.
        final Long _tmpFileLocalId;
        if (_cursor.isNull(_cursorIndexOfFileLocalId)) {
          _tmpFileLocalId = null;
        } else {
          _tmpFileLocalId = _cursor.getLong(_cursorIndexOfFileLocalId);
        }
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        final boolean _tmpIsBucketEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBucketEnabledA);
        _tmpIsBucketEnabled = _tmp != 0;
        _result = new PhotoAttrEntity(_tmpAutoId,_tmpFileId,_tmpFilePath,_tmpFileLocalId,_tmpMediaType,_tmpMimeType,_tmpWidth,_tmpHeight,_tmpLongitude,_tmpLatitude,_tmpSize,_tmpChecksum,_tmpIsBucketEnabled);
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
   * Looks up an attribute by checksum, for example to find an existing attribute for identical
   * content. A null checksum never matches, because checksum = NULL is never true in SQL.
   */
  @Override
  public PhotoAttrEntity getPhotoAttrByChecksum(final String checksum) {
    final String _sql = "SELECT * FROM photo_attr WHERE checksum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttrAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_autoid");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_local_id");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfIsBucketEnabledA = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bucket_enabled_a");
      final PhotoAttrEntity _result;
      // If several attributes share a checksum, only the first row the cursor yields is returned,
      // and there is no ordering.
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAttrAutoId);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final Long _tmpFileLocalId;
        if (_cursor.isNull(_cursorIndexOfFileLocalId)) {
          _tmpFileLocalId = null;
        } else {
          _tmpFileLocalId = _cursor.getLong(_cursorIndexOfFileLocalId);
        }
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        final boolean _tmpIsBucketEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBucketEnabledA);
        _tmpIsBucketEnabled = _tmp != 0;
        _result = new PhotoAttrEntity(_tmpAutoId,_tmpFileId,_tmpFilePath,_tmpFileLocalId,_tmpMediaType,_tmpMimeType,_tmpWidth,_tmpHeight,_tmpLongitude,_tmpLatitude,_tmpSize,_tmpChecksum,_tmpIsBucketEnabled);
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
   * Returns the upload with that key, or null when none exists.
   */
  @Override
  public UploadEntity getUploadById(final long uploadAutoId) {
    final String _sql = "SELECT * FROM upload WHERE upload_autoid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uploadAutoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_autoid");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_id");
      final int _cursorIndexOfProxyUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_upload_id");
      final int _cursorIndexOfIsForced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forced");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfNextRetryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_retry_at");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final UploadEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpPhotoId;
        _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        final String _tmpOperationId;
        _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
        final String _tmpProxyUploadId;
        _tmpProxyUploadId = _cursor.getString(_cursorIndexOfProxyUploadId);
        final boolean _tmpIsForced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsForced);
        _tmpIsForced = _tmp != 0;
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final long _tmpNextRetryAt;
        _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
        final float _tmpProgress;
        // progress was stored from a float through bindDouble, so reading it with getFloat gives
        // back the value that was saved.
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        _result = new UploadEntity(_tmpAutoId,_tmpPhotoId,_tmpOperationId,_tmpProxyUploadId,_tmpIsForced,_tmpRetryCount,_tmpNextRetryAt,_tmpProgress);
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
   * Returns the first upload whose photo_id matches, or null when the photo has none.
   * deleteUploadByPhotoAutoId, by contrast, removes every match.
   */
  @Override
  public UploadEntity getUploadByPhotoId(final long photoId) {
    final String _sql = "SELECT * FROM upload WHERE photo_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_autoid");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_id");
      final int _cursorIndexOfProxyUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_upload_id");
      final int _cursorIndexOfIsForced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forced");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfNextRetryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_retry_at");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final UploadEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpPhotoId;
        _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        final String _tmpOperationId;
        _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
        final String _tmpProxyUploadId;
        _tmpProxyUploadId = _cursor.getString(_cursorIndexOfProxyUploadId);
        final boolean _tmpIsForced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsForced);
        _tmpIsForced = _tmp != 0;
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final long _tmpNextRetryAt;
        _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        _result = new UploadEntity(_tmpAutoId,_tmpPhotoId,_tmpOperationId,_tmpProxyUploadId,_tmpIsForced,_tmpRetryCount,_tmpNextRetryAt,_tmpProgress);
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
   * Picks the next photo to process for a status. The photo must not be deleted, must have an
   * attribute of one of the given media types in an enabled bucket, and must be strictly smaller
   * than sizeLimit. The earliest next_retry_at wins. Only the first row becomes the result, and
   * null means nothing qualifies.
   */
  @Override
  public PhotoWithAttrAndUploadDto getCompositeItemOfStatus(final String status,
      final List<String> mediaTypes, final long sizeLimit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("photo_master.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("photo_attr.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("upload.*");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM photo_master");
    _stringBuilder.append("\n");
    // The LEFT JOIN to photo_attr is followed by WHERE tests on photo_attr columns. A photo
    // without an attribute row has NULL there, fails those tests, and is never returned.
    _stringBuilder.append("            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid");
    _stringBuilder.append("\n");
    // A photo without an upload row is kept, with all upload columns NULL. Such a photo comes back
    // with a null upload in the DTO.
    _stringBuilder.append("            LEFT JOIN upload ON photo_master.photo_autoid = upload.photo_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE photo_master.upload_status = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND photo_attr.media_type IN (");
    final int _inputSize = mediaTypes.size();
    // Writes one ? per list element, separated by commas, so a list of two types gives IN (?,?).
    // SQLite treats an empty IN () as false, so an empty list matches nothing and the method
    // returns null.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND photo_master.is_deleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND photo_attr.is_bucket_enabled_a != 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND photo_attr.size < ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    // In SQLite, NULL sorts first in ascending order, so photos that have no upload row come
    // before any photo with a scheduled retry.
    _stringBuilder.append("        ORDER BY upload.next_retry_at ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One slot for status, one per media type, and one for the size. For example, two media types
    // give 1 + 2 + 1 = 4 arguments: status at 1, types at 2 and 3, size at 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // Media types take consecutive positions starting at 2. A null element is bound as NULL and so
    // matches no row.
    for (String _item : mediaTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The size limit always goes in the last slot, computed again from the list size rather than
    // taken from the loop counter.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, sizeLimit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The three tables use distinct column names (attr_id_p, attr_autoid, photo_id and so on),
      // so a name lookup on the joined row finds exactly one column for each field.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_id_p");
      final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfThumbSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
      final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
      final int _cursorIndexOfClientModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_modified_at");
      final int _cursorIndexOfBackendIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_is_exist");
      final int _cursorIndexOfBackendTrashIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_trash_is_exist");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
      final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "header_date");
      final int _cursorIndexOfHeaderIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "header_is_exist");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfAutoId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_autoid");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_local_id");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfIsBucketEnabledA = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bucket_enabled_a");
      final int _cursorIndexOfAutoId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_autoid");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_id");
      final int _cursorIndexOfProxyUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_upload_id");
      final int _cursorIndexOfIsForced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forced");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfNextRetryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_retry_at");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final PhotoWithAttrAndUploadDto _result;
      // Reads only the first, highest-priority row. Any further qualifying rows are ignored until
      // the next call.
      if(_cursor.moveToFirst()) {
        final PhotoMasterEntity _tmpPhoto;
        // A table's entity is built only when at least one of its columns is non-NULL. When a LEFT
        // JOIN finds no match, every column of that table is NULL and the entity stays null.
        if (! (_cursor.isNull(_cursorIndexOfAutoId)
            && _cursor.isNull(_cursorIndexOfAttrId)
            && _cursor.isNull(_cursorIndexOfBackendId)
            && _cursor.isNull(_cursorIndexOfUserId)
            && _cursor.isNull(_cursorIndexOfCreatedAt)
            && _cursor.isNull(_cursorIndexOfUpdatedAt)
            && _cursor.isNull(_cursorIndexOfDeletedAt)
            && _cursor.isNull(_cursorIndexOfCreatedOrigAt)
            && _cursor.isNull(_cursorIndexOfDescription)
            && _cursor.isNull(_cursorIndexOfPreviewUrl)
            && _cursor.isNull(_cursorIndexOfThumbSmallUrl)
            && _cursor.isNull(_cursorIndexOfThumbMiddleUrl)
            && _cursor.isNull(_cursorIndexOfClientCreatedAt)
            && _cursor.isNull(_cursorIndexOfClientModifiedAt)
            && _cursor.isNull(_cursorIndexOfBackendIsExist)
            && _cursor.isNull(_cursorIndexOfBackendTrashIsExist)
            && _cursor.isNull(_cursorIndexOfUploadStatus)
            && _cursor.isNull(_cursorIndexOfIsHeader)
            && _cursor.isNull(_cursorIndexOfHeaderDate)
            && _cursor.isNull(_cursorIndexOfHeaderIsExist)
            && _cursor.isNull(_cursorIndexOfIsDeleted))) {
          final long _tmpAutoId;
          _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
          final long _tmpAttrId;
          _tmpAttrId = _cursor.getLong(_cursorIndexOfAttrId);
          final String _tmpBackendId;
          _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
          final Long _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Long _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
          }
          final long _tmpCreatedOrigAt;
          _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpPreviewUrl;
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
          final String _tmpThumbSmallUrl;
          _tmpThumbSmallUrl = _cursor.getString(_cursorIndexOfThumbSmallUrl);
          final String _tmpThumbMiddleUrl;
          _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
          }
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
          }
          final boolean _tmpBackendIsExist;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBackendIsExist);
          _tmpBackendIsExist = _tmp != 0;
          final boolean _tmpBackendTrashIsExist;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfBackendTrashIsExist);
          _tmpBackendTrashIsExist = _tmp_1 != 0;
          final String _tmpUploadStatus;
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
          final boolean _tmpIsHeader;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeader);
          _tmpIsHeader = _tmp_2 != 0;
          final String _tmpHeaderDate;
          _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
          final boolean _tmpHeaderIsExist;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderIsExist);
          _tmpHeaderIsExist = _tmp_3 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_4 != 0;
          _tmpPhoto = new PhotoMasterEntity(_tmpAutoId,_tmpAttrId,_tmpBackendId,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpCreatedOrigAt,_tmpDescription,_tmpPreviewUrl,_tmpThumbSmallUrl,_tmpThumbMiddleUrl,_tmpClientCreatedAt,_tmpClientModifiedAt,_tmpBackendIsExist,_tmpBackendTrashIsExist,_tmpUploadStatus,_tmpIsHeader,_tmpHeaderDate,_tmpHeaderIsExist,_tmpIsDeleted);
        }  else  {
          _tmpPhoto = null;
        }
        final PhotoAttrEntity _tmpAttr;
        // This part of the row can only be all NULL when no attribute row matched. Rows like that
        // are already removed by the WHERE clause, so the attribute here is in practice always
        // non-null.
        if (! (_cursor.isNull(_cursorIndexOfAutoId_1)
            && _cursor.isNull(_cursorIndexOfFileId)
            && _cursor.isNull(_cursorIndexOfFilePath)
            && _cursor.isNull(_cursorIndexOfFileLocalId)
            && _cursor.isNull(_cursorIndexOfMediaType)
            && _cursor.isNull(_cursorIndexOfMimeType)
            && _cursor.isNull(_cursorIndexOfWidth)
            && _cursor.isNull(_cursorIndexOfHeight)
            && _cursor.isNull(_cursorIndexOfLongitude)
            && _cursor.isNull(_cursorIndexOfLatitude)
            && _cursor.isNull(_cursorIndexOfSize)
            && _cursor.isNull(_cursorIndexOfChecksum)
            && _cursor.isNull(_cursorIndexOfIsBucketEnabledA))) {
          final long _tmpAutoId_1;
          _tmpAutoId_1 = _cursor.getLong(_cursorIndexOfAutoId_1);
          final long _tmpFileId;
          _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
          final String _tmpFilePath;
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          final Long _tmpFileLocalId;
          if (_cursor.isNull(_cursorIndexOfFileLocalId)) {
            _tmpFileLocalId = null;
          } else {
            _tmpFileLocalId = _cursor.getLong(_cursorIndexOfFileLocalId);
          }
          final String _tmpMediaType;
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          final String _tmpChecksum;
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
          final boolean _tmpIsBucketEnabled;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsBucketEnabledA);
          _tmpIsBucketEnabled = _tmp_5 != 0;
          _tmpAttr = new PhotoAttrEntity(_tmpAutoId_1,_tmpFileId,_tmpFilePath,_tmpFileLocalId,_tmpMediaType,_tmpMimeType,_tmpWidth,_tmpHeight,_tmpLongitude,_tmpLatitude,_tmpSize,_tmpChecksum,_tmpIsBucketEnabled);
        }  else  {
          _tmpAttr = null;
        }
        final UploadEntity _tmpUpload;
        // The upload check is what makes the no-upload case visible: a photo that has never been
        // queued yields a null UploadEntity, not one filled with zeros.
        if (! (_cursor.isNull(_cursorIndexOfAutoId_2)
            && _cursor.isNull(_cursorIndexOfPhotoId)
            && _cursor.isNull(_cursorIndexOfOperationId)
            && _cursor.isNull(_cursorIndexOfProxyUploadId)
            && _cursor.isNull(_cursorIndexOfIsForced)
            && _cursor.isNull(_cursorIndexOfRetryCount)
            && _cursor.isNull(_cursorIndexOfNextRetryAt)
            && _cursor.isNull(_cursorIndexOfProgress))) {
          final long _tmpAutoId_2;
          _tmpAutoId_2 = _cursor.getLong(_cursorIndexOfAutoId_2);
          final long _tmpPhotoId;
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
          final String _tmpOperationId;
          _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
          final String _tmpProxyUploadId;
          _tmpProxyUploadId = _cursor.getString(_cursorIndexOfProxyUploadId);
          final boolean _tmpIsForced;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsForced);
          _tmpIsForced = _tmp_6 != 0;
          final int _tmpRetryCount;
          _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
          final long _tmpNextRetryAt;
          _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
          final float _tmpProgress;
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
          _tmpUpload = new UploadEntity(_tmpAutoId_2,_tmpPhotoId,_tmpOperationId,_tmpProxyUploadId,_tmpIsForced,_tmpRetryCount,_tmpNextRetryAt,_tmpProgress);
        }  else  {
          _tmpUpload = null;
        }
        // The DTO always holds the photo from the row. The attribute and upload may each be null
        // as described above.
        _result = new PhotoWithAttrAndUploadDto(_tmpPhoto,_tmpAttr,_tmpUpload);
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
   * Like getCompositeItemOfStatus, but limited to uploads flagged is_forced = 1. This variant
   * applies no media-type filter and no bucket-enabled filter, so a forced item is offered
   * whatever its type or bucket.
   */
  @Override
  public PhotoWithAttrAndUploadDto getCompositeItemOfStatusForced(final String status,
      final long sizeLimit) {
    final String _sql = "SELECT photo_master.*, photo_attr.*, upload.*\n"
            + "        FROM photo_master\n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "            LEFT JOIN upload ON photo_master.photo_autoid = upload.photo_id\n"
            + "        WHERE photo_master.upload_status = ?\n"
            + "        AND upload.is_forced = 1\n"
            + "        AND photo_master.is_deleted = 0\n"
            + "        AND photo_attr.size < ?\n"
            + "        ORDER BY upload.next_retry_at ASC\n"
            + "        ";
    // Exactly two placeholders: status at position 1 and the size limit at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, sizeLimit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_id_p");
      final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfThumbSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
      final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
      final int _cursorIndexOfClientModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_modified_at");
      final int _cursorIndexOfBackendIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_is_exist");
      final int _cursorIndexOfBackendTrashIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_trash_is_exist");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
      final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "header_date");
      final int _cursorIndexOfHeaderIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "header_is_exist");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfAutoId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_autoid");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_local_id");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfIsBucketEnabledA = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bucket_enabled_a");
      final int _cursorIndexOfAutoId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_autoid");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_id");
      final int _cursorIndexOfProxyUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_upload_id");
      final int _cursorIndexOfIsForced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forced");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfNextRetryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_retry_at");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final PhotoWithAttrAndUploadDto _result;
      // Maps the first row in the same way as the non-forced variant. Null is returned when no
      // forced item qualifies.
      if(_cursor.moveToFirst()) {
        final PhotoMasterEntity _tmpPhoto;
        if (! (_cursor.isNull(_cursorIndexOfAutoId)
            && _cursor.isNull(_cursorIndexOfAttrId)
            && _cursor.isNull(_cursorIndexOfBackendId)
            && _cursor.isNull(_cursorIndexOfUserId)
            && _cursor.isNull(_cursorIndexOfCreatedAt)
            && _cursor.isNull(_cursorIndexOfUpdatedAt)
            && _cursor.isNull(_cursorIndexOfDeletedAt)
            && _cursor.isNull(_cursorIndexOfCreatedOrigAt)
            && _cursor.isNull(_cursorIndexOfDescription)
            && _cursor.isNull(_cursorIndexOfPreviewUrl)
            && _cursor.isNull(_cursorIndexOfThumbSmallUrl)
            && _cursor.isNull(_cursorIndexOfThumbMiddleUrl)
            && _cursor.isNull(_cursorIndexOfClientCreatedAt)
            && _cursor.isNull(_cursorIndexOfClientModifiedAt)
            && _cursor.isNull(_cursorIndexOfBackendIsExist)
            && _cursor.isNull(_cursorIndexOfBackendTrashIsExist)
            && _cursor.isNull(_cursorIndexOfUploadStatus)
            && _cursor.isNull(_cursorIndexOfIsHeader)
            && _cursor.isNull(_cursorIndexOfHeaderDate)
            && _cursor.isNull(_cursorIndexOfHeaderIsExist)
            && _cursor.isNull(_cursorIndexOfIsDeleted))) {
          final long _tmpAutoId;
          _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
          final long _tmpAttrId;
          _tmpAttrId = _cursor.getLong(_cursorIndexOfAttrId);
          final String _tmpBackendId;
          _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
          final Long _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Long _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
          }
          final long _tmpCreatedOrigAt;
          _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpPreviewUrl;
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
          final String _tmpThumbSmallUrl;
          _tmpThumbSmallUrl = _cursor.getString(_cursorIndexOfThumbSmallUrl);
          final String _tmpThumbMiddleUrl;
          _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
          final Long _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
          }
          final Long _tmpClientModifiedAt;
          if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
            _tmpClientModifiedAt = null;
          } else {
            _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
          }
          final boolean _tmpBackendIsExist;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBackendIsExist);
          _tmpBackendIsExist = _tmp != 0;
          final boolean _tmpBackendTrashIsExist;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfBackendTrashIsExist);
          _tmpBackendTrashIsExist = _tmp_1 != 0;
          final String _tmpUploadStatus;
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
          final boolean _tmpIsHeader;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeader);
          _tmpIsHeader = _tmp_2 != 0;
          final String _tmpHeaderDate;
          _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
          final boolean _tmpHeaderIsExist;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderIsExist);
          _tmpHeaderIsExist = _tmp_3 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_4 != 0;
          _tmpPhoto = new PhotoMasterEntity(_tmpAutoId,_tmpAttrId,_tmpBackendId,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpCreatedOrigAt,_tmpDescription,_tmpPreviewUrl,_tmpThumbSmallUrl,_tmpThumbMiddleUrl,_tmpClientCreatedAt,_tmpClientModifiedAt,_tmpBackendIsExist,_tmpBackendTrashIsExist,_tmpUploadStatus,_tmpIsHeader,_tmpHeaderDate,_tmpHeaderIsExist,_tmpIsDeleted);
        }  else  {
          _tmpPhoto = null;
        }
        final PhotoAttrEntity _tmpAttr;
        if (! (_cursor.isNull(_cursorIndexOfAutoId_1)
            && _cursor.isNull(_cursorIndexOfFileId)
            && _cursor.isNull(_cursorIndexOfFilePath)
            && _cursor.isNull(_cursorIndexOfFileLocalId)
            && _cursor.isNull(_cursorIndexOfMediaType)
            && _cursor.isNull(_cursorIndexOfMimeType)
            && _cursor.isNull(_cursorIndexOfWidth)
            && _cursor.isNull(_cursorIndexOfHeight)
            && _cursor.isNull(_cursorIndexOfLongitude)
            && _cursor.isNull(_cursorIndexOfLatitude)
            && _cursor.isNull(_cursorIndexOfSize)
            && _cursor.isNull(_cursorIndexOfChecksum)
            && _cursor.isNull(_cursorIndexOfIsBucketEnabledA))) {
          final long _tmpAutoId_1;
          _tmpAutoId_1 = _cursor.getLong(_cursorIndexOfAutoId_1);
          final long _tmpFileId;
          _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
          final String _tmpFilePath;
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          final Long _tmpFileLocalId;
          if (_cursor.isNull(_cursorIndexOfFileLocalId)) {
            _tmpFileLocalId = null;
          } else {
            _tmpFileLocalId = _cursor.getLong(_cursorIndexOfFileLocalId);
          }
          final String _tmpMediaType;
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          final String _tmpChecksum;
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
          final boolean _tmpIsBucketEnabled;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsBucketEnabledA);
          _tmpIsBucketEnabled = _tmp_5 != 0;
          _tmpAttr = new PhotoAttrEntity(_tmpAutoId_1,_tmpFileId,_tmpFilePath,_tmpFileLocalId,_tmpMediaType,_tmpMimeType,_tmpWidth,_tmpHeight,_tmpLongitude,_tmpLatitude,_tmpSize,_tmpChecksum,_tmpIsBucketEnabled);
        }  else  {
          _tmpAttr = null;
        }
        final UploadEntity _tmpUpload;
        if (! (_cursor.isNull(_cursorIndexOfAutoId_2)
            && _cursor.isNull(_cursorIndexOfPhotoId)
            && _cursor.isNull(_cursorIndexOfOperationId)
            && _cursor.isNull(_cursorIndexOfProxyUploadId)
            && _cursor.isNull(_cursorIndexOfIsForced)
            && _cursor.isNull(_cursorIndexOfRetryCount)
            && _cursor.isNull(_cursorIndexOfNextRetryAt)
            && _cursor.isNull(_cursorIndexOfProgress))) {
          final long _tmpAutoId_2;
          _tmpAutoId_2 = _cursor.getLong(_cursorIndexOfAutoId_2);
          final long _tmpPhotoId;
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
          final String _tmpOperationId;
          _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
          final String _tmpProxyUploadId;
          _tmpProxyUploadId = _cursor.getString(_cursorIndexOfProxyUploadId);
          final boolean _tmpIsForced;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsForced);
          _tmpIsForced = _tmp_6 != 0;
          final int _tmpRetryCount;
          _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
          final long _tmpNextRetryAt;
          _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
          final float _tmpProgress;
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
          _tmpUpload = new UploadEntity(_tmpAutoId_2,_tmpPhotoId,_tmpOperationId,_tmpProxyUploadId,_tmpIsForced,_tmpRetryCount,_tmpNextRetryAt,_tmpProgress);
        }  else  {
          _tmpUpload = null;
        }
        _result = new PhotoWithAttrAndUploadDto(_tmpPhoto,_tmpAttr,_tmpUpload);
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
   * Returns the attribute's preferred local file: files in an enabled bucket first, then the
   * highest file_autoid. The order matches the subqueries in reassignPhotoAttrToFile, so this is
   * the file whose fields that update copies. Returns null when the attribute has no files.
   */
  @Override
  public LocalFileEntity getLocalFileOfAttrPreferableEnabledBucket(final long attrId) {
    final String _sql = "\n"
            + "        SELECT * FROM local_file\n"
            + "        WHERE attr_id_f = ?\n"
            + "        ORDER BY is_bucket_enabled_f DESC,\n"
            + "                 file_autoid DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_autoid");
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_id_f");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id_f");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfIsBucketEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bucket_enabled_f");
      final int _cursorIndexOfIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exist");
      final LocalFileEntity _result;
      // The SQL has no LIMIT. The full ordered result is produced, and only its first row is
      // mapped.
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpAttrId;
        _tmpAttrId = _cursor.getLong(_cursorIndexOfAttrId);
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpBucketId;
        _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
        final long _tmpTakenAt;
        _tmpTakenAt = _cursor.getLong(_cursorIndexOfTakenAt);
        final long _tmpAddedAt;
        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        final boolean _tmpIsBucketEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBucketEnabled);
        _tmpIsBucketEnabled = _tmp != 0;
        final boolean _tmpIsExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExist);
        _tmpIsExist = _tmp_1 != 0;
        _result = new LocalFileEntity(_tmpAutoId,_tmpAttrId,_tmpLocalId,_tmpPath,_tmpBucketId,_tmpTakenAt,_tmpAddedAt,_tmpModifiedAt,_tmpIsBucketEnabled,_tmpIsExist);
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
   * Counts the photos that reference the attribute, for example to decide whether an attribute is
   * still in use. COUNT always yields exactly one row, so the 0 fallback does not occur in
   * practice.
   */
  @Override
  public int getPhotoCountByAttrId(final long attrId) {
    final String _sql = "SELECT COUNT(photo_autoid) FROM photo_master WHERE attr_id_p = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
   * Counts the local files attached to the attribute. An unknown id gives 0.
   */
  @Override
  public int getLocalFileCountByAttrId(final long attrId) {
    final String _sql = "SELECT COUNT(*) FROM local_file WHERE attr_id_f = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
   * Returns every photo whose status is exactly UPLOADING, as a list. The list is empty, not null,
   * when there are none.
   */
  @Override
  public List<PhotoMasterEntity> getAllProcessingPhotos() {
    final String _sql = "SELECT * FROM photo_master WHERE upload_status = 'UPLOADING'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_id_p");
      final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfThumbSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
      final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
      final int _cursorIndexOfClientModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_modified_at");
      final int _cursorIndexOfBackendIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_is_exist");
      final int _cursorIndexOfBackendTrashIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_trash_is_exist");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
      final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "header_date");
      final int _cursorIndexOfHeaderIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "header_is_exist");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // getCount gives the exact number of rows, so the list is sized once before the loop fills
      // it.
      final List<PhotoMasterEntity> _result = new ArrayList<PhotoMasterEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and never
      // runs for an empty cursor.
      while(_cursor.moveToNext()) {
        final PhotoMasterEntity _item;
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpAttrId;
        _tmpAttrId = _cursor.getLong(_cursorIndexOfAttrId);
        final String _tmpBackendId;
        _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Long _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        final long _tmpCreatedOrigAt;
        _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpPreviewUrl;
        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        final String _tmpThumbSmallUrl;
        _tmpThumbSmallUrl = _cursor.getString(_cursorIndexOfThumbSmallUrl);
        final String _tmpThumbMiddleUrl;
        _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
        final Long _tmpClientCreatedAt;
        if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
          _tmpClientCreatedAt = null;
        } else {
          _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
        }
        final Long _tmpClientModifiedAt;
        if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
          _tmpClientModifiedAt = null;
        } else {
          _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
        }
        final boolean _tmpBackendIsExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackendIsExist);
        _tmpBackendIsExist = _tmp != 0;
        final boolean _tmpBackendTrashIsExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackendTrashIsExist);
        _tmpBackendTrashIsExist = _tmp_1 != 0;
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        final boolean _tmpIsHeader;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeader);
        _tmpIsHeader = _tmp_2 != 0;
        final String _tmpHeaderDate;
        _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
        final boolean _tmpHeaderIsExist;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderIsExist);
        _tmpHeaderIsExist = _tmp_3 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _item = new PhotoMasterEntity(_tmpAutoId,_tmpAttrId,_tmpBackendId,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpCreatedOrigAt,_tmpDescription,_tmpPreviewUrl,_tmpThumbSmallUrl,_tmpThumbMiddleUrl,_tmpClientCreatedAt,_tmpClientModifiedAt,_tmpBackendIsExist,_tmpBackendTrashIsExist,_tmpUploadStatus,_tmpIsHeader,_tmpHeaderDate,_tmpHeaderIsExist,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the forced photos among the given ids, and emits again whenever photo_master or upload
   * changes. Only photos with an upload row flagged is_forced = 1 appear. An empty id list matches
   * nothing and emits an empty list.
   */
  @Override
  public Observable<List<PhotoMasterEntity>> getPhotosByIdsForcedAsync(final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM photo_master");
    _stringBuilder.append("\n");
    // SELECT * over the join returns the columns of both tables. Only the photo_master columns are
    // mapped, and their names are unique, so the name lookups still resolve.
    _stringBuilder.append("            LEFT JOIN upload ON upload.photo_id = photo_master.photo_autoid");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            upload.is_forced = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND");
    _stringBuilder.append("\n");
    _stringBuilder.append("            photo_autoid IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound once, when the Observable is created. Every later emission reruns the same
    // bound statement, so changes to the list after this call have no effect.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Lists the two tables the query reads, so a write to either one triggers a new emission.
    // Writes to other tables do not.
    return RxRoom.createObservable(__db, false, new String[]{"photo_master", "upload"}, new Callable<List<PhotoMasterEntity>>() {
      @Override
      public List<PhotoMasterEntity> call() throws Exception {
        // Runs on whatever scheduler the Observable is subscribed on, and reuses the one statement
        // built above for each emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
          final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_id_p");
          final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfThumbSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
          final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
          final int _cursorIndexOfClientModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_modified_at");
          final int _cursorIndexOfBackendIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_is_exist");
          final int _cursorIndexOfBackendTrashIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_trash_is_exist");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
          final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "header_date");
          final int _cursorIndexOfHeaderIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "header_is_exist");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // A fresh list is built for each emission, so earlier emitted lists are never changed
          // afterwards.
          final List<PhotoMasterEntity> _result = new ArrayList<PhotoMasterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoMasterEntity _item_1;
            final long _tmpAutoId;
            _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
            final long _tmpAttrId;
            _tmpAttrId = _cursor.getLong(_cursorIndexOfAttrId);
            final String _tmpBackendId;
            _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final long _tmpCreatedOrigAt;
            _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPreviewUrl;
            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            final String _tmpThumbSmallUrl;
            _tmpThumbSmallUrl = _cursor.getString(_cursorIndexOfThumbSmallUrl);
            final String _tmpThumbMiddleUrl;
            _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
            final Long _tmpClientCreatedAt;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmpClientCreatedAt = null;
            } else {
              _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
            }
            final Long _tmpClientModifiedAt;
            if (_cursor.isNull(_cursorIndexOfClientModifiedAt)) {
              _tmpClientModifiedAt = null;
            } else {
              _tmpClientModifiedAt = _cursor.getLong(_cursorIndexOfClientModifiedAt);
            }
            final boolean _tmpBackendIsExist;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBackendIsExist);
            _tmpBackendIsExist = _tmp != 0;
            final boolean _tmpBackendTrashIsExist;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBackendTrashIsExist);
            _tmpBackendTrashIsExist = _tmp_1 != 0;
            final String _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
            final boolean _tmpIsHeader;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeader);
            _tmpIsHeader = _tmp_2 != 0;
            final String _tmpHeaderDate;
            _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
            final boolean _tmpHeaderIsExist;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderIsExist);
            _tmpHeaderIsExist = _tmp_3 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            _item_1 = new PhotoMasterEntity(_tmpAutoId,_tmpAttrId,_tmpBackendId,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpCreatedOrigAt,_tmpDescription,_tmpPreviewUrl,_tmpThumbSmallUrl,_tmpThumbMiddleUrl,_tmpClientCreatedAt,_tmpClientModifiedAt,_tmpBackendIsExist,_tmpBackendTrashIsExist,_tmpUploadStatus,_tmpIsHeader,_tmpHeaderDate,_tmpHeaderIsExist,_tmpIsDeleted);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive any single query because each table change reruns it. It is
      // returned to its pool only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts photos that are neither deleted nor header rows. is_deleted and is_header are stored as
   * 0 for false, so = 0 selects the false case.
   */
  @Override
  public int getTotalPhotosCount() {
    final String _sql = "SELECT COUNT(*) FROM photo_master\n"
            + "        WHERE is_deleted = 0\n"
            + "            AND is_header = 0\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
   * Unlike getTotalPhotosCount, this counts every photo_master row, including deleted and header
   * rows, and re-emits after each photo_master change.
   */
  @Override
  public Observable<Integer> getTotalPhotosCountAsync() {
    final String _sql = "SELECT COUNT(*) FROM photo_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"photo_master"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT(*) never returns NULL, but the value is still read through an isNull check, so
            // the emitted Integer would be null if the column ever were NULL.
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

      // Returns the shared query to its pool once the callable is collected, for the same reason
      // as in the forced-photo Observable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts photos still in the upload pipeline: statuses PENDING, UPLOADING, INTERRUPTED,
   * CONFIRMING or ERROR, one of the given media types, and an enabled bucket. PERMANENT_ERROR and
   * any other status are excluded.
   */
  @Override
  public int getProcessingPhotosCount(final List<String> mediaTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM photo_master");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE");
    _stringBuilder.append("\n");
    // Column names are unqualified. This works because upload_status exists only in photo_master
    // and media_type and is_bucket_enabled_a exist only in photo_attr.
    _stringBuilder.append("            upload_status IN ('PENDING', 'UPLOADING', 'INTERRUPTED', 'CONFIRMING', 'ERROR') ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND");
    _stringBuilder.append("\n");
    // As in the composite query, a photo without an attribute row has NULL media_type and drops
    // out despite the LEFT JOIN. An empty list gives IN (), which counts nothing.
    _stringBuilder.append("            media_type IN (");
    final int _inputSize = mediaTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND");
    _stringBuilder.append("\n");
    _stringBuilder.append("            is_bucket_enabled_a != 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
   * Clears the forced flag on every upload of the given photos in one statement. For example, ids
   * [4, 9] produce photo_id in (?,?), and each upload of photos 4 and 9 gets is_forced = 0.
   */
  @Override
  public void markUploadsNonForcedByPhotoIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE upload");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SET is_forced = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE photo_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call rather than kept as a shared statement, because its
    // number of placeholders depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction begins. The update itself runs inside it, so all
    // matched rows change together or none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
