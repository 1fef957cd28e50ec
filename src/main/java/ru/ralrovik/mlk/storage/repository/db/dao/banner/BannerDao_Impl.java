/*
 * Caches a tree of banner rows in SQLite through the androidx.room runtime, keyed by a subscriber
 * number (msisdn) and a screen name. Writes go through one INSERT OR REPLACE adapter per table,
 * each run in its own transaction, and two shared statements either delete a screen's list row or
 * zero its maxAge and revalidate. Reads start in prepareLoadBannersFull, which selects the
 * banners_list row and then loads children level by level: banners by parent_id, then content and
 * actions by banner_id, then prices and switcher by banner_content_id and modals by parent_id,
 * each matched on the parent's entity_id. Every private fetch method follows one pattern: gather
 * parent keys in a LongSparseArray, query the children with an IN list, and write the results back
 * into that array.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.banner;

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

import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionModalPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerComponentPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerContentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerSwitcherPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.relations.BannerActionFull;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.relations.BannerContentFull;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.relations.BannerFull;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.relations.BannersFull;

/**
 * Implements BannerDao's insert, delete, update and tree-loading methods with direct statement and
 * cursor code, and wraps the superclass loadBanners and updateBannerList in a transaction.
 */
@SuppressWarnings("unchecked")
public final class BannerDao_Impl extends BannerDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; its
   * beginTransaction and endTransaction pair brackets each public method.
   */
  private final RoomDatabase __db;

  /**
   * One insertion adapter per table. Each holds its INSERT OR REPLACE text and column binding, and
   * is built once in the constructor so the same statement can serve every save call.
   */
  private final EntityInsertionAdapter<BannersPersistenceEntity> __insertionAdapterOfBannersPersistenceEntity;

  private final EntityInsertionAdapter<BannerPersistenceEntity> __insertionAdapterOfBannerPersistenceEntity;

  private final EntityInsertionAdapter<BannerContentPersistenceEntity> __insertionAdapterOfBannerContentPersistenceEntity;

  private final EntityInsertionAdapter<BannerComponentPricePersistenceEntity> __insertionAdapterOfBannerComponentPricePersistenceEntity;

  private final EntityInsertionAdapter<BannerSwitcherPersistenceEntity> __insertionAdapterOfBannerSwitcherPersistenceEntity;

  private final EntityInsertionAdapter<BannerActionPersistenceEntity> __insertionAdapterOfBannerActionPersistenceEntity;

  private final EntityInsertionAdapter<BannerActionModalPersistenceEntity> __insertionAdapterOfBannerActionModalPersistenceEntity;

  /**
   * Shared statements for the two fixed-parameter writes. A compiled statement is handed out by
   * acquire, and release must follow after each use so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBanners;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Builds every adapter and shared statement up front. They only hold SQL text and binding logic,
   * and reach the database only when a save, delete or reset method uses them.
   */
  public BannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannersPersistenceEntity = new EntityInsertionAdapter<BannersPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row conflicting on a unique or primary key is deleted and
        // replaced instead of making the insert fail. The entity_id value goes through nullif(?,
        // 0), so an entityId of 0 is written as NULL rather than 0, and insertAndReturnId reports
        // the row id SQLite ends up using. Every adapter below handles entity_id the same way.
        return "INSERT OR REPLACE INTO `banners_list` (`screenName`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannersPersistenceEntity value) {
        if (value.screenName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.screenName);
        }
        // An entityId of 0 becomes NULL through the nullif in the SQL, not here in Java.
        stmt.bindLong(2, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(3);
        } else {
          // msisdn is a nullable object, so it is unboxed only after the null check above.
          stmt.bindLong(3, value.msisdn);
        }
        stmt.bindLong(4, value.maxAge);
        stmt.bindLong(5, value.revalidate);
        stmt.bindLong(6, value.cachedAt);
      }
    };
    this.__insertionAdapterOfBannerPersistenceEntity = new EntityInsertionAdapter<BannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // parent_id links a banner to the entity_id of its banners_list row. The banners fetch
        // matches on exactly this column, so a banner saved with another parentId is not loaded
        // under that list.
        return "INSERT OR REPLACE INTO `banners` (`parent_id`,`bannerId`,`type`,`style`,`imageUrl`,`place`,`screen`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerPersistenceEntity value) {
        // parentId is bound with no null check, so it always carries a number.
        stmt.bindLong(1, value.parentId);
        if (value.bannerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bannerId);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.style == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.style);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageUrl);
        }
        if (value.place == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.place);
        }
        if (value.screen == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.screen);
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
    this.__insertionAdapterOfBannerContentPersistenceEntity = new EntityInsertionAdapter<BannerContentPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // banner_id holds the entity_id of the owning banners row. The content fetch keeps a
        // single content per banner, so when several content rows share a banner_id only the last
        // one read is returned.
        return "INSERT OR REPLACE INTO `banner_content` (`banner_id`,`name`,`widgetName`,`background`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerContentPersistenceEntity value) {
        // The link to the parent banner is bound first, matching the first column in the SQL
        // above.
        stmt.bindLong(1, value.bannerId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.widgetName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.widgetName);
        }
        if (value.background == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.background);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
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
    this.__insertionAdapterOfBannerComponentPricePersistenceEntity = new EntityInsertionAdapter<BannerComponentPricePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // banner_content_id holds the entity_id of a banner_content row. On read, every price row
        // with the same banner_content_id is gathered into one list. Price, period, non-discount
        // price and discount are stored as strings, not numbers.
        return "INSERT OR REPLACE INTO `banner_component_price` (`banner_content_id`,`type`,`title`,`price`,`pricePeriod`,`nonDiscountPrice`,`discountPercent`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerComponentPricePersistenceEntity value) {
        stmt.bindLong(1, value.bannerContentId);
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
        if (value.price == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.price);
        }
        if (value.pricePeriod == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pricePeriod);
        }
        if (value.nonDiscountPrice == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nonDiscountPrice);
        }
        if (value.discountPercent == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.discountPercent);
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
    this.__insertionAdapterOfBannerSwitcherPersistenceEntity = new EntityInsertionAdapter<BannerSwitcherPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Also keyed by banner_content_id, but read back as one value per content. If several
        // switcher rows share a content id, only the last one the cursor returns is kept.
        return "INSERT OR REPLACE INTO `banner_switcher` (`banner_content_id`,`switcherPosition`,`titleOff`,`titleOn`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerSwitcherPersistenceEntity value) {
        stmt.bindLong(1, value.bannerContentId);
        if (value.switcherPosition == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.switcherPosition);
        }
        if (value.titleOff == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.titleOff);
        }
        if (value.titleOn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.titleOn);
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
    this.__insertionAdapterOfBannerActionPersistenceEntity = new EntityInsertionAdapter<BannerActionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // banner_id refers to the entity_id of the owning banners row. Several actions per banner
        // are read back as a list, and each carries its own modal.
        return "INSERT OR REPLACE INTO `banner_action` (`banner_id`,`controlType`,`actionType`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerActionPersistenceEntity value) {
        stmt.bindLong(1, value.bannerId);
        if (value.controlType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.controlType);
        }
        if (value.actionType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.actionType);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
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
    this.__insertionAdapterOfBannerActionModalPersistenceEntity = new EntityInsertionAdapter<BannerActionModalPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // parent_id points at the entity_id of a banner_action row. Unlike the other child tables,
        // parentId is nullable here and binds NULL when unset. Such a row is never reached by the
        // modal fetch, whose IN list holds only non-null keys.
        return "INSERT OR REPLACE INTO `banner_action_modal` (`parent_id`,`title`,`subTitle`,`description`,`buttonTitle`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerActionModalPersistenceEntity value) {
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.subTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subTitle);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.buttonTitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.buttonTitle);
        }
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
    this.__preparedStmtOfDeleteBanners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement names only banners_list, and nothing in this class deletes from the child
        // tables.
        final String _query = "DELETE FROM banners_list WHERE msisdn = ? AND screenName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate are set to 0; cachedAt and the child rows keep their values.
        final String _query = "UPDATE banners_list SET maxAge=0, revalidate=0 WHERE msisdn = ? AND screenName = ?";
        return _query;
      }
    };
  }

  /**
   * Fills each list in _map, keyed by a banners entity_id, with the banner_action rows whose
   * banner_id equals that key, each wrapped in a BannerActionFull with its modal. The caller must
   * create an empty ArrayList for each key beforehand. Rows whose key has no list are skipped.
   */
  private void __fetchRelationshipbannerActionAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerActionFull(
      final LongSparseArray<ArrayList<BannerActionFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement can bind, so a map with more keys than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is split into chunks that each recurse into this method.
    // With a limit of 999 and 2,100 keys, the calls get 999, 999 and 102 keys. The chunk maps hold
    // the caller's own ArrayList objects, so rows added during the recursive calls land in _map
    // with no copying back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<BannerActionFull>> _tmpInnerMap = new LongSparseArray<ArrayList<BannerActionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the limit it is run and replaced with a fresh map; a trailing
        // partial chunk is handled after the loop.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbannerActionAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerActionFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BannerActionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // _tmpIndex is 0 here only when the key count is an exact multiple of the limit, so no empty
      // chunk is ever queried.
      if(_tmpIndex > 0) {
        __fetchRelationshipbannerActionAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerActionFull(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN list with a placeholder per key. For example, keys 4, 9 and 12 give IN
    // (?,?,?), bound at indexes 1, 2 and 3 in the map's key order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `banner_id`,`controlType`,`actionType`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `banner_action` WHERE `banner_id` IN (");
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
    // This cursor is read twice, once to collect child keys and once to build results, with the
    // modal query running in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "banner_id");
      // If the result has no banner_id column, nothing is filled and every list in _map stays as
      // the caller created it.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column positions follow the SELECT order above, so they are fixed numbers rather than
      // looked up. Changing the SELECT list means updating these indexes too.
      final int _cursorIndexOfBannerId = 0;
      final int _cursorIndexOfControlType = 1;
      final int _cursorIndexOfActionType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      // First pass: each action's entity_id becomes a key with a null value, which the modal fetch
      // replaces with the matching modal row. Duplicate entity_ids collapse into one key, so each
      // modal is queried once.
      final LongSparseArray<BannerActionModalPersistenceEntity> _collectionmodal = new LongSparseArray<BannerActionModalPersistenceEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionmodal.put(_tmpKey, null);
        }
      }
      // Rewinds to before the first row so the second pass starts again at row 0 after the modal
      // query has run.
      _cursor.moveToPosition(-1);
      __fetchRelationshipbannerActionModalAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerActionModalPersistenceEntity(_collectionmodal);
      while (_cursor.moveToNext()) {
        // Second pass: each row is matched back to its parent list by banner_id. A row whose
        // banner_id is NULL, or whose key is absent from _map, is dropped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<BannerActionFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final BannerActionPersistenceEntity _tmpBannerActionPersistenceEntity;
            // The action entity is left null only when every selected column is NULL. Otherwise it
            // is built, and NULL string or msisdn columns stay null in the entity.
            if (! (_cursor.isNull(_cursorIndexOfBannerId) && _cursor.isNull(_cursorIndexOfControlType) && _cursor.isNull(_cursorIndexOfActionType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpBannerActionPersistenceEntity = new BannerActionPersistenceEntity();
              _tmpBannerActionPersistenceEntity.bannerId = _cursor.getLong(_cursorIndexOfBannerId);
              if (_cursor.isNull(_cursorIndexOfControlType)) {
                _tmpBannerActionPersistenceEntity.controlType = null;
              } else {
                _tmpBannerActionPersistenceEntity.controlType = _cursor.getString(_cursorIndexOfControlType);
              }
              if (_cursor.isNull(_cursorIndexOfActionType)) {
                _tmpBannerActionPersistenceEntity.actionType = null;
              } else {
                _tmpBannerActionPersistenceEntity.actionType = _cursor.getString(_cursorIndexOfActionType);
              }
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpBannerActionPersistenceEntity.url = null;
              } else {
                _tmpBannerActionPersistenceEntity.url = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpBannerActionPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpBannerActionPersistenceEntity.msisdn = null;
              } else {
                _tmpBannerActionPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpBannerActionPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpBannerActionPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpBannerActionPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }  else  {
              _tmpBannerActionPersistenceEntity = null;
            }
            final BannerActionModalPersistenceEntity _tmpModalPersistenceEntity;
            final long _tmpKey_2;
            // The modal is found by the action's own entity_id. When no modal row matched, the
            // lookup returns the null placed in the first pass, so modal stays null.
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpModalPersistenceEntity = _collectionmodal.get(_tmpKey_2);
            } else {
              _tmpModalPersistenceEntity = null;
            }
            final BannerActionFull _item_1;
            _item_1 = new BannerActionFull();
            _item_1.bannerActionPersistenceEntity = _tmpBannerActionPersistenceEntity;
            _item_1.modal = _tmpModalPersistenceEntity;
            // Rows are appended in cursor order, so a banner with three matching action rows gets
            // three BannerActionFull entries.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null value in _map, keyed by a banner_action entity_id, with the
   * banner_action_modal row whose parent_id equals the key. Keys with no matching row keep a null
   * value. If several rows share a parent_id, the one read last wins because each put overwrites
   * the previous one.
   */
  private void __fetchRelationshipbannerActionModalAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerActionModalPersistenceEntity(
      final LongSparseArray<BannerActionModalPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<BannerActionModalPersistenceEntity> _tmpInnerMap = new LongSparseArray<BannerActionModalPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk entries start as null. Results are stored by replacing values, not by adding to
        // shared lists, so each chunk has to be copied back into _map with putAll after its
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbannerActionModalAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerActionModalPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BannerActionModalPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipbannerActionModalAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerActionModalPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Same IN-list construction as the action fetch, with one bound key per placeholder in key
    // order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`title`,`subTitle`,`description`,`buttonTitle`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `banner_action_modal` WHERE `parent_id` IN (");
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
    // This is a leaf query, and it passes false where the parent-level queries pass true. Its
    // cursor is read once, with no nested query in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // A missing parent_id column leaves every value in _map as the null the caller put there.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubTitle = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfButtonTitle = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Checks with containsKey rather than a null test on the value, because every key starts
          // out mapped to null.
          if (_map.containsKey(_tmpKey)) {
            final BannerActionModalPersistenceEntity _item_1;
            _item_1 = new BannerActionModalPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _item_1.subTitle = null;
            } else {
              _item_1.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfButtonTitle)) {
              _item_1.buttonTitle = null;
            } else {
              _item_1.buttonTitle = _cursor.getString(_cursorIndexOfButtonTitle);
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
            // Overwrites the placeholder null; a later row with the same parent_id would overwrite
            // this entity in turn.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each pre-created list in _map, keyed by a banner_content entity_id, every
   * banner_component_price row whose banner_content_id matches. Keys with no rows keep their empty
   * list. Chunking shares the caller's lists, so, as in the action fetch, no putAll is needed.
   */
  private void __fetchRelationshipbannerComponentPriceAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerComponentPricePersistenceEntity(
      final LongSparseArray<ArrayList<BannerComponentPricePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<BannerComponentPricePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<BannerComponentPricePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbannerComponentPriceAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerComponentPricePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BannerComponentPricePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipbannerComponentPriceAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerComponentPricePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `banner_content_id`,`type`,`title`,`price`,`pricePeriod`,`nonDiscountPrice`,`discountPercent`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `banner_component_price` WHERE `banner_content_id` IN (");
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
    // A leaf query read in a single pass, with no further relation below prices.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "banner_content_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBannerContentId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfPrice = 3;
      final int _cursorIndexOfPricePeriod = 4;
      final int _cursorIndexOfNonDiscountPrice = 5;
      final int _cursorIndexOfDiscountPercent = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key with no list in _map is skipped, so only the ids the caller registered receive
          // rows.
          final ArrayList<BannerComponentPricePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final BannerComponentPricePersistenceEntity _item_1;
            _item_1 = new BannerComponentPricePersistenceEntity();
            _item_1.bannerContentId = _cursor.getLong(_cursorIndexOfBannerContentId);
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
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _item_1.price = null;
            } else {
              _item_1.price = _cursor.getString(_cursorIndexOfPrice);
            }
            if (_cursor.isNull(_cursorIndexOfPricePeriod)) {
              _item_1.pricePeriod = null;
            } else {
              _item_1.pricePeriod = _cursor.getString(_cursorIndexOfPricePeriod);
            }
            if (_cursor.isNull(_cursorIndexOfNonDiscountPrice)) {
              _item_1.nonDiscountPrice = null;
            } else {
              _item_1.nonDiscountPrice = _cursor.getString(_cursorIndexOfNonDiscountPrice);
            }
            if (_cursor.isNull(_cursorIndexOfDiscountPercent)) {
              _item_1.discountPercent = null;
            } else {
              _item_1.discountPercent = _cursor.getString(_cursorIndexOfDiscountPercent);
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
            // Every matching row is appended, so one content can carry any number of price
            // entries, including none.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each banners entity_id key, loads the banner_content row whose banner_id equals it,
   * together with that content's price list and switcher, and stores the resulting
   * BannerContentFull as the key's value. Keys with no content row keep null. When several content
   * rows exist for one banner, the last one read replaces the earlier ones.
   */
  private void __fetchRelationshipbannerContentAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerContentFull(
      final LongSparseArray<BannerContentFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<BannerContentFull> _tmpInnerMap = new LongSparseArray<BannerContentFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk starts from null values and is copied back with putAll, because this method
        // stores results by replacing values.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbannerContentAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerContentFull(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BannerContentFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipbannerContentAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerContentFull(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `banner_id`,`name`,`widgetName`,`background`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `banner_content` WHERE `banner_id` IN (");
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
    // This cursor is rewound and read again after the price and switcher queries, like the other
    // parent-level reads.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "banner_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBannerId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfWidgetName = 2;
      final int _cursorIndexOfBackground = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      // Both child maps are keyed by each content's entity_id. The price map gets an empty list
      // per key so the price fetch can append to it, while the switcher map gets null placeholders
      // that the switcher fetch replaces.
      final LongSparseArray<ArrayList<BannerComponentPricePersistenceEntity>> _collectioncomponentPrices = new LongSparseArray<ArrayList<BannerComponentPricePersistenceEntity>>();
      final LongSparseArray<BannerSwitcherPersistenceEntity> _collectionswitcher = new LongSparseArray<BannerSwitcherPersistenceEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<BannerComponentPricePersistenceEntity> _tmpComponentPricesCollection = _collectioncomponentPrices.get(_tmpKey);
          if (_tmpComponentPricesCollection == null) {
            _tmpComponentPricesCollection = new ArrayList<BannerComponentPricePersistenceEntity>();
            _collectioncomponentPrices.put(_tmpKey, _tmpComponentPricesCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionswitcher.put(_tmpKey_1, null);
        }
      }
      // Rewinds, then runs both child fetches before the second pass so every lookup below sees
      // the final child values.
      _cursor.moveToPosition(-1);
      __fetchRelationshipbannerComponentPriceAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerComponentPricePersistenceEntity(_collectioncomponentPrices);
      __fetchRelationshipbannerSwitcherAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerSwitcherPersistenceEntity(_collectionswitcher);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_2)) {
            final BannerContentPersistenceEntity _tmpBannerContentPersistenceEntity;
            // The content entity is left null only when all ten selected columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfBannerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfWidgetName) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpBannerContentPersistenceEntity = new BannerContentPersistenceEntity();
              _tmpBannerContentPersistenceEntity.bannerId = _cursor.getLong(_cursorIndexOfBannerId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpBannerContentPersistenceEntity.name = null;
              } else {
                _tmpBannerContentPersistenceEntity.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfWidgetName)) {
                _tmpBannerContentPersistenceEntity.widgetName = null;
              } else {
                _tmpBannerContentPersistenceEntity.widgetName = _cursor.getString(_cursorIndexOfWidgetName);
              }
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBannerContentPersistenceEntity.background = null;
              } else {
                _tmpBannerContentPersistenceEntity.background = _cursor.getString(_cursorIndexOfBackground);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpBannerContentPersistenceEntity.title = null;
              } else {
                _tmpBannerContentPersistenceEntity.title = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpBannerContentPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpBannerContentPersistenceEntity.msisdn = null;
              } else {
                _tmpBannerContentPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpBannerContentPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpBannerContentPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpBannerContentPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }  else  {
              _tmpBannerContentPersistenceEntity = null;
            }
            // A content row with a NULL entity_id gets a fresh empty list here. Any other row
            // finds the list created in the first pass, so componentPrices is never null on a
            // built item.
            ArrayList<BannerComponentPricePersistenceEntity> _tmpComponentPricesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpComponentPricesCollection_1 = _collectioncomponentPrices.get(_tmpKey_3);
            }
            if(_tmpComponentPricesCollection_1 == null) {
              _tmpComponentPricesCollection_1 = new ArrayList<BannerComponentPricePersistenceEntity>();
            }
            final BannerSwitcherPersistenceEntity _tmpSwitcherPersistenceEntity;
            final long _tmpKey_4;
            // The switcher lookup returns the placeholder null when no switcher row matched this
            // content's entity_id.
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpSwitcherPersistenceEntity = _collectionswitcher.get(_tmpKey_4);
            } else {
              _tmpSwitcherPersistenceEntity = null;
            }
            final BannerContentFull _item_1;
            _item_1 = new BannerContentFull();
            _item_1.bannerContentPersistenceEntity = _tmpBannerContentPersistenceEntity;
            _item_1.componentPrices = _tmpComponentPricesCollection_1;
            _item_1.switcher = _tmpSwitcherPersistenceEntity;
            // Stored with put on the banner key, so it replaces the null placeholder or an earlier
            // content for the same banner.
            _map.put(_tmpKey_2, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null in _map, keyed by a banner_content entity_id, with the banner_switcher row
   * whose banner_content_id equals it. Unmatched keys stay null, and a later duplicate row
   * overwrites an earlier one.
   */
  private void __fetchRelationshipbannerSwitcherAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerSwitcherPersistenceEntity(
      final LongSparseArray<BannerSwitcherPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<BannerSwitcherPersistenceEntity> _tmpInnerMap = new LongSparseArray<BannerSwitcherPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbannerSwitcherAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerSwitcherPersistenceEntity(_tmpInnerMap);
          // Copies the chunk's filled values back into the caller's map, which this method's
          // result-by-replacement scheme needs.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BannerSwitcherPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipbannerSwitcherAsruRalrovikMlkStorageRepositoryDbEntitiesBannerBannerSwitcherPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `banner_content_id`,`switcherPosition`,`titleOff`,`titleOn`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `banner_switcher` WHERE `banner_content_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "banner_content_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBannerContentId = 0;
      final int _cursorIndexOfSwitcherPosition = 1;
      final int _cursorIndexOfTitleOff = 2;
      final int _cursorIndexOfTitleOn = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey is used because every value starts as null, so a null check on the value
          // could not tell a registered key from an unknown one.
          if (_map.containsKey(_tmpKey)) {
            final BannerSwitcherPersistenceEntity _item_1;
            _item_1 = new BannerSwitcherPersistenceEntity();
            _item_1.bannerContentId = _cursor.getLong(_cursorIndexOfBannerContentId);
            if (_cursor.isNull(_cursorIndexOfSwitcherPosition)) {
              _item_1.switcherPosition = null;
            } else {
              _item_1.switcherPosition = _cursor.getString(_cursorIndexOfSwitcherPosition);
            }
            if (_cursor.isNull(_cursorIndexOfTitleOff)) {
              _item_1.titleOff = null;
            } else {
              _item_1.titleOff = _cursor.getString(_cursorIndexOfTitleOff);
            }
            if (_cursor.isNull(_cursorIndexOfTitleOn)) {
              _item_1.titleOn = null;
            } else {
              _item_1.titleOn = _cursor.getString(_cursorIndexOfTitleOn);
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
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, keyed by a banners_list entity_id, with its banners rows, matched on
   * parent_id, and builds each into a BannerFull carrying its content and actions. This is the
   * second level of the load: it gathers the banners' entity_ids, runs the content and action
   * fetches for them, then assembles the results on a second cursor pass.
   */
  private void __fetchRelationshipbannersAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerFull(
      final LongSparseArray<ArrayList<BannerFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<BannerFull>> _tmpInnerMap = new LongSparseArray<ArrayList<BannerFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks reuse the caller's lists, so banners added in the recursive call are already in
        // _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbannersAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BannerFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipbannersAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerFull(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`bannerId`,`type`,`style`,`imageUrl`,`place`,`screen`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `banners` WHERE `parent_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfBannerId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfStyle = 3;
      final int _cursorIndexOfImageUrl = 4;
      final int _cursorIndexOfPlace = 5;
      final int _cursorIndexOfScreen = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      // contentFull starts as null per banner and actionsFull as an empty list per banner,
      // matching what the two fetches expect: the content fetch replaces values, the action fetch
      // appends to lists.
      final LongSparseArray<BannerContentFull> _collectioncontentFull = new LongSparseArray<BannerContentFull>();
      final LongSparseArray<ArrayList<BannerActionFull>> _collectionactionsFull = new LongSparseArray<ArrayList<BannerActionFull>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectioncontentFull.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<BannerActionFull> _tmpActionsFullCollection = _collectionactionsFull.get(_tmpKey_1);
          if (_tmpActionsFullCollection == null) {
            _tmpActionsFullCollection = new ArrayList<BannerActionFull>();
            _collectionactionsFull.put(_tmpKey_1, _tmpActionsFullCollection);
          }
        }
      }
      // Rewinds so the assembly pass starts from the first banner after both child fetches have
      // completed.
      _cursor.moveToPosition(-1);
      __fetchRelationshipbannerContentAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerContentFull(_collectioncontentFull);
      __fetchRelationshipbannerActionAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerActionFull(_collectionactionsFull);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<BannerFull> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final BannerPersistenceEntity _tmpBannerPersistenceEntity;
            // The banner entity is left null only when all twelve selected columns are NULL;
            // otherwise NULL strings and msisdn stay null in the entity.
            if (! (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfBannerId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStyle) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfScreen) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpBannerPersistenceEntity = new BannerPersistenceEntity();
              _tmpBannerPersistenceEntity.parentId = _cursor.getLong(_cursorIndexOfParentId);
              if (_cursor.isNull(_cursorIndexOfBannerId)) {
                _tmpBannerPersistenceEntity.bannerId = null;
              } else {
                _tmpBannerPersistenceEntity.bannerId = _cursor.getString(_cursorIndexOfBannerId);
              }
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpBannerPersistenceEntity.type = null;
              } else {
                _tmpBannerPersistenceEntity.type = _cursor.getString(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfStyle)) {
                _tmpBannerPersistenceEntity.style = null;
              } else {
                _tmpBannerPersistenceEntity.style = _cursor.getString(_cursorIndexOfStyle);
              }
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpBannerPersistenceEntity.imageUrl = null;
              } else {
                _tmpBannerPersistenceEntity.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              if (_cursor.isNull(_cursorIndexOfPlace)) {
                _tmpBannerPersistenceEntity.place = null;
              } else {
                _tmpBannerPersistenceEntity.place = _cursor.getString(_cursorIndexOfPlace);
              }
              if (_cursor.isNull(_cursorIndexOfScreen)) {
                _tmpBannerPersistenceEntity.screen = null;
              } else {
                _tmpBannerPersistenceEntity.screen = _cursor.getString(_cursorIndexOfScreen);
              }
              _tmpBannerPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpBannerPersistenceEntity.msisdn = null;
              } else {
                _tmpBannerPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpBannerPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpBannerPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpBannerPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }  else  {
              _tmpBannerPersistenceEntity = null;
            }
            // contentFull is null when the banner's entity_id is NULL or no banner_content row
            // matched it.
            final BannerContentFull _tmpContentFull;
            final long _tmpKey_3;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpContentFull = _collectioncontentFull.get(_tmpKey_3);
            } else {
              _tmpContentFull = null;
            }
            ArrayList<BannerActionFull> _tmpActionsFullCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpActionsFullCollection_1 = _collectionactionsFull.get(_tmpKey_4);
            }
            // actionsFull falls back to a new empty list, so it is never null on a built
            // BannerFull.
            if(_tmpActionsFullCollection_1 == null) {
              _tmpActionsFullCollection_1 = new ArrayList<BannerActionFull>();
            }
            final BannerFull _item_1;
            _item_1 = new BannerFull();
            _item_1.bannerPersistenceEntity = _tmpBannerPersistenceEntity;
            _item_1.contentFull = _tmpContentFull;
            _item_1.actionsFull = _tmpActionsFullCollection_1;
            // Appended in cursor order, so a list with two banners rows receives two BannerFull
            // entries.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because every column here is bound and read as a string or integer
   * directly, with no type converter involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the shared DELETE inside a transaction and releases the statement in finally, even when
   * execution throws. A null screenName binds NULL, and because screenName = NULL is never true in
   * SQL, no row is deleted in that case.
   */
  @Override
  public void deleteBanners(final long msisdn, final String screenName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBanners.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (screenName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, screenName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement goes back for reuse whether or not the
      // delete succeeded.
      __preparedStmtOfDeleteBanners.release(_stmt);
    }
  }

  /**
   * Runs the superclass loadBanners inside one transaction, so every query it makes sees the same
   * database state. If it throws, endTransaction runs without the success mark and the transaction
   * is rolled back.
   */
  @Override
  public IBannersPersistenceEntity loadBanners(final long msisdn, final String screenName) {
    __db.beginTransaction();
    try {
      final IBannersPersistenceEntity _result = super.loadBanners(msisdn, screenName);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Entry point for the whole read. It selects the banners_list rows for msisdn and screenName,
   * loads the banner subtree for every row's entity_id, and returns a BannersFull built from the
   * first row only, or null when no row matches. The query and all nested fetches run in one
   * transaction, so the whole tree is read from one database state.
   */
  @Override
  public BannersFull prepareLoadBannersFull(final long msisdn, final String screenName) {
    final String _sql = "SELECT * FROM banners_list WHERE msisdn = ? AND screenName = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null screenName binds NULL, which matches no row, so the method returns null in that case.
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Opened inside the transaction; the nested fetches run while this cursor is open, and it is
      // rewound before the result row is read.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // With SELECT *, columns are looked up by name, and a missing column throws here instead
        // of taking the early return the fetch methods use.
        final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Each distinct list entity_id gets an empty list for the banners fetch to fill.
        final LongSparseArray<ArrayList<BannerFull>> _collectionbannersList = new LongSparseArray<ArrayList<BannerFull>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<BannerFull> _tmpBannersListCollection = _collectionbannersList.get(_tmpKey);
            if (_tmpBannersListCollection == null) {
              _tmpBannersListCollection = new ArrayList<BannerFull>();
              _collectionbannersList.put(_tmpKey, _tmpBannersListCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipbannersAsruRalrovikMlkStorageRepositoryDbEntitiesBannerRelationsBannerFull(_collectionbannersList);
        final BannersFull _result;
        // Only the first row becomes the result. If several rows match, their banners are still
        // queried, but only the first row's are returned.
        if(_cursor.moveToFirst()) {
          final BannersPersistenceEntity _tmpBannersPersistenceEntity;
          // The banners entity is left null only when all six columns of the first row are NULL.
          if (! (_cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpBannersPersistenceEntity = new BannersPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpBannersPersistenceEntity.screenName = null;
            } else {
              _tmpBannersPersistenceEntity.screenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            _tmpBannersPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpBannersPersistenceEntity.msisdn = null;
            } else {
              _tmpBannersPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpBannersPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpBannersPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpBannersPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }  else  {
            _tmpBannersPersistenceEntity = null;
          }
          ArrayList<BannerFull> _tmpBannersListCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpBannersListCollection_1 = _collectionbannersList.get(_tmpKey_1);
          }
          // bannersList falls back to an empty list, so a found BannersFull never carries a null
          // list.
          if(_tmpBannersListCollection_1 == null) {
            _tmpBannersListCollection_1 = new ArrayList<BannerFull>();
          }
          _result = new BannersFull();
          _result.banners = _tmpBannersPersistenceEntity;
          _result.bannersList = _tmpBannersListCollection_1;
        } else {
          _result = null;
        }
        // Success is marked only after the result is fully built; an exception before this point
        // leaves the outer finally to end the transaction without it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern as deleteBanners: a shared UPDATE in its own transaction, with the statement
   * released in finally. A null screenName matches no row and updates nothing.
   */
  @Override
  public void resetCacheTime(final long msisdn, final String screenName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (screenName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, screenName);
    }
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
   * Inserts or replaces one banners row in its own transaction and returns the row id from
   * insertAndReturnId. This is the value the reads expect in banner_content.banner_id and
   * banner_action.banner_id for children of this banner.
   */
  @Override
  public long saveBanner(final BannerPersistenceEntity bannerPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBannerPersistenceEntity.insertAndReturnId(bannerPersistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id of the saved action; modal rows are read back only when their parent_id
   * equals this action's entity_id.
   */
  @Override
  public long saveBannerAction(final BannerActionPersistenceEntity bannerActionPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBannerActionPersistenceEntity.insertAndReturnId(bannerActionPersistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses insert rather than insertAndReturnId, since price rows have no children that need their
   * id.
   */
  @Override
  public void saveBannerComponentPrice(
      final BannerComponentPricePersistenceEntity bannerComponentPricePersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerComponentPricePersistenceEntity.insert(bannerComponentPricePersistenceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id of the saved content, which price and switcher rows must carry in
   * banner_content_id to be loaded under it.
   */
  @Override
  public long saveBannerContent(final BannerContentPersistenceEntity bannerContentPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBannerContentPersistenceEntity.insertAndReturnId(bannerContentPersistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No id is returned. Only one switcher per content is read back, so saving a second row with the
   * same banner_content_id means the reads return just one of them.
   */
  @Override
  public void saveBannerSwitcher(final BannerSwitcherPersistenceEntity bannerSwitcherPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerSwitcherPersistenceEntity.insert(bannerSwitcherPersistenceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id of the saved list row; banners rows must store this value in parent_id to
   * appear under the list.
   */
  @Override
  public long saveBanners(final BannersPersistenceEntity bannersPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBannersPersistenceEntity.insertAndReturnId(bannersPersistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Leaf write with no returned id; the row is loaded only when its parentId equals a saved
   * action's entity_id.
   */
  @Override
  public void saveTariffBannerActionModal(
      final BannerActionModalPersistenceEntity bannerActionModalPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerActionModalPersistenceEntity.insert(bannerActionModalPersistenceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass updateBannerList inside one transaction, so all of its steps commit
   * together or, if it throws, are rolled back together.
   */
  @Override
  public void updateBannerList(final long msisdn, final String screenName,
      final BannersPersistenceEntity bannersList) {
    __db.beginTransaction();
    try {
      super.updateBannerList(msisdn, screenName, bannersList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
