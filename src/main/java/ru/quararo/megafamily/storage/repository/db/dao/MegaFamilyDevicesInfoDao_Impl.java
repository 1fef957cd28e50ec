/*
 * Implements the devices-info DAO over a RoomDatabase with hand-bound SQLite statements. Each
 * single write wraps one insert, update or delete in its own transaction. The two composite
 * methods open an outer transaction and run the base-class logic, so the nested calls join it and
 * commit or roll back together. Loading reads the parent row and collects its entity_id keys. It
 * then fetches the matching child rows by parent_id in an IN query, split into chunks above the
 * bind limit, and pairs each parent with its child.
 */
package ru.quararo.megafamily.storage.repository.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.IMegaFamilyDevicesInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.relations.MegaFamilyDevicesInfoFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MegaFamilyDevicesInfoDao_Impl extends MegaFamilyDevicesInfoDao {
  // Shared by all statements, and every method opens and ends its transactions on it.
  private final RoomDatabase __db;

  // Built once and reused for every insert; INSERT OR REPLACE makes a key clash overwrite the
  // existing row.
  private final EntityInsertionAdapter<MegaFamilyDevicesInfoPersistenceEntity> __insertionAdapterOfMegaFamilyDevicesInfoPersistenceEntity;

  private final EntityInsertionAdapter<MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity> __insertionAdapterOfMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity;

  // Compiled statements shared between calls: acquire hands one out, and release in a finally
  // block returns it even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDevicesInfo;

  public MegaFamilyDevicesInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMegaFamilyDevicesInfoPersistenceEntity = new EntityInsertionAdapter<MegaFamilyDevicesInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an entityId of 0 into NULL, so an unset id is not stored as a literal 0.
        return "INSERT OR REPLACE INTO `megafamily_devices_info` (`maxDevices`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MegaFamilyDevicesInfoPersistenceEntity value) {
        stmt.bindLong(1, value.maxDevices);
        stmt.bindLong(2, value.entityId);
        // msisdn is a boxed Long, so a null binds SQL NULL instead of failing on unboxing.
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
    this.__insertionAdapterOfMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity = new EntityInsertionAdapter<MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `megafamily_devices_info_available_devices` (`parent_id`,`freeDevices`,`deviceCost`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity value) {
        // parentId and deviceCost may be null and then bind NULL, while the primitive columns
        // always bind a value.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        stmt.bindLong(2, value.freeDevices);
        if (value.deviceCost == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceCost);
        }
        // Same nullif rule as the parent table: an entityId of 0 is written as NULL.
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
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE megafamily_devices_info SET maxAge = 0, revalidate = 0 WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDevicesInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM megafamily_devices_info WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveDevicesInfo(final MegaFamilyDevicesInfoPersistenceEntity persistenceEntity) {
    // Room check that rejects this blocking call when it is made within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the written row, which updateDevicesInfo
      // feeds to the child's parentId.
      final long _result = __insertionAdapterOfMegaFamilyDevicesInfoPersistenceEntity.insertAndReturnId(persistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAvailableDevices(
      final MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity persistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity.insert(persistenceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDevicesInfo(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction begins and released only after endTransaction, so the shared
    // statement goes back to the pool once the delete has finished.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevicesInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Removes every parent row with this msisdn, not just one; this statement does not touch the
      // child table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDevicesInfo.release(_stmt);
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
      // Affects every row with the msisdn; if none match, nothing changes and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public void updateDevicesInfo(final MegaFamilyDevicesInfoPersistenceEntity persistenceEntity) {
    // Outer transaction: the delete, insert and child insert inside super.updateDevicesInfo each
    // begin their own transaction, which nests into this one. An exception from any step skips
    // setTransactionSuccessful here, so all of them roll back.
    __db.beginTransaction();
    try {
      super.updateDevicesInfo(persistenceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IMegaFamilyDevicesInfoPersistenceEntity loadDevicesInfo(final long msisdn) {
    // Gives the parent query and the child fetch one transaction, so a write on the same
    // connection cannot land between them.
    __db.beginTransaction();
    try {
      IMegaFamilyDevicesInfoPersistenceEntity _result = super.loadDevicesInfo(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MegaFamilyDevicesInfoFull loadDevicesInfoFull(final long msisdn) {
    final String _sql = "SELECT * FROM megafamily_devices_info WHERE msisdn = ?";
    // Pooled query object, released in the inner finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMaxDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDevices");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Maps each parent entity_id to its child; it is filled with null placeholders first so
        // the fetch knows which keys to look up.
        final androidx.collection.LongSparseArray<MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity> _collectionavailableDevices = new androidx.collection.LongSparseArray<MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity>();
        // The first pass only gathers keys; rows with a NULL entity_id contribute none and later
        // get no child.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionavailableDevices.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        // Runs before any entity is built, so pairing below is a plain map get. Keys with no child
        // row keep their null value.
        __fetchRelationshipmegafamilyDevicesInfoAvailableDevicesAsruFeatureMegafamilyStorageRepositoryDbEntitiesDevicesinfoMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity(_collectionavailableDevices);
        final MegaFamilyDevicesInfoFull _result;
        // Only the first row becomes the result, even if several rows share the msisdn; no row at
        // all yields null.
        if (_cursor.moveToFirst()) {
          final MegaFamilyDevicesInfoPersistenceEntity _tmpPersistenceEntity;
          // A row whose six columns are all NULL yields a MegaFamilyDevicesInfoFull with a null
          // persistenceEntity rather than a null result.
          if ((_cursor.isNull(_cursorIndexOfMaxDevices) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpPersistenceEntity = null;
          } else {
            _tmpPersistenceEntity = new MegaFamilyDevicesInfoPersistenceEntity();
            _tmpPersistenceEntity.maxDevices = _cursor.getInt(_cursorIndexOfMaxDevices);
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
          MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity _tmpAvailableDevices = null;
          // Looks the child up by this row's entity_id. For example, entity_id 7 with a child
          // whose parent_id is 7 gets that child; otherwise availableDevices stays null.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpAvailableDevices = _collectionavailableDevices.get(_tmpKey_1);
          }
          _result = new MegaFamilyDevicesInfoFull();
          _result.persistenceEntity = _tmpPersistenceEntity;
          _result.availableDevices = _tmpAvailableDevices;
        } else {
          _result = null;
        }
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

  // Fills the values of _map in place, keyed by parent id, with the child row whose parent_id
  // matches; keys with no match stay null.
  private void __fetchRelationshipmegafamilyDevicesInfoAvailableDevicesAsruFeatureMegafamilyStorageRepositoryDbEntitiesDevicesinfoMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity(
      @NonNull final LongSparseArray<MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // There are too many keys for one statement's bind parameters. The keys are copied into chunks
    // of MAX_BIND_PARAMETER_CNT, each chunk is fetched by a recursive call, and its filled values
    // are merged back. For example, with twice the limit plus 5 keys, two full chunks are fetched
    // inside the loop and the remaining 5 by the call after it.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map to keep within max bind arg limit
      androidx.collection.LongSparseArray<MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity> _tmpInnerMap = new androidx.collection.LongSparseArray<MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyDevicesInfoAvailableDevicesAsruFeatureMegafamilyStorageRepositoryDbEntitiesDevicesinfoMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity(_tmpInnerMap);
          // putAll overwrites the null placeholders in _map with whatever the chunk found; keys
          // still null in the chunk stay null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is fetched.
      if (_tmpIndex > 0) {
        __fetchRelationshipmegafamilyDevicesInfoAvailableDevicesAsruFeatureMegafamilyStorageRepositoryDbEntitiesDevicesinfoMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the hard-coded cursor indices used below.
    _stringBuilder.append("SELECT `parent_id`,`freeDevices`,`deviceCost`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_devices_info_available_devices` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so the placeholder count and the bind count both equal the map
    // size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order; LongSparseArray keeps them sorted, which makes no
    // difference to an IN test.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // Without a parent_id column no child can be matched, so all values stay null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the explicit SELECT list, so reordering that list requires changing these
      // constants.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfFreeDevices = 1;
      final int _cursorIndexOfDeviceCost = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent_id belong to no parent and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity _item_1 = new MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item_1.freeDevices = _cursor.getInt(_cursorIndexOfFreeDevices);
            if (_cursor.isNull(_cursorIndexOfDeviceCost)) {
              _item_1.deviceCost = null;
            } else {
              _item_1.deviceCost = _cursor.getString(_cursorIndexOfDeviceCost);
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
            // If several child rows share a parent_id, each put replaces the previous one, so the
            // last row the cursor returns wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closed on every exit, including the early return when parent_id is missing.
      _cursor.close();
    }
  }

  // Empty list, meaning none of the bound columns here need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
