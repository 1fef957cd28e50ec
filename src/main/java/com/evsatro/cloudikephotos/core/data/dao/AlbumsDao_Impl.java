/*
 * Stores album rows in SQLite through Room and reads them back, either alone or joined with the
 * master and attribute rows of each album's cover photo. Writes go through one insertion adapter,
 * one update adapter and a set of reusable one-statement queries, and each write runs inside a
 * transaction that commits only if the statement returns normally. An is_exist flag on every album
 * supports a mark-and-sweep pass: clear every flag, set it again for each album still present,
 * delete the links of unflagged albums, then delete those albums. Reads map cursor columns by name
 * into AlbumEntity, PhotoMasterEntity and PhotoAttrEntity objects, and one read returns a paging
 * factory whose data sources are invalidated when any of the three joined tables changes.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsatro.cloudikephotos.core.data.entity.AlbumEntity;
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity;
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity;
import com.evsatro.cloudikephotos.core.data.internaldto.AlbumWithCoverDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract AlbumsDao on top of one RoomDatabase. Every field is built once in the
 * constructor and then shared by all calls on this instance, so two threads using the same
 * instance share the same cached statements.
 */
public final class AlbumsDao_Impl extends AlbumsDao {
  /**
   * Database that every query and transaction here goes through. Each write is bracketed by
   * beginTransaction, setTransactionSuccessful and endTransaction on it, and each read queries it
   * directly.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole album row and skips the row instead of failing when the insert breaks a
   * constraint. Both insertAlbum and insertAlbums use it.
   */
  private final EntityInsertionAdapter<AlbumEntity> __insertionAdapterOfAlbumEntity;

  /**
   * Rewrites every column of the row whose album_id equals the entity's id. Both updateAlbum and
   * updateAlbums use it.
   */
  private final EntityDeletionOrUpdateAdapter<AlbumEntity> __updateAdapterOfAlbumEntity;

  /**
   * Clears is_exist on every album as the first step of the sweep. Like the six shared statements
   * below it, this field holds one compiled statement that later calls reuse. acquire hands the
   * statement out and release must follow in a finally block, so that later calls get the cached
   * statement back instead of compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllAlbumsNotExist;

  /**
   * Sets is_exist back to 1 for one album_id. It runs once for each album that is still present
   * after the flags are cleared.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAlbumExist;

  /**
   * Deletes every album that still has is_exist = 0, which is the final step of the sweep.
   */
  private final SharedSQLiteStatement __preparedStmtOf_deleteNonExistingAlbums;

  /**
   * Deletes photo_to_album rows whose album is flagged as absent. It has to run before the album
   * delete, for the reason given at its query.
   */
  private final SharedSQLiteStatement __preparedStmtOf_deleteLinksToNonExistingAlbums;

  /**
   * Deletes every photo link of one album id and leaves the album row in place.
   */
  private final SharedSQLiteStatement __preparedStmtOf_deleteAlbumLinksById;

  /**
   * Deletes one album row by id and leaves its photo_to_album links in place.
   */
  private final SharedSQLiteStatement __preparedStmtOf_deleteAlbumById;

