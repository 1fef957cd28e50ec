/*
 * Carries out MfoAssentFormDao's queries on the mfo_assent_form table through a RoomDatabase,
 * mapping each MfoAssentFormPersistenceEntity to nineteen columns and back. Saving uses a reused
 * INSERT OR REPLACE adapter that returns the row id. Deleting and resetting cache times use two
 * shared statements bound to msisdn. Loading maps the first matching row or returns null. Each
 * write opens and ends its own transaction, and updateMfoAssentForm wraps the parent's
 * delete-then-save in an outer one so both steps commit or roll back together.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.mfo;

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

import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.MfoAssentFormPersistenceEntity;

@SuppressWarnings("unchecked")
public final class MfoAssentFormDao_Impl extends MfoAssentFormDao {
  /**
   * Database that all statements run against; it also supplies the transactions around each write.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE statement, compiled on first use and reused, plus the code that binds an
   * entity's fields to its nineteen parameters.
   */
  private final EntityInsertionAdapter<MfoAssentFormPersistenceEntity> __insertionAdapterOfMfoAssentFormPersistenceEntity;

  /**
   * Reusable DELETE by msisdn. It is acquired and released per call by deleteMfoAssentForm, which
   * the parent's updateMfoAssentForm also reaches.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMfoAssentForm;

  /**
   * Reusable UPDATE that zeroes maxAge and revalidate for one msisdn.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public MfoAssentFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMfoAssentFormPersistenceEntity = new EntityInsertionAdapter<MfoAssentFormPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the parameter positions 1 to 19 used by bind. nullif(?, 0) turns
        // an entityId of 0 into NULL, e.g. 0 stores NULL while 7 stores 7. On a key conflict, OR
        // REPLACE deletes the old row and inserts this one.
        return "INSERT OR REPLACE INTO `mfo_assent_form` (`modalId`,`title`,`hint`,`assentTitle`,`assentSignText`,`assentTextPartOne`,`assentTextPartTwo`,`assentSign`,`assentShow`,`buttonText`,`altButtonText`,`closeButton`,`availability`,`closeModal`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Strings and msisdn get bindNull when null because bindString and bindLong need a real
      // value; booleans are bound as integers.
      @Override
      public void bind(SupportSQLiteStatement stmt, MfoAssentFormPersistenceEntity value) {
        if (value.modalId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.modalId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.hint == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.hint);
        }
        if (value.assentTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.assentTitle);
        }
        if (value.assentSignText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.assentSignText);
        }
        if (value.assentTextPartOne == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.assentTextPartOne);
        }
        if (value.assentTextPartTwo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.assentTextPartTwo);
        }
        final int _tmp;
        // true is stored as 1 and false as 0, the same encoding loadMfoAssentForm reads back with
        // != 0.
        _tmp = value.assentSign ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.assentShow ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.buttonText == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.buttonText);
        }
        if (value.altButtonText == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.altButtonText);
        }
        final int _tmp_2;
        _tmp_2 = value.closeButton ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.availability ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.closeModal ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // Position 15 feeds the nullif above, so an entityId of 0 is never stored as 0.
        stmt.bindLong(15, value.entityId);
        // A null msisdn stores NULL, and such a row never matches the msisdn = ? delete, load or
        // reset queries.
        if (value.msisdn == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.msisdn);
        }
        // The three cache longs are bound with no null branch.
        stmt.bindLong(17, value.maxAge);
        stmt.bindLong(18, value.revalidate);
        stmt.bindLong(19, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteMfoAssentForm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mfo_assent_form WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // cachedAt is left as it was; only maxAge and revalidate drop to 0 for the number's rows.
        final String _query = "UPDATE mfo_assent_form SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Tells Room this DAO needs no type converters; booleans are converted inline to 1 or 0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long saveMfoAssentForm(final MfoAssentFormPersistenceEntity entity) {
    // Room's guard against calling this blocking method from a coroutine context tied to a
    // suspending transaction; it throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id SQLite gives the inserted row. It is returned only
      // after setTransactionSuccessful, and a throw from insert leaves the transaction unmarked,
      // so finally rolls it back.
      final long _result = __insertionAdapterOfMfoAssentFormPersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMfoAssentForm(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally after the transaction ends,
    // so it goes back to its holder even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMfoAssentForm.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Removes every row with this msisdn; finding no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMfoAssentForm.release(_stmt);
    }
  }

  @Override
  public MfoAssentFormPersistenceEntity loadMfoAssentForm(final long msisdn) {
    final String _sql = "SELECT * FROM mfo_assent_form WHERE msisdn = ?";
    // Pooled query with one argument slot; it is released in finally along with closing the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once; a missing column makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfModalId = CursorUtil.getColumnIndexOrThrow(_cursor, "modalId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
      final int _cursorIndexOfAssentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assentTitle");
      final int _cursorIndexOfAssentSignText = CursorUtil.getColumnIndexOrThrow(_cursor, "assentSignText");
      final int _cursorIndexOfAssentTextPartOne = CursorUtil.getColumnIndexOrThrow(_cursor, "assentTextPartOne");
      final int _cursorIndexOfAssentTextPartTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "assentTextPartTwo");
      final int _cursorIndexOfAssentSign = CursorUtil.getColumnIndexOrThrow(_cursor, "assentSign");
      final int _cursorIndexOfAssentShow = CursorUtil.getColumnIndexOrThrow(_cursor, "assentShow");
      final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
      final int _cursorIndexOfAltButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "altButtonText");
      final int _cursorIndexOfCloseButton = CursorUtil.getColumnIndexOrThrow(_cursor, "closeButton");
      final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
      final int _cursorIndexOfCloseModal = CursorUtil.getColumnIndexOrThrow(_cursor, "closeModal");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final MfoAssentFormPersistenceEntity _result;
      // Only the first row is mapped. Further rows with the same msisdn are ignored, and an empty
      // result returns null.
      if(_cursor.moveToFirst()) {
        _result = new MfoAssentFormPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfModalId)) {
          _result.modalId = null;
        } else {
          _result.modalId = _cursor.getString(_cursorIndexOfModalId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfHint)) {
          _result.hint = null;
        } else {
          _result.hint = _cursor.getString(_cursorIndexOfHint);
        }
        if (_cursor.isNull(_cursorIndexOfAssentTitle)) {
          _result.assentTitle = null;
        } else {
          _result.assentTitle = _cursor.getString(_cursorIndexOfAssentTitle);
        }
        if (_cursor.isNull(_cursorIndexOfAssentSignText)) {
          _result.assentSignText = null;
        } else {
          _result.assentSignText = _cursor.getString(_cursorIndexOfAssentSignText);
        }
        if (_cursor.isNull(_cursorIndexOfAssentTextPartOne)) {
          _result.assentTextPartOne = null;
        } else {
          _result.assentTextPartOne = _cursor.getString(_cursorIndexOfAssentTextPartOne);
        }
        if (_cursor.isNull(_cursorIndexOfAssentTextPartTwo)) {
          _result.assentTextPartTwo = null;
        } else {
          _result.assentTextPartTwo = _cursor.getString(_cursorIndexOfAssentTextPartTwo);
        }
        final int _tmp;
        // Any non-zero stored integer reads as true, e.g. 1 or 2 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfAssentSign);
        _result.assentSign = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAssentShow);
        _result.assentShow = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfButtonText)) {
          _result.buttonText = null;
        } else {
          _result.buttonText = _cursor.getString(_cursorIndexOfButtonText);
        }
        if (_cursor.isNull(_cursorIndexOfAltButtonText)) {
          _result.altButtonText = null;
        } else {
          _result.altButtonText = _cursor.getString(_cursorIndexOfAltButtonText);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCloseButton);
        _result.closeButton = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvailability);
        _result.availability = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCloseModal);
        _result.closeModal = _tmp_4 != 0;
        // entityId and the three cache longs are read without null checks; only msisdn and the
        // strings have a null branch.
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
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
      // Runs whether mapping succeeded or threw, so the cursor and pooled query are never left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release order as deleteMfoAssentForm; a number with no rows
    // changes nothing.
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
  public void updateMfoAssentForm(final MfoAssentFormPersistenceEntity entity, final long msisdn) {
    // Outer transaction for the parent's delete-then-save. The transactions opened by
    // deleteMfoAssentForm and saveMfoAssentForm nest inside it, so if the save throws, the delete
    // is undone too.
    __db.beginTransaction();
    try {
      super.updateMfoAssentForm(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
