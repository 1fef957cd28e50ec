/*
 * Persists and reads a mobile-TV widget shelf held in five SQLite tables: one parent row per
 * shelf, plus promo card, app link, stub and item child rows that point back to it through
 * parent_id. Writes go through per-table INSERT OR REPLACE adapters or two shared DELETE/UPDATE
 * statements, and each write runs in its own database transaction. loadTvFull reads the parent
 * rows for a msisdn and collects their entity_id values as keys. It then runs one IN query per
 * child table to fill those keys, and builds a single relations object from the first parent row.
 * updateMobileTv and loadMobileTv wrap the superclass's own logic in a transaction.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.mobileTv;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPromoCardPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.relations.WidgetShelfAppMobileTvRelations;

/**
 * Concrete DAO bound to one RoomDatabase; all statement helpers are created once in the
 * constructor and kept in final fields for the life of the instance.
 */
public final class WidgetShelfAppMobileTvDao_Impl extends WidgetShelfAppMobileTvDao {
  /**
   * Database that every method opens transactions and runs queries on; all adapters and shared
   * statements below are tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a parent shelf row; of the five adapters, only this one has its insert result (the new
   * rowid) returned to callers, through saveMobileTv.
   */
  private final EntityInsertionAdapter<WidgetShelfAppMobileTvPersistenceEntity> __insertionAdapterOfWidgetShelfAppMobileTvPersistenceEntity;

  /**
   * Child-row adapters each bind parent_id first; that column is what the fetch helpers search
   * with their IN queries when rebuilding a shelf.
   */
  private final EntityInsertionAdapter<WidgetShelfAppMobileTvPromoCardPersistenceEntity> __insertionAdapterOfWidgetShelfAppMobileTvPromoCardPersistenceEntity;

  private final EntityInsertionAdapter<WidgetShelfAppMobileTvAppUrlPersistenceEntity> __insertionAdapterOfWidgetShelfAppMobileTvAppUrlPersistenceEntity;

  private final EntityInsertionAdapter<WidgetShelfAppMobileTvStubPersistenceEntity> __insertionAdapterOfWidgetShelfAppMobileTvStubPersistenceEntity;

  /**
   * Item adapter; unlike the other three child tables, items are gathered into a list per parent
   * in loadTvFull, so several rows per parent_id are all kept.
   */
  private final EntityInsertionAdapter<WidgetShelfAppMobileTvItemPersistenceEntity> __insertionAdapterOfWidgetShelfAppMobileTvItemPersistenceEntity;

