/*
 * Room implementation of StoriesInfoDao that runs each DAO method as SQL on the given
 * RoomDatabase. Inserts go through an insertion adapter that maps entity fields to the columns by
 * position. Delete and cache reset reuse shared prepared statements, and loads map a cursor row
 * back into an entity. Every write runs inside a transaction, and updateInfo adds an outer one
 * around the inherited delete-then-save.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.stories;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.utilities.Converters;
import ru.ralrovik.mlk.storage.repository.db.utilities.MapConverter;

public final class StoriesInfoDao_Impl extends StoriesInfoDao {
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR REPLACE statement and binds one entity into it for each insert.
   */
  private final EntityInsertionAdapter<StoriesInfoPersistenceEntity> __insertionAdapterOfStoriesInfoPersistenceEntity;

  /**
   * Shared statements are compiled once and reused, so each use must acquire the statement and
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInfo;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public StoriesInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoriesInfoPersistenceEntity = new EntityInsertionAdapter<StoriesInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an entityId of 0 into NULL, so an entity that was never saved is written
        // with NULL in entity_id.
        return "INSERT OR REPLACE INTO `StoriesInfoPersistenceEntity` (`tags`,`placeholders`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoriesInfoPersistenceEntity value) {
        final String _tmp;
        // tags and placeholders are stored as strings through the converters. A null result is
        // bound as SQL NULL.
        _tmp = Converters.listToString(value.tags);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MapConverter.mapToString(value.placeholders);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Bind indexes 1 to 7 follow the column order of the INSERT above, so a change to one
        // needs the same change to the other.
        stmt.bindLong(3, value.entityId);
        // msisdn is a nullable Long and is the only nullable numeric field bound here.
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
    this.__preparedStmtOfDeleteInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StoriesInfoPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StoriesInfoPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveInfo(StoriesInfoPersistenceEntity entity) {
    // Room rejects this blocking call if it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoriesInfoPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls the insert back if setTransactionSuccessful was not
      // reached.
      __db.endTransaction();
    }
  }

  @Override
  public void updateInfo(StoriesInfoPersistenceEntity entity) {
    // The delete and save that super.updateInfo calls begin their own transactions, and these nest
    // inside this one. As a result, both commit or neither does.
    __db.beginTransaction();
    try {
      super.updateInfo(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInfo(long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is returned in the finally block after the transaction ends, so the next call
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The affected row count is ignored. Deleting an msisdn that has no row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInfo.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // An msisdn with no row leaves the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public StoriesInfoPersistenceEntity loadInfo(long msisdn) {
    final String _sql = "SELECT * FROM StoriesInfoPersistenceEntity WHERE msisdn = ?";
    // A pooled query with one argument slot, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order from SELECT * does not matter. A missing
      // column throws.
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPlaceholders = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholders");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final StoriesInfoPersistenceEntity _result;
      // Only the first matching row is read. With no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new StoriesInfoPersistenceEntity();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        _result.tags = Converters.stringToList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlaceholders);
        }
        _result.placeholders = MapConverter.stringToMap(_tmp_1);
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        // Only a SQL NULL msisdn leaves the field null. Otherwise the long value is boxed.
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _result.msisdn = null;
        } else {
          _result.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
        }
        _result.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
        _result.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
        _result.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converters need to be supplied at runtime. Converters and
   * MapConverter are called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
