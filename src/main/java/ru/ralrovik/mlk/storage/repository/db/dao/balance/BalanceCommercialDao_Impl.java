/*
 * Stores and reads a commercial balance record and three optional child records (a b2b balance, a
 * corporate account and a modal window) in four SQLite tables through Room, per msisdn. Writes go
 * through insertion adapters that replace clashing rows, and two shared statements delete or
 * expire the main rows for one msisdn. A read loads the main row by msisdn, collects its
 * entity_id, runs one IN query per child table on parent_id and attaches the matches. All of those
 * queries run inside one transaction so they see the same data, and the observable variant reruns
 * the whole read whenever any of the four tables is written.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.balance;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bCorpAccPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bWindowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.relations.BalanceCommercialFull;

/**
 * Implements the abstract DAO's queries, inserts, delete and update against the RoomDatabase
 * passed in. Each write opens its own transaction and ends it in finally, so an exception thrown
 * before setTransactionSuccessful leaves nothing committed.
 */
public final class BalanceCommercialDao_Impl extends BalanceCommercialDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes modal-window child rows; only saveB2bModalWindow uses it.
   */
  private final EntityInsertionAdapter<BalanceCommercialB2bWindowPersistenceEntity> __insertionAdapterOfBalanceCommercialB2bWindowPersistenceEntity;

  /**
   * Writes corporate-account child rows; only saveB2bBalanceCorp uses it.
   */
  private final EntityInsertionAdapter<BalanceCommercialB2bCorpAccPersistenceEntity> __insertionAdapterOfBalanceCommercialB2bCorpAccPersistenceEntity;

  /**
   * Writes b2b balance child rows; only saveB2bBalance uses it.
   */
  private final EntityInsertionAdapter<BalanceCommercialB2bPersistenceEntity> __insertionAdapterOfBalanceCommercialB2bPersistenceEntity;

  /**
   * Writes main balance rows; only saveBalanceCommercial uses it.
   */
  private final EntityInsertionAdapter<BalanceCommercialPersistenceEntity> __insertionAdapterOfBalanceCommercialPersistenceEntity;

  /**
   * One reusable delete statement. acquire and release must be paired so the same statement can be
   * handed out again on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBalanceCommercial;

  /**
   * One reusable statement that zeroes the cache fields of main rows; it is paired with acquire
   * and release like the delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Wires all four insertion adapters and both shared statements to the given database, so every
   * write path in this class shares its connection and transaction state.
   */
  public BalanceCommercialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalanceCommercialB2bWindowPersistenceEntity = new EntityInsertionAdapter<BalanceCommercialB2bWindowPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that clashes on a unique key instead of failing. nullif
        // turns an entityId of 0 into NULL, so 0 acts as "no id yet" at the SQL level rather than
        // as a literal key.
        return "INSERT OR REPLACE INTO `balance_commercial_b2b_window` (`parent_id`,`textInfo`,`buttonName`,`buttonUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceCommercialB2bWindowPersistenceEntity value) {
        // Placeholders are bound by position, so this order must match the column list in
        // createQuery: parent_id is 1 and entity_id is 5.
        stmt.bindLong(1, value.parentId);
        if (value.textInfo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.textInfo);
        }
        if (value.buttonName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.buttonName);
        }
        if (value.buttonUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.buttonUrl);
        }
        stmt.bindLong(5, value.entityId);
        // msisdn is a boxed value and binds SQL NULL when absent. maxAge, revalidate and cachedAt
        // below are bound without a null check and always write a number.
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
        stmt.bindLong(7, value.maxAge);
        stmt.bindLong(8, value.revalidate);
        stmt.bindLong(9, value.cachedAt);
      }
    };
    this.__insertionAdapterOfBalanceCommercialB2bCorpAccPersistenceEntity = new EntityInsertionAdapter<BalanceCommercialB2bCorpAccPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The replace and nullif rules are the same as for the window table; infinite is a boolean
        // field written to an integer column.
        return "INSERT OR REPLACE INTO `balance_commercial_b2b_corp_acc` (`parent_id`,`balance`,`infinite`,`accountBalance`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceCommercialB2bCorpAccPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.balance == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.balance);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is bound as 1 and false as 0. The fetch code turns
        // any non-zero stored value back into true.
        _tmp = value.infinite ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.accountBalance == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.accountBalance);
        }
        stmt.bindLong(5, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
        stmt.bindLong(7, value.maxAge);
        stmt.bindLong(8, value.revalidate);
        stmt.bindLong(9, value.cachedAt);
      }
    };
    this.__insertionAdapterOfBalanceCommercialB2bPersistenceEntity = new EntityInsertionAdapter<BalanceCommercialB2bPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // There are twelve columns here, so entity_id is the eighth placeholder and goes through
        // nullif just like in the other tables.
        return "INSERT OR REPLACE INTO `balance_commercial_b2b` (`parent_id`,`accessType`,`balancePersAcc`,`limitCorpAcc`,`textInfo`,`endDate`,`interestValue`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceCommercialB2bPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.accessType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.accessType);
        }
        if (value.balancePersAcc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.balancePersAcc);
        }
        if (value.limitCorpAcc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.limitCorpAcc);
        }
        if (value.textInfo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.textInfo);
        }
        if (value.endDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.endDate);
        }
        // A null interestValue binds SQL NULL; otherwise the boxed number is bound as a REAL.
        if (value.interestValue == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.interestValue);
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
    this.__insertionAdapterOfBalanceCommercialPersistenceEntity = new EntityInsertionAdapter<BalanceCommercialPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The main table has no parent_id column. Its entity_id is the value the three child
        // tables point to through their parent_id.
        return "INSERT OR REPLACE INTO `balance_commercial` (`balance`,`balanceWithLimit`,`limit`,`amount`,`informerText`,`storiesId`,`actionTypes`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceCommercialPersistenceEntity value) {
        if (value.balance == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.balance);
        }
        if (value.balanceWithLimit == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.balanceWithLimit);
        }
        if (value.limit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.limit);
        }
        if (value.amount == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.amount);
        }
        if (value.informerText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.informerText);
        }
        if (value.storiesId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.storiesId);
        }
        final String _tmp;
        // actionTypes is a list, which has no column type of its own, so it is stored as one
        // string produced by Converters. The load methods turn it back with stringToList.
        _tmp = Converters.listToString(value.actionTypes);
        // The converted value is null-checked before binding, because bindString cannot take null.
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Bound as-is; the nullif in the SQL is what maps 0 to NULL.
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
    this.__preparedStmtOfDeleteBalanceCommercial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement targets every main row with that msisdn and names no child table.
        final String _query = "DELETE FROM balance_commercial WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate but leaves cachedAt and the data columns untouched, so
        // later checks on those two fields see 0 for every main row of that msisdn.
        final String _query = "UPDATE balance_commercial SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Fills _map, whose keys are entity_id values of main rows, with the b2b balance row whose
   * parent_id equals each key. Keys with no matching row keep their null value. The map is both
   * the input and the output.
   */
  private void __fetchRelationshipbalanceCommercialB2bAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bPersistenceEntity(
      final LongSparseArray<BalanceCommercialB2bPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters in one statement, so a large key set is split
    // into batches of MAX_BIND_PARAMETER_CNT keys, and each batch goes through the small path
    // below by a recursive call. With a cap of 999 and 2000 keys, the batches hold 999, 999 and 2
    // keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<BalanceCommercialB2bPersistenceEntity> _tmpInnerMap = new LongSparseArray<BalanceCommercialB2bPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied. The value stays null until the recursive call fills it in.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbalanceCommercialB2bAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bPersistenceEntity(_tmpInnerMap);
          // Copies the filled batch back into the caller's map, overwriting the null placeholders
          // for those keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BalanceCommercialB2bPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial batch. It is skipped when the key count is an exact multiple of
      // the cap, because the loop has already flushed that batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipbalanceCommercialB2bAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`accessType`,`balancePersAcc`,`limitCorpAcc`,`textInfo`,`endDate`,`interestValue`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `balance_commercial_b2b` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's ascending key order, starting at index 1, matching the placeholders
    // one to one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs inside whatever transaction the caller has open, so it sees the same state as the main
    // query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the result has no parent_id column, nothing can be matched and every key stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // If several rows share a parent_id, each one is built and put in turn, so the last row
          // read replaces the earlier ones in the map.
          if (_map.containsKey(_tmpKey)) {
            final BalanceCommercialB2bPersistenceEntity _item_1 = new BalanceCommercialB2bPersistenceEntity();
            // Columns are read by fixed position. This works because the SELECT names them
            // explicitly in this order, unlike the SELECT * used for the main table.
            _item_1.parentId = _cursor.getLong(0);
            if (_cursor.isNull(1)) {
              _item_1.accessType = null;
            } else {
              _item_1.accessType = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item_1.balancePersAcc = null;
            } else {
              _item_1.balancePersAcc = _cursor.getString(2);
            }
            if (_cursor.isNull(3)) {
              _item_1.limitCorpAcc = null;
            } else {
              _item_1.limitCorpAcc = _cursor.getString(3);
            }
            if (_cursor.isNull(4)) {
              _item_1.textInfo = null;
            } else {
              _item_1.textInfo = _cursor.getString(4);
            }
            if (_cursor.isNull(5)) {
              _item_1.endDate = null;
            } else {
              _item_1.endDate = _cursor.getString(5);
            }
            if (_cursor.isNull(6)) {
              _item_1.interestValue = null;
            } else {
              // A non-null interestValue is read with getFloat and boxed into the entity field.
              _item_1.interestValue = _cursor.getFloat(6);
            }
            // entityId, maxAge, revalidate and cachedAt are primitive fields and are read without
            // a null check.
            _item_1.entityId = _cursor.getLong(7);
            if (_cursor.isNull(8)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(8);
            }
            _item_1.maxAge = _cursor.getLong(9);
            _item_1.revalidate = _cursor.getLong(10);
            _item_1.cachedAt = _cursor.getLong(11);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closed in finally so that an exception while mapping rows does not leave the cursor open.
      _cursor.close();
    }
  }

  /**
   * Works like the b2b balance fetch, but against balance_commercial_b2b_corp_acc. It fills each
   * entity_id key with the corporate-account row whose parent_id matches, or leaves it null.
   */
  private void __fetchRelationshipbalanceCommercialB2bCorpAccAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bCorpAccPersistenceEntity(
      final LongSparseArray<BalanceCommercialB2bCorpAccPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching as the b2b fetch: keys are split into chunks no larger than the bind-parameter
    // cap, each chunk is fetched recursively, and the results are merged back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<BalanceCommercialB2bCorpAccPersistenceEntity> _tmpInnerMap = new LongSparseArray<BalanceCommercialB2bCorpAccPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbalanceCommercialB2bCorpAccAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bCorpAccPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BalanceCommercialB2bCorpAccPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipbalanceCommercialB2bCorpAccAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bCorpAccPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns; the positional reads below rely on this exact order, with infinite at index 2.
    _stringBuilder.append("SELECT `parent_id`,`balance`,`infinite`,`accountBalance`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `balance_commercial_b2b_corp_acc` WHERE `parent_id` IN (");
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
      // A result without parent_id leaves every key unmatched.
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final BalanceCommercialB2bCorpAccPersistenceEntity _item_1 = new BalanceCommercialB2bCorpAccPersistenceEntity();
            _item_1.parentId = _cursor.getLong(0);
            if (_cursor.isNull(1)) {
              _item_1.balance = null;
            } else {
              _item_1.balance = _cursor.getString(1);
            }
            final int _tmp;
            // Any non-zero stored value becomes true, which matches the 1 or 0 written by the
            // insertion adapter.
            _tmp = _cursor.getInt(2);
            _item_1.infinite = _tmp != 0;
            if (_cursor.isNull(3)) {
              _item_1.accountBalance = null;
            } else {
              _item_1.accountBalance = _cursor.getString(3);
            }
            _item_1.entityId = _cursor.getLong(4);
            if (_cursor.isNull(5)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(5);
            }
            _item_1.maxAge = _cursor.getLong(6);
            _item_1.revalidate = _cursor.getLong(7);
            _item_1.cachedAt = _cursor.getLong(8);
            // Last row read for a parent_id wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works like the other two fetches, against balance_commercial_b2b_window. It fills each
   * entity_id key with the modal-window row whose parent_id matches, or leaves it null.
   */
  private void __fetchRelationshipbalanceCommercialB2bWindowAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bWindowPersistenceEntity(
      final LongSparseArray<BalanceCommercialB2bWindowPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches oversized key sets in chunks of the bind-parameter cap, the same way as the other
    // fetches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<BalanceCommercialB2bWindowPersistenceEntity> _tmpInnerMap = new LongSparseArray<BalanceCommercialB2bWindowPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbalanceCommercialB2bWindowAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bWindowPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BalanceCommercialB2bWindowPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipbalanceCommercialB2bWindowAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bWindowPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns in this order; parent_id is index 0 and entity_id is index 4 in the reads
    // below.
    _stringBuilder.append("SELECT `parent_id`,`textInfo`,`buttonName`,`buttonUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `balance_commercial_b2b_window` WHERE `parent_id` IN (");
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose parent_id is not among the requested keys are skipped. A repeated parent_id
          // overwrites the earlier row.
          if (_map.containsKey(_tmpKey)) {
            final BalanceCommercialB2bWindowPersistenceEntity _item_1 = new BalanceCommercialB2bWindowPersistenceEntity();
            _item_1.parentId = _cursor.getLong(0);
            if (_cursor.isNull(1)) {
              _item_1.textInfo = null;
            } else {
              _item_1.textInfo = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item_1.buttonName = null;
            } else {
              _item_1.buttonName = _cursor.getString(2);
            }
            if (_cursor.isNull(3)) {
              _item_1.buttonUrl = null;
            } else {
              _item_1.buttonUrl = _cursor.getString(3);
            }
            _item_1.entityId = _cursor.getLong(4);
            if (_cursor.isNull(5)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(5);
            }
            _item_1.maxAge = _cursor.getLong(6);
            _item_1.revalidate = _cursor.getLong(7);
            _item_1.cachedAt = _cursor.getLong(8);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns no converter classes, because Converters is called here only through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteBalanceCommercial(final long msisdn) {
    // The argument is bound before the transaction opens. The statement is released in finally
    // after endTransaction, so it is returned to the pool even when the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBalanceCommercial.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed, and this method discards that
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBalanceCommercial.release(_stmt);
    }
  }

  /**
   * Returns the first main row for the msisdn with its three child rows attached, or null when no
   * row matches. The main query and the three child queries all run in one transaction.
   */
  @Override
  public BalanceCommercialFull loadBalanceCommercialFull(final long msisdn) {
    final String _sql = "SELECT * FROM balance_commercial WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indexes are looked up by name because the query uses SELECT *. A missing column throws
        // instead of reading the wrong field.
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
        final int _cursorIndexOfBalanceWithLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceWithLimit");
        final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfInformerText = CursorUtil.getColumnIndexOrThrow(_cursor, "informerText");
        final int _cursorIndexOfStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "storiesId");
        final int _cursorIndexOfActionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTypes");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Each map holds entity_id keys with null values until its fetch method fills in the
        // matching child rows.
        final LongSparseArray<BalanceCommercialB2bPersistenceEntity> _collectionB2bBalance = new LongSparseArray<BalanceCommercialB2bPersistenceEntity>();
        final LongSparseArray<BalanceCommercialB2bCorpAccPersistenceEntity> _collectionBalanceCorpAcc = new LongSparseArray<BalanceCommercialB2bCorpAccPersistenceEntity>();
        final LongSparseArray<BalanceCommercialB2bWindowPersistenceEntity> _collectionModalWindow = new LongSparseArray<BalanceCommercialB2bWindowPersistenceEntity>();
        // The first pass over the cursor collects every non-null entity_id of every matching row
        // into all three maps, even though only the first row later becomes the result.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionB2bBalance.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionBalanceCorpAcc.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionModalWindow.put(_tmpKey_2, null);
          }
        }
        // Rewinds the cursor after the key pass; the moveToFirst below then positions it on the
        // row that is turned into the result.
        _cursor.moveToPosition(-1);
        // Three more queries, one per child table, each matching parent_id against the collected
        // entity_ids.
        __fetchRelationshipbalanceCommercialB2bAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bPersistenceEntity(_collectionB2bBalance);
        __fetchRelationshipbalanceCommercialB2bCorpAccAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bCorpAccPersistenceEntity(_collectionBalanceCorpAcc);
        __fetchRelationshipbalanceCommercialB2bWindowAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bWindowPersistenceEntity(_collectionModalWindow);
        final BalanceCommercialFull _result;
        // Only the first main row is used. If two rows share the msisdn, the second still adds its
        // entity_id to the child queries but is not returned.
        if (_cursor.moveToFirst()) {
          final BalanceCommercialPersistenceEntity _tmpEntity;
          // The main entity is left null only when every one of its twelve columns is NULL. A row
          // with any non-null column becomes an entity.
          if (_cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfBalanceWithLimit) && _cursor.isNull(_cursorIndexOfLimit) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfInformerText) && _cursor.isNull(_cursorIndexOfStoriesId) && _cursor.isNull(_cursorIndexOfActionTypes) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpEntity = null;
          } else {
            _tmpEntity = new BalanceCommercialPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpEntity.balance = null;
            } else {
              _tmpEntity.balance = _cursor.getString(_cursorIndexOfBalance);
            }
            if (_cursor.isNull(_cursorIndexOfBalanceWithLimit)) {
              _tmpEntity.balanceWithLimit = null;
            } else {
              _tmpEntity.balanceWithLimit = _cursor.getString(_cursorIndexOfBalanceWithLimit);
            }
            if (_cursor.isNull(_cursorIndexOfLimit)) {
              _tmpEntity.limit = null;
            } else {
              _tmpEntity.limit = _cursor.getString(_cursorIndexOfLimit);
            }
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpEntity.amount = null;
            } else {
              _tmpEntity.amount = _cursor.getString(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfInformerText)) {
              _tmpEntity.informerText = null;
            } else {
              _tmpEntity.informerText = _cursor.getString(_cursorIndexOfInformerText);
            }
            if (_cursor.isNull(_cursorIndexOfStoriesId)) {
              _tmpEntity.storiesId = null;
            } else {
              _tmpEntity.storiesId = _cursor.getString(_cursorIndexOfStoriesId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionTypes);
            }
            // Converters turns the stored string back into the actionTypes list; the null case is
            // passed through to it unchanged.
            _tmpEntity.actionTypes = Converters.stringToList(_tmp);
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
          final BalanceCommercialB2bPersistenceEntity _tmpB2bBalance;
          // A child is looked up only when the main row's entity_id is not NULL. A key whose fetch
          // found no row gives null from get.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpB2bBalance = _collectionB2bBalance.get(_tmpKey_3);
          } else {
            _tmpB2bBalance = null;
          }
          final BalanceCommercialB2bCorpAccPersistenceEntity _tmpBalanceCorpAcc;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpBalanceCorpAcc = _collectionBalanceCorpAcc.get(_tmpKey_4);
          } else {
            _tmpBalanceCorpAcc = null;
          }
          final BalanceCommercialB2bWindowPersistenceEntity _tmpModalWindow;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpModalWindow = _collectionModalWindow.get(_tmpKey_5);
          } else {
            _tmpModalWindow = null;
          }
          // All four parts are set even when some are null, so callers must check each part
          // separately.
          _result = new BalanceCommercialFull();
          _result.mainPersistenceEntity = _tmpEntity;
          _result.b2bBalance = _tmpB2bBalance;
          _result.balanceCorpAcc = _tmpBalanceCorpAcc;
          _result.modalWindow = _tmpModalWindow;
        } else {
          _result = null;
        }
        // Success is marked only after the result is fully built. An exception before this line
        // makes endTransaction end the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the pooled query object once the cursor is closed; it must not be used after
        // this.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BalanceCommercialPersistenceEntity loadBalanceMain(final long msisdn) {
    // Runs the inherited implementation inside a transaction, so any queries it makes share one
    // state and any writes it makes commit or fail together.
    __db.beginTransaction();
    try {
      BalanceCommercialPersistenceEntity _result = super.loadBalanceMain(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<BalanceCommercialFull> prepareCommercialMainObs(final long msisdn) {
    final String _sql = "SELECT * FROM balance_commercial WHERE msisdn = ?";
    // The statement is acquired and bound once for the whole life of the stream, so every re-run
    // of the query uses the same msisdn.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // The table list decides which writes trigger a new query. Leaving a table out would let
    // changes to it go unseen by subscribers. The true flag asks RxRoom to run each query in a
    // transaction, and the callable also opens its own.
    return RxRoom.createFlowable(__db, true, new String[]{"balance_commercial_b2b","balance_commercial_b2b_corp_acc","balance_commercial_b2b_window","balance_commercial"}, new Callable<BalanceCommercialFull>() {
      @Override
      public BalanceCommercialFull call() throws Exception {
        __db.beginTransaction();
        try {
          // Same two-pass read as loadBalanceCommercialFull: first collect entity_ids, then fetch
          // the children, then build the first row.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfBalanceWithLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceWithLimit");
            final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfInformerText = CursorUtil.getColumnIndexOrThrow(_cursor, "informerText");
            final int _cursorIndexOfStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "storiesId");
            final int _cursorIndexOfActionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTypes");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<BalanceCommercialB2bPersistenceEntity> _collectionB2bBalance = new LongSparseArray<BalanceCommercialB2bPersistenceEntity>();
            final LongSparseArray<BalanceCommercialB2bCorpAccPersistenceEntity> _collectionBalanceCorpAcc = new LongSparseArray<BalanceCommercialB2bCorpAccPersistenceEntity>();
            final LongSparseArray<BalanceCommercialB2bWindowPersistenceEntity> _collectionModalWindow = new LongSparseArray<BalanceCommercialB2bWindowPersistenceEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionB2bBalance.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionBalanceCorpAcc.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionModalWindow.put(_tmpKey_2, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipbalanceCommercialB2bAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bPersistenceEntity(_collectionB2bBalance);
            __fetchRelationshipbalanceCommercialB2bCorpAccAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bCorpAccPersistenceEntity(_collectionBalanceCorpAcc);
            __fetchRelationshipbalanceCommercialB2bWindowAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceCommercialBalanceCommercialB2bWindowPersistenceEntity(_collectionModalWindow);
            final BalanceCommercialFull _result;
            // Only the first matching main row becomes the emitted value.
            if (_cursor.moveToFirst()) {
              final BalanceCommercialPersistenceEntity _tmpEntity;
              // The entity is null only when all twelve columns of the row are NULL.
              if (_cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfBalanceWithLimit) && _cursor.isNull(_cursorIndexOfLimit) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfInformerText) && _cursor.isNull(_cursorIndexOfStoriesId) && _cursor.isNull(_cursorIndexOfActionTypes) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
                _tmpEntity = null;
              } else {
                _tmpEntity = new BalanceCommercialPersistenceEntity();
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                  _tmpEntity.balance = null;
                } else {
                  _tmpEntity.balance = _cursor.getString(_cursorIndexOfBalance);
                }
                if (_cursor.isNull(_cursorIndexOfBalanceWithLimit)) {
                  _tmpEntity.balanceWithLimit = null;
                } else {
                  _tmpEntity.balanceWithLimit = _cursor.getString(_cursorIndexOfBalanceWithLimit);
                }
                if (_cursor.isNull(_cursorIndexOfLimit)) {
                  _tmpEntity.limit = null;
                } else {
                  _tmpEntity.limit = _cursor.getString(_cursorIndexOfLimit);
                }
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                  _tmpEntity.amount = null;
                } else {
                  _tmpEntity.amount = _cursor.getString(_cursorIndexOfAmount);
                }
                if (_cursor.isNull(_cursorIndexOfInformerText)) {
                  _tmpEntity.informerText = null;
                } else {
                  _tmpEntity.informerText = _cursor.getString(_cursorIndexOfInformerText);
                }
                if (_cursor.isNull(_cursorIndexOfStoriesId)) {
                  _tmpEntity.storiesId = null;
                } else {
                  _tmpEntity.storiesId = _cursor.getString(_cursorIndexOfStoriesId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfActionTypes)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfActionTypes);
                }
                _tmpEntity.actionTypes = Converters.stringToList(_tmp);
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
              final BalanceCommercialB2bPersistenceEntity _tmpB2bBalance;
              // Child rows are attached through the first row's entity_id. A NULL entity_id
              // attaches nothing.
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpB2bBalance = _collectionB2bBalance.get(_tmpKey_3);
              } else {
                _tmpB2bBalance = null;
              }
              final BalanceCommercialB2bCorpAccPersistenceEntity _tmpBalanceCorpAcc;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpBalanceCorpAcc = _collectionBalanceCorpAcc.get(_tmpKey_4);
              } else {
                _tmpBalanceCorpAcc = null;
              }
              final BalanceCommercialB2bWindowPersistenceEntity _tmpModalWindow;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpModalWindow = _collectionModalWindow.get(_tmpKey_5);
              } else {
                _tmpModalWindow = null;
              }
              _result = new BalanceCommercialFull();
              _result.mainPersistenceEntity = _tmpEntity;
              _result.b2bBalance = _tmpB2bBalance;
              _result.balanceCorpAcc = _tmpBalanceCorpAcc;
              _result.modalWindow = _tmpModalWindow;
            } else {
              // With no main row the callable returns null. RxRoom runs the callable as a Maybe,
              // so a null result gives no emission for that run rather than an error.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on each run, but the statement is not, because the stream may
            // run this callable again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared query statement is released only when the callable object is garbage-collected,
      // since any table change may re-run the query with it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    // Same acquire, bind, transaction and release order as deleteBalanceCommercial. The statement
    // goes back to the pool in finally even if the update throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The number of rows changed is returned by executeUpdateDelete and ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public long saveB2bBalance(final BalanceCommercialB2bPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBalanceCommercialB2bPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveB2bBalanceCorp(final BalanceCommercialB2bCorpAccPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBalanceCommercialB2bCorpAccPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveB2bModalWindow(final BalanceCommercialB2bWindowPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBalanceCommercialB2bWindowPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveBalanceCommercial(final BalanceCommercialPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBalanceCommercialPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBalanceCommercial(final BalanceCommercialPersistenceEntity entity,
      final long msisdn) {
    // Wraps the inherited update in one transaction, so a multi-step update either commits fully
    // or, on exception, not at all.
    __db.beginTransaction();
    try {
      super.updateBalanceCommercial(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
