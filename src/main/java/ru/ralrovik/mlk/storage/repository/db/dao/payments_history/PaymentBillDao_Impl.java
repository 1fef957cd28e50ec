/*
 * Implements the bill store on a Room database with SQLite statements over the payment_bills
 * table. The constructor prepares one insert adapter and two reusable statements, for delete and
 * cache reset. Each method binds msisdn and transferId, runs its statement inside a database
 * transaction and releases what it acquired. update wraps the inherited delete-then-save sequence
 * in one outer transaction so both steps commit or roll back together.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.payments_history;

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

import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.PaymentsBillPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentBillDao_Impl extends PaymentBillDao {
  private final RoomDatabase __db;

  // Builds and binds the insert used by save; INSERT OR REPLACE makes a row that collides with a
  // unique or primary key replace the old one instead of failing.
  private final EntityInsertionAdapter<PaymentsBillPersistenceEntity> __insertionAdapterOfPaymentsBillPersistenceEntity;

  // Shared statements are reused across calls, so every acquire in the methods below is paired
  // with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public PaymentBillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentsBillPersistenceEntity = new EntityInsertionAdapter<PaymentsBillPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an entityId of 0 as SQL NULL rather than the number 0.
        return "INSERT OR REPLACE INTO `payment_bills` (`pdfUrl`,`buttonText`,`transferId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentsBillPersistenceEntity value) {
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
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_bills WHERE msisdn = ? AND transferId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate are zeroed; cachedAt and the payload columns keep their
        // values.
        final String _query = "UPDATE payment_bills SET maxAge=0, revalidate=0 WHERE msisdn = ? AND transferId = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final PaymentsBillPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the inserted or replacing row.
      final long _result = __insertionAdapterOfPaymentsBillPersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PaymentsBillPersistenceEntity entity, final long msisdn,
      final String transferId) {
    // Outer transaction: delete and save each open a nested one, and nothing is committed until
    // this one ends successfully, so a failure in save also undoes the delete.
    __db.beginTransaction();
    try {
      PaymentBillDao_Impl.super.update(entity,msisdn,transferId);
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
    // A null transferId makes the clause transferId = NULL, which SQL never treats as true, so no
    // row matches.
    if (transferId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transferId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; deleting zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, in finally, so the statement is free for the next
      // caller even when execution throws.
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
      // If no row has this msisdn and transferId the table is left unchanged without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public PaymentsBillPersistenceEntity load(final long msisdn, final String transferId) {
    final String _sql = "SELECT * FROM payment_bills WHERE msisdn = ? AND transferId = ?";
    // Takes a pooled query object sized for the two arguments bound below.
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
        // Columns are found by name, so the lookup throws if the result lacks any of them.
        final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
        final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
        final int _cursorIndexOfTransferId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferId");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        final PaymentsBillPersistenceEntity _result;
        // Only the first matching row is read; with no match the method returns null.
        if (_cursor.moveToFirst()) {
          _result = new PaymentsBillPersistenceEntity();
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
        _cursor.close();
        // Closing the cursor and releasing the query happen even when reading a column throws.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: no type converters are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
