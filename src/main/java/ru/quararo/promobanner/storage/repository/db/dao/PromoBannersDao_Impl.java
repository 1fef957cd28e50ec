/*
 * Implements the abstract promo-banner queries on a RoomDatabase, with SQLite statements and
 * mapping between rows and fields. Insert adapters and two shared statements are built once in the
 * constructor and reused by the save, delete and cache-reset methods, each of which opens its own
 * transaction that joins any outer one. Both load methods read the header rows for an msisdn,
 * collect their entity_id keys, fill the child lists with one batched IN query through the
 * relationship helper, and build the result from the first header row only. The Flowable variant
 * re-runs that read whenever either table changes.
 */
package ru.quararo.promobanner.storage.repository.db.dao;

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

import ru.quararo.promobanner.storage.repository.db.entities.PromoBannerPersistenceEntity;
import ru.quararo.promobanner.storage.repository.db.entities.PromoBannersPersistenceEntity;
import ru.quararo.promobanner.storage.repository.db.entities.relations.PromoBannersFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromoBannersDao_Impl extends PromoBannersDao {
    // Shared by every adapter and statement below; each read and write opens its transactions on
    // it.
    private final RoomDatabase __db;

    // Writes header rows; its insertAndReturnId result becomes the parentId of the children in
    // updatePromoBanners.
    private final EntityInsertionAdapter<PromoBannersPersistenceEntity> __insertionAdapterOfPromoBannersPersistenceEntity;

    // Writes the child banner rows, one whole list per call.
    private final EntityInsertionAdapter<PromoBannerPersistenceEntity> __insertionAdapterOfPromoBannerPersistenceEntity;

    // Compiled once, then borrowed with acquire and handed back with release, so repeated deletes
    // reuse the statement instead of compiling the SQL again.
    private final SharedSQLiteStatement __preparedStmtOfDeletePromoBanners;

    private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

    public PromoBannersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPromoBannersPersistenceEntity = new EntityInsertionAdapter<PromoBannersPersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that collides with an existing key or unique constraint
                // replace the old one instead of failing. nullif(?, 0) binds an entityId of 0 as
                // NULL rather than as a literal 0 key.
                return "INSERT OR REPLACE INTO `promo_banners` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromoBannersPersistenceEntity value) {
                // Placeholder positions 1 to 5 follow the column list in createQuery, so the two
                // must change together.
                stmt.bindLong(1, value.entityId);
                // msisdn is a boxed value here, so a missing one is written as SQL NULL instead of
                // being unboxed.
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
                // Uses the same OR REPLACE and nullif rules as the header insert. The first eleven
                // columns belong to the banner, and the last five repeat the header fields.
                return "INSERT OR REPLACE INTO `promo_banner` (`parent_id`,`orderNumber`,`bannerId`,`imageUrl`,`lottie`,`bannerLink`,`openType`,`screenId`,`place`,`unlimited`,`closeButton`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromoBannerPersistenceEntity value) {
                // parentId links this row to a promo_banners entity_id; updatePromoBanners sets it
                // before calling the batch insert.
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
                final int _tmp;
                // SQLite has no boolean type, so flags are stored as 1 or 0; the relationship
                // helper reads any nonzero value back as true.
                _tmp = value.unlimited ? 1 : 0;
                stmt.bindLong(10, _tmp);
                final int _tmp_1;
                _tmp_1 = value.closeButton ? 1 : 0;
                stmt.bindLong(11, _tmp_1);
                // The raw id is bound at index 12; the nullif in the SQL is what turns 0 into
                // NULL.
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
                // Deletes header rows for the msisdn only; this statement touches no promo_banner
                // rows.
                final String _query = "DELETE FROM promo_banners WHERE msisdn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps the rows, their banners and cachedAt, and clears only maxAge and
                // revalidate.
                final String _query = "UPDATE promo_banners SET maxAge=0, revalidate=0 WHERE msisdn = ?";
                return _query;
            }
        };
    }

    @Override
    public long savePromoBanners(final PromoBannersPersistenceEntity items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted or replacing row, which updatePromoBanners
            // copies into each child's parentId.
            long _result = __insertionAdapterOfPromoBannersPersistenceEntity.insertAndReturnId(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void savePromoBannersList(final List<PromoBannerPersistenceEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in under one transaction, so a failure on any row rolls back the
            // entire batch.
            __insertionAdapterOfPromoBannerPersistenceEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updatePromoBanners(final PromoBannersPersistenceEntity dbEntity) {
        // This is the outer transaction. The delete and the two inserts inside super open nested
        // transactions that join it, so an exception in any step rolls back all three and leaves
        // no half-replaced set. setTransactionSuccessful is reached only if super returns
        // normally.
        __db.beginTransaction();
        try {
            super.updatePromoBanners(dbEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletePromoBanners(final long msisdn) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and handed back in the finally block, after the
        // transaction ends, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePromoBanners.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, msisdn);
        __db.beginTransaction();
        try {
            // The affected-row count is discarded, so deleting for an msisdn with no rows is not
            // an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePromoBanners.release(_stmt);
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
            // Matching no rows is not an error; the count returned is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfResetCacheTime.release(_stmt);
        }
    }

    @Override
    public PromoBannersFull loadPromoBannersFull(final long msisdn) {
        // Selects every header column. The cursor can hold several rows for one msisdn, but only
        // the first becomes the result.
        final String _sql = "SELECT * FROM promo_banners WHERE msisdn = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, msisdn);
        __db.assertNotSuspendingTransaction();
        // The header and child reads share one transaction, so the children match the headers seen
        // in the cursor.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
                final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
                final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
                final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
                final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
                // First pass: one empty list for each distinct non-null entity_id, keyed so that
                // the relationship helper can drop children straight into the matching list.
                final LongSparseArray<ArrayList<PromoBannerPersistenceEntity>> _collectionpromoBanner = new LongSparseArray<ArrayList<PromoBannerPersistenceEntity>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                        if (_collectionpromoBanner.get(_tmpKey) == null) {
                            _collectionpromoBanner.put(_tmpKey, new ArrayList<PromoBannerPersistenceEntity>());
                        }
                    }
                }
                // Rewinds to before the first row; the moveToFirst below then reads row 0 again
                // for the actual mapping.
                _cursor.moveToPosition(-1);
                // Fills the lists inside _collectionpromoBanner in place and returns nothing.
                __fetchRelationshippromoBannerAsruFeaturePromobannerStorageRepositoryDbEntitiesPromoBannerPersistenceEntity(_collectionpromoBanner);
                final PromoBannersFull _result;
                if(_cursor.moveToFirst()) {
                    final PromoBannersPersistenceEntity _tmpBanners;
                    // A header object is created unless all five columns are NULL. If entity_id is
                    // present, the header is built even when the other columns are NULL, and those
                    // columns are read with getLong as they are.
                    final boolean _tmpBanners_1_1 = _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt);
                    if (_tmpBanners_1_1) {
                        _tmpBanners = null;
                    } else {
                        _tmpBanners= new PromoBannersPersistenceEntity();
                        _tmpBanners.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                            _tmpBanners.msisdn = null;
                        } else {
                            _tmpBanners.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                        }
                        _tmpBanners.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                        _tmpBanners.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                        _tmpBanners.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                    }
                    ArrayList<PromoBannerPersistenceEntity> _tmpBannersList = null;
                    // A row with a NULL entity_id has no key to look up, so it falls through to
                    // the empty list below.
                    if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                        _tmpBannersList = _collectionpromoBanner.get(_tmpKey_1);
                    }
                    // Guarantees that bannersList is never null when a result exists, so
                    // convertFull always receives a list.
                    if (_tmpBannersList == null) {
                        _tmpBannersList = new ArrayList<PromoBannerPersistenceEntity>();
                    }
                    _result = new PromoBannersFull();
                    _result.banners = _tmpBanners;
                    _result.bannersList = _tmpBannersList;
                } else {
                    // With no header row for the msisdn the result is null, and convertFull passes
                    // that null on.
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query object released whether mapping succeeds or
                // throws; the transaction then ends in the outer finally.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<PromoBannersFull> loadPromoBannersFullObs(final long msisdn) {
        final String _sql = "SELECT * FROM promo_banners WHERE msisdn = ?";
        // The statement is acquired and bound once here and reused by every re-run of call below,
        // so it is not released after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, msisdn);
        // RxRoom invokes call again whenever promo_banner or promo_banners is invalidated, so a
        // change to either table emits the header and all its children again.
        return RxRoom.createFlowable(__db, true, new String[] {"promo_banner",
            "promo_banners"}, new Callable<PromoBannersFull>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public PromoBannersFull call() throws Exception {
                // Uses the same two-pass mapping as loadPromoBannersFull, in a fresh transaction
                // on each run.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
                        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
                        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
                        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
                        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
                        final LongSparseArray<ArrayList<PromoBannerPersistenceEntity>> _collectionpromoBanner = new LongSparseArray<ArrayList<PromoBannerPersistenceEntity>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                                if (_collectionpromoBanner.get(_tmpKey) == null) {
                                    _collectionpromoBanner.put(_tmpKey, new ArrayList<PromoBannerPersistenceEntity>());
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshippromoBannerAsruFeaturePromobannerStorageRepositoryDbEntitiesPromoBannerPersistenceEntity(_collectionpromoBanner);
                        final PromoBannersFull _result;
                        if (_cursor.moveToFirst()) {
                            final PromoBannersPersistenceEntity _tmpBanners;
                            final boolean _tmpBanners_1_1 = _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt);
                            if (_tmpBanners_1_1) {
                                _tmpBanners = null;
                            } else {
                                _tmpBanners= new PromoBannersPersistenceEntity();
                                _tmpBanners.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                                    _tmpBanners.msisdn = null;
                                } else {
                                    _tmpBanners.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                                }
                                _tmpBanners.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                                _tmpBanners.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                                _tmpBanners.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                            }
                            ArrayList<PromoBannerPersistenceEntity> _tmpBannersList = null;
                            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                                _tmpBannersList = _collectionpromoBanner.get(_tmpKey_1);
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
                        // Only the cursor is closed here; the statement stays bound for the next
                        // run.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    private void __fetchRelationshippromoBannerAsruFeaturePromobannerStorageRepositoryDbEntitiesPromoBannerPersistenceEntity(
            final LongSparseArray<ArrayList<PromoBannerPersistenceEntity>> _map) {
        // An empty map means no header row had an entity_id, so the query is skipped entirely.
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets into chunks to stay within SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each chunk map holds the same list objects as _map, so children found by the
            // recursive call land in the caller's lists. For example, with a limit L and 2L + 3
            // keys, the loop flushes chunks at L and 2L keys, and the call after the loop handles
            // the last 3.
            LongSparseArray<ArrayList<PromoBannerPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PromoBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshippromoBannerAsruFeaturePromobannerStorageRepositoryDbEntitiesPromoBannerPersistenceEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PromoBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshippromoBannerAsruFeaturePromobannerStorageRepositoryDbEntitiesPromoBannerPersistenceEntity(_tmpInnerMap);
            }
            // The oversized map is never queried itself; all of its keys went out through the
            // chunks.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`bannerId`,`imageUrl`,`lottie`,`bannerLink`,`openType`,`screenId`,`place`,`unlimited`,`closeButton`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `promo_banner` WHERE `parent_id` IN (");
        final int _inputSize = _map.size();
        // Adds one placeholder per key; for example, 3 keys give IN (?,?,?), and the loop below
        // binds the keys in map order to indices 1 to 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result has no parent_id column there is nothing to group by, so no children
            // are added.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions match the explicit SELECT list above, so the two must change
            // together.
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
                // Rows whose parent_id is NULL, or not among the requested keys, are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<PromoBannerPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final PromoBannerPersistenceEntity _item_1;
                        _item_1 = new PromoBannerPersistenceEntity();
                        _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
                        // orderNumber is read as an int; convertFull sorts by it afterwards.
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
                        // Any nonzero stored value reads back as true, matching the 1 or 0 written
                        // by the insert adapter.
                        _item_1.unlimited = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfCloseButton);
                        _item_1.closeButton = _tmp_1 != 0;
                        _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                            _item_1.msisdn = null;
                        } else {
                            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                        }
                        _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                        _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                        _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                        // Appends to the caller's list in cursor order; no sorting happens here.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No custom type converters are needed for these entities, so the list is empty.
        return Collections.emptyList();
    }
}
