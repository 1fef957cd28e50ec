/*
 * Implements OdrDao on a RoomDatabase. The constructor builds an insertion adapter and a reusable
 * delete statement once, and each method binds its arguments, runs its work, and frees cursors and
 * statements in finally blocks. The insert and the delete each run in their own transaction,
 * committed only when the statement completes. Reads map each cursor row onto a new
 * OdrPersistenceEntity by looking columns up by name.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.odr;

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

import ru.ralrovik.mlk.storage.repository.db.entities.odr.OdrPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OdrDao_Impl extends OdrDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OdrPersistenceEntity> __insertionAdapterOfOdrPersistenceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOdrResources;

  // Both statements are built once here and reused by every later call on this instance.
  public OdrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE gives the REPLACE conflict behaviour declared on saveOdrResources;
    // placeholders 1 to 4 follow the column list order.
    this.__insertionAdapterOfOdrPersistenceEntity = new EntityInsertionAdapter<OdrPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `odr_resources` (`packName`,`packFolder`,`priority`,`lastUsageDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OdrPersistenceEntity value) {
        // SQLite bindString does not take null, so each nullable string column is bound with
        // bindNull instead.
        if (value.packName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packName);
        }
        if (value.packFolder == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packFolder);
        }
        if (value.priority == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.priority);
        }
        // lastUsageDate is bound as a long with no null branch.
        stmt.bindLong(4, value.lastUsageDate);
      }
    };
    // A SharedSQLiteStatement is compiled once and handed out through acquire and release, so
    // concurrent callers do not share bindings.
    this.__preparedStmtOfDeleteOdrResources = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM odr_resources WHERE packName like (?)";
        return _query;
      }
    };
  }

  @Override
  public void saveOdrResources(final OdrPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOdrPersistenceEntity.insert(entity);
      // Marking success before endTransaction commits the insert; if insert throws, endTransaction
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOdrResources(final String pack) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be released after use, which the finally block below always
    // does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOdrResources.acquire();
    int _argIndex = 1;
    if (pack == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pack);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement returns for reuse whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteOdrResources.release(_stmt);
    }
  }

  @Override
  public List<OdrPersistenceEntity> fetchOdrResources() {
    final String _sql = "SELECT * FROM odr_resources";
    // The query has no placeholders, hence zero bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing column throws rather than reading the wrong
      // index.
      final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
      final int _cursorIndexOfPackFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "packFolder");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfLastUsageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsageDate");
      // The list is sized to the row count up front, so filling it never regrows.
      final List<OdrPersistenceEntity> _result = new ArrayList<OdrPersistenceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OdrPersistenceEntity _item;
        _item = new OdrPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfPackName)) {
          _item.packName = null;
        } else {
          _item.packName = _cursor.getString(_cursorIndexOfPackName);
        }
        if (_cursor.isNull(_cursorIndexOfPackFolder)) {
          _item.packFolder = null;
        } else {
          _item.packFolder = _cursor.getString(_cursorIndexOfPackFolder);
        }
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _item.priority = null;
        } else {
          _item.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        // A NULL lastUsageDate reads as 0 through the SQLite cursor.
        _item.lastUsageDate = _cursor.getLong(_cursorIndexOfLastUsageDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters, since every column maps to a String or long field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
