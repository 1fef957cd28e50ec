/*
 * Implements the banner DAO over a RoomDatabase. The constructor prepares one insert adapter and
 * two shared statements. Each method binds the msisdn or the entity fields, runs its SQL inside a
 * transaction and releases pooled statements afterwards. Reads map the first cursor row into a
 * GameCenterBannerPersistenceEntity by column name. updateGameCenterBanner wraps the parent
 * class's delete-then-save steps in an outer transaction, so the transactions those two calls open
 * commit or roll back together.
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

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.GameCenterBannerPersistenceEntity;

public final class GameCenterBannerDao_Impl extends GameCenterBannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameCenterBannerPersistenceEntity> __insertionAdapterOfGameCenterBannerPersistenceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGameCenterBanner;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * All statements are created once per DAO instance and reused. A SharedSQLiteStatement hands out
   * a compiled statement through acquire() and must get it back through release().
   */
  public GameCenterBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameCenterBannerPersistenceEntity = new EntityInsertionAdapter<GameCenterBannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list, and bind() must use the same order.
        // nullif turns an entityId of 0 into NULL, which marks a new row whose key the database
        // fills in.
        return "INSERT OR REPLACE INTO `GameCenterBannerPersistenceEntity` (`imageBannerLink`,`bannerShadowColor`,`infoStoriesId`,`mainButtonText`,`mainButtonColor`,`mainButtonLink`,`extraButtonText`,`extraButtonColor`,`extraButtonLink`,`gradientColorStart`,`gradientColorEnd`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // String columns are bound as NULL when the field is null. entityId, maxAge, revalidate and
      // cachedAt are primitives, so they are always bound as longs. msisdn is boxed, so it can be
      // stored as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, GameCenterBannerPersistenceEntity value) {
        if (value.imageBannerLink == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageBannerLink);
        }
        if (value.bannerShadowColor == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bannerShadowColor);
        }
        if (value.infoStoriesId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.infoStoriesId);
        }
        if (value.mainButtonText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mainButtonText);
        }
        if (value.mainButtonColor == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mainButtonColor);
        }
        if (value.mainButtonLink == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mainButtonLink);
        }
        if (value.extraButtonText == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.extraButtonText);
        }
        if (value.extraButtonColor == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.extraButtonColor);
        }
        if (value.extraButtonLink == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.extraButtonLink);
        }
        if (value.gradientColorStart == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.gradientColorStart);
        }
        if (value.gradientColorEnd == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.gradientColorEnd);
        }
        stmt.bindLong(12, value.entityId);
        // A row saved with a null msisdn never matches "msisdn = ?", so no method in this DAO can
        // load, delete or reset it later.
        if (value.msisdn == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.msisdn);
        }
        stmt.bindLong(14, value.maxAge);
        stmt.bindLong(15, value.revalidate);
        stmt.bindLong(16, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteGameCenterBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GameCenterBannerPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE GameCenterBannerPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * The single insert runs in its own transaction. If the insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the insert back.
   */
  @Override
  public void saveGameCenterBanner(GameCenterBannerPersistenceEntity gameCenterBannerPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameCenterBannerPersistenceEntity.insert(gameCenterBannerPersistenceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The outer transaction makes the delete and the insert inside the parent method one unit. If
   * the insert fails after the delete, the nested transaction is not marked successful, so the
   * whole block rolls back and the old banner stays.
   */
  @Override
  public void updateGameCenterBanner(GameCenterBannerPersistenceEntity gameCenterBannerPersistenceEntity,
      long msisdn) {
    __db.beginTransaction();
    try {
      super.updateGameCenterBanner(gameCenterBannerPersistenceEntity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is released only after endTransaction, so it is not handed to another caller
   * while this delete is still in its transaction. The affected-row count from executeUpdateDelete
   * is discarded, so deleting a missing msisdn does nothing and reports nothing.
   */
  @Override
  public void deleteGameCenterBanner(long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGameCenterBanner.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGameCenterBanner.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, execute and release sequence as the delete. The update touches every row
   * with this msisdn, and the number of changed rows is not reported.
   */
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

  /**
   * RoomSQLiteQuery.acquire takes a pooled query sized for one argument. The false flag tells
   * DBUtil not to copy the cursor into memory, and no cancellation signal is passed.
   */
  @Override
  public GameCenterBannerPersistenceEntity loadGameCenterBanner(long msisdn) {
    final String _sql = "SELECT * FROM GameCenterBannerPersistenceEntity WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so a missing column throws here instead of reading
      // the wrong field.
      final int _cursorIndexOfImageBannerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBannerLink");
      final int _cursorIndexOfBannerShadowColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerShadowColor");
      final int _cursorIndexOfInfoStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoStoriesId");
      final int _cursorIndexOfMainButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "mainButtonText");
      final int _cursorIndexOfMainButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mainButtonColor");
      final int _cursorIndexOfMainButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mainButtonLink");
      final int _cursorIndexOfExtraButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "extraButtonText");
      final int _cursorIndexOfExtraButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "extraButtonColor");
      final int _cursorIndexOfExtraButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "extraButtonLink");
      final int _cursorIndexOfGradientColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientColorStart");
      final int _cursorIndexOfGradientColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientColorEnd");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final GameCenterBannerPersistenceEntity _result;
      // Only the first row is read. With no matching row the method returns null, and extra rows
      // for the same msisdn are ignored.
      if(_cursor.moveToFirst()) {
        _result = new GameCenterBannerPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfImageBannerLink)) {
          _result.imageBannerLink = null;
        } else {
          _result.imageBannerLink = _cursor.getString(_cursorIndexOfImageBannerLink);
        }
        if (_cursor.isNull(_cursorIndexOfBannerShadowColor)) {
          _result.bannerShadowColor = null;
        } else {
          _result.bannerShadowColor = _cursor.getString(_cursorIndexOfBannerShadowColor);
        }
        if (_cursor.isNull(_cursorIndexOfInfoStoriesId)) {
          _result.infoStoriesId = null;
        } else {
          _result.infoStoriesId = _cursor.getString(_cursorIndexOfInfoStoriesId);
        }
        if (_cursor.isNull(_cursorIndexOfMainButtonText)) {
          _result.mainButtonText = null;
        } else {
          _result.mainButtonText = _cursor.getString(_cursorIndexOfMainButtonText);
        }
        if (_cursor.isNull(_cursorIndexOfMainButtonColor)) {
          _result.mainButtonColor = null;
        } else {
          _result.mainButtonColor = _cursor.getString(_cursorIndexOfMainButtonColor);
        }
        if (_cursor.isNull(_cursorIndexOfMainButtonLink)) {
          _result.mainButtonLink = null;
        } else {
          _result.mainButtonLink = _cursor.getString(_cursorIndexOfMainButtonLink);
        }
        if (_cursor.isNull(_cursorIndexOfExtraButtonText)) {
          _result.extraButtonText = null;
        } else {
          _result.extraButtonText = _cursor.getString(_cursorIndexOfExtraButtonText);
        }
        if (_cursor.isNull(_cursorIndexOfExtraButtonColor)) {
          _result.extraButtonColor = null;
        } else {
          _result.extraButtonColor = _cursor.getString(_cursorIndexOfExtraButtonColor);
        }
        if (_cursor.isNull(_cursorIndexOfExtraButtonLink)) {
          _result.extraButtonLink = null;
        } else {
          _result.extraButtonLink = _cursor.getString(_cursorIndexOfExtraButtonLink);
        }
        if (_cursor.isNull(_cursorIndexOfGradientColorStart)) {
          _result.gradientColorStart = null;
        } else {
          _result.gradientColorStart = _cursor.getString(_cursorIndexOfGradientColorStart);
        }
        if (_cursor.isNull(_cursorIndexOfGradientColorEnd)) {
          _result.gradientColorEnd = null;
        } else {
          _result.gradientColorEnd = _cursor.getString(_cursorIndexOfGradientColorEnd);
        }
        // entity_id, maxAge, revalidate and cachedAt are read without a null check, so a NULL in
        // the database comes back as 0.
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
      // Runs on every path, including exceptions, so the cursor is closed and the pooled query
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no Room type converters, so this list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
