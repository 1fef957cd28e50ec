/*
 * Stores and reads cached balance data for a msisdn across four tables. A main row lives in
 * balance_main, and optional b2b, corporate-account and modal-window rows live in three child
 * tables that point back to the main row's entity_id through parent_id. Each save method upserts
 * one row with INSERT OR REPLACE inside its own transaction and returns the row id. Delete and
 * cache reset run shared prepared statements keyed by msisdn. loadBalanceMainFull and
 * prepareBalanceMainObs read the main row, collect its entity_id, load the matching child rows
 * through three chunked IN-query helpers and assemble a BalanceMainFull; the observable form
 * reruns that read whenever any of the four tables changes.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.balance;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bCorpAccPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bWindowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.relations.BalanceMainFull;

/**
 * Silences unchecked and deprecation warnings for the whole class, which covers the deprecated
 * finalize override used by prepareBalanceMainObs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BalanceMainDao_Impl extends BalanceMainDao {
    // Database that every statement runs against; it also owns the transactions that each public
    // method begins and ends around its work.
    private final RoomDatabase __db;

    // Upserts main balance rows. As a SharedSQLiteStatement subclass, it compiles its statement on
    // first use and reuses it on later saveBalanceMain calls.
    private final EntityInsertionAdapter<BalanceMainPersistenceEntity> __insertionAdapterOfBalanceMainPersistenceEntity;

    // Upserts b2b rows for saveB2bBalance; it reuses its compiled statement the same way as the
    // main-row adapter.
    private final EntityInsertionAdapter<BalanceMainB2bPersistenceEntity> __insertionAdapterOfBalanceMainB2bPersistenceEntity;

    // Upserts corporate-account rows for saveB2bBalanceCorp.
    private final EntityInsertionAdapter<BalanceMainB2bCorpAccPersistenceEntity> __insertionAdapterOfBalanceMainB2bCorpAccPersistenceEntity;

    // Upserts modal-window rows for saveB2bModalWindow.
    private final EntityInsertionAdapter<BalanceMainB2bWindowPersistenceEntity> __insertionAdapterOfBalanceMainB2bWindowPersistenceEntity;

    // Shared DELETE of main rows by msisdn. This statement itself touches only balance_main, never
    // the three child tables.
    private final SharedSQLiteStatement __preparedStmtOfDeleteBalanceMain;

    // Shared UPDATE that zeroes maxAge and revalidate for one msisdn's main rows, leaving every
    // other column as it was.
    private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

    // Builds every adapter and shared statement up front against the given database. No SQL is
    // compiled or run until a method first acquires one of them.
    public BalanceMainDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Main-row upsert. The twelve listed columns appear in the same order as the bind indexes
        // 1 to 12 below, so adding or moving a column means changing both the query and bind
        // together.
        this.__insertionAdapterOfBalanceMainPersistenceEntity = new EntityInsertionAdapter<BalanceMainPersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) makes an entityId of 0 reach entity_id as NULL, while any other
                // value passes through unchanged. OR REPLACE makes a save that collides on a
                // unique or primary key replace the existing row instead of failing.
                return "INSERT OR REPLACE INTO `balance_main` (`balance`,`balanceWithLimit`,`limit`,`amount`,`informerText`,`storiesId`,`actionTypes`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            // Binds fields by 1-based position. Nullable text fields get an explicit bindNull
            // because bindString does not accept a null value.
            @Override
            public void bind(SupportSQLiteStatement stmt, BalanceMainPersistenceEntity value) {
                if (value.balance == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.balance);
                }
                if (value.balanceWithLimit == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.balanceWithLimit);
                }
                if (value.limit == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.limit);
                }
                if (value.amount == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.amount);
                }
                if (value.informerText == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.informerText);
                }
                if (value.storiesId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.storiesId);
                }
                final String _tmp;
                // Converters.listToString folds the actionTypes list into one text value for
                // column 7; when it yields null, the column is stored as NULL.
                _tmp = Converters.listToString(value.actionTypes);
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                // Bound as a plain number; the nullif in the query, not this line, is what turns 0
                // into NULL.
                stmt.bindLong(8, value.entityId);
                // msisdn is nullable and a null is stored as NULL. Such a row is never matched by
                // the msisdn = ? statements in this class, because NULL = x is not true in SQL.
                if (value.msisdn == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.msisdn);
                }
                // maxAge, revalidate and cachedAt are bound with no null check, so they must hold
                // values before a save.
                stmt.bindLong(10, value.maxAge);
                stmt.bindLong(11, value.revalidate);
                stmt.bindLong(12, value.cachedAt);
            }
        };
        // B2b upsert that uses the same nullif rule for entity_id. parent_id carries the entity_id
        // of the owning main row, and the fetch helpers use it to join the row back.
        this.__insertionAdapterOfBalanceMainB2bPersistenceEntity = new EntityInsertionAdapter<BalanceMainB2bPersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `balance_main_b2b` (`parent_id`,`accessType`,`balancePersAcc`,`limitCorpAcc`,`textInfo`,`endDate`,`interestValue`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            // parentId is bound without a null check. interestValue is the only real-valued column
            // and goes in through bindDouble, with a null field stored as NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, BalanceMainB2bPersistenceEntity value) {
                stmt.bindLong(1, value.parentId);
                if (value.accessType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.accessType);
                }
                if (value.balancePersAcc == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.balancePersAcc);
                }
                if (value.limitCorpAcc == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.limitCorpAcc);
                }
                if (value.textInfo == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.textInfo);
                }
                if (value.endDate == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.endDate);
                }
                if (value.interestValue == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.interestValue);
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
        // Corporate-account upsert that has nine columns, with entity_id again passed through
        // nullif(?, 0) at parameter 5.
        this.__insertionAdapterOfBalanceMainB2bCorpAccPersistenceEntity = new EntityInsertionAdapter<BalanceMainB2bCorpAccPersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `balance_main_b2b_corp_acc` (`parent_id`,`balance`,`infinite`,`accountBalance`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            // Binds the same way as the other adapters, apart from the boolean infinite field at
            // index 3.
            @Override
            public void bind(SupportSQLiteStatement stmt, BalanceMainB2bCorpAccPersistenceEntity value) {
                stmt.bindLong(1, value.parentId);
                if (value.balance == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.balance);
                }
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. The corp-acc
                // fetch helper reads any nonzero value back as true.
                _tmp = value.infinite ? 1 : 0;
                stmt.bindLong(3, _tmp);
                if (value.accountBalance == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.accountBalance);
                }
                stmt.bindLong(5, value.entityId);
                if (value.msisdn == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.msisdn);
                }
                stmt.bindLong(7, value.maxAge);
                stmt.bindLong(8, value.revalidate);
                stmt.bindLong(9, value.cachedAt);
            }
        };
        // Modal-window upsert with nine columns; entity_id at parameter 5 goes through nullif(?,
        // 0).
        this.__insertionAdapterOfBalanceMainB2bWindowPersistenceEntity = new EntityInsertionAdapter<BalanceMainB2bWindowPersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `balance_main_b2b_window` (`parent_id`,`textInfo`,`buttonName`,`buttonUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            // Binds parentId unconditionally, and binds the three text fields as NULL when they
            // are null.
            @Override
            public void bind(SupportSQLiteStatement stmt, BalanceMainB2bWindowPersistenceEntity value) {
                stmt.bindLong(1, value.parentId);
                if (value.textInfo == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.textInfo);
                }
                if (value.buttonName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.buttonName);
                }
                if (value.buttonUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.buttonUrl);
                }
                stmt.bindLong(5, value.entityId);
                if (value.msisdn == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.msisdn);
                }
                stmt.bindLong(7, value.maxAge);
                stmt.bindLong(8, value.revalidate);
                stmt.bindLong(9, value.cachedAt);
            }
        };
        // Deletes main rows by msisdn only. Whatever happens to related child rows is outside this
        // statement.
        this.__preparedStmtOfDeleteBalanceMain = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM balance_main WHERE msisdn = ?";
            }
        };
        // Clears only the two age fields for the msisdn; cachedAt and all data columns stay as
        // they were.
        this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE balance_main SET maxAge=0, revalidate=0 WHERE msisdn = ?";
            }
        };
    }

    // Upserts one main row inside a transaction and returns the id the insert reports for the
    // written row. Under OR REPLACE, that is the id of the new row, even when it replaced an older
    // one.
    @Override
    public long saveBalanceMain(final BalanceMainPersistenceEntity item) {
        // Rejects a call made from inside a suspending transaction on this thread, before any work
        // starts.
        __db.assertNotSuspendingTransaction();
        // Wraps the single insert so that a throw leaves nothing half-written.
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfBalanceMainPersistenceEntity.insertAndReturnId(item);
            // Marked successful only after the insert returns. If the insert throws,
            // endTransaction below rolls it back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always ends the transaction, committing it when it was marked successful and rolling
            // it back otherwise.
            __db.endTransaction();
        }
    }

    // Same transaction pattern as saveBalanceMain, for a b2b row. For the loads to attach this
    // row, its parentId must equal the main row's entity_id.
    @Override
    public long saveB2bBalance(final BalanceMainB2bPersistenceEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfBalanceMainB2bPersistenceEntity.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Same pattern for a corporate-account row; the loads find it only through a parentId that
    // matches a main row's entity_id.
    @Override
    public long saveB2bBalanceCorp(final BalanceMainB2bCorpAccPersistenceEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfBalanceMainB2bCorpAccPersistenceEntity.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Same pattern for a modal-window row, which is joined back the same way by parentId.
    @Override
    public long saveB2bModalWindow(final BalanceMainB2bWindowPersistenceEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfBalanceMainB2bWindowPersistenceEntity.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Removes every main row for the msisdn. A delete that matches no row is not an error and
    // simply changes nothing.
    @Override
    public void deleteBalanceMain(final long msisdn) {
        __db.assertNotSuspendingTransaction();
        // Acquires the shared compiled statement. Binding happens before the transaction begins
        // because it only sets the parameter and runs no SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBalanceMain.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, msisdn);
        __db.beginTransaction();
        try {
            // The affected-row count is returned by executeUpdateDelete and is ignored here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releases the statement in the finally block after the transaction ends, so the
            // shared statement is handed back for reuse even when the delete throws.
            __preparedStmtOfDeleteBalanceMain.release(_stmt);
        }
    }

    // Zeroes maxAge and revalidate for the msisdn's main rows, using the same acquire, transaction
    // and release order as deleteBalanceMain.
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
            // The transaction ends before the statement is released, mirroring deleteBalanceMain.
            __db.endTransaction();
            __preparedStmtOfResetCacheTime.release(_stmt);
        }
    }

    // Runs the superclass's implementation inside one transaction, so every statement it issues
    // sees one consistent database state. Whatever it returns, null included, is passed straight
    // through.
    @Override
    public BalanceMainPersistenceEntity loadBalanceMain(final long msisdn) {
        __db.beginTransaction();
        try {
            BalanceMainPersistenceEntity _result = super.loadBalanceMain(msisdn);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the superclass's update logic inside one transaction. Either all of its writes commit
    // together, or, if it throws, none of them do.
    @Override
    public void updateBalanceMain(final BalanceMainPersistenceEntity entity, final long msisdn) {
        __db.beginTransaction();
        try {
            super.updateBalanceMain(entity, msisdn);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Reads the main row for the msisdn and attaches its three related child rows inside one
    // transaction, so the parts come from the same database state. Returns null when no main row
    // exists. If several rows share the msisdn, child rows are fetched for all of them, but only
    // the first row the cursor returns becomes the result.
    @Override
    public BalanceMainFull loadBalanceMainFull(final long msisdn) {
        final String _sql = "SELECT * FROM balance_main WHERE msisdn = ?";
        // RoomSQLiteQuery objects come from a shared pool. This one is released in the inner
        // finally once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, msisdn);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the SELECT inside the transaction opened just above.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Columns are found by name, so the column order of SELECT * does not matter. A
                // missing column throws here instead of being misread.
                final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                final int _cursorIndexOfBalanceWithLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceWithLimit");
                final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
                final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                final int _cursorIndexOfInformerText = CursorUtil.getColumnIndexOrThrow(_cursor, "informerText");
                final int _cursorIndexOfStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "storiesId");
                final int _cursorIndexOfActionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTypes");
                final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
                final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
                final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
                final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
                final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
                // One key map per relation, each keyed by the parent's entity_id. The null values
                // are placeholders that the fetch helpers overwrite with the child row they find.
                final LongSparseArray<BalanceMainB2bPersistenceEntity> _collectionB2bBalance = new LongSparseArray<BalanceMainB2bPersistenceEntity>();
                final LongSparseArray<BalanceMainB2bCorpAccPersistenceEntity> _collectionBalanceCorpAcc = new LongSparseArray<BalanceMainB2bCorpAccPersistenceEntity>();
                final LongSparseArray<BalanceMainB2bWindowPersistenceEntity> _collectionModalWindow = new LongSparseArray<BalanceMainB2bWindowPersistenceEntity>();
                // First pass collects entity_id from every row. LongSparseArray keeps each key
                // once, so two rows with entity_id 7 cause only one lookup for 7. A row whose
                // entity_id is NULL adds no key and later gets null children.
                while (_cursor.moveToNext()) {
                    if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                        _collectionB2bBalance.put(_cursor.getLong(_cursorIndexOfEntityId), null);
                    }
                    if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                        _collectionBalanceCorpAcc.put(_cursor.getLong(_cursorIndexOfEntityId), null);
                    }
                    if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                        _collectionModalWindow.put(_cursor.getLong(_cursorIndexOfEntityId), null);
                    }
                }
                // Rewinds to before the first row, so the same cursor can be read again after the
                // child queries have run.
                _cursor.moveToPosition(-1);
                // The child queries run before the main row is built. After these three calls,
                // each key maps to its child entity, or stays null when no child row has that
                // parent_id.
                __fetchRelationshipbalanceMainB2bAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bPersistenceEntity(_collectionB2bBalance);
                __fetchRelationshipbalanceMainB2bCorpAccAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bCorpAccPersistenceEntity(_collectionBalanceCorpAcc);
                __fetchRelationshipbalanceMainB2bWindowAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bWindowPersistenceEntity(_collectionModalWindow);
                final BalanceMainFull _result;
                // The second pass reads only the first row. An empty cursor sets the result to
                // null.
                if (_cursor.moveToFirst()) {
                    final BalanceMainPersistenceEntity _tmpMainPersistenceEntity;
                    // If all twelve columns of the row are NULL, the main entity is null, but the
                    // BalanceMainFull wrapper is still built around it.
                    if (! (_cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfBalanceWithLimit) && _cursor.isNull(_cursorIndexOfLimit) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfInformerText) && _cursor.isNull(_cursorIndexOfStoriesId) && _cursor.isNull(_cursorIndexOfActionTypes) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                        _tmpMainPersistenceEntity = new BalanceMainPersistenceEntity();
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmpMainPersistenceEntity.balance = null;
                        } else {
                            _tmpMainPersistenceEntity.balance = _cursor.getString(_cursorIndexOfBalance);
                        }
                        if (_cursor.isNull(_cursorIndexOfBalanceWithLimit)) {
                            _tmpMainPersistenceEntity.balanceWithLimit = null;
                        } else {
                            _tmpMainPersistenceEntity.balanceWithLimit = _cursor.getString(_cursorIndexOfBalanceWithLimit);
                        }
                        if (_cursor.isNull(_cursorIndexOfLimit)) {
                            _tmpMainPersistenceEntity.limit = null;
                        } else {
                            _tmpMainPersistenceEntity.limit = _cursor.getString(_cursorIndexOfLimit);
                        }
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmpMainPersistenceEntity.amount = null;
                        } else {
                            _tmpMainPersistenceEntity.amount = _cursor.getString(_cursorIndexOfAmount);
                        }
                        if (_cursor.isNull(_cursorIndexOfInformerText)) {
                            _tmpMainPersistenceEntity.informerText = null;
                        } else {
                            _tmpMainPersistenceEntity.informerText = _cursor.getString(_cursorIndexOfInformerText);
                        }
                        if (_cursor.isNull(_cursorIndexOfStoriesId)) {
                            _tmpMainPersistenceEntity.storiesId = null;
                        } else {
                            _tmpMainPersistenceEntity.storiesId = _cursor.getString(_cursorIndexOfStoriesId);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfActionTypes)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfActionTypes);
                        }
                        // Converters.stringToList rebuilds the list, and a NULL column is handed
                        // to it as null.
                        _tmpMainPersistenceEntity.actionTypes = Converters.stringToList(_tmp);
                        _tmpMainPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                            _tmpMainPersistenceEntity.msisdn = null;
                        } else {
                            _tmpMainPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                        }
                        _tmpMainPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                        _tmpMainPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                        _tmpMainPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                    } else {
                        _tmpMainPersistenceEntity = null;
                    }
                    final BalanceMainB2bPersistenceEntity _tmpBalanceMainB2bPersistenceEntity;
                    // Looks up the prepared b2b child by this row's entity_id. A key with no
                    // matching child still holds its null placeholder, so the child comes out
                    // null.
                    if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                        _tmpBalanceMainB2bPersistenceEntity = _collectionB2bBalance.get(_cursor.getLong(_cursorIndexOfEntityId));
                    } else {
                        _tmpBalanceMainB2bPersistenceEntity = null;
                    }
                    final BalanceMainB2bCorpAccPersistenceEntity _tmpBalanceMainB2bCorpAccPersistenceEntity;
                    // Same lookup in the corporate-account map.
                    if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                        _tmpBalanceMainB2bCorpAccPersistenceEntity = _collectionBalanceCorpAcc.get(_cursor.getLong(_cursorIndexOfEntityId));
                    } else {
                        _tmpBalanceMainB2bCorpAccPersistenceEntity = null;
                    }
                    final BalanceMainB2bWindowPersistenceEntity _tmpBalanceMainB2bWindowPersistenceEntity;
                    // Same lookup in the modal-window map.
                    if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                        _tmpBalanceMainB2bWindowPersistenceEntity = _collectionModalWindow.get(_cursor.getLong(_cursorIndexOfEntityId));
                    } else {
                        _tmpBalanceMainB2bWindowPersistenceEntity = null;
                    }
                    // Built even when some or all of its parts are null, so callers have to check
                    // each field separately.
                    _result = new BalanceMainFull();
                    _result.mainPersistenceEntity = _tmpMainPersistenceEntity;
                    _result.b2bBalance = _tmpBalanceMainB2bPersistenceEntity;
                    _result.balanceCorpAcc = _tmpBalanceMainB2bCorpAccPersistenceEntity;
                    _result.modalWindow = _tmpBalanceMainB2bWindowPersistenceEntity;
                } else {
                    _result = null;
                }
                // Marked successful only after the whole result is built. An exception before this
                // point rolls the transaction back, which is harmless because this method writes
                // nothing.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // Closes the cursor and returns the pooled query to the pool, even when building
                // the result throws.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns a Flowable that runs the same read as loadBalanceMainFull and runs it again whenever
    // balance_main or any of its three child tables reports a change. The msisdn is bound once
    // here, and every rerun reuses that bound statement.
    @Override
    public Flowable<BalanceMainFull> prepareBalanceMainObs(final long msisdn) {
        final String _sql = "SELECT * FROM balance_main WHERE msisdn = ?";
        // Acquired and bound when the Flowable is created, not on each emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, msisdn);
        // Listing all four tables is what makes child-table writes such as saveB2bModalWindow wake
        // this stream. Without a table in this list, writes to it would not trigger a fresh
        // result.
        return RxRoom.createFlowable(__db, true, new String[]{"balance_main_b2b","balance_main_b2b_corp_acc","balance_main_b2b_window","balance_main"}, new Callable<BalanceMainFull>() {
            @Override
            public BalanceMainFull call() throws Exception {
                // Each run opens its own transaction, so the main row and the children it reports
                // are read from one state.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                        final int _cursorIndexOfBalanceWithLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceWithLimit");
                        final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
                        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                        final int _cursorIndexOfInformerText = CursorUtil.getColumnIndexOrThrow(_cursor, "informerText");
                        final int _cursorIndexOfStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "storiesId");
                        final int _cursorIndexOfActionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTypes");
                        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
                        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
                        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
                        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
                        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
                        final LongSparseArray<BalanceMainB2bPersistenceEntity> _collectionB2bBalance = new LongSparseArray<BalanceMainB2bPersistenceEntity>();
                        final LongSparseArray<BalanceMainB2bCorpAccPersistenceEntity> _collectionBalanceCorpAcc = new LongSparseArray<BalanceMainB2bCorpAccPersistenceEntity>();
                        final LongSparseArray<BalanceMainB2bWindowPersistenceEntity> _collectionModalWindow = new LongSparseArray<BalanceMainB2bWindowPersistenceEntity>();
                        // Collects keys the same way as loadBalanceMainFull: a NULL entity_id adds
                        // no key, and duplicate ids collapse into one.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                                _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                                _collectionB2bBalance.put(_tmpKey, null);
                            }
                            final long _tmpKey_1;
                            if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                                _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                                _collectionBalanceCorpAcc.put(_tmpKey_1, null);
                            }
                            final long _tmpKey_2;
                            if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                                _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                                _collectionModalWindow.put(_tmpKey_2, null);
                            }
                        }
                        // Rewinds so that the first row can be read again after the relation
                        // fetches.
                        _cursor.moveToPosition(-1);
                        // Fills the three key maps before the main row is assembled, in the same
                        // order as the blocking load.
                        __fetchRelationshipbalanceMainB2bAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bPersistenceEntity(_collectionB2bBalance);
                        __fetchRelationshipbalanceMainB2bCorpAccAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bCorpAccPersistenceEntity(_collectionBalanceCorpAcc);
                        __fetchRelationshipbalanceMainB2bWindowAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bWindowPersistenceEntity(_collectionModalWindow);
                        final BalanceMainFull _result;
                        // Only the first row feeds the result; when there are no rows, the result
                        // is null.
                        if (_cursor.moveToFirst()) {
                            final BalanceMainPersistenceEntity _tmpMainPersistenceEntity;
                            // A row whose columns are all NULL yields a null main entity inside a
                            // non-null wrapper.
                            if (! (_cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfBalanceWithLimit) && _cursor.isNull(_cursorIndexOfLimit) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfInformerText) && _cursor.isNull(_cursorIndexOfStoriesId) && _cursor.isNull(_cursorIndexOfActionTypes) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                                _tmpMainPersistenceEntity = new BalanceMainPersistenceEntity();
                                if (_cursor.isNull(_cursorIndexOfBalance)) {
                                    _tmpMainPersistenceEntity.balance = null;
                                } else {
                                    _tmpMainPersistenceEntity.balance = _cursor.getString(_cursorIndexOfBalance);
                                }
                                if (_cursor.isNull(_cursorIndexOfBalanceWithLimit)) {
                                    _tmpMainPersistenceEntity.balanceWithLimit = null;
                                } else {
                                    _tmpMainPersistenceEntity.balanceWithLimit = _cursor.getString(_cursorIndexOfBalanceWithLimit);
                                }
                                if (_cursor.isNull(_cursorIndexOfLimit)) {
                                    _tmpMainPersistenceEntity.limit = null;
                                } else {
                                    _tmpMainPersistenceEntity.limit = _cursor.getString(_cursorIndexOfLimit);
                                }
                                if (_cursor.isNull(_cursorIndexOfAmount)) {
                                    _tmpMainPersistenceEntity.amount = null;
                                } else {
                                    _tmpMainPersistenceEntity.amount = _cursor.getString(_cursorIndexOfAmount);
                                }
                                if (_cursor.isNull(_cursorIndexOfInformerText)) {
                                    _tmpMainPersistenceEntity.informerText = null;
                                } else {
                                    _tmpMainPersistenceEntity.informerText = _cursor.getString(_cursorIndexOfInformerText);
                                }
                                if (_cursor.isNull(_cursorIndexOfStoriesId)) {
                                    _tmpMainPersistenceEntity.storiesId = null;
                                } else {
                                    _tmpMainPersistenceEntity.storiesId = _cursor.getString(_cursorIndexOfStoriesId);
                                }
                                final List<String> _tmpActionTypes;
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfActionTypes)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfActionTypes);
                                }
                                // Rebuilds the action type list from the stored text, passing null
                                // along when the column is NULL.
                                _tmpActionTypes = Converters.stringToList(_tmp);
                                _tmpMainPersistenceEntity.actionTypes = _tmpActionTypes;
                                _tmpMainPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                                    _tmpMainPersistenceEntity.msisdn = null;
                                } else {
                                    _tmpMainPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                                }
                                _tmpMainPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                                _tmpMainPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                                _tmpMainPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                            } else {
                                _tmpMainPersistenceEntity = null;
                            }
                            final BalanceMainB2bPersistenceEntity _tmpBalanceMainB2bPersistenceEntity;
                            // Each child comes from the map entry keyed by this row's entity_id,
                            // or is null when entity_id is NULL.
                            if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                                _tmpBalanceMainB2bPersistenceEntity = _collectionB2bBalance.get(_tmpKey_3);
                            } else {
                                _tmpBalanceMainB2bPersistenceEntity = null;
                            }
                            final BalanceMainB2bCorpAccPersistenceEntity _tmpBalanceMainB2bCorpAccPersistenceEntity;
                            if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
                                _tmpBalanceMainB2bCorpAccPersistenceEntity = _collectionBalanceCorpAcc.get(_tmpKey_4);
                            } else {
                                _tmpBalanceMainB2bCorpAccPersistenceEntity = null;
                            }
                            final BalanceMainB2bWindowPersistenceEntity _tmpBalanceMainB2bWindowPersistenceEntity;
                            if (! _cursor.isNull(_cursorIndexOfEntityId)) {
                                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
                                _tmpBalanceMainB2bWindowPersistenceEntity = _collectionModalWindow.get(_tmpKey_5);
                            } else {
                                _tmpBalanceMainB2bWindowPersistenceEntity = null;
                            }
                            _result = new BalanceMainFull();
                            _result.mainPersistenceEntity = _tmpMainPersistenceEntity;
                            _result.b2bBalance = _tmpBalanceMainB2bPersistenceEntity;
                            _result.balanceCorpAcc = _tmpBalanceMainB2bCorpAccPersistenceEntity;
                            _result.modalWindow = _tmpBalanceMainB2bWindowPersistenceEntity;
                        } else {
                            _result = null;
                        }
                        // Commits the read-only transaction once the result is fully built.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed on each run. The statement stays bound because
                        // later runs need it.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Hands the shared statement back to the pool only when this callable is finalized by
            // the garbage collector, since every rerun of call() uses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Fills each key of _map with the balance_main_b2b row whose parent_id equals that key, and
    // leaves the null placeholder where no such row exists. The caller's map is both the input and
    // the output. The method opens no transaction of its own and runs inside whichever one the
    // caller holds.
    private void __fetchRelationshipbalanceMainB2bAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bPersistenceEntity(
            final LongSparseArray<BalanceMainB2bPersistenceEntity> _map) {
        // No parent keys means no query is made. This is the path taken when the main query
        // returned no rows.
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets into chunks that fit SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Worked example: with Room's limit of 999 and 2,100 keys, the loop sends chunks of
            // 999, 999 and then 102 keys. Each recursive call gets at most the limit, so it takes
            // the direct query path below.
            LongSparseArray<BalanceMainB2bPersistenceEntity> _tmpInnerMap = new LongSparseArray<BalanceMainB2bPersistenceEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Keys are copied in with null values, and the recursive call fills them in.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipbalanceMainB2bAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bPersistenceEntity(_tmpInnerMap);
                    // putAll writes the chunk's results back over the caller's placeholders. Keys
                    // with no child come back null, which is what they already held.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<BalanceMainB2bPersistenceEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk. When the key count is an exact multiple of the
            // limit, _tmpIndex is 0 here and nothing more is sent.
            if (_tmpIndex > 0) {
                __fetchRelationshipbalanceMainB2bAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bPersistenceEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // Returning here keeps the full key set from also going through the single-query path.
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Columns are listed explicitly, which is what makes the fixed cursor indexes 0 to 11
        // below valid. Changing this list means changing those indexes too.
        _stringBuilder.append("SELECT `parent_id`,`accessType`,`balancePersAcc`,`limitCorpAcc`,`textInfo`,`endDate`,`interestValue`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `balance_main_b2b` WHERE `parent_id` IN (");
        final int _inputSize = _map.size();
        // Adds one placeholder per key, so three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The parent keys are the only parameters, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the keys starting at parameter 1 in the map's ascending key order, one parameter
        // per placeholder.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs with no transaction of its own; the caller's transaction covers this read.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // parent_id is always selected, so -1 could only appear if it were dropped from the
            // column list. In that case every placeholder stays null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentId = 0;
            final int _cursorIndexOfAccessType = 1;
            final int _cursorIndexOfBalancePersAcc = 2;
            final int _cursorIndexOfLimitCorpAcc = 3;
            final int _cursorIndexOfTextInfo = 4;
            final int _cursorIndexOfEndDate = 5;
            final int _cursorIndexOfInterestValue = 6;
            final int _cursorIndexOfEntityId = 7;
            final int _cursorIndexOfMsisdn = 8;
            final int _cursorIndexOfMaxAge = 9;
            final int _cursorIndexOfRevalidate = 10;
            final int _cursorIndexOfCachedAt = 11;
            while (_cursor.moveToNext()) {
                // A child row with a NULL parent_id belongs to no parent and is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only keys the caller asked for get filled. The IN clause already limits the
                // rows, so this is an extra check on each row.
                if (_map.containsKey(_tmpKey)) {
                    final BalanceMainB2bPersistenceEntity _item_1;
                    _item_1 = new BalanceMainB2bPersistenceEntity();
                    _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
                    if (_cursor.isNull(_cursorIndexOfAccessType)) {
                        _item_1.accessType = null;
                    } else {
                        _item_1.accessType = _cursor.getString(_cursorIndexOfAccessType);
                    }
                    if (_cursor.isNull(_cursorIndexOfBalancePersAcc)) {
                        _item_1.balancePersAcc = null;
                    } else {
                        _item_1.balancePersAcc = _cursor.getString(_cursorIndexOfBalancePersAcc);
                    }
                    if (_cursor.isNull(_cursorIndexOfLimitCorpAcc)) {
                        _item_1.limitCorpAcc = null;
                    } else {
                        _item_1.limitCorpAcc = _cursor.getString(_cursorIndexOfLimitCorpAcc);
                    }
                    if (_cursor.isNull(_cursorIndexOfTextInfo)) {
                        _item_1.textInfo = null;
                    } else {
                        _item_1.textInfo = _cursor.getString(_cursorIndexOfTextInfo);
                    }
                    if (_cursor.isNull(_cursorIndexOfEndDate)) {
                        _item_1.endDate = null;
                    } else {
                        _item_1.endDate = _cursor.getString(_cursorIndexOfEndDate);
                    }
                    if (_cursor.isNull(_cursorIndexOfInterestValue)) {
                        _item_1.interestValue = null;
                    } else {
                        _item_1.interestValue = _cursor.getFloat(_cursorIndexOfInterestValue);
                    }
                    _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                    if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                        _item_1.msisdn = null;
                    } else {
                        _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                    }
                    _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                    _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                    _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                    // If several child rows share a parent_id, each put replaces the previous one,
                    // so the row the cursor returns last wins.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // Closes the cursor on every exit, including the early return when parent_id is
            // missing.
            _cursor.close();
        }
    }

    // Same chunked, in-place lookup as the b2b helper, run against balance_main_b2b_corp_acc.
    // Parent keys with no matching row keep their null value.
    private void __fetchRelationshipbalanceMainB2bCorpAccAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bCorpAccPersistenceEntity(
            final LongSparseArray<BalanceMainB2bCorpAccPersistenceEntity> _map) {
        // An empty key set ends the method before any SQL is built.
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets into chunks that fit SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Splits the keys into chunks of at most the bind limit and merges each chunk's
            // results back into _map, exactly as the b2b helper does.
            LongSparseArray<BalanceMainB2bCorpAccPersistenceEntity> _tmpInnerMap = new LongSparseArray<BalanceMainB2bCorpAccPersistenceEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipbalanceMainB2bCorpAccAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bCorpAccPersistenceEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<BalanceMainB2bCorpAccPersistenceEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends any remainder smaller than a full chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshipbalanceMainB2bCorpAccAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bCorpAccPersistenceEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Explicit column order matches the fixed indexes 0 to 8 assigned below.
        _stringBuilder.append("SELECT `parent_id`,`balance`,`infinite`,`accountBalance`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `balance_main_b2b_corp_acc` WHERE `parent_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // A missing parent_id column leaves every key mapped to null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentId = 0;
            final int _cursorIndexOfBalance = 1;
            final int _cursorIndexOfInfinite = 2;
            final int _cursorIndexOfAccountBalance = 3;
            final int _cursorIndexOfEntityId = 4;
            final int _cursorIndexOfMsisdn = 5;
            final int _cursorIndexOfMaxAge = 6;
            final int _cursorIndexOfRevalidate = 7;
            final int _cursorIndexOfCachedAt = 8;
            while (_cursor.moveToNext()) {
                // Rows without a parent are ignored.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final BalanceMainB2bCorpAccPersistenceEntity _item_1;
                    _item_1 = new BalanceMainB2bCorpAccPersistenceEntity();
                    _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
                    if (_cursor.isNull(_cursorIndexOfBalance)) {
                        _item_1.balance = null;
                    } else {
                        _item_1.balance = _cursor.getString(_cursorIndexOfBalance);
                    }
                    final int _tmp;
                    // The stored 0 or 1 becomes a boolean, and any nonzero value reads as true.
                    _tmp = _cursor.getInt(_cursorIndexOfInfinite);
                    _item_1.infinite = _tmp != 0;
                    if (_cursor.isNull(_cursorIndexOfAccountBalance)) {
                        _item_1.accountBalance = null;
                    } else {
                        _item_1.accountBalance = _cursor.getString(_cursorIndexOfAccountBalance);
                    }
                    _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                    if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                        _item_1.msisdn = null;
                    } else {
                        _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                    }
                    _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                    _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                    _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                    // Last row per parent_id wins when several rows share it.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Same chunked, in-place lookup for balance_main_b2b_window rows, keyed by parent_id. Parent
    // keys with no window row keep their null value.
    private void __fetchRelationshipbalanceMainB2bWindowAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bWindowPersistenceEntity(
            final LongSparseArray<BalanceMainB2bWindowPersistenceEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets into chunks that fit SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Chunks keys to the bind limit and merges each chunk's results back, as in the other
            // two helpers.
            LongSparseArray<BalanceMainB2bWindowPersistenceEntity> _tmpInnerMap = new LongSparseArray<BalanceMainB2bWindowPersistenceEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipbalanceMainB2bWindowAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bWindowPersistenceEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<BalanceMainB2bWindowPersistenceEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipbalanceMainB2bWindowAsruRalrovikMlkStorageRepositoryDbEntitiesBalanceMainBalanceMainB2bWindowPersistenceEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Explicit column order backs the fixed indexes 0 to 8 below.
        _stringBuilder.append("SELECT `parent_id`,`textInfo`,`buttonName`,`buttonUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `balance_main_b2b_window` WHERE `parent_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Without a parent_id column, no row can be matched to a key, so the method returns
            // and leaves the placeholders as they are.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentId = 0;
            final int _cursorIndexOfTextInfo = 1;
            final int _cursorIndexOfButtonName = 2;
            final int _cursorIndexOfButtonUrl = 3;
            final int _cursorIndexOfEntityId = 4;
            final int _cursorIndexOfMsisdn = 5;
            final int _cursorIndexOfMaxAge = 6;
            final int _cursorIndexOfRevalidate = 7;
            final int _cursorIndexOfCachedAt = 8;
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final BalanceMainB2bWindowPersistenceEntity _item_1;
                    _item_1 = new BalanceMainB2bWindowPersistenceEntity();
                    _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
                    if (_cursor.isNull(_cursorIndexOfTextInfo)) {
                        _item_1.textInfo = null;
                    } else {
                        _item_1.textInfo = _cursor.getString(_cursorIndexOfTextInfo);
                    }
                    if (_cursor.isNull(_cursorIndexOfButtonName)) {
                        _item_1.buttonName = null;
                    } else {
                        _item_1.buttonName = _cursor.getString(_cursorIndexOfButtonName);
                    }
                    if (_cursor.isNull(_cursorIndexOfButtonUrl)) {
                        _item_1.buttonUrl = null;
                    } else {
                        _item_1.buttonUrl = _cursor.getString(_cursorIndexOfButtonUrl);
                    }
                    _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                    if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                        _item_1.msisdn = null;
                    } else {
                        _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                    }
                    _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                    _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                    _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                    // Last matching row per parent_id wins.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Reports that no type converters have to be supplied from outside; Converters is called
    // statically wherever a list column is read or written.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