  /**
   * Reusable DELETE keyed by msisdn; each use acquires and then releases it, so the compiled
   * statement can be shared between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMobileTv;

  /**
   * Reusable UPDATE keyed by msisdn that touches only the parent table's maxAge and revalidate
   * columns.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Builds every adapter and shared statement up front; only SQL text and bind logic are defined
   * here, and no query runs until a DAO method is called.
   */
  public WidgetShelfAppMobileTvDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter supplies its INSERT text and a bind method; EntityInsertionAdapter calls bind
    // once for each entity it inserts.
    this.__insertionAdapterOfWidgetShelfAppMobileTvPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppMobileTvPersistenceEntity>(__db) {
      public String createQuery() {
        // nullif(?, 0) stores a zero entityId as NULL instead of 0: entityId 0 is written as NULL,
        // while entityId 42 is written as 42. OR REPLACE means a row that collides on a unique or
        // key constraint is removed and rewritten rather than making the insert fail.
        return "INSERT OR REPLACE INTO `widget_shelf_app_mobile_tv` (`isEnabled`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      // Bind positions must match the column list in createQuery one for one; adding a column
      // means editing both places and shifting every later index.
      public void bind(SupportSQLiteStatement stmt, WidgetShelfAppMobileTvPersistenceEntity value) {
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers turn any
        // non-zero value back into true.
        _tmp = value.isEnabled ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.entityId);
        // msisdn is a boxed, nullable number, so null is bound as SQL NULL; passing a null Long
        // straight to bindLong would fail while unboxing.
        if (value.msisdn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(4, value.maxAge);
        stmt.bindLong(5, value.revalidate);
        stmt.bindLong(6, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetShelfAppMobileTvPromoCardPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppMobileTvPromoCardPersistenceEntity>(__db) {
      public String createQuery() {
        // parent_id comes first here and in every child table; loadTvFull matches it against the
        // parent rows' entity_id values. The child's own entity_id also goes through nullif, so a
        // zero is stored as NULL here too.
        return "INSERT OR REPLACE INTO `widget_shelf_app_mobile_tv_promo_card` (`parent_id`,`id`,`description`,`iconUrl`,`actionUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, WidgetShelfAppMobileTvPromoCardPersistenceEntity value) {
        // Each string field is checked for null before binding because bindString does not accept
        // null; a null field becomes SQL NULL instead.
        stmt.bindLong(1, value.parentId);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.iconUrl);
        }
        if (value.actionUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.actionUrl);
        }
        stmt.bindLong(6, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetShelfAppMobileTvAppUrlPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppMobileTvAppUrlPersistenceEntity>(__db) {
      public String createQuery() {
        // Same layout as the promo card table: parent_id first, nullable text columns next, then
        // the shared entity_id, msisdn and cache-timing columns.
        return "INSERT OR REPLACE INTO `widget_shelf_app_mobile_tv_app_url` (`parent_id`,`name`,`url`,`icon`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, WidgetShelfAppMobileTvAppUrlPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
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
    this.__insertionAdapterOfWidgetShelfAppMobileTvStubPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppMobileTvStubPersistenceEntity>(__db) {
      public String createQuery() {
        // A stub row carries its own boolean, isAppLinkEnable, stored as 1 or 0 like the parent's
        // isEnabled.
        return "INSERT OR REPLACE INTO `widget_shelf_app_mobile_tv_stub` (`parent_id`,`isAppLinkEnable`,`appContentIconUrl`,`appContentTitle`,`appContentText`,`appContentButtonText`,`appContentButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, WidgetShelfAppMobileTvStubPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        final int _tmp;
        _tmp = value.isAppLinkEnable ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.appContentIconUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appContentIconUrl);
        }
        if (value.appContentTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appContentTitle);
        }
        if (value.appContentText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.appContentText);
        }
        if (value.appContentButtonText == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.appContentButtonText);
        }
        if (value.appContentButtonLink == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.appContentButtonLink);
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
    this.__insertionAdapterOfWidgetShelfAppMobileTvItemPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppMobileTvItemPersistenceEntity>(__db) {
      public String createQuery() {
        // Item rows add watchProgress, a nullable number that is bound with bindLong and read back
        // with getInt.
        return "INSERT OR REPLACE INTO `widget_shelf_app_mobile_tv_item` (`parent_id`,`id`,`title`,`subtitle`,`bannerUrl`,`actionUrl`,`ratingBadge`,`watchProgress`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, WidgetShelfAppMobileTvItemPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subtitle);
        }
        if (value.bannerUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bannerUrl);
        }
        if (value.actionUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.actionUrl);
        }
        if (value.ratingBadge == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ratingBadge);
        }
        // watchProgress is boxed, so null stays NULL in the table and reads back as null rather
        // than 0.
        if (value.watchProgress == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.watchProgress);
        }
        stmt.bindLong(9, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.msisdn);
        }
        stmt.bindLong(11, value.maxAge);
        stmt.bindLong(12, value.revalidate);
        stmt.bindLong(13, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteMobileTv = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM widget_shelf_app_mobile_tv WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Only the parent table is named, so cachedAt and every child row's timing columns keep
        // their current values.
        final String _query = "UPDATE widget_shelf_app_mobile_tv SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: every column here is bound with plain bindLong, bindString or bindNull,
   * so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one parent row and returns its rowid; an entityId of 0 reaches the table as NULL
   * through nullif.
   */
  @Override
  public long saveMobileTv(final WidgetShelfAppMobileTvPersistenceEntity item) {
    // Room guard that rejects this blocking call when it is made under a suspending transaction's
    // coroutine context.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic: if the insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the work back.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the row just written; with OR REPLACE, a replaced
      // row still yields the rowid of the new row.
      long _result = __insertionAdapterOfWidgetShelfAppMobileTvPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one promo card row in its own transaction; the parent row is neither written nor
   * checked here, so parent_id must equal an existing entity_id for loadTvFull to find the card.
   */
  @Override
  public void saveMobileTvPromoCard(final WidgetShelfAppMobileTvPromoCardPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppMobileTvPromoCardPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single app link row, written with the same transaction pattern; loadTvFull finds it later only
   * through a parent whose entity_id equals its parent_id.
   */
  @Override
  public void saveMobileTvAppUrl(final WidgetShelfAppMobileTvAppUrlPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppMobileTvAppUrlPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single stub row, written like the other child rows; loadTvFull attaches at most one stub to
   * each parent.
   */
  @Override
  public void saveMobileTvStub(final WidgetShelfAppMobileTvStubPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppMobileTvStubPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every item row is stored or, on any
   * failure, none is; an empty list commits with nothing written.
   */
  @Override
  public void saveMobileTvItems(final List<WidgetShelfAppMobileTvItemPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppMobileTvItemPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the parent rows for a msisdn in its own transaction.
   */
  @Override
  public void deleteMobileTv(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it is always returned for reuse, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMobileTv.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The statement names only the parent table; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMobileTv.release(_stmt);
    }
  }

  /**
   * Zeroes maxAge and revalidate on every parent row for a msisdn, in its own transaction.
   */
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

  /**
   * Runs the superclass's update logic inside one transaction, so all of its statements commit
   * together, or roll back together if it throws.
   */
  @Override
  public void updateMobileTv(final WidgetShelfAppMobileTvPersistenceEntity entity,
      final long msisdn) {
    __db.beginTransaction();
    try {
      super.updateMobileTv(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IWidgetShelfAppMobileTvPersistenceEntity loadMobileTv(final long msisdn) {
    __db.beginTransaction();
    try {
      // The superclass decides what to read and return; this wrapper only adds the transaction, so
      // a null from super is passed straight through.
      IWidgetShelfAppMobileTvPersistenceEntity _result = super.loadMobileTv(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WidgetShelfAppMobileTvRelations loadTvFull(final long msisdn) {
    // Selects every parent row for the msisdn, but only the first one becomes the result; the
    // other rows only add keys to the child lookups.
    final String _sql = "SELECT * FROM widget_shelf_app_mobile_tv WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // Parent and child queries share one transaction, so the child tables are read in the same
    // state as the parent rows.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name because the query uses SELECT *, and getColumnIndexOrThrow
        // fails at once if any mapped column is missing.
        final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // One map per relation, keyed by parent entity_id. The three single-valued relations start
        // with null placeholders, while the item relation gets an empty list per key so rows can
        // be appended to it.
        final androidx.collection.LongSparseArray<WidgetShelfAppMobileTvPromoCardPersistenceEntity> _collectionPromoCard = new androidx.collection.LongSparseArray<WidgetShelfAppMobileTvPromoCardPersistenceEntity>();
        final androidx.collection.LongSparseArray<WidgetShelfAppMobileTvAppUrlPersistenceEntity> _collectionAppUrl = new androidx.collection.LongSparseArray<WidgetShelfAppMobileTvAppUrlPersistenceEntity>();
        final androidx.collection.LongSparseArray<WidgetShelfAppMobileTvStubPersistenceEntity> _collectionStub = new androidx.collection.LongSparseArray<WidgetShelfAppMobileTvStubPersistenceEntity>();
        final androidx.collection.LongSparseArray<ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity>> _collectionItems = new androidx.collection.LongSparseArray<ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity>>();
        // This first pass only collects keys. Putting an existing key into a LongSparseArray just
        // overwrites it, so parent rows with entity_id 7, 7 and 9 produce the keys {7, 9}.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // A NULL entity_id adds no key, so that parent gets no children later.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionPromoCard.put(_tmpKey, null);
          }
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionAppUrl.put(_tmpKey_1, null);
          }
          final long _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionStub.put(_tmpKey_2, null);
          }
          final long _tmpKey_3;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            // A list is created only the first time a key appears, so duplicate parent rows share
            // one list instead of replacing it.
            ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity> _tmpInnerList = _collectionItems.get(_tmpKey_3);
            if (null == _tmpInnerList) {
              _tmpInnerList = new ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity>();
              _collectionItems.put(_tmpKey_3, _tmpInnerList);
            }
          }
        }
        // Rewinds the cursor after the key pass; the result below is then built from moveToFirst,
        // so only the first parent row is read again.
        _cursor.moveToPosition(-1);
        // Each helper fills its map in place. Afterwards a key maps to the child found for it, or
        // stays null (an empty list for items) when no child row exists.
        __fetchRelationshipWidgetShelfAppMobileTvPromoCardPersistenceEntityAsWidgetShelfAppMobileTvPromoCardPersistenceEntity(_collectionPromoCard);
        __fetchRelationshipWidgetShelfAppMobileTvAppUrlPersistenceEntityAsWidgetShelfAppMobileTvAppUrlPersistenceEntity(_collectionAppUrl);
        __fetchRelationshipWidgetShelfAppMobileTvStubPersistenceEntityAsWidgetShelfAppMobileTvStubPersistenceEntity(_collectionStub);
        __fetchRelationshipWidgetShelfAppMobileTvItemPersistenceEntityAsWidgetShelfAppMobileTvItemPersistenceEntity(_collectionItems);
        final WidgetShelfAppMobileTvRelations _result;
        // When no parent row matches, the method returns null rather than an empty relations
        // object.
        if (_cursor.moveToFirst()) {
          final WidgetShelfAppMobileTvPersistenceEntity _tmpEntity;
          // The parent entity is left null only when all six mapped columns are NULL; otherwise it
          // is built, and any NULL primitive column reads back as 0.
          if (!(_cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpEntity = new WidgetShelfAppMobileTvPersistenceEntity();
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any non-zero stored value reads as true.
            _tmpEntity.isEnabled = _tmp != 0;
            _tmpEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpEntity.msisdn = null;
            } else {
              _tmpEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }  else  {
            _tmpEntity = null;
          }
          final WidgetShelfAppMobileTvPromoCardPersistenceEntity _tmpPromoCard;
          final long _tmpKey_4;
          // Children are looked up by the same entity_id key collected in the first pass; a NULL
          // key leaves every child field null.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpPromoCard = _collectionPromoCard.get(_tmpKey_4);
          }  else  {
            _tmpPromoCard = null;
          }
          final WidgetShelfAppMobileTvAppUrlPersistenceEntity _tmpAppUrl;
          final long _tmpKey_5;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpAppUrl = _collectionAppUrl.get(_tmpKey_5);
          }  else  {
            _tmpAppUrl = null;
          }
          final WidgetShelfAppMobileTvStubPersistenceEntity _tmpStub;
          final long _tmpKey_6;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpStub = _collectionStub.get(_tmpKey_6);
          }  else  {
            _tmpStub = null;
          }
          final ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity> _tmpItemsCollection;
          final long _tmpKey_7;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpItemsCollection = _collectionItems.get(_tmpKey_7);
          }  else  {
            _tmpItemsCollection = null;
          }
          // items never comes back null: a missing list, as happens with a NULL entity_id, is
          // replaced by a new empty list.
          final java.util.List<WidgetShelfAppMobileTvItemPersistenceEntity> _tmpItemsCollection_1;
          if(_tmpItemsCollection != null) {
            _tmpItemsCollection_1 = _tmpItemsCollection;
          } else {
            _tmpItemsCollection_1 = new ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity>();
          }
          // Fields are assigned directly; entity can still be null here if every parent column was
          // NULL.
          _result = new WidgetShelfAppMobileTvRelations();
          _result.entity = _tmpEntity;
          _result.promoCard = _tmpPromoCard;
          _result.appUrl = _tmpAppUrl;
          _result.stub = _tmpStub;
          _result.items = _tmpItemsCollection_1;
        }  else  {
          _result = null;
        }
        // Marked successful only after the result is fully built; the finally blocks then close
        // the cursor and release the query before endTransaction commits.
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

  /**
   * Fills each key of _map in place with the promo card row whose parent_id equals that key. Keys
   * with no matching row stay null, and when several rows share a parent_id, the last one read
   * overwrites the earlier ones.
   */
  private void __fetchRelationshipWidgetShelfAppMobileTvPromoCardPersistenceEntityAsWidgetShelfAppMobileTvPromoCardPersistenceEntity(
      final LongSparseArray<WidgetShelfAppMobileTvPromoCardPersistenceEntity> _map) {
    // With an empty map no query runs, which also avoids building an empty IN () list.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches of the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With MAX_BIND_PARAMETER_CNT at 999 and 2100 keys, chunks of 999, 999 and 102 are each
      // fetched by a recursive call that stays under the limit. Each filled chunk is copied back
      // into _map.
      LongSparseArray<WidgetShelfAppMobileTvPromoCardPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAppMobileTvPromoCardPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWidgetShelfAppMobileTvPromoCardPersistenceEntityAsWidgetShelfAppMobileTvPromoCardPersistenceEntity(_tmpInnerMap);
          // putAll overwrites each key of this chunk in _map with the value the recursive call
          // found, or with null if it found none.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfAppMobileTvPromoCardPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover partial chunk; this is skipped when the key count is an exact multiple
      // of the limit, because the loop has already flushed the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipWidgetShelfAppMobileTvPromoCardPersistenceEntityAsWidgetShelfAppMobileTvPromoCardPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN list with a placeholder per key; three keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`id`,`description`,`iconUrl`,`actionUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_mobile_tv_promo_card` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in LongSparseArray index order, which is ascending key order; rows are
    // matched back by value, so bind order does not change the outcome.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If parent_id is not in the result, rows cannot be matched to keys, so every value is left
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions mirror the SELECT column list above; reordering that list means
      // renumbering them.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfIconUrl = 3;
      final int _cursorIndexOfActionUrl = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose parent_id was not requested are ignored, so the map never gains new keys
          // here.
          if (_map.containsKey(_tmpKey)) {
            final WidgetShelfAppMobileTvPromoCardPersistenceEntity _item_1;
            _item_1 = new WidgetShelfAppMobileTvPromoCardPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfActionUrl)) {
              _item_1.actionUrl = null;
            } else {
              _item_1.actionUrl = _cursor.getString(_cursorIndexOfActionUrl);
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
            // Replaces the null placeholder; a later row with the same parent_id would replace
            // this entity in turn.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * App link counterpart of the promo card helper, with the same batching and matching: each
   * requested key ends up with the last matching row read, or null.
   */
  private void __fetchRelationshipWidgetShelfAppMobileTvAppUrlPersistenceEntityAsWidgetShelfAppMobileTvAppUrlPersistenceEntity(
      final LongSparseArray<WidgetShelfAppMobileTvAppUrlPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches of the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<WidgetShelfAppMobileTvAppUrlPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAppMobileTvAppUrlPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWidgetShelfAppMobileTvAppUrlPersistenceEntityAsWidgetShelfAppMobileTvAppUrlPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfAppMobileTvAppUrlPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipWidgetShelfAppMobileTvAppUrlPersistenceEntityAsWidgetShelfAppMobileTvAppUrlPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order of this SELECT fixes the indexes 0 to 8 used below.
    _stringBuilder.append("SELECT `parent_id`,`name`,`url`,`icon`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_mobile_tv_app_url` WHERE `parent_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfIcon = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final WidgetShelfAppMobileTvAppUrlPersistenceEntity _item_1;
            _item_1 = new WidgetShelfAppMobileTvAppUrlPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item_1.url = null;
            } else {
              _item_1.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item_1.icon = null;
            } else {
              _item_1.icon = _cursor.getString(_cursorIndexOfIcon);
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
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Stub counterpart of the promo card helper; besides its text columns, it rebuilds
   * isAppLinkEnable from an integer.
   */
  private void __fetchRelationshipWidgetShelfAppMobileTvStubPersistenceEntityAsWidgetShelfAppMobileTvStubPersistenceEntity(
      final LongSparseArray<WidgetShelfAppMobileTvStubPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches of the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<WidgetShelfAppMobileTvStubPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAppMobileTvStubPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWidgetShelfAppMobileTvStubPersistenceEntityAsWidgetShelfAppMobileTvStubPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfAppMobileTvStubPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipWidgetShelfAppMobileTvStubPersistenceEntityAsWidgetShelfAppMobileTvStubPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve columns are selected, so the fixed indexes run from 0 to 11, with isAppLinkEnable at
    // 1.
    _stringBuilder.append("SELECT `parent_id`,`isAppLinkEnable`,`appContentIconUrl`,`appContentTitle`,`appContentText`,`appContentButtonText`,`appContentButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_mobile_tv_stub` WHERE `parent_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfIsAppLinkEnable = 1;
      final int _cursorIndexOfAppContentIconUrl = 2;
      final int _cursorIndexOfAppContentTitle = 3;
      final int _cursorIndexOfAppContentText = 4;
      final int _cursorIndexOfAppContentButtonText = 5;
      final int _cursorIndexOfAppContentButtonLink = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final WidgetShelfAppMobileTvStubPersistenceEntity _item_1;
            _item_1 = new WidgetShelfAppMobileTvStubPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmp;
            // getInt on a NULL flag returns 0, so a missing flag reads as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsAppLinkEnable);
            _item_1.isAppLinkEnable = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfAppContentIconUrl)) {
              _item_1.appContentIconUrl = null;
            } else {
              _item_1.appContentIconUrl = _cursor.getString(_cursorIndexOfAppContentIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentTitle)) {
              _item_1.appContentTitle = null;
            } else {
              _item_1.appContentTitle = _cursor.getString(_cursorIndexOfAppContentTitle);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentText)) {
              _item_1.appContentText = null;
            } else {
              _item_1.appContentText = _cursor.getString(_cursorIndexOfAppContentText);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentButtonText)) {
              _item_1.appContentButtonText = null;
            } else {
              _item_1.appContentButtonText = _cursor.getString(_cursorIndexOfAppContentButtonText);
            }
            if (_cursor.isNull(_cursorIndexOfAppContentButtonLink)) {
              _item_1.appContentButtonLink = null;
            } else {
              _item_1.appContentButtonLink = _cursor.getString(_cursorIndexOfAppContentButtonLink);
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
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every item row whose parent_id matches a key to the list already stored for that key,
   * so one parent can gain many items. The caller must supply a non-null list for each key; a key
   * mapped to null gets nothing added.
   */
  private void __fetchRelationshipWidgetShelfAppMobileTvItemPersistenceEntityAsWidgetShelfAppMobileTvItemPersistenceEntity(
      final LongSparseArray<ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches sharing the caller's lists
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // valueAt passes the very list instance held in _map, which is why nothing is copied back
        // after each recursive call; 1000 keys, for instance, run as a chunk of 999 and then a
        // chunk of 1.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWidgetShelfAppMobileTvItemPersistenceEntityAsWidgetShelfAppMobileTvItemPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipWidgetShelfAppMobileTvItemPersistenceEntityAsWidgetShelfAppMobileTvItemPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen columns are selected, read below by the fixed indexes 0 to 12.
    _stringBuilder.append("SELECT `parent_id`,`id`,`title`,`subtitle`,`bannerUrl`,`actionUrl`,`ratingBadge`,`watchProgress`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_mobile_tv_item` WHERE `parent_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfSubtitle = 3;
      final int _cursorIndexOfBannerUrl = 4;
      final int _cursorIndexOfActionUrl = 5;
      final int _cursorIndexOfRatingBadge = 6;
      final int _cursorIndexOfWatchProgress = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A missing or null list means this parent_id was not requested, so the row is skipped.
          final ArrayList<WidgetShelfAppMobileTvItemPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final WidgetShelfAppMobileTvItemPersistenceEntity _item_1;
            _item_1 = new WidgetShelfAppMobileTvItemPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _item_1.subtitle = null;
            } else {
              _item_1.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
              _item_1.bannerUrl = null;
            } else {
              _item_1.bannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
            }
            if (_cursor.isNull(_cursorIndexOfActionUrl)) {
              _item_1.actionUrl = null;
            } else {
              _item_1.actionUrl = _cursor.getString(_cursorIndexOfActionUrl);
            }
            if (_cursor.isNull(_cursorIndexOfRatingBadge)) {
              _item_1.ratingBadge = null;
            } else {
              _item_1.ratingBadge = _cursor.getString(_cursorIndexOfRatingBadge);
            }
            // A NULL watchProgress stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfWatchProgress)) {
              _item_1.watchProgress = null;
            } else {
              _item_1.watchProgress = _cursor.getInt(_cursorIndexOfWatchProgress);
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
            // Rows are appended in cursor order; the query has no ORDER BY, so each list follows
            // the order SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
