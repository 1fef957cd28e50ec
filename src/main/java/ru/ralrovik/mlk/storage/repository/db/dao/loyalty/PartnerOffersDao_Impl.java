/*
 * Stores and reads a cached set of partner offers kept per msisdn: one
 * PartnerOffersPersistenceEntity parent row plus PartnerOfferPersistenceEntity child rows linked
 * to it through parent_id. Writes use two insert-or-replace adapters and two shared SQL
 * statements, and each write method runs inside its own database transaction. Reads by msisdn
 * first load the parent rows and collect their entity_id values as keys. They then fetch every
 * matching child in one batched IN query, split into chunks when there are more keys than bind
 * parameters allowed, and build a PartnerOffersFull from the first parent and its children. For
 * the join to find a child, its parentId must equal the parent's entity_id, such as the id
 * returned by savePartnerOffers.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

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

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOffersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.relations.PartnerOffersFull;

/**
 * Implements the abstract PartnerOffersDao on top of a RoomDatabase, and delegates to the
 * superclass for loadPartnerOffers and updatePartnerOffers.
 */
public final class PartnerOffersDao_Impl extends PartnerOffersDao {
  /**
   * Database shared by every adapter, statement and query below; all transactions are opened on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts parent rows, replacing any row that clashes on a unique or primary key.
   */
  private final EntityInsertionAdapter<PartnerOffersPersistenceEntity> __insertionAdapterOfPartnerOffersPersistenceEntity;

  /**
   * Inserts child offer rows with the same replace-on-conflict rule as the parent adapter.
   */
  private final EntityInsertionAdapter<PartnerOfferPersistenceEntity> __insertionAdapterOfPartnerOfferPersistenceEntity;

