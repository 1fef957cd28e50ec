/*
 * Implements the abstract roaming option DAO on a RoomDatabase using SQLite statements whose
 * arguments are bound by position. The constructor builds two INSERT OR REPLACE adapters, one for
 * option rows and one for parameter rows, plus two reusable statements for the delete and the
 * cache reset. Each write method runs its statement inside its own transaction and, for the shared
 * statements, releases it afterwards. loadOptionDetailed and updateOptionDetailed wrap the
 * abstract class's logic in an outer transaction, so the nested saves and the delete commit or
 * roll back together. loadOptionFull reads the option row, then fills in its parameters with a
 * second IN query keyed by entity_id.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.roaming;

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

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.IRoamingOptionDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.RoamingOptionDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.relations.RoamingOptionDetailedFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoamingOptionDetailedDao_Impl extends RoamingOptionDetailedDao {
  // Database that every statement, cursor and transaction in this class runs against.
  private final RoomDatabase __db;

  // Writes option rows with INSERT OR REPLACE, so a row that conflicts on a unique key is replaced
  // rather than raising an error.
  private final EntityInsertionAdapter<RoamingOptionDetailedPersistenceEntity> __insertionAdapterOfRoamingOptionDetailedPersistenceEntity;

  private final EntityInsertionAdapter<RoamingCountryOptionParamPersistenceEntity> __insertionAdapterOfRoamingCountryOptionParamPersistenceEntity;

  // Compiled once and reused: acquire() hands the statement out, and release() in a finally block
  // returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOptionDetailed;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public RoamingOptionDetailedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoamingOptionDetailedPersistenceEntity = new EntityInsertionAdapter<RoamingOptionDetailedPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns are bound by position in bind(). The nullif(?, 0) at entity_id stores an
        // entityId of 0 as SQL NULL instead of the number 0.
        return "INSERT OR REPLACE INTO `RoamingOptionDetailedPersistenceEntity` (`optionId`,`countryId`,`optionName`,`description`,`isActive`,`operDate`,`detailUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoamingOptionDetailedPersistenceEntity value) {
        // Nullable string fields are bound as NULL explicitly, because bindString does not accept
        // a null value.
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
        // SQLite has no boolean type, so isActive is stored as 1 or 0; loadOptionFull reads any
        // nonzero value back as true.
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
        // Positions must match the column list in createQuery. Position 8 is entity_id and passes
        // through nullif.
        stmt.bindLong(8, value.entityId);
        // msisdn is compared with null, so a missing value is stored as NULL. maxAge, revalidate
        // and cachedAt below are bound without a null check.
        if (value.msisdn == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.msisdn);
        }
        stmt.bindLong(10, value.maxAge);
        stmt.bindLong(11, value.revalidate);
        stmt.bindLong(12, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingCountryOptionParamPersistenceEntity = new EntityInsertionAdapter<RoamingCountryOptionParamPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns. As for options, an entityId of 0 at position 11 is stored as NULL.
        // parent_option_detailed_id at position 3 holds the key that loadOptionFull matches
        // against option entity_id values.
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
        // orderNumber is the value convertFull sorts parameters by.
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
        // The placeholder order is msisdn, optionId, countryId, and deleteOptionDetailed binds its
        // arguments in that same order.
        final String _query = "DELETE FROM RoamingOptionDetailedPersistenceEntity WHERE msisdn = ? AND optionId = ? AND countryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets maxAge and revalidate on every option row of the msisdn and leaves cachedAt
        // unchanged.
        final String _query = "UPDATE RoamingOptionDetailedPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveOptionDetailed(RoamingOptionDetailedPersistenceEntity optionDetailedEntity) {
    // Runs in its own transaction. When called from updateOptionDetailed it nests inside that
    // outer transaction, and its work is committed only when the outer one is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the inserted row, which updateOptionDetailed
      // assigns to each parameter as its parent key.
      long _result = __insertionAdapterOfRoamingOptionDetailedPersistenceEntity.insertAndReturnId(optionDetailedEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveParams(List<RoamingCountryOptionParamPersistenceEntity> params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All parameters go in under one transaction, so an exception on any of them skips
      // setTransactionSuccessful and rolls back the whole list.
      __insertionAdapterOfRoamingCountryOptionParamPersistenceEntity.insert(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IRoamingOptionDetailedPersistenceEntity loadOptionDetailed(long msisdn, String optionId,
      String countryId) {
    // The outer transaction lets the option query and its parameter query read the same database
    // state.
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
  public void updateOptionDetailed(RoamingOptionDetailedPersistenceEntity optionDetailedEntity,
      String countryId) {
    // Wrapping the abstract method makes its delete, option insert and parameter insert a single
    // unit. If any step throws, setTransactionSuccessful is skipped and all of them roll back.
    __db.beginTransaction();
    try {
      super.updateOptionDetailed(optionDetailedEntity, countryId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOptionDetailed(long msisdn, String optionId, String countryId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. A null optionId or countryId is bound as
    // NULL, and in SQL an equality test with NULL is never true, so such a call deletes no rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOptionDetailed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteOptionDetailed.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    // msisdn is the only argument; the update runs in its own transaction, and the statement is
    // released in the finally block below.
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
  public RoamingOptionDetailedFull loadOptionFull(long msisdn, String optionId, String countryId) {
    // Binding follows this SQL, which places countryId before optionId, not the parameter order of
    // the method.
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
    // The first pass over the rows below only gathers the distinct entity_id values, each mapped
    // to an empty list that the relation fetch fills in.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfOperDate = CursorUtil.getColumnIndexOrThrow(_cursor, "operDate");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailUrl");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Keyed by the option's entity_id. The lists stored here are the same objects later attached
      // to the result, so filling them fills the result.
      final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _collectionParams = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>();
      while (_cursor.moveToNext()) {
        // A row with a NULL entity_id contributes no key and ends up with an empty params list.
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParamsCollection = _collectionParams.get(_tmpKey);
          if (_tmpParamsCollection == null) {
            _tmpParamsCollection = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
            _collectionParams.put(_tmpKey, _tmpParamsCollection);
          }
        }
      }
      // Rewinds the cursor after the key pass. The relation fetch runs before any row is turned
      // into an object, so the lists are already full when they are attached.
      _cursor.moveToPosition(-1);
      __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionParamPersistenceEntity(_collectionParams);
      final RoamingOptionDetailedFull _result;
      // Only the first row becomes the result. With no rows the method returns null, which
      // convertFull passes on as null.
      if (_cursor.moveToFirst()) {
        final RoamingOptionDetailedPersistenceEntity _tmpPersistenceEntity;
        // The entity is null only when every column of the row is NULL. The wrapper is still
        // created in that case and still carries a params list.
        if (_cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfOptionName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfOperDate) && _cursor.isNull(_cursorIndexOfDetailUrl) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
          _tmpPersistenceEntity = null;
        } else {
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
          _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _tmpPersistenceEntity.msisdn = null;
          } else {
            _tmpPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _tmpPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _tmpPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _tmpPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        }
        ArrayList<RoamingCountryOptionParamPersistenceEntity> _paramsCollection = null;
        final long _tmpKey_1;
        // Looks up the list filled by the relation fetch; for example, entity_id 7 gets every
        // parameter whose parent_option_detailed_id is 7. A missing key falls back to a new empty
        // list, so params is never null here.
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          _paramsCollection = _collectionParams.get(_tmpKey_1);
        }
        if (_paramsCollection == null) {
          _paramsCollection = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
        }
        _result = new RoamingOptionDetailedFull();
        _result.persistenceEntity = _tmpPersistenceEntity;
        _result.params = _paramsCollection;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are involved: every column maps directly to a
  // string, an integer or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in the map the parameter rows whose parent_option_detailed_id equals that
  // list's key. An empty map returns at once without querying.
  private void __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionParamPersistenceEntity(
      LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch them in chunks of the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example: with a limit of N and 2N+1 keys, the loop fetches two full chunks of N and the
      // call after the loop fetches the last key. Each chunk holds the same list objects as the
      // full map, so results land in the caller's lists.
      LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionParamPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionParamPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds IN (?,?,...) with one placeholder per key. At this point the map has no more than
    // MAX_BIND_PARAMETER_CNT keys because of the split above.
    _stringBuilder.append("SELECT `parent_option_id`,`parent_caption_id`,`parent_option_detailed_id`,`countryId`,`iconUrl`,`title`,`value`,`unit`,`unitPeriod`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryOptionParamPersistenceEntity` WHERE `parent_option_detailed_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing from the result, the method returns without filling anything,
      // and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_option_detailed_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes are fixed by the column order of the SELECT above, so that list and these
      // numbers must change together.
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
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key is not in the map are skipped. Matched rows are appended in cursor
          // order, which this query does not fix.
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
