/*
 * Implements the offerings DAO on Room's runtime. The constructor builds an insertion adapter and
 * two reusable update statements once, and every call shares them. Each query binds the msisdn,
 * maps the first cursor row onto a new entity, and returns null when there is none. Each single
 * write opens its own transaction. Inside updateOfferings these nest within the outer one around
 * the inherited delete-and-insert, so both steps commit or roll back together. The Flowable query
 * reruns its callable whenever Room reports a change to the offerings table.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.family;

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

import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.FamilyOfferingPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyOfferingsDao_Impl extends FamilyOfferingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FamilyOfferingPersistenceEntity> __insertionAdapterOfFamilyOfferingPersistenceEntity;

  // Shared statements are handed out by acquire and must be given back by release so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferings;

  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public FamilyOfferingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamilyOfferingPersistenceEntity = new EntityInsertionAdapter<FamilyOfferingPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes bind indexes 1 to 6 below. nullif writes an entityId of 0 as
        // NULL, so 0 is never stored in entity_id.
        return "INSERT OR REPLACE INTO `FamilyOfferingPersistenceEntity` (`productOfferingId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyOfferingPersistenceEntity value) {
        // productOfferingId and msisdn are boxed and may be null, so they are bound as SQL NULL.
        // The other fields are primitive longs and are always bound as numbers.
        if (value.productOfferingId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.productOfferingId);
        }
        stmt.bindLong(2, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.msisdn);
        }
        stmt.bindLong(4, value.maxAge);
        stmt.bindLong(5, value.revalidate);
        stmt.bindLong(6, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteOfferings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FamilyOfferingPersistenceEntity WHERE msisdn = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FamilyOfferingPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, since every column maps to a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveOfferings(final FamilyOfferingPersistenceEntity entity) {
    // When called from updateOfferings, this transaction nests inside the outer one and is only
    // committed when the outer one ends successfully.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFamilyOfferingPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOfferings(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally even if the delete throws, so the shared statement is
    // never left acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferings.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfferings.release(_stmt);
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
  public Flowable<FamilyOfferingPersistenceEntity> offeringsObs(final long msisdn) {
    final String _sql = "SELECT * FROM FamilyOfferingPersistenceEntity WHERE msisdn = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // Room watches the named table and reruns the callable after each change. A null result for a
    // missing row produces no emission rather than an error.
    return RxRoom.createFlowable(__db, false, new String[]{"FamilyOfferingPersistenceEntity"}, new Callable<FamilyOfferingPersistenceEntity>() {
      @Override
      public FamilyOfferingPersistenceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name throws if one is missing, rather than reading the wrong
          // index.
          final int _cursorIndexOfProductOfferingId = CursorUtil.getColumnIndexOrThrow(_cursor, "productOfferingId");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
          final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
          final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
          final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
          final FamilyOfferingPersistenceEntity _result;
          // Only the first row is read. If several rows shared the msisdn, the rest are ignored,
          // and no rows gives null.
          if(_cursor.moveToFirst()) {
            _result = new FamilyOfferingPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfProductOfferingId)) {
              _result.productOfferingId = null;
            } else {
              _result.productOfferingId = _cursor.getLong(_cursorIndexOfProductOfferingId);
            }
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
          _cursor.close();
        }
      }

      // The bound query is reused on every rerun, so it is released only when the callable itself
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FamilyOfferingPersistenceEntity loadOfferings(final long msisdn) {
    final String _sql = "SELECT * FROM FamilyOfferingPersistenceEntity WHERE msisdn = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductOfferingId = CursorUtil.getColumnIndexOrThrow(_cursor, "productOfferingId");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final FamilyOfferingPersistenceEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new FamilyOfferingPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfProductOfferingId)) {
          _result.productOfferingId = null;
        } else {
          _result.productOfferingId = _cursor.getLong(_cursorIndexOfProductOfferingId);
        }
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
      _cursor.close();
      // Unlike the Flowable, this one-shot query releases its statement as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public void updateOfferings(final FamilyOfferingPersistenceEntity entity) {
    // Wraps the inherited delete-then-insert in a transaction so that both writes commit together.
    // For example, if the insert throws, endTransaction rolls back the delete as well.
    __db.beginTransaction();
    try {
      super.updateOfferings(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
