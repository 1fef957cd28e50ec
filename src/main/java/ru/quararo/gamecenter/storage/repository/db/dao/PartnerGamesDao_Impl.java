/*
 * Stores and reads partner game lists with Room across two tables: game_center_games holds one
 * list row per msisdn, and game_center_game holds game rows whose parent_id matches a list row's
 * entity_id. Two insertion adapters and two shared statements are built once in the constructor
 * and reused by the write methods, each of which runs in its own transaction. loadPartnerGamesFull
 * reads the list rows and gathers their entity_id values into a sparse map of empty lists. It then
 * passes that map to the private relationship fetcher, which fills each list with matching game
 * rows. Finally it turns the first list row and its filled list into the result.
 */
package ru.quararo.gamecenter.storage.repository.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamePersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamesPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.relations.PartnerGamesFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PartnerGamesDao_Impl extends PartnerGamesDao {
  // The one database that every adapter, statement, query and transaction in this class runs
  // against.
  private final RoomDatabase __db;

  // Writes a single list row; INSERT OR REPLACE makes a row that clashes on a unique or primary
  // key replace the old one rather than fail.
  private final EntityInsertionAdapter<PartnerGamesPersistenceEntity> __insertionAdapterOfPartnerGamesPersistenceEntity;

  private final EntityInsertionAdapter<PartnerGamePersistenceEntity> __insertionAdapterOfPartnerGamePersistenceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePartnerGames;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public PartnerGamesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerGamesPersistenceEntity = new EntityInsertionAdapter<PartnerGamesPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an entityId of 0 as SQL NULL instead of the number 0.
        return "INSERT OR REPLACE INTO `game_center_games` (`gamesListStoriesId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PartnerGamesPersistenceEntity value) {
        if (value.gamesListStoriesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.gamesListStoriesId);
        }
        // entityId is a primitive and is always bound, so 0 reaches nullif and becomes NULL.
        stmt.bindLong(2, value.entityId);
        // msisdn is a boxed value, so null is bound as SQL NULL rather than unboxed.
        if (value.msisdn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.msisdn);
        }
        stmt.bindLong(4, value.maxAge);
        stmt.bindLong(5, value.revalidate);
        stmt.bindLong(6, value.cachedAt);
      }
    };
    this.__insertionAdapterOfPartnerGamePersistenceEntity = new EntityInsertionAdapter<PartnerGamePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule on entity_id, here at placeholder 11 of 15.
        return "INSERT OR REPLACE INTO `game_center_game` (`parent_id`,`orderNumber`,`gameId`,`partnerId`,`imagePreview`,`imageDetail`,`previewTitle`,`previewSubtitle`,`detailTitle`,`detailSubtitle`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PartnerGamePersistenceEntity value) {
        // Bind positions must follow the column list above: parent_id is 1, and the shared cache
        // fields entity_id through cachedAt are 11 to 15.
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.gameId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.gameId);
        }
        if (value.partnerId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.partnerId);
        }
        if (value.imagePreview == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imagePreview);
        }
        if (value.imageDetail == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageDetail);
        }
        if (value.previewTitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.previewTitle);
        }
        if (value.previewSubtitle == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.previewSubtitle);
        }
        if (value.detailTitle == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.detailTitle);
        }
        if (value.detailSubtitle == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.detailSubtitle);
        }
        stmt.bindLong(11, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.msisdn);
        }
        stmt.bindLong(13, value.maxAge);
        stmt.bindLong(14, value.revalidate);
        stmt.bindLong(15, value.cachedAt);
      }
    };
    // Deletes every list row for one msisdn; this statement touches only game_center_games, not
    // game_center_game.
    this.__preparedStmtOfDeletePartnerGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM game_center_games WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate for the msisdn's list rows while cachedAt and the game rows
        // stay as they are.
        final String _query = "UPDATE game_center_games SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Fills each list in the map with the game_center_game rows whose parent_id equals that list's
  // key. The lists are filled in place, so the caller must have created an entry for every key it
  // wants filled.
  private void __fetchRelationshipgameCenterGameAsruFeatureGamecenterStorageRepositoryDbEntitiesPartnerGamePersistenceEntity(
      final LongSparseArray<ArrayList<PartnerGamePersistenceEntity>> _map) {
    // An empty map means no keys to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // One IN clause takes one bind parameter per key, so larger maps are split. With the
    // well-known limit of 999, 2,100 keys become recursive calls with 999, 999 and 102 keys, and
    // the lists in those calls are the same ones held by the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PartnerGamePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PartnerGamePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full it is queried at once and a fresh chunk is started, so no call ever
        // binds more than the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipgameCenterGameAsruFeatureGamecenterStorageRepositoryDbEntitiesPartnerGamePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PartnerGamePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last, partly filled chunk; a size that is an exact multiple of the limit
      // leaves it empty and skips this call.
      if(_tmpIndex > 0) {
        __fetchRelationshipgameCenterGameAsruFeatureGamecenterStorageRepositoryDbEntitiesPartnerGamePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`gameId`,`partnerId`,`imagePreview`,`imageDetail`,`previewTitle`,`previewSubtitle`,`detailTitle`,`detailSubtitle`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `game_center_game` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, so the IN clause has exactly as many markers as keys are
    // bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order, starting at parameter 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // Without a parent_id column no row could be matched to a list, so the lists are left as
      // they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the order of the SELECT list above; reordering those columns means
      // changing these indexes too.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfGameId = 2;
      final int _cursorIndexOfPartnerId = 3;
      final int _cursorIndexOfImagePreview = 4;
      final int _cursorIndexOfImageDetail = 5;
      final int _cursorIndexOfPreviewTitle = 6;
      final int _cursorIndexOfPreviewSubtitle = 7;
      final int _cursorIndexOfDetailTitle = 8;
      final int _cursorIndexOfDetailSubtitle = 9;
      final int _cursorIndexOfEntityId = 10;
      final int _cursorIndexOfMsisdn = 11;
      final int _cursorIndexOfMaxAge = 12;
      final int _cursorIndexOfRevalidate = 13;
      final int _cursorIndexOfCachedAt = 14;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent_id, or a parent_id that is not a key in the map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<PartnerGamePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PartnerGamePersistenceEntity _item_1 = new PartnerGamePersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _item_1.gameId = null;
            } else {
              _item_1.gameId = _cursor.getString(_cursorIndexOfGameId);
            }
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _item_1.partnerId = null;
            } else {
              _item_1.partnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            if (_cursor.isNull(_cursorIndexOfImagePreview)) {
              _item_1.imagePreview = null;
            } else {
              _item_1.imagePreview = _cursor.getString(_cursorIndexOfImagePreview);
            }
            if (_cursor.isNull(_cursorIndexOfImageDetail)) {
              _item_1.imageDetail = null;
            } else {
              _item_1.imageDetail = _cursor.getString(_cursorIndexOfImageDetail);
            }
            if (_cursor.isNull(_cursorIndexOfPreviewTitle)) {
              _item_1.previewTitle = null;
            } else {
              _item_1.previewTitle = _cursor.getString(_cursorIndexOfPreviewTitle);
            }
            if (_cursor.isNull(_cursorIndexOfPreviewSubtitle)) {
              _item_1.previewSubtitle = null;
            } else {
              _item_1.previewSubtitle = _cursor.getString(_cursorIndexOfPreviewSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
              _item_1.detailTitle = null;
            } else {
              _item_1.detailTitle = _cursor.getString(_cursorIndexOfDetailTitle);
            }
            if (_cursor.isNull(_cursorIndexOfDetailSubtitle)) {
              _item_1.detailSubtitle = null;
            } else {
              _item_1.detailSubtitle = _cursor.getString(_cursorIndexOfDetailSubtitle);
            }
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // No ORDER BY is used, so each list follows the order in which SQLite returns the
            // rows; orderNumber is only copied, not used for sorting.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally, so the cursor is released even if reading a row throws.
      _cursor.close();
    }
  }

  // No type converters are listed, since every column maps to a String, long, int or Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long savePartnerGames(final PartnerGamesPersistenceEntity item) {
    // Room's check for blocking DAO calls, made before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert reports. setTransactionSuccessful is reached only if
      // the insert did not throw, so endTransaction otherwise rolls back.
      long _result = __insertionAdapterOfPartnerGamesPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAvailableGames(final List<PartnerGamePersistenceEntity> availableGames) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every game in the list is inserted within this one transaction, so a failure on any of
      // them rolls back all of them.
      __insertionAdapterOfPartnerGamePersistenceEntity.insert(availableGames);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePartnerGames(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement and binds the msisdn before the transaction begins; the
    // parameter index starts at 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartnerGames.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement can be reused by the next call, even when
      // the delete throws.
      __preparedStmtOfDeletePartnerGames.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Same acquire, bind, execute and release pattern as deletePartnerGames, with the reset
      // statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public PartnerGamesFull loadPartnerGamesFull(final long msisdn) {
    // Several list rows can match one msisdn; all of their keys are collected, but only the first
    // row becomes the result.
    final String _sql = "SELECT * FROM game_center_games WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The list query and the game query run in one transaction, so both read the same state of the
    // two tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGamesListStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "gamesListStoriesId");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Maps each list row's entity_id to the list that the relationship fetcher will fill.
        final LongSparseArray<ArrayList<PartnerGamePersistenceEntity>> _collectionAvailableGames = new LongSparseArray<ArrayList<PartnerGamePersistenceEntity>>();
        while (_cursor.moveToNext()) {
          // A row whose entity_id is NULL gets no entry, so its games are never looked up.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<PartnerGamePersistenceEntity> _tmpAvailableGamesRelation = _collectionAvailableGames.get(_tmpKey);
            // Duplicate entity_id values share one list instead of creating a second one.
            if (_tmpAvailableGamesRelation == null) {
              _tmpAvailableGamesRelation = new ArrayList<PartnerGamePersistenceEntity>();
              _collectionAvailableGames.put(_tmpKey, _tmpAvailableGamesRelation);
            }
          }
        }
        // Rewinds the cursor after the key scan so the rows can be read again below.
        _cursor.moveToPosition(-1);
        __fetchRelationshipgameCenterGameAsruFeatureGamecenterStorageRepositoryDbEntitiesPartnerGamePersistenceEntity(_collectionAvailableGames);
        final PartnerGamesFull _result;
        // No matching list row gives a null result, not an empty PartnerGamesFull.
        if (_cursor.moveToFirst()) {
          final PartnerGamesPersistenceEntity _tmpPartnerGames;
          // partnerGames is null only if all six columns are NULL; one non-null column is enough
          // to build the entity.
          if (!(_cursor.isNull(_cursorIndexOfGamesListStoriesId) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpPartnerGames = new PartnerGamesPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfGamesListStoriesId)) {
              _tmpPartnerGames.gamesListStoriesId = null;
            } else {
              _tmpPartnerGames.gamesListStoriesId = _cursor.getString(_cursorIndexOfGamesListStoriesId);
            }
            _tmpPartnerGames.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpPartnerGames.msisdn = null;
            } else {
              _tmpPartnerGames.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpPartnerGames.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpPartnerGames.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpPartnerGames.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          } else {
            _tmpPartnerGames = null;
          }
          ArrayList<PartnerGamePersistenceEntity> _tmpAvailableGamesCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpAvailableGamesCollection = _collectionAvailableGames.get(_tmpKey_1);
          }
          // A missing key or a NULL entity_id yields an empty list, so availableGames is never
          // null when a row exists.
          if (_tmpAvailableGamesCollection == null) {
            _tmpAvailableGamesCollection = new ArrayList<PartnerGamePersistenceEntity>();
          }
          _result = new PartnerGamesFull();
          _result.partnerGames = _tmpPartnerGames;
          _result.availableGames = _tmpAvailableGamesCollection;
        } else {
          _result = null;
        }
        // Marked successful only after the result has been fully built; an exception before this
        // point ends the read-only transaction without marking it successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePartnerGames(final PartnerGamesPersistenceEntity dbEntity) {
    // Runs the superclass implementation inside one transaction, so all of its database writes
    // commit together or roll back together.
    __db.beginTransaction();
    try {
      super.updatePartnerGames(dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
