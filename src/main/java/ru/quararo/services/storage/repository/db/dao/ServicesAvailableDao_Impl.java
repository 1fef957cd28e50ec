/*
 * Stores and reads a cache of available services through Room, keyed by msisdn and spread over
 * three SQLite tables. One parent row sits in services_available, and its promo-offer and category
 * child rows point back to it through parent_id. Writes use INSERT OR REPLACE adapters, and
 * deletes and cache resets use shared prepared statements, with every write method running inside
 * its own transaction. Reads select the parent row by msisdn, collect its entity_id values into
 * two sparse maps, fill those maps with one IN query per child table, and then assemble a
 * ServicesAvailableFull from the first parent row. The Flowable variant repeats that read whenever
 * any of the three tables changes.
 */
package ru.quararo.services.storage.repository.db.dao;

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

import ru.quararo.services.storage.repository.db.entities.available.ServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.ServicesCategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.ServicesPromoOfferPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.relations.ServicesAvailableFull;

/**
 * Implements the abstract ServicesAvailableDao against a single RoomDatabase. Every adapter and
 * shared statement below is created once in the constructor and reused on later calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicesAvailableDao_Impl extends ServicesAvailableDao {
  // The database that every query, statement and transaction in this class runs against. All
  // insertion adapters and shared statements are bound to it.
  private final RoomDatabase __db;

  // Writes the parent row. saveServicesAvailable uses it because the caller needs the inserted row
  // id back.
  private final EntityInsertionAdapter<ServicesAvailablePersistenceEntity> __insertionAdapterOfServicesAvailablePersistenceEntity;

  // Writes promo-offer child rows for savePromoOffers. Their parent_id is later matched against
  // the parent's entity_id when loading.
  private final EntityInsertionAdapter<ServicesPromoOfferPersistenceEntity> __insertionAdapterOfServicesPromoOfferPersistenceEntity;

  // Writes category child rows for saveCategories. They are matched to a parent through parent_id,
  // in the same way as promo offers.
  private final EntityInsertionAdapter<ServicesCategoryPersistenceEntity> __insertionAdapterOfServicesCategoryPersistenceEntity;

  // The DELETE by msisdn, kept as a shared statement. deleteServicesAvailable acquires and
  // releases it around each call so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteServicesAvailable;

  // The cache-reset UPDATE by msisdn, shared and reused in the same acquire/release pattern as the
  // delete statement.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Builds the three insertion adapters and two shared statements and stores the database. No SQL
  // is executed here.
  public ServicesAvailableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServicesAvailablePersistenceEntity = new EntityInsertionAdapter<ServicesAvailablePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a conflicting existing row instead of failing. nullif(?, 0)
        // stores an entityId of 0 as NULL, while any other value, e.g. 7, is written as given, so
        // a second save with id 7 replaces that row.
        return "INSERT OR REPLACE INTO `services_available` (`hasStub`,`stubTitle`,`stubSubtitle`,`stubButtonText`,`stubButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesAvailablePersistenceEntity value) {
        // SQLite has no boolean type, so hasStub is stored as 1 or 0. The load methods turn it
        // back with != 0.
        stmt.bindLong(1, value.hasStub ? 1 : 0);
        // Nullable strings are bound with bindNull, because the Android statement binding rejects
        // a null passed to bindString. Parameter numbers must follow the column order in
        // createQuery.
        if (value.stubTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.stubTitle);
        }
        if (value.stubSubtitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.stubSubtitle);
        }
        if (value.stubButtonText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.stubButtonText);
        }
        if (value.stubButtonLink == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stubButtonLink);
        }
        // Parameter 6 is the argument to nullif in the SQL, so a zero entityId reaches the table
        // as NULL.
        stmt.bindLong(6, value.entityId);
        // msisdn is a boxed Long here. A null value binds SQL NULL instead of being unboxed, which
        // would throw.
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives, so they are bound directly without null
        // checks, as parameters 8 to 10.
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfServicesPromoOfferPersistenceEntity = new EntityInsertionAdapter<ServicesPromoOfferPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same conflict rule and nullif treatment of entity_id as the parent insert. The parent_id
        // column is the link that the promo-offer fetch below filters on.
        return "INSERT OR REPLACE INTO `services_promo_offer` (`parent_id`,`orderNumber`,`promoOfferId`,`promoOfferName`,`imageUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesPromoOfferPersistenceEntity value) {
        // parentId and orderNumber are primitives and always bound as numbers. A parentId that
        // matches no parent entity_id is still stored, but no load will attach it.
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.promoOfferId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.promoOfferId);
        }
        if (value.promoOfferName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.promoOfferName);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageUrl);
        }
        // Parameter 6 feeds nullif, so an unset id of 0 becomes NULL in the table.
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
    this.__insertionAdapterOfServicesCategoryPersistenceEntity = new EntityInsertionAdapter<ServicesCategoryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns, with entity_id as the eleventh. Its placeholder is wrapped in nullif,
        // so binding indexes 1 to 15 must stay in this exact order.
        return "INSERT OR REPLACE INTO `services_category` (`parent_id`,`orderNumber`,`categoryId`,`categoryType`,`categoryName`,`categoryDescription`,`categoryImageUrl`,`count`,`firstBackgroundColor`,`secondBackgroundColor`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesCategoryPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.categoryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryId);
        }
        if (value.categoryType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryType);
        }
        if (value.categoryName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.categoryName);
        }
        if (value.categoryDescription == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.categoryDescription);
        }
        if (value.categoryImageUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.categoryImageUrl);
        }
        // count is a boxed Integer and may be null, unlike the primitive parentId and orderNumber
        // above.
        if (value.count == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.count);
        }
        if (value.firstBackgroundColor == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.firstBackgroundColor);
        }
        if (value.secondBackgroundColor == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.secondBackgroundColor);
        }
        // Parameter 11 is the nullif argument, so a zero entityId for a category is stored as
        // NULL.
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
    this.__preparedStmtOfDeleteServicesAvailable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every services_available row whose msisdn equals the bound value. Child tables
        // are not named in this statement.
        final String _query = "DELETE FROM services_available WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate for the matching parent rows. cachedAt and all stub columns
        // keep their values.
        final String _query = "UPDATE services_available SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Fills each list in _map with the services_category rows whose parent_id equals that list's
  // key. The lists are mutated in place, so the caller sees the results without a return value. A
  // key with no matching rows keeps its empty list.
  private void __fetchRelationshipservicesCategoryAsruFeatureServicesStorageRepositoryDbEntitiesAvailableServicesCategoryPersistenceEntity(
      final LongSparseArray<ArrayList<ServicesCategoryPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Room caps bind parameters at 999, so a larger map is split. For example, 2100 keys become
    // sub-queries of 999, 999 and 102 keys. Each sub-map reuses the caller's ArrayList objects, so
    // rows added by the recursive calls land in the original lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so that no query exceeds the bind parameter limit
      LongSparseArray<ArrayList<ServicesCategoryPersistenceEntity>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is flushed at exactly the limit, so the recursive call takes the
        // single-query path and never splits again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipservicesCategoryAsruFeatureServicesStorageRepositoryDbEntitiesAvailableServicesCategoryPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch, for example the last 102 of 2100 keys. When the size is
      // an exact multiple of the limit, nothing is left and this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipservicesCategoryAsruFeatureServicesStorageRepositoryDbEntitiesAvailableServicesCategoryPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds "... WHERE parent_id IN (?,?,?)" with one placeholder per key, so three keys yield
    // three placeholders and an argument count of three.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`categoryId`,`categoryType`,`categoryName`,`categoryDescription`,`categoryImageUrl`,`count`,`firstBackgroundColor`,`secondBackgroundColor`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `services_category` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, starting at parameter 1, matching the placeholders
    // appended above.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the result has no parent_id column, the method returns with all lists left empty. The
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes mirror the column order of the SELECT built above. Changing that column list
      // means updating these numbers too.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfCategoryId = 2;
      final int _cursorIndexOfCategoryType = 3;
      final int _cursorIndexOfCategoryName = 4;
      final int _cursorIndexOfCategoryDescription = 5;
      final int _cursorIndexOfCategoryImageUrl = 6;
      final int _cursorIndexOfCount = 7;
      final int _cursorIndexOfFirstBackgroundColor = 8;
      final int _cursorIndexOfSecondBackgroundColor = 9;
      final int _cursorIndexOfEntityId = 10;
      final int _cursorIndexOfMsisdn = 11;
      final int _cursorIndexOfMaxAge = 12;
      final int _cursorIndexOfRevalidate = 13;
      final int _cursorIndexOfCachedAt = 14;
      // Rows with a NULL parent_id, or with a parent_id not present in _map, are skipped. Several
      // rows with the same parent_id are all appended to that key's single list.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The query has no ORDER BY, so each list holds rows in the order SQLite returns them, not
        // sorted by orderNumber.
        final ArrayList<ServicesCategoryPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ServicesCategoryPersistenceEntity _item_1;
          _item_1 = new ServicesCategoryPersistenceEntity();
          _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
          _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _item_1.categoryId = null;
          } else {
            _item_1.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
          }
          if (_cursor.isNull(_cursorIndexOfCategoryType)) {
            _item_1.categoryType = null;
          } else {
            _item_1.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
          }
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _item_1.categoryName = null;
          } else {
            _item_1.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
            _item_1.categoryDescription = null;
          } else {
            _item_1.categoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
          }
          if (_cursor.isNull(_cursorIndexOfCategoryImageUrl)) {
            _item_1.categoryImageUrl = null;
          } else {
            _item_1.categoryImageUrl = _cursor.getString(_cursorIndexOfCategoryImageUrl);
          }
          // count is the only nullable numeric column read here, so a NULL stays null instead of
          // becoming 0.
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _item_1.count = null;
          } else {
            _item_1.count = _cursor.getInt(_cursorIndexOfCount);
          }
          if (_cursor.isNull(_cursorIndexOfFirstBackgroundColor)) {
            _item_1.firstBackgroundColor = null;
          } else {
            _item_1.firstBackgroundColor = _cursor.getString(_cursorIndexOfFirstBackgroundColor);
          }
          if (_cursor.isNull(_cursorIndexOfSecondBackgroundColor)) {
            _item_1.secondBackgroundColor = null;
          } else {
            _item_1.secondBackgroundColor = _cursor.getString(_cursorIndexOfSecondBackgroundColor);
          }
          // entityId, maxAge, revalidate and cachedAt are read into primitive fields without a
          // null check.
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
    } finally {
      // Closing in finally covers both the early return on a missing parent_id column and any
      // exception from the cursor reads.
      _cursor.close();
    }
  }

  // Same algorithm as the category fetch, but over services_promo_offer with ten columns. It fills
  // each list in _map in place with the rows whose parent_id equals the key, batching past the
  // bind limit.
  private void __fetchRelationshipservicesPromoOfferAsruFeatureServicesStorageRepositoryDbEntitiesAvailableServicesPromoOfferPersistenceEntity(
      final LongSparseArray<ArrayList<ServicesPromoOfferPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits maps larger than the bind limit into sub-maps that share the caller's lists. For
    // example, 1000 keys become one query of 999 keys and one of 1 key.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so that no query exceeds the bind parameter limit
      LongSparseArray<ArrayList<ServicesPromoOfferPersistenceEntity>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipservicesPromoOfferAsruFeatureServicesStorageRepositoryDbEntitiesAvailableServicesPromoOfferPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipservicesPromoOfferAsruFeatureServicesStorageRepositoryDbEntitiesAvailableServicesPromoOfferPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each key becomes one "?" in the IN list, so the argument count equals the map size.
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`promoOfferId`,`promoOfferName`,`imageUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `services_promo_offer` WHERE `parent_id` IN (");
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
      // A missing parent_id column leaves every list empty and returns, with the cursor still
      // closed by the finally block.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positional indexes follow the ten-column SELECT above and must change with it.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfPromoOfferId = 2;
      final int _cursorIndexOfPromoOfferName = 3;
      final int _cursorIndexOfImageUrl = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Unknown or NULL parent_id values produce no entity. Repeated parent_id values append to
        // one shared list in cursor order.
        final ArrayList<ServicesPromoOfferPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ServicesPromoOfferPersistenceEntity _item_1;
          _item_1 = new ServicesPromoOfferPersistenceEntity();
          _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
          _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
          if (_cursor.isNull(_cursorIndexOfPromoOfferId)) {
            _item_1.promoOfferId = null;
          } else {
            _item_1.promoOfferId = _cursor.getString(_cursorIndexOfPromoOfferId);
          }
          if (_cursor.isNull(_cursorIndexOfPromoOfferName)) {
            _item_1.promoOfferName = null;
          } else {
            _item_1.promoOfferName = _cursor.getString(_cursorIndexOfPromoOfferName);
          }
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _item_1.imageUrl = null;
          } else {
            _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor on both normal exit and the early return.
      _cursor.close();
    }
  }

  // No type converters are needed, because every column maps to a primitive, boxed number, String
  // or boolean handled inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds the msisdn to the shared DELETE and runs it inside a transaction. The statement is
  // released in finally even when the delete throws, so later calls can reacquire it.
  @Override
  public void deleteServicesAvailable(final long msisdn) {
    // Fails fast if this blocking call is made while a suspending Room transaction holds the
    // connection.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServicesAvailable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServicesAvailable.release(_stmt);
    }
  }

  // Returns null when no parent row exists for the msisdn. Otherwise it maps the first parent row
  // with its promo offers and categories, and those two lists are never null.
  @Override
  public ServicesAvailableFull loadServicesAvailableFull(final long msisdn) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM services_available WHERE msisdn = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The parent query and both child queries run inside one transaction, so the parent row and
    // its children come from a single consistent database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // These lookups throw on a missing column instead of returning -1, unlike the parent_id
        // lookup in the fetch helpers.
        final int _cursorIndexOfHasStub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStub");
        final int _cursorIndexOfStubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubTitle");
        final int _cursorIndexOfStubSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubSubtitle");
        final int _cursorIndexOfStubButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "stubButtonText");
        final int _cursorIndexOfStubButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "stubButtonLink");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Both maps are keyed by the parent's entity_id. The child fetch helpers match that key
        // against parent_id.
        final LongSparseArray<ArrayList<ServicesPromoOfferPersistenceEntity>> _collectionPromoOffers = new LongSparseArray<ArrayList<ServicesPromoOfferPersistenceEntity>>();
        final LongSparseArray<ArrayList<ServicesCategoryPersistenceEntity>> _collectionCategories = new LongSparseArray<ArrayList<ServicesCategoryPersistenceEntity>>();
        // First pass: registers an empty list for every non-NULL entity_id. A duplicate id reuses
        // the list already registered, and a NULL id gets no entry.
        while (_cursor.moveToNext()) {
          long _tmpKey;
          if (!(_cursor.isNull(_cursorIndexOfEntityId))) {
            _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            if (_collectionPromoOffers.get(_tmpKey) == null) {
              _collectionPromoOffers.put(_tmpKey, new ArrayList<ServicesPromoOfferPersistenceEntity>());
            }
          }
          if (!(_cursor.isNull(_cursorIndexOfEntityId))) {
            _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            if (_collectionCategories.get(_tmpKey) == null) {
              _collectionCategories.put(_tmpKey, new ArrayList<ServicesCategoryPersistenceEntity>());
            }
          }
        }
        // Rewinds the cursor after the first pass. The parent row is then read again with
        // moveToFirst, after the children have been loaded.
        _cursor.moveToPosition(-1);
        // Children are fetched before the parent is mapped, so the lists attached to the result
        // are already complete.
        __fetchRelationshipservicesPromoOfferAsruFeatureServicesStorageRepositoryDbEntitiesAvailableServicesPromoOfferPersistenceEntity(_collectionPromoOffers);
        __fetchRelationshipservicesCategoryAsruFeatureServicesStorageRepositoryDbEntitiesAvailableServicesCategoryPersistenceEntity(_collectionCategories);
        final ServicesAvailableFull _result;
        // Only the first row is mapped, so any further rows with the same msisdn are ignored. An
        // empty cursor gives a null result.
        if (_cursor.moveToFirst()) {
          final ServicesAvailablePersistenceEntity _tmpAvailableInfo;
          // availableInfo becomes null only when all ten parent columns are NULL. If any one
          // column has a value, an entity is built.
          if (_cursor.isNull(_cursorIndexOfHasStub) && _cursor.isNull(_cursorIndexOfStubTitle) && _cursor.isNull(_cursorIndexOfStubSubtitle) && _cursor.isNull(_cursorIndexOfStubButtonText) && _cursor.isNull(_cursorIndexOfStubButtonLink) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpAvailableInfo = null;
          } else {
            _tmpAvailableInfo = new ServicesAvailablePersistenceEntity();
            final int _tmp;
            // The stored 1 or 0 becomes true or false. Any non-zero value counts as true.
            _tmp = _cursor.getInt(_cursorIndexOfHasStub);
            _tmpAvailableInfo.hasStub = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfStubTitle)) {
              _tmpAvailableInfo.stubTitle = null;
            } else {
              _tmpAvailableInfo.stubTitle = _cursor.getString(_cursorIndexOfStubTitle);
            }
            if (_cursor.isNull(_cursorIndexOfStubSubtitle)) {
              _tmpAvailableInfo.stubSubtitle = null;
            } else {
              _tmpAvailableInfo.stubSubtitle = _cursor.getString(_cursorIndexOfStubSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfStubButtonText)) {
              _tmpAvailableInfo.stubButtonText = null;
            } else {
              _tmpAvailableInfo.stubButtonText = _cursor.getString(_cursorIndexOfStubButtonText);
            }
            if (_cursor.isNull(_cursorIndexOfStubButtonLink)) {
              _tmpAvailableInfo.stubButtonLink = null;
            } else {
              _tmpAvailableInfo.stubButtonLink = _cursor.getString(_cursorIndexOfStubButtonLink);
            }
            _tmpAvailableInfo.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpAvailableInfo.msisdn = null;
            } else {
              _tmpAvailableInfo.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpAvailableInfo.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpAvailableInfo.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpAvailableInfo.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          final ArrayList<ServicesPromoOfferPersistenceEntity> _tmpPromoOffersCollection;
          final long _tmpKey_1;
          // A NULL entity_id leaves the collection null, and the code below turns that into an
          // empty list rather than leaving the field null.
          if (!(_cursor.isNull(_cursorIndexOfEntityId))) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpPromoOffersCollection = _collectionPromoOffers.get(_tmpKey_1);
          } else {
            _tmpPromoOffersCollection = null;
          }
          final ArrayList<ServicesCategoryPersistenceEntity> _tmpCategoriesCollection;
          final long _tmpKey_2;
          if (!(_cursor.isNull(_cursorIndexOfEntityId))) {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_2);
          } else {
            _tmpCategoriesCollection = null;
          }
          _result = new ServicesAvailableFull();
          _result.availableInfo = _tmpAvailableInfo;
          // Substituting new empty lists guarantees callers never receive null promoOffers or
          // categories, even when the parent has no id.
          if (_tmpPromoOffersCollection == null) {
            _result.promoOffers = new ArrayList<ServicesPromoOfferPersistenceEntity>();
          } else {
            _result.promoOffers = _tmpPromoOffersCollection;
          }
          if (_tmpCategoriesCollection == null) {
            _result.categories = new ArrayList<ServicesCategoryPersistenceEntity>();
          } else {
            _result.categories = _tmpCategoriesCollection;
          }
        } else {
          // No row matched the msisdn, so the method returns null without building a
          // ServicesAvailableFull.
          _result = null;
        }
        // Marking the transaction successful before endTransaction commits it instead of rolling
        // it back. Nothing is written in this read, but the flag is still required.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ending the transaction in the outer finally means it closes even if a child query or a
      // column lookup throws.
      __db.endTransaction();
    }
  }

  // Emits the same result as loadServicesAvailableFull and re-runs the query whenever
  // services_promo_offer, services_category or services_available changes. The bound statement is
  // created once and reused for every re-run.
  @Override
  public Flowable<ServicesAvailableFull> loadServicesAvailableFullObs(final long msisdn) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM services_available WHERE msisdn = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // The boolean true makes RxRoom run the callable in a transaction. The table array lists all
    // three tables because a change to child rows alters the result too.
    return RxRoom.createFlowable(__db, true, new String[]{"services_promo_offer","services_category","services_available"}, new Callable<ServicesAvailableFull>() {
      @Override
      public ServicesAvailableFull call() throws Exception {
        __db.beginTransaction();
        try {
          // Each re-run reuses the statement bound at subscription time, so the msisdn cannot
          // change for the life of the Flowable.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHasStub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStub");
            final int _cursorIndexOfStubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubTitle");
            final int _cursorIndexOfStubSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubSubtitle");
            final int _cursorIndexOfStubButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "stubButtonText");
            final int _cursorIndexOfStubButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "stubButtonLink");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<ArrayList<ServicesPromoOfferPersistenceEntity>> _collectionPromoOffers = new LongSparseArray<ArrayList<ServicesPromoOfferPersistenceEntity>>();
            final LongSparseArray<ArrayList<ServicesCategoryPersistenceEntity>> _collectionCategories = new LongSparseArray<ArrayList<ServicesCategoryPersistenceEntity>>();
            // Registers one list per distinct non-NULL entity_id, exactly as in the blocking load.
            while (_cursor.moveToNext()) {
              long _tmpKey;
              if (!(_cursor.isNull(_cursorIndexOfEntityId))) {
                _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                if (_collectionPromoOffers.get(_tmpKey) == null) {
                  _collectionPromoOffers.put(_tmpKey, new ArrayList<ServicesPromoOfferPersistenceEntity>());
                }
              }
              if (!(_cursor.isNull(_cursorIndexOfEntityId))) {
                _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                if (_collectionCategories.get(_tmpKey) == null) {
                  _collectionCategories.put(_tmpKey, new ArrayList<ServicesCategoryPersistenceEntity>());
                }
              }
            }
            // Rewinds before the child fetches, and the parent row is re-read with moveToFirst
            // afterwards.
            _cursor.moveToPosition(-1);
            __fetchRelationshipservicesPromoOfferAsruFeatureServicesStorageRepositoryDbEntitiesAvailableServicesPromoOfferPersistenceEntity(_collectionPromoOffers);
            __fetchRelationshipservicesCategoryAsruFeatureServicesStorageRepositoryDbEntitiesAvailableServicesCategoryPersistenceEntity(_collectionCategories);
            final ServicesAvailableFull _result;
            // Only the first parent row is mapped. An empty cursor produces a null result.
            if (_cursor.moveToFirst()) {
              final ServicesAvailablePersistenceEntity _tmpAvailableInfo;
              // availableInfo is left null only when every one of the ten parent columns is NULL.
              if (_cursor.isNull(_cursorIndexOfHasStub) && _cursor.isNull(_cursorIndexOfStubTitle) && _cursor.isNull(_cursorIndexOfStubSubtitle) && _cursor.isNull(_cursorIndexOfStubButtonText) && _cursor.isNull(_cursorIndexOfStubButtonLink) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
                _tmpAvailableInfo = null;
              } else {
                _tmpAvailableInfo = new ServicesAvailablePersistenceEntity();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasStub);
                _tmpAvailableInfo.hasStub = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfStubTitle)) {
                  _tmpAvailableInfo.stubTitle = null;
                } else {
                  _tmpAvailableInfo.stubTitle = _cursor.getString(_cursorIndexOfStubTitle);
                }
                if (_cursor.isNull(_cursorIndexOfStubSubtitle)) {
                  _tmpAvailableInfo.stubSubtitle = null;
                } else {
                  _tmpAvailableInfo.stubSubtitle = _cursor.getString(_cursorIndexOfStubSubtitle);
                }
                if (_cursor.isNull(_cursorIndexOfStubButtonText)) {
                  _tmpAvailableInfo.stubButtonText = null;
                } else {
                  _tmpAvailableInfo.stubButtonText = _cursor.getString(_cursorIndexOfStubButtonText);
                }
                if (_cursor.isNull(_cursorIndexOfStubButtonLink)) {
                  _tmpAvailableInfo.stubButtonLink = null;
                } else {
                  _tmpAvailableInfo.stubButtonLink = _cursor.getString(_cursorIndexOfStubButtonLink);
                }
                _tmpAvailableInfo.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpAvailableInfo.msisdn = null;
                } else {
                  _tmpAvailableInfo.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpAvailableInfo.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpAvailableInfo.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpAvailableInfo.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              }
              final ArrayList<ServicesPromoOfferPersistenceEntity> _tmpPromoOffersCollection;
              final long _tmpKey_1;
              // A NULL entity_id gives no collection, and the code below replaces it with an empty
              // list.
              if (!(_cursor.isNull(_cursorIndexOfEntityId))) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpPromoOffersCollection = _collectionPromoOffers.get(_tmpKey_1);
              } else {
                _tmpPromoOffersCollection = null;
              }
              final ArrayList<ServicesCategoryPersistenceEntity> _tmpCategoriesCollection;
              final long _tmpKey_2;
              if (!(_cursor.isNull(_cursorIndexOfEntityId))) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_2);
              } else {
                _tmpCategoriesCollection = null;
              }
              _result = new ServicesAvailableFull();
              _result.availableInfo = _tmpAvailableInfo;
              // Empty lists stand in for missing collections, so emitted results never hold null
              // lists.
              if (_tmpPromoOffersCollection == null) {
                _result.promoOffers = new ArrayList<ServicesPromoOfferPersistenceEntity>();
              } else {
                _result.promoOffers = _tmpPromoOffersCollection;
              }
              if (_tmpCategoriesCollection == null) {
                _result.categories = new ArrayList<ServicesCategoryPersistenceEntity>();
              } else {
                _result.categories = _tmpCategoriesCollection;
              }
            } else {
              _result = null;
            }
            // The transaction is marked successful before it ends, so the read commits instead of
            // rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement stays alive for the next re-run and is
            // released in finalize.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared statement once the callable is garbage-collected, after which no
      // further re-run can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Zeroes maxAge and revalidate for the msisdn inside a transaction. The shared statement is
  // returned in finally whether or not the update succeeds.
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

  // Inserts the whole list in one transaction, so either all categories are written or, on an
  // exception, none are. Conflicting rows are replaced as the adapter's INSERT OR REPLACE
  // specifies.
  @Override
  public void saveCategories(final List<ServicesCategoryPersistenceEntity> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServicesCategoryPersistenceEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every promo offer in one transaction, so a failure part-way rolls back the rows
  // already inserted in this call.
  @Override
  public void savePromoOffers(final List<ServicesPromoOfferPersistenceEntity> promoOffers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServicesPromoOfferPersistenceEntity.insert(promoOffers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id that SQLite reports for the inserted parent row. Callers can use that id as
  // parent_id for child rows, and an entityId of 0 gets a new key through nullif.
  @Override
  public long saveServicesAvailable(final ServicesAvailablePersistenceEntity info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfServicesAvailablePersistenceEntity.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited updateServicesAvailable inside a transaction, so all its database writes
  // commit together. If it throws, endTransaction runs without the success flag and the writes are
  // rolled back.
  @Override
  public void updateServicesAvailable(final ServicesAvailablePersistenceEntity dbEntity) {
    __db.beginTransaction();
    try {
      super.updateServicesAvailable(dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