  /**
   * Reusable DELETE statement: acquire it, bind the msisdn, run it, then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePartnerOffers;

  /**
   * Reusable UPDATE that zeroes the cache timing fields for one msisdn.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Builds the adapters and statements once, so their SQL is fixed for the lifetime of this DAO.
   */
  public PartnerOffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerOffersPersistenceEntity = new EntityInsertionAdapter<PartnerOffersPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL, so a new entity with the default id of 0
        // does not write 0 as its key.
        return "INSERT OR REPLACE INTO `PartnerOffersPersistenceEntity` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerOffersPersistenceEntity value) {
        // Bind positions follow the column list in the SQL above. For example, position 2 is
        // msisdn, which is nullable and bound as NULL when absent.
        stmt.bindLong(1, value.entityId);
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
    // Child adapter with 19 columns: the offer's own fields first, then the same five entity
    // fields the parent row has.
    this.__insertionAdapterOfPartnerOfferPersistenceEntity = new EntityInsertionAdapter<PartnerOfferPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity_id placeholder is again wrapped in nullif(?, 0), so a child with id 0 is
        // inserted with a NULL key.
        return "INSERT OR REPLACE INTO `PartnerOfferPersistenceEntity` (`parent_id`,`orderNumber`,`channel`,`partnerLogo`,`partnerName`,`type`,`title`,`startDate`,`endDate`,`offerId`,`promo`,`priority`,`bannerSmall`,`feedback1Url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerOfferPersistenceEntity value) {
        // parentId is bound as a plain long, with no nullif. A value of 0 is stored as 0 and only
        // matches a parent whose entity_id is 0.
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.channel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.channel);
        }
        if (value.partnerLogo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.partnerLogo);
        }
        if (value.partnerName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.partnerName);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title);
        }
        if (value.startDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.startDate);
        }
        if (value.endDate == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.endDate);
        }
        if (value.offerId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.offerId);
        }
        final int _tmp;
        // The boolean promo is stored as the integer 1 or 0; the relationship reader turns any
        // non-zero value back into true.
        _tmp = value.promo ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.priority == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.priority);
        }
        if (value.bannerSmall == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.bannerSmall);
        }
        if (value.feedback1Url == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.feedback1Url);
        }
        // Positions 15 to 19 carry the shared entity fields in the same order as the parent
        // insert.
        stmt.bindLong(15, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.msisdn);
        }
        stmt.bindLong(17, value.maxAge);
        stmt.bindLong(18, value.revalidate);
        stmt.bindLong(19, value.cachedAt);
      }
    };
    // Removes only parent rows; child rows are not touched by this statement.
    this.__preparedStmtOfDeletePartnerOffers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PartnerOffersPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    // Setting maxAge and revalidate to 0 leaves cachedAt unchanged. The rows stay in place; only
    // these two fields change.
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PartnerOffersPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public long savePartnerOffers(PartnerOffersPersistenceEntity offers) {
    // Throws if it is called from inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert produced; an id of 0 was replaced by NULL, so the
      // returned value is the id the database assigned.
      long _result = __insertionAdapterOfPartnerOffersPersistenceEntity.insertAndReturnId(offers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in a single transaction, so either every row is written or, if an
   * insert throws, none is committed.
   */
  @Override
  public void savePartnerOffersList(List<PartnerOfferPersistenceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs through the same prepared insert; an empty list commits an empty
      // transaction.
      __insertionAdapterOfPartnerOfferPersistenceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass logic inside a transaction, so all reads it makes see one consistent
   * state.
   */
  @Override
  public IPartnerOffersPersistenceEntity loadPartnerOffers(long msisdn) {
    __db.beginTransaction();
    try {
      // If the superclass call throws, setTransactionSuccessful is skipped and endTransaction in
      // finally rolls back.
      IPartnerOffersPersistenceEntity _result = super.loadPartnerOffers(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass update in one transaction, so any several writes it makes commit or roll
   * back together.
   */
  @Override
  public void updatePartnerOffers(PartnerOffersPersistenceEntity persistenceObj) {
    __db.beginTransaction();
    try {
      super.updatePartnerOffers(persistenceObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every parent row whose msisdn equals the argument; zero matches is not an error.
   */
  @Override
  public void deletePartnerOffers(long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released in finally so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartnerOffers.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // The argument is bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is returned even when execution
      // throws.
      __preparedStmtOfDeletePartnerOffers.release(_stmt);
    }
  }

  /**
   * Forces the cached data for this msisdn to be treated as stale on the next timing check, while
   * keeping the rows.
   */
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
   * Returns null when no parent row matches. Otherwise it returns the first parent with its
   * children, which is an empty list, never null, when it has none.
   */
  @Override
  public PartnerOffersFull loadPartnerOffersFull(long msisdn) {
    // Selects all parent columns; the reads below look the columns up by name.
    final String _sql = "SELECT * FROM PartnerOffersPersistenceEntity WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final PartnerOffersFull _result;
    __db.beginTransaction();
    try {
    // Parent rows and child rows are read in the same transaction, so a write cannot slip in
    // between the two queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Maps each parent entity_id to the list its children will be added to.
      final LongSparseArray<ArrayList<PartnerOfferPersistenceEntity>> _collectionOffersList = new LongSparseArray<ArrayList<PartnerOfferPersistenceEntity>>();
      // First pass: adds one empty list per distinct non-null entity_id. For example, parents with
      // ids 3 and 3 give one key, 3.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<PartnerOfferPersistenceEntity> _tmpOffersListCollection = _collectionOffersList.get(_tmpKey);
          if (_tmpOffersListCollection == null) {
            _tmpOffersListCollection = new ArrayList<PartnerOfferPersistenceEntity>();
            _collectionOffersList.put(_tmpKey, _tmpOffersListCollection);
          }
        }
      }
      // Rewinds the cursor so that moveToFirst below can read the parent row again after the key
      // pass.
      _cursor.moveToPosition(-1);
      // Fills the lists in _collectionOffersList in place with the child rows whose parent_id
      // matches a key.
      __fetchRelationshiprunRuRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerOffersPartnerOfferPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerOffersPartnerOfferPersistenceEntity(_collectionOffersList);
      // Only the first parent row is turned into a result; any later rows matching the same msisdn
      // only add keys to the lookup.
      if (_cursor.moveToFirst()) {
        final PartnerOffersPersistenceEntity _tmpOffers;
        // The parent object is null only when all five of its columns are NULL; otherwise a null
        // msisdn is kept as null and the long fields are read directly.
        if ((_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
          _tmpOffers = null;
        } else {
          _tmpOffers = new ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOffersPersistenceEntity();
          _tmpOffers.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _tmpOffers.msisdn = null;
          } else {
            _tmpOffers.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _tmpOffers.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _tmpOffers.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _tmpOffers.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        }
        final ArrayList<PartnerOfferPersistenceEntity> _tmpOffersList;
        // For example, a first parent row with entity_id 7 and three children whose parent_id is 7
        // gives offersList with those three offers.
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpOffersList = _collectionOffersList.get(_tmpKey_1);
        } else  {
          _tmpOffersList = null;
        }
        final ArrayList<PartnerOfferPersistenceEntity> _tmpOffersList_1;
        // A parent with no children, or with a NULL entity_id, gets a new empty list instead of
        // null.
        if (_tmpOffersList == null) {
          _tmpOffersList_1 = new ArrayList<PartnerOfferPersistenceEntity>();
        } else {
          _tmpOffersList_1 = _tmpOffersList;
        }
        _result = new PartnerOffersFull();
        _result.offers = _tmpOffers;
        _result.offersList = _tmpOffersList_1;
      } else {
        // No matching parent row: the method returns null rather than an empty PartnerOffersFull.
        _result = null;
      }
    } finally {
      _cursor.close();
      // The pooled query object is released together with the cursor, since it is used for only
      // this one call.
      _statement.release();
    }
    // Commits only after the cursor is closed; any exception skips this line and the transaction
    // rolls back.
    __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Same read as loadPartnerOffersFull, but delivered as a Flowable.
   */
  @Override
  public Flowable<PartnerOffersFull> loadPartnerOffersFullObs(long msisdn) {
    final String _sql = "SELECT * FROM PartnerOffersPersistenceEntity WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // Both table names are watched, so a change to either parents or children runs call() again
    // and emits a new PartnerOffersFull.
    return RxRoom.createFlowable(__db, true, new String[]{"PartnerOfferPersistenceEntity","PartnerOffersPersistenceEntity"}, new Callable<PartnerOffersFull>() {
      @Override
      public PartnerOffersFull call() throws Exception {
        // Each emission opens its own transaction, so the parent query and the child query see the
        // same data.
        __db.beginTransaction();
        try {
          final PartnerOffersFull _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<ArrayList<PartnerOfferPersistenceEntity>> _collectionOffersList = new LongSparseArray<ArrayList<PartnerOfferPersistenceEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<PartnerOfferPersistenceEntity> _tmpOffersListCollection = _collectionOffersList.get(_tmpKey);
                if (_tmpOffersListCollection == null) {
                  _tmpOffersListCollection = new ArrayList<PartnerOfferPersistenceEntity>();
                  _collectionOffersList.put(_tmpKey, _tmpOffersListCollection);
                }
              }
            }
            // Rewinds after collecting keys, as in the blocking read, so that moveToFirst can read
            // the first parent.
            _cursor.moveToPosition(-1);
            __fetchRelationshiprunRuRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerOffersPartnerOfferPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerOffersPartnerOfferPersistenceEntity(_collectionOffersList);
            if (_cursor.moveToFirst()) {
              final PartnerOffersPersistenceEntity _tmpOffers;
              if ((_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                _tmpOffers = null;
              } else {
                _tmpOffers = new ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOffersPersistenceEntity();
                _tmpOffers.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpOffers.msisdn = null;
                } else {
                  _tmpOffers.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpOffers.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpOffers.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpOffers.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              }
              final ArrayList<PartnerOfferPersistenceEntity> _tmpOffersList;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpOffersList = _collectionOffersList.get(_tmpKey_1);
              } else  {
                _tmpOffersList = null;
              }
              final ArrayList<PartnerOfferPersistenceEntity> _tmpOffersList_1;
              if (_tmpOffersList == null) {
                _tmpOffersList_1 = new ArrayList<PartnerOfferPersistenceEntity>();
              } else {
                _tmpOffersList_1 = _tmpOffersList;
              }
              _result = new PartnerOffersFull();
              _result.offers = _tmpOffers;
              _result.offersList = _tmpOffersList_1;
            } else {
              // With no matching parent the callable returns null.
              _result = null;
            }
          } finally {
            _cursor.close();
          }
          // The bound _statement is reused by every emission, so it is not released here; only the
          // cursor is closed.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared query object only when this callable is finalized, which is why call()
      // never releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column maps to a long, int, string or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads child rows for every key in _map and appends each one to the list stored under its
   * parent_id. The lists are changed in place, so the caller's map holds the results.
   */
  private void __fetchRelationshiprunRuRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerOffersPartnerOfferPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerOffersPartnerOfferPersistenceEntity(
      LongSparseArray<ArrayList<PartnerOfferPersistenceEntity>> _map) {
    // An empty key set needs no query and leaves every list unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Runs in chunks of at most MAX_BIND_PARAMETER_CNT keys. With a limit of 999, for example,
      // 2100 keys become queries of 999, 999 and 102 keys.
      LongSparseArray<ArrayList<PartnerOfferPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PartnerOfferPersistenceEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so children fetched for a chunk land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A full chunk is sent through this method again; it is within the limit, so it takes
          // the single-query path.
          __fetchRelationshiprunRuRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerOffersPartnerOfferPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerOffersPartnerOfferPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PartnerOfferPersistenceEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, which holds fewer keys than the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshiprunRuRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerOffersPartnerOfferPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyPartnerOffersPartnerOfferPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN query with a placeholder for each key, for example three keys give IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`channel`,`partnerLogo`,`partnerName`,`type`,`title`,`startDate`,`endDate`,`offerId`,`promo`,`priority`,`bannerSmall`,`feedback1Url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `PartnerOfferPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs without starting a transaction of its own; the callers open one around it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the result has no parent_id column, no lists are filled.
      if (_cursorIndexOfParentId == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above, so the two must change
      // together.
      final int _itemKeyIndex = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfChannel = 2;
      final int _cursorIndexOfPartnerLogo = 3;
      final int _cursorIndexOfPartnerName = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfTitle = 6;
      final int _cursorIndexOfStartDate = 7;
      final int _cursorIndexOfEndDate = 8;
      final int _cursorIndexOfOfferId = 9;
      final int _cursorIndexOfPromo = 10;
      final int _cursorIndexOfPriority = 11;
      final int _cursorIndexOfBannerSmall = 12;
      final int _cursorIndexOfFeedback1Url = 13;
      final int _cursorIndexOfEntityId = 14;
      final int _cursorIndexOfMsisdn = 15;
      final int _cursorIndexOfMaxAge = 16;
      final int _cursorIndexOfRevalidate = 17;
      final int _cursorIndexOfCachedAt = 18;
      // Rows come in whatever order the query returns them, because the SQL has no ORDER BY; each
      // list keeps that order.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfParentId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfParentId);
          // Rows with a NULL parent_id, or with a parent_id outside this chunk's keys, are
          // skipped.
          final ArrayList<PartnerOfferPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PartnerOfferPersistenceEntity _item_1;
            // The child is built from the row column by column, with NULL becoming null for every
            // nullable field.
            _item_1 = new ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOfferPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_itemKeyIndex);
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _item_1.channel = null;
            } else {
              _item_1.channel = _cursor.getString(_cursorIndexOfChannel);
            }
            if (_cursor.isNull(_cursorIndexOfPartnerLogo)) {
              _item_1.partnerLogo = null;
            } else {
              _item_1.partnerLogo = _cursor.getString(_cursorIndexOfPartnerLogo);
            }
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _item_1.partnerName = null;
            } else {
              _item_1.partnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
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
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _item_1.offerId = null;
            } else {
              _item_1.offerId = _cursor.getString(_cursorIndexOfOfferId);
            }
            final int _tmp;
            // Any non-zero stored value reads back as promo being true.
            _tmp = _cursor.getInt(_cursorIndexOfPromo);
            _item_1.promo = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _item_1.priority = null;
            } else {
              _item_1.priority = _cursor.getInt(_cursorIndexOfPriority);
            }
            if (_cursor.isNull(_cursorIndexOfBannerSmall)) {
              _item_1.bannerSmall = null;
            } else {
              _item_1.bannerSmall = _cursor.getString(_cursorIndexOfBannerSmall);
            }
            if (_cursor.isNull(_cursorIndexOfFeedback1Url)) {
              _item_1.feedback1Url = null;
            } else {
              _item_1.feedback1Url = _cursor.getString(_cursorIndexOfFeedback1Url);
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
            // Appends to the shared list, so a parent with five matching rows ends up with five
            // children.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
