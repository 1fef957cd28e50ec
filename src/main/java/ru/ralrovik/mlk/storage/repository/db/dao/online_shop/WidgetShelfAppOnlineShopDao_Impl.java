/*
 * Caches an online-shop shelf widget in SQLite through Room. The data is one parent row in
 * widget_shelf_app_online_shop, plus child rows in five tables (app URL, main items, stub, top
 * partition and bottom partition) whose parent_id points at the parent's entity_id. Each save
 * method runs one INSERT OR REPLACE inside its own transaction, and delete, cache reset and load
 * all select parent rows by msisdn. loadOnlineShopFull reads the parent rows, collects their
 * entity_id values as keys and fills one keyed map per child table with a batched IN query. It
 * then builds a single relations object from the first parent row. The constructor builds the
 * insertion adapters and shared statements once, and every method reuses them against the same
 * database.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.online_shop;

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

import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopMainItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPartitionTopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.relations.WidgetShelfAppOnlineShopRelations;

/**
 * Concrete DAO. The superclass supplies the bodies of loadOnlineShop and updateOnlineShop, and
 * this class only wraps those two in transactions; it implements every other operation directly
 * against __db.
 */
public final class WidgetShelfAppOnlineShopDao_Impl extends WidgetShelfAppOnlineShopDao {
  /**
   * Database that every statement here runs against. Its begin, success and end transaction calls
   * bracket each operation, and all adapters and shared statements below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * One insertion adapter per table. Each pairs an INSERT OR REPLACE string with a bind method
   * that maps entity fields to positional parameters, so the column list in createQuery and the
   * indexes in bind must always change together.
   */
  private final EntityInsertionAdapter<WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity> __insertionAdapterOfWidgetShelfAppOnlineShopPartitionBottomPersistenceEntity;

  private final EntityInsertionAdapter<WidgetShelfAppOnlineShopPartitionTopPersistenceEntity> __insertionAdapterOfWidgetShelfAppOnlineShopPartitionTopPersistenceEntity;

  private final EntityInsertionAdapter<WidgetShelfAppOnlineShopStubPersistenceEntity> __insertionAdapterOfWidgetShelfAppOnlineShopStubPersistenceEntity;

  private final EntityInsertionAdapter<WidgetShelfAppOnlineShopMainItemPersistenceEntity> __insertionAdapterOfWidgetShelfAppOnlineShopMainItemPersistenceEntity;

  private final EntityInsertionAdapter<WidgetShelfAppOnlineShopAppUrlPersistenceEntity> __insertionAdapterOfWidgetShelfAppOnlineShopAppUrlPersistenceEntity;

  private final EntityInsertionAdapter<WidgetShelfAppOnlineShopPersistenceEntity> __insertionAdapterOfWidgetShelfAppOnlineShopPersistenceEntity;

