/*
 * Reads and writes a cache of roaming data in a Room database: one main roaming row per msisdn,
 * plus popular-country rows and banner rows that point back to it. Writes go through three
 * insertion adapters that replace rows on conflict, and through two shared statements that delete
 * or zero the cache fields of the main rows for one msisdn. loadRoamingFull reads the main row and
 * collects its entity_id into two maps. Two relation fetchers then fill those maps with country
 * rows by parent_id and banner rows by parent_main_id before a RoamingFull is assembled. Every
 * public write and read here runs inside its own transaction on the shared database.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.roaming;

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

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingCountryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.relations.RoamingFull;

public final class RoamingDao_Impl extends RoamingDao {
  /**
   * Database that owns every adapter and statement below; each method begins and ends its
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a main roaming entity into an INSERT OR REPLACE, so a row that conflicts on a key is
   * replaced rather than failing the insert.
   */
  private final EntityInsertionAdapter<RoamingPersistenceEntity> __insertionAdapterOfRoamingPersistenceEntity;

  /**
   * Same replace-on-conflict insert for country rows, whose parent_id ties them to a main row's
   * entity_id.
   */
  private final EntityInsertionAdapter<RoamingCountryPersistenceEntity> __insertionAdapterOfRoamingCountryPersistenceEntity;

  /**
   * Same replace-on-conflict insert for banner rows, whose parent_main_id ties them to a main
   * row's entity_id.
   */
  private final EntityInsertionAdapter<RoamingBannerPersistenceEntity> __insertionAdapterOfRoamingBannerPersistenceEntity;

  /**
   * Reusable DELETE statement; acquire() hands out a compiled statement and release() must return
   * it so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoaming;

  /**
   * Reusable UPDATE statement, acquired and released the same way as the delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public RoamingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoamingPersistenceEntity = new EntityInsertionAdapter<RoamingPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entity_id of 0 into NULL, so an entity not yet given an id is
        // stored without one; if entity_id is the table's integer primary key, SQLite assigns the
        // next rowid.
        return "INSERT OR REPLACE INTO `RoamingPersistenceEntity` (`titleMain`,`titleAdditional`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoamingPersistenceEntity value) {
        // Boxed and String fields need an explicit NULL bind, because bindString and bindLong
        // accept only non-null values; primitive fields below are bound directly.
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
        // Bound as a plain long even when 0, because the SQL's nullif, not this code, maps 0 to
        // NULL.
        stmt.bindLong(3, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives, so they are always stored as numbers,
        // never NULL.
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingCountryPersistenceEntity = new EntityInsertionAdapter<RoamingCountryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here must match the bind indexes 1 to 11 below; entity_id is the
        // seventh column, so nullif wraps the seventh placeholder.
        return "INSERT OR REPLACE INTO `RoamingCountryPersistenceEntity` (`parent_id`,`countryId`,`countryName`,`countryFlag`,`keyWord`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoamingCountryPersistenceEntity value) {
        // parentId is a primitive, so a country row always gets a numeric parent and can never be
        // NULL here, unlike the banner parents.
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
        stmt.bindLong(6, value.orderNumber);
        // Index 7 lines up with nullif(?, 0), so a country with entityId 0 is inserted with a NULL
        // entity_id.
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
        return "INSERT OR REPLACE INTO `RoamingBannerPersistenceEntity` (`parent_main_id`,`parent_country_id`,`imageUrl`,`siteUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoamingBannerPersistenceEntity value) {
        // Both parent ids are nullable, but the banner fetch later groups banners only by
        // parent_main_id.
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
        // Index 7 again feeds nullif, so a banner with entityId 0 is stored with a NULL entity_id.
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
        // Removes only main roaming rows for the msisdn; this statement touches neither the
        // country table nor the banner table.
        final String _query = "DELETE FROM RoamingPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets both maxAge and revalidate to 0 for every main row of the msisdn while leaving
        // cachedAt unchanged.
        final String _query = "UPDATE RoamingPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveRoaming(RoamingPersistenceEntity roaming) {
    // Room's check that this blocking call is not being made from within a suspending transaction
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row just written; with REPLACE a conflicting row is removed
      // first, so the id is that of the new row.
      long _result = __insertionAdapterOfRoamingPersistenceEntity.insertAndReturnId(roaming);
      // Marks the transaction for commit; if the insert throws, this is skipped and endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePopularCountries(List<RoamingCountryPersistenceEntity> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction, so a failure part-way leaves none of the
      // countries stored.
      __insertionAdapterOfRoamingCountryPersistenceEntity.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBanners(List<RoamingBannerPersistenceEntity> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All banners commit together or not at all, as with the country list.
      __insertionAdapterOfRoamingBannerPersistenceEntity.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IRoamingPersistenceEntity loadRoaming(long msisdn) {
    __db.beginTransaction();
    try {
      // Runs the superclass's read inside a transaction, so its queries see one consistent state
      // and commit together.
      IRoamingPersistenceEntity _result = super.loadRoaming(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRoaming(RoamingPersistenceEntity roaming) {
    __db.beginTransaction();
    try {
      // Runs the superclass's update inside a transaction, so its steps commit together or are all
      // rolled back.
      super.updateRoaming(roaming);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRoaming(long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and it is released in
    // finally so that a failed delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoaming.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRoaming.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    // Bound at index 1, the single placeholder in the UPDATE's WHERE clause.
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
  public RoamingFull loadRoamingFull(long msisdn) {
    // Selects every column of the main table for one msisdn; the child lists are filled by the
    // separate fetches further down.
    final String _sql = "SELECT * FROM RoamingPersistenceEntity WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The main query and both relation queries share this one transaction, so the parent and child
    // rows come from the same database state.
    __db.beginTransaction();
    try {
    // The true argument lets Room copy the cursor when it sees fit, because the cursor is walked
    // twice below.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTitleMain = CursorUtil.getColumnIndexOrThrow(_cursor, "titleMain");
      final int _cursorIndexOfTitleAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAdditional");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Both maps are keyed by the main row's entity_id, and each empty list is filled later by a
      // relation fetch.
      final LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>> _collectionCountries = new LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>>();
      final LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _collectionBanners = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>();
      while (_cursor.moveToNext()) {
        // Rows with a NULL entity_id get no map entry, so nothing can be fetched for them.
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          // get-then-put keeps a single list per key, so two rows with the same entity_id share
          // one list.
          ArrayList<RoamingCountryPersistenceEntity> _tmpCountriesCollection = _collectionCountries.get(_tmpKey);
          if (_tmpCountriesCollection == null) {
            _tmpCountriesCollection = new ArrayList<RoamingCountryPersistenceEntity>();
            _collectionCountries.put(_tmpKey, _tmpCountriesCollection);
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
      // Rewinds the cursor to before the first row so the result can be read from the start once
      // the relations are loaded.
      _cursor.moveToPosition(-1);
      // The relation fetches must run before the result is built, because the result takes the
      // already filled lists from the maps.
      __fetchRelationshipRoamingCountryPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingCountryPersistenceEntity(_collectionCountries);
      __fetchRelationshipRoamingBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingBannerPersistenceEntity(_collectionBanners);
      final RoamingFull _result;
      // Only the first matching row becomes the result; if several main rows share the msisdn, the
      // later rows only add keys for fetching. No row at all gives a null result.
      if (_cursor.moveToFirst()) {
        final RoamingPersistenceEntity _tmpRoamingPersistenceEntity;
        // The entity is left null only when all seven columns are NULL; a row with any non-null
        // column builds an entity.
        if (!(_cursor.isNull(_cursorIndexOfTitleMain) && _cursor.isNull(_cursorIndexOfTitleAdditional) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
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
        }  else {
          _tmpRoamingPersistenceEntity = null;
        }
        // A NULL entity_id, or a key with no map entry, falls back to an empty list, so
        // popularCountries is never null when a result is built.
        ArrayList<RoamingCountryPersistenceEntity> _tmpPopularCountries = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpPopularCountries = _collectionCountries.get(_tmpKey_3);
        }
        if (_tmpPopularCountries == null) {
          _tmpPopularCountries = new ArrayList<RoamingCountryPersistenceEntity>();
        }
        // Banners follow the same rule: they are looked up by entity_id and fall back to an empty
        // list, so banners is never null either.
        ArrayList<RoamingBannerPersistenceEntity> _tmpBanners = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpBanners = _collectionBanners.get(_tmpKey_4);
        }
        if (_tmpBanners == null) {
          _tmpBanners = new ArrayList<RoamingBannerPersistenceEntity>();
        }
        _result = new RoamingFull();
        _result.roamingPersistenceEntity = _tmpRoamingPersistenceEntity;
        _result.popularCountries = _tmpPopularCountries;
        _result.banners = _tmpBanners;
      } else {
        _result = null;
      }
      // Commits the read-only transaction; the cursor and statement are still released in finally
      // whether or not this line runs.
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
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the country rows whose parent_id equals that list's key; an empty
   * map returns at once without a query.
   */
  private void __fetchRelationshipRoamingCountryPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingCountryPersistenceEntity(
      final LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example with limit N and 2N+5 keys: two chunks of N are each fetched by a recursive call,
      // and the remaining 5 are fetched by the call after the loop. A chunk of exactly N is not
      // over the limit, so the recursion takes the single-query path.
      LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows the recursive call adds show up
        // in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingCountryPersistenceEntity(_tmpInnerMap);
          // A fresh map is made for the next chunk, so keys already fetched are not bound a second
          // time.
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingCountryPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN clause with one placeholder per key, e.g. three keys give "IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`countryId`,`countryName`,`countryFlag`,`keyWord`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the LongSparseArray's ascending key order, starting at placeholder 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false argument means the cursor is never copied, since it is read only once, straight
    // through.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // Without a parent_id column no row can be matched, so the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Skips rows whose parent is not a requested key; rows matching a key are appended to
          // that key's shared list.
          final ArrayList<RoamingCountryPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingCountryPersistenceEntity _item_1;
            _item_1 = new RoamingCountryPersistenceEntity();
            // Indexes 0 to 10 follow the column order of the SELECT above, not lookups by name.
            _item_1.parentId = _cursor.getLong(0);
            if (_cursor.isNull(1)) {
              _item_1.countryId = null;
            } else {
              _item_1.countryId = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item_1.countryName = null;
            } else {
              _item_1.countryName = _cursor.getString(2);
            }
            if (_cursor.isNull(3)) {
              _item_1.countryFlag = null;
            } else {
              _item_1.countryFlag = _cursor.getString(3);
            }
            if (_cursor.isNull(4)) {
              _item_1.keyWord = null;
            } else {
              _item_1.keyWord = _cursor.getString(4);
            }
            // orderNumber is read as an int even though it was bound with bindLong.
            _item_1.orderNumber = _cursor.getInt(5);
            _item_1.entityId = _cursor.getLong(6);
            if (_cursor.isNull(7)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(7);
            }
            _item_1.maxAge = _cursor.getLong(8);
            _item_1.revalidate = _cursor.getLong(9);
            _item_1.cachedAt = _cursor.getLong(10);
            // Rows are appended in cursor order; this query has no ORDER BY, so orderNumber does
            // not set the list order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the banner rows whose parent_main_id equals that list's key,
   * using the same empty-map return and chunking as the country fetch.
   */
  private void __fetchRelationshipRoamingBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingBannerPersistenceEntity(
      final LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking works as in the country fetch: full chunks of the bind limit, then the remainder
      // after the loop.
      LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingBannerPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingBannerPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    // Filters only on parent_main_id, so a banner that has just a parent_country_id is never
    // loaded here.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_main_id`,`parent_country_id`,`imageUrl`,`siteUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingBannerPersistenceEntity` WHERE `parent_main_id` IN (");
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
      // A missing parent_main_id column leaves every banner list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_main_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Keys come from the IN list, so a non-null parent_main_id should always find its list;
          // a miss is skipped.
          final ArrayList<RoamingBannerPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingBannerPersistenceEntity _item_1;
            _item_1 = new RoamingBannerPersistenceEntity();
            // Both parent ids keep NULL as null on the entity rather than turning into 0.
            if (_cursor.isNull(0)) {
              _item_1.parentMainId = null;
            } else {
              _item_1.parentMainId = _cursor.getLong(0);
            }
            if (_cursor.isNull(1)) {
              _item_1.parentCountryId = null;
            } else {
              _item_1.parentCountryId = _cursor.getLong(1);
            }
            if (_cursor.isNull(2)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(2);
            }
            if (_cursor.isNull(3)) {
              _item_1.siteUrl = null;
            } else {
              _item_1.siteUrl = _cursor.getString(3);
            }
            if (_cursor.isNull(4)) {
              _item_1.inAppUrl = null;
            } else {
              _item_1.inAppUrl = _cursor.getString(4);
            }
            // Columns 5 to 10 have the same layout as in the country fetch, with orderNumber read
            // as an int.
            _item_1.orderNumber = _cursor.getInt(5);
            _item_1.entityId = _cursor.getLong(6);
            if (_cursor.isNull(7)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(7);
            }
            _item_1.maxAge = _cursor.getLong(8);
            _item_1.revalidate = _cursor.getLong(9);
            _item_1.cachedAt = _cursor.getLong(10);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even if reading a row throws.
      _cursor.close();
    }
  }
}
