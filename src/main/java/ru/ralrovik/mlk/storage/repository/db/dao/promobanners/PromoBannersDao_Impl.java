/*
 * Reads and writes cached promo banners through Room, using a parent table
 * PromoBannersPersistenceEntity with rows keyed by msisdn and a child table
 * PromoBannerPersistenceEntity whose parent_id values point at parent entity_id values. Writes go
 * through two insertion adapters and two reusable UPDATE/DELETE statements, and each runs in its
 * own transaction. Reads first select the parent rows for an msisdn and collect their entity_id
 * keys into a sparse map of empty lists. They then fill those lists with child rows using IN
 * queries, chunked by the bind-parameter limit, and build a PromoBannersFull from the first parent
 * row. The Flowable read runs this same sequence again whenever either table changes.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.promobanners;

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

import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.IPromoBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.relations.PromoBannersFull;

/**
 * Every member works on the one RoomDatabase passed to the constructor, and the adapters and
 * shared statements built there are reused for each call.
 */
public final class PromoBannersDao_Impl extends PromoBannersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PromoBannersPersistenceEntity> __insertionAdapterOfPromoBannersPersistenceEntity;

  private final EntityInsertionAdapter<PromoBannerPersistenceEntity> __insertionAdapterOfPromoBannerPersistenceEntity;

  /**
   * The SQL is compiled once and lent out by acquire(). Each user must hand it back with
   * release(), which the delete method does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePromoBanners;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public PromoBannersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromoBannersPersistenceEntity = new EntityInsertionAdapter<PromoBannersPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an entityId of 0 as SQL NULL instead of as the key 0. OR REPLACE
        // makes a row that hits a uniqueness conflict replace the existing row instead of failing.
        return "INSERT OR REPLACE INTO `PromoBannersPersistenceEntity` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoBannersPersistenceEntity value) {
        stmt.bindLong(1, value.entityId);
        // msisdn is a boxed Long, so null is bound explicitly; calling bindLong with a null Long
        // would throw when it is unboxed.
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
    this.__insertionAdapterOfPromoBannerPersistenceEntity = new EntityInsertionAdapter<PromoBannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // There are sixteen placeholders, one per listed column, and only entity_id at position 12
        // goes through nullif.
        return "INSERT OR REPLACE INTO `PromoBannerPersistenceEntity` (`parent_id`,`orderNumber`,`bannerId`,`imageUrl`,`lottie`,`bannerLink`,`openType`,`screenId`,`place`,`unlimited`,`closeButton`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoBannerPersistenceEntity value) {
        // Bind positions follow the INSERT's column order above. If one side changes without the
        // other, values land in the wrong columns.
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.bannerId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bannerId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        if (value.lottie == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lottie);
        }
        if (value.bannerLink == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bannerLink);
        }
        if (value.openType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.openType);
        }
        if (value.screenId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.screenId);
        }
        if (value.place == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.place);
        }
        // SQLite has no boolean type, so flags are written as 1 or 0; the relation loader reads
        // any nonzero value back as true.
        final int _tmp;
        _tmp = value.unlimited ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.closeButton ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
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
    this.__preparedStmtOfDeletePromoBanners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The delete matches every parent row with that msisdn; if none match it changes nothing.
        final String _query = "DELETE FROM PromoBannersPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate are zeroed; cachedAt and the child banner rows are left as
        // they are.
        final String _query = "UPDATE PromoBannersPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one parent row and returns the row id that insertAndReturnId reports for
   * it.
   */
  @Override
  public long savePromoBanners(PromoBannersPersistenceEntity promoBanners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPromoBannersPersistenceEntity.insertAndReturnId(promoBanners);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // the finally block ends the transaction unmarked and the write is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All banners are inserted in one transaction, so a failure partway through rolls back the whole
   * list. An empty list just commits nothing.
   */
  @Override
  public void savePromoBannersList(List<PromoBannerPersistenceEntity> promoBannerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromoBannerPersistenceEntity.insert(promoBannerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the superclass implementation inside a transaction, so the reads it makes see one
   * consistent state. Its result is returned unchanged.
   */
  @Override
  public IPromoBannersPersistenceEntity loadPromoBanners(long msisdn) {
    __db.beginTransaction();
    try {
      IPromoBannersPersistenceEntity _result = super.loadPromoBanners(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass update inside a transaction, so the statements it issues commit together
   * or not at all.
   */
  @Override
  public void updatePromoBanners(PromoBannersPersistenceEntity promoBanners) {
    __db.beginTransaction();
    try {
      super.updatePromoBanners(promoBanners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePromoBanners(long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts. The statement is released after
    // endTransaction in the finally block, so it returns to reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePromoBanners.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePromoBanners.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(long msisdn) {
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
   * Returns null when no parent row has this msisdn. Otherwise it returns a PromoBannersFull built
   * from the first matching row and its child banners. For example, a single parent row with
   * entity_id 7 yields banners for that row and bannersList holding every child whose parent_id is
   * 7.
   */
  @Override
  public PromoBannersFull loadPromoBannersFull(long msisdn) {
    final String _sql = "SELECT * FROM PromoBannersPersistenceEntity WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
    // The parent query and the child query below run in the same transaction, so both see the same
    // data.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final LongSparseArray<ArrayList<PromoBannerPersistenceEntity>> _collectionBannersList = new LongSparseArray<ArrayList<PromoBannerPersistenceEntity>>();
      // First pass: registers one empty list for each distinct non-null entity_id. A key seen
      // twice reuses its existing list, so each key is fetched only once.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _key = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<PromoBannerPersistenceEntity> _tmpBannersListCollection = _collectionBannersList.get(_key);
          if (_tmpBannersListCollection == null) {
            _tmpBannersListCollection = new ArrayList<PromoBannerPersistenceEntity>();
            _collectionBannersList.put(_key, _tmpBannersListCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Fills the lists in the map in place; keys with no child rows keep their empty list.
      __fetchRelationshipPromoBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesPromobannersPromoBannerPersistenceEntity(_collectionBannersList);
      final PromoBannersFull _result;
      // Only the first parent row becomes the result. Children are still fetched for any later
      // rows with the same msisdn, but those rows are not returned.
      if (_cursor.moveToFirst()) {
        final PromoBannersPersistenceEntity _tmpBanners;
        // banners is null only when all five parent columns are null on this row; any single
        // non-null column is enough to build the entity.
        if (!(_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
          _tmpBanners = new PromoBannersPersistenceEntity();
          _tmpBanners.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _tmpBanners.msisdn = null;
          } else {
            _tmpBanners.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _tmpBanners.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _tmpBanners.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _tmpBanners.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        }  else {
          _tmpBanners = null;
        }
        ArrayList<PromoBannerPersistenceEntity> _tmpBannersList = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpBannersList = _collectionBannersList.get(_tmpKey);
        }
        // A missing or null key gives an empty list, so callers get a list and never null.
        if (_tmpBannersList == null) {
          _tmpBannersList = new ArrayList<PromoBannerPersistenceEntity>();
        }
        _result = new PromoBannersFull();
        _result.banners = _tmpBanners;
        _result.bannersList = _tmpBannersList;
      } else {
        _result = null;
      }
      // Nothing was written, so marking the transaction successful just lets it end normally.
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
   * The query is bound once here and shared by every rerun. RxRoom calls call() again whenever
   * either listed table is invalidated, so a change to the banner table alone also emits a fresh
   * result.
   */
  @Override
  public Flowable<PromoBannersFull> loadPromoBannersFullObs(long msisdn) {
    final String _sql = "SELECT * FROM PromoBannersPersistenceEntity WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    return RxRoom.createFlowable(__db, true, new String[]{"PromoBannerPersistenceEntity","PromoBannersPersistenceEntity"}, new Callable<PromoBannersFull>() {
          // The shared query must stay bound across all reruns, so it is released only when the
          // callable is garbage collected instead of after each run.
          @Override
          protected void finalize() {
            _statement.release();
          }

          @Override
          public PromoBannersFull call() throws Exception {
            __db.beginTransaction();
            try {
              // Each run opens and closes its own cursor but leaves the shared query alone. Apart
              // from that, the mapping matches the blocking loadPromoBannersFull step for step.
              final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
              try {
                final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
                final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
                final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
                final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
                final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
                final LongSparseArray<ArrayList<PromoBannerPersistenceEntity>> _collectionBannersList = new LongSparseArray<ArrayList<PromoBannerPersistenceEntity>>();
                // Collects the distinct entity_id keys the same way as the blocking read, with one
                // list per key.
                while (_cursor.moveToNext()) {
                  if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                    final long _key = _cursor.getLong(_cursorIndexOfEntityId);
                    ArrayList<PromoBannerPersistenceEntity> _tmpBannersListCollection = _collectionBannersList.get(_key);
                    if (_tmpBannersListCollection == null) {
                      _tmpBannersListCollection = new ArrayList<PromoBannerPersistenceEntity>();
                      _collectionBannersList.put(_key, _tmpBannersListCollection);
                    }
                  }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipPromoBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesPromobannersPromoBannerPersistenceEntity(_collectionBannersList);
                final PromoBannersFull _result;
                // As in the blocking read, an empty cursor yields null, and only the first row is
                // mapped.
                if (_cursor.moveToFirst()) {
                  final PromoBannersPersistenceEntity _tmpBanners;
                  if (!(_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                    _tmpBanners = new PromoBannersPersistenceEntity();
                    _tmpBanners.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                    if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                      _tmpBanners.msisdn = null;
                    } else {
                      _tmpBanners.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                    }
                    _tmpBanners.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                    _tmpBanners.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                    _tmpBanners.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                  }  else {
                    _tmpBanners = null;
                  }
                  ArrayList<PromoBannerPersistenceEntity> _tmpBannersList = null;
                  if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                    _tmpBannersList = _collectionBannersList.get(_tmpKey);
                  }
                  if (_tmpBannersList == null) {
                    _tmpBannersList = new ArrayList<PromoBannerPersistenceEntity>();
                  }
                  _result = new PromoBannersFull();
                  _result.banners = _tmpBanners;
                  _result.bannersList = _tmpBannersList;
                } else {
                  _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
              } finally {
                _cursor.close();
              }
            } finally {
              __db.endTransaction();
            }
          }
        });
  }

  /**
   * Returns an empty list because every field maps directly to SQLite integers or text and needs
   * no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with child rows whose parent_id equals that list's key, adding them
   * in place. Rows whose parent_id is not a key, or is null, are skipped.
   */
  private void __fetchRelationshipPromoBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesPromobannersPromoBannerPersistenceEntity(
      LongSparseArray<ArrayList<PromoBannerPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example: with a limit of N and 2N+5 keys, this makes three recursive calls with N, N and 5
      // keys. Each inner map holds the same list objects as the caller's map, so the children land
      // in the caller's lists.
      LongSparseArray<ArrayList<PromoBannerPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PromoBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPromoBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesPromobannersPromoBannerPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PromoBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; if the key count is an exact multiple of the limit, nothing
      // remains to send.
      if(_tmpIndex > 0) {
        __fetchRelationshipPromoBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesPromobannersPromoBannerPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`bannerId`,`imageUrl`,`lottie`,`bannerLink`,`openType`,`screenId`,`place`,`unlimited`,`closeButton`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `PromoBannerPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" per key. The loop below binds keys in the map's index order, which matches
    // the placeholders one to one.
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
      // If the result has no parent_id column, the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit SELECT column list above. If that list is
      // reordered, these must change with it.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfBannerId = 2;
      final int _cursorIndexOfImageUrl = 3;
      final int _cursorIndexOfLottie = 4;
      final int _cursorIndexOfBannerLink = 5;
      final int _cursorIndexOfOpenType = 6;
      final int _cursorIndexOfScreenId = 7;
      final int _cursorIndexOfPlace = 8;
      final int _cursorIndexOfUnlimited = 9;
      final int _cursorIndexOfCloseButton = 10;
      final int _cursorIndexOfEntityId = 11;
      final int _cursorIndexOfMsisdn = 12;
      final int _cursorIndexOfMaxAge = 13;
      final int _cursorIndexOfRevalidate = 14;
      final int _cursorIndexOfCachedAt = 15;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PromoBannerPersistenceEntity> _tmpBannersListCollection = _map.get(_tmpKey);
          // A key missing from this chunk's map gives null, and that row is skipped instead of
          // being added.
          if (_tmpBannersListCollection != null) {
            final PromoBannerPersistenceEntity _item_1;
            _item_1 = new PromoBannerPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            if (_cursor.isNull(_cursorIndexOfBannerId)) {
              _item_1.bannerId = null;
            } else {
              _item_1.bannerId = _cursor.getString(_cursorIndexOfBannerId);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfLottie)) {
              _item_1.lottie = null;
            } else {
              _item_1.lottie = _cursor.getString(_cursorIndexOfLottie);
            }
            if (_cursor.isNull(_cursorIndexOfBannerLink)) {
              _item_1.bannerLink = null;
            } else {
              _item_1.bannerLink = _cursor.getString(_cursorIndexOfBannerLink);
            }
            if (_cursor.isNull(_cursorIndexOfOpenType)) {
              _item_1.openType = null;
            } else {
              _item_1.openType = _cursor.getString(_cursorIndexOfOpenType);
            }
            if (_cursor.isNull(_cursorIndexOfScreenId)) {
              _item_1.screenId = null;
            } else {
              _item_1.screenId = _cursor.getString(_cursorIndexOfScreenId);
            }
            if (_cursor.isNull(_cursorIndexOfPlace)) {
              _item_1.place = null;
            } else {
              _item_1.place = _cursor.getString(_cursorIndexOfPlace);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlimited);
            // Any nonzero stored value reads as true, matching the 1/0 the insertion adapter
            // writes.
            _item_1.unlimited = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCloseButton);
            _item_1.closeButton = _tmp_1 != 0;
            // entityId is the child row's own key, separate from parentId, which links it to its
            // parent.
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            _tmpBannersListCollection.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when mapping throws. No transaction is opened here, so the
      // caller's transaction covers this query.
      _cursor.close();
    }
  }
}
