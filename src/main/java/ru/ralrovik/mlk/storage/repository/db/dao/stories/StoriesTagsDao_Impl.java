/*
 * Implements the stories-tag DAO over a RoomDatabase. Single-statement writes each run in their
 * own transaction, with an insertion adapter and two shared statements compiled once and reused.
 * updateTags wraps the inherited delete-then-save in an outer transaction, so the inner
 * transactions join it. loadTags maps the first matching cursor row back into an entity,
 * converting the tags column through Converters.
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

import ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesTagsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.utilities.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoriesTagsDao_Impl extends StoriesTagsDao {
  private final RoomDatabase __db;

  // Binds one entity into the INSERT OR REPLACE statement; reused for every saveTags call.
  private final EntityInsertionAdapter<StoriesTagsPersistenceEntity> __insertionAdapterOfStoriesTagsPersistenceEntity;

  // Shared statements are acquired per call and released in finally, so concurrent callers get a
  // separate statement instead of clobbering bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public StoriesTagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoriesTagsPersistenceEntity = new EntityInsertionAdapter<StoriesTagsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into entity_id whenever entityId is 0, so an entity that was
        // never loaded is not stored with id 0.
        return "INSERT OR REPLACE INTO `StoriesTagsPersistenceEntity` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`tags`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoriesTagsPersistenceEntity value) {
        // Index 1 is the placeholder inside nullif, so entityId must be bound first to get the
        // zero-to-NULL rule.
        stmt.bindLong(1, value.entityId);
        // msisdn is a boxed Long; null becomes SQL NULL rather than throwing on unboxing.
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
        final String _tmp;
        // The whole tags list goes into one text column; a null string from the converter is
        // stored as SQL NULL.
        _tmp = Converters.listToString(value.tags);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StoriesTagsPersistenceEntity WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StoriesTagsPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // No converter instances need to be supplied to this DAO from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveTags(final StoriesTagsPersistenceEntity entity) {
    // Rejects calls made while a suspending transaction is active on this database, before any
    // write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoriesTagsPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTags(final StoriesTagsPersistenceEntity entity) {
    // Without setTransactionSuccessful, endTransaction rolls back. If saveTags throws after
    // deleteTags ran, the delete is undone too and the old row stays.
    __db.beginTransaction();
    try {
      super.updateTags(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTags(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTags.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens; the statement is released only after
    // endTransaction, in finally, even on failure.
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTags.release(_stmt);
    }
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
  public StoriesTagsPersistenceEntity loadTags(final long msisdn) {
    final String _sql = "SELECT * FROM StoriesTagsPersistenceEntity WHERE msisdn = ?";
    // Takes a pooled query sized for one argument; it is returned to the pool in the finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws instead of reading
      // the wrong index.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final StoriesTagsPersistenceEntity _result;
      // Only the first row is read. With no match the result is null, and if two rows share an
      // msisdn, whichever comes first wins.
      if(_cursor.moveToFirst()) {
        _result = new StoriesTagsPersistenceEntity();
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _result.msisdn = null;
        } else {
          _result.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
        }
        _result.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
        _result.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
        _result.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Converts the stored string back into a list, passing null through to Converters
        // unchanged.
        _result.tags = Converters.stringToList(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query, so the pooled query is not reused while the
      // cursor is open.
      _cursor.close();
      _statement.release();
    }
  }
}
