/*
 * Stores and reads a cached record keyed by msisdn together with its buttons and each button's
 * badges, across three tables on one RoomDatabase. Writes go through one insertion adapter per
 * table or through two reusable UPDATE and DELETE statements, each call inside its own
 * transaction. Reads join the tables by hand: the details row's entity_id is matched to button
 * parent_id, and each button's entity_id is matched to badge parent_id.
 * loadTariffWidgetDetailsFull starts that chain, and the two private fetch helpers fill in the
 * buttons and then the badges, so children are loaded before any row is built. Parent rows must be
 * saved first, and their returned ids placed in the children's parentId, for the read path to find
 * them.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails;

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

import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.relations.TariffWidgetDetailsButtonFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.relations.TariffWidgetDetailsFull;

/**
 * Each public method opens and closes its own transaction on __db, so any one call commits or
 * rolls back as a unit. Room nests a transaction started inside a caller's transaction, so callers
 * can still group several saves.
 */
public final class TariffWidgetDetailsDao_Impl extends TariffWidgetDetailsDao {
  /**
   * Database shared by every adapter and statement below; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows of tariff_widget_details; saveTariffWidgetDetails uses it and returns the inserted
   * row id.
   */
  private final EntityInsertionAdapter<TariffWidgetDetailsPersistenceEntity> __insertionAdapterOfTariffWidgetDetailsPersistenceEntity;

  /**
   * Writes rows of tariff_widget_details_button, one per call, with parent_id pointing at a
   * details entity_id.
   */
  private final EntityInsertionAdapter<TariffWidgetDetailsButtonPersistenceEntity> __insertionAdapterOfTariffWidgetDetailsButtonPersistenceEntity;

  /**
   * Writes rows of tariff_widget_details_button_badge in bulk, with parent_id pointing at a button
   * entity_id.
   */
  private final EntityInsertionAdapter<TariffWidgetDetailsButtonBadgePersistenceEntity> __insertionAdapterOfTariffWidgetDetailsButtonBadgePersistenceEntity;

