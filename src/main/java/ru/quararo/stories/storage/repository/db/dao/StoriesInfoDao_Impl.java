/*
 * Implements the stories_info DAO over a RoomDatabase by binding entity fields to SQLite
 * statements and mapping cursor columns back into a StoriesInfoPersistenceEntity. The insert
 * adapter and the two shared statements are built once in the constructor and reused by each call.
 * Each write runs in its own transaction, and updateInfo wraps the inherited delete-then-save
 * sequence in an outer transaction so both commit together.
 */
package ru.quararo.stories.storage.repository.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.quararo.components.storage.repository.db.utilities.MapConverter;
import ru.quararo.stories.storage.repository.db.entities.StoriesInfoPersistenceEntity;

@SuppressWarnings("unchecked")
public final class StoriesInfoDao_Impl extends StoriesInfoDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert-or-replace statement and the field-to-parameter binding that saveInfo uses.
   */
  private final EntityInsertionAdapter<StoriesInfoPersistenceEntity> __insertionAdapterOfStoriesInfoPersistenceEntity;

  /**
   * Shared statements are acquired for each call and must be released afterwards so the next call
   * can reuse them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInfo;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public StoriesInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoriesInfoPersistenceEntity = new EntityInsertionAdapter<StoriesInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL, so an entity with entityId 0 is stored
        // with a NULL entity_id, while entityId 5 is written as 5.
        return "INSERT OR REPLACE INTO `stories_info` (`tags`,`placeholders`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoriesInfoPersistenceEntity value) {
        // Parameters are bound in the column order of the query. Tags and placeholders go in as
        // converter strings, or as NULL when a converter returns null.
        final String _tmp;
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
        stmt.bindLong(3, value.entityId);
        // A null msisdn is stored as NULL, which no "WHERE msisdn = ?" lookup in this class can
        // match.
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
        final String _query = "DELETE FROM stories_info WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stories_info SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, since this DAO declares no converters that must be supplied from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveInfo(final StoriesInfoPersistenceEntity storiesInfo) {
    // Blocking write. The assert rejects calls made from inside a suspending transaction, and the
    // insert commits only if it returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoriesInfoPersistenceEntity.insert(storiesInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StoriesInfoPersistenceEntity loadInfo(final long msisdn) {
    final String _sql = "SELECT * FROM stories_info WHERE msisdn = ?";
    // Acquires a pooled query with one argument slot, which is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so a missing column throws instead of reading the
      // wrong one.
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPlaceholders = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholders");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final StoriesInfoPersistenceEntity _result;
      // Only the first matching row is read, and with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new StoriesInfoPersistenceEntity();
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // A NULL tags or placeholders column is passed to its converter as null rather than being
        // skipped.
        _tmpTags = Converters.stringToList(_tmp);
        _result.tags = _tmpTags;
        final HashMap<String, String> _tmpPlaceholders;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlaceholders);
        }
        _tmpPlaceholders = MapConverter.stringToMap(_tmp_1);
        _result.placeholders = _tmpPlaceholders;
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        // msisdn is a nullable Long, so a NULL column stays null instead of becoming 0.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateInfo(final StoriesInfoPersistenceEntity storiesInfo) {
    // This outer transaction wraps the inherited deleteInfo and saveInfo, each of which opens a
    // nested transaction. If either one throws, setTransactionSuccessful is skipped and both
    // changes roll back together.
    __db.beginTransaction();
    try {
      super.updateInfo(storiesInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and is released in finally even when
    // the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Affects every row with this msisdn, and finding no matching row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public void deleteInfo(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInfo.release(_stmt);
    }
  }
}
