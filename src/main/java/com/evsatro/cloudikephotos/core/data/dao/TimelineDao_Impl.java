/*
 * Stores and reads the photo timeline kept in three SQLite tables: photo_master rows for photos
 * and month headers, photo_attr rows holding media attributes plus one chosen device file, and
 * local_file rows for files found on the device. Writes go through adapters and compiled
 * statements built in the constructor and reused, each inside a transaction that commits only if
 * the statement returns normally. Several bulk statements work in pairs: one flags every candidate
 * row, and a later one retires the rows still flagged, so the sweep acts only on rows left flagged
 * since the marking step. Reads return objects, lists, paging factories or RxJava streams, and the
 * paging and stream reads re-query when photo_master or photo_attr changes.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity;
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity;
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity;
import com.evsatro.cloudikephotos.core.data.internaldto.HeaderDto;
import com.evsatro.cloudikephotos.core.data.internaldto.LocalFileWithChecksumDto;
import com.evsatro.cloudikephotos.core.data.internaldto.MonthSectionDto;
import com.evsatro.cloudikephotos.core.data.internaldto.PhotoMasterWithChecksumDto;
import com.evsatro.cloudikephotos.core.data.internaldto.TimelineItemDto;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract queries of TimelineDao against one RoomDatabase. The overrides that call
 * super only wrap the superclass body in a transaction, so whatever statements that body issues
 * commit or roll back together. Every other method either opens its own single-statement
 * transaction or runs one read. A caller that needs several of those writes to land atomically
 * must therefore go through a wrapping override or open its own transaction around them.
 */
public final class TimelineDao_Impl extends TimelineDao {
  /**
   * Every transaction, compiled statement and query in this class goes through this one database.
   * The adapters and shared statements below are bound to it at construction, so this object
   * cannot be pointed at another database later.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR IGNORE into photo_master once and binds the 21 fields of each
   * PhotoMasterEntity into it. insertPhoto and insertHeaders both use it, so ordinary photos and
   * month header rows land in the same table with the same column mapping.
   */
  private final EntityInsertionAdapter<PhotoMasterEntity> __insertionAdapterOfPhotoMasterEntity;

  /**
   * Insertion adapter for photo_attr, used by insertPhotoAttr. It follows the same rules as the
   * photo_master adapter: an autoId of zero means "assign a new id", and a row that conflicts with
   * an existing one is skipped.
   */
  private final EntityInsertionAdapter<PhotoAttrEntity> __insertionAdapterOfPhotoAttrEntity;

  /**
   * Insertion adapter for local_file, used by insertLocalFile. It follows the same
   * zero-means-new-id and skip-on-conflict rules as the other two insertion adapters.
   */
  private final EntityInsertionAdapter<LocalFileEntity> __insertionAdapterOfLocalFileEntity;

  /**
   * Deletes a photo_master row using photo_autoid alone. Every other field of the entity passed to
   * deletePhoto is ignored, so a stale copy of the entity still removes the row with that id.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoMasterEntity> __deletionAdapterOfPhotoMasterEntity;

  /**
   * Each update adapter rewrites every column of the row whose primary key equals the entity's
   * autoId. This photo_master adapter serves both updatePhoto and updateHeaders.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoMasterEntity> __updateAdapterOfPhotoMasterEntity;

  private final EntityDeletionOrUpdateAdapter<PhotoAttrEntity> __updateAdapterOfPhotoAttrEntity;

  private final EntityDeletionOrUpdateAdapter<LocalFileEntity> __updateAdapterOfLocalFileEntity;

  /**
   * Each SharedSQLiteStatement compiles its fixed SQL lazily and hands the same compiled statement
   * to successive callers. A caller arriving while that statement is held gets a separate one
   * instead. This is why every acquire below is paired with a release inside a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkBackendTimelinePhotosNotExist;

  /**
   * Sweep statement for the backend timeline. It only acts on rows still flagged by the statement
   * above, so the two must run in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOf_markBackendTimelineNonExistingPhotosDeleted;

  /**
   * Mark and sweep pair for photos in the backend trash. It mirrors the timeline pair but works on
   * backend_trash_is_exist and deleted_at.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkBackendTrashPhotosNotExist;

  private final SharedSQLiteStatement __preparedStmtOfMarkBackendTrashNonExistingPhotosDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalOnlyPhotosIfNoFilesAssociated;

  /**
   * Mark and sweep pair for month header rows, driven by the header_is_exist flag.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllHeadersNotExist;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNonExistingHeaders;

  /**
   * These three statements keep photo_attr consistent with local_file, and the last one drops
   * attributes that no photo references.
   */
  private final SharedSQLiteStatement __preparedStmtOfReassignPhotoAttrs;

  private final SharedSQLiteStatement __preparedStmtOfCleanInvalidRefsInPhotoAttrs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphanPhotoAttrs;

