/*
 * Stores and reads cached expense data for a subscriber number across three SQLite tables: a main
 * expenses row matched by msisdn plus five string filters, and aggregated and detail rows whose id
 * equals the main row's entity_id. Writes use INSERT OR REPLACE adapters or shared UPDATE/DELETE
 * statements, each inside its own transaction on the one shared database. A read first queries the
 * main table and collects every non-null entity_id into two LongSparseArray maps. It then fills
 * those maps with one IN query per child table, split into chunks when there are too many keys.
 * Finally it builds a RemaindersExpensesFull from the first main row. The Flowable variant reruns
 * that same read whenever any of the three tables changes.
 */
package ru.quararo.remainders.storage.repository.db.dao;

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

import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesAggregatedPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesDetailsPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.relations.RemaindersExpensesFull;

/**
 * DAO implementation that keeps one database handle plus reusable insert, delete and update
 * statements, all built once in the constructor and shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemaindersExpensesDao_Impl extends RemaindersExpensesDao {
  // Database every method runs on; each public method opens its transactions on it, and all
  // adapters and shared statements are bound to it.
  private final RoomDatabase __db;

  // Binds an aggregated entity to an INSERT OR REPLACE statement, so saving a row whose id already
  // exists replaces the old row instead of failing.
  private final EntityInsertionAdapter<RemaindersExpensesAggregatedPersistenceEntity> __insertionAdapterOfRemaindersExpensesAggregatedPersistenceEntity;

  // Binds a details entity to an INSERT OR REPLACE statement; a row with an existing id is
  // replaced.
  private final EntityInsertionAdapter<RemaindersExpensesDetailsPersistenceEntity> __insertionAdapterOfRemaindersExpensesDetailsPersistenceEntity;

  // Binds a main expenses entity to an INSERT OR REPLACE statement; insertAndReturnId on it gives
  // the new row id.
  private final EntityInsertionAdapter<RemaindersExpensesPersistenceEntity> __insertionAdapterOfRemaindersExpensesPersistenceEntity;

  // Reusable DELETE statement; each use must acquire it, bind all six arguments and release it so
  // the next caller gets a fresh binding.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpenses;

  // Reusable UPDATE statement that zeroes maxAge and revalidate for one msisdn; acquired and
  // released around each call.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public RemaindersExpensesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemaindersExpensesAggregatedPersistenceEntity = new EntityInsertionAdapter<RemaindersExpensesAggregatedPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below; nullif(?, 0) at the sixth slot
        // means an entityId of 0 is written to entity_id as NULL rather than as 0.
        return "INSERT OR REPLACE INTO `remainders_expenses_aggregated` (`id`,`value`,`percent`,`name`,`color`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RemaindersExpensesAggregatedPersistenceEntity value) {
        // Each index is the 1-based position of a placeholder in the query above, so adding or
        // reordering a column means renumbering every later bind.
        stmt.bindLong(1, value.expensesId);
        // Nullable String fields are bound as SQL NULL when null, because bindString needs a
        // non-null value.
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
        // percent is a float field but is bound through bindDouble; the fetch helper reads it back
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
        // Primitive entityId is always bound; a value of 0 turns into NULL through nullif in the
        // query.
        stmt.bindLong(6, value.entityId);
        // msisdn is a boxed Long, so a null number is stored as NULL instead of being unboxed and
        // failing.
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives and are always bound, with no null case.
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRemaindersExpensesDetailsPersistenceEntity = new EntityInsertionAdapter<RemaindersExpensesDetailsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns; entity_id sits at the twelfth placeholder and again goes through
        // nullif, so an entityId of 0 is stored as NULL.
        return "INSERT OR REPLACE INTO `remainders_expenses_details` (`id`,`bNumber`,`callTypeId`,`callStart`,`directionLogic`,`directionGeo`,`infoLengthCallUnit`,`infoCostCallUnit`,`infoLengthCallValue`,`infoCostCallValue`,`redirectionFlag`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RemaindersExpensesDetailsPersistenceEntity value) {
        // Bind indexes 1 to 16 follow the column list above one to one; a change there must be
        // mirrored here.
        stmt.bindLong(1, value.expensesId);
        if (value.bNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bNumber);
        }
        // All text fields of a detail row are nullable Strings and follow the same NULL-or-string
        // rule.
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
        final int _tmp;
        // SQLite has no boolean type, so redirectionFlag is stored as 1 for true and 0 for false;
        // the reader maps any nonzero value back to true.
        _tmp = value.redirectionFlag ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // A zero entityId becomes NULL through nullif in the insert query.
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
        // The main table's insert has no `id` column; entity_id is the eleventh placeholder and a
        // 0 value there is stored as NULL.
        return "INSERT OR REPLACE INTO `remainders_expenses` (`remainderType`,`dateFrom`,`dateTo`,`callType`,`charge`,`sumValue`,`costValue`,`costUnit`,`sumUnit`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemaindersExpensesPersistenceEntity value) {
        // Positions 1 to 10 are the nullable String fields in column-list order; each binds NULL
        // when the field is null.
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
        // entityId is a primitive and is always bound; nullif turns 0 into NULL.
        stmt.bindLong(11, value.entityId);
        // The boxed msisdn is bound as NULL when absent, so a missing number is never stored as 0.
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
    this.__preparedStmtOfDeleteExpenses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All six conditions must hold; a null argument is bound as NULL, and in SQL `col = NULL`
        // is never true, so such a call matches no rows.
        final String _query = "DELETE FROM remainders_expenses WHERE msisdn = ? AND remainderType = ? AND dateFrom = ? AND dateTo = ? AND callType = ? AND charge = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every main row for the number, whatever their other filter values; it changes
        // neither the cachedAt column nor either child table.
        final String _query = "UPDATE remainders_expenses SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Fills the lists in _map in place: keys are ids (entity_id values from main rows), and each
  // aggregated row whose id matches a key is appended to that key's list. Callers pass maps whose
  // lists start empty and read the results from the same list objects afterwards.
  private void __fetchRelationshipremaindersExpensesAggregatedAsruFeatureRemaindersStorageRepositoryDbEntitiesExpensesRemaindersExpensesAggregatedPersistenceEntity(
      final LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>> _map) {
    // Nothing to look up, so no query is built; an IN clause with zero placeholders would also be
    // invalid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind limit. For example, with a limit of 999 and 2500
    // keys, the loop recurses on chunks of 999, 999 and then 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively load in chunks of 999
      LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows added during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a chunk is full it is handed to the recursive call, which sees at most the limit
        // and so takes the single-query path.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipremaindersExpensesAggregatedAsruFeatureRemaindersStorageRepositoryDbEntitiesExpensesRemaindersExpensesAggregatedPersistenceEntity(_tmpInnerMap);
          // A new map is started rather than reusing the old one, so the next chunk never repeats
          // keys already queried.
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Leftover keys after the last full chunk; in the 2500-key example these are the final 502.
      if (_tmpIndex > 0) {
        __fetchRelationshipremaindersExpensesAggregatedAsruFeatureRemaindersStorageRepositoryDbEntitiesExpensesRemaindersExpensesAggregatedPersistenceEntity(_tmpInnerMap);
      }
      // Return here so the full oversized map never reaches the single-query path below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here fixes the positional reads below: id is 0, value is 1, and so on up to
    // cachedAt at 9.
    _stringBuilder.append("SELECT `id`,`value`,`percent`,`name`,`color`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `remainders_expenses_aggregated` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, so three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the keys, so the argument count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions are 1-based, while keyAt indexes the sparse array from 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The query runs on the caller's thread, inside whatever transaction the caller holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, nothing can be matched, so the lists stay empty; the
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a NULL id cannot match any long key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          // Skips a row whose id has no list in the map, for instance one that was not asked for.
          if (_tmpRelation != null) {
            final RemaindersExpensesAggregatedPersistenceEntity _item_1;
            _item_1 = new RemaindersExpensesAggregatedPersistenceEntity();
            final long _tmpExpensesId;
            // Fields are read by position, not by name, which is valid only while the SELECT list
            // above keeps this exact order.
            _tmpExpensesId = _cursor.getLong(0);
            _item_1.expensesId = _tmpExpensesId;
            final String _tmpValue;
            if (_cursor.isNull(1)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(1);
            }
            _item_1.value = _tmpValue;
            final float _tmpPercent;
            // Read as a float to match the field type, although it was bound as a double.
            _tmpPercent = _cursor.getFloat(2);
            _item_1.percent = _tmpPercent;
            final String _tmpName;
            if (_cursor.isNull(3)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(3);
            }
            _item_1.name = _tmpName;
            final String _tmpColor;
            if (_cursor.isNull(4)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(4);
            }
            _item_1.color = _tmpColor;
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(5);
            _item_1.entityId = _tmpEntityId;
            final Long _tmpMsisdn;
            // A NULL msisdn stays null instead of becoming 0, preserving the distinction made when
            // the row was bound.
            if (_cursor.isNull(6)) {
              _tmpMsisdn = null;
            } else {
              _tmpMsisdn = _cursor.getLong(6);
            }
            _item_1.msisdn = _tmpMsisdn;
            final long _tmpMaxAge;
            _tmpMaxAge = _cursor.getLong(7);
            _item_1.maxAge = _tmpMaxAge;
            final long _tmpRevalidate;
            _tmpRevalidate = _cursor.getLong(8);
            _item_1.revalidate = _tmpRevalidate;
            final long _tmpCachedAt;
            _tmpCachedAt = _cursor.getLong(9);
            _item_1.cachedAt = _tmpCachedAt;
            // Each matching row is appended, so a key's list keeps the cursor order of its rows.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally also covers the early return when the id column is missing.
      _cursor.close();
    }
  }

  // Same procedure as the aggregated helper, applied to the details table: fills each key's list
  // in place with the detail rows whose id equals that key.
  private void __fetchRelationshipremaindersExpensesDetailsAsruFeatureRemaindersStorageRepositoryDbEntitiesExpensesRemaindersExpensesDetailsPersistenceEntity(
      final LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks at the bind-parameter limit and recurses, so no single IN query exceeds it.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively load in chunks of 999
      LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map shares list objects with _map, so results reach the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipremaindersExpensesDetailsAsruFeatureRemaindersStorageRepositoryDbEntitiesExpensesRemaindersExpensesDetailsPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the final partial chunk, if any keys remain after the last full one.
      if (_tmpIndex > 0) {
        __fetchRelationshipremaindersExpensesDetailsAsruFeatureRemaindersStorageRepositoryDbEntitiesExpensesRemaindersExpensesDetailsPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Positional reads below depend on this order: id at 0 through cachedAt at 15, with
    // redirectionFlag at 10.
    _stringBuilder.append("SELECT `id`,`bNumber`,`callTypeId`,`callStart`,`directionLogic`,`directionGeo`,`infoLengthCallUnit`,`infoCostCallUnit`,`infoLengthCallValue`,`infoCostCallValue`,`redirectionFlag`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `remainders_expenses_details` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, followed by a closing parenthesis.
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
      // Without an id column no row can be matched, so the method leaves every list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // NULL ids are skipped because they cannot be looked up as long keys.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RemaindersExpensesDetailsPersistenceEntity _item_1;
            _item_1 = new RemaindersExpensesDetailsPersistenceEntity();
            final long _tmpExpensesId;
            // Each column is read by its fixed position in the SELECT list above.
            _tmpExpensesId = _cursor.getLong(0);
            _item_1.expensesId = _tmpExpensesId;
            final String _tmpBNumber;
            if (_cursor.isNull(1)) {
              _tmpBNumber = null;
            } else {
              _tmpBNumber = _cursor.getString(1);
            }
            _item_1.bNumber = _tmpBNumber;
            final String _tmpCallTypeId;
            if (_cursor.isNull(2)) {
              _tmpCallTypeId = null;
            } else {
              _tmpCallTypeId = _cursor.getString(2);
            }
            _item_1.callTypeId = _tmpCallTypeId;
            final String _tmpCallStart;
            if (_cursor.isNull(3)) {
              _tmpCallStart = null;
            } else {
              _tmpCallStart = _cursor.getString(3);
            }
            _item_1.callStart = _tmpCallStart;
            final String _tmpDirectionLogic;
            if (_cursor.isNull(4)) {
              _tmpDirectionLogic = null;
            } else {
              _tmpDirectionLogic = _cursor.getString(4);
            }
            _item_1.directionLogic = _tmpDirectionLogic;
            final String _tmpDirectionGeo;
            if (_cursor.isNull(5)) {
              _tmpDirectionGeo = null;
            } else {
              _tmpDirectionGeo = _cursor.getString(5);
            }
            _item_1.directionGeo = _tmpDirectionGeo;
            final String _tmpInfoLengthCallUnit;
            if (_cursor.isNull(6)) {
              _tmpInfoLengthCallUnit = null;
            } else {
              _tmpInfoLengthCallUnit = _cursor.getString(6);
            }
            _item_1.infoLengthCallUnit = _tmpInfoLengthCallUnit;
            final String _tmpInfoCostCallUnit;
            if (_cursor.isNull(7)) {
              _tmpInfoCostCallUnit = null;
            } else {
              _tmpInfoCostCallUnit = _cursor.getString(7);
            }
            _item_1.infoCostCallUnit = _tmpInfoCostCallUnit;
            final String _tmpInfoLengthCallValue;
            if (_cursor.isNull(8)) {
              _tmpInfoLengthCallValue = null;
            } else {
              _tmpInfoLengthCallValue = _cursor.getString(8);
            }
            _item_1.infoLengthCallValue = _tmpInfoLengthCallValue;
            final String _tmpInfoCostCallValue;
            if (_cursor.isNull(9)) {
              _tmpInfoCostCallValue = null;
            } else {
              _tmpInfoCostCallValue = _cursor.getString(9);
            }
            _item_1.infoCostCallValue = _tmpInfoCostCallValue;
            final boolean _tmpRedirectionFlag;
            final int _tmp;
            _tmp = _cursor.getInt(10);
            // Stored as an integer, so 1 (or any nonzero value) maps to true and 0 maps to false.
            _tmpRedirectionFlag = _tmp != 0;
            _item_1.redirectionFlag = _tmpRedirectionFlag;
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(11);
            _item_1.entityId = _tmpEntityId;
            final Long _tmpMsisdn;
            // Keeps a NULL msisdn as null rather than 0.
            if (_cursor.isNull(12)) {
              _tmpMsisdn = null;
            } else {
              _tmpMsisdn = _cursor.getLong(12);
            }
            _item_1.msisdn = _tmpMsisdn;
            final long _tmpMaxAge;
            _tmpMaxAge = _cursor.getLong(13);
            _item_1.maxAge = _tmpMaxAge;
            final long _tmpRevalidate;
            _tmpRevalidate = _cursor.getLong(14);
            _item_1.revalidate = _tmpRevalidate;
            final long _tmpCachedAt;
            _tmpCachedAt = _cursor.getLong(15);
            _item_1.cachedAt = _tmpCachedAt;
            // Appended in cursor order to the list that belongs to this id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Runs on every exit path, including the early return.
      _cursor.close();
    }
  }

  // No type converters are needed, because every column maps to a primitive, String or Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the main expenses rows that match the number and all five filters; child rows in the
  // other two tables are not touched here.
  @Override
  public void deleteExpenses(final long msisdn, final String remainderType, final String dateFrom,
      final String dateTo, final String callType, final String charge) {
    // Room's check that this blocking call is not made inside a coroutine-style suspending
    // transaction of this database.
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE statement for this call; it is returned in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpenses.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // Null filters bind NULL, and because `= NULL` is never true, such a call deletes nothing.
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
    // The delete runs in its own transaction, so it either applies fully or rolls back on an
    // exception.
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by the statement but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on success or failure, so later calls can reuse the
      // statement.
      __preparedStmtOfDeleteExpenses.release(_stmt);
    }
  }

  // Runs the superclass implementation inside one transaction, so all the database work it does
  // either commits together or rolls back if it throws.
  @Override
  public RemaindersExpensesPersistenceEntity loadExpenses(final long msisdn,
      final String remainderType, final String dateFrom, final String dateTo, final String callType,
      final String charge) {
    __db.beginTransaction();
    try {
      RemaindersExpensesPersistenceEntity _result = super.loadExpenses(msisdn, remainderType, dateFrom, dateTo, callType, charge);
      // Reached only when the superclass returns normally; an exception skips it, and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the main row matching the number and filters, together with its aggregated and detail
  // rows, inside a single transaction. Returns null when no main row matches.
  @Override
  public RemaindersExpensesFull prepareExpenses(final long msisdn, final String remainderType,
      final String dateFrom, final String dateTo, final String callType, final String charge) {
    // SELECT * returns columns in table order, so they are located by name below instead of by
    // position.
    final String _sql = "SELECT * FROM remainders_expenses WHERE msisdn = ? AND remainderType = ? AND dateFrom = ? AND dateTo = ? AND callType = ? AND charge = ?";
    // Exactly six arguments: msisdn plus the five filter strings, bound at positions 1 to 6.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null filter binds NULL, which an `=` comparison never matches, so the query returns no row
    // and the method returns null.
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
    // The main query and both child queries run in one transaction, so they see the same state of
    // all three tables.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Unlike the helpers, which return early, a missing column here throws
        // IllegalArgumentException.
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
        // Maps keyed by entity_id; the lists are created empty in the first pass and filled by the
        // fetch helpers.
        final LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>> _collectionaggregated = new LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>>();
        final LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>> _collectiondetails = new LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>>();
        // First pass over all matching rows: registers each non-null entity_id in both maps, with
        // no entity objects built yet.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpRelation = _collectionaggregated.get(_tmpKey);
            // A repeated entity_id reuses the list already created, so each key is queried only
            // once.
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<RemaindersExpensesAggregatedPersistenceEntity>();
              _collectionaggregated.put(_tmpKey, _tmpRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpRelation_1 = _collectiondetails.get(_tmpKey_1);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<RemaindersExpensesDetailsPersistenceEntity>();
              _collectiondetails.put(_tmpKey_1, _tmpRelation_1);
            }
          }
        }
        // Rewinds the cursor after the key-collecting pass so the row can be read again below.
        _cursor.moveToPosition(-1);
        // Both helpers fill the map lists in place; the lists looked up below are the same
        // objects.
        __fetchRelationshipremaindersExpensesAggregatedAsruFeatureRemaindersStorageRepositoryDbEntitiesExpensesRemaindersExpensesAggregatedPersistenceEntity(_collectionaggregated);
        __fetchRelationshipremaindersExpensesDetailsAsruFeatureRemaindersStorageRepositoryDbEntitiesExpensesRemaindersExpensesDetailsPersistenceEntity(_collectiondetails);
        final RemaindersExpensesFull _result;
        // Only the first matching row becomes the result; any further rows only added keys to the
        // maps. With no rows the result is null.
        if (_cursor.moveToFirst()) {
          final RemaindersExpensesPersistenceEntity _tmpExpenses;
          // The expenses object is left null only when every column of the row is NULL; if any
          // column has a value, a full entity is built.
          if (!(_cursor.isNull(_cursorIndexOfRemainderType) && _cursor.isNull(_cursorIndexOfDateFrom) && _cursor.isNull(_cursorIndexOfDateTo) && _cursor.isNull(_cursorIndexOfCallType) && _cursor.isNull(_cursorIndexOfCharge) && _cursor.isNull(_cursorIndexOfSumValue) && _cursor.isNull(_cursorIndexOfCostValue) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfSumUnit) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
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
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpExpenses.entityId = _tmpEntityId;
            final Long _tmpMsisdn;
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpMsisdn = null;
            } else {
              _tmpMsisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpExpenses.msisdn = _tmpMsisdn;
            final long _tmpMaxAge;
            _tmpMaxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpExpenses.maxAge = _tmpMaxAge;
            final long _tmpRevalidate;
            _tmpRevalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpExpenses.revalidate = _tmpRevalidate;
            final long _tmpCachedAt;
            _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            _tmpExpenses.cachedAt = _tmpCachedAt;
          }  else  {
            _tmpExpenses = null;
          }
          // entity_id is read a second time to find this row's lists; a NULL entity_id gives no
          // lookup.
          ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpAggregatedCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpAggregatedCollection = _collectionaggregated.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpAggregated;
          // A missing list is replaced with an empty one, so aggregated is never null in the
          // result.
          if (_tmpAggregatedCollection != null) {
            _tmpAggregated = _tmpAggregatedCollection;
          } else {
            _tmpAggregated = new ArrayList<RemaindersExpensesAggregatedPersistenceEntity>();
          }
          ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpDetailsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpDetailsCollection = _collectiondetails.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpDetails;
          // Likewise, details becomes an empty list when entity_id is NULL or has no entry.
          if (_tmpDetailsCollection != null) {
            _tmpDetails = _tmpDetailsCollection;
          } else {
            _tmpDetails = new ArrayList<RemaindersExpensesDetailsPersistenceEntity>();
          }
          _result = new RemaindersExpensesFull();
          _result.expenses = _tmpExpenses;
          _result.aggregated = _tmpAggregated;
          _result.details = _tmpDetails;
        } else {
          _result = null;
        }
        // Marks the read-only transaction successful so endTransaction commits instead of rolling
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool here, because this statement
        // is used just once.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Always ends the transaction, even when building the result throws.
      __db.endTransaction();
    }
  }

  // Returns a stream that runs the same read as prepareExpenses and reruns it when any of the
  // three tables changes. The arguments are bound once, here, and reused on every run.
  @Override
  public Flowable<RemaindersExpensesFull> prepareExpensesObs(final long msisdn,
      final String remainderType, final String dateFrom, final String dateTo,
      final String callType, final String charge) {
    // Same query as prepareExpenses; it is bound once and executed again on each table change.
    final String _sql = "SELECT * FROM remainders_expenses WHERE msisdn = ? AND remainderType = ? AND dateFrom = ? AND dateTo = ? AND callType = ? AND charge = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // The statement keeps these bindings for the stream's whole life, so every rerun uses the same
    // number and filters.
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
    // The second argument requests a transaction around each run. The three table names are the
    // invalidation set, so a write to the main table or to either child table triggers a new
    // query.
    return RxRoom.createFlowable(__db, true, new String[] {"remainders_expenses_aggregated",
        "remainders_expenses_details","remainders_expenses"}, new Callable<RemaindersExpensesFull>() {
      @Override
      public RemaindersExpensesFull call() throws Exception {
        // Each run opens its own transaction, so the main and child queries agree within that run.
        __db.beginTransaction();
        try {
          // Reuses the statement bound above; it is not released after the run, because later runs
          // need it.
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
            final LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>> _collectionaggregated = new LongSparseArray<ArrayList<RemaindersExpensesAggregatedPersistenceEntity>>();
            final LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>> _collectiondetails = new LongSparseArray<ArrayList<RemaindersExpensesDetailsPersistenceEntity>>();
            // Collects entity_id keys into fresh maps on every run, so results from an earlier run
            // are never reused.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpRelation = _collectionaggregated.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<RemaindersExpensesAggregatedPersistenceEntity>();
                  _collectionaggregated.put(_tmpKey, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpRelation_1 = _collectiondetails.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<RemaindersExpensesDetailsPersistenceEntity>();
                  _collectiondetails.put(_tmpKey_1, _tmpRelation_1);
                }
              }
            }
            // Rewinds the cursor so the first row can be read after the key pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipremaindersExpensesAggregatedAsruFeatureRemaindersStorageRepositoryDbEntitiesExpensesRemaindersExpensesAggregatedPersistenceEntity(_collectionaggregated);
            __fetchRelationshipremaindersExpensesDetailsAsruFeatureRemaindersStorageRepositoryDbEntitiesExpensesRemaindersExpensesDetailsPersistenceEntity(_collectiondetails);
            final RemaindersExpensesFull _result;
            // When no row matches, the result is null, and RxJava streams cannot carry null, so
            // that run produces no item.
            if (_cursor.moveToFirst()) {
              final RemaindersExpensesPersistenceEntity _tmpExpenses;
              // The entity is null only if all fifteen columns of the row are NULL.
              if (!(_cursor.isNull(_cursorIndexOfRemainderType) && _cursor.isNull(_cursorIndexOfDateFrom) && _cursor.isNull(_cursorIndexOfDateTo) && _cursor.isNull(_cursorIndexOfCallType) && _cursor.isNull(_cursorIndexOfCharge) && _cursor.isNull(_cursorIndexOfSumValue) && _cursor.isNull(_cursorIndexOfCostValue) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfSumUnit) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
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
                final long _tmpEntityId;
                _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpExpenses.entityId = _tmpEntityId;
                final Long _tmpMsisdn;
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpMsisdn = null;
                } else {
                  _tmpMsisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpExpenses.msisdn = _tmpMsisdn;
                final long _tmpMaxAge;
                _tmpMaxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpExpenses.maxAge = _tmpMaxAge;
                final long _tmpRevalidate;
                _tmpRevalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpExpenses.revalidate = _tmpRevalidate;
                final long _tmpCachedAt;
                _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                _tmpExpenses.cachedAt = _tmpCachedAt;
              }  else  {
                _tmpExpenses = null;
              }
              ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpAggregatedCollection = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpAggregatedCollection = _collectionaggregated.get(_cursor.getLong(_cursorIndexOfEntityId));
              }
              ArrayList<RemaindersExpensesAggregatedPersistenceEntity> _tmpAggregated;
              if (_tmpAggregatedCollection != null) {
                // Empty lists stand in for missing ones, so subscribers never get a null
                // aggregated or details list.
                _tmpAggregated = _tmpAggregatedCollection;
              } else {
                _tmpAggregated = new ArrayList<RemaindersExpensesAggregatedPersistenceEntity>();
              }
              ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpDetailsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpDetailsCollection = _collectiondetails.get(_cursor.getLong(_cursorIndexOfEntityId));
              }
              ArrayList<RemaindersExpensesDetailsPersistenceEntity> _tmpDetails;
              if (_tmpDetailsCollection != null) {
                _tmpDetails = _tmpDetailsCollection;
              } else {
                _tmpDetails = new ArrayList<RemaindersExpensesDetailsPersistenceEntity>();
              }
              _result = new RemaindersExpensesFull();
              _result.expenses = _tmpExpenses;
              _result.aggregated = _tmpAggregated;
              _result.details = _tmpDetails;
            } else {
              _result = null;
            }
            // Commits the per-run read transaction before the result is handed to the stream.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement stays alive for later runs.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is returned to the pool only when this callable is garbage-collected, that
      // is, after the stream and its reruns can no longer use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Zeroes maxAge and revalidate on every main row for the number, in one transaction, leaving
  // cachedAt and both child tables unchanged.
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared UPDATE statement; only the msisdn argument needs binding.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The number of updated rows is returned by the statement but ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement after the transaction ends, on every path.
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // Writes one aggregated row in its own transaction; a row with the same id is replaced.
  @Override
  public void saveAggregated(final RemaindersExpensesAggregatedPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity through the bind method above; a 0 entityId is stored as
      // NULL.
      __insertionAdapterOfRemaindersExpensesAggregatedPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one detail row in its own transaction, replacing any row with the same id.
  @Override
  public void saveDetails(final RemaindersExpensesDetailsPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binding converts redirectionFlag to 1 or 0 and turns a 0 entityId into NULL.
      __insertionAdapterOfRemaindersExpensesDetailsPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one main row and returns the id SQLite reports for it, or -1 if the insert
  // fails.
  @Override
  public long saveExpenses(final RemaindersExpensesPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, a conflicting row is removed and the new row inserted; the value
      // returned is the id of the inserted row.
      long _result = __insertionAdapterOfRemaindersExpensesPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass update logic inside one transaction, so its steps commit together or roll
  // back together when it throws.
  @Override
  public void updateExpenses(final RemaindersExpensesPersistenceEntity item, final long msisdn,
      final String remainderType, final String dateFrom, final String dateTo,
      final String callType, final String charge) {
    __db.beginTransaction();
    try {
      super.updateExpenses(item, msisdn, remainderType, dateFrom, dateTo, callType, charge);
      // Skipped if the superclass throws, so endTransaction rolls back every change it made.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
