/*
 * Stores and reads a cached set of home-internet tariff options: one parent row in
 * home_internet_options per phone number (msisdn), option rows in home_internet_option, and one
 * price row and any number of badge rows per option. Each write runs in its own transaction,
 * through either an insertion adapter or a reusable shared statement. load reads the parent rows
 * for a number, collects their entity ids, and fills each parent's option list with one IN query.
 * It then gives each option its badges and price through two more IN queries keyed by the option's
 * entity id. A child row is found only when its parent_id equals its parent's entity_id, so that
 * link has to be set correctly when rows are saved.
 */
package ru.quararo.tariffs.storage.repository.db.dao;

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

import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetPricePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffHomeInternetOptionFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffHomeInternetOptionsFull;

/**
 * Every public method begins and ends its own transaction, so a change made here is committed or
 * rolled back as one unit even when it has several steps.
 */
public final class TariffHomeInternetOptionsDao_Impl extends TariffHomeInternetOptionsDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; it also
   * provides the transaction calls used by each method.
   */
  private final RoomDatabase __db;

  /**
   * Writes the parent row; OR REPLACE means a row that clashes on a unique or primary key replaces
   * the stored row instead of failing the insert.
   */
  private final EntityInsertionAdapter<TariffHomeInternetOptionsPersistenceEntity> __insertionAdapterOfTariffHomeInternetOptionsPersistenceEntity;

  /**
   * Writes one option row; its parent_id must hold the parent's entity_id, or load will not attach
   * the option to that parent.
   */
  private final EntityInsertionAdapter<TariffHomeInternetOptionPersistenceEntity> __insertionAdapterOfTariffHomeInternetOptionPersistenceEntity;

  /**
   * Writes one price row whose parent_id is an option's entity_id; load keeps one price per
   * option.
   */
  private final EntityInsertionAdapter<TariffHomeInternetPricePersistenceEntity> __insertionAdapterOfTariffHomeInternetPricePersistenceEntity;

  /**
   * Writes badge rows whose parent_id is an option's entity_id; it is used with a whole list at
   * once.
   */
  private final EntityInsertionAdapter<TariffHomeInternetBadgePersistenceEntity> __insertionAdapterOfTariffHomeInternetBadgePersistenceEntity;

  /**
   * Reusable compiled DELETE bound by msisdn; every acquire must be matched by a release so the
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable compiled UPDATE bound by msisdn, with the same acquire and release rule as the delete
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Builds all adapters and shared statements once; each supplies its SQL text through createQuery
   * when its statement is first needed.
   */
  public TariffHomeInternetOptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariffHomeInternetOptionsPersistenceEntity = new EntityInsertionAdapter<TariffHomeInternetOptionsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL, so an entity whose id is still 0 is
        // written with a NULL entity_id rather than the literal 0; any other id is stored as
        // given.
        return "INSERT OR REPLACE INTO `home_internet_options` (`description`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffHomeInternetOptionsPersistenceEntity value) {
        // Nullable fields are bound to NULL explicitly, because bindString and bindLong take no
        // null value.
        if (value.description == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.description);
        }
        // Bound into the nullif placeholder, so a value of 0 reaches the table as NULL.
        stmt.bindLong(2, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(3);
        } else {
          // msisdn is nullable, so it is unboxed only after the null check above.
          stmt.bindLong(3, value.msisdn);
        }
        stmt.bindLong(4, value.maxAge);
        stmt.bindLong(5, value.revalidate);
        stmt.bindLong(6, value.cachedAt);
      }
    };
    this.__insertionAdapterOfTariffHomeInternetOptionPersistenceEntity = new EntityInsertionAdapter<TariffHomeInternetOptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in column order; the sixth, entity_id, goes through nullif like the
        // parent's.
        return "INSERT OR REPLACE INTO `home_internet_option` (`parent_id`,`optionId`,`title`,`footnote`,`link`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          TariffHomeInternetOptionPersistenceEntity value) {
        // parent_id is bound without a null check; load matches this value against the parent's
        // entity_id.
        stmt.bindLong(1, value.parentId);
        if (value.optionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.optionId);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.footnote == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.footnote);
        }
        if (value.link == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.link);
        }
        // Position 6 is the nullif placeholder, so an entityId of 0 is stored as NULL.
        stmt.bindLong(6, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfTariffHomeInternetPricePersistenceEntity = new EntityInsertionAdapter<TariffHomeInternetPricePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns; parent_id is an option's entity_id, and entity_id at position 7 goes
        // through nullif.
        return "INSERT OR REPLACE INTO `home_internet_price` (`parent_id`,`originalValue`,`unit`,`unitPeriod`,`value`,`footnote`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          TariffHomeInternetPricePersistenceEntity value) {
        // Links this price to its option; load keeps only one price per option entity_id.
        stmt.bindLong(1, value.parentId);
        if (value.originalValue == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.originalValue);
        }
        if (value.unit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.unit);
        }
        if (value.unitPeriod == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.unitPeriod);
        }
        if (value.value == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.value);
        }
        if (value.footnote == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.footnote);
        }
        // Position 7 is the nullif placeholder for entity_id.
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
    this.__insertionAdapterOfTariffHomeInternetBadgePersistenceEntity = new EntityInsertionAdapter<TariffHomeInternetBadgePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns; parent_id is an option's entity_id, and entity_id at position 4 goes
        // through nullif.
        return "INSERT OR REPLACE INTO `home_internet_badge` (`parent_id`,`text`,`iconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          TariffHomeInternetBadgePersistenceEntity value) {
        // Links the badge to its option; load attaches every badge whose parent_id matches.
        stmt.bindLong(1, value.parentId);
        if (value.text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.text);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iconUrl);
        }
        // Position 4 is the nullif placeholder for entity_id.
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
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only parent rows for the number; this statement does not touch rows in the
        // option, price or badge tables.
        final String _query = "DELETE FROM home_internet_options WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets maxAge and revalidate to zero on the parent rows for the number and keeps cachedAt
        // and the data. Child tables keep their own values.
        final String _query = "UPDATE home_internet_options SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, because every column here maps to a string or a long and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long save(final TariffHomeInternetOptionsPersistenceEntity entity) {
    // Refuses a blocking call made inside a suspending Room transaction before any database work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id SQLite reports for the row just inserted or replaced;
      // the caller receives it as the result.
      final long _result = __insertionAdapterOfTariffHomeInternetOptionsPersistenceEntity.insertAndReturnId(entity);
      // Marked successful before returning; endTransaction in finally then commits. If the insert
      // throws, the transaction ends without the mark and rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveOption(final TariffHomeInternetOptionPersistenceEntity option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffHomeInternetOptionPersistenceEntity.insertAndReturnId(option);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePrice(final TariffHomeInternetPricePersistenceEntity price) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffHomeInternetPricePersistenceEntity.insert(price);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBadges(final List<TariffHomeInternetBadgePersistenceEntity> badges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffHomeInternetBadgePersistenceEntity.insert(badges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins. It is released in
    // finally after endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Runs the delete for every row whose msisdn equals the bound number; if no row matches,
      // nothing changes and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release sequence as delete, using the reset statement.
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

  @Override
  public ITariffHomeInternetOptionsPersistenceEntity loadOptions(final long msisdn) {
    __db.beginTransaction();
    try {
      final ITariffHomeInternetOptionsPersistenceEntity _result = super.loadOptions(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TariffHomeInternetOptionsPersistenceEntity entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TariffHomeInternetOptionsFull load(final long msisdn) {
    final String _sql = "SELECT * FROM home_internet_options WHERE msisdn = ?";
    // One bind argument, for the msisdn in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The parent query and all child queries run inside this transaction, so they read the same
    // state of the tables.
    __db.beginTransaction();
    try {
    // true lets DBUtil hand back a copy of the result instead of the live cursor; either way the
    // cursor is read twice below, with a rewind in between.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indexes are looked up by name, because SELECT * does not fix the column order; a
      // missing column throws.
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Maps each parent entity_id to the list that will receive that parent's options.
      final LongSparseArray<ArrayList<TariffHomeInternetOptionFull>> _collectionOptions = new LongSparseArray<ArrayList<TariffHomeInternetOptionFull>>();
      // First pass only collects keys. For example, parent rows with entity_id 7 and 9 give two
      // empty lists, keyed 7 and 9.
      while (_cursor.moveToNext()) {
        // A row with a NULL entity_id gets no key and, further down, an empty option list.
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          // Duplicate entity ids reuse the list already stored, so each key is queried once.
          ArrayList<TariffHomeInternetOptionFull> _tmpOptionsCollection = _collectionOptions.get(_tmpKey);
          if (_tmpOptionsCollection == null) {
            _tmpOptionsCollection = new ArrayList<TariffHomeInternetOptionFull>();
            _collectionOptions.put(_tmpKey, _tmpOptionsCollection);
          }
        }
      }
      // Rewinds to before the first row so that moveToFirst below starts a fresh read after the
      // key scan.
      _cursor.moveToPosition(-1);
      // Fills the lists in place; because the map holds the same list objects, they are already
      // filled when they are read below.
      __fetchRelationshiphomeInternetOptionAsruFeatureTariffsStorageRepositoryDbEntitiesRelationsTariffHomeInternetOptionFull(_collectionOptions);
      final TariffHomeInternetOptionsFull _result;
      // Only the first row becomes the result. If the number has several parent rows, the others
      // are dropped from the result, although their options were still queried.
      if(_cursor.moveToFirst()) {
        final TariffHomeInternetOptionsPersistenceEntity _tmpHomeInternetOptionsPersistenceEntity;
        // A row whose columns are all NULL gives a null entity; the result object is still built,
        // with an option list.
        if (_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
          _tmpHomeInternetOptionsPersistenceEntity = null;
        } else {
          _tmpHomeInternetOptionsPersistenceEntity = new TariffHomeInternetOptionsPersistenceEntity();
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpHomeInternetOptionsPersistenceEntity.description = null;
          } else {
            _tmpHomeInternetOptionsPersistenceEntity.description = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpHomeInternetOptionsPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _tmpHomeInternetOptionsPersistenceEntity.msisdn = null;
          } else {
            _tmpHomeInternetOptionsPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _tmpHomeInternetOptionsPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _tmpHomeInternetOptionsPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _tmpHomeInternetOptionsPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        }
        // The option list comes from the shared map by entity_id, so it holds the options fetched
        // above.
        ArrayList<TariffHomeInternetOptionFull> _tmpOptionsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpOptionsCollection_1 = _collectionOptions.get(_tmpKey_1);
        }
        // Falls back to an empty list, so options is never null when a row was found.
        if (_tmpOptionsCollection_1 == null) {
          _tmpOptionsCollection_1 = new ArrayList<TariffHomeInternetOptionFull>();
        }
        _result = new TariffHomeInternetOptionsFull();
        _result.homeInternetOptionsPersistenceEntity = _tmpHomeInternetOptionsPersistenceEntity;
        _result.options = _tmpOptionsCollection_1;
      } else {
        // No parent row for the number gives a null result rather than an empty object.
        _result = null;
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The inner finally closes the cursor and releases the query before the outer finally ends
      // the transaction.
      _cursor.close();
      _statement.release();
    }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Appends to each list in _map the options whose parent_id equals that list's key, each with its
   * badges and price attached. The caller's lists are filled in place and nothing is returned.
   */
  private void __fetchRelationshiphomeInternetOptionAsruFeatureTariffsStorageRepositoryDbEntitiesRelationsTariffHomeInternetOptionFull(
      final LongSparseArray<ArrayList<TariffHomeInternetOptionFull>> _map) {
    // An empty map returns at once, so no query with an empty IN () list is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except into multiple smaller sets
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TariffHomeInternetOptionFull>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffHomeInternetOptionFull>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so filling a batch fills the caller's
        // lists and no copy back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiphomeInternetOptionAsruFeatureTariffsStorageRepositoryDbEntitiesRelationsTariffHomeInternetOptionFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffHomeInternetOptionFull>>(999);
          _tmpIndex = 0;
        }
      }
      // Runs the last, partly filled batch; with exactly 1998 keys _tmpIndex is 0 here and no
      // empty batch runs.
      if (_tmpIndex > 0) {
        __fetchRelationshiphomeInternetOptionAsruFeatureTariffsStorageRepositoryDbEntitiesRelationsTariffHomeInternetOptionFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects columns in a fixed order that the hard-coded cursor indexes below rely on.
    _stringBuilder.append("SELECT `parent_id`,`optionId`,`title`,`footnote`,`link`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `home_internet_option` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" per key, separated by commas, to fill the IN list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order; one placeholder per key.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true lets DBUtil return a copied cursor; this cursor is read twice, with a rewind between
    // the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If parent_id is absent from the result, the method returns with every list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes are fixed to the SELECT column order instead of looked up by name; changing that
      // column list means changing these values.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOptionId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfFootnote = 3;
      final int _cursorIndexOfLink = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      // Both maps are keyed by option entity_id: badges gather into lists, and each price key
      // starts as null until a price row is found.
      final LongSparseArray<ArrayList<TariffHomeInternetBadgePersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<TariffHomeInternetBadgePersistenceEntity>>();
      final LongSparseArray<TariffHomeInternetPricePersistenceEntity> _collectionPrice = new LongSparseArray<TariffHomeInternetPricePersistenceEntity>();
      // First pass collects the entity id of every option so its badges and price can be fetched
      // in bulk.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<TariffHomeInternetBadgePersistenceEntity> _tmpBadgesCollection = _collectionBadges.get(_tmpKey);
          if (_tmpBadgesCollection == null) {
            _tmpBadgesCollection = new ArrayList<TariffHomeInternetBadgePersistenceEntity>();
            _collectionBadges.put(_tmpKey, _tmpBadgesCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          // Stores null only to register the key; the price fetch replaces it with the row it
          // finds.
          _collectionPrice.put(_tmpKey_1, null);
        }
      }
      // Rewinds so the second pass reads every option row again from the start.
      _cursor.moveToPosition(-1);
      // Badges are fetched before options are built, so each option can take its finished badge
      // list below.
      __fetchRelationshiphomeInternetBadgeAsruFeatureTariffsStorageRepositoryDbEntitiesTariffHomeInternetBadgePersistenceEntity(_collectionBadges);
      __fetchRelationshiphomeInternetPriceAsruFeatureTariffsStorageRepositoryDbEntitiesTariffHomeInternetPricePersistenceEntity(_collectionPrice);
      while (_cursor.moveToNext()) {
        // Rows are grouped by parent_id; a row whose parent_id has no list in _map is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TariffHomeInternetOptionFull> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffHomeInternetOptionFull _item_1;
            final TariffHomeInternetOptionPersistenceEntity _tmpFhiOption;
            // An all-NULL row gives a null option entity, but an item is still added, with an
            // empty badge list and no price.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFootnote) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpFhiOption = null;
            } else {
              _tmpFhiOption = new TariffHomeInternetOptionPersistenceEntity();
              _tmpFhiOption.parentId = _cursor.getLong(_cursorIndexOfParentId);
              if (_cursor.isNull(_cursorIndexOfOptionId)) {
                _tmpFhiOption.optionId = null;
              } else {
                _tmpFhiOption.optionId = _cursor.getString(_cursorIndexOfOptionId);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpFhiOption.title = null;
              } else {
                _tmpFhiOption.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfFootnote)) {
                _tmpFhiOption.footnote = null;
              } else {
                _tmpFhiOption.footnote = _cursor.getString(_cursorIndexOfFootnote);
              }
              if (_cursor.isNull(_cursorIndexOfLink)) {
                _tmpFhiOption.link = null;
              } else {
                _tmpFhiOption.link = _cursor.getString(_cursorIndexOfLink);
              }
              _tmpFhiOption.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpFhiOption.msisdn = null;
              } else {
                _tmpFhiOption.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpFhiOption.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpFhiOption.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpFhiOption.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // The badge list is looked up by the option's entity_id, the same key used when it was
            // collected.
            ArrayList<TariffHomeInternetBadgePersistenceEntity> _tmpBadgesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpBadgesCollection_1 = _collectionBadges.get(_tmpKey_2);
            }
            // An option with no badges, or with a NULL entity_id, gets an empty list instead of
            // null.
            if (_tmpBadgesCollection_1 == null) {
              _tmpBadgesCollection_1 = new ArrayList<TariffHomeInternetBadgePersistenceEntity>();
            }
            // price stays null when the option has no price row or no entity_id.
            TariffHomeInternetPricePersistenceEntity _tmpPrice = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpPrice = _collectionPrice.get(_tmpKey_3);
            }
            _item_1 = new TariffHomeInternetOptionFull();
            _item_1.homeInternetOptionPersistenceEntity = _tmpFhiOption;
            _item_1.badges = _tmpBadgesCollection_1;
            _item_1.price = _tmpPrice;
            // Options are appended in cursor order; the query sets no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map every badge whose parent_id equals that list's key, which is an
   * option's entity_id. It uses the same batching rule as the option fetch.
   */
  private void __fetchRelationshiphomeInternetBadgeAsruFeatureTariffsStorageRepositoryDbEntitiesTariffHomeInternetBadgePersistenceEntity(
      final LongSparseArray<ArrayList<TariffHomeInternetBadgePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except into multiple smaller sets
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TariffHomeInternetBadgePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffHomeInternetBadgePersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiphomeInternetBadgeAsruFeatureTariffsStorageRepositoryDbEntitiesTariffHomeInternetBadgePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffHomeInternetBadgePersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphomeInternetBadgeAsruFeatureTariffsStorageRepositoryDbEntitiesTariffHomeInternetBadgePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`text`,`iconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `home_internet_badge` WHERE `parent_id` IN (");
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
    // false: this cursor is read only once, in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a parent_id column, every badge list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes that match the SELECT column order above.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfText = 1;
      final int _cursorIndexOfIconUrl = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Each matching row becomes a new badge; unlike the option fetch, there is no all-NULL
          // check, so every matching row yields a badge object.
          ArrayList<TariffHomeInternetBadgePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffHomeInternetBadgePersistenceEntity _item_1;
            _item_1 = new TariffHomeInternetBadgePersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item_1.text = null;
            } else {
              _item_1.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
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
            // Badges are appended in cursor order, so one option can collect any number of them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map with one price per key, where each key is an option's entity_id. Values are
   * replaced rather than appended, so results must be written back into _map itself.
   */
  private void __fetchRelationshiphomeInternetPriceAsruFeatureTariffsStorageRepositoryDbEntitiesTariffHomeInternetPricePersistenceEntity(
      final LongSparseArray<TariffHomeInternetPricePersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except into multiple smaller sets
    if (_map.size() > 999) {
      LongSparseArray<TariffHomeInternetPricePersistenceEntity> _tmpInnerMap = new LongSparseArray<TariffHomeInternetPricePersistenceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch starts with null values; only keys matter for the query.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiphomeInternetPriceAsruFeatureTariffsStorageRepositoryDbEntitiesTariffHomeInternetPricePersistenceEntity(_tmpInnerMap);
          // putAll only overwrites keys that already exist in _map, so index-based iteration over
          // _map stays aligned while it runs.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TariffHomeInternetPricePersistenceEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphomeInternetPriceAsruFeatureTariffsStorageRepositoryDbEntitiesTariffHomeInternetPricePersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`originalValue`,`unit`,`unitPeriod`,`value`,`footnote`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `home_internet_price` WHERE `parent_id` IN (");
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
    // false: single forward pass, no rewind needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a parent_id column, every price stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOriginalValue = 1;
      final int _cursorIndexOfUnit = 2;
      final int _cursorIndexOfUnitPeriod = 3;
      final int _cursorIndexOfValue = 4;
      final int _cursorIndexOfFootnote = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey is used instead of a null check, because every value is null until a price
          // is found.
          if (_map.containsKey(_tmpKey)) {
            final TariffHomeInternetPricePersistenceEntity _item_1;
            _item_1 = new TariffHomeInternetPricePersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfOriginalValue)) {
              _item_1.originalValue = null;
            } else {
              _item_1.originalValue = _cursor.getString(_cursorIndexOfOriginalValue);
            }
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfFootnote)) {
              _item_1.footnote = null;
            } else {
              _item_1.footnote = _cursor.getString(_cursorIndexOfFootnote);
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
            // If several price rows share a parent_id, each overwrites the one before, so the last
            // row read is kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
