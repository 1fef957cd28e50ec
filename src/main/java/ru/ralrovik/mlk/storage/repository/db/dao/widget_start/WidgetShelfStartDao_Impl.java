/*
 * Persists and reads back a cached "app start" shelf widget for a subscriber number, split across
 * one start table and four child tables (app URL, items, stub, subscription) that point at the
 * start row through parent_id. Each save method writes one entity type with INSERT OR REPLACE
 * inside its own transaction, and deleteStart and resetCacheTime run reusable single-argument
 * statements keyed by msisdn. loadFull reads the start row for an msisdn and then fills the four
 * relations with one IN query per child table, batching keys in groups of 999. All reads and
 * writes of a call run inside one database transaction, so a failure rolls the whole call back.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.widget_start;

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

import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartSubscriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.relations.WidgetShelfAppStartRelations;

/**
 * Room DAO for the widget shelf start data; it holds one insertion adapter per entity type and two
 * shared statements, all built once in the constructor and reused for every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetShelfStartDao_Impl extends WidgetShelfStartDao {
  // Database every adapter, statement and transaction in this class runs against; passed in once
  // and never replaced.
  private final RoomDatabase __db;

  // Writes WidgetShelfAppStartAppUrlPersistenceEntity rows; a row with the same key as an existing
  // one replaces it instead of failing.
  private final EntityInsertionAdapter<WidgetShelfAppStartAppUrlPersistenceEntity> __insertionAdapterOfWidgetShelfAppStartAppUrlPersistenceEntity;

  // Writes item rows; saveItems hands it a whole list, so all rows of one call share one compiled
  // statement.
  private final EntityInsertionAdapter<WidgetShelfAppStartItemPersistenceEntity> __insertionAdapterOfWidgetShelfAppStartItemPersistenceEntity;

  // Writes the parent start row; saveStart uses it to get back the row id of the inserted row.
  private final EntityInsertionAdapter<WidgetShelfAppStartPersistenceEntity> __insertionAdapterOfWidgetShelfAppStartPersistenceEntity;

  // Writes stub rows; isAppLinkEnable is stored as the integer 1 or 0.
  private final EntityInsertionAdapter<WidgetShelfAppStartStubPersistenceEntity> __insertionAdapterOfWidgetShelfAppStartStubPersistenceEntity;

  // Writes subscription rows into widget_shelf_start_subscription, whose name does not follow the
  // widget_shelf_app_start_ prefix used by the other child tables.
  private final EntityInsertionAdapter<WidgetShelfAppStartSubscriptionPersistenceEntity> __insertionAdapterOfWidgetShelfAppStartSubscriptionPersistenceEntity;

  // Reusable DELETE statement; it must be acquired before use and released afterwards so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStart;

  // Reusable UPDATE statement that clears the cache timing columns of a start row; acquired and
  // released like the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Builds every adapter and statement up front; their SQL is only compiled when first used, so
  // constructing the DAO runs no queries.
  public WidgetShelfStartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetShelfAppStartAppUrlPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppStartAppUrlPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL in entity_id, so a fresh entity whose id
        // was never set does not store 0 as its id; any other value is written as given.
        return "INSERT OR REPLACE INTO `widget_shelf_app_start_app_url` (`parent_id`,`name`,`url`,`icon`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppStartAppUrlPersistenceEntity value) {
        // parentId holds the entity_id of the owning start row; loadFull finds this row again only
        // through that match.
        stmt.bindLong(1, value.parentId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        // entityId is a primitive long, so it is always bound; the SQL, not this code, maps 0 to
        // NULL.
        stmt.bindLong(5, value.entityId);
        // msisdn is a nullable Long, so an unset number is stored as NULL; rows stored that way
        // never match the msisdn = ? filters used elsewhere in this class.
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitive longs and are always bound, with 0 when
        // unset; resetCacheTime later writes 0 into the first two on the start row.
        stmt.bindLong(7, value.maxAge);
        stmt.bindLong(8, value.revalidate);
        stmt.bindLong(9, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetShelfAppStartItemPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppStartItemPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same layout as the app URL insert: parent_id first, entity_id turned into NULL when 0,
        // and the four shared cache columns at the end.
        return "INSERT OR REPLACE INTO `widget_shelf_app_start_item` (`parent_id`,`id`,`title`,`subtitle`,`bannerUrl`,`actionUrl`,`ratingBadge`,`watchProgress`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppStartItemPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subtitle);
        }
        if (value.bannerUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bannerUrl);
        }
        if (value.actionUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.actionUrl);
        }
        if (value.ratingBadge == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ratingBadge);
        }
        // watchProgress is a nullable Integer; when present it is widened and bound as a long, and
        // loadFull reads it back with getInt.
        if (value.watchProgress == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.watchProgress);
        }
        stmt.bindLong(9, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.msisdn);
        }
        stmt.bindLong(11, value.maxAge);
        stmt.bindLong(12, value.revalidate);
        stmt.bindLong(13, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetShelfAppStartPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppStartPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The start row has no parent_id; it is the root, and its entity_id is the value every
        // child row's parent_id must equal.
        return "INSERT OR REPLACE INTO `widget_shelf_app_start` (`enabled`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppStartPersistenceEntity value) {
        final int _tmp;
        // SQLite has no boolean type, so enabled is stored as 1 for true and 0 for false; loadFull
        // treats any non-zero value as true.
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.msisdn);
        }
        stmt.bindLong(4, value.maxAge);
        stmt.bindLong(5, value.revalidate);
        stmt.bindLong(6, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetShelfAppStartStubPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppStartStubPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders; entity_id is the eighth, and that is where nullif applies, matching
        // bind index 8 below.
        return "INSERT OR REPLACE INTO `widget_shelf_app_start_stub` (`parent_id`,`isAppLinkEnable`,`appContentIconUrl`,`appContentTitle`,`appContentText`,`appContentButtonText`,`appContentButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppStartStubPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        final int _tmp;
        // Same boolean-to-integer mapping as enabled on the start row.
        _tmp = value.isAppLinkEnable ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.appContentIconUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appContentIconUrl);
        }
        if (value.appContentTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appContentTitle);
        }
        if (value.appContentText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.appContentText);
        }
        if (value.appContentButtonText == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.appContentButtonText);
        }
        if (value.appContentButtonLink == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.appContentButtonLink);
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
    this.__insertionAdapterOfWidgetShelfAppStartSubscriptionPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppStartSubscriptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders with nullif on the sixth, matching the entityId bound at index 6.
        return "INSERT OR REPLACE INTO `widget_shelf_start_subscription` (`parent_id`,`text`,`type`,`actionType`,`actionUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppStartSubscriptionPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.text);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.actionType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.actionType);
        }
        if (value.actionUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.actionUrl);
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
    this.__preparedStmtOfDeleteStart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement names only the start table; it deletes every start row for the number,
        // however many there are.
        final String _query = "DELETE FROM widget_shelf_app_start WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate are set to 0; cachedAt and all child tables are left
        // unchanged.
        final String _query = "UPDATE widget_shelf_app_start SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Saves one app URL row in its own transaction; a row with a conflicting key is replaced.
  @Override
  public void saveAppUrl(WidgetShelfAppStartAppUrlPersistenceEntity appUrl) {
    // Room rejects a blocking call here while a suspending transaction is running, so this check
    // fails early instead of deadlocking.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end in finally: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppStartAppUrlPersistenceEntity.insert(appUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every item is written or, on failure,
  // none is; an empty list commits an empty transaction.
  @Override
  public void saveItems(List<WidgetShelfAppStartItemPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppStartItemPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the SQLite row id of the inserted start row; the caller can use it as the parentId for
  // child rows.
  @Override
  public long saveStart(WidgetShelfAppStartPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before the commit and returned only once the finally block has closed
      // the transaction.
      long _result = __insertionAdapterOfWidgetShelfAppStartPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one stub row with the same replace-on-conflict rule and transaction pattern as
  // saveAppUrl.
  @Override
  public void saveStub(WidgetShelfAppStartStubPersistenceEntity stub) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppStartStubPersistenceEntity.insert(stub);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one subscription row with the same replace-on-conflict rule and transaction pattern as
  // saveAppUrl.
  @Override
  public void saveSubscription(WidgetShelfAppStartSubscriptionPersistenceEntity subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppStartSubscriptionPersistenceEntity.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the start rows stored for the given number; a number with no rows is not an error, the
  // delete just affects nothing.
  @Override
  public void deleteStart(long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and its single argument bound before the transaction starts,
    // so the transaction only spans the execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStart.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The affected-row count returned here is ignored, so callers cannot tell whether any row
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction, even when execution throws, so the shared statement is
      // always returned for reuse.
      __preparedStmtOfDeleteStart.release(_stmt);
    }
  }

  // Zeroes the cache timing of the start rows for the number, using the same acquire, bind,
  // execute, release order as deleteStart.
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

  // Reads the start row for a number together with its four relations; returns null when no row
  // matches, otherwise an object whose items list is never null.
  @Override
  public WidgetShelfAppStartRelations loadFull(long msisdn) {
    final String _sql = "SELECT * FROM widget_shelf_app_start WHERE msisdn = ?";
    // Borrows a pooled query object sized for one argument; it is handed back by release in the
    // inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The start row and all four relation queries run in one transaction, so they see one
    // consistent state of the tables.
    __db.beginTransaction();
    try {
      // Children are found only through entity_id, so start rows with a NULL entity_id contribute
      // no keys and get no relations.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Each map is keyed by the start row's entity_id; the single-valued maps are first filled
        // with null placeholders that the fetch methods overwrite with the found child.
        final LongSparseArray<WidgetShelfAppStartAppUrlPersistenceEntity> _collectionAppUrl = new LongSparseArray<WidgetShelfAppStartAppUrlPersistenceEntity>();
        final LongSparseArray<ArrayList<WidgetShelfAppStartItemPersistenceEntity>> _collectionItems = new LongSparseArray<ArrayList<WidgetShelfAppStartItemPersistenceEntity>>();
        final LongSparseArray<WidgetShelfAppStartStubPersistenceEntity> _collectionStub = new LongSparseArray<WidgetShelfAppStartStubPersistenceEntity>();
        final LongSparseArray<WidgetShelfAppStartSubscriptionPersistenceEntity> _collectionSubscription = new LongSparseArray<WidgetShelfAppStartSubscriptionPersistenceEntity>();
        // First pass over every matching start row, collecting keys only; no entity is built yet.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionAppUrl.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            // A list is created only the first time a key is seen, so two start rows with the same
            // entity_id share one list and the child rows are not added twice.
            ArrayList<WidgetShelfAppStartItemPersistenceEntity> _tmpItemsCollection = _collectionItems.get(_tmpKey_1);
            if (_tmpItemsCollection == null) {
              _tmpItemsCollection = new ArrayList<WidgetShelfAppStartItemPersistenceEntity>();
              _collectionItems.put(_tmpKey_1, _tmpItemsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionStub.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionSubscription.put(_tmpKey_3, null);
          }
        }
        // Rewinds the cursor to before the first row so the second pass can start again after the
        // relation queries.
        _cursor.moveToPosition(-1);
        // Each fetch call queries one child table for all collected keys and fills its map in
        // place; order does not matter because the maps are independent.
        __fetchRelationshipwidgetShelfAppStartAppUrlAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartAppUrlPersistenceEntity(_collectionAppUrl);
        __fetchRelationshipwidgetShelfAppStartItemAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartItemPersistenceEntity(_collectionItems);
        __fetchRelationshipwidgetShelfAppStartStubAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartStubPersistenceEntity(_collectionStub);
        __fetchRelationshipwidgetShelfAppStartSubscriptionAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartSubscriptionPersistenceEntity(_collectionSubscription);
        final WidgetShelfAppStartRelations _result;
        // Only the first matching start row becomes the result; with several rows for one number,
        // the others only contributed relation keys.
        if(_cursor.moveToFirst()) {
          final WidgetShelfAppStartPersistenceEntity _tmpEntity;
          // When all six columns are NULL no start entity is built and entity stays null, though
          // the relations are still filled.
          if (!(_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpEntity = new WidgetShelfAppStartPersistenceEntity();
            // Any non-zero integer counts as enabled, matching the 1/0 written by the insert
            // adapter.
            _tmpEntity.enabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
            _tmpEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpEntity.msisdn = null;
            } else {
              _tmpEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }  else  {
            _tmpEntity = null;
          }
          WidgetShelfAppStartAppUrlPersistenceEntity _tmpAppUrlCollection = null;
          // A start row with a NULL entity_id leaves appUrl null, as does a key that had no child
          // row, since its map placeholder stayed null.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpAppUrlCollection = _collectionAppUrl.get(_tmpKey_4);
          }
          ArrayList<WidgetShelfAppStartItemPersistenceEntity> _tmpItemsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_5);
          }
          // items is never null in the result: a NULL key or a key with no children gives an empty
          // list.
          if (_tmpItemsCollection_1 == null) {
            _tmpItemsCollection_1 = new ArrayList<WidgetShelfAppStartItemPersistenceEntity>();
          }
          WidgetShelfAppStartStubPersistenceEntity _tmpStubCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpStubCollection = _collectionStub.get(_tmpKey_6);
          }
          WidgetShelfAppStartSubscriptionPersistenceEntity _tmpSubscriptionCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpSubscriptionCollection = _collectionSubscription.get(_tmpKey_7);
          }
          // The result gets the start entity plus up to one app URL, one stub and one
          // subscription, with any missing child as null.
          _result = new WidgetShelfAppStartRelations();
          _result.entity = _tmpEntity;
          _result.appUrl = _tmpAppUrlCollection;
          _result.items = _tmpItemsCollection_1;
          _result.stub = _tmpStubCollection;
          _result.subscription = _tmpSubscriptionCollection;
        } else {
          // No start row for this number means no result object at all, not an object with null
          // fields.
          _result = null;
        }
        // Marking success after building the result lets endTransaction commit, even though this
        // read made no changes.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and pooled query are released before the outer finally ends the transaction,
        // on success and failure alike.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the parent class's loadStart and wraps that whole call in one transaction, so
  // everything it reads shares one snapshot.
  @Override
  public IWidgetShelfAppStartPersistenceEntity loadStart(long msisdn) {
    __db.beginTransaction();
    try {
      IWidgetShelfAppStartPersistenceEntity _result = super.loadStart(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent class's updateStart inside one transaction, so if it throws, every write it
  // made is rolled back together.
  @Override
  public void updateStart(WidgetShelfAppStartPersistenceEntity entity, long msisdn) {
    __db.beginTransaction();
    try {
      super.updateStart(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each key of the map with the app URL row whose parent_id equals it; keys with no row
  // keep their null value.
  private void __fetchRelationshipwidgetShelfAppStartAppUrlAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartAppUrlPersistenceEntity(
      LongSparseArray<WidgetShelfAppStartAppUrlPersistenceEntity> _map) {
    // No keys means no query; building an IN () with zero placeholders is avoided.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 and queried batch by batch
    if(_map.size() > 999) {
      final LongSparseArray<WidgetShelfAppStartAppUrlPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAppStartAppUrlPersistenceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Example with 2500 keys: _tmpIndex reaches 999 at keys 999 and 1998, each flushing a batch,
      // and the last 502 keys are handled after the loop, giving three queries.
      while (_mapIndex < _limit) {
        // Only keys are copied into the batch; values start as null and are filled by the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipwidgetShelfAppStartAppUrlAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartAppUrlPersistenceEntity(_tmpInnerMap);
          // The recursive call writes results into _tmpInnerMap, not _map, so they must be copied
          // back before the batch is cleared.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch; when the key count is an exact multiple of 999 this is
      // skipped because the loop already flushed it.
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetShelfAppStartAppUrlAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartAppUrlPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key is appended next, so the IN list length always equals the map size,
    // at most 999 here.
    _stringBuilder.append("SELECT `parent_id`,`name`,`url`,`icon`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_start_app_url` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no arguments other than the keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map index order starting at 1, matching the placeholders one for one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Unlike the start row query, this cursor is read directly without the copy option.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no parent_id column the map is left unchanged and every relation stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed column positions are safe here because the SELECT lists its columns explicitly in
      // this order.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfIcon = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose parent_id was not requested are skipped; if several rows share one
          // parent_id, the last one read wins.
          if (_map.containsKey(_tmpKey)) {
            final WidgetShelfAppStartAppUrlPersistenceEntity _item_1;
            _item_1 = new WidgetShelfAppStartAppUrlPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item_1.url = null;
            } else {
              _item_1.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item_1.icon = null;
            } else {
              _item_1.icon = _cursor.getString(_cursorIndexOfIcon);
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
            // Overwrites the null placeholder for this key, which is how loadFull sees that a
            // child was found.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each item row to the list held under its parent_id; keys with no item rows keep the
  // empty list created by loadFull.
  private void __fetchRelationshipwidgetShelfAppStartItemAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartItemPersistenceEntity(
      LongSparseArray<ArrayList<WidgetShelfAppStartItemPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 and queried batch by batch
    if(_map.size() > 999) {
      final LongSparseArray<ArrayList<WidgetShelfAppStartItemPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WidgetShelfAppStartItemPersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch holds the same list objects as _map, so rows added during the recursive call
        // already land in the caller's lists and no copy back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipwidgetShelfAppStartItemAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartItemPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetShelfAppStartItemAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartItemPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`id`,`title`,`subtitle`,`bannerUrl`,`actionUrl`,`ratingBadge`,`watchProgress`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_start_item` WHERE `parent_id` IN (");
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
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfSubtitle = 3;
      final int _cursorIndexOfBannerUrl = 4;
      final int _cursorIndexOfActionUrl = 5;
      final int _cursorIndexOfRatingBadge = 6;
      final int _cursorIndexOfWatchProgress = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means the parent_id was not among the requested keys, so the row is
          // ignored.
          ArrayList<WidgetShelfAppStartItemPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final WidgetShelfAppStartItemPersistenceEntity _item_1;
            _item_1 = new WidgetShelfAppStartItemPersistenceEntity();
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
              _item_1.watchProgress = _cursor.getInt(_cursorIndexOfWatchProgress);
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
            // Items keep the order in which the cursor returns them; the query has no ORDER BY, so
            // that order is not fixed by this code.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key with its stub row using the same placeholder, batching and last-row-wins rules
  // as the app URL fetch.
  private void __fetchRelationshipwidgetShelfAppStartStubAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartStubPersistenceEntity(
      LongSparseArray<WidgetShelfAppStartStubPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 and queried batch by batch
    if(_map.size() > 999) {
      final LongSparseArray<WidgetShelfAppStartStubPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAppStartStubPersistenceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipwidgetShelfAppStartStubAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartStubPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetShelfAppStartStubAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartStubPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`isAppLinkEnable`,`appContentIconUrl`,`appContentTitle`,`appContentText`,`appContentButtonText`,`appContentButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_start_stub` WHERE `parent_id` IN (");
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
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfIsAppLinkEnable = 1;
      final int _cursorIndexOfAppContentIconUrl = 2;
      final int _cursorIndexOfAppContentTitle = 3;
      final int _cursorIndexOfAppContentText = 4;
      final int _cursorIndexOfAppContentButtonText = 5;
      final int _cursorIndexOfAppContentButtonLink = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final WidgetShelfAppStartStubPersistenceEntity _item_1;
            _item_1 = new WidgetShelfAppStartStubPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmp;
            // Read as an int and compared with zero, so any non-zero stored value means enabled.
            _tmp = _cursor.getInt(_cursorIndexOfIsAppLinkEnable);
            _item_1.isAppLinkEnable = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfAppContentIconUrl)) {
              _item_1.appContentIconUrl = null;
            } else {
              _item_1.appContentIconUrl = _cursor.getString(_cursorIndexOfAppContentIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentTitle)) {
              _item_1.appContentTitle = null;
            } else {
              _item_1.appContentTitle = _cursor.getString(_cursorIndexOfAppContentTitle);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentText)) {
              _item_1.appContentText = null;
            } else {
              _item_1.appContentText = _cursor.getString(_cursorIndexOfAppContentText);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentButtonText)) {
              _item_1.appContentButtonText = null;
            } else {
              _item_1.appContentButtonText = _cursor.getString(_cursorIndexOfAppContentButtonText);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentButtonLink)) {
              _item_1.appContentButtonLink = null;
            } else {
              _item_1.appContentButtonLink = _cursor.getString(_cursorIndexOfAppContentButtonLink);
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
            // Replaces the null placeholder so loadFull can attach this stub to its start row.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key with its subscription row; batching, key filtering and last-row-wins follow the
  // app URL fetch.
  private void __fetchRelationshipwidgetShelfAppStartSubscriptionAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartSubscriptionPersistenceEntity(
      LongSparseArray<WidgetShelfAppStartSubscriptionPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 and queried batch by batch
    if(_map.size() > 999) {
      final LongSparseArray<WidgetShelfAppStartSubscriptionPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAppStartSubscriptionPersistenceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipwidgetShelfAppStartSubscriptionAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartSubscriptionPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetShelfAppStartSubscriptionAsruRalrovikMlkStorageRepositoryDbEntitiesStartWidgetShelfAppStartSubscriptionPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads from widget_shelf_start_subscription, the same table name the subscription insert
    // adapter writes to.
    _stringBuilder.append("SELECT `parent_id`,`text`,`type`,`actionType`,`actionUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_start_subscription` WHERE `parent_id` IN (");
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
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfText = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfActionType = 3;
      final int _cursorIndexOfActionUrl = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final WidgetShelfAppStartSubscriptionPersistenceEntity _item_1;
            _item_1 = new WidgetShelfAppStartSubscriptionPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item_1.text = null;
            } else {
              _item_1.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.type = null;
            } else {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _item_1.actionType = null;
            } else {
              _item_1.actionType = _cursor.getString(_cursorIndexOfActionType);
            }
            if (_cursor.isNull(_cursorIndexOfActionUrl)) {
              _item_1.actionUrl = null;
            } else {
              _item_1.actionUrl = _cursor.getString(_cursorIndexOfActionUrl);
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
            // Stores the subscription under its parent key, replacing the null placeholder.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns no type converters because every column is mapped directly, with booleans handled
  // inline as 1 or 0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
