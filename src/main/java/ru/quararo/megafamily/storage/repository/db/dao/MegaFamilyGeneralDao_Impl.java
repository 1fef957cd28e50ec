/*
 * Caches one record set per subscriber number (msisdn): a main row in megafamily_general plus
 * child rows in six tables (description, group offering, info, price, benefit and feature). Each
 * child row links to its main row by parent_id equal to the main row's entity_id. Each table has
 * one prepared INSERT OR REPLACE, and each save method wraps its insert in its own transaction, so
 * nothing here writes a main row and its children as one unit. loadGeneralFull reads the main rows
 * for a number, gathers their entity ids into one map per child table, fills those maps with IN
 * queries, and builds a MegaFamilyGeneralFull from the first row. loadGeneral and updateGeneral
 * run the superclass logic inside a transaction.
 */
package ru.quararo.megafamily.storage.repository.db.dao;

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

import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralBenefitPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralDescriptionPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralFeaturePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralGroupOfferingPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPricePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.relations.MegaFamilyGeneralFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MegaFamilyGeneralDao_Impl extends MegaFamilyGeneralDao {
  // Database that every statement, cursor and transaction in this class runs against; all adapters
  // and shared statements below are built on it.
  private final RoomDatabase __db;

  // Writes megafamily_general rows; saveGeneral uses its insertAndReturnId so the caller gets the
  // row id SQLite reports for the insert.
  private final EntityInsertionAdapter<MegaFamilyGeneralPersistenceEntity> __insertionAdapterOfMegaFamilyGeneralPersistenceEntity;

  // One adapter per child table. Each binds an entity's fields in the exact order of its INSERT
  // column list: parent_id first, then the table's own fields, then the shared columns entity_id,
  // msisdn, maxAge, revalidate and cachedAt.
  private final EntityInsertionAdapter<MegaFamilyGeneralDescriptionPersistenceEntity> __insertionAdapterOfMegaFamilyGeneralDescriptionPersistenceEntity;

  private final EntityInsertionAdapter<MegaFamilyGeneralGroupOfferingPersistenceEntity> __insertionAdapterOfMegaFamilyGeneralGroupOfferingPersistenceEntity;

  private final EntityInsertionAdapter<MegaFamilyGeneralInfoPersistenceEntity> __insertionAdapterOfMegaFamilyGeneralInfoPersistenceEntity;

  private final EntityInsertionAdapter<MegaFamilyGeneralPricePersistenceEntity> __insertionAdapterOfMegaFamilyGeneralPricePersistenceEntity;

  private final EntityInsertionAdapter<MegaFamilyGeneralBenefitPersistenceEntity> __insertionAdapterOfMegaFamilyGeneralBenefitPersistenceEntity;

  private final EntityInsertionAdapter<MegaFamilyGeneralFeaturePersistenceEntity> __insertionAdapterOfMegaFamilyGeneralFeaturePersistenceEntity;

  // Clears maxAge and revalidate for one msisdn; acquired and released on each call so the
  // compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Deletes the main rows of one msisdn; the statement names only megafamily_general.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGeneral;

  // Builds each adapter and shared statement once. They run no SQL here; that happens only when a
  // save, reset or delete method uses them.
  public MegaFamilyGeneralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMegaFamilyGeneralPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGeneralPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound entityId of 0 into SQL NULL, so entityId 0 is written as NULL
        // while entityId 42 is written as 42. OR REPLACE means a row that conflicts on a unique or
        // primary key is removed before the new row goes in, instead of the insert failing.
        return "INSERT OR REPLACE INTO `megafamily_general` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaFamilyGeneralPersistenceEntity value) {
        // Bind indexes are 1-based and follow the column list: 1 entity_id, 2 msisdn, 3 maxAge, 4
        // revalidate, 5 cachedAt. Only msisdn has a null check; a null msisdn binds SQL NULL.
        stmt.bindLong(1, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.msisdn);
        }
        stmt.bindLong(3, value.maxAge);
        stmt.bindLong(4, value.revalidate);
        stmt.bindLong(5, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMegaFamilyGeneralDescriptionPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGeneralDescriptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders, and only the ninth (entity_id) passes through nullif. A parentId
        // of 0 is stored as 0, while an entityId of 0 becomes NULL.
        return "INSERT OR REPLACE INTO `megafamily_general_description` (`parent_id`,`titleMain`,`titleAdditional`,`bannerMain`,`description`,`caption`,`siteUrl`,`invitationText`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaFamilyGeneralDescriptionPersistenceEntity value) {
        // A null parentId binds NULL. Such a row can never be found by the parent_id IN (...)
        // lookup used when loading, because NULL equals no key.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        // Each of the eight text fields binds SQL NULL when it is null. Any other value, including
        // an empty string, is bound as it is.
        if (value.titleMain == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.titleMain);
        }
        if (value.titleAdditional == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.titleAdditional);
        }
        if (value.bannerMain == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bannerMain);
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
        if (value.siteUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.siteUrl);
        }
        if (value.invitationText == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.invitationText);
        }
        // entity_id sits at index 9 here, after the eight description columns, because bind
        // positions must match the INSERT column list above.
        stmt.bindLong(9, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are bound with no null check on every insert into every
        // table, so each row carries its own copy of the cache fields.
        stmt.bindLong(11, value.maxAge);
        stmt.bindLong(12, value.revalidate);
        stmt.bindLong(13, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMegaFamilyGeneralGroupOfferingPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGeneralGroupOfferingPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven columns: parent_id, productOfferingId, then the five shared columns with nullif on
        // entity_id at position 3.
        return "INSERT OR REPLACE INTO `megafamily_general_group_offering` (`parent_id`,`productOfferingId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaFamilyGeneralGroupOfferingPersistenceEntity value) {
        // parentId ties the offering to a main row's entity_id. Several offerings may share one
        // parentId, since loading collects them into a list.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.productOfferingId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.productOfferingId);
        }
        // entity_id moves to index 3 in this table because only two own columns come before it.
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
    this.__insertionAdapterOfMegaFamilyGeneralInfoPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGeneralInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns. entity_id is the eighth placeholder, so the seven info fields fill
        // indexes 1 to 7.
        return "INSERT OR REPLACE INTO `megafamily_general_info` (`parent_id`,`infoType`,`title`,`imageUrl`,`description`,`caption`,`inAppUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaFamilyGeneralInfoPersistenceEntity value) {
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        // infoType is stored as plain text, and no value is checked here; null binds SQL NULL.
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
        if (value.inAppUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.inAppUrl);
        }
        // Index 8 is entity_id here. A zero entityId becomes NULL through nullif, as in every
        // other adapter.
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
    this.__insertionAdapterOfMegaFamilyGeneralPricePersistenceEntity = new EntityInsertionAdapter<MegaFamilyGeneralPricePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Price and feature rows share one column layout (parent_id, title, value, then the shared
        // columns), and their adapters bind them identically into different tables.
        return "INSERT OR REPLACE INTO `megafamily_general_price` (`parent_id`,`title`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaFamilyGeneralPricePersistenceEntity value) {
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // value is bound with bindString, so a price amount is stored and read back as text with
        // no numeric conversion.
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
    };
    this.__insertionAdapterOfMegaFamilyGeneralBenefitPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGeneralBenefitPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine columns: parent_id, three benefit text fields, then the shared columns with
        // entity_id at position 5.
        return "INSERT OR REPLACE INTO `megafamily_general_benefit` (`parent_id`,`benefitImageUrl`,`benefitTitle`,`benefitDescription`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaFamilyGeneralBenefitPersistenceEntity value) {
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        // The benefit image link, title and description are each optional, and a null binds SQL
        // NULL.
        if (value.benefitImageUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.benefitImageUrl);
        }
        if (value.benefitTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.benefitTitle);
        }
        if (value.benefitDescription == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.benefitDescription);
        }
        // entity_id at index 5 goes through nullif(?, 0), so a zero entityId again becomes NULL.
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
    this.__insertionAdapterOfMegaFamilyGeneralFeaturePersistenceEntity = new EntityInsertionAdapter<MegaFamilyGeneralFeaturePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same binding as the price adapter but aimed at megafamily_general_feature, so a change
        // to one table's layout does not carry over to the other.
        return "INSERT OR REPLACE INTO `megafamily_general_feature` (`parent_id`,`title`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaFamilyGeneralFeaturePersistenceEntity value) {
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // Like price, value is text and is bound without conversion.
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
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate change; cachedAt, entity_id and all child rows stay as they
        // are. If no row has this msisdn, the update changes nothing and raises no error.
        final String _query = "UPDATE megafamily_general SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGeneral = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every megafamily_general row with this msisdn, whether that is one row or
        // several. No match is not an error.
        final String _query = "DELETE FROM megafamily_general WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Fills a map keyed by parent entity id with the single description row whose parent_id matches
  // each key. Keys with no matching row keep the null they came in with. The caller puts every key
  // with a null value first, and the map is updated in place, so results are read back from the
  // same object.
  private void __fetchRelationshipmegafamilyGeneralDescriptionAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralDescriptionPersistenceEntity(
      LongSparseArray<MegaFamilyGeneralDescriptionPersistenceEntity> _map) {
    // An empty map returns at once, which also avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Keeps every IN list at 999 bound parameters or fewer, the traditional SQLite default limit
    // on host parameters. Example: 2500 keys run as chunks of 999, 999 and 502. Each chunk goes
    // through a recursive call that, being at most 999, takes the direct query path below.
    if (_map.size() > 999) {
      // Large key sets are fetched in chunks of 999 and merged back
      LongSparseArray<MegaFamilyGeneralDescriptionPersistenceEntity> _tmpInnerMap = new LongSparseArray<MegaFamilyGeneralDescriptionPersistenceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Every chunk key starts as null. The recursive call writes found rows into _tmpInnerMap,
        // not into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmegafamilyGeneralDescriptionAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralDescriptionPersistenceEntity(_tmpInnerMap);
          // Every chunk key already exists in _map, so putAll only overwrites values and never
          // shifts key positions, and keyAt(_mapIndex) keeps walking the same order. Without this
          // merge the rows for this chunk would be lost when the inner map is replaced on the next
          // line.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaFamilyGeneralDescriptionPersistenceEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk. With exactly 1998 keys, _tmpIndex is 0 here and no extra
      // query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGeneralDescriptionAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralDescriptionPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds SELECT ... WHERE parent_id IN (?,?,...) with one placeholder per key; three keys give
    // IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`titleMain`,`titleAdditional`,`bannerMain`,`description`,`caption`,`siteUrl`,`invitationText`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_general_description` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, because this query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in LongSparseArray index order, which is ascending by key, starting at
    // placeholder 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // maybeCopy false and a null cancellation signal: the cursor is used as returned, and this
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // parent_id is looked up by name. If the cursor lacks it, the method returns with the map
      // unchanged, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 12 follow the column order of the SELECT text above, so editing that
      // column list means renumbering these.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfTitleMain = 1;
      final int _cursorIndexOfTitleAdditional = 2;
      final int _cursorIndexOfBannerMain = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfCaption = 5;
      final int _cursorIndexOfSiteUrl = 6;
      final int _cursorIndexOfInvitationText = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      while (_cursor.moveToNext()) {
        // A row with NULL parent_id is skipped, and containsKey drops rows whose parent was not
        // asked for.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final MegaFamilyGeneralDescriptionPersistenceEntity _item_1 = new MegaFamilyGeneralDescriptionPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfTitleMain)) {
              _item_1.titleMain = null;
            } else {
              _item_1.titleMain = _cursor.getString(_cursorIndexOfTitleMain);
            }
            if (_cursor.isNull(_cursorIndexOfTitleAdditional)) {
              _item_1.titleAdditional = null;
            } else {
              _item_1.titleAdditional = _cursor.getString(_cursorIndexOfTitleAdditional);
            }
            if (_cursor.isNull(_cursorIndexOfBannerMain)) {
              _item_1.bannerMain = null;
            } else {
              _item_1.bannerMain = _cursor.getString(_cursorIndexOfBannerMain);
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
            if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
              _item_1.siteUrl = null;
            } else {
              _item_1.siteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
            }
            if (_cursor.isNull(_cursorIndexOfInvitationText)) {
              _item_1.invitationText = null;
            } else {
              _item_1.invitationText = _cursor.getString(_cursorIndexOfInvitationText);
            }
            // entity_id, maxAge, revalidate and cachedAt are read with getLong and no null check,
            // matching how the adapters bind them without one.
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // put overwrites. If two description rows share one parent_id, the row the cursor
            // returns last wins, and the query has no ORDER BY to fix which row that is.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same lookup as the description fetch but one-to-many: each map value is a list supplied by the
  // caller, and every matching row is appended to it.
  private void __fetchRelationshipmegafamilyGeneralGroupOfferingAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralGroupOfferingPersistenceEntity(
      LongSparseArray<ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in chunks of 999
      LongSparseArray<ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk shares the caller's list objects rather than copies. Rows added during the
        // recursive call therefore land directly in _map's lists, and unlike the description fetch
        // no putAll merge is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmegafamilyGeneralGroupOfferingAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralGroupOfferingPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk; for 1500 keys this is the 501 keys left after the first
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGeneralGroupOfferingAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralGroupOfferingPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the seven columns the adapter writes, in the same order, so the fixed
    // indexes below line up.
    _stringBuilder.append("SELECT `parent_id`,`productOfferingId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_general_group_offering` WHERE `parent_id` IN (");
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
      // Positions 0 to 6 follow the seven-column SELECT above.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfProductOfferingId = 1;
      final int _cursorIndexOfEntityId = 2;
      final int _cursorIndexOfMsisdn = 3;
      final int _cursorIndexOfMaxAge = 4;
      final int _cursorIndexOfRevalidate = 5;
      final int _cursorIndexOfCachedAt = 6;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // get returns the caller's list for this parent. A null result means the parent is not
          // in this batch, and the row is ignored.
          ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaFamilyGeneralGroupOfferingPersistenceEntity _item_1 = new MegaFamilyGeneralGroupOfferingPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfProductOfferingId)) {
              _item_1.productOfferingId = null;
            } else {
              _item_1.productOfferingId = _cursor.getString(_cursorIndexOfProductOfferingId);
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
            // Rows are appended, not replaced, so calling this method twice with the same lists
            // would add every row twice.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each megafamily_general_info row to the list held under its parent_id. Like the other
  // list fetches, it splits more than 999 keys into chunks that share the caller's lists.
  private void __fetchRelationshipmegafamilyGeneralInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralInfoPersistenceEntity(
      LongSparseArray<ArrayList<MegaFamilyGeneralInfoPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in chunks of 999
      LongSparseArray<ArrayList<MegaFamilyGeneralInfoPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGeneralInfoPersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Passes the caller's list for each key into the chunk, so rows found by the recursive
        // call are added straight into it.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmegafamilyGeneralInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralInfoPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGeneralInfoPersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGeneralInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralInfoPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here must match the fixed positions below and the info adapter's INSERT
    // list.
    _stringBuilder.append("SELECT `parent_id`,`infoType`,`title`,`imageUrl`,`description`,`caption`,`inAppUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_general_info` WHERE `parent_id` IN (");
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
      // A cursor without parent_id leaves every list empty and returns after closing the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Twelve fixed positions matching the SELECT; entity_id is at 7 here, not at 8 as in the
      // description table.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfInfoType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfImageUrl = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfCaption = 5;
      final int _cursorIndexOfInAppUrl = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose parent_id is not a requested key have no list and are skipped.
          ArrayList<MegaFamilyGeneralInfoPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaFamilyGeneralInfoPersistenceEntity _item_1 = new MegaFamilyGeneralInfoPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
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
            if (_cursor.isNull(_cursorIndexOfInAppUrl)) {
              _item_1.inAppUrl = null;
            } else {
              _item_1.inAppUrl = _cursor.getString(_cursorIndexOfInAppUrl);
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
            // Appends to the shared list, so several info rows under one parent keep the cursor's
            // order, which no ORDER BY fixes.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends price rows to per-parent lists. Apart from the table name, the columns and reading
  // steps match the feature fetch.
  private void __fetchRelationshipmegafamilyGeneralPriceAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralPricePersistenceEntity(
      LongSparseArray<ArrayList<MegaFamilyGeneralPricePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in chunks of 999
      LongSparseArray<ArrayList<MegaFamilyGeneralPricePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGeneralPricePersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The shared list references make the recursive results visible in _map without copying.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmegafamilyGeneralPriceAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralPricePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGeneralPricePersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGeneralPriceAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralPricePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns in the same order as the price INSERT, so positions 0 to 7 below stay valid.
    _stringBuilder.append("SELECT `parent_id`,`title`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_general_price` WHERE `parent_id` IN (");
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
      // entity_id is at position 3 because only title and value come between it and parent_id.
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
          ArrayList<MegaFamilyGeneralPricePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaFamilyGeneralPricePersistenceEntity _item_1 = new MegaFamilyGeneralPricePersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            // value comes back as a string and is kept as text, with no parsing.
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
            // Each match is appended to the parent's list, so a parent with no price rows keeps
            // the empty list it was given.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends benefit rows to per-parent lists through the same chunking and matching steps as the
  // other list fetches.
  private void __fetchRelationshipmegafamilyGeneralBenefitAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralBenefitPersistenceEntity(
      LongSparseArray<ArrayList<MegaFamilyGeneralBenefitPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in chunks of 999
      LongSparseArray<ArrayList<MegaFamilyGeneralBenefitPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGeneralBenefitPersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As elsewhere, the chunk holds the caller's own lists, so no merge step follows the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmegafamilyGeneralBenefitAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralBenefitPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGeneralBenefitPersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGeneralBenefitAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralBenefitPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns in the same order as the benefit INSERT; positions 0 to 8 below depend on it.
    _stringBuilder.append("SELECT `parent_id`,`benefitImageUrl`,`benefitTitle`,`benefitDescription`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_general_benefit` WHERE `parent_id` IN (");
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
      // The three benefit text fields occupy positions 1 to 3, and the shared columns follow from
      // position 4.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfBenefitImageUrl = 1;
      final int _cursorIndexOfBenefitTitle = 2;
      final int _cursorIndexOfBenefitDescription = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<MegaFamilyGeneralBenefitPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaFamilyGeneralBenefitPersistenceEntity _item_1 = new MegaFamilyGeneralBenefitPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfBenefitImageUrl)) {
              _item_1.benefitImageUrl = null;
            } else {
              _item_1.benefitImageUrl = _cursor.getString(_cursorIndexOfBenefitImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfBenefitTitle)) {
              _item_1.benefitTitle = null;
            } else {
              _item_1.benefitTitle = _cursor.getString(_cursorIndexOfBenefitTitle);
            }
            if (_cursor.isNull(_cursorIndexOfBenefitDescription)) {
              _item_1.benefitDescription = null;
            } else {
              _item_1.benefitDescription = _cursor.getString(_cursorIndexOfBenefitDescription);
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
            // Rows are appended under their parent's list; unknown parents were filtered out just
            // above.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends feature rows to per-parent lists; it is the price fetch with a different table name.
  private void __fetchRelationshipmegafamilyGeneralFeatureAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralFeaturePersistenceEntity(
      LongSparseArray<ArrayList<MegaFamilyGeneralFeaturePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in chunks of 999
      LongSparseArray<ArrayList<MegaFamilyGeneralFeaturePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGeneralFeaturePersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk entry shares the caller's list, so rows appended during the recursive call
        // are already in _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmegafamilyGeneralFeatureAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralFeaturePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGeneralFeaturePersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGeneralFeatureAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralFeaturePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns in the order the feature adapter writes them, which the fixed positions below
    // assume.
    _stringBuilder.append("SELECT `parent_id`,`title`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_general_feature` WHERE `parent_id` IN (");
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
      // Positions match the price fetch exactly, since both tables have the same column layout.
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
          ArrayList<MegaFamilyGeneralFeaturePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaFamilyGeneralFeaturePersistenceEntity _item_1 = new MegaFamilyGeneralFeaturePersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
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
            // Rows are appended, so each parent's list collects all of its feature rows in cursor
            // order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Writes one main row and returns the row id SQLite reports for this insert. The entity object's
  // entityId field is not updated here, so a caller that passed 0 must use the returned value.
  @Override
  public long saveGeneral(final MegaFamilyGeneralPersistenceEntity entity) {
    // Guards against calling this blocking method from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMegaFamilyGeneralPersistenceEntity.insertAndReturnId(entity);
      // The success mark comes only after the insert returns. If the insert throws, endTransaction
      // in the finally block rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one description row in its own transaction. This method does not check that its
  // parentId names an existing main row.
  @Override
  public void saveGeneralDescription(final MegaFamilyGeneralDescriptionPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGeneralDescriptionPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so if any row fails, endTransaction rolls back all
  // of them. An empty list commits a transaction that writes nothing.
  @Override
  public void saveGroupsOfferings(
      final List<MegaFamilyGeneralGroupOfferingPersistenceEntity> groupPersistenceEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGeneralGroupOfferingPersistenceEntity.insert(groupPersistenceEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Info rows are written all-or-nothing in one transaction; each row's parentId decides which
  // main row it loads under.
  @Override
  public void saveInfos(final List<MegaFamilyGeneralInfoPersistenceEntity> infoPersistenceEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGeneralInfoPersistenceEntity.insert(infoPersistenceEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Price rows are inserted together in one transaction, and a failure on any row leaves none of
  // them written.
  @Override
  public void savePrices(final List<MegaFamilyGeneralPricePersistenceEntity> priceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGeneralPricePersistenceEntity.insert(priceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Benefit rows are inserted as one transaction with the same all-or-nothing rule as the other
  // list saves.
  @Override
  public void saveBenefits(final List<MegaFamilyGeneralBenefitPersistenceEntity> benefits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGeneralBenefitPersistenceEntity.insert(benefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Feature rows are inserted in one transaction; OR REPLACE swaps out any existing row that
  // conflicts on a key.
  @Override
  public void saveFeatures(final List<MegaFamilyGeneralFeaturePersistenceEntity> features) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGeneralFeaturePersistenceEntity.insert(features);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The msisdn is bound before the transaction starts. The statement is released only after
  // endTransaction, so it is not handed to another caller mid-use.
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the release in finally returns it even
    // if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // Same acquire, bind, transaction and release steps as resetCacheTime, running the DELETE for
  // one msisdn.
  @Override
  public void deleteGeneral(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeneral.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a caller cannot tell from this method whether
      // any row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeneral.release(_stmt);
    }
  }

  // Runs the superclass's loadGeneral inside a transaction, so every statement it issues on this
  // database shares one transaction. Whatever it returns, including null, is passed straight
  // through.
  @Override
  public IMegaFamilyGeneralPersistenceEntity loadGeneral(final long msisdn) {
    __db.beginTransaction();
    try {
      IMegaFamilyGeneralPersistenceEntity _result = super.loadGeneral(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's updateGeneral inside a transaction. If it throws, the success mark is
  // skipped and everything it wrote rolls back.
  @Override
  public void updateGeneral(final MegaFamilyGeneralPersistenceEntity entity) {
    __db.beginTransaction();
    try {
      super.updateGeneral(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the main rows for one msisdn, gathers their entity ids, loads all six child relations by
  // those ids, then builds the result from the first row only. The whole read runs in one
  // transaction, so the main and child queries see the same state.
  @Override
  public MegaFamilyGeneralFull loadGeneralFull(final long msisdn) {
    // SELECT * does not fix column order, so positions are looked up by name below instead of
    // being hard-coded as in the child fetches.
    final String _sql = "SELECT * FROM megafamily_general WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is read twice: once to collect keys, then again from the first row to build the
      // result, which is why it stays open across the child queries.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // A missing column aborts the load with an exception rather than returning a result with
        // unread fields.
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // One map per relation, each keyed by the main row's entity_id. The description map holds
        // one entity per key; the other five hold lists.
        final LongSparseArray<MegaFamilyGeneralDescriptionPersistenceEntity> _collectionGeneralDescription = new LongSparseArray<MegaFamilyGeneralDescriptionPersistenceEntity>();
        final LongSparseArray<ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity>> _collectionGroupOfferings = new LongSparseArray<ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity>>();
        final LongSparseArray<ArrayList<MegaFamilyGeneralInfoPersistenceEntity>> _collectionInfo = new LongSparseArray<ArrayList<MegaFamilyGeneralInfoPersistenceEntity>>();
        final LongSparseArray<ArrayList<MegaFamilyGeneralPricePersistenceEntity>> _collectionPrice = new LongSparseArray<ArrayList<MegaFamilyGeneralPricePersistenceEntity>>();
        final LongSparseArray<ArrayList<MegaFamilyGeneralBenefitPersistenceEntity>> _collectionBenefits = new LongSparseArray<ArrayList<MegaFamilyGeneralBenefitPersistenceEntity>>();
        final LongSparseArray<ArrayList<MegaFamilyGeneralFeaturePersistenceEntity>> _collectionFeatures = new LongSparseArray<ArrayList<MegaFamilyGeneralFeaturePersistenceEntity>>();
        while (_cursor.moveToNext()) {
          // A row with NULL entity_id adds no key to any map, and its children are never fetched.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _key = _cursor.getLong(_cursorIndexOfEntityId);
            // The null value marks this key for lookup; it stays null if no description row has
            // this parent_id.
            _collectionGeneralDescription.put(_key, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _key_1 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity> _tmpGroupOfferingsCollection = _collectionGroupOfferings.get(_key_1);
            // Get-then-put makes one empty list per distinct key, so two main rows with the same
            // entity_id share one list.
            if (_tmpGroupOfferingsCollection == null) {
              _tmpGroupOfferingsCollection = new ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity>();
              _collectionGroupOfferings.put(_key_1, _tmpGroupOfferingsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _key_2 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaFamilyGeneralInfoPersistenceEntity> _tmpInfoCollection = _collectionInfo.get(_key_2);
            if (_tmpInfoCollection == null) {
              _tmpInfoCollection = new ArrayList<MegaFamilyGeneralInfoPersistenceEntity>();
              _collectionInfo.put(_key_2, _tmpInfoCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _key_3 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaFamilyGeneralPricePersistenceEntity> _tmpPriceCollection = _collectionPrice.get(_key_3);
            if (_tmpPriceCollection == null) {
              _tmpPriceCollection = new ArrayList<MegaFamilyGeneralPricePersistenceEntity>();
              _collectionPrice.put(_key_3, _tmpPriceCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _key_4 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaFamilyGeneralBenefitPersistenceEntity> _tmpBenefitsCollection = _collectionBenefits.get(_key_4);
            if (_tmpBenefitsCollection == null) {
              _tmpBenefitsCollection = new ArrayList<MegaFamilyGeneralBenefitPersistenceEntity>();
              _collectionBenefits.put(_key_4, _tmpBenefitsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _key_5 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaFamilyGeneralFeaturePersistenceEntity> _tmpFeaturesCollection = _collectionFeatures.get(_key_5);
            if (_tmpFeaturesCollection == null) {
              _tmpFeaturesCollection = new ArrayList<MegaFamilyGeneralFeaturePersistenceEntity>();
              _collectionFeatures.put(_key_5, _tmpFeaturesCollection);
            }
          }
        }
        // Rewinds to before the first row, so moveToFirst below reads from a cursor the child
        // queries did not move.
        _cursor.moveToPosition(-1);
        // Each call fills its map in place, with one IN query per 999 keys. They all run before
        // the result is built, so every map is complete when read.
        __fetchRelationshipmegafamilyGeneralDescriptionAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralDescriptionPersistenceEntity(_collectionGeneralDescription);
        __fetchRelationshipmegafamilyGeneralGroupOfferingAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralGroupOfferingPersistenceEntity(_collectionGroupOfferings);
        __fetchRelationshipmegafamilyGeneralInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralInfoPersistenceEntity(_collectionInfo);
        __fetchRelationshipmegafamilyGeneralPriceAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralPricePersistenceEntity(_collectionPrice);
        __fetchRelationshipmegafamilyGeneralBenefitAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralBenefitPersistenceEntity(_collectionBenefits);
        __fetchRelationshipmegafamilyGeneralFeatureAsruFeatureMegafamilyStorageRepositoryDbEntitiesGeneralMegaFamilyGeneralFeaturePersistenceEntity(_collectionFeatures);
        final MegaFamilyGeneralFull _result;
        // The result comes only from the first main row; further rows for the same msisdn are not
        // returned. No row at all gives a null result.
        if (_cursor.moveToFirst()) {
          final MegaFamilyGeneralPersistenceEntity _tmpMegaFamilyGeneralPersistenceEntity;
          // The main entity is null only when all five of its columns are NULL. If any one has a
          // value, for example msisdn 5 with NULL entity_id, an entity is still built.
          if (_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpMegaFamilyGeneralPersistenceEntity = null;
          } else {
            _tmpMegaFamilyGeneralPersistenceEntity = new MegaFamilyGeneralPersistenceEntity();
            _tmpMegaFamilyGeneralPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpMegaFamilyGeneralPersistenceEntity.msisdn = null;
            } else {
              _tmpMegaFamilyGeneralPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpMegaFamilyGeneralPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpMegaFamilyGeneralPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpMegaFamilyGeneralPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          final MegaFamilyGeneralDescriptionPersistenceEntity _tmpGeneralDescription;
          // With NULL entity_id no key was collected, so the description is set to null instead of
          // being looked up.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpGeneralDescription = _collectionGeneralDescription.get(_tmpKey);
          } else {
            _tmpGeneralDescription = null;
          }
          final ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity> _tmpGroupOfferingsCollection_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpGroupOfferingsCollection_1 = _collectionGroupOfferings.get(_tmpKey_1);
          } else {
            _tmpGroupOfferingsCollection_1 = null;
          }
          // A missing list becomes a new empty list, so groupOfferings is never null in the
          // result, while generalDescription can be.
          ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity> _tmpGroupOfferingsCollection_2 = _tmpGroupOfferingsCollection_1;
          if (_tmpGroupOfferingsCollection_2 == null) {
            _tmpGroupOfferingsCollection_2 = new ArrayList<MegaFamilyGeneralGroupOfferingPersistenceEntity>();
          }
          final ArrayList<MegaFamilyGeneralInfoPersistenceEntity> _tmpInfoCollection_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpInfoCollection_1 = _collectionInfo.get(_tmpKey_2);
          } else {
            _tmpInfoCollection_1 = null;
          }
          // Same empty-list fallback for info; price, benefits and features below follow the same
          // rule.
          ArrayList<MegaFamilyGeneralInfoPersistenceEntity> _tmpInfoCollection_2 = _tmpInfoCollection_1;
          if (_tmpInfoCollection_2 == null) {
            _tmpInfoCollection_2 = new ArrayList<MegaFamilyGeneralInfoPersistenceEntity>();
          }
          final ArrayList<MegaFamilyGeneralPricePersistenceEntity> _tmpPriceCollection_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpPriceCollection_1 = _collectionPrice.get(_tmpKey_3);
          } else {
            _tmpPriceCollection_1 = null;
          }
          ArrayList<MegaFamilyGeneralPricePersistenceEntity> _tmpPriceCollection_2 = _tmpPriceCollection_1;
          if (_tmpPriceCollection_2 == null) {
            _tmpPriceCollection_2 = new ArrayList<MegaFamilyGeneralPricePersistenceEntity>();
          }
          final ArrayList<MegaFamilyGeneralBenefitPersistenceEntity> _tmpBenefitsCollection_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpBenefitsCollection_1 = _collectionBenefits.get(_tmpKey_4);
          } else {
            _tmpBenefitsCollection_1 = null;
          }
          ArrayList<MegaFamilyGeneralBenefitPersistenceEntity> _tmpBenefitsCollection_2 = _tmpBenefitsCollection_1;
          if (_tmpBenefitsCollection_2 == null) {
            _tmpBenefitsCollection_2 = new ArrayList<MegaFamilyGeneralBenefitPersistenceEntity>();
          }
          final ArrayList<MegaFamilyGeneralFeaturePersistenceEntity> _tmpFeaturesCollection_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpFeaturesCollection_1 = _collectionFeatures.get(_tmpKey_5);
          } else {
            _tmpFeaturesCollection_1 = null;
          }
          ArrayList<MegaFamilyGeneralFeaturePersistenceEntity> _tmpFeaturesCollection_2 = _tmpFeaturesCollection_1;
          if (_tmpFeaturesCollection_2 == null) {
            _tmpFeaturesCollection_2 = new ArrayList<MegaFamilyGeneralFeaturePersistenceEntity>();
          }
          // The result holds the main entity, an optional description and five lists, each list
          // being non-null and possibly empty.
          _result = new MegaFamilyGeneralFull();
          _result.persistenceEntity = _tmpMegaFamilyGeneralPersistenceEntity;
          _result.generalDescription = _tmpGeneralDescription;
          _result.groupOfferings = _tmpGroupOfferingsCollection_2;
          _result.info = _tmpInfoCollection_2;
          _result.price = _tmpPriceCollection_2;
          _result.benefits = _tmpBenefitsCollection_2;
          _result.features = _tmpFeaturesCollection_2;
        } else {
          _result = null;
        }
        // Reached only once the result is built. An exception in any child query skips it, and the
        // transaction ends without being marked successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the query to its pool before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // An empty list states that none of the queries or bindings in this class use type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
