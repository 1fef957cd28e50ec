/*
 * Stores and reads back a cached tree of widget tariff data in SQLite through Room. The tree is a
 * tariff row with its rate plan (next charge, plus component prices that carry badges) and its
 * config (combinations, each pointing to another rate plan). Each save method writes one entity
 * with INSERT OR REPLACE in its own transaction. prepareWidgetTariff reads the whole tree in one
 * transaction: it collects parent keys from a cursor, passes them to private fetchers that query
 * the child table with an IN list, then re-reads the cursor to attach the results. A child is
 * found only when its link column holds the parent row's entity_id.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff;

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

import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffNoRatePlanChargesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanComponentPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanNextChargePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations.WidgetTariffCombinationFull;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations.WidgetTariffConfigFull;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations.WidgetTariffFull;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations.WidgetTariffRatePlanComponentPriceFull;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations.WidgetTariffRatePlanFull;

/**
 * Implements the abstract DAO on one RoomDatabase. The insertion adapters and shared statements
 * are built once in the constructor and reused on every call. Every public method here wraps its
 * work in a database transaction, except loadWidgetTariffNoRatePlanCharges, which runs a single
 * read without one. The unchecked and deprecation warnings are silenced for the whole class, so a
 * new warning added here will not be reported.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetTariffDao_Impl extends WidgetTariffDao {
  // Shared database handle. Every adapter, shared statement, query and transaction in this class
  // goes through it, so all of them see the same connection state.
  private final RoomDatabase __db;

  // One insertion adapter per entity table. Each adapter owns its INSERT OR REPLACE text and a
  // bind method that maps entity fields to the statement's numbered placeholders. The field order
  // in bind must match the column list in createQuery exactly, or values land in the wrong
  // columns.
  private final EntityInsertionAdapter<WidgetTariffPersistenceEntity> __insertionAdapterOfWidgetTariffPersistenceEntity;

  private final EntityInsertionAdapter<WidgetTariffRatePlanPersistenceEntity> __insertionAdapterOfWidgetTariffRatePlanPersistenceEntity;

  private final EntityInsertionAdapter<WidgetTariffNoRatePlanChargesPersistenceEntity> __insertionAdapterOfWidgetTariffNoRatePlanChargesPersistenceEntity;

  private final EntityInsertionAdapter<WidgetTariffRatePlanComponentPricePersistenceEntity> __insertionAdapterOfWidgetTariffRatePlanComponentPricePersistenceEntity;

  private final EntityInsertionAdapter<WidgetTariffBadgePersistenceEntity> __insertionAdapterOfWidgetTariffBadgePersistenceEntity;

  private final EntityInsertionAdapter<WidgetTariffRatePlanNextChargePersistenceEntity> __insertionAdapterOfWidgetTariffRatePlanNextChargePersistenceEntity;

  private final EntityInsertionAdapter<WidgetTariffConfigPersistenceEntity> __insertionAdapterOfWidgetTariffConfigPersistenceEntity;

  private final EntityInsertionAdapter<WidgetTariffConfigCombinationPersistenceEntity> __insertionAdapterOfWidgetTariffConfigCombinationPersistenceEntity;

  // Reusable compiled statement for deleting every tariff row of one msisdn. It is acquired and
  // released around each deleteWidgetTariff call rather than compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWidgetTariff;

  // Reusable compiled statement that zeroes maxAge and revalidate for one msisdn's tariff rows. It
  // is acquired and released in resetCacheTime.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Builds the eight insertion adapters and two shared statements against the given database.
  // Nothing is executed here: each adapter compiles its SQL lazily when first used, so
  // constructing the DAO has no database cost.
  public WidgetTariffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetTariffPersistenceEntity = new EntityInsertionAdapter<WidgetTariffPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a unique or primary key and writes
        // the new one, so saving an entity twice with the same key leaves only the newest copy.
        // nullif(?, 0) sends NULL instead of an entityId of 0. For example, entityId 0 is stored
        // as NULL in entity_id, while entityId 42 is stored as 42.
        return "INSERT OR REPLACE INTO `widget_tariffs` (`id`,`charge`,`name`,`isConvergent`,`detailVersion`,`isBidRequired`,`isTariffChangeAvailable`,`megapowersLimit`,`megapowersLimitWarning`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetTariffPersistenceEntity value) {
        // Nullable reference fields are bound as SQL NULL, because binding a null String through
        // bindString is not allowed. The same null-or-value split repeats for each nullable column
        // below.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.charge == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.charge);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // Nullable Boolean columns use three states: null is bound as NULL, true as 1 and false as
        // 0. The read side in prepareWidgetTariff reverses this, turning any non-zero integer into
        // true, so a stored 2 would also read back as true.
        final Integer _tmp;
        if (value.isConvergent == null) {
          _tmp = null;
        } else {
          _tmp = value.isConvergent ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.detailVersion == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.detailVersion);
        }
        final Integer _tmp_1;
        if (value.isBidRequired == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isBidRequired ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isTariffChangeAvailable == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isTariffChangeAvailable ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // megapowersLimit is a nullable number, so it is bound as a long when present. It is read
        // back later with getInt, so values outside the int range would not round-trip.
        if (value.megapowersLimit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.megapowersLimit);
        }
        if (value.megapowersLimitWarning == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.megapowersLimitWarning);
        }
        // entityId is a primitive and cannot be null. It is bound unconditionally, and the query's
        // nullif wrapper is what turns 0 into NULL.
        stmt.bindLong(10, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.msisdn);
        }
        // The three cache-timing fields are primitives and are always bound as longs. A row saved
        // with maxAge and revalidate of 0 looks the same as one cleared by resetCacheTime.
        stmt.bindLong(12, value.maxAge);
        stmt.bindLong(13, value.revalidate);
        stmt.bindLong(14, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetTariffRatePlanPersistenceEntity = new EntityInsertionAdapter<WidgetTariffRatePlanPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Rate plan rows link upward through two nullable columns. tariff_id is matched by the
        // tariff-level fetcher, and tariff_config_combination_id is matched by the
        // combination-level fetcher. A row can be found through either link, depending on which
        // one holds a parent's entity_id.
        return "INSERT OR REPLACE INTO `widget_tariff_rate_plans` (`tariff_id`,`tariff_config_combination_id`,`discount`,`costValueUnitPeriod`,`costUnitPeriod`,`isAbonement`,`chargeDate`,`costOld`,`valueUnit`,`totalMonthlyPrice`,`monthlyPriceValue`,`monthlyPricePeriod`,`totalMonthlyValue`,`totalMonthlyUnit`,`totalMonthlyUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetTariffRatePlanPersistenceEntity value) {
        if (value.tariffId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tariffId);
        }
        if (value.tariffConfigCombinationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.tariffConfigCombinationId);
        }
        if (value.discount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.discount);
        }
        if (value.costValueUnitPeriod == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.costValueUnitPeriod);
        }
        if (value.costUnitPeriod == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.costUnitPeriod);
        }
        // isAbonement is a primitive boolean, so it is stored as 1 or 0 and never as NULL. Unlike
        // the tariff's Boolean flags, it has no unknown state.
        final int _tmp;
        _tmp = value.isAbonement ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.chargeDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.chargeDate);
        }
        if (value.costOld == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.costOld);
        }
        if (value.valueUnit == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.valueUnit);
        }
        if (value.totalMonthlyPrice == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.totalMonthlyPrice);
        }
        if (value.monthlyPriceValue == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.monthlyPriceValue);
        }
        if (value.monthlyPricePeriod == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.monthlyPricePeriod);
        }
        if (value.totalMonthlyValue == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.totalMonthlyValue);
        }
        if (value.totalMonthlyUnit == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.totalMonthlyUnit);
        }
        if (value.totalMonthlyUnitPeriod == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.totalMonthlyUnitPeriod);
        }
        // Position 16 matches the nullif-wrapped entity_id placeholder in the column list above,
        // so a zero entityId is written as NULL here too.
        stmt.bindLong(16, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.msisdn);
        }
        stmt.bindLong(18, value.maxAge);
        stmt.bindLong(19, value.revalidate);
        stmt.bindLong(20, value.cachedAt);
      }
    };
    this.__insertionAdapterOfWidgetTariffNoRatePlanChargesPersistenceEntity = new EntityInsertionAdapter<WidgetTariffNoRatePlanChargesPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // This table holds a description per tariff_id. Only loadWidgetTariffNoRatePlanCharges
        // reads it; prepareWidgetTariff does not attach it to the tree.
        return "INSERT OR REPLACE INTO `widget_tariff_no_rate_plan_charges` (`tariff_id`,`description`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetTariffNoRatePlanChargesPersistenceEntity value) {
        if (value.tariffId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tariffId);
        }
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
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
    this.__insertionAdapterOfWidgetTariffRatePlanComponentPricePersistenceEntity = new EntityInsertionAdapter<WidgetTariffRatePlanComponentPricePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Component prices link to a rate plan through tariff_rate_plan_id. The fetcher matches
        // that column against rate plan entity_id values.
        return "INSERT OR REPLACE INTO `widget_tariff_component_price` (`tariff_rate_plan_id`,`type`,`title`,`price`,`nonDiscountPrice`,`discountPercent`,`dateAbonement`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetTariffRatePlanComponentPricePersistenceEntity value) {
        // tariffRatePlanId is a primitive, so this table always gets a non-null parent link. A
        // missing parent shows up as 0, not as NULL.
        stmt.bindLong(1, value.tariffRatePlanId);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.price == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.price);
        }
        if (value.nonDiscountPrice == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nonDiscountPrice);
        }
        if (value.discountPercent == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.discountPercent);
        }
        if (value.dateAbonement == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dateAbonement);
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
    this.__insertionAdapterOfWidgetTariffBadgePersistenceEntity = new EntityInsertionAdapter<WidgetTariffBadgePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Badges link to a component price through tariff_rate_plan_component_price_id. The badge
        // fetcher groups rows by that column into per-price lists.
        return "INSERT OR REPLACE INTO `widget_tariff_badges` (`tariff_rate_plan_component_price_id`,`titleResId`,`title`,`color`,`iconUrl`,`type`,`location`,`counterLimit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetTariffBadgePersistenceEntity value) {
        // The parent link here is nullable. A badge saved with a null link is written with NULL in
        // that column, so no component price will pick it up, because the fetcher skips rows whose
        // key is NULL.
        if (value.tariffRatePlanComponentPriceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tariffRatePlanComponentPriceId);
        }
        // titleResId is a nullable integer. It is stored as a long and read back with getInt.
        if (value.titleResId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.titleResId);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.color == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.color);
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
        if (value.location == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.location);
        }
        if (value.counterLimit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.counterLimit);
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
    this.__insertionAdapterOfWidgetTariffRatePlanNextChargePersistenceEntity = new EntityInsertionAdapter<WidgetTariffRatePlanNextChargePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Next-charge rows link to a rate plan by tariff_rate_plan_id. The read side keeps one
        // entry per rate plan, so only one next charge per plan is returned.
        return "INSERT OR REPLACE INTO `widget_tariff_next_charge` (`tariff_rate_plan_id`,`title`,`caption`,`chargeDate`,`price`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetTariffRatePlanNextChargePersistenceEntity value) {
        stmt.bindLong(1, value.tariffRatePlanId);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.caption == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.caption);
        }
        if (value.chargeDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.chargeDate);
        }
        if (value.price == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.price);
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
    this.__insertionAdapterOfWidgetTariffConfigPersistenceEntity = new EntityInsertionAdapter<WidgetTariffConfigPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Config rows link to the tariff by tariff_id, which the config fetcher matches against
        // the tariff row's entity_id.
        return "INSERT OR REPLACE INTO `widget_tariff_config` (`tariff_id`,`selectedVariant`,`configChangeBlockedDate`,`type`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetTariffConfigPersistenceEntity value) {
        // tariffId is a primitive here, so the config always has a non-null link value, even when
        // it is 0.
        stmt.bindLong(1, value.tariffId);
        if (value.selectedVariant == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.selectedVariant);
        }
        if (value.configChangeBlockedDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.configChangeBlockedDate);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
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
    this.__insertionAdapterOfWidgetTariffConfigCombinationPersistenceEntity = new EntityInsertionAdapter<WidgetTariffConfigCombinationPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Combination rows link to a config through tariff_config_id. Their own entity_id is then
        // used as the key for the rate plans hanging under each combination.
        return "INSERT OR REPLACE INTO `widget_tariff_config_combination` (`tariff_config_id`,`id`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetTariffConfigCombinationPersistenceEntity value) {
        // tariffConfigId is a primitive, so it is bound without a null check. The string id at
        // position 2 is a separate nullable column and is not the key used for relations.
        stmt.bindLong(1, value.tariffConfigId);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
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
    // The delete names only widget_tariffs. The rate plan, config, badge and other tables are not
    // touched by this statement.
    this.__preparedStmtOfDeleteWidgetTariff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM widget_tariffs WHERE msisdn = ?";
        return _query;
      }
    };
    // Zeroes maxAge and revalidate but leaves cachedAt and every data column as they are. This
    // only affects tariff rows, not the child tables, which keep their own timing values.
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE widget_tariffs SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Saves one badge row and discards the row id. Run by itself, the insert would already be
  // atomic, but the explicit transaction keeps the same shape as the other save methods. If this
  // is called inside an outer transaction, the write commits only when that outer transaction
  // does.
  @Override
  public void saveWidgetTariffBadgePersistenceEntityDbEntity(
      final WidgetTariffBadgePersistenceEntity widgetTariffBadgePersistenceEntity) {
    // Checks that this blocking call is not being made from inside a suspending transaction, which
    // this blocking API cannot join.
    __db.assertNotSuspendingTransaction();
    // The transaction must be ended in finally. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetTariffBadgePersistenceEntity.insert(widgetTariffBadgePersistenceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the SQLite row id of the config row just written, or -1 if the insert failed. The
  // returned id is useful to callers only when it equals the entity_id that child combinations
  // will reference.
  @Override
  public long saveWidgetTariffConfig(final WidgetTariffConfigPersistenceEntity tariffConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the config adapter, executes the statement and
      // returns the row id of the inserted row.
      final long _result = __insertionAdapterOfWidgetTariffConfigPersistenceEntity.insertAndReturnId(tariffConfig);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one config combination and returns its row id. Rate plans saved with that value in
  // tariff_config_combination_id are later attached under this combination by prepareWidgetTariff.
  @Override
  public long saveWidgetConfigCombination(
      final WidgetTariffConfigCombinationPersistenceEntity widgetTariffConfigCombination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWidgetTariffConfigCombinationPersistenceEntity.insertAndReturnId(widgetTariffConfigCombination);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }


  // Saves the root tariff row and returns its row id. prepareWidgetTariff finds the rate plan and
  // config through this row's entity_id, so children must carry that value in their tariff_id
  // column.
  @Override
  public long saveWidgetTariff(final WidgetTariffPersistenceEntity widgetTariffPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWidgetTariffPersistenceEntity.insertAndReturnId(widgetTariffPersistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one no-rate-plan charge row and returns its row id. Reading uses tariff_id, and only the
  // first matching row is returned later.
  @Override
  public long saveWidgetTariffNoRatePlanChargesDbEntity(
      final WidgetTariffNoRatePlanChargesPersistenceEntity widgetTariffNoRatePlanChargesPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWidgetTariffNoRatePlanChargesPersistenceEntity.insertAndReturnId(widgetTariffNoRatePlanChargesPersistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one component price and returns its row id. Badges are attached later by matching their
  // link column against this row's entity_id.
  @Override
  public long saveWidgetTariffRatePlanComponentPriceDbEntity(
      final WidgetTariffRatePlanComponentPricePersistenceEntity widgetTariffRatePlanComponentPricePersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWidgetTariffRatePlanComponentPricePersistenceEntity.insertAndReturnId(widgetTariffRatePlanComponentPricePersistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one next-charge row without returning an id. Nothing in this class links further
  // children to next-charge rows.
  @Override
  public void saveWidgetTariffRatePlanNextChargeDbEntity(
      final WidgetTariffRatePlanNextChargePersistenceEntity widgetTariffRatePlanNextChargePersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetTariffRatePlanNextChargePersistenceEntity.insert(widgetTariffRatePlanNextChargePersistenceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one rate plan and returns its row id. Component prices and the next charge attach to it
  // through tariff_rate_plan_id, matched against entity_id.
  @Override
  public long saveWidgetTariffRatePlanDbEntity(
      final WidgetTariffRatePlanPersistenceEntity widgetTariffRatePlanPersistenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWidgetTariffRatePlanPersistenceEntity.insertAndReturnId(widgetTariffRatePlanPersistenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every tariff row whose msisdn equals the argument. A msisdn with no rows is not an
  // error: the statement simply affects zero rows.
  @Override
  public void deleteWidgetTariff(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be paired with release in finally,
    // or the next caller compiles a fresh statement instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWidgetTariff.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    // Binding happens before the transaction starts; only the execution is inside it, so a failure
    // while executing rolls back the delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so even a failed delete returns the
      // statement for reuse.
      __preparedStmtOfDeleteWidgetTariff.release(_stmt);
    }
  }

  // Clears the cache timing of every tariff row for the given msisdn by setting maxAge and
  // revalidate to 0. Rows for other msisdns are untouched, and an unknown msisdn changes nothing.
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

  // Runs the parent class's update logic inside one transaction. Every statement that logic issues
  // through this DAO commits together or rolls back together if it throws.
  @Override
  public void updateWidgetTariff(final WidgetTariffPersistenceEntity tariff) {
    __db.beginTransaction();
    try {
      super.updateWidgetTariff(tariff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent class's load logic inside one transaction and returns its result. All reads it
  // makes see one consistent state of the database.
  @Override
  public WidgetTariffPersistenceEntity loadWidgetTariff(final long msisdn) {
    __db.beginTransaction();
    try {
      final WidgetTariffPersistenceEntity _result = super.loadWidgetTariff(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the full tariff tree for one msisdn, or null when no tariff row matches. All nested
  // relation queries run inside this transaction, so the rate plans, configs, combinations, prices
  // and badges all come from the same snapshot.
  @Override
  public WidgetTariffFull prepareWidgetTariff(final long msisdn) {
    // SELECT * makes column positions depend on the table layout. For that reason the indexes are
    // looked up by name below instead of being fixed numbers as in the fetchers.
    final String _sql = "SELECT * FROM widget_tariffs WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice: once to gather keys and once, after rewinding, to build the
      // result. Passing true lets the query helper copy the rows to memory when needed.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails fast if a column named in the entity is missing from the
        // table, instead of silently reading the wrong column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfIsConvergent = CursorUtil.getColumnIndexOrThrow(_cursor, "isConvergent");
        final int _cursorIndexOfDetailVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "detailVersion");
        final int _cursorIndexOfIsBidRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isBidRequired");
        final int _cursorIndexOfIsTariffChangeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTariffChangeAvailable");
        final int _cursorIndexOfMegapowersLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "megapowersLimit");
        final int _cursorIndexOfMegapowersLimitWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "megapowersLimitWarning");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Two maps keyed by the tariff rows' entity_id. Keys start with null values, and the rate
        // plan and config fetchers replace each null with the matching loaded child.
        final LongSparseArray<WidgetTariffRatePlanFull> _collectionWidgetTariffRatePlan = new LongSparseArray<WidgetTariffRatePlanFull>();
        final LongSparseArray<WidgetTariffConfigFull> _collectionWidgetTariffConfig = new LongSparseArray<WidgetTariffConfigFull>();
        // Keys come from every matching row, even though only the first row becomes the result.
        // Rows whose entity_id is NULL add no key, and repeated keys collapse to a single entry in
        // the map.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionWidgetTariffRatePlan.put(_tmpKey, null);
          }
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionWidgetTariffConfig.put(_tmpKey_1, null);
          }
        }
        // Rewinds to before the first row, so the cursor can be read again from the start after
        // the relation fetchers have run their own queries.
        _cursor.moveToPosition(-1);
        // Fetches rate plans whose tariff_id is in the collected keys and stores one
        // WidgetTariffRatePlanFull per key. For example, with a tariff row whose entity_id is 5,
        // the map {5: null} becomes {5: plan} when a plan row has tariff_id 5. It stays {5: null}
        // when no such row exists.
        __fetchRelationshipwidgetTariffRatePlansAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanFull(_collectionWidgetTariffRatePlan);
        // Fetches the config tree for the same keys. Each key ends up with one
        // WidgetTariffConfigFull, or stays null if no config row has that tariff_id.
        __fetchRelationshipwidgetTariffConfigAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffConfigFull(_collectionWidgetTariffConfig);
        final WidgetTariffFull _result;
        // Only the first row becomes the result. Other rows for the same msisdn still influenced
        // which children were fetched, but they are not returned.
        if (_cursor.moveToFirst()) {
          final WidgetTariffPersistenceEntity _tmpWidgetTariffPersistenceEntity;
          // When every column of the row is NULL, the tariff entity is left null. The
          // WidgetTariffFull wrapper is still built, so callers can get a non-null result whose
          // tariff entity is null.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCharge) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsConvergent) && _cursor.isNull(_cursorIndexOfDetailVersion) && _cursor.isNull(_cursorIndexOfIsBidRequired) && _cursor.isNull(_cursorIndexOfIsTariffChangeAvailable) && _cursor.isNull(_cursorIndexOfMegapowersLimit) && _cursor.isNull(_cursorIndexOfMegapowersLimitWarning) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpWidgetTariffPersistenceEntity = null;
          } else {
            _tmpWidgetTariffPersistenceEntity = new WidgetTariffPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpWidgetTariffPersistenceEntity.id = null;
            } else {
              _tmpWidgetTariffPersistenceEntity.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfCharge)) {
              _tmpWidgetTariffPersistenceEntity.charge = null;
            } else {
              _tmpWidgetTariffPersistenceEntity.charge = _cursor.getString(_cursorIndexOfCharge);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpWidgetTariffPersistenceEntity.name = null;
            } else {
              _tmpWidgetTariffPersistenceEntity.name = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsConvergent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsConvergent);
            }
            // Converts the stored integer back to a Boolean. NULL gives null, 0 gives false, and
            // any other value gives true, matching the three-state encoding used on insert.
            _tmpWidgetTariffPersistenceEntity.isConvergent = _tmp == null ? null : _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfDetailVersion)) {
              _tmpWidgetTariffPersistenceEntity.detailVersion = null;
            } else {
              _tmpWidgetTariffPersistenceEntity.detailVersion = _cursor.getString(_cursorIndexOfDetailVersion);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBidRequired)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBidRequired);
            }
            _tmpWidgetTariffPersistenceEntity.isBidRequired = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsTariffChangeAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTariffChangeAvailable);
            }
            _tmpWidgetTariffPersistenceEntity.isTariffChangeAvailable = _tmp_2 == null ? null : _tmp_2 != 0;
            if (_cursor.isNull(_cursorIndexOfMegapowersLimit)) {
              _tmpWidgetTariffPersistenceEntity.megapowersLimit = null;
            } else {
              _tmpWidgetTariffPersistenceEntity.megapowersLimit = _cursor.getInt(_cursorIndexOfMegapowersLimit);
            }
            if (_cursor.isNull(_cursorIndexOfMegapowersLimitWarning)) {
              _tmpWidgetTariffPersistenceEntity.megapowersLimitWarning = null;
            } else {
              _tmpWidgetTariffPersistenceEntity.megapowersLimitWarning = _cursor.getString(_cursorIndexOfMegapowersLimitWarning);
            }
            // entityId is a primitive field, so it is read without a null check.
            _tmpWidgetTariffPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpWidgetTariffPersistenceEntity.msisdn = null;
            } else {
              _tmpWidgetTariffPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpWidgetTariffPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpWidgetTariffPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpWidgetTariffPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          // Looks up the rate plan using the row's own entity_id, the same key that was collected
          // in the first pass. A NULL entity_id means no lookup and a null rate plan.
          final WidgetTariffRatePlanFull _tmpWidgetTariffRatePlanFull;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpWidgetTariffRatePlanFull = _collectionWidgetTariffRatePlan.get(_tmpKey_2);
          } else {
            _tmpWidgetTariffRatePlanFull = null;
          }
          // Same lookup for the config. A key that the fetcher did not fill stays null, so the
          // config part of the result is null when no config row matched.
          final WidgetTariffConfigFull _tmpWidgetTariffConfigFull;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpWidgetTariffConfigFull = _collectionWidgetTariffConfig.get(_tmpKey_3);
          } else {
            _tmpWidgetTariffConfigFull = null;
          }
          // The wrapper joins the three parts; any of them can be null independently of the
          // others.
          _result = new WidgetTariffFull();
          _result.widgetTariffPersistenceEntity = _tmpWidgetTariffPersistenceEntity;
          _result.widgetTariffRatePlanFull = _tmpWidgetTariffRatePlanFull;
          _result.widgetTariffConfigFull = _tmpWidgetTariffConfigFull;
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the result is fully built. If any nested
        // fetch throws, endTransaction in the outer finally ends it without that mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query object is returned to its pool even when building the
        // result throws. The inner finally runs before the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills per-component-price badge lists. The map is keyed by component price entity_id and
  // already holds one empty list per key. Every badge row whose
  // tariff_rate_plan_component_price_id matches a key is appended to that key's list. The lists
  // are changed in place, and the method returns nothing.
  private void __fetchRelationshipwidgetTariffBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffWidgetTariffBadgePersistenceEntity(
      final LongSparseArray<ArrayList<WidgetTariffBadgePersistenceEntity>> _map) {
    // An empty map would build an IN () query with no placeholders, so the method returns before
    // querying.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      // Too many keys for one statement's bind limit: the keys are split into chunks no larger
      // than RoomDatabase.MAX_BIND_PARAMETER_CNT, and each chunk is fetched recursively. For
      // example, if the cap were 999, 2,100 keys would run as three queries of 999, 999 and 102
      // keys.
      LongSparseArray<ArrayList<WidgetTariffBadgePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WidgetTariffBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the same list objects as the original map, so badges that the recursive
        // call adds to a chunk's lists also appear in _map. That is why, unlike the single-value
        // fetchers, this loop needs no putAll afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetTariffBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffWidgetTariffBadgePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WidgetTariffBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk. When the key count is an exact multiple of the cap,
      // the chunk is empty at this point and no call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetTariffBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffWidgetTariffBadgePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tariff_rate_plan_component_price_id`,`titleResId`,`title`,`color`,`iconUrl`,`type`,`location`,`counterLimit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_tariff_badges` WHERE `tariff_rate_plan_component_price_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas. For 3 keys the query ends with IN (?,?,?), and
    // the placeholders are bound below in the map's ascending key order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This query is not nested further, so the cursor is read only once and is not asked to be
    // copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name as a guard. If it were absent, the method would return
      // with the lists left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_rate_plan_component_price_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed positions follow the explicit column list in the SELECT above. Reordering that
      // list without updating these numbers would read the wrong columns.
      final int _cursorIndexOfTariffRatePlanComponentPriceId = 0;
      final int _cursorIndexOfTitleResId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfColor = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfLocation = 6;
      final int _cursorIndexOfCounterLimit = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      while (_cursor.moveToNext()) {
        // Rows with a NULL link are skipped, since no key can match NULL.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // get returns null for a key outside this query's keys. Only lists created by the caller
          // receive rows, so a stray key cannot add a new entry.
          final ArrayList<WidgetTariffBadgePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final WidgetTariffBadgePersistenceEntity _item_1;
            _item_1 = new WidgetTariffBadgePersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTariffRatePlanComponentPriceId)) {
              _item_1.tariffRatePlanComponentPriceId = null;
            } else {
              _item_1.tariffRatePlanComponentPriceId = _cursor.getLong(_cursorIndexOfTariffRatePlanComponentPriceId);
            }
            if (_cursor.isNull(_cursorIndexOfTitleResId)) {
              _item_1.titleResId = null;
            } else {
              _item_1.titleResId = _cursor.getInt(_cursorIndexOfTitleResId);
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
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _item_1.location = null;
            } else {
              _item_1.location = _cursor.getString(_cursorIndexOfLocation);
            }
            if (_cursor.isNull(_cursorIndexOfCounterLimit)) {
              _item_1.counterLimit = null;
            } else {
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
            // Badges are added in the order the cursor returns them. No ORDER BY is given, so that
            // order is whatever SQLite produces.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-rate-plan lists of component prices, each with its own badge list. The map is keyed
  // by rate plan entity_id and holds one empty list per key. Rows are matched on
  // tariff_rate_plan_id. Badges are fetched in one batch for all returned prices before any price
  // object is built, so there is one badge query per chunk rather than one per price.
  private void __fetchRelationshipwidgetTariffComponentPriceAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanComponentPriceFull(
      final LongSparseArray<ArrayList<WidgetTariffRatePlanComponentPriceFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<ArrayList<WidgetTariffRatePlanComponentPriceFull>> _tmpInnerMap = new LongSparseArray<ArrayList<WidgetTariffRatePlanComponentPriceFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetTariffComponentPriceAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanComponentPriceFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WidgetTariffRatePlanComponentPriceFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetTariffComponentPriceAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanComponentPriceFull(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tariff_rate_plan_id`,`type`,`title`,`price`,`nonDiscountPrice`,`discountPercent`,`dateAbonement`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_tariff_component_price` WHERE `tariff_rate_plan_id` IN (");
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
      _argIndex ++;
    }
    // This cursor is walked twice, first for badge keys and then to build items, so the helper is
    // allowed to copy it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_rate_plan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffRatePlanId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfPrice = 3;
      final int _cursorIndexOfNonDiscountPrice = 4;
      final int _cursorIndexOfDiscountPercent = 5;
      final int _cursorIndexOfDateAbonement = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      // Badge lists keyed by each component price row's entity_id. One empty list is created per
      // distinct key and then filled by the badge fetcher.
      final LongSparseArray<ArrayList<WidgetTariffBadgePersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<WidgetTariffBadgePersistenceEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          // Checking for an existing list keeps a repeated entity_id from replacing a list that is
          // already stored.
          if (_collectionBadges.get(_tmpKey) == null) {
            _collectionBadges.put(_tmpKey, new ArrayList<WidgetTariffBadgePersistenceEntity>());
          }
        }
      }
      // Rewinds so the rows can be built after the badge query, which ran on the same connection,
      // has finished.
      _cursor.moveToPosition(-1);
      __fetchRelationshipwidgetTariffBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffWidgetTariffBadgePersistenceEntity(_collectionBadges);
      // Second pass: builds one WidgetTariffRatePlanComponentPriceFull per matching row and
      // appends it to its rate plan's list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<WidgetTariffRatePlanComponentPriceFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final WidgetTariffRatePlanComponentPricePersistenceEntity _tmpWidgetTariffRatePlanComponentPricePersistenceEntity;
            // If every selected column is NULL, the price entity is null, but the wrapper is still
            // added with an empty badge list.
            if (!(_cursor.isNull(_cursorIndexOfTariffRatePlanId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfNonDiscountPrice) && _cursor.isNull(_cursorIndexOfDiscountPercent) && _cursor.isNull(_cursorIndexOfDateAbonement) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpWidgetTariffRatePlanComponentPricePersistenceEntity = new WidgetTariffRatePlanComponentPricePersistenceEntity();
              // tariffRatePlanId is read without a null check because the entity field is a
              // primitive. The row was already matched through this same column.
              _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.tariffRatePlanId = _cursor.getLong(_cursorIndexOfTariffRatePlanId);
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.type = null;
              } else {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.type = _cursor.getString(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.title = null;
              } else {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.price = null;
              } else {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.price = _cursor.getString(_cursorIndexOfPrice);
              }
              if (_cursor.isNull(_cursorIndexOfNonDiscountPrice)) {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.nonDiscountPrice = null;
              } else {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.nonDiscountPrice = _cursor.getString(_cursorIndexOfNonDiscountPrice);
              }
              if (_cursor.isNull(_cursorIndexOfDiscountPercent)) {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.discountPercent = null;
              } else {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.discountPercent = _cursor.getString(_cursorIndexOfDiscountPercent);
              }
              if (_cursor.isNull(_cursorIndexOfDateAbonement)) {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.dateAbonement = null;
              } else {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.dateAbonement = _cursor.getString(_cursorIndexOfDateAbonement);
              }
              _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.msisdn = null;
              } else {
                _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpWidgetTariffRatePlanComponentPricePersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            } else {
              _tmpWidgetTariffRatePlanComponentPricePersistenceEntity = null;
            }
            // Picks up the badge list filled for this price's entity_id. Two prices sharing an
            // entity_id would share one list object.
            ArrayList<WidgetTariffBadgePersistenceEntity> _tmpBadgesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpBadgesCollection = _collectionBadges.get(_tmpKey_2);
            }
            // A price with a NULL entity_id, or with no list, gets a fresh empty list, so badges
            // is never null on a built item.
            if (_tmpBadgesCollection == null) {
              _tmpBadgesCollection = new ArrayList<WidgetTariffBadgePersistenceEntity>();
            }
            final WidgetTariffRatePlanComponentPriceFull _item_1 = new WidgetTariffRatePlanComponentPriceFull();
            _item_1.widgetTariffRatePlanComponentPricePersistenceEntity = _tmpWidgetTariffRatePlanComponentPricePersistenceEntity;
            _item_1.badges = _tmpBadgesCollection;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads at most one next charge per rate plan. The map is keyed by rate plan entity_id with null
  // values, and each value is replaced by the row whose tariff_rate_plan_id matches. A key with no
  // matching row keeps null.
  private void __fetchRelationshipwidgetTariffNextChargeAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffWidgetTariffRatePlanNextChargePersistenceEntity(
      final LongSparseArray<WidgetTariffRatePlanNextChargePersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<WidgetTariffRatePlanNextChargePersistenceEntity> _tmpInnerMap = new LongSparseArray<WidgetTariffRatePlanNextChargePersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks start with null values because this map stores results, not containers. The
        // recursive call fills the chunk, and putAll copies its values back into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetTariffNextChargeAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffWidgetTariffRatePlanNextChargePersistenceEntity(_tmpInnerMap);
          // Copies the chunk's results into the caller's map. Without it, the loaded next charges
          // for this chunk would be lost when the chunk is discarded.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetTariffRatePlanNextChargePersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetTariffNextChargeAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffWidgetTariffRatePlanNextChargePersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tariff_rate_plan_id`,`title`,`caption`,`chargeDate`,`price`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_tariff_next_charge` WHERE `tariff_rate_plan_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_rate_plan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffRatePlanId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfChargeDate = 3;
      final int _cursorIndexOfPrice = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey, not get, is the test here because every value starts as null; a get check
          // would reject every row.
          if (_map.containsKey(_tmpKey)) {
            final WidgetTariffRatePlanNextChargePersistenceEntity _item_1;
            _item_1 = new WidgetTariffRatePlanNextChargePersistenceEntity();
            _item_1.tariffRatePlanId = _cursor.getLong(_cursorIndexOfTariffRatePlanId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _item_1.caption = null;
            } else {
              _item_1.caption = _cursor.getString(_cursorIndexOfCaption);
            }
            if (_cursor.isNull(_cursorIndexOfChargeDate)) {
              _item_1.chargeDate = null;
            } else {
              _item_1.chargeDate = _cursor.getString(_cursorIndexOfChargeDate);
            }
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _item_1.price = null;
            } else {
              _item_1.price = _cursor.getString(_cursorIndexOfPrice);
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
            // put replaces the previous value for this key. If several next-charge rows share a
            // tariff_rate_plan_id, the last row the cursor returns is the one kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one rate plan per tariff, matching the plans' tariff_id against the tariff entity_id
  // keys. It first gathers the plans' own entity_ids and fetches their next charges and component
  // prices, then builds each WidgetTariffRatePlanFull from the rewound cursor. Keys with no plan
  // keep null.
  private void __fetchRelationshipwidgetTariffRatePlansAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanFull(
      final LongSparseArray<WidgetTariffRatePlanFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<WidgetTariffRatePlanFull> _tmpInnerMap = new LongSparseArray<WidgetTariffRatePlanFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetTariffRatePlansAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanFull(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetTariffRatePlanFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetTariffRatePlansAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanFull(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tariff_id`,`tariff_config_combination_id`,`discount`,`costValueUnitPeriod`,`costUnitPeriod`,`isAbonement`,`chargeDate`,`costOld`,`valueUnit`,`totalMonthlyPrice`,`monthlyPriceValue`,`monthlyPricePeriod`,`totalMonthlyValue`,`totalMonthlyUnit`,`totalMonthlyUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_tariff_rate_plans` WHERE `tariff_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffId = 0;
      final int _cursorIndexOfTariffConfigCombinationId = 1;
      final int _cursorIndexOfDiscount = 2;
      final int _cursorIndexOfCostValueUnitPeriod = 3;
      final int _cursorIndexOfCostUnitPeriod = 4;
      final int _cursorIndexOfIsAbonement = 5;
      final int _cursorIndexOfChargeDate = 6;
      final int _cursorIndexOfCostOld = 7;
      final int _cursorIndexOfValueUnit = 8;
      final int _cursorIndexOfTotalMonthlyPrice = 9;
      final int _cursorIndexOfMonthlyPriceValue = 10;
      final int _cursorIndexOfMonthlyPricePeriod = 11;
      final int _cursorIndexOfTotalMonthlyValue = 12;
      final int _cursorIndexOfTotalMonthlyUnit = 13;
      final int _cursorIndexOfTotalMonthlyUnitPeriod = 14;
      final int _cursorIndexOfEntityId = 15;
      final int _cursorIndexOfMsisdn = 16;
      final int _cursorIndexOfMaxAge = 17;
      final int _cursorIndexOfRevalidate = 18;
      final int _cursorIndexOfCachedAt = 19;
      // Two child maps keyed by each rate plan's entity_id: single next-charge values that start
      // as null, and component price lists that start empty.
      final LongSparseArray<WidgetTariffRatePlanNextChargePersistenceEntity> _collectionNextCharge = new LongSparseArray<WidgetTariffRatePlanNextChargePersistenceEntity>();
      final LongSparseArray<ArrayList<WidgetTariffRatePlanComponentPriceFull>> _collectionComponentPrices = new LongSparseArray<ArrayList<WidgetTariffRatePlanComponentPriceFull>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          // The same key is put into both maps. Repeated rate plan entity_ids collapse to one
          // entry in each.
          _collectionNextCharge.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionComponentPrices.get(_tmpKey_1) == null) {
            _collectionComponentPrices.put(_tmpKey_1, new ArrayList<WidgetTariffRatePlanComponentPriceFull>());
          }
        }
      }
      // Rewinds so the plan rows can be read again after the two child fetches.
      _cursor.moveToPosition(-1);
      // Next charges load before component prices. The two fetches do not depend on each other,
      // and both must finish before the second pass reads their maps.
      __fetchRelationshipwidgetTariffNextChargeAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffWidgetTariffRatePlanNextChargePersistenceEntity(_collectionNextCharge);
      __fetchRelationshipwidgetTariffComponentPriceAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanComponentPriceFull(_collectionComponentPrices);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // containsKey is used because the caller's values are all null at this point.
          if (_map.containsKey(_tmpKey_2)) {
            final WidgetTariffRatePlanFull _item_1;
            final WidgetTariffRatePlanPersistenceEntity _tmpWidgetTariffRatePlanPersistenceEntity;
            // When every selected column is NULL, the plan entity is left null, but a
            // WidgetTariffRatePlanFull is still stored with whatever children were found.
            if (!(_cursor.isNull(_cursorIndexOfTariffId) && _cursor.isNull(_cursorIndexOfTariffConfigCombinationId) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfCostValueUnitPeriod) && _cursor.isNull(_cursorIndexOfCostUnitPeriod) && _cursor.isNull(_cursorIndexOfIsAbonement) && _cursor.isNull(_cursorIndexOfChargeDate) && _cursor.isNull(_cursorIndexOfCostOld) && _cursor.isNull(_cursorIndexOfValueUnit) && _cursor.isNull(_cursorIndexOfTotalMonthlyPrice) && _cursor.isNull(_cursorIndexOfMonthlyPriceValue) && _cursor.isNull(_cursorIndexOfMonthlyPricePeriod) && _cursor.isNull(_cursorIndexOfTotalMonthlyValue) && _cursor.isNull(_cursorIndexOfTotalMonthlyUnit) && _cursor.isNull(_cursorIndexOfTotalMonthlyUnitPeriod) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpWidgetTariffRatePlanPersistenceEntity = new WidgetTariffRatePlanPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfTariffId)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.tariffId = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
              }
              if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.tariffConfigCombinationId = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
              }
              if (_cursor.isNull(_cursorIndexOfDiscount)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.discount = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.discount = _cursor.getString(_cursorIndexOfDiscount);
              }
              if (_cursor.isNull(_cursorIndexOfCostValueUnitPeriod)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.costValueUnitPeriod = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.costValueUnitPeriod = _cursor.getString(_cursorIndexOfCostValueUnitPeriod);
              }
              if (_cursor.isNull(_cursorIndexOfCostUnitPeriod)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.costUnitPeriod = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.costUnitPeriod = _cursor.getString(_cursorIndexOfCostUnitPeriod);
              }
              // isAbonement is read with getInt without a NULL check. A NULL stored value reads as
              // 0 and becomes false.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAbonement);
              _tmpWidgetTariffRatePlanPersistenceEntity.isAbonement = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfChargeDate)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.chargeDate = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.chargeDate = _cursor.getString(_cursorIndexOfChargeDate);
              }
              if (_cursor.isNull(_cursorIndexOfCostOld)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.costOld = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.costOld = _cursor.getString(_cursorIndexOfCostOld);
              }
              if (_cursor.isNull(_cursorIndexOfValueUnit)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.valueUnit = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.valueUnit = _cursor.getString(_cursorIndexOfValueUnit);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyPrice)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyPrice = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyPrice = _cursor.getString(_cursorIndexOfTotalMonthlyPrice);
              }
              if (_cursor.isNull(_cursorIndexOfMonthlyPriceValue)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.monthlyPriceValue = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.monthlyPriceValue = _cursor.getString(_cursorIndexOfMonthlyPriceValue);
              }
              if (_cursor.isNull(_cursorIndexOfMonthlyPricePeriod)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.monthlyPricePeriod = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.monthlyPricePeriod = _cursor.getString(_cursorIndexOfMonthlyPricePeriod);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyValue)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyValue = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyValue = _cursor.getString(_cursorIndexOfTotalMonthlyValue);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyUnit)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyUnit = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyUnit = _cursor.getString(_cursorIndexOfTotalMonthlyUnit);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyUnitPeriod)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyUnitPeriod = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyUnitPeriod = _cursor.getString(_cursorIndexOfTotalMonthlyUnitPeriod);
              }
              _tmpWidgetTariffRatePlanPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.msisdn = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpWidgetTariffRatePlanPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpWidgetTariffRatePlanPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpWidgetTariffRatePlanPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            } else {
              _tmpWidgetTariffRatePlanPersistenceEntity = null;
            }
            // The next charge stays null when the plan has no entity_id or no next-charge row
            // matched.
            WidgetTariffRatePlanNextChargePersistenceEntity _tmpNextChargeRelation = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpNextChargeRelation = _collectionNextCharge.get(_tmpKey_3);
            }
            ArrayList<WidgetTariffRatePlanComponentPriceFull> _tmpComponentPricesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpComponentPricesCollection = _collectionComponentPrices.get(_tmpKey_4);
            }
            // componentPrices is replaced with an empty list when none was found, so it is never
            // null on a built plan.
            if (_tmpComponentPricesCollection == null) {
              _tmpComponentPricesCollection = new ArrayList<WidgetTariffRatePlanComponentPriceFull>();
            }
            _item_1 = new WidgetTariffRatePlanFull();
            _item_1.widgetTariffRatePlanPersistenceEntity = _tmpWidgetTariffRatePlanPersistenceEntity;
            _item_1.nextCharge = _tmpNextChargeRelation;
            _item_1.componentPrices = _tmpComponentPricesCollection;
            // A later plan row with the same tariff_id overwrites an earlier one, so each tariff
            // ends up with the last plan the cursor returned.
            _map.put(_tmpKey_2, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one config per tariff, matching the config rows' tariff_id against tariff entity_id
  // keys. Each config's combinations, and through them each combination's rate plan, are fetched
  // in batches before the configs are built on a second pass over the rewound cursor.
  private void __fetchRelationshipwidgetTariffConfigAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffConfigFull(
      final LongSparseArray<WidgetTariffConfigFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<WidgetTariffConfigFull> _tmpInnerMap = new LongSparseArray<WidgetTariffConfigFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetTariffConfigAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffConfigFull(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetTariffConfigFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetTariffConfigAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffConfigFull(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tariff_id`,`selectedVariant`,`configChangeBlockedDate`,`type`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_tariff_config` WHERE `tariff_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffId = 0;
      final int _cursorIndexOfSelectedVariant = 1;
      final int _cursorIndexOfConfigChangeBlockedDate = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      // Combination lists keyed by each config row's entity_id. These are the values the
      // combination fetcher matches against tariff_config_id.
      final LongSparseArray<ArrayList<WidgetTariffCombinationFull>> _collectionCombinations = new LongSparseArray<ArrayList<WidgetTariffCombinationFull>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionCombinations.get(_tmpKey) == null) {
            _collectionCombinations.put(_tmpKey, new ArrayList<WidgetTariffCombinationFull>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // This call descends two more levels: combinations fetch their rate plans, and those fetch
      // next charges, component prices and badges.
      __fetchRelationshipwidgetTariffConfigCombinationAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffCombinationFull(_collectionCombinations);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // containsKey is used because every value in the caller's map starts as null.
          if (_map.containsKey(_tmpKey_1)) {
            final WidgetTariffConfigFull _item_1;
            final WidgetTariffConfigPersistenceEntity _tmpWidgetTariffConfigPersistenceEntity;
            // When every column is NULL, the config entity is left null, but a
            // WidgetTariffConfigFull is still stored with its combinations list.
            if (!(_cursor.isNull(_cursorIndexOfTariffId) && _cursor.isNull(_cursorIndexOfSelectedVariant) && _cursor.isNull(_cursorIndexOfConfigChangeBlockedDate) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpWidgetTariffConfigPersistenceEntity = new WidgetTariffConfigPersistenceEntity();
              // tariffId is read without a null check because the field is a primitive; a NULL
              // here would read as 0.
              _tmpWidgetTariffConfigPersistenceEntity.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
              if (_cursor.isNull(_cursorIndexOfSelectedVariant)) {
                _tmpWidgetTariffConfigPersistenceEntity.selectedVariant = null;
              } else {
                _tmpWidgetTariffConfigPersistenceEntity.selectedVariant = _cursor.getString(_cursorIndexOfSelectedVariant);
              }
              if (_cursor.isNull(_cursorIndexOfConfigChangeBlockedDate)) {
                _tmpWidgetTariffConfigPersistenceEntity.configChangeBlockedDate = null;
              } else {
                _tmpWidgetTariffConfigPersistenceEntity.configChangeBlockedDate = _cursor.getString(_cursorIndexOfConfigChangeBlockedDate);
              }
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpWidgetTariffConfigPersistenceEntity.type = null;
              } else {
                _tmpWidgetTariffConfigPersistenceEntity.type = _cursor.getString(_cursorIndexOfType);
              }
              _tmpWidgetTariffConfigPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpWidgetTariffConfigPersistenceEntity.msisdn = null;
              } else {
                _tmpWidgetTariffConfigPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpWidgetTariffConfigPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpWidgetTariffConfigPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpWidgetTariffConfigPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            } else {
              _tmpWidgetTariffConfigPersistenceEntity = null;
            }
            ArrayList<WidgetTariffCombinationFull> _tmpCombinationsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpCombinationsCollection = _collectionCombinations.get(_tmpKey_2);
            }
            // Ensures combinations is never null on a built config, even when the entity_id is
            // NULL or has no list.
            if (_tmpCombinationsCollection == null) {
              _tmpCombinationsCollection = new ArrayList<WidgetTariffCombinationFull>();
            }
            _item_1 = new WidgetTariffConfigFull();
            _item_1.tariffConfigPersistenceEntity = _tmpWidgetTariffConfigPersistenceEntity;
            _item_1.combinations = _tmpCombinationsCollection;
            // As with rate plans, a later config row for the same tariff_id replaces the earlier
            // one in the map.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same rate plan loading as the tariff-level fetcher, but keyed by combination entity_id and
  // matched on tariff_config_combination_id. It attaches to each combination the plan that points
  // at it, together with that plan's next charge and component prices.
  private void __fetchRelationshipwidgetTariffRatePlansAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanFull_1(
      final LongSparseArray<WidgetTariffRatePlanFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<WidgetTariffRatePlanFull> _tmpInnerMap = new LongSparseArray<WidgetTariffRatePlanFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk's values start as null, and the results are copied back with putAll after each
        // recursive call, because this map holds single values rather than shared lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetTariffRatePlansAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanFull_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetTariffRatePlanFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetTariffRatePlansAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanFull_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the WHERE column differs from the tariff-level query. The selected columns and their
    // fixed positions are the same, so both builders read rows the same way.
    _stringBuilder.append("SELECT `tariff_id`,`tariff_config_combination_id`,`discount`,`costValueUnitPeriod`,`costUnitPeriod`,`isAbonement`,`chargeDate`,`costOld`,`valueUnit`,`totalMonthlyPrice`,`monthlyPriceValue`,`monthlyPricePeriod`,`totalMonthlyValue`,`totalMonthlyUnit`,`totalMonthlyUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_tariff_rate_plans` WHERE `tariff_config_combination_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Rows are grouped by the combination link instead of tariff_id. A plan can therefore be
      // found both here and at tariff level if both link columns hold matching keys.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_config_combination_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffId = 0;
      final int _cursorIndexOfTariffConfigCombinationId = 1;
      final int _cursorIndexOfDiscount = 2;
      final int _cursorIndexOfCostValueUnitPeriod = 3;
      final int _cursorIndexOfCostUnitPeriod = 4;
      final int _cursorIndexOfIsAbonement = 5;
      final int _cursorIndexOfChargeDate = 6;
      final int _cursorIndexOfCostOld = 7;
      final int _cursorIndexOfValueUnit = 8;
      final int _cursorIndexOfTotalMonthlyPrice = 9;
      final int _cursorIndexOfMonthlyPriceValue = 10;
      final int _cursorIndexOfMonthlyPricePeriod = 11;
      final int _cursorIndexOfTotalMonthlyValue = 12;
      final int _cursorIndexOfTotalMonthlyUnit = 13;
      final int _cursorIndexOfTotalMonthlyUnitPeriod = 14;
      final int _cursorIndexOfEntityId = 15;
      final int _cursorIndexOfMsisdn = 16;
      final int _cursorIndexOfMaxAge = 17;
      final int _cursorIndexOfRevalidate = 18;
      final int _cursorIndexOfCachedAt = 19;
      final LongSparseArray<WidgetTariffRatePlanNextChargePersistenceEntity> _collectionNextCharge = new LongSparseArray<WidgetTariffRatePlanNextChargePersistenceEntity>();
      final LongSparseArray<ArrayList<WidgetTariffRatePlanComponentPriceFull>> _collectionComponentPrices = new LongSparseArray<ArrayList<WidgetTariffRatePlanComponentPriceFull>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionNextCharge.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionComponentPrices.get(_tmpKey_1) == null) {
            _collectionComponentPrices.put(_tmpKey_1, new ArrayList<WidgetTariffRatePlanComponentPriceFull>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipwidgetTariffNextChargeAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffWidgetTariffRatePlanNextChargePersistenceEntity(_collectionNextCharge);
      __fetchRelationshipwidgetTariffComponentPriceAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanComponentPriceFull(_collectionComponentPrices);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_2)) {
            final WidgetTariffRatePlanFull _item_1;
            final WidgetTariffRatePlanPersistenceEntity _tmpWidgetTariffRatePlanPersistenceEntity;
            if (!(_cursor.isNull(_cursorIndexOfTariffId) && _cursor.isNull(_cursorIndexOfTariffConfigCombinationId) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfCostValueUnitPeriod) && _cursor.isNull(_cursorIndexOfCostUnitPeriod) && _cursor.isNull(_cursorIndexOfIsAbonement) && _cursor.isNull(_cursorIndexOfChargeDate) && _cursor.isNull(_cursorIndexOfCostOld) && _cursor.isNull(_cursorIndexOfValueUnit) && _cursor.isNull(_cursorIndexOfTotalMonthlyPrice) && _cursor.isNull(_cursorIndexOfMonthlyPriceValue) && _cursor.isNull(_cursorIndexOfMonthlyPricePeriod) && _cursor.isNull(_cursorIndexOfTotalMonthlyValue) && _cursor.isNull(_cursorIndexOfTotalMonthlyUnit) && _cursor.isNull(_cursorIndexOfTotalMonthlyUnitPeriod) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpWidgetTariffRatePlanPersistenceEntity = new WidgetTariffRatePlanPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfTariffId)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.tariffId = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
              }
              if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.tariffConfigCombinationId = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
              }
              if (_cursor.isNull(_cursorIndexOfDiscount)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.discount = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.discount = _cursor.getString(_cursorIndexOfDiscount);
              }
              if (_cursor.isNull(_cursorIndexOfCostValueUnitPeriod)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.costValueUnitPeriod = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.costValueUnitPeriod = _cursor.getString(_cursorIndexOfCostValueUnitPeriod);
              }
              if (_cursor.isNull(_cursorIndexOfCostUnitPeriod)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.costUnitPeriod = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.costUnitPeriod = _cursor.getString(_cursorIndexOfCostUnitPeriod);
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAbonement);
              _tmpWidgetTariffRatePlanPersistenceEntity.isAbonement = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfChargeDate)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.chargeDate = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.chargeDate = _cursor.getString(_cursorIndexOfChargeDate);
              }
              if (_cursor.isNull(_cursorIndexOfCostOld)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.costOld = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.costOld = _cursor.getString(_cursorIndexOfCostOld);
              }
              if (_cursor.isNull(_cursorIndexOfValueUnit)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.valueUnit = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.valueUnit = _cursor.getString(_cursorIndexOfValueUnit);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyPrice)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyPrice = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyPrice = _cursor.getString(_cursorIndexOfTotalMonthlyPrice);
              }
              if (_cursor.isNull(_cursorIndexOfMonthlyPriceValue)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.monthlyPriceValue = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.monthlyPriceValue = _cursor.getString(_cursorIndexOfMonthlyPriceValue);
              }
              if (_cursor.isNull(_cursorIndexOfMonthlyPricePeriod)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.monthlyPricePeriod = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.monthlyPricePeriod = _cursor.getString(_cursorIndexOfMonthlyPricePeriod);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyValue)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyValue = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyValue = _cursor.getString(_cursorIndexOfTotalMonthlyValue);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyUnit)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyUnit = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyUnit = _cursor.getString(_cursorIndexOfTotalMonthlyUnit);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyUnitPeriod)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyUnitPeriod = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.totalMonthlyUnitPeriod = _cursor.getString(_cursorIndexOfTotalMonthlyUnitPeriod);
              }
              _tmpWidgetTariffRatePlanPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpWidgetTariffRatePlanPersistenceEntity.msisdn = null;
              } else {
                _tmpWidgetTariffRatePlanPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpWidgetTariffRatePlanPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpWidgetTariffRatePlanPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpWidgetTariffRatePlanPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            } else {
              _tmpWidgetTariffRatePlanPersistenceEntity = null;
            }
            WidgetTariffRatePlanNextChargePersistenceEntity _tmpNextChargeRelation = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpNextChargeRelation = _collectionNextCharge.get(_tmpKey_3);
            }
            ArrayList<WidgetTariffRatePlanComponentPriceFull> _tmpComponentPricesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpComponentPricesCollection = _collectionComponentPrices.get(_tmpKey_4);
            }
            if (_tmpComponentPricesCollection == null) {
              _tmpComponentPricesCollection = new ArrayList<WidgetTariffRatePlanComponentPriceFull>();
            }
            _item_1 = new WidgetTariffRatePlanFull();
            _item_1.widgetTariffRatePlanPersistenceEntity = _tmpWidgetTariffRatePlanPersistenceEntity;
            _item_1.nextCharge = _tmpNextChargeRelation;
            _item_1.componentPrices = _tmpComponentPricesCollection;
            // One plan per combination key: if several plans point at the same combination, the
            // last one the cursor returns is kept.
            _map.put(_tmpKey_2, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-config lists of combinations. The map is keyed by config entity_id, already holds
  // empty lists, and rows are matched on tariff_config_id. Each combination's own entity_id is
  // used to fetch its rate plan in one batch before the items are built.
  private void __fetchRelationshipwidgetTariffConfigCombinationAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffCombinationFull(
      final LongSparseArray<ArrayList<WidgetTariffCombinationFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<ArrayList<WidgetTariffCombinationFull>> _tmpInnerMap = new LongSparseArray<ArrayList<WidgetTariffCombinationFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunks share the caller's list objects, so combinations added by the recursive calls
        // show up directly in _map with no copy back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetTariffConfigCombinationAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffCombinationFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WidgetTariffCombinationFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetTariffConfigCombinationAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffCombinationFull(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tariff_config_id`,`id`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `widget_tariff_config_combination` WHERE `tariff_config_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_config_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffConfigId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfEntityId = 2;
      final int _cursorIndexOfMsisdn = 3;
      final int _cursorIndexOfMaxAge = 4;
      final int _cursorIndexOfRevalidate = 5;
      final int _cursorIndexOfCachedAt = 6;
      // Rate plan slots keyed by each combination's entity_id. They start as null and are filled
      // by the combination-keyed rate plan fetcher.
      final LongSparseArray<WidgetTariffRatePlanFull> _collectionRatePlan = new LongSparseArray<WidgetTariffRatePlanFull>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionRatePlan.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Fetches the rate plans for all combination keys in this batch at once, including their
      // next charges, component prices and badges.
      __fetchRelationshipwidgetTariffRatePlansAsruRalrovikMlkStorageRepositoryDbEntitiesWidgetTariffRelationsWidgetTariffRatePlanFull_1(_collectionRatePlan);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Only keys that the caller supplied have a list. A row whose tariff_config_id is not
          // among them is ignored.
          final ArrayList<WidgetTariffCombinationFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final WidgetTariffConfigCombinationPersistenceEntity _tmpWidgetTariffConfigCombinationPersistenceEntity;
            // When every column is NULL, the combination entity is null, but the wrapper is still
            // appended.
            if (!(_cursor.isNull(_cursorIndexOfTariffConfigId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
              _tmpWidgetTariffConfigCombinationPersistenceEntity = new WidgetTariffConfigCombinationPersistenceEntity();
              _tmpWidgetTariffConfigCombinationPersistenceEntity.tariffConfigId = _cursor.getLong(_cursorIndexOfTariffConfigId);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpWidgetTariffConfigCombinationPersistenceEntity.id = null;
              } else {
                _tmpWidgetTariffConfigCombinationPersistenceEntity.id = _cursor.getString(_cursorIndexOfId);
              }
              _tmpWidgetTariffConfigCombinationPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpWidgetTariffConfigCombinationPersistenceEntity.msisdn = null;
              } else {
                _tmpWidgetTariffConfigCombinationPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpWidgetTariffConfigCombinationPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpWidgetTariffConfigCombinationPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpWidgetTariffConfigCombinationPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            } else {
              _tmpWidgetTariffConfigCombinationPersistenceEntity = null;
            }
            // ratePlanFull stays null when the combination has no entity_id or no plan references
            // it; unlike the list fields, it is not replaced with a default.
            WidgetTariffRatePlanFull _tmpRatePlanRelation = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpRatePlanRelation = _collectionRatePlan.get(_tmpKey_2);
            }
            final WidgetTariffCombinationFull _item_1 = new WidgetTariffCombinationFull();
            _item_1.tariffConfigCombinationPersistenceEntity = _tmpWidgetTariffConfigCombinationPersistenceEntity;
            _item_1.ratePlanFull = _tmpRatePlanRelation;
            // Combinations keep the cursor's order within each config's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns the first no-rate-plan charge row for a tariff, or null when none exists. It runs one
  // query without a transaction and touches no other table.
  @Override
  public WidgetTariffNoRatePlanChargesPersistenceEntity loadWidgetTariffNoRatePlanCharges(final long tariffId) {
    // LIMIT 1 without ORDER BY means that, when several rows share the tariff_id, which one is
    // returned is up to SQLite.
    final String _sql = "SELECT * FROM widget_tariff_no_rate_plan_charges where tariff_id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tariffId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final WidgetTariffNoRatePlanChargesPersistenceEntity _result;
      // moveToFirst returns false on an empty result, which gives the null return instead of an
      // entity with default fields.
      if (_cursor.moveToFirst()) {
        _result = new WidgetTariffNoRatePlanChargesPersistenceEntity();
        if (_cursor.isNull(_cursorIndexOfTariffId)) {
          _result.tariffId = null;
        } else {
          _result.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        // entityId is a primitive, so it is read without a null check.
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
      // The cursor is closed and the query object is returned to its pool on both the success path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // The entities here map only to strings, numbers and booleans, so no type converter classes are
  // declared, and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
