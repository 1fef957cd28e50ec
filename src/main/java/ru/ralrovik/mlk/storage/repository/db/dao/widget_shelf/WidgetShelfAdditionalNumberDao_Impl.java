/*
 * Stores and reads, through Room, a cached tree of widget-shelf additional-number data spread over
 * five SQLite tables. A top-level row, found by msisdn and keyed by entity_id, owns one url row,
 * one stub row and one numbers row through their parent_id columns. Each numbers row in turn owns
 * a list of item rows whose parent_id equals that numbers row's entity_id. Each save method writes
 * a single table, so the links exist only through the parentId values the caller puts on each
 * child. loadFull and loadFullObs read the top-level rows, collect their entity_id values, then
 * run batched IN queries through the fetch helpers to fill maps keyed by parent id, with
 * fetchNumbersFullRelation calling fetchNumbersItemRelation for the nested list.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberNumbersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.relation.WidgetShelfAdditionalNumberNumbersFullPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.relation.WidgetShelfAdditionalNumberRelations;

/**
 * Keeps no per-call state: the fields hold only the database handle, reusable insert adapters and
 * two shared statements, and each write and each load runs its SQL inside a transaction opened on
 * __db.
 */
public final class WidgetShelfAdditionalNumberDao_Impl extends WidgetShelfAdditionalNumberDao {
  /**
   * Database handle behind every adapter, shared statement and query in this class; its
   * beginTransaction/endTransaction pairs bracket each write and each load.
   */
  private final RoomDatabase __db;

  /**
   * Upserts top-level rows; used only by save, which also returns the written row id.
   */
  private final EntityInsertionAdapter<WidgetShelfAdditionalNumberPersistenceEntity> __insertionAdapterOfWidgetShelfAdditionalNumberPersistenceEntity;

  /**
   * Upserts the single url row that belongs to a top-level row; used by saveUrl.
   */
  private final EntityInsertionAdapter<WidgetShelfAdditionalNumberUrlPersistenceEntity> __insertionAdapterOfWidgetShelfAdditionalNumberUrlPersistenceEntity;

  /**
   * Upserts the numbers row that belongs to a top-level row; used by saveAdditionalNumber.
   */
  private final EntityInsertionAdapter<WidgetShelfAdditionalNumberNumbersPersistenceEntity> __insertionAdapterOfWidgetShelfAdditionalNumberNumbersPersistenceEntity;

  /**
   * Upserts item rows under a numbers row; saveAdditionalNumbers passes it a whole list at once.
   */
  private final EntityInsertionAdapter<WidgetShelfAdditionalNumberItemPersistenceEntity> __insertionAdapterOfWidgetShelfAdditionalNumberItemPersistenceEntity;

  /**
   * Upserts the stub row that belongs to a top-level row; used by saveStub.
   */
  private final EntityInsertionAdapter<WidgetShelfAdditionalNumberStubPersistenceEntity> __insertionAdapterOfWidgetShelfAdditionalNumberStubPersistenceEntity;

