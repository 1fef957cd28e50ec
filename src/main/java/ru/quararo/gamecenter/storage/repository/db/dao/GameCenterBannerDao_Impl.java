/*
 * Implements GameCenterBannerDao on a RoomDatabase. The constructor builds one insertion adapter
 * and two shared statements. Each DAO method binds its msisdn or entity, runs inside a database
 * transaction, and releases whatever it acquired. Reads map the first cursor row onto a new entity
 * field by field. updateGameCenterBanner wraps the inherited delete-then-insert in an outer
 * transaction, so the nested transactions opened by delete and save join it and commit or roll
 * back together.
 */
package ru.quararo.gamecenter.storage.repository.db.dao;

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

import ru.quararo.gamecenter.storage.repository.db.entities.GameCenterBannerPersistenceEntity;

public final class GameCenterBannerDao_Impl extends GameCenterBannerDao {
  /**
   * The database every statement here runs on; the adapter and both shared statements are bound to
   * it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every save: its INSERT OR REPLACE is compiled once, and each entity's fields are
   * bound into it per call.
   */
  private final EntityInsertionAdapter<GameCenterBannerPersistenceEntity> __insertionAdapterOfGameCenterBannerPersistenceEntity;

  /**
   * A shared statement hands out one compiled statement through acquire; it must be given back
   * with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGameCenterBanner;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public GameCenterBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameCenterBannerPersistenceEntity = new EntityInsertionAdapter<GameCenterBannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes below: 1 to 8 are the text fields, 9 is
        // entity_id, 10 is msisdn, and 11 to 13 are maxAge, revalidate and cachedAt. nullif(?, 0)
        // stores NULL instead of 0 for entity_id. For example, an entityId of 0 is bound at index
        // 9 and the column receives NULL.
        return "INSERT OR REPLACE INTO `game_center_banner` (`imageBannerLink`,`infoStoriesId`,`mainButtonText`,`mainButtonLink`,`extraButtonText`,`extraButtonLink`,`gradientColorStart`,`gradientColorEnd`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameCenterBannerPersistenceEntity value) {
        // Nullable strings are bound with bindNull rather than passing null to bindString, so a
        // missing field is stored as SQL NULL.
        if (value.imageBannerLink == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageBannerLink);
        }
        if (value.infoStoriesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.infoStoriesId);
        }
        if (value.mainButtonText == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mainButtonText);
        }
        if (value.mainButtonLink == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mainButtonLink);
        }
        if (value.extraButtonText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.extraButtonText);
        }
        if (value.extraButtonLink == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.extraButtonLink);
        }
        if (value.gradientColorStart == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.gradientColorStart);
        }
        if (value.gradientColorEnd == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.gradientColorEnd);
        }
        // entityId is a primitive and is always bound; a value of 0 is turned into NULL by the
        // nullif in the query.
        stmt.bindLong(9, value.entityId);
        // msisdn is a boxed Long, so it can be null and is then bound as NULL, unlike the
        // primitive timing fields bound at 11 to 13.
        if (value.msisdn == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.msisdn);
        }
        stmt.bindLong(11, value.maxAge);
        stmt.bindLong(12, value.revalidate);
        stmt.bindLong(13, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteGameCenterBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM game_center_banner WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE game_center_banner SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveGameCenterBanner(final GameCenterBannerPersistenceEntity item) {
    // Rejects calls made from inside a suspending transaction before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, a row that conflicts on a key is replaced rather than making the
      // insert fail.
      __insertionAdapterOfGameCenterBannerPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; if insert throws, that step
      // is skipped and the insert rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGameCenterBanner(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins. The release in finally returns the
    // statement for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGameCenterBanner.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting an msisdn that has no row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGameCenterBanner.release(_stmt);
    }
  }

  @Override
  public GameCenterBannerPersistenceEntity loadGameCenterBanner(final long msisdn) {
    final String _sql = "SELECT * FROM game_center_banner WHERE msisdn = ?";
    // Takes a pooled query with one argument slot; it is returned to the pool in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, not copied, and is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a schema missing any of these 13
      // columns fails before any row is read.
      final int _cursorIndexOfImageBannerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBannerLink");
      final int _cursorIndexOfInfoStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoStoriesId");
      final int _cursorIndexOfMainButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "mainButtonText");
      final int _cursorIndexOfMainButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mainButtonLink");
      final int _cursorIndexOfExtraButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "extraButtonText");
      final int _cursorIndexOfExtraButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "extraButtonLink");
      final int _cursorIndexOfGradientColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientColorStart");
      final int _cursorIndexOfGradientColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientColorEnd");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final GameCenterBannerPersistenceEntity _result;
      // Only the first row is mapped, so any further rows with the same msisdn are ignored. With
      // no row, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new GameCenterBannerPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfImageBannerLink)) {
          _result.imageBannerLink = null;
        } else {
          _result.imageBannerLink = _cursor.getString(_cursorIndexOfImageBannerLink);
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
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        // msisdn is boxed, so a NULL column gives a null field instead of a number.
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
      // Both the cursor and the pooled query are freed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    // Follows the same acquire, bind, execute, release sequence as deleteGameCenterBanner. Only
    // rows with this msisdn change, and an msisdn with no row changes nothing.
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
  public void updateGameCenterBanner(final GameCenterBannerPersistenceEntity item, final long msisdn) {
    // This outer transaction spans both inner calls. If the save throws, the ending here rolls
    // back the delete as well, so the old banner stays.
    __db.beginTransaction();
    try {
      // Runs the abstract class's body, which dispatches to this class's deleteGameCenterBanner
      // and saveGameCenterBanner.
      super.updateGameCenterBanner(item, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to a String or a long.
    return Collections.emptyList();
  }
}
