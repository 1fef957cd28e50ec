/*
 * Implements the FAQ DAO on a RoomDatabase. Deletes and cache resets go through two shared
 * prepared statements, inserts through an adapter that binds twelve columns per entity, and
 * loadFaqs maps cursor rows back into entities. Each single-statement write opens its own
 * transaction. updateFaqs opens an outer one around the inherited delete-then-save, so the nested
 * work commits or fails together. The isAuth flag is bound as 1 or 0 everywhere, which divides the
 * table into two independent sets.
 */
package ru.quararo.faq.storage.repository.db.dao;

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

import ru.quararo.faq.storage.repository.db.entities.FaqPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqDao_Impl extends FaqDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one FAQ entity per row it writes.
  private final EntityInsertionAdapter<FaqPersistenceEntity> __insertionAdapterOfFaqPersistenceEntity;

  // Compiled a single time and lent out through acquire and release on each call, rather than
  // being recompiled for every delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFaqs;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public FaqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqPersistenceEntity = new EntityInsertionAdapter<FaqPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the eighth placeholder goes through nullif(?, 0): an entityId of 0 is stored as
        // NULL, and any other number, say 7, is stored as 7.
        return "INSERT OR REPLACE INTO `FaqPersistenceEntity` (`number`,`answer`,`question`,`category`,`operKey`,`questionId`,`isAuth`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqPersistenceEntity value) {
        // number is a primitive int and is always bound as a long at position 1; the nullable
        // fields that follow bind NULL when they are null.
        stmt.bindLong(1, value.number);
        if (value.answer == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.answer);
        }
        if (value.question == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.question);
        }
        if (value.category == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category);
        }
        if (value.operKey == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.operKey);
        }
        if (value.questionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.questionId);
        }
        final int _tmp;
        _tmp = value.isAuth ? 1 : 0;
        // isAuth goes in as 1 for true and 0 for false, since SQLite stores no booleans; loadFaqs
        // reverses this.
        stmt.bindLong(7, _tmp);
        // entityId and the three cache fields are primitives, so they are bound directly as
        // numbers.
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
    this.__preparedStmtOfDeleteFaqs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaqPersistenceEntity WHERE isAuth = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FaqPersistenceEntity SET maxAge=0, revalidate=0 WHERE isAuth = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required, because every field is a string or a number that SQLite
    // stores natively.
    return Collections.emptyList();
  }

  @Override
  public void deleteFaqs(final boolean isAuth) {
    // Throws if this blocking call is made while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFaqs.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAuth ? 1 : 0;
    // The flag is bound before the transaction opens; with isAuth false, 0 is bound and only rows
    // whose isAuth column is 0 are removed.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, endTransaction rolls the delete back. Running in finally
      // also puts the shared statement back for reuse after a failure.
      __db.endTransaction();
      __preparedStmtOfDeleteFaqs.release(_stmt);
    }
  }

  @Override
  public List<FaqPersistenceEntity> loadFaqs(final boolean isAuth) {
    final String _sql = "SELECT * FROM FaqPersistenceEntity WHERE isAuth = ?";
    // Borrows a pooled query with room for one argument; it goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAuth ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The cursor is used in place (false) and no cancellation signal is given (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, outside the loop; an absent column throws
      // instead of reading a wrong one.
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfOperKey = CursorUtil.getColumnIndexOrThrow(_cursor, "operKey");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfIsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuth");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Sized from the row count; when nothing matches, the caller gets an empty list rather than
      // null.
      final List<FaqPersistenceEntity> _result = new ArrayList<FaqPersistenceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqPersistenceEntity _item;
        _item = new FaqPersistenceEntity();
        // number is read with no null check, straight into the int field.
        _item.number = _cursor.getInt(_cursorIndexOfNumber);
        // Each string field is tested with isNull, so a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _item.answer = null;
        } else {
          _item.answer = _cursor.getString(_cursorIndexOfAnswer);
        }
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _item.question = null;
        } else {
          _item.question = _cursor.getString(_cursorIndexOfQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        if (_cursor.isNull(_cursorIndexOfOperKey)) {
          _item.operKey = null;
        } else {
          _item.operKey = _cursor.getString(_cursorIndexOfOperKey);
        }
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _item.questionId = null;
        } else {
          _item.questionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuth);
        // Zero reads as false, and any other stored value as true.
        _item.isAuth = _tmp_1 != 0;
        _item.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        // msisdn is the only boxed number here, so it alone is null-checked before being read as a
        // long.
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
      // Closing the cursor and releasing the query happen even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetCacheTime(final boolean isAuth) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAuth ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      // Only rows with the matching flag are changed: maxAge and revalidate are set to 0, and
      // cachedAt is left untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public void saveFaqs(final List<FaqPersistenceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes each entity in list order; a conflicting row is replaced. Nothing is written for an
      // empty list. One failed row undoes the whole batch, because all rows share this
      // transaction.
      __insertionAdapterOfFaqPersistenceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaqs(final List<FaqPersistenceEntity> list, final boolean isAuth) {
    // Opens the outer transaction for the inherited delete-then-save. deleteFaqs and saveFaqs each
    // open a nested transaction inside it, so an exception while saving also undoes the delete.
    // For example, isAuth false with two entities removes every row flagged 0 and writes the two,
    // committed together.
    __db.beginTransaction();
    try {
      super.updateFaqs(list, isAuth);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