  /**
   * Empties the album table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all the adapters and shared statements up front. No SQL is compiled at this point: each
   * createQuery runs only when its statement is first acquired.
   */
  public AlbumsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumEntity = new EntityInsertionAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a constraint, such as an album_id that is already
        // stored, is skipped silently instead of throwing, so the stored row stays as it was. The
        // fourteen placeholders match the bind indices below in column order.
        return "INSERT OR IGNORE INTO `album` (`album_id`,`cover_id`,`album_created_at`,`album_updated_at`,`album_description`,`album_description_lower`,`album_type`,`photo_count`,`first_photo_created_at`,`last_photo_created_at`,`shared_hash`,`shared_edit`,`shared_link`,`is_exist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity to placeholders 1 to 14 in column order. Nullable strings become SQL NULL
      // and the two booleans become 1 or 0, which is why every read treats any nonzero value as
      // true.
      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCoverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverId());
        }
        // The timestamps, the photo count and the first and last photo dates are primitives, so
        // they can never bind as NULL. An unset value is stored as whatever number the entity
        // holds, for example 0.
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getUpdatedAt());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDescriptionLower() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionLower());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        stmt.bindLong(8, value.getPhotoCount());
        stmt.bindLong(9, value.getFirstPhotoCreatedAt());
        stmt.bindLong(10, value.getLastPhotoCreatedAt());
        if (value.getSharedHash() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSharedHash());
        }
        // For example, a shared-for-edit value of true binds 1 and false binds 0. The read side
        // turns it back with != 0.
        final int _tmp = value.isSharedForEdit() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getSharedLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSharedLink());
        }
        final int _tmp_1 = value.isExist() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    this.__updateAdapterOfAlbumEntity = new EntityDeletionOrUpdateAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, album_id included, is assigned. Placeholders 1 and 15 both receive the
        // entity's own id, so the key never changes. An entity whose id has no stored row updates
        // nothing and raises no error. OR ABORT turns a constraint violation into an exception,
        // and the enclosing transaction then rolls back.
        return "UPDATE OR ABORT `album` SET `album_id` = ?,`cover_id` = ?,`album_created_at` = ?,`album_updated_at` = ?,`album_description` = ?,`album_description_lower` = ?,`album_type` = ?,`photo_count` = ?,`first_photo_created_at` = ?,`last_photo_created_at` = ?,`shared_hash` = ?,`shared_edit` = ?,`shared_link` = ?,`is_exist` = ? WHERE `album_id` = ?";
      }

      // Uses the same fourteen bindings as the insertion adapter plus the WHERE key at index 15.
      // If a column is added, both binders and both column lists must change together.
      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCoverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverId());
        }
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getUpdatedAt());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDescriptionLower() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionLower());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        stmt.bindLong(8, value.getPhotoCount());
        stmt.bindLong(9, value.getFirstPhotoCreatedAt());
        stmt.bindLong(10, value.getLastPhotoCreatedAt());
        if (value.getSharedHash() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSharedHash());
        }
        final int _tmp = value.isSharedForEdit() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getSharedLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSharedLink());
        }
        final int _tmp_1 = value.isExist() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // This second binding of the id is what selects the row to update. A null id matches
        // nothing, because album_id = NULL is never true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfMarkAllAlbumsNotExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every album row loses its flag until markAlbumExist sets it
        // again.
        final String _query = "UPDATE album SET is_exist = 0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAlbumExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE album SET is_exist=1 WHERE album_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_deleteNonExistingAlbums = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flag decides the delete, so any album that was not re-marked after the clear is
        // removed, whatever else it holds.
        final String _query = "DELETE FROM album WHERE is_exist = 0";
        return _query;
      }
    };
    this.__preparedStmtOf_deleteLinksToNonExistingAlbums = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The correlated subquery returns NOT is_exist for the link's album. It gives 1 when the
        // album is flagged 0, so the link is deleted, and 0 when the album is flagged 1, so the
        // link stays. If the link's album row does not exist, the subquery returns no row, the
        // condition is NULL and the link survives. That is why this must run before
        // _deleteNonExistingAlbums; run afterwards, links to the swept albums would never match.
        final String _query = "DELETE FROM photo_to_album\n        WHERE (SELECT (NOT album.is_exist) FROM album WHERE album.album_id = photo_to_album.album_id_r) \n    ";
        return _query;
      }
    };
    this.__preparedStmtOf_deleteAlbumLinksById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches links on album_id_r. A null argument matches no link.
        final String _query = "DELETE FROM photo_to_album WHERE album_id_r = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_deleteAlbumById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM album WHERE album_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only album rows are deleted here. Rows in photo_to_album stay in place.
        final String _query = "DELETE FROM album";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that the insertion adapter reports for the new album. When OR IGNORE skips
   * the row, nothing is written and Android reports -1 instead of a row id.
   */
  @Override
  public long insertAlbum(final AlbumEntity album) {
    // Rejects a call made from inside a suspending Room transaction, because this blocking call
    // cannot take part in that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAlbumEntity.insertAndReturnId(album);
      // Marking the transaction successful before returning is what makes endTransaction commit.
      // If insertAndReturnId throws, this line is skipped and the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all the albums in one transaction and returns one id per input, in list order. A
   * skipped duplicate does not throw, so it rolls nothing back. For example, three albums where
   * the second is already stored give three ids, and the middle one is -1. An exception part-way
   * through rolls back the whole batch.
   */
  @Override
  public List<Long> insertAlbums(final List<AlbumEntity> albums) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAlbumEntity.insertAndReturnIdsList(albums);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row keyed by the entity's id. An abort caused by a constraint violation propagates
   * to the caller, and the transaction is rolled back.
   */
  @Override
  public void updateAlbum(final AlbumEntity albumEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumEntity.handle(albumEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update once for each entity inside one transaction, so either every update takes
   * effect or, if one throws, none of them does.
   */
  @Override
  public void updateAlbums(final List<AlbumEntity> albumsE) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumEntity.handleMultiple(albumsE);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass implementation inside one transaction, so every statement it issues
   * commits together or, if it throws, none does. Any transaction that a method below opens while
   * this one is active nests inside it and commits only when this one does.
   */
  @Override
  public void deleteAlbumById(final String albumId) {
    __db.beginTransaction();
    try {
      super.deleteAlbumById(albumId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * First step of the sweep. After it, every album reads as absent until it is marked again, so a
   * read in between sees all of them in getNonExistingAlbums.
   */
  @Override
  public void markAllAlbumsNotExist() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after the transaction ends, so the cached statement is returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllAlbumsNotExist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllAlbumsNotExist.release(_stmt);
    }
  }

  /**
   * Sets the flag on the one row whose album_id matches. A null id binds NULL, which matches no
   * album, so the call changes nothing. For example, marking "a1" after the clear sets only that
   * row back to 1 and leaves every other album at 0.
   */
  @Override
  public void markAlbumExist(final String albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAlbumExist.acquire();
    int _argIndex = 1;
    if (albumId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, albumId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAlbumExist.release(_stmt);
    }
  }

  /**
   * Sweep step that deletes the albums still flagged 0. Run _deleteLinksToNonExistingAlbums first:
   * once these rows are gone, its subquery can no longer find the albums it needs to test.
   */
  @Override
  public void _deleteNonExistingAlbums() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_deleteNonExistingAlbums.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_deleteNonExistingAlbums.release(_stmt);
    }
  }

  /**
   * Deletes the photo links whose album is flagged absent. It keeps the links of present albums
   * and the links whose album row is missing.
   */
  @Override
  public void _deleteLinksToNonExistingAlbums() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_deleteLinksToNonExistingAlbums.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_deleteLinksToNonExistingAlbums.release(_stmt);
    }
  }

  /**
   * Deletes every link of one album in its own transaction. A null id deletes nothing.
   */
  @Override
  public void _deleteAlbumLinksById(final String albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_deleteAlbumLinksById.acquire();
    int _argIndex = 1;
    if (albumId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, albumId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_deleteAlbumLinksById.release(_stmt);
    }
  }

  /**
   * Deletes one album row. Its photo_to_album links stay unless _deleteAlbumLinksById also runs
   * for the same id.
   */
  @Override
  public void _deleteAlbumById(final String albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_deleteAlbumById.acquire();
    int _argIndex = 1;
    if (albumId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, albumId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_deleteAlbumById.release(_stmt);
    }
  }

  /**
   * Clears the album table with one statement in one transaction. Shared statements are released
   * in the same way as in the other writes.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads one album by id. It returns null when no row matches or when id is null, and only the
   * first row is used if several rows match.
   */
  @Override
  public AlbumEntity getAlbumById(final String id) {
    final String _sql = "SELECT * FROM album WHERE album_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, and the lookup throws if the column is
      // missing, so a renamed column fails here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "album_created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "album_updated_at");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "album_description");
      final int _cursorIndexOfDescriptionLower = CursorUtil.getColumnIndexOrThrow(_cursor, "album_description_lower");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
      final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_count");
      final int _cursorIndexOfFirstPhotoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "first_photo_created_at");
      final int _cursorIndexOfLastPhotoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_photo_created_at");
      final int _cursorIndexOfSharedHash = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_hash");
      final int _cursorIndexOfSharedForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_edit");
      final int _cursorIndexOfSharedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_link");
      final int _cursorIndexOfExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exist");
      final AlbumEntity _result;
      // moveToFirst returns false for an empty result, which is what leads to the null result.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCoverId;
        _tmpCoverId = _cursor.getString(_cursorIndexOfCoverId);
        final long _tmpCreatedAt;
        // On Android, getLong and getInt read a NULL column as 0, so the primitive fields never
        // fail on NULL. They cannot tell NULL apart from a stored 0.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDescriptionLower;
        _tmpDescriptionLower = _cursor.getString(_cursorIndexOfDescriptionLower);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpPhotoCount;
        _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
        final long _tmpFirstPhotoCreatedAt;
        _tmpFirstPhotoCreatedAt = _cursor.getLong(_cursorIndexOfFirstPhotoCreatedAt);
        final long _tmpLastPhotoCreatedAt;
        _tmpLastPhotoCreatedAt = _cursor.getLong(_cursorIndexOfLastPhotoCreatedAt);
        final String _tmpSharedHash;
        _tmpSharedHash = _cursor.getString(_cursorIndexOfSharedHash);
        final boolean _tmpSharedForEdit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSharedForEdit);
        // Any nonzero stored value counts as true. For example, 1 or 2 gives true and only 0 gives
        // false.
        _tmpSharedForEdit = _tmp != 0;
        final String _tmpSharedLink;
        _tmpSharedLink = _cursor.getString(_cursorIndexOfSharedLink);
        final boolean _tmpExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExist);
        _tmpExist = _tmp_1 != 0;
        // The arguments follow the order of AlbumEntity's constructor, so if that constructor
        // changes, the order here must change with it.
        _result = new AlbumEntity(_tmpId,_tmpCoverId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDescription,_tmpDescriptionLower,_tmpType,_tmpPhotoCount,_tmpFirstPhotoCreatedAt,_tmpLastPhotoCreatedAt,_tmpSharedHash,_tmpSharedForEdit,_tmpSharedLink,_tmpExist);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query released in the finally block, so the pooled
      // RoomSQLiteQuery goes back even when the mapping throws.
      _statement.release();
    }
  }

  /**
   * Returns the album together with its cover photo's master and attribute rows, or null when no
   * album has this id. The LEFT JOINs keep the album when its cover_id matches no
   * photo_master.backend_id or when the photo has no attribute row; those parts then come back as
   * null.
   */
  @Override
  public AlbumWithCoverDto getAlbumWithCoverById(final String id) {
    // All three tables' columns go into one result row. The by-name lookups below resolve
    // correctly only while column names stay distinct across album, photo_master and photo_attr; a
    // duplicated name would resolve to just one of its copies.
    final String _sql = "SELECT album.*, photo_master.*, photo_attr.*\n        FROM album\n            LEFT JOIN photo_master ON album.cover_id = photo_master.backend_id\n            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n        WHERE album.album_id = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "album_created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "album_updated_at");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "album_description");
      final int _cursorIndexOfDescriptionLower = CursorUtil.getColumnIndexOrThrow(_cursor, "album_description_lower");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
      final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_count");
      final int _cursorIndexOfFirstPhotoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "first_photo_created_at");
      final int _cursorIndexOfLastPhotoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_photo_created_at");
      final int _cursorIndexOfSharedHash = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_hash");
      final int _cursorIndexOfSharedForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_edit");
      final int _cursorIndexOfSharedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_link");
      final int _cursorIndexOfExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exist");
      // From here on the indices point at photo_master columns, and from attr_autoid on they point
      // at photo_attr columns.
      final int _cursorIndexOfPhotoAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_autoid");
      final int _cursorIndexOfAttrIdP = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_id_p");
      final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_orig_at");
      final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
      final int _cursorIndexOfMiddleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_url");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
      final int _cursorIndexOfClientModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_modified_at");
      final int _cursorIndexOfBackendIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_is_exist");
      final int _cursorIndexOfBackendTrashIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_trash_is_exist");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_header");
      final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "header_date");
      final int _cursorIndexOfHeaderIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "header_is_exist");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfAttrAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "attr_autoid");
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
      final AlbumWithCoverDto _result;
      if (_cursor.moveToFirst()) {
        final AlbumEntity _tmpAlbum;
        // An entity is built when at least one of its columns is non-null. It is null only when
        // every column is NULL, which is what a LEFT JOIN returns when there is no match. The
        // album part always has a non-null album_id here, because the WHERE clause matched it.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCoverId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDescriptionLower) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfFirstPhotoCreatedAt) && _cursor.isNull(_cursorIndexOfLastPhotoCreatedAt) && _cursor.isNull(_cursorIndexOfSharedHash) && _cursor.isNull(_cursorIndexOfSharedForEdit) && _cursor.isNull(_cursorIndexOfSharedLink) && _cursor.isNull(_cursorIndexOfExist))) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpCoverId;
          _tmpCoverId = _cursor.getString(_cursorIndexOfCoverId);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpDescriptionLower;
          _tmpDescriptionLower = _cursor.getString(_cursorIndexOfDescriptionLower);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final int _tmpPhotoCount;
          _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
          final long _tmpFirstPhotoCreatedAt;
          _tmpFirstPhotoCreatedAt = _cursor.getLong(_cursorIndexOfFirstPhotoCreatedAt);
          final long _tmpLastPhotoCreatedAt;
          _tmpLastPhotoCreatedAt = _cursor.getLong(_cursorIndexOfLastPhotoCreatedAt);
          final String _tmpSharedHash;
          _tmpSharedHash = _cursor.getString(_cursorIndexOfSharedHash);
          final boolean _tmpSharedForEdit;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSharedForEdit);
          _tmpSharedForEdit = _tmp != 0;
          final String _tmpSharedLink;
          _tmpSharedLink = _cursor.getString(_cursorIndexOfSharedLink);
          final boolean _tmpExist;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfExist);
          _tmpExist = _tmp_1 != 0;
          _tmpAlbum = new AlbumEntity(_tmpId,_tmpCoverId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDescription,_tmpDescriptionLower,_tmpType,_tmpPhotoCount,_tmpFirstPhotoCreatedAt,_tmpLastPhotoCreatedAt,_tmpSharedHash,_tmpSharedForEdit,_tmpSharedLink,_tmpExist);
        } else {
          _tmpAlbum = null;
        }
        final PhotoMasterEntity _tmpPhotoMaster;
        // When no photo_master row matches cover_id, all 21 of its columns are NULL and the master
        // is null. A single non-null column, for example backend_id alone, is enough to build it.
        if (! (_cursor.isNull(_cursorIndexOfPhotoAutoid) && _cursor.isNull(_cursorIndexOfAttrIdP) && _cursor.isNull(_cursorIndexOfBackendId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatedOrigAt) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfSmallUrl) && _cursor.isNull(_cursorIndexOfMiddleUrl) && _cursor.isNull(_cursorIndexOfClientCreatedAt) && _cursor.isNull(_cursorIndexOfClientModifiedAt) && _cursor.isNull(_cursorIndexOfBackendIsExist) && _cursor.isNull(_cursorIndexOfBackendTrashIsExist) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfIsHeader) && _cursor.isNull(_cursorIndexOfHeaderDate) && _cursor.isNull(_cursorIndexOfHeaderIsExist) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
          final long _tmpPhotoAutoid;
          _tmpPhotoAutoid = _cursor.getLong(_cursorIndexOfPhotoAutoid);
          final long _tmpAttrIdP;
          _tmpAttrIdP = _cursor.getLong(_cursorIndexOfAttrIdP);
          final String _tmpBackendId;
          _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
          final Long _tmpUserId;
          // Nullable Long fields keep a NULL as null instead of reading it as 0, unlike the
          // primitive columns beside them.
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          final Long _tmpCreatedAt_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
            _tmpCreatedAt_1 = null;
          } else {
            _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          }
          final Long _tmpUpdatedAt_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
            _tmpUpdatedAt_1 = null;
          } else {
            _tmpUpdatedAt_1 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
          }
          final Long _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
          }
          final long _tmpCreatedOrigAt;
          _tmpCreatedOrigAt = _cursor.getLong(_cursorIndexOfCreatedOrigAt);
          final String _tmpDescription_1;
          // Strings come back as null for NULL columns, and the entity constructor receives them
          // as they are.
          _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
          final String _tmpPreviewUrl;
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
          final String _tmpSmallUrl;
          _tmpSmallUrl = _cursor.getString(_cursorIndexOfSmallUrl);
          final String _tmpMiddleUrl;
          _tmpMiddleUrl = _cursor.getString(_cursorIndexOfMiddleUrl);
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
          final int _tmp_2;
          // The photo flags are stored as integers and read the same way as the album booleans:
          // any nonzero value is true.
          _tmp_2 = _cursor.getInt(_cursorIndexOfBackendIsExist);
          _tmpBackendIsExist = _tmp_2 != 0;
          final boolean _tmpBackendTrashIsExist;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfBackendTrashIsExist);
          _tmpBackendTrashIsExist = _tmp_3 != 0;
          final String _tmpUploadStatus;
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
          final boolean _tmpIsHeader;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsHeader);
          _tmpIsHeader = _tmp_4 != 0;
          final String _tmpHeaderDate;
          _tmpHeaderDate = _cursor.getString(_cursorIndexOfHeaderDate);
          final boolean _tmpHeaderIsExist;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHeaderIsExist);
          _tmpHeaderIsExist = _tmp_5 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_6 != 0;
          _tmpPhotoMaster = new PhotoMasterEntity(_tmpPhotoAutoid,_tmpAttrIdP,_tmpBackendId,_tmpUserId,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpDeletedAt,_tmpCreatedOrigAt,_tmpDescription_1,_tmpPreviewUrl,_tmpSmallUrl,_tmpMiddleUrl,_tmpClientCreatedAt,_tmpClientModifiedAt,_tmpBackendIsExist,_tmpBackendTrashIsExist,_tmpUploadStatus,_tmpIsHeader,_tmpHeaderDate,_tmpHeaderIsExist,_tmpIsDeleted);
        } else {
          _tmpPhotoMaster = null;
        }
        final PhotoAttrEntity _tmpPhotoAttr;
        // The attribute row is joined through the master's attr_id_p. When the master is missing,
        // these 13 columns are NULL too, so the attribute part is also null.
        if (! (_cursor.isNull(_cursorIndexOfAttrAutoid) && _cursor.isNull(_cursorIndexOfFileId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfFileLocalId) && _cursor.isNull(_cursorIndexOfMediaType) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfChecksum) && _cursor.isNull(_cursorIndexOfIsBucketEnabledA))) {
          final long _tmpAttrAutoid;
          _tmpAttrAutoid = _cursor.getLong(_cursorIndexOfAttrAutoid);
          final long _tmpFileId;
          _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
          final String _tmpFilePath;
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          final Long _tmpFileLocalId;
          // file_local_id is the only nullable attribute column that is mapped to a boxed Long.
          // The other numeric columns fall back to 0.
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
          // getDouble reads NULL as 0.0, so a stored NULL and a stored 0.0 give the same
          // coordinate.
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          final String _tmpChecksum;
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
          final boolean _tmpIsBucketEnabledA;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsBucketEnabledA);
          _tmpIsBucketEnabledA = _tmp_7 != 0;
          _tmpPhotoAttr = new PhotoAttrEntity(_tmpAttrAutoid,_tmpFileId,_tmpFilePath,_tmpFileLocalId,_tmpMediaType,_tmpMimeType,_tmpWidth,_tmpHeight,_tmpLongitude,_tmpLatitude,_tmpSize,_tmpChecksum,_tmpIsBucketEnabledA);
        } else {
          _tmpPhotoAttr = null;
        }
        // The DTO is returned even when both cover parts are null. Callers have to check each part
        // separately.
        _result = new AlbumWithCoverDto(_tmpAlbum,_tmpPhotoMaster,_tmpPhotoAttr);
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
   * Returns a factory for paged lists of albums with their covers, newest album_updated_at first,
   * leaving out album_type 'hidden_shared'. A NULL album_type also fails the != test, because the
   * comparison yields NULL, so those albums are left out as well.
   */
  @Override
  public DataSource.Factory<Integer, AlbumWithCoverDto> getAlbumsWithCoversFactory() {
    final String _sql = "SELECT album.*, photo_master.*, photo_attr.*\n        FROM album\n            LEFT JOIN photo_master ON album.cover_id = photo_master.backend_id \n            LEFT JOIN photo_attr ON photo_master.attr_id_p = photo_attr.attr_autoid\n        WHERE album.album_type != 'hidden_shared'\n        ORDER BY album.album_updated_at DESC\n    ";
    // One query with no arguments, acquired once here and shared by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AlbumWithCoverDto>() {
      // Called by the pager for each new data source. This happens again after every invalidation,
      // and each call reuses the query acquired above.
      @Override
      public LimitOffsetDataSource<AlbumWithCoverDto> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET and observes the album,
        // photo_master and photo_attr tables. A write to any of them invalidates the source, and
        // the pager then asks create() for a new one.
        return new LimitOffsetDataSource<AlbumWithCoverDto>(__db, _statement, false, "album", "photo_master", "photo_attr") {
          // Maps one page's cursor into DTOs in cursor order. The mapping matches the one in
          // getAlbumWithCoverById row by row, and each DTO can have a null master or attribute
          // part.
          @Override
          protected List<AlbumWithCoverDto> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "album_id");
            final int _cursorIndexOfCoverId = CursorUtil.getColumnIndexOrThrow(cursor, "cover_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "album_created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "album_updated_at");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "album_description");
            final int _cursorIndexOfDescriptionLower = CursorUtil.getColumnIndexOrThrow(cursor, "album_description_lower");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "album_type");
            final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(cursor, "photo_count");
            final int _cursorIndexOfFirstPhotoCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "first_photo_created_at");
            final int _cursorIndexOfLastPhotoCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_photo_created_at");
            final int _cursorIndexOfSharedHash = CursorUtil.getColumnIndexOrThrow(cursor, "shared_hash");
            final int _cursorIndexOfSharedForEdit = CursorUtil.getColumnIndexOrThrow(cursor, "shared_edit");
            final int _cursorIndexOfSharedLink = CursorUtil.getColumnIndexOrThrow(cursor, "shared_link");
            final int _cursorIndexOfExist = CursorUtil.getColumnIndexOrThrow(cursor, "is_exist");
            final int _cursorIndexOfPhotoAutoid = CursorUtil.getColumnIndexOrThrow(cursor, "photo_autoid");
            final int _cursorIndexOfAttrIdP = CursorUtil.getColumnIndexOrThrow(cursor, "attr_id_p");
            final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(cursor, "backend_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            final int _cursorIndexOfCreatedOrigAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_orig_at");
            final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
            final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(cursor, "small_url");
            final int _cursorIndexOfMiddleUrl = CursorUtil.getColumnIndexOrThrow(cursor, "middle_url");
            final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "client_created_at");
            final int _cursorIndexOfClientModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "client_modified_at");
            final int _cursorIndexOfBackendIsExist = CursorUtil.getColumnIndexOrThrow(cursor, "backend_is_exist");
            final int _cursorIndexOfBackendTrashIsExist = CursorUtil.getColumnIndexOrThrow(cursor, "backend_trash_is_exist");
            final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "upload_status");
            final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(cursor, "is_header");
            final int _cursorIndexOfHeaderDate = CursorUtil.getColumnIndexOrThrow(cursor, "header_date");
            final int _cursorIndexOfHeaderIsExist = CursorUtil.getColumnIndexOrThrow(cursor, "header_is_exist");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
            final int _cursorIndexOfAttrAutoid = CursorUtil.getColumnIndexOrThrow(cursor, "attr_autoid");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(cursor, "file_id");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
            final int _cursorIndexOfFileLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "file_local_id");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "media_type");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(cursor, "mime_type");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(cursor, "checksum");
            final int _cursorIndexOfIsBucketEnabledA = CursorUtil.getColumnIndexOrThrow(cursor, "is_bucket_enabled_a");
            // The list is sized to the page's row count. moveToNext starts from before the first
            // row and stops after the last one.
            final List<AlbumWithCoverDto> _result = new ArrayList<AlbumWithCoverDto>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AlbumWithCoverDto _item;
              final AlbumEntity _tmpAlbum;
              // If all fourteen album columns are NULL, the album part is null. Otherwise an
              // AlbumEntity is built, with NULL numbers read as 0.
              if (! (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCoverId) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfUpdatedAt) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfDescriptionLower) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfPhotoCount) && cursor.isNull(_cursorIndexOfFirstPhotoCreatedAt) && cursor.isNull(_cursorIndexOfLastPhotoCreatedAt) && cursor.isNull(_cursorIndexOfSharedHash) && cursor.isNull(_cursorIndexOfSharedForEdit) && cursor.isNull(_cursorIndexOfSharedLink) && cursor.isNull(_cursorIndexOfExist))) {
                final String _tmpId;
                _tmpId = cursor.getString(_cursorIndexOfId);
                final String _tmpCoverId;
                _tmpCoverId = cursor.getString(_cursorIndexOfCoverId);
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
                final String _tmpDescription;
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                final String _tmpDescriptionLower;
                _tmpDescriptionLower = cursor.getString(_cursorIndexOfDescriptionLower);
                final String _tmpType;
                _tmpType = cursor.getString(_cursorIndexOfType);
                final int _tmpPhotoCount;
                _tmpPhotoCount = cursor.getInt(_cursorIndexOfPhotoCount);
                final long _tmpFirstPhotoCreatedAt;
                _tmpFirstPhotoCreatedAt = cursor.getLong(_cursorIndexOfFirstPhotoCreatedAt);
                final long _tmpLastPhotoCreatedAt;
                _tmpLastPhotoCreatedAt = cursor.getLong(_cursorIndexOfLastPhotoCreatedAt);
                final String _tmpSharedHash;
                _tmpSharedHash = cursor.getString(_cursorIndexOfSharedHash);
                final boolean _tmpSharedForEdit;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfSharedForEdit);
                _tmpSharedForEdit = _tmp != 0;
                final String _tmpSharedLink;
                _tmpSharedLink = cursor.getString(_cursorIndexOfSharedLink);
                final boolean _tmpExist;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfExist);
                _tmpExist = _tmp_1 != 0;
                _tmpAlbum = new AlbumEntity(_tmpId,_tmpCoverId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDescription,_tmpDescriptionLower,_tmpType,_tmpPhotoCount,_tmpFirstPhotoCreatedAt,_tmpLastPhotoCreatedAt,_tmpSharedHash,_tmpSharedForEdit,_tmpSharedLink,_tmpExist);
              } else {
                _tmpAlbum = null;
              }
              final PhotoMasterEntity _tmpPhotoMaster;
              // A cover that has no photo_master row gives a null master for this item only. The
              // other items on the page are not affected.
              if (! (cursor.isNull(_cursorIndexOfPhotoAutoid) && cursor.isNull(_cursorIndexOfAttrIdP) && cursor.isNull(_cursorIndexOfBackendId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfCreatedAt_1) && cursor.isNull(_cursorIndexOfUpdatedAt_1) && cursor.isNull(_cursorIndexOfDeletedAt) && cursor.isNull(_cursorIndexOfCreatedOrigAt) && cursor.isNull(_cursorIndexOfDescription_1) && cursor.isNull(_cursorIndexOfPreviewUrl) && cursor.isNull(_cursorIndexOfSmallUrl) && cursor.isNull(_cursorIndexOfMiddleUrl) && cursor.isNull(_cursorIndexOfClientCreatedAt) && cursor.isNull(_cursorIndexOfClientModifiedAt) && cursor.isNull(_cursorIndexOfBackendIsExist) && cursor.isNull(_cursorIndexOfBackendTrashIsExist) && cursor.isNull(_cursorIndexOfUploadStatus) && cursor.isNull(_cursorIndexOfIsHeader) && cursor.isNull(_cursorIndexOfHeaderDate) && cursor.isNull(_cursorIndexOfHeaderIsExist) && cursor.isNull(_cursorIndexOfIsDeleted))) {
                final long _tmpPhotoAutoid;
                _tmpPhotoAutoid = cursor.getLong(_cursorIndexOfPhotoAutoid);
                final long _tmpAttrIdP;
                _tmpAttrIdP = cursor.getLong(_cursorIndexOfAttrIdP);
                final String _tmpBackendId;
                _tmpBackendId = cursor.getString(_cursorIndexOfBackendId);
                final Long _tmpUserId;
                if (cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
                }
                final Long _tmpCreatedAt_1;
                if (cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                  _tmpCreatedAt_1 = null;
                } else {
                  _tmpCreatedAt_1 = cursor.getLong(_cursorIndexOfCreatedAt_1);
                }
                final Long _tmpUpdatedAt_1;
                if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                  _tmpUpdatedAt_1 = null;
                } else {
                  _tmpUpdatedAt_1 = cursor.getLong(_cursorIndexOfUpdatedAt_1);
                }
                final Long _tmpDeletedAt;
                if (cursor.isNull(_cursorIndexOfDeletedAt)) {
                  _tmpDeletedAt = null;
                } else {
                  _tmpDeletedAt = cursor.getLong(_cursorIndexOfDeletedAt);
                }
                final long _tmpCreatedOrigAt;
                _tmpCreatedOrigAt = cursor.getLong(_cursorIndexOfCreatedOrigAt);
                final String _tmpDescription_1;
                _tmpDescription_1 = cursor.getString(_cursorIndexOfDescription_1);
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = cursor.getString(_cursorIndexOfPreviewUrl);
                final String _tmpSmallUrl;
                _tmpSmallUrl = cursor.getString(_cursorIndexOfSmallUrl);
                final String _tmpMiddleUrl;
                _tmpMiddleUrl = cursor.getString(_cursorIndexOfMiddleUrl);
                final Long _tmpClientCreatedAt;
                if (cursor.isNull(_cursorIndexOfClientCreatedAt)) {
                  _tmpClientCreatedAt = null;
                } else {
                  _tmpClientCreatedAt = cursor.getLong(_cursorIndexOfClientCreatedAt);
                }
                final Long _tmpClientModifiedAt;
                if (cursor.isNull(_cursorIndexOfClientModifiedAt)) {
                  _tmpClientModifiedAt = null;
                } else {
                  _tmpClientModifiedAt = cursor.getLong(_cursorIndexOfClientModifiedAt);
                }
                final boolean _tmpBackendIsExist;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfBackendIsExist);
                _tmpBackendIsExist = _tmp_2 != 0;
                final boolean _tmpBackendTrashIsExist;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfBackendTrashIsExist);
                _tmpBackendTrashIsExist = _tmp_3 != 0;
                final String _tmpUploadStatus;
                _tmpUploadStatus = cursor.getString(_cursorIndexOfUploadStatus);
                final boolean _tmpIsHeader;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfIsHeader);
                _tmpIsHeader = _tmp_4 != 0;
                final String _tmpHeaderDate;
                _tmpHeaderDate = cursor.getString(_cursorIndexOfHeaderDate);
                final boolean _tmpHeaderIsExist;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfHeaderIsExist);
                _tmpHeaderIsExist = _tmp_5 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_6 != 0;
                _tmpPhotoMaster = new PhotoMasterEntity(_tmpPhotoAutoid,_tmpAttrIdP,_tmpBackendId,_tmpUserId,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpDeletedAt,_tmpCreatedOrigAt,_tmpDescription_1,_tmpPreviewUrl,_tmpSmallUrl,_tmpMiddleUrl,_tmpClientCreatedAt,_tmpClientModifiedAt,_tmpBackendIsExist,_tmpBackendTrashIsExist,_tmpUploadStatus,_tmpIsHeader,_tmpHeaderDate,_tmpHeaderIsExist,_tmpIsDeleted);
              } else {
                _tmpPhotoMaster = null;
              }
              final PhotoAttrEntity _tmpPhotoAttr;
              // The attribute part is null whenever the row found through attr_id_p is missing,
              // which always happens when the master itself is missing.
              if (! (cursor.isNull(_cursorIndexOfAttrAutoid) && cursor.isNull(_cursorIndexOfFileId) && cursor.isNull(_cursorIndexOfFilePath) && cursor.isNull(_cursorIndexOfFileLocalId) && cursor.isNull(_cursorIndexOfMediaType) && cursor.isNull(_cursorIndexOfMimeType) && cursor.isNull(_cursorIndexOfWidth) && cursor.isNull(_cursorIndexOfHeight) && cursor.isNull(_cursorIndexOfLongitude) && cursor.isNull(_cursorIndexOfLatitude) && cursor.isNull(_cursorIndexOfSize) && cursor.isNull(_cursorIndexOfChecksum) && cursor.isNull(_cursorIndexOfIsBucketEnabledA))) {
                final long _tmpAttrAutoid;
                _tmpAttrAutoid = cursor.getLong(_cursorIndexOfAttrAutoid);
                final long _tmpFileId;
                _tmpFileId = cursor.getLong(_cursorIndexOfFileId);
                final String _tmpFilePath;
                _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
                final Long _tmpFileLocalId;
                if (cursor.isNull(_cursorIndexOfFileLocalId)) {
                  _tmpFileLocalId = null;
                } else {
                  _tmpFileLocalId = cursor.getLong(_cursorIndexOfFileLocalId);
                }
                final String _tmpMediaType;
                _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
                final String _tmpMimeType;
                _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
                final int _tmpWidth;
                _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
                final double _tmpLongitude;
                _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                final double _tmpLatitude;
                _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                final long _tmpSize;
                _tmpSize = cursor.getLong(_cursorIndexOfSize);
                final String _tmpChecksum;
                _tmpChecksum = cursor.getString(_cursorIndexOfChecksum);
                final boolean _tmpIsBucketEnabledA;
                final int _tmp_7;
                _tmp_7 = cursor.getInt(_cursorIndexOfIsBucketEnabledA);
                _tmpIsBucketEnabledA = _tmp_7 != 0;
                _tmpPhotoAttr = new PhotoAttrEntity(_tmpAttrAutoid,_tmpFileId,_tmpFilePath,_tmpFileLocalId,_tmpMediaType,_tmpMimeType,_tmpWidth,_tmpHeight,_tmpLongitude,_tmpLatitude,_tmpSize,_tmpChecksum,_tmpIsBucketEnabledA);
              } else {
                _tmpPhotoAttr = null;
              }
              _item = new AlbumWithCoverDto(_tmpAlbum,_tmpPhotoMaster,_tmpPhotoAttr);
              // One DTO is added per cursor row, so the page size equals the number of rows the
              // LIMIT returned.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Lists the albums currently flagged is_exist = 0, as an empty list when there are none. Called
   * after the flags are cleared and the present albums re-marked, but before the deletes, it
   * returns exactly the albums that the sweep would remove.
   */
  @Override
  public List<AlbumEntity> getNonExistingAlbums() {
    final String _sql = "SELECT * FROM album WHERE is_exist = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "album_created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "album_updated_at");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "album_description");
      final int _cursorIndexOfDescriptionLower = CursorUtil.getColumnIndexOrThrow(_cursor, "album_description_lower");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
      final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_count");
      final int _cursorIndexOfFirstPhotoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "first_photo_created_at");
      final int _cursorIndexOfLastPhotoCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_photo_created_at");
      final int _cursorIndexOfSharedHash = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_hash");
      final int _cursorIndexOfSharedForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_edit");
      final int _cursorIndexOfSharedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_link");
      final int _cursorIndexOfExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exist");
      // Each row becomes one AlbumEntity, mapped the same way as in getAlbumById. The list keeps
      // the cursor's row order, which this query does not fix.
      final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlbumEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCoverId;
        _tmpCoverId = _cursor.getString(_cursorIndexOfCoverId);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDescriptionLower;
        _tmpDescriptionLower = _cursor.getString(_cursorIndexOfDescriptionLower);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpPhotoCount;
        _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
        final long _tmpFirstPhotoCreatedAt;
        _tmpFirstPhotoCreatedAt = _cursor.getLong(_cursorIndexOfFirstPhotoCreatedAt);
        final long _tmpLastPhotoCreatedAt;
        _tmpLastPhotoCreatedAt = _cursor.getLong(_cursorIndexOfLastPhotoCreatedAt);
        final String _tmpSharedHash;
        _tmpSharedHash = _cursor.getString(_cursorIndexOfSharedHash);
        final boolean _tmpSharedForEdit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSharedForEdit);
        _tmpSharedForEdit = _tmp != 0;
        final String _tmpSharedLink;
        _tmpSharedLink = _cursor.getString(_cursorIndexOfSharedLink);
        final boolean _tmpExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExist);
        _tmpExist = _tmp_1 != 0;
        _item = new AlbumEntity(_tmpId,_tmpCoverId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDescription,_tmpDescriptionLower,_tmpType,_tmpPhotoCount,_tmpFirstPhotoCreatedAt,_tmpLastPhotoCreatedAt,_tmpSharedHash,_tmpSharedForEdit,_tmpSharedLink,_tmpExist);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query returns it to Room's pool, so it must come after the cursor is closed,
      // as it does here.
      _statement.release();
    }
  }
}
