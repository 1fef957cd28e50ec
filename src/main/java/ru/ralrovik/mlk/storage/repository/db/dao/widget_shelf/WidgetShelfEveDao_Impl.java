/*
 * Stores one parent widget row per msisdn in widget_shelf_app_eve, together with child rows in
 * four tables (url, call history, info, stub), and reads them back as one WidgetShelfEveRelations.
 * Each save method writes one table with INSERT OR REPLACE inside its own transaction. Child rows
 * point to the parent through parent_id, which the readers match against the parent's entity_id.
 * Both readers follow the same path: select parent rows by msisdn, collect their entity_id keys
 * into sparse maps, fill those maps with one batched IN query per child table, then build the
 * result from the first parent row. loadFullObs repeats that work each time any of the five tables
 * changes.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf;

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

import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEvePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.relation.WidgetShelfEveRelations;

/**
 * Every public method opens and closes its own transaction on __db, so callers never need to
 * manage one around a single call.
 */
public final class WidgetShelfEveDao_Impl extends WidgetShelfEveDao {
  /**
   * Shared by every adapter, shared statement and query below; all transactions and cursors go
   * through this one database handle.
   */
  private final RoomDatabase __db;

  /**
   * Writes the parent row; save uses it so it can return the row id that SQLite reports for the
   * insert.
   */
  private final EntityInsertionAdapter<WidgetShelfEvePersistenceEntity> __insertionAdapterOfWidgetShelfEvePersistenceEntity;

  /**
   * This adapter and the three after it write the child tables; all four bind parentId as their
   * first argument, which ties each child row to a parent entity_id.
   */
  private final EntityInsertionAdapter<WidgetShelfEveUrlPersistenceEntity> __insertionAdapterOfWidgetShelfEveUrlPersistenceEntity;

  private final EntityInsertionAdapter<WidgetShelfEveCallHistoryPersistenceEntity> __insertionAdapterOfWidgetShelfEveCallHistoryPersistenceEntity;

  private final EntityInsertionAdapter<WidgetShelfEveInfoPersistenceEntity> __insertionAdapterOfWidgetShelfEveInfoPersistenceEntity;

  private final EntityInsertionAdapter<WidgetShelfEveStubPersistenceEntity> __insertionAdapterOfWidgetShelfEveStubPersistenceEntity;

