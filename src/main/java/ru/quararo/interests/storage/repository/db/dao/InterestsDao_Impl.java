/*
 * Implements InterestsDao on a RoomDatabase with explicit SQL. The constructor prepares two
 * insert-or-replace adapters, one per table, and two reusable statements for delete and cache
 * reset. Each public method wraps its work in a transaction and releases what it borrowed in
 * finally blocks. Loading runs in two steps: the summary query gathers the entity_id keys of the
 * matching rows, then a helper fetches the interests_list_item rows whose parent_id is among those
 * keys and groups them per key. Only the first summary row becomes the result.
 */
package ru.quararo.interests.storage.repository.db.dao;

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

import ru.quararo.interests.storage.repository.db.entities.InterestPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.InterestsPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.relations.InterestsFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InterestsDao_Impl extends InterestsDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InterestsPersistenceEntity> __insertionAdapterOfInterestsPersistenceEntity;

  private final EntityInsertionAdapter<InterestPersistenceEntity> __insertionAdapterOfInterestPersistenceEntity;

  // Compiled statement shared across calls; every acquire must be paired with a release so the
  // next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInterests;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Creates both insertion adapters and both shared statements once per DAO instance; each holds
  // its SQL and is reused on every call.
  public InterestsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterestsPersistenceEntity = new EntityInsertionAdapter<InterestsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // entity_id is bound through nullif, so an entityId of 0 is stored as NULL rather than 0.
        // OR REPLACE overwrites any existing row that clashes on a uniqueness constraint.
        return "INSERT OR REPLACE INTO `interests_list` (`title`,`subtitle`,`storyId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterestsPersistenceEntity value) {
        // Bind indexes follow the column list of the query above, starting at 1; nullable fields
        // bind NULL explicitly.
        if (value.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subtitle);
        }
        if (value.storyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.storyId);
        }
        stmt.bindLong(4, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.msisdn);
        }
        stmt.bindLong(6, value.maxAge);
        stmt.bindLong(7, value.revalidate);
        stmt.bindLong(8, value.cachedAt);
      }
    };
    this.__insertionAdapterOfInterestPersistenceEntity = new EntityInsertionAdapter<InterestPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The same nullif rule applies to entity_id; parent_id is bound as given and is what links
        // the item to a summary row.
        return "INSERT OR REPLACE INTO `interests_list_item` (`parent_id`,`orderNumber`,`interestId`,`name`,`image`,`selectedInterest`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterestPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.interestId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.interestId);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image);
        }
        final int _tmp;
        // SQLite has no boolean type, so selectedInterest is stored as 1 or 0 and read back as
        // true when nonzero.
        _tmp = value.selectedInterest ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.msisdn);
        }
        stmt.bindLong(9, value.maxAge);
        stmt.bindLong(10, value.revalidate);
        stmt.bindLong(11, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteInterests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM interests_list WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE interests_list SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteInterests(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement and rebinds its only parameter, so the msisdn from an
    // earlier call is overwritten.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInterests.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // Only interests_list rows are deleted here; the transaction is marked successful only if
    // executeUpdateDelete returns without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction and also on failure, so the statement is returned to the shared
      // slot in every case.
      __preparedStmtOfDeleteInterests.release(_stmt);
    }
  }

  @Override
  public InterestsFull loadInterestsFull(final long msisdn) {
    final String _sql = "SELECT * FROM interests_list WHERE msisdn = ?";
    // The query object holds one bind slot and is released in the inner finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The first pass over the cursor only gathers keys. Each non-null entity_id gets an empty
      // list in the map, so the helper can fetch the items for all keys with a single IN query.
      final Cursor _cursorIndices = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "title");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "subtitle");
        final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "storyId");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "cachedAt");
        // Keys are summary entity_id values; each maps to the list that will receive that
        // summary's items.
        final LongSparseArray<ArrayList<InterestPersistenceEntity>> _collectionInterestsList = new LongSparseArray<ArrayList<InterestPersistenceEntity>>();
        while (_cursorIndices.moveToNext()) {
          if (!_cursorIndices.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursorIndices.getLong(_cursorIndexOfEntityId);
            ArrayList<InterestPersistenceEntity> _tmpInterestsListCollection = _collectionInterestsList.get(_tmpKey);
            if (_tmpInterestsListCollection == null) {
              _tmpInterestsListCollection = new ArrayList<InterestPersistenceEntity>();
              _collectionInterestsList.put(_tmpKey, _tmpInterestsListCollection);
            }
          }
        }
        // Rewinds the cursor so its rows can be read again after the item fetch.
        _cursorIndices.moveToPosition(-1);
        __fetchRelationshipinterestsListItemAsruFeatureInterestsStorageRepositoryDbEntitiesInterestPersistenceEntity(_collectionInterestsList);
        final InterestsFull _result;
        // Only the first row becomes the result. If the query returns no rows the method returns
        // null, and loadInterests then returns null too.
        if (_cursorIndices.moveToFirst()) {
          final InterestsPersistenceEntity _tmpInterestsInfo;
          // A row whose columns are all NULL yields a null interestsInfo, while interestsList is
          // still set.
          if (_cursorIndices.isNull(_cursorIndexOfTitle) && _cursorIndices.isNull(_cursorIndexOfSubtitle) && _cursorIndices.isNull(_cursorIndexOfStoryId) && _cursorIndices.isNull(_cursorIndexOfEntityId) && _cursorIndices.isNull(_cursorIndexOfMsisdn) && _cursorIndices.isNull(_cursorIndexOfMaxAge) && _cursorIndices.isNull(_cursorIndexOfRevalidate) && _cursorIndices.isNull(_cursorIndexOfCachedAt)) {
            _tmpInterestsInfo = null;
          } else {
            _tmpInterestsInfo = new InterestsPersistenceEntity();
            if (_cursorIndices.isNull(_cursorIndexOfTitle)) {
              _tmpInterestsInfo.title = null;
            } else {
              _tmpInterestsInfo.title = _cursorIndices.getString(_cursorIndexOfTitle);
            }
            if (_cursorIndices.isNull(_cursorIndexOfSubtitle)) {
              _tmpInterestsInfo.subtitle = null;
            } else {
              _tmpInterestsInfo.subtitle = _cursorIndices.getString(_cursorIndexOfSubtitle);
            }
            if (_cursorIndices.isNull(_cursorIndexOfStoryId)) {
              _tmpInterestsInfo.storyId = null;
            } else {
              _tmpInterestsInfo.storyId = _cursorIndices.getString(_cursorIndexOfStoryId);
            }
            _tmpInterestsInfo.entityId = _cursorIndices.getLong(_cursorIndexOfEntityId);
            if (_cursorIndices.isNull(_cursorIndexOfMsisdn)) {
              _tmpInterestsInfo.msisdn = null;
            } else {
              _tmpInterestsInfo.msisdn = _cursorIndices.getLong(_cursorIndexOfMsisdn);
            }
            _tmpInterestsInfo.maxAge = _cursorIndices.getLong(_cursorIndexOfMaxAge);
            _tmpInterestsInfo.revalidate = _cursorIndices.getLong(_cursorIndexOfRevalidate);
            _tmpInterestsInfo.cachedAt = _cursorIndices.getLong(_cursorIndexOfCachedAt);
          }
          // Looks up the list filled by the helper. A NULL entity_id, or a key with no items,
          // falls back to an empty list, so interestsList is never null in a returned
          // InterestsFull.
          ArrayList<InterestPersistenceEntity> _tmpInterestsListCollection_1 = null;
          if (!_cursorIndices.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursorIndices.getLong(_cursorIndexOfEntityId);
            _tmpInterestsListCollection_1 = _collectionInterestsList.get(_tmpKey_1);
          }
          if (_tmpInterestsListCollection_1 == null) {
            _tmpInterestsListCollection_1 = new ArrayList<InterestPersistenceEntity>();
          }
          _result = new InterestsFull();
          _result.interestsInfo = _tmpInterestsInfo;
          _result.interestsList = _tmpInterestsListCollection_1;
        } else {
          _result = null;
        }
        // The transaction is marked successful before returning; the finally blocks close the
        // cursor, release the query and end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursorIndices.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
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
      // Zeroes maxAge and revalidate on every summary row for msisdn, leaving cachedAt and the
      // item rows unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public void saveInterestList(final List<InterestPersistenceEntity> interests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted inside one transaction, so either every row is written or none is.
      __insertionAdapterOfInterestPersistenceEntity.insert(interests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveInterests(final InterestsPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; updateInterests copies it into each item's
      // parentId.
      long _result = __insertionAdapterOfInterestsPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInterests(final InterestsPersistenceEntity dbEntity) {
    // Opens an outer transaction around the base method. The delete and insert methods it calls
    // open nested ones that commit only when this outer one is marked successful, so a failure
    // partway also rolls back the delete.
    __db.beginTransaction();
    try {
      super.updateInterests(dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipinterestsListItemAsruFeatureInterestsStorageRepositoryDbEntitiesInterestPersistenceEntity(
      final LongSparseArray<ArrayList<InterestPersistenceEntity>> _map) {
    // An empty map means no summary row had a non-null entity_id, so no query runs and no list is
    // filled.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bind parameters per statement, so larger key sets are split into batches of
    // MAX_BIND_PARAMETER_CNT, and each batch recurses into this method. With twice the limit plus
    // five keys, the loop makes two calls with full batches, and one more call after the loop
    // handles the last five.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<InterestPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<InterestPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so items added during a batch land in
        // the lists the caller reads.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipinterestsListItemAsruFeatureInterestsStorageRepositoryDbEntitiesInterestPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<InterestPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipinterestsListItemAsruFeatureInterestsStorageRepositoryDbEntitiesInterestPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`interestId`,`name`,`image`,`selectedInterest`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `interests_list_item` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which matches the placeholders one for one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The item cursor is closed in the finally block, even on the early return below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // Without a parent_id column the rows cannot be grouped, so the lists stay as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT above; changing that column list
      // means changing them too.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfInterestId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfImage = 4;
      final int _cursorIndexOfSelectedInterest = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent_id, or with a parent_id that no key in the map matches, are
        // skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<InterestPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final InterestPersistenceEntity _item_1;
            _item_1 = new InterestPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            if (_cursor.isNull(_cursorIndexOfInterestId)) {
              _item_1.interestId = null;
            } else {
              _item_1.interestId = _cursor.getInt(_cursorIndexOfInterestId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item_1.image = null;
            } else {
              _item_1.image = _cursor.getString(_cursorIndexOfImage);
            }
            _item_1.selectedInterest = _cursor.getInt(_cursorIndexOfSelectedInterest) != 0;
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Items are appended in cursor order, not sorted; convertFull in InterestsDao sorts
            // them by orderNumber afterwards.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
