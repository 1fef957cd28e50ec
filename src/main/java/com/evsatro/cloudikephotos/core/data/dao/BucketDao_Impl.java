/*
 * Implements BucketDao on a Room database with plain SQL. Every write asserts it is not inside a
 * suspending transaction, then runs one statement in its own transaction. Fixed statements are
 * SharedSQLiteStatement objects acquired and released on each call, while the list variants
 * compile a fresh statement with one placeholder per id. Reads map rows by column name through
 * __entityListFromCursor, and getAllBucketsAsync re-runs its query when the bucket table changes.
 * The three enabled flags change only through separate calls, so after changing buckets a caller
 * sets the file flags first and then calls updateBucketEnabledForAllAttrs, which derives the attr
 * flags from those files.
 */
package com.evsatro.cloudikephotos.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsatro.cloudikephotos.core.data.entity.BucketEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps the gallery buckets in the bucket table, and copies a bucket's enabled flag to its files
 * (local_file.is_bucket_enabled_f) and their attrs (photo_attr.is_bucket_enabled_a).
 */
public final class BucketDao_Impl extends BucketDao {
  /**
   * Every statement and query here runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE skips a row that clashes with an existing key or unique constraint, so a
   * bucket already stored keeps its is_enabled and is_exist values.
   */
  private final EntityInsertionAdapter<BucketEntity> __insertionAdapterOfBucketEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetBucketEnabledForAllAttrs;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBucketEnabledForAllAttrs;

  private final SharedSQLiteStatement __preparedStmtOfSetBucketEnabledForAllFiles;

  private final SharedSQLiteStatement __preparedStmtOfSetBucketEnabledForFilesByBucketId;

  private final SharedSQLiteStatement __preparedStmtOfSetBucketEnabledById;

  private final SharedSQLiteStatement __preparedStmtOfSetAllBucketsEnabled;

