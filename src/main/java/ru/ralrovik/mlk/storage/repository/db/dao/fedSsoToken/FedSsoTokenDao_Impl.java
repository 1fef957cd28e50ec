/*
 * Persists and reads fed_sso_token rows through Room for FedSsoTokenDao; each row holds a token
 * string, its expiresIn text and cache metadata, and is looked up by msisdn. The constructor
 * builds an insert-or-replace adapter and a reusable update statement on the shared RoomDatabase.
 * saveToken and resetCacheTime each wrap one write in their own transaction. loadToken runs a
 * pooled query and maps the first matching row to an entity, or returns null when there is none.
 * Saving returns no id, and this class offers no delete.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken;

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

import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.FedSsoTokenPersistenceEntity;

public final class FedSsoTokenDao_Impl extends FedSsoTokenDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FedSsoTokenPersistenceEntity> __insertionAdapterOfFedSsoTokenPersistenceEntity;
    private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

    public FedSsoTokenDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row that hits a unique constraint replaces the stored one
        // instead of raising a conflict.
        this.__insertionAdapterOfFedSsoTokenPersistenceEntity = new EntityInsertionAdapter<FedSsoTokenPersistenceEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // An entityId of 0 is sent through nullif as NULL, so an unsaved entity does not
                // write 0 as its key.
                return "INSERT OR REPLACE INTO `fed_sso_token` (`token`,`expiresIn`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, FedSsoTokenPersistenceEntity value) {
                // token and expiresIn may be null; each is then bound as SQL NULL, and loadToken
                // reads it back as null.
                if (value.token == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.token);
                }
                if (value.expiresIn == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.expiresIn);
                }
                // Positions 3 to 7 follow the column list: entityId, then the nullable msisdn,
                // then the three cache longs.
                stmt.bindLong(3, value.entityId);
                if (value.msisdn == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.msisdn.longValue());
                }
                stmt.bindLong(5, value.maxAge);
                stmt.bindLong(6, value.revalidate);
                stmt.bindLong(7, value.cachedAt);
            }
        };
        // Acquire and release share one compiled UPDATE. Zeroing only maxAge and revalidate leaves
        // token, expiresIn and cachedAt in place.
        this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE fed_sso_token SET maxAge=0, revalidate=0 WHERE msisdn = ?";
            }
        };
    }

    /**
     * The entity holds only strings, longs and a boxed Long, so Room needs no converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Uses insert rather than insertAndReturnId, so the new rowid is dropped. A throw from insert
     * skips setTransactionSuccessful, and endTransaction then rolls back.
     */
    @Override // ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao
    public void saveToken(final FedSsoTokenPersistenceEntity token) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFedSsoTokenPersistenceEntity.insert(token);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao
    public void resetCacheTime(long msisdn) {
        this.__db.assertNotSuspendingTransaction();
        // msisdn is bound outside the transaction. A row whose msisdn is NULL is never updated,
        // because NULL = ? does not match.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetCacheTime.acquire();
        _stmt.bindLong(1, msisdn);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released in finally so the shared statement is free for the next call even after a
            // failure.
            this.__preparedStmtOfResetCacheTime.release(_stmt);
        }
    }

    @Override // ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao
    public FedSsoTokenPersistenceEntity loadToken(long msisdn) {
        FedSsoTokenPersistenceEntity _result;
        // Pooled query with one bound argument; it is released in finally only after the cursor is
        // closed.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM  fed_sso_token WHERE msisdn = (?)", 1);
        _sql.bindLong(1, msisdn);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);
        try {
            // Every column is looked up by name first, so a missing column throws here instead of
            // being read at a wrong index.
            int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
            int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            // Only the first row becomes the result. No matching row yields null, so callers must
            // handle a missing token.
            if (_cursor.moveToFirst()) {
                _result = new FedSsoTokenPersistenceEntity();
                // Each nullable column is tested with isNull, so a stored NULL stays null in the
                // entity instead of becoming a string or number.
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _result.token = null;
                } else {
                    _result.token = _cursor.getString(_cursorIndexOfToken);
                }
                if (_cursor.isNull(_cursorIndexOfExpiresIn)) {
                    _result.expiresIn = null;
                } else {
                    _result.expiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
                }
                _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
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
