/*
 * Implements the banner DAO on a RoomDatabase by binding SQL directly. Writes go through an
 * insertion adapter or reusable prepared statements built once in the constructor, and each write
 * runs in its own transaction. Reads bind the msisdn into a pooled RoomSQLiteQuery and copy the
 * first cursor row, column by column, into a new entity. The stream variant hands the same mapping
 * to RxRoom, which runs it again whenever the banner table changes.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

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

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.HezzlGameBannerPersistenceEntity;

public final class HezzlGameDao_Impl extends HezzlGameDao {
  /**
   * Database that every query runs against and whose transactions wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Built once; it compiles the INSERT OR REPLACE and binds all twelve columns of an entity on
   * each insert.
   */
  private final EntityInsertionAdapter<HezzlGameBannerPersistenceEntity> __insertionAdapterOfHezzlGameBannerPersistenceEntity;

  /**
   * Compiled once and reused: acquire hands out the statement and release gives it back, so every
   * acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHezzlGameBanner;

  /**
   * Pooled the same way as the delete statement, with the same acquire and release pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public HezzlGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHezzlGameBannerPersistenceEntity = new EntityInsertionAdapter<HezzlGameBannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // A conflict on a unique key replaces the existing row. nullif(?, 0) turns an entityId of
        // 0 into NULL, so an entity whose id is still 0 is inserted with a NULL id instead of 0.
        return "INSERT OR REPLACE INTO `HezzlGameBannerPersistenceEntity` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`bannerTitle`,`bannerSubtitle`,`buttonText`,`infoStoriesId`,`image`,`imageUrl`,`lottie`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by 1-based position in the column list: entityId is 1, msisdn 2, the three timing
      // longs 3 to 5, then the seven strings 6 to 12. Nullable fields are bound as SQL NULL;
      // passing a null msisdn straight to bindLong would throw when it is unboxed.
      @Override
      public void bind(SupportSQLiteStatement stmt, HezzlGameBannerPersistenceEntity value) {
        stmt.bindLong(1, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
        if (value.bannerTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bannerTitle);
        }
        if (value.bannerSubtitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bannerSubtitle);
        }
        if (value.buttonText == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.buttonText);
        }
        if (value.infoStoriesId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.infoStoriesId);
        }
        if (value.image == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.image);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.imageUrl);
        }
        if (value.lottie == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.lottie);
        }
      }
    };
    this.__preparedStmtOfDeleteHezzlGameBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM HezzlGameBannerPersistenceEntity WHERE msisdn = ?";
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE HezzlGameBannerPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteHezzlGameBanner(long msisdn) {
    // Throws if the current thread is inside a suspending transaction, which this blocking call
    // must not run within.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHezzlGameBanner.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // The delete runs in its own transaction. When it is called from updateHezzlGameBanner, that
    // transaction nests inside the outer one and commits or rolls back with it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran and rolls back otherwise; the
      // statement goes back to the pool in both cases.
      __db.endTransaction();
      __preparedStmtOfDeleteHezzlGameBanner.release(_stmt);
    }
  }

  @Override
  public Flowable<HezzlGameBannerPersistenceEntity> hezzlGameBannerObs(long msisdn) {
    final String _sql = "SELECT * FROM HezzlGameBannerPersistenceEntity WHERE msisdn = ?";
    // The query has one argument slot, and acquire takes a RoomSQLiteQuery from Room's shared pool
    // for it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // RxRoom runs the callable when subscribed and again each time a write invalidates this table.
    // The false flag means each read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"HezzlGameBannerPersistenceEntity"}, new Callable<HezzlGameBannerPersistenceEntity>() {
      @Override
      public HezzlGameBannerPersistenceEntity call() throws Exception {
        // Each run opens a new cursor on the same bound statement, which is why the statement is
        // not released after the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
          final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
          final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
          final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
          final int _cursorIndexOfBannerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerTitle");
          final int _cursorIndexOfBannerSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerSubtitle");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfInfoStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoStoriesId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLottie = CursorUtil.getColumnIndexOrThrow(_cursor, "lottie");
          final HezzlGameBannerPersistenceEntity _result;
          // Only the first row is read. When no row matches, the callable returns null and RxRoom
          // emits nothing for that run instead of a null item.
          if(_cursor.moveToFirst()) {
            _result = new HezzlGameBannerPersistenceEntity();
            _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            // msisdn is a boxed Long, so a NULL column maps to null; the three timing fields are
            // primitives and are read with getLong directly.
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _result.msisdn = null;
            } else {
              _result.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _result.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _result.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _result.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            if (_cursor.isNull(_cursorIndexOfBannerTitle)) {
              _result.bannerTitle = null;
            } else {
              _result.bannerTitle = _cursor.getString(_cursorIndexOfBannerTitle);
            }
            if (_cursor.isNull(_cursorIndexOfBannerSubtitle)) {
              _result.bannerSubtitle = null;
            } else {
              _result.bannerSubtitle = _cursor.getString(_cursorIndexOfBannerSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _result.buttonText = null;
            } else {
              _result.buttonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            if (_cursor.isNull(_cursorIndexOfInfoStoriesId)) {
              _result.infoStoriesId = null;
            } else {
              _result.infoStoriesId = _cursor.getString(_cursorIndexOfInfoStoriesId);
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _result.image = null;
            } else {
              _result.image = _cursor.getString(_cursorIndexOfImage);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _result.imageUrl = null;
            } else {
              _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfLottie)) {
              _result.lottie = null;
            } else {
              _result.lottie = _cursor.getString(_cursorIndexOfLottie);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive every run of the query, so it returns to the pool only when the
      // callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public HezzlGameBannerPersistenceEntity loadHezzlGameBanner(long msisdn) {
    final String _sql = "SELECT * FROM HezzlGameBannerPersistenceEntity WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final int _cursorIndexOfBannerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerTitle");
      final int _cursorIndexOfBannerSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerSubtitle");
      final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
      final int _cursorIndexOfInfoStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoStoriesId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfLottie = CursorUtil.getColumnIndexOrThrow(_cursor, "lottie");
      final HezzlGameBannerPersistenceEntity _result;
      // If several rows share the msisdn, only the first one the cursor returns is used.
      if(_cursor.moveToFirst()) {
        _result = new HezzlGameBannerPersistenceEntity();
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _result.msisdn = null;
        } else {
          _result.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
        }
        _result.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
        _result.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
        _result.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        if (_cursor.isNull(_cursorIndexOfBannerTitle)) {
          _result.bannerTitle = null;
        } else {
          _result.bannerTitle = _cursor.getString(_cursorIndexOfBannerTitle);
        }
        if (_cursor.isNull(_cursorIndexOfBannerSubtitle)) {
          _result.bannerSubtitle = null;
        } else {
          _result.bannerSubtitle = _cursor.getString(_cursorIndexOfBannerSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfButtonText)) {
          _result.buttonText = null;
        } else {
          _result.buttonText = _cursor.getString(_cursorIndexOfButtonText);
        }
        if (_cursor.isNull(_cursorIndexOfInfoStoriesId)) {
          _result.infoStoriesId = null;
        } else {
          _result.infoStoriesId = _cursor.getString(_cursorIndexOfInfoStoriesId);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _result.image = null;
        } else {
          _result.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.imageUrl = null;
        } else {
          _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLottie)) {
          _result.lottie = null;
        } else {
          _result.lottie = _cursor.getString(_cursorIndexOfLottie);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetCacheTime(long msisdn) {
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
  public void saveHezzlGameBanner(HezzlGameBannerPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction so a failure leaves the table unchanged. Under
    // REPLACE, a row with a conflicting key is removed before the new one is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHezzlGameBannerPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHezzlGameBanner(HezzlGameBannerPersistenceEntity entity, long msisdn) {
    // Opens the outer transaction around the base method's delete and insert. The transactions
    // those calls open join this one, so a failed insert also undoes the delete and the old row
    // stays.
    __db.beginTransaction();
    try {
      super.updateHezzlGameBanner(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
