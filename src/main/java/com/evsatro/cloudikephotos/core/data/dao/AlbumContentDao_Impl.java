/*
 * Keeps the link table between photos and albums and pages the photos of one album out of it. Each
 * write method runs its SQL inside its own database transaction. The bulk write methods use
 * adapters built once in the constructor, and the single-statement ones use shared prepared
 * statements. The SQL suggests a sync cycle: mark an album's links with is_exist = 0, write back
 * the links still present with is_exist = 1, then delete rows still at 0. The paging query joins
 * photo_master with photo_attr and photo_to_album and maps each row to a TimelineItemDto.
 */
package com.evsatro.cloudikephotos.core.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsatro.cloudikephotos.core.data.entity.PhotoToAlbumEntity;
import com.evsatro.cloudikephotos.core.data.internaldto.TimelineItemDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor must receive the database that owns the photo_to_album, photo_master and
 * photo_attr tables, because every statement and query here targets it.
 */
public final class AlbumContentDao_Impl extends AlbumContentDao {
  private final RoomDatabase db;

  /**
   * This adapter and the one below are built once, and each call to a write method reuses them.
   */
  private final EntityInsertionAdapter<PhotoToAlbumEntity> __insertionAdapterOfPhotoToAlbumEntity;

  private final EntityDeletionOrUpdateAdapter<PhotoToAlbumEntity> __updateAdapterOfPhotoToAlbumEntity;