  private final SharedSQLiteStatement __preparedStmtOfMarkAllBucketsNonExist;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonExistingBuckets;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BucketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBucketEntity = new EntityInsertionAdapter<BucketEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `bucket` (`bucket_id`,`path`,`name`,`is_enabled`,`is_exist`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BucketEntity value) {
        if (value.getBucketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBucketId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isExist() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    // Each fixed update is compiled once per DAO and reused: a method acquires it, binds its
    // values, runs it and releases it.
    this.__preparedStmtOfSetBucketEnabledForAllAttrs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE photo_attr SET is_bucket_enabled_a = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBucketEnabledForAllAttrs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Recomputes every attr from its files. An attr gets 1 when at least one local_file row
        // with attr_id_f equal to attr_autoid has a nonzero is_bucket_enabled_f, and 0 otherwise.
        // An attr whose files sit in one disabled and one enabled bucket gets 1; an attr with no
        // files gets 0.
        final String _query = "UPDATE photo_attr SET is_bucket_enabled_a = EXISTS (SELECT 1 FROM local_file WHERE local_file.attr_id_f = photo_attr.attr_autoid AND local_file.is_bucket_enabled_f != 0)";
        return _query;
      }
    };
    this.__preparedStmtOfSetBucketEnabledForAllFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE local_file SET is_bucket_enabled_f = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetBucketEnabledForFilesByBucketId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE local_file SET is_bucket_enabled_f = ? WHERE bucket_id_f = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetBucketEnabledById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bucket SET is_enabled = ? WHERE bucket_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllBucketsEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bucket SET is_enabled = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllBucketsNonExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First half of a mark-and-sweep: every bucket is flagged absent, markBucketsExistByIds
        // flags the ones found again, and deleteNonExistingBuckets removes the rest.
        final String _query = "UPDATE bucket SET is_exist = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonExistingBuckets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bucket WHERE is_exist = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bucket";
        return _query;
      }
    };
  }

  @Override
  public void insertBucketsIgnoreExisting(final List<BucketEntity> buckets) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any SQL.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBucketEntity.insert(buckets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setBucketEnabledForAllAttrs(final boolean isEnabled) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block after endTransaction, so it returns
    // for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetBucketEnabledForAllAttrs.acquire();
    final int _tmp1 = isEnabled ? 1 : 0;
    _stmt.bindLong(1, _tmp1);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetBucketEnabledForAllAttrs.release(_stmt);
    }
  }

  /**
   * Reads local_file to set photo_attr, so it belongs after the file flags change; if it runs
   * earlier, the attrs keep the previous file state.
   */
  @Override
  public void updateBucketEnabledForAllAttrs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBucketEnabledForAllAttrs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBucketEnabledForAllAttrs.release(_stmt);
    }
  }

  /**
   * Touches only local_file; the bucket and photo_attr rows need their own calls.
   */
  @Override
  public void setBucketEnabledForAllFiles(final boolean isEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetBucketEnabledForAllFiles.acquire();
    final int _tmp1 = isEnabled ? 1 : 0;
    _stmt.bindLong(1, _tmp1);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetBucketEnabledForAllFiles.release(_stmt);
    }
  }

  @Override
  public void setBucketEnabledForFilesByBucketId(final String bucketId, final boolean isEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetBucketEnabledForFilesByBucketId.acquire();
    final int _tmp1 = isEnabled ? 1 : 0;
    _stmt.bindLong(1, _tmp1);
    // A null bucketId binds NULL, and bucket_id_f = NULL is never true in SQL, so no file changes.
    if (bucketId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, bucketId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetBucketEnabledForFilesByBucketId.release(_stmt);
    }
  }

  /**
   * Changes only the bucket row; its files need setBucketEnabledForFilesByBucketId.
   */
  @Override
  public void setBucketEnabledById(final String bucketId, final boolean isEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetBucketEnabledById.acquire();
    final int _tmp1 = isEnabled ? 1 : 0;
    _stmt.bindLong(1, _tmp1);
    // As above, a null id updates no bucket.
    if (bucketId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, bucketId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetBucketEnabledById.release(_stmt);
    }
  }

  /**
   * Touches only bucket rows; files and attrs need setBucketEnabledForAllFiles and
   * setBucketEnabledForAllAttrs.
   */
  @Override
  public void setAllBucketsEnabled(final boolean isEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllBucketsEnabled.acquire();
    final int _tmp1 = isEnabled ? 1 : 0;
    _stmt.bindLong(1, _tmp1);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllBucketsEnabled.release(_stmt);
    }
  }

  @Override
  public void markAllBucketsNonExist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllBucketsNonExist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllBucketsNonExist.release(_stmt);
    }
  }

  /**
   * Removes every bucket still at is_exist = 0, that is, those not marked again since the last
   * markAllBucketsNonExist; rows inserted since then with isExist true survive.
   */
  @Override
  public void deleteNonExistingBuckets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonExistingBuckets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNonExistingBuckets.release(_stmt);
    }
  }

  /**
   * Clears only the bucket table; local_file and photo_attr rows and their flags stay as they are.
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
   * The IN list gets one placeholder per id. For three ids the SQL ends with IN (?,?,?), the flag
   * binds at index 1 and the ids at 2 to 4. An empty list gives IN (), which SQLite treats as
   * false, so nothing changes.
   */
  @Override
  public void setMultiBucketsEnabledForFilesByBucketIds(final List<String> bucketIdList, final boolean isEnabled) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE local_file SET is_bucket_enabled_f = ? WHERE bucket_id_f IN (");
    final int _inputSize = bucketIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because its text depends on the list size, so there is no shared
    // statement to release.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    final int _tmp1 = isEnabled ? 1 : 0;
    _stmt.bindLong(1, _tmp1);
    int _argIndex = 2;
    for (String _item : bucketIdList) {
      // Null ids bind NULL and match no row.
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
   * Uses the same placeholder scheme as setMultiBucketsEnabledForFilesByBucketIds, applied to the
   * bucket rows only.
   */
  @Override
  public void setMultiBucketsEnabledByIds(final List<String> bucketIdList, final boolean isEnabled) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE bucket SET is_enabled = ? WHERE bucket_id IN (");
    final int _inputSize = bucketIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    final int _tmp1 = isEnabled ? 1 : 0;
    _stmt.bindLong(1, _tmp1);
    int _argIndex = 2;
    for (String _item : bucketIdList) {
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

  @Override
  public void markBucketsExistByIds(final List<String> bucketIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE bucket SET is_exist = 1 WHERE bucket_id IN (");
    final int _inputSize = bucketIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // There is no leading flag here, so the ids bind from index 1: two ids fill placeholders 1 and
    // 2.
    int _argIndex = 1;
    for (String _item : bucketIds) {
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
   * A blocking read on the calling thread; the cursor and the pooled query are freed in the
   * finally block even if mapping throws.
   */
  @Override
  public List<BucketEntity> getAllBuckets() {
    final String _sql = "SELECT * FROM bucket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityListFromCursor(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<BucketEntity>> getAllBucketsAsync() {
    final String _sql = "SELECT * FROM bucket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom emits the list on subscribe and again whenever the bucket table is invalidated.
    // Writes to local_file or photo_attr alone do not trigger it, because only bucket is observed.
    return RxRoom.createObservable(__db, false, new String[]{"bucket"}, new Callable<List<BucketEntity>>() {
      @Override
      public List<BucketEntity> call() throws Exception {
        // Each emission opens and closes its own cursor on the one query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityListFromCursor(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object lives as long as the Callable and is returned to the pool only when the
        // Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public BucketEntity getBucketById(final String bucketId) {
    final String _sql = "SELECT * FROM bucket WHERE bucket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals nothing, so the lookup returns null.
    if (bucketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bucketId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BucketEntity> _list = __entityListFromCursor(_cursor);
      // No matching row gives null; if several rows match, the first one read wins.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isBucketEnabled(final String bucketId) {
    final String _sql = "SELECT is_enabled FROM bucket WHERE bucket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bucketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bucketId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An unknown bucket reads as disabled, the same as is_enabled = 0.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero integer counts as true.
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

  private List<BucketEntity> __entityListFromCursor(final Cursor _cursor) {
    // Columns are found by name, so the order in which SELECT * returns them does not matter; a
    // missing column throws.
    final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
    final int _cursorIndexOfIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exist");
    // Sized from getCount, so the list does not regrow; an empty cursor gives an empty list, not
    // null.
    final List<BucketEntity> _result = new ArrayList<BucketEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final BucketEntity _item;
      final String _tmpBucketId;
      _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
      final String _tmpPath;
      _tmpPath = _cursor.getString(_cursorIndexOfPath);
      final String _tmpName;
      _tmpName = _cursor.getString(_cursorIndexOfName);
      final boolean _tmpIsEnabled;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
      _tmpIsEnabled = _tmp != 0;
      final boolean _tmpIsExist;
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfIsExist);
      _tmpIsExist = _tmp_1 != 0;
      // Arguments follow BucketEntity's constructor order: id, path, name, enabled, exist.
      _item = new BucketEntity(_tmpBucketId,_tmpPath,_tmpName,_tmpIsEnabled,_tmpIsExist);
      _result.add(_item);
    }
    return _result;
  }
}
