/*
 * Caches, for each msisdn, one agent_eve_main row together with child rows in six tables: badges,
 * info items, one call-history row, active options (each with its own badges), available options
 * and features. Writes go through insertion adapters built once in the constructor; each uses
 * INSERT OR REPLACE and each save method runs in its own transaction. loadAgentEveMainFull reads
 * the main row and gathers its entity_id into one keyed map per relation. It then fills every map
 * with a batched IN query and assembles an AgentEveMainFull from the first row. Delete and cache
 * reset run shared prepared statements keyed by msisdn, while loadAgentEve and updateAgentEveMain
 * wrap the superclass logic in a transaction.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.eve;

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

import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainActiveOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainAvailableOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainFeaturePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.relations.AgentEveMainActiveOptionFull;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.relations.AgentEveMainFull;

/**
 * Room implementation of AgentEveMainDao over a single RoomDatabase. Every public method brackets
 * its work with beginTransaction and endTransaction on that database. The multi-query reads depend
 * on this, so the main query and all relation queries see the same data.
 */
public final class AgentEveMainDao_Impl extends AgentEveMainDao {
  /**
   * Database used by every adapter, shared statement and query here. Work commits only when a
   * method reaches setTransactionSuccessful before endTransaction; an exception thrown earlier
   * skips that call and the transaction's changes are not kept.
   */
  private final RoomDatabase __db;

  /**
   * Writes agent_eve_main rows for saveAgentEveMain, binding nine values in the exact column order
   * of its INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<AgentEveMainPersistenceEntity> __insertionAdapterOfAgentEveMainPersistenceEntity;

  /**
   * Writes the single call-history row for saveCallHistory; its permission list is turned into one
   * string column by Converters.
   */
  private final EntityInsertionAdapter<AgentEveMainCallHistoryPersistenceEntity> __insertionAdapterOfAgentEveMainCallHistoryPersistenceEntity;

  /**
   * Writes badge rows for saveBadges. A badge carries both a main-parent id and an option-parent
   * id, and either one may be NULL.
   */
  private final EntityInsertionAdapter<AgentEveMainBadgePersistenceEntity> __insertionAdapterOfAgentEveMainBadgePersistenceEntity;

  /**
   * Writes info rows for saveInfo; the showOnMissingPermissions list is stored as one string
   * column.
   */
  private final EntityInsertionAdapter<AgentEveMainInfoPersistenceEntity> __insertionAdapterOfAgentEveMainInfoPersistenceEntity;

  /**
   * Writes active-option rows; this is the only list adapter whose save method returns the
   * inserted row ids.
   */
  private final EntityInsertionAdapter<AgentEveMainActiveOptionPersistenceEntity> __insertionAdapterOfAgentEveMainActiveOptionPersistenceEntity;

  /**
   * Writes available-option rows; the isToggleEnable boolean is stored as the integer 1 or 0.
   */
  private final EntityInsertionAdapter<AgentEveMainAvailableOptionPersistenceEntity> __insertionAdapterOfAgentEveMainAvailableOptionPersistenceEntity;

  /**
   * Writes feature rows, which hold a title and a value string per parent.
   */
  private final EntityInsertionAdapter<AgentEveMainFeaturePersistenceEntity> __insertionAdapterOfAgentEveMainFeaturePersistenceEntity;

