/*
 * Stores one services_current_amount record per msisdn through Room, with SQL written out by hand
 * in this class. The write path uses INSERT OR REPLACE, so saving a row that clashes with an
 * existing unique key replaces it. Two shared statements reset the cache fields or delete the rows
 * of an msisdn. Two reads map the first matching row to an entity: one reads once, and the other
 * returns a Flowable that runs the query again whenever the table changes. Writes run inside a
 * transaction that is ended in a finally block, and each pooled statement is handed back after
 * use.
 */
package ru.quararo.services.storage.repository.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.quararo.services.storage.repository.db.entities.currentAmount.ServicesCurrentAmountPersistenceEntity;

public final class ServicesCurrentAmountDao_Impl extends ServicesCurrentAmountDao {
  /**
   * Database that every statement, query and transaction here runs against; it is set once by the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused by each save; it binds an entity's fields into the INSERT OR REPLACE
   * placeholders.
   */
  private final EntityInsertionAdapter<ServicesCurrentAmountPersistenceEntity> __insertionAdapterOfServicesCurrentAmountPersistenceEntity;

  /**
   * Pooled statement that is acquired for each call and released afterwards; its SQL is built only
   * when first needed.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteServicesCurrentAmount;

  public ServicesCurrentAmountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServicesCurrentAmountPersistenceEntity = new EntityInsertionAdapter<ServicesCurrentAmountPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a clash on a unique key deletes the old row instead of failing.
        // nullif(?, 0) stores NULL when entityId is 0, so entityId 0 gives NULL and entityId 7
        // gives 7.
        return "INSERT OR REPLACE INTO `services_current_amount` (`count`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesCurrentAmountPersistenceEntity value) {
        // Placeholders are numbered from 1 in the column order of the query. Nullable boxed fields
        // bind NULL rather than being unboxed, which would throw on null.
        if (value.count == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.count);
        }
        // entityId is always bound as a number, even 0; the nullif in the SQL is what turns 0 into
        // NULL.
        stmt.bindLong(2, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.msisdn);
        }
        stmt.bindLong(4, value.maxAge);
        stmt.bindLong(5, value.revalidate);
        stmt.bindLong(6, value.cachedAt);
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate are zeroed, for every row with that msisdn; count and
        // cachedAt keep their values, and no matching row means no change.
        final String _query = "UPDATE services_current_amount SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteServicesCurrentAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM services_current_amount WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveServicesCurrentAmount(final ServicesCurrentAmountPersistenceEntity dbEntity) {
    // Room throws here if a blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServicesCurrentAmountPersistenceEntity.insert(dbEntity);
      // If this step is skipped because insert threw, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateServicesCurrentAmount(final ServicesCurrentAmountPersistenceEntity dbEntity) {
    __db.beginTransaction();
    try {
      // The inherited logic runs inside this transaction, so all of its database steps commit or
      // roll back together.
      super.updateServicesCurrentAmount(dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool and bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the update throws, so the pooled statement
      // goes back to the pool.
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public void deleteServicesCurrentAmount(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServicesCurrentAmount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by the call but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServicesCurrentAmount.release(_stmt);
    }
  }

  @Override
  public ServicesCurrentAmountPersistenceEntity loadServicesCurrentAmount(final long msisdn) {
    final String _sql = "SELECT * FROM services_current_amount WHERE msisdn = ?";
    // The query has one bind slot, filled by the msisdn just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy and no cancellation signal, so it must be closed
    // in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping does not depend on column order; if a column is
      // absent, an IllegalArgumentException is thrown.
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final ServicesCurrentAmountPersistenceEntity _result;
      // Only the first row is mapped, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = new ServicesCurrentAmountPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _result.count = null;
        } else {
          // count is read with getInt, while the other numeric columns are read as long.
          _result.count = _cursor.getInt(_cursorIndexOfCount);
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
      // The cursor is closed and the query object released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<ServicesCurrentAmountPersistenceEntity> loadServicesCurrentAmountObs(
      final long msisdn) {
    final String _sql = "SELECT * FROM services_current_amount WHERE msisdn = ?";
    // Bound once here and then reused by every run of the callable below, so each emission uses
    // the same msisdn.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // Listing the table makes any committed write to services_current_amount trigger a new query
    // and a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"services_current_amount"}, new Callable<ServicesCurrentAmountPersistenceEntity>() {
      @Override
      public ServicesCurrentAmountPersistenceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
          final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
          final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
          final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
          final ServicesCurrentAmountPersistenceEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new ServicesCurrentAmountPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _result.count = null;
            } else {
              _result.count = _cursor.getInt(_cursorIndexOfCount);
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
          // Only the cursor is closed after each run; the statement stays bound for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage-collected, because each
        // table change runs it again.
        _statement.release();
      }
    });
  }

  /**
   * None of these columns needs a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
