/*
 * Stores and reads Room-backed data for the ServicesCurrentDao contract, across three tables: a
 * header row per msisdn in services_current, its services in service_current, and their important
 * items in service_current_important. Writes use insert adapters and shared statements, each run
 * in its own transaction. A read finds the services_current row for an msisdn, then attaches
 * service_current rows whose parent_id equals that row's entity_id, then attaches
 * service_current_important rows whose parent_id equals each service's entity_id. The Flowable
 * read runs the same query again whenever any of the three tables changes.
 */
package ru.quararo.services.storage.repository.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.quararo.services.storage.repository.db.entities.current.ServiceCurrentImportantPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.ServiceCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.ServicesCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.relations.ServiceCurrentFull;
import ru.quararo.services.storage.repository.db.entities.current.relations.ServicesCurrentFull;

/**
 * The class holds no mutable state of its own beyond the reusable statements below, and every
 * public method works through the single RoomDatabase passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicesCurrentDao_Impl extends ServicesCurrentDao {
  // Supplies transactions, queries and invalidation tracking for every method; all adapters and
  // shared statements below are bound to this same instance.
  private final RoomDatabase __db;

  // Writes header rows, replacing any row that conflicts on a unique constraint instead of
  // failing.
  private final EntityInsertionAdapter<ServicesCurrentPersistenceEntity> __insertionAdapterOfServicesCurrentPersistenceEntity;

  // Writes one service row, including its labels list flattened to a single text column.
  private final EntityInsertionAdapter<ServiceCurrentPersistenceEntity> __insertionAdapterOfServiceCurrentPersistenceEntity;

  // Writes important-item rows, one statement execution per list element.
  private final EntityInsertionAdapter<ServiceCurrentImportantPersistenceEntity> __insertionAdapterOfServiceCurrentImportantPersistenceEntity;

  // Reused delete statement; callers must acquire it, bind the msisdn and release it after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteServicesCurrent;

  // Reused update statement that zeroes the cache timing columns for one msisdn.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Builds the adapters and statements once here, so the SQL text of each is created only when
  // first needed and reused across calls.
  public ServicesCurrentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServicesCurrentPersistenceEntity = new EntityInsertionAdapter<ServicesCurrentPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL, so an entity that has no id yet is
        // written with a NULL key rather than the literal value 0.
        return "INSERT OR REPLACE INTO `services_current` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesCurrentPersistenceEntity value) {
        // Binding order must match the column list in createQuery: entityId is slot 1, msisdn slot
        // 2, and so on up to cachedAt in slot 5.
        stmt.bindLong(1, value.entityId);
        // msisdn is a boxed value and may be null, so it is bound as SQL NULL instead of unboxed,
        // which would throw.
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are bound directly, so they are primitives and never
        // null here.
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
      }
    };
    this.__insertionAdapterOfServiceCurrentPersistenceEntity = new EntityInsertionAdapter<ServiceCurrentPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen slots; entity_id is slot 11, and, as for the header table, an id of 0 is stored
        // as NULL through nullif.
        return "INSERT OR REPLACE INTO `service_current` (`parent_id`,`orderNumber`,`isFree`,`blocked`,`imagePreviewUrl`,`serviceId`,`serviceName`,`partnerLogoUrl`,`previewDescription`,`labels`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCurrentPersistenceEntity value) {
        // parentId links this service to the entity_id of its services_current row; the loaders
        // group services by this value.
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        final int _tmp;
        // Booleans are stored as 1 or 0; the reader maps any nonzero integer back to true.
        _tmp = value.isFree ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.blocked ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.imagePreviewUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imagePreviewUrl);
        }
        if (value.serviceId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.serviceId);
        }
        if (value.serviceName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.serviceName);
        }
        if (value.partnerLogoUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.partnerLogoUrl);
        }
        if (value.previewDescription == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.previewDescription);
        }
        final String _tmp_2;
        // The labels list is turned into one string by Converters; a null result is stored as SQL
        // NULL.
        _tmp_2 = Converters.listToString(value.labels);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // Slot 11 receives the id that nullif compares against 0.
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
    this.__insertionAdapterOfServiceCurrentImportantPersistenceEntity = new EntityInsertionAdapter<ServiceCurrentImportantPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve slots; parent_id holds the entity_id of the owning service_current row, which is
        // the key fetchServiceCurrentImportantRelations matches on.
        return "INSERT OR REPLACE INTO `service_current_important` (`parent_id`,`orderNumber`,`imageUrl`,`title`,`subtitle`,`contentColorCode`,`backgroundColorCode`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCurrentImportantPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.imageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageUrl);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subtitle);
        }
        if (value.contentColorCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.contentColorCode);
        }
        if (value.backgroundColorCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.backgroundColorCode);
        }
        stmt.bindLong(8, value.entityId);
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
    this.__preparedStmtOfDeleteServicesCurrent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the header row for this msisdn; child rows in the other two tables are not
        // named in this statement.
        final String _query = "DELETE FROM services_current WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets both maxAge and revalidate to 0 for the msisdn and leaves cachedAt as it is.
        final String _query = "UPDATE services_current SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one header row in a transaction and returns the row id that SQLite reports
  // for the insert.
  @Override
  public long saveServicesCurrent(final ServicesCurrentPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the written row, which callers can use as
      // parentId for service rows.
      long _result = __insertionAdapterOfServicesCurrentPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so a failure on any element rolls back every
  // element of the list.
  @Override
  public void saveImportant(final List<ServiceCurrentImportantPersistenceEntity> importantList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn with the same compiled statement; an empty list
      // writes nothing.
      __insertionAdapterOfServiceCurrentImportantPersistenceEntity.insert(importantList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces a single service row and returns its row id, which becomes the parentId of
  // its important items.
  @Override
  public long saveService(final ServiceCurrentPersistenceEntity services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfServiceCurrentPersistenceEntity.insertAndReturnId(services);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent class's body inside one transaction, so all its database writes commit
  // together or none do.
  @Override
  public void updateServicesCurrent(final ServicesCurrentPersistenceEntity dbEntity) {
    __db.beginTransaction();
    try {
      // If the parent body throws, setTransactionSuccessful is skipped and endTransaction rolls
      // the work back.
      super.updateServicesCurrent(dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the services_current row for one msisdn within a transaction.
  @Override
  public void deleteServicesCurrent(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be handed back with release once
    // this call is done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServicesCurrent.acquire();
    int _argIndex = 1;
    // The only placeholder is the msisdn in the WHERE clause.
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the statement can be reused by
      // the next call.
      __preparedStmtOfDeleteServicesCurrent.release(_stmt);
    }
  }

  // Marks the cached header for an msisdn as stale by zeroing its maxAge and revalidate.
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    // Binds the msisdn to the WHERE clause; a msisdn with no row updates nothing and does not
    // fail.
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

  // Loads the header row for an msisdn with all nested services and important items, or returns
  // null when no row matches.
  @Override
  public ServicesCurrentFull loadServicesCurrentFull(final long msisdn) {
    final String _sql = "SELECT * FROM services_current WHERE msisdn = ?";
    // Acquires a pooled query object with room for one argument; it is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query and both relation lookups run in one transaction, so the header and its children
      // are read from a consistent state.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Maps each header entity_id to the list that will receive its service rows.
        final LongSparseArray<ArrayList<ServiceCurrentFull>> _collectionServicesList = new LongSparseArray<ArrayList<ServiceCurrentFull>>();
        // First pass over the cursor only collects distinct non-null entity_ids as keys; rows with
        // a NULL entity_id get no list.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            if (_collectionServicesList.get(_tmpKey) == null) {
              _collectionServicesList.put(_tmpKey, new ArrayList<ServiceCurrentFull>());
            }
          }
        }
        // Rewinds to before the first row so the cursor can be read again after the children are
        // loaded.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place; the lists are later pulled out by key, so this call
        // must come before the second pass.
        fetchServiceCurrentFullRelations(_collectionServicesList);
        final ServicesCurrentFull _result;
        // Only the first matching row is turned into a result; any further rows for the same
        // msisdn are ignored.
        if(_cursor.moveToFirst()) {
          final ServicesCurrentPersistenceEntity _tmpServices;
          // When all five columns are NULL the header entity is left null, while the result object
          // is still created below.
          if (_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpServices = null;
          } else {
            _tmpServices = new ServicesCurrentPersistenceEntity();
            // A NULL entityId here is read by getLong as 0, since the row is kept as long as any
            // other column is non-null.
            _tmpServices.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpServices.msisdn = null;
            } else {
              _tmpServices.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpServices.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpServices.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpServices.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          // Looks up the children collected for this row's entity_id; for example entity_id 7 gets
          // the list filled with services whose parent_id is 7.
          ArrayList<ServiceCurrentFull> _tmpServicesList = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpServicesList = _collectionServicesList.get(_tmpKey_1);
          }
          // A header with no matching services still gets an empty list, never null.
          if (_tmpServicesList == null) {
            _tmpServicesList = new ArrayList<ServiceCurrentFull>();
          }
          _result = new ServicesCurrentFull();
          _result.services = _tmpServices;
          _result.servicesList = _tmpServicesList;
        } else {
          // No row for the msisdn means the whole result is null rather than an empty wrapper.
          _result = null;
        }
        // Marks the read-only transaction as successful so that endTransaction commits instead of
        // rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the pooled query object so later calls can reuse it.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same read as loadServicesCurrentFull, delivered as a Flowable that emits a fresh result each
  // time any of the three tables changes.
  @Override
  public Flowable<ServicesCurrentFull> loadServicesCurrentFullObs(final long msisdn) {
    final String _sql = "SELECT * FROM services_current WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // The table list covers both child tables as well as the header, so a change to a service or
    // an important item alone also triggers a new emission.
    return RxRoom.createFlowable(__db, true, new String[]{"service_current_important","service_current","services_current"}, new Callable<ServicesCurrentFull>() {
      @Override
      public ServicesCurrentFull call() throws Exception {
        // Each emission runs its own transaction around the query and the two relation lookups.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<ArrayList<ServiceCurrentFull>> _collectionServicesList = new LongSparseArray<ArrayList<ServiceCurrentFull>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                if (_collectionServicesList.get(_tmpKey) == null) {
                  _collectionServicesList.put(_tmpKey, new ArrayList<ServiceCurrentFull>());
                }
              }
            }
            // Rewinds for the second pass, as in the blocking variant.
            _cursor.moveToPosition(-1);
            fetchServiceCurrentFullRelations(_collectionServicesList);
            final ServicesCurrentFull _result;
            if(_cursor.moveToFirst()) {
              final ServicesCurrentPersistenceEntity _tmpServices;
              if (_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
                _tmpServices = null;
              } else {
                _tmpServices = new ServicesCurrentPersistenceEntity();
                _tmpServices.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpServices.msisdn = null;
                } else {
                  _tmpServices.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpServices.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpServices.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpServices.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              }
              ArrayList<ServiceCurrentFull> _tmpServicesList = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpServicesList = _collectionServicesList.get(_tmpKey_1);
              }
              if (_tmpServicesList == null) {
                _tmpServicesList = new ArrayList<ServiceCurrentFull>();
              }
              _result = new ServicesCurrentFull();
              _result.services = _tmpServices;
              _result.servicesList = _tmpServicesList;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query object is kept for every re-run of call and is given back to the pool only
        // when this callable is finalized.
        _statement.release();
      }
    });
  }

  // Fills each list in _map with the service_current rows whose parent_id equals that list's key,
  // each paired with its important items.
  private void fetchServiceCurrentFullRelations(
      final LongSparseArray<ArrayList<ServiceCurrentFull>> _map) {
    // With no keys there is nothing to query, and an IN () clause with no placeholders is avoided.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT and calls itself for each;
      // for a limit N and 2N+5 keys it makes calls with N, N and 5 keys.
      LongSparseArray<ArrayList<ServiceCurrentFull>> _tmpInnerMap = new LongSparseArray<ArrayList<ServiceCurrentFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows added in the recursive call land
        // in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and replaced by a new empty one before the loop
        // continues.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchServiceCurrentFullRelations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ServiceCurrentFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial chunk; when the key count is an exact multiple of the limit
      // nothing is left here.
      if (_tmpIndex > 0) {
        fetchServiceCurrentFullRelations(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN clause with one placeholder per key, for example 3 keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`isFree`,`blocked`,`imagePreviewUrl`,`serviceId`,`serviceName`,`partnerLogoUrl`,`previewDescription`,`labels`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `service_current` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes the comma-separated question marks for _inputSize slots.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list takes arguments, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in _map's own index order, matching the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This statement is not released in this method.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // parent_id tells which list each row belongs to; if the cursor lacks this column, the
      // method returns and the lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column positions are fixed because the SELECT names every column in this exact order.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfIsFree = 2;
      final int _cursorIndexOfBlocked = 3;
      final int _cursorIndexOfImagePreviewUrl = 4;
      final int _cursorIndexOfServiceId = 5;
      final int _cursorIndexOfServiceName = 6;
      final int _cursorIndexOfPartnerLogoUrl = 7;
      final int _cursorIndexOfPreviewDescription = 8;
      final int _cursorIndexOfLabels = 9;
      final int _cursorIndexOfEntityId = 10;
      final int _cursorIndexOfMsisdn = 11;
      final int _cursorIndexOfMaxAge = 12;
      final int _cursorIndexOfRevalidate = 13;
      final int _cursorIndexOfCachedAt = 14;
      // Maps each service entity_id to the list that will receive its important items.
      final LongSparseArray<ArrayList<ServiceCurrentImportantPersistenceEntity>> _collectionImportant = new LongSparseArray<ArrayList<ServiceCurrentImportantPersistenceEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionImportant.get(_tmpKey) == null) {
            _collectionImportant.put(_tmpKey, new ArrayList<ServiceCurrentImportantPersistenceEntity>());
          }
        }
      }
      // Rewinds so the same rows can be turned into entities after their important items are
      // loaded.
      _cursor.moveToPosition(-1);
      // Loads all important items for every collected service in one batched lookup before any
      // service object is built.
      fetchServiceCurrentImportantRelations(_collectionImportant);
      // Second pass builds one ServiceCurrentFull per row and appends it to the list for its
      // parent_id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Rows whose parent_id is not a requested key are skipped.
          final ArrayList<ServiceCurrentFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final ServiceCurrentPersistenceEntity _tmpService;
            // If all fifteen columns are NULL the service entity is null, but a ServiceCurrentFull
            // is still added with an empty important list.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfIsFree) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfImagePreviewUrl) && _cursor.isNull(_cursorIndexOfServiceId) && _cursor.isNull(_cursorIndexOfServiceName) && _cursor.isNull(_cursorIndexOfPartnerLogoUrl) && _cursor.isNull(_cursorIndexOfPreviewDescription) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpService = null;
            } else {
              _tmpService = new ServiceCurrentPersistenceEntity();
              // Nullable integer columns read with getLong or getInt become 0 when NULL.
              _tmpService.parentId = _cursor.getLong(_cursorIndexOfParentId);
              _tmpService.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsFree);
              // Any nonzero stored value reads as true, matching the 1/0 written by the insert
              // adapter.
              _tmpService.isFree = _tmp != 0;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
              _tmpService.blocked = _tmp_1 != 0;
              if (_cursor.isNull(_cursorIndexOfImagePreviewUrl)) {
                _tmpService.imagePreviewUrl = null;
              } else {
                _tmpService.imagePreviewUrl = _cursor.getString(_cursorIndexOfImagePreviewUrl);
              }
              if (_cursor.isNull(_cursorIndexOfServiceId)) {
                _tmpService.serviceId = null;
              } else {
                _tmpService.serviceId = _cursor.getString(_cursorIndexOfServiceId);
              }
              if (_cursor.isNull(_cursorIndexOfServiceName)) {
                _tmpService.serviceName = null;
              } else {
                _tmpService.serviceName = _cursor.getString(_cursorIndexOfServiceName);
              }
              if (_cursor.isNull(_cursorIndexOfPartnerLogoUrl)) {
                _tmpService.partnerLogoUrl = null;
              } else {
                _tmpService.partnerLogoUrl = _cursor.getString(_cursorIndexOfPartnerLogoUrl);
              }
              if (_cursor.isNull(_cursorIndexOfPreviewDescription)) {
                _tmpService.previewDescription = null;
              } else {
                _tmpService.previewDescription = _cursor.getString(_cursorIndexOfPreviewDescription);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLabels)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLabels);
              }
              // The stored labels text, or null, is handed to Converters.stringToList to rebuild
              // the list.
              _tmpService.labels = Converters.stringToList(_tmp_2);
              _tmpService.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpService.msisdn = null;
              } else {
                _tmpService.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpService.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpService.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpService.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // Takes the important items gathered for this service's entity_id, for example
            // entity_id 12 gets all important rows with parent_id 12.
            ArrayList<ServiceCurrentImportantPersistenceEntity> _tmpImportantCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpImportantCollection = _collectionImportant.get(_tmpKey_2);
            }
            if (_tmpImportantCollection == null) {
              _tmpImportantCollection = new ArrayList<ServiceCurrentImportantPersistenceEntity>();
            }
            // Adding to _tmpRelation changes the list owned by the caller's map, which is how the
            // results reach loadServicesCurrentFull.
            final ServiceCurrentFull _item_1 = new ServiceCurrentFull();
            _item_1.service = _tmpService;
            _item_1.important = _tmpImportantCollection;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the service_current_important rows whose parent_id equals that
  // list's key.
  private void fetchServiceCurrentImportantRelations(
      final LongSparseArray<ArrayList<ServiceCurrentImportantPersistenceEntity>> _map) {
    // With no keys, nothing is queried and the lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as fetchServiceCurrentFullRelations, so no single query binds more than
      // MAX_BIND_PARAMETER_CNT keys.
      LongSparseArray<ArrayList<ServiceCurrentImportantPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ServiceCurrentImportantPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchServiceCurrentImportantRelations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ServiceCurrentImportantPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchServiceCurrentImportantRelations(_tmpInnerMap);
      }
      return;
    }
    // One placeholder per service id, bound in _map's index order below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`imageUrl`,`title`,`subtitle`,`contentColorCode`,`backgroundColorCode`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `service_current_important` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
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
    // Unlike the service lookup, this query passes false for the third argument, since this lookup
    // has no further nested level to read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched to lists by parent_id; without that column the method returns without
      // adding anything.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order in the SELECT text.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfImageUrl = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfSubtitle = 4;
      final int _cursorIndexOfContentColorCode = 5;
      final int _cursorIndexOfBackgroundColorCode = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      // Items are appended in the order the cursor returns them; the query has no ORDER BY, so
      // orderNumber is read but not used for sorting.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose parent_id is not among the requested keys is ignored.
          final ArrayList<ServiceCurrentImportantPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ServiceCurrentImportantPersistenceEntity _item_1;
            // An important row is always turned into an entity, even if every column is NULL,
            // unlike a service row.
            _item_1 = new ServiceCurrentImportantPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _item_1.subtitle = null;
            } else {
              _item_1.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfContentColorCode)) {
              _item_1.contentColorCode = null;
            } else {
              _item_1.contentColorCode = _cursor.getString(_cursorIndexOfContentColorCode);
            }
            if (_cursor.isNull(_cursorIndexOfBackgroundColorCode)) {
              _item_1.backgroundColorCode = null;
            } else {
              _item_1.backgroundColorCode = _cursor.getString(_cursorIndexOfBackgroundColorCode);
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No converter instances are declared as required; Converters is called only through its static
  // methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
