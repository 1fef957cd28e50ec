/*
 * Stores, deletes, reads and observes one offers-summary row per msisdn in the
 * OffersSummaryPersistenceEntity table through Room. Writes go through one insert adapter and two
 * reusable update/delete statements that the constructor builds once and every later call shares.
 * Reads map every column of the first matching row onto a new entity, either once through a
 * blocking call or repeatedly through a Flowable that re-runs the query when the table changes.
 * Each write, and the inherited update, runs inside a database transaction that is committed only
 * if no exception escapes.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.OffersSummaryPersistenceEntity;

/**
 * Concrete DAO whose only state is the database handle and three statement helpers bound to it, so
 * one instance can serve the whole database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OffersSummaryDao_Impl extends OffersSummaryDao {
  // Database every statement, cursor and transaction in this class runs against.
  private final RoomDatabase __db;

  // Maps an entity onto the INSERT OR REPLACE statement below, column by column.
  private final EntityInsertionAdapter<OffersSummaryPersistenceEntity> __insertionAdapterOfOffersSummaryPersistenceEntity;

  // Shared statement, acquired and released per call so its compiled form is reused rather than
  // rebuilt on each delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOffersSummary;

  // Shared statement for the cache reset, reused in the same acquire/release pattern as the delete
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // All three helpers only hold their SQL here; none of them touches the database until a DAO
  // method runs.
  public OffersSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffersSummaryPersistenceEntity = new EntityInsertionAdapter<OffersSummaryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an entityId of 0 as NULL instead of 0, and OR REPLACE makes a row
        // that clashes with an existing key or unique value replace it instead of failing.
        return "INSERT OR REPLACE INTO `OffersSummaryPersistenceEntity` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`count`,`isOfferAvailable`,`newCount`,`newCountAll`,`newSuperOfferCount`,`subscriptionCount`,`newSubscriptionCount`,`allNewOffersCount`,`hasStub`,`stubShow`,`stubImageUrl`,`stubTitle`,`stubSubtitle`,`stubTextButton`,`stubLinkButton`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffersSummaryPersistenceEntity value) {
        // Parameter numbers must follow the column list in the INSERT above exactly; reordering
        // either one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.entityId);
        // msisdn is a nullable boxed value, so null is bound as SQL NULL; the unboxed long path
        // runs only when a value is present.
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
        stmt.bindLong(6, value.count);
        final int _tmp;
        // Booleans are stored as 1 or 0, and the read methods turn any non-zero value back into
        // true.
        _tmp = value.isOfferAvailable ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.newCount);
        stmt.bindLong(9, value.newCountAll);
        stmt.bindLong(10, value.newSuperOfferCount);
        stmt.bindLong(11, value.subscriptionCount);
        stmt.bindLong(12, value.newSubscriptionCount);
        stmt.bindLong(13, value.allNewOffersCount);
        final int _tmp_1;
        _tmp_1 = value.hasStub ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.stubShow ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // Each stub text field is optional; a null string becomes SQL NULL rather than an empty
        // string.
        if (value.stubImageUrl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.stubImageUrl);
        }
        if (value.stubTitle == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.stubTitle);
        }
        if (value.stubSubtitle == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.stubSubtitle);
        }
        if (value.stubTextButton == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.stubTextButton);
        }
        if (value.stubLinkButton == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.stubLinkButton);
        }
      }
    };
    this.__preparedStmtOfDeleteOffersSummary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose msisdn equals the bound number; when no row matches, the
        // statement changes nothing and raises no error.
        final String _query = "DELETE FROM OffersSummaryPersistenceEntity WHERE msisdn = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate for the given msisdn while leaving cachedAt and all counts
        // as they are.
        final String _query = "UPDATE OffersSummaryPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // The entity needs no custom type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveOffersSummary(final OffersSummaryPersistenceEntity offersSummaryEntity) {
    // Fails fast when called from inside a suspending transaction, where a blocking transaction
    // here could not safely join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, saving a row whose key already exists overwrites the old row
      // instead of throwing.
      __insertionAdapterOfOffersSummaryPersistenceEntity.insert(offersSummaryEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception; without the earlier success mark, endTransaction rolls the
      // insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOffersSummary(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and handed back in the finally block, so it can be reused
    // even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOffersSummary.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by the call but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement held until the transaction has fully
      // closed.
      __preparedStmtOfDeleteOffersSummary.release(_stmt);
    }
  }

  @Override
  public OffersSummaryPersistenceEntity loadOffersSummary(final long msisdn) {
    // Same SQL as the observable query; both ask for every column, so the index lookups below find
    // every entity field.
    final String _sql = "SELECT * FROM OffersSummaryPersistenceEntity WHERE msisdn = (?)";
    // The pooled query object holds one argument slot and must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread and blocks it until the cursor returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name, so a column missing from the table throws here before
      // any row is read.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfIsOfferAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfferAvailable");
      final int _cursorIndexOfNewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newCount");
      final int _cursorIndexOfNewCountAll = CursorUtil.getColumnIndexOrThrow(_cursor, "newCountAll");
      final int _cursorIndexOfNewSuperOfferCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newSuperOfferCount");
      final int _cursorIndexOfSubscriptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionCount");
      final int _cursorIndexOfNewSubscriptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newSubscriptionCount");
      final int _cursorIndexOfAllNewOffersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "allNewOffersCount");
      final int _cursorIndexOfHasStub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStub");
      final int _cursorIndexOfStubShow = CursorUtil.getColumnIndexOrThrow(_cursor, "stubShow");
      final int _cursorIndexOfStubImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stubImageUrl");
      final int _cursorIndexOfStubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubTitle");
      final int _cursorIndexOfStubSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubSubtitle");
      final int _cursorIndexOfStubTextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "stubTextButton");
      final int _cursorIndexOfStubLinkButton = CursorUtil.getColumnIndexOrThrow(_cursor, "stubLinkButton");
      final OffersSummaryPersistenceEntity _result;
      // Only the first row is mapped; extra rows for the same msisdn are ignored, and no row at
      // all yields null.
      if (_cursor.moveToFirst()) {
        _result = new OffersSummaryPersistenceEntity();
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        // isNull is checked first because getLong on a NULL column would give 0 rather than null.
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _result.msisdn = null;
        } else {
          _result.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
        }
        _result.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
        _result.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
        _result.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        // The counts are read as int, so they come back as 32-bit values even though SQLite stores
        // integers as 64-bit.
        _result.count = _cursor.getInt(_cursorIndexOfCount);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOfferAvailable);
        // For example, a stored 2 maps to true and a stored 0 to false.
        _result.isOfferAvailable = _tmp != 0;
        _result.newCount = _cursor.getInt(_cursorIndexOfNewCount);
        _result.newCountAll = _cursor.getInt(_cursorIndexOfNewCountAll);
        _result.newSuperOfferCount = _cursor.getInt(_cursorIndexOfNewSuperOfferCount);
        _result.subscriptionCount = _cursor.getInt(_cursorIndexOfSubscriptionCount);
        _result.newSubscriptionCount = _cursor.getInt(_cursorIndexOfNewSubscriptionCount);
        _result.allNewOffersCount = _cursor.getInt(_cursorIndexOfAllNewOffersCount);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasStub);
        _result.hasStub = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStubShow);
        _result.stubShow = _tmp_2 != 0;
        // Each optional text column is null-checked first so that a missing value comes back as
        // null.
        if (_cursor.isNull(_cursorIndexOfStubImageUrl)) {
          _result.stubImageUrl = null;
        } else {
          _result.stubImageUrl = _cursor.getString(_cursorIndexOfStubImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStubTitle)) {
          _result.stubTitle = null;
        } else {
          _result.stubTitle = _cursor.getString(_cursorIndexOfStubTitle);
        }
        if (_cursor.isNull(_cursorIndexOfStubSubtitle)) {
          _result.stubSubtitle = null;
        } else {
          _result.stubSubtitle = _cursor.getString(_cursorIndexOfStubSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfStubTextButton)) {
          _result.stubTextButton = null;
        } else {
          _result.stubTextButton = _cursor.getString(_cursorIndexOfStubTextButton);
        }
        if (_cursor.isNull(_cursorIndexOfStubLinkButton)) {
          _result.stubLinkButton = null;
        } else {
          _result.stubLinkButton = _cursor.getString(_cursorIndexOfStubLinkButton);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every exit, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<OffersSummaryPersistenceEntity> offersSummaryObs(final long msisdn) {
    final String _sql = "SELECT * FROM OffersSummaryPersistenceEntity WHERE msisdn = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // The callable is re-run each time the named table is written to; when it returns null because
    // no row matches, that run emits nothing rather than a null item.
    return RxRoom.createFlowable(__db, false, new String[]{"OffersSummaryPersistenceEntity"}, new Callable<OffersSummaryPersistenceEntity>() {
      @Override
      public OffersSummaryPersistenceEntity call() throws Exception {
        // Each re-run opens a new cursor on the bound statement, outside any explicit transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
          final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
          final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
          final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfIsOfferAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfferAvailable");
          final int _cursorIndexOfNewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newCount");
          final int _cursorIndexOfNewCountAll = CursorUtil.getColumnIndexOrThrow(_cursor, "newCountAll");
          final int _cursorIndexOfNewSuperOfferCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newSuperOfferCount");
          final int _cursorIndexOfSubscriptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionCount");
          final int _cursorIndexOfNewSubscriptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newSubscriptionCount");
          final int _cursorIndexOfAllNewOffersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "allNewOffersCount");
          final int _cursorIndexOfHasStub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStub");
          final int _cursorIndexOfStubShow = CursorUtil.getColumnIndexOrThrow(_cursor, "stubShow");
          final int _cursorIndexOfStubImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stubImageUrl");
          final int _cursorIndexOfStubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubTitle");
          final int _cursorIndexOfStubSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubSubtitle");
          final int _cursorIndexOfStubTextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "stubTextButton");
          final int _cursorIndexOfStubLinkButton = CursorUtil.getColumnIndexOrThrow(_cursor, "stubLinkButton");
          final OffersSummaryPersistenceEntity _result;
          // Mapping is the same as in loadOffersSummary: first row only, null when nothing
          // matches.
          if (_cursor.moveToFirst()) {
            _result = new OffersSummaryPersistenceEntity();
            _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _result.msisdn = null;
            } else {
              _result.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _result.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _result.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _result.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            _result.count = _cursor.getInt(_cursorIndexOfCount);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOfferAvailable);
            // Any non-zero stored value maps to true, as in the blocking read.
            _result.isOfferAvailable = _tmp != 0;
            _result.newCount = _cursor.getInt(_cursorIndexOfNewCount);
            _result.newCountAll = _cursor.getInt(_cursorIndexOfNewCountAll);
            _result.newSuperOfferCount = _cursor.getInt(_cursorIndexOfNewSuperOfferCount);
            _result.subscriptionCount = _cursor.getInt(_cursorIndexOfSubscriptionCount);
            _result.newSubscriptionCount = _cursor.getInt(_cursorIndexOfNewSubscriptionCount);
            _result.allNewOffersCount = _cursor.getInt(_cursorIndexOfAllNewOffersCount);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasStub);
            _result.hasStub = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStubShow);
            _result.stubShow = _tmp_2 != 0;
            if (_cursor.isNull(_cursorIndexOfStubImageUrl)) {
              _result.stubImageUrl = null;
            } else {
              _result.stubImageUrl = _cursor.getString(_cursorIndexOfStubImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfStubTitle)) {
              _result.stubTitle = null;
            } else {
              _result.stubTitle = _cursor.getString(_cursorIndexOfStubTitle);
            }
            if (_cursor.isNull(_cursorIndexOfStubSubtitle)) {
              _result.stubSubtitle = null;
            } else {
              _result.stubSubtitle = _cursor.getString(_cursorIndexOfStubSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfStubTextButton)) {
              _result.stubTextButton = null;
            } else {
              _result.stubTextButton = _cursor.getString(_cursorIndexOfStubTextButton);
            }
            if (_cursor.isNull(_cursorIndexOfStubLinkButton)) {
              _result.stubLinkButton = null;
            } else {
              _result.stubLinkButton = _cursor.getString(_cursorIndexOfStubLinkButton);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must outlive each run, so it is not
          // released here.
          _cursor.close();
        }
      }

      // The bound query is released only when the callable itself is garbage-collected, because
      // every re-run needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    // Follows the same pattern as deleteOffersSummary: assert, borrow the statement, bind, run it
    // in a transaction, then release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // A msisdn with no row leaves the table unchanged and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public void updateOffersSummary(final OffersSummaryPersistenceEntity offersSummaryEntity) {
    // The inherited update logic runs inside one transaction, so all of its writes commit together
    // or, if it throws, are rolled back together.
    __db.beginTransaction();
    try {
      super.updateOffersSummary(offersSummaryEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Without the success mark set after a normal return, this call rolls back everything the
      // inherited method wrote.
      __db.endTransaction();
    }
  }
}
