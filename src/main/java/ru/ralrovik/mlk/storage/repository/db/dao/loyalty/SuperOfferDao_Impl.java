/*
 * Stores cached super-offer records keyed by msisdn in the offers_super_offer table and reads them
 * back, on top of a RoomDatabase. Saving uses a reusable INSERT OR REPLACE adapter. Deleting and
 * resetting cache times use two shared prepared statements bound to msisdn. Loading builds a fresh
 * entity from the first matching row. Each write opens and ends its own transaction here, and
 * updateSuperOffer wraps the parent class's logic in one transaction so its database calls commit
 * or roll back as a whole.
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

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.SuperOfferPersistenceEntity;

@SuppressWarnings("unchecked")
public final class SuperOfferDao_Impl extends SuperOfferDao {
  /**
   * Database that every statement here runs against; its transaction methods also bracket each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the code that binds an entity's fields to it; the
   * statement is compiled on first use and reused across calls.
   */
  private final EntityInsertionAdapter<SuperOfferPersistenceEntity> __insertionAdapterOfSuperOfferPersistenceEntity;

  /**
   * Reusable DELETE keyed by msisdn; it must be acquired and released around each use, as
   * deleteSuperOffer does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSuperOffer;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Only builds the statement holders; no SQL is compiled or run until a method first acquires a
   * statement.
   */
  public SuperOfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuperOfferPersistenceEntity = new EntityInsertionAdapter<SuperOfferPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict, OR REPLACE deletes the stored row and inserts this one instead of
        // failing. nullif(?, 0) stores an entityId of 0 as NULL and any other value as is, e.g. 0
        // gives NULL while 42 gives 42.
        return "INSERT OR REPLACE INTO `offers_super_offer` (`offerId`,`title`,`subtitle`,`gameLink`,`gameType`,`imageDetail`,`video`,`backgroundColorStart`,`backgroundColorEnd`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Parameter positions 1 to 14 follow the column list above. Nullable strings and msisdn get
      // an explicit bindNull because bindString and bindLong need a real value.
      @Override
      public void bind(SupportSQLiteStatement stmt, SuperOfferPersistenceEntity value) {
        if (value.offerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.offerId);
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
        if (value.gameLink == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.gameLink);
        }
        if (value.gameType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.gameType);
        }
        if (value.imageDetail == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageDetail);
        }
        if (value.video == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.video);
        }
        if (value.backgroundColorStart == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.backgroundColorStart);
        }
        if (value.backgroundColorEnd == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.backgroundColorEnd);
        }
        // entityId is bound unconditionally; the SQL's nullif, not this code, decides whether it
        // is stored as NULL.
        stmt.bindLong(10, value.entityId);
        // A record without a number is stored with a NULL msisdn, and such a row never matches the
        // msisdn = ? queries below.
        if (value.msisdn == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are bound with no null branch.
        stmt.bindLong(12, value.maxAge);
        stmt.bindLong(13, value.revalidate);
        stmt.bindLong(14, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteSuperOffer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offers_super_offer WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate drop to 0; cachedAt keeps its value, so a row cached at time
        // T still reports T afterwards.
        final String _query = "UPDATE offers_super_offer SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Tells Room this DAO relies on no type converters; every column maps directly to a string, a
   * long or a nullable long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveSuperOffer(final SuperOfferPersistenceEntity item) {
    // Room's guard against running this blocking call from a coroutine context tied to a
    // suspending transaction; it throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfSuperOfferPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSuperOffer(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally after the transaction ends,
    // so it returns to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuperOffer.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Removes every row whose msisdn equals the argument; finding no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSuperOffer.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release order as deleteSuperOffer; a number with no rows
    // changes nothing.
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
  public SuperOfferPersistenceEntity loadSuperOffer(final long msisdn) {
    final String _sql = "SELECT * FROM offers_super_offer WHERE msisdn = ?";
    // Pooled query object with one argument slot; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; getColumnIndexOrThrow throws if the table
      // lacks any of these columns, before any row is read.
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfGameLink = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLink");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfImageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetail");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfBackgroundColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorStart");
      final int _cursorIndexOfBackgroundColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorEnd");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final SuperOfferPersistenceEntity _result;
      // Only the first matching row is mapped. Further rows with the same msisdn are ignored, and
      // no row at all returns null.
      if(_cursor.moveToFirst()) {
        _result = new SuperOfferPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _result.offerId = null;
        } else {
          _result.offerId = _cursor.getString(_cursorIndexOfOfferId);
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
        if (_cursor.isNull(_cursorIndexOfGameLink)) {
          _result.gameLink = null;
        } else {
          _result.gameLink = _cursor.getString(_cursorIndexOfGameLink);
        }
        if (_cursor.isNull(_cursorIndexOfGameType)) {
          _result.gameType = null;
        } else {
          _result.gameType = _cursor.getString(_cursorIndexOfGameType);
        }
        if (_cursor.isNull(_cursorIndexOfImageDetail)) {
          _result.imageDetail = null;
        } else {
          _result.imageDetail = _cursor.getString(_cursorIndexOfImageDetail);
        }
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _result.video = null;
        } else {
          _result.video = _cursor.getString(_cursorIndexOfVideo);
        }
        if (_cursor.isNull(_cursorIndexOfBackgroundColorStart)) {
          _result.backgroundColorStart = null;
        } else {
          _result.backgroundColorStart = _cursor.getString(_cursorIndexOfBackgroundColorStart);
        }
        if (_cursor.isNull(_cursorIndexOfBackgroundColorEnd)) {
          _result.backgroundColorEnd = null;
        } else {
          _result.backgroundColorEnd = _cursor.getString(_cursorIndexOfBackgroundColorEnd);
        }
        // entityId and the three cache longs are read without null checks, unlike msisdn and the
        // strings.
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
      // Closing the cursor and releasing the pooled query still happen when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSuperOffer(final SuperOfferPersistenceEntity item) {
    // Encloses the parent's updateSuperOffer in one transaction, so nested begin calls in the
    // methods it invokes join this one. A throw skips setTransactionSuccessful and rolls back
    // everything it did.
    __db.beginTransaction();
    try {
      super.updateSuperOffer(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