  /**
   * Reused compiled UPDATE that zeroes maxAge and revalidate for one msisdn; it must be acquired
   * and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Reused compiled DELETE of the details rows for one msisdn; it touches no button or badge table
   * directly.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTariffWidgetDetails;

  /**
   * Builds the three adapters and two statements once; none runs SQL until a public method is
   * called.
   */
  public TariffWidgetDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique key is deleted and written again
    // instead of failing.
    this.__insertionAdapterOfTariffWidgetDetailsPersistenceEntity = new EntityInsertionAdapter<TariffWidgetDetailsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL. An entity whose id was never set is
        // therefore written with entity_id NULL rather than 0, and any key the table assigns comes
        // back from insertAndReturnId.
        return "INSERT OR REPLACE INTO `tariff_widget_details` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          TariffWidgetDetailsPersistenceEntity value) {
        // Bind positions follow the column order in the INSERT text above; reordering either one
        // without the other shifts values into the wrong columns.
        stmt.bindLong(1, value.entityId);
        // msisdn is a boxed Long, so null is written as SQL NULL; the three cache fields below are
        // primitives and are always bound as numbers.
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        // maxAge, revalidate and cachedAt have no null check, so a row written here always holds
        // numbers in these columns.
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
      }
    };
    // Same pattern as the details adapter, with four extra leading columns. parent_id links the
    // button to a details row's entity_id.
    this.__insertionAdapterOfTariffWidgetDetailsButtonPersistenceEntity = new EntityInsertionAdapter<TariffWidgetDetailsButtonPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Here nullif applies to the fifth placeholder, which is entity_id, not to the first, so a
        // zero parentId is stored as 0.
        return "INSERT OR REPLACE INTO `tariff_widget_details_button` (`parent_id`,`title`,`iconUrl`,`inAppUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          TariffWidgetDetailsButtonPersistenceEntity value) {
        // A null parentId leaves the button with no parent. The IN lookup in the button fetch
        // never matches NULL, so such a button is never loaded back.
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
        if (value.iconUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iconUrl);
        }
        if (value.inAppUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.inAppUrl);
        }
        // Position 5 holds entityId because the button columns come first in this INSERT.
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
    // Badge rows hang off buttons. A badge's parent_id must equal a stored button's entity_id to
    // be returned by the badge fetch.
    this.__insertionAdapterOfTariffWidgetDetailsButtonBadgePersistenceEntity = new EntityInsertionAdapter<TariffWidgetDetailsButtonBadgePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders; nullif sits on the sixth, which is entity_id.
        return "INSERT OR REPLACE INTO `tariff_widget_details_button_badge` (`parent_id`,`badgeType`,`color`,`title`,`iconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          TariffWidgetDetailsButtonBadgePersistenceEntity value) {
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.badgeType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.badgeType);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iconUrl);
        }
        // As in the other adapters, entityId 0 becomes NULL through the nullif on this
        // placeholder.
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
    // Only the main details table is updated; button and badge rows keep their own cache fields.
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting both fields to 0 changes every row with this msisdn, not just one.
        final String _query = "UPDATE tariff_widget_details SET maxAge = 0, revalidate = 0 WHERE msisdn = ?";
        return _query;
      }
    };
    // Only rows of tariff_widget_details are named here; what happens to their buttons and badges
    // depends on the schema, not on this statement.
    this.__preparedStmtOfDeleteTariffWidgetDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tariff_widget_details WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that SQLite reports for the insert. A caller can put that id into the
   * buttons' parentId, which is how loadTariffWidgetDetailsFull later finds them.
   */
  @Override
  public long saveTariffWidgetDetails(final TariffWidgetDetailsPersistenceEntity entity) {
    // Fails fast if called inside a coroutine-suspending transaction, where this blocking
    // transaction could run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls the write back.
      final long _result = __insertionAdapterOfTariffWidgetDetailsPersistenceEntity.insertAndReturnId(entity);
      // Must come after the insert and before endTransaction, or the insert is discarded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same flow as saveTariffWidgetDetails. The returned id is what badges need as their parentId.
   */
  @Override
  public long saveTariffWidgetDetailsButton(final TariffWidgetDetailsButtonPersistenceEntity button) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffWidgetDetailsButtonPersistenceEntity.insertAndReturnId(button);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction: all badges are stored, or none are if any insert
   * fails. An empty list commits nothing.
   */
  @Override
  public void saveTariffWidgetDetailsButtonBadges(
      final List<TariffWidgetDetailsButtonBadgePersistenceEntity> badges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each badge is bound and run in turn on the adapter's one compiled statement.
      __insertionAdapterOfTariffWidgetDetailsButtonBadgePersistenceEntity.insert(badges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Leaves cachedAt untouched, so only maxAge and revalidate drop to 0 for the msisdn. If no row
   * matches, nothing changes and no error is raised.
   */
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, so it must be released again in the finally
    // block below, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // The statement is bound before the transaction opens; binding touches no data.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is returned to the shared holder for the
      // next caller whether the update succeeded or threw.
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, run, release order as resetCacheTime, using the DELETE statement.
   */
  @Override
  public void deleteTariffWidgetDetails(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTariffWidgetDetails.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTariffWidgetDetails.release(_stmt);
    }
  }

  /**
   * Runs whatever the base DAO's loadTariffWidgetDetails does inside one transaction, so all the
   * queries it makes read a consistent state.
   */
  @Override
  public ITariffWidgetDetailsPersistenceEntity loadTariffWidgetDetails(final long msisdn) {
    ITariffWidgetDetailsPersistenceEntity _result;
    __db.beginTransaction();
    try {
      // An exception from the superclass skips setTransactionSuccessful, so the transaction ends
      // without committing.
      _result = super.loadTariffWidgetDetails(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when no details row has this msisdn. Otherwise it returns the first matching row
   * with its buttons, and each button with its badges. Example: details entity_id 5 with buttons
   * 11 and 12 (parent_id 5) and badge rows with parent_id 11 gives one result whose two buttons
   * carry those badges, and button 12 gets an empty list.
   */
  @Override
  public TariffWidgetDetailsFull loadTariffWidgetDetailsFull(final long msisdn) {
    final String _sql = "SELECT * FROM tariff_widget_details WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // The query and both child fetches run inside this one transaction, so the parent and child
    // tables are read as one consistent snapshot.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor into memory in cases where the platform cursor window
      // could be too small.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Maps each details entity_id to the list that will hold its buttons; the fetch helper
        // fills these lists in place.
        final LongSparseArray<ArrayList<TariffWidgetDetailsButtonFull>> _collectionButtons = new LongSparseArray<ArrayList<TariffWidgetDetailsButtonFull>>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL entity_id get no entry, so they can never receive buttons.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _key = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<TariffWidgetDetailsButtonFull> _tmpRelation = _collectionButtons.get(_key);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<TariffWidgetDetailsButtonFull>();
              _collectionButtons.put(_key, _tmpRelation);
            }
          }
        }
        // Rewinds the cursor after the key pass; the moveToFirst below needs the cursor back at
        // the start.
        _cursor.moveToPosition(-1);
        // Must run before the row is built so that the lists taken from _collectionButtons are
        // already filled.
        __fetchRelationshiptariffWidgetDetailsButtonAsruRalrovikMlkStorageRepositoryDbEntitiesTariffWidgetDetailsRelationsTariffWidgetDetailsButtonFull(_collectionButtons);
        final TariffWidgetDetailsFull _result;
        // Only the first matching row becomes the result, though buttons were fetched for every
        // row's entity_id.
        if (_cursor.moveToFirst()) {
          final TariffWidgetDetailsPersistenceEntity _tmpPersistentEntity;
          // A row whose every column is NULL gives a null persistentEntity, while the result
          // object itself is still returned.
          if (_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpPersistentEntity = null;
          } else {
            _tmpPersistentEntity = new TariffWidgetDetailsPersistenceEntity();
            // entity_id is read as a primitive long; no null check is made here.
            _tmpPersistentEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpPersistentEntity.msisdn = null;
            } else {
              _tmpPersistentEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpPersistentEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpPersistentEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpPersistentEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          // Looked up by entity_id, the same key used in the first pass, so it finds the list the
          // fetch helper filled.
          ArrayList<TariffWidgetDetailsButtonFull> _tmpButtonsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpButtonsCollection = _collectionButtons.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          // A NULL entity_id, or no entry, still yields an empty list, so buttons is never null in
          // a returned result.
          if (_tmpButtonsCollection == null) {
            _tmpButtonsCollection = new ArrayList<TariffWidgetDetailsButtonFull>();
          }
          _result = new TariffWidgetDetailsFull();
          _result.persistentEntity = _tmpPersistentEntity;
          _result.buttons = _tmpButtonsCollection;
        } else {
          // No row matched the msisdn, so the method returns null.
          _result = null;
        }
        // Committing only ends the read transaction; nothing has been written.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the pooled query before endTransaction runs in the outer
        // finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base DAO's update logic in one transaction, so any several statements it issues
   * commit together or not at all.
   */
  @Override
  public void updateTariffWidgetDetails(final TariffWidgetDetailsPersistenceEntity baseEntity) {
    __db.beginTransaction();
    try {
      super.updateTariffWidgetDetails(baseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in _map with the badge rows whose parent_id equals that list's key. Keys with
   * no badges keep their empty lists, and rows whose parent_id is not a key are skipped.
   */
  private void __fetchRelationshiptariffWidgetDetailsButtonBadgeAsruRalrovikMlkStorageRepositoryDbEntitiesTariffWidgetDetailsTariffWidgetDetailsButtonBadgePersistenceEntity(
      final LongSparseArray<ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity>> _map) {
    // With no keys there is nothing to ask for, and an IN () clause would be invalid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks no larger than the bind limit and recurses on each chunk. For
      // a limit of 999 and 2100 keys this gives chunks of 999, 999 and 102. The chunk maps share
      // the original lists, so results land in _map.
      LongSparseArray<ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once, and a fresh map starts the next one.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariffWidgetDetailsButtonBadgeAsruRalrovikMlkStorageRepositoryDbEntitiesTariffWidgetDetailsTariffWidgetDetailsButtonBadgePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk; with an exact multiple of the limit, _tmpIndex is 0
      // here and nothing extra runs.
      if(_tmpIndex > 0) {
        __fetchRelationshiptariffWidgetDetailsButtonBadgeAsruRalrovikMlkStorageRepositoryDbEntitiesTariffWidgetDetailsTariffWidgetDetailsButtonBadgePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN list with one ? per key, so the statement has exactly _map.size() parameters.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`badgeType`,`color`,`title`,`iconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_widget_details_button_badge` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count has no fixed arguments besides the keys, so it equals _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: this cursor is read only once, front to back, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the result lacks a parent_id column, no row can be matched to a key, so the lists stay
      // as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT above lists the columns in exactly this
      // order.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfBadgeType = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      // A parent with several badges gets them appended in cursor order; the query has no ORDER
      // BY, so that order is up to SQLite.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // _map.get returns null for a parent_id that was not asked for, and such rows are
          // skipped.
          ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffWidgetDetailsButtonBadgePersistenceEntity _item_1;
            _item_1 = new TariffWidgetDetailsButtonBadgePersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfBadgeType)) {
              _item_1.badgeType = null;
            } else {
              _item_1.badgeType = _cursor.getString(_cursorIndexOfBadgeType);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            // entity_id is read as a primitive, so NULL comes back as whatever getLong returns for
            // NULL.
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

  /**
   * Fills each details entity_id's list in _map with TariffWidgetDetailsButtonFull objects. It
   * first loads all their badges through the badge fetch, so each button is built with its badges
   * already attached.
   */
  private void __fetchRelationshiptariffWidgetDetailsButtonAsruRalrovikMlkStorageRepositoryDbEntitiesTariffWidgetDetailsRelationsTariffWidgetDetailsButtonFull(
      final LongSparseArray<ArrayList<TariffWidgetDetailsButtonFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TariffWidgetDetailsButtonFull>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffWidgetDetailsButtonFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariffWidgetDetailsButtonAsruRalrovikMlkStorageRepositoryDbEntitiesTariffWidgetDetailsRelationsTariffWidgetDetailsButtonFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffWidgetDetailsButtonFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptariffWidgetDetailsButtonAsruRalrovikMlkStorageRepositoryDbEntitiesTariffWidgetDetailsRelationsTariffWidgetDetailsButtonFull(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`title`,`iconUrl`,`inAppUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_widget_details_button` WHERE `parent_id` IN (");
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
    // true: this cursor is walked twice (a key pass, then a build pass), and DBUtil may hand back
    // an in-memory copy when needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfIconUrl = 2;
      final int _cursorIndexOfInAppUrl = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      // Maps each button's entity_id to the list for its badges; the badge fetch fills them.
      final LongSparseArray<ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _key = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity> _tmpRelation = _collectionBadges.get(_key);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity>();
            _collectionBadges.put(_key, _tmpRelation);
          }
        }
      }
      // Rewinds after the key pass so the build loop below sees every button row again.
      _cursor.moveToPosition(-1);
      // Runs as one batched query for all buttons in this chunk rather than one query per button.
      __fetchRelationshiptariffWidgetDetailsButtonBadgeAsruRalrovikMlkStorageRepositoryDbEntitiesTariffWidgetDetailsTariffWidgetDetailsButtonBadgePersistenceEntity(_collectionBadges);
      // Second pass: each button row becomes a TariffWidgetDetailsButtonFull and is added to its
      // parent's list found through parent_id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          ArrayList<TariffWidgetDetailsButtonFull> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final TariffWidgetDetailsButtonPersistenceEntity _tmpPersistentEntity;
            // All nine columns NULL gives a null persistentEntity, but the button wrapper is still
            // added with an empty badge list.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInAppUrl) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistentEntity = null;
            } else {
              _tmpPersistentEntity = new TariffWidgetDetailsButtonPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpPersistentEntity.parentId = null;
              } else {
                _tmpPersistentEntity.parentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpPersistentEntity.title = null;
              } else {
                _tmpPersistentEntity.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpPersistentEntity.iconUrl = null;
              } else {
                _tmpPersistentEntity.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              if (_cursor.isNull(_cursorIndexOfInAppUrl)) {
                _tmpPersistentEntity.inAppUrl = null;
              } else {
                _tmpPersistentEntity.inAppUrl = _cursor.getString(_cursorIndexOfInAppUrl);
              }
              _tmpPersistentEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpPersistentEntity.msisdn = null;
              } else {
                _tmpPersistentEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpPersistentEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpPersistentEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpPersistentEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // Badges are found through the button's own entity_id, not its parent_id; a button
            // with a NULL entity_id gets no badges.
            ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity> _tmpBadgesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpBadgesCollection = _collectionBadges.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            // Guarantees badges is never null; a button with no badge rows gets an empty list.
            if (_tmpBadgesCollection == null) {
              _tmpBadgesCollection = new ArrayList<TariffWidgetDetailsButtonBadgePersistenceEntity>();
            }
            final TariffWidgetDetailsButtonFull _item_1_1;
            _item_1_1 = new TariffWidgetDetailsButtonFull();
            _item_1_1.persistentEntity = _tmpPersistentEntity;
            _item_1_1.badges = _tmpBadgesCollection;
            // Buttons are appended in cursor order to the list owned by the caller's map, which is
            // how they reach loadTariffWidgetDetailsFull.
            _tmpRelation_1.add(_item_1_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because every column here binds directly as a long or a string, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
