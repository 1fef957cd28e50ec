/*
 * Implements CashbackBannerDao on top of the RoomDatabase passed in, translating
 * CashbackBannerPersistenceEntity fields to cashback_banner columns and back. One insertion
 * adapter and two reusable statements are built in the constructor and borrowed by the save,
 * delete and reset calls. Each of those runs inside its own transaction. updateCashbackBanner
 * wraps the base class delete-then-save in an outer transaction that the inner ones nest into.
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

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackBannerPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashbackBannerDao_Impl extends CashbackBannerDao {
  // Database on which all statements and transactions here are run.
  private final RoomDatabase __db;

  // INSERT OR REPLACE statement plus the binding of banner fields to its parameters, used by
  // saveCashbackBanner.
  private final EntityInsertionAdapter<CashbackBannerPersistenceEntity> __insertionAdapterOfCashbackBannerPersistenceEntity;

  // Shared statement reused across calls; each acquire is paired with a release in finally so
  // later calls can get it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCashbackBanner;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public CashbackBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashbackBannerPersistenceEntity = new EntityInsertionAdapter<CashbackBannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an entityId of 0 as NULL, while a value such as 5 is stored as 5.
        // REPLACE drops an existing row that clashes on a unique key before inserting.
        return "INSERT OR REPLACE INTO `cashback_banner` (`image`,`title`,`subtitle`,`storyId`,`textButton`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashbackBannerPersistenceEntity value) {
        // Parameters 1 to 10 match the column list in createQuery in order; both must change
        // together.
        if (value.image == null) {
          // Null strings are bound as SQL NULL explicitly, because bindString does not accept
          // null.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.image);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subtitle);
        }
        if (value.storyId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.storyId);
        }
        if (value.textButton == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.textButton);
        }
        // entityId is a primitive and always bound; 0 becomes NULL through nullif in the query.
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
    this.__preparedStmtOfDeleteCashbackBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashback_banner WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cashback_banner SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Returns an empty list: every banner field is a plain text or number column, so no type
  // converters are involved.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteCashbackBanner(final long msisdn) {
    // Fails fast when a suspending transaction is active, since this method blocks.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCashbackBanner.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // Own transaction for the delete; from updateCashbackBanner it nests into the outer
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is available again after an exception.
      __preparedStmtOfDeleteCashbackBanner.release(_stmt);
    }
  }

  @Override
  public CashbackBannerPersistenceEntity loadCashbackBanner(final long msisdn) {
    final String _sql = "SELECT * FROM cashback_banner WHERE msisdn = ?";
    // Takes a pooled query with one bind slot; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name throws at once if the table lacks one, rather than mapping data
      // into the wrong field.
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfTextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "textButton");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final CashbackBannerPersistenceEntity _result;
      // Maps the first row only. No row gives null, and extra rows for the same msisdn are
      // skipped.
      if(_cursor.moveToFirst()) {
        _result = new CashbackBannerPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _result.image = null;
        } else {
          _result.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _result.subtitle = null;
        } else {
          _result.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfStoryId)) {
          _result.storyId = null;
        } else {
          _result.storyId = _cursor.getString(_cursorIndexOfStoryId);
        }
        if (_cursor.isNull(_cursorIndexOfTextButton)) {
          _result.textButton = null;
        } else {
          _result.textButton = _cursor.getString(_cursorIndexOfTextButton);
        }
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        // The isNull check keeps a NULL msisdn as null in the boxed Long rather than turning it
        // into a number.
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
      // Cursor closed and query released on every exit path, including exceptions during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, transaction and release steps as deleteCashbackBanner, with
    // the update statement.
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
  public void saveCashbackBanner(final CashbackBannerPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction, committing alone or nesting into a caller's.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashbackBannerPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCashbackBanner(final CashbackBannerPersistenceEntity item, final long msisdn) {
    // The delete and save each open a transaction that nests here, so both commit together. An
    // exception skips setTransactionSuccessful and rolls both back.
    __db.beginTransaction();
    try {
      super.updateCashbackBanner(item, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