  /**
   * Each shared statement is compiled once and lent out through acquire/release, so one method
   * call must bind, execute and release before the statement is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAlbumLinksNonExist;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbumNonExistingLinks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinks;

  public AlbumContentDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPhotoToAlbumEntity = new EntityInsertionAdapter<PhotoToAlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose key already exists instead of failing the batch, and SQLite
        // then reports row id -1 for that row.
        return "INSERT OR IGNORE INTO `photo_to_album` (`photo_id_r`,`album_id_r`,`is_exist`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoToAlbumEntity value) {
        // The bind positions follow the column order in the INSERT, so photo id is 1, album id is
        // 2 and the flag is 3; a null id is bound as SQL NULL.
        if (value.getPhotoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhotoId());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlbumId());
        }
        // The flag is stored as an integer, so true becomes 1 and false becomes 0, which is what
        // the is_exist = 0 filters below compare against.
        final int _tmp = value.isExist() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__updateAdapterOfPhotoToAlbumEntity = new EntityDeletionOrUpdateAdapter<PhotoToAlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its (photo_id_r, album_id_r) pair, and the same pair is written
        // back, so in effect only is_exist changes; OR ABORT stops the statement on a constraint
        // violation.
        return "UPDATE OR ABORT `photo_to_album` SET `photo_id_r` = ?,`album_id_r` = ?,`is_exist` = ? WHERE `photo_id_r` = ? AND `album_id_r` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoToAlbumEntity value) {
        if (value.getPhotoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhotoId());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlbumId());
        }
        final int _tmp = value.isExist() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Positions 4 and 5 fill the WHERE clause from the same getters as positions 1 and 2, so
        // each entity updates its own row. A null id gives "= NULL", which matches no row.
        if (value.getPhotoId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoId());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumId());
        }
      }
    };
    this.__preparedStmtOfMarkAlbumLinksNonExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null albumId compares as NULL and updates nothing.
        final String _query = "UPDATE photo_to_album SET is_exist = 0 WHERE album_id_r = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlbumNonExistingLinks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes only rows of this album still at 0, that is, rows marked by
        // markAlbumLinksNonExist that no later update set back to 1.
        final String _query = "DELETE FROM photo_to_album WHERE album_id_r = ? AND is_exist = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLinks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM photo_to_album";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertLinks(List<PhotoToAlbumEntity> links) {
    // The transaction makes the batch all-or-nothing. If an insert throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the whole list back.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The returned ids follow the order of the input list. An ignored duplicate shows as -1, and
      // an empty input gives an empty list.
      List<Long> _result = __insertionAdapterOfPhotoToAlbumEntity.insertAndReturnIdsList(links);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateLinks(List<PhotoToAlbumEntity> links) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each entity is bound and run in turn through the shared update statement. Rows that match
      // no key are skipped without error.
      __updateAdapterOfPhotoToAlbumEntity.handleMultiple(links);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void markAlbumLinksNonExist(String albumId) {
    this.db.assertNotSuspendingTransaction();
    // The parameter is bound before the transaction starts, and the statement goes back to its
    // pool only after endTransaction, even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAlbumLinksNonExist.acquire();
    if (albumId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, albumId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfMarkAlbumLinksNonExist.release(_stmt);
    }
  }

  @Override
  public void deleteAlbumNonExistingLinks(String albumId) {
    this.db.assertNotSuspendingTransaction();
    // This follows the same acquire, bind, transact and release order as markAlbumLinksNonExist,
    // so that a failed delete still releases the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbumNonExistingLinks.acquire();
    if (albumId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, albumId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfDeleteAlbumNonExistingLinks.release(_stmt);
    }
  }

  @Override
  public void deleteAllLinks() {
    this.db.assertNotSuspendingTransaction();
    // There is no parameter to bind, so every link row in the table is deleted in one transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinks.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfDeleteAllLinks.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, TimelineItemDto> getPhotosOfAlbumFactory(String albumId) {
    // The LEFT JOIN keeps photos with no photo_attr row, whose attr columns then read as NULL. The
    // INNER JOIN keeps only photos linked to this album by backend_id. Deleted rows and header
    // rows are excluded, and results come newest first by created_orig_at.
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
            + "            INNER JOIN photo_to_album ON photo_master.backend_id = photo_to_album.photo_id_r\n"
            + "        WHERE\n"
            + "            photo_to_album.album_id_r = ?\n"
            + "            AND\n"
            + "            is_deleted = 0\n"
            + "            AND\n"
            + "            is_header = 0\n"
            + "        ORDER BY created_orig_at DESC \n"
            + "    ";
    // The query is bound once, and every data source the factory creates reuses it, so a factory
    // always serves the album it was built for.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (albumId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, albumId);
    }
    return new DataSource.Factory<Integer, TimelineItemDto>() {
      @Override
      public LimitOffsetDataSource<TimelineItemDto> create() {
        // The data source pages by adding LIMIT and OFFSET to the query, so with pages of 20 the
        // second load reads rows 20 to 39. It watches the three listed tables and invalidates
        // itself when any of them changes, which makes the pager reload. The false argument says
        // the query does not need its own transaction.
        return new LimitOffsetDataSource<TimelineItemDto>(AlbumContentDao_Impl.this.db, _statement, false, "photo_master", "photo_attr", "photo_to_album") {
          @Override
          protected List<TimelineItemDto> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page, and a missing column throws.
            // This is why the SELECT list must name every column read below.
            final int _cursorIndexOfPhotoAutoid = CursorUtil.getColumnIndexOrThrow(cursor, "photo_autoid");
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
            final int _cursorIndexOfMiddleUrl = CursorUtil.getColumnIndexOrThrow(cursor, "middle_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
            final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "file_local_id");
            final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "upload_status");
            final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(cursor, "is_header");
            // The list is sized to the row count of this page's cursor, which is at most one page.
            final List<TimelineItemDto> _result = new ArrayList<TimelineItemDto>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TimelineItemDto _item;
              final long _tmpPhotoAutoid;
              _tmpPhotoAutoid = cursor.getLong(_cursorIndexOfPhotoAutoid);
              final String _tmpBackendId;
              _tmpBackendId = cursor.getString(_cursorIndexOfBackendId);
              final Long _tmpUserId;
              // The nullable columns user_id, updated_at and file_local_id are checked with isNull
              // and kept as boxed Long, so a NULL stays null instead of becoming 0.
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
              final String _tmpMiddleUrl;
              _tmpMiddleUrl = cursor.getString(_cursorIndexOfMiddleUrl);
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
              // Any non-zero value maps to true. Because the WHERE clause requires is_header = 0,
              // every row reaching here maps to false.
              _tmp = cursor.getInt(_cursorIndexOfIsHeader);
              _tmpIsHeader = _tmp != 0;
              // The arguments are passed by position, so their order must match the parameter
              // order of the TimelineItemDto constructor. Swapping two longs or two strings would
              // compile and still mislabel the data.
              _item = new TimelineItemDto(_tmpPhotoAutoid,_tmpBackendId,_tmpUserId,_tmpCreatedOrigAt,_tmpUpdatedAt,_tmpDescription,_tmpMediaType,_tmpWidth,_tmpHeight,_tmpPreviewUrl,_tmpSmallUrl,_tmpMiddleUrl,_tmpSize,_tmpFilePath,_tmpFileLocalId,_tmpUploadStatus,_tmpIsHeader);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
