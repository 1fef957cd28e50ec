/*
 * Stores and loads a cached finance launch record and the four kinds of child rows attached to it,
 * using Room on top of SQLite. Each child table has a parent_id column that holds the entity_id of
 * a finance_launch row. Each save method writes one row through its own INSERT OR REPLACE adapter
 * in its own transaction. Loading by msisdn reads the launch rows, gathers their entity_ids into
 * four key maps, and fills those maps with batched IN queries. It then builds one
 * FinanceLaunchFull from the first launch row. Delete and cache reset reuse shared prepared
 * statements that are bound to msisdn.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.finance;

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

import ru.ralrovik.mlk.storage.repository.db.entities.finance.FinanceLaunchPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayElementMethodPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayElementMethodPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.relations.FinanceLaunchFull;

/**
 * Implements the abstract query and insert methods of FinanceLaunchDao and wraps the inherited
 * updateFinanceLaunch in a transaction; every method runs synchronously on the calling thread.
 */
public final class FinanceLaunchDao_Impl extends FinanceLaunchDao {
  /**
   * Every statement, query and transaction in this class, including those run by the adapters and
   * shared statements, goes through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Five insertion adapters, one per table, each pairing an INSERT OR REPLACE statement with a
   * bind method whose parameter order must match that statement's column list.
   */
  private final EntityInsertionAdapter<RefillPayElementMethodPersistenceEntity> __insertionAdapterOfRefillPayElementMethodPersistenceEntity;

  private final EntityInsertionAdapter<PromoPayElementMethodPersistenceEntity> __insertionAdapterOfPromoPayElementMethodPersistenceEntity;

  private final EntityInsertionAdapter<PromoPayPersistenceEntity> __insertionAdapterOfPromoPayPersistenceEntity;

  private final EntityInsertionAdapter<RefillPayPersistenceEntity> __insertionAdapterOfRefillPayPersistenceEntity;

  private final EntityInsertionAdapter<FinanceLaunchPersistenceEntity> __insertionAdapterOfFinanceLaunchPersistenceEntity;

