/*
 * Caches a tree of "mega powers" records in SQLite through Room and rebuilds it on demand. A root
 * row in MegaPowersPersistenceEntity is found by msisdn, screenName and tariffId. Banners, badges,
 * group options, an FAQ, actions, settings and a tariff widget row hang off it through their
 * megapowers_entity_id column. Options hang off a group option through
 * megapowers_group_options_entity_id, and FAQ details hang off an FAQ through
 * megapowers_faq_entity_id. Writes go through per-table insertion adapters, each using INSERT OR
 * REPLACE. loadMegaPowersFull reads the root rows, gathers their entity_id keys into sparse maps,
 * fills those maps with a chain of batched child queries, and then assembles the first root row
 * into a MegaPowersFull.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.tariff;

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
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersBadgesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersDetailPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersFaqPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersGroupOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersSettingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersTariffWidgetRowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.relations.MegaPowersFaqFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.relations.MegaPowersFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.relations.MegaPowersGroupOptionsFull;

/**
 * Implements the abstract MegaPowersDao against one RoomDatabase. The constructor builds one
 * insertion adapter for each table plus two reusable UPDATE/DELETE statements. All save, reset,
 * delete and load methods share these objects, so the class keeps no per-call state apart from the
 * database's own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MegaPowersDao_Impl extends MegaPowersDao {
  // Every adapter, shared statement and query in this class runs on this database. Transactions
  // begun here nest with any transaction the caller already holds on the same database.
  private final RoomDatabase __db;

  // Writes root rows for saveMegaPowers. Its insert reports the row id, and a child row links to
  // its root when the child's megapowers_entity_id equals the root's entity_id.
  private final EntityInsertionAdapter<MegaPowersPersistenceEntity> __insertionAdapterOfMegaPowersPersistenceEntity;

  private final EntityInsertionAdapter<MegaPowersBannerPersistenceEntity> __insertionAdapterOfMegaPowersBannerPersistenceEntity;

  private final EntityInsertionAdapter<MegaPowersBadgesPersistenceEntity> __insertionAdapterOfMegaPowersBadgesPersistenceEntity;

  // Writes rows into the megapowers_group_options table. saveGroupOptions uses the insert variant
  // that returns ids, because options refer to a group option by that group's entity_id.
  private final EntityInsertionAdapter<MegaPowersGroupOptionPersistenceEntity> __insertionAdapterOfMegaPowersGroupOptionPersistenceEntity;

  // Writes rows into the megapowers_option table. Each row points at a group option rather than at
  // the root.
  private final EntityInsertionAdapter<MegaPowersOptionPersistenceEntity> __insertionAdapterOfMegaPowersOptionPersistenceEntity;

  // Writes FAQ rows. An FAQ is single-valued for its root when loaded, but it owns a list of
  // detail rows that link by the FAQ's own entity_id.
  private final EntityInsertionAdapter<MegaPowersFaqPersistenceEntity> __insertionAdapterOfMegaPowersFaqPersistenceEntity;

  private final EntityInsertionAdapter<MegaPowersActionPersistenceEntity> __insertionAdapterOfMegaPowersActionPersistenceEntity;

  private final EntityInsertionAdapter<MegaPowersSettingsPersistenceEntity> __insertionAdapterOfMegaPowersSettingsPersistenceEntity;

  // Writes rows into the mega_powers_tariff_widget_row table, which is loaded back as at most one
  // row per root.
  private final EntityInsertionAdapter<MegaPowersTariffWidgetRowPersistenceEntity> __insertionAdapterOfMegaPowersTariffWidgetRowPersistenceEntity;

  // Reusable compiled UPDATE for resetCacheTime. It is acquired and released around each call so
  // that the SQL is not recompiled every time.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Reusable compiled DELETE for deleteMegaPowers, used with the same acquire-and-release pattern
  // as the reset statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMegaPowers;

  // Only wires objects to the database and runs no SQL. Each createQuery string below is compiled
  // into a statement when its adapter or shared statement is first used.
  public MegaPowersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMegaPowersPersistenceEntity = new EntityInsertionAdapter<MegaPowersPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets a row whose key already exists replace the stored one instead of
        // failing. nullif(?, 0) writes NULL in place of an entityId of 0, so an unsaved entity
        // whose id field still holds 0 does not store the literal key 0.
        return "INSERT OR REPLACE INTO `MegaPowersPersistenceEntity` (`title`,`subTitle`,`description`,`screenName`,`tariffId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersPersistenceEntity value) {
        // Nullable fields are bound as SQL NULL when null. The statement may be reused for the
        // next row in a batch, so each slot has to be bound explicitly every time.
        if (value.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.title);
        }
        if (value.subTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subTitle);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.screenName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.screenName);
        }
        if (value.tariffId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tariffId);
        }
        // entityId is a primitive and is always bound. The nullif in the SQL is what turns 0 into
        // NULL.
        stmt.bindLong(6, value.entityId);
        // msisdn is a nullable Long here, but the load and delete methods filter with msisdn = ?.
        // A root saved with a null msisdn therefore never matches those lookups.
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives with no null branch, so a missing value
        // is stored as 0. On the read side they are read with getLong without a null check.
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMegaPowersBannerPersistenceEntity = new EntityInsertionAdapter<MegaPowersBannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The first column, megapowers_entity_id, is the link to the root. The load path collects
        // banners whose value appears among the root entity ids.
        return "INSERT OR REPLACE INTO `MegaPowersBannerPersistenceEntity` (`megapowers_entity_id`,`title`,`iconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersBannerPersistenceEntity value) {
        // A banner saved with a null megapowersEntityId is stored with a NULL link. An IN (...)
        // list never matches NULL, so such a banner is never returned by the load path.
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iconUrl);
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
    this.__insertionAdapterOfMegaPowersBadgesPersistenceEntity = new EntityInsertionAdapter<MegaPowersBadgesPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Badges use the same root link and the same entity_id nullif handling as banners. In
        // addition they store a nullable counterLimit.
        return "INSERT OR REPLACE INTO `MegaPowersBadgesPersistenceEntity` (`megapowers_entity_id`,`title`,`color`,`location`,`iconUrl`,`type`,`counterLimit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersBadgesPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        if (value.location == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.location);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iconUrl);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        // counterLimit is bound as a long here but is read back with getInt in the badge loader. A
        // value outside the int range would not survive the round trip intact.
        if (value.counterLimit == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.counterLimit);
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
    this.__insertionAdapterOfMegaPowersGroupOptionPersistenceEntity = new EntityInsertionAdapter<MegaPowersGroupOptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Group option rows also carry megapowers_entity_id. Their own entity_id is the key that
        // option rows point at.
        return "INSERT OR REPLACE INTO `megapowers_group_options` (`megapowers_entity_id`,`title`,`type`,`description`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersGroupOptionPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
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
    this.__insertionAdapterOfMegaPowersOptionPersistenceEntity = new EntityInsertionAdapter<MegaPowersOptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Option rows are keyed to a group option through megapowers_group_options_entity_id, not
        // to the root. The 22 placeholders must stay in the same order as the bind indices below
        // and the fixed column indices in the option loader.
        return "INSERT OR REPLACE INTO `megapowers_option` (`megapowers_group_options_entity_id`,`id`,`relatedOptionId`,`name`,`footnote`,`status`,`link`,`type`,`textType`,`section`,`captionIcons`,`priceUnit`,`priceValue`,`priceUnitPeriod`,`nonDiscountPriceUnit`,`nonDiscountPriceValue`,`nonDiscountPriceUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersOptionPersistenceEntity value) {
        // A null group link binds NULL, and the option loader's IN (...) query cannot match it.
        if (value.megapowersGroupOptionsEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersGroupOptionsEntityId);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.relatedOptionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.relatedOptionId);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.footnote == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.footnote);
        }
        if (value.status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.status);
        }
        if (value.link == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.link);
        }
        if (value.type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.type);
        }
        if (value.textType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.textType);
        }
        if (value.section == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.section);
        }
        // captionIcons is a list and is flattened to one string through Converters.listToString.
        // The option loader reverses this with Converters.stringToList, so the two conversions
        // have to stay each other's inverse for a round trip to return the same list.
        final String _tmp = Converters.listToString(value.captionIcons);
        // A null result from the converter binds SQL NULL. On load, the NULL is passed back to
        // stringToList as a null string.
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.priceUnit == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.priceUnit);
        }
        if (value.priceValue == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.priceValue);
        }
        if (value.priceUnitPeriod == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.priceUnitPeriod);
        }
        if (value.nonDiscountPriceUnit == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.nonDiscountPriceUnit);
        }
        if (value.nonDiscountPriceValue == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.nonDiscountPriceValue);
        }
        if (value.nonDiscountPriceUnitPeriod == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.nonDiscountPriceUnitPeriod);
        }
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
    this.__insertionAdapterOfMegaPowersFaqPersistenceEntity = new EntityInsertionAdapter<MegaPowersFaqPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // FAQ rows carry only a title plus the common cache columns. Their detail rows are written
        // elsewhere and refer to the FAQ's entity_id.
        return "INSERT OR REPLACE INTO `MegaPowersFaqPersistenceEntity` (`megapowers_entity_id`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersFaqPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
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
    this.__insertionAdapterOfMegaPowersActionPersistenceEntity = new EntityInsertionAdapter<MegaPowersActionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Action rows link to the root and are loaded back as a list in the order the cursor
        // yields them.
        return "INSERT OR REPLACE INTO `MegaPowersActionPersistenceEntity` (`megapowers_entity_id`,`controlType`,`title`,`actionType`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersActionPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.controlType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.controlType);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.actionType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.actionType);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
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
    this.__insertionAdapterOfMegaPowersSettingsPersistenceEntity = new EntityInsertionAdapter<MegaPowersSettingsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // `limit` is backquoted because LIMIT is an SQL keyword. The same quoting appears in the
        // settings loader's SELECT.
        return "INSERT OR REPLACE INTO `MegaPowersSettingsPersistenceEntity` (`megapowers_entity_id`,`limit`,`limitReachedWarning`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersSettingsPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        // limit is bound as a long and read back with getInt, just as counterLimit is for badges.
        if (value.limit == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.limit);
        }
        if (value.limitReachedWarning == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.limitReachedWarning);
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
    this.__insertionAdapterOfMegaPowersTariffWidgetRowPersistenceEntity = new EntityInsertionAdapter<MegaPowersTariffWidgetRowPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Widget row data links to the root and is loaded back as a single object per root.
        return "INSERT OR REPLACE INTO `mega_powers_tariff_widget_row` (`megapowers_entity_id`,`title`,`subTitle`,`iconUrl`,`inAppUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersTariffWidgetRowPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.subTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subTitle);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.iconUrl);
        }
        if (value.inAppUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.inAppUrl);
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
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `IS ?` compares NULL as equal to NULL, so a null tariffId selects the rows whose
        // tariffId is NULL. screenName uses `= ?`, so a null screenName matches no row. The
        // statement zeroes maxAge and revalidate and leaves cachedAt unchanged.
        final String _query = "UPDATE MegaPowersPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ? AND screenName = ? AND tariffId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMegaPowers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same three-part filter as the reset and load queries. It deletes only from the
        // root table, and this statement does not touch child tables.
        final String _query = "DELETE FROM MegaPowersPersistenceEntity WHERE msisdn = ? AND screenName = ? AND tariffId IS ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one root row inside its own transaction and returns the row id reported by
  // the insert.
  @Override
  public long saveMegaPowers(MegaPowersPersistenceEntity value) {
    // Room's guard that fails fast if this blocking call is made inside a suspending transaction.
    // That situation would otherwise risk a deadlock or work outside the intended transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity, executes the insert and returns the new row id. When
      // entityId was 0, nullif has written NULL, and the returned id is the key that children must
      // carry as megapowers_entity_id.
      long _result = __insertionAdapterOfMegaPowersPersistenceEntity.insertAndReturnId(value);
      // Without this call, endTransaction in the finally block rolls the insert back. An exception
      // thrown by the insert skips it, so nothing is kept in that case.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. If any row throws, all the rows from this call are
  // rolled back together. An empty list commits nothing.
  @Override
  public void saveBanners(List<MegaPowersBannerPersistenceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(list) reuses one compiled statement, rebinding it for each element in list order.
      __insertionAdapterOfMegaPowersBannerPersistenceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Badges are batched the same way as banners, with all rows committed together or none.
  @Override
  public void saveBadges(List<MegaPowersBadgesPersistenceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersBadgesPersistenceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts group options and returns one row id for each input element, in input order. This lets
  // a caller pair each returned id with the options that belong to that group.
  @Override
  public List<Long> saveGroupOptions(List<MegaPowersGroupOptionPersistenceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList collects the id of each insert as it goes. The list is returned
      // only after the transaction is marked successful.
      List<Long> _result = __insertionAdapterOfMegaPowersGroupOptionPersistenceEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Options are stored in one transaction. Each row must already carry its group's entity_id to be
  // found again.
  @Override
  public void saveOptions(List<MegaPowersOptionPersistenceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersOptionPersistenceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores a single FAQ row. Its details link to this row's entity_id, so they can only be
  // attached once that key is known.
  @Override
  public void saveFaq(MegaPowersFaqPersistenceEntity faqEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersFaqPersistenceEntity.insert(faqEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores the action list in one transaction, in the same manner as banners and badges.
  @Override
  public void saveActions(List<MegaPowersActionPersistenceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersActionPersistenceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one settings row. The loader keeps at most one settings object per root.
  @Override
  public void saveSettings(MegaPowersSettingsPersistenceEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersSettingsPersistenceEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one widget row, which the loader also keeps as at most one per root.
  @Override
  public void saveTariffWidgetRow(MegaPowersTariffWidgetRowPersistenceEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersTariffWidgetRowPersistenceEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Zeroes maxAge and revalidate on the root rows that match the three keys. Child rows keep their
  // own cache columns unchanged.
  @Override
  public void resetCacheTime(long msisdn, String screenName, String tariffId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be handed back with release in the finally
    // block, even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null screenName binds NULL. Under `= ?` that comparison is never true, so the call updates
    // zero rows.
    if (screenName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, screenName);
    }
    _argIndex = 3;
    // A null tariffId binds NULL. Under `IS ?` this selects the rows stored with a NULL tariffId.
    if (tariffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tariffId);
    }
    // Binding happens before the transaction starts. Only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, and that count is discarded. A
      // call that matches nothing is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it is back in the shared slot for
      // the next call.
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // Removes the matching root rows under the same null rules as resetCacheTime. It returns
  // nothing, even when no row matched.
  @Override
  public void deleteMegaPowers(long msisdn, String screenName, String tariffId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMegaPowers.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (screenName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, screenName);
    }
    _argIndex = 3;
    if (tariffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tariffId);
    }
    __db.beginTransaction();
    try {
      // Only MegaPowersPersistenceEntity rows are deleted by this statement, and the affected-row
      // count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMegaPowers.release(_stmt);
    }
  }

  // Loads the first matching root together with every related child set, in one transaction.
  // Returns null when no root row matches.
  @Override
  public MegaPowersFull loadMegaPowersFull(final long msisdn, final String screenName, final String tariffId) {
    // The WHERE clause matches resetCacheTime and deleteMegaPowers, so the rows these three
    // methods touch are the same set.
    final String _sql = "SELECT * FROM MegaPowersPersistenceEntity WHERE msisdn = ? AND screenName = ? AND tariffId IS ?";
    // Takes a pooled query object sized for three arguments. It is returned with release in the
    // inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    _argIndex = 3;
    if (tariffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tariffId);
    }
    __db.assertNotSuspendingTransaction();
    // All queries, the root query and each relation query, run inside one transaction, so every
    // child lookup reads the same database state as the root query.
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the result into memory when needed. This matters because
      // the cursor is walked, rewound and read again.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if a column is absent from the result, instead of returning
        // -1. A renamed column therefore fails loudly here.
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
        final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Each of these maps is keyed by a root entity_id. List-valued relations start with an
        // empty list for each key, and the single-valued ones (faq, settings, widget row) start
        // with a null placeholder that marks the key as wanted.
        final LongSparseArray<ArrayList<MegaPowersBannerPersistenceEntity>> _collectionBanners = new LongSparseArray<ArrayList<MegaPowersBannerPersistenceEntity>>();
        final LongSparseArray<ArrayList<MegaPowersBadgesPersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<MegaPowersBadgesPersistenceEntity>>();
        final LongSparseArray<ArrayList<MegaPowersGroupOptionsFull>> _collectionGroupOptions = new LongSparseArray<ArrayList<MegaPowersGroupOptionsFull>>();
        final LongSparseArray<MegaPowersFaqFull> _collectionFaq = new LongSparseArray<MegaPowersFaqFull>();
        final LongSparseArray<ArrayList<MegaPowersActionPersistenceEntity>> _collectionActions = new LongSparseArray<ArrayList<MegaPowersActionPersistenceEntity>>();
        final LongSparseArray<MegaPowersSettingsPersistenceEntity> _collectionSettings = new LongSparseArray<MegaPowersSettingsPersistenceEntity>();
        final LongSparseArray<MegaPowersTariffWidgetRowPersistenceEntity> _collectionTariffWidgetRow = new LongSparseArray<MegaPowersTariffWidgetRowPersistenceEntity>();
        // First pass over the root rows: register every root key in every relation map before any
        // child query runs, so that each child query can bind all keys at once.
        while (_cursor.moveToNext()) {
          // Rows with a NULL entity_id get no entry, and therefore no children are ever attached
          // to them.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaPowersBannerPersistenceEntity> _tmpBannersCollection = _collectionBanners.get(_tmpKey);
            // get-then-put keeps one list per key. Two root rows with the same entity_id would
            // share that list instead of each getting its own.
            if (_tmpBannersCollection == null) {
              _tmpBannersCollection = new ArrayList<MegaPowersBannerPersistenceEntity>();
              _collectionBanners.put(_tmpKey, _tmpBannersCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaPowersBadgesPersistenceEntity> _tmpBadgesCollection = _collectionBadges.get(_tmpKey_1);
            if (_tmpBadgesCollection == null) {
              _tmpBadgesCollection = new ArrayList<MegaPowersBadgesPersistenceEntity>();
              _collectionBadges.put(_tmpKey_1, _tmpBadgesCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaPowersGroupOptionsFull> _tmpGroupOptionsCollection = _collectionGroupOptions.get(_tmpKey_2);
            if (_tmpGroupOptionsCollection == null) {
              _tmpGroupOptionsCollection = new ArrayList<MegaPowersGroupOptionsFull>();
              _collectionGroupOptions.put(_tmpKey_2, _tmpGroupOptionsCollection);
            }
          }
          // Only the key matters here. The null value is replaced when the FAQ loader finds a row
          // for that key.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionFaq.put(_tmpKey_3, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaPowersActionPersistenceEntity> _tmpActionsCollection = _collectionActions.get(_tmpKey_4);
            if (_tmpActionsCollection == null) {
              _tmpActionsCollection = new ArrayList<MegaPowersActionPersistenceEntity>();
              _collectionActions.put(_tmpKey_4, _tmpActionsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionSettings.put(_tmpKey_5, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionTariffWidgetRow.put(_tmpKey_6, null);
          }
        }
        // Rewinds to before the first row. Without this, the later moveToFirst would still work,
        // but the cursor would not be in its starting state for the relation steps.
        _cursor.moveToPosition(-1);
        // The relation loaders are independent of each other. Each one fills only the map it is
        // given, in place, and returns nothing.
        __fetchRelationshipMegaPowersBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersBannerPersistenceEntity(_collectionBanners);
        __fetchRelationshipMegaPowersBadgesPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersBadgesPersistenceEntity(_collectionBadges);
        // Group options need a second level of loading: this call also loads the options of every
        // group option it finds.
        __fetchRelationshipmegapowersGroupOptionsAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerRelationsMegaPowersGroupOptionsFull(_collectionGroupOptions);
        // The FAQ loader likewise loads the FAQ details before storing each MegaPowersFaqFull into
        // the map.
        __fetchRelationshipMegaPowersFaqPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerRelationsMegaPowersFaqFull(_collectionFaq);
        __fetchRelationshipMegaPowersActionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersActionPersistenceEntity(_collectionActions);
        __fetchRelationshipMegaPowersSettingsPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersSettingsPersistenceEntity(_collectionSettings);
        __fetchRelationshipmegaPowersTariffWidgetRowAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersTariffWidgetRowPersistenceEntity(_collectionTariffWidgetRow);
        final MegaPowersFull _result;
        // Only the first matching root row becomes the result. Any further matching rows were
        // still registered in the maps and queried, but they are not returned.
        if (_cursor.moveToFirst()) {
          final MegaPowersPersistenceEntity _tmpPersistenceEntity;
          // A root entity is left null only when every column is NULL. Any real row has at least
          // one value, so in practice an entity is built.
          if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTariffId) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpPersistenceEntity = null;
          } else {
            _tmpPersistenceEntity = new MegaPowersPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPersistenceEntity.title = null;
            } else {
              _tmpPersistenceEntity.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpPersistenceEntity.subTitle = null;
            } else {
              _tmpPersistenceEntity.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpPersistenceEntity.description = null;
            } else {
              _tmpPersistenceEntity.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpPersistenceEntity.screenName = null;
            } else {
              _tmpPersistenceEntity.screenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            if (_cursor.isNull(_cursorIndexOfTariffId)) {
              _tmpPersistenceEntity.tariffId = null;
            } else {
              _tmpPersistenceEntity.tariffId = _cursor.getString(_cursorIndexOfTariffId);
            }
            // entity_id, maxAge, revalidate and cachedAt are read with getLong and no null check,
            // so a stored NULL comes back as 0.
            _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpPersistenceEntity.msisdn = null;
            } else {
              _tmpPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          // The list comes from the map filled earlier. It falls back to a new empty list when the
          // key is NULL, so banners is never null in the result.
          ArrayList<MegaPowersBannerPersistenceEntity> _tmpBannersCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpBannersCollection_1 = _collectionBanners.get(_tmpKey_7);
          }
          if (_tmpBannersCollection_1 == null) {
            _tmpBannersCollection_1 = new ArrayList<MegaPowersBannerPersistenceEntity>();
          }
          ArrayList<MegaPowersBadgesPersistenceEntity> _tmpBadgesCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpBadgesCollection_1 = _collectionBadges.get(_tmpKey_8);
          }
          if (_tmpBadgesCollection_1 == null) {
            _tmpBadgesCollection_1 = new ArrayList<MegaPowersBadgesPersistenceEntity>();
          }
          // Group options get the same empty-list fallback as banners and badges.
          ArrayList<MegaPowersGroupOptionsFull> _tmpGroupOptionsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpGroupOptionsCollection_1 = _collectionGroupOptions.get(_tmpKey_9);
          }
          if (_tmpGroupOptionsCollection_1 == null) {
            _tmpGroupOptionsCollection_1 = new ArrayList<MegaPowersGroupOptionsFull>();
          }
          // Single-valued relations have no fallback. faq stays null when the FAQ loader found no
          // row for this key or the key is NULL.
          MegaPowersFaqFull _tmpFaq = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpFaq = _collectionFaq.get(_tmpKey_10);
          }
          // Actions follow the same rule as the other lists, written with a separate holder: the
          // list is never null and is empty when no actions were found.
          final ArrayList<MegaPowersActionPersistenceEntity> _tmpActionsCollection_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_11);
          } else {
            _tmpActionsCollection_1 = null;
          }
          final ArrayList<MegaPowersActionPersistenceEntity> _tmpList;
          if (_tmpActionsCollection_1 == null) {
            _tmpList = new ArrayList<MegaPowersActionPersistenceEntity>();
          } else {
            _tmpList = _tmpActionsCollection_1;
          }
          // settings is null when no settings row links to this root.
          MegaPowersSettingsPersistenceEntity _tmpSettings = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpSettings = _collectionSettings.get(_tmpKey_12);
          }
          // tariffWidgetRow is null when no widget row links to this root.
          MegaPowersTariffWidgetRowPersistenceEntity _tmpTariffWidgetRow = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpTariffWidgetRow = _collectionTariffWidgetRow.get(_tmpKey_13);
          }
          // Every field is assigned from the values gathered above. Only faq, settings,
          // tariffWidgetRow and, in theory, persistenceEntity can be null.
          _result = new MegaPowersFull();
          _result.persistenceEntity = _tmpPersistenceEntity;
          _result.banners = _tmpBannersCollection_1;
          _result.badges = _tmpBadgesCollection_1;
          _result.groupOptions = _tmpGroupOptionsCollection_1;
          _result.faq = _tmpFaq;
          _result.actions = _tmpList;
          _result.settings = _tmpSettings;
          _result.tariffWidgetRow = _tmpTariffWidgetRow;
        } else {
          // No matching root row yields null rather than an empty MegaPowersFull.
          _result = null;
        }
        // The transaction is marked successful even though it only read data. This lets
        // endTransaction commit cleanly and avoids rolling back any outer transaction the caller
        // holds.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the transaction ends. This
        // runs even if assembly throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass implementation inside one transaction. Anything it does on this database
  // commits only if it returns normally, and an exception leaves the transaction unmarked so it is
  // rolled back.
  @Override
  public IMegaPowersPersistenceEntity loadMegaPowers(long msisdn, String screenName, String tariffId) {
    __db.beginTransaction();
    try {
      // The result of the superclass call is passed through unchanged. This wrapper adds only the
      // transaction around it.
      IMegaPowersPersistenceEntity _result = super.loadMegaPowers(msisdn,screenName,tariffId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass update in one transaction, so the writes it makes on this database are
  // kept together or dropped together.
  @Override
  public void updateMegaPowers(MegaPowersPersistenceEntity entity, long msisdn,
      String screenName, String tariffId) {
    // Unlike the other write methods, this wrapper makes no assertNotSuspendingTransaction check
    // before beginning.
    __db.beginTransaction();
    try {
      super.updateMegaPowers(entity,msisdn,screenName,tariffId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each banner list in the map with the banner rows whose megapowers_entity_id equals that
  // list's key. The lists are filled in place, and an empty map issues no query.
  private void __fetchRelationshipMegaPowersBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersBannerPersistenceEntity(
      final LongSparseArray<ArrayList<MegaPowersBannerPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind, so larger key sets are split. With
    // the limit at 999, 2100 keys run as three recursive calls of 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersBannerPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the outer map. Rows added during a chunk
        // land directly in the caller's lists, so nothing needs to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMegaPowersBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersBannerPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk. Without this, the last 102 keys in the example would
      // never be queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipMegaPowersBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersBannerPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the banners whose link column is in the bound key list. The column order here fixes
    // the cursor indices used below.
    _stringBuilder.append("SELECT `megapowers_entity_id`,`title`,`iconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `MegaPowersBannerPersistenceEntity` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" for each key, separated by commas. Three keys give "?,?,?", matching the
    // three bindLong calls that follow.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every argument is a key, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false flag means no cursor copy is requested, because this cursor is read only once,
    // front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is absent. The method then returns, leaving
      // every list in the map empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions mirror the SELECT list above. Changing the column order there without
      // updating these indices would read the wrong fields.
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfIconUrl = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL link are skipped, because no map key can match them.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key is not in the map are ignored. The map lookup is what routes each
          // banner to its root's list.
          final ArrayList<MegaPowersBannerPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaPowersBannerPersistenceEntity _item_1;
            _item_1 = new MegaPowersBannerPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
              _item_1.megapowersEntityId = null;
            } else {
              _item_1.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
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
            // Banners are appended in cursor order. The query has no ORDER BY, so SQL itself does
            // not fix that order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the badge lists exactly as the banner loader fills banner lists, including chunking
  // above the bind limit and returning early on a missing link column.
  private void __fetchRelationshipMegaPowersBadgesPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersBadgesPersistenceEntity(
      final LongSparseArray<ArrayList<MegaPowersBadgesPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersBadgesPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersBadgesPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks share the outer lists, so the results of each recursive call are already visible
        // to the caller.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMegaPowersBadgesPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersBadgesPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersBadgesPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMegaPowersBadgesPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersBadgesPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `megapowers_entity_id`,`title`,`color`,`location`,`iconUrl`,`type`,`counterLimit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `MegaPowersBadgesPersistenceEntity` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the link column is missing, the lists are left empty and the query result is not read.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfLocation = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfType = 5;
      // Badges add counterLimit at position 6, so every later index shifts accordingly and must
      // follow the SELECT order.
      final int _cursorIndexOfCounterLimit = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<MegaPowersBadgesPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaPowersBadgesPersistenceEntity _item_1;
            _item_1 = new MegaPowersBadgesPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
              _item_1.megapowersEntityId = null;
            } else {
              _item_1.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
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
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _item_1.location = null;
            } else {
              _item_1.location = _cursor.getString(_cursorIndexOfLocation);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.type = null;
            } else {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfCounterLimit)) {
              _item_1.counterLimit = null;
            } else {
              // counterLimit is read as an int, although it was bound with bindLong when saved.
              _item_1.counterLimit = _cursor.getInt(_cursorIndexOfCounterLimit);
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

  // Builds MegaPowersGroupOptionsFull items for each root key. Each item pairs one group option
  // row with the options whose group link equals that row's entity_id.
  private void __fetchRelationshipmegapowersGroupOptionsAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerRelationsMegaPowersGroupOptionsFull(
      final LongSparseArray<ArrayList<MegaPowersGroupOptionsFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersGroupOptionsFull>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersGroupOptionsFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As with the plain list relations, each chunk writes into the caller's own lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegapowersGroupOptionsAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerRelationsMegaPowersGroupOptionsFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersGroupOptionsFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmegapowersGroupOptionsAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerRelationsMegaPowersGroupOptionsFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `megapowers_entity_id`,`title`,`type`,`description`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megapowers_group_options` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The true flag allows a copied cursor, because this cursor is walked twice: once to collect
    // group keys, and again to build items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      // This nested map is keyed by group option entity_id, not by root id. Option rows attach to
      // it before any group item is built.
      final LongSparseArray<ArrayList<MegaPowersOptionPersistenceEntity>> _collectionOptions = new LongSparseArray<ArrayList<MegaPowersOptionPersistenceEntity>>();
      while (_cursor.moveToNext()) {
        // First pass: register each group's entity_id. Groups with a NULL entity_id get no option
        // list.
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<MegaPowersOptionPersistenceEntity> _tmpOptionsCollection = _collectionOptions.get(_tmpKey);
          if (_tmpOptionsCollection == null) {
            _tmpOptionsCollection = new ArrayList<MegaPowersOptionPersistenceEntity>();
            _collectionOptions.put(_tmpKey, _tmpOptionsCollection);
          }
        }
      }
      // Rewinds so that the second walk sees every group row again.
      _cursor.moveToPosition(-1);
      // Loads all options for all collected groups in one batched call before any
      // MegaPowersGroupOptionsFull is created.
      __fetchRelationshipmegapowersOptionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersOptionPersistenceEntity(_collectionOptions);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        // Second pass: a group row joins its root's list only if its link key is one of the
        // requested root keys.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<MegaPowersGroupOptionsFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final MegaPowersGroupOptionPersistenceEntity _tmpPersistenceEntity;
            // The group entity is left null only when every selected column is NULL, which a
            // stored row does not produce.
            if (_cursor.isNull(_cursorIndexOfMegapowersEntityId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new MegaPowersGroupOptionPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
                _tmpPersistenceEntity.megapowersEntityId = null;
              } else {
                _tmpPersistenceEntity.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpPersistenceEntity.title = null;
              } else {
                _tmpPersistenceEntity.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpPersistenceEntity.type = null;
              } else {
                _tmpPersistenceEntity.type = _cursor.getString(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpPersistenceEntity.description = null;
              } else {
                _tmpPersistenceEntity.description = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpPersistenceEntity.msisdn = null;
              } else {
                _tmpPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // A group whose entity_id is NULL, or that has no options, receives an empty list
            // rather than null.
            ArrayList<MegaPowersOptionPersistenceEntity> _tmpOptionsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpOptionsCollection_1 = _collectionOptions.get(_tmpKey_2);
            }
            if (_tmpOptionsCollection_1 == null) {
              _tmpOptionsCollection_1 = new ArrayList<MegaPowersOptionPersistenceEntity>();
            }
            final MegaPowersGroupOptionsFull _item_1;
            _item_1 = new MegaPowersGroupOptionsFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.options = _tmpOptionsCollection_1;
            // One MegaPowersGroupOptionsFull is appended per group row, in cursor order, to the
            // list of the root it links to.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder in the map with a MegaPowersFaqFull built from the FAQ row that
  // links to that root key. Keys with no FAQ row stay null.
  private void __fetchRelationshipMegaPowersFaqPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerRelationsMegaPowersFaqFull(
      final LongSparseArray<MegaPowersFaqFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaPowersFaqFull> _tmpInnerMap = new LongSparseArray<MegaPowersFaqFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are single objects rather than shared lists, so each chunk starts with null
        // placeholders and its results must be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMegaPowersFaqPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerRelationsMegaPowersFaqFull(_tmpInnerMap);
          // putAll writes the chunk's filled values into the caller's map. Without it, every FAQ
          // found in chunked mode would be lost.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaPowersFaqFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMegaPowersFaqPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerRelationsMegaPowersFaqFull(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `megapowers_entity_id`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `MegaPowersFaqPersistenceEntity` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The true flag allows a copied cursor, because this cursor is read twice: once for FAQ keys
    // and once for building items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfEntityId = 2;
      final int _cursorIndexOfMsisdn = 3;
      final int _cursorIndexOfMaxAge = 4;
      final int _cursorIndexOfRevalidate = 5;
      final int _cursorIndexOfCachedAt = 6;
      // Keyed by FAQ entity_id. The detail rows that link to each FAQ are gathered here before the
      // FAQ items are built.
      final LongSparseArray<ArrayList<MegaPowersDetailPersistenceEntity>> _collectionDetails = new LongSparseArray<ArrayList<MegaPowersDetailPersistenceEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<MegaPowersDetailPersistenceEntity> _tmpDetailsCollection = _collectionDetails.get(_tmpKey);
          if (_tmpDetailsCollection == null) {
            _tmpDetailsCollection = new ArrayList<MegaPowersDetailPersistenceEntity>();
            _collectionDetails.put(_tmpKey, _tmpDetailsCollection);
          }
        }
      }
      // Rewinds, then fills the detail lists in one batched call.
      _cursor.moveToPosition(-1);
      __fetchRelationshipMegaPowersDetailPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersDetailPersistenceEntity(_collectionDetails);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // containsKey is used rather than get, because every wanted key currently maps to null.
          if (_map.containsKey(_tmpKey_1)) {
            final MegaPowersFaqPersistenceEntity _tmpPersistenceEntity;
            if (_cursor.isNull(_cursorIndexOfMegapowersEntityId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new MegaPowersFaqPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
                _tmpPersistenceEntity.megapowersEntityId = null;
              } else {
                _tmpPersistenceEntity.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpPersistenceEntity.title = null;
              } else {
                _tmpPersistenceEntity.title = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpPersistenceEntity.msisdn = null;
              } else {
                _tmpPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            ArrayList<MegaPowersDetailPersistenceEntity> _tmpDetailsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpDetailsCollection_1 = _collectionDetails.get(_tmpKey_2);
            }
            // An FAQ with no details, or with a NULL entity_id, gets an empty details list.
            if (_tmpDetailsCollection_1 == null) {
              _tmpDetailsCollection_1 = new ArrayList<MegaPowersDetailPersistenceEntity>();
            }
            final MegaPowersFaqFull _item_1;
            _item_1 = new MegaPowersFaqFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.details = _tmpDetailsCollection_1;
            // put overwrites, so if two FAQ rows link to the same root, the one read last by the
            // cursor is kept.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the FAQ detail lists keyed by FAQ entity_id. Detail rows link through
  // megapowers_faq_entity_id, not through the root link.
  private void __fetchRelationshipMegaPowersDetailPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersDetailPersistenceEntity(
      final LongSparseArray<ArrayList<MegaPowersDetailPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersDetailPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersDetailPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks reuse the caller's lists, so no copy back is needed after each recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMegaPowersDetailPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersDetailPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersDetailPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMegaPowersDetailPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersDetailPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter column here is the FAQ link. A detail saved with a NULL FAQ link is never
    // matched.
    _stringBuilder.append("SELECT `megapowers_faq_entity_id`,`title`,`footnote`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `MegaPowersDetailPersistenceEntity` WHERE `megapowers_faq_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing megapowers_faq_entity_id column leaves every detail list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_faq_entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The FAQ link is read into faqEntityId at position 0, and the remaining positions follow
      // the SELECT order.
      final int _cursorIndexOfFaqEntityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfFootnote = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<MegaPowersDetailPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaPowersDetailPersistenceEntity _item_1;
            _item_1 = new MegaPowersDetailPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfFaqEntityId)) {
              _item_1.faqEntityId = null;
            } else {
              _item_1.faqEntityId = _cursor.getLong(_cursorIndexOfFaqEntityId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfFootnote)) {
              _item_1.footnote = null;
            } else {
              _item_1.footnote = _cursor.getString(_cursorIndexOfFootnote);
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

  // Fills the action lists for each root key, using the same chunking and early exit as the banner
  // loader.
  private void __fetchRelationshipMegaPowersActionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersActionPersistenceEntity(
      final LongSparseArray<ArrayList<MegaPowersActionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersActionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersActionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner chunk shares the caller's lists, so actions added during a recursive call are
        // already in place.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMegaPowersActionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersActionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersActionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMegaPowersActionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersActionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `megapowers_entity_id`,`controlType`,`title`,`actionType`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `MegaPowersActionPersistenceEntity` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfControlType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfActionType = 3;
      final int _cursorIndexOfUrl = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // An action whose link matches no requested key is dropped, and matched actions are
          // appended in cursor order.
          final ArrayList<MegaPowersActionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaPowersActionPersistenceEntity _item_1;
            _item_1 = new MegaPowersActionPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
              _item_1.megapowersEntityId = null;
            } else {
              _item_1.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
            }
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _item_1.controlType = null;
            } else {
              _item_1.controlType = _cursor.getString(_cursorIndexOfControlType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _item_1.actionType = null;
            } else {
              _item_1.actionType = _cursor.getString(_cursorIndexOfActionType);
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder with the settings row linked to that root key. Keys without a
  // settings row keep null.
  private void __fetchRelationshipMegaPowersSettingsPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersSettingsPersistenceEntity(
      final LongSparseArray<MegaPowersSettingsPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaPowersSettingsPersistenceEntity> _tmpInnerMap = new LongSparseArray<MegaPowersSettingsPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk values start as null and are copied back with putAll after each recursive call, as
        // in the FAQ loader.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMegaPowersSettingsPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersSettingsPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaPowersSettingsPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMegaPowersSettingsPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersSettingsPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `megapowers_entity_id`,`limit`,`limitReachedWarning`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `MegaPowersSettingsPersistenceEntity` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No cursor copy is requested, because the cursor is read in one forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfLimit = 1;
      final int _cursorIndexOfLimitReachedWarning = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey admits only requested keys, so unrelated rows are ignored even though the
          // map values are null.
          if (_map.containsKey(_tmpKey)) {
            final MegaPowersSettingsPersistenceEntity _item_1;
            _item_1 = new MegaPowersSettingsPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
              _item_1.megapowersEntityId = null;
            } else {
              _item_1.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
            }
            if (_cursor.isNull(_cursorIndexOfLimit)) {
              _item_1.limit = null;
            } else {
              // limit is read as an int. A NULL column leaves the boxed field null rather than 0.
              _item_1.limit = _cursor.getInt(_cursorIndexOfLimit);
            }
            if (_cursor.isNull(_cursorIndexOfLimitReachedWarning)) {
              _item_1.limitReachedWarning = null;
            } else {
              _item_1.limitReachedWarning = _cursor.getString(_cursorIndexOfLimitReachedWarning);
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
            // A second settings row for the same root overwrites the first, so the row the cursor
            // returns last wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder with the widget row linked to that root key, following the same
  // single-value rules as settings.
  private void __fetchRelationshipmegaPowersTariffWidgetRowAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersTariffWidgetRowPersistenceEntity(
      final LongSparseArray<MegaPowersTariffWidgetRowPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaPowersTariffWidgetRowPersistenceEntity> _tmpInnerMap = new LongSparseArray<MegaPowersTariffWidgetRowPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegaPowersTariffWidgetRowAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersTariffWidgetRowPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaPowersTariffWidgetRowPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The final partial chunk is queried and its results copied back in the same way as full
      // chunks.
      if (_tmpIndex > 0) {
        __fetchRelationshipmegaPowersTariffWidgetRowAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersTariffWidgetRowPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `megapowers_entity_id`,`title`,`subTitle`,`iconUrl`,`inAppUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `mega_powers_tariff_widget_row` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubTitle = 2;
      final int _cursorIndexOfIconUrl = 3;
      final int _cursorIndexOfInAppUrl = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested root keys are filled. Rows for other roots fall through without effect.
          if (_map.containsKey(_tmpKey)) {
            final MegaPowersTariffWidgetRowPersistenceEntity _item_1;
            _item_1 = new MegaPowersTariffWidgetRowPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
              _item_1.megapowersEntityId = null;
            } else {
              _item_1.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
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
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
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
            // Later rows with the same key overwrite earlier ones, so each root ends up with at
            // most one widget row.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each group option's option list with the rows whose megapowers_group_options_entity_id
  // equals that group's entity_id. This runs once per group-options load, before the group items
  // are built.
  private void __fetchRelationshipmegapowersOptionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersOptionPersistenceEntity(
      final LongSparseArray<ArrayList<MegaPowersOptionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersOptionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The option lists belong to the group-option loader's map. Sharing them across chunks is
        // what lets the results reach that loader.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegapowersOptionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersOptionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmegapowersOptionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerMegaPowersOptionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 22 columns selected here must follow the insert order used by the option adapter,
    // because the indices below are fixed positions.
    _stringBuilder.append("SELECT `megapowers_group_options_entity_id`,`id`,`relatedOptionId`,`name`,`footnote`,`status`,`link`,`type`,`textType`,`section`,`captionIcons`,`priceUnit`,`priceValue`,`priceUnitPeriod`,`nonDiscountPriceUnit`,`nonDiscountPriceValue`,`nonDiscountPriceUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megapowers_option` WHERE `megapowers_group_options_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Options link by the group column. If that column is absent, every option list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_group_options_entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersGroupOptionsEntityId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfRelatedOptionId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfFootnote = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfLink = 6;
      final int _cursorIndexOfType = 7;
      final int _cursorIndexOfTextType = 8;
      final int _cursorIndexOfSection = 9;
      final int _cursorIndexOfCaptionIcons = 10;
      final int _cursorIndexOfPriceUnit = 11;
      final int _cursorIndexOfPriceValue = 12;
      final int _cursorIndexOfPriceUnitPeriod = 13;
      final int _cursorIndexOfNonDiscountPriceUnit = 14;
      final int _cursorIndexOfNonDiscountPriceValue = 15;
      final int _cursorIndexOfNonDiscountPriceUnitPeriod = 16;
      final int _cursorIndexOfEntityId = 17;
      final int _cursorIndexOfMsisdn = 18;
      final int _cursorIndexOfMaxAge = 19;
      final int _cursorIndexOfRevalidate = 20;
      final int _cursorIndexOfCachedAt = 21;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<MegaPowersOptionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaPowersOptionPersistenceEntity _item_1;
            _item_1 = new MegaPowersOptionPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfMegapowersGroupOptionsEntityId)) {
              _item_1.megapowersGroupOptionsEntityId = null;
            } else {
              _item_1.megapowersGroupOptionsEntityId = _cursor.getLong(_cursorIndexOfMegapowersGroupOptionsEntityId);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfRelatedOptionId)) {
              _item_1.relatedOptionId = null;
            } else {
              _item_1.relatedOptionId = _cursor.getString(_cursorIndexOfRelatedOptionId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfFootnote)) {
              _item_1.footnote = null;
            } else {
              _item_1.footnote = _cursor.getString(_cursorIndexOfFootnote);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item_1.status = null;
            } else {
              _item_1.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _item_1.link = null;
            } else {
              _item_1.link = _cursor.getString(_cursorIndexOfLink);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.type = null;
            } else {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTextType)) {
              _item_1.textType = null;
            } else {
              _item_1.textType = _cursor.getString(_cursorIndexOfTextType);
            }
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _item_1.section = null;
            } else {
              _item_1.section = _cursor.getString(_cursorIndexOfSection);
            }
            // captionIcons is read as a raw string first, because it is stored flattened rather
            // than as a list.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCaptionIcons)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCaptionIcons);
            }
            // The stored string, or null for a NULL column, is passed to Converters.stringToList
            // to rebuild the list.
            _item_1.captionIcons = Converters.stringToList(_tmp);
            if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
              _item_1.priceUnit = null;
            } else {
              _item_1.priceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            }
            if (_cursor.isNull(_cursorIndexOfPriceValue)) {
              _item_1.priceValue = null;
            } else {
              _item_1.priceValue = _cursor.getString(_cursorIndexOfPriceValue);
            }
            if (_cursor.isNull(_cursorIndexOfPriceUnitPeriod)) {
              _item_1.priceUnitPeriod = null;
            } else {
              _item_1.priceUnitPeriod = _cursor.getString(_cursorIndexOfPriceUnitPeriod);
            }
            if (_cursor.isNull(_cursorIndexOfNonDiscountPriceUnit)) {
              _item_1.nonDiscountPriceUnit = null;
            } else {
              _item_1.nonDiscountPriceUnit = _cursor.getString(_cursorIndexOfNonDiscountPriceUnit);
            }
            if (_cursor.isNull(_cursorIndexOfNonDiscountPriceValue)) {
              _item_1.nonDiscountPriceValue = null;
            } else {
              _item_1.nonDiscountPriceValue = _cursor.getString(_cursorIndexOfNonDiscountPriceValue);
            }
            if (_cursor.isNull(_cursorIndexOfNonDiscountPriceUnitPeriod)) {
              _item_1.nonDiscountPriceUnitPeriod = null;
            } else {
              _item_1.nonDiscountPriceUnitPeriod = _cursor.getString(_cursorIndexOfNonDiscountPriceUnitPeriod);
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

  // Returns an empty list. Converters is called statically in this class, so no converter instance
  // needs to be supplied for it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
