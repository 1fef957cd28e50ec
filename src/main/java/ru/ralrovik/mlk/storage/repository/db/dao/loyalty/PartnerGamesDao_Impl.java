/*
 * Stores and reads a parent games row keyed by msisdn, along with its child game rows, through the
 * SupportSQLite statement API. savePartnerGames writes parents and saveAvailableGames writes
 * children, each in its own transaction. loadPartnerGames and updatePartnerGames run the
 * superclass logic inside a transaction. loadPartnerGamesFull selects the parent rows and gathers
 * their entity_id values, then loads the children whose parent_id matches those ids in batched IN
 * queries and attaches them. The delete and cache-reset statements are built once in the
 * constructor and shared across calls through acquire and release.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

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

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGamesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.relations.PartnerGamesFull;

public final class PartnerGamesDao_Impl extends PartnerGamesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PartnerGamesPersistenceEntity> __insertionAdapterOfPartnerGamesPersistenceEntity;

  private final EntityInsertionAdapter<PartnerGamePersistenceEntity> __insertionAdapterOfPartnerGamePersistenceEntity;

  /**
   * Each call must hand the acquired statement back with release, or later calls cannot reuse the
   * compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePartnerGames;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public PartnerGamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerGamesPersistenceEntity = new EntityInsertionAdapter<PartnerGamesPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key conflicts. nullif(?, 0) stores an entityId
        // of 0 as NULL, so an entity that still holds the default 0 never claims key 0. If
        // entity_id is an INTEGER PRIMARY KEY, SQLite then assigns the next rowid.
        return "INSERT OR REPLACE INTO `PartnerGamesPersistenceEntity` (`gamesListStoriesId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerGamesPersistenceEntity value) {
        // Placeholder numbers follow the column list: 1 gamesListStoriesId, 2 entity_id, 3 msisdn,
        // 4 maxAge, 5 revalidate, 6 cachedAt. Nullable fields bind NULL when absent.
        if (value.gamesListStoriesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.gamesListStoriesId);
        }
        // The raw id is bound here, and the SQL maps 0 to NULL.
        stmt.bindLong(2, value.entityId);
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
        // Same replace and nullif rule as the parent insert; here entity_id is the 11th
        // placeholder.
        return "INSERT OR REPLACE INTO `PartnerGamePersistenceEntity` (`parent_id`,`orderNumber`,`gameId`,`partnerId`,`imagePreview`,`imageDetail`,`previewTitle`,`previewSubtitle`,`detailTitle`,`detailSubtitle`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerGamePersistenceEntity value) {
        // parentId is the value the relation query in loadPartnerGamesFull matches against the
        // parent's entity_id.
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
    this.__preparedStmtOfDeletePartnerGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PartnerGamesPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate become 0. cachedAt and every other column keep their values,
        // and no row is removed.
        final String _query = "UPDATE PartnerGamesPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public long savePartnerGames(final PartnerGamesPersistenceEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the inserted or replacing row, which a caller
      // can set as parentId on the child rows.
      long _result = __insertionAdapterOfPartnerGamesPersistenceEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAvailableGames(final List<PartnerGamePersistenceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so an exception part way through rolls back
      // every row of the batch.
      __insertionAdapterOfPartnerGamePersistenceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IPartnerGamesPersistenceEntity loadPartnerGames(final long msisdn) {
    // Any queries made by the inherited load read the tables inside this single transaction.
    __db.beginTransaction();
    try {
      IPartnerGamesPersistenceEntity _result = super.loadPartnerGames(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePartnerGames(final PartnerGamesPersistenceEntity data) {
    // Writes made by the inherited update commit together. If it throws, setTransactionSuccessful
    // is skipped and endTransaction rolls all of them back.
    __db.beginTransaction();
    try {
      super.updatePartnerGames(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePartnerGames(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and released in finally, so it returns
    // to the shared slot even if the delete throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartnerGames.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Only parent rows with this msisdn are removed; this statement does not touch rows in
      // PartnerGamePersistenceEntity.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePartnerGames.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute, release pattern as deletePartnerGames.
    SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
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
  public PartnerGamesFull loadPartnerGamesFull(final long msisdn) {
    // Reads the parent rows for one msisdn in two passes over the same cursor, with the child
    // lookup between them.
    final String _sql = "SELECT * FROM PartnerGamesPersistenceEntity WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfGamesListStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "gamesListStoriesId");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Maps each parent entity_id to the list that the relation fetch fills and that later
      // becomes availableGames.
      final LongSparseArray<ArrayList<PartnerGamePersistenceEntity>> _collectionAvailableGames = new LongSparseArray<ArrayList<PartnerGamePersistenceEntity>>();
      // The first pass walks every matching row, not only the first. Each distinct non-null
      // entity_id gets one empty list, and repeated ids reuse the list already stored.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _key = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionAvailableGames.get(_key) == null) {
            _collectionAvailableGames.put(_key, new ArrayList<PartnerGamePersistenceEntity>());
          }
        }
      }
      // Moving to position -1 puts the cursor back before its first row, as if freshly opened,
      // ready for the second pass.
      _cursor.moveToPosition(-1);
      // Fills the lists in _collectionAvailableGames in place; it returns nothing.
      __fetchRelationshipPartnerGamePersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerGamesPartnerGamePersistenceEntity(_collectionAvailableGames);
      final PartnerGamesFull _result;
      // Only the first matching row becomes the result, even if several rows share the msisdn.
      // With no rows the method returns null.
      if(_cursor.moveToFirst()) {
        final PartnerGamesPersistenceEntity _tmpPartnerGames;
        // The parent entity is built unless all six columns are NULL, in which case partnerGames
        // is set to null.
        if (! (_cursor.isNull(_cursorIndexOfGamesListStoriesId) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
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
        }
        else  {
          _tmpPartnerGames = null;
        }
        // availableGames is never null. A NULL entity_id, or an id with no list, yields an empty
        // list.
        ArrayList<PartnerGamePersistenceEntity> _tmpAvailableGamesCollection = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpAvailableGamesCollection = _collectionAvailableGames.get(_tmpKey);
        }
        if (_tmpAvailableGamesCollection == null) {
          _tmpAvailableGamesCollection = new ArrayList<PartnerGamePersistenceEntity>();
        }
        _result = new PartnerGamesFull();
        _result.partnerGames = _tmpPartnerGames;
        _result.availableGames = _tmpAvailableGamesCollection;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * None of the queries here use type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in _map with child rows whose parent_id equals a key, splitting the work into
   * batches when there are more keys than the bind parameter limit.
   */
  private void __fetchRelationshipPartnerGamePersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerGamesPartnerGamePersistenceEntity(
      final LongSparseArray<ArrayList<PartnerGamePersistenceEntity>> _map) {
    // With no keys, no query runs and the caller's lists stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, split if needed
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied into chunks of at most MAX_BIND_PARAMETER_CNT, and each chunk is fetched
      // recursively. For example, 2100 keys with a limit of 999 give chunks of 999, 999 and 102.
      LongSparseArray<ArrayList<PartnerGamePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PartnerGamePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's own list objects, so rows found by the recursive calls land
        // in the lists the caller reads.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPartnerGamePersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerGamesPartnerGamePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PartnerGamePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left.
      if (_tmpIndex > 0) {
        __fetchRelationshipPartnerGamePersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerGamesPartnerGamePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`gameId`,`partnerId`,`imagePreview`,`imageDetail`,`previewTitle`,`previewSubtitle`,`detailTitle`,`detailSubtitle`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `PartnerGamePersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, so three keys give IN (?,?,?). Each key is then bound in
    // the same order as keyAt.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // When parent_id is missing from the result, no row can be matched, so the lists stay as
      // they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positional indexes match the explicit column order of the SELECT built above.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose parent_id has no list in the map are skipped.
          ArrayList<PartnerGamePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PartnerGamePersistenceEntity _item_1 = new PartnerGamePersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            // orderNumber is read as an int, while the other numeric columns are read as long.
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
            // Children are appended in cursor order. The SELECT has no ORDER BY, so any ordering
            // by orderNumber must happen later.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when parent_id is absent.
      _cursor.close();
    }
  }
}
