/*
 * Implements RepriceDetailsDao on top of RoomDatabase. An insertion adapter binds the entity's
 * nine columns into an INSERT OR REPLACE, and two shared statements back delete and
 * resetCacheTime. load maps the first cursor row back onto a new entity, finding columns by name.
 * Every write runs inside beginTransaction, setTransactionSuccessful and endTransaction, so an
 * exception thrown before the success mark ends the transaction without committing. update wraps
 * the inherited delete-then-save in an outer transaction, which the inner calls join.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.reprice;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.reprice.RepriceDetailsPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepriceDetailsDao_Impl extends RepriceDetailsDao {
  // Single database handle used for every transaction, statement and query in this class.
  private final RoomDatabase __db;

  // Builds and binds the insert statement for save.
  private final EntityInsertionAdapter<RepriceDetailsPersistenceEntity> __insertionAdapterOfRepriceDetailsPersistenceEntity;

  // Holds one compiled statement that calls take with acquire and must hand back with release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public RepriceDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepriceDetailsPersistenceEntity = new EntityInsertionAdapter<RepriceDetailsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL for entity_id; a nonzero id such as 7 is
        // written as given and replaces a conflicting row.
        return "INSERT OR REPLACE INTO `RepriceDetailsPersistenceEntity` (`repriceUrl`,`title`,`linkButtonText`,`linkButtonUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepriceDetailsPersistenceEntity value) {
        // Nullable string fields are bound with bindNull when absent, because bindString does not
        // take null.
        if (value.repriceUrl == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.repriceUrl);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.linkButtonText == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.linkButtonText);
        }
        if (value.linkButtonUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.linkButtonUrl);
        }
        // entityId is a primitive and is always bound; the SQL's nullif turns 0 into NULL.
        stmt.bindLong(5, value.entityId);
        // msisdn is boxed, so it may be null and then binds NULL.
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives and are always bound as numbers.
        stmt.bindLong(7, value.maxAge);
        stmt.bindLong(8, value.revalidate);
        stmt.bindLong(9, value.cachedAt);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RepriceDetailsPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RepriceDetailsPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final RepriceDetailsPersistenceEntity details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfRepriceDetailsPersistenceEntity.insertAndReturnId(details);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RepriceDetailsPersistenceEntity details) {
    // Nesting super.update inside this transaction makes the delete and the save commit together;
    // if save throws, the delete is not kept either.
    __db.beginTransaction();
    try {
      super.update(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this call; the finally block releases it only after the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, msisdn);
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE; its affected-row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire, bind, execute and release pattern as delete, with its own shared
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    _stmt.bindLong(1, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public RepriceDetailsPersistenceEntity load(final long msisdn) {
    final String _sql = "SELECT * FROM RepriceDetailsPersistenceEntity WHERE msisdn = ?";
    // Takes a pooled query object sized for one argument; release in the finally block returns it
    // even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and getColumnIndexOrThrow throws if a column is
      // absent from the result.
      final int _cursorIndexOfRepriceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "repriceUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLinkButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "linkButtonText");
      final int _cursorIndexOfLinkButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkButtonUrl");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final RepriceDetailsPersistenceEntity _result;
      // Only the first row is read; an empty result yields null.
      if(_cursor.moveToFirst()) {
        _result = new RepriceDetailsPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfRepriceUrl)) {
          _result.repriceUrl = null;
        } else {
          _result.repriceUrl = _cursor.getString(_cursorIndexOfRepriceUrl);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfLinkButtonText)) {
          _result.linkButtonText = null;
        } else {
          _result.linkButtonText = _cursor.getString(_cursorIndexOfLinkButtonText);
        }
        if (_cursor.isNull(_cursorIndexOfLinkButtonUrl)) {
          _result.linkButtonUrl = null;
        } else {
          _result.linkButtonUrl = _cursor.getString(_cursorIndexOfLinkButtonUrl);
        }
        // entityId, maxAge, revalidate and cachedAt are read with getLong with no null check,
        // while the boxed msisdn keeps NULL as null.
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _result.msisdn = null;
        } else {
          _result.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
        }
        _result.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
        _result.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
        _result.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
