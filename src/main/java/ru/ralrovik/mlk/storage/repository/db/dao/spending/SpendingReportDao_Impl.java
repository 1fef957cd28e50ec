/*
 * Stores and reads spending reports and their spending groups in SQLite through Room, keyed by
 * msisdn. Writes go through two insert-or-replace adapters and two shared delete and update
 * statements, each run in a transaction on the one RoomDatabase this object holds. Reads select
 * report rows by msisdn and collect their entity_id values as keys. They then fetch every group
 * whose parent_id matches one of those keys in a batched IN query, split into chunks above the
 * bind limit, and build a SpendingReportFull from the first report row and its groups. The
 * Flowable variant runs the same read inside a transaction and runs it again whenever either table
 * changes.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.spending;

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

import ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingReportPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.full.SpendingReportFull;

public final class SpendingReportDao_Impl extends SpendingReportDao {
  /**
   * Single database handle shared by every adapter, statement and query below; every transaction
   * here begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a report's twelve values in the column order of its INSERT statement and is reused for
   * every report save.
   */
  private final EntityInsertionAdapter<SpendingReportPersistenceEntity> __insertionAdapterOfSpendingReportPersistenceEntity;

  /**
   * Binds a group's twelve values in the column order of its INSERT statement and is reused for
   * every group save.
   */
  private final EntityInsertionAdapter<SpendingGroupPersistenceEntity> __insertionAdapterOfSpendingGroupPersistenceEntity;

  /**
   * Compiled once and reused: acquire hands out the statement and release returns it, so every
   * acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSpendingReportPersistenceEntity;

  /**
   * Same acquire and release contract as the delete statement, shared by every resetCacheTime
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public SpendingReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 12 follow the column list in createQuery, so moving a column there
    // means renumbering every bind call here.
    this.__insertionAdapterOfSpendingReportPersistenceEntity = new EntityInsertionAdapter<SpendingReportPersistenceEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SpendingReportPersistenceEntity value) {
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
        // Booleans are stored as 1 or 0, and the loaders turn them back with a non-zero test, so
        // true goes in as 1 and comes back as true.
        final int _tmp;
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
        // entityId is a primitive long and is bound as is; the SQL wraps this slot in nullif(?,
        // 0), so an id of 0 reaches the table as NULL while an id such as 42 is written as 42.
        stmt.bindLong(8, value.entityId);
        // A null msisdn is stored as NULL, and such a row never matches the msisdn = ? filters
        // used by the delete, the reset and the loaders.
        if (value.msisdn == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.msisdn);
        }
        stmt.bindLong(10, value.maxAge);
        stmt.bindLong(11, value.revalidate);
        stmt.bindLong(12, value.cachedAt);
      }

      @Override
      public String createQuery() {
        // OR REPLACE removes any row that clashes on a unique or primary key before inserting, so
        // saving the same key twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `spending_reports` (`dateStartReport`,`dateEndReport`,`showBalanceHistory`,`showIncome`,`showBillOrder`,`showDetailizationOrder`,`activationDate`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    this.__insertionAdapterOfSpendingGroupPersistenceEntity = new EntityInsertionAdapter<SpendingGroupPersistenceEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SpendingGroupPersistenceEntity value) {
        // parentId is written unwrapped; the fetch below matches it against report entity_id
        // values, which makes it the link from a group to its report.
        stmt.bindLong(1, value.parentId);
        // Each nullable field binds NULL when absent; the two numeric ones are otherwise bound as
        // doubles and the text ones as strings.
        if (value.totalAmount == null) {
          stmt.bindNull(2);
        } else {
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
        // Same nullif(?, 0) handling as the report adapter, so a group with entityId 0 is inserted
        // with NULL in entity_id.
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

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SpendingGroupPersistenceEntity` (`parent_id`,`totalAmount`,`name`,`categoryId`,`color`,`percent`,`type`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllSpendingReportPersistenceEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Affects only spending_reports rows with that msisdn; this statement deletes no rows from
        // SpendingGroupPersistenceEntity.
        final String _query = "DELETE FROM spending_reports WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes both freshness fields for every report row of one msisdn and leaves cachedAt and
        // the report data as they were.
        final String _query = "UPDATE spending_reports SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveSpendingReportPersistenceEntity(SpendingReportPersistenceEntity spendingReportPersistenceEntity) {
    // Fails fast when called inside a suspending transaction; the insert then runs in its own
    // transaction, which commits only after setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row.
      long _result = __insertionAdapterOfSpendingReportPersistenceEntity.insertAndReturnId(spendingReportPersistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveSpendingGroupPersistenceEntity(SpendingGroupPersistenceEntity spendingGroupPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Mirrors the report save: one insert in its own transaction, returning the new row id.
      long _result = __insertionAdapterOfSpendingGroupPersistenceEntity.insertAndReturnId(spendingGroupPersistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SpendingReportPersistenceEntity loadSpendingReportLastMonth(long msisdn) {
    // Runs the parent class implementation inside one transaction, so all its database work
    // commits together; an exception skips setTransactionSuccessful and endTransaction rolls the
    // work back.
    __db.beginTransaction();
    try {
      SpendingReportPersistenceEntity _result = super.loadSpendingReportLastMonth(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSpendingReportLastMonth(SpendingReportPersistenceEntity report, long msisdn) {
    // Wraps the parent class update in one transaction with the same commit or rollback rule as
    // the load above.
    __db.beginTransaction();
    try {
      super.updateSpendingReportLastMonth(report, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSpendingReportPersistenceEntity(long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The msisdn is bound before the transaction opens, and the statement is released in finally
    // after endTransaction, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSpendingReportPersistenceEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSpendingReportPersistenceEntity.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as the delete: bind, execute in a transaction, release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // For example, rows of that msisdn holding maxAge 3600 and revalidate 60 both hold 0 once
      // this commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  protected SpendingReportFull prepareLoadSpendingReportFull(long msisdn) {
    // Only the first matching row becomes the result, but the first pass below still collects the
    // entity_id of every matching row.
    final String _sql = "SELECT * FROM spending_reports WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // No transaction is opened here, so the report query and the group query run as two separate
    // reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Positions are looked up by name because SELECT * does not fix the column order; a missing
      // column throws.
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
      // Maps each report entity_id to the list its groups will be appended to; LongSparseArray
      // keys on primitive longs.
      final LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>> _collectionGroups = new LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>>();
      // First pass creates one empty list per distinct non-null entity_id: rows with entity_id 5,
      // 5 and 8 give keys 5 and 8, and the duplicate rows share one list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<SpendingGroupPersistenceEntity> _tmpGroupsCollection = _collectionGroups.get(_tmpKey);
          if (_tmpGroupsCollection == null) {
            _tmpGroupsCollection = new ArrayList<SpendingGroupPersistenceEntity>();
            _collectionGroups.put(_tmpKey, _tmpGroupsCollection);
          }
        }
      }
      // Rewinds so the cursor can be walked again after the fetch.
      _cursor.moveToPosition(-1);
      // Fills the lists in place: the map keeps the same ArrayList objects, so after this call
      // list 5 holds every group whose parent_id is 5.
      __fetchRelationshipSpendingGroupPersistenceEntity(_collectionGroups);
      final SpendingReportFull _result;
      // An empty cursor yields null; otherwise only the first row is turned into the result.
      if (_cursor.moveToFirst()) {
        final SpendingReportPersistenceEntity _tmpSpendingReportPersistenceEntity;
        // The entity is left null only when all twelve columns are NULL; a row with any value,
        // even only msisdn, is built.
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
          // entityId, maxAge, revalidate and cachedAt are primitive fields and are read without a
          // null check.
          _tmpSpendingReportPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _tmpSpendingReportPersistenceEntity.msisdn = null;
          } else {
            _tmpSpendingReportPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _tmpSpendingReportPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _tmpSpendingReportPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _tmpSpendingReportPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        } else  {
          _tmpSpendingReportPersistenceEntity = null;
        }
        // Looks up the first row's list by entity_id; a NULL entity_id or a key absent from the
        // map leaves groups as a new empty list, so a built result never has null groups.
        ArrayList<SpendingGroupPersistenceEntity> _tmpGroupsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpGroupsCollection_1 = _collectionGroups.get(_tmpKey_1);
        }
        ArrayList<SpendingGroupPersistenceEntity> _tmpGroupsCollection_2 = _tmpGroupsCollection_1;
        if(_tmpGroupsCollection_2 == null) {
          _tmpGroupsCollection_2 = new ArrayList<SpendingGroupPersistenceEntity>();
        }
        _result = new SpendingReportFull();
        _result.spendingReportPersistenceEntity = _tmpSpendingReportPersistenceEntity;
        _result.groups = _tmpGroupsCollection_2;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected Flowable<SpendingReportFull> prepareLoadSpendingReportFullObs(long msisdn) {
    // The statement is bound once here and kept by the callable for every rerun, so its msisdn is
    // fixed for the life of the Flowable.
    final String _sql = "SELECT * FROM spending_reports WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // RxRoom runs the callable again whenever either listed table is invalidated, so inserting a
    // group or replacing a report triggers a fresh read.
    return RxRoom.createFlowable(__db, true, new String[]{"SpendingGroupPersistenceEntity","spending_reports"}, new Callable<SpendingReportFull>() {
      @Override
      public SpendingReportFull call() throws Exception {
        // Unlike the non-reactive read, both queries run inside one transaction, so the report row
        // and its groups come from the same state of the database.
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
            // Same two-pass assembly as prepareLoadSpendingReportFull; a change in one should be
            // mirrored in the other.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<SpendingGroupPersistenceEntity> _tmpGroupsCollection = _collectionGroups.get(_tmpKey);
                if (_tmpGroupsCollection == null) {
                  _tmpGroupsCollection = new ArrayList<SpendingGroupPersistenceEntity>();
                  _collectionGroups.put(_tmpKey, _tmpGroupsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipSpendingGroupPersistenceEntity(_collectionGroups);
            final SpendingReportFull _result;
            if (_cursor.moveToFirst()) {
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
              } else  {
                _tmpSpendingReportPersistenceEntity = null;
              }
              ArrayList<SpendingGroupPersistenceEntity> _tmpGroupsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpGroupsCollection_1 = _collectionGroups.get(_tmpKey_1);
              }
              ArrayList<SpendingGroupPersistenceEntity> _tmpGroupsCollection_2 = _tmpGroupsCollection_1;
              if(_tmpGroupsCollection_2 == null) {
                _tmpGroupsCollection_2 = new ArrayList<SpendingGroupPersistenceEntity>();
              }
              _result = new SpendingReportFull();
              _result.spendingReportPersistenceEntity = _tmpSpendingReportPersistenceEntity;
              _result.groups = _tmpGroupsCollection_2;
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built; an exception while reading
            // ends the transaction without this mark.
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
        // The shared statement is returned to the pool only when the callable is finalized, since
        // every rerun reuses it.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed: every column maps to a String, a boolean stored as an integer,
   * or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipSpendingGroupPersistenceEntity(
      final LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>> _map) {
    // An empty map means no report row had an entity_id, so no query is issued and the caller's
    // lists stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks so a single query stays within the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys with their existing lists into chunks of at most MAX_BIND_PARAMETER_CNT and
      // recurses on each; with a limit of L and 2L+3 keys this makes calls with L, L and 3 keys,
      // and because the values are the same list objects, results land in the caller's map.
      LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSpendingGroupPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SpendingGroupPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the trailing partial chunk; when the size is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty chunk is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipSpendingGroupPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds one placeholder per key, so three keys give WHERE parent_id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`totalAmount`,`name`,`categoryId`,`color`,`percent`,`type`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `SpendingGroupPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in map order starting at position 1, matching the placeholders one for one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own; the callers decide whether it shares one with the report
    // query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If parent_id is absent from the result, no groups are attached and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are used because the explicit column list in the SELECT sets the order, so
      // reordering that list requires changing these indices.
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
      // Each group row is appended to the list for its parent_id, in cursor order; a row whose
      // parent_id is NULL or is not among the requested keys is skipped.
      while (_cursor.moveToNext()) {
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
            // Primitive fields are read without null checks, while boxed ones such as msisdn keep
            // NULL as null.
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