  /**
   * Shared statements are compiled once and then acquired and released around each use, so
   * concurrent callers do not bind arguments into the same instance.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Only builds the adapters and statement holders; no SQL runs here, and each holder compiles its
   * query from createQuery when it is first needed.
   */
  public WidgetShelfEveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetShelfEvePersistenceEntity = new EntityInsertionAdapter<WidgetShelfEvePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Argument order here must match the bind indexes in bind below. nullif(?, 0) stores NULL
        // in entity_id whenever entityId is 0, and stores the value unchanged otherwise.
        return "INSERT OR REPLACE INTO `widget_shelf_app_eve` (`enabled`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetShelfEvePersistenceEntity value) {
        // SQLite has no boolean type, so enabled is written as 1 or 0; the readers turn any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.entityId);
        // msisdn is a boxed Long and may be null, so it needs an explicit bindNull; maxAge,
        // revalidate and cachedAt are bound directly as primitives.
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
    this.__insertionAdapterOfWidgetShelfEveUrlPersistenceEntity = new EntityInsertionAdapter<WidgetShelfEveUrlPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine columns, with entity_id fifth, so a zero entityId reaches nullif through argument 5
        // rather than argument 1 as in the parent insert.
        return "INSERT OR REPLACE INTO `widget_shelf_app_eve_url` (`parent_id`,`name`,`url`,`icon`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetShelfEveUrlPersistenceEntity value) {
        // parent_id is bound as given and is not checked against any existing parent row here.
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
    this.__insertionAdapterOfWidgetShelfEveCallHistoryPersistenceEntity = new EntityInsertionAdapter<WidgetShelfEveCallHistoryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns, with the shared cache columns (entity_id, msisdn, maxAge, revalidate,
        // cachedAt) last, matching bind indexes 8 to 12.
        return "INSERT OR REPLACE INTO `widget_shelf_app_eve_call_history` (`parent_id`,`title`,`imageUrl`,`caption`,`newCallsCount`,`inAppUrl`,`bannerUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetShelfEveCallHistoryPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageUrl);
        }
        if (value.caption == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.caption);
        }
        // newCallsCount is nullable, so a missing count is stored as NULL rather than as 0; the
        // call-history reader keeps that distinction on the way back.
        if (value.newCallsCount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.newCallsCount);
        }
        if (value.inAppUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.inAppUrl);
        }
        if (value.bannerUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bannerUrl);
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
    this.__insertionAdapterOfWidgetShelfEveInfoPersistenceEntity = new EntityInsertionAdapter<WidgetShelfEveInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column layout as the call-history insert; column 7 holds showOnMissingPermissions
        // after it has been turned into a single string.
        return "INSERT OR REPLACE INTO `widget_shelf_app_eve_info` (`parent_id`,`infoType`,`title`,`imageUrl`,`caption`,`buttonName`,`showOnMissingPermissions`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetShelfEveInfoPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.infoType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.infoType);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        if (value.caption == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.caption);
        }
        if (value.buttonName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.buttonName);
        }
        // The list field cannot be bound directly, so Converters.listToString produces the text to
        // store; whenever it returns null, the column gets NULL.
        final String _tmp = Converters.listToString(value.showOnMissingPermissions);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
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
    this.__insertionAdapterOfWidgetShelfEveStubPersistenceEntity = new EntityInsertionAdapter<WidgetShelfEveStubPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same twelve-column shape; isAppLinkEnable is the only boolean among the child entities
        // and is bound at index 2.
        return "INSERT OR REPLACE INTO `widget_shelf_app_eve_stub` (`parent_id`,`isAppLinkEnable`,`appContentIconUrl`,`appContentTitle`,`appContentText`,`appContentButtonText`,`appContentButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetShelfEveStubPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        final int _tmp;
        // Written as 1 or 0, and read back in the stub fetch as getInt(...) != 0.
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
    // Removes parent rows for one msisdn; this statement names only widget_shelf_app_eve.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM widget_shelf_app_eve WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate for one msisdn and leaves cachedAt and all other columns as
        // they are.
        final String _query = "UPDATE widget_shelf_app_eve SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the parent row and returns the row id reported for that insert, committing
   * before it returns.
   */
  @Override
  public long save(final WidgetShelfEvePersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is read inside the transaction but returned only after the finally block has
      // ended it, so the caller sees a committed row.
      long _result = __insertionAdapterOfWidgetShelfEvePersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * saveUrl, saveCallHistory and saveStub each write one child row in its own transaction; writing
   * a parent and its children together needs a transaction around all of these calls.
   */
  @Override
  public void saveUrl(final WidgetShelfEveUrlPersistenceEntity url) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfEveUrlPersistenceEntity.insert(url);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCallHistory(final WidgetShelfEveCallHistoryPersistenceEntity callHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfEveCallHistoryPersistenceEntity.insert(callHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All info rows in the list are written in one transaction, so either the whole list is stored
   * or, if any insert throws, none of it is.
   */
  @Override
  public void saveInfo(final List<WidgetShelfEveInfoPersistenceEntity> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfEveInfoPersistenceEntity.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Because of INSERT OR REPLACE, a row that conflicts on a unique key is replaced rather than
   * making this call fail.
   */
  @Override
  public void saveStub(final WidgetShelfEveStubPersistenceEntity stub) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfEveStubPersistenceEntity.insert(stub);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every parent row whose msisdn equals the argument; when no row matches, nothing
   * changes and no error is raised.
   */
  @Override
  public void delete(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be returned through release in the
    // finally block, or the next call has to compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // Arguments are bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is back in the holder even if the update
      // threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, execute, release order as delete, applied to the UPDATE statement instead.
   */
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

  /**
   * Returns null when no parent row has this msisdn; otherwise returns one relations object built
   * from the first matching row, with child fields filled from the four child tables.
   */
  @Override
  public WidgetShelfEveRelations loadFull(final long msisdn) {
    final String _sql = "SELECT * FROM widget_shelf_app_eve WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The parent select and the four child selects run in one transaction, so all five reads see
    // the same state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Each map is keyed by parent entity_id. The first loop adds the keys with null (or
        // empty-list) values, and the fetch methods replace those values with rows read from the
        // child tables.
        final LongSparseArray<WidgetShelfEveUrlPersistenceEntity> _collectionAppUrl = new LongSparseArray<WidgetShelfEveUrlPersistenceEntity>();
        final LongSparseArray<WidgetShelfEveCallHistoryPersistenceEntity> _collectionCallHistory = new LongSparseArray<WidgetShelfEveCallHistoryPersistenceEntity>();
        final LongSparseArray<ArrayList<WidgetShelfEveInfoPersistenceEntity>> _collectionInfo = new LongSparseArray<ArrayList<WidgetShelfEveInfoPersistenceEntity>>();
        final LongSparseArray<WidgetShelfEveStubPersistenceEntity> _collectionStub = new LongSparseArray<WidgetShelfEveStubPersistenceEntity>();
        // First pass over every matching parent row, used only to gather keys; rows whose
        // entity_id is NULL add no key, so no child lookup is made for them.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionAppUrl.put(_tmpKey, null);
          }
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionCallHistory.put(_tmpKey_1, null);
          }
          final long _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            // The info relation is one-to-many, so each key gets its own list, created once even
            // when several parent rows share the same entity_id.
            ArrayList<WidgetShelfEveInfoPersistenceEntity> _tmpInfoCollection = _collectionInfo.get(_tmpKey_2);
            if (_tmpInfoCollection == null) {
              _tmpInfoCollection = new ArrayList<WidgetShelfEveInfoPersistenceEntity>();
              _collectionInfo.put(_tmpKey_2, _tmpInfoCollection);
            }
          }
          final long _tmpKey_3;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionStub.put(_tmpKey_3, null);
          }
        }
        // Rewinds the cursor after the key-collecting pass, before it is read again to build the
        // result.
        _cursor.moveToPosition(-1);
        // These four calls must finish before the result is assembled, because assembly only reads
        // the maps they fill. Example: parent entity_id 7 puts key 7 in each map, and a url row
        // with parent_id 7 ends up as _collectionAppUrl.get(7).
        __fetchRelationshipwidgetShelfAppEveUrlAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveUrlPersistenceEntity(_collectionAppUrl);
        __fetchRelationshipwidgetShelfAppEveCallHistoryAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveCallHistoryPersistenceEntity(_collectionCallHistory);
        __fetchRelationshipwidgetShelfAppEveInfoAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveInfoPersistenceEntity(_collectionInfo);
        __fetchRelationshipwidgetShelfAppEveStubAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveStubPersistenceEntity(_collectionStub);
        final WidgetShelfEveRelations _result;
        // Only the first parent row becomes the result; any other rows with the same msisdn
        // contribute keys to the fetches but are not returned.
        if(_cursor.moveToFirst()) {
          final WidgetShelfEvePersistenceEntity _tmpEntity;
          // The parent entity is left null only when all six columns are NULL; otherwise every
          // field is copied, with 0 and false for NULL primitive columns.
          if (! (_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpEntity = new WidgetShelfEvePersistenceEntity();
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEntity.enabled = _tmp != 0;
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
          // A missing key or a key with no child row both give null here, so appUrl, callHistory
          // and stub are null whenever the matching table has no row for this parent.
          final WidgetShelfEveUrlPersistenceEntity _tmpAppUrl;
          final long _tmpKey_4;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpAppUrl = _collectionAppUrl.get(_tmpKey_4);
          } else  {
            _tmpAppUrl = null;
          }
          final WidgetShelfEveCallHistoryPersistenceEntity _tmpCallHistory;
          final long _tmpKey_5;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpCallHistory = _collectionCallHistory.get(_tmpKey_5);
          } else  {
            _tmpCallHistory = null;
          }
          final ArrayList<WidgetShelfEveInfoPersistenceEntity> _tmpInfoCollection_1;
          final long _tmpKey_6;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpInfoCollection_1 = _collectionInfo.get(_tmpKey_6);
          } else  {
            _tmpInfoCollection_1 = null;
          }
          // info is never null in the result: a parent with a NULL entity_id gets a fresh empty
          // list instead.
          final ArrayList<WidgetShelfEveInfoPersistenceEntity> _tmpInfoCollection_2;
          if (_tmpInfoCollection_1 == null) {
            _tmpInfoCollection_2 = new ArrayList<WidgetShelfEveInfoPersistenceEntity>();
          } else  {
            _tmpInfoCollection_2 = _tmpInfoCollection_1;
          }
          final WidgetShelfEveStubPersistenceEntity _tmpStub;
          final long _tmpKey_7;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpStub = _collectionStub.get(_tmpKey_7);
          } else  {
            _tmpStub = null;
          }
          final WidgetShelfEveRelations _tmpResult = new WidgetShelfEveRelations();
          _tmpResult.entity = _tmpEntity;
          _tmpResult.appUrl = _tmpAppUrl;
          _tmpResult.callHistory = _tmpCallHistory;
          _tmpResult.info = _tmpInfoCollection_2;
          _tmpResult.stub = _tmpStub;
          _result = _tmpResult;
        } else {
          // No matching parent row, so no relations object is built and null is returned.
          _result = null;
        }
        // Marks the read transaction successful so endTransaction commits rather than rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor and the pooled query are released here, before the outer finally ends the
        // transaction.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs whatever writes the superclass update makes in one transaction, so they commit together
   * or, if one throws, are all rolled back.
   */
  @Override
  public void update(final long msisdn, final WidgetShelfEvePersistenceEntity entity) {
    __db.beginTransaction();
    try {
      super.update(msisdn, entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds a Flowable that reruns the parent select and all child fetches each time any of the
   * five listed tables is changed, emitting a fresh relations object for each run.
   */
  @Override
  public Flowable<WidgetShelfEveRelations> loadFullObs(final long msisdn) {
    final String _sql = "SELECT * FROM widget_shelf_app_eve WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // msisdn is bound once, when the Flowable is created, and the same bound statement is reused
    // for every run of the callable.
    _statement.bindLong(_argIndex, msisdn);
    // Changes to any child table also cause a new emission, so the stream tracks edits to url,
    // call history, info and stub rows as well as to the parent.
    return RxRoom.createFlowable(__db, true, new String[]{"widget_shelf_app_eve_url","widget_shelf_app_eve_call_history","widget_shelf_app_eve_info","widget_shelf_app_eve_stub","widget_shelf_app_eve"}, new Callable<WidgetShelfEveRelations>() {
      @Override
      public WidgetShelfEveRelations call() throws Exception {
        // Each run has its own transaction, for the same reason as in loadFull: the parent and
        // child reads within one run see one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<WidgetShelfEveUrlPersistenceEntity> _collectionAppUrl = new LongSparseArray<WidgetShelfEveUrlPersistenceEntity>();
            final LongSparseArray<WidgetShelfEveCallHistoryPersistenceEntity> _collectionCallHistory = new LongSparseArray<WidgetShelfEveCallHistoryPersistenceEntity>();
            final LongSparseArray<ArrayList<WidgetShelfEveInfoPersistenceEntity>> _collectionInfo = new LongSparseArray<ArrayList<WidgetShelfEveInfoPersistenceEntity>>();
            final LongSparseArray<WidgetShelfEveStubPersistenceEntity> _collectionStub = new LongSparseArray<WidgetShelfEveStubPersistenceEntity>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionAppUrl.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionCallHistory.put(_tmpKey_1, null);
              }
              final long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<WidgetShelfEveInfoPersistenceEntity> _tmpInfoCollection = _collectionInfo.get(_tmpKey_2);
                if (_tmpInfoCollection == null) {
                  _tmpInfoCollection = new ArrayList<WidgetShelfEveInfoPersistenceEntity>();
                  _collectionInfo.put(_tmpKey_2, _tmpInfoCollection);
                }
              }
              final long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionStub.put(_tmpKey_3, null);
              }
            }
            // From here the steps are the same as in loadFull: rewind, fill the four maps, then
            // build the result from the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipwidgetShelfAppEveUrlAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveUrlPersistenceEntity(_collectionAppUrl);
            __fetchRelationshipwidgetShelfAppEveCallHistoryAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveCallHistoryPersistenceEntity(_collectionCallHistory);
            __fetchRelationshipwidgetShelfAppEveInfoAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveInfoPersistenceEntity(_collectionInfo);
            __fetchRelationshipwidgetShelfAppEveStubAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveStubPersistenceEntity(_collectionStub);
            final WidgetShelfEveRelations _result;
            if(_cursor.moveToFirst()) {
              final WidgetShelfEvePersistenceEntity _tmpEntity;
              if (! (_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                _tmpEntity = new WidgetShelfEvePersistenceEntity();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                _tmpEntity.enabled = _tmp != 0;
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
              final WidgetShelfEveUrlPersistenceEntity _tmpAppUrl;
              final long _tmpKey_4;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpAppUrl = _collectionAppUrl.get(_tmpKey_4);
              } else  {
                _tmpAppUrl = null;
              }
              final WidgetShelfEveCallHistoryPersistenceEntity _tmpCallHistory;
              final long _tmpKey_5;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpCallHistory = _collectionCallHistory.get(_tmpKey_5);
              } else  {
                _tmpCallHistory = null;
              }
              final ArrayList<WidgetShelfEveInfoPersistenceEntity> _tmpInfoCollection_1;
              final long _tmpKey_6;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpInfoCollection_1 = _collectionInfo.get(_tmpKey_6);
              } else  {
                _tmpInfoCollection_1 = null;
              }
              final ArrayList<WidgetShelfEveInfoPersistenceEntity> _tmpInfoCollection_2;
              if (_tmpInfoCollection_1 == null) {
                _tmpInfoCollection_2 = new ArrayList<WidgetShelfEveInfoPersistenceEntity>();
              } else  {
                _tmpInfoCollection_2 = _tmpInfoCollection_1;
              }
              final WidgetShelfEveStubPersistenceEntity _tmpStub;
              final long _tmpKey_7;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpStub = _collectionStub.get(_tmpKey_7);
              } else  {
                _tmpStub = null;
              }
              final WidgetShelfEveRelations _tmpResult = new WidgetShelfEveRelations();
              _tmpResult.entity = _tmpEntity;
              _tmpResult.appUrl = _tmpAppUrl;
              _tmpResult.callHistory = _tmpCallHistory;
              _tmpResult.info = _tmpInfoCollection_2;
              _tmpResult.stub = _tmpStub;
              _result = _tmpResult;
            } else {
              // When no parent row matches, call returns null; RxJava 3 does not allow null items,
              // so no relations object is emitted for that run.
              _result = null;
            }
            // Unlike loadFull, the finally below closes only the cursor; the statement stays alive
            // so later runs can reuse it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared query is released only when this callable is finalized, since every emission of
      // the Flowable reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Replaces each key's null value with the url row whose parent_id equals that key; keys with no
   * url row keep null.
   */
  private void __fetchRelationshipwidgetShelfAppEveUrlAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveUrlPersistenceEntity(
      final LongSparseArray<WidgetShelfEveUrlPersistenceEntity> _map) {
    // No keys means no query at all, which also avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so split in batches of 999
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<WidgetShelfEveUrlPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfEveUrlPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetShelfAppEveUrlAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveUrlPersistenceEntity(_tmpInnerMap);
          // Each batch is filled in a separate map, so its results are copied back into the
          // caller's map; without this copy the batched rows would be lost.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfEveUrlPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder that did not fill a whole batch; when the key count is an exact
      // multiple of the batch size, _tmpIndex is 0 here and nothing runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipwidgetShelfAppEveUrlAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveUrlPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is written out in a fixed order, which is why the cursor indexes below can
    // be plain constants 0 to 8 instead of being looked up by name.
    _stringBuilder.append("SELECT `parent_id`,`name`,`url`,`icon`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_eve_url` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key: the placeholder count and argument count both equal the map
    // size, and the keys are bound in the map's own key order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This query runs without its own transaction; in loadFull and loadFullObs it runs inside the
    // transaction opened there.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // When the result has no parent_id column, the map is returned unchanged and every key keeps
      // its null value.
      if (_itemKeyIndex == -1) {
        return;
      }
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
          // Only keys already in the map are filled, so rows returned for other parents cannot add
          // new entries.
          if (_map.containsKey(_tmpKey)) {
            final WidgetShelfEveUrlPersistenceEntity _item_1;
            _item_1 = new WidgetShelfEveUrlPersistenceEntity();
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
            // put overwrites, so when several url rows share a parent_id, the last one read by the
            // cursor is the one kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and lookup steps as the url fetch, applied to widget_shelf_app_eve_call_history
   * with twelve columns in fixed positions 0 to 11.
   */
  private void __fetchRelationshipwidgetShelfAppEveCallHistoryAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveCallHistoryPersistenceEntity(
      final LongSparseArray<WidgetShelfEveCallHistoryPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so split in batches of 999
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<WidgetShelfEveCallHistoryPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfEveCallHistoryPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetShelfAppEveCallHistoryAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveCallHistoryPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfEveCallHistoryPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipwidgetShelfAppEveCallHistoryAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveCallHistoryPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`title`,`imageUrl`,`caption`,`newCallsCount`,`inAppUrl`,`bannerUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_eve_call_history` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImageUrl = 2;
      final int _cursorIndexOfCaption = 3;
      final int _cursorIndexOfNewCallsCount = 4;
      final int _cursorIndexOfInAppUrl = 5;
      final int _cursorIndexOfBannerUrl = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final WidgetShelfEveCallHistoryPersistenceEntity _item_1;
            _item_1 = new WidgetShelfEveCallHistoryPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _item_1.caption = null;
            } else {
              _item_1.caption = _cursor.getString(_cursorIndexOfCaption);
            }
            if (_cursor.isNull(_cursorIndexOfNewCallsCount)) {
              _item_1.newCallsCount = null;
            } else {
              // Read with getInt and boxed, while a NULL column stays null, matching how
              // saveCallHistory stores a missing count.
              _item_1.newCallsCount = _cursor.getInt(_cursorIndexOfNewCallsCount);
            }
            if (_cursor.isNull(_cursorIndexOfInAppUrl)) {
              _item_1.inAppUrl = null;
            } else {
              _item_1.inAppUrl = _cursor.getString(_cursorIndexOfInAppUrl);
            }
            if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
              _item_1.bannerUrl = null;
            } else {
              _item_1.bannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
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
            // As with urls, one call-history row is kept per parent; a later row with the same
            // parent_id replaces an earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Collects every info row for each key into that key's list instead of keeping a single row; the
   * lists come from the caller's map and are filled in place.
   */
  private void __fetchRelationshipwidgetShelfAppEveInfoAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveInfoPersistenceEntity(
      final LongSparseArray<ArrayList<WidgetShelfEveInfoPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so split in batches of 999
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<ArrayList<WidgetShelfEveInfoPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WidgetShelfEveInfoPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Each batch map holds the caller's own list objects, taken with valueAt, so rows added
        // during the batch land directly in those lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // No putAll is needed after this call, because the batch map shares its list objects
          // with _map.
          __fetchRelationshipwidgetShelfAppEveInfoAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveInfoPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WidgetShelfEveInfoPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipwidgetShelfAppEveInfoAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveInfoPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`infoType`,`title`,`imageUrl`,`caption`,`buttonName`,`showOnMissingPermissions`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_eve_info` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfInfoType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfImageUrl = 3;
      final int _cursorIndexOfCaption = 4;
      final int _cursorIndexOfButtonName = 5;
      final int _cursorIndexOfShowOnMissingPermissions = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means the parent_id is not among the requested keys, and that row is
          // skipped.
          ArrayList<WidgetShelfEveInfoPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final WidgetShelfEveInfoPersistenceEntity _item_1;
            _item_1 = new WidgetShelfEveInfoPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfInfoType)) {
              _item_1.infoType = null;
            } else {
              _item_1.infoType = _cursor.getString(_cursorIndexOfInfoType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _item_1.caption = null;
            } else {
              _item_1.caption = _cursor.getString(_cursorIndexOfCaption);
            }
            if (_cursor.isNull(_cursorIndexOfButtonName)) {
              _item_1.buttonName = null;
            } else {
              _item_1.buttonName = _cursor.getString(_cursorIndexOfButtonName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfShowOnMissingPermissions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShowOnMissingPermissions);
            }
            // The stored text is turned back into a list by Converters.stringToList, which is also
            // given null when the column is NULL.
            _item_1.showOnMissingPermissions = Converters.stringToList(_tmp);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Rows are appended in cursor order, so a parent with three info rows ends up with a
            // list of three entries.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching, containsKey check and last-row-wins behaviour as the url fetch, applied to
   * widget_shelf_app_eve_stub.
   */
  private void __fetchRelationshipwidgetShelfAppEveStubAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveStubPersistenceEntity(
      final LongSparseArray<WidgetShelfEveStubPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so split in batches of 999
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<WidgetShelfEveStubPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfEveStubPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetShelfAppEveStubAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveStubPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfEveStubPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipwidgetShelfAppEveStubAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetEveWidgetShelfEveStubPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`isAppLinkEnable`,`appContentIconUrl`,`appContentTitle`,`appContentText`,`appContentButtonText`,`appContentButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_eve_stub` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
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
            final WidgetShelfEveStubPersistenceEntity _item_1;
            _item_1 = new WidgetShelfEveStubPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmp;
            // A NULL isAppLinkEnable column comes back from getInt as 0 and so becomes false; a
            // NULL is not kept here as it is for the nullable text columns.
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
            // Replaces the placeholder null for this key; keys without a stub row keep null, so
            // the result's stub stays null for them.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports that no converter instances must be supplied for this class; Converters is used only
   * through its static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
