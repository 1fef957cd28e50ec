/*
 * Implements InterestsDao on a RoomDatabase. Inserts go through two INSERT OR REPLACE adapters,
 * and the delete and cache reset go through reusable shared statements. Reads load a parent row
 * and then its children in a second query that matches the parent's entity_id against the
 * children's parent_id. Each write runs in its own transaction. loadInterests and updateInterests
 * wrap the abstract class's logic in an outer transaction so that the nested calls join it.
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

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.IInterestsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.relations.InterestsFull;

public final class InterestsDao_Impl extends InterestsDao {
  /**
   * Every method runs its statements and its begin/end transaction calls against this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes the parent row; it is built once in the constructor and reused on every save.
   */
  private final EntityInsertionAdapter<InterestsPersistenceEntity> __insertionAdapterOfInterestsPersistenceEntity;

  private final EntityInsertionAdapter<InterestPersistenceEntity> __insertionAdapterOfInterestPersistenceEntity;

  /**
   * The shared statements are acquired, bound and released on each call, so the release in finally
   * is what lets the next caller reuse them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInterests;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * All adapters and statements are built here once. Their SQL only has to stay in step with the
   * bind indexes and the column lists used for reading.
   */
  public InterestsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterestsPersistenceEntity = new EntityInsertionAdapter<InterestsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL. If entity_id is an INTEGER PRIMARY KEY,
        // SQLite then assigns a fresh id. The placeholders are bound by position 1 to 8 in the
        // column order listed.
        return "INSERT OR REPLACE INTO `InterestsPersistenceEntity` (`title`,`subtitle`,`storyId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterestsPersistenceEntity value) {
        // Reference fields get an explicit bindNull when they are null. Primitive fields further
        // down are bound directly.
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
        // entityId is a primitive long, so an unset id arrives as 0, which the nullif in the query
        // handles.
        stmt.bindLong(4, value.entityId);
        // msisdn is boxed, so a null value is stored as NULL.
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
        // Same scheme as the parent insert, with 11 columns. parent_id comes first and must
        // already hold the parent's row id.
        return "INSERT OR REPLACE INTO `InterestPersistenceEntity` (`parent_id`,`orderNumber`,`interestId`,`name`,`image`,`selectedInterest`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterestPersistenceEntity value) {
        // updateInterests sets parentId before this insert runs. A child saved without it keeps
        // whatever value it held, and the read side will not find it under the parent.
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
        // The boolean is stored as 1 or 0 and read back as true when the value is non-zero.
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
    // Deletes only from the parent table. The child rows are not touched here.
    this.__preparedStmtOfDeleteInterests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InterestsPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE InterestsPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveInterests(final InterestsPersistenceEntity interests) {
    // Rejects a call made from inside a suspending transaction before opening this method's own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the inserted row. Under REPLACE, a conflicting row
      // is removed and the new row still gets an id, which updateInterests uses as the children's
      // parentId.
      final long _result = __insertionAdapterOfInterestsPersistenceEntity.insertAndReturnId(interests);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveInterestList(final List<InterestPersistenceEntity> interests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure part way through rolls back
      // every row. An empty list writes nothing.
      __insertionAdapterOfInterestPersistenceEntity.insert(interests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IInterestsPersistenceEntity loadInterests(final long msisdn) {
    // The outer transaction covers both SELECTs in loadInterestsFull, so the parent and its
    // children come from one consistent state.
    __db.beginTransaction();
    try {
      IInterestsPersistenceEntity _result = super.loadInterests(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInterests(final InterestsPersistenceEntity interests) {
    // The delete, the parent insert and the child insert all commit together. If any of them
    // throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      super.updateInterests(interests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInterests(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins. It is released in finally after the
    // transaction ends, even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInterests.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInterests.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute, release sequence as the delete. It affects every parent row
    // with this msisdn.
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
  public InterestsFull loadInterestsFull(final long msisdn) {
    final String _sql = "SELECT * FROM InterestsPersistenceEntity WHERE msisdn = ?";
    // A pooled query with one bind slot, returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Maps each parent entity_id to the list that will receive its children. The relation fetch
      // fills these lists in place.
      final LongSparseArray<ArrayList<InterestPersistenceEntity>> _collectionInterestsList = new LongSparseArray<ArrayList<InterestPersistenceEntity>>();
      // The first pass only registers an empty list for each non-null entity_id. A row with a NULL
      // entity_id gets no children.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<InterestPersistenceEntity> _tmpInterestsCollection = _collectionInterestsList.get(_tmpKey);
          if (_tmpInterestsCollection == null) {
            _tmpInterestsCollection = new ArrayList<InterestPersistenceEntity>();
            _collectionInterestsList.put(_tmpKey, _tmpInterestsCollection);
          }
        }
      }
      // Rewinds the cursor so the parent rows can be read again after the child query.
      _cursor.moveToPosition(-1);
      __fetchRelationshipInterestPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyInterestsInterestPersistenceEntity(_collectionInterestsList);
      final InterestsFull _result;
      // Only the first row is mapped, even if several rows share the msisdn. With no rows the
      // method returns null.
      if (_cursor.moveToFirst()) {
        final InterestsPersistenceEntity _tmpInterestsInfo;
        // When every column is NULL the parent is null, but an InterestsFull is still returned.
        // convertFull then turns that case into null.
        if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfStoryId) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
          _tmpInterestsInfo = null;
        } else {
          _tmpInterestsInfo = new InterestsPersistenceEntity();
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpInterestsInfo.title = null;
          } else {
            _tmpInterestsInfo.title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpInterestsInfo.subtitle = null;
          } else {
            _tmpInterestsInfo.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          if (_cursor.isNull(_cursorIndexOfStoryId)) {
            _tmpInterestsInfo.storyId = null;
          } else {
            _tmpInterestsInfo.storyId = _cursor.getString(_cursorIndexOfStoryId);
          }
          _tmpInterestsInfo.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _tmpInterestsInfo.msisdn = null;
          } else {
            _tmpInterestsInfo.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          // maxAge, revalidate and cachedAt are primitives, so they are read without a null check.
          _tmpInterestsInfo.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _tmpInterestsInfo.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _tmpInterestsInfo.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        }
        // The children list is looked up by the same entity_id key used above. If no key matched,
        // an empty list is used, so interestsList is never null once a row exists.
        ArrayList<InterestPersistenceEntity> _tmpInterestsList_1 = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpInterestsList_1 = _collectionInterestsList.get(_tmpKey_1);
        }
        if (_tmpInterestsList_1 == null) {
          _tmpInterestsList_1 = new ArrayList<InterestPersistenceEntity>();
        }
        _result = new InterestsFull();
        _result.interestsInfo = _tmpInterestsInfo;
        _result.interestsList = _tmpInterestsList_1;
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
   * This DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads every child whose parent_id is among the map's keys and appends it to that key's list.
   * The lists are mutated in place, so callers see the results without a return value.
   */
  private void __fetchRelationshipInterestPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyInterestsInterestPersistenceEntity(
      final LongSparseArray<ArrayList<InterestPersistenceEntity>> _map) {
    // No keys means no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Splits the keys into batches no larger than the bind-parameter limit. For example, with a
    // limit of 999, 2000 keys are fetched as 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<InterestPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<InterestPersistenceEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _limit = _map.size();
      int _tmpIndexInner = 0;
      while (_tmpIndex < _limit) {
        // Each batch map holds the caller's own list objects, so children appended during the
        // recursive call land in the original lists.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndexInner++;
        _tmpIndex++;
        if (_tmpIndexInner == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipInterestPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyInterestsInterestPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<InterestPersistenceEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndexInner = 0;
        }
      }
      // Fetches the last, partly filled batch. When the key count is an exact multiple of the
      // limit, this is skipped because the counter was just reset to 0.
      if (_tmpIndexInner > 0) {
        __fetchRelationshipInterestPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyInterestsInterestPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`interestId`,`name`,`image`,`selectedInterest`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `InterestPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Writes one placeholder per key, e.g. three keys give "?,?,?". The loop below binds the keys
    // in the same order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks a parent_id column, the method returns and leaves every list as it
      // was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit column order of the SELECT above.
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
        // Rows with a NULL parent_id, or with a parent_id that is not in the map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<InterestPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final InterestPersistenceEntity _item_1;
            _item_1 = new InterestPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            // orderNumber is the field convertFull sorts on.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelectedInterest);
            _item_1.selectedInterest = _tmp != 0;
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Children are appended in cursor order. Their final order comes from the sort in
            // convertFull.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
