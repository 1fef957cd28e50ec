/*
 * Implements the reprice detail DAO against a RoomDatabase. Each write binds its arguments to a
 * reusable prepared statement or insertion adapter and runs in its own transaction, which commits
 * only if the statement finishes without throwing. The read binds the msisdn into a pooled query,
 * maps the first cursor row onto a new entity by column name, and releases everything in a finally
 * block. update wraps the abstract class's delete-then-save in an outer transaction, so their
 * inner transactions nest inside it and commit together.
 */
package ru.quararo.reprice.storage.repository.db.dao;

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

import ru.quararo.reprice.storage.repository.db.entities.RepriceDetailsPersistenceEntity;

public final class RepriceDetailsDao_Impl extends RepriceDetailsDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<RepriceDetailsPersistenceEntity> __insertionAdapterOfRepriceDetailsPersistenceEntity;
  /**
   * Compiled once and reused: acquire hands out the statement, and release must follow in a
   * finally block so later calls can use it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public RepriceDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepriceDetailsPersistenceEntity = new EntityInsertionAdapter<RepriceDetailsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL for entity_id. OR REPLACE removes any
        // existing row that clashes on a key or unique constraint before the new row goes in.
        return "INSERT OR REPLACE INTO `RepriceDetailsPersistenceEntity` (`repriceUrl`,`title`,`linkButtonText`,`linkButtonUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepriceDetailsPersistenceEntity value) {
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
        stmt.bindLong(5, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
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

  /**
   * Returns an empty list: the entity's columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final long msisdn) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, msisdn);
    // The argument is bound before the transaction starts. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public RepriceDetailsPersistenceEntity load(final long msisdn) {
    final String _sql = "SELECT * FROM RepriceDetailsPersistenceEntity WHERE msisdn = ?";
    // Takes a pooled query object sized for one argument; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the order of the SELECT * columns does not
      // matter; a missing column throws.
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
      // Only the first matching row is read. When no row has the msisdn, the method returns null,
      // so callers must handle a null result.
      if (_cursor.moveToFirst()) {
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

  /**
   * Follows the same acquire, bind, transaction and release sequence as delete, but zeroes maxAge
   * and revalidate on every row with the msisdn. A msisdn with no rows changes nothing.
   */
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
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
  public long save(final RepriceDetailsPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the adapter reports for the insert. If the adapter throws, the
      // transaction is never marked successful and nothing is written.
      final long _result = __insertionAdapterOfRepriceDetailsPersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RepriceDetailsPersistenceEntity repriceDetails) {
    // There is no suspend guard here. The delete and save reached through super each run that
    // guard, and their own begin and end calls nest inside this transaction.
    __db.beginTransaction();
    try {
      super.update(repriceDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
