/*
 * Stores and reads spending reports and their spending groups for a given msisdn, using Room over
 * SQLite. Writes go through two INSERT OR REPLACE adapters and two reusable UPDATE/DELETE
 * statements, and each runs in its own transaction. A read selects the report rows for an msisdn
 * and collects their entity_id values. A second query then loads every group whose parent_id
 * matches one of those ids, splitting the id list into chunks when it exceeds the bind-parameter
 * limit. The same read is offered as a blocking call and as a Flowable that reruns when either
 * table changes.
 */
package ru.quararo.spending.storage.repository.db.dao;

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

import ru.quararo.spending.storage.repository.db.entities.SpendingGroupPersistenceEntity;
import ru.quararo.spending.storage.repository.db.entities.SpendingReportPersistenceEntity;
import ru.quararo.spending.storage.repository.db.entities.full.SpendingReportFull;

/**
 * Concrete DAO whose public writes each open a transaction on the shared database, so a failure
 * leaves neither table half-written. The reads also run in a transaction, so the report query and
 * the group query see the same data.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpendingReportDao_Impl extends SpendingReportDao {
  // Database shared by both adapters and both statements; every beginTransaction here is paired
  // with an endTransaction in a finally block.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; its bind indices must follow the
  // column order written in its createQuery.
  private final EntityInsertionAdapter<SpendingReportPersistenceEntity> __insertionAdapterOfSpendingReportPersistenceEntity;

  private final EntityInsertionAdapter<SpendingGroupPersistenceEntity> __insertionAdapterOfSpendingGroupPersistenceEntity;

  // Compiled on first use and reused; each acquire must be matched by a release, which the callers
  // do in finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSpendingReportPersistenceEntity;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public SpendingReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpendingReportPersistenceEntity = new EntityInsertionAdapter<SpendingReportPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing key or unique constraint is replaced rather than
        // rejected. nullif(?, 0) stores NULL instead of an entityId of 0, so an entity still
        // holding the default id is not written with 0 as its key.
        return "INSERT OR REPLACE INTO `spending_reports` (`dateStartReport`,`dateEndReport`,`showBalanceHistory`,`showIncome`,`showBillOrder`,`showDetailizationOrder`,`activationDate`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpendingReportPersistenceEntity value) {
        // Indices are 1-based and follow the twelve columns above. Nullable strings bind NULL
        // explicitly because bindString does not take a null value.
        if (value.dateStartReport == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dateStartReport);
        }
        if (value.dateEndReport == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dateEndReport);
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0; the readers turn any
        // non-zero value back into true.
        _tmp = value.showBalanceHistory ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.showIncome ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.showBillOrder ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.showDetailizationOrder ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.activationDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.activationDate);
        }
        // Bound even when 0, because the nullif in the query turns 0 into NULL.
        stmt.bindLong(8, value.entityId);
        // msisdn is a boxed Long here, so a report with no msisdn is stored as NULL. Such a row
        // never matches the msisdn = ? filters used by the reads, reset and delete.
        if (value.msisdn == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.msisdn);
        }
        // The three cache fields are primitive longs and always bound; resetCacheTime later sets
        // maxAge and revalidate back to 0.
        stmt.bindLong(10, value.maxAge);
        stmt.bindLong(11, value.revalidate);
        stmt.bindLong(12, value.cachedAt);
      }
    };
    this.__insertionAdapterOfSpendingGroupPersistenceEntity = new EntityInsertionAdapter<SpendingGroupPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same conflict rule and zero-id handling as the report insert. parent_id is the column
        // the relationship fetch matches against a report's entity_id.
        return "INSERT OR REPLACE INTO `SpendingGroupPersistenceEntity` (`parent_id`,`totalAmount`,`name`,`categoryId`,`color`,`percent`,`type`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpendingGroupPersistenceEntity value) {
        // parentId is primitive, so a group always carries a parent id, which is 0 if it was never
        // set.
        stmt.bindLong(1, value.parentId);
        if (value.totalAmount == null) {
          stmt.bindNull(2);
        } else {
          // totalAmount and percent are bound as doubles; the relationship fetch reads them back
          // with getFloat.
          stmt.bindDouble(2, value.totalAmount);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.categoryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryId);
        }
        if (value.color == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.color);
        }
        if (value.percent == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.percent);
        }
        if (value.type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.type);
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
    this.__preparedStmtOfDeleteAllSpendingReportPersistenceEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows of spending_reports; rows in SpendingGroupPersistenceEntity are not
        // touched by this statement.
        final String _query = "DELETE FROM spending_reports WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate change. The report data and cachedAt of every row for the
        // msisdn stay as they were.
        final String _query = "UPDATE spending_reports SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllSpendingReportPersistenceEntity(final long msisdn) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquiring may hand back the shared compiled statement. The finally block below releases it
    // even if the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSpendingReportPersistenceEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSpendingReportPersistenceEntity.release(_stmt);
    }
  }

  // Runs the superclass's version of this method inside one transaction, so the database calls it
  // makes share one state. If it throws, the transaction is not marked successful and is rolled
  // back.
  public SpendingReportPersistenceEntity loadSpendingReportLastMonth(final long msisdn) {
    __db.beginTransaction();
    try {
      SpendingReportPersistenceEntity _result = SpendingReportDao_Impl.super.loadSpendingReportLastMonth(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read. It returns null when no report row has the msisdn; otherwise it returns a
  // SpendingReportFull built from the first matching row, with that row's groups attached.
  @Override
  protected SpendingReportFull prepareLoadSpendingReportFull(final long msisdn) {
    final String _sql = "SELECT * FROM spending_reports WHERE msisdn = ?";
    // Pooled query object with one bind slot; the inner finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // A transaction spans both queries, so groups are read against the same report rows that were
    // just selected.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateStartReport = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStartReport");
        final int _cursorIndexOfDateEndReport = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndReport");
        final int _cursorIndexOfShowBalanceHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "showBalanceHistory");
        final int _cursorIndexOfShowIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "showIncome");
        final int _cursorIndexOfShowBillOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showBillOrder");
        final int _cursorIndexOfShowDetailizationOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showDetailizationOrder");
        final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // First pass over all rows: each non-NULL entity_id becomes a key with an empty list, and
        // duplicates share one list. For example, rows with ids 7, 7 and 9 give the keys {7, 9}.
        final LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>> _collectionGroups = new LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _key = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<SpendingGroupPersistenceEntity> _tmpGroupList = _collectionGroups.get(_key);
            if (_tmpGroupList == null) {
              _tmpGroupList = new ArrayList<SpendingGroupPersistenceEntity>();
              _collectionGroups.put(_key, _tmpGroupList);
            }
          }
        }
        // Rewinds after the key pass so the mapping below starts again from the first row.
        _cursor.moveToPosition(-1);
        // Fills the lists in _collectionGroups in place; the entries are looked up again below by
        // entity_id.
        __fetchRelationshipSpendingGroupPersistenceEntityAsruFeatureSpendingStorageRepositoryDbEntitiesSpendingGroupPersistenceEntity(_collectionGroups);
        final SpendingReportFull _result;
        // Only the first row is mapped into the result, though the group query above used the keys
        // of every row.
        if(_cursor.moveToFirst()) {
          final SpendingReportPersistenceEntity _tmpSpendingReportPersistenceEntity;
          // The report entity is left null only when all twelve columns of the row are NULL; any
          // single non-NULL column is enough to build it.
          if (!(_cursor.isNull(_cursorIndexOfDateStartReport) && _cursor.isNull(_cursorIndexOfDateEndReport) && _cursor.isNull(_cursorIndexOfShowBalanceHistory) && _cursor.isNull(_cursorIndexOfShowIncome) && _cursor.isNull(_cursorIndexOfShowBillOrder) && _cursor.isNull(_cursorIndexOfShowDetailizationOrder) && _cursor.isNull(_cursorIndexOfActivationDate) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpSpendingReportPersistenceEntity = new SpendingReportPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfDateStartReport)) {
              _tmpSpendingReportPersistenceEntity.dateStartReport = null;
            } else {
              _tmpSpendingReportPersistenceEntity.dateStartReport = _cursor.getString(_cursorIndexOfDateStartReport);
            }
            if (_cursor.isNull(_cursorIndexOfDateEndReport)) {
              _tmpSpendingReportPersistenceEntity.dateEndReport = null;
            } else {
              _tmpSpendingReportPersistenceEntity.dateEndReport = _cursor.getString(_cursorIndexOfDateEndReport);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowBalanceHistory);
            _tmpSpendingReportPersistenceEntity.showBalanceHistory = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowIncome);
            _tmpSpendingReportPersistenceEntity.showIncome = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowBillOrder);
            _tmpSpendingReportPersistenceEntity.showBillOrder = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowDetailizationOrder);
            _tmpSpendingReportPersistenceEntity.showDetailizationOrder = _tmp_3 != 0;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpSpendingReportPersistenceEntity.activationDate = null;
            } else {
              _tmpSpendingReportPersistenceEntity.activationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            // Primitive fields are read without an isNull check, while nullable fields such as
            // msisdn check it first.
            _tmpSpendingReportPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpSpendingReportPersistenceEntity.msisdn = null;
            } else {
              _tmpSpendingReportPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpSpendingReportPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpSpendingReportPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpSpendingReportPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }  else  {
            _tmpSpendingReportPersistenceEntity = null;
          }
          final ArrayList<SpendingGroupPersistenceEntity> _tmpCollection;
          // A NULL entity_id was never made a key in the first pass, so it has no list and falls
          // through to the empty list below.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpCollection = _collectionGroups.get(_tmpKey);
          } else {
            _tmpCollection = null;
          }
          // groups is never null: a row without a matching list gets a fresh empty one.
          final ArrayList<SpendingGroupPersistenceEntity> _tmpGroups = _tmpCollection == null ? new ArrayList<SpendingGroupPersistenceEntity>() : _tmpCollection;
          _result = new SpendingReportFull();
          _result.spendingReportPersistenceEntity = _tmpSpendingReportPersistenceEntity;
          _result.groups = _tmpGroups;
        } else {
          // The cursor was empty, so there is no report for this msisdn.
          _result = null;
        }
        // Marks success before returning; the outer finally still ends the transaction, which then
        // commits.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query object released on every path, including exceptions
        // thrown while mapping.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Observable form of prepareLoadSpendingReportFull: the query is bound once here and reused by
  // each run of the callable.
  @Override
  protected Flowable<SpendingReportFull> prepareLoadSpendingReportFullObs(final long msisdn) {
    final String _sql = "SELECT * FROM spending_reports WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // RxRoom runs the callable on subscribe and again whenever Room invalidates
    // SpendingGroupPersistenceEntity or spending_reports. The true flag asks for the work to run
    // in a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"SpendingGroupPersistenceEntity","spending_reports"}, new Callable<SpendingReportFull>() {
      @Override
      public SpendingReportFull call() throws Exception {
        // Same transaction and two-pass mapping as the blocking read, repeated on every emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateStartReport = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStartReport");
            final int _cursorIndexOfDateEndReport = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndReport");
            final int _cursorIndexOfShowBalanceHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "showBalanceHistory");
            final int _cursorIndexOfShowIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "showIncome");
            final int _cursorIndexOfShowBillOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showBillOrder");
            final int _cursorIndexOfShowDetailizationOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showDetailizationOrder");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>> _collectionGroups = new LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>>();
            // Collects the non-NULL entity_id keys of all rows before any entity is built, exactly
            // as in the blocking read.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _key = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<SpendingGroupPersistenceEntity> _tmpGroupList = _collectionGroups.get(_key);
                if (_tmpGroupList == null) {
                  _tmpGroupList = new ArrayList<SpendingGroupPersistenceEntity>();
                  _collectionGroups.put(_key, _tmpGroupList);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipSpendingGroupPersistenceEntityAsruFeatureSpendingStorageRepositoryDbEntitiesSpendingGroupPersistenceEntity(_collectionGroups);
            final SpendingReportFull _result;
            // Only the first row becomes the result; with no row, the result is null.
            if(_cursor.moveToFirst()) {
              final SpendingReportPersistenceEntity _tmpSpendingReportPersistenceEntity;
              if (!(_cursor.isNull(_cursorIndexOfDateStartReport) && _cursor.isNull(_cursorIndexOfDateEndReport) && _cursor.isNull(_cursorIndexOfShowBalanceHistory) && _cursor.isNull(_cursorIndexOfShowIncome) && _cursor.isNull(_cursorIndexOfShowBillOrder) && _cursor.isNull(_cursorIndexOfShowDetailizationOrder) && _cursor.isNull(_cursorIndexOfActivationDate) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                _tmpSpendingReportPersistenceEntity = new SpendingReportPersistenceEntity();
                if (_cursor.isNull(_cursorIndexOfDateStartReport)) {
                  _tmpSpendingReportPersistenceEntity.dateStartReport = null;
                } else {
                  _tmpSpendingReportPersistenceEntity.dateStartReport = _cursor.getString(_cursorIndexOfDateStartReport);
                }
                if (_cursor.isNull(_cursorIndexOfDateEndReport)) {
                  _tmpSpendingReportPersistenceEntity.dateEndReport = null;
                } else {
                  _tmpSpendingReportPersistenceEntity.dateEndReport = _cursor.getString(_cursorIndexOfDateEndReport);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShowBalanceHistory);
                _tmpSpendingReportPersistenceEntity.showBalanceHistory = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowIncome);
                _tmpSpendingReportPersistenceEntity.showIncome = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowBillOrder);
                _tmpSpendingReportPersistenceEntity.showBillOrder = _tmp_2 != 0;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowDetailizationOrder);
                _tmpSpendingReportPersistenceEntity.showDetailizationOrder = _tmp_3 != 0;
                if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                  _tmpSpendingReportPersistenceEntity.activationDate = null;
                } else {
                  _tmpSpendingReportPersistenceEntity.activationDate = _cursor.getString(_cursorIndexOfActivationDate);
                }
                _tmpSpendingReportPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpSpendingReportPersistenceEntity.msisdn = null;
                } else {
                  _tmpSpendingReportPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpSpendingReportPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpSpendingReportPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpSpendingReportPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              }  else  {
                _tmpSpendingReportPersistenceEntity = null;
              }
              final ArrayList<SpendingGroupPersistenceEntity> _tmpCollection;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpCollection = _collectionGroups.get(_tmpKey);
              } else {
                _tmpCollection = null;
              }
              final ArrayList<SpendingGroupPersistenceEntity> _tmpGroups = _tmpCollection == null ? new ArrayList<SpendingGroupPersistenceEntity>() : _tmpCollection;
              _result = new SpendingReportFull();
              _result.spendingReportPersistenceEntity = _tmpSpendingReportPersistenceEntity;
              _result.groups = _tmpGroups;
            } else {
              // RxRoom wraps the callable in a Maybe, so a null result is not emitted. Subscribers
              // receive nothing until a report for the msisdn exists.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; _statement stays bound for later reruns.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is finalized, since every rerun
        // needs it.
        _statement.release();
      }
    });
  }

  // Applies the shared UPDATE in its own transaction and releases the statement in finally, like
  // the delete above.
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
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

  // Inserts or replaces one group in a transaction and returns the rowid SQLite reports for the
  // written row.
  @Override
  public long saveSpendingGroupPersistenceEntity(final SpendingGroupPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSpendingGroupPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one report in a transaction and returns the rowid SQLite reports for the
  // written row.
  @Override
  public long saveSpendingReportPersistenceEntity(final SpendingReportPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSpendingReportPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's version of this method in one transaction, so all its writes commit
  // together or are rolled back if it throws.
  public void updateSpendingReportLastMonth(final SpendingReportPersistenceEntity item,
      final long msisdn) {
    __db.beginTransaction();
    try {
      SpendingReportDao_Impl.super.updateSpendingReportLastMonth(item, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in _map with the groups whose parent_id equals that list's key; keys with no
  // groups keep their empty list. It opens no transaction of its own and runs inside the caller's.
  private void __fetchRelationshipSpendingGroupPersistenceEntityAsruFeatureSpendingStorageRepositoryDbEntitiesSpendingGroupPersistenceEntity(
      final LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>> _map) {
    // No keys means nothing to bind, so no query with an empty IN list is built.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking example: with 2,000 keys and a limit of 999, recursion runs on the first 999
      // keys, then the next 999, and the tail check sends the last 2. Each chunk holds the same
      // list objects as _map, so results land in the caller's lists.
      LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSpendingGroupPersistenceEntityAsruFeatureSpendingStorageRepositoryDbEntitiesSpendingGroupPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder that did not fill a whole chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipSpendingGroupPersistenceEntityAsruFeatureSpendingStorageRepositoryDbEntitiesSpendingGroupPersistenceEntity(_tmpInnerMap);
      }
      // Returns here so the oversized map is not queried as one statement below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`totalAmount`,`name`,`categoryId`,`color`,`percent`,`type`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `SpendingGroupPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only bind arguments are the keys, so the argument count equals the number of
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one per placeholder, starting at bind index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a parent_id column no group can be matched to a key, so every list is left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices are valid only because the SELECT lists its twelve columns explicitly in
      // this order; changing that list means changing these too.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfTotalAmount = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCategoryId = 3;
      final int _cursorIndexOfColor = 4;
      final int _cursorIndexOfPercent = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent_id, or with one not among this chunk's keys, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<SpendingGroupPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SpendingGroupPersistenceEntity _item_1;
            _item_1 = new SpendingGroupPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _item_1.totalAmount = null;
            } else {
              // The column holds what was bound as a double; it is read here with getFloat.
              _item_1.totalAmount = _cursor.getFloat(_cursorIndexOfTotalAmount);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item_1.categoryId = null;
            } else {
              _item_1.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
            }
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _item_1.percent = null;
            } else {
              _item_1.percent = _cursor.getFloat(_cursorIndexOfPercent);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.type = null;
            } else {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            // Primitive fields are read directly; nullable ones check isNull first, as in the
            // report mapping.
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Groups are appended in the order the cursor returns them, since the query has no
            // ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally, so an exception while mapping a group still closes the cursor.
      _cursor.close();
    }
  }

  // No type converters are needed, because each column maps to a string, number or boolean handled
  // inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
