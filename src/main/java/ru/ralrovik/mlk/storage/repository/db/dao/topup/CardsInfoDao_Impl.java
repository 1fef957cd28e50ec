/*
 * Implements the cards_info operations on a RoomDatabase. The constructor prepares one insertion
 * adapter and two reusable statements, and each method binds msisdn or the entity's fields to its
 * SQL and runs it. Every write runs inside a transaction that is marked successful only after the
 * statement returns, so an exception ends it without committing. updateCardsInfo opens an outer
 * transaction around the inherited delete-then-save, and the transactions begun by those calls
 * nest inside it. loadCardsInfo maps the first matching row into a new entity, or returns null
 * when there is none.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.topup;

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

import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.CardsInfoPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardsInfoDao_Impl extends CardsInfoDao {
  // Every statement runs on this database, and it also opens and ends every transaction here.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement and binds an entity to it; only saveCardsInfo uses it.
  private final EntityInsertionAdapter<CardsInfoPersistenceEntity> __insertionAdapterOfCardsInfoPersistenceEntity;

  // Compiled statement shared between calls. Each acquire must be paired with a release, which
  // deleteCardsInfo does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCardsInfo;

  // Shared in the same way as the delete statement, with the same acquire and release pairing, for
  // resetCacheTime.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Only creates the adapter and statement holders; their SQL comes from createQuery when a
  // statement is first needed.
  public CardsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardsInfoPersistenceEntity = new EntityInsertionAdapter<CardsInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 24 below, so both must change together. A
        // conflicting row is replaced instead of failing. At position 20, nullif(?, 0) turns an
        // entityId of 0 into NULL, while any other value such as 7 is stored as 7.
        return "INSERT OR REPLACE INTO `cards_info` (`minAmount`,`maxAmount`,`titleSection`,`titlePhone`,`titleAmount`,`hintCommission`,`titleCard`,`autopaymentTitleAutopayment`,`autopaymentType`,`autopaymentThreshold`,`autopaymentHintThreshold`,`autopaymentHintAutopayment`,`autopaymentDefaultAmount`,`autopaymentDefaultActive`,`autopaymentNameAutopayment`,`hintBillDelivery`,`titleButton`,`failMessageRefill`,`failMessageAutopayment`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardsInfoPersistenceEntity value) {
        stmt.bindLong(1, value.minAmount);
        stmt.bindLong(2, value.maxAmount);
        if (value.titleSection == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.titleSection);
        }
        if (value.titlePhone == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.titlePhone);
        }
        if (value.titleAmount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.titleAmount);
        }
        if (value.hintCommission == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.hintCommission);
        }
        if (value.titleCard == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.titleCard);
        }
        if (value.autopaymentTitleAutopayment == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.autopaymentTitleAutopayment);
        }
        stmt.bindLong(9, value.autopaymentType);
        stmt.bindLong(10, value.autopaymentThreshold);
        if (value.autopaymentHintThreshold == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.autopaymentHintThreshold);
        }
        if (value.autopaymentHintAutopayment == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.autopaymentHintAutopayment);
        }
        stmt.bindLong(13, value.autopaymentDefaultAmount);
        // A boolean is stored as an integer, true as 1 and false as 0. loadCardsInfo reads any
        // non-zero value back as true.
        final int _tmp;
        _tmp = value.autopaymentDefaultActive ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.autopaymentNameAutopayment == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.autopaymentNameAutopayment);
        }
        if (value.hintBillDelivery == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.hintBillDelivery);
        }
        if (value.titleButton == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.titleButton);
        }
        if (value.failMessageRefill == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.failMessageRefill);
        }
        if (value.failMessageAutopayment == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.failMessageAutopayment);
        }
        // Goes into the nullif placeholder, so an entityId of 0 is written as NULL.
        stmt.bindLong(20, value.entityId);
        // msisdn is a boxed value that can be null, unlike the other numeric fields, so it needs
        // the same null branch as the strings.
        if (value.msisdn == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.msisdn);
        }
        stmt.bindLong(22, value.maxAge);
        stmt.bindLong(23, value.revalidate);
        stmt.bindLong(24, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteCardsInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cards_info WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the row's content and sets only maxAge and revalidate to 0.
        final String _query = "UPDATE cards_info SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // No type converters are used, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long saveCardsInfo(final CardsInfoPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row. If the insert throws, the transaction
      // is never marked successful.
      long _result = __insertionAdapterOfCardsInfoPersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCardsInfo(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound here and released in finally, so it goes back for reuse even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardsInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so deleting a number with no row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCardsInfo.release(_stmt);
    }
  }

  @Override
  public void updateCardsInfo(final CardsInfoPersistenceEntity entity, final long msisdn) {
    // The outer transaction makes the delete and the save commit together: if saveCardsInfo
    // throws, setTransactionSuccessful is skipped and the delete is not committed either.
    __db.beginTransaction();
    try {
      // Runs CardsInfoDao's delete-then-save, which calls back into this class's deleteCardsInfo
      // and saveCardsInfo overrides.
      super.updateCardsInfo(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CardsInfoPersistenceEntity loadCardsInfo(final long msisdn) {
    final String _sql = "SELECT * FROM cards_info WHERE msisdn = ?";
    // Pooled query object with one argument slot, handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // Passes false for copying and no cancellation signal, so the cursor is returned as the query
    // produced it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every lookup throws IllegalArgumentException if the column is absent, so a schema mismatch
      // fails before any row is read, even when no row matches.
      final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
      final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
      final int _cursorIndexOfTitleSection = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSection");
      final int _cursorIndexOfTitlePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "titlePhone");
      final int _cursorIndexOfTitleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAmount");
      final int _cursorIndexOfHintCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "hintCommission");
      final int _cursorIndexOfTitleCard = CursorUtil.getColumnIndexOrThrow(_cursor, "titleCard");
      final int _cursorIndexOfAutopaymentTitleAutopayment = CursorUtil.getColumnIndexOrThrow(_cursor, "autopaymentTitleAutopayment");
      final int _cursorIndexOfAutopaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "autopaymentType");
      final int _cursorIndexOfAutopaymentThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "autopaymentThreshold");
      final int _cursorIndexOfAutopaymentHintThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "autopaymentHintThreshold");
      final int _cursorIndexOfAutopaymentHintAutopayment = CursorUtil.getColumnIndexOrThrow(_cursor, "autopaymentHintAutopayment");
      final int _cursorIndexOfAutopaymentDefaultAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "autopaymentDefaultAmount");
      final int _cursorIndexOfAutopaymentDefaultActive = CursorUtil.getColumnIndexOrThrow(_cursor, "autopaymentDefaultActive");
      final int _cursorIndexOfAutopaymentNameAutopayment = CursorUtil.getColumnIndexOrThrow(_cursor, "autopaymentNameAutopayment");
      final int _cursorIndexOfHintBillDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "hintBillDelivery");
      final int _cursorIndexOfTitleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "titleButton");
      final int _cursorIndexOfFailMessageRefill = CursorUtil.getColumnIndexOrThrow(_cursor, "failMessageRefill");
      final int _cursorIndexOfFailMessageAutopayment = CursorUtil.getColumnIndexOrThrow(_cursor, "failMessageAutopayment");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final CardsInfoPersistenceEntity _result;
      // Only the first row is mapped. Any further rows with the same msisdn are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CardsInfoPersistenceEntity();
        // Primitive fields are read without an isNull check, unlike the string fields and msisdn.
        _result.minAmount = _cursor.getInt(_cursorIndexOfMinAmount);
        _result.maxAmount = _cursor.getInt(_cursorIndexOfMaxAmount);
        if (_cursor.isNull(_cursorIndexOfTitleSection)) {
          _result.titleSection = null;
        } else {
          _result.titleSection = _cursor.getString(_cursorIndexOfTitleSection);
        }
        if (_cursor.isNull(_cursorIndexOfTitlePhone)) {
          _result.titlePhone = null;
        } else {
          _result.titlePhone = _cursor.getString(_cursorIndexOfTitlePhone);
        }
        if (_cursor.isNull(_cursorIndexOfTitleAmount)) {
          _result.titleAmount = null;
        } else {
          _result.titleAmount = _cursor.getString(_cursorIndexOfTitleAmount);
        }
        if (_cursor.isNull(_cursorIndexOfHintCommission)) {
          _result.hintCommission = null;
        } else {
          _result.hintCommission = _cursor.getString(_cursorIndexOfHintCommission);
        }
        if (_cursor.isNull(_cursorIndexOfTitleCard)) {
          _result.titleCard = null;
        } else {
          _result.titleCard = _cursor.getString(_cursorIndexOfTitleCard);
        }
        if (_cursor.isNull(_cursorIndexOfAutopaymentTitleAutopayment)) {
          _result.autopaymentTitleAutopayment = null;
        } else {
          _result.autopaymentTitleAutopayment = _cursor.getString(_cursorIndexOfAutopaymentTitleAutopayment);
        }
        _result.autopaymentType = _cursor.getInt(_cursorIndexOfAutopaymentType);
        _result.autopaymentThreshold = _cursor.getInt(_cursorIndexOfAutopaymentThreshold);
        if (_cursor.isNull(_cursorIndexOfAutopaymentHintThreshold)) {
          _result.autopaymentHintThreshold = null;
        } else {
          _result.autopaymentHintThreshold = _cursor.getString(_cursorIndexOfAutopaymentHintThreshold);
        }
        if (_cursor.isNull(_cursorIndexOfAutopaymentHintAutopayment)) {
          _result.autopaymentHintAutopayment = null;
        } else {
          _result.autopaymentHintAutopayment = _cursor.getString(_cursorIndexOfAutopaymentHintAutopayment);
        }
        _result.autopaymentDefaultAmount = _cursor.getInt(_cursorIndexOfAutopaymentDefaultAmount);
        final int _tmp;
        // Read back as an integer: 0 gives false, and any other value, such as 1, gives true.
        _tmp = _cursor.getInt(_cursorIndexOfAutopaymentDefaultActive);
        _result.autopaymentDefaultActive = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfAutopaymentNameAutopayment)) {
          _result.autopaymentNameAutopayment = null;
        } else {
          _result.autopaymentNameAutopayment = _cursor.getString(_cursorIndexOfAutopaymentNameAutopayment);
        }
        if (_cursor.isNull(_cursorIndexOfHintBillDelivery)) {
          _result.hintBillDelivery = null;
        } else {
          _result.hintBillDelivery = _cursor.getString(_cursorIndexOfHintBillDelivery);
        }
        if (_cursor.isNull(_cursorIndexOfTitleButton)) {
          _result.titleButton = null;
        } else {
          _result.titleButton = _cursor.getString(_cursorIndexOfTitleButton);
        }
        if (_cursor.isNull(_cursorIndexOfFailMessageRefill)) {
          _result.failMessageRefill = null;
        } else {
          _result.failMessageRefill = _cursor.getString(_cursorIndexOfFailMessageRefill);
        }
        if (_cursor.isNull(_cursorIndexOfFailMessageAutopayment)) {
          _result.failMessageAutopayment = null;
        } else {
          _result.failMessageAutopayment = _cursor.getString(_cursorIndexOfFailMessageAutopayment);
        }
        // entity_id may hold NULL for rows saved with entityId 0, and it is read here without an
        // isNull check.
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        // The isNull check keeps a NULL msisdn as null instead of a number.
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _result.msisdn = null;
        } else {
          _result.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
        }
        _result.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
        _result.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
        _result.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
      } else {
        // When no row matches, the result is null rather than an empty entity, so callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the pooled query, both in finally, so each happens on
      // every path out of the method.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    // Bound and run like deleteCardsInfo, with the same acquire and release pairing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Updates every row with this msisdn and changes nothing when none matches. The row count is
      // ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }
}
