/*
 * Implements the option DAO on top of a RoomDatabase, turning each declared query or insert into
 * SQLite statements with explicit parameter binding and cursor reading. The constructor prepares
 * two INSERT OR REPLACE adapters and two reusable update statements. All of them run through the
 * shared __db. Each write opens its own transaction, and the two composite methods wrap the
 * superclass logic in one outer transaction. The nested begin/end pairs therefore join that outer
 * transaction, and a failure anywhere rolls everything back. loadOptionFull reads the option row,
 * collects its entity_id keys and calls fetchParamsByOptionDetailedId. That second query fills one
 * param list per key, in place.
 */
package ru.quararo.roaming.storage.repository.db.dao;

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

import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.IRoamingOptionDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.RoamingOptionDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.relations.RoamingOptionDetailedFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoamingOptionDetailedDao_Impl extends RoamingOptionDetailedDao {
  // Database every statement and transaction in this class runs against; the composite methods
  // rely on nested transactions on this one object joining the outer one.
  private final RoomDatabase __db;

  // Holds the compiled insert for option rows; insertAndReturnId gives the row id used to link
  // params.
  private final EntityInsertionAdapter<RoamingOptionDetailedPersistenceEntity> __insertionAdapterOfRoamingOptionDetailedPersistenceEntity;

  // Holds the compiled insert for param rows; saveParams feeds it whole lists.
  private final EntityInsertionAdapter<RoamingCountryOptionParamPersistenceEntity> __insertionAdapterOfRoamingCountryOptionParamPersistenceEntity;

  // Reused compiled DELETE; each call must acquire it and release it afterwards so the next caller
  // can bind fresh arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOptionDetailed;

  // Reused compiled UPDATE, handled with the same acquire/release rule as the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public RoamingOptionDetailedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoamingOptionDetailedPersistenceEntity = new EntityInsertionAdapter<RoamingOptionDetailedPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The nullif on the entity_id placeholder binds an entityId of 0 as NULL instead of
        // storing 0. The placeholder order here fixes the bind indexes used in bind below.
        return "INSERT OR REPLACE INTO `RoamingOptionDetailedPersistenceEntity` (`optionId`,`countryId`,`optionName`,`description`,`isActive`,`operDate`,`detailUrl`,`freeRoamingDays`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoamingOptionDetailedPersistenceEntity value) {
        if (value.optionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.optionId);
        }
        if (value.countryId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.countryId);
        }
        if (value.optionName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.optionName);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the loader reads any nonzero value back as true.
        _tmp = value.isActive ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.operDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.operDate);
        }
        if (value.detailUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.detailUrl);
        }
        if (value.freeRoamingDays == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.freeRoamingDays);
        }
        // Index 9 is the nullif slot, so an entityId of 0 reaches the table as NULL.
        stmt.bindLong(9, value.entityId);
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
    this.__insertionAdapterOfRoamingCountryOptionParamPersistenceEntity = new EntityInsertionAdapter<RoamingCountryOptionParamPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same scheme as the option insert. Placeholder 11 is entity_id behind nullif, and
        // placeholder 3 carries the link to the parent option row.
        return "INSERT OR REPLACE INTO `RoamingCountryOptionParamPersistenceEntity` (`parent_option_id`,`parent_caption_id`,`parent_option_detailed_id`,`countryId`,`iconUrl`,`title`,`value`,`unit`,`unitPeriod`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoamingCountryOptionParamPersistenceEntity value) {
        if (value.parentOptionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentOptionId);
        }
        if (value.parentCaptionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.parentCaptionId);
        }
        if (value.parentOptionDetailedId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.parentOptionDetailedId);
        }
        if (value.countryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.countryId);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iconUrl);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.value == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.value);
        }
        if (value.unit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.unit);
        }
        if (value.unitPeriod == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.unitPeriod);
        }
        // orderNumber is a primitive and is always bound, so a param without an explicit order is
        // stored as 0.
        stmt.bindLong(10, value.orderNumber);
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
    this.__preparedStmtOfDeleteOptionDetailed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is msisdn, optionId, countryId, matching the bind indexes in
        // deleteOptionDetailed.
        final String _query = "DELETE FROM RoamingOptionDetailedPersistenceEntity WHERE msisdn = ? AND optionId = ? AND countryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every option row of the msisdn, with no option or country filter.
        final String _query = "UPDATE RoamingOptionDetailedPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveOptionDetailed(final RoamingOptionDetailedPersistenceEntity option) {
    // Room check that throws if called from inside a suspending transaction scope.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id of the inserted row. Within updateOptionDetailed this transaction joins
      // the outer one, so the row only becomes durable when the outer transaction commits.
      long _result = __insertionAdapterOfRoamingOptionDetailedPersistenceEntity.insertAndReturnId(option);
      // Without this mark endTransaction rolls back. Inside an outer transaction an unmarked
      // nested end would make the whole outer transaction fail.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveParams(final List<RoamingCountryOptionParamPersistenceEntity> params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each list element with the same compiled statement inside this one transaction; an
      // empty list inserts nothing.
      __insertionAdapterOfRoamingCountryOptionParamPersistenceEntity.insert(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOptionDetailed(final long msisdn, final String optionId, final String countryId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is handed back in the finally block even when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOptionDetailed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null optionId binds NULL, and optionId = NULL is never true in SQL, so such a call deletes
    // nothing. The same holds for a null countryId below.
    if (optionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, optionId);
    }
    _argIndex = 3;
    if (countryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryId);
    }
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows, which is discarded; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free for the next caller whether the
      // delete succeeded or failed.
      __preparedStmtOfDeleteOptionDetailed.release(_stmt);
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
      // Sets maxAge and revalidate to 0 on all matching rows in one statement; an msisdn with no
      // rows changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public IRoamingOptionDetailedPersistenceEntity loadOptionDetailed(final long msisdn,
      final String optionId, final String countryId) {
    // Wraps the superclass load so that reading the option, reading its params and convertFull all
    // see one consistent database state.
    __db.beginTransaction();
    try {
      IRoamingOptionDetailedPersistenceEntity _result = super.loadOptionDetailed(msisdn, optionId, countryId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOptionDetailed(final RoamingOptionDetailedPersistenceEntity option,
      final String countryId) {
    // Delete, option insert and param insert commit together. If super throws,
    // setTransactionSuccessful is skipped and endTransaction also undoes the delete.
    __db.beginTransaction();
    try {
      super.updateOptionDetailed(option, countryId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoamingOptionDetailedFull loadOptionFull(final long msisdn, final String optionId,
      final String countryId) {
    // The SQL orders countryId before optionId, so the binds below follow the SQL, not the
    // method's parameter order: index 2 gets countryId and index 3 gets optionId.
    final String _sql = "SELECT * FROM RoamingOptionDetailedPersistenceEntity WHERE msisdn = ? AND countryId = ? AND optionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (countryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryId);
    }
    _argIndex = 3;
    if (optionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, optionId);
    }
    __db.assertNotSuspendingTransaction();
    // The relation needs two queries, the option row and then its params, so both run inside one
    // transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * gives no fixed column order, so indexes are looked up by name; a missing column
        // throws IllegalArgumentException.
        final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
        final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfOperDate = CursorUtil.getColumnIndexOrThrow(_cursor, "operDate");
        final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailUrl");
        final int _cursorIndexOfFreeRoamingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "freeRoamingDays");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Maps an option row's entity_id to the list that will receive its params; filled in place
        // by fetchParamsByOptionDetailedId.
        final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _collectionParams = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>();
        // First pass only gathers keys from every matched row. Rows with a NULL entity_id get no
        // list, and duplicate keys share one list.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParamsCollection = _collectionParams.get(_tmpKey);
            if (_tmpParamsCollection == null) {
              _tmpParamsCollection = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
              _collectionParams.put(_tmpKey, _tmpParamsCollection);
            }
          }
        }
        // Rewinds the cursor after the key pass so the rows can be read again.
        _cursor.moveToPosition(-1);
        // Must run before the rows are built so the lists attached below are already filled.
        fetchParamsByOptionDetailedId(_collectionParams);
        final RoamingOptionDetailedFull _result;
        // Only the first matching row becomes the result; with no rows the result is null, which
        // convertFull passes through as null.
        if(_cursor.moveToFirst()) {
          final RoamingOptionDetailedPersistenceEntity _tmpPersistenceEntity;
          // The entity is null only when every column of the row is NULL; a row with any value
          // becomes a new entity.
          if (!(_cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfOptionName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfOperDate) && _cursor.isNull(_cursorIndexOfDetailUrl) && _cursor.isNull(_cursorIndexOfFreeRoamingDays) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpPersistenceEntity = new RoamingOptionDetailedPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpPersistenceEntity.optionId = null;
            } else {
              _tmpPersistenceEntity.optionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpPersistenceEntity.countryId = null;
            } else {
              _tmpPersistenceEntity.countryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpPersistenceEntity.optionName = null;
            } else {
              _tmpPersistenceEntity.optionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpPersistenceEntity.description = null;
            } else {
              _tmpPersistenceEntity.description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            // A NULL isActive reads as 0 and so as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpPersistenceEntity.isActive = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfOperDate)) {
              _tmpPersistenceEntity.operDate = null;
            } else {
              _tmpPersistenceEntity.operDate = _cursor.getString(_cursorIndexOfOperDate);
            }
            if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
              _tmpPersistenceEntity.detailUrl = null;
            } else {
              _tmpPersistenceEntity.detailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            }
            if (_cursor.isNull(_cursorIndexOfFreeRoamingDays)) {
              _tmpPersistenceEntity.freeRoamingDays = null;
            } else {
              _tmpPersistenceEntity.freeRoamingDays = _cursor.getInt(_cursorIndexOfFreeRoamingDays);
            }
            // Read without a null check; a NULL entity_id reads as 0.
            _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpPersistenceEntity.msisdn = null;
            } else {
              _tmpPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }  else  {
            _tmpPersistenceEntity = null;
          }
          // Picks the param list gathered for this row's entity_id.
          ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParamsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpParamsCollection_1 = _collectionParams.get(_tmpKey_1);
          }
          // Guarantees a non-null params list: a NULL key or an option without params yields an
          // empty list.
          if (_tmpParamsCollection_1 == null) {
            _tmpParamsCollection_1 = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
          }
          _result = new RoamingOptionDetailedFull();
          _result.persistenceEntity = _tmpPersistenceEntity;
          _result.params = _tmpParamsCollection_1;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query object are released even if reading throws, before the
        // outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the lists stored as map values with the param rows whose parent_option_detailed_id
  // equals the map keys. The lists are shared with the caller, so nothing is returned.
  private void fetchParamsByOptionDetailedId(
      final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _map) {
    // No keys means no query; the caller's lists stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk maps reuse the caller's list objects, so filling a chunk fills the caller's
      // lists. Example with a limit of 999 and 2100 keys: calls with 999, 999 and finally 102
      // keys.
      LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchParamsByOptionDetailedId(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the key count is an exact multiple of the limit, the
      // loop has already sent every chunk.
      if (_tmpIndex > 0) {
        fetchParamsByOptionDetailedId(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key is appended for the IN list; the key count here never exceeds the
    // bind limit, because the branch above has split larger maps.
    _stringBuilder.append("SELECT `parent_option_id`,`parent_caption_id`,`parent_option_detailed_id`,`countryId`,`iconUrl`,`title`,`value`,`unit`,`unitPeriod`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryOptionParamPersistenceEntity` WHERE `parent_option_detailed_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order, starting at index 1, matching the placeholders in the
    // IN list.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_option_detailed_id");
      // Without the key column no row could be matched to a list, so the lists are left as they
      // are; the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes rely on the explicit column list of the SELECT above; changing that
      // list requires changing these indexes.
      final int _cursorIndexOfParentOptionId = 0;
      final int _cursorIndexOfParentCaptionId = 1;
      final int _cursorIndexOfParentOptionDetailedId = 2;
      final int _cursorIndexOfCountryId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfValue = 6;
      final int _cursorIndexOfUnit = 7;
      final int _cursorIndexOfUnitPeriod = 8;
      final int _cursorIndexOfOrderNumber = 9;
      final int _cursorIndexOfEntityId = 10;
      final int _cursorIndexOfMsisdn = 11;
      final int _cursorIndexOfMaxAge = 12;
      final int _cursorIndexOfRevalidate = 13;
      final int _cursorIndexOfCachedAt = 14;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key has no list in this map are skipped.
          final ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingCountryOptionParamPersistenceEntity _item_1;
            _item_1 = new RoamingCountryOptionParamPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentOptionId)) {
              _item_1.parentOptionId = null;
            } else {
              _item_1.parentOptionId = _cursor.getLong(_cursorIndexOfParentOptionId);
            }
            if (_cursor.isNull(_cursorIndexOfParentCaptionId)) {
              _item_1.parentCaptionId = null;
            } else {
              _item_1.parentCaptionId = _cursor.getLong(_cursorIndexOfParentCaptionId);
            }
            if (_cursor.isNull(_cursorIndexOfParentOptionDetailedId)) {
              _item_1.parentOptionDetailedId = null;
            } else {
              _item_1.parentOptionDetailedId = _cursor.getLong(_cursorIndexOfParentOptionDetailedId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _item_1.countryId = null;
            } else {
              _item_1.countryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
            }
            // A NULL orderNumber reads as 0, which sorts such params first in convertFull.
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Params are appended in cursor order; the SELECT has no ORDER BY, so convertFull
            // sorts them afterwards.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This DAO declares no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
