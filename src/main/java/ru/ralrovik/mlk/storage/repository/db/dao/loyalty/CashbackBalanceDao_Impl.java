/*
 * Implements CashbackBalanceDao over the RoomDatabase given to the constructor, mapping
 * CashbackBalancePersistenceEntity fields to cashback_balance columns by hand. The constructor
 * builds one insertion adapter and two reusable statements, which the save, delete and reset calls
 * borrow. Each of those calls runs in its own transaction. updateCashbackBalance opens an outer
 * transaction around the base class logic, so its delete and save nest inside it and commit or
 * roll back together.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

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

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackBalancePersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashbackBalanceDao_Impl extends CashbackBalanceDao {
  // Database that every statement and transaction of this DAO runs against.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the field-to-parameter binding used by
  // saveCashbackBalance.
  private final EntityInsertionAdapter<CashbackBalancePersistenceEntity> __insertionAdapterOfCashbackBalancePersistenceEntity;

  // Reusable statement: acquire hands out the compiled statement and release gives it back, so
  // each user releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCashbackBalance;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public CashbackBalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashbackBalancePersistenceEntity = new EntityInsertionAdapter<CashbackBalancePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an entityId of 0 as NULL while, for example, 42 stays 42. REPLACE
        // removes any existing row that conflicts on a unique key before inserting.
        return "INSERT OR REPLACE INTO `cashback_balance` (`balance`,`infoText`,`infoUpdate`,`buttonText`,`buttonUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashbackBalancePersistenceEntity value) {
        // Parameter indexes 1 to 10 follow the column order in createQuery; changing one side
        // alone shifts values into the wrong columns.
        stmt.bindDouble(1, value.balance);
        // Nullable fields bind SQL NULL explicitly, since bindString and bindLong take only
        // non-null values.
        if (value.infoText == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.infoText);
        }
        if (value.infoUpdate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.infoUpdate);
        }
        if (value.buttonText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.buttonText);
        }
        if (value.buttonUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.buttonUrl);
        }
        stmt.bindLong(6, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteCashbackBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashback_balance WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cashback_balance SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, because every field maps to a plain number or text column.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteCashbackBalance(final long msisdn) {
    // Fails fast when a suspending transaction is active, since this call blocks the thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCashbackBalance.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // The delete gets its own transaction, which nests into the outer one when called from
    // updateCashbackBalance.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Giving the statement back in finally keeps it reusable even when the delete throws.
      __preparedStmtOfDeleteCashbackBalance.release(_stmt);
    }
  }

  @Override
  public CashbackBalancePersistenceEntity loadCashbackBalance(final long msisdn) {
    final String _sql = "SELECT * FROM cashback_balance WHERE msisdn = ?";
    // Borrows a pooled query with one argument slot; it is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so a missing column throws here instead of reading
      // the wrong field.
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfInfoText = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText");
      final int _cursorIndexOfInfoUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "infoUpdate");
      final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
      final int _cursorIndexOfButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonUrl");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final CashbackBalancePersistenceEntity _result;
      // Only the first matching row is mapped. With no row the method returns null, and any
      // further rows for the same msisdn are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CashbackBalancePersistenceEntity();
        _result.balance = _cursor.getFloat(_cursorIndexOfBalance);
        if (_cursor.isNull(_cursorIndexOfInfoText)) {
          _result.infoText = null;
        } else {
          _result.infoText = _cursor.getString(_cursorIndexOfInfoText);
        }
        if (_cursor.isNull(_cursorIndexOfInfoUpdate)) {
          _result.infoUpdate = null;
        } else {
          _result.infoUpdate = _cursor.getString(_cursorIndexOfInfoUpdate);
        }
        if (_cursor.isNull(_cursorIndexOfButtonText)) {
          _result.buttonText = null;
        } else {
          _result.buttonText = _cursor.getString(_cursorIndexOfButtonText);
        }
        if (_cursor.isNull(_cursorIndexOfButtonUrl)) {
          _result.buttonUrl = null;
        } else {
          _result.buttonUrl = _cursor.getString(_cursorIndexOfButtonUrl);
        }
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        // Checked with isNull so a NULL column stays null in the boxed field instead of reading as
        // a number.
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
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    // Same acquire, bind, transaction and release steps as deleteCashbackBalance, using the update
    // statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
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
  public void saveCashbackBalance(final CashbackBalancePersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction that commits alone or nests into a caller's.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashbackBalancePersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCashbackBalance(final CashbackBalancePersistenceEntity item, final long msisdn) {
    // The outer transaction makes the nested delete and save commit together. If either throws,
    // setTransactionSuccessful is skipped and both are rolled back.
    __db.beginTransaction();
    try {
      super.updateCashbackBalance(item, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
