/*
 * Stores, clears and reads family_status rows by msisdn through Room for the abstract
 * FamilyStatusDao. The constructor prepares one insert adapter and two reusable statements, one
 * for delete and one for update, all on the shared RoomDatabase. Each write method then runs its
 * statement inside its own transaction. loadStatus runs a pooled read query and maps at most one
 * row back to an entity. The cache columns maxAge, revalidate and cachedAt are stored next to the
 * status flag, and resetCacheTime zeroes the first two without touching anything else in the row.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.family;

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

import ru.ralrovik.mlk.storage.repository.db.entities.family.status.FamilyStatusPersistenceEntity;

public final class FamilyStatusDao_Impl extends FamilyStatusDao {
    private final RoomDatabase __db;
    /**
     * Writes whole entities with INSERT OR REPLACE, so a row that collides on a unique key is
     * replaced instead of failing.
     */
    private final EntityInsertionAdapter<FamilyStatusPersistenceEntity> __insertionAdapterOfFamilyStatusPersistenceEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteFamilyStatus;
    private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

    public FamilyStatusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFamilyStatusPersistenceEntity = new EntityInsertionAdapter<FamilyStatusPersistenceEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif turns a bound entityId of 0 into NULL, so an unsaved entity does not
                // write 0 as its key value.
                return "INSERT OR REPLACE INTO `family_status` (`isActive`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, FamilyStatusPersistenceEntity value) {
                // Values are bound by position in the column order of the query above. The boolean
                // is stored as 1 or 0, and a null msisdn becomes SQL NULL.
                stmt.bindLong(1, value.isActive ? 1 : 0);
                stmt.bindLong(2, value.entityId);
                if (value.msisdn == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.msisdn.longValue());
                }
                stmt.bindLong(4, value.maxAge);
                stmt.bindLong(5, value.revalidate);
                stmt.bindLong(6, value.cachedAt);
            }
        };
        // Shared statements are compiled once, handed out by acquire and returned by release, so
        // each use must release in finally.
        this.__preparedStmtOfDeleteFamilyStatus = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM family_status WHERE msisdn = ?";
            }
        };
        this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only maxAge and revalidate are zeroed; cachedAt, isActive and the key keep their
                // values. Rows with a NULL msisdn never match, because NULL = ? is not true.
                return "UPDATE family_status SET maxAge=0, revalidate=0 WHERE msisdn = ?";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a boolean, a long or a boxed
     * Long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the rowid of the inserted row. The transaction commits only if
     * setTransactionSuccessful runs before endTransaction; if the insert throws, endTransaction
     * rolls it back.
     */
    @Override // ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao
    public long saveFamilyStatus(final FamilyStatusPersistenceEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfFamilyStatusPersistenceEntity.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao
    public void deleteFamilyStatus(long msisdn) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens. If executeUpdateDelete throws, the
        // finally still ends the transaction and releases the statement.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteFamilyStatus.acquire();
        _stmt.bindLong(1, msisdn);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteFamilyStatus.release(_stmt);
        }
    }

    @Override // ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao
    public void resetCacheTime(long msisdn) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetCacheTime.acquire();
        _stmt.bindLong(1, msisdn);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetCacheTime.release(_stmt);
        }
    }

    @Override // ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao
    public FamilyStatusPersistenceEntity loadStatus(long msisdn) {
        FamilyStatusPersistenceEntity _result;
        // The query is taken from Room's pool, sized for one argument, and is released in finally
        // after the cursor is closed.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM family_status WHERE msisdn = (?)", 1);
        _sql.bindLong(1, msisdn);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);
        try {
            // Column positions are resolved once by name and throw if the table lacks a column, so
            // a renamed column fails here instead of being read at a wrong index.
            int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            // Only the first row is read; if several rows share an msisdn, the rest are ignored.
            // With no rows the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new FamilyStatusPersistenceEntity();
                _result.isActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                // msisdn is the only nullable column, so it is checked with isNull to keep NULL
                // distinct from a number.
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                    _result.msisdn = null;
                } else {
                    _result.msisdn = Long.valueOf(_cursor.getLong(_cursorIndexOfMsisdn));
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
            _sql.release();
        }
    }
}
