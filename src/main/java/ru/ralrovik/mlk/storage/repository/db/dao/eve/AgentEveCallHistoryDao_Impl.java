/*
 * Stores and reads a cached call-history tree in a Room SQLite database: a top-level history row
 * for a client number held in the msisdn column, its setting rows, its option rows, and the call
 * rows of each option, where each child's parent_id holds its parent's entity_id. Saves run
 * through insertion adapters that replace any conflicting row, and each save runs in its own
 * transaction. Delete and cache reset reuse shared prepared statements bound to the client number.
 * Reading the full tree queries the history rows, collects their entity ids into sparse maps, and
 * fills those maps with batched IN queries for settings and options. The option loader repeats
 * this step one level down for calls.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.eve;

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

import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistorySettingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.relations.AgentEveCallHistoryFull;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.relations.AgentEveCallHistoryOptionFull;

/**
 * Concrete DAO for the history tables. Each public write or read opens its own transaction, and
 * every SQL text and bind order is fixed in this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AgentEveCallHistoryDao_Impl extends AgentEveCallHistoryDao {
  // Database handle. Every adapter, shared statement, query and transaction below runs against it.
  private final RoomDatabase __db;

  // Upserts top-level history rows. Its bind order must follow the column list in its INSERT text.
  private final EntityInsertionAdapter<AgentEveCallHistoryPersistenceEntity> __insertionAdapterOfAgentEveCallHistoryPersistenceEntity;

  // Upserts setting rows, each linked to a history row through parentId.
  private final EntityInsertionAdapter<AgentEveCallHistorySettingPersistenceEntity> __insertionAdapterOfAgentEveCallHistorySettingPersistenceEntity;

  // Upserts option rows, each linked to a history row through parentId.
  private final EntityInsertionAdapter<AgentEveCallHistoryOptionPersistenceEntity> __insertionAdapterOfAgentEveCallHistoryOptionPersistenceEntity;

  // Upserts call rows, each linked to an option row through parentId.
  private final EntityInsertionAdapter<AgentEveCallHistoryOptionCallPersistenceEntity> __insertionAdapterOfAgentEveCallHistoryOptionCallPersistenceEntity;

  // Reusable DELETE keyed by msisdn. Callers must acquire it and then release it after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCallHistory;

  // Reusable UPDATE that clears the cache lifetime columns of rows keyed by msisdn.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Only stores the database and sets up the adapters and statements here. No SQL runs until a DAO
  // method is called.
  public AgentEveCallHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgentEveCallHistoryPersistenceEntity = new EntityInsertionAdapter<AgentEveCallHistoryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes a row that clashes on a unique key and then inserts the new
        // one. nullif(?, 0) turns a bound entityId of 0 into NULL, so an entity whose id is still
        // 0 is never written with the literal key 0.
        return "INSERT OR REPLACE INTO `AgentEveCallHistoryPersistenceEntity` (`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgentEveCallHistoryPersistenceEntity value) {
        // Nullable text becomes an SQL NULL. Binding null with bindString would throw instead.
        if (value.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.title);
        }
        // Bound as a plain long. The SQL's nullif, not this code, maps 0 to NULL.
        stmt.bindLong(2, value.entityId);
        // msisdn is a boxed Long, so null is possible and is stored as NULL rather than unboxed.
        if (value.msisdn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives and are always bound. resetCacheTime
        // later sets the first two to 0.
        stmt.bindLong(4, value.maxAge);
        stmt.bindLong(5, value.revalidate);
        stmt.bindLong(6, value.cachedAt);
      }
    };
    this.__insertionAdapterOfAgentEveCallHistorySettingPersistenceEntity = new EntityInsertionAdapter<AgentEveCallHistorySettingPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same upsert rule as the history table. Placeholder 4, entity_id, is wrapped in nullif,
        // so an entityId of 0 is stored as NULL.
        return "INSERT OR REPLACE INTO `AgentEveCallHistorySettingPersistenceEntity` (`parent_id`,`title`,`optionId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveCallHistorySettingPersistenceEntity value) {
        // parentId is the entity_id of the owning history row. The settings fetcher groups rows by
        // this column.
        stmt.bindLong(1, value.parentId);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // optionId is stored as text and may be NULL.
        if (value.optionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.optionId);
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
    this.__insertionAdapterOfAgentEveCallHistoryOptionPersistenceEntity = new EntityInsertionAdapter<AgentEveCallHistoryOptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Option rows use the same layout as settings, except isActive replaces the title and
        // optionId columns.
        return "INSERT OR REPLACE INTO `AgentEveCallHistoryOptionPersistenceEntity` (`parent_id`,`optionLabel`,`isActive`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveCallHistoryOptionPersistenceEntity value) {
        // parentId links the option to its history row's entity_id and is the key the option
        // fetcher matches on.
        stmt.bindLong(1, value.parentId);
        if (value.optionLabel == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.optionLabel);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The option fetcher
        // reads any non-zero value back as true.
        _tmp = value.isActive ? 1 : 0;
        stmt.bindLong(3, _tmp);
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
    this.__insertionAdapterOfAgentEveCallHistoryOptionCallPersistenceEntity = new EntityInsertionAdapter<AgentEveCallHistoryOptionCallPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Call rows carry 13 columns. The nine own columns come first, then the shared entity_id,
        // msisdn, maxAge, revalidate and cachedAt block, which is why entity_id is at position 9.
        return "INSERT OR REPLACE INTO `AgentEveCallHistoryOptionCallPersistenceEntity` (`parent_id`,`imageUrl`,`callerMsisdn`,`lastReplyDate`,`botImageUrl`,`newCallsCount`,`callCategory`,`callCategoryId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveCallHistoryOptionCallPersistenceEntity value) {
        // parentId here is the entity_id of the owning option row, not of the history row.
        stmt.bindLong(1, value.parentId);
        if (value.imageUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageUrl);
        }
        if (value.callerMsisdn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.callerMsisdn);
        }
        // lastReplyDate is kept as text exactly as given. No date parsing happens here.
        if (value.lastReplyDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastReplyDate);
        }
        if (value.botImageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.botImageUrl);
        }
        // newCallsCount and callCategoryId are primitives and are always bound. They are read back
        // with getInt.
        stmt.bindLong(6, value.newCallsCount);
        if (value.callCategory == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.callCategory);
        }
        stmt.bindLong(8, value.callCategoryId);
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
    this.__preparedStmtOfDeleteCallHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on msisdn only, so every history row for that number is removed. This statement
        // itself deletes no child rows.
        final String _query = "DELETE FROM AgentEveCallHistoryPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps cachedAt and sets maxAge and revalidate to 0 for every history row of the number.
        // The cache lifetime values of those rows become zero without dropping their data.
        final String _query = "UPDATE AgentEveCallHistoryPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveCallHistory(final AgentEveCallHistoryPersistenceEntity e) {
    // Room check that guards the blocking transaction below. It is called before the transaction
    // begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. Callers can use it as the new history's
      // entity_id when building child rows.
      final long _result = __insertionAdapterOfAgentEveCallHistoryPersistenceEntity.insertAndReturnId(e);
      // Marks the transaction to commit. If the insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSetting(final List<AgentEveCallHistorySettingPersistenceEntity> settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction. A failure on any element rolls back all
      // elements of the call.
      __insertionAdapterOfAgentEveCallHistorySettingPersistenceEntity.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveOption(final AgentEveCallHistoryOptionPersistenceEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the option. It can serve as parentId for that option's call rows.
      final long _result = __insertionAdapterOfAgentEveCallHistoryOptionPersistenceEntity.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCalls(final List<AgentEveCallHistoryOptionCallPersistenceEntity> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as saveSetting: the list commits only if every row inserts.
      __insertionAdapterOfAgentEveCallHistoryOptionCallPersistenceEntity.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IAgentEveCallHistoryPersistenceEntity loadAgentEveCallHistory(final long clientId) {
    // Wraps the superclass logic in a transaction, so its reads and any writes commit together or
    // roll back together on an exception.
    __db.beginTransaction();
    try {
      // The actual loading rule lives in the superclass. This override adds only the transaction
      // boundary.
      final IAgentEveCallHistoryPersistenceEntity _result = super.loadAgentEveCallHistory(clientId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCallHistory(final AgentEveCallHistoryPersistenceEntity entity) {
    // Same wrapping as loadAgentEveCallHistory: superclass changes commit only when it returns
    // normally.
    __db.beginTransaction();
    try {
      super.updateCallHistory(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCallHistory(final long clientId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for exclusive use. The finally block must release it, or later
    // calls could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallHistory.acquire();
    int _argIndex = 1;
    // clientId is compared with the msisdn column, not with entity_id.
    _stmt.bindLong(_argIndex, clientId);
    __db.beginTransaction();
    try {
      // Runs the DELETE. Deleting zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, on both the success and the failure path.
      __preparedStmtOfDeleteCallHistory.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(final long clientId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind and release pattern as deleteCallHistory, using the reset statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, clientId);
    __db.beginTransaction();
    try {
      // Runs the UPDATE. A number with no history rows simply updates nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public AgentEveCallHistoryFull loadAgentEveCallHistoryFull(final long clientId) {
    // Selects every history row for the number. Only the first row returned is turned into the
    // result, but child lists are fetched for all of them.
    final String _sql = "SELECT * FROM AgentEveCallHistoryPersistenceEntity WHERE msisdn = ?";
    // Pooled query object with one bind slot. It is given back through release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    // The parent query and all relation queries run inside one transaction, so the tree is read
    // from one consistent state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Throws if a column is missing, because the history row cannot be built without it.
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Both maps are keyed by history entity_id. The fetchers fill their lists in place, so the
        // lists stored here are the same objects later placed into the result.
        final LongSparseArray<ArrayList<AgentEveCallHistoryOptionFull>> _collectionOptions = new LongSparseArray<ArrayList<AgentEveCallHistoryOptionFull>>();
        final LongSparseArray<ArrayList<AgentEveCallHistorySettingPersistenceEntity>> _collectionSettings = new LongSparseArray<ArrayList<AgentEveCallHistorySettingPersistenceEntity>>();
        // First pass: registers an empty list for each non-null entity_id. Example: rows with ids
        // 10 and 11 give both maps the keys 10 and 11, and a repeated id reuses its existing list.
        while (_cursor.moveToNext()) {
          long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<AgentEveCallHistoryOptionFull> _tmpOptionsCollection = _collectionOptions.get(_tmpKey);
            if (_tmpOptionsCollection == null) {
              _tmpOptionsCollection = new ArrayList<AgentEveCallHistoryOptionFull>();
              _collectionOptions.put(_tmpKey, _tmpOptionsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<AgentEveCallHistorySettingPersistenceEntity> _tmpSettingsCollection = _collectionSettings.get(_tmpKey);
            if (_tmpSettingsCollection == null) {
              _tmpSettingsCollection = new ArrayList<AgentEveCallHistorySettingPersistenceEntity>();
              _collectionSettings.put(_tmpKey, _tmpSettingsCollection);
            }
          }
        }
        // Rewinds to before the first row so the cursor can be walked again after the relation
        // queries.
        _cursor.moveToPosition(-1);
        // Fills the option lists, including each option's calls, before the result is built. Each
        // list must be complete when it is attached below.
        __fetchRelationshipAgentEveCallHistoryOptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryRelationsAgentEveCallHistoryOptionFull(_collectionOptions);
        __fetchRelationshipAgentEveCallHistorySettingPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryAgentEveCallHistorySettingPersistenceEntity(_collectionSettings);
        final AgentEveCallHistoryFull _result;
        // Only the first cursor row is used. With no matching history the method returns null, not
        // an empty object.
        if (_cursor.moveToFirst()) {
          final AgentEveCallHistoryPersistenceEntity _tmpPersistenceEntity;
          // The entity is null only when every column is NULL. With at least one non-null column
          // an object is built.
          if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpPersistenceEntity = new AgentEveCallHistoryPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPersistenceEntity.title = null;
            } else {
              _tmpPersistenceEntity.title = _cursor.getString(_cursorIndexOfTitle);
            }
            // Read as a primitive. A NULL entity_id here is not mapped to a separate value.
            _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            // msisdn stays boxed, so NULL comes back as null, matching how it was bound on insert.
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
          final ArrayList<AgentEveCallHistoryOptionFull> _tmpOptionsCollection_1;
          // Looks up the list collected for this row's id. A NULL id skips the lookup.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpOptionsCollection_1 = _collectionOptions.get(_tmpKey_1);
          } else {
            _tmpOptionsCollection_1 = null;
          }
          final ArrayList<AgentEveCallHistoryOptionFull> _tmpOptionsCollection_2;
          // Falls back to a new empty list, so options is never null when a result is returned.
          if (_tmpOptionsCollection_1 != null) {
            _tmpOptionsCollection_2 = _tmpOptionsCollection_1;
          } else {
            _tmpOptionsCollection_2 = new ArrayList<AgentEveCallHistoryOptionFull>();
          }
          final ArrayList<AgentEveCallHistorySettingPersistenceEntity> _tmpSettingsCollection_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpSettingsCollection_1 = _collectionSettings.get(_tmpKey_2);
          } else {
            _tmpSettingsCollection_1 = null;
          }
          final ArrayList<AgentEveCallHistorySettingPersistenceEntity> _tmpSettingsCollection_2;
          // Same fallback for settings: an empty list rather than null.
          if (_tmpSettingsCollection_1 != null) {
            _tmpSettingsCollection_2 = _tmpSettingsCollection_1;
          } else {
            _tmpSettingsCollection_2 = new ArrayList<AgentEveCallHistorySettingPersistenceEntity>();
          }
          _result = new AgentEveCallHistoryFull();
          _result.persistenceEntity = _tmpPersistenceEntity;
          _result.options = _tmpOptionsCollection_2;
          _result.settings = _tmpSettingsCollection_2;
        } else {
          _result = null;
        }
        // Committed only after the result is built. A throw anywhere above rolls back and skips
        // the return.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and releases the pooled query even when mapping throws. endTransaction
        // then runs in the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads option rows whose parent_id is a key of _map, attaches their call lists, and appends
  // each option to the list under its parent key. It returns nothing, because the lists in _map
  // are filled in place.
  private void __fetchRelationshipAgentEveCallHistoryOptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryRelationsAgentEveCallHistoryOptionFull(
      final LongSparseArray<ArrayList<AgentEveCallHistoryOptionFull>> _map) {
    // No keys means no query, and the caller's lists stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys and their list references into sub-maps of at most the bind limit. Example:
      // with a limit of N and 2N+1 keys, the recursive calls get N, N and then 1 key, and all of
      // them write into the caller's original lists.
      LongSparseArray<ArrayList<AgentEveCallHistoryOptionFull>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveCallHistoryOptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once, and a fresh sub-map starts the next chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAgentEveCallHistoryOptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryRelationsAgentEveCallHistoryOptionFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveCallHistoryOptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the partial last chunk, if any. The early return skips the single-query path.
      if (_tmpIndex > 0) {
        __fetchRelationshipAgentEveCallHistoryOptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryRelationsAgentEveCallHistoryOptionFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one IN clause with a "?" per key. The column order here fixes the indexes used below.
    _stringBuilder.append("SELECT `parent_id`,`optionLabel`,`isActive`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `AgentEveCallHistoryOptionPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in sparse-array order. Argument positions are 1-based.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the cursor has no parent_id column, the method returns and every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that must match the SELECT column list above.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOptionLabel = 1;
      final int _cursorIndexOfIsActive = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      // First pass collects option ids so their calls can be loaded in one go
      final LongSparseArray<ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity>> _collectionCalls = new LongSparseArray<ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity>>();
      // Registers an empty call list per non-null option entity_id. Options that share an id share
      // one list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity> _tmpCallsCollection = _collectionCalls.get(_tmpKey);
          if (_tmpCallsCollection == null) {
            _tmpCallsCollection = new ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity>();
            _collectionCalls.put(_tmpKey, _tmpCallsCollection);
          }
        }
      }
      // Rewinds so the second pass can read the option rows again.
      _cursor.moveToPosition(-1);
      // Calls must be loaded before the options are built, so each option receives its complete
      // call list.
      __fetchRelationshipAgentEveCallHistoryOptionCallPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryAgentEveCallHistoryOptionCallPersistenceEntity(_collectionCalls);
      // Second pass: turns each row into an option and appends it to the list of its parent
      // history id.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row is attached only when its parent_id is a key of this map. Other rows are
          // skipped.
          final ArrayList<AgentEveCallHistoryOptionFull> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AgentEveCallHistoryOptionPersistenceEntity _tmpPersistenceEntity;
            // The option entity is null only when all eight columns are NULL. Otherwise a full
            // entity is built.
            if (! (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfOptionLabel) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpPersistenceEntity = new AgentEveCallHistoryOptionPersistenceEntity();
              _tmpPersistenceEntity.parentId = _cursor.getLong(_cursorIndexOfParentId);
              if (_cursor.isNull(_cursorIndexOfOptionLabel)) {
                _tmpPersistenceEntity.optionLabel = null;
              } else {
                _tmpPersistenceEntity.optionLabel = _cursor.getString(_cursorIndexOfOptionLabel);
              }
              final int _tmp;
              // Reverses the 1 or 0 encoding used on insert: any non-zero value means true.
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpPersistenceEntity.isActive = _tmp != 0;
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
            final ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity> _tmpCallsCollection;
            // A NULL entity_id gets no lookup and ends up with the empty list created below.
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpCallsCollection = _collectionCalls.get(_tmpKey_1);
            } else {
              _tmpCallsCollection = null;
            }
            final ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity> _tmpCallsCollection_1;
            // Falls back to a new empty list, so calls is never null on a built option.
            if (_tmpCallsCollection != null) {
              _tmpCallsCollection_1 = _tmpCallsCollection;
            } else {
              _tmpCallsCollection_1 = new ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity>();
            }
            final AgentEveCallHistoryOptionFull _item_1 = new AgentEveCallHistoryOptionFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.calls = _tmpCallsCollection_1;
            // Appends to the caller's list. Repeated calls on the same map would add duplicates.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads call rows whose parent_id is a key of _map, which are option entity_ids, and appends
  // each to the matching list. It follows the same chunking rule as the option fetcher.
  private void __fetchRelationshipAgentEveCallHistoryOptionCallPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryAgentEveCallHistoryOptionCallPersistenceEntity(
      final LongSparseArray<ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity>> _map) {
    // No option ids means no query.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits more keys than the bind limit into chunks that share the original list objects.
      LongSparseArray<ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAgentEveCallHistoryOptionCallPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryAgentEveCallHistoryOptionCallPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends any partial last chunk before returning.
      if (_tmpIndex > 0) {
        __fetchRelationshipAgentEveCallHistoryOptionCallPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryAgentEveCallHistoryOptionCallPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per option id. The 13 columns fix the positions used below.
    _stringBuilder.append("SELECT `parent_id`,`imageUrl`,`callerMsisdn`,`lastReplyDate`,`botImageUrl`,`newCallsCount`,`callCategory`,`callCategoryId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `AgentEveCallHistoryOptionCallPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // With no parent_id column, no calls are attached.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: own columns 0 to 7, then the shared block from 8 to 12.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfImageUrl = 1;
      final int _cursorIndexOfCallerMsisdn = 2;
      final int _cursorIndexOfLastReplyDate = 3;
      final int _cursorIndexOfBotImageUrl = 4;
      final int _cursorIndexOfNewCallsCount = 5;
      final int _cursorIndexOfCallCategory = 6;
      final int _cursorIndexOfCallCategoryId = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      // Single pass: calls have no further children, so no second query is needed.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose parent_id is not a requested option id are ignored.
          final ArrayList<AgentEveCallHistoryOptionCallPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            // Unlike option and history rows, a call row always yields an object, even if all its
            // columns are NULL.
            final AgentEveCallHistoryOptionCallPersistenceEntity _item_1 = new AgentEveCallHistoryOptionCallPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCallerMsisdn)) {
              _item_1.callerMsisdn = null;
            } else {
              _item_1.callerMsisdn = _cursor.getString(_cursorIndexOfCallerMsisdn);
            }
            if (_cursor.isNull(_cursorIndexOfLastReplyDate)) {
              _item_1.lastReplyDate = null;
            } else {
              _item_1.lastReplyDate = _cursor.getString(_cursorIndexOfLastReplyDate);
            }
            if (_cursor.isNull(_cursorIndexOfBotImageUrl)) {
              _item_1.botImageUrl = null;
            } else {
              _item_1.botImageUrl = _cursor.getString(_cursorIndexOfBotImageUrl);
            }
            // Stored with bindLong but read with getInt. Values outside the int range would not
            // survive the round trip.
            _item_1.newCallsCount = _cursor.getInt(_cursorIndexOfNewCallsCount);
            if (_cursor.isNull(_cursorIndexOfCallCategory)) {
              _item_1.callCategory = null;
            } else {
              _item_1.callCategory = _cursor.getString(_cursorIndexOfCallCategory);
            }
            // Same int read as newCallsCount, for the category id.
            _item_1.callCategoryId = _cursor.getInt(_cursorIndexOfCallCategoryId);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Appends to the option's list in the order the cursor returns rows. No ordering is
            // applied.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads setting rows whose parent_id is a history entity_id in _map and appends each to the
  // matching list.
  private void __fetchRelationshipAgentEveCallHistorySettingPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryAgentEveCallHistorySettingPersistenceEntity(
      final LongSparseArray<ArrayList<AgentEveCallHistorySettingPersistenceEntity>> _map) {
    // An empty map means no query, so settings stay empty lists.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks keys above the bind limit, and each chunk writes into the caller's lists.
      LongSparseArray<ArrayList<AgentEveCallHistorySettingPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveCallHistorySettingPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAgentEveCallHistorySettingPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryAgentEveCallHistorySettingPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveCallHistorySettingPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder chunk, then returns without running the single query.
      if (_tmpIndex > 0) {
        __fetchRelationshipAgentEveCallHistorySettingPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesEveHistoryAgentEveCallHistorySettingPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // IN query over history ids. Its column order matches the fixed indexes below.
    _stringBuilder.append("SELECT `parent_id`,`title`,`optionId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `AgentEveCallHistorySettingPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one argument per history id.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the parent_id column is absent, no settings are attached.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list order.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfOptionId = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      // Each row whose parent_id is a non-null requested key becomes one setting in that parent's
      // list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AgentEveCallHistorySettingPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            // Like call rows, a setting object is always built for a matched row, without the
            // all-NULL check.
            final AgentEveCallHistorySettingPersistenceEntity _item_1 = new AgentEveCallHistorySettingPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            // optionId is text and may be NULL.
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _item_1.optionId = null;
            } else {
              _item_1.optionId = _cursor.getString(_cursorIndexOfOptionId);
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

  // This DAO needs no type converters: it uses only strings, longs, ints and the boolean encoded
  // as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
