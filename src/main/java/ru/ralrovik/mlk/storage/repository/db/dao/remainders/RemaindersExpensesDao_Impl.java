/*
 * Stores and reads cached expense data in three SQLite tables through Room. The main
 * remainders_expenses row is found by msisdn plus five string filters, and aggregated and detail
 * rows link to it because their own id column equals the main row's entity_id. Writes go through
 * insertion adapters or shared prepared statements, and each write runs in its own transaction.
 * Reads run one filtered SELECT, collect the entity_id keys of the matching rows, load both child
 * tables in batches by those keys, then build one RemaindersExpensesFull from the first row.
 * prepareExpenses does this once, and prepareExpensesObs repeats it whenever any of the three
 * tables changes.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.remainders;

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

import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesAggregatedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.relations.RemaindersExpensesFull;

/**
 * Subclasses the abstract RemaindersExpensesDao. updateExpenses and loadExpenses keep their
 * superclass bodies and are only wrapped in transactions here, while every other DAO method works
 * directly against the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemaindersExpensesDao_Impl extends RemaindersExpensesDao {
  // Database that all statements, cursors and transactions use. Every method here begins and ends
  // its transaction on it, and the Flowable's Callable captures it as well.
  private final RoomDatabase __db;

  // Writes one aggregated row per insert call with INSERT OR REPLACE. A row that collides on a
  // unique key of remainders_expenses_aggregated replaces the existing row instead of raising a
  // constraint error.
  private final EntityInsertionAdapter<RemaindersExpensesAggregatedPersistenceEntity> __insertionAdapterOfRemaindersExpensesAggregatedPersistenceEntity;

  // Writes one detail row per insert call, with the same replace-on-conflict behaviour as the
  // aggregated adapter.
  private final EntityInsertionAdapter<RemaindersExpensesDetailsPersistenceEntity> __insertionAdapterOfRemaindersExpensesDetailsPersistenceEntity;

  // Writes the main expenses row. saveExpenses needs the new row id back, so it calls
  // insertAndReturnId on this adapter rather than insert.
  private final EntityInsertionAdapter<RemaindersExpensesPersistenceEntity> __insertionAdapterOfRemaindersExpensesPersistenceEntity;

  // Reusable DELETE for deleteExpenses. It must be acquired, bound, executed and released in that
  // order, so the next caller gets it back ready for fresh bindings.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpenses;

  // Reusable UPDATE for resetCacheTime. It touches only remainders_expenses, so the aggregated and
  // detail rows of the same msisdn keep their own maxAge and revalidate values.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Builds all five statement holders once, from the same database. Their SQL is fixed here, so
  // each column list must keep the order of the bind calls below: placeholder n receives the nth
  // listed column.
  public RemaindersExpensesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemaindersExpensesAggregatedPersistenceEntity = new EntityInsertionAdapter<RemaindersExpensesAggregatedPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders map in order to the ten columns. The sixth, entity_id, goes through
        // nullif(?, 0), so an entityId of 0 is written as NULL and any other value is written as
        // it is. The id column receives expensesId, which is the key the relation loader later
        // matches against a main row's entity_id.
        return "INSERT OR REPLACE INTO `remainders_expenses_aggregated` (`id`,`value`,`percent`,`name`,`color`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemaindersExpensesAggregatedPersistenceEntity value) {
        // Placeholder 1 is the id column. Setting expensesId to the owning main row's entity_id is
        // what makes this row appear in that row's aggregated list when it is read back.
        stmt.bindLong(1, value.expensesId);
        // Each nullable reference field binds SQL NULL explicitly instead of passing null to
        // bindString.
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
        // percent is bound as a double; the aggregated loader reads it back from the same column
        // with getFloat.
        stmt.bindDouble(3, value.percent);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.color == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.color);
        }
        // Bound as a plain long, but the nullif in the SQL maps 0 to NULL. For example, entityId 0
        // stores NULL and entityId 42 stores 42.
        stmt.bindLong(6, value.entityId);
        // msisdn is a nullable Long here, so a missing number is stored as NULL rather than 0.
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives and are always written, even when 0.
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRemaindersExpensesDetailsPersistenceEntity = new EntityInsertionAdapter<RemaindersExpensesDetailsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders. The twelfth, entity_id, is wrapped in nullif(?, 0) just as in the
        // aggregated insert, and id again receives expensesId, which links detail rows to a main
        // row's entity_id.
        return "INSERT OR REPLACE INTO `remainders_expenses_details` (`id`,`bNumber`,`callTypeId`,`callStart`,`directionLogic`,`directionGeo`,`infoLengthCallUnit`,`infoCostCallUnit`,`infoLengthCallValue`,`infoCostCallValue`,`redirectionFlag`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemaindersExpensesDetailsPersistenceEntity value) {
        // Detail rows link to their main row the same way aggregated rows do: through expensesId
        // written into the id column.
        stmt.bindLong(1, value.expensesId);
        if (value.bNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bNumber);
        }
        if (value.callTypeId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.callTypeId);
        }
        if (value.callStart == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.callStart);
        }
        if (value.directionLogic == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.directionLogic);
        }
        if (value.directionGeo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.directionGeo);
        }
        if (value.infoLengthCallUnit == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.infoLengthCallUnit);
        }
        if (value.infoCostCallUnit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.infoCostCallUnit);
        }
        if (value.infoLengthCallValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.infoLengthCallValue);
        }
        if (value.infoCostCallValue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.infoCostCallValue);
        }
        // SQLite has no boolean type, so redirectionFlag is stored as 1 or 0, and the details
        // loader turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.redirectionFlag ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // Placeholder 12 passes through nullif in the SQL, so an entityId of 0 is stored as NULL
        // here too.
        stmt.bindLong(12, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.msisdn);
        }
        stmt.bindLong(14, value.maxAge);
        stmt.bindLong(15, value.revalidate);
        stmt.bindLong(16, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRemaindersExpensesPersistenceEntity = new EntityInsertionAdapter<RemaindersExpensesPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders for the main row. The eleventh, entity_id, uses nullif(?, 0), so an
        // entity whose entityId is still 0 writes NULL there. That column is also the key the read
        // methods use to look up child rows, so a row whose entity_id stays NULL is read back with
        // empty aggregated and details lists.
        return "INSERT OR REPLACE INTO `remainders_expenses` (`remainderType`,`dateFrom`,`dateTo`,`callType`,`charge`,`sumValue`,`costValue`,`costUnit`,`sumUnit`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemaindersExpensesPersistenceEntity value) {
        // remainderType, dateFrom, dateTo, callType and charge, together with msisdn, are the six
        // values compared by the delete and read filters. A row saved with any of them NULL can
        // never be matched or deleted through those filters.
        if (value.remainderType == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.remainderType);
        }
        if (value.dateFrom == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dateFrom);
        }
        if (value.dateTo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dateTo);
        }
        if (value.callType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.callType);
        }
        if (value.charge == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.charge);
        }
        if (value.sumValue == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sumValue);
        }
        if (value.costValue == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.costValue);
        }
        if (value.costUnit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.costUnit);
        }
        if (value.sumUnit == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.sumUnit);
        }
        if (value.title == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.title);
        }
        // Bound as a long, with 0 turned into NULL by the nullif in the SQL above.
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
    // Six placeholders in this order: msisdn, remainderType, dateFrom, dateTo, callType, charge.
    // deleteExpenses binds its parameters at indexes 1 to 6 in exactly that order.
    this.__preparedStmtOfDeleteExpenses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remainders_expenses WHERE msisdn = ? AND remainderType = ? AND dateFrom = ? AND dateTo = ? AND callType = ? AND charge = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate for every expenses row of one msisdn, whatever its other
        // filter values are. cachedAt is left unchanged.
        final String _query = "UPDATE remainders_expenses SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Inserts one aggregated row in its own transaction. endTransaction in finally commits only if
  // setTransactionSuccessful was reached, so an exception from the insert rolls the write back.
  @Override
  public void saveAggregated(RemaindersExpensesAggregatedPersistenceEntity aggregated) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemaindersExpensesAggregatedPersistenceEntity.insert(aggregated);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-row transactional insert, for a detail row. Its link to a main row exists only
  // through expensesId, and nothing in this method checks that such a main row exists.
  @Override
  public void saveDetails(RemaindersExpensesDetailsPersistenceEntity details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemaindersExpensesDetailsPersistenceEntity.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id that insertAndReturnId reports for the inserted row, after the insert has
  // been committed in its own transaction.
  @Override
  public long saveExpenses(RemaindersExpensesPersistenceEntity expenses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRemaindersExpensesPersistenceEntity.insertAndReturnId(expenses);
      __db.setTransactionSuccessful();
      // The value is returned after marking success, but the finally block still runs first, so
      // the transaction is committed before the caller sees the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's update logic inside one transaction. All the statements it issues commit
  // together, or, if it throws, endTransaction runs without the success flag and they roll back
  // together.
  @Override
  public void updateExpenses(RemaindersExpensesPersistenceEntity expenses, long msisdn,
      String remainderType, String dateFrom, String dateTo, String callType, String charge) {
    __db.beginTransaction();
    try {
      super.updateExpenses(expenses, msisdn, remainderType, dateFrom, dateTo, callType, charge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's load logic inside a transaction, so all the reads it makes see one state
  // of the tables. The result reaches the caller only after endTransaction in finally has run.
  @Override
  public RemaindersExpensesPersistenceEntity loadExpenses(long msisdn, String remainderType,
      String dateFrom, String dateTo, String callType, String charge) {
    __db.beginTransaction();
    try {
      RemaindersExpensesPersistenceEntity _result = super.loadExpenses(msisdn, remainderType, dateFrom, dateTo, callType, charge);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes only rows whose msisdn and all five strings equal the arguments. A null argument binds
  // SQL NULL, and column = NULL is never true in SQL, so passing null for any filter deletes
  // nothing. The statement targets remainders_expenses only.
  @Override
  public void deleteExpenses(long msisdn, String remainderType, String dateFrom, String dateTo,
      String callType, String charge) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before anything can throw, so release sits in the finally
    // block below and runs even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpenses.acquire();
    int _argIndex = 1;
    // msisdn is a primitive long, so it is always bound as an integer and is never NULL.
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (remainderType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remainderType);
    }
    _argIndex = 3;
    if (dateFrom == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateFrom);
    }
    _argIndex = 4;
    if (dateTo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateTo);
    }
    _argIndex = 5;
    if (callType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callType);
    }
    _argIndex = 6;
    if (charge == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, charge);
    }
    // Only the execution is inside the transaction; binding arguments does not touch the database.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is back in its holder for the next
      // deleteExpenses call.
      __preparedStmtOfDeleteExpenses.release(_stmt);
    }
  }

  // Uses the same acquire, bind, execute-in-transaction and release sequence as deleteExpenses. An
  // msisdn with no rows changes nothing and raises no error.
  @Override
  public void resetCacheTime(long msisdn) {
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

  // Builds a Flowable over the same lookup as prepareExpenses. The six arguments are bound once
  // here, so every re-run of this Flowable uses the same filter; observing another filter needs
  // another call.
  @Override
  public Flowable<RemaindersExpensesFull> prepareExpensesObs(long msisdn, String remainderType,
      String dateFrom, String dateTo, String callType, String charge) {
    final String _sql = "SELECT * FROM remainders_expenses WHERE msisdn = ? AND remainderType = ? AND dateFrom = ? AND dateTo = ? AND callType = ? AND charge = ?";
    // Acquires a pooled query with room for six arguments. It stays bound for the Flowable's whole
    // lifetime and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null string binds SQL NULL, which makes the column = ? test false for every row, so the
    // lookup then finds nothing.
    if (remainderType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remainderType);
    }
    _argIndex = 3;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    _argIndex = 4;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTo);
    }
    _argIndex = 5;
    if (callType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callType);
    }
    _argIndex = 6;
    if (charge == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, charge);
    }
    // true asks for each re-run to happen in a transaction, and the three table names register for
    // change notification. A write to the main, aggregated or details table makes the Callable run
    // again and emit a fresh result, even when the write concerns other msisdns.
    return RxRoom.createFlowable(__db, true, new String[]{"remainders_expenses_aggregated","remainders_expenses_details","remainders_expenses"}, new Callable<RemaindersExpensesFull>() {
      @Override
      public RemaindersExpensesFull call() throws Exception {
        // The main query and both child loads run in one transaction, so the child lists are read
        // from the same state as the main row.
        __db.beginTransaction();
        try {
          // The cursor covers every row matching the six filters. Its column indexes are looked up
          // by name, so they do not depend on the table's column order, and getColumnIndexOrThrow
          // throws if a column is missing.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfRemainderType = CursorUtil.getColumnIndexOrThrow(_cursor, "remainderType");
            final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
            final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
            final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
            final int _cursorIndexOfSumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sumValue");
            final int _cursorIndexOfCostValue = CursorUtil.getColumnIndexOrThrow(_cursor, "costValue");
            final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "costUnit");
            final int _cursorIndexOfSumUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sumUnit");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            // Keys are the main rows' entity_id values. Each key maps to an empty list that the
            // relation loaders fill in place. Two maps are kept because aggregated and detail rows
            // come from separate queries but are looked up by the same key.
            final LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>> _collectionAggregated = new LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>>();
            final LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>> _collectionDetails = new LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>>();
            // This first pass only collects keys. A row with NULL entity_id adds nothing, and rows
            // that share an entity_id share one list. Example: rows with entity_id 7, 7 and NULL
            // give each map the single key 7.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpAggregatedCollection = _collectionAggregated.get(_tmpKey);
                if (_tmpAggregatedCollection == null) {
                  _tmpAggregatedCollection = new ArrayList<RemaindersExpensesAggregatedPersistenceEntity>();
                  _collectionAggregated.put(_tmpKey, _tmpAggregatedCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpDetailsCollection = _collectionDetails.get(_tmpKey_1);
                if (_tmpDetailsCollection == null) {
                  _tmpDetailsCollection = new ArrayList<RemaindersExpensesDetailsPersistenceEntity>();
                  _collectionDetails.put(_tmpKey_1, _tmpDetailsCollection);
                }
              }
            }
            // The key pass has left the cursor past the last row, so it is rewound. The child
            // tables are then queried, and the result is built afterwards.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionAggregated with aggregated rows whose id equals a
            // collected entity_id. Keys with no matching rows keep an empty list.
            __fetchRelationshipremaindersExpensesAggregatedAsruRalrovikMlkStorageRepositoryDbEntitiesRemaindersRemaindersExpensesAggregatedPersistenceEntity(_collectionAggregated);
            __fetchRelationshipremaindersExpensesDetailsAsruRalrovikMlkStorageRepositoryDbEntitiesRemaindersRemaindersExpensesDetailsPersistenceEntity(_collectionDetails);
            final RemaindersExpensesFull _result;
            // Only the first matching row becomes the result. Further rows matched by the filter
            // contributed keys above but are otherwise ignored. With no matching row the result is
            // null.
            if(_cursor.moveToFirst()) {
              final RemaindersExpensesPersistenceEntity _tmpExpenses;
              // The main entity is left null only if all fifteen of its columns are NULL. The flag
              // starts true and each later check runs only while it is still true, so the first
              // non-NULL column ends the chain. Example: remainderType NULL and dateFrom set makes
              // the flag false at dateFrom and skips the other thirteen checks.
              boolean _tmpExpenses_value_isNull = true;
              if (!_cursor.isNull(_cursorIndexOfRemainderType)) {
                _tmpExpenses_value_isNull = false;
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfDateFrom);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfDateTo);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfCallType);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfCharge);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfSumValue);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfCostValue);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfCostUnit);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfSumUnit);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfTitle);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfEntityId);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfMsisdn);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfMaxAge);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfRevalidate);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfCachedAt);
              }
              if (_tmpExpenses_value_isNull) {
                _tmpExpenses = null;
              } else {
                // At least one column is non-NULL, so every field is copied. Nullable strings and
                // msisdn keep NULL as null.
                _tmpExpenses = new RemaindersExpensesPersistenceEntity();
                if (_cursor.isNull(_cursorIndexOfRemainderType)) {
                  _tmpExpenses.remainderType = null;
                } else {
                  _tmpExpenses.remainderType = _cursor.getString(_cursorIndexOfRemainderType);
                }
                if (_cursor.isNull(_cursorIndexOfDateFrom)) {
                  _tmpExpenses.dateFrom = null;
                } else {
                  _tmpExpenses.dateFrom = _cursor.getString(_cursorIndexOfDateFrom);
                }
                if (_cursor.isNull(_cursorIndexOfDateTo)) {
                  _tmpExpenses.dateTo = null;
                } else {
                  _tmpExpenses.dateTo = _cursor.getString(_cursorIndexOfDateTo);
                }
                if (_cursor.isNull(_cursorIndexOfCallType)) {
                  _tmpExpenses.callType = null;
                } else {
                  _tmpExpenses.callType = _cursor.getString(_cursorIndexOfCallType);
                }
                if (_cursor.isNull(_cursorIndexOfCharge)) {
                  _tmpExpenses.charge = null;
                } else {
                  _tmpExpenses.charge = _cursor.getString(_cursorIndexOfCharge);
                }
                if (_cursor.isNull(_cursorIndexOfSumValue)) {
                  _tmpExpenses.sumValue = null;
                } else {
                  _tmpExpenses.sumValue = _cursor.getString(_cursorIndexOfSumValue);
                }
                if (_cursor.isNull(_cursorIndexOfCostValue)) {
                  _tmpExpenses.costValue = null;
                } else {
                  _tmpExpenses.costValue = _cursor.getString(_cursorIndexOfCostValue);
                }
                if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                  _tmpExpenses.costUnit = null;
                } else {
                  _tmpExpenses.costUnit = _cursor.getString(_cursorIndexOfCostUnit);
                }
                if (_cursor.isNull(_cursorIndexOfSumUnit)) {
                  _tmpExpenses.sumUnit = null;
                } else {
                  _tmpExpenses.sumUnit = _cursor.getString(_cursorIndexOfSumUnit);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpExpenses.title = null;
                } else {
                  _tmpExpenses.title = _cursor.getString(_cursorIndexOfTitle);
                }
                // entityId, maxAge, revalidate and cachedAt are primitives, read with getLong
                // without a NULL check.
                _tmpExpenses.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpExpenses.msisdn = null;
                } else {
                  _tmpExpenses.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpExpenses.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpExpenses.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpExpenses.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              }
              // Looks up the first row's entity_id in the filled map. A NULL entity_id or a
              // missing key falls back to a new empty list, so aggregated and details are never
              // null on a non-null result.
              ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpAggregatedCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpAggregatedCollection_1 = _collectionAggregated.get(_tmpKey_2);
              }
              if (_tmpAggregatedCollection_1 == null) {
                _tmpAggregatedCollection_1 = new ArrayList<RemaindersExpensesAggregatedPersistenceEntity>();
              }
              ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpDetailsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpDetailsCollection_1 = _collectionDetails.get(_tmpKey_3);
              }
              if (_tmpDetailsCollection_1 == null) {
                _tmpDetailsCollection_1 = new ArrayList<RemaindersExpensesDetailsPersistenceEntity>();
              }
              // The wrapper is created whenever a row exists, even when its expenses field is null
              // because every column of that row was NULL.
              _result = new RemaindersExpensesFull();
              _result.expenses = _tmpExpenses;
              _result.aggregated = _tmpAggregatedCollection_1;
              _result.details = _tmpDetailsCollection_1;
            } else {
              _result = null;
            }
            // The read-only transaction is marked successful and the value returned. The cursor
            // closes in the inner finally before endTransaction runs in the outer one.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared query is released only when this Callable is garbage collected, because each
      // re-run of call() reuses the same bound statement. Releasing it after the first run would
      // return it to the pool while the Flowable still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query, key collection, child loading and first-row mapping as
  // prepareExpensesObs, but once, on the calling thread. Returns null when no row matches, which
  // includes every call where a filter argument is null.
  @Override
  public RemaindersExpensesFull prepareExpenses(long msisdn, String remainderType, String dateFrom,
      String dateTo, String callType, String charge) {
    final String _sql = "SELECT * FROM remainders_expenses WHERE msisdn = ? AND remainderType = ? AND dateFrom = ? AND dateTo = ? AND callType = ? AND charge = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (remainderType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remainderType);
    }
    _argIndex = 3;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    _argIndex = 4;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTo);
    }
    _argIndex = 5;
    if (callType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callType);
    }
    _argIndex = 6;
    if (charge == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, charge);
    }
    // All database work from here on runs in one transaction, so the main row and its child rows
    // come from the same state.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are resolved by name, and a missing column throws before any row is read.
        final int _cursorIndexOfRemainderType = CursorUtil.getColumnIndexOrThrow(_cursor, "remainderType");
        final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
        final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
        final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
        final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
        final int _cursorIndexOfSumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sumValue");
        final int _cursorIndexOfCostValue = CursorUtil.getColumnIndexOrThrow(_cursor, "costValue");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "costUnit");
        final int _cursorIndexOfSumUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sumUnit");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        final LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>> _collectionAggregated = new LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>>();
        final LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>> _collectionDetails = new LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>>();
        // Same key-collecting pass as in prepareExpensesObs: entity_id values become the lookup
        // keys for both child tables, and NULL values are skipped.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpAggregatedCollection = _collectionAggregated.get(_tmpKey);
            if (_tmpAggregatedCollection == null) {
              _tmpAggregatedCollection = new ArrayList<RemaindersExpensesAggregatedPersistenceEntity>();
              _collectionAggregated.put(_tmpKey, _tmpAggregatedCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpDetailsCollection = _collectionDetails.get(_tmpKey_1);
            if (_tmpDetailsCollection == null) {
              _tmpDetailsCollection = new ArrayList<RemaindersExpensesDetailsPersistenceEntity>();
              _collectionDetails.put(_tmpKey_1, _tmpDetailsCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipremaindersExpensesAggregatedAsruRalrovikMlkStorageRepositoryDbEntitiesRemaindersRemaindersExpensesAggregatedPersistenceEntity(_collectionAggregated);
        __fetchRelationshipremaindersExpensesDetailsAsruRalrovikMlkStorageRepositoryDbEntitiesRemaindersRemaindersExpensesDetailsPersistenceEntity(_collectionDetails);
        final RemaindersExpensesFull _result;
        // Only the first row is mapped. With no row, the method returns null after committing the
        // empty read.
        if(_cursor.moveToFirst()) {
          final RemaindersExpensesPersistenceEntity _tmpExpenses;
          // Same all-columns-NULL test as in the observable version: the entity is null only when
          // every one of the fifteen columns is NULL.
          boolean _tmpExpenses_value_isNull = true;
          if (!_cursor.isNull(_cursorIndexOfRemainderType)) {
            _tmpExpenses_value_isNull = false;
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfDateFrom);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfDateTo);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfCallType);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfCharge);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfSumValue);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfCostValue);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfCostUnit);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfSumUnit);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfTitle);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfEntityId);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfMsisdn);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfMaxAge);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfRevalidate);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses_value_isNull = _cursor.isNull(_cursorIndexOfCachedAt);
          }
          if (_tmpExpenses_value_isNull) {
            _tmpExpenses = null;
          } else {
            _tmpExpenses = new RemaindersExpensesPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfRemainderType)) {
              _tmpExpenses.remainderType = null;
            } else {
              _tmpExpenses.remainderType = _cursor.getString(_cursorIndexOfRemainderType);
            }
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmpExpenses.dateFrom = null;
            } else {
              _tmpExpenses.dateFrom = _cursor.getString(_cursorIndexOfDateFrom);
            }
            if (_cursor.isNull(_cursorIndexOfDateTo)) {
              _tmpExpenses.dateTo = null;
            } else {
              _tmpExpenses.dateTo = _cursor.getString(_cursorIndexOfDateTo);
            }
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpExpenses.callType = null;
            } else {
              _tmpExpenses.callType = _cursor.getString(_cursorIndexOfCallType);
            }
            if (_cursor.isNull(_cursorIndexOfCharge)) {
              _tmpExpenses.charge = null;
            } else {
              _tmpExpenses.charge = _cursor.getString(_cursorIndexOfCharge);
            }
            if (_cursor.isNull(_cursorIndexOfSumValue)) {
              _tmpExpenses.sumValue = null;
            } else {
              _tmpExpenses.sumValue = _cursor.getString(_cursorIndexOfSumValue);
            }
            if (_cursor.isNull(_cursorIndexOfCostValue)) {
              _tmpExpenses.costValue = null;
            } else {
              _tmpExpenses.costValue = _cursor.getString(_cursorIndexOfCostValue);
            }
            if (_cursor.isNull(_cursorIndexOfCostUnit)) {
              _tmpExpenses.costUnit = null;
            } else {
              _tmpExpenses.costUnit = _cursor.getString(_cursorIndexOfCostUnit);
            }
            if (_cursor.isNull(_cursorIndexOfSumUnit)) {
              _tmpExpenses.sumUnit = null;
            } else {
              _tmpExpenses.sumUnit = _cursor.getString(_cursorIndexOfSumUnit);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpExpenses.title = null;
            } else {
              _tmpExpenses.title = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpExpenses.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpExpenses.msisdn = null;
            } else {
              _tmpExpenses.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpExpenses.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpExpenses.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpExpenses.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          // A row with NULL entity_id, or whose key got no list, receives a fresh empty list, so
          // neither list is ever null.
          ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpAggregatedCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpAggregatedCollection_1 = _collectionAggregated.get(_tmpKey_2);
          }
          if (_tmpAggregatedCollection_1 == null) {
            _tmpAggregatedCollection_1 = new ArrayList<RemaindersExpensesAggregatedPersistenceEntity>();
          }
          ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpDetailsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpDetailsCollection_1 = _collectionDetails.get(_tmpKey_3);
          }
          if (_tmpDetailsCollection_1 == null) {
            _tmpDetailsCollection_1 = new ArrayList<RemaindersExpensesDetailsPersistenceEntity>();
          }
          _result = new RemaindersExpensesFull();
          _result.expenses = _tmpExpenses;
          _result.aggregated = _tmpAggregatedCollection_1;
          _result.details = _tmpDetailsCollection_1;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This query is used once, so unlike in the observable version it goes back to the pool
        // right after the cursor closes.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed here, because every column is read and written directly as a
  // string, integer, floating-point number or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the caller's lists with aggregated rows whose id is one of the map's keys. It adds to
  // the lists already in the map and returns nothing. An empty map returns at once without running
  // a query.
  private void __fetchRelationshipremaindersExpensesAggregatedAsruRalrovikMlkStorageRepositoryDbEntitiesRemaindersRemaindersExpensesAggregatedPersistenceEntity(
      LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of at most 999 keys
    if(_map.size() > 999) {
      // Maps with more than 999 keys are split into consecutive chunks of 999. Each chunk is
      // passed to this method again, where it takes the direct query path; 999 keeps each IN list
      // within SQLite's long-standing default limit on bound parameters. The chunk maps hold the
      // same ArrayList objects as _map, so filling them fills the caller's lists. Example: 2500
      // keys give chunks of 999, 999 and 502.
      LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipremaindersExpensesAggregatedAsruRalrovikMlkStorageRepositoryDbEntitiesRemaindersRemaindersExpensesAggregatedPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. When the key count is an exact multiple of 999, _tmpIndex
      // is 0 here and no empty query is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipremaindersExpensesAggregatedAsruRalrovikMlkStorageRepositoryDbEntitiesRemaindersRemaindersExpensesAggregatedPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Appends one placeholder per key; for example, three keys produce WHERE `id` IN (?,?,?).
    _stringBuilder.append("SELECT `id`,`value`,`percent`,`name`,`color`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `remainders_expenses_aggregated` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count covers only the keys, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which for a LongSparseArray is ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own; it runs inside the one the calling read method has already
    // begun.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If no id column is found, the lists are left as they are and the method returns without
      // reading any row.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order written in the SELECT above, so changing
      // that list means changing these indexes too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfPercent = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfColor = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose id is not a key is skipped. Each matching row becomes a new entity
          // appended to its key's list, so several aggregated rows can belong to one main row.
          ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RemaindersExpensesAggregatedPersistenceEntity _item_1;
            _item_1 = new RemaindersExpensesAggregatedPersistenceEntity();
            _item_1.expensesId = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            _item_1.percent = _cursor.getFloat(_cursorIndexOfPercent);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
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
            // Appends to the list shared with the caller's map, which is how the result lists get
            // filled.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if mapping a row throws.
      _cursor.close();
    }
  }

  // Uses the same batching, placeholder building and key matching as the aggregated loader, but
  // for remainders_expenses_details and its sixteen columns.
  private void __fetchRelationshipremaindersExpensesDetailsAsruRalrovikMlkStorageRepositoryDbEntitiesRemaindersRemaindersExpensesDetailsPersistenceEntity(
      LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of at most 999 keys
    if(_map.size() > 999) {
      // Chunks of at most 999 keys, each loaded by a recursive call that takes the direct path.
      // For example, 1000 keys give one chunk of 999 and one of 1.
      LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipremaindersExpensesDetailsAsruRalrovikMlkStorageRepositoryDbEntitiesRemaindersRemaindersExpensesDetailsPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys. An exact multiple of 999 leaves nothing here and skips this call.
      if (_tmpIndex > 0) {
        __fetchRelationshipremaindersExpensesDetailsAsruRalrovikMlkStorageRepositoryDbEntitiesRemaindersRemaindersExpensesDetailsPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sixteen columns listed explicitly, in the same order as the fixed indexes 0 to 15 below.
    _stringBuilder.append("SELECT `id`,`bNumber`,`callTypeId`,`callStart`,`directionLogic`,`directionGeo`,`infoLengthCallUnit`,`infoCostCallUnit`,`infoLengthCallValue`,`infoCostCallValue`,`redirectionFlag`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `remainders_expenses_details` WHERE `id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Returns early, leaving the lists untouched, if no id column is found.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBNumber = 1;
      final int _cursorIndexOfCallTypeId = 2;
      final int _cursorIndexOfCallStart = 3;
      final int _cursorIndexOfDirectionLogic = 4;
      final int _cursorIndexOfDirectionGeo = 5;
      final int _cursorIndexOfInfoLengthCallUnit = 6;
      final int _cursorIndexOfInfoCostCallUnit = 7;
      final int _cursorIndexOfInfoLengthCallValue = 8;
      final int _cursorIndexOfInfoCostCallValue = 9;
      final int _cursorIndexOfRedirectionFlag = 10;
      final int _cursorIndexOfEntityId = 11;
      final int _cursorIndexOfMsisdn = 12;
      final int _cursorIndexOfMaxAge = 13;
      final int _cursorIndexOfRevalidate = 14;
      final int _cursorIndexOfCachedAt = 15;
      // Each row whose id is a collected key becomes a detail entity appended to that key's list;
      // other rows are skipped.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RemaindersExpensesDetailsPersistenceEntity _item_1;
            _item_1 = new RemaindersExpensesDetailsPersistenceEntity();
            _item_1.expensesId = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfBNumber)) {
              _item_1.bNumber = null;
            } else {
              _item_1.bNumber = _cursor.getString(_cursorIndexOfBNumber);
            }
            if (_cursor.isNull(_cursorIndexOfCallTypeId)) {
              _item_1.callTypeId = null;
            } else {
              _item_1.callTypeId = _cursor.getString(_cursorIndexOfCallTypeId);
            }
            if (_cursor.isNull(_cursorIndexOfCallStart)) {
              _item_1.callStart = null;
            } else {
              _item_1.callStart = _cursor.getString(_cursorIndexOfCallStart);
            }
            if (_cursor.isNull(_cursorIndexOfDirectionLogic)) {
              _item_1.directionLogic = null;
            } else {
              _item_1.directionLogic = _cursor.getString(_cursorIndexOfDirectionLogic);
            }
            if (_cursor.isNull(_cursorIndexOfDirectionGeo)) {
              _item_1.directionGeo = null;
            } else {
              _item_1.directionGeo = _cursor.getString(_cursorIndexOfDirectionGeo);
            }
            if (_cursor.isNull(_cursorIndexOfInfoLengthCallUnit)) {
              _item_1.infoLengthCallUnit = null;
            } else {
              _item_1.infoLengthCallUnit = _cursor.getString(_cursorIndexOfInfoLengthCallUnit);
            }
            if (_cursor.isNull(_cursorIndexOfInfoCostCallUnit)) {
              _item_1.infoCostCallUnit = null;
            } else {
              _item_1.infoCostCallUnit = _cursor.getString(_cursorIndexOfInfoCostCallUnit);
            }
            if (_cursor.isNull(_cursorIndexOfInfoLengthCallValue)) {
              _item_1.infoLengthCallValue = null;
            } else {
              _item_1.infoLengthCallValue = _cursor.getString(_cursorIndexOfInfoLengthCallValue);
            }
            if (_cursor.isNull(_cursorIndexOfInfoCostCallValue)) {
              _item_1.infoCostCallValue = null;
            } else {
              _item_1.infoCostCallValue = _cursor.getString(_cursorIndexOfInfoCostCallValue);
            }
            // Any non-zero stored value reads as true, so a stored 1 gives true and 0 gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRedirectionFlag);
            _item_1.redirectionFlag = _tmp != 0;
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Adds to the same list object that the main query placed in _collectionDetails, so
            // the caller sees it without any copy step.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally, so an exception while mapping a row still frees the cursor.
      _cursor.close();
    }
  }
}
