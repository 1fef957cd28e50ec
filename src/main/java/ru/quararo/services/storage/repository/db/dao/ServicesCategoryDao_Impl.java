/*
 * Stores and reads a three-level tree of service category content for one msisdn: a category row
 * in services_category_content, two kinds of subcategory rows whose parent_id holds the category's
 * entity_id, and item rows whose parent_id holds their subcategory's entity_id. Writes go through
 * insert-or-replace adapters and shared delete and update statements, and each write runs in its
 * own transaction on the one database handle. Reads select the category row, collect its
 * entity_id, and pass keyed empty lists to the private relationship fetchers, which query the
 * child tables with IN lists, go one level deeper into the item tables, and fill those lists in
 * place. The blocking loader and the Flowable loader assemble the tree the same way; the Flowable
 * one runs the assembly again whenever any of the five tables changes.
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

import ru.quararo.services.storage.repository.db.entities.category.ServicesCategoryContentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesOffersSubcategoryItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesOffersSubcategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesSubcategoryItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesSubcategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.relations.ServicesCategoryFull;
import ru.quararo.services.storage.repository.db.entities.category.relations.ServicesOffersSubcategoryFull;
import ru.quararo.services.storage.repository.db.entities.category.relations.ServicesSubcategoryFull;

/**
 * Every public method works on the single RoomDatabase passed to the constructor. The private
 * fetchers open no transaction of their own and rely on the caller's transaction, so that a
 * category and its children are read from one consistent state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicesCategoryDao_Impl extends ServicesCategoryDao {
  // The handle that every adapter, shared statement and query here runs against. Each method
  // begins and ends its transaction on it, so a call made inside an outer transaction joins that
  // transaction instead of committing separately.
  private final RoomDatabase __db;

  // Writes category rows and is used only by saveServicesCategory; its statement replaces a
  // conflicting row instead of failing.
  private final EntityInsertionAdapter<ServicesCategoryContentPersistenceEntity> __insertionAdapterOfServicesCategoryContentPersistenceEntity;

  // Writes plain subcategory rows for saveServicesSubcategory, one row per call.
  private final EntityInsertionAdapter<ServicesSubcategoryPersistenceEntity> __insertionAdapterOfServicesSubcategoryPersistenceEntity;

  // Writes offers subcategory rows for saveServicesOffersSubcategory, one row per call.
  private final EntityInsertionAdapter<ServicesOffersSubcategoryPersistenceEntity> __insertionAdapterOfServicesOffersSubcategoryPersistenceEntity;

  // Writes plain subcategory item rows; saveServicesSubcategoryItems passes it a whole list within
  // one transaction.
  private final EntityInsertionAdapter<ServicesSubcategoryItemPersistenceEntity> __insertionAdapterOfServicesSubcategoryItemPersistenceEntity;

  // Writes offers subcategory item rows; saveServicesOffersSubcategoryItems passes it a whole list
  // within one transaction.
  private final EntityInsertionAdapter<ServicesOffersSubcategoryItemPersistenceEntity> __insertionAdapterOfServicesOffersSubcategoryItemPersistenceEntity;

  // Reusable delete of a single category row matched by msisdn, categoryId and categoryType;
  // acquired and released around each deleteServicesCategory call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteServicesCategory;

  // Reusable delete of every category row for one msisdn, used by deleteServicesCategories.
  private final SharedSQLiteStatement __preparedStmtOfDeleteServicesCategories;

  // Reusable update that zeroes maxAge and revalidate on one category row, used by resetCacheTime.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Builds every adapter and shared statement once against the given database; no SQL runs here,
  // only when a public method is called.
  public ServicesCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServicesCategoryContentPersistenceEntity = new EntityInsertionAdapter<ServicesCategoryContentPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is deleted and this one takes its
        // place. nullif sends an entityId of 0 to entity_id as NULL, so 0 is never written there;
        // an entityId of 42 is written as 42.
        return "INSERT OR REPLACE INTO `services_category_content` (`categoryId`,`categoryType`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesCategoryContentPersistenceEntity value) {
        // The bind index follows the column order in createQuery, so adding or moving a column
        // means renumbering every later bind. Null strings have to be bound with bindNull because
        // there is no null-taking string bind.
        if (value.categoryId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.categoryId);
        }
        if (value.categoryType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryType);
        }
        // entityId is a primitive and is always bound; the nullif in the SQL decides whether 0
        // becomes NULL.
        stmt.bindLong(3, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          // msisdn is a boxed Long, so a missing value is stored as NULL instead of failing on
          // unboxing.
          stmt.bindLong(4, value.msisdn);
        }
        // The three cache fields are primitives and are always bound, so a never-set value is
        // stored as 0.
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__insertionAdapterOfServicesSubcategoryPersistenceEntity = new EntityInsertionAdapter<ServicesSubcategoryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // parent_id must hold the entity_id of the owning category row, because the loaders find
        // subcategories by matching parent_id against category entity_ids.
        return "INSERT OR REPLACE INTO `services_subcategory` (`parent_id`,`orderNumber`,`subcategoryName`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesSubcategoryPersistenceEntity value) {
        // parentId and orderNumber are primitives and are stored as given. A parentId that matches
        // no category's entity_id leaves the row unreachable from either loader.
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.subcategoryName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subcategoryName);
        }
        // Parameter 4 is the one wrapped in nullif, so an unset entityId of 0 is stored as NULL
        // here as well.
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
    this.__insertionAdapterOfServicesOffersSubcategoryPersistenceEntity = new EntityInsertionAdapter<ServicesOffersSubcategoryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the plain subcategory, this row also stores subcategoryId and subcategoryIconUrl.
        // Its parent_id is matched against category entity_ids by the offers fetcher.
        return "INSERT OR REPLACE INTO `services_offers_subcategory` (`parent_id`,`orderNumber`,`subcategoryId`,`subcategoryName`,`subcategoryIconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesOffersSubcategoryPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.subcategoryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subcategoryId);
        }
        if (value.subcategoryName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subcategoryName);
        }
        if (value.subcategoryIconUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subcategoryIconUrl);
        }
        // The nullif placeholder is the sixth parameter in this statement, so entityId goes to
        // index 6.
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
    this.__insertionAdapterOfServicesSubcategoryItemPersistenceEntity = new EntityInsertionAdapter<ServicesSubcategoryItemPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // parent_id here must hold the entity_id of a plain subcategory row, because the item
        // fetcher matches on it. The nullif placeholder sits at parameter 12.
        return "INSERT OR REPLACE INTO `services_subcategory_item` (`parent_id`,`orderNumber`,`optionId`,`optionName`,`shortDescription`,`previewImageUrl`,`hasImportantInfo`,`importantInfoTitle`,`importantInfoIconUrl`,`importantInfoContentColor`,`importantInfoBgColor`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesSubcategoryItemPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.optionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.optionId);
        }
        if (value.optionName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.optionName);
        }
        if (value.shortDescription == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.shortDescription);
        }
        if (value.previewImageUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.previewImageUrl);
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers turn any
        // nonzero value back into true.
        _tmp = value.hasImportantInfo ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.importantInfoTitle == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.importantInfoTitle);
        }
        if (value.importantInfoIconUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.importantInfoIconUrl);
        }
        if (value.importantInfoContentColor == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.importantInfoContentColor);
        }
        if (value.importantInfoBgColor == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.importantInfoBgColor);
        }
        // entityId goes to the nullif parameter, and msisdn follows at 13, so the indices after
        // this point are shifted by one compared with the offers item insert.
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
    this.__insertionAdapterOfServicesOffersSubcategoryItemPersistenceEntity = new EntityInsertionAdapter<ServicesOffersSubcategoryItemPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Compared with the plain item, this statement has offerId and offerName instead of option
        // fields, plus remainingTime. The extra column moves the nullif placeholder to parameter
        // 13.
        return "INSERT OR REPLACE INTO `services_offers_subcategory_item` (`parent_id`,`orderNumber`,`offerId`,`offerName`,`shortDescription`,`previewImageUrl`,`remainingTime`,`hasImportantInfo`,`importantInfoTitle`,`importantInfoIconUrl`,`importantInfoContentColor`,`importantInfoBgColor`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesOffersSubcategoryItemPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.offerId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.offerId);
        }
        if (value.offerName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.offerName);
        }
        if (value.shortDescription == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.shortDescription);
        }
        if (value.previewImageUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.previewImageUrl);
        }
        // remainingTime is boxed and nullable; a null is stored as NULL and read back as null.
        if (value.remainingTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.remainingTime);
        }
        final int _tmp;
        // Stored as 1 or 0 at index 8, one place later than in the plain item insert because
        // remainingTime comes before it.
        _tmp = value.hasImportantInfo ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.importantInfoTitle == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.importantInfoTitle);
        }
        if (value.importantInfoIconUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.importantInfoIconUrl);
        }
        if (value.importantInfoContentColor == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.importantInfoContentColor);
        }
        if (value.importantInfoBgColor == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.importantInfoBgColor);
        }
        stmt.bindLong(13, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.msisdn);
        }
        stmt.bindLong(15, value.maxAge);
        stmt.bindLong(16, value.revalidate);
        stmt.bindLong(17, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteServicesCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL compares with =, so binding NULL for categoryId or categoryType matches no row, and
        // the delete then removes nothing.
        final String _query = "DELETE FROM services_category_content WHERE msisdn = ?  AND categoryId = ? AND categoryType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteServicesCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every category row for the msisdn in one statement.
        final String _query = "DELETE FROM services_category_content WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate are cleared; cachedAt and the children are left as they are.
        // A NULL argument matches no row, so nothing is updated.
        final String _query = "UPDATE services_category_content SET maxAge=0, revalidate=0 WHERE msisdn = ?  AND categoryId = ? AND categoryType = ?";
        return _query;
      }
    };
  }

  // Fills each list in _map, keyed by category entity_id, with the offers subcategories whose
  // parent_id equals that key, and attaches each subcategory's items. The lists are filled in
  // place, and the caller keeps the same objects.
  private void __fetchRelationshipservicesOffersSubcategoryAsruFeatureServicesStorageRepositoryDbEntitiesCategoryRelationsServicesOffersSubcategoryFull(
      final LongSparseArray<ArrayList<ServicesOffersSubcategoryFull>> _map) {
    // With no keys there is nothing to query, and an IN () list would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ServicesOffersSubcategoryFull>> _tmpInnerMap = new LongSparseArray<ArrayList<ServicesOffersSubcategoryFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch holds the same list objects as _map, so whatever the recursive call adds shows
        // up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipservicesOffersSubcategoryAsruFeatureServicesStorageRepositoryDbEntitiesCategoryRelationsServicesOffersSubcategoryFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ServicesOffersSubcategoryFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder batch. It is skipped when the key count is an exact multiple of the
      // limit, because the last full batch has already gone out inside the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipservicesOffersSubcategoryAsruFeatureServicesStorageRepositoryDbEntitiesCategoryRelationsServicesOffersSubcategoryFull(_tmpInnerMap);
      }
      // Every key has been handled by a batch, so the single-query path below must not run again
      // on the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`subcategoryId`,`subcategoryName`,`subcategoryIconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `services_offers_subcategory` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // One ? per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The keys are bound in LongSparseArray index order, in the same order as the placeholders.
    // Each placeholder gets exactly one key, and no other argument comes before them.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // These rows are read twice, once to collect child keys and once to build results, which is
    // why a rewind is needed below. The leaf fetchers read their rows once and pass false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the result has no parent_id column there is no way to attach rows to parents, so the
      // lists are left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above and must change with it.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfSubcategoryId = 2;
      final int _cursorIndexOfSubcategoryName = 3;
      final int _cursorIndexOfSubcategoryIconUrl = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      // Maps each offers subcategory's entity_id to its list of item rows, which the item fetcher
      // fills before the second pass reads them.
      LongSparseArray<ArrayList<ServicesOffersSubcategoryItemPersistenceEntity>> _collectionitems = new LongSparseArray<ArrayList<ServicesOffersSubcategoryItemPersistenceEntity>>();
      // First pass: creates one empty list per distinct non-null entity_id. Rows that share an id
      // share a list, and rows with a NULL id get none.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<ServicesOffersSubcategoryItemPersistenceEntity> _tmpRelation = _collectionitems.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ServicesOffersSubcategoryItemPersistenceEntity>();
            _collectionitems.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds to before the first row so that the second pass sees every row again.
      _cursor.moveToPosition(-1);
      // The items have to be in place before the assembly loop, because each result takes a
      // reference to its item list.
      __fetchRelationshipservicesOffersSubcategoryItemAsruFeatureServicesStorageRepositoryDbEntitiesCategoryServicesOffersSubcategoryItemPersistenceEntity(_collectionitems);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Finds the parent category's list by parent_id. A row whose parent_id is not one of the
          // requested keys gets null here and is skipped.
          final ArrayList<ServicesOffersSubcategoryFull> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final ServicesOffersSubcategoryPersistenceEntity _tmpSubcategory;
            // When every selected column is NULL, the embedded subcategory is set to null instead
            // of an object full of zeros; otherwise the primitive fields read NULL as 0.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfSubcategoryId) && _cursor.isNull(_cursorIndexOfSubcategoryName) && _cursor.isNull(_cursorIndexOfSubcategoryIconUrl) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = new ServicesOffersSubcategoryPersistenceEntity();
              _tmpSubcategory.parentId = _cursor.getLong(_cursorIndexOfParentId);
              _tmpSubcategory.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
              if (_cursor.isNull(_cursorIndexOfSubcategoryId)) {
                _tmpSubcategory.subcategoryId = null;
              } else {
                _tmpSubcategory.subcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
              }
              if (_cursor.isNull(_cursorIndexOfSubcategoryName)) {
                _tmpSubcategory.subcategoryName = null;
              } else {
                _tmpSubcategory.subcategoryName = _cursor.getString(_cursorIndexOfSubcategoryName);
              }
              if (_cursor.isNull(_cursorIndexOfSubcategoryIconUrl)) {
                _tmpSubcategory.subcategoryIconUrl = null;
              } else {
                _tmpSubcategory.subcategoryIconUrl = _cursor.getString(_cursorIndexOfSubcategoryIconUrl);
              }
              // getLong on a NULL entity_id gives 0, which matches the 0 that nullif turned into
              // NULL on insert.
              _tmpSubcategory.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpSubcategory.msisdn = null;
              } else {
                _tmpSubcategory.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpSubcategory.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpSubcategory.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpSubcategory.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // A subcategory with a NULL entity_id, or with no item rows, ends up with a new empty
            // list, so items is never null.
            ArrayList<ServicesOffersSubcategoryItemPersistenceEntity> _tmpItemsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpItemsCollection = _collectionitems.get(_tmpKey_2);
            }
            if (_tmpItemsCollection == null) {
              _tmpItemsCollection = new ArrayList<ServicesOffersSubcategoryItemPersistenceEntity>();
            }
            final ServicesOffersSubcategoryFull _item_1 = new ServicesOffersSubcategoryFull();
            _item_1.subcategory = _tmpSubcategory;
            _item_1.items = _tmpItemsCollection;
            // Results are appended in cursor order. No ORDER BY is given, so their order follows
            // the database and not orderNumber.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when a child fetch throws, and the finally still runs on the
      // early return above.
      _cursor.close();
    }
  }

  // Leaf fetcher: fills each list in _map, keyed by offers subcategory entity_id, with the item
  // rows whose parent_id equals that key. Its batching matches the subcategory fetcher's, and it
  // goes no deeper.
  private void __fetchRelationshipservicesOffersSubcategoryItemAsruFeatureServicesStorageRepositoryDbEntitiesCategoryServicesOffersSubcategoryItemPersistenceEntity(
      final LongSparseArray<ArrayList<ServicesOffersSubcategoryItemPersistenceEntity>> _map) {
    // Without keys the IN list would be empty, so the method returns at once.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ServicesOffersSubcategoryItemPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ServicesOffersSubcategoryItemPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipservicesOffersSubcategoryItemAsruFeatureServicesStorageRepositoryDbEntitiesCategoryServicesOffersSubcategoryItemPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ServicesOffersSubcategoryItemPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipservicesOffersSubcategoryItemAsruFeatureServicesStorageRepositoryDbEntitiesCategoryServicesOffersSubcategoryItemPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`offerId`,`offerName`,`shortDescription`,`previewImageUrl`,`remainingTime`,`hasImportantInfo`,`importantInfoTitle`,`importantInfoIconUrl`,`importantInfoContentColor`,`importantInfoBgColor`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `services_offers_subcategory_item` WHERE `parent_id` IN (");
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
      _argIndex ++;
    }
    // false here because the rows are read in one forward pass and there is no rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // Without a parent_id column no row can be attached to a parent, so the method returns and
      // the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT's column order, remainingTime at 6 and hasImportantInfo at 7,
      // and must change whenever that column list changes.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfOfferId = 2;
      final int _cursorIndexOfOfferName = 3;
      final int _cursorIndexOfShortDescription = 4;
      final int _cursorIndexOfPreviewImageUrl = 5;
      final int _cursorIndexOfRemainingTime = 6;
      final int _cursorIndexOfHasImportantInfo = 7;
      final int _cursorIndexOfImportantInfoTitle = 8;
      final int _cursorIndexOfImportantInfoIconUrl = 9;
      final int _cursorIndexOfImportantInfoContentColor = 10;
      final int _cursorIndexOfImportantInfoBgColor = 11;
      final int _cursorIndexOfEntityId = 12;
      final int _cursorIndexOfMsisdn = 13;
      final int _cursorIndexOfMaxAge = 14;
      final int _cursorIndexOfRevalidate = 15;
      final int _cursorIndexOfCachedAt = 16;
      // Single pass: each row becomes one item appended to its parent's list. Nothing is created
      // for rows whose parent_id is NULL or not requested.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ServicesOffersSubcategoryItemPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ServicesOffersSubcategoryItemPersistenceEntity _item_1 = new ServicesOffersSubcategoryItemPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _item_1.offerId = null;
            } else {
              _item_1.offerId = _cursor.getString(_cursorIndexOfOfferId);
            }
            if (_cursor.isNull(_cursorIndexOfOfferName)) {
              _item_1.offerName = null;
            } else {
              _item_1.offerName = _cursor.getString(_cursorIndexOfOfferName);
            }
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _item_1.shortDescription = null;
            } else {
              _item_1.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _item_1.previewImageUrl = null;
            } else {
              _item_1.previewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfRemainingTime)) {
              _item_1.remainingTime = null;
            } else {
              // The remaining time was written with bindLong but is read with getInt into the
              // boxed field; NULL keeps it null.
              _item_1.remainingTime = _cursor.getInt(_cursorIndexOfRemainingTime);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasImportantInfo);
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
            _item_1.hasImportantInfo = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfImportantInfoTitle)) {
              _item_1.importantInfoTitle = null;
            } else {
              _item_1.importantInfoTitle = _cursor.getString(_cursorIndexOfImportantInfoTitle);
            }
            if (_cursor.isNull(_cursorIndexOfImportantInfoIconUrl)) {
              _item_1.importantInfoIconUrl = null;
            } else {
              _item_1.importantInfoIconUrl = _cursor.getString(_cursorIndexOfImportantInfoIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfImportantInfoContentColor)) {
              _item_1.importantInfoContentColor = null;
            } else {
              _item_1.importantInfoContentColor = _cursor.getString(_cursorIndexOfImportantInfoContentColor);
            }
            if (_cursor.isNull(_cursorIndexOfImportantInfoBgColor)) {
              _item_1.importantInfoBgColor = null;
            } else {
              _item_1.importantInfoBgColor = _cursor.getString(_cursorIndexOfImportantInfoBgColor);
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
            // Appending into the shared list makes the item visible through the offers subcategory
            // object that holds this same list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same flow as the offers subcategory fetcher, but for services_subcategory: it fills each
  // category's list with plain subcategories, and then attaches their option items through the
  // plain item fetcher.
  private void __fetchRelationshipservicesSubcategoryAsruFeatureServicesStorageRepositoryDbEntitiesCategoryRelationsServicesSubcategoryFull(
      final LongSparseArray<ArrayList<ServicesSubcategoryFull>> _map) {
    // An empty key map would give an IN () list that is not valid SQL, so nothing is queried.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ServicesSubcategoryFull>> _tmpInnerMap = new LongSparseArray<ArrayList<ServicesSubcategoryFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipservicesSubcategoryAsruFeatureServicesStorageRepositoryDbEntitiesCategoryRelationsServicesSubcategoryFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ServicesSubcategoryFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipservicesSubcategoryAsruFeatureServicesStorageRepositoryDbEntitiesCategoryRelationsServicesSubcategoryFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`subcategoryName`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `services_subcategory` WHERE `parent_id` IN (");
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
      _argIndex ++;
    }
    // true because the cursor is walked twice, with a rewind between the key collection and the
    // assembly.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the eight columns selected above; entity_id is at 3 here, while
      // the offers subcategory has it at 5.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfSubcategoryName = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      // Keyed by plain subcategory entity_id; filled by the plain item fetcher before the assembly
      // pass.
      LongSparseArray<ArrayList<ServicesSubcategoryItemPersistenceEntity>> _collectionitems = new LongSparseArray<ArrayList<ServicesSubcategoryItemPersistenceEntity>>();
      // First pass: one empty item list per distinct non-null entity_id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<ServicesSubcategoryItemPersistenceEntity> _tmpRelation = _collectionitems.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ServicesSubcategoryItemPersistenceEntity>();
            _collectionitems.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds first, because the assembly loop below must start again from the first row.
      _cursor.moveToPosition(-1);
      // Items are fetched before assembly, so each result gets a list that is already filled.
      __fetchRelationshipservicesSubcategoryItemAsruFeatureServicesStorageRepositoryDbEntitiesCategoryServicesSubcategoryItemPersistenceEntity(_collectionitems);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ServicesSubcategoryFull> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final ServicesSubcategoryPersistenceEntity _tmpSubcategory;
            // All columns NULL gives a null subcategory, as in the offers fetcher.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfSubcategoryName) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = new ServicesSubcategoryPersistenceEntity();
              _tmpSubcategory.parentId = _cursor.getLong(_cursorIndexOfParentId);
              _tmpSubcategory.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
              if (_cursor.isNull(_cursorIndexOfSubcategoryName)) {
                _tmpSubcategory.subcategoryName = null;
              } else {
                _tmpSubcategory.subcategoryName = _cursor.getString(_cursorIndexOfSubcategoryName);
              }
              _tmpSubcategory.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpSubcategory.msisdn = null;
              } else {
                _tmpSubcategory.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpSubcategory.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpSubcategory.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpSubcategory.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // With no entity_id or no matching items, the result gets an empty list rather than
            // null.
            ArrayList<ServicesSubcategoryItemPersistenceEntity> _tmpItemsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpItemsCollection = _collectionitems.get(_tmpKey_2);
            }
            if (_tmpItemsCollection == null) {
              _tmpItemsCollection = new ArrayList<ServicesSubcategoryItemPersistenceEntity>();
            }
            final ServicesSubcategoryFull _item_1 = new ServicesSubcategoryFull();
            _item_1.subcategory = _tmpSubcategory;
            _item_1.items = _tmpItemsCollection;
            // Appended to the category's list in cursor order; the orderNumber is read but not
            // used for sorting.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      // The finally closes the cursor on every path, including the early return and exceptions
      // from the nested fetch.
      _cursor.close();
    }
  }

  // Leaf fetcher for services_subcategory_item: groups item rows under their plain subcategory's
  // entity_id. The batching is identical to the other fetchers.
  private void __fetchRelationshipservicesSubcategoryItemAsruFeatureServicesStorageRepositoryDbEntitiesCategoryServicesSubcategoryItemPersistenceEntity(
      final LongSparseArray<ArrayList<ServicesSubcategoryItemPersistenceEntity>> _map) {
    // With no keys there is nothing to look up.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ServicesSubcategoryItemPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ServicesSubcategoryItemPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipservicesSubcategoryItemAsruFeatureServicesStorageRepositoryDbEntitiesCategoryServicesSubcategoryItemPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ServicesSubcategoryItemPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipservicesSubcategoryItemAsruFeatureServicesStorageRepositoryDbEntitiesCategoryServicesSubcategoryItemPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`optionId`,`optionName`,`shortDescription`,`previewImageUrl`,`hasImportantInfo`,`importantInfoTitle`,`importantInfoIconUrl`,`importantInfoContentColor`,`importantInfoBgColor`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `services_subcategory_item` WHERE `parent_id` IN (");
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
      _argIndex ++;
    }
    // A single forward pass is enough here, so false is passed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // A result without parent_id leaves every list as it is.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT column order; hasImportantInfo is at 6 because this
      // table has no remainingTime column.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfOptionId = 2;
      final int _cursorIndexOfOptionName = 3;
      final int _cursorIndexOfShortDescription = 4;
      final int _cursorIndexOfPreviewImageUrl = 5;
      final int _cursorIndexOfHasImportantInfo = 6;
      final int _cursorIndexOfImportantInfoTitle = 7;
      final int _cursorIndexOfImportantInfoIconUrl = 8;
      final int _cursorIndexOfImportantInfoContentColor = 9;
      final int _cursorIndexOfImportantInfoBgColor = 10;
      final int _cursorIndexOfEntityId = 11;
      final int _cursorIndexOfMsisdn = 12;
      final int _cursorIndexOfMaxAge = 13;
      final int _cursorIndexOfRevalidate = 14;
      final int _cursorIndexOfCachedAt = 15;
      // One item per row, appended to the list for its parent_id; rows with a NULL or unknown
      // parent_id are skipped.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ServicesSubcategoryItemPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ServicesSubcategoryItemPersistenceEntity _item_1 = new ServicesSubcategoryItemPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _item_1.optionId = null;
            } else {
              _item_1.optionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _item_1.optionName = null;
            } else {
              _item_1.optionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _item_1.shortDescription = null;
            } else {
              _item_1.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _item_1.previewImageUrl = null;
            } else {
              _item_1.previewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasImportantInfo);
            // 0 reads as false and any other value as true.
            _item_1.hasImportantInfo = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfImportantInfoTitle)) {
              _item_1.importantInfoTitle = null;
            } else {
              _item_1.importantInfoTitle = _cursor.getString(_cursorIndexOfImportantInfoTitle);
            }
            if (_cursor.isNull(_cursorIndexOfImportantInfoIconUrl)) {
              _item_1.importantInfoIconUrl = null;
            } else {
              _item_1.importantInfoIconUrl = _cursor.getString(_cursorIndexOfImportantInfoIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfImportantInfoContentColor)) {
              _item_1.importantInfoContentColor = null;
            } else {
              _item_1.importantInfoContentColor = _cursor.getString(_cursorIndexOfImportantInfoContentColor);
            }
            if (_cursor.isNull(_cursorIndexOfImportantInfoBgColor)) {
              _item_1.importantInfoBgColor = null;
            } else {
              _item_1.importantInfoBgColor = _cursor.getString(_cursorIndexOfImportantInfoBgColor);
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
            // The list is shared with the plain subcategory result, so this adds the item to it
            // directly.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if reading a row throws.
      _cursor.close();
    }
  }

  // No custom type converters are needed; every column maps to a string, a number or a boolean
  // stored as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes every category row for the msisdn in one transaction. The subcategory and item tables
  // are not touched by this statement.
  @Override
  public void deleteServicesCategories(final long msisdn) {
    // Room check that stops this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It has to be released, which the finally below does,
    // before another caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServicesCategories.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // Without setTransactionSuccessful the endTransaction below rolls the delete back, so an
    // exception from the delete leaves the rows in place.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, whether the delete committed or rolled
      // back.
      __preparedStmtOfDeleteServicesCategories.release(_stmt);
    }
  }

  // Deletes the single category row matching all three keys. Null strings are bound as NULL and so
  // match nothing.
  @Override
  public void deleteServicesCategory(final long msisdn, final String categoryId,
      final String categoryType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServicesCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // bindNull keeps the parameter count fixed, but = NULL is never true in SQL, so a null
    // categoryId deletes no row.
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (categoryType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryType);
    }
    // Runs the delete in its own transaction, or joins the caller's if one is already open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServicesCategory.release(_stmt);
    }
  }

  // Returns the category row for the three keys, with both subcategory lists and every
  // subcategory's items attached, or null when no row matches.
  @Override
  public ServicesCategoryFull loadServicesCategoryFull(final long msisdn, final String categoryId,
      final String categoryType) {
    // Because of SELECT *, column positions are looked up by name below instead of being fixed.
    final String _sql = "SELECT * FROM services_category_content WHERE msisdn = ? AND categoryId = ? AND categoryType = ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null categoryId or categoryType is bound as NULL, and = NULL matches nothing, so the
    // method returns null.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (categoryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryType);
    }
    __db.assertNotSuspendingTransaction();
    // All the queries for the three levels run in one transaction, so the tree is not mixed with
    // writes made between them.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Throws if a named column is missing from the result instead of reading the wrong
        // position.
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Two maps are keyed by the same category entity_id: one for plain subcategories and one
        // for offers subcategories.
        final LongSparseArray<ArrayList<ServicesSubcategoryFull>> _collectionsubcategories = new LongSparseArray<ArrayList<ServicesSubcategoryFull>>();
        final LongSparseArray<ArrayList<ServicesOffersSubcategoryFull>> _collectionoffersSubcategories = new LongSparseArray<ArrayList<ServicesOffersSubcategoryFull>>();
        // First pass: every row with a non-null entity_id gets an empty list in both maps, so both
        // fetchers are asked for the same keys.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<ServicesSubcategoryFull> _tmpRelation = _collectionsubcategories.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<ServicesSubcategoryFull>();
              _collectionsubcategories.put(_tmpKey, _tmpRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<ServicesOffersSubcategoryFull> _tmpRelation_1 = _collectionoffersSubcategories.get(_tmpKey_1);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<ServicesOffersSubcategoryFull>();
              _collectionoffersSubcategories.put(_tmpKey_1, _tmpRelation_1);
            }
          }
        }
        // Rewinds after the key pass. The moveToFirst below also repositions the cursor, so the
        // result is built from the first row.
        _cursor.moveToPosition(-1);
        // Fills the plain subcategory lists together with their items, then the offers lists with
        // theirs, before the result takes references to them.
        __fetchRelationshipservicesSubcategoryAsruFeatureServicesStorageRepositoryDbEntitiesCategoryRelationsServicesSubcategoryFull(_collectionsubcategories);
        __fetchRelationshipservicesOffersSubcategoryAsruFeatureServicesStorageRepositoryDbEntitiesCategoryRelationsServicesOffersSubcategoryFull(_collectionoffersSubcategories);
        final ServicesCategoryFull _result;
        // Only the first matching row is used. With no rows the result is null and the fetchers
        // have had no keys to query.
        if (_cursor.moveToFirst()) {
          final ServicesCategoryContentPersistenceEntity _tmpCategory;
          // A row with all seven columns NULL leaves category null, while the lists are still
          // attached.
          if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryType) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = new ServicesCategoryContentPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory.categoryId = null;
            } else {
              _tmpCategory.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryType)) {
              _tmpCategory.categoryType = null;
            } else {
              _tmpCategory.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
            }
            _tmpCategory.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpCategory.msisdn = null;
            } else {
              _tmpCategory.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpCategory.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpCategory.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpCategory.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          // A category with a NULL entity_id, or with no plain subcategories, gets an empty list,
          // never null.
          ArrayList<ServicesSubcategoryFull> _tmpSubcategoriesCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpSubcategoriesCollection = _collectionsubcategories.get(_tmpKey_2);
          }
          if (_tmpSubcategoriesCollection == null) {
            _tmpSubcategoriesCollection = new ArrayList<ServicesSubcategoryFull>();
          }
          // The same lookup for offers subcategories, so offersSubcategories is never null either.
          ArrayList<ServicesOffersSubcategoryFull> _tmpOffersSubcategoriesCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpOffersSubcategoriesCollection = _collectionoffersSubcategories.get(_tmpKey_3);
          }
          if (_tmpOffersSubcategoriesCollection == null) {
            _tmpOffersSubcategoriesCollection = new ArrayList<ServicesOffersSubcategoryFull>();
          }
          _result = new ServicesCategoryFull();
          _result.category = _tmpCategory;
          _result.subcategories = _tmpSubcategoriesCollection;
          _result.offersSubcategories = _tmpOffersSubcategoriesCollection;
        } else {
          _result = null;
        }
        // Marks the read-only transaction successful so endTransaction commits instead of rolling
        // back, then returns the result.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query object is used once, so it is released straight after the cursor is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same result as loadServicesCategoryFull, but delivered as a stream that is built again
  // whenever any of the five tables changes.
  @Override
  public Flowable<ServicesCategoryFull> loadServicesCategoryFullObs(final long msisdn,
      final String categoryId, final String categoryType) {
    // The query is built and bound once, here, and every re-run of the callable below reuses it.
    final String _sql = "SELECT * FROM services_category_content WHERE msisdn = ? AND categoryId = ? AND categoryType = ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (categoryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryType);
    }
    // Room watches these five tables and runs call() again after writes to any of them, so changes
    // to items and subcategories also produce a new tree. true asks for the query to run in a
    // transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"services_subcategory_item","services_subcategory","services_offers_subcategory_item","services_offers_subcategory","services_category_content"}, new Callable<ServicesCategoryFull>() {
      @Override
      public ServicesCategoryFull call() throws Exception {
        // The transaction keeps the category row and the child queries consistent with each other
        // within a single emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<ArrayList<ServicesSubcategoryFull>> _collectionsubcategories = new LongSparseArray<ArrayList<ServicesSubcategoryFull>>();
            final LongSparseArray<ArrayList<ServicesOffersSubcategoryFull>> _collectionoffersSubcategories = new LongSparseArray<ArrayList<ServicesOffersSubcategoryFull>>();
            // Key pass as in the blocking loader: one empty list per entity_id in each of the two
            // maps.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<ServicesSubcategoryFull> _tmpRelation = _collectionsubcategories.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<ServicesSubcategoryFull>();
                  _collectionsubcategories.put(_tmpKey, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<ServicesOffersSubcategoryFull> _tmpRelation_1 = _collectionoffersSubcategories.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<ServicesOffersSubcategoryFull>();
                  _collectionoffersSubcategories.put(_tmpKey_1, _tmpRelation_1);
                }
              }
            }
            // Rewinds before the nested fetches, then builds the result from the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipservicesSubcategoryAsruFeatureServicesStorageRepositoryDbEntitiesCategoryRelationsServicesSubcategoryFull(_collectionsubcategories);
            __fetchRelationshipservicesOffersSubcategoryAsruFeatureServicesStorageRepositoryDbEntitiesCategoryRelationsServicesOffersSubcategoryFull(_collectionoffersSubcategories);
            final ServicesCategoryFull _result;
            // Zero rows gives a null result in this branch; the Flowable path does no extra
            // handling of it here.
            if (_cursor.moveToFirst()) {
              final ServicesCategoryContentPersistenceEntity _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryType) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = new ServicesCategoryContentPersistenceEntity();
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpCategory.categoryId = null;
                } else {
                  _tmpCategory.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryType)) {
                  _tmpCategory.categoryType = null;
                } else {
                  _tmpCategory.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
                }
                _tmpCategory.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpCategory.msisdn = null;
                } else {
                  _tmpCategory.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpCategory.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpCategory.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpCategory.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              }
              ArrayList<ServicesSubcategoryFull> _tmpSubcategoriesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpSubcategoriesCollection = _collectionsubcategories.get(_tmpKey_2);
              }
              if (_tmpSubcategoriesCollection == null) {
                _tmpSubcategoriesCollection = new ArrayList<ServicesSubcategoryFull>();
              }
              ArrayList<ServicesOffersSubcategoryFull> _tmpOffersSubcategoriesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpOffersSubcategoriesCollection = _collectionoffersSubcategories.get(_tmpKey_3);
              }
              if (_tmpOffersSubcategoriesCollection == null) {
                _tmpOffersSubcategoriesCollection = new ArrayList<ServicesOffersSubcategoryFull>();
              }
              _result = new ServicesCategoryFull();
              _result.category = _tmpCategory;
              _result.subcategories = _tmpSubcategoriesCollection;
              _result.offersSubcategories = _tmpOffersSubcategoriesCollection;
            } else {
              _result = null;
            }
            // Commits the read transaction before the result is handed back for emission.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here, because the same statement is needed again on the
            // next re-run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared query object is released when this callable is finalized, not after a single
      // run, because it is reused for every re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Zeroes maxAge and revalidate on one category row and leaves cachedAt unchanged. Null strings
  // are bound as NULL and match nothing.
  @Override
  public void resetCacheTime(final long msisdn, final String categoryId, final String categoryType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (categoryType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryType);
    }
    // Runs the update in its own transaction; on an exception it rolls back and the statement is
    // still released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // Inserts or replaces one category row and returns the row ID SQLite reports for it. That ID can
  // then be used as parent_id when saving subcategories.
  @Override
  public long saveServicesCategory(final ServicesCategoryContentPersistenceEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entityId of 0 is stored as NULL by the nullif in the insert.
      long _result = __insertionAdapterOfServicesCategoryContentPersistenceEntity.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one offers subcategory and returns its row ID. The ID can then be used as
  // parent_id for offers items.
  @Override
  public long saveServicesOffersSubcategory(
      final ServicesOffersSubcategoryPersistenceEntity subcategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfServicesOffersSubcategoryPersistenceEntity.insertAndReturnId(subcategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction: either every item is inserted or replaced, or, if
  // any insert throws, none of them is.
  @Override
  public void saveServicesOffersSubcategoryItems(
      final List<ServicesOffersSubcategoryItemPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServicesOffersSubcategoryItemPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one plain subcategory and returns its row ID for use as its items'
  // parent_id.
  @Override
  public long saveServicesSubcategory(final ServicesSubcategoryPersistenceEntity subcategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfServicesSubcategoryPersistenceEntity.insertAndReturnId(subcategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all plain items in one transaction, so they are committed or rolled back together.
  @Override
  public void saveServicesSubcategoryItems(
      final List<ServicesSubcategoryItemPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServicesSubcategoryItemPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited updateServicesCategory inside one transaction, so whatever database work it
  // does commits together or rolls back if it throws. Unlike the other writes, it does not call
  // assertNotSuspendingTransaction first.
  @Override
  public void updateServicesCategory(final ServicesCategoryContentPersistenceEntity dbEntity) {
    __db.beginTransaction();
    try {
      super.updateServicesCategory(dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
