/*
 * Implements the app guide storage with SQL on the app_guide table of a Room database. Saves go
 * through a shared insert adapter, and deletes and resets go through shared statements that are
 * acquired, run in a transaction and released. Reads run SELECT * and map each cursor row to a new
 * entity by column name. updateAppGuide wraps the inherited delete-then-save in one outer
 * transaction, so the refresh commits or rolls back as a whole.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.app_guide;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.AppGuideItemPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppGuideDao_Impl extends AppGuideDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppGuideItemPersistenceEntity> __insertionAdapterOfAppGuideItemPersistenceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAppGuide;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public AppGuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one entity to the eight parameters in column order. OR REPLACE makes a row that
    // clashes on a unique key overwrite the stored row instead of failing.
    this.__insertionAdapterOfAppGuideItemPersistenceEntity = new EntityInsertionAdapter<AppGuideItemPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an entityId of 0 into NULL, so an unset id reaches the table as NULL
        // instead of 0.
        return "INSERT OR REPLACE INTO `app_guide` (`title`,`subtitle`,`inAppUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppGuideItemPersistenceEntity value) {
        // Nullable text fields and msisdn get bindNull when they are null, so the typed bind calls
        // only ever receive present values; the long fields are always bound as numbers.
        if (value.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subtitle);
        }
        if (value.inAppUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.inAppUrl);
        }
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
    this.__preparedStmtOfDeleteAppGuide = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_guide";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate on every row but leaves the rows and their cachedAt in
        // place.
        final String _query = "UPDATE app_guide SET maxAge=0, revalidate=0";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps to a string or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAppGuide() {
    // Throws when called inside a suspending Room transaction. The borrowed statement must be
    // released in finally, even if the delete fails.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppGuide.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAppGuide.release(_stmt);
    }
  }

  @Override
  public List<AppGuideItemPersistenceEntity> loadAppGuide() {
    final String _sql = "SELECT * FROM app_guide";
    // The query takes no bind arguments, and the pooled query object is released in finally
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once per query by column name and throw if the table lacks a column,
      // so the loop below reads each row by position.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfInAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppUrl");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // The list is presized to the row count, and an empty table yields an empty list, never
      // null.
      final List<AppGuideItemPersistenceEntity> _result = new ArrayList<AppGuideItemPersistenceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppGuideItemPersistenceEntity _item;
        _item = new AppGuideItemPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfInAppUrl)) {
          _item.inAppUrl = null;
        } else {
          _item.inAppUrl = _cursor.getString(_cursorIndexOfInAppUrl);
        }
        // entityId and the three cache numbers are read without a null check, unlike title,
        // subtitle, inAppUrl and msisdn, which keep NULL as null.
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
  public void resetCacheTime() {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire, transaction and release order as deleteAppGuide. The update has no
    // msisdn filter and touches every row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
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
  public void saveAppGuideList(final List<AppGuideItemPersistenceEntity> appGuideList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so an item that fails rolls back the
      // items inserted before it.
      __insertionAdapterOfAppGuideItemPersistenceEntity.insert(appGuideList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAppGuide(final List<AppGuideItemPersistenceEntity> appGuideList) {
    // The outer transaction is opened before the base class is called. The begin and end calls
    // inside deleteAppGuide and saveAppGuideList join it, so if saving fails, the cleared rows are
    // restored.
    __db.beginTransaction();
    try {
      super.updateAppGuide(appGuideList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
