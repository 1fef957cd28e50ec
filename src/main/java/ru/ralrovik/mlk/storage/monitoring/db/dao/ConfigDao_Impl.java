/*
 * Implements the config storage over a Room database. The constructor prepares an
 * insert-or-replace adapter and a shared delete statement, which insertConfig and clearConfig each
 * run inside their own transaction. saveConfig wraps the inherited clear-then-insert sequence in
 * an outer transaction, so both steps commit or roll back together. loadConfig selects all config
 * rows but maps only the first one, and returns null when the table is empty.
 */
package ru.ralrovik.mlk.storage.monitoring.db.dao;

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

import ru.ralrovik.mlk.storage.monitoring.db.entities.config.ConfigPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl extends ConfigDao {
    // Database that all statements, transactions and queries in this class run against.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ConfigPersistenceEntity> __insertionAdapterOfConfigPersistenceEntity;

    private final SharedSQLiteStatement __preparedStmtOfClearConfig;

    public ConfigDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insert uses OR REPLACE, so a row that conflicts on a key overwrites the stored row
        // instead of failing. The eighth placeholder is wrapped in nullif, so an entityId of 0 is
        // written as NULL rather than as 0.
        this.__insertionAdapterOfConfigPersistenceEntity = new EntityInsertionAdapter<ConfigPersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ConfigPersistenceEntity` (`enabled`,`enabledSysLogs`,`batchSize`,`sendPeriod`,`activeSendPeriod`,`configRequestPeriod`,`lastRequestTime`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigPersistenceEntity value) {
                // Booleans are stored as 1 or 0. loadConfig reads any nonzero value back as true.
                stmt.bindLong(1, value.enabled ? 1 : 0);
                stmt.bindLong(2, value.enabledSysLogs ? 1 : 0);
                stmt.bindLong(3, value.batchSize);
                stmt.bindLong(4, value.sendPeriod);
                stmt.bindLong(5, value.activeSendPeriod);
                stmt.bindLong(6, value.configRequestPeriod);
                // The nullable Long fields lastRequestTime and msisdn are bound as SQL NULL when
                // absent. loadConfig checks isNull before reading them, so null survives a round
                // trip.
                if (value.lastRequestTime == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.lastRequestTime);
                }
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
        // A single reusable DELETE with no WHERE clause, so clearConfig removes every config row.
        this.__preparedStmtOfClearConfig = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ConfigPersistenceEntity";
            }
        };
    }

    @Override
    public void insertConfig(ConfigPersistenceEntity config) {
        // Guards against running this blocking call inside a coroutine-suspending Room transaction
        // before the write transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfConfigPersistenceEntity.insert(config);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveConfig(ConfigPersistenceEntity config) {
        // This outer transaction makes the inner begin/end pairs in clearConfig and insertConfig
        // nest. If the insert throws, setTransactionSuccessful is never reached here, and the
        // delete is rolled back as well, so the old config stays.
        __db.beginTransaction();
        try {
            super.saveConfig(config);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearConfig() {
        __db.assertNotSuspendingTransaction();
        // The compiled delete statement is borrowed from the shared holder. It is released in the
        // finally block only after the transaction ends, so it is returned even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearConfig.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearConfig.release(_stmt);
        }
    }

    @Override
    public ConfigPersistenceEntity loadConfig() {
        final String _sql = "SELECT * FROM ConfigPersistenceEntity";
        // The query has no parameters, so it is acquired with zero bind arguments. The pooled
        // query object is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and no cancellation signal is passed, so rows are read directly
        // from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. A column
            // missing from the result makes this throw instead of mapping a wrong column.
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
            final int _cursorIndexOfEnabledSysLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSysLogs");
            final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batchSize");
            final int _cursorIndexOfSendPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "sendPeriod");
            final int _cursorIndexOfActiveSendPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "activeSendPeriod");
            final int _cursorIndexOfConfigRequestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "configRequestPeriod");
            final int _cursorIndexOfLastRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRequestTime");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final ConfigPersistenceEntity _result;
            // Only the first row is mapped and any further rows are ignored. An empty table yields
            // null, so callers must handle the case where no config exists.
            if(_cursor.moveToFirst()) {
                _result = new ConfigPersistenceEntity();
                final int _tmp;
                // Integer flags become booleans by comparing against zero. For example, a stored 1
                // gives true and a stored 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                _result.enabled = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfEnabledSysLogs);
                _result.enabledSysLogs = _tmp_1 != 0;
                _result.batchSize = _cursor.getInt(_cursorIndexOfBatchSize);
                _result.sendPeriod = _cursor.getInt(_cursorIndexOfSendPeriod);
                _result.activeSendPeriod = _cursor.getInt(_cursorIndexOfActiveSendPeriod);
                _result.configRequestPeriod = _cursor.getInt(_cursorIndexOfConfigRequestPeriod);
                // The nullable columns are tested with isNull first, because getLong on a NULL
                // column would give 0 instead of null.
                if (_cursor.isNull(_cursorIndexOfLastRequestTime)) {
                    _result.lastRequestTime = null;
                } else {
                    _result.lastRequestTime = _cursor.getLong(_cursorIndexOfLastRequestTime);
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
            // The cursor is closed and the query released even if mapping throws, so neither leaks
            // on failure.
            _cursor.close();
            _statement.release();
        }
    }

    // An empty list means no type converters are registered for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