  /**
   * Two shared statements that are compiled once and reused; each use must acquire the statement
   * and then release it, so a later call can bind it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFinanceLaunch;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Only builds the adapters and statement holders; no SQL runs until one of the DAO methods is
   * called.
   */
  public FinanceLaunchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRefillPayElementMethodPersistenceEntity = new EntityInsertionAdapter<RefillPayElementMethodPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and this row
        // is inserted in its place. nullif(?, 0) stores an entityId of 0 as NULL, so 0 → NULL and
        // 17 → 17.
        return "INSERT OR REPLACE INTO `finance_launch_refill_pay_element_method` (`parent_id`,`type`,`title`,`hint`,`priorityMethod`,`showMethod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RefillPayElementMethodPersistenceEntity value) {
        // Bind indices are 1-based and follow the column list in createQuery: parent_id is 1, type
        // is 2, and so on through cachedAt at 11.
        stmt.bindLong(1, value.parentId);
        // Nullable string fields are bound as SQL NULL when null, because bindString does not
        // accept a null value.
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.hint == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.hint);
        }
        stmt.bindLong(5, value.priorityMethod);
        final int _tmp;
        // SQLite has no boolean type, so showMethod is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        _tmp = value.showMethod ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // entityId is bound as is; the nullif in the SQL is what turns 0 into NULL, so this line
        // and the query text must change together.
        stmt.bindLong(7, value.entityId);
        // msisdn is a boxed Long that may be null; unboxing a null here would throw, which is why
        // it is checked first.
        if (value.msisdn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.msisdn);
        }
        stmt.bindLong(9, value.maxAge);
        stmt.bindLong(10, value.revalidate);
        stmt.bindLong(11, value.cachedAt);
      }
    };
    this.__insertionAdapterOfPromoPayElementMethodPersistenceEntity = new EntityInsertionAdapter<PromoPayElementMethodPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same eleven columns and binding scheme as the refill element method adapter; only the
        // target table differs.
        return "INSERT OR REPLACE INTO `finance_launch_promo_pay_element_method` (`parent_id`,`type`,`title`,`hint`,`priorityMethod`,`showMethod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoPayElementMethodPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.hint == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.hint);
        }
        stmt.bindLong(5, value.priorityMethod);
        final int _tmp;
        _tmp = value.showMethod ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.msisdn);
        }
        stmt.bindLong(9, value.maxAge);
        stmt.bindLong(10, value.revalidate);
        stmt.bindLong(11, value.cachedAt);
      }
    };
    this.__insertionAdapterOfPromoPayPersistenceEntity = new EntityInsertionAdapter<PromoPayPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven columns; show is bound as 1 or 0 and entity_id passes through nullif, so an
        // entityId of 0 is stored as NULL.
        return "INSERT OR REPLACE INTO `finance_launch_promo_pay` (`parent_id`,`show`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoPayPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        final int _tmp;
        _tmp = value.show ? 1 : 0;
        stmt.bindLong(2, _tmp);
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
    this.__insertionAdapterOfRefillPayPersistenceEntity = new EntityInsertionAdapter<RefillPayPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine columns; blockName and blockHint are nullable strings, and the parameter order is
        // parent_id, blockName, blockHint, show, entity_id, msisdn, maxAge, revalidate, cachedAt.
        return "INSERT OR REPLACE INTO `finance_launch_refill_pay` (`parent_id`,`blockName`,`blockHint`,`show`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RefillPayPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.blockName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.blockName);
        }
        if (value.blockHint == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.blockHint);
        }
        final int _tmp;
        _tmp = value.show ? 1 : 0;
        stmt.bindLong(4, _tmp);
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
    this.__insertionAdapterOfFinanceLaunchPersistenceEntity = new EntityInsertionAdapter<FinanceLaunchPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The parent row: its entity_id is what every child table stores in parent_id, and nullif
        // turns an entityId of 0 into NULL.
        return "INSERT OR REPLACE INTO `finance_launch` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FinanceLaunchPersistenceEntity value) {
        // Parameter 1 is the entity_id placeholder inside nullif, so entityId 0 is written as
        // NULL.
        stmt.bindLong(1, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteFinanceLaunch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every finance_launch row with this msisdn, not just the first one.
        final String _query = "DELETE FROM finance_launch WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the cached launch as stale by zeroing maxAge and revalidate; cachedAt and all
        // child tables are left unchanged.
        final String _query = "UPDATE finance_launch SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Fills a map from parent_id to a single PromoPayPersistenceEntity. The caller supplies the keys
   * with null values, and on return each key holds its row, or stays null if no row has that
   * parent_id.
   */
  private void __fetchRelationshippromoPayAsruRalrovikMlkStorageRepositoryDbEntitiesFinancePromopayPromoPayPersistenceEntity(
      final LongSparseArray<PromoPayPersistenceEntity> _map) {
    // An empty key set would produce an invalid "IN ()" query, so the method returns before
    // building any SQL.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that fit the bind parameter limit
    if (_map.size() > 999) {
      // Worked example: 2500 keys make three recursive calls with 999, 999 and 502 keys, and each
      // call stays at or below 999 bind parameters.
      LongSparseArray<PromoPayPersistenceEntity> _tmpInnerMap = new LongSparseArray<PromoPayPersistenceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each batch map gets its keys with null values; the recursive call replaces them with the
        // rows it finds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippromoPayAsruRalrovikMlkStorageRepositoryDbEntitiesFinancePromopayPromoPayPersistenceEntity(_tmpInnerMap);
          // The batch map is a separate object, so its results must be copied back into the
          // caller's map; skipping putAll would leave every value null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PromoPayPersistenceEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippromoPayAsruRalrovikMlkStorageRepositoryDbEntitiesFinancePromopayPromoPayPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds "... IN (?,?,...)" with one placeholder per key, so the SQL text varies with the
    // number of keys.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`show`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `finance_launch_promo_pay` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order; LongSparseArray keeps keys sorted, although the IN
    // match does not depend on order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The query runs inside the caller's transaction, so these rows are read in the same
    // consistent view as the parent rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the result has no parent_id column, the method returns and every value stays null, but
      // the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices are used because the SELECT lists its columns explicitly, and these numbers
      // follow that order from 0.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfShow = 1;
      final int _cursorIndexOfEntityId = 2;
      final int _cursorIndexOfMsisdn = 3;
      final int _cursorIndexOfMaxAge = 4;
      final int _cursorIndexOfRevalidate = 5;
      final int _cursorIndexOfCachedAt = 6;
      while(_cursor.moveToNext()) {
        // A row with NULL parent_id cannot match any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys the caller asked for are filled. If several rows share a parent_id, each one
        // overwrites the previous, so the last row read wins.
        if (_map.containsKey(_tmpKey)) {
          final PromoPayPersistenceEntity _item_1;
          _item_1 = new PromoPayPersistenceEntity();
          _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShow);
          // The 1/0 written by the insertion adapter becomes a boolean again; any non-zero value
          // reads as true.
          _item_1.show = _tmp != 0;
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map from parent_id to a list of promo element method rows. The caller supplies a
   * non-null empty list for each key, and rows are appended to those lists in place.
   */
  private void __fetchRelationshippromoPayElementssAsruRalrovikMlkStorageRepositoryDbEntitiesFinancePromopayPromoPayElementMethodPersistenceEntity(
      final LongSparseArray<ArrayList<PromoPayElementMethodPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that fit the bind parameter limit
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<PromoPayElementMethodPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PromoPayElementMethodPersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike the single-entity fetch, the batch map holds the same ArrayList objects as the
        // caller's map, so results land directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // No putAll is needed after each batch, because the lists filled by the recursive call
          // are the caller's own.
          __fetchRelationshippromoPayElementssAsruRalrovikMlkStorageRepositoryDbEntitiesFinancePromopayPromoPayElementMethodPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PromoPayElementMethodPersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippromoPayElementssAsruRalrovikMlkStorageRepositoryDbEntitiesFinancePromopayPromoPayElementMethodPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`type`,`title`,`hint`,`priorityMethod`,`showMethod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `finance_launch_promo_pay_element_method` WHERE `parent_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfHint = 3;
      final int _cursorIndexOfPriorityMethod = 4;
      final int _cursorIndexOfShowMethod = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the parent_id was not one of the requested keys, so the row is
        // ignored.
        final ArrayList<PromoPayElementMethodPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PromoPayElementMethodPersistenceEntity _item_1;
          _item_1 = new PromoPayElementMethodPersistenceEntity();
          _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item_1.type = null;
          } else {
            _item_1.type = _cursor.getString(_cursorIndexOfType);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_1.title = null;
          } else {
            _item_1.title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfHint)) {
            _item_1.hint = null;
          } else {
            _item_1.hint = _cursor.getString(_cursorIndexOfHint);
          }
          _item_1.priorityMethod = _cursor.getInt(_cursorIndexOfPriorityMethod);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShowMethod);
          _item_1.showMethod = _tmp != 0;
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          // Every matching row is appended, so one parent gets as many elements as rows share its
          // parent_id, in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and lookup as the promo pay fetch, but for refill pay rows; keys with no
   * matching row stay null, and the last of several matching rows wins.
   */
  private void __fetchRelationshiprefillPayAsruRalrovikMlkStorageRepositoryDbEntitiesFinanceRefillpayRefillPayPersistenceEntity(
      final LongSparseArray<RefillPayPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that fit the bind parameter limit
    if (_map.size() > 999) {
      LongSparseArray<RefillPayPersistenceEntity> _tmpInnerMap = new LongSparseArray<RefillPayPersistenceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprefillPayAsruRalrovikMlkStorageRepositoryDbEntitiesFinanceRefillpayRefillPayPersistenceEntity(_tmpInnerMap);
          // Copies this batch's filled values back into the caller's map, since the batch map is a
          // separate object.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<RefillPayPersistenceEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprefillPayAsruRalrovikMlkStorageRepositoryDbEntitiesFinanceRefillpayRefillPayPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`blockName`,`blockHint`,`show`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `finance_launch_refill_pay` WHERE `parent_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // A missing parent_id column leaves every value null; the cursor is still closed in finally.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfBlockName = 1;
      final int _cursorIndexOfBlockHint = 2;
      final int _cursorIndexOfShow = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys that were not requested are skipped, so only the caller's keys get values.
        if (_map.containsKey(_tmpKey)) {
          final RefillPayPersistenceEntity _item_1;
          _item_1 = new RefillPayPersistenceEntity();
          _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
          if (_cursor.isNull(_cursorIndexOfBlockName)) {
            _item_1.blockName = null;
          } else {
            _item_1.blockName = _cursor.getString(_cursorIndexOfBlockName);
          }
          if (_cursor.isNull(_cursorIndexOfBlockHint)) {
            _item_1.blockHint = null;
          } else {
            _item_1.blockHint = _cursor.getString(_cursorIndexOfBlockHint);
          }
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShow);
          _item_1.show = _tmp != 0;
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same list-filling scheme as the promo element fetch, reading the refill element method table
   * and appending to the caller's lists in place.
   */
  private void __fetchRelationshiprefillPayElementsAsruRalrovikMlkStorageRepositoryDbEntitiesFinanceRefillpayRefillPayElementMethodPersistenceEntity(
      final LongSparseArray<ArrayList<RefillPayElementMethodPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that fit the bind parameter limit
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<RefillPayElementMethodPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RefillPayElementMethodPersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map shares the caller's list objects, so no copy-back is needed after each
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprefillPayElementsAsruRalrovikMlkStorageRepositoryDbEntitiesFinanceRefillpayRefillPayElementMethodPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RefillPayElementMethodPersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprefillPayElementsAsruRalrovikMlkStorageRepositoryDbEntitiesFinanceRefillpayRefillPayElementMethodPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`type`,`title`,`hint`,`priorityMethod`,`showMethod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `finance_launch_refill_pay_element_method` WHERE `parent_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfHint = 3;
      final int _cursorIndexOfPriorityMethod = 4;
      final int _cursorIndexOfShowMethod = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RefillPayElementMethodPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        // A null list means the parent_id was not requested, so the row is dropped.
        if (_tmpRelation != null) {
          final RefillPayElementMethodPersistenceEntity _item_1;
          _item_1 = new RefillPayElementMethodPersistenceEntity();
          _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item_1.type = null;
          } else {
            _item_1.type = _cursor.getString(_cursorIndexOfType);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_1.title = null;
          } else {
            _item_1.title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfHint)) {
            _item_1.hint = null;
          } else {
            _item_1.hint = _cursor.getString(_cursorIndexOfHint);
          }
          _item_1.priorityMethod = _cursor.getInt(_cursorIndexOfPriorityMethod);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShowMethod);
          _item_1.showMethod = _tmp != 0;
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          // Rows are appended in cursor order, and repeated rows for one parent all appear in its
          // list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The entities here use only column types Room maps directly, so no type converters are
   * declared.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteFinanceLaunch(final long msisdn) {
    // Room checks that the thread is not inside a coroutine-suspending transaction, since a
    // blocking call there is not allowed.
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement, which is then bound; the release in finally makes it
    // available to later calls even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFinanceLaunch.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFinanceLaunch.release(_stmt);
    }
  }

  @Override
  public FinanceLaunchFull loadFinanceLaunchFull(final long msisdn) {
    // SELECT * is used here, so column positions are looked up by name below, unlike the fixed
    // indices in the relation fetches.
    final String _sql = "SELECT * FROM finance_launch WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The parent query and the four child queries run in one transaction, so all five read the
    // same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if the column is absent, so a missing column is an error
        // here, whereas the relation fetches just return.
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Four key maps, one per relation, are filled with the entity_id of every parent row
        // before any child query runs.
        final LongSparseArray<PromoPayPersistenceEntity> _collectionPromoPay = new LongSparseArray<PromoPayPersistenceEntity>();
        final LongSparseArray<RefillPayPersistenceEntity> _collectionRefillPay = new LongSparseArray<RefillPayPersistenceEntity>();
        final LongSparseArray<ArrayList<PromoPayElementMethodPersistenceEntity>> _collectionPromoPayElements = new LongSparseArray<ArrayList<PromoPayElementMethodPersistenceEntity>>();
        final LongSparseArray<ArrayList<RefillPayElementMethodPersistenceEntity>> _collectionRefillPayElements = new LongSparseArray<ArrayList<RefillPayElementMethodPersistenceEntity>>();
        while (_cursor.moveToNext()) {
          // A launch row with NULL entity_id adds no key, so no children are looked up for it.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            // The key starts with a null value; the promo pay fetch later replaces it with a row
            // if one exists.
            _collectionPromoPay.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionRefillPay.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            // One empty list is created per distinct entity_id, and the element fetch fills that
            // list in place; a repeated key reuses the same list.
            ArrayList<PromoPayElementMethodPersistenceEntity> _tmpPromoPayElementsCol = _collectionPromoPayElements.get(_tmpKey_2);
            if (_tmpPromoPayElementsCol == null) {
              _tmpPromoPayElementsCol = new ArrayList<PromoPayElementMethodPersistenceEntity>();
              _collectionPromoPayElements.put(_tmpKey_2, _tmpPromoPayElementsCol);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RefillPayElementMethodPersistenceEntity> _tmpRefillPayElementsCol = _collectionRefillPayElements.get(_tmpKey_3);
            if (_tmpRefillPayElementsCol == null) {
              _tmpRefillPayElementsCol = new ArrayList<RefillPayElementMethodPersistenceEntity>();
              _collectionRefillPayElements.put(_tmpKey_3, _tmpRefillPayElementsCol);
            }
          }
        }
        // Rewinds the cursor so the parent rows can be read a second time after the child queries
        // have run.
        _cursor.moveToPosition(-1);
        // The four relation fetches must run after the key maps are filled and before the result
        // is built; each one issues its own batched query.
        __fetchRelationshippromoPayAsruRalrovikMlkStorageRepositoryDbEntitiesFinancePromopayPromoPayPersistenceEntity(_collectionPromoPay);
        __fetchRelationshiprefillPayAsruRalrovikMlkStorageRepositoryDbEntitiesFinanceRefillpayRefillPayPersistenceEntity(_collectionRefillPay);
        __fetchRelationshippromoPayElementssAsruRalrovikMlkStorageRepositoryDbEntitiesFinancePromopayPromoPayElementMethodPersistenceEntity(_collectionPromoPayElements);
        __fetchRelationshiprefillPayElementsAsruRalrovikMlkStorageRepositoryDbEntitiesFinanceRefillpayRefillPayElementMethodPersistenceEntity(_collectionRefillPayElements);
        final FinanceLaunchFull _result;
        // Only the first parent row becomes the result; if several rows share the msisdn, children
        // are still fetched for all of them, but only the first is returned.
        if (_cursor.moveToFirst()) {
          final FinanceLaunchPersistenceEntity _tmpFinanceLaunchPersistenceEntity;
          // The launch entity is null only when all five of its columns are NULL; otherwise it is
          // built, with msisdn kept nullable.
          if ((_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpFinanceLaunchPersistenceEntity = null;
          } else {
            _tmpFinanceLaunchPersistenceEntity = new FinanceLaunchPersistenceEntity();
            // This read comes after the all-NULL check, so a row whose entity_id alone is NULL
            // reads it as 0 through getLong.
            _tmpFinanceLaunchPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpFinanceLaunchPersistenceEntity.msisdn = null;
            } else {
              _tmpFinanceLaunchPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpFinanceLaunchPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpFinanceLaunchPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpFinanceLaunchPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          final PromoPayPersistenceEntity _tmpPromoPayPersistenceEntity;
          // A NULL entity_id leaves promo pay null; otherwise the fetched value is used, which is
          // still null if no child row matched.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpPromoPayPersistenceEntity = _collectionPromoPay.get(_tmpKey_4);
          } else {
            _tmpPromoPayPersistenceEntity = null;
          }
          final RefillPayPersistenceEntity _tmpRefillPayPersistenceEntity;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            // Same lookup for refill pay: null when entity_id is NULL or when no refill pay row
            // has that parent_id.
            _tmpRefillPayPersistenceEntity = _collectionRefillPay.get(_tmpKey_5);
          } else {
            _tmpRefillPayPersistenceEntity = null;
          }
          ArrayList<PromoPayElementMethodPersistenceEntity> _tmpPromoPayElementsCol_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpPromoPayElementsCol_1 = _collectionPromoPayElements.get(_tmpKey_6);
          } else {
            _tmpPromoPayElementsCol_1 = null;
          }
          // The element lists are never null in the result: a missing key or NULL entity_id gives
          // a new empty list.
          if (_tmpPromoPayElementsCol_1 == null) {
            _tmpPromoPayElementsCol_1 = new ArrayList<PromoPayElementMethodPersistenceEntity>();
          }
          ArrayList<RefillPayElementMethodPersistenceEntity> _tmpRefillPayElementsCol_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpRefillPayElementsCol_1 = _collectionRefillPayElements.get(_tmpKey_7);
          } else {
            _tmpRefillPayElementsCol_1 = null;
          }
          if (_tmpRefillPayElementsCol_1 == null) {
            _tmpRefillPayElementsCol_1 = new ArrayList<RefillPayElementMethodPersistenceEntity>();
          }
          // The result's fields are set directly from the parts built above: one entity, two
          // optional children and two non-null lists.
          _result = new FinanceLaunchFull();
          _result.financeLaunchPersistenceEntity = _tmpFinanceLaunchPersistenceEntity;
          _result.promoPayPersistenceEntity = _tmpPromoPayPersistenceEntity;
          _result.refillPayPersistenceEntity = _tmpRefillPayPersistenceEntity;
          _result.promoPayElementPersistenceEntityList = _tmpPromoPayElementsCol_1;
          _result.refillPayElementPersistenceEntityList = _tmpRefillPayElementsCol_1;
        } else {
          // An empty result set gives null rather than an empty FinanceLaunchFull, so callers must
          // check for null.
          _result = null;
        }
        // The transaction is marked successful only after the result is fully built, so an
        // exception part way through skips it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor and the pooled query object are released here, inside the transaction, before
        // endTransaction runs in the outer finally.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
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
      // Affects every row with this msisdn; the count of updated rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public long saveFinanceLaunch(final FinanceLaunchPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entityId of 0 reaches the SQL as NULL through nullif, so the returned id is the one to
      // use as parent_id for child rows.
      long _result = __insertionAdapterOfFinanceLaunchPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long savePromoPay(final PromoPayPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPromoPayPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long savePromoPayElementMethod(final PromoPayElementMethodPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPromoPayElementMethodPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveRefillPay(final RefillPayPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRefillPayPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveRefillPayElementMethod(final RefillPayElementMethodPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRefillPayElementMethodPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFinanceLaunch(final FinanceLaunchPersistenceEntity entity, final long msisdn) {
    // Unlike the other methods, this one does not check for a suspending transaction first.
    __db.beginTransaction();
    try {
      // Any transactions begun inside the superclass call are nested within this one, so their
      // work is committed only when this transaction ends successfully.
      super.updateFinanceLaunch(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
