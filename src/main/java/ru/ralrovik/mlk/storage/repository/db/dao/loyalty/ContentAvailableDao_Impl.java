/*
 * Reads and writes one cached content-availability record per msisdn in the
 * offers_content_available table, plus its list of personal offers in
 * offers_content_available_offer, through Room. Writers insert the parent and offer rows
 * separately with INSERT OR REPLACE, and deletes and cache-reset updates target rows by msisdn or
 * entity_id. Readers query the parent row by msisdn and collect its entity_id values into a
 * LongSparseArray of empty lists. A batched IN query then fills those lists with offer rows whose
 * parent_id matches, and the first parent row and its list are returned together as a
 * ContentAvailableFull. Every write and every two-step read runs inside a database transaction.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.PersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.relations.ContentAvailableFull;

/**
 * Room DAO implementation backing ContentAvailableDao; all statements and adapters are built once
 * in the constructor against the same RoomDatabase and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentAvailableDao_Impl extends ContentAvailableDao {
  // Database that every adapter, shared statement and query in this class runs against; it also
  // supplies the transaction calls wrapped around each operation.
  private final RoomDatabase __db;

  // Upserts one parent row; used by saveContentAvailable, which returns the new row id.
  private final EntityInsertionAdapter<ContentAvailablePersistenceEntity> __insertionAdapterOfContentAvailablePersistenceEntity;

  // Upserts offer rows in bulk; used by saveOffers.
  private final EntityInsertionAdapter<PersonalOfferPersistenceEntity> __insertionAdapterOfPersonalOfferPersistenceEntity;

  // Deletes a single offer row matched by its entity_id.
  private final EntityDeletionOrUpdateAdapter<PersonalOfferPersistenceEntity> __deletionAdapterOfPersonalOfferPersistenceEntity;

  // Reusable compiled DELETE by msisdn; it must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContentAvailable;

  // Reusable compiled UPDATE that zeroes the cache timing columns of the parent row for one
  // msisdn.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Each SQL string below lists its columns explicitly, so placeholder positions in bind and fixed
  // column indexes in the reader depend on that exact order; changing a column list means
  // renumbering the matching bind calls.
  public ContentAvailableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts on a unique or primary key is removed and the
    // new values written in its place, rather than failing.
    this.__insertionAdapterOfContentAvailablePersistenceEntity = new EntityInsertionAdapter<ContentAvailablePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity_id placeholder is wrapped in nullif(?, 0), so an entityId of 0 is written as
        // NULL instead of 0, letting the database pick the key value for a new row.
        return "INSERT OR REPLACE INTO `offers_content_available` (`isSuperOfferAvailable`,`superOfferImagePreview`,`superOfferTextButton`,`isGameAvailable`,`gamesAmount`,`gameBannerUrl`,`hasStub`,`stubImageName`,`stubTitle`,`stubSubtitle`,`stubTextButton`,`stubLinkButton`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds the 17 placeholders in the order of the column list above; nullable strings and the
      // boxed msisdn are bound as NULL when absent, because bindString and bindLong take non-null
      // values.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentAvailablePersistenceEntity value) {
        final int _tmp;
        // Booleans are stored as integers 1 or 0; the readers turn them back with a != 0 test, so
        // any nonzero stored value reads as true.
        _tmp = value.isSuperOfferAvailable ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.superOfferImagePreview == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.superOfferImagePreview);
        }
        if (value.superOfferTextButton == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.superOfferTextButton);
        }
        final int _tmp_1;
        _tmp_1 = value.isGameAvailable ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.gamesAmount);
        if (value.gameBannerUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.gameBannerUrl);
        }
        final int _tmp_2;
        _tmp_2 = value.hasStub ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.stubImageName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.stubImageName);
        }
        if (value.stubTitle == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.stubTitle);
        }
        if (value.stubSubtitle == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.stubSubtitle);
        }
        if (value.stubTextButton == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.stubTextButton);
        }
        if (value.stubLinkButton == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.stubLinkButton);
        }
        // Position 13 is the nullif(?, 0) slot, so entityId 0 becomes NULL in the row.
        stmt.bindLong(13, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitive longs and always bound as numbers, never
        // NULL; resetCacheTime later zeroes the first two.
        stmt.bindLong(15, value.maxAge);
        stmt.bindLong(16, value.revalidate);
        stmt.bindLong(17, value.cachedAt);
      }
    };
    // Same upsert pattern for offer rows, with 22 columns; parent_id links each offer to a parent
    // row's entity_id.
    this.__insertionAdapterOfPersonalOfferPersistenceEntity = new EntityInsertionAdapter<PersonalOfferPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // As in the parent insert, the offer's entity_id slot (position 18) turns 0 into NULL.
        return "INSERT OR REPLACE INTO `offers_content_available_offer` (`parent_id`,`orderNumber`,`channel`,`offerId`,`title`,`subTitle`,`previewBannerUrl`,`partnerLogoUrl`,`remainingTime`,`badges`,`eyeCatcherBadge`,`hasImportantInfo`,`infoImageUrl`,`infoTitle`,`infoCrossedTitle`,`infoContentColorCode`,`infoBackgroundColorCode`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalOfferPersistenceEntity value) {
        // parentId and orderNumber are primitives and always bound as numbers; the loader later
        // matches offers to parents through parent_id.
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.orderNumber);
        if (value.channel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.channel);
        }
        if (value.offerId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.offerId);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.subTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.subTitle);
        }
        if (value.previewBannerUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.previewBannerUrl);
        }
        if (value.partnerLogoUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.partnerLogoUrl);
        }
        // remainingTime is a boxed value, so a missing value is stored as NULL instead of 0.
        if (value.remainingTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.remainingTime);
        }
        // The badges list is stored as one string produced by Converters.listToString; a null
        // result is bound as NULL, and the loader reverses it with Converters.stringToList.
        final String _tmp = Converters.listToString(value.badges);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.eyeCatcherBadge == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.eyeCatcherBadge);
        }
        final int _tmp_1;
        _tmp_1 = value.hasImportantInfo ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.infoImageUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.infoImageUrl);
        }
        if (value.infoTitle == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.infoTitle);
        }
        if (value.infoCrossedTitle == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.infoCrossedTitle);
        }
        if (value.infoContentColorCode == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.infoContentColorCode);
        }
        if (value.infoBackgroundColorCode == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.infoBackgroundColorCode);
        }
        // Position 18 is the nullif(?, 0) slot, so an offer with entityId 0 is stored with a NULL
        // entity_id.
        stmt.bindLong(18, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.msisdn);
        }
        stmt.bindLong(20, value.maxAge);
        stmt.bindLong(21, value.revalidate);
        stmt.bindLong(22, value.cachedAt);
      }
    };
    // The delete matches only on entity_id, so the other fields of the passed offer do not affect
    // which row is removed.
    this.__deletionAdapterOfPersonalOfferPersistenceEntity = new EntityDeletionOrUpdateAdapter<PersonalOfferPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offers_content_available_offer` WHERE `entity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalOfferPersistenceEntity value) {
        stmt.bindLong(1, value.entityId);
      }
    };
    // Deletes parent rows for one msisdn; offer rows are in a separate table and are not named by
    // this statement.
    this.__preparedStmtOfDeleteContentAvailable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offers_content_available WHERE msisdn = ?";
        return _query;
      }
    };
    // Zeroing maxAge and revalidate leaves the row and cachedAt in place and changes only the
    // timing values that callers read.
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE offers_content_available SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Fills the lists in the map with offer rows whose parent_id equals a map key; results are added
  // to the lists already in the map, so callers read them through their own references instead of
  // a return value.
  private void __fetchRelationshipoffersContentAvailableOfferAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyContentAvailablePersonalOfferPersistenceEntity(
      final LongSparseArray<ArrayList<PersonalOfferPersistenceEntity>> _map) {
    // An empty map would build an IN () clause with no placeholders, so the method stops before
    // querying.
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner maps hold the same ArrayList objects as the outer map, so offers added during
      // the recursive calls land in the caller's lists.
      LongSparseArray<ArrayList<PersonalOfferPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PersonalOfferPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Copies keys in order into a batch and flushes it each time the batch reaches the limit;
      // for example, with 2,500 keys and a limit of 999 the recursive calls get 999, 999 and 502
      // keys.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried right away, and a fresh map is started so the next keys do not
        // go into the batch just queried.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipoffersContentAvailableOfferAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyContentAvailablePersonalOfferPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PersonalOfferPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last batch is usually partial and is flushed after the loop; when the key count is an
      // exact multiple of the limit, _tmpIndex is 0 and no empty batch is queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipoffersContentAvailableOfferAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyContentAvailablePersonalOfferPersistenceEntity(_tmpInnerMap);
      }
      // Return here so the oversized map is not also queried in one statement below.
      return;
    }
    // Builds "... WHERE parent_id IN (?,?,...)" with one placeholder per key; at this point the
    // key count is at most the bind parameter limit.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`orderNumber`,`channel`,`offerId`,`title`,`subTitle`,`previewBannerUrl`,`partnerLogoUrl`,`remainingTime`,`badges`,`eyeCatcherBadge`,`hasImportantInfo`,`infoImageUrl`,`infoTitle`,`infoCrossedTitle`,`infoContentColorCode`,`infoBackgroundColorCode`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `offers_content_available_offer` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every argument is a map key, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for _argCount arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the map's key order; keys are unique in a
    // LongSparseArray, so no id is bound twice.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The query runs outside any transaction started here; the loaders call this method from
    // inside their own transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // parent_id is looked up by name because it decides which list each row joins; when it is
      // absent (-1), no lists are filled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining indexes are fixed positions that match the explicit SELECT column order
      // built above, so they must change together with that list.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOrderNumber = 1;
      final int _cursorIndexOfChannel = 2;
      final int _cursorIndexOfOfferId = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfSubTitle = 5;
      final int _cursorIndexOfPreviewBannerUrl = 6;
      final int _cursorIndexOfPartnerLogoUrl = 7;
      final int _cursorIndexOfRemainingTime = 8;
      final int _cursorIndexOfBadges = 9;
      final int _cursorIndexOfEyeCatcherBadge = 10;
      final int _cursorIndexOfHasImportantInfo = 11;
      final int _cursorIndexOfInfoImageUrl = 12;
      final int _cursorIndexOfInfoTitle = 13;
      final int _cursorIndexOfInfoCrossedTitle = 14;
      final int _cursorIndexOfInfoContentColorCode = 15;
      final int _cursorIndexOfInfoBackgroundColorCode = 16;
      final int _cursorIndexOfEntityId = 17;
      final int _cursorIndexOfMsisdn = 18;
      final int _cursorIndexOfMaxAge = 19;
      final int _cursorIndexOfRevalidate = 20;
      final int _cursorIndexOfCachedAt = 21;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent_id belong to no parent and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PersonalOfferPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          // A parent_id with no list in the map is skipped, so the lists only receive rows for
          // requested keys.
          if (_tmpRelation != null) {
            final PersonalOfferPersistenceEntity _item_1;
            _item_1 = new PersonalOfferPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _item_1.channel = null;
            } else {
              _item_1.channel = _cursor.getString(_cursorIndexOfChannel);
            }
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _item_1.offerId = null;
            } else {
              _item_1.offerId = _cursor.getString(_cursorIndexOfOfferId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _item_1.subTitle = null;
            } else {
              _item_1.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            if (_cursor.isNull(_cursorIndexOfPreviewBannerUrl)) {
              _item_1.previewBannerUrl = null;
            } else {
              _item_1.previewBannerUrl = _cursor.getString(_cursorIndexOfPreviewBannerUrl);
            }
            if (_cursor.isNull(_cursorIndexOfPartnerLogoUrl)) {
              _item_1.partnerLogoUrl = null;
            } else {
              _item_1.partnerLogoUrl = _cursor.getString(_cursorIndexOfPartnerLogoUrl);
            }
            if (_cursor.isNull(_cursorIndexOfRemainingTime)) {
              _item_1.remainingTime = null;
            } else {
              _item_1.remainingTime = _cursor.getInt(_cursorIndexOfRemainingTime);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBadges);
            }
            // Converters.stringToList gets null when the column is NULL, and whatever it returns
            // for that becomes the badges value.
            _item_1.badges = Converters.stringToList(_tmp);
            if (_cursor.isNull(_cursorIndexOfEyeCatcherBadge)) {
              _item_1.eyeCatcherBadge = null;
            } else {
              _item_1.eyeCatcherBadge = _cursor.getString(_cursorIndexOfEyeCatcherBadge);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImportantInfo);
            // Integer flag back to boolean: 0 is false and any other value is true.
            _item_1.hasImportantInfo = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfInfoImageUrl)) {
              _item_1.infoImageUrl = null;
            } else {
              _item_1.infoImageUrl = _cursor.getString(_cursorIndexOfInfoImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfInfoTitle)) {
              _item_1.infoTitle = null;
            } else {
              _item_1.infoTitle = _cursor.getString(_cursorIndexOfInfoTitle);
            }
            if (_cursor.isNull(_cursorIndexOfInfoCrossedTitle)) {
              _item_1.infoCrossedTitle = null;
            } else {
              _item_1.infoCrossedTitle = _cursor.getString(_cursorIndexOfInfoCrossedTitle);
            }
            if (_cursor.isNull(_cursorIndexOfInfoContentColorCode)) {
              _item_1.infoContentColorCode = null;
            } else {
              _item_1.infoContentColorCode = _cursor.getString(_cursorIndexOfInfoContentColorCode);
            }
            if (_cursor.isNull(_cursorIndexOfInfoBackgroundColorCode)) {
              _item_1.infoBackgroundColorCode = null;
            } else {
              _item_1.infoBackgroundColorCode = _cursor.getString(_cursorIndexOfInfoBackgroundColorCode);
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
            // Rows are added in cursor order; the query has no ORDER BY, so the list order follows
            // whatever order SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally so it is released even if reading a row throws.
      _cursor.close();
    }
  }

  // Returns an empty list, so no converter instances are declared for this DAO; the Converters
  // methods used above are called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes the parent row or rows stored for this msisdn.
  @Override
  public void deleteContentAvailable(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentAvailable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContentAvailable.release(_stmt);
    }
  }

  // Runs the inherited implementation inside one transaction, so whatever writes it makes commit
  // together, and none commit if it throws.
  @Override
  public void deleteContentAvailableOffer(final long msisdn, final String offerId) {
    __db.beginTransaction();
    try {
      ContentAvailableDao_Impl.super.deleteContentAvailableOffer(msisdn, offerId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one offer row by its entity_id in its own transaction.
  @Override
  public void deleteContentAvailableOffer(final PersonalOfferPersistenceEntity offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the offer's entityId into the DELETE and runs it.
      __deletionAdapterOfPersonalOfferPersistenceEntity.handle(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the first parent row for this msisdn with its offers, or returns null when no row
  // matches.
  @Override
  public ContentAvailableFull loadContentAvailableFull(final long msisdn) {
    // SELECT * means the column indexes must be found by name, unlike the fixed indexes used for
    // the offer query.
    final String _sql = "SELECT * FROM offers_content_available WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The parent query and the offer query run in one transaction so both read the same committed
    // state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if a column is missing, rather than reading a wrong
        // index later.
        final int _cursorIndexOfIsSuperOfferAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperOfferAvailable");
        final int _cursorIndexOfSuperOfferImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "superOfferImagePreview");
        final int _cursorIndexOfSuperOfferTextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "superOfferTextButton");
        final int _cursorIndexOfIsGameAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameAvailable");
        final int _cursorIndexOfGamesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "gamesAmount");
        final int _cursorIndexOfGameBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBannerUrl");
        final int _cursorIndexOfHasStub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStub");
        final int _cursorIndexOfStubImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stubImageName");
        final int _cursorIndexOfStubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubTitle");
        final int _cursorIndexOfStubSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubSubtitle");
        final int _cursorIndexOfStubTextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "stubTextButton");
        final int _cursorIndexOfStubLinkButton = CursorUtil.getColumnIndexOrThrow(_cursor, "stubLinkButton");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Keys are parent entity_id values; each gets an empty list that the relation query then
        // fills.
        final LongSparseArray<ArrayList<PersonalOfferPersistenceEntity>> _collectionOffers = new LongSparseArray<ArrayList<PersonalOfferPersistenceEntity>>();
        // First pass over all matching rows only collects keys; duplicate entity_ids share one
        // list, and rows with a NULL entity_id get no list.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<PersonalOfferPersistenceEntity> _tmpOffersCollection = _collectionOffers.get(_tmpKey);
            if (_tmpOffersCollection == null) {
              _tmpOffersCollection = new ArrayList<PersonalOfferPersistenceEntity>();
              _collectionOffers.put(_tmpKey, _tmpOffersCollection);
            }
          }
        }
        // Rewinds to before the first row so the cursor can be read again after the relation
        // query.
        _cursor.moveToPosition(-1);
        // Fills every list in _collectionOffers with matching offer rows before the result is
        // built.
        __fetchRelationshipoffersContentAvailableOfferAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyContentAvailablePersonalOfferPersistenceEntity(_collectionOffers);
        final ContentAvailableFull _result;
        // Only the first row becomes the result; any further rows for the same msisdn were used
        // only to collect keys.
        if (_cursor.moveToFirst()) {
          final ArrayList<PersonalOfferPersistenceEntity> _tmpOffersCollection_1;
          final ContentAvailablePersistenceEntity _tmpContentAvailable;
          // When every parent column is NULL, contentAvailable is left null instead of becoming an
          // object of zeros and nulls.
          if (!(_cursor.isNull(_cursorIndexOfIsSuperOfferAvailable) && _cursor.isNull(_cursorIndexOfSuperOfferImagePreview) && _cursor.isNull(_cursorIndexOfSuperOfferTextButton) && _cursor.isNull(_cursorIndexOfIsGameAvailable) && _cursor.isNull(_cursorIndexOfGamesAmount) && _cursor.isNull(_cursorIndexOfGameBannerUrl) && _cursor.isNull(_cursorIndexOfHasStub) && _cursor.isNull(_cursorIndexOfStubImageName) && _cursor.isNull(_cursorIndexOfStubTitle) && _cursor.isNull(_cursorIndexOfStubSubtitle) && _cursor.isNull(_cursorIndexOfStubTextButton) && _cursor.isNull(_cursorIndexOfStubLinkButton) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpContentAvailable = new ContentAvailablePersistenceEntity();
            final int _tmp;
            // Booleans and gamesAmount are read with getInt without a null check, so a NULL in
            // those columns reads as 0 and thus false.
            _tmp = _cursor.getInt(_cursorIndexOfIsSuperOfferAvailable);
            _tmpContentAvailable.isSuperOfferAvailable = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfSuperOfferImagePreview)) {
              _tmpContentAvailable.superOfferImagePreview = null;
            } else {
              _tmpContentAvailable.superOfferImagePreview = _cursor.getString(_cursorIndexOfSuperOfferImagePreview);
            }
            if (_cursor.isNull(_cursorIndexOfSuperOfferTextButton)) {
              _tmpContentAvailable.superOfferTextButton = null;
            } else {
              _tmpContentAvailable.superOfferTextButton = _cursor.getString(_cursorIndexOfSuperOfferTextButton);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGameAvailable);
            _tmpContentAvailable.isGameAvailable = _tmp_1 != 0;
            _tmpContentAvailable.gamesAmount = _cursor.getInt(_cursorIndexOfGamesAmount);
            if (_cursor.isNull(_cursorIndexOfGameBannerUrl)) {
              _tmpContentAvailable.gameBannerUrl = null;
            } else {
              _tmpContentAvailable.gameBannerUrl = _cursor.getString(_cursorIndexOfGameBannerUrl);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasStub);
            _tmpContentAvailable.hasStub = _tmp_2 != 0;
            if (_cursor.isNull(_cursorIndexOfStubImageName)) {
              _tmpContentAvailable.stubImageName = null;
            } else {
              _tmpContentAvailable.stubImageName = _cursor.getString(_cursorIndexOfStubImageName);
            }
            if (_cursor.isNull(_cursorIndexOfStubTitle)) {
              _tmpContentAvailable.stubTitle = null;
            } else {
              _tmpContentAvailable.stubTitle = _cursor.getString(_cursorIndexOfStubTitle);
            }
            if (_cursor.isNull(_cursorIndexOfStubSubtitle)) {
              _tmpContentAvailable.stubSubtitle = null;
            } else {
              _tmpContentAvailable.stubSubtitle = _cursor.getString(_cursorIndexOfStubSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfStubTextButton)) {
              _tmpContentAvailable.stubTextButton = null;
            } else {
              _tmpContentAvailable.stubTextButton = _cursor.getString(_cursorIndexOfStubTextButton);
            }
            if (_cursor.isNull(_cursorIndexOfStubLinkButton)) {
              _tmpContentAvailable.stubLinkButton = null;
            } else {
              _tmpContentAvailable.stubLinkButton = _cursor.getString(_cursorIndexOfStubLinkButton);
            }
            // entityId is read as a primitive long; a NULL entity_id would read as 0 here.
            _tmpContentAvailable.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpContentAvailable.msisdn = null;
            } else {
              _tmpContentAvailable.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpContentAvailable.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpContentAvailable.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpContentAvailable.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }  else  {
            _tmpContentAvailable = null;
          }
          // The first row's entity_id picks its list from the map; a NULL entity_id has no list.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpOffersCollection_1 = _collectionOffers.get(_tmpKey_1);
          } else {
            _tmpOffersCollection_1 = null;
          }
          // A missing list is replaced with a new empty one, so offers is never null when a result
          // is returned; for example, a row with entity_id 7 and no matching offers gets an empty
          // list.
          final ArrayList<PersonalOfferPersistenceEntity> _tmpOffers = _tmpOffersCollection_1 == null ? new ArrayList<PersonalOfferPersistenceEntity>() : _tmpOffersCollection_1;
          _result = new ContentAvailableFull();
          _result.contentAvailable = _tmpContentAvailable;
          _result.offers = _tmpOffers;
        } else {
          // No parent row for this msisdn gives a null result, not an empty ContentAvailableFull.
          _result = null;
        }
        // The reads are marked successful only after the result is fully built; the cursor and
        // query object are released in the inner finally before the transaction ends.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reactive form of loadContentAvailableFull that emits the same kind of result each time either
  // table changes.
  @Override
  public Flowable<ContentAvailableFull> loadContentAvailableFullObs(final long msisdn) {
    // The query object is created and bound once here and reused by every run of the callable
    // below.
    final String _sql = "SELECT * FROM offers_content_available WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // RxRoom re-runs the callable when Room reports a change to either listed table, so writes to
    // offer rows as well as parent rows trigger a new emission; the true argument runs each query
    // in a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"offers_content_available_offer",
        "offers_content_available"}, new Callable<ContentAvailableFull>() {
      @Override
      public ContentAvailableFull call() throws Exception {
        // Same two-step read as loadContentAvailableFull, in its own transaction on each run so
        // each emission reads one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIsSuperOfferAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperOfferAvailable");
            final int _cursorIndexOfSuperOfferImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "superOfferImagePreview");
            final int _cursorIndexOfSuperOfferTextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "superOfferTextButton");
            final int _cursorIndexOfIsGameAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameAvailable");
            final int _cursorIndexOfGamesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "gamesAmount");
            final int _cursorIndexOfGameBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBannerUrl");
            final int _cursorIndexOfHasStub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStub");
            final int _cursorIndexOfStubImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stubImageName");
            final int _cursorIndexOfStubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubTitle");
            final int _cursorIndexOfStubSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stubSubtitle");
            final int _cursorIndexOfStubTextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "stubTextButton");
            final int _cursorIndexOfStubLinkButton = CursorUtil.getColumnIndexOrThrow(_cursor, "stubLinkButton");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<ArrayList<PersonalOfferPersistenceEntity>> _collectionOffers = new LongSparseArray<ArrayList<PersonalOfferPersistenceEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<PersonalOfferPersistenceEntity> _tmpOffersCollection = _collectionOffers.get(_tmpKey);
                if (_tmpOffersCollection == null) {
                  _tmpOffersCollection = new ArrayList<PersonalOfferPersistenceEntity>();
                  _collectionOffers.put(_tmpKey, _tmpOffersCollection);
                }
              }
            }
            // Rewinds the cursor after the key-collecting pass so the first row can be read again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipoffersContentAvailableOfferAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyContentAvailablePersonalOfferPersistenceEntity(_collectionOffers);
            final ContentAvailableFull _result;
            // As in the blocking loader, only the first row builds the result, and an empty cursor
            // yields null.
            if (_cursor.moveToFirst()) {
              final ArrayList<PersonalOfferPersistenceEntity> _tmpOffersCollection_1;
              final ContentAvailablePersistenceEntity _tmpContentAvailable;
              if (!(_cursor.isNull(_cursorIndexOfIsSuperOfferAvailable) && _cursor.isNull(_cursorIndexOfSuperOfferImagePreview) && _cursor.isNull(_cursorIndexOfSuperOfferTextButton) && _cursor.isNull(_cursorIndexOfIsGameAvailable) && _cursor.isNull(_cursorIndexOfGamesAmount) && _cursor.isNull(_cursorIndexOfGameBannerUrl) && _cursor.isNull(_cursorIndexOfHasStub) && _cursor.isNull(_cursorIndexOfStubImageName) && _cursor.isNull(_cursorIndexOfStubTitle) && _cursor.isNull(_cursorIndexOfStubSubtitle) && _cursor.isNull(_cursorIndexOfStubTextButton) && _cursor.isNull(_cursorIndexOfStubLinkButton) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                _tmpContentAvailable = new ContentAvailablePersistenceEntity();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSuperOfferAvailable);
                _tmpContentAvailable.isSuperOfferAvailable = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfSuperOfferImagePreview)) {
                  _tmpContentAvailable.superOfferImagePreview = null;
                } else {
                  _tmpContentAvailable.superOfferImagePreview = _cursor.getString(_cursorIndexOfSuperOfferImagePreview);
                }
                if (_cursor.isNull(_cursorIndexOfSuperOfferTextButton)) {
                  _tmpContentAvailable.superOfferTextButton = null;
                } else {
                  _tmpContentAvailable.superOfferTextButton = _cursor.getString(_cursorIndexOfSuperOfferTextButton);
                }
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsGameAvailable);
                _tmpContentAvailable.isGameAvailable = _tmp_1 != 0;
                _tmpContentAvailable.gamesAmount = _cursor.getInt(_cursorIndexOfGamesAmount);
                if (_cursor.isNull(_cursorIndexOfGameBannerUrl)) {
                  _tmpContentAvailable.gameBannerUrl = null;
                } else {
                  _tmpContentAvailable.gameBannerUrl = _cursor.getString(_cursorIndexOfGameBannerUrl);
                }
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasStub);
                _tmpContentAvailable.hasStub = _tmp_2 != 0;
                if (_cursor.isNull(_cursorIndexOfStubImageName)) {
                  _tmpContentAvailable.stubImageName = null;
                } else {
                  _tmpContentAvailable.stubImageName = _cursor.getString(_cursorIndexOfStubImageName);
                }
                if (_cursor.isNull(_cursorIndexOfStubTitle)) {
                  _tmpContentAvailable.stubTitle = null;
                } else {
                  _tmpContentAvailable.stubTitle = _cursor.getString(_cursorIndexOfStubTitle);
                }
                if (_cursor.isNull(_cursorIndexOfStubSubtitle)) {
                  _tmpContentAvailable.stubSubtitle = null;
                } else {
                  _tmpContentAvailable.stubSubtitle = _cursor.getString(_cursorIndexOfStubSubtitle);
                }
                if (_cursor.isNull(_cursorIndexOfStubTextButton)) {
                  _tmpContentAvailable.stubTextButton = null;
                } else {
                  _tmpContentAvailable.stubTextButton = _cursor.getString(_cursorIndexOfStubTextButton);
                }
                if (_cursor.isNull(_cursorIndexOfStubLinkButton)) {
                  _tmpContentAvailable.stubLinkButton = null;
                } else {
                  _tmpContentAvailable.stubLinkButton = _cursor.getString(_cursorIndexOfStubLinkButton);
                }
                _tmpContentAvailable.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpContentAvailable.msisdn = null;
                } else {
                  _tmpContentAvailable.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpContentAvailable.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpContentAvailable.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpContentAvailable.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              }  else  {
                _tmpContentAvailable = null;
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpOffersCollection_1 = _collectionOffers.get(_tmpKey_1);
              } else {
                _tmpOffersCollection_1 = null;
              }
              final ArrayList<PersonalOfferPersistenceEntity> _tmpOffers = _tmpOffersCollection_1 == null ? new ArrayList<PersonalOfferPersistenceEntity>() : _tmpOffersCollection_1;
              _result = new ContentAvailableFull();
              _result.contentAvailable = _tmpContentAvailable;
              _result.offers = _tmpOffers;
            } else {
              _result = null;
            }
            // Unlike the blocking loader, the query object is not released here, because later
            // runs reuse it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared query object is released only when this callable is finalized, since each
      // emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Zeroes maxAge and revalidate for this msisdn's parent row, in a transaction, with the same
  // acquire and release order as deleteContentAvailable.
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

  // Upserts one parent row and returns the row id that insertAndReturnId reports.
  @Override
  public long saveContentAvailable(final ContentAvailablePersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of nullif(?, 0), saving an entity with entityId 0 writes a NULL key, and the
      // returned row id is how the caller learns the stored key.
      long _result = __insertionAdapterOfContentAvailablePersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts all offers in one transaction, so a failure partway rolls back the offers already
  // written by this call.
  @Override
  public void saveOffers(final List<PersonalOfferPersistenceEntity> offers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing and still commits the empty transaction.
      __insertionAdapterOfPersonalOfferPersistenceEntity.insert(offers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited update logic in one transaction, so its writes commit together or roll back
  // together if it throws.
  @Override
  public void updateContentAvailable(final ContentAvailablePersistenceEntity dbEntity) {
    __db.beginTransaction();
    try {
      ContentAvailableDao_Impl.super.updateContentAvailable(dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
