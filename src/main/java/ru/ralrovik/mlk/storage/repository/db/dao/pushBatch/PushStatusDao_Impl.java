/*
 * Implements PushStatusDao against a RoomDatabase by building and running SQLite statements
 * directly. One insertion adapter, created in the constructor, holds the INSERT OR REPLACE
 * statement and binds an entity's three string fields; savePushEvent runs it inside a transaction.
 * deletePushEvents builds its SQL at call time because the number of placeholders depends on the
 * list size. fetchPushEvents maps each cursor row back into a new entity.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.pushBatch;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.PushStatusPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushStatusDao_Impl extends PushStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushStatusPersistenceEntity> __insertionAdapterOfPushStatusPersistenceEntity;

  public PushStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter holds the insert statement for reuse; bind fills parameters 1 to 3 in the same
    // order as the column list in createQuery.
    this.__insertionAdapterOfPushStatusPersistenceEntity = new EntityInsertionAdapter<PushStatusPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_status` (`notificationId`,`trackSignature`,`trackingEvent`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushStatusPersistenceEntity value) {
        // A null field is bound as SQL NULL instead of passing null to bindString.
        if (value.notificationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.notificationId);
        }
        if (value.trackSignature == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.trackSignature);
        }
        if (value.trackingEvent == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.trackingEvent);
        }
      }
    };
  }

  // No type converters are needed because all three columns are stored as plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deletePushEvents(final List<String> notificationIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one ? per id, so two ids produce notificationId in (?,?). Binding below
    // starts at index 1 because SQLite parameters are 1-based.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM push_status WHERE notificationId in (");
    StringUtil.appendPlaceholders(_stringBuilder, notificationIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : notificationIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction. endTransaction in finally commits only if
    // setTransactionSuccessful was reached; otherwise the change is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushStatusPersistenceEntity> fetchPushEvents() {
    final String _sql = "SELECT * FROM push_status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfTrackSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSignature");
      final int _cursorIndexOfTrackingEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingEvent");
      // The list is sized to the row count up front; an empty table gives an empty list, not null.
      final List<PushStatusPersistenceEntity> _result = new ArrayList<PushStatusPersistenceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PushStatusPersistenceEntity _item;
        _item = new PushStatusPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _item.notificationId = null;
        } else {
          _item.notificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        if (_cursor.isNull(_cursorIndexOfTrackSignature)) {
          _item.trackSignature = null;
        } else {
          _item.trackSignature = _cursor.getString(_cursorIndexOfTrackSignature);
        }
        if (_cursor.isNull(_cursorIndexOfTrackingEvent)) {
          _item.trackingEvent = null;
        } else {
          _item.trackingEvent = _cursor.getString(_cursorIndexOfTrackingEvent);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void savePushEvent(final PushStatusPersistenceEntity entity) {
    // Runs the single insert inside a transaction so it commits as one unit; with OR REPLACE, an
    // existing row with a conflicting key is replaced.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushStatusPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
