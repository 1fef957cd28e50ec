/*
 * Room's concrete implementation of RoamingCountryDao over country_list. The write methods reuse
 * prepared statements held in fields, bind msisdn at index 1, and wrap each execution in its own
 * transaction. load maps cursor columns back onto RoamingCountryShortPersistenceEntity fields by
 * name. update wraps the abstract class's delete-then-save in an outer transaction, and the
 * transactions inside delete and save nest within it.
 */
package ru.quararo.roaming.storage.repository.db.dao;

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

import ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryShortPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoamingCountryDao_Impl extends RoamingCountryDao {
  // The database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Writes a whole list of entities through one compiled INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<RoamingCountryShortPersistenceEntity> __insertionAdapterOfRoamingCountryShortPersistenceEntity;

  // Each SharedSQLiteStatement keeps one compiled statement for reuse across calls. Every acquire
  // must be paired with a release, and the finally blocks below make sure of that.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public RoamingCountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoamingCountryShortPersistenceEntity = new EntityInsertionAdapter<RoamingCountryShortPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow this column order, and bind fills them from 1 to 7 in the same
        // order. nullif stores an entityId of 0 as NULL rather than 0.
        return "INSERT OR REPLACE INTO `country_list` (`countryId`,`countryName`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoamingCountryShortPersistenceEntity value) {
        // Nullable string fields bind SQL NULL explicitly. The values at positions 3, 5, 6 and 7
        // are bound without any null check.
        if (value.countryId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.countryId);
        }
        if (value.countryName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.countryName);
        }
        stmt.bindLong(3, value.entityId);
        // msisdn is checked for null, so a missing msisdn is stored as NULL. Such a row never
        // matches the msisdn = ? filters used by delete, load or resetCacheTime.
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.msisdn);
        }
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM country_list WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE country_list SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column is bound and read as a string or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final long msisdn) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // The change commits only if setTransactionSuccessful is reached. An exception skips that
    // call, and endTransaction then rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back for the next call, even when the update threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<RoamingCountryShortPersistenceEntity> load(final long msisdn) {
    final String _sql = "SELECT * FROM country_list WHERE msisdn = ?";
    // Pooled query object with one argument slot; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied first, and null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the column order of SELECT * does not
      // matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // The list is sized to the row count. An msisdn with no rows yields an empty list, never
      // null.
      final List<RoamingCountryShortPersistenceEntity> _result = new ArrayList<RoamingCountryShortPersistenceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoamingCountryShortPersistenceEntity _item;
        _item = new RoamingCountryShortPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _item.countryId = null;
        } else {
          _item.countryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _item.countryName = null;
        } else {
          _item.countryName = _cursor.getString(_cursorIndexOfCountryName);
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
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, including an exception thrown
      // while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, transaction and release pattern as delete.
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
  public void save(final List<RoamingCountryShortPersistenceEntity> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted inside this one transaction. An empty list commits nothing, and
      // a failure on any row rolls back the rows inserted before it.
      __insertionAdapterOfRoamingCountryShortPersistenceEntity.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<RoamingCountryShortPersistenceEntity> countries, final long msisdn) {
    // Outer transaction around super.update. The begin and end calls inside delete and save nest
    // within it, so a failure in save also undoes the delete. This method has no
    // suspending-transaction assertion of its own, but the nested calls still make that check.
    __db.beginTransaction();
    try {
      super.update(countries, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