  /**
   * Reusable compiled DELETE for deleteAgentEveMain. It must be acquired before binding and
   * released afterwards so the shared statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAgentEveMain;

  /**
   * Reusable compiled UPDATE for resetCacheTime, which zeroes maxAge and revalidate on the main
   * row of one msisdn.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Only builds the adapters and shared statements against __db; the constructor itself runs no
   * SQL.
   */
  public AgentEveMainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgentEveMainPersistenceEntity = new EntityInsertionAdapter<AgentEveMainPersistenceEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AgentEveMainPersistenceEntity value) {
        // Bind indexes 1 to 9 must follow the column list in createQuery. Nullable strings and the
        // boxed msisdn bind NULL when unset, while fields bound without a null check go in
        // directly as numbers.
        if (value.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        if (value.activeOptionTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.activeOptionTitle);
        }
        if (value.availableOptionsTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.availableOptionsTitle);
        }
        // Index 5 feeds nullif(?, 0) in createQuery, so entityId 0 is written to entity_id as NULL
        // and any other value as itself: 0 becomes NULL, 42 stays 42.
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

      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
        // primary key before inserting. Saving the same key twice therefore leaves one row holding
        // the latest values.
        return "INSERT OR REPLACE INTO `agent_eve_main` (`title`,`description`,`activeOptionTitle`,`availableOptionsTitle`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    this.__insertionAdapterOfAgentEveMainCallHistoryPersistenceEntity = new EntityInsertionAdapter<AgentEveMainCallHistoryPersistenceEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveMainCallHistoryPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        // The list is turned into a single string by Converters.listToString; if that returns null
        // the column is bound as NULL. Reads reverse it with Converters.stringToList.
        final String _tmp = Converters.listToString(value.hideOnMissingPermissions);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageUrl);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        stmt.bindLong(5, value.newCallsCount);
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

      @Override
      public String createQuery() {
        // Ten placeholders: parent_id is always bound as a number, and entity_id again goes
        // through nullif at placeholder 6.
        return "INSERT OR REPLACE INTO `agent_eve_main_call_history` (`parent_id`,`hideOnMissingPermissions`,`imageUrl`,`title`,`newCallsCount`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    this.__insertionAdapterOfAgentEveMainBadgePersistenceEntity = new EntityInsertionAdapter<AgentEveMainBadgePersistenceEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AgentEveMainBadgePersistenceEntity value) {
        // Both parent columns are nullable. loadAgentEveMainFull finds a badge under the main row
        // when parent_main_id equals the main entity_id, and under an active option when
        // parent_option_id equals that option's entity_id.
        if (value.parentMainId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentMainId);
        }
        if (value.parentOptionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.parentOptionId);
        }
        if (value.badgeType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.badgeType);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.color == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.color);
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

      @Override
      public String createQuery() {
        // Same INSERT OR REPLACE and nullif treatment as the other adapters, with entity_id at
        // placeholder 6 of 10.
        return "INSERT OR REPLACE INTO `agent_eve_main_badges` (`parent_main_id`,`parent_option_id`,`badgeType`,`title`,`color`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    this.__insertionAdapterOfAgentEveMainInfoPersistenceEntity = new EntityInsertionAdapter<AgentEveMainInfoPersistenceEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AgentEveMainInfoPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.infoType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.infoType);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.caption == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.caption);
        }
        if (value.color == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.color);
        }
        // The permission list is stored as one string via Converters.listToString, with NULL when
        // the conversion yields null.
        final String _tmp = Converters.listToString(value.showOnMissingPermissions);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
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

      @Override
      public String createQuery() {
        // Thirteen placeholders; nullif sits on the ninth one, which receives entityId.
        return "INSERT OR REPLACE INTO `agent_eve_main_info` (`parent_id`,`infoType`,`title`,`imageUrl`,`description`,`caption`,`color`,`showOnMissingPermissions`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    this.__insertionAdapterOfAgentEveMainActiveOptionPersistenceEntity = new EntityInsertionAdapter<AgentEveMainActiveOptionPersistenceEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveMainActiveOptionPersistenceEntity value) {
        // parent_id is always bound as a number; on reads it is the key that attaches this option
        // to a main row's entity_id.
        stmt.bindLong(1, value.parentId);
        if (value.optionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.optionId);
        }
        if (value.optionName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.optionName);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.requiredPermissionScheme == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.requiredPermissionScheme);
        }
        if (value.siteUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.siteUrl);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imageUrl);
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

      @Override
      public String createQuery() {
        // Twelve columns. The entity_id written here later becomes the key for looking up this
        // option's badges by parent_option_id.
        return "INSERT OR REPLACE INTO `agent_eve_main_active_option` (`parent_id`,`optionId`,`optionName`,`description`,`requiredPermissionScheme`,`siteUrl`,`imageUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    this.__insertionAdapterOfAgentEveMainAvailableOptionPersistenceEntity = new EntityInsertionAdapter<AgentEveMainAvailableOptionPersistenceEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveMainAvailableOptionPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.optionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.optionId);
        }
        if (value.optionName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.optionName);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageUrl);
        }
        // true is stored as 1 and false as 0; the read side treats any nonzero value as true.
        final int _tmp = value.isToggleEnable ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.siteUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.siteUrl);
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

      @Override
      public String createQuery() {
        // Same layout as the active-option insert but without requiredPermissionScheme and with
        // isToggleEnable; nullif applies to entityId at placeholder 8.
        return "INSERT OR REPLACE INTO `agent_eve_main_available_option` (`parent_id`,`optionId`,`optionName`,`description`,`imageUrl`,`isToggleEnable`,`siteUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    this.__insertionAdapterOfAgentEveMainFeaturePersistenceEntity = new EntityInsertionAdapter<AgentEveMainFeaturePersistenceEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveMainFeaturePersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
        stmt.bindLong(4, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.msisdn);
        }
        stmt.bindLong(6, value.maxAge);
        stmt.bindLong(7, value.revalidate);
        stmt.bindLong(8, value.cachedAt);
      }

      @Override
      public String createQuery() {
        // Eight placeholders; entityId at placeholder 4 is written as NULL when it is 0.
        return "INSERT OR REPLACE INTO `agent_eve_main_feature` (`parent_id`,`title`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAgentEveMain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Names only agent_eve_main. Rows in the child tables are not addressed by this statement.
        final String _query = "DELETE FROM agent_eve_main WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate are zeroed; cachedAt and all child rows keep their values.
        final String _query = "UPDATE agent_eve_main SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Fills each list in _map, keyed by a main row's entity_id, with the active options whose
   * parent_id matches, each wrapped with its own badges. It makes two passes over one cursor: the
   * first collects option entity_ids and loads their badges by parent_option_id; the second builds
   * the wrappers. Lists the caller pre-created but with no matching rows stay empty.
   */
  private void __fetchRelationshipagentEveMainActiveOptionAsruRalrovikMlkStorageRepositoryDbEntitiesEveRelationsAgentEveMainActiveOptionFull(
      final LongSparseArray<ArrayList<AgentEveMainActiveOptionFull>> _map) {
    // With no keys there is nothing to load; returning also avoids building an empty IN () clause.
    if (_map.isEmpty()) {
      return;
    }
    // A statement may bind at most RoomDatabase.MAX_BIND_PARAMETER_CNT (call it L) parameters.
    // Larger maps are copied into chunks of at most L keys and this method recurses on each chunk.
    // With 2L+3 keys, the chunks hold L, L and 3 keys and three queries run.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AgentEveMainActiveOptionFull>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainActiveOptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's own ArrayList instances. Rows added during the recursive
        // call therefore land directly in _map's lists, and no copy-back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipagentEveMainActiveOptionAsruRalrovikMlkStorageRepositoryDbEntitiesEveRelationsAgentEveMainActiveOptionFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainActiveOptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of L, _tmpIndex is 0
      // here and nothing more is sent, because the final full chunk already went out inside the
      // loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipagentEveMainActiveOptionAsruRalrovikMlkStorageRepositoryDbEntitiesEveRelationsAgentEveMainActiveOptionFull(_tmpInnerMap);
      }
      // All keys were handled through chunks; falling through would bind more than L parameters in
      // one statement.
      return;
    }
    // Builds SELECT ... WHERE parent_id IN (?,?,...) with one placeholder per key; three keys give
    // IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`optionId`,`optionName`,`description`,`requiredPermissionScheme`,`siteUrl`,`imageUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `agent_eve_main_active_option` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray.keyAt walks keys in ascending order, so placeholder 1 gets the smallest key.
    // The count of bound values always equals _inputSize.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the result has no parent_id column, the method returns with the caller's lists
      // untouched (still empty); the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes mirror the SELECT column order built above. Changing that column list
      // means updating every index here.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOptionId = 1;
      final int _cursorIndexOfOptionName = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfRequiredPermissionScheme = 4;
      final int _cursorIndexOfSiteUrl = 5;
      final int _cursorIndexOfImageUrl = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      // Badge lists keyed by the entity_id of each returned option row, filled before any wrapper
      // is built.
      final LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>> _collectionbadge = new LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>>();
      // First pass: each option row with a non-null entity_id gets an empty badge list. A repeated
      // entity_id reuses the list already stored.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<AgentEveMainBadgePersistenceEntity> _tmpBadgeCollection = _collectionbadge.get(_tmpKey);
          if (_tmpBadgeCollection == null) {
            _tmpBadgeCollection = new ArrayList<AgentEveMainBadgePersistenceEntity>();
            _collectionbadge.put(_tmpKey, _tmpBadgeCollection);
          }
        }
      }
      // Rewinds to before the first row. Without it the second moveToNext loop would start past
      // the end and build no wrappers.
      _cursor.moveToPosition(-1);
      // Loads badges whose parent_option_id matches one of the collected option ids. This must run
      // before the second pass, which reads the filled lists.
      __fetchRelationshipagentEveMainBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainBadgePersistenceEntity_1(_collectionbadge);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Looks up the caller's list for this parent_id. Because the IN clause returns only
          // requested keys, a null here only guards rows that do not match.
          final ArrayList<AgentEveMainActiveOptionFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final AgentEveMainActiveOptionPersistenceEntity _tmpActiveOption;
            // The entity is null only when all twelve columns are NULL. Otherwise strings and
            // msisdn keep NULL as null, and the remaining columns are read with getLong directly.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfOptionName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRequiredPermissionScheme) && _cursor.isNull(_cursorIndexOfSiteUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpActiveOption = null;
            } else {
              _tmpActiveOption = new AgentEveMainActiveOptionPersistenceEntity();
              _tmpActiveOption.parentId = _cursor.getLong(_cursorIndexOfParentId);
              if (_cursor.isNull(_cursorIndexOfOptionId)) {
                _tmpActiveOption.optionId = null;
              } else {
                _tmpActiveOption.optionId = _cursor.getString(_cursorIndexOfOptionId);
              }
              if (_cursor.isNull(_cursorIndexOfOptionName)) {
                _tmpActiveOption.optionName = null;
              } else {
                _tmpActiveOption.optionName = _cursor.getString(_cursorIndexOfOptionName);
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpActiveOption.description = null;
              } else {
                _tmpActiveOption.description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursor.isNull(_cursorIndexOfRequiredPermissionScheme)) {
                _tmpActiveOption.requiredPermissionScheme = null;
              } else {
                _tmpActiveOption.requiredPermissionScheme = _cursor.getString(_cursorIndexOfRequiredPermissionScheme);
              }
              if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
                _tmpActiveOption.siteUrl = null;
              } else {
                _tmpActiveOption.siteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
              }
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpActiveOption.imageUrl = null;
              } else {
                _tmpActiveOption.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              _tmpActiveOption.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpActiveOption.msisdn = null;
              } else {
                _tmpActiveOption.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpActiveOption.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpActiveOption.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpActiveOption.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // Badges are found by the option's own entity_id. An option with a NULL entity_id or
            // no badges gets a fresh empty list, so the wrapper's badge field is never null.
            ArrayList<AgentEveMainBadgePersistenceEntity> _tmpBadgeCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpBadgeCollection_1 = _collectionbadge.get(_tmpKey_2);
            }
            if (_tmpBadgeCollection_1 == null) {
              _tmpBadgeCollection_1 = new ArrayList<AgentEveMainBadgePersistenceEntity>();
            }
            // Each matching row adds one wrapper to its parent's list, in cursor order.
            final AgentEveMainActiveOptionFull _item_1 = new AgentEveMainActiveOptionFull();
            _item_1.activeOption = _tmpActiveOption;
            _item_1.badge = _tmpBadgeCollection_1;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, keyed by main-row entity_id, with available options whose parent_id
   * matches. It makes one cursor pass and uses the same chunking by L keys as the active-option
   * loader.
   */
  private void __fetchRelationshipagentEveMainAvailableOptionAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainAvailableOptionPersistenceEntity(
      final LongSparseArray<ArrayList<AgentEveMainAvailableOptionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AgentEveMainAvailableOptionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainAvailableOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipagentEveMainAvailableOptionAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainAvailableOptionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainAvailableOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagentEveMainAvailableOptionAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainAvailableOptionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`optionId`,`optionName`,`description`,`imageUrl`,`isToggleEnable`,`siteUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `agent_eve_main_available_option` WHERE `parent_id` IN (");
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
      // A missing parent_id column leaves the caller's lists empty and returns; the cursor is
      // still closed in finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOptionId = 1;
      final int _cursorIndexOfOptionName = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfImageUrl = 4;
      final int _cursorIndexOfIsToggleEnable = 5;
      final int _cursorIndexOfSiteUrl = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      // Rows with a NULL parent_id, or a parent_id not in _map, are skipped; every other row
      // becomes one entity appended to its parent's list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AgentEveMainAvailableOptionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AgentEveMainAvailableOptionPersistenceEntity _item_1;
            _item_1 = new AgentEveMainAvailableOptionPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _item_1.optionId = null;
            } else {
              _item_1.optionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _item_1.optionName = null;
            } else {
              _item_1.optionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final int _tmp;
            // Any nonzero stored integer maps to true, so 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsToggleEnable);
            _item_1.isToggleEnable = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
              _item_1.siteUrl = null;
            } else {
              _item_1.siteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads badges attached to main rows: matches parent_main_id against the keys in _map, the main
   * rows' entity_ids. A badge whose parent_main_id is NULL never matches here.
   */
  private void __fetchRelationshipagentEveMainBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainBadgePersistenceEntity(
      final LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipagentEveMainBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainBadgePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagentEveMainBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainBadgePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on parent_main_id; the loader that follows filters on parent_option_id but otherwise
    // reads identical columns.
    _stringBuilder.append("SELECT `parent_main_id`,`parent_option_id`,`badgeType`,`title`,`color`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `agent_eve_main_badges` WHERE `parent_main_id` IN (");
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
      // The grouping key is parent_main_id, so each badge lands in the list of the main row it
      // names.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_main_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentMainId = 0;
      final int _cursorIndexOfParentOptionId = 1;
      final int _cursorIndexOfBadgeType = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfColor = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AgentEveMainBadgePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AgentEveMainBadgePersistenceEntity _item_1;
            _item_1 = new AgentEveMainBadgePersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentMainId)) {
              _item_1.parentMainId = null;
            } else {
              _item_1.parentMainId = _cursor.getLong(_cursorIndexOfParentMainId);
            }
            if (_cursor.isNull(_cursorIndexOfParentOptionId)) {
              _item_1.parentOptionId = null;
            } else {
              _item_1.parentOptionId = _cursor.getLong(_cursorIndexOfParentOptionId);
            }
            if (_cursor.isNull(_cursorIndexOfBadgeType)) {
              _item_1.badgeType = null;
            } else {
              _item_1.badgeType = _cursor.getString(_cursorIndexOfBadgeType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same badge loader keyed by parent_option_id, used by the active-option loader to attach badges
   * to options. A badge row with both parent ids set can be returned by both loaders.
   */
  private void __fetchRelationshipagentEveMainBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainBadgePersistenceEntity_1(
      final LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipagentEveMainBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainBadgePersistenceEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagentEveMainBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainBadgePersistenceEntity_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_main_id`,`parent_option_id`,`badgeType`,`title`,`color`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `agent_eve_main_badges` WHERE `parent_option_id` IN (");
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
      // The grouping key is parent_option_id, matching the option entity_ids collected in the
      // active-option loader's first pass.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_option_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentMainId = 0;
      final int _cursorIndexOfParentOptionId = 1;
      final int _cursorIndexOfBadgeType = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfColor = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AgentEveMainBadgePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AgentEveMainBadgePersistenceEntity _item_1;
            _item_1 = new AgentEveMainBadgePersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentMainId)) {
              _item_1.parentMainId = null;
            } else {
              _item_1.parentMainId = _cursor.getLong(_cursorIndexOfParentMainId);
            }
            if (_cursor.isNull(_cursorIndexOfParentOptionId)) {
              _item_1.parentOptionId = null;
            } else {
              _item_1.parentOptionId = _cursor.getLong(_cursorIndexOfParentOptionId);
            }
            if (_cursor.isNull(_cursorIndexOfBadgeType)) {
              _item_1.badgeType = null;
            } else {
              _item_1.badgeType = _cursor.getString(_cursorIndexOfBadgeType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One-to-one loader: each key maps to a single entity rather than a list. The caller seeds
   * values as null and this method replaces them; keys with no row stay null. If several rows
   * share a parent_id, the last one read wins.
   */
  private void __fetchRelationshipagentEveMainCallHistoryAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainCallHistoryPersistenceEntity(
      final LongSparseArray<AgentEveMainCallHistoryPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<AgentEveMainCallHistoryPersistenceEntity> _tmpInnerMap = new LongSparseArray<AgentEveMainCallHistoryPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk is seeded with null rather than the caller's values, because this map holds
        // entities rather than shared lists. The recursive call fills the chunk itself, not _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipagentEveMainCallHistoryAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainCallHistoryPersistenceEntity(_tmpInnerMap);
          // Copies each chunk's results back into _map, replacing the null placeholders. Keys with
          // no matching row stay null after the copy.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AgentEveMainCallHistoryPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagentEveMainCallHistoryAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainCallHistoryPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds WHERE parent_id IN (...) with one placeholder per key, at most L of them by this
    // point.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`hideOnMissingPermissions`,`imageUrl`,`title`,`newCallsCount`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `agent_eve_main_call_history` WHERE `parent_id` IN (");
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
      final int _cursorIndexOfHideOnMissingPermissions = 1;
      final int _cursorIndexOfImageUrl = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfNewCallsCount = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey is used instead of get, because every value is still a null placeholder
          // until a row fills it.
          if (_map.containsKey(_tmpKey)) {
            final AgentEveMainCallHistoryPersistenceEntity _item_1;
            _item_1 = new AgentEveMainCallHistoryPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHideOnMissingPermissions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHideOnMissingPermissions);
            }
            // A NULL column reaches Converters.stringToList as null; what that yields is decided
            // by Converters.
            _item_1.hideOnMissingPermissions = Converters.stringToList(_tmp);
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.newCallsCount = _cursor.getInt(_cursorIndexOfNewCallsCount);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Replaces the placeholder for this key; a later row with the same parent_id
            // overwrites this one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills per-parent feature lists keyed by main-row entity_id, with the same empty-map early
   * return and chunking by L keys as the other list loaders.
   */
  private void __fetchRelationshipagentEveMainFeatureAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainFeaturePersistenceEntity(
      final LongSparseArray<ArrayList<AgentEveMainFeaturePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AgentEveMainFeaturePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainFeaturePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipagentEveMainFeatureAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainFeaturePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainFeaturePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagentEveMainFeatureAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainFeaturePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key in the IN clause; the argument count equals the key count.
    _stringBuilder.append("SELECT `parent_id`,`title`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `agent_eve_main_feature` WHERE `parent_id` IN (");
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
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AgentEveMainFeaturePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AgentEveMainFeaturePersistenceEntity _item_1;
            _item_1 = new AgentEveMainFeaturePersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills per-parent info lists keyed by main-row entity_id, using the same chunking and single
   * cursor pass as the feature loader.
   */
  private void __fetchRelationshipagentEveMainInfoAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainInfoPersistenceEntity(
      final LongSparseArray<ArrayList<AgentEveMainInfoPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AgentEveMainInfoPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainInfoPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipagentEveMainInfoAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainInfoPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveMainInfoPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagentEveMainInfoAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainInfoPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen columns in the order the fixed cursor indexes below expect.
    _stringBuilder.append("SELECT `parent_id`,`infoType`,`title`,`imageUrl`,`description`,`caption`,`color`,`showOnMissingPermissions`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `agent_eve_main_info` WHERE `parent_id` IN (");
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
      final int _cursorIndexOfInfoType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfImageUrl = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfCaption = 5;
      final int _cursorIndexOfColor = 6;
      final int _cursorIndexOfShowOnMissingPermissions = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AgentEveMainInfoPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AgentEveMainInfoPersistenceEntity _item_1;
            _item_1 = new AgentEveMainInfoPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfInfoType)) {
              _item_1.infoType = null;
            } else {
              _item_1.infoType = _cursor.getString(_cursorIndexOfInfoType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _item_1.caption = null;
            } else {
              _item_1.caption = _cursor.getString(_cursorIndexOfCaption);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfShowOnMissingPermissions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShowOnMissingPermissions);
            }
            // The stored permission string is turned back into a list by Converters.stringToList,
            // mirroring listToString in the info adapter.
            _item_1.showOnMissingPermissions = Converters.stringToList(_tmp);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because no converter instance needs to be supplied; Converters is called
   * through its class-level methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAgentEveMain(final long msisdn) {
    // Room guard that throws when this blocking call runs inside a suspending transaction on a
    // thread where that is not allowed.
    __db.assertNotSuspendingTransaction();
    // Borrowed shared statement, released in the finally block below; the msisdn binds to its only
    // placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAgentEveMain.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The affected row count is ignored. An msisdn with no row deletes nothing and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction and inside finally, so the statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteAgentEveMain.release(_stmt);
    }
  }

  @Override
  public IAgentEveMainPersistenceEntity loadAgentEve(final long msisdn) {
    // The loading logic lives in the superclass. Wrapping it here makes every database call it
    // makes run in one transaction that commits only if it returns normally.
    __db.beginTransaction();
    try {
      final IAgentEveMainPersistenceEntity _result = super.loadAgentEve(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AgentEveMainFull loadAgentEveMainFull(final long msisdn) {
    // Selects every main row for the msisdn. Column positions are then looked up by name, so an
    // unexpected table layout throws instead of misreading columns.
    final String _sql = "SELECT * FROM agent_eve_main WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // The transaction keeps the main query and the six relation queries on one consistent view of
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfActiveOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "activeOptionTitle");
        final int _cursorIndexOfAvailableOptionsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "availableOptionsTitle");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // One map per relation, all keyed by the main row's entity_id. Call history maps each key
        // to a single entity; the other maps hold lists.
        final LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<AgentEveMainBadgePersistenceEntity>>();
        final LongSparseArray<ArrayList<AgentEveMainInfoPersistenceEntity>> _collectionInfo = new LongSparseArray<ArrayList<AgentEveMainInfoPersistenceEntity>>();
        final LongSparseArray<AgentEveMainCallHistoryPersistenceEntity> _collectionCallHistory = new LongSparseArray<AgentEveMainCallHistoryPersistenceEntity>();
        final LongSparseArray<ArrayList<AgentEveMainActiveOptionFull>> _collectionActiveOptions = new LongSparseArray<ArrayList<AgentEveMainActiveOptionFull>>();
        final LongSparseArray<ArrayList<AgentEveMainAvailableOptionPersistenceEntity>> _collectionAvailableOptions = new LongSparseArray<ArrayList<AgentEveMainAvailableOptionPersistenceEntity>>();
        final LongSparseArray<ArrayList<AgentEveMainFeaturePersistenceEntity>> _collectionFeatures = new LongSparseArray<ArrayList<AgentEveMainFeaturePersistenceEntity>>();
        // First pass: every row with a non-null entity_id seeds an entry in all six maps. A row
        // whose entity_id is NULL gets no relations and later receives empty lists and a null
        // callHistory.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<AgentEveMainBadgePersistenceEntity> _tmpBadgesCollection = _collectionBadges.get(_tmpKey);
            if (_tmpBadgesCollection == null) {
              _tmpBadgesCollection = new ArrayList<AgentEveMainBadgePersistenceEntity>();
              _collectionBadges.put(_tmpKey, _tmpBadgesCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<AgentEveMainInfoPersistenceEntity> _tmpInfoCollection = _collectionInfo.get(_tmpKey_1);
            if (_tmpInfoCollection == null) {
              _tmpInfoCollection = new ArrayList<AgentEveMainInfoPersistenceEntity>();
              _collectionInfo.put(_tmpKey_1, _tmpInfoCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            // A null placeholder marks the key as wanted; the call-history loader finds it with
            // containsKey and stores the loaded entity under it.
            _collectionCallHistory.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<AgentEveMainActiveOptionFull> _tmpActive_optionCollection = _collectionActiveOptions.get(_tmpKey_3);
            if (_tmpActive_optionCollection == null) {
              _tmpActive_optionCollection = new ArrayList<AgentEveMainActiveOptionFull>();
              _collectionActiveOptions.put(_tmpKey_3, _tmpActive_optionCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<AgentEveMainAvailableOptionPersistenceEntity> _tmpAvailable_optionCollection = _collectionAvailableOptions.get(_tmpKey_4);
            if (_tmpAvailable_optionCollection == null) {
              _tmpAvailable_optionCollection = new ArrayList<AgentEveMainAvailableOptionPersistenceEntity>();
              _collectionAvailableOptions.put(_tmpKey_4, _tmpAvailable_optionCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<AgentEveMainFeaturePersistenceEntity> _tmpFeaturesCollection = _collectionFeatures.get(_tmpKey_5);
            if (_tmpFeaturesCollection == null) {
              _tmpFeaturesCollection = new ArrayList<AgentEveMainFeaturePersistenceEntity>();
              _collectionFeatures.put(_tmpKey_5, _tmpFeaturesCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // The six relation loads run while the main cursor is open and the transaction is held.
        // The active-option load also runs its own nested badge query by parent_option_id.
        __fetchRelationshipagentEveMainBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainBadgePersistenceEntity(_collectionBadges);
        __fetchRelationshipagentEveMainInfoAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainInfoPersistenceEntity(_collectionInfo);
        __fetchRelationshipagentEveMainCallHistoryAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainCallHistoryPersistenceEntity(_collectionCallHistory);
        __fetchRelationshipagentEveMainActiveOptionAsruRalrovikMlkStorageRepositoryDbEntitiesEveRelationsAgentEveMainActiveOptionFull(_collectionActiveOptions);
        __fetchRelationshipagentEveMainAvailableOptionAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainAvailableOptionPersistenceEntity(_collectionAvailableOptions);
        __fetchRelationshipagentEveMainFeatureAsruRalrovikMlkStorageRepositoryDbEntitiesEveAgentEveMainFeaturePersistenceEntity(_collectionFeatures);
        final AgentEveMainFull _result;
        // Only the first matching row becomes the result; relations for any further rows are
        // loaded but not returned. No matching row returns null.
        if (_cursor.moveToFirst()) {
          final AgentEveMainPersistenceEntity _tmpMainPersistenceEntity;
          // The entity is null only when all nine columns are NULL. Because the WHERE clause
          // requires msisdn = ?, a returned row's msisdn is not NULL, so an entity is built for
          // every row reached here.
          if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActiveOptionTitle) && _cursor.isNull(_cursorIndexOfAvailableOptionsTitle) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpMainPersistenceEntity = null;
          } else {
            _tmpMainPersistenceEntity = new AgentEveMainPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpMainPersistenceEntity.title = null;
            } else {
              _tmpMainPersistenceEntity.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpMainPersistenceEntity.description = null;
            } else {
              _tmpMainPersistenceEntity.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfActiveOptionTitle)) {
              _tmpMainPersistenceEntity.activeOptionTitle = null;
            } else {
              _tmpMainPersistenceEntity.activeOptionTitle = _cursor.getString(_cursorIndexOfActiveOptionTitle);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableOptionsTitle)) {
              _tmpMainPersistenceEntity.availableOptionsTitle = null;
            } else {
              _tmpMainPersistenceEntity.availableOptionsTitle = _cursor.getString(_cursorIndexOfAvailableOptionsTitle);
            }
            _tmpMainPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpMainPersistenceEntity.msisdn = null;
            } else {
              _tmpMainPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpMainPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpMainPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpMainPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          // Each list field falls back to a new empty list when its map has no entry, so badges,
          // info, activeOptions, availableOptions and features in the result are never null.
          ArrayList<AgentEveMainBadgePersistenceEntity> _tmpBadgesCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpBadgesCollection_1 = _collectionBadges.get(_tmpKey_6);
          }
          if (_tmpBadgesCollection_1 == null) {
            _tmpBadgesCollection_1 = new ArrayList<AgentEveMainBadgePersistenceEntity>();
          }
          ArrayList<AgentEveMainInfoPersistenceEntity> _tmpInfoCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpInfoCollection_1 = _collectionInfo.get(_tmpKey_7);
          }
          if (_tmpInfoCollection_1 == null) {
            _tmpInfoCollection_1 = new ArrayList<AgentEveMainInfoPersistenceEntity>();
          }
          // Call history has no such fallback: it stays null when entity_id is NULL or when no
          // call-history row matched.
          AgentEveMainCallHistoryPersistenceEntity _tmpCallHistoryPersistenceEntity = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpCallHistoryPersistenceEntity = _collectionCallHistory.get(_tmpKey_8);
          }
          ArrayList<AgentEveMainActiveOptionFull> _tmpActiveOptionsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpActiveOptionsCollection = _collectionActiveOptions.get(_tmpKey_9);
          }
          if (_tmpActiveOptionsCollection == null) {
            _tmpActiveOptionsCollection = new ArrayList<AgentEveMainActiveOptionFull>();
          }
          ArrayList<AgentEveMainAvailableOptionPersistenceEntity> _tmpAvailableOptionsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpAvailableOptionsCollection = _collectionAvailableOptions.get(_tmpKey_10);
          }
          if (_tmpAvailableOptionsCollection == null) {
            _tmpAvailableOptionsCollection = new ArrayList<AgentEveMainAvailableOptionPersistenceEntity>();
          }
          ArrayList<AgentEveMainFeaturePersistenceEntity> _tmpFeaturesCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpFeaturesCollection_1 = _collectionFeatures.get(_tmpKey_11);
          }
          if (_tmpFeaturesCollection_1 == null) {
            _tmpFeaturesCollection_1 = new ArrayList<AgentEveMainFeaturePersistenceEntity>();
          }
          // Assembles the result from the main entity and the six relation values gathered above.
          _result = new AgentEveMainFull();
          _result.mainPersistenceEntity = _tmpMainPersistenceEntity;
          _result.badges = _tmpBadgesCollection_1;
          _result.info = _tmpInfoCollection_1;
          _result.callHistory = _tmpCallHistoryPersistenceEntity;
          _result.activeOptions = _tmpActiveOptionsCollection;
          _result.availableOptions = _tmpAvailableOptionsCollection;
          _result.features = _tmpFeaturesCollection_1;
        } else {
          _result = null;
        }
        // Commits before returning. The inner finally closes the cursor and releases the query
        // before the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the RoomSQLiteQuery to Room's pool; it must not be bound or used after this.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    // An msisdn with no main row updates nothing, and the empty update still commits.
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public List<Long> saveActiveOptions(
      final List<AgentEveMainActiveOptionPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as items. The whole list is inserted in one transaction,
      // so an exception on any item leaves none of them saved.
      List<Long> _result = __insertionAdapterOfAgentEveMainActiveOptionPersistenceEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveAgentEveMain(final AgentEveMainPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert; an entityId of 0 reaches the table as
      // NULL through nullif.
      long _result = __insertionAdapterOfAgentEveMainPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAvailableOptions(
      final List<AgentEveMainAvailableOptionPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction; an exception part way through keeps none of the
      // rows.
      __insertionAdapterOfAgentEveMainAvailableOptionPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBadges(final List<AgentEveMainBadgePersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each badge keeps whichever parent ids it carries; a failure on any badge rolls back the
      // whole list.
      __insertionAdapterOfAgentEveMainBadgePersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCallHistory(final AgentEveMainCallHistoryPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row INSERT OR REPLACE; a conflicting existing row is replaced by this one.
      __insertionAdapterOfAgentEveMainCallHistoryPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFeatures(final List<AgentEveMainFeaturePersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All features are written in one transaction and are committed only together.
      __insertionAdapterOfAgentEveMainFeaturePersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveInfo(final List<AgentEveMainInfoPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All info rows are written in one transaction, with the permission list converted per row
      // by the adapter.
      __insertionAdapterOfAgentEveMainInfoPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAgentEveMain(final AgentEveMainPersistenceEntity entity, final long msisdn) {
    __db.beginTransaction();
    try {
      // The update logic lives in the superclass. Wrapping it makes all of its writes commit
      // together or not at all if it throws.
      super.updateAgentEveMain(entity, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
