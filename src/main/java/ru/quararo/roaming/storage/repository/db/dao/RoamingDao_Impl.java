/*
 * Stores and reads, through one Room database, a main roaming row keyed by msisdn together with
 * its popular-country rows and banner rows. Three insertion adapters map entity fields to
 * positional bind values for INSERT OR REPLACE statements. Two shared statements delete, or zero
 * the cache fields of, the main rows for an msisdn. Every write and both delegating methods run
 * between beginTransaction and endTransaction and commit only if setTransactionSuccessful is
 * reached. loadRoamingFull collects the main rows' entity_id keys into two sparse maps, fills them
 * with one IN query per child table, and builds the result from the first row.
 */
package ru.quararo.roaming.storage.repository.db.dao;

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

import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingBannerPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.relations.RoamingFull;

/**
 * Concrete RoamingDao whose adapters and shared statements are built once in the constructor and
 * reused by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoamingDao_Impl extends RoamingDao {
  // Database that every adapter, statement, query and transaction in this class goes through; this
  // class never opens or closes it.
  private final RoomDatabase __db;

  // Used only by saveRoaming; the adapter prepares its INSERT once and rebinds it for each entity.
  private final EntityInsertionAdapter<RoamingPersistenceEntity> __insertionAdapterOfRoamingPersistenceEntity;

  private final EntityInsertionAdapter<RoamingCountryPersistenceEntity> __insertionAdapterOfRoamingCountryPersistenceEntity;

  private final EntityInsertionAdapter<RoamingBannerPersistenceEntity> __insertionAdapterOfRoamingBannerPersistenceEntity;

  // Shared between deleteRoaming calls, so each acquire must be matched by a release or the
  // statement stays held.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoaming;

  // Shared between resetCacheTime calls under the same acquire and release pairing as the delete
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public RoamingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoamingPersistenceEntity = new EntityInsertionAdapter<RoamingPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an entityId of 0 as NULL instead of the literal 0, while any other
        // id is written as given. With OR REPLACE, a row that conflicts on a unique constraint is
        // replaced rather than causing a failure.
        return "INSERT OR REPLACE INTO `RoamingPersistenceEntity` (`titleMain`,`titleAdditional`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoamingPersistenceEntity value) {
        // Bind positions are 1-based and must follow the column order in createQuery; nullable
        // reference fields bind SQL NULL explicitly.
        if (value.titleMain == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.titleMain);
        }
        if (value.titleAdditional == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.titleAdditional);
        }
        // entityId is bound unconditionally, so 42 binds 42, and 0 binds 0, which the query then
        // turns into NULL.
        stmt.bindLong(3, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are bound without null checks, so these columns always
        // receive a number from this adapter.
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingCountryPersistenceEntity = new EntityInsertionAdapter<RoamingCountryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order matches the bind positions below; parent_id is the value the country
        // relation fetch later compares with a main row's entity_id.
        return "INSERT OR REPLACE INTO `RoamingCountryPersistenceEntity` (`parent_id`,`countryId`,`countryName`,`countryFlag`,`keyWord`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoamingCountryPersistenceEntity value) {
        // parentId is bound without a null check, so every country row written here carries a
        // numeric parent key.
        stmt.bindLong(1, value.parentId);
        if (value.countryId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.countryId);
        }
        if (value.countryName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.countryName);
        }
        if (value.countryFlag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.countryFlag);
        }
        if (value.keyWord == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.keyWord);
        }
        // orderNumber is bound with bindLong but read back with getInt in the relation fetch.
        stmt.bindLong(6, value.orderNumber);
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
    this.__insertionAdapterOfRoamingBannerPersistenceEntity = new EntityInsertionAdapter<RoamingBannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The banner row has two nullable parent columns; only parent_main_id is used when banners
        // are loaded in loadRoamingFull.
        return "INSERT OR REPLACE INTO `RoamingBannerPersistenceEntity` (`parent_main_id`,`parent_country_id`,`imageUrl`,`siteUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoamingBannerPersistenceEntity value) {
        // A null parentMainId is stored as NULL, and such a banner is never matched by the banner
        // relation fetch.
        if (value.parentMainId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentMainId);
        }
        if (value.parentCountryId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.parentCountryId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageUrl);
        }
        if (value.siteUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.siteUrl);
        }
        if (value.inAppUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.inAppUrl);
        }
        stmt.bindLong(6, value.orderNumber);
        // As with the other tables, an entityId of 0 becomes NULL through the nullif in the
        // INSERT.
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
    this.__preparedStmtOfDeleteRoaming = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only main rows for that msisdn; this statement itself deletes nothing from the
        // country or banner tables.
        final String _query = "DELETE FROM RoamingPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets maxAge and revalidate to 0 on every main row for the msisdn and leaves cachedAt,
        // the titles and all child rows unchanged.
        final String _query = "UPDATE RoamingPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Writes one main row and returns the row id from insertAndReturnId. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public long saveRoaming(final RoamingPersistenceEntity item) {
    // Guards against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoamingPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list elements one by one in a single transaction, so either all rows are written
  // or, on an exception, none are. An empty list commits an empty transaction.
  @Override
  public void savePopularCountries(final List<RoamingCountryPersistenceEntity> popularCountries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoamingCountryPersistenceEntity.insert(popularCountries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch behaviour as savePopularCountries, applied to the banner table.
  @Override
  public void saveBanners(final List<RoamingBannerPersistenceEntity> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoamingBannerPersistenceEntity.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the msisdn before the transaction starts. The number of affected rows from
  // executeUpdateDelete is discarded, so deleting an absent msisdn is silent.
  @Override
  public void deleteRoaming(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoaming.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even when the delete throws.
      __preparedStmtOfDeleteRoaming.release(_stmt);
    }
  }

  // Same acquire, bind, execute and release pattern as deleteRoaming, but runs the UPDATE that
  // zeroes the two cache fields.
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

  // Runs the base class's updateRoaming inside one transaction. Transactions opened by DAO methods
  // it calls nest inside this one, so all of its writes commit or roll back together.
  @Override
  public void updateRoaming(final RoamingPersistenceEntity dbEntity) {
    __db.beginTransaction();
    try {
      // An exception from the base logic skips setTransactionSuccessful, and endTransaction then
      // rolls back everything done inside.
      super.updateRoaming(dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's loadRoaming in a transaction so the reads it performs see one
  // consistent state and its result is returned after commit.
  @Override
  public IRoamingPersistenceEntity loadRoaming(final long msisdn) {
    __db.beginTransaction();
    try {
      final IRoamingPersistenceEntity _result = super.loadRoaming(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns null when no main row matches the msisdn. Otherwise returns a RoamingFull built from
  // the first matching row, with its country and banner lists never null.
  @Override
  public RoamingFull loadRoamingFull(final long msisdn) {
    final String _sql = "SELECT * FROM RoamingPersistenceEntity WHERE msisdn = ?";
    // Takes a pooled query with one argument slot; it is released in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // Holding a transaction across the main query and both relation queries keeps the parents and
    // children read from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each index lookup throws if SELECT * does not return that column, so a schema without
        // these columns fails here.
        final int _cursorIndexOfTitleMain = CursorUtil.getColumnIndexOrThrow(_cursor, "titleMain");
        final int _cursorIndexOfTitleAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAdditional");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Both maps go from a main row's entity_id to the list that will receive its child rows;
        // the lists start empty and are filled in place.
        final LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>> _collectionPopularCountries = new LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>>();
        final LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _collectionBanners = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>();
        // The first pass only registers keys. Rows with a NULL entity_id get no list, and two rows
        // sharing an id such as 7 share one list, because the second get finds the existing entry.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RoamingCountryPersistenceEntity> _tmpPopularCountriesCollection = _collectionPopularCountries.get(_tmpKey);
            if (_tmpPopularCountriesCollection == null) {
              _tmpPopularCountriesCollection = new ArrayList<RoamingCountryPersistenceEntity>();
              _collectionPopularCountries.put(_tmpKey, _tmpPopularCountriesCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RoamingBannerPersistenceEntity> _tmpBannersCollection = _collectionBanners.get(_tmpKey_1);
            if (_tmpBannersCollection == null) {
              _tmpBannersCollection = new ArrayList<RoamingBannerPersistenceEntity>();
              _collectionBanners.put(_tmpKey_1, _tmpBannersCollection);
            }
          }
        }
        // Resets the cursor to before the first row after the key-collecting pass reached the end.
        _cursor.moveToPosition(-1);
        // Both fetches add rows to the very list objects stored in the maps, which is how the
        // lists read back below end up filled.
        __fetchRelationshipRoamingCountryPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingCountryPersistenceEntity(_collectionPopularCountries);
        __fetchRelationshipRoamingBannerPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingBannerPersistenceEntity(_collectionBanners);
        final RoamingFull _result;
        // An empty result makes moveToFirst false, so the method returns null instead of an object
        // with empty lists.
        if (_cursor.moveToFirst()) {
          final RoamingPersistenceEntity _tmpRoamingPersistenceEntity;
          // If every column is NULL, the main entity is set to null, but a RoamingFull is still
          // built with its two lists.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfTitleMain) && _cursor.isNull(_cursorIndexOfTitleAdditional) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt);
          if (_tmpIsNull) {
            _tmpRoamingPersistenceEntity = null;
          } else {
            _tmpRoamingPersistenceEntity = new RoamingPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTitleMain)) {
              _tmpRoamingPersistenceEntity.titleMain = null;
            } else {
              _tmpRoamingPersistenceEntity.titleMain = _cursor.getString(_cursorIndexOfTitleMain);
            }
            if (_cursor.isNull(_cursorIndexOfTitleAdditional)) {
              _tmpRoamingPersistenceEntity.titleAdditional = null;
            } else {
              _tmpRoamingPersistenceEntity.titleAdditional = _cursor.getString(_cursorIndexOfTitleAdditional);
            }
            _tmpRoamingPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpRoamingPersistenceEntity.msisdn = null;
            } else {
              _tmpRoamingPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpRoamingPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpRoamingPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpRoamingPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          final ArrayList<RoamingCountryPersistenceEntity> _tmpPopularCountriesCollection_1;
          // Looks up the list for this row's entity_id; a NULL id gives no list.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpPopularCountriesCollection_1 = _collectionPopularCountries.get(_tmpKey_2);
          } else {
            _tmpPopularCountriesCollection_1 = null;
          }
          // A missing list becomes a new empty one. For example, entity_id 7 with no country rows
          // keeps the empty list registered in the first pass.
          final ArrayList<RoamingCountryPersistenceEntity> _tmpPopularCountriesCollection_2 = _tmpPopularCountriesCollection_1 == null ? new ArrayList<RoamingCountryPersistenceEntity>() : _tmpPopularCountriesCollection_1;
          final ArrayList<RoamingBannerPersistenceEntity> _tmpBannersCollection_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpBannersCollection_1 = _collectionBanners.get(_tmpKey_3);
          } else {
            _tmpBannersCollection_1 = null;
          }
          // Applies the same rule to banners, so neither list on a returned RoamingFull is null.
          final ArrayList<RoamingBannerPersistenceEntity> _tmpBannersCollection_2 = _tmpBannersCollection_1 == null ? new ArrayList<RoamingBannerPersistenceEntity>() : _tmpBannersCollection_1;
          _result = new RoamingFull();
          _result.roamingPersistenceEntity = _tmpRoamingPersistenceEntity;
          _result.popularCountries = _tmpPopularCountriesCollection_2;
          _result.banners = _tmpBannersCollection_2;
        } else {
          _result = null;
        }
        // The read is committed, and the cursor and query are released in finally before
        // endTransaction runs.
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

  // Fills each list in the map with the country rows whose parent_id equals that list's key. An
  // empty map returns without querying.
  private void __fetchRelationshipRoamingCountryPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingCountryPersistenceEntity(
      final LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // For example, with a limit of 999, 2,000 keys are fetched as chunks of 999, 999 and 2 through
    // recursive calls, each of which takes the direct path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The sub-map holds the caller's list objects, not copies of their contents, so rows found
        // by the recursive call land in the original lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingCountryPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk, which holds the keys left after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingCountryPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`countryId`,`countryName`,`countryFlag`,`keyWord`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?), matching the argument count
    // passed to acquire.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order, one per placeholder starting at 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no parent_id column, the method returns and nothing is added to any
      // list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT names its columns explicitly in this order.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfCountryId = 1;
      final int _cursorIndexOfCountryName = 2;
      final int _cursorIndexOfCountryFlag = 3;
      final int _cursorIndexOfKeyWord = 4;
      final int _cursorIndexOfOrderNumber = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent_id, or with a key that is not in the map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RoamingCountryPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingCountryPersistenceEntity _item_1;
            _item_1 = new RoamingCountryPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _item_1.countryId = null;
            } else {
              _item_1.countryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _item_1.countryName = null;
            } else {
              _item_1.countryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
              _item_1.countryFlag = null;
            } else {
              _item_1.countryFlag = _cursor.getString(_cursorIndexOfCountryFlag);
            }
            if (_cursor.isNull(_cursorIndexOfKeyWord)) {
              _item_1.keyWord = null;
            } else {
              _item_1.keyWord = _cursor.getString(_cursorIndexOfKeyWord);
            }
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Rows are appended in cursor order; no ORDER BY is used, so the list is not sorted by
            // orderNumber here.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the banner rows whose parent_main_id equals its key. parent_country_id is
  // read into each item but plays no part in grouping.
  private void __fetchRelationshipRoamingBannerPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingBannerPersistenceEntity(
      final LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking follows the same rule as in the country fetch: full chunks at the limit, then any
    // remainder.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingBannerPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingBannerPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingBannerPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingBannerPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects banners by parent_main_id only, so a banner whose parent_main_id is NULL is never
    // returned by this query.
    _stringBuilder.append("SELECT `parent_main_id`,`parent_country_id`,`imageUrl`,`siteUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingBannerPersistenceEntity` WHERE `parent_main_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // An absent parent_main_id column ends the fetch without adding anything.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_main_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentMainId = 0;
      final int _cursorIndexOfParentCountryId = 1;
      final int _cursorIndexOfImageUrl = 2;
      final int _cursorIndexOfSiteUrl = 3;
      final int _cursorIndexOfInAppUrl = 4;
      final int _cursorIndexOfOrderNumber = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent_main_id, or with a key missing from the map, are ignored.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RoamingBannerPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingBannerPersistenceEntity _item_1;
            _item_1 = new RoamingBannerPersistenceEntity();
            // Reading parent_main_id again keeps the stored value, including NULL, on the built
            // item.
            if (_cursor.isNull(_cursorIndexOfParentMainId)) {
              _item_1.parentMainId = null;
            } else {
              _item_1.parentMainId = _cursor.getLong(_cursorIndexOfParentMainId);
            }
            if (_cursor.isNull(_cursorIndexOfParentCountryId)) {
              _item_1.parentCountryId = null;
            } else {
              _item_1.parentCountryId = _cursor.getLong(_cursorIndexOfParentCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
              _item_1.siteUrl = null;
            } else {
              _item_1.siteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
            }
            if (_cursor.isNull(_cursorIndexOfInAppUrl)) {
              _item_1.inAppUrl = null;
            } else {
              _item_1.inAppUrl = _cursor.getString(_cursorIndexOfInAppUrl);
            }
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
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

  // Returns an empty list because none of the queries here rely on a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