  /**
   * Reusable DELETE by msisdn; delete acquires it, binds the number and releases it in a finally
   * block so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable UPDATE that zeroes the cache timing of the rows for one msisdn; acquired and released
   * by resetCacheTime in the same way as the delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Builds every adapter and shared statement up front against the given database; none of them
   * runs any SQL until a save, delete or reset method uses it.
   */
  public WidgetShelfAdditionalNumberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetShelfAdditionalNumberPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAdditionalNumberPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique or primary key be removed and the new
        // one written, so saving the same key twice overwrites instead of failing. nullif(?, 0)
        // turns an entityId of 0 into NULL: a new entity whose entityId field is still 0 is
        // written with NULL in entity_id, and the table's own key definition decides what is
        // stored.
        return "INSERT OR REPLACE INTO `widget_shelf_app_additional_number` (`enabled`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetShelfAdditionalNumberPersistenceEntity value) {
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; every reader in this
        // class turns any non-zero value back into true.
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Bound as the raw long; the nullif in the SQL, not this line, is what maps 0 to NULL.
        stmt.bindLong(2, value.entityId);
        // msisdn is a boxed Long that may be absent, and bindLong takes only a primitive, so a
        // missing value is written as SQL NULL instead of being unboxed.
        if (value.msisdn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitive longs and are always written;
        // resetCacheTime later sets the first two back to 0 without touching cachedAt.
        stmt.bindLong(4, value.maxAge);
        stmt.bindLong(5, value.revalidate);
        stmt.bindLong(6, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetShelfAdditionalNumberUrlPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAdditionalNumberUrlPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same upsert and nullif rule as the top-level adapter. parent_id holds the entity_id of
        // the owning top-level row, and it is the column fetchUrlRelation matches on when loading.
        return "INSERT OR REPLACE INTO `widget_shelf_app_additional_number_url` (`parent_id`,`name`,`url`,`icon`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAdditionalNumberUrlPersistenceEntity value) {
        // parentId is a primitive and is written as is; a child saved before its parentId is set
        // is stored under whatever value the field holds, and loadFull will not find it under the
        // intended parent.
        stmt.bindLong(1, value.parentId);
        // bindString cannot take null, so each nullable text field is checked and written as NULL
        // when absent; the same pattern repeats for url and icon.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        // Goes through nullif(?, 0) in the SQL, so an entityId of 0 lands as NULL.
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
    this.__insertionAdapterOfWidgetShelfAdditionalNumberNumbersPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAdditionalNumberNumbersPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // parent_id ties this row to a top-level row, while this row's own entity_id is what item
        // rows use as their parent_id; fetchNumbersFullRelation relies on both links.
        return "INSERT OR REPLACE INTO `widget_shelf_app_additional_number_numbers` (`parent_id`,`hasAdditionalNumbers`,`countAdditionalNumbers`,`maxNumbers`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAdditionalNumberNumbersPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        final int _tmp;
        // hasAdditionalNumbers is stored as 1 or 0.
        _tmp = value.hasAdditionalNumbers ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // countAdditionalNumbers is an int widened to a long for binding; reading it back with
        // getInt is lossless for any int value.
        stmt.bindLong(3, value.countAdditionalNumbers);
        final int _tmp_1;
        // maxNumbers is a boolean on this entity, stored as 1 or 0 like the other flags.
        _tmp_1 = value.maxNumbers ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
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
    this.__insertionAdapterOfWidgetShelfAdditionalNumberItemPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAdditionalNumberItemPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-four columns; parent_id holds the entity_id of the owning numbers row, not of the
        // top-level row, so items hang two levels below the top.
        return "INSERT OR REPLACE INTO `widget_shelf_app_additional_number_numbers_item` (`parent_id`,`number`,`id`,`type`,`typeName`,`blockingAvailable`,`blockingActive`,`blockingUnavailabilityText`,`prefix`,`showPrefix`,`dailyCharge`,`alwaysCallAvailable`,`alwaysCallActive`,`alwaysCallName`,`alwaysCallHint`,`alwaysCallUnavailabilityText`,`alwaysCallOptionId`,`startDate`,`endDate`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAdditionalNumberItemPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.number == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.number);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        if (value.typeName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.typeName);
        }
        // The five flags at positions 6, 7, 10, 12 and 13 are each written as 1 or 0.
        final int _tmp;
        _tmp = value.blockingAvailable ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.blockingActive ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.blockingUnavailabilityText == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.blockingUnavailabilityText);
        }
        if (value.prefix == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.prefix);
        }
        final int _tmp_2;
        _tmp_2 = value.showPrefix ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // dailyCharge is kept as text, so no numeric conversion happens on the way in or out.
        if (value.dailyCharge == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dailyCharge);
        }
        final int _tmp_3;
        _tmp_3 = value.alwaysCallAvailable ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.alwaysCallActive ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        if (value.alwaysCallName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.alwaysCallName);
        }
        if (value.alwaysCallHint == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.alwaysCallHint);
        }
        if (value.alwaysCallUnavailabilityText == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.alwaysCallUnavailabilityText);
        }
        if (value.alwaysCallOptionId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.alwaysCallOptionId);
        }
        // startDate and endDate are stored as the strings given; nothing here parses or checks
        // them.
        if (value.startDate == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.startDate);
        }
        if (value.endDate == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.endDate);
        }
        stmt.bindLong(20, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.msisdn);
        }
        stmt.bindLong(22, value.maxAge);
        stmt.bindLong(23, value.revalidate);
        stmt.bindLong(24, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetShelfAdditionalNumberStubPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAdditionalNumberStubPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns: parent_id, the six stub fields, then the five shared cache columns, with
        // entity_id passing through nullif like the other tables.
        return "INSERT OR REPLACE INTO `widget_shelf_app_additional_number_stub` (`parent_id`,`isAppLinkEnable`,`appContentIconUrl`,`appContentTitle`,`appContentText`,`appContentButtonText`,`appContentButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAdditionalNumberStubPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        final int _tmp;
        // isAppLinkEnable is stored as 1 or 0.
        _tmp = value.isAppLinkEnable ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.appContentIconUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appContentIconUrl);
        }
        if (value.appContentTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appContentTitle);
        }
        if (value.appContentText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.appContentText);
        }
        if (value.appContentButtonText == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.appContentButtonText);
        }
        if (value.appContentButtonLink == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.appContentButtonLink);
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
    // Only the top-level table is named here; url, stub, numbers and item rows are not removed by
    // this statement, so whether they remain depends on the schema outside this class.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM widget_shelf_app_additional_number WHERE msisdn = ?";
        return _query;
      }
    };
    // Sets maxAge and revalidate to 0 and leaves cachedAt and every other column unchanged. A row
    // whose msisdn is NULL never matches msisdn = ?, so it is not reset.
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE widget_shelf_app_additional_number SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Fills _map, whose keys are top-level entity_id values and whose values start as null, with
   * each key's numbers row together with that row's item list. A key with no numbers row keeps
   * null; if several numbers rows share one parent_id, the one read last replaces the earlier
   * ones. Item lists come from one nested call to fetchNumbersItemRelation for each query run.
   */
  private void fetchNumbersFullRelation(
      @NonNull final LongSparseArray<WidgetShelfAdditionalNumberNumbersFullPersistenceEntity> _map) {
    // Returns at once for an empty map, so no query with an empty IN () list is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so more keys than MAX_BIND_PARAMETER_CNT are
    // split into batches of that size, each loaded by a recursive call and copied back with
    // putAll. With a cap of 999, 2100 keys become batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<WidgetShelfAdditionalNumberNumbersFullPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAdditionalNumberNumbersFullPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied, with a null value; the recursive call replaces the values for
        // keys it finds rows for.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchNumbersFullRelation(_tmpInnerMap);
          // Copies the batch's results back into the caller's map, including null for keys that
          // had no numbers row.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfAdditionalNumberNumbersFullPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partial batch; when the key count is an exact multiple of the cap,
      // _tmpIndex is 0 and no empty batch is queried.
      if (_tmpIndex > 0) {
        fetchNumbersFullRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of this column list fixes the hard-coded cursor indices 0 to 8 further down;
    // changing one without the other reads the wrong columns.
    _stringBuilder.append("SELECT `parent_id`,`hasAdditionalNumbers`,`countAdditionalNumbers`,`maxNumbers`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_additional_number_numbers` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated ? per key; three keys give ?,?,? inside the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others, so the count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order to positions 1, 2, 3 and so on, matching the
    // placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is true here and false in the single-pass helpers; this cursor is read once to
    // collect keys, rewound and read again to build results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // getColumnIndex returns -1 instead of throwing; in that case the method returns with _map
      // unchanged and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions valid only because the SELECT lists its columns explicitly in this order.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfHasAdditionalNumbers = 1;
      final int _cursorIndexOfCountAdditionalNumbers = 2;
      final int _cursorIndexOfMaxNumbers = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      // Keyed by each numbers row's own entity_id; every key gets an empty list up front so
      // fetchNumbersItemRelation has a list to append to.
      final LongSparseArray<ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity>> _collectionItems = new LongSparseArray<ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity>>();
      while (_cursor.moveToNext()) {
        // Rows with a NULL entity_id are skipped, and a repeated entity_id reuses the list already
        // created for it.
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity> _tmpItemsCollection = _collectionItems.get(_tmpKey);
          if (_tmpItemsCollection == null) {
            _tmpItemsCollection = new ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity>();
            _collectionItems.put(_tmpKey, _tmpItemsCollection);
          }
        }
      }
      // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, because that pass hands these filled lists to the
      // results.
      fetchNumbersItemRelation(_collectionItems);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Only parent ids that were asked for are stored; rows for other parents are ignored.
        if (_map.containsKey(_tmpKey_1)) {
          final WidgetShelfAdditionalNumberNumbersPersistenceEntity _tmpNumber;
          // The numbers entity is left null only when all nine columns are NULL; any non-null
          // column yields an object.
          if (! (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfHasAdditionalNumbers) && _cursor.isNull(_cursorIndexOfCountAdditionalNumbers) && _cursor.isNull(_cursorIndexOfMaxNumbers) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpNumber = new WidgetShelfAdditionalNumberNumbersPersistenceEntity();
            _tmpNumber.parentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasAdditionalNumbers);
            _tmpNumber.hasAdditionalNumbers = _tmp != 0;
            _tmpNumber.countAdditionalNumbers = _cursor.getInt(_cursorIndexOfCountAdditionalNumbers);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMaxNumbers);
            _tmpNumber.maxNumbers = _tmp_1 != 0;
            _tmpNumber.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpNumber.msisdn = null;
            } else {
              _tmpNumber.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpNumber.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpNumber.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpNumber.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }  else  {
            _tmpNumber = null;
          }
          // Looks up the item list by this row's own entity_id, not by parent_id, and falls back
          // to a new empty list, so items is never null when a result is built.
          ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity> _tmpItemsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_2);
          }
          if (_tmpItemsCollection_1 == null) {
            _tmpItemsCollection_1 = new ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity>();
          }
          // A row whose parent_id is NULL is skipped even after the containsKey test above, so no
          // result is ever stored from a NULL key.
          if(_cursor.isNull(_itemKeyIndex)){
            continue;
          }
          final WidgetShelfAdditionalNumberNumbersFullPersistenceEntity _item_1 = new WidgetShelfAdditionalNumberNumbersFullPersistenceEntity();
          _item_1.number = _tmpNumber;
          _item_1.items = _tmpItemsCollection_1;
          // put overwrites, so with two numbers rows under parent 7 the one read second is what
          // key 7 ends up holding.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      // Runs on every exit, including the early return when parent_id is missing.
      _cursor.close();
    }
  }

  /**
   * Appends item rows to the lists held in _map, whose keys are numbers-row entity_id values and
   * whose lists belong to the caller. A key with no item rows keeps its list as it was, which is
   * empty when called from fetchNumbersFullRelation. Nothing in the map is replaced, only added
   * to.
   */
  private void fetchNumbersItemRelation(
      @NonNull final LongSparseArray<ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches for over MAX_BIND_PARAMETER_CNT keys work like the other helpers, except that no
    // putAll follows, because results land in the shared list objects.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the list reference, not a new list, so items added by the recursive call appear
        // in the caller's list directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchNumbersItemRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchNumbersItemRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This column order fixes the cursor indices 0 to 23 below.
    _stringBuilder.append("SELECT `parent_id`,`number`,`id`,`type`,`typeName`,`blockingAvailable`,`blockingActive`,`blockingUnavailabilityText`,`prefix`,`showPrefix`,`dailyCharge`,`alwaysCallAvailable`,`alwaysCallActive`,`alwaysCallName`,`alwaysCallHint`,`alwaysCallUnavailabilityText`,`alwaysCallOptionId`,`startDate`,`endDate`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_additional_number_numbers_item` WHERE `parent_id` IN (");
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
    // Single pass over the rows, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // With no parent_id column the lists are left as they were and the cursor is closed by the
      // finally block.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfNumber = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfTypeName = 4;
      final int _cursorIndexOfBlockingAvailable = 5;
      final int _cursorIndexOfBlockingActive = 6;
      final int _cursorIndexOfBlockingUnavailabilityText = 7;
      final int _cursorIndexOfPrefix = 8;
      final int _cursorIndexOfShowPrefix = 9;
      final int _cursorIndexOfDailyCharge = 10;
      final int _cursorIndexOfAlwaysCallAvailable = 11;
      final int _cursorIndexOfAlwaysCallActive = 12;
      final int _cursorIndexOfAlwaysCallName = 13;
      final int _cursorIndexOfAlwaysCallHint = 14;
      final int _cursorIndexOfAlwaysCallUnavailabilityText = 15;
      final int _cursorIndexOfAlwaysCallOptionId = 16;
      final int _cursorIndexOfStartDate = 17;
      final int _cursorIndexOfEndDate = 18;
      final int _cursorIndexOfEntityId = 19;
      final int _cursorIndexOfMsisdn = 20;
      final int _cursorIndexOfMaxAge = 21;
      final int _cursorIndexOfRevalidate = 22;
      final int _cursorIndexOfCachedAt = 23;
      // Each row is appended to the list of its parent_id; rows with a NULL parent_id or a parent
      // not in _map are skipped. With no ORDER BY, SQL leaves the order of items within a list
      // unspecified.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list here means the parent was not requested, which is the only way a row is
          // dropped once its key is non-null.
          final ArrayList<WidgetShelfAdditionalNumberItemPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if(_tmpRelation != null){
            final WidgetShelfAdditionalNumberItemPersistenceEntity _item_1 = new WidgetShelfAdditionalNumberItemPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _item_1.number = null;
            } else {
              _item_1.number = _cursor.getString(_cursorIndexOfNumber);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.type = null;
            } else {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _item_1.typeName = null;
            } else {
              _item_1.typeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            // Each flag column reads as true for any non-zero value, matching the 1 or 0 written
            // by the item adapter.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBlockingAvailable);
            _item_1.blockingAvailable = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlockingActive);
            _item_1.blockingActive = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfBlockingUnavailabilityText)) {
              _item_1.blockingUnavailabilityText = null;
            } else {
              _item_1.blockingUnavailabilityText = _cursor.getString(_cursorIndexOfBlockingUnavailabilityText);
            }
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _item_1.prefix = null;
            } else {
              _item_1.prefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowPrefix);
            _item_1.showPrefix = _tmp_2 != 0;
            if (_cursor.isNull(_cursorIndexOfDailyCharge)) {
              _item_1.dailyCharge = null;
            } else {
              _item_1.dailyCharge = _cursor.getString(_cursorIndexOfDailyCharge);
            }
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAlwaysCallAvailable);
            _item_1.alwaysCallAvailable = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAlwaysCallActive);
            _item_1.alwaysCallActive = _tmp_4 != 0;
            if (_cursor.isNull(_cursorIndexOfAlwaysCallName)) {
              _item_1.alwaysCallName = null;
            } else {
              _item_1.alwaysCallName = _cursor.getString(_cursorIndexOfAlwaysCallName);
            }
            if (_cursor.isNull(_cursorIndexOfAlwaysCallHint)) {
              _item_1.alwaysCallHint = null;
            } else {
              _item_1.alwaysCallHint = _cursor.getString(_cursorIndexOfAlwaysCallHint);
            }
            if (_cursor.isNull(_cursorIndexOfAlwaysCallUnavailabilityText)) {
              _item_1.alwaysCallUnavailabilityText = null;
            } else {
              _item_1.alwaysCallUnavailabilityText = _cursor.getString(_cursorIndexOfAlwaysCallUnavailabilityText);
            }
            if (_cursor.isNull(_cursorIndexOfAlwaysCallOptionId)) {
              _item_1.alwaysCallOptionId = null;
            } else {
              _item_1.alwaysCallOptionId = _cursor.getString(_cursorIndexOfAlwaysCallOptionId);
            }
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _item_1.startDate = null;
            } else {
              _item_1.startDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _item_1.endDate = null;
            } else {
              _item_1.endDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            // entity_id is read with getLong, so a NULL stored there comes back as whatever the
            // cursor returns for NULL, not as an absent value.
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Appends, so every matching item row is kept; two rows with parent_id 5 give key 5 a
            // list of two.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map, keyed by top-level entity_id with null values, with one stub per key; keys without
   * a stub row stay null, and if several stub rows share a parent_id the last one read wins.
   */
  private void fetchStubRelation(
      @NonNull final LongSparseArray<WidgetShelfAdditionalNumberStubPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More keys than MAX_BIND_PARAMETER_CNT are split into batches loaded recursively and merged
    // back with putAll, as in fetchNumbersFullRelation.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<WidgetShelfAdditionalNumberStubPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAdditionalNumberStubPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchStubRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfAdditionalNumberStubPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchStubRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This column order fixes the cursor indices 0 to 11 below.
    _stringBuilder.append("SELECT `parent_id`,`isAppLinkEnable`,`appContentIconUrl`,`appContentTitle`,`appContentText`,`appContentButtonText`,`appContentButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_additional_number_stub` WHERE `parent_id` IN (");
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
    // Single pass over the rows, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // A missing parent_id column leaves every value null and returns.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfIsAppLinkEnable = 1;
      final int _cursorIndexOfAppContentIconUrl = 2;
      final int _cursorIndexOfAppContentTitle = 3;
      final int _cursorIndexOfAppContentText = 4;
      final int _cursorIndexOfAppContentButtonText = 5;
      final int _cursorIndexOfAppContentButtonLink = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent_id are skipped before any key lookup.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested keys are filled; put then replaces the null placeholder for that key.
          if (_map.containsKey(_tmpKey)) {
            final WidgetShelfAdditionalNumberStubPersistenceEntity _tmpRelation = new WidgetShelfAdditionalNumberStubPersistenceEntity();
            _tmpRelation.parentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAppLinkEnable);
            // Any non-zero value reads back as true.
            _tmpRelation.isAppLinkEnable = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfAppContentIconUrl)) {
              _tmpRelation.appContentIconUrl = null;
            } else {
              _tmpRelation.appContentIconUrl = _cursor.getString(_cursorIndexOfAppContentIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentTitle)) {
              _tmpRelation.appContentTitle = null;
            } else {
              _tmpRelation.appContentTitle = _cursor.getString(_cursorIndexOfAppContentTitle);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentText)) {
              _tmpRelation.appContentText = null;
            } else {
              _tmpRelation.appContentText = _cursor.getString(_cursorIndexOfAppContentText);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentButtonText)) {
              _tmpRelation.appContentButtonText = null;
            } else {
              _tmpRelation.appContentButtonText = _cursor.getString(_cursorIndexOfAppContentButtonText);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentButtonLink)) {
              _tmpRelation.appContentButtonLink = null;
            } else {
              _tmpRelation.appContentButtonLink = _cursor.getString(_cursorIndexOfAppContentButtonLink);
            }
            _tmpRelation.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpRelation.msisdn = null;
            } else {
              _tmpRelation.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpRelation.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpRelation.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpRelation.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // A later row for the same parent replaces the stub stored here.
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map, keyed by top-level entity_id with null values, with one url row per key; keys
   * without a row stay null, and a later row for the same parent_id replaces an earlier one.
   */
  private void fetchUrlRelation(
      @NonNull final LongSparseArray<WidgetShelfAdditionalNumberUrlPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More keys than MAX_BIND_PARAMETER_CNT are split into batches loaded recursively and merged
    // back with putAll, as in the other single-row helpers.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<WidgetShelfAdditionalNumberUrlPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAdditionalNumberUrlPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchUrlRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfAdditionalNumberUrlPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchUrlRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This column order fixes the cursor indices 0 to 8 below.
    _stringBuilder.append("SELECT `parent_id`,`name`,`url`,`icon`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_additional_number_url` WHERE `parent_id` IN (");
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
    // Single pass over the rows, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // A missing parent_id column leaves every value null and returns.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfIcon = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent_id are skipped, and rows for keys not in _map are ignored.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final WidgetShelfAdditionalNumberUrlPersistenceEntity _tmpRelation = new WidgetShelfAdditionalNumberUrlPersistenceEntity();
            _tmpRelation.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpRelation.name = null;
            } else {
              _tmpRelation.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpRelation.url = null;
            } else {
              _tmpRelation.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpRelation.icon = null;
            } else {
              _tmpRelation.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpRelation.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpRelation.msisdn = null;
            } else {
              _tmpRelation.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpRelation.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpRelation.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpRelation.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Replaces the null placeholder; a second url row for the same parent would replace
            // this one.
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because every column here is bound and read with the primitive long, string and null
   * calls alone, so this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one top-level row in its own transaction and returns the row id reported by
   * insertAndReturnId for the written row. assertNotSuspendingTransaction throws if this blocking
   * call is made from inside a coroutine-based Room transaction.
   */
  @Override
  public long save(final WidgetShelfAdditionalNumberPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWidgetShelfAdditionalNumberPersistenceEntity.insertAndReturnId(item);
      // Marked successful only after the insert returns; if it throws, endTransaction in the
      // finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one url row in its own transaction and returns nothing, so the parentId must already be
   * set on the entity before the call.
   */
  @Override
  public void saveUrl(final WidgetShelfAdditionalNumberUrlPersistenceEntity url) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAdditionalNumberUrlPersistenceEntity.insert(url);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one numbers row and returns the row id; item rows are later found by matching their
   * parent_id against this numbers row's entity_id.
   */
  @Override
  public long saveAdditionalNumber(final WidgetShelfAdditionalNumberNumbersPersistenceEntity number) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWidgetShelfAdditionalNumberNumbersPersistenceEntity.insertAndReturnId(number);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written inside one transaction, so a failure partway leaves none of it
   * saved; an empty list commits an empty transaction and writes nothing.
   */
  @Override
  public void saveAdditionalNumbers(final List<WidgetShelfAdditionalNumberItemPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAdditionalNumberItemPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one stub row in its own transaction; like saveUrl it returns nothing and relies on the
   * parentId already set.
   */
  @Override
  public void saveStub(final WidgetShelfAdditionalNumberStubPersistenceEntity stub) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAdditionalNumberStubPersistenceEntity.insert(stub);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the msisdn before the transaction starts, runs the delete inside it, and in the finally
   * block ends the transaction first and then releases the statement for reuse.
   */
  @Override
  public void delete(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a call that matches nothing is not reported as any
      // different.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, execute, release order as delete, zeroing maxAge and revalidate for the
   * rows with this msisdn; a missing row changes nothing and is not reported.
   */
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

  /**
   * Returns null when no top-level row has this msisdn. The parent query and the three relation
   * queries run in one transaction so they read the same state. If several rows share the msisdn,
   * relations are fetched for all of them but only the first row's tree is returned.
   */
  @Nullable
  @Override
  public WidgetShelfAdditionalNumberRelations loadFull(final long msisdn) {
    final String _sql = "SELECT * FROM widget_shelf_app_additional_number WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The copy flag is true because this cursor is walked to collect keys, then read again at
      // its first row.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * gives no fixed column order, so each position is looked up by name, and a
        // missing column throws instead of returning -1 as in the helpers.
        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // The three maps get the same entity_id keys with null values; the fetch helpers fill them
        // with related rows.
        final LongSparseArray<WidgetShelfAdditionalNumberUrlPersistenceEntity> _collectionAppUrl = new LongSparseArray<WidgetShelfAdditionalNumberUrlPersistenceEntity>();
        final LongSparseArray<WidgetShelfAdditionalNumberStubPersistenceEntity> _collectionStub = new LongSparseArray<WidgetShelfAdditionalNumberStubPersistenceEntity>();
        final LongSparseArray<WidgetShelfAdditionalNumberNumbersFullPersistenceEntity> _collectionNumbers = new LongSparseArray<WidgetShelfAdditionalNumberNumbersFullPersistenceEntity>();
        // A NULL entity_id adds no key, and duplicate entity_id values collapse into one map
        // entry.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionAppUrl.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionStub.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionNumbers.put(_tmpKey_2, null);
          }
        }
        _cursor.moveToPosition(-1);
        // These three calls must finish before the first row is read below, because the lookups
        // that follow only read the filled maps.
        fetchUrlRelation(_collectionAppUrl);
        fetchStubRelation(_collectionStub);
        fetchNumbersFullRelation(_collectionNumbers);
        final WidgetShelfAdditionalNumberRelations _result;
        // Only the first row becomes the result; an empty cursor yields null.
        if (_cursor.moveToFirst()) {
          final WidgetShelfAdditionalNumberPersistenceEntity _tmpEntity;
          // The entity object is left null only when all six columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpEntity = new WidgetShelfAdditionalNumberPersistenceEntity();
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEntity.enabled = _tmp != 0;
            _tmpEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpEntity.msisdn = null;
            } else {
              _tmpEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }  else  {
            _tmpEntity = null;
          }
          // Each relation stays null when entity_id is NULL or when its helper found no row for
          // that key; numbers, when present, always carries a non-null items list.
          WidgetShelfAdditionalNumberUrlPersistenceEntity _tmpAppUrl = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpAppUrl = _collectionAppUrl.get(_tmpKey_3);
          }
          WidgetShelfAdditionalNumberStubPersistenceEntity _tmpStub = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpStub = _collectionStub.get(_tmpKey_4);
          }
          WidgetShelfAdditionalNumberNumbersFullPersistenceEntity _tmpNumbers = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpNumbers = _collectionNumbers.get(_tmpKey_5);
          }
          _result = new WidgetShelfAdditionalNumberRelations();
          _result.entity = _tmpEntity;
          _result.appUrl = _tmpAppUrl;
          _result.stub = _tmpStub;
          _result.numbers = _tmpNumbers;
        } else {
          _result = null;
        }
        // Marked successful before returning; the commit itself happens in the outer finally,
        // after the cursor is closed and the statement released.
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

  /**
   * Emits the same tree as loadFull and reruns the query whenever any of the five listed tables
   * changes, so writing item rows alone is enough to trigger a new emission. The statement is
   * bound once and reused for every rerun.
   */
  @Override
  public Flowable<WidgetShelfAdditionalNumberRelations> loadFullObs(final long msisdn) {
    final String _sql = "SELECT * FROM widget_shelf_app_additional_number WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // The true flag runs the callable as a transaction-bound query, and the table list names every
    // table the callable reads, including the nested item table.
    return RxRoom.createFlowable(__db, true, new String[]{"widget_shelf_app_additional_number_url","widget_shelf_app_additional_number_stub","widget_shelf_app_additional_number_numbers_item","widget_shelf_app_additional_number_numbers","widget_shelf_app_additional_number"}, new Callable<WidgetShelfAdditionalNumberRelations>() {
      @Override
      public WidgetShelfAdditionalNumberRelations call() throws Exception {
        // The body repeats loadFull step for step inside a transaction of its own.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<WidgetShelfAdditionalNumberUrlPersistenceEntity> _collectionAppUrl = new LongSparseArray<WidgetShelfAdditionalNumberUrlPersistenceEntity>();
            final LongSparseArray<WidgetShelfAdditionalNumberStubPersistenceEntity> _collectionStub = new LongSparseArray<WidgetShelfAdditionalNumberStubPersistenceEntity>();
            final LongSparseArray<WidgetShelfAdditionalNumberNumbersFullPersistenceEntity> _collectionNumbers = new LongSparseArray<WidgetShelfAdditionalNumberNumbersFullPersistenceEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionAppUrl.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionStub.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionNumbers.put(_tmpKey_2, null);
              }
            }
            // Rewinds before the relation fetches; the first row is read again with moveToFirst
            // below.
            _cursor.moveToPosition(-1);
            fetchUrlRelation(_collectionAppUrl);
            fetchStubRelation(_collectionStub);
            fetchNumbersFullRelation(_collectionNumbers);
            final WidgetShelfAdditionalNumberRelations _result;
            // Only the first row becomes the result, as in loadFull.
            if (_cursor.moveToFirst()) {
              final WidgetShelfAdditionalNumberPersistenceEntity _tmpEntity;
              if (! (_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                _tmpEntity = new WidgetShelfAdditionalNumberPersistenceEntity();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                _tmpEntity.enabled = _tmp != 0;
                _tmpEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpEntity.msisdn = null;
                } else {
                  _tmpEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              }  else  {
                _tmpEntity = null;
              }
              WidgetShelfAdditionalNumberUrlPersistenceEntity _tmpAppUrl = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpAppUrl = _collectionAppUrl.get(_tmpKey_3);
              }
              WidgetShelfAdditionalNumberStubPersistenceEntity _tmpStub = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpStub = _collectionStub.get(_tmpKey_4);
              }
              WidgetShelfAdditionalNumberNumbersFullPersistenceEntity _tmpNumbers = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpNumbers = _collectionNumbers.get(_tmpKey_5);
              }
              _result = new WidgetShelfAdditionalNumberRelations();
              _result.entity = _tmpEntity;
              _result.appUrl = _tmpAppUrl;
              _result.stub = _tmpStub;
              _result.numbers = _tmpNumbers;
            } else {
              _result = null;
            }
            // Marked successful before returning; the commit happens in the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the statement is kept so later reruns can use it
            // again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared statement when the callable is garbage collected, since no rerun can
      // need it after that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Wraps the base class's update in one transaction, so whatever it writes for this msisdn
   * commits together, or rolls back together if it throws.
   */
  @Override
  public void update(long msisdn, WidgetShelfAdditionalNumberPersistenceEntity item) {
    __db.beginTransaction();
    try {
      super.update(msisdn, item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
