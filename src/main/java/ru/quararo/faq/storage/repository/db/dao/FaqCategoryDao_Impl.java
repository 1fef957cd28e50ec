/*
 * Implements the category DAO against a RoomDatabase. It uses two shared prepared statements for
 * delete and cache reset, an insertion adapter that binds each entity's ten columns, and a read
 * that maps cursor rows into entities. Each single-statement write runs in its own database
 * transaction. updateCategories wraps the inherited delete-then-save, so the nested transactions
 * commit or roll back as one unit. Every query binds isAuth as 1 or 0, which splits the table into
 * two sets that are handled separately.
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

import ru.quararo.faq.storage.repository.db.entities.FaqCategoryPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqCategoryDao_Impl extends FaqCategoryDao {
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement and binds one entity's fields to it for each element
  // inserted.
  private final EntityInsertionAdapter<FaqCategoryPersistenceEntity> __insertionAdapterOfFaqCategoryPersistenceEntity;

  // Compiled once and handed out through acquire and release on every call, rather than being
  // rebuilt for each delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public FaqCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqCategoryPersistenceEntity = new EntityInsertionAdapter<FaqCategoryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is wrapped in nullif(?, 0), so an entityId of 0 is written as NULL
        // while any other value is stored unchanged; for example, 0 becomes NULL and 42 stays 42.
        return "INSERT OR REPLACE INTO `FaqCategoryPersistenceEntity` (`id`,`order`,`name`,`operKey`,`isAuth`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqCategoryPersistenceEntity value) {
        // Placeholders are numbered from 1 in the column order of the query above. Each boxed
        // field binds NULL when it is null, because bindString and bindLong need a value.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.order == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.order);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.operKey == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.operKey);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; loadCategories turns
        // this back into a boolean.
        _tmp = value.isAuth ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // entityId, maxAge, revalidate and cachedAt are primitives, so they are bound as numbers
        // with no null branch.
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
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaqCategoryPersistenceEntity WHERE isAuth = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FaqCategoryPersistenceEntity SET maxAge=0, revalidate=0 WHERE isAuth = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every field maps straight to a text or integer column, so no
    // type converters are needed.
    return Collections.emptyList();
  }

  @Override
  public void deleteCategories(final boolean isAuth) {
    // Throws if called while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAuth ? 1 : 0;
    // For example, isAuth true binds 1, and the delete then removes only rows whose isAuth column
    // is 1.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. If executeUpdateDelete
      // throws, the delete rolls back. The statement is released for reuse either way.
      __db.endTransaction();
      __preparedStmtOfDeleteCategories.release(_stmt);
    }
  }

  @Override
  public List<FaqCategoryPersistenceEntity> loadCategories(final boolean isAuth) {
    final String _sql = "SELECT * FROM FaqCategoryPersistenceEntity WHERE isAuth = ?";
    // Takes a pooled query sized for one bind argument; it is returned to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAuth ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOperKey = CursorUtil.getColumnIndexOrThrow(_cursor, "operKey");
      final int _cursorIndexOfIsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuth");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Presized to the row count; zero matching rows yields an empty list, never null.
      final List<FaqCategoryPersistenceEntity> _result = new ArrayList<FaqCategoryPersistenceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqCategoryPersistenceEntity _item;
        _item = new FaqCategoryPersistenceEntity();
        // Nullable fields are checked with isNull so that SQL NULL becomes Java null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _item.order = null;
        } else {
          _item.order = _cursor.getInt(_cursorIndexOfOrder);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfOperKey)) {
          _item.operKey = null;
        } else {
          _item.operKey = _cursor.getString(_cursorIndexOfOperKey);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuth);
        // Any nonzero stored value reads back as true.
        _item.isAuth = _tmp_1 != 0;
        // Primitive fields are read with no null check.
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
      // The cursor is closed and the query returned to its pool even if mapping a row throws.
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
    // Only maxAge and revalidate are set to 0 in rows with the matching flag; cachedAt and every
    // other column stay as they were.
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
  public void saveCategories(final List<FaqCategoryPersistenceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the entities in list order; a row that conflicts replaces the stored one. An empty
      // list inserts nothing. Because the whole batch shares this transaction, a failure partway
      // through rolls back every row already inserted.
      __insertionAdapterOfFaqCategoryPersistenceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategories(final List<FaqCategoryPersistenceEntity> list, final boolean isAuth) {
    // Wraps the inherited delete-then-save. The beginTransaction calls inside deleteCategories and
    // saveCategories nest within this one, so if saving throws, the delete is rolled back too. For
    // example, isAuth true with a list of three entities removes all rows flagged 1 and inserts
    // the three, all in one commit.
    __db.beginTransaction();
    try {
      super.updateCategories(list, isAuth);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
