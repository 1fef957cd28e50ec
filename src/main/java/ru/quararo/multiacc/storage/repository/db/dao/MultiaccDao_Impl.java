/*
 * Stores and reads a multi-account cache in SQLite through Room. The data forms a tree: one
 * summary table whose rows are parents of "original" and "current" rows, which are in turn parents
 * of slave rows, and for current rows also of master rows; at every level a child's parent_id
 * equals its parent's entity_id. Writes go through per-table INSERT OR REPLACE adapters and two
 * shared statements on the summary table, each in its own transaction. Reads take the first
 * summary row and fill the tree level by level with batched IN queries inside one transaction, so
 * every level sees the same data. The Flowable variant reruns that load whenever any of the six
 * tables changes.
 */
package ru.quararo.multiacc.storage.repository.db.dao;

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

import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentMasterPersistenceEntity;
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentPersistenceEntity;
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentSlavePersistenceEntity;
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalPersistenceEntity;
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalSlavePersistenceEntity;
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccSummaryPersistenceEntity;
import ru.quararo.multiacc.storage.repository.db.entities.relations.MultiAccountCurrentFull;
import ru.quararo.multiacc.storage.repository.db.entities.relations.MultiAccountOriginalFull;
import ru.quararo.multiacc.storage.repository.db.entities.relations.MultiAccountSummaryFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MultiaccDao_Impl implements MultiaccDao {
  // Database that every adapter, shared statement and query here is bound to; its
  // beginTransaction/setTransactionSuccessful/endTransaction calls wrap each operation.
  private final RoomDatabase __db;

  // Writes summary rows; the five adapters below follow the same shape for their own tables and
  // differ only in which columns they bind.
  private final EntityInsertionAdapter<MultiaccSummaryPersistenceEntity> __insertionAdapterOfMultiaccSummaryPersistenceEntity;

  private final EntityInsertionAdapter<MultiaccOriginalPersistenceEntity> __insertionAdapterOfMultiaccOriginalPersistenceEntity;

  private final EntityInsertionAdapter<MultiaccCurrentPersistenceEntity> __insertionAdapterOfMultiaccCurrentPersistenceEntity;

  // Slave adapters bind one column more than the original, current and master adapters (name), so
  // their statements take eight placeholders instead of seven.
  private final EntityInsertionAdapter<MultiaccOriginalSlavePersistenceEntity> __insertionAdapterOfMultiaccOriginalSlavePersistenceEntity;

  private final EntityInsertionAdapter<MultiaccCurrentMasterPersistenceEntity> __insertionAdapterOfMultiaccCurrentMasterPersistenceEntity;

  private final EntityInsertionAdapter<MultiaccCurrentSlavePersistenceEntity> __insertionAdapterOfMultiaccCurrentSlavePersistenceEntity;

  // Compiled UPDATE for resetCacheTime; it is acquired before each use and released after, so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only builds the adapters and statements; no SQL runs until a save, reset or clear method uses
  // one of them.
  public MultiaccDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMultiaccSummaryPersistenceEntity = new EntityInsertionAdapter<MultiaccSummaryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound entityId of 0 into NULL, so 0 itself is never written as the
        // key. For example, entityId 0 is stored as NULL, while entityId 42 is stored as 42. Under
        // OR REPLACE, a row that conflicts with an existing one on a unique key replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `multiacc_summary` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiaccSummaryPersistenceEntity value) {
        // Bind indices are 1-based and must follow the column order in the INSERT text above;
        // entityId fills the nullif placeholder, so a 0 here reaches the table as NULL.
        stmt.bindLong(1, value.entityId);
        // msisdn is a boxed Long, so a null value must be bound as SQL NULL; passing it to
        // bindLong would unbox it and throw NullPointerException.
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are bound directly as numbers, with no null branch.
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMultiaccOriginalPersistenceEntity = new EntityInsertionAdapter<MultiaccOriginalPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // parent_id is bound as a plain value, not through nullif, so a 0 parent is stored as 0.
        // It is the column the loads match against the parent's entity_id.
        return "INSERT OR REPLACE INTO `multiacc_original` (`parent_id`,`number`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiaccOriginalPersistenceEntity value) {
        // Index 1 is parent_id, index 2 number and index 3 the nullif'd entity_id; the order must
        // stay aligned with the column list of the INSERT.
        stmt.bindLong(1, value.getParentId());
        // number is a nullable String, so it gets its own NULL branch, like msisdn.
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        stmt.bindLong(3, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.msisdn);
        }
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMultiaccCurrentPersistenceEntity = new EntityInsertionAdapter<MultiaccCurrentPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Current rows use the same seven-column layout and bind order as original rows, but go
        // into their own table.
        return "INSERT OR REPLACE INTO `multiacc_current` (`parent_id`,`number`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiaccCurrentPersistenceEntity value) {
        // Same binding sequence as the original adapter: parent_id, number, entity_id through
        // nullif, then msisdn and the three cache numbers.
        stmt.bindLong(1, value.getParentId());
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        stmt.bindLong(3, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.msisdn);
        }
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMultiaccOriginalSlavePersistenceEntity = new EntityInsertionAdapter<MultiaccOriginalSlavePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The name column shifts entity_id to the fourth placeholder, so the bind indices below
        // run one higher than in the seven-column adapters.
        return "INSERT OR REPLACE INTO `multiacc_original_slaves` (`parent_id`,`number`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiaccOriginalSlavePersistenceEntity value) {
        stmt.bindLong(1, value.getParentId());
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        // name is nullable and is bound as SQL NULL when absent.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // entityId is placeholder 4 here, the one wrapped in nullif, so 0 is again stored as NULL.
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
    this.__insertionAdapterOfMultiaccCurrentMasterPersistenceEntity = new EntityInsertionAdapter<MultiaccCurrentMasterPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Master rows have the same seven columns as original and current rows; only the target
        // table differs.
        return "INSERT OR REPLACE INTO `multiacc_current_masters` (`parent_id`,`number`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiaccCurrentMasterPersistenceEntity value) {
        stmt.bindLong(1, value.getParentId());
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        stmt.bindLong(3, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.msisdn);
        }
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMultiaccCurrentSlavePersistenceEntity = new EntityInsertionAdapter<MultiaccCurrentSlavePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Current slave rows mirror original slave rows column for column, including the extra
        // name at index 3.
        return "INSERT OR REPLACE INTO `multiacc_current_slaves` (`parent_id`,`number`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiaccCurrentSlavePersistenceEntity value) {
        stmt.bindLong(1, value.getParentId());
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Same shifted indices as the original slave adapter: entity_id at 4 and msisdn at 5.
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
        // Zeroes maxAge and revalidate on every summary row, because there is no WHERE clause;
        // cachedAt and all child tables are left as they are.
        final String _query = "UPDATE multiacc_summary SET maxAge=0, revalidate=0";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every summary row; this statement names none of the other five tables.
        final String _query = "DELETE FROM multiacc_summary";
        return _query;
      }
    };
  }

  // Inserts or replaces one summary row in its own transaction and returns the rowid SQLite
  // reports for that insert.
  @Override
  public long save(final MultiaccSummaryPersistenceEntity data) {
    // Room check that rejects this blocking transaction when it is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMultiaccSummaryPersistenceEntity.insertAndReturnId(data);
      // The transaction must be marked successful before endTransaction runs; otherwise the insert
      // is rolled back even though no exception was thrown.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction sits in finally, so an exception from the insert still ends the
      // transaction, which then rolls back because it was never marked successful.
      __db.endTransaction();
    }
  }

  // Same as save, for one original row; the returned value is the rowid of the inserted row.
  @Override
  public long saveOriginal(final MultiaccOriginalPersistenceEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMultiaccOriginalPersistenceEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as save, for one current row, returning its rowid.
  @Override
  public long saveCurrent(final MultiaccCurrentPersistenceEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMultiaccCurrentPersistenceEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one original slave row; unlike the three methods above, it returns no id.
  @Override
  public void saveOriginalSlave(final MultiaccOriginalSlavePersistenceEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMultiaccOriginalSlavePersistenceEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one current master row in its own transaction, returning nothing.
  @Override
  public void saveCurrentMaster(final MultiaccCurrentMasterPersistenceEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMultiaccCurrentMasterPersistenceEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces a single current slave row; the method takes one entity and returns
  // nothing.
  @Override
  public void saveCurrentSlaves(final MultiaccCurrentSlavePersistenceEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMultiaccCurrentSlavePersistenceEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default update body against this DAO inside one transaction, so the DAO
  // calls that body makes commit together only if it returns normally, and roll back together if
  // it throws.
  @Override
  public void update(final MultiaccSummaryPersistenceEntity item) {
    __db.beginTransaction();
    try {
      MultiaccDao.DefaultImpls.update(MultiaccDao_Impl.this, item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default body, passing this DAO so that body can call the methods
  // here; unlike update, no transaction is opened at this level.
  @Override
  public MultiaccSummaryPersistenceEntity loadMultiAccountSummary() {
    return MultiaccDao.DefaultImpls.loadMultiAccountSummary(MultiaccDao_Impl.this);
  }

  // Delegates to the interface's default body with this DAO, the same way as
  // loadMultiAccountSummary.
  @Override
  public Flowable<MultiaccSummaryPersistenceEntity> loadMultiAccountSummaryObs() {
    return MultiaccDao.DefaultImpls.loadMultiAccountSummaryObs(MultiaccDao_Impl.this);
  }

  // Conversion is left entirely to the interface's default body; this DAO only passes itself
  // along.
  @Override
  public MultiaccSummaryPersistenceEntity convertFull(final MultiAccountSummaryFull summaryFull) {
    return MultiaccDao.DefaultImpls.convertFull(MultiaccDao_Impl.this, summaryFull);
  }

  // Resets the cache numbers on all summary rows through the shared statement, inside a
  // transaction.
  @Override
  public void resetCacheTime() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is returned even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // Deletes all summary rows through the shared statement, with the same acquire, transaction and
  // release order as resetCacheTime.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Loads the whole tree under the first summary row, or returns null when the table is empty.
  @Override
  public MultiAccountSummaryFull prepareLoadMultiAccountSummary() {
    // SELECT * is read by column name below, so column order in the table does not matter; the
    // doubled space has no effect.
    final String _sql = "SELECT * FROM  multiacc_summary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One transaction spans the summary query and every relation query it triggers, so all levels
    // are read from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if a summary column is missing, whereas the relation
        // fetchers below check parent_id with getColumnIndex and quietly return instead.
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Keyed by summary entity_id with null values; the fetch calls replace each null with the
        // matching child object, if one exists.
        final LongSparseArray<MultiAccountOriginalFull> _collectionOriginal = new LongSparseArray<MultiAccountOriginalFull>();
        final LongSparseArray<MultiAccountCurrentFull> _collectionCurrent = new LongSparseArray<MultiAccountCurrentFull>();
        // Keys are gathered from every summary row, although only the first row becomes the
        // result.
        while(_cursor.moveToNext()) {
          final long _tmpKey;
          // A row with NULL entity_id adds no key, so it can have no original or current relation.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionOriginal.put(_tmpKey, null);
          }
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionCurrent.put(_tmpKey_1, null);
          }
        }
        // Rewinds to before the first row so the cursor can be read again after the relation
        // fetches, which run their own queries in between.
        _cursor.moveToPosition(-1);
        // For a summary with entity_id 7, the keys are {7}, and the fetch runs a multiacc_original
        // query WHERE parent_id IN (7). If a row comes back, position 7 then holds a
        // MultiAccountOriginalFull; otherwise it stays null.
        __fetchRelationshipmultiaccOriginalAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountOriginalFull(_collectionOriginal);
        __fetchRelationshipmultiaccCurrentAsruFeatureMultiaccStorageRepositoryDbEntitiesRelationsMultiAccountCurrentFull(_collectionCurrent);
        final MultiAccountSummaryFull _result;
        // Only the first row is turned into the result; an empty table yields null.
        if(_cursor.moveToFirst()) {
          final MultiaccSummaryPersistenceEntity _tmpSummary;
          // The summary entity is built unless every one of its columns is NULL, in which case
          // setSummary receives null.
          if (!(_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpSummary = new MultiaccSummaryPersistenceEntity();
            _tmpSummary.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpSummary.msisdn = null;
            } else {
              _tmpSummary.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpSummary.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpSummary.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpSummary.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }  else  {
            _tmpSummary = null;
          }
          final MultiAccountOriginalFull _tmpOriginalFull;
          // Looks up the relation by the same entity_id used to build the keys; with no matching
          // child row, the value is still the null put in the first pass.
          if(!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpOriginalFull = _collectionOriginal.get(_tmpKey_2);
          }  else  {
            _tmpOriginalFull = null;
          }
          final MultiAccountCurrentFull _tmpCurrentFull;
          if(!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpCurrentFull = _collectionCurrent.get(_tmpKey_3);
          }  else  {
            _tmpCurrentFull = null;
          }
          // The wrapper is always created when a row exists, even if its summary, original and
          // current parts are all null.
          _result = new MultiAccountSummaryFull();
          _result.setSummary(_tmpSummary);
          _result.setOriginalFull(_tmpOriginalFull);
          _result.setCurrentFull(_tmpCurrentFull);
        }  else  {
          _result = null;
        }
        // Marked successful only after the result is fully built, so any exception while reading
        // ends the transaction without the mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the same tree as prepareLoadMultiAccountSummary, recomputed whenever Room reports a
  // change to any of the tables that feed it.
  @Override
  public Flowable<MultiAccountSummaryFull> prepareLoadMultiAccountSummaryObs() {
    final String _sql = "SELECT * FROM  multiacc_summary";
    // This one statement is reused by every rerun of the callable, which is why it is released
    // only in finalize below and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array lists every table the tree reads from, so a write to a slave or master table also
    // triggers a reload. The true argument asks Room to run the callable inside a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"multiacc_original_slaves","multiacc_original","multiacc_current_slaves","multiacc_current_masters","multiacc_current","multiacc_summary"}, new Callable<MultiAccountSummaryFull>() {
      @Override
      public MultiAccountSummaryFull call() throws Exception {
        // Each rerun gets its own transaction, so the summary and all relation queries of that
        // emission see one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<MultiAccountOriginalFull> _collectionOriginal = new LongSparseArray<MultiAccountOriginalFull>();
            final LongSparseArray<MultiAccountCurrentFull> _collectionCurrent = new LongSparseArray<MultiAccountCurrentFull>();
            // Same two-pass load as the blocking method: collect entity_id keys, rewind, fetch the
            // relations, then build the result from the first row only.
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionOriginal.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionCurrent.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmultiaccOriginalAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountOriginalFull(_collectionOriginal);
            __fetchRelationshipmultiaccCurrentAsruFeatureMultiaccStorageRepositoryDbEntitiesRelationsMultiAccountCurrentFull(_collectionCurrent);
            final MultiAccountSummaryFull _result;
            // With no summary rows, the callable returns null instead of a wrapper.
            if(_cursor.moveToFirst()) {
              final MultiaccSummaryPersistenceEntity _tmpSummary;
              if (!(_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                _tmpSummary = new MultiaccSummaryPersistenceEntity();
                _tmpSummary.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpSummary.msisdn = null;
                } else {
                  _tmpSummary.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpSummary.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpSummary.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpSummary.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              }  else  {
                _tmpSummary = null;
              }
              final MultiAccountOriginalFull _tmpOriginalFull;
              if(!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpOriginalFull = _collectionOriginal.get(_tmpKey_2);
              }  else  {
                _tmpOriginalFull = null;
              }
              final MultiAccountCurrentFull _tmpCurrentFull;
              if(!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpCurrentFull = _collectionCurrent.get(_tmpKey_3);
              }  else  {
                _tmpCurrentFull = null;
              }
              _result = new MultiAccountSummaryFull();
              _result.setSummary(_tmpSummary);
              _result.setOriginalFull(_tmpOriginalFull);
              _result.setCurrentFull(_tmpCurrentFull);
            }  else  {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement stays acquired for the next
            // invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared statement once the callable itself is finalized, which is the end of
      // the statement's life for this Flowable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills each key of _map with the multiacc_original row whose parent_id equals that key,
  // together with that row's original slaves. Keys with no match keep their null value.
  private void __fetchRelationshipmultiaccOriginalAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountOriginalFull(
      final LongSparseArray<MultiAccountOriginalFull> _map) {
    // With no keys there is nothing to look up, and an empty IN () list is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay under the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into runs of at most MAX_BIND_PARAMETER_CNT placeholders. For example,
      // 2×MAX+5 keys are fetched as chunks of MAX, MAX and 5, each through a recursive call that
      // takes the unchunked path.
      LongSparseArray<MultiAccountOriginalFull> _tmpInnerMap = new LongSparseArray<MultiAccountOriginalFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Chunk values start as null because the recursive call creates the
        // MultiAccountOriginalFull objects itself.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmultiaccOriginalAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountOriginalFull(_tmpInnerMap);
          // The recursive call filled only the chunk map, so its results are copied back into _map
          // under the same keys before the chunk is replaced.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MultiAccountOriginalFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; a key count that is an exact multiple of the limit leaves
      // _tmpIndex at 0 and skips this.
      if(_tmpIndex > 0) {
        __fetchRelationshipmultiaccOriginalAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountOriginalFull(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Return here so the single-query path below never runs with more keys than the bind limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`number`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `multiacc_original` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key, comma-separated, so the SQL has exactly _inputSize parameters to match
    // the binds below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the sparse array's keys in ascending order, and each key fills the next
    // placeholder from index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If parent_id is not in the result, the method returns and every value in _map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // The next level down is keyed by this original row's entity_id, which original slave rows
      // refer to through their parent_id.
      final LongSparseArray<ArrayList<MultiaccOriginalSlavePersistenceEntity>> _collectionAvailableSlaves = new LongSparseArray<ArrayList<MultiaccOriginalSlavePersistenceEntity>>();
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with NULL entity_id create no list and so receive no slaves.
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<MultiaccOriginalSlavePersistenceEntity> _tmpRelation = _collectionAvailableSlaves.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<MultiaccOriginalSlavePersistenceEntity>();
            _collectionAvailableSlaves.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds so the second pass can build objects after the slave lists are filled.
      _cursor.moveToPosition(-1);
      // Fills the lists in place: the slave fetch appends to the very ArrayList objects held here.
      __fetchRelationshipmultiaccOriginalSlavesAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountOriginalSlaveFull(_collectionAvailableSlaves);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Only keys the caller asked for receive a value; rows for any other parent_id are
          // skipped.
          if (_map.containsKey(_tmpKey_1)) {
            final MultiAccountOriginalFull _item_1 = new MultiAccountOriginalFull();
            final MultiaccOriginalPersistenceEntity _tmpOriginal;
            // The original entity is null only when every column of the row is NULL; otherwise all
            // seven columns are copied into it.
            if (!(_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpOriginal = new MultiaccOriginalPersistenceEntity();
              _tmpOriginal.setParentId(_cursor.getLong(_cursorIndexOfParentId));
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpOriginal.setNumber(null);
              } else {
                _tmpOriginal.setNumber(_cursor.getString(_cursorIndexOfNumber));
              }
              _tmpOriginal.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpOriginal.msisdn = null;
              } else {
                _tmpOriginal.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpOriginal.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpOriginal.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpOriginal.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }  else  {
              _tmpOriginal = null;
            }
            _item_1.setOriginal(_tmpOriginal);
            final ArrayList<MultiaccOriginalSlavePersistenceEntity> _tmpAvailableSlavesCollection;
            if(!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpAvailableSlavesCollection = _collectionAvailableSlaves.get(_tmpKey_2);
            }  else  {
              _tmpAvailableSlavesCollection = null;
            }
            final ArrayList<MultiaccOriginalSlavePersistenceEntity> _tmpAvailableSlaves;
            // availableSlaves is never null: a row without a list, because of NULL entity_id, gets
            // a new empty list.
            if (_tmpAvailableSlavesCollection != null) {
              _tmpAvailableSlaves = _tmpAvailableSlavesCollection;
            } else {
              _tmpAvailableSlaves = new ArrayList<MultiaccOriginalSlavePersistenceEntity>();
            }
            _item_1.setAvailableSlaves(_tmpAvailableSlaves);
            // If two original rows share a parent_id, the later row in cursor order overwrites the
            // earlier, so each key ends with at most one original.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in _map every multiacc_original_slaves row whose parent_id equals that
  // list's key; keys without matching rows keep their empty lists.
  private void __fetchRelationshipmultiaccOriginalSlavesAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountOriginalSlaveFull(
      final LongSparseArray<ArrayList<MultiaccOriginalSlavePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay under the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MultiaccOriginalSlavePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MultiaccOriginalSlavePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Copies each key together with its existing list reference, so the recursive call adds
        // into the same lists and nothing has to be copied back into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmultiaccOriginalSlavesAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountOriginalSlaveFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MultiaccOriginalSlavePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmultiaccOriginalSlavesAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountOriginalSlaveFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`number`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `multiacc_original_slaves` WHERE `parent_id` IN (");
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
    // Slave rows are read in a single pass, with no further relation below them.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // get returns null for a parent_id that was not requested, and such a row is dropped.
          final ArrayList<MultiaccOriginalSlavePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MultiaccOriginalSlavePersistenceEntity _item_1;
            _item_1 = new MultiaccOriginalSlavePersistenceEntity();
            _item_1.setParentId(_cursor.getLong(_cursorIndexOfParentId));
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _item_1.setNumber(null);
            } else {
              _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.setName(null);
            } else {
              _item_1.setName(_cursor.getString(_cursorIndexOfName));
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
            // Slaves are appended in the order the cursor returns them; the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key of _map with the multiacc_current row whose parent_id matches it, along with
  // that row's current slaves and current masters. Keys with no matching row stay null.
  private void __fetchRelationshipmultiaccCurrentAsruFeatureMultiaccStorageRepositoryDbEntitiesRelationsMultiAccountCurrentFull(
      final LongSparseArray<MultiAccountCurrentFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay under the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the original fetch: values start null, and each chunk's results are
      // copied back into _map with putAll.
      LongSparseArray<MultiAccountCurrentFull> _tmpInnerMap = new LongSparseArray<MultiAccountCurrentFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmultiaccCurrentAsruFeatureMultiaccStorageRepositoryDbEntitiesRelationsMultiAccountCurrentFull(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MultiAccountCurrentFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmultiaccCurrentAsruFeatureMultiaccStorageRepositoryDbEntitiesRelationsMultiAccountCurrentFull(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`number`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `multiacc_current` WHERE `parent_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing parent_id column leaves every value in _map null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Both child levels are keyed by the current row's entity_id; slave and master rows point at
      // it through their own parent_id.
      final LongSparseArray<ArrayList<MultiaccCurrentSlavePersistenceEntity>> _collectionSlaves = new LongSparseArray<ArrayList<MultiaccCurrentSlavePersistenceEntity>>();
      final LongSparseArray<ArrayList<MultiaccCurrentMasterPersistenceEntity>> _collectionMasters = new LongSparseArray<ArrayList<MultiaccCurrentMasterPersistenceEntity>>();
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<MultiaccCurrentSlavePersistenceEntity> _tmpRelation = _collectionSlaves.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<MultiaccCurrentSlavePersistenceEntity>();
            _collectionSlaves.put(_tmpKey, _tmpRelation);
          }
        }
        // The same entity_id is registered a second time, this time in the masters map, so both
        // child fetches query the same key set.
        final long _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<MultiaccCurrentMasterPersistenceEntity> _tmpRelation_1 = _collectionMasters.get(_tmpKey_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<MultiaccCurrentMasterPersistenceEntity>();
            _collectionMasters.put(_tmpKey_1, _tmpRelation_1);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Both child fetches must finish before the second pass, because the pass below hands out
      // the lists they fill.
      __fetchRelationshipmultiaccCurrentSlavesAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountCurrentSlaveFull(_collectionSlaves);
      __fetchRelationshipmultiaccCurrentMastersAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountCurrentMasterFull(_collectionMasters);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_2)) {
            final MultiAccountCurrentFull _item_1 = new MultiAccountCurrentFull();
            final MultiaccCurrentPersistenceEntity _tmpCurrent;
            // The current entity is built unless all seven columns are NULL, matching the rule
            // used for original rows.
            if (!(_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpCurrent = new MultiaccCurrentPersistenceEntity();
              _tmpCurrent.setParentId(_cursor.getLong(_cursorIndexOfParentId));
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpCurrent.setNumber(null);
              } else {
                _tmpCurrent.setNumber(_cursor.getString(_cursorIndexOfNumber));
              }
              _tmpCurrent.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpCurrent.msisdn = null;
              } else {
                _tmpCurrent.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpCurrent.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpCurrent.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpCurrent.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }  else  {
              _tmpCurrent = null;
            }
            _item_1.setCurrent(_tmpCurrent);
            final ArrayList<MultiaccCurrentSlavePersistenceEntity> _tmpSlavesCollection;
            if(!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpSlavesCollection = _collectionSlaves.get(_tmpKey_3);
            }  else  {
              _tmpSlavesCollection = null;
            }
            final ArrayList<MultiaccCurrentSlavePersistenceEntity> _tmpSlaves;
            // Like availableSlaves, slaves and masters below are never null: an empty list stands
            // in when no list exists for the row.
            if (_tmpSlavesCollection != null) {
              _tmpSlaves = _tmpSlavesCollection;
            } else {
              _tmpSlaves = new ArrayList<MultiaccCurrentSlavePersistenceEntity>();
            }
            _item_1.setSlaves(_tmpSlaves);
            final ArrayList<MultiaccCurrentMasterPersistenceEntity> _tmpMastersCollection;
            if(!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpMastersCollection = _collectionMasters.get(_tmpKey_4);
            }  else  {
              _tmpMastersCollection = null;
            }
            final ArrayList<MultiaccCurrentMasterPersistenceEntity> _tmpMasters;
            if (_tmpMastersCollection != null) {
              _tmpMasters = _tmpMastersCollection;
            } else {
              _tmpMasters = new ArrayList<MultiaccCurrentMasterPersistenceEntity>();
            }
            _item_1.setMasters(_tmpMasters);
            // Later rows with the same parent_id overwrite earlier ones, so each summary key ends
            // with at most one current entry.
            _map.put(_tmpKey_2, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list every multiacc_current_slaves row whose parent_id equals its key, the
  // same way original slaves are loaded.
  private void __fetchRelationshipmultiaccCurrentSlavesAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountCurrentSlaveFull(
      final LongSparseArray<ArrayList<MultiaccCurrentSlavePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay under the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MultiaccCurrentSlavePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MultiaccCurrentSlavePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Chunk entries share the list objects of _map, so the appends made by the recursive calls
        // are already visible in _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmultiaccCurrentSlavesAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountCurrentSlaveFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MultiaccCurrentSlavePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmultiaccCurrentSlavesAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountCurrentSlaveFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`number`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `multiacc_current_slaves` WHERE `parent_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Rows whose parent_id is NULL or not among the requested keys are skipped; all others
      // become entities appended to their list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<MultiaccCurrentSlavePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MultiaccCurrentSlavePersistenceEntity _item_1;
            _item_1 = new MultiaccCurrentSlavePersistenceEntity();
            _item_1.setParentId(_cursor.getLong(_cursorIndexOfParentId));
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _item_1.setNumber(null);
            } else {
              _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.setName(null);
            } else {
              _item_1.setName(_cursor.getString(_cursorIndexOfName));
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

  // Appends to each list every multiacc_current_masters row whose parent_id equals its key; master
  // rows have no name column.
  private void __fetchRelationshipmultiaccCurrentMastersAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountCurrentMasterFull(
      final LongSparseArray<ArrayList<MultiaccCurrentMasterPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay under the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MultiaccCurrentMasterPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MultiaccCurrentMasterPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Keys and list references are copied together, so appends made through the chunk land in
        // _map's own lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmultiaccCurrentMastersAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountCurrentMasterFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MultiaccCurrentMasterPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmultiaccCurrentMastersAsruFeatureMultiaccStorageRepositoryDbEntitiesMultiAccountCurrentMasterFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`number`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `multiacc_current_masters` WHERE `parent_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Builds one master entity per matching row, copying nullable number and msisdn as null when
      // the column is NULL.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<MultiaccCurrentMasterPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MultiaccCurrentMasterPersistenceEntity _item_1;
            _item_1 = new MultiaccCurrentMasterPersistenceEntity();
            _item_1.setParentId(_cursor.getLong(_cursorIndexOfParentId));
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _item_1.setNumber(null);
            } else {
              _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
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

  // No type converters are needed: every column here is read and bound as a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