  /**
   * Shared statements are compiled once and handed out by acquire. Each caller must give its
   * statement back with release so a later call can rebind and reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnlineShop;

  /**
   * Used by resetCacheTime to zero the two cache-age columns of parent rows for one msisdn,
   * without touching cachedAt or any content column.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public WidgetShelfAppOnlineShopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetShelfAppOnlineShopPartitionBottomPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity_id slot is wrapped in nullif(?, 0), so an entityId of 0 is stored as NULL
        // rather than the number 0, while any other id, say 42, is written as given. OR REPLACE
        // replaces an existing row that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `widget_shelf_app_online_shop_partition_bottom` (`parent_id`,`icon`,`title`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity value) {
        // Parameter indexes are 1-based and follow the column list above: parent_id is 1,
        // entity_id is 5 and cachedAt is 9.
        stmt.bindLong(1, value.parentId);
        // Each nullable string field is bound as SQL NULL when absent, so bindString is only ever
        // called with a real value.
        if (value.icon == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.icon);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        stmt.bindLong(5, value.entityId);
        // msisdn is a boxed Long, so null becomes SQL NULL. A row stored that way is never matched
        // by the msisdn = ? filters used in delete, reset and load, because NULL compared with a
        // number is never true.
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives and are always bound as numbers, zero
        // included; no null case exists for them.
        stmt.bindLong(7, value.maxAge);
        stmt.bindLong(8, value.revalidate);
        stmt.bindLong(9, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetShelfAppOnlineShopPartitionTopPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppOnlineShopPartitionTopPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nine-column layout and parameter order as the bottom partition adapter, written to
        // the top partition table instead.
        return "INSERT OR REPLACE INTO `widget_shelf_app_online_shop_partition_top` (`parent_id`,`icon`,`title`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppOnlineShopPartitionTopPersistenceEntity value) {
        // Binding mirrors the bottom partition adapter index for index, so a change to one column
        // list should be made in both adapters and in the matching fetch methods.
        stmt.bindLong(1, value.parentId);
        if (value.icon == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.icon);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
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
    this.__insertionAdapterOfWidgetShelfAppOnlineShopStubPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppOnlineShopStubPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve parameters, with entity_id at position 8, so nullif wraps the eighth placeholder
        // here rather than the fifth.
        return "INSERT OR REPLACE INTO `widget_shelf_app_online_shop_stub` (`parent_id`,`isAppLinkEnable`,`appContentIconUrl`,`appContentTitle`,`appContentText`,`appContentButtonText`,`appContentButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppOnlineShopStubPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        final int _tmp;
        // The boolean is stored as 1 or 0; fetchStub reads it back with getInt, where any nonzero
        // value becomes true.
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
        // entityId goes to the eighth slot, the one wrapped by nullif, so 0 here is stored as
        // NULL.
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
    this.__insertionAdapterOfWidgetShelfAppOnlineShopMainItemPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppOnlineShopMainItemPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven parameters with entity_id at position 7. oldPrice and price are bound as text, so
        // a price keeps exactly the string form the entity holds.
        return "INSERT OR REPLACE INTO `widget_shelf_app_online_shop_main_item` (`parent_id`,`goodImg`,`goodName`,`oldPrice`,`price`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppOnlineShopMainItemPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.goodImg == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.goodImg);
        }
        if (value.goodName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.goodName);
        }
        if (value.oldPrice == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.oldPrice);
        }
        if (value.price == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.price);
        }
        if (value.url == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.url);
        }
        // entityId goes to slot 7, the nullif-wrapped one, and msisdn follows in slot 8.
        stmt.bindLong(7, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.msisdn);
        }
        stmt.bindLong(9, value.maxAge);
        stmt.bindLong(10, value.revalidate);
        stmt.bindLong(11, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetShelfAppOnlineShopAppUrlPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppOnlineShopAppUrlPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nine-parameter shape as the partition adapters, but slots 2 to 4 hold name, url and
        // icon in that order.
        return "INSERT OR REPLACE INTO `widget_shelf_app_online_shop_app_url` (`parent_id`,`name`,`url`,`icon`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppOnlineShopAppUrlPersistenceEntity value) {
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
    this.__insertionAdapterOfWidgetShelfAppOnlineShopPersistenceEntity = new EntityInsertionAdapter<WidgetShelfAppOnlineShopPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The parent table has no parent_id column; its entity_id is the value the child tables'
        // parent_id columns are matched against in loadOnlineShopFull.
        return "INSERT OR REPLACE INTO `widget_shelf_app_online_shop` (`enabled`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WidgetShelfAppOnlineShopPersistenceEntity value) {
        final int _tmp;
        // enabled is stored as 1 or 0 and read back in loadOnlineShopFull as true for any nonzero
        // value.
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // entityId goes to slot 3, which nullif turns into NULL when it is 0.
        stmt.bindLong(3, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.msisdn);
        }
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteOnlineShop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only parent rows with the given msisdn; this statement names no child table.
        final String _query = "DELETE FROM widget_shelf_app_online_shop WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets maxAge and revalidate to 0 on every parent row of the msisdn; cachedAt, the content
        // columns and all child tables keep their values.
        final String _query = "UPDATE widget_shelf_app_online_shop SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the parent row in its own transaction and returns the row id that
   * insertAndReturnId reports for the written row.
   */
  @Override
  public long saveOnlineShop(final WidgetShelfAppOnlineShopPersistenceEntity item) {
    // Room's guard against running this blocking call inside a suspending transaction; it runs
    // before any work, so a misuse fails before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWidgetShelfAppOnlineShopPersistenceEntity.insertAndReturnId(item);
      // Marking success before endTransaction is what commits. If insertAndReturnId throws, this
      // line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one app URL child row in its own transaction; a row that conflicts on a unique key is
   * replaced.
   */
  @Override
  public void saveOnlineShopAppUrl(final WidgetShelfAppOnlineShopAppUrlPersistenceEntity appUrl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppOnlineShopAppUrlPersistenceEntity.insert(appUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every item is stored or, if one insert
   * throws, none are. An empty list commits with no rows written.
   */
  @Override
  public void saveOnlineShopItems(final List<WidgetShelfAppOnlineShopMainItemPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppOnlineShopMainItemPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one top partition row in its own transaction, with the same replace-on-conflict rule as
   * the other saves.
   */
  @Override
  public void saveOnlineShopPartitionTop(
      final WidgetShelfAppOnlineShopPartitionTopPersistenceEntity partitionTop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppOnlineShopPartitionTopPersistenceEntity.insert(partitionTop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one bottom partition row in its own transaction, with the same replace-on-conflict rule
   * as the other saves.
   */
  @Override
  public void saveOnlineShopPartitionBottom(
      final WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity partitionBottom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppOnlineShopPartitionBottomPersistenceEntity.insert(partitionBottom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one stub row in its own transaction; its boolean is stored as 1 or 0.
   */
  @Override
  public void saveOnlineShopStub(final WidgetShelfAppOnlineShopStubPersistenceEntity stub) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetShelfAppOnlineShopStubPersistenceEntity.insert(stub);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the parent rows for msisdn using the shared compiled statement; nothing is returned,
   * even when no row matched.
   */
  @Override
  public void deleteOnlineShop(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement. The finally block releases it only after
    // endTransaction, so it stays reserved for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnlineShop.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts, because binding a parameter needs no open transaction.
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which is discarded here; deleting zero
      // rows still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOnlineShop.release(_stmt);
    }
  }

  /**
   * Zeroes maxAge and revalidate for the msisdn's parent rows in one transaction, with the same
   * acquire, bind, execute and release order as deleteOnlineShop.
   */
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Matching no rows is not an error; the transaction still commits with nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  /**
   * Runs the superclass implementation in one transaction, so every statement it issues sees the
   * same database state and commits or rolls back together. Its result is returned unchanged.
   */
  @Override
  public IWidgetShelfAppOnlineShopPersistenceEntity loadOnlineShop(final long msisdn) {
    __db.beginTransaction();
    try {
      IWidgetShelfAppOnlineShopPersistenceEntity _result = WidgetShelfAppOnlineShopDao_Impl.super.loadOnlineShop(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass update logic in one transaction. If it throws part way, success is never
   * marked and all of its writes roll back.
   */
  @Override
  public void updateOnlineShop(final WidgetShelfAppOnlineShopPersistenceEntity entity,
      final long msisdn) {
    __db.beginTransaction();
    try {
      WidgetShelfAppOnlineShopDao_Impl.super.updateOnlineShop(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the parent row for msisdn together with its five child relations. Returns null when no
   * parent row matches, and builds its result from the first matching row only.
   */
  @Override
  public WidgetShelfAppOnlineShopRelations loadOnlineShopFull(final long msisdn) {
    final String _sql = "SELECT * FROM widget_shelf_app_online_shop WHERE msisdn = ?";
    // Takes a pooled query with one argument slot; the inner finally releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole read runs inside a transaction, so the parent rows and the five child lookups
      // come from one consistent state of the database.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // One map per child relation, keyed by the parent's entity_id. The single-valued relations
        // start with null values and the item relation with an empty list, and the fetch methods
        // fill these in place.
        final LongSparseArray<WidgetShelfAppOnlineShopAppUrlPersistenceEntity> _collectionAppUrl = new LongSparseArray<WidgetShelfAppOnlineShopAppUrlPersistenceEntity>();
        final LongSparseArray<ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity>> _collectionItems = new LongSparseArray<ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity>>();
        final LongSparseArray<WidgetShelfAppOnlineShopStubPersistenceEntity> _collectionStub = new LongSparseArray<WidgetShelfAppOnlineShopStubPersistenceEntity>();
        final LongSparseArray<WidgetShelfAppOnlineShopPartitionTopPersistenceEntity> _collectionPartitionTop = new LongSparseArray<WidgetShelfAppOnlineShopPartitionTopPersistenceEntity>();
        final LongSparseArray<WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity> _collectionPartitionBottom = new LongSparseArray<WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity>();
        // This first pass only collects keys. Every parent row with a non-null entity_id adds that
        // key to each of the five maps, and duplicate ids collapse into one entry.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionAppUrl.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            // get before put keeps an existing list, so two parent rows with the same entity_id
            // share one list instead of the second resetting it.
            ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity> _tmpIItemsCollection = _collectionItems.get(_tmpKey_1);
            if (_tmpIItemsCollection == null) {
              _tmpIItemsCollection = new ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity>();
              _collectionItems.put(_tmpKey_1, _tmpIItemsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionStub.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionPartitionTop.put(_tmpKey_3, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionPartitionBottom.put(_tmpKey_4, null);
          }
        }
        // Rewinds to before the first row. The fetches below run their own queries and do not move
        // this cursor, and moveToFirst reads it again afterwards.
        _cursor.moveToPosition(-1);
        // Each fetch runs SELECT ... WHERE parent_id IN (keys) on its table and writes matches
        // into its map. A key with no child row stays null, or keeps an empty list for items.
        fetchAppUrl(_collectionAppUrl);
        fetchMainItems(_collectionItems);
        fetchStub(_collectionStub);
        fetchPartitionTop(_collectionPartitionTop);
        fetchPartitionBottom(_collectionPartitionBottom);
        final WidgetShelfAppOnlineShopRelations _result;
        // Only the first parent row becomes the result, even if several rows share the msisdn.
        // With no rows at all, the method returns null.
        if (_cursor.moveToFirst()) {
          final WidgetShelfAppOnlineShopPersistenceEntity _tmpEntity;
          // A row whose seven columns are all NULL yields a null entity; the relations object is
          // still built and returned with its child fields.
          if (_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpEntity = null;
          } else {
            _tmpEntity = new WidgetShelfAppOnlineShopPersistenceEntity();
            final int _tmp;
            // enabled is read as an int, and any nonzero value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEntity.enabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpEntity.title = null;
            } else {
              _tmpEntity.title = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpEntity.msisdn = null;
            } else {
              _tmpEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          final WidgetShelfAppOnlineShopAppUrlPersistenceEntity _tmpAppUrlCollection;
          // Child lookups use this same row's entity_id. When it is NULL no key was collected, so
          // the relation field is set to null.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpAppUrlCollection = _collectionAppUrl.get(_tmpKey_5);
          } else {
            _tmpAppUrlCollection = null;
          }
          ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity> _tmpItemsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpItemsCollection = _collectionItems.get(_tmpKey_6);
          }
          // items is never null: a NULL entity_id or a key with no matching rows yields an empty
          // list.
          if (_tmpItemsCollection == null) {
            _tmpItemsCollection = new ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity>();
          }
          final WidgetShelfAppOnlineShopStubPersistenceEntity _tmpStubCollection;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpStubCollection = _collectionStub.get(_tmpKey_7);
          } else {
            _tmpStubCollection = null;
          }
          final WidgetShelfAppOnlineShopPartitionTopPersistenceEntity _tmpPartitionTopCollection;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpPartitionTopCollection = _collectionPartitionTop.get(_tmpKey_8);
          } else {
            _tmpPartitionTopCollection = null;
          }
          final WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity _tmpPartitionBottomCollection;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpPartitionBottomCollection = _collectionPartitionBottom.get(_tmpKey_9);
          } else {
            _tmpPartitionBottomCollection = null;
          }
          // Example: a parent row with entity_id 7, one app URL row and two item rows with
          // parent_id 7, and no stub or partition rows, gives appUrl set, items of size 2, and
          // stub, partitionTop and partitionBottom null.
          _result = new WidgetShelfAppOnlineShopRelations();
          _result.entity = _tmpEntity;
          _result.appUrl = _tmpAppUrlCollection;
          _result.items = _tmpItemsCollection;
          _result.stub = _tmpStubCollection;
          _result.partitionTop = _tmpPartitionTopCollection;
          _result.partitionBottom = _tmpPartitionBottomCollection;
        } else {
          _result = null;
        }
        // Success is marked only after the result is fully built, so an exception in any fetch
        // ends the read transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are released here, before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills _map in place: each requested key gets the app URL row whose parent_id equals it, and
   * keys with no row keep null. Key sets above the bind limit are split into chunks and handled by
   * recursive calls.
   */
  private void fetchAppUrl(
      final LongSparseArray<WidgetShelfAppOnlineShopAppUrlPersistenceEntity> _map) {
    // With no keys there is nothing to look up, so no query is built.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk path: keys are copied into inner maps of at most the bind limit, each chunk is
      // fetched, and the filled entries are copied back with putAll. If the limit were 999, 2100
      // keys would be fetched as 999, 999 and 102.
      LongSparseArray<WidgetShelfAppOnlineShopAppUrlPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAppOnlineShopAppUrlPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // _limit is read once. putAll only writes keys _map already holds, so its size does not
      // change while the loop runs.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchAppUrl(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfAppOnlineShopAppUrlPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        fetchAppUrl(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the hard-coded cursor indexes used below.
    _stringBuilder.append("SELECT `parent_id`,`name`,`url`,`icon`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_online_shop_app_url` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, comma separated; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key and no others, so the argument count equals the key
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, filling placeholders 1 to n, so every requested key
    // appears once in the IN list.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs outside any transaction of its own; when called from loadOnlineShopFull, it runs inside
    // that method's read transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // parent_id is looked up by name. If it is absent, _map keeps its null values, and the
      // finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT column list above: parent_id 0 through cachedAt 8.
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
        // A row with a NULL parent_id cannot be matched to any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys that were requested are written; any other parent_id is ignored.
        if (_map.containsKey(_tmpKey)) {
          final WidgetShelfAppOnlineShopAppUrlPersistenceEntity _item_1;
          final long _tmpParentId;
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          _item_1 = new WidgetShelfAppOnlineShopAppUrlPersistenceEntity();
          _item_1.parentId = _tmpParentId;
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
          // put overwrites, so if two app URL rows share a parent_id, the row read last is the one
          // kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every main item row to the list stored under its parent_id. Unlike the single-valued
   * fetches, it never replaces map values and keeps all matching rows.
   */
  private void fetchMainItems(
      final LongSparseArray<ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so items added during the chunked
        // calls land in the caller's lists and no putAll back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchMainItems(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // The final partial chunk is fetched the same way; its lists are again shared with _map.
        fetchMainItems(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns, so the hard-coded indexes below run from 0 to 10.
    _stringBuilder.append("SELECT `parent_id`,`goodImg`,`goodName`,`oldPrice`,`price`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_online_shop_main_item` WHERE `parent_id` IN (");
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
      final int _cursorIndexOfGoodImg = 1;
      final int _cursorIndexOfGoodName = 2;
      final int _cursorIndexOfOldPrice = 3;
      final int _cursorIndexOfPrice = 4;
      final int _cursorIndexOfUrl = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the key was not requested, so the row is skipped.
        final ArrayList<WidgetShelfAppOnlineShopMainItemPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WidgetShelfAppOnlineShopMainItemPersistenceEntity _item_1;
          final long _tmpParentId;
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          _item_1 = new WidgetShelfAppOnlineShopMainItemPersistenceEntity();
          _item_1.parentId = _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfGoodImg)) {
            _item_1.goodImg = null;
          } else {
            _item_1.goodImg = _cursor.getString(_cursorIndexOfGoodImg);
          }
          if (_cursor.isNull(_cursorIndexOfGoodName)) {
            _item_1.goodName = null;
          } else {
            _item_1.goodName = _cursor.getString(_cursorIndexOfGoodName);
          }
          if (_cursor.isNull(_cursorIndexOfOldPrice)) {
            _item_1.oldPrice = null;
          } else {
            _item_1.oldPrice = _cursor.getString(_cursorIndexOfOldPrice);
          }
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _item_1.price = null;
          } else {
            _item_1.price = _cursor.getString(_cursorIndexOfPrice);
          }
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _item_1.url = null;
          } else {
            _item_1.url = _cursor.getString(_cursorIndexOfUrl);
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
          // Rows are appended in the order the cursor returns them. The SELECT has no ORDER BY, so
          // list order is whatever order SQLite yields.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same keyed lookup as fetchAppUrl, against the stub table: each key gets its stub row or keeps
   * null, and key sets above the bind limit are chunked and copied back.
   */
  private void fetchStub(
      final LongSparseArray<WidgetShelfAppOnlineShopStubPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<WidgetShelfAppOnlineShopStubPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAppOnlineShopStubPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchStub(_tmpInnerMap);
          // Copies the chunk's filled entries back into the caller's map; the keys already exist
          // there, so only their values change.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfAppOnlineShopStubPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchStub(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve columns, so the hard-coded indexes below run from 0 to 11.
    _stringBuilder.append("SELECT `parent_id`,`isAppLinkEnable`,`appContentIconUrl`,`appContentTitle`,`appContentText`,`appContentButtonText`,`appContentButtonLink`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_online_shop_stub` WHERE `parent_id` IN (");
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
      // When no parent_id column is found, every requested key keeps null and the cursor is closed
      // by the finally block.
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
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final WidgetShelfAppOnlineShopStubPersistenceEntity _item_1;
          final long _tmpParentId;
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          _item_1 = new WidgetShelfAppOnlineShopStubPersistenceEntity();
          _item_1.parentId = _tmpParentId;
          final int _tmp;
          // isAppLinkEnable is read as an int and turned into a boolean; any nonzero value is
          // true.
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
          // put overwrites, so when several stub rows share a parent_id, the last one read is
          // kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same keyed lookup as fetchAppUrl, against the top partition table: each key gets at most one
   * row, and large key sets are chunked and merged back with putAll.
   */
  private void fetchPartitionTop(
      final LongSparseArray<WidgetShelfAppOnlineShopPartitionTopPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<WidgetShelfAppOnlineShopPartitionTopPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAppOnlineShopPartitionTopPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchPartitionTop(_tmpInnerMap);
          // Writes the chunk's results into the caller's map; keys with no row come back as null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfAppOnlineShopPartitionTopPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchPartitionTop(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same nine-column order as the bottom partition query, so the index constants below match
    // those in fetchPartitionBottom.
    _stringBuilder.append("SELECT `parent_id`,`icon`,`title`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_online_shop_partition_top` WHERE `parent_id` IN (");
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
      // Without a parent_id column, nothing is filled and every key keeps null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfIcon = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfUrl = 3;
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
        // Only requested keys are written; a NULL parent_id was already skipped above.
        if (_map.containsKey(_tmpKey)) {
          final WidgetShelfAppOnlineShopPartitionTopPersistenceEntity _item_1;
          final long _tmpParentId;
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          _item_1 = new WidgetShelfAppOnlineShopPartitionTopPersistenceEntity();
          _item_1.parentId = _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _item_1.icon = null;
          } else {
            _item_1.icon = _cursor.getString(_cursorIndexOfIcon);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_1.title = null;
          } else {
            _item_1.title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _item_1.url = null;
          } else {
            _item_1.url = _cursor.getString(_cursorIndexOfUrl);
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
          // put overwrites, so the last top partition row read for a parent_id wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same keyed lookup against the bottom partition table: one row per key at most, null when
   * absent, and chunking above the bind limit.
   */
  private void fetchPartitionBottom(
      final LongSparseArray<WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchPartitionBottom(_tmpInnerMap);
          // Copies the chunk's filled entries back, changing values only, since the keys already
          // exist in _map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchPartitionBottom(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here fixes the indexes 0 to 8 used below.
    _stringBuilder.append("SELECT `parent_id`,`icon`,`title`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_shelf_app_online_shop_partition_bottom` WHERE `parent_id` IN (");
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
      // Without a parent_id column, the method leaves every key null and the finally block closes
      // the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfIcon = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfUrl = 3;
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
        // Rows whose parent_id was not requested are ignored.
        if (_map.containsKey(_tmpKey)) {
          final WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity _item_1;
          final long _tmpParentId;
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          _item_1 = new WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity();
          _item_1.parentId = _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _item_1.icon = null;
          } else {
            _item_1.icon = _cursor.getString(_cursorIndexOfIcon);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_1.title = null;
          } else {
            _item_1.title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _item_1.url = null;
          } else {
            _item_1.url = _cursor.getString(_cursorIndexOfUrl);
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
          // put overwrites, so the last bottom partition row read for a parent_id is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Lists the type converter classes this DAO needs. Every column here is read and written with
   * built-in long, int and string calls, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
