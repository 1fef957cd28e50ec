/*
 * Implements the DAO queries on top of the shared database object. The constructor prepares
 * statements once: an insert adapter that maps each entity field to a column, and two reusable
 * statements for delete and resetCacheTime that are acquired, bound and released on each call.
 * Every public method runs its work in a database transaction. update wraps the base class's
 * delete-then-save in an outer transaction, so the inner ones nest inside it and commit or roll
 * back together.
 */
package ru.quararo.paymentsHistory.storage.repository.db.dao;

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

import ru.quararo.paymentsHistory.storage.repository.db.entities.PaymentsHistoryBillPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentsHistoryBillDao_Impl extends PaymentsHistoryBillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentsHistoryBillPersistenceEntity> __insertionAdapterOfPaymentsHistoryBillPersistenceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public PaymentsHistoryBillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentsHistoryBillPersistenceEntity = new EntityInsertionAdapter<PaymentsHistoryBillPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL, so SQLite assigns the next autoincrement
        // key. For example, entityId 0 yields a new row, while entityId 5 replaces row 5.
        return "INSERT OR REPLACE INTO `payments_history_bills` (`pdfUrl`,`buttonText`,`transferId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Parameter positions follow the column order of the insert. Nullable fields bind NULL when
      // unset, and the remaining fields are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentsHistoryBillPersistenceEntity value) {
        if (value.pdfUrl == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.pdfUrl);
        }
        if (value.buttonText == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.buttonText);
        }
        if (value.transferId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.transferId);
        }
        // Bound even when it is 0; the nullif in the query is what turns 0 into a new key.
        stmt.bindLong(4, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.msisdn);
        }
        stmt.bindLong(6, value.maxAge);
        stmt.bindLong(7, value.revalidate);
        stmt.bindLong(8, value.cachedAt);
      }
    };
    // SharedSQLiteStatement compiles the query once and hands the same statement back while it is
    // not in use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payments_history_bills WHERE msisdn = ? AND transferId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE payments_history_bills SET maxAge=0, revalidate=0 WHERE msisdn = ? AND transferId = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final PaymentsHistoryBillPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert. For an entity with entityId 0, this is
      // the newly generated key.
      long _result = __insertionAdapterOfPaymentsHistoryBillPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PaymentsHistoryBillPersistenceEntity entity, final long msisdn, final String transferId) {
    // The base update calls delete and then save, each of which opens its own transaction. Those
    // nest inside this one, so the delete and the insert either both commit or neither does.
    __db.beginTransaction();
    try {
      super.update(entity, msisdn, transferId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long msisdn, final String transferId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null transferId binds NULL. Because transferId = NULL is never true in SQL, such a call
    // deletes nothing; resetCacheTime and load behave the same way, and load returns null.
    if (transferId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transferId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement returns to the shared pool only after the transaction ends, including when
      // execution throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(final long msisdn, final String transferId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (transferId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transferId);
    }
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
  public PaymentsHistoryBillPersistenceEntity load(final long msisdn, final String transferId) {
    final String _sql = "SELECT * FROM payments_history_bills WHERE msisdn = ? AND transferId = ?";
    // Acquires a pooled query object sized for the two placeholders; the inner finally releases
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (transferId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transferId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name, so the mapping below does not depend on the column order
        // that SELECT * returns. A missing column throws.
        final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
        final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
        final int _cursorIndexOfTransferId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferId");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        final PaymentsHistoryBillPersistenceEntity _result;
        // Only the first row is mapped. If several rows share this msisdn and transferId, the rest
        // are ignored; with no match, the method returns null.
        if(_cursor.moveToFirst()) {
          _result = new PaymentsHistoryBillPersistenceEntity();
          if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
            _result.pdfUrl = null;
          } else {
            _result.pdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
          }
          if (_cursor.isNull(_cursorIndexOfButtonText)) {
            _result.buttonText = null;
          } else {
            _result.buttonText = _cursor.getString(_cursorIndexOfButtonText);
          }
          if (_cursor.isNull(_cursorIndexOfTransferId)) {
            _result.transferId = null;
          } else {
            _result.transferId = _cursor.getString(_cursorIndexOfTransferId);
          }
          // entity_id and the three timing columns are NOT NULL, so they are read without a null
          // check.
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
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are freed before the transaction ends, even when mapping
        // throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