  /**
   * Mark and sweep pair for local_file rows, driven by the is_exist flag.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllLocalFilesNotExist;

  private final SharedSQLiteStatement __preparedStmtOf_deleteAllNonExistingLocalFiles;

  /**
   * These four statements each empty one whole table. Nothing in this class runs them together
   * inside one transaction.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPhotos;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttrs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFiles;

  /**
   * Clears the upload table. No other statement in this class reads or writes that table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUploads;

  /**
   * Builds every adapter and shared statement against the given database. None of their SQL is
   * compiled until first use, so constructing this object does not touch the database file.
   */
  public TimelineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoMasterEntity = new EntityInsertionAdapter<PhotoMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an autoId of 0 into NULL, so SQLite assigns a fresh rowid. For
        // example, after a largest id of 41 the new row gets 42, while an autoId of 7 is stored as
        // 7. OR IGNORE makes a row that breaks a constraint, such as a photo_autoid that already
        // exists, be skipped silently instead of raising an error.
        return "INSERT OR IGNORE INTO `photo_master` (`photo_autoid`,`attr_id_p`,`backend_id`,`user_id`,`created_at`,`updated_at`,`deleted_at`,`created_orig_at`,`description`,`preview_url`,`small_url`,`middle_url`,`client_created_at`,`client_modified_at`,`backend_is_exist`,`backend_trash_is_exist`,`upload_status`,`is_header`,`header_date`,`header_is_exist`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoMasterEntity value) {
        // Parameter positions follow the column list in createQuery one for one. Adding or
        // reordering a column means changing both the list and every index here. Position 1 feeds
        // the nullif, and position 21 is is_deleted.
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getAttrId());
        // Nullable fields bind SQL NULL explicitly, because bindString rejects a null value and
        // bindLong takes a primitive. An entity with no backend id is stored with backend_id NULL,
        // and the queries in this class treat that as a photo not uploaded.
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
        // created_orig_at is bound from a primitive, so this adapter never writes NULL there.
        // Every timeline ordering, month window and month grouping in this class reads this
        // column.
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
        // Booleans are stored as 1 or 0. The queries in this class test these flags with = 0, = 1
        // or != 0, so writing anything other than 0 or 1 here would change which rows those tests
        // match.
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
        // header_date is stored exactly as given. getHeaderByDate finds a header by plain string
        // equality, so two texts for the same month are treated as different headers.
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
        // Same scheme as the photo_master insert: an attr autoId of 0 gets a fresh attr_autoid,
        // and a conflicting row is silently skipped.
        return "INSERT OR IGNORE INTO `photo_attr` (`attr_autoid`,`file_id`,`file_path`,`file_local_id`,`media_type`,`mime_type`,`width`,`height`,`longitude`,`latitude`,`size`,`checksum`,`is_bucket_enabled_a`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoAttrEntity value) {
        stmt.bindLong(1, value.getAutoId());
        // file_id is bound as a plain long. Elsewhere in this class, 0 in this column means no
        // local file is attached: cleanInvalidRefsInPhotoAttrs writes 0 there, and
        // deleteLocalOnlyPhotosIfNoFilesAssociated tests for it.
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
        // Coordinates are stored as REAL values through bindDouble. They have no null branch, so
        // this adapter always writes some double value for them.
        stmt.bindDouble(9, value.getLongitude());
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindLong(11, value.getSize());
        if (value.getChecksum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChecksum());
        }
        final int _tmp;
        // is_bucket_enabled_a decides whether a local-only photo appears. The timeline, section
        // and header queries keep a row only when this flag is nonzero or the photo has a
        // backend_id.
        _tmp = value.isBucketEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__insertionAdapterOfLocalFileEntity = new EntityInsertionAdapter<LocalFileEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nullif and OR IGNORE rules. attr_id_f links the file to its photo_attr row, and
        // reassignPhotoAttrs and cleanInvalidRefsInPhotoAttrs search by that link.
        return "INSERT OR IGNORE INTO `local_file` (`file_autoid`,`attr_id_f`,`local_id`,`path`,`bucket_id_f`,`taken_at`,`added_at`,`modified_at`,`is_bucket_enabled_f`,`is_exist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFileEntity value) {
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getAttrId());
        // local_id is the key that getLocalFileWithChecksumByLocalId searches by, and
        // reassignPhotoAttrs copies it into photo_attr.file_local_id.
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
        // is_bucket_enabled_f ranks candidate files in reassignPhotoAttrs, where enabled files
        // win. is_exist is the flag that markAllLocalFilesNotExist clears and
        // _deleteAllNonExistingLocalFiles sweeps on.
        final int _tmp;
        _tmp = value.isBucketEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isExist() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__deletionAdapterOfPhotoMasterEntity = new EntityDeletionOrUpdateAdapter<PhotoMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound. A row that no longer exists is simply not deleted, and
        // handle reports 0 for it.
        return "DELETE FROM `photo_master` WHERE `photo_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoMasterEntity value) {
        // The entity's autoId is read as is. An autoId of 0 matches only a row whose id really is
        // 0.
        stmt.bindLong(1, value.getAutoId());
      }
    };
    this.__updateAdapterOfPhotoMasterEntity = new EntityDeletionOrUpdateAdapter<PhotoMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with a uniqueness constraint on
        // another row, SQLite deletes that other row and then applies this update, instead of
        // failing.
        return "UPDATE OR REPLACE `photo_master` SET `photo_autoid` = ?,`attr_id_p` = ?,`backend_id` = ?,`user_id` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`created_orig_at` = ?,`description` = ?,`preview_url` = ?,`small_url` = ?,`middle_url` = ?,`client_created_at` = ?,`client_modified_at` = ?,`backend_is_exist` = ?,`backend_trash_is_exist` = ?,`upload_status` = ?,`is_header` = ?,`header_date` = ?,`header_is_exist` = ?,`is_deleted` = ? WHERE `photo_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoMasterEntity value) {
        // photo_autoid is set to the same autoId that position 22 uses to select the row. The
        // primary key therefore never changes through this adapter.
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
        // Same binding order as the insert for positions 1 to 21. Only position 22, the WHERE key,
        // is extra.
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
        // An entity whose autoId matches no row updates nothing, and handle reports 0. Unlike the
        // insert, an autoId of 0 is not turned into NULL here.
        stmt.bindLong(22, value.getAutoId());
      }
    };
    this.__updateAdapterOfPhotoAttrEntity = new EntityDeletionOrUpdateAdapter<PhotoAttrEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every photo_attr column of the row with this attr_autoid. It also uses OR
        // REPLACE, so a conflicting other row is deleted rather than causing a failure.
        return "UPDATE OR REPLACE `photo_attr` SET `attr_autoid` = ?,`file_id` = ?,`file_path` = ?,`file_local_id` = ?,`media_type` = ?,`mime_type` = ?,`width` = ?,`height` = ?,`longitude` = ?,`latitude` = ?,`size` = ?,`checksum` = ?,`is_bucket_enabled_a` = ? WHERE `attr_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoAttrEntity value) {
        stmt.bindLong(1, value.getAutoId());
        // Writing file_id, file_path and file_local_id together keeps them pointing at the same
        // local_file row, which is the same invariant reassignPhotoAttrs keeps.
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
        // Position 14 repeats the autoId as the WHERE key. A row that does not exist yields 0 from
        // handle.
        stmt.bindLong(14, value.getAutoId());
      }
    };
    this.__updateAdapterOfLocalFileEntity = new EntityDeletionOrUpdateAdapter<LocalFileEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites the whole local_file row, including is_exist. A caller that sets is_exist back
        // to 1 here after markAllLocalFilesNotExist keeps that file from the next sweep.
        return "UPDATE OR REPLACE `local_file` SET `file_autoid` = ?,`attr_id_f` = ?,`local_id` = ?,`path` = ?,`bucket_id_f` = ?,`taken_at` = ?,`added_at` = ?,`modified_at` = ?,`is_bucket_enabled_f` = ?,`is_exist` = ? WHERE `file_autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFileEntity value) {
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getAttrId());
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
        // Position 11 repeats the autoId as the WHERE key.
        stmt.bindLong(11, value.getAutoId());
      }
    };
    this.__preparedStmtOfMarkBackendTimelinePhotosNotExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears backend_is_exist on every uploaded, non-header photo still in the timeline.
        // Local-only rows, headers and rows already marked deleted keep their flag. Any row whose
        // flag is set back to 1 before _markBackendTimelineNonExistingPhotosDeleted runs survives
        // that sweep.
        final String _query = "UPDATE photo_master\n"
                + "        SET backend_is_exist = 0\n"
                + "        WHERE backend_id IS NOT NULL -- photo was uploaded to backend\n"
                + "            AND is_deleted = 0       -- photo is in the timeline\n"
                + "            AND is_header = 0\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOf_markBackendTimelineNonExistingPhotosDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every uploaded timeline photo whose backend_is_exist is still 0 out of the
        // timeline by setting is_deleted to 1. For example, if rows A, B and C were all cleared by
        // the mark and only A and B were set back to 1, only C gets is_deleted = 1. deleted_at is
        // left alone, so C shows in the trash only if its deleted_at is already above 0.
        final String _query = "UPDATE photo_master\n"
                + "        SET is_deleted = 1\n"
                + "        WHERE backend_is_exist = 0\n"
                + "            AND backend_id IS NOT NULL  -- photo was uploaded to backend\n"
                + "            AND is_deleted = 0          -- photo is in the timeline\n"
                + "            AND is_header = 0\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkBackendTrashPhotosNotExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears backend_trash_is_exist on uploaded, non-header photos that are outside the
        // timeline and have a positive deleted_at. Those are exactly the rows the trash factory
        // and counts show. A NULL deleted_at fails the > 0 test, so such rows are not marked.
        final String _query = "UPDATE photo_master\n"
                + "        SET backend_trash_is_exist = 0\n"
                + "        WHERE backend_id IS NOT NULL -- photo was uploaded to backend\n"
                + "            AND is_deleted != 0      -- photo is not in timeline\n"
                + "            AND deleted_at > 0       -- photo is in trash\n"
                + "            AND is_header = 0\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkBackendTrashNonExistingPhotosDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets deleted_at to 0 for trash rows still flagged. is_deleted stays nonzero, so the row
        // then matches neither the timeline queries (is_deleted = 0) nor the trash queries
        // (deleted_at > 0). A row restored after marking has is_deleted = 0, so it fails
        // is_deleted != 0 and is left alone.
        final String _query = "UPDATE photo_master\n"
                + "        SET deleted_at = 0  -- set photo not in the trash\n"
                + "        WHERE backend_trash_is_exist = 0\n"
                + "            AND backend_id IS NOT NULL  -- photo was uploaded to backend\n"
                + "            AND is_deleted != 0 -- photo still not in timeline\n"
                + "            AND deleted_at > 0  -- photo was not restored from trash during timeline reading\n"
                + "            AND is_header = 0\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocalOnlyPhotosIfNoFilesAssociated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes non-header rows without a backend id whose photo_attr row has file_id 0. If no
        // photo_attr row matches attr_id_p, the subquery yields NULL, NULL = 0 is not true, and
        // the photo is kept. It relies on cleanInvalidRefsInPhotoAttrs having already written 0 to
        // attributes that lost all their files.
        final String _query = "DELETE FROM photo_master\n"
                + "        WHERE\n"
                + "            backend_id IS NULL\n"
                + "            AND\n"
                + "            is_header = 0\n"
                + "            AND\n"
                + "            (SELECT file_id FROM photo_attr WHERE photo_attr.attr_autoid = photo_master.attr_id_p) = 0\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllHeadersNotExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every header row as stale. Header rows still needed must have header_is_exist set
        // back to 1 before deleteAllNonExistingHeaders runs, or that sweep removes them.
        final String _query = "UPDATE photo_master SET header_is_exist=0 WHERE is_header = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNonExistingHeaders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the header rows still flagged 0. Photo rows are never matched, because
        // is_header = 1 is required.
        final String _query = "DELETE FROM photo_master WHERE is_header = 1 AND header_is_exist = 0";
        return _query;
      }
    };
    this.__preparedStmtOfReassignPhotoAttrs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For each attribute that has at least one local file but whose file_id points to none of
        // them, picks one file and copies its id, path and local_id. Ranking is enabled files
        // first, then the highest file_autoid. For files 5 (disabled), 7 (enabled) and 9
        // (enabled), file 9 is picked. If file_id is already 7, the row is not updated. All three
        // subqueries share the same ORDER BY, so the three copied values come from one row.
        final String _query = "UPDATE photo_attr \n"
                + "        SET\n"
                + "            file_id = (SELECT file_autoid FROM local_file\n"
                + "                       WHERE attr_id_f = photo_attr.attr_autoid\n"
                + "                       ORDER BY local_file.is_bucket_enabled_f DESC,\n"
                + "                                local_file.file_autoid DESC\n"
                + "                                LIMIT 1),\n"
                + "            file_path = (SELECT path FROM local_file\n"
                + "                         WHERE attr_id_f = photo_attr.attr_autoid\n"
                + "                         ORDER BY local_file.is_bucket_enabled_f DESC,\n"
                + "                                  local_file.file_autoid DESC\n"
                + "                                  LIMIT 1),\n"
                + "            file_local_id = (SELECT local_id FROM local_file\n"
                + "                             WHERE attr_id_f = photo_attr.attr_autoid\n"
                + "                             ORDER BY local_file.is_bucket_enabled_f DESC,\n"
                + "                                      local_file.file_autoid DESC\n"
                + "                                      LIMIT 1)\n"
                + "        WHERE\n"
                + "            EXISTS (SELECT file_autoid FROM local_file WHERE attr_id_f = photo_attr.attr_autoid)\n"
                + "            AND\n"
                + "            file_id NOT IN (SELECT file_autoid FROM local_file WHERE attr_id_f = photo_attr.attr_autoid)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfCleanInvalidRefsInPhotoAttrs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Detaches attributes that no local_file row points to: file_id becomes 0 and path and
        // local id become NULL. An attribute keeps its media data and checksum. It is the 0
        // written here that deleteLocalOnlyPhotosIfNoFilesAssociated tests for.
        final String _query = "UPDATE photo_attr\n"
                + "        SET file_id = 0, file_path = NULL, file_local_id = NULL\n"
                + "        WHERE NOT EXISTS (SELECT file_autoid FROM local_file WHERE attr_id_f = photo_attr.attr_autoid)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrphanPhotoAttrs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes attribute rows that no photo_master row references through attr_id_p. Header
        // rows also count as references, so an attribute referenced only by a header is kept.
        final String _query = "DELETE FROM photo_attr\n"
                + "        WHERE NOT EXISTS (SELECT photo_autoid FROM photo_master WHERE attr_id_p = photo_attr.attr_autoid)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllLocalFilesNotExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears is_exist on every local_file row, with no filter. Files still present must be set
        // back to 1 before _deleteAllNonExistingLocalFiles runs, or they are deleted.
        final String _query = "UPDATE local_file SET is_exist = 0";
        return _query;
      }
    };
    this.__preparedStmtOf_deleteAllNonExistingLocalFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes files still flagged as missing. photo_attr is not touched, so attributes
        // pointing at removed files keep their stale file_id until reassignPhotoAttrs or
        // cleanInvalidRefsInPhotoAttrs runs.
        final String _query = "DELETE FROM local_file WHERE is_exist = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPhotos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties photo_master, header rows included. photo_attr and local_file are untouched, and
        // the methods below clear them separately.
        final String _query = "DELETE FROM photo_master";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAttrs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties photo_attr. Any remaining photo_master.attr_id_p values then match nothing, and
        // the LEFT JOIN queries return NULL attribute columns for those photos.
        final String _query = "DELETE FROM photo_attr";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties local_file. Attributes keep their file_id, file_path and file_local_id until
        // cleanInvalidRefsInPhotoAttrs runs.
        final String _query = "DELETE FROM local_file";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUploads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the upload table, which is referenced nowhere else in this class.
        final String _query = "DELETE FROM upload";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid of the new photo_master row. If OR IGNORE skipped the row because of a
   * conflict, the returned id is -1 instead.
   */
  @Override
  public long insertPhoto(final PhotoMasterEntity photo) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPhotoMasterEntity.insertAndReturnId(photo);
      // Reached only when the insert returns normally. If the insert throws, endTransaction rolls
      // back, so nothing partial is written.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every header in one transaction and returns their ids in input order. Skipped
   * conflicting rows report -1. If any insert throws, the whole list is rolled back. An empty list
   * yields an empty result.
   */
  @Override
  public List<Long> insertHeaders(final List<PhotoMasterEntity> headers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPhotoMasterEntity.insertAndReturnIdsList(headers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new attr_autoid, or -1 when the row was skipped by OR IGNORE. An input autoId of 0
   * asks SQLite to assign the id.
   */
  @Override
  public long insertPhotoAttr(final PhotoAttrEntity photoAttr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPhotoAttrEntity.insertAndReturnId(photoAttr);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new file_autoid, or -1 when OR IGNORE skipped the row.
   */
  @Override
  public long insertLocalFile(final LocalFileEntity localFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLocalFileEntity.insertAndReturnId(localFile);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by photo_autoid only. A missing row is not an error. Attribute and file rows are not
   * touched.
   */
  @Override
  public void deletePhoto(final PhotoMasterEntity photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoMasterEntity.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with that autoId existed, 0 otherwise.
   * Callers can use 0 to detect that the row is gone.
   */
  @Override
  public int updatePhoto(final PhotoMasterEntity photo) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPhotoMasterEntity.handle(photo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every header in one transaction and discards the per-row counts. Headers whose autoId
   * matches no row are skipped without error.
   */
  @Override
  public void updateHeaders(final List<PhotoMasterEntity> headers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPhotoMasterEntity.handleMultiple(headers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when the attribute row existed and was rewritten, 0 otherwise.
   */
  @Override
  public int updatePhotoAttr(final PhotoAttrEntity photoAttr) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPhotoAttrEntity.handle(photoAttr);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when the file row existed and was rewritten, 0 otherwise.
   */
  @Override
  public int updateLocalFile(final LocalFileEntity localFile) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfLocalFileEntity.handle(localFile);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass body inside one transaction, so every statement it issues commits or rolls
   * back together. Transactions opened inside it join this outer one. An inner failure therefore
   * rolls back the whole call. Unlike the single-statement methods, this wrapper does not call
   * assertNotSuspendingTransaction itself.
   */
  @Override
  public void markBackendTimelineNonExistingPhotosDeleted() {
    __db.beginTransaction();
    try {
      super.markBackendTimelineNonExistingPhotosDeleted();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass body for the given ids in one transaction. The list is passed through
   * unchanged, and this wrapper does not check it for null or emptiness.
   */
  @Override
  public void markPhotosDeletedByAutoId(final List<Long> autoIds) {
    __db.beginTransaction();
    try {
      super.markPhotosDeletedByAutoId(autoIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping for restoring photos by backend id. A failure anywhere in the
   * superclass body leaves no partial restore behind.
   */
  @Override
  public void markPhotosRestoredByBackendId(final List<String> backendIds) {
    __db.beginTransaction();
    try {
      super.markPhotosRestoredByBackendId(backendIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass header rebuild in one transaction. Readers of the paging and stream
   * queries therefore see headers either fully before or fully after the rebuild, never a
   * half-built set.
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
   * Wraps the superclass body in one transaction. Its return type is void, unlike
   * _deleteAllNonExistingLocalFiles, which reports how many rows it deleted.
   */
  @Override
  public void deleteAllNonExistingLocalFiles() {
    __db.beginTransaction();
    try {
      super.deleteAllNonExistingLocalFiles();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Pattern shared by the parameterless bulk statements: acquire the compiled statement before
   * opening the transaction, then end the transaction and release the statement in finally. The
   * release therefore happens even when execution throws. The affected row count is discarded.
   */
  @Override
  public void markBackendTimelinePhotosNotExist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkBackendTimelinePhotosNotExist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkBackendTimelinePhotosNotExist.release(_stmt);
    }
  }

  /**
   * Runs the timeline sweep on its own. The concrete markBackendTimelineNonExistingPhotosDeleted
   * above wraps the superclass logic in a transaction instead.
   */
  @Override
  public void _markBackendTimelineNonExistingPhotosDeleted() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_markBackendTimelineNonExistingPhotosDeleted.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_markBackendTimelineNonExistingPhotosDeleted.release(_stmt);
    }
  }

  /**
   * Runs the trash mark step. The trash sweep below only affects rows this step flagged that were
   * not set back in between.
   */
  @Override
  public void markBackendTrashPhotosNotExist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkBackendTrashPhotosNotExist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkBackendTrashPhotosNotExist.release(_stmt);
    }
  }

  /**
   * Runs the trash sweep. If the mark step has not run, only rows already holding
   * backend_trash_is_exist = 0 are affected.
   */
  @Override
  public void markBackendTrashNonExistingPhotosDeleted() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkBackendTrashNonExistingPhotosDeleted.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkBackendTrashNonExistingPhotosDeleted.release(_stmt);
    }
  }

  /**
   * Removes local-only photos left without a file. Running it before cleanInvalidRefsInPhotoAttrs
   * misses attributes whose file_id has not yet been zeroed.
   */
  @Override
  public void deleteLocalOnlyPhotosIfNoFilesAssociated() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalOnlyPhotosIfNoFilesAssociated.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalOnlyPhotosIfNoFilesAssociated.release(_stmt);
    }
  }

  /**
   * Runs the header mark step. Nothing in this method restores flags, so it must be followed by
   * re-flagging and then deleteAllNonExistingHeaders.
   */
  @Override
  public void markAllHeadersNotExist() {
    __db.assertNotSuspendingTransaction();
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
   * Runs the header sweep. Called right after markAllHeadersNotExist with nothing re-flagged in
   * between, it deletes every header row.
   */
  @Override
  public void deleteAllNonExistingHeaders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNonExistingHeaders.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNonExistingHeaders.release(_stmt);
    }
  }

  /**
   * Runs the attribute reassignment. Attributes with no files at all are skipped by its EXISTS
   * test, and cleanInvalidRefsInPhotoAttrs handles those.
   */
  @Override
  public void reassignPhotoAttrs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReassignPhotoAttrs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReassignPhotoAttrs.release(_stmt);
    }
  }

  /**
   * Detaches attributes whose files are all gone.
   */
  @Override
  public void cleanInvalidRefsInPhotoAttrs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanInvalidRefsInPhotoAttrs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanInvalidRefsInPhotoAttrs.release(_stmt);
    }
  }

  /**
   * Deletes attributes no photo references. Photos deleted beforehand make more attributes
   * eligible here.
   */
  @Override
  public void deleteOrphanPhotoAttrs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphanPhotoAttrs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrphanPhotoAttrs.release(_stmt);
    }
  }

  /**
   * Runs the local-file mark step over the whole table.
   */
  @Override
  public void markAllLocalFilesNotExist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllLocalFilesNotExist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllLocalFilesNotExist.release(_stmt);
    }
  }

  /**
   * Returns how many file rows the sweep deleted. It is 0 when nothing was left flagged.
   */
  @Override
  public int _deleteAllNonExistingLocalFiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_deleteAllNonExistingLocalFiles.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf_deleteAllNonExistingLocalFiles.release(_stmt);
    }
  }

  /**
   * Empties photo_master in its own transaction. Running this together with the three methods
   * below is not atomic unless the caller opens an outer transaction.
   */
  @Override
  public void deleteAllPhotos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPhotos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPhotos.release(_stmt);
    }
  }

  /**
   * Empties photo_attr in its own transaction.
   */
  @Override
  public void deleteAllAttrs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttrs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAttrs.release(_stmt);
    }
  }

  /**
   * Empties local_file in its own transaction.
   */
  @Override
  public void deleteAllFiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFiles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFiles.release(_stmt);
    }
  }

  /**
   * Empties the upload table in its own transaction.
   */
  @Override
  public void deleteAllUploads() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUploads.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUploads.release(_stmt);
    }
  }

  /**
   * Paging source for the main timeline, newest first and without header rows. A local-only photo
   * appears only when its attribute's bucket flag is set. An uploaded photo appears whenever its
   * is_deleted is 0.
   */
  @Override
  public DataSource.Factory<Integer, TimelineItemDto> getAllTimelineItemsFactory(
      ) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            photo_autoid,\n"
            + "            backend_id,\n"
            + "            user_id,\n"
            + "            created_orig_at,\n"
            + "            updated_at,\n"
            + "            description,\n"
            + "            media_type,\n"
            + "            width,\n"
            + "            height,\n"
            + "            preview_url,\n"
            + "            small_url,\n"
            + "            middle_url,\n"
            + "            size,\n"
            + "            file_path,\n"
            + "            file_local_id,\n"
            + "            upload_status,\n"
            + "            is_header\n"
            + "        FROM photo_master\n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            is_deleted = 0\n"
            + "            AND\n"
            + "            (is_bucket_enabled_a != 0 OR backend_id IS NOT NULL)\n"
            + "            AND\n"
            + "            is_header = 0\n"
            + "        ORDER BY created_orig_at DESC \n"
            + "    ";
    // The query is acquired once, with no arguments, and every data source this factory creates
    // shares it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, TimelineItemDto>() {
      @Override
      public LimitOffsetDataSource<TimelineItemDto> create() {
        // LimitOffsetDataSource pages this query with LIMIT and OFFSET and invalidates itself when
        // photo_master or photo_attr changes, which makes the pager create a fresh source through
        // create(). The false argument means pages are not read inside a transaction.
        return new LimitOffsetDataSource<TimelineItemDto>(__db, _statement, false, "photo_master", "photo_attr") {
          @Override
          protected List<TimelineItemDto> convertRows(Cursor cursor) {
            // Column positions are looked up by name for every page. If a selected column is
            // renamed or dropped, getColumnIndexOrThrow throws, so the SELECT list and these names
            // must change together.
            final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(cursor, "photo_autoid");
            final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(cursor, "backend_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_orig_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "media_type");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
            final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(cursor, "small_url");
            final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(cursor, "middle_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
            final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "file_local_id");
            final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "upload_status");
            final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(cursor, "is_header");
            // Each page is sized from the cursor, which already holds only the LIMIT and OFFSET
            // slice.
            final List<TimelineItemDto> _result = new ArrayList<TimelineItemDto>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TimelineItemDto _item;
              final long _tmpAutoId;
              _tmpAutoId = cursor.getLong(_cursorIndexOfAutoId);
              final String _tmpBackendId;
              // Thanks to the LEFT JOIN, a photo whose attr_id_p matches no attribute row still
              // appears if it has a backend_id, with every attribute column NULL. getString then
              // returns null, and the SQLite cursor's getInt and getLong return 0, so such an item
              // reports width, height and size as 0.
              _tmpBackendId = cursor.getString(_cursorIndexOfBackendId);
              final Long _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              }
              final long _tmpCreatedOrigAt;
              _tmpCreatedOrigAt = cursor.getLong(_cursorIndexOfCreatedOrigAt);
              final Long _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final String _tmpMediaType;
              _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
              final int _tmpWidth;
              _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
              final int _tmpHeight;
              _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
              final String _tmpPreviewUrl;
              _tmpPreviewUrl = cursor.getString(_cursorIndexOfPreviewUrl);
              final String _tmpSmallUrl;
              _tmpSmallUrl = cursor.getString(_cursorIndexOfSmallUrl);
              final String _tmpThumbMiddleUrl;
              _tmpThumbMiddleUrl = cursor.getString(_cursorIndexOfThumbMiddleUrl);
              final long _tmpSize;
              _tmpSize = cursor.getLong(_cursorIndexOfSize);
              final String _tmpFilePath;
              _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
              // file_local_id keeps NULL distinct from 0 by checking isNull first. A photo without
              // a local file, or without an attribute row, gets a null id.
              final Long _tmpFileLocalId;
              if (cursor.isNull(_cursorIndexOfFileLocalId)) {
                _tmpFileLocalId = null;
              } else {
                _tmpFileLocalId = cursor.getLong(_cursorIndexOfFileLocalId);
              }
              final String _tmpUploadStatus;
              _tmpUploadStatus = cursor.getString(_cursorIndexOfUploadStatus);
              final boolean _tmpIsHeader;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsHeader);
              _tmpIsHeader = _tmp != 0;
              // Arguments are positional and must follow TimelineItemDto's constructor order, not
              // the order of the SELECT list.
              _item = new TimelineItemDto(_tmpAutoId,_tmpBackendId,_tmpUserId,_tmpCreatedOrigAt,_tmpUpdatedAt,_tmpDescription,_tmpMediaType,_tmpWidth,_tmpHeight,_tmpPreviewUrl,_tmpSmallUrl,_tmpThumbMiddleUrl,_tmpSize,_tmpFilePath,_tmpFileLocalId,_tmpUploadStatus,_tmpIsHeader);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paging source for the trash: uploaded, non-header photos with is_deleted exactly 1 and a
   * positive deleted_at. Local-only photos never appear here. A row whose deleted_at is NULL or 0
   * is excluded even when is_deleted is 1.
   */
  @Override
  public DataSource.Factory<Integer, TimelineItemDto> getAllTrashedItemsFactory(
      ) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            photo_autoid,\n"
            + "            backend_id,\n"
            + "            user_id,\n"
            + "            created_orig_at,\n"
            + "            updated_at,\n"
            + "            description,\n"
            + "            media_type,\n"
            + "            width,\n"
            + "            height,\n"
            + "            preview_url,\n"
            + "            small_url,\n"
            + "            middle_url,\n"
            + "            size,\n"
            + "            file_path,\n"
            + "            file_local_id,\n"
            + "            upload_status,\n"
            + "            is_header\n"
            + "        FROM photo_master\n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            is_deleted = 1\n"
            + "            AND\n"
            + "            deleted_at > 0\n"
            + "            AND\n"
            + "            backend_id IS NOT NULL\n"
            + "            AND\n"
            + "            is_header = 0\n"
            + "        ORDER BY created_orig_at DESC \n"
            + "    ";
    // Shared by every data source from this factory. Invalidation on photo_master changes makes
    // trash edits visible to the pager.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, TimelineItemDto>() {
      @Override
      public LimitOffsetDataSource<TimelineItemDto> create() {
        // Same paging and invalidation behaviour as the timeline factory, observing the same two
        // tables.
        return new LimitOffsetDataSource<TimelineItemDto>(__db, _statement, false, "photo_master", "photo_attr") {
          @Override
          protected List<TimelineItemDto> convertRows(Cursor cursor) {
            // Same column mapping as the timeline factory. Both map into TimelineItemDto, so the
            // two SELECT lists must stay identical.
            final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(cursor, "photo_autoid");
            final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(cursor, "backend_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_orig_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "media_type");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
            final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(cursor, "small_url");
            final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(cursor, "middle_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
            final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "file_local_id");
            final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "upload_status");
            final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(cursor, "is_header");
            final List<TimelineItemDto> _result = new ArrayList<TimelineItemDto>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TimelineItemDto _item;
              final long _tmpAutoId;
              _tmpAutoId = cursor.getLong(_cursorIndexOfAutoId);
              final String _tmpBackendId;
              _tmpBackendId = cursor.getString(_cursorIndexOfBackendId);
              final Long _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              }
              final long _tmpCreatedOrigAt;
              _tmpCreatedOrigAt = cursor.getLong(_cursorIndexOfCreatedOrigAt);
              final Long _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final String _tmpMediaType;
              _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
              final int _tmpWidth;
              _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
              final int _tmpHeight;
              _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
              final String _tmpPreviewUrl;
              _tmpPreviewUrl = cursor.getString(_cursorIndexOfPreviewUrl);
              final String _tmpSmallUrl;
              _tmpSmallUrl = cursor.getString(_cursorIndexOfSmallUrl);
              final String _tmpThumbMiddleUrl;
              _tmpThumbMiddleUrl = cursor.getString(_cursorIndexOfThumbMiddleUrl);
              final long _tmpSize;
              _tmpSize = cursor.getLong(_cursorIndexOfSize);
              final String _tmpFilePath;
              _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
              final Long _tmpFileLocalId;
              if (cursor.isNull(_cursorIndexOfFileLocalId)) {
                _tmpFileLocalId = null;
              } else {
                _tmpFileLocalId = cursor.getLong(_cursorIndexOfFileLocalId);
              }
              final String _tmpUploadStatus;
              _tmpUploadStatus = cursor.getString(_cursorIndexOfUploadStatus);
              final boolean _tmpIsHeader;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsHeader);
              _tmpIsHeader = _tmp != 0;
              _item = new TimelineItemDto(_tmpAutoId,_tmpBackendId,_tmpUserId,_tmpCreatedOrigAt,_tmpUpdatedAt,_tmpDescription,_tmpMediaType,_tmpWidth,_tmpHeight,_tmpPreviewUrl,_tmpSmallUrl,_tmpThumbMiddleUrl,_tmpSize,_tmpFilePath,_tmpFileLocalId,_tmpUploadStatus,_tmpIsHeader);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Timeline paging source that includes header rows: a row passes when its bucket flag is set, it
   * is a header, or it is uploaded. If headers carry the value collectHeaders computes (the newest
   * photo time of their month plus 1 ms), the DESC order puts each header directly before its
   * month's photos.
   */
  @Override
  public DataSource.Factory<Integer, TimelineItemDto> getAllTimelineItemsWithHeadersFactory(
      ) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            photo_autoid,\n"
            + "            backend_id,\n"
            + "            user_id,\n"
            + "            created_orig_at,\n"
            + "            updated_at,\n"
            + "            description,\n"
            + "            media_type,\n"
            + "            width,\n"
            + "            height,\n"
            + "            preview_url,\n"
            + "            small_url,\n"
            + "            middle_url,\n"
            + "            size,\n"
            + "            file_path,\n"
            + "            file_local_id,\n"
            + "            upload_status,\n"
            + "            is_header\n"
            + "        FROM photo_master\n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            is_deleted = 0\n"
            + "            AND\n"
            + "            (is_bucket_enabled_a != 0 OR is_header != 0 OR backend_id IS NOT NULL)\n"
            + "        ORDER BY created_orig_at DESC \n"
            + "    ";
    // Shared by every data source this factory creates. A header rebuild changes photo_master and
    // so invalidates the pager.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, TimelineItemDto>() {
      @Override
      public LimitOffsetDataSource<TimelineItemDto> create() {
        // Observes photo_master and photo_attr, so header inserts, updates and deletes all trigger
        // a reload.
        return new LimitOffsetDataSource<TimelineItemDto>(__db, _statement, false, "photo_master", "photo_attr") {
          @Override
          protected List<TimelineItemDto> convertRows(Cursor cursor) {
            final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(cursor, "photo_autoid");
            final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(cursor, "backend_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_orig_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "media_type");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
            final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(cursor, "small_url");
            final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(cursor, "middle_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
            final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "file_local_id");
            final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "upload_status");
            // Header rows come back with is_header nonzero, which is how consumers tell them apart
            // from photos in this mixed list.
            final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(cursor, "is_header");
            final List<TimelineItemDto> _result = new ArrayList<TimelineItemDto>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TimelineItemDto _item;
              final long _tmpAutoId;
              _tmpAutoId = cursor.getLong(_cursorIndexOfAutoId);
              final String _tmpBackendId;
              _tmpBackendId = cursor.getString(_cursorIndexOfBackendId);
              final Long _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              }
              final long _tmpCreatedOrigAt;
              _tmpCreatedOrigAt = cursor.getLong(_cursorIndexOfCreatedOrigAt);
              final Long _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final String _tmpMediaType;
              _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
              final int _tmpWidth;
              _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
              final int _tmpHeight;
              _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
              final String _tmpPreviewUrl;
              _tmpPreviewUrl = cursor.getString(_cursorIndexOfPreviewUrl);
              final String _tmpSmallUrl;
              _tmpSmallUrl = cursor.getString(_cursorIndexOfSmallUrl);
              final String _tmpThumbMiddleUrl;
              _tmpThumbMiddleUrl = cursor.getString(_cursorIndexOfThumbMiddleUrl);
              final long _tmpSize;
              _tmpSize = cursor.getLong(_cursorIndexOfSize);
              final String _tmpFilePath;
              _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
              final Long _tmpFileLocalId;
              if (cursor.isNull(_cursorIndexOfFileLocalId)) {
                _tmpFileLocalId = null;
              } else {
                _tmpFileLocalId = cursor.getLong(_cursorIndexOfFileLocalId);
              }
              final String _tmpUploadStatus;
              _tmpUploadStatus = cursor.getString(_cursorIndexOfUploadStatus);
              final boolean _tmpIsHeader;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsHeader);
              _tmpIsHeader = _tmp != 0;
              _item = new TimelineItemDto(_tmpAutoId,_tmpBackendId,_tmpUserId,_tmpCreatedOrigAt,_tmpUpdatedAt,_tmpDescription,_tmpMediaType,_tmpWidth,_tmpHeight,_tmpPreviewUrl,_tmpSmallUrl,_tmpThumbMiddleUrl,_tmpSize,_tmpFilePath,_tmpFileLocalId,_tmpUploadStatus,_tmpIsHeader);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns the first row with this backend_id, whether it is in the timeline, in the trash or
   * marked deleted, or null when none matches.
   */
  @Override
  public TimelineItemDto getTimelineItemByBackendId(final String backendId) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            photo_autoid,\n"
            + "            backend_id,\n"
            + "            user_id,\n"
            + "            created_orig_at,\n"
            + "            updated_at,\n"
            + "            description,\n"
            + "            media_type,\n"
            + "            width,\n"
            + "            height,\n"
            + "            preview_url,\n"
            + "            small_url,\n"
            + "            middle_url,\n"
            + "            size,\n"
            + "            file_path,\n"
            + "            file_local_id,\n"
            + "            upload_status,\n"
            + "            is_header\n"
            + "        FROM photo_master\n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            backend_id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null backendId binds NULL, and backend_id = NULL is never true in SQL, so a null argument
    // always yields a null result.
    if (backendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, backendId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal. The cursor is closed and the pooled
    // statement released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
      final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
      final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_local_id");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
      final TimelineItemDto _result;
      // Only the first row is read. With no ORDER BY, which row comes first among duplicates of
      // the same backend_id is not defined.
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final String _tmpBackendId;
        _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final long _tmpCreatedOrigAt;
        _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmpPreviewUrl;
        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        final String _tmpSmallUrl;
        _tmpSmallUrl = _cursor.getString(_cursorIndexOfSmallUrl);
        final String _tmpThumbMiddleUrl;
        _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final Long _tmpFileLocalId;
        if (_cursor.isNull(_cursorIndexOfFileLocalId)) {
          _tmpFileLocalId = null;
        } else {
          _tmpFileLocalId = _cursor.getLong(_cursorIndexOfFileLocalId);
        }
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        final boolean _tmpIsHeader;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHeader);
        _tmpIsHeader = _tmp != 0;
        // A row is mapped only when one matched. Otherwise the method returns null, and callers
        // must check for it.
        _result = new TimelineItemDto(_tmpAutoId,_tmpBackendId,_tmpUserId,_tmpCreatedOrigAt,_tmpUpdatedAt,_tmpDescription,_tmpMediaType,_tmpWidth,_tmpHeight,_tmpPreviewUrl,_tmpSmallUrl,_tmpThumbMiddleUrl,_tmpSize,_tmpFilePath,_tmpFileLocalId,_tmpUploadStatus,_tmpIsHeader);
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
   * Returns a Maybe that runs the lookup on each subscription. A matching row is emitted as a
   * success, and no matching row completes the Maybe empty.
   */
  @Override
  public Maybe<TimelineItemDto> getTimelineItemByAutoId(final long autoId) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            photo_autoid,\n"
            + "            backend_id,\n"
            + "            user_id,\n"
            + "            created_orig_at,\n"
            + "            updated_at,\n"
            + "            description,\n"
            + "            media_type,\n"
            + "            width,\n"
            + "            height,\n"
            + "            preview_url,\n"
            + "            small_url,\n"
            + "            middle_url,\n"
            + "            size,\n"
            + "            file_path,\n"
            + "            file_local_id,\n"
            + "            upload_status,\n"
            + "            is_header\n"
            + "        FROM photo_master\n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            photo_autoid = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here. Every subscription reruns the same bound statement and sees the
    // current table contents.
    _statement.bindLong(_argIndex, autoId);
    return Maybe.fromCallable(new Callable<TimelineItemDto>() {
      @Override
      public TimelineItemDto call() throws Exception {
        // Runs on whichever scheduler the subscriber uses. The cursor is closed after each run,
        // but the statement stays held for reuse.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
          final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
          final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_local_id");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
          final TimelineItemDto _result;
          if(_cursor.moveToFirst()) {
            final long _tmpAutoId;
            _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
            final String _tmpBackendId;
            _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final long _tmpCreatedOrigAt;
            _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpPreviewUrl;
            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            final String _tmpSmallUrl;
            _tmpSmallUrl = _cursor.getString(_cursorIndexOfSmallUrl);
            final String _tmpThumbMiddleUrl;
            _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final Long _tmpFileLocalId;
            if (_cursor.isNull(_cursorIndexOfFileLocalId)) {
              _tmpFileLocalId = null;
            } else {
              _tmpFileLocalId = _cursor.getLong(_cursorIndexOfFileLocalId);
            }
            final String _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
            final boolean _tmpIsHeader;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHeader);
            _tmpIsHeader = _tmp != 0;
            _result = new TimelineItemDto(_tmpAutoId,_tmpBackendId,_tmpUserId,_tmpCreatedOrigAt,_tmpUpdatedAt,_tmpDescription,_tmpMediaType,_tmpWidth,_tmpHeight,_tmpPreviewUrl,_tmpSmallUrl,_tmpThumbMiddleUrl,_tmpSize,_tmpFilePath,_tmpFileLocalId,_tmpUploadStatus,_tmpIsHeader);
          } else {
            // Maybe.fromCallable turns this null into an empty completion rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when this callable is garbage-collected,
      // because a later subscription may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the full photo_master row for one id, header rows included, or returns null. It is the
   * read counterpart of updatePhoto and deletePhoto.
   */
  @Override
  public PhotoMasterEntity getPhotoByAutoId(final long autoId) {
    final String _sql = "SELECT * FROM photo_master WHERE photo_autoid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, autoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * is mapped by column name, so a new column added to the table does not shift these
      // indexes, but a renamed one throws here.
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
        // deleted_at stays null when the column is NULL. The trash queries test deleted_at > 0,
        // which is false for NULL, so such a row is never shown in the trash.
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
        // Arguments follow PhotoMasterEntity's constructor order, which matches the insertion
        // adapter's column order.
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
   * Loads the full row for a backend id with no is_deleted or is_header filter, or returns null. A
   * null argument binds NULL and never matches.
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
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpAttrId;
        _tmpAttrId = _cursor.getLong(_cursorIndexOfAttrId);
        final String _tmpBackendId;
        // The backend id read back here is the value that decides, throughout this class, whether
        // a photo counts as uploaded.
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
   * Returns the photo row plus its attribute's checksum. The inner JOIN drops photos whose
   * attr_id_p matches no attribute row, so such photos return null here even though
   * getPhotoByBackendId finds them.
   */
  @Override
  public PhotoMasterWithChecksumDto getPhotoWithChecksumByBackendId(final String backendId) {
    final String _sql = "SELECT photo_master.*, photo_attr.checksum\n"
            + "        FROM photo_master JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE backend_id = ?\n"
            + "    ";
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
      // checksum is the only photo_attr column selected, so no other attribute column can clash
      // with the photo_master names.
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final PhotoMasterWithChecksumDto _result;
      if(_cursor.moveToFirst()) {
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        final PhotoMasterEntity _tmpPhotoMaster;
        // The entity is built unless every photo_master column is NULL. A DTO with a null photo
        // would therefore need a joined row made entirely of NULLs.
        if (! (_cursor.isNull(_cursorIndexOfAutoId) && _cursor.isNull(_cursorIndexOfAttrId) && _cursor.isNull(_cursorIndexOfBackendId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatedOrigAt) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfThumbSmallUrl) && _cursor.isNull(_cursorIndexOfThumbMiddleUrl) && _cursor.isNull(_cursorIndexOfClientCreatedAt) && _cursor.isNull(_cursorIndexOfClientModifiedAt) && _cursor.isNull(_cursorIndexOfBackendIsExist) && _cursor.isNull(_cursorIndexOfBackendTrashIsExist) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfIsHeader) && _cursor.isNull(_cursorIndexOfHeaderDate) && _cursor.isNull(_cursorIndexOfHeaderIsExist) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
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
          _tmpPhotoMaster = new PhotoMasterEntity(_tmpAutoId,_tmpAttrId,_tmpBackendId,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpCreatedOrigAt,_tmpDescription,_tmpPreviewUrl,_tmpThumbSmallUrl,_tmpThumbMiddleUrl,_tmpClientCreatedAt,_tmpClientModifiedAt,_tmpBackendIsExist,_tmpBackendTrashIsExist,_tmpUploadStatus,_tmpIsHeader,_tmpHeaderDate,_tmpHeaderIsExist,_tmpIsDeleted);
        }  else  {
          _tmpPhotoMaster = null;
        }
        // The checksum is wrapped alongside the photo even when it is NULL in photo_attr.
        _result = new PhotoMasterWithChecksumDto(_tmpPhotoMaster,_tmpChecksum);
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
   * Several photos may share one attribute, as getPhotoCountByAttrId shows. This returns the first
   * row SQLite yields for the id, with no ordering, or null.
   */
  @Override
  public PhotoMasterEntity getAnyPhotoByAttrId(final long attrId) {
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
   * Like getAnyPhotoByAttrId but restricted to rows without a backend id. Uploaded rows sharing
   * the same attribute are skipped.
   */
  @Override
  public PhotoMasterEntity getLocalOnlyPhotoByAttrId(final long attrId) {
    final String _sql = "SELECT * FROM photo_master\n"
            + "        WHERE\n"
            + "            backend_id IS NULL\n"
            + "        AND\n"
            + "            attr_id_p = ?\n"
            + "    ";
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
   * Yields true when no uploaded photo uses this attribute. That is also the case for an attribute
   * no photo references at all. For example, an attribute used by one local-only and one uploaded
   * row gives false.
   */
  @Override
  public boolean isLocalOnlyPhotoByAttrId(final long attrId) {
    final String _sql = "SELECT NOT EXISTS (\n"
            + "        SELECT 1 FROM photo_master\n"
            + "        WHERE\n"
            + "            backend_id IS NOT NULL\n"
            + "        AND\n"
            + "            attr_id_p = ?\n"
            + "        )\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // NOT EXISTS always returns exactly one row, so the false fallback is never reached for this
      // query.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every photo_master row referencing the attribute, deleted, trashed and header rows
   * included.
   */
  @Override
  public int getPhotoCountByAttrId(final long attrId) {
    final String _sql = "SELECT COUNT(*) FROM photo_master WHERE attr_id_p = ?";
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
   * Counts uploaded, non-header photos currently in the timeline. These are the same rows
   * markBackendTimelinePhotosNotExist flags.
   */
  @Override
  public int getBackendPhotosCount() {
    final String _sql = "SELECT COUNT(*) FROM photo_master \n"
            + "        WHERE backend_id IS NOT NULL\n"
            + "        AND is_deleted = 0\n"
            + "        AND is_header = 0\n"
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
   * Counts rows referencing the attribute that are still in the timeline. A caller can use 0 here
   * to tell that no live photo uses the attribute.
   */
  @Override
  public int getNonDeletedPhotoCountByAttrId(final long attrId) {
    final String _sql = "SELECT COUNT(*) FROM photo_master\n"
            + "        WHERE is_deleted = 0\n"
            + "        AND attr_id_p = ?\n"
            + "    ";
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
   * Counts the trash rows: is_deleted exactly 1, positive deleted_at, uploaded and not a header.
   * It is the synchronous counterpart of getTrashItemCountAsync.
   */
  @Override
  public int getBackendTrashPhotosCount() {
    final String _sql = "SELECT COUNT(*) FROM photo_master \n"
            + "        WHERE backend_id IS NOT NULL\n"
            + "            AND is_deleted = 1\n"
            + "            AND deleted_at > 0  -- photo is in trash\n"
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
   * Emits a list holding at most one item: the newest uploaded row still in the timeline, or an
   * empty list when none exists. is_header is not filtered, so an uploaded header row would also
   * qualify.
   */
  @Override
  public Observable<List<TimelineItemDto>> getLastBackendTimelineItemAsync() {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            photo_autoid,\n"
            + "            backend_id,\n"
            + "            user_id,\n"
            + "            created_orig_at,\n"
            + "            updated_at,\n"
            + "            description,\n"
            + "            media_type,\n"
            + "            width,\n"
            + "            height,\n"
            + "            preview_url,\n"
            + "            small_url,\n"
            + "            middle_url,\n"
            + "            size,\n"
            + "            file_path,\n"
            + "            file_local_id,\n"
            + "            upload_status,\n"
            + "            is_header\n"
            + "        FROM photo_master\n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            backend_id IS NOT NULL\n"
            + "            AND\n"
            + "            is_deleted = 0\n"
            + "        ORDER BY created_orig_at DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom reruns the callable on subscription and again whenever photo_master or photo_attr is
    // invalidated. Any write to those tables therefore re-emits the latest item.
    return RxRoom.createObservable(__db, false, new String[]{"photo_master","photo_attr"}, new Callable<List<TimelineItemDto>>() {
      @Override
      public List<TimelineItemDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
          final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
          final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_local_id");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
          // The list is sized from the cursor, at most 1 here because of LIMIT 1.
          final List<TimelineItemDto> _result = new ArrayList<TimelineItemDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimelineItemDto _item;
            final long _tmpAutoId;
            _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
            final String _tmpBackendId;
            _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final long _tmpCreatedOrigAt;
            _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpPreviewUrl;
            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            final String _tmpSmallUrl;
            _tmpSmallUrl = _cursor.getString(_cursorIndexOfSmallUrl);
            final String _tmpThumbMiddleUrl;
            _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final Long _tmpFileLocalId;
            if (_cursor.isNull(_cursorIndexOfFileLocalId)) {
              _tmpFileLocalId = null;
            } else {
              _tmpFileLocalId = _cursor.getLong(_cursorIndexOfFileLocalId);
            }
            final String _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
            final boolean _tmpIsHeader;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHeader);
            _tmpIsHeader = _tmp != 0;
            _item = new TimelineItemDto(_tmpAutoId,_tmpBackendId,_tmpUserId,_tmpCreatedOrigAt,_tmpUpdatedAt,_tmpDescription,_tmpMediaType,_tmpWidth,_tmpHeight,_tmpPreviewUrl,_tmpSmallUrl,_tmpThumbMiddleUrl,_tmpSize,_tmpFilePath,_tmpFileLocalId,_tmpUploadStatus,_tmpIsHeader);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, because every invalidation
      // reruns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the number of uploaded, non-header timeline items whose photo_attr.media_type equals the
   * argument. A new count is emitted whenever either table changes. Photos with no attribute row
   * have a NULL media_type and are never counted, and a null argument matches nothing.
   */
  @Override
  public Observable<Integer> getBackendItemCountByTypeAsync(final String mimeType) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM photo_master \n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            backend_id IS NOT NULL\n"
            + "            AND is_deleted = 0\n"
            + "            AND is_header = 0\n"
            + "            AND media_type = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The mimeType argument is compared against the media_type column, not mime_type.
    if (mimeType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mimeType);
    }
    return RxRoom.createObservable(__db, false, new String[]{"photo_master","photo_attr"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always produces one row, so the stream emits a number even when nothing matches,
          // for example 0.
          if (_cursor.moveToFirst()) {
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Integer> getTrashItemCountAsync() {
    // This counts uploaded, non-header rows with is_deleted = 1 and a positive deleted_at, the
    // same rows the trash view shows. The count is re-emitted whenever photo_master or photo_attr
    // changes.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM photo_master \n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            backend_id IS NOT NULL\n"
            + "            AND is_deleted = 1\n"
            + "            AND deleted_at > 0  -- photo is in trash\n"
            + "            AND is_header = 0\n"
            + "    ";
    // No arguments, so the statement can be reused unchanged across re-emissions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits again after every write to photo_master or photo_attr, including writes that leave the
    // count unchanged.
    return RxRoom.createObservable(__db, false, new String[]{"photo_master","photo_attr"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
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

      // The pooled statement is returned only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the timeline photos of the local-time month containing createdOrigAt, newest first, and
   * re-emits on changes. The month is matched as year-month text. The BETWEEN window of plus or
   * minus 32 days only narrows the rows the month test has to examine.
   */
  @Override
  public Observable<List<TimelineItemDto>> getItemsOfSectionAsync(final long createdOrigAt) {
    // created_orig_at is in milliseconds, so it is divided by 1000 before datetime. The window
    // width is 32*24*3600*1000 = 2,764,800,000 ms, which SQLite computes in 64-bit integers. A
    // month spans at most 31 days, so every photo of the target month lies inside the window.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            photo_autoid,\n"
            + "            backend_id,\n"
            + "            user_id,\n"
            + "            created_orig_at,\n"
            + "            updated_at,\n"
            + "            description,\n"
            + "            media_type,\n"
            + "            width,\n"
            + "            height,\n"
            + "            preview_url,\n"
            + "            small_url,\n"
            + "            middle_url,\n"
            + "            size,\n"
            + "            file_path,\n"
            + "            file_local_id,\n"
            + "            upload_status,\n"
            + "            is_header,\n"
            + "            strftime(\"%Y-%m\", datetime(created_orig_at/1000, 'unixepoch', 'localtime')) AS header\n"
            + "        FROM photo_master\n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            is_deleted = 0\n"
            + "            AND\n"
            + "            (is_bucket_enabled_a != 0 OR backend_id IS NOT NULL)\n"
            + "            AND\n"
            + "            is_header = 0\n"
            + "            AND\n"
            + "            created_orig_at BETWEEN ? - 32*24*3600*1000 AND ? + 32*24*3600*1000\n"
            + "            AND\n"
            + "            header = strftime(\"%Y-%m\", datetime(?/1000, 'unixepoch', 'localtime'))\n"
            + "        ORDER BY created_orig_at DESC \n"
            + "    ";
    // The same timestamp is bound three times: the two window bounds and the month of the header
    // comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createdOrigAt);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createdOrigAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, createdOrigAt);
    return RxRoom.createObservable(__db, false, new String[]{"photo_master","photo_attr"}, new Callable<List<TimelineItemDto>>() {
      @Override
      public List<TimelineItemDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The computed header column is selected only for filtering and is not mapped, so it
          // need not exist in TimelineItemDto.
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
          final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
          final int _cursorIndexOfThumbMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_local_id");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
          final List<TimelineItemDto> _result = new ArrayList<TimelineItemDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimelineItemDto _item;
            final long _tmpAutoId;
            _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
            final String _tmpBackendId;
            _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final long _tmpCreatedOrigAt;
            _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpPreviewUrl;
            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            final String _tmpSmallUrl;
            _tmpSmallUrl = _cursor.getString(_cursorIndexOfSmallUrl);
            final String _tmpThumbMiddleUrl;
            _tmpThumbMiddleUrl = _cursor.getString(_cursorIndexOfThumbMiddleUrl);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final Long _tmpFileLocalId;
            if (_cursor.isNull(_cursorIndexOfFileLocalId)) {
              _tmpFileLocalId = null;
            } else {
              _tmpFileLocalId = _cursor.getLong(_cursorIndexOfFileLocalId);
            }
            final String _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
            final boolean _tmpIsHeader;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHeader);
            _tmpIsHeader = _tmp != 0;
            _item = new TimelineItemDto(_tmpAutoId,_tmpBackendId,_tmpUserId,_tmpCreatedOrigAt,_tmpUpdatedAt,_tmpDescription,_tmpMediaType,_tmpWidth,_tmpHeight,_tmpPreviewUrl,_tmpSmallUrl,_tmpThumbMiddleUrl,_tmpSize,_tmpFilePath,_tmpFileLocalId,_tmpUploadStatus,_tmpIsHeader);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Computes one header per local-time month that has visible non-header timeline photos.
   * header_date is the year-month of the newest photo in the group. created_orig_at is that newest
   * time plus 1: for photos at 1000 and 3000 ms in one month it is 3001. autoid is the constant 0
   * in every row. The groups come back in no guaranteed order.
   */
  @Override
  public List<HeaderDto> collectHeaders() {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            0 AS autoid,\n"
            + "            strftime(\"%Y-%m\", datetime(max(created_orig_at)/1000, 'unixepoch', 'localtime')) AS header_date,\n"
            + "            max(created_orig_at + 1) AS created_orig_at\n"
            + "        FROM photo_master\n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            is_deleted = 0\n"
            + "            AND\n"
            + "            (is_bucket_enabled_a != 0 OR backend_id IS NOT NULL)\n"
            + "            AND\n"
            + "            is_header = 0\n"
            + "        GROUP BY strftime(\"%Y-%m\", datetime(created_orig_at/1000, 'unixepoch', 'localtime')) \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads the whole result at once. An empty timeline yields an empty list, which means no
    // months and so no headers.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
      final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "header_date");
      final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
      final List<HeaderDto> _result = new ArrayList<HeaderDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeaderDto _item;
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final String _tmpHeaderDate;
        _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
        final long _tmpCreatedOrigAt;
        _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
        // HeaderDto takes autoid, header_date and created_orig_at in this order, which matches the
        // three aliased SELECT columns.
        _item = new HeaderDto(_tmpAutoId,_tmpHeaderDate,_tmpCreatedOrigAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a stored header row by exact header_date text among non-deleted headers. Unlike
   * collectHeaders, it returns the real photo_autoid, or null when no such header exists.
   */
  @Override
  public HeaderDto getHeaderByDate(final String headerDate) {
    final String _sql = "\n"
            + "        SELECT photo_autoid AS autoid, header_date, created_orig_at\n"
            + "        FROM photo_master\n"
            + "        WHERE\n"
            + "            header_date = ?\n"
            + "        AND\n"
            + "            is_deleted = 0\n"
            + "        AND\n"
            + "            is_header = 1 \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (headerDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, headerDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
      final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "header_date");
      final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
      final HeaderDto _result;
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final String _tmpHeaderDate;
        _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
        final long _tmpCreatedOrigAt;
        _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
        // With no ORDER BY, if two stored headers share a date, which one is returned is not
        // defined.
        _result = new HeaderDto(_tmpAutoId,_tmpHeaderDate,_tmpCreatedOrigAt);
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
   * Emits one section per local-time month of visible timeline photos: the newest time plus 1, the
   * photo count, and the year as text. For photos at 1000 and 3000 ms in one month, the section is
   * (3001, 2, that year). The list is re-emitted whenever either table changes, with no guaranteed
   * order of sections.
   */
  @Override
  public Observable<List<MonthSectionDto>> getMonthSectionsAsync() {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            max(created_orig_at + 1) AS created_orig_at,\n"
            + "            count(*) AS photo_count,\n"
            + "            strftime(\"%Y\", datetime(max(created_orig_at)/1000, 'unixepoch', 'localtime')) AS header_year\n"
            + "        FROM photo_master\n"
            + "            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n"
            + "        WHERE\n"
            + "            is_deleted = 0\n"
            + "            AND\n"
            + "            (is_bucket_enabled_a != 0 OR backend_id IS NOT NULL)\n"
            + "            AND\n"
            + "            is_header = 0\n"
            + "        GROUP BY strftime(\"%Y-%m\", datetime(created_orig_at/1000, 'unixepoch', 'localtime')) \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"photo_master","photo_attr"}, new Callable<List<MonthSectionDto>>() {
      @Override
      public List<MonthSectionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_count");
          final int _cursorIndexOfHeaderYear = CursorUtil.getColumnIndexOrThrow(_cursor, "header_year");
          // Each emission maps the full grouped result, so its size equals the number of non-empty
          // months.
          final List<MonthSectionDto> _result = new ArrayList<MonthSectionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MonthSectionDto _item;
            final long _tmpCreatedOrigAt;
            _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            final String _tmpHeaderYear;
            _tmpHeaderYear = _cursor.getString(_cursorIndexOfHeaderYear);
            _item = new MonthSectionDto(_tmpCreatedOrigAt,_tmpPhotoCount,_tmpHeaderYear);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up an attribute by checksum and returns the first match or null. With no ORDER BY, which
   * of several rows sharing a checksum is returned is not defined. A null checksum matches
   * nothing.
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
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_autoid");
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
      final int _cursorIndexOfIsBucketEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bucket_enabled_a");
      final PhotoAttrEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpFileId;
        // file_id 0 in the returned entity means the attribute has no attached local file.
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
        _tmp = _cursor.getInt(_cursorIndexOfIsBucketEnabled);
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
   * Loads one attribute by its primary key, or null. It is the read counterpart of
   * updatePhotoAttr.
   */
  @Override
  public PhotoAttrEntity getPhotoAttrByAutoId(final long autoId) {
    final String _sql = "SELECT * FROM photo_attr WHERE attr_autoid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, autoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_autoid");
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
      final int _cursorIndexOfIsBucketEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bucket_enabled_a");
      final PhotoAttrEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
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
        _tmp = _cursor.getInt(_cursorIndexOfIsBucketEnabled);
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
   * Counts the local files pointing at the attribute through attr_id_f. It is 0 exactly when
   * cleanInvalidRefsInPhotoAttrs would detach the attribute.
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
   * Returns the first local_file row with this exact path, or null. Path comparison is plain
   * string equality, and a null path matches nothing.
   */
  @Override
  public LocalFileEntity getLocalFileByPath(final String path) {
    final String _sql = "SELECT * FROM local_file WHERE path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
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
   * Returns the file with this local_id plus the checksum of its attribute, or null when no file
   * has that id. Because of the LEFT JOIN, a file whose attribute row is missing still comes back,
   * with a null checksum.
   */
  @Override
  public LocalFileWithChecksumDto getLocalFileWithChecksumByLocalId(final long localId) {
    final String _sql = "SELECT local_file.*, photo_attr.checksum\n"
            + "        FROM local_file LEFT JOIN photo_attr ON local_file.attr_id_f = photo_attr.attr_autoid\n"
            + "        WHERE local_id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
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
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final LocalFileWithChecksumDto _result;
      if(_cursor.moveToFirst()) {
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        final LocalFileEntity _tmpLocalFile;
        // The entity is built unless every local_file column in the row is NULL. A matched file
        // row therefore yields an entity even when its attribute is missing.
        if (! (_cursor.isNull(_cursorIndexOfAutoId) && _cursor.isNull(_cursorIndexOfAttrId) && _cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfBucketId) && _cursor.isNull(_cursorIndexOfTakenAt) && _cursor.isNull(_cursorIndexOfAddedAt) && _cursor.isNull(_cursorIndexOfModifiedAt) && _cursor.isNull(_cursorIndexOfIsBucketEnabled) && _cursor.isNull(_cursorIndexOfIsExist))) {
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
          _tmpLocalFile = new LocalFileEntity(_tmpAutoId,_tmpAttrId,_tmpLocalId,_tmpPath,_tmpBucketId,_tmpTakenAt,_tmpAddedAt,_tmpModifiedAt,_tmpIsBucketEnabled,_tmpIsExist);
        }  else  {
          _tmpLocalFile = null;
        }
        _result = new LocalFileWithChecksumDto(_tmpLocalFile,_tmpChecksum);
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
   * Loads every non-header photo, deleted and trashed ones included, into memory in one list with
   * no ordering.
   */
  @Override
  public List<PhotoMasterEntity> getAllPhotosWithoutHeaders() {
    final String _sql = "SELECT * FROM photo_master\n"
            + "        WHERE is_header = 0\n"
            + "    ";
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
      // The list is sized to the full row count, so memory use grows with the whole photo table.
      final List<PhotoMasterEntity> _result = new ArrayList<PhotoMasterEntity>(_cursor.getCount());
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
   * Loads every attribute row into memory, in no particular order.
   */
  @Override
  public List<PhotoAttrEntity> getAllPhotoAttrs() {
    final String _sql = "SELECT * FROM photo_attr";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_autoid");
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
      final int _cursorIndexOfIsBucketEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bucket_enabled_a");
      final List<PhotoAttrEntity> _result = new ArrayList<PhotoAttrEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoAttrEntity _item;
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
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
        _tmp = _cursor.getInt(_cursorIndexOfIsBucketEnabled);
        _tmpIsBucketEnabled = _tmp != 0;
        _item = new PhotoAttrEntity(_tmpAutoId,_tmpFileId,_tmpFilePath,_tmpFileLocalId,_tmpMediaType,_tmpMimeType,_tmpWidth,_tmpHeight,_tmpLongitude,_tmpLatitude,_tmpSize,_tmpChecksum,_tmpIsBucketEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every local_file row into memory, in no particular order.
   */
  @Override
  public List<LocalFileEntity> getAllLocalFiles() {
    final String _sql = "SELECT * FROM local_file";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final List<LocalFileEntity> _result = new ArrayList<LocalFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalFileEntity _item;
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
        _item = new LocalFileEntity(_tmpAutoId,_tmpAttrId,_tmpLocalId,_tmpPath,_tmpBucketId,_tmpTakenAt,_tmpAddedAt,_tmpModifiedAt,_tmpIsBucketEnabled,_tmpIsExist);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads all header rows, deleted ones included, oldest first by created_orig_at, unlike the DESC
   * order of the timeline queries.
   */
  @Override
  public List<PhotoMasterEntity> test_getAllHeadersSorted() {
    final String _sql = "SELECT * FROM photo_master WHERE is_header != 0 ORDER BY created_orig_at";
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
      final List<PhotoMasterEntity> _result = new ArrayList<PhotoMasterEntity>(_cursor.getCount());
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
   * Takes the listed photos out of the timeline and clears deleted_at, so they leave the trash
   * views too. The statement is compiled per call, because its placeholder count depends on the
   * list size. Lists longer than SQLite's host-parameter limit fail to compile.
   */
  @Override
  public void markTrashedPhotosDeletedByBackendId(final List<String> backendIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE photo_master");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SET is_deleted = 1, deleted_at = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE backend_id IN (");
    final int _inputSize = backendIds.size();
    // Appends one comma-separated ? per list entry, for example three ids give "?,?,?". An empty
    // list gives "IN ()", which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled outside the transaction and not shared, unlike the SharedSQLiteStatement fields.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at position 1 and follows list order. A null entry binds NULL, which IN never
    // matches, so that entry affects nothing.
    for (String _item : backendIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The update runs in its own transaction. Called from within markPhotosDeletedByAutoId or
    // another outer transaction, it joins that transaction instead.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets is_deleted to 1 for the listed autoIds and leaves deleted_at unchanged. Whether the rows
   * show in the trash therefore depends on a deleted_at already above 0.
   */
  @Override
  public void _markPhotosDeletedByAutoId(final List<Long> autoId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE photo_master SET is_deleted = 1 WHERE photo_autoid IN (");
    final int _inputSize = autoId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each boxed id is unboxed into bindLong. A null entry binds NULL and matches nothing.
    for (Long _item : autoId) {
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
   * Returns the listed photos to the timeline by clearing both is_deleted and deleted_at. They
   * drop out of the trash queries as well.
   */
  @Override
  public void _markPhotosRestoredByBackendId(final List<String> backendIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE photo_master");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SET is_deleted = 0, deleted_at = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE backend_id IN (");
    final int _inputSize = backendIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Placeholders and bindings follow the same list order. Duplicate ids just match the same row
    // again.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : backendIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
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
   * Sets is_deleted to 1 and deleted_at to 0 for the listed backend ids, the same column values
   * markTrashedPhotosDeletedByBackendId writes. Affected rows match neither the timeline queries
   * nor the trash queries afterwards.
   */
  @Override
  public void markPhotosDeletedPermanentlyByBackendId(final List<String> backendIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE photo_master");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SET is_deleted = 1, deleted_at = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE backend_id IN (");
    final int _inputSize = backendIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : backendIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs in its own transaction. If the update throws, no listed row is changed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
