/*
 * Room-based implementation of OffersAvailableDao on a SQLite table of
 * OfferAvailablePersistenceEntity rows keyed by subscriber number. It prepares an insertion
 * adapter and two reusable statements once in the constructor. Each write then runs inside a
 * database transaction. Reads map each cursor row back to an entity field by field, with list
 * columns converted to and from strings through Converters. updateOffersAvailable wraps the
 * inherited delete-then-save in an outer transaction so the replacement happens all at once.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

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

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.OfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.utilities.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OffersAvailableDao_Impl extends OffersAvailableDao {

    // The database that every transaction and statement in this class goes through.
    private final RoomDatabase __db;
    // Builds and binds the INSERT OR REPLACE statement for each entity passed to
    // saveOffersAvailable.
    private final EntityInsertionAdapter<OfferAvailablePersistenceEntity> __insertionAdapterOfOfferAvailablePersistenceEntity;
    // Reusable DELETE statement; it is acquired and released for each call so that concurrent
    // calls do not share bound arguments.
    private final SharedSQLiteStatement __preparedStmtOfDeleteOffersAvailable;
    private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

    // Only the adapters are created here; their SQL is compiled lazily by Room when first used.
    public OffersAvailableDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOfferAvailablePersistenceEntity = new EntityInsertionAdapter<OfferAvailablePersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an entityId of 0 as NULL instead of 0. OR REPLACE makes a row
                // that conflicts on a unique key overwrite the existing one rather than fail. The
                // 19 placeholders correspond one-to-one with the column list, in order.
                return "INSERT OR REPLACE INTO `OfferAvailablePersistenceEntity` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`orderNumber`,`channel`,`offerId`,`title`,`subTitle`,`previewBannerUrl`,`bigBannerUrl`,`partnerLogoUrl`,`endDate`,`remainingTime`,`isNew`,`offerType`,`badges`,`accountTypes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes must follow the column order in createQuery. For example, index 7
            // is channel and index 19 is accountTypes, so reordering one side without the other
            // stores values in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, OfferAvailablePersistenceEntity value) {
                stmt.bindLong(1, value.entityId);
                // msisdn is a boxed value that may be null, so it is bound as SQL NULL instead of
                // being unboxed. A NULL msisdn never matches the msisdn = ? filters used
                // elsewhere.
                if (value.msisdn == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.msisdn);
                }
                stmt.bindLong(3, value.maxAge);
                stmt.bindLong(4, value.revalidate);
                stmt.bindLong(5, value.cachedAt);
                stmt.bindLong(6, value.orderNumber);
                if (value.channel == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.channel);
                }
                if (value.offerId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.offerId);
                }
                if (value.title == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.title);
                }
                if (value.subTitle == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.subTitle);
                }
                if (value.previewBannerUrl == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.previewBannerUrl);
                }
                if (value.bigBannerUrl == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.bigBannerUrl);
                }
                if (value.partnerLogoUrl == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.partnerLogoUrl);
                }
                if (value.endDate == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.endDate);
                }
                if (value.remainingTime == null) {
                    stmt.bindNull(15);
                } else {
                    // remainingTime is widened to a long for binding and read back with getInt in
                    // loadOffersAvailable.
                    stmt.bindLong(15, value.remainingTime);
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                final int _tmp = value.isNew ? 1 : 0;
                stmt.bindLong(16, _tmp);
                if (value.offerType == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.offerType);
                }
                // The badges list is flattened into one string column. If Converters returns null,
                // the column is stored as NULL, and loadOffersAvailable passes that NULL back to
                // Converters.stringToList.
                final String _tmp_1 = Converters.listToString(value.badges);
                if (_tmp_1 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_1);
                }
                final String _tmp_2 = Converters.listToString(value.accountTypes);
                if (_tmp_2 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_2);
                }
            }
        };
        this.__preparedStmtOfDeleteOffersAvailable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every cached offer for one number. Rows with a NULL msisdn are never
                // matched.
                final String _query = "DELETE FROM OfferAvailablePersistenceEntity WHERE msisdn = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only maxAge and revalidate are zeroed; cachedAt and the offer data stay as they
                // are. For a number with three cached rows, all three are updated and none are
                // deleted.
                final String _query = "UPDATE OfferAvailablePersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
                return _query;
            }
        };
    }

    @Override
    public void saveOffersAvailable(List<OfferAvailablePersistenceEntity> entity) {
        // Room forbids this blocking call while a suspending transaction holds the connection, and
        // this check fails fast in that case.
        __db.assertNotSuspendingTransaction();
        // Inserting the whole list inside one transaction makes it all-or-nothing. If the third of
        // five entities fails to bind or insert, setTransactionSuccessful is skipped and
        // endTransaction rolls back the first two as well.
        __db.beginTransaction();
        try {
            __insertionAdapterOfOfferAvailablePersistenceEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateOffersAvailable(long msisdn, List<OfferAvailablePersistenceEntity> entities) {
        // The delete and the save each begin their own transaction, and these nest inside this
        // one. If saving throws, the delete is rolled back too. For example, update(42, [a, b])
        // leaves either the old rows for 42 or the new a and b, never an empty set.
        __db.beginTransaction();
        try {
            super.updateOffersAvailable(msisdn, entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOffersAvailable(long msisdn) {
        __db.assertNotSuspendingTransaction();
        // A statement acquired here must be released in the finally block, or the shared statement
        // stays held.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOffersAvailable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, msisdn);
        // The argument is bound before the transaction starts because binding does not touch the
        // database.
        __db.beginTransaction();
        try {
            // The row count returned is ignored, so deleting a number with no rows succeeds
            // quietly.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOffersAvailable.release(_stmt);
        }
    }

    @Override
    public List<OfferAvailablePersistenceEntity> loadOffersAvailable(long msisdn) {
        // The list comes back in ascending orderNumber order, which is how callers get the saved
        // display sequence. Rows with equal orderNumber have no guaranteed relative order.
        final String _sql = "SELECT * FROM OfferAvailablePersistenceEntity WHERE msisdn = (?) ORDER BY orderNumber ASC";
        // The query object comes from Room's pool with one argument slot and goes back to the pool
        // in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, msisdn);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once, before the loop. getColumnIndexOrThrow throws if
            // the table lacks a column, so schema drift shows up here rather than as silently
            // wrong fields.
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
            final int _cursorIndexOfPreviewBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewBannerUrl");
            final int _cursorIndexOfBigBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigBannerUrl");
            final int _cursorIndexOfPartnerLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLogoUrl");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingTime");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(_cursor, "offerType");
            final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
            final int _cursorIndexOfAccountTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "accountTypes");
            // Pre-sized from the row count. With no matching rows, the loop never runs and an
            // empty list is returned, never null.
            final List<OfferAvailablePersistenceEntity> _result = new ArrayList<OfferAvailablePersistenceEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OfferAvailablePersistenceEntity _item;
                _item = new OfferAvailablePersistenceEntity();
                _item.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                // Cursor.getLong returns 0 for SQL NULL, so nullable columns are checked with
                // isNull first to keep null distinct from 0.
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                    _item.msisdn = null;
                } else {
                    _item.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                // maxAge, revalidate, cachedAt and orderNumber are read without a null check, so a
                // NULL in any of them becomes 0.
                _item.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _item.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _item.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                _item.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                if (_cursor.isNull(_cursorIndexOfChannel)) {
                    _item.channel = null;
                } else {
                    _item.channel = _cursor.getString(_cursorIndexOfChannel);
                }
                if (_cursor.isNull(_cursorIndexOfOfferId)) {
                    _item.offerId = null;
                } else {
                    _item.offerId = _cursor.getString(_cursorIndexOfOfferId);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                    _item.subTitle = null;
                } else {
                    _item.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
                }
                if (_cursor.isNull(_cursorIndexOfPreviewBannerUrl)) {
                    _item.previewBannerUrl = null;
                } else {
                    _item.previewBannerUrl = _cursor.getString(_cursorIndexOfPreviewBannerUrl);
                }
                if (_cursor.isNull(_cursorIndexOfBigBannerUrl)) {
                    _item.bigBannerUrl = null;
                } else {
                    _item.bigBannerUrl = _cursor.getString(_cursorIndexOfBigBannerUrl);
                }
                if (_cursor.isNull(_cursorIndexOfPartnerLogoUrl)) {
                    _item.partnerLogoUrl = null;
                } else {
                    _item.partnerLogoUrl = _cursor.getString(_cursorIndexOfPartnerLogoUrl);
                }
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _item.endDate = null;
                } else {
                    _item.endDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                if (_cursor.isNull(_cursorIndexOfRemainingTime)) {
                    _item.remainingTime = null;
                } else {
                    _item.remainingTime = _cursor.getInt(_cursorIndexOfRemainingTime);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                // Any non-zero value reads as true, matching the 1/0 written by bind.
                _item.isNew = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfOfferType)) {
                    _item.offerType = null;
                } else {
                    _item.offerType = _cursor.getString(_cursorIndexOfOfferType);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBadges)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBadges);
                }
                // The string from the column, or null, is turned back into a list by
                // Converters.stringToList, which mirrors listToString in bind.
                _item.badges = Converters.stringToList(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAccountTypes)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAccountTypes);
                }
                _item.accountTypes = Converters.stringToList(_tmp_2);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void resetCacheTime(final long msisdn) {
        // Follows the same acquire, bind, transaction and release order as deleteOffersAvailable.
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

    // Converters is only called through static methods, so Room has no converter instances to
    // supply and this list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
