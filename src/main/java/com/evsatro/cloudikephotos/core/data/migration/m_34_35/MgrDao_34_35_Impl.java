/*
 * Room implementation of MgrDao_34_35 over the table mgr_34_35_deleted_photo. The three reads run
 * straight through __db.query with a pooled RoomSQLiteQuery, which is released in finally, and
 * they open no transaction of their own. Rows become DeletedPhoto_Mgr_34_35 through
 * __entityDeletedPhoto, which both getAll and the lookup use. clear is the only write; it reuses
 * one compiled DELETE inside its own transaction.
 */
package com.evsatro.cloudikephotos.core.data.migration.m_34_35;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MgrDao_34_35_Impl extends MgrDao_34_35 {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MgrDao_34_35_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once and shared; clear borrows it and gives it back after each run.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mgr_34_35_deleted_photo";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // If this throws, endTransaction in finally rolls back and the rows stay. On an already
      // empty table it deletes zero rows and commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<DeletedPhoto_Mgr_34_35> getAll() {
    final String _sql = "SELECT * FROM mgr_34_35_deleted_photo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized to the row count, then filled one row per step as the cursor moves forward.
      final List<DeletedPhoto_Mgr_34_35> _result = new ArrayList<DeletedPhoto_Mgr_34_35>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityDeletedPhoto(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isEmpty() {
    // SQLite evaluates COUNT(*) = 0 to 1 or 0. With three rows it yields 0, read as false; with no
    // rows it yields 1, read as true.
    final String _sql = "SELECT COUNT(*) = 0 FROM mgr_34_35_deleted_photo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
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

  @Override
  public DeletedPhoto_Mgr_34_35 getDeletedPhotoByPathOrFileNameAndSize(final String path, final String fileName, final long fileSize) {
    // Either condition is enough for a match. A stored row with path /a/x.jpg, name x.jpg and size
    // 2048 matches a lookup for /b/x.jpg, x.jpg, 2048 through the name-and-size branch. LIMIT 1
    // keeps only the first match.
    final String _sql = "SELECT * FROM mgr_34_35_deleted_photo WHERE local_path = ? OR (file_name = ? AND file_size = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null path binds NULL, which never equals anything in SQL, so only the name-and-size branch
    // could then match.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    _argIndex = 3;
    // fileSize is a primitive long and is always bound.
    _statement.bindLong(_argIndex, fileSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final DeletedPhoto_Mgr_34_35 _result;
      // With no match the cursor is empty and null is returned.
      if(_cursor.moveToFirst()) {
        _result = __entityDeletedPhoto(_cursor);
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
   * Reads the row the cursor is on without moving it. Column indexes are looked up by name on
   * every call, and getColumnIndexOrThrow throws if a column is absent.
   */
  private DeletedPhoto_Mgr_34_35 __entityDeletedPhoto(Cursor _cursor) {
    final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("local_path");
    final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
    final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("file_size");
    final int _cursorIndexOfBackendId = _cursor.getColumnIndexOrThrow("backend_id");
    final String _tmpLocalPath;
    _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
    final String _tmpFileName;
    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
    final long _tmpFileSize;
    _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
    final String _tmpBackendId;
    _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
    return new DeletedPhoto_Mgr_34_35(_tmpLocalPath,_tmpFileName,_tmpFileSize,_tmpBackendId);
  }
}
