/*
 * Implements the mobile TV DAO on a Room database by writing a mobile TV record, its promo card
 * and its items into three tables, reading them back by msisdn, and deleting or expiring cached
 * records. Each write method runs in its own transaction and commits only if every step finishes.
 * loadTvFull reads the matching mobile_tv rows and collects their entity_id keys. Two relation
 * helpers then run `parent_id IN (...)` queries to fill a promo-card map and an item-list map, and
 * the result is built from the first row. Insertion adapters and shared statements are created
 * once in the constructor and reused on every call.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.mobileTv;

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

import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvPromoCardPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.relations.MobileTvFull;

public final class MobileTvDao_Impl extends MobileTvDao {
  /**
   * Every adapter, statement and query runs against this database, and it also opens, marks and
   * ends the transactions used below.
   */
  private final RoomDatabase __db;

  /**
   * Upserts one row into mobile_tv; the bind order in its bind method must match the column list
   * in its query.
   */
  private final EntityInsertionAdapter<MobileTvPersistenceEntity> __insertionAdapterOfMobileTvPersistenceEntity;

  /**
   * Upserts promo card rows, whose parent_id links each card to a mobile_tv entity_id.
   */
  private final EntityInsertionAdapter<MobileTvPromoCardPersistenceEntity> __insertionAdapterOfMobileTvPromoCardPersistenceEntity;

  /**
   * Upserts item rows, whose parent_id links each item to a mobile_tv entity_id; several items may
   * share one parent.
   */
  private final EntityInsertionAdapter<MobileTvItemPersistenceEntity> __insertionAdapterOfMobileTvItemPersistenceEntity;

  /**
   * One compiled statement is shared between calls, so every acquire must be paired with a release
   * in a finally block, or the statement cannot be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMobileTv;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public MobileTvDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMobileTvPersistenceEntity = new EntityInsertionAdapter<MobileTvPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an entityId of 0 as NULL and not as 0; any other value is written as given.
        // With OR REPLACE, a row that conflicts on a unique constraint is replaced instead of
        // causing an error.
        return "INSERT OR REPLACE INTO `mobile_tv` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`isEnabled`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileTvPersistenceEntity value) {
        stmt.bindLong(1, value.entityId);
        // msisdn is a nullable boxed value, so a missing one is bound as SQL NULL and not unboxed,
        // which would throw.
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; loadTvFull reads any
        // non-zero value back as true.
        _tmp = value.isEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfMobileTvPromoCardPersistenceEntity = new EntityInsertionAdapter<MobileTvPromoCardPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mobile_tv_promo_card` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`parent_id`,`id`,`description`,`iconUrl`,`actionUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileTvPromoCardPersistenceEntity value) {
        stmt.bindLong(1, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
        // parentId is the link the promo card fetch helper matches against the entity_id keys
        // collected in loadTvFull.
        stmt.bindLong(6, value.parentId);
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.id);
        }
        if (value.description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.description);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.iconUrl);
        }
        if (value.actionUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.actionUrl);
        }
      }
    };
    this.__insertionAdapterOfMobileTvItemPersistenceEntity = new EntityInsertionAdapter<MobileTvItemPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same key handling as the mobile_tv insert: entityId 0 becomes NULL through nullif, and a
        // conflicting row is replaced.
        return "INSERT OR REPLACE INTO `mobile_tv_item` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`parent_id`,`id`,`title`,`subtitle`,`bannerUrl`,`actionUrl`,`ratingBadge`,`watchProgress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileTvItemPersistenceEntity value) {
        stmt.bindLong(1, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
        stmt.bindLong(6, value.parentId);
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.subtitle);
        }
        if (value.bannerUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bannerUrl);
        }
        if (value.actionUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.actionUrl);
        }
        if (value.ratingBadge == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ratingBadge);
        }
        // watchProgress is a nullable number; it is bound as a long here and read back with getInt
        // by the item fetch helper.
        if (value.watchProgress == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.watchProgress);
        }
      }
    };
    this.__preparedStmtOfDeleteMobileTv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every mobile_tv row with this msisdn; this statement does not name the promo
        // card or item tables.
        final String _query = "DELETE FROM mobile_tv WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate for this msisdn but leaves cachedAt and the other columns
        // unchanged.
        final String _query = "UPDATE mobile_tv SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteMobileTv(final long msisdn) {
    // Room rejects this blocking call if a suspending transaction is active on the current thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMobileTv.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // The argument is bound before the transaction opens; the finally block ends the transaction
    // and releases the statement even when the delete throws.
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting an msisdn with no rows does nothing and
      // does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMobileTv.release(_stmt);
    }
  }

  @Override
  public IMobileTvPersistenceEntity loadMobileTv(final long msisdn) {
    // The superclass logic runs inside one transaction, so its queries see a consistent state. If
    // it throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      IMobileTvPersistenceEntity _result = super.loadMobileTv(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MobileTvFull loadTvFull(final long msisdn) {
    // SELECT * is safe here because every column below is found by name, not by position.
    final String _sql = "SELECT * FROM mobile_tv WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed and the query object released on every path, which the finally
    // block at the end guarantees.
    Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      // These maps are keyed by parent entity_id. The promo card map starts with null values, and
      // the item map starts with empty lists that the fetch helpers fill later.
      final LongSparseArray<MobileTvPromoCardPersistenceEntity> _collectionPromoCard = new LongSparseArray<MobileTvPromoCardPersistenceEntity>();
      final LongSparseArray<ArrayList<MobileTvItemPersistenceEntity>> _collectionItems = new LongSparseArray<ArrayList<MobileTvItemPersistenceEntity>>();
      // The first pass only gathers keys; a duplicate entity_id maps to the same entry, so each
      // parent is queried once.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionPromoCard.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          // An existing list is reused so that a repeated key keeps the one list the item helper
          // appends to.
          ArrayList<MobileTvItemPersistenceEntity> _tmpItemsCollection = _collectionItems.get(_tmpKey_1);
          if (_tmpItemsCollection == null) {
            _tmpItemsCollection = new ArrayList<MobileTvItemPersistenceEntity>();
            _collectionItems.put(_tmpKey_1, _tmpItemsCollection);
          }
        }
      }
      // Rewinds to before the first row, because the first pass left the cursor past the end.
      _cursor.moveToPosition(-1);
      // Both helpers must finish before any row is turned into a result, since the result only
      // looks up values they put into the maps.
      __fetchRelationshipmobileTvPromoCardAsruRalrovikMlkStorageRepositoryDbEntitiesMobileTvMobileTvPromoCardPersistenceEntity(_collectionPromoCard);
      __fetchRelationshipmobileTvItemAsruRalrovikMlkStorageRepositoryDbEntitiesMobileTvMobileTvItemPersistenceEntity(_collectionItems);
      final MobileTvFull _result;
      // Only the first row becomes the result, so if several rows share the msisdn the rest are
      // dropped. With no rows at all the method returns null.
      if (_cursor.moveToFirst()) {
        final MobileTvPersistenceEntity _tmpEntity;
        // The entity is null only when all six columns are NULL; a row with at least one non-null
        // column is always turned into an entity.
        if ( ! (_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt) && _cursor.isNull(_cursorIndexOfIsEnabled))) {
          _tmpEntity = new MobileTvPersistenceEntity();
          _tmpEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _tmpEntity.msisdn = null;
          } else {
            _tmpEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _tmpEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _tmpEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _tmpEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
          _tmpEntity.isEnabled = _tmp != 0;
        }  else  {
          _tmpEntity = null;
        }
        final MobileTvPromoCardPersistenceEntity _tmpPromoCard;
        // If no promo card has this parent_id, the map still holds the null placeholder, so
        // promoCard comes back null.
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpPromoCard = _collectionPromoCard.get(_tmpKey_2);
        } else {
          _tmpPromoCard = null;
        }
        ArrayList<MobileTvItemPersistenceEntity> _tmpItemsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_3);
        }
        ArrayList<MobileTvItemPersistenceEntity> _tmpItems = _tmpItemsCollection_1;
        // items is never null; a parent with no item rows, or a null entity_id, gets an empty
        // list.
        if (_tmpItems == null) {
          _tmpItems = new ArrayList<MobileTvItemPersistenceEntity>();
        }
        _result = new MobileTvFull();
        _result.entity = _tmpEntity;
        _result.promoCard = _tmpPromoCard;
        _result.items = _tmpItems;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public long saveMobileTv(final MobileTvPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMobileTvPersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMobileTvItems(final List<MobileTvItemPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // ones already inserted.
      __insertionAdapterOfMobileTvItemPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMobileTvPromoCard(final MobileTvPromoCardPersistenceEntity promoCard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single card is upserted; with OR REPLACE, a card that conflicts on a unique constraint
      // replaces the stored one.
      __insertionAdapterOfMobileTvPromoCardPersistenceEntity.insert(promoCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMobileTv(final MobileTvPersistenceEntity entity, final long msisdn) {
    // The superclass update steps share this transaction, so either all of them are committed or
    // none are.
    __db.beginTransaction();
    try {
      super.updateMobileTv(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipmobileTvPromoCardAsruRalrovikMlkStorageRepositoryDbEntitiesMobileTvMobileTvPromoCardPersistenceEntity(
      final LongSparseArray<MobileTvPromoCardPersistenceEntity> _map) {
    // An empty map means there are no parents to look up, so no query is built at all.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query's bind parameters: load them in chunks
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example with Room's limit of 999 parameters: 2000 keys are sent as recursive calls of 999,
      // 999 and 2 keys. Each chunk fits in one query and takes the single-query path below.
      LongSparseArray<MobileTvPromoCardPersistenceEntity> _tmpInnerMap = new LongSparseArray(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _mapIndexLimit = _map.size();
      int _limit = 0;
      while (_tmpIndex < _mapIndexLimit) {
          _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
          _tmpIndex++;
          _limit++;
          if(_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshipmobileTvPromoCardAsruRalrovikMlkStorageRepositoryDbEntitiesMobileTvMobileTvPromoCardPersistenceEntity(_tmpInnerMap);
            // The recursive call stored the cards in the chunk map, not in _map, so they are
            // copied back here before the chunk map is replaced.
            _map.putAll(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _limit = 0;
          }
      }
      // Handles the last partial chunk, such as the 2 leftover keys in the example above.
      if(_limit > 0) {
        __fetchRelationshipmobileTvPromoCardAsruRalrovikMlkStorageRepositoryDbEntitiesMobileTvMobileTvPromoCardPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key, so the SQL string changes with the map size and is
    // built for each call.
    _stringBuilder.append("SELECT `entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`parent_id`,`id`,`description`,`iconUrl`,`actionUrl` FROM `mobile_tv_promo_card` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order at positions 1 through n, matching the n
    // placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // Without a parent_id column no row can be matched to a parent, so the map keeps its null
      // placeholders.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUrl");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested parents are filled. If two cards share one parent_id, the one read
          // later replaces the earlier one in the map.
          if (_map.containsKey(_tmpKey)) {
            final MobileTvPromoCardPersistenceEntity _item_1 = new MobileTvPromoCardPersistenceEntity();
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfActionUrl)) {
              _item_1.actionUrl = null;
            } else {
              _item_1.actionUrl = _cursor.getString(_cursorIndexOfActionUrl);
            }
            // This replaces the null placeholder for the key, and loadTvFull later reads the card
            // from this entry.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipmobileTvItemAsruRalrovikMlkStorageRepositoryDbEntitiesMobileTvMobileTvItemPersistenceEntity(
      final LongSparseArray<ArrayList<MobileTvItemPersistenceEntity>> _map) {
    // Nothing to look up, so every list in the map stays empty.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query's bind parameters: load them in chunks
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MobileTvItemPersistenceEntity>> _tmpInnerMap = new LongSparseArray(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _mapIndexLimit = _map.size();
      int _limit = 0;
      while (_tmpIndex < _mapIndexLimit) {
          // The chunk map holds the same list objects as _map, so items added by the recursive
          // call already appear in the caller's lists, and unlike the promo card helper no copy
          // back is needed.
          _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
          _tmpIndex++;
          _limit++;
          if(_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshipmobileTvItemAsruRalrovikMlkStorageRepositoryDbEntitiesMobileTvMobileTvItemPersistenceEntity(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _limit = 0;
          }
      }
      if(_limit > 0) {
        __fetchRelationshipmobileTvItemAsruRalrovikMlkStorageRepositoryDbEntitiesMobileTvMobileTvItemPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // As in the promo card helper, one placeholder is added per parent key, and the query is
    // rebuilt on each call.
    _stringBuilder.append("SELECT `entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`parent_id`,`id`,`title`,`subtitle`,`bannerUrl`,`actionUrl`,`ratingBadge`,`watchProgress` FROM `mobile_tv_item` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // Without a parent_id column no item can be placed, so the lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerUrl");
      final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUrl");
      final int _cursorIndexOfRatingBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingBadge");
      final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watchProgress");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<MobileTvItemPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          // A row whose parent_id has no list in the map is skipped. Each matching row is
          // appended, so a parent's items keep the cursor's row order.
          if (_tmpRelation != null) {
            final MobileTvItemPersistenceEntity _item_1 = new MobileTvItemPersistenceEntity();
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _item_1.subtitle = null;
            } else {
              _item_1.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
              _item_1.bannerUrl = null;
            } else {
              _item_1.bannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
            }
            if (_cursor.isNull(_cursorIndexOfActionUrl)) {
              _item_1.actionUrl = null;
            } else {
              _item_1.actionUrl = _cursor.getString(_cursorIndexOfActionUrl);
            }
            if (_cursor.isNull(_cursorIndexOfRatingBadge)) {
              _item_1.ratingBadge = null;
            } else {
              _item_1.ratingBadge = _cursor.getString(_cursorIndexOfRatingBadge);
            }
            if (_cursor.isNull(_cursorIndexOfWatchProgress)) {
              _item_1.watchProgress = null;
            } else {
              // The value is read with getInt, although the insert bound it with bindLong.
              _item_1.watchProgress = _cursor.getInt(_cursorIndexOfWatchProgress);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * No entity in these queries needs a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
