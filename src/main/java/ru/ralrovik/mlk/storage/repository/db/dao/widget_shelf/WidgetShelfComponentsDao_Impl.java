/*
 * Implements WidgetShelfComponentsDao against a RoomDatabase using bound SQLite statements. The
 * constructor builds one insertion adapter and two shared prepared statements. Each
 * single-statement write acquires its statement, binds the msisdn, runs it inside a transaction
 * and releases it in finally. Both readers run the same SELECT and map each cursor row into a
 * WidgetShelfComponentPersistenceEntity column by column. They differ in that loadComponentsObs
 * wraps the work in a Callable that RxRoom re-runs when widget_shelf_components is invalidated.
 * updateComponents wraps the inherited delete-then-insert in one outer transaction.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.WidgetShelfComponentPersistenceEntity;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class WidgetShelfComponentsDao_Impl extends WidgetShelfComponentsDao {
  // Database through which every statement and transaction runs.
  private final RoomDatabase __db;

  // Binds an entity's ten fields to the INSERT OR REPLACE statement and is reused for every row of
  // saveComponents.
  private final EntityInsertionAdapter<WidgetShelfComponentPersistenceEntity> __insertionAdapterOfWidgetShelfComponentPersistenceEntity;

  // Reusable DELETE keyed by msisdn, acquired and released around each deleteComponents call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteComponents;

  // Reusable UPDATE that zeroes maxAge and revalidate for one msisdn.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public WidgetShelfComponentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetShelfComponentPersistenceEntity = new EntityInsertionAdapter<WidgetShelfComponentPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 for entity_id, while any nonzero id is written as
        // is. A conflict on a unique column replaces the existing row.
        return "INSERT OR REPLACE INTO `widget_shelf_components` (`appIcon`,`flatAppIcon`,`appName`,`appId`,`appOrder`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetShelfComponentPersistenceEntity value) {
        if (value.appIcon == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.appIcon);
        }
        if (value.flatAppIcon == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.flatAppIcon);
        }
        if (value.appName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appName);
        }
        if (value.appId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appId);
        }
        if (value.appOrder == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.appOrder);
        }
        // Position 6 is the nullif placeholder, so an entityId of 0 becomes NULL in the row. This
        // field, like maxAge, revalidate and cachedAt below, is bound without a null check.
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
    this.__preparedStmtOfDeleteComponents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM widget_shelf_components WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE widget_shelf_components SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteComponents(final long msisdn) {
    // Checked before any statement is acquired, so a failed check leaves the shared statement
    // untouched.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComponents.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // acquired again.
      __preparedStmtOfDeleteComponents.release(_stmt);
    }
  }

  @Override
  public List<WidgetShelfComponentPersistenceEntity> loadComponents(final long msisdn) {
    final String _sql = "SELECT * FROM widget_shelf_components WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // rather than reading a wrong index.
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "appIcon");
      final int _cursorIndexOfFlatAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAppIcon");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "appOrder");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Pre-sized to the row count, so adding rows never grows the list.
      final List<WidgetShelfComponentPersistenceEntity> _result = new ArrayList<WidgetShelfComponentPersistenceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WidgetShelfComponentPersistenceEntity _item;
        _item = new WidgetShelfComponentPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfAppIcon)) {
          _item.appIcon = null;
        } else {
          _item.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
        }
        if (_cursor.isNull(_cursorIndexOfFlatAppIcon)) {
          _item.flatAppIcon = null;
        } else {
          _item.flatAppIcon = _cursor.getString(_cursorIndexOfFlatAppIcon);
        }
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _item.appName = null;
        } else {
          _item.appName = _cursor.getString(_cursorIndexOfAppName);
        }
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _item.appId = null;
        } else {
          _item.appId = _cursor.getString(_cursorIndexOfAppId);
        }
        // appOrder and msisdn are boxed, so SQL NULL stays null rather than becoming a number.
        if (_cursor.isNull(_cursorIndexOfAppOrder)) {
          _item.appOrder = null;
        } else {
          _item.appOrder = _cursor.getInt(_cursorIndexOfAppOrder);
        }
        // entityId, maxAge, revalidate and cachedAt are read with getLong and no null check.
        _item.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _item.msisdn = null;
        } else {
          _item.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
        }
        _item.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
        _item.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
        _item.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<WidgetShelfComponentPersistenceEntity>> loadComponentsObs(final long msisdn) {
    final String _sql = "SELECT * FROM widget_shelf_components WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // true runs the Callable inside a transaction. The table array names what RxRoom watches, so
    // any invalidation of widget_shelf_components makes the Flowable emit a freshly read list.
    return RxRoom.createFlowable(__db, true, new String[]{"widget_shelf_components"}, new Callable<List<WidgetShelfComponentPersistenceEntity>>() {
      @Override
      public List<WidgetShelfComponentPersistenceEntity> call() throws Exception {
        // Each re-run reads all rows under one transaction, so the list reflects a single
        // consistent state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "appIcon");
            final int _cursorIndexOfFlatAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAppIcon");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfAppOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "appOrder");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final List<WidgetShelfComponentPersistenceEntity> _result = new ArrayList<WidgetShelfComponentPersistenceEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WidgetShelfComponentPersistenceEntity _item;
              _item = new WidgetShelfComponentPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                _item.appIcon = null;
              } else {
                _item.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
              }
              if (_cursor.isNull(_cursorIndexOfFlatAppIcon)) {
                _item.flatAppIcon = null;
              } else {
                _item.flatAppIcon = _cursor.getString(_cursorIndexOfFlatAppIcon);
              }
              if (_cursor.isNull(_cursorIndexOfAppName)) {
                _item.appName = null;
              } else {
                _item.appName = _cursor.getString(_cursorIndexOfAppName);
              }
              if (_cursor.isNull(_cursorIndexOfAppId)) {
                _item.appId = null;
              } else {
                _item.appId = _cursor.getString(_cursorIndexOfAppId);
              }
              if (_cursor.isNull(_cursorIndexOfAppOrder)) {
                _item.appOrder = null;
              } else {
                _item.appOrder = _cursor.getInt(_cursorIndexOfAppOrder);
              }
              _item.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _item.msisdn = null;
              } else {
                _item.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _item.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _item.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _item.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              _result.add(_item);
            }
            // Marked successful only after the whole list is built. An exception skips this step,
            // and endTransaction then ends the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Because the Flowable may call the Callable many times, the shared query is released only
      // when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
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
  public void saveComponents(final List<WidgetShelfComponentPersistenceEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfComponentPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateComponents(final long msisdn, final List<WidgetShelfComponentPersistenceEntity> dbEntity) {
    __db.beginTransaction();
    try {
      super.updateComponents(msisdn, dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
