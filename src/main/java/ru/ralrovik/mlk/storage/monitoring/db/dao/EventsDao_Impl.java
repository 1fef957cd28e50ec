/*
 * Stores, reads and trims analytics events kept as EventPersistenceEntity rows in one SQLite
 * table, through a RoomDatabase handed in by the caller. The constructor prepares the reusable SQL
 * objects, and the public methods use them inside a transaction: insert-or-replace for saves,
 * delete by entity_id for removals, and bulk deletes for trimming or clearing. Reads go through
 * pooled RoomSQLiteQuery objects and turn each cursor row back into an entity, field by field. The
 * params map is stored as text through the static MapConverter in both directions, so writes and
 * reads must use the same string form.
 */
package ru.ralrovik.mlk.storage.monitoring.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.utilities.MapConverter;

/**
 * Implements the abstract EventsDao: each persistence method here opens and closes its own
 * transaction, and addEvent/addEvents wrap the superclass logic in one.
 */
public final class EventsDao_Impl extends EventsDao {
    /**
     * Shared by all adapters and statements below; every transaction, query and statement in this
     * class goes through this one database.
     */
    private final RoomDatabase __db;
    /**
     * Prepared once and reused for both the single and list insert paths, so saveEvent and
     * saveEvents write with identical SQL and binding.
     */
    private final EntityInsertionAdapter<EventPersistenceEntity> __insertionAdapterOfEventPersistenceEntity;
    private final EntityDeletionOrUpdateAdapter<EventPersistenceEntity> __deletionAdapterOfEventPersistenceEntity;
    /**
     * SharedSQLiteStatement objects hold one compiled statement and hand it out through
     * acquire/release, so each use must release it again or later calls compile a new one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldEvents;
    private final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * All SQL is fixed at construction; nothing here touches the database until a DAO method is
     * called.
     */
    public EventsDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventPersistenceEntity = new EntityInsertionAdapter<EventPersistenceEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE means a row that clashes on a unique or primary key is removed and
                // this one written in its place, so saving the same key twice keeps only the
                // latest data. nullif(?, 0) stores NULL instead of 0 for entity_id, so an entity
                // whose entityId is still 0 reaches the table with no key value of its own.
                return "INSERT OR REPLACE INTO `EventPersistenceEntity` (`event_id`,`platform`,`os_version`,`app_version`,`session_id`,`screen_id`,`category`,`type`,`time_without_zone`,`time_with_zone`,`message`,`trace`,`request_id`,`user_guid`,`refresh_token`,`params`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            // Placeholder numbers must follow the column order in the INSERT text above: 1 is
            // event_id, 16 is params, 17 is entity_id, 21 is cachedAt; adding a column means
            // changing both lists together.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    final EventPersistenceEntity value) {
                // Each nullable String or boxed field needs an explicit bindNull, because
                // bindString and bindLong take no null.
                if (value.event_id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.event_id);
                }
                if (value.platform == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.platform);
                }
                if (value.os_version == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.os_version);
                }
                if (value.app_version == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.app_version);
                }
                if (value.session_id == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.session_id);
                }
                if (value.screen_id == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.screen_id);
                }
                if (value.category == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.category);
                }
                if (value.type == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.type);
                }
                if (value.time_without_zone == null) {
                    stmt.bindNull(9);
                } else {
                    // Auto-unboxing of the Long is safe here only because the null check above has
                    // already run.
                    stmt.bindLong(9, value.time_without_zone);
                }
                if (value.time_with_zone == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.time_with_zone);
                }
                if (value.message == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.message);
                }
                if (value.trace == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.trace);
                }
                if (value.request_id == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.request_id);
                }
                if (value.user_guid == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.user_guid);
                }
                if (value.refresh_token == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.refresh_token);
                }
                // The map is written as one text value; a null string from the converter is stored
                // as SQL NULL in column 16.
                final String _tmp = MapConverter.mapToString(value.params);
                if (_tmp == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp);
                }
                // entityId is a primitive long and is bound without a null check; the value 0
                // becomes NULL through the nullif in the INSERT text.
                stmt.bindLong(17, value.entityId);
                if (value.msisdn == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.msisdn);
                }
                // maxAge, revalidate and cachedAt are primitives, so they are always bound as
                // numbers and never as NULL.
                stmt.bindLong(19, value.maxAge);
                stmt.bindLong(20, value.revalidate);
                stmt.bindLong(21, value.cachedAt);
            }
        };
        // Deletes match on entity_id alone, so only the key of each given entity matters; other
        // field values are ignored.
        this.__deletionAdapterOfEventPersistenceEntity = new EntityDeletionOrUpdateAdapter<EventPersistenceEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `EventPersistenceEntity` WHERE `entity_id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    final EventPersistenceEntity value) {
                stmt.bindLong(1, value.entityId);
            }
        };
        this.__preparedStmtOfDeleteOldEvents = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Keeps the newest rows and deletes the rest. In SQLite LIMIT -1 means no upper
                // limit, so the subquery skips the first count rows by time_without_zone
                // descending and returns all others. Example: 10 rows and count 3 gives 7 ids, and
                // those 7 oldest rows are deleted. SQLite sorts NULL times last in descending
                // order, so rows without a time go first.
                final String _query = "DELETE FROM EventPersistenceEntity WHERE entity_id IN (SELECT entity_id FROM EventPersistenceEntity ORDER BY time_without_zone DESC LIMIT -1 OFFSET ?)";
                return _query;
            }
        };
        // Removes every row with no condition.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM EventPersistenceEntity";
                return _query;
            }
        };
    }

    /**
     * Writes a single entity, replacing any row that clashes on a key, and commits only if the
     * insert does not throw.
     */
    @Override
    public void saveEvent(final EventPersistenceEntity event) {
        // Fails fast if a suspending transaction is already open on this thread, before a blocking
        // one is started.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEventPersistenceEntity.insert(event);
            // Without this mark endTransaction rolls back, so an exception from insert leaves the
            // table unchanged.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveEvents(final List<EventPersistenceEntity> events) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction: either every entity is written or, on a
            // failure, none are. An empty list commits with no change.
            __insertionAdapterOfEventPersistenceEntity.insert(events);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteEvents(final List<EventPersistenceEntity> events) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity is deleted by its entity_id; entities with no matching row are skipped
            // without error, and the count handleMultiple returns is not used.
            __deletionAdapterOfEventPersistenceEntity.handleMultiple(events);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the superclass version inside one transaction and passes its result back, so everything
     * it does to the database commits or rolls back as one unit.
     */
    @Override
    public int addEvent(final EventPersistenceEntity event) {
        __db.beginTransaction();
        try {
            final int _result = super.addEvent(event);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same wrapping as addEvent, for the list variant; a throw from the superclass rolls back all
     * of its writes.
     */
    @Override
    public int addEvents(final List<EventPersistenceEntity> events) {
        __db.beginTransaction();
        try {
            final int _result = super.addEvents(events);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows deleted, which is 0 when the table holds count rows or fewer.
     */
    @Override
    public int deleteOldEvents(final int count) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it is released in the finally block, after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldEvents.acquire();
        int _argIndex = 1;
        // Binds count as the OFFSET, the number of newest rows to keep.
        _stmt.bindLong(_argIndex, count);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released even on failure so the next call can reuse the same compiled statement.
            __preparedStmtOfDeleteOldEvents.release(_stmt);
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement takes no arguments, so it is acquired and run as is; the deleted-row count
        // is discarded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    /**
     * No ORDER BY is given, so which rows are returned and in what order is left to SQLite. A
     * negative limitEvents means no limit in SQLite, and 0 returns an empty list.
     */
    @Override
    public List<EventPersistenceEntity> loadAllEvents(final int limitEvents) {
        final String _sql = "SELECT * FROM EventPersistenceEntity LIMIT ?";
        // Takes a pooled query object sized for one argument; release in the finally block gives
        // it back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limitEvents);
        __db.assertNotSuspendingTransaction();
        // The query runs without an explicit transaction, so a concurrent write may land between
        // reads of separate calls.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the row loop; a missing column
            // throws at once instead of returning partial entities.
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTimeWithoutZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_without_zone");
            final int _cursorIndexOfTimeWithZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_with_zone");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "trace");
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
            final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
            final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            // getCount is used only as the starting capacity of the list; the loop adds one entity
            // per row.
            final List<EventPersistenceEntity> _result = new ArrayList<EventPersistenceEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventPersistenceEntity _item;
                _item = new EventPersistenceEntity();
                // isNull is checked first because getString and getLong cannot signal a SQL NULL,
                // and the boxed fields must stay null in that case.
                if (_cursor.isNull(_cursorIndexOfEventId)) {
                    _item.event_id = null;
                } else {
                    _item.event_id = _cursor.getString(_cursorIndexOfEventId);
                }
                if (_cursor.isNull(_cursorIndexOfPlatform)) {
                    _item.platform = null;
                } else {
                    _item.platform = _cursor.getString(_cursorIndexOfPlatform);
                }
                if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                    _item.os_version = null;
                } else {
                    _item.os_version = _cursor.getString(_cursorIndexOfOsVersion);
                }
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _item.app_version = null;
                } else {
                    _item.app_version = _cursor.getString(_cursorIndexOfAppVersion);
                }
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _item.session_id = null;
                } else {
                    _item.session_id = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfScreenId)) {
                    _item.screen_id = null;
                } else {
                    _item.screen_id = _cursor.getString(_cursorIndexOfScreenId);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item.category = null;
                } else {
                    _item.category = _cursor.getString(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                if (_cursor.isNull(_cursorIndexOfTimeWithoutZone)) {
                    _item.time_without_zone = null;
                } else {
                    _item.time_without_zone = _cursor.getLong(_cursorIndexOfTimeWithoutZone);
                }
                if (_cursor.isNull(_cursorIndexOfTimeWithZone)) {
                    _item.time_with_zone = null;
                } else {
                    _item.time_with_zone = _cursor.getLong(_cursorIndexOfTimeWithZone);
                }
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _item.message = null;
                } else {
                    _item.message = _cursor.getString(_cursorIndexOfMessage);
                }
                if (_cursor.isNull(_cursorIndexOfTrace)) {
                    _item.trace = null;
                } else {
                    _item.trace = _cursor.getString(_cursorIndexOfTrace);
                }
                if (_cursor.isNull(_cursorIndexOfRequestId)) {
                    _item.request_id = null;
                } else {
                    _item.request_id = _cursor.getString(_cursorIndexOfRequestId);
                }
                if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                    _item.user_guid = null;
                } else {
                    _item.user_guid = _cursor.getString(_cursorIndexOfUserGuid);
                }
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _item.refresh_token = null;
                } else {
                    _item.refresh_token = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                // The text column is decoded back into a map with the same converter used when
                // writing, and NULL is passed on to the converter as null.
                final String _tmp = _cursor.isNull(_cursorIndexOfParams) ? null : _cursor.getString(_cursorIndexOfParams);
                _item.params = MapConverter.stringToMap(_tmp);
                // entity_id is read as a primitive with no null check, so every row is expected to
                // have a key value here.
                _item.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                    _item.msisdn = null;
                } else {
                    _item.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                // maxAge, revalidate and cachedAt are read as plain longs; a NULL stored in one of
                // them would come back as 0 from getLong.
                _item.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _item.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _item.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally happens even if mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns up to limitEvents rows whose category differs from excludeCategory, with the same
     * row mapping as loadAllEvents.
     */
    @Override
    public List<EventPersistenceEntity> loadNotLoggingEvents(final int limitEvents,
            final String excludeCategory) {
        // In SQL a != comparison with NULL is never true, so rows with a NULL category are never
        // returned, and a null excludeCategory returns no rows at all.
        final String _sql = "SELECT * FROM EventPersistenceEntity WHERE category!=? LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments are bound by position: 1 is the excluded category and 2 is the limit.
        if (excludeCategory == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, excludeCategory);
        }
        _argIndex = 2;
        // As in loadAllEvents, a negative limit means no limit in SQLite.
        _statement.bindLong(_argIndex, limitEvents);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTimeWithoutZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_without_zone");
            final int _cursorIndexOfTimeWithZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_with_zone");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "trace");
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
            final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
            final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final List<EventPersistenceEntity> _result = new ArrayList<EventPersistenceEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventPersistenceEntity _item;
                _item = new EventPersistenceEntity();
                if (_cursor.isNull(_cursorIndexOfEventId)) {
                    _item.event_id = null;
                } else {
                    _item.event_id = _cursor.getString(_cursorIndexOfEventId);
                }
                if (_cursor.isNull(_cursorIndexOfPlatform)) {
                    _item.platform = null;
                } else {
                    _item.platform = _cursor.getString(_cursorIndexOfPlatform);
                }
                if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                    _item.os_version = null;
                } else {
                    _item.os_version = _cursor.getString(_cursorIndexOfOsVersion);
                }
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _item.app_version = null;
                } else {
                    _item.app_version = _cursor.getString(_cursorIndexOfAppVersion);
                }
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _item.session_id = null;
                } else {
                    _item.session_id = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfScreenId)) {
                    _item.screen_id = null;
                } else {
                    _item.screen_id = _cursor.getString(_cursorIndexOfScreenId);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item.category = null;
                } else {
                    _item.category = _cursor.getString(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                if (_cursor.isNull(_cursorIndexOfTimeWithoutZone)) {
                    _item.time_without_zone = null;
                } else {
                    _item.time_without_zone = _cursor.getLong(_cursorIndexOfTimeWithoutZone);
                }
                if (_cursor.isNull(_cursorIndexOfTimeWithZone)) {
                    _item.time_with_zone = null;
                } else {
                    _item.time_with_zone = _cursor.getLong(_cursorIndexOfTimeWithZone);
                }
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _item.message = null;
                } else {
                    _item.message = _cursor.getString(_cursorIndexOfMessage);
                }
                if (_cursor.isNull(_cursorIndexOfTrace)) {
                    _item.trace = null;
                } else {
                    _item.trace = _cursor.getString(_cursorIndexOfTrace);
                }
                if (_cursor.isNull(_cursorIndexOfRequestId)) {
                    _item.request_id = null;
                } else {
                    _item.request_id = _cursor.getString(_cursorIndexOfRequestId);
                }
                if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                    _item.user_guid = null;
                } else {
                    _item.user_guid = _cursor.getString(_cursorIndexOfUserGuid);
                }
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _item.refresh_token = null;
                } else {
                    _item.refresh_token = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                final String _tmp = _cursor.isNull(_cursorIndexOfParams) ? null : _cursor.getString(_cursorIndexOfParams);
                _item.params = MapConverter.stringToMap(_tmp);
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
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns true when the table has at least one row, without loading any of them.
     */
    @Override
    public boolean hasEvents() {
        // EXISTS yields exactly one row with 1 or 0, and LIMIT 1 lets SQLite stop at the first row
        // it finds.
        final String _sql = "SELECT EXISTS(SELECT entity_id FROM EventPersistenceEntity LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // The false branch covers a cursor with no row and answers that no events exist.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty, because MapConverter is called through static methods and no converter instances have
     * to be supplied to the database.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
