/*
 * Stores and reads cached credit info rows and their contract rows in SQLite through Room, keyed
 * by msisdn. Saves go through two insertion adapters that replace a row on a key conflict, while
 * delete and cache reset reuse shared prepared statements bound to one msisdn. loadMfoCreditsFull
 * reads the parent rows for an msisdn and collects their entity_id values. It then runs a batched
 * IN query on the contracts table by parent_id and attaches the matching contracts to the first
 * parent row. Every public database method runs in a transaction on the one RoomDatabase held by
 * the instance, including the base class's loadMfoCredits and updateMfoCredits, which are wrapped
 * here.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.mfo;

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

import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoBaseFull;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoContractsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoPersistenceEntity;

/**
 * Concrete DAO that extends the abstract MfoCreditsInfoDao and performs all of its work on the
 * database passed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class MfoCreditsInfoDao_Impl extends MfoCreditsInfoDao {
  /**
   * Shared by every adapter, statement and transaction in this class; each method begins and ends
   * its transaction on this one object.
   */
  private final RoomDatabase __db;

  /**
   * Writes parent credit info rows; built once in the constructor and reused for every save.
   */
  private final EntityInsertionAdapter<MfoCreditsInfoPersistenceEntity> __insertionAdapterOfMfoCreditsInfoPersistenceEntity;

  /**
   * Writes contract rows, each of which points to its parent through parent_id.
   */
  private final EntityInsertionAdapter<MfoCreditsInfoContractsPersistenceEntity> __insertionAdapterOfMfoCreditsInfoContractsPersistenceEntity;

  /**
   * Reusable compiled DELETE; every acquire must be paired with a release so the statement can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMfoCredits;

  /**
   * Reusable compiled UPDATE for resetting cache fields, with the same acquire and release pairing
   * as the delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public MfoCreditsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMfoCreditsInfoPersistenceEntity = new EntityInsertionAdapter<MfoCreditsInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes a conflicting existing row and inserts this one instead
        // of failing. nullif(?, 0) writes an entityId of 0 as NULL rather than as 0.
        return "INSERT OR REPLACE INTO `MfoCreditsInfoPersistenceEntity` (`title`,`button`,`detailTitle`,`detailButton`,`currentDate`,`currentDateInfo`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MfoCreditsInfoPersistenceEntity entity) {
        if (entity.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.title);
        }
        if (entity.button == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.button);
        }
        if (entity.detailTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.detailTitle);
        }
        if (entity.detailButton == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.detailButton);
        }
        if (entity.currentDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.currentDate);
        }
        if (entity.currentDateInfo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.currentDateInfo);
        }
        // entityId is a primitive and is always bound; the nullif in the query is what turns 0
        // into NULL.
        stmt.bindLong(7, entity.entityId);
        // msisdn is a boxed Long, so a null msisdn is stored as NULL. Such a row is never matched
        // by the msisdn = ? filters in delete, reset or load, because NULL never compares equal.
        if (entity.msisdn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.msisdn);
        }
        // The three cache bookkeeping fields are primitives and are bound as they are, with no
        // null case.
        stmt.bindLong(9, entity.maxAge);
        stmt.bindLong(10, entity.revalidate);
        stmt.bindLong(11, entity.cachedAt);
      }
    };
    this.__insertionAdapterOfMfoCreditsInfoContractsPersistenceEntity = new EntityInsertionAdapter<MfoCreditsInfoContractsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the parent insert, with nullif again mapping an
        // entityId of 0 to NULL, here at parameter 18.
        return "INSERT OR REPLACE INTO `MfoCreditsInfoContractsPersistenceEntity` (`parent_id`,`itemId`,`contractNumber`,`contractSum`,`contractSumDetail`,`endDate`,`endDateInfo`,`endDateDetail`,`paidSum`,`paidSumDetail`,`overduePeriod`,`overdueSum`,`overdueDetail`,`overdueInfo`,`amount`,`amountDetail`,`additionalInfo`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MfoCreditsInfoContractsPersistenceEntity entity) {
        // parentId is always bound; loadMfoCreditsFull finds contracts by matching this value
        // against a parent's entity_id.
        stmt.bindLong(1, entity.parentId);
        if (entity.itemId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.itemId);
        }
        if (entity.contractNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.contractNumber);
        }
        // Numeric fields such as contractSum are bound as REAL with bindDouble, or as NULL when
        // the boxed value is null.
        if (entity.contractSum == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, entity.contractSum);
        }
        if (entity.contractSumDetail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.contractSumDetail);
        }
        if (entity.endDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.endDate);
        }
        if (entity.endDateInfo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.endDateInfo);
        }
        if (entity.endDateDetail == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.endDateDetail);
        }
        if (entity.paidSum == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, entity.paidSum);
        }
        if (entity.paidSumDetail == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.paidSumDetail);
        }
        if (entity.overduePeriod == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, entity.overduePeriod);
        }
        if (entity.overdueSum == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, entity.overdueSum);
        }
        if (entity.overdueDetail == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.overdueDetail);
        }
        if (entity.overdueInfo == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.overdueInfo);
        }
        if (entity.amount == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, entity.amount);
        }
        if (entity.amountDetail == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.amountDetail);
        }
        if (entity.additionalInfo == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.additionalInfo);
        }
        // Parameters 18 to 22 carry the same id, msisdn and cache columns as the parent entity, in
        // the same order.
        stmt.bindLong(18, entity.entityId);
        if (entity.msisdn == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, entity.msisdn);
        }
        stmt.bindLong(20, entity.maxAge);
        stmt.bindLong(21, entity.revalidate);
        stmt.bindLong(22, entity.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteMfoCredits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every parent row with this msisdn; this statement does not touch the contracts
        // table.
        final String _query = "DELETE FROM MfoCreditsInfoPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate for this msisdn's rows and leaves cachedAt and the content
        // columns unchanged.
        final String _query = "UPDATE MfoCreditsInfoPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no type converters are used for any column of this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the row id SQLite assigns to the inserted or replacing row. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction in finally rolls the transaction back.
   */
  @Override
  public long saveMfoCredits(final MfoCreditsInfoPersistenceEntity item) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMfoCreditsInfoPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as saveMfoCredits. parentId must equal the parent's entity_id for
   * loadMfoCreditsFull to attach this contract later.
   */
  @Override
  public long saveMfoCreditsContract(final MfoCreditsInfoContractsPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMfoCreditsInfoContractsPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMfoCredits(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts; the release in finally
    // returns it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMfoCredits.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so deleting an msisdn that has no rows is a silent
      // no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMfoCredits.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as deleteMfoCredits, using the update
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error; the method simply commits an empty change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  /**
   * Runs the base class's loadMfoCredits in one transaction, so all of its reads see one state;
   * the result is returned only after the transaction is marked successful.
   */
  @Override
  public MfoCreditsInfoPersistenceEntity loadMfoCredits(final long msisdn) {
    __db.beginTransaction();
    try {
      MfoCreditsInfoPersistenceEntity _result = super.loadMfoCredits(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class's update in a single transaction: if it throws, endTransaction rolls back
   * every change it made.
   */
  @Override
  public void updateMfoCredits(final MfoCreditsInfoPersistenceEntity entity, final long msisdn) {
    __db.beginTransaction();
    try {
      super.updateMfoCredits(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query can match several parent rows for one msisdn, but only the first row becomes the
   * result; contracts are still fetched for the entity_id of every matched row.
   */
  @Override
  public MfoCreditsInfoBaseFull loadMfoCreditsFull(final long msisdn) {
    final String _sql = "SELECT * FROM MfoCreditsInfoPersistenceEntity WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The parent query and the contract query both run inside this transaction, so the contracts
      // read belong to the same state as the parents read.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if any entity column is missing from the result,
        // rather than reading a wrong index later.
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
        final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "detailTitle");
        final int _cursorIndexOfDetailButton = CursorUtil.getColumnIndexOrThrow(_cursor, "detailButton");
        final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
        final int _cursorIndexOfCurrentDateInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateInfo");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Maps each parent entity_id to its contract list. The lists start empty and are filled in
        // place by the relationship fetch.
        final LongSparseArray<ArrayList<MfoCreditsInfoContractsPersistenceEntity>> _collectionMfoCreditsInfoContractsPersistenceEntity = new LongSparseArray<ArrayList<MfoCreditsInfoContractsPersistenceEntity>>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL entity_id get no list, and two rows with the same entity_id share a
          // single list.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MfoCreditsInfoContractsPersistenceEntity> _tmpMfoCreditsInfoContractsPersistenceEntityCollection = _collectionMfoCreditsInfoContractsPersistenceEntity.get(_tmpKey);
            if (_tmpMfoCreditsInfoContractsPersistenceEntityCollection == null) {
              _tmpMfoCreditsInfoContractsPersistenceEntityCollection = new ArrayList<MfoCreditsInfoContractsPersistenceEntity>();
              _collectionMfoCreditsInfoContractsPersistenceEntity.put(_tmpKey, _tmpMfoCreditsInfoContractsPersistenceEntityCollection);
            }
          }
        }
        // Rewinds to before the first row after the key pass has walked the cursor to its end.
        _cursor.moveToPosition(-1);
        // Fills the map's lists in place, so the lists looked up below already hold their
        // contracts.
        __fetchRelationshipMfoCreditsInfoContractsPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesMfoMfoCreditsInfoContractsPersistenceEntity(_collectionMfoCreditsInfoContractsPersistenceEntity);
        final MfoCreditsInfoBaseFull _result;
        // An msisdn with no parent rows yields null rather than an object with empty fields.
        if (_cursor.moveToFirst()) {
          ArrayList<MfoCreditsInfoContractsPersistenceEntity> _tmpMfoCreditsInfoContractsPersistenceEntityCollection_1;
          final MfoCreditsInfoPersistenceEntity _tmpEntity;
          // The embedded entity is null when every one of its columns is null
          if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfButton) && _cursor.isNull(_cursorIndexOfDetailTitle) && _cursor.isNull(_cursorIndexOfDetailButton) && _cursor.isNull(_cursorIndexOfCurrentDate) && _cursor.isNull(_cursorIndexOfCurrentDateInfo) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpEntity = null;
          } else {
            _tmpEntity = new MfoCreditsInfoPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpEntity.title = null;
            } else {
              _tmpEntity.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfButton)) {
              _tmpEntity.button = null;
            } else {
              _tmpEntity.button = _cursor.getString(_cursorIndexOfButton);
            }
            if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
              _tmpEntity.detailTitle = null;
            } else {
              _tmpEntity.detailTitle = _cursor.getString(_cursorIndexOfDetailTitle);
            }
            if (_cursor.isNull(_cursorIndexOfDetailButton)) {
              _tmpEntity.detailButton = null;
            } else {
              _tmpEntity.detailButton = _cursor.getString(_cursorIndexOfDetailButton);
            }
            if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
              _tmpEntity.currentDate = null;
            } else {
              _tmpEntity.currentDate = _cursor.getString(_cursorIndexOfCurrentDate);
            }
            if (_cursor.isNull(_cursorIndexOfCurrentDateInfo)) {
              _tmpEntity.currentDateInfo = null;
            } else {
              _tmpEntity.currentDateInfo = _cursor.getString(_cursorIndexOfCurrentDateInfo);
            }
            // These columns are read without a null check because the entity holds them as
            // primitives.
            _tmpEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpEntity.msisdn = null;
            } else {
              _tmpEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          if (_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpMfoCreditsInfoContractsPersistenceEntityCollection_1 = null;
          } else {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpMfoCreditsInfoContractsPersistenceEntityCollection_1 = _collectionMfoCreditsInfoContractsPersistenceEntity.get(_tmpKey_1);
          }
          // Makes sure the contracts field is an empty list rather than null, for example when
          // entity_id is NULL and no lookup was done.
          if (_tmpMfoCreditsInfoContractsPersistenceEntityCollection_1 == null) {
            _tmpMfoCreditsInfoContractsPersistenceEntityCollection_1 = new ArrayList<MfoCreditsInfoContractsPersistenceEntity>();
          }
          _result = new MfoCreditsInfoBaseFull();
          _result.mfoCreditsInfoPersistenceEntity = _tmpEntity;
          _result.mfoCreditsInfoContractsPersistenceEntity = _tmpMfoCreditsInfoContractsPersistenceEntityCollection_1;
        } else {
          _result = null;
        }
        // Success is marked only after mapping has finished; an exception while reading the cursor
        // ends the transaction without it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and releases the query object on every path, including exceptions.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every contract whose parent_id is a key of _map and appends it to that key's list.
   * Returns at once when the map is empty, since there is nothing to match.
   */
  private void __fetchRelationshipMfoCreditsInfoContractsPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesMfoMfoCreditsInfoContractsPersistenceEntity(
      final LongSparseArray<ArrayList<MfoCreditsInfoContractsPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch holds at most MAX_BIND_PARAMETER_CNT keys. For example, with 2,500 keys and a
      // limit of 999, the loop sends batches of 999 and 999 and then a final batch of 502.
      LongSparseArray<ArrayList<MfoCreditsInfoContractsPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MfoCreditsInfoContractsPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // A batch shares the same list objects as _map, so contracts added during a batch appear
        // in the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMfoCreditsInfoContractsPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesMfoMfoCreditsInfoContractsPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MfoCreditsInfoContractsPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys when the key count is not an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipMfoCreditsInfoContractsPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesMfoMfoCreditsInfoContractsPersistenceEntity(_tmpInnerMap);
      }
      // The batched calls have already filled every list, so the single-query path below must not
      // run as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final String _tableName = "MfoCreditsInfoContractsPersistenceEntity";
    _stringBuilder.append("SELECT `parent_id`,`itemId`,`contractNumber`,`contractSum`,`contractSumDetail`,`endDate`,`endDateInfo`,`endDateDetail`,`paidSum`,`paidSumDetail`,`overduePeriod`,`overdueSum`,`overdueDetail`,`overdueInfo`,`amount`,`amountDetail`,`additionalInfo`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `");
    _stringBuilder.append(_tableName);
    _stringBuilder.append("`");
    _stringBuilder.append(" WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated ? per key, so three keys produce IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in index order, which for LongSparseArray is ascending key order; the IN
    // match does not depend on this order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If parent_id is absent from the result, no contracts are attached and every list stays
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes match the order of the SELECT list above; changing one without the
      // other reads the wrong columns.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfItemId = 1;
      final int _cursorIndexOfContractNumber = 2;
      final int _cursorIndexOfContractSum = 3;
      final int _cursorIndexOfContractSumDetail = 4;
      final int _cursorIndexOfEndDate = 5;
      final int _cursorIndexOfEndDateInfo = 6;
      final int _cursorIndexOfEndDateDetail = 7;
      final int _cursorIndexOfPaidSum = 8;
      final int _cursorIndexOfPaidSumDetail = 9;
      final int _cursorIndexOfOverduePeriod = 10;
      final int _cursorIndexOfOverdueSum = 11;
      final int _cursorIndexOfOverdueDetail = 12;
      final int _cursorIndexOfOverdueInfo = 13;
      final int _cursorIndexOfAmount = 14;
      final int _cursorIndexOfAmountDetail = 15;
      final int _cursorIndexOfAdditionalInfo = 16;
      final int _cursorIndexOfEntityId = 17;
      final int _cursorIndexOfMsisdn = 18;
      final int _cursorIndexOfMaxAge = 19;
      final int _cursorIndexOfRevalidate = 20;
      final int _cursorIndexOfCachedAt = 21;
      while (_cursor.moveToNext()) {
        // A row with NULL parent_id cannot belong to any parent and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MfoCreditsInfoContractsPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        // A key outside the map is ignored; the IN clause already limits rows to the map's keys.
        if (_tmpRelation != null) {
          final MfoCreditsInfoContractsPersistenceEntity _item_1;
          _item_1 = new MfoCreditsInfoContractsPersistenceEntity();
          _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
          if (_cursor.isNull(_cursorIndexOfItemId)) {
            _item_1.itemId = null;
          } else {
            _item_1.itemId = _cursor.getString(_cursorIndexOfItemId);
          }
          if (_cursor.isNull(_cursorIndexOfContractNumber)) {
            _item_1.contractNumber = null;
          } else {
            _item_1.contractNumber = _cursor.getString(_cursorIndexOfContractNumber);
          }
          if (_cursor.isNull(_cursorIndexOfContractSum)) {
            _item_1.contractSum = null;
          } else {
            _item_1.contractSum = _cursor.getFloat(_cursorIndexOfContractSum);
          }
          if (_cursor.isNull(_cursorIndexOfContractSumDetail)) {
            _item_1.contractSumDetail = null;
          } else {
            _item_1.contractSumDetail = _cursor.getString(_cursorIndexOfContractSumDetail);
          }
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _item_1.endDate = null;
          } else {
            _item_1.endDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          if (_cursor.isNull(_cursorIndexOfEndDateInfo)) {
            _item_1.endDateInfo = null;
          } else {
            _item_1.endDateInfo = _cursor.getString(_cursorIndexOfEndDateInfo);
          }
          if (_cursor.isNull(_cursorIndexOfEndDateDetail)) {
            _item_1.endDateDetail = null;
          } else {
            _item_1.endDateDetail = _cursor.getString(_cursorIndexOfEndDateDetail);
          }
          if (_cursor.isNull(_cursorIndexOfPaidSum)) {
            _item_1.paidSum = null;
          } else {
            _item_1.paidSum = _cursor.getFloat(_cursorIndexOfPaidSum);
          }
          if (_cursor.isNull(_cursorIndexOfPaidSumDetail)) {
            _item_1.paidSumDetail = null;
          } else {
            _item_1.paidSumDetail = _cursor.getString(_cursorIndexOfPaidSumDetail);
          }
          if (_cursor.isNull(_cursorIndexOfOverduePeriod)) {
            _item_1.overduePeriod = null;
          } else {
            _item_1.overduePeriod = _cursor.getFloat(_cursorIndexOfOverduePeriod);
          }
          if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
            _item_1.overdueSum = null;
          } else {
            _item_1.overdueSum = _cursor.getFloat(_cursorIndexOfOverdueSum);
          }
          if (_cursor.isNull(_cursorIndexOfOverdueDetail)) {
            _item_1.overdueDetail = null;
          } else {
            _item_1.overdueDetail = _cursor.getString(_cursorIndexOfOverdueDetail);
          }
          if (_cursor.isNull(_cursorIndexOfOverdueInfo)) {
            _item_1.overdueInfo = null;
          } else {
            _item_1.overdueInfo = _cursor.getString(_cursorIndexOfOverdueInfo);
          }
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _item_1.amount = null;
          } else {
            _item_1.amount = _cursor.getFloat(_cursorIndexOfAmount);
          }
          if (_cursor.isNull(_cursorIndexOfAmountDetail)) {
            _item_1.amountDetail = null;
          } else {
            _item_1.amountDetail = _cursor.getString(_cursorIndexOfAmountDetail);
          }
          if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
            _item_1.additionalInfo = null;
          } else {
            _item_1.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
          }
          // As in the parent mapping, the primitive id and cache fields are read without null
          // checks.
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          // Appends to the shared list, so all contracts with the same parent_id end up in one
          // parent's list, in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor even if mapping a row throws.
      _cursor.close();
    }
  }
}
