/*
 * Stores and reads cashback_info rows keyed by msisdn through Room's statement helpers. A save
 * binds all 28 entity fields into one INSERT OR REPLACE. A load maps the first matching row back
 * into a new entity. Delete and cache reset each reuse a shared prepared statement bound to the
 * msisdn. Each write opens a transaction that is marked successful only after its statement
 * returns, so an exception rolls it back. The three list fields pass through Converters to and
 * from a single text column, in both directions.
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

import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackInfoPersistenceEntity;

/**
 * Concrete CashbackInfoDao whose constructor builds one insertion adapter and two shared
 * statements; every DAO method then reuses them against the same RoomDatabase.
 */
@SuppressWarnings("unchecked")
public final class CashbackInfoDao_Impl extends CashbackInfoDao {
  /**
   * Database on which all statements are compiled and all transactions are opened.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE SQL and the field-to-index binding; saveCashbackInfo is its only
   * user here.
   */
  private final EntityInsertionAdapter<CashbackInfoPersistenceEntity> __insertionAdapterOfCashbackInfoPersistenceEntity;

  /**
   * Shared DELETE statement; each acquire must be matched by a release so the next caller can
   * reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCashbackInfo;

  /**
   * Shared UPDATE statement used by resetCacheTime, following the same acquire/release rule.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Only creates the statement holders, each of which supplies its SQL through createQuery; no SQL
   * runs here.
   */
  public CashbackInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashbackInfoPersistenceEntity = new EntityInsertionAdapter<CashbackInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes used below: 1 is hasContent, 13 is
        // promotionsPartnerImageList, 24 is entity_id, 28 is cachedAt. OR REPLACE removes a
        // conflicting row before the insert instead of failing. The nullif(?, 0) stores NULL when
        // entityId is 0 and any other value as given, so an entityId of 0 puts NULL in entity_id
        // while 7 stays 7.
        return "INSERT OR REPLACE INTO `cashback_info` (`hasContent`,`contentTitle`,`contentTextButton`,`contentStoryId`,`hasBalance`,`balanceTitle`,`balanceSubtitle`,`balanceTextButton`,`balanceImageUrl`,`hasPromotions`,`promotionsTitle`,`promotionsSubtitle`,`promotionsPartnerImageList`,`actionsTitle`,`actionsItems`,`conditionsTitle`,`conditionsItems`,`hasImportantInformation`,`importantInformationTitle`,`importantInformationSubtitle`,`importantInformationImageUrl`,`importantInformationContentColorCode`,`importantInformationBackgroundColorCode`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashbackInfoPersistenceEntity value) {
        // Booleans are stored as 1 or 0; loadCashbackInfo turns any non-zero value back into true.
        stmt.bindLong(1, value.hasContent ? 1 : 0);
        // Each nullable String is checked first, because bindString does not accept null; a null
        // field becomes SQL NULL.
        if (value.contentTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contentTitle);
        }
        if (value.contentTextButton == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.contentTextButton);
        }
        if (value.contentStoryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contentStoryId);
        }
        stmt.bindLong(5, value.hasBalance ? 1 : 0);
        if (value.balanceTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.balanceTitle);
        }
        if (value.balanceSubtitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.balanceSubtitle);
        }
        if (value.balanceTextButton == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.balanceTextButton);
        }
        if (value.balanceImageUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.balanceImageUrl);
        }
        stmt.bindLong(10, value.hasPromotions ? 1 : 0);
        if (value.promotionsTitle == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.promotionsTitle);
        }
        if (value.promotionsSubtitle == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.promotionsSubtitle);
        }
        // List fields are flattened to one string by Converters.listToString; a null result is
        // stored as NULL.
        final String _tmp;
        _tmp = Converters.listToString(value.promotionsPartnerImageList);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.actionsTitle == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.actionsTitle);
        }
        // Same flattening for actionsItems, which goes to index 15.
        final String _tmp_1;
        _tmp_1 = Converters.listToString(value.actionsItems);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.conditionsTitle == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.conditionsTitle);
        }
        // Same flattening for conditionsItems, which goes to index 17.
        final String _tmp_2;
        _tmp_2 = Converters.listToString(value.conditionsItems);
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        stmt.bindLong(18, value.hasImportantInformation ? 1 : 0);
        if (value.importantInformationTitle == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.importantInformationTitle);
        }
        if (value.importantInformationSubtitle == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.importantInformationSubtitle);
        }
        if (value.importantInformationImageUrl == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.importantInformationImageUrl);
        }
        if (value.importantInformationContentColorCode == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.importantInformationContentColorCode);
        }
        if (value.importantInformationBackgroundColorCode == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.importantInformationBackgroundColorCode);
        }
        // entityId is a primitive and is always bound; the nullif in the SQL decides whether a 0
        // becomes NULL.
        stmt.bindLong(24, value.entityId);
        // msisdn is a boxed, nullable number. A null is stored as NULL, and the delete, reset and
        // load queries all match with msisdn = ?, which never matches a NULL row.
        if (value.msisdn == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.msisdn);
        }
        // The three cache-timing values are primitives, always bound; resetCacheTime later zeroes
        // maxAge and revalidate but leaves cachedAt.
        stmt.bindLong(26, value.maxAge);
        stmt.bindLong(27, value.revalidate);
        stmt.bindLong(28, value.cachedAt);
      }
    };
    // Removes every row with the given msisdn, not just one.
    this.__preparedStmtOfDeleteCashbackInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashback_info WHERE msisdn = ?";
        return _query;
      }
    };
    // Resets the cache-lifetime fields of matching rows and leaves their content and cachedAt
    // untouched.
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cashback_info SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes for the database to supply, since Converters is used only through
   * static calls in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveCashbackInfo(final CashbackInfoPersistenceEntity item) {
    // Throws if called inside a suspending transaction on this database, before any transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfCashbackInfoPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCashbackInfo(final CashbackInfoPersistenceEntity item, final long msisdn) {
    // Wraps all steps of the inherited updateCashbackInfo in one transaction, so they commit
    // together or not at all.
    __db.beginTransaction();
    try {
      super.updateCashbackInfo(item, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCashbackInfo(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCashbackInfo.acquire();
    int _argIndex = 1;
    // The msisdn fills the single placeholder, at index 1.
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an msisdn with no rows completes
      // normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCashbackInfo.release(_stmt);
    }
  }

  @Override
  public CashbackInfoPersistenceEntity loadCashbackInfo(final long msisdn) {
    // The query text is fixed; only the msisdn varies, passed through one bind slot.
    final String _sql = "SELECT * FROM cashback_info WHERE msisdn = ?";
    // Takes a query object with one argument slot from Room's pool; it is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // Runs outside an explicit transaction with no cancellation signal, and the cursor is read
    // directly rather than copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call; getColumnIndexOrThrow throws if a
      // column is missing, so renaming a column breaks this lookup.
      final int _cursorIndexOfHasContent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContent");
      final int _cursorIndexOfContentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTitle");
      final int _cursorIndexOfContentTextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTextButton");
      final int _cursorIndexOfContentStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentStoryId");
      final int _cursorIndexOfHasBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBalance");
      final int _cursorIndexOfBalanceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceTitle");
      final int _cursorIndexOfBalanceSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceSubtitle");
      final int _cursorIndexOfBalanceTextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceTextButton");
      final int _cursorIndexOfBalanceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceImageUrl");
      final int _cursorIndexOfHasPromotions = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPromotions");
      final int _cursorIndexOfPromotionsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionsTitle");
      final int _cursorIndexOfPromotionsSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionsSubtitle");
      final int _cursorIndexOfPromotionsPartnerImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionsPartnerImageList");
      final int _cursorIndexOfActionsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsTitle");
      final int _cursorIndexOfActionsItems = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsItems");
      final int _cursorIndexOfConditionsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsTitle");
      final int _cursorIndexOfConditionsItems = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsItems");
      final int _cursorIndexOfHasImportantInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImportantInformation");
      final int _cursorIndexOfImportantInformationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformationTitle");
      final int _cursorIndexOfImportantInformationSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformationSubtitle");
      final int _cursorIndexOfImportantInformationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformationImageUrl");
      final int _cursorIndexOfImportantInformationContentColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformationContentColorCode");
      final int _cursorIndexOfImportantInformationBackgroundColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformationBackgroundColorCode");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final CashbackInfoPersistenceEntity _result;
      // Reads only the first row. If several rows share the msisdn the rest are ignored, and with
      // none the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new CashbackInfoPersistenceEntity();
        // Any non-zero stored value reads as true, matching the 1/0 written by bind.
        _result.hasContent = _cursor.getInt(_cursorIndexOfHasContent) != 0;
        // Each nullable text column is tested with isNull so a NULL maps back to a null field
        // rather than a string.
        if (_cursor.isNull(_cursorIndexOfContentTitle)) {
          _result.contentTitle = null;
        } else {
          _result.contentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        }
        if (_cursor.isNull(_cursorIndexOfContentTextButton)) {
          _result.contentTextButton = null;
        } else {
          _result.contentTextButton = _cursor.getString(_cursorIndexOfContentTextButton);
        }
        if (_cursor.isNull(_cursorIndexOfContentStoryId)) {
          _result.contentStoryId = null;
        } else {
          _result.contentStoryId = _cursor.getString(_cursorIndexOfContentStoryId);
        }
        _result.hasBalance = _cursor.getInt(_cursorIndexOfHasBalance) != 0;
        if (_cursor.isNull(_cursorIndexOfBalanceTitle)) {
          _result.balanceTitle = null;
        } else {
          _result.balanceTitle = _cursor.getString(_cursorIndexOfBalanceTitle);
        }
        if (_cursor.isNull(_cursorIndexOfBalanceSubtitle)) {
          _result.balanceSubtitle = null;
        } else {
          _result.balanceSubtitle = _cursor.getString(_cursorIndexOfBalanceSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfBalanceTextButton)) {
          _result.balanceTextButton = null;
        } else {
          _result.balanceTextButton = _cursor.getString(_cursorIndexOfBalanceTextButton);
        }
        if (_cursor.isNull(_cursorIndexOfBalanceImageUrl)) {
          _result.balanceImageUrl = null;
        } else {
          _result.balanceImageUrl = _cursor.getString(_cursorIndexOfBalanceImageUrl);
        }
        _result.hasPromotions = _cursor.getInt(_cursorIndexOfHasPromotions) != 0;
        if (_cursor.isNull(_cursorIndexOfPromotionsTitle)) {
          _result.promotionsTitle = null;
        } else {
          _result.promotionsTitle = _cursor.getString(_cursorIndexOfPromotionsTitle);
        }
        if (_cursor.isNull(_cursorIndexOfPromotionsSubtitle)) {
          _result.promotionsSubtitle = null;
        } else {
          _result.promotionsSubtitle = _cursor.getString(_cursorIndexOfPromotionsSubtitle);
        }
        // A NULL list column passes null into Converters.stringToList; the resulting value is
        // whatever that method returns for null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPromotionsPartnerImageList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPromotionsPartnerImageList);
        }
        _result.promotionsPartnerImageList = Converters.stringToList(_tmp);
        if (_cursor.isNull(_cursorIndexOfActionsTitle)) {
          _result.actionsTitle = null;
        } else {
          _result.actionsTitle = _cursor.getString(_cursorIndexOfActionsTitle);
        }
        // Same read-then-convert step for actionsItems.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActionsItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActionsItems);
        }
        _result.actionsItems = Converters.stringToList(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfConditionsTitle)) {
          _result.conditionsTitle = null;
        } else {
          _result.conditionsTitle = _cursor.getString(_cursorIndexOfConditionsTitle);
        }
        // Same read-then-convert step for conditionsItems.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConditionsItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConditionsItems);
        }
        _result.conditionsItems = Converters.stringToList(_tmp_2);
        _result.hasImportantInformation = _cursor.getInt(_cursorIndexOfHasImportantInformation) != 0;
        if (_cursor.isNull(_cursorIndexOfImportantInformationTitle)) {
          _result.importantInformationTitle = null;
        } else {
          _result.importantInformationTitle = _cursor.getString(_cursorIndexOfImportantInformationTitle);
        }
        if (_cursor.isNull(_cursorIndexOfImportantInformationSubtitle)) {
          _result.importantInformationSubtitle = null;
        } else {
          _result.importantInformationSubtitle = _cursor.getString(_cursorIndexOfImportantInformationSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfImportantInformationImageUrl)) {
          _result.importantInformationImageUrl = null;
        } else {
          _result.importantInformationImageUrl = _cursor.getString(_cursorIndexOfImportantInformationImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfImportantInformationContentColorCode)) {
          _result.importantInformationContentColorCode = null;
        } else {
          _result.importantInformationContentColorCode = _cursor.getString(_cursorIndexOfImportantInformationContentColorCode);
        }
        if (_cursor.isNull(_cursorIndexOfImportantInformationBackgroundColorCode)) {
          _result.importantInformationBackgroundColorCode = null;
        } else {
          _result.importantInformationBackgroundColorCode = _cursor.getString(_cursorIndexOfImportantInformationBackgroundColorCode);
        }
        // entity_id is read as a plain long into the primitive entityId.
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        // msisdn is restored to null for a NULL column, mirroring the binding on write.
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _result.msisdn = null;
        } else {
          _result.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
        }
        // The cache-timing columns are read straight into primitives, with no null check.
        _result.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
        _result.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
        _result.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
      } else {
        // With no matching row the result is null, so callers must handle a missing entry.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even if mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    // Same guard as the other writes: refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Same acquire-bind-execute-release pattern as deleteCashbackInfo, on the shared reset
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // For example, a row with maxAge 3600 and revalidate 60 ends with both at 0 and its cachedAt
      // unchanged. Zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }
}
