/*
 * Stores a tariff and its nested detail rows in SQLite through Room and reads them back as one
 * TariffFull tree. Each save method inserts a single entity inside its own transaction, several
 * return the new row id, and an insert aborts on a constraint conflict.
 * prepareLoadTariffDetailedFull reads one tariffs row by msisdn and then fills each relation level
 * by level. It collects the parent entity_id values, loads the matching child rows with one IN
 * query per child table, and loads those children's relations likewise before attaching them.
 * deleteTariffDetailed and resetCacheTime change the tariffs rows of one msisdn.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed;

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
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffAdditionalMeasurePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffInfoOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffNoRatePlanChargesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanComponentPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanConfigurableOptionsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanNextChargePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamChildPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSectionChildrenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSectionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSkippingQuotaPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffStylePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTitleValuePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTrafficPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffCombinationFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffConfigFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffRatePlanComponentPriceFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffRatePlanConfigurableOptionsFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffRatePlanFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffRatePlanParamFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffRatePlanParamGroupFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffSectionChildrenFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffSectionFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TariffDetailedDao_Impl extends TariffDetailedDao {
  // The one database that every adapter, shared statement, query and transaction in this class
  // runs against; it is fixed at construction.
  private final RoomDatabase __db;

  // Each EntityInsertionAdapter field holds the INSERT text for one table plus the code that binds
  // an entity's fields to it. A save call therefore only binds and executes. There is one adapter
  // per entity type this class saves.
  private final EntityInsertionAdapter<TariffPersistenceEntity> __insertionAdapterOfTariffPersistenceEntity;

  private final EntityInsertionAdapter<TariffNoRatePlanChargesPersistenceEntity> __insertionAdapterOfTariffNoRatePlanChargesPersistenceEntity;

  private final EntityInsertionAdapter<TariffRatePlanPersistenceEntity> __insertionAdapterOfTariffRatePlanPersistenceEntity;

  private final EntityInsertionAdapter<TariffSkippingQuotaPersistenceEntity> __insertionAdapterOfTariffSkippingQuotaPersistenceEntity;

  private final EntityInsertionAdapter<TariffRatePlanComponentPricePersistenceEntity> __insertionAdapterOfTariffRatePlanComponentPricePersistenceEntity;

  private final EntityInsertionAdapter<TariffBadgePersistenceEntity> __insertionAdapterOfTariffBadgePersistenceEntity;

  private final EntityInsertionAdapter<TariffRatePlanConfigurableOptionsPersistenceEntity> __insertionAdapterOfTariffRatePlanConfigurableOptionsPersistenceEntity;

  private final EntityInsertionAdapter<TariffPricePersistenceEntity> __insertionAdapterOfTariffPricePersistenceEntity;

  private final EntityInsertionAdapter<TariffAdditionalMeasurePersistenceEntity> __insertionAdapterOfTariffAdditionalMeasurePersistenceEntity;



  private final EntityInsertionAdapter<TariffRatePlanNextChargePersistenceEntity> __insertionAdapterOfTariffRatePlanNextChargePersistenceEntity;

  private final EntityInsertionAdapter<TariffRatePlanParamGroupPersistenceEntity> __insertionAdapterOfTariffRatePlanParamGroupPersistenceEntity;

  private final EntityInsertionAdapter<TariffRatePlanParamPersistenceEntity> __insertionAdapterOfTariffRatePlanParamPersistenceEntity;

  private final EntityInsertionAdapter<TariffRatePlanParamChildPersistenceEntity> __insertionAdapterOfTariffRatePlanParamChildPersistenceEntity;

  private final EntityInsertionAdapter<TariffSectionPersistenceEntity> __insertionAdapterOfTariffSectionPersistenceEntity;

  private final EntityInsertionAdapter<TariffSectionChildrenPersistenceEntity> __insertionAdapterOfTariffSectionChildrenPersistenceEntity;

  private final EntityInsertionAdapter<TariffStylePersistenceEntity> __insertionAdapterOfTariffStylePersistenceEntity;

  private final EntityInsertionAdapter<TariffInfoOptionPersistenceEntity> __insertionAdapterOfTariffInfoOptionPersistenceEntity;

  private final EntityInsertionAdapter<TariffTitleValuePersistenceEntity> __insertionAdapterOfTariffTitleValuePersistenceEntity;

  private final EntityInsertionAdapter<TariffConfigPersistenceEntity> __insertionAdapterOfTariffConfigPersistenceEntity;

  private final EntityInsertionAdapter<TariffCallPersistenceEntity> __insertionAdapterOfTariffCallPersistenceEntity;

  private final EntityInsertionAdapter<TariffTrafficPersistenceEntity> __insertionAdapterOfTariffTrafficPersistenceEntity;

  private final EntityInsertionAdapter<TariffConfigCombinationPersistenceEntity> __insertionAdapterOfTariffConfigCombinationPersistenceEntity;

  private final EntityInsertionAdapter<TariffActionPersistenceEntity> __insertionAdapterOfTariffActionPersistenceEntity;

  // Shared DELETE by msisdn. Acquiring and releasing it around each call lets repeated deletes
  // reuse one prepared statement instead of preparing a new one each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTariffDetailed;

  // Shared UPDATE that zeroes the cache timing columns for one msisdn; it is reused across calls
  // in the same way as the DELETE above.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Creates every adapter and shared statement against the given database. The anonymous classes
  // only supply SQL text and binding code, so nothing touches the database until a save, delete,
  // reset or load method runs.
  public TariffDetailedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for the root tariffs table, used only by saveTariffDetailed. The entity_id of a
    // tariffs row is the key the loader later matches against the tariff_id columns of rate plans,
    // config, info options, sections and param groups.
    this.__insertionAdapterOfTariffPersistenceEntity = new EntityInsertionAdapter<TariffPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 21 below, so adding or moving a column
        // means updating both. OR ABORT makes a constraint conflict throw instead of replacing the
        // stored row. nullif(?, 0) stores NULL rather than 0 for entity_id, so an entity whose
        // entityId is still 0 does not pin the key to 0.
        return "INSERT OR ABORT INTO `tariffs` (`loyaltyOfferId`,`id`,`charge`,`name`,`descr`,`descrHtml`,`pdfUrl`,`pdfSize`,`iconUrl`,`isConvergent`,`detailVersion`,`isBidRequired`,`onboardingStoriesId`,`isTariffChangeAvailable`,`megapowersLimit`,`megapowersLimitWarning`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffPersistenceEntity value) {
        // Every nullable field follows this pattern: bindNull when the field is null, otherwise
        // the typed bind, which expects a real value. Text fields such as pdfSize and
        // detailVersion are stored exactly as held and are never parsed.
        if (value.loyaltyOfferId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.loyaltyOfferId);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.charge == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.charge);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.descr == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.descr);
        }
        if (value.descrHtml == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.descrHtml);
        }
        if (value.pdfUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pdfUrl);
        }
        if (value.pdfSize == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pdfSize);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.iconUrl);
        }
        // A nullable Boolean is stored as a tri-state integer: true binds 1, false binds 0 and
        // null binds NULL. prepareLoadTariffDetailedFull reverses this, reading NULL as null and
        // any nonzero value as true. isBidRequired and isTariffChangeAvailable below use the same
        // mapping.
        final Integer _tmp_10 = value.isConvergent == null ? null : (value.isConvergent ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_10);
        }
        if (value.detailVersion == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.detailVersion);
        }
        final Integer _tmp_12 = value.isBidRequired == null ? null : (value.isBidRequired ? 1 : 0);
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_12);
        }
        if (value.onboardingStoriesId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.onboardingStoriesId);
        }
        final Integer _tmp_14 = value.isTariffChangeAvailable == null ? null : (value.isTariffChangeAvailable ? 1 : 0);
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_14);
        }
        // megapowersLimit is a nullable number. It is bound with bindLong and read back with
        // getInt in prepareLoadTariffDetailedFull.
        if (value.megapowersLimit == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.megapowersLimit);
        }
        if (value.megapowersLimitWarning == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.megapowersLimitWarning);
        }
        // These five fields are primitives, so they are always bound and never NULL from the Java
        // side. Only entity_id goes through nullif, so an msisdn, maxAge, revalidate or cachedAt
        // of 0 is stored as 0. resetCacheTime later writes 0 into maxAge and revalidate for a
        // given msisdn.
        stmt.bindLong(17, value.entityId);
        stmt.bindLong(18, value.msisdn);
        stmt.bindLong(19, value.maxAge);
        stmt.bindLong(20, value.revalidate);
        stmt.bindLong(21, value.cachedAt);
      }
    };
    // Adapter for tariff_no_rate_plan_charges, the table that loadTariffNoRatePlanCharges reads
    // back by tariff_id. Here both tariffId and msisdn are nullable, unlike the tariffs row, where
    // msisdn is a primitive.
    this.__insertionAdapterOfTariffNoRatePlanChargesPersistenceEntity = new EntityInsertionAdapter<TariffNoRatePlanChargesPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven columns matching bind indexes 1 to 7. entity_id sits at index 3 and is the only
        // value passed through nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_no_rate_plan_charges` (`tariff_id`,`description`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffNoRatePlanChargesPersistenceEntity value) {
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
        // entityId is bound even when it is 0; the SQL turns 0 into NULL, so the Java side needs
        // no special case for a new entity.
        stmt.bindLong(3, value.entityId);
        // msisdn may be null on this entity, so it is bound conditionally, while maxAge,
        // revalidate and cachedAt are primitives bound directly.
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
    // Adapter for tariff_rate_plans. A rate plan can point at a tariff through tariff_id, at a
    // config combination through tariff_config_combination_id, or at both. The loader fetches the
    // tariff's plan by the first column and each combination's plan by the second.
    this.__insertionAdapterOfTariffRatePlanPersistenceEntity = new EntityInsertionAdapter<TariffRatePlanPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two columns. Index 18 is entity_id, the one wrapped in nullif, which matches
        // bindLong(18, value.entityId) below.
        return "INSERT OR ABORT INTO `tariff_rate_plans` (`tariff_id`,`tariff_config_combination_id`,`skippingDescription`,`skippingQuotaDescription`,`discount`,`costValueUnitPeriod`,`costUnitPeriod`,`isAbonement`,`chargeDate`,`costOld`,`valueUnit`,`totalMonthlyPrice`,`monthlyPriceValue`,`monthlyPricePeriod`,`totalMonthlyValue`,`totalMonthlyUnit`,`totalMonthlyUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffRatePlanPersistenceEntity value) {
        // Both parent links are nullable Longs. A plan saved with only one link binds NULL for the
        // other, and the loader never matches it through that column, because it skips rows whose
        // key column is NULL.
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
        if (value.skippingDescription == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.skippingDescription);
        }
        if (value.skippingQuotaDescription == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.skippingQuotaDescription);
        }
        // discount is the only numeric value among the price fields; the cost, period and monthly
        // fields are text columns kept exactly as given.
        if (value.discount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.discount);
        }
        if (value.costValueUnitPeriod == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.costValueUnitPeriod);
        }
        if (value.costUnitPeriod == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.costUnitPeriod);
        }
        // isAbonement is a primitive boolean, so it is always stored as 1 or 0 and never NULL. The
        // loaders decode it with getInt(...) != 0 and skip the null check.
        final int _tmp_8 = value.isAbonement ? 1 : 0;
        stmt.bindLong(8, _tmp_8);
        if (value.chargeDate == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.chargeDate);
        }
        if (value.costOld == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.costOld);
        }
        if (value.valueUnit == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.valueUnit);
        }
        if (value.totalMonthlyPrice == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.totalMonthlyPrice);
        }
        if (value.monthlyPriceValue == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.monthlyPriceValue);
        }
        if (value.monthlyPricePeriod == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.monthlyPricePeriod);
        }
        if (value.totalMonthlyValue == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.totalMonthlyValue);
        }
        if (value.totalMonthlyUnit == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.totalMonthlyUnit);
        }
        if (value.totalMonthlyUnitPeriod == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.totalMonthlyUnitPeriod);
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
    // Adapter for tariff_skipping_quotas. Each row is owned by one rate plan, and the loader
    // gathers rows into TariffRatePlanFull.tariffSkippingQuota by matching tariff_rate_plan_id
    // against rate plan entity_id values.
    this.__insertionAdapterOfTariffSkippingQuotaPersistenceEntity = new EntityInsertionAdapter<TariffSkippingQuotaPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns. entity_id at index 7 is the one wrapped in nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_skipping_quotas` (`tariff_rate_plan_id`,`name`,`unit`,`unitPeriod`,`value`,`isUnlim`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffSkippingQuotaPersistenceEntity value) {
        // tariffRatePlanId is a primitive, so it is always bound as a number and never NULL,
        // unlike the nullable parent links on rate plans.
        stmt.bindLong(1, value.tariffRatePlanId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.unit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.unit);
        }
        if (value.unitPeriod == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.unitPeriod);
        }
        if (value.value == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.value);
        }
        // isUnlim is a primitive boolean stored as 1 or 0 and decoded by the loader with
        // getInt(...) != 0.
        final int _tmp_6 = value.isUnlim ? 1 : 0;
        stmt.bindLong(6, _tmp_6);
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
    // Adapter for tariff_component_price. Each component price belongs to one rate plan through
    // tariff_rate_plan_id. It can own badges, which the loader finds through
    // tariff_badges.tariff_rate_plan_component_price_id.
    this.__insertionAdapterOfTariffRatePlanComponentPricePersistenceEntity = new EntityInsertionAdapter<TariffRatePlanComponentPricePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns. The price, discount percent and date fields are text columns, so their
        // formatting is kept exactly as the entity holds it.
        return "INSERT OR ABORT INTO `tariff_component_price` (`tariff_rate_plan_id`,`type`,`title`,`price`,`nonDiscountPrice`,`discountPercent`,`dateAbonement`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffRatePlanComponentPricePersistenceEntity value) {
        // The owning plan key is a primitive and is always bound; every component price row
        // therefore carries a numeric tariff_rate_plan_id.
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
    // Adapter for tariff_badges. A badge links to a component price, to a section, or to both,
    // through two nullable columns. The loader reads section badges by tariff_section_id and price
    // badges by tariff_rate_plan_component_price_id, so a badge with both links set is returned
    // under both parents.
    this.__insertionAdapterOfTariffBadgePersistenceEntity = new EntityInsertionAdapter<TariffBadgePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns. entity_id at index 10 is wrapped in nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_badges` (`tariff_rate_plan_component_price_id`,`tariff_section_id`,`titleResId`,`title`,`color`,`iconUrl`,`type`,`location`,`counterLimit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffBadgePersistenceEntity value) {
        // Each link binds NULL when absent. A badge saved with only a section link therefore never
        // appears among component-price badges, and the reverse also holds.
        if (value.tariffRatePlanComponentPriceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tariffRatePlanComponentPriceId);
        }
        if (value.tariffSectionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.tariffSectionId);
        }
        // titleResId and counterLimit are nullable numbers bound with bindLong and read back with
        // getInt.
        if (value.titleResId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.titleResId);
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
        if (value.iconUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.iconUrl);
        }
        if (value.type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.type);
        }
        if (value.location == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.location);
        }
        if (value.counterLimit == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.counterLimit);
        }
        stmt.bindLong(10, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.msisdn);
        }
        stmt.bindLong(12, value.maxAge);
        stmt.bindLong(13, value.revalidate);
        stmt.bindLong(14, value.cachedAt);
      }
    };
    // Adapter for tariff_configurable_options, each row owned by a rate plan. An option's
    // entity_id is the parent_id that its price and additional-measure rows carry, and the loader
    // attaches at most one of each to the option.
    this.__insertionAdapterOfTariffRatePlanConfigurableOptionsPersistenceEntity = new EntityInsertionAdapter<TariffRatePlanConfigurableOptionsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns. entity_id at index 7 is wrapped in nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_configurable_options` (`tariff_rate_plan_id`,`optionId`,`name`,`footnote`,`addProperties`,`status`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffRatePlanConfigurableOptionsPersistenceEntity value) {
        // tariffRatePlanId is a primitive and always bound. The remaining text fields bind NULL
        // when unset, and addProperties is stored as one text value exactly as given.
        stmt.bindLong(1, value.tariffRatePlanId);
        if (value.optionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.optionId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.footnote == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.footnote);
        }
        if (value.addProperties == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.addProperties);
        }
        if (value.status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.status);
        }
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
    // Adapter for tariff_configurable_options_price. parentId is the owning option's key. Because
    // the loader keeps one price per option, a second price row with the same parent_id replaces
    // the first in the loaded result.
    this.__insertionAdapterOfTariffPricePersistenceEntity = new EntityInsertionAdapter<TariffPricePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten columns. entity_id at index 6 goes through nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_configurable_options_price` (`parent_id`,`unit`,`unitPeriod`,`value`,`originValue`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffPricePersistenceEntity value) {
        // parentId is a primitive and always bound, so every price row names a parent option key.
        stmt.bindLong(1, value.parentId);
        if (value.unit == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.unit);
        }
        if (value.unitPeriod == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.unitPeriod);
        }
        if (value.value == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.value);
        }
        if (value.originValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.originValue);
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
    // Adapter for tariff_configurable_options_additional_measure. It uses the same parent_id link
    // and the same one-per-option loading as the price rows.
    this.__insertionAdapterOfTariffAdditionalMeasurePersistenceEntity = new EntityInsertionAdapter<TariffAdditionalMeasurePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns. entity_id at index 4 is the nullif-wrapped one.
        return "INSERT OR ABORT INTO `tariff_configurable_options_additional_measure` (`parent_id`,`unitPeriod`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffAdditionalMeasurePersistenceEntity value) {
        // parentId is a primitive and always bound; unitPeriod and value are optional text.
        stmt.bindLong(1, value.parentId);
        if (value.unitPeriod == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.unitPeriod);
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
    };
    // Adapter for tariff_next_charge. The loader keeps a single next charge per rate plan, keyed
    // by tariff_rate_plan_id; if several rows share that key, the last one read wins.
    this.__insertionAdapterOfTariffRatePlanNextChargePersistenceEntity = new EntityInsertionAdapter<TariffRatePlanNextChargePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten columns. entity_id at index 6 goes through nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_next_charge` (`tariff_rate_plan_id`,`title`,`caption`,`chargeDate`,`price`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffRatePlanNextChargePersistenceEntity value) {
        // The rate plan key is a primitive and always bound; title, caption, chargeDate and price
        // are optional text.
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
    // Adapter for tariff_rate_plan_param_groups. A group always has a tariff, through the
    // primitive tariffId, and may also have a config combination. The loader reads this table
    // three times: by tariff_id as TariffFull.params with nested params, by tariff_id again as the
    // flat TariffFull.features, and by combination as TariffCombinationFull.features.
    this.__insertionAdapterOfTariffRatePlanParamGroupPersistenceEntity = new EntityInsertionAdapter<TariffRatePlanParamGroupPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one columns. Index 17 is entity_id wrapped in nullif, matching bindLong(17,
        // value.entityId) below.
        return "INSERT OR ABORT INTO `tariff_rate_plan_param_groups` (`tariff_config_combination_id`,`tariff_id`,`id`,`scaleValueUnit`,`scaleValueValue`,`section`,`title`,`hint`,`caption`,`iconUrl`,`unit`,`unitPeriod`,`value`,`concreteUnit`,`isConvergent`,`paramType`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffRatePlanParamGroupPersistenceEntity value) {
        // The combination link is optional, so groups that belong only to a tariff bind NULL here
        // and are found only by the two tariff_id lookups.
        if (value.tariffConfigCombinationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tariffConfigCombinationId);
        }
        // tariffId is a primitive and always bound, so every group is reachable from its tariff.
        stmt.bindLong(2, value.tariffId);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.scaleValueUnit == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.scaleValueUnit);
        }
        // scaleValueValue and paramType are nullable numbers. They bind NULL when unset and are
        // read back with getInt.
        if (value.scaleValueValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.scaleValueValue);
        }
        if (value.section == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.section);
        }
        if (value.title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title);
        }
        if (value.hint == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.hint);
        }
        if (value.caption == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.caption);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.iconUrl);
        }
        if (value.unit == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.unit);
        }
        if (value.unitPeriod == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.unitPeriod);
        }
        if (value.value == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.value);
        }
        if (value.concreteUnit == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.concreteUnit);
        }
        // isConvergent is a primitive here, always 1 or 0, whereas the tariff row keeps a nullable
        // Boolean that can also be NULL.
        final int _tmp_15 = value.isConvergent ? 1 : 0;
        stmt.bindLong(15, _tmp_15);
        if (value.paramType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.paramType);
        }
        stmt.bindLong(17, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.msisdn);
        }
        stmt.bindLong(19, value.maxAge);
        stmt.bindLong(20, value.revalidate);
        stmt.bindLong(21, value.cachedAt);
      }
    };
    // Adapter for tariff_rate_plan_params. A param can belong to a param group through
    // tariff_rate_plan_param_group_id and to a combination through tariff_config_combination_id.
    // The loader reads params with their child rows by group, and reads flat params by combination
    // as TariffCombinationFull.options.
    this.__insertionAdapterOfTariffRatePlanParamPersistenceEntity = new EntityInsertionAdapter<TariffRatePlanParamPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns. entity_id is index 16 and is the nullif-wrapped one.
        return "INSERT OR ABORT INTO `tariff_rate_plan_params` (`tariff_rate_plan_param_group_id`,`tariff_config_combination_id`,`id`,`value`,`title`,`unit`,`unitPeriod`,`caption`,`footnote`,`footnoteUrl`,`iconUrl`,`section`,`flag`,`isConfigOption`,`captionIcons`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffRatePlanParamPersistenceEntity value) {
        // Both parent links are nullable. A param with only a combination link binds NULL for the
        // group, so it appears only among the combination's options.
        if (value.tariffRatePlanParamGroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tariffRatePlanParamGroupId);
        }
        if (value.tariffConfigCombinationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.tariffConfigCombinationId);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.value == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.value);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.unit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.unit);
        }
        if (value.unitPeriod == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.unitPeriod);
        }
        if (value.caption == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.caption);
        }
        if (value.footnote == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.footnote);
        }
        if (value.footnoteUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.footnoteUrl);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.iconUrl);
        }
        if (value.section == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.section);
        }
        if (value.flag == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.flag);
        }
        // isConfigOption binds at index 14 as 1 or 0. The bind index, not the temp variable's
        // name, must track the column list above.
        final int _tmp_15 = value.isConfigOption ? 1 : 0;
        stmt.bindLong(14, _tmp_15);
        // captionIcons is a list that Converters.listToString packs into one text column, and a
        // null packed value binds NULL. The loaders unpack it with Converters.stringToList, so the
        // two conversions must agree on the format.
        final String _tmp_16 = Converters.listToString(value.captionIcons);
        if (_tmp_16 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_16);
        }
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
    // Adapter for tariff_rate_plan_param_child. Its parent_id refers to a param's entity_id, and
    // the loader collects these rows into TariffRatePlanParamFull.children.
    this.__insertionAdapterOfTariffRatePlanParamChildPersistenceEntity = new EntityInsertionAdapter<TariffRatePlanParamChildPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns. entity_id at index 7 is wrapped in nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_rate_plan_param_child` (`parent_id`,`id`,`title`,`value`,`unit`,`concreteUnit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffRatePlanParamChildPersistenceEntity value) {
        // parentId is a nullable Long here. A child saved without a parent binds NULL, and the
        // loader skips it because rows with a NULL key column are ignored.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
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
        if (value.value == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.value);
        }
        if (value.unit == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.unit);
        }
        if (value.concreteUnit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.concreteUnit);
        }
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
    // Adapter for tariff_section. Sections belong to a tariff through tariff_id, and a section's
    // entity_id is the key for its children, actions and badges.
    this.__insertionAdapterOfTariffSectionPersistenceEntity = new EntityInsertionAdapter<TariffSectionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns. entity_id at index 7 goes through nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_section` (`tariff_id`,`sectionId`,`title`,`iconUrl`,`description`,`text`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffSectionPersistenceEntity value) {
        // tariffId is a primitive, so every section is always bound to a tariff key.
        stmt.bindLong(1, value.tariffId);
        if (value.sectionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sectionId);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.iconUrl);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.text == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.text);
        }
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
    // Adapter for tariff_section_children. Rows store both the owning section and the tariff, but
    // the loader groups them only by tariff_section_id; tariff_id is carried along as data.
    this.__insertionAdapterOfTariffSectionChildrenPersistenceEntity = new EntityInsertionAdapter<TariffSectionChildrenPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns. entity_id at index 7 is the nullif-wrapped one.
        return "INSERT OR ABORT INTO `tariff_section_children` (`tariff_section_id`,`tariff_id`,`sectionId`,`title`,`footnote`,`style`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffSectionChildrenPersistenceEntity value) {
        // Both keys are primitives and always bound, so a child row never has a NULL section link.
        stmt.bindLong(1, value.tariffSectionId);
        // tariff_id is stored for the child too, although no lookup in this class groups children
        // by it.
        stmt.bindLong(2, value.tariffId);
        if (value.sectionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sectionId);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.footnote == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.footnote);
        }
        if (value.style == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.style);
        }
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
    // Adapter for tariff_style. Each row is a style of one section child, linked through
    // tariff_section_children_id.
    this.__insertionAdapterOfTariffStylePersistenceEntity = new EntityInsertionAdapter<TariffStylePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns. entity_id at index 4 goes through nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_style` (`tariff_section_children_id`,`name`,`displayCount`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffStylePersistenceEntity value) {
        // The section-child key is a primitive, so every style row carries a numeric parent key.
        stmt.bindLong(1, value.tariffSectionChildrenId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // displayCount is a primitive int. It is always bound, never NULL, and read back with
        // getInt.
        stmt.bindLong(3, value.displayCount);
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
    // Adapter for tariff_info_options. These rows are loaded as the flat list
    // TariffFull.infoOptions, matched through tariff_id.
    this.__insertionAdapterOfTariffInfoOptionPersistenceEntity = new EntityInsertionAdapter<TariffInfoOptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns. entity_id at index 15 goes through nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_info_options` (`tariff_id`,`id`,`name`,`value`,`valueUnit`,`valueUnitPeriod`,`nonDiscountValueUnit`,`footnote`,`type`,`textType`,`link`,`section`,`status`,`captionIcons`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffInfoOptionPersistenceEntity value) {
        // tariffId is a primitive and always bound; the many text fields after it bind NULL when
        // unset.
        stmt.bindLong(1, value.tariffId);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.value == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.value);
        }
        if (value.valueUnit == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.valueUnit);
        }
        if (value.valueUnitPeriod == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.valueUnitPeriod);
        }
        if (value.nonDiscountValueUnit == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nonDiscountValueUnit);
        }
        if (value.footnote == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.footnote);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        if (value.textType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.textType);
        }
        if (value.link == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.link);
        }
        if (value.section == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.section);
        }
        if (value.status == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.status);
        }
        // captionIcons is packed with Converters.listToString, as on params, and a null packed
        // value binds NULL.
        final String _tmp_14 = Converters.listToString(value.captionIcons);
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_14);
        }
        stmt.bindLong(15, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.msisdn);
        }
        stmt.bindLong(17, value.maxAge);
        stmt.bindLong(18, value.revalidate);
        stmt.bindLong(19, value.cachedAt);
      }
    };
    // Adapter for tariff_title_values, rows holding a title and a value attached to a tariff
    // through tariff_id.
    this.__insertionAdapterOfTariffTitleValuePersistenceEntity = new EntityInsertionAdapter<TariffTitleValuePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns. entity_id at index 4 goes through nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_title_values` (`tariff_id`,`title`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffTitleValuePersistenceEntity value) {
        // tariffId is a primitive and always bound; title and value are optional text.
        stmt.bindLong(1, value.tariffId);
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
    };
    // Adapter for tariff_config. The loader keeps one config per tariff. A config's entity_id is
    // what calls, traffics and combinations point to through tariff_config_id.
    this.__insertionAdapterOfTariffConfigPersistenceEntity = new EntityInsertionAdapter<TariffConfigPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns. entity_id at index 7 is nullif-wrapped, and selectedVariant,
        // configChangeBlockedDate and type are stored as text.
        return "INSERT OR ABORT INTO `tariff_config` (`tariff_id`,`callsUnit`,`trafficUnit`,`selectedVariant`,`configChangeBlockedDate`,`type`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffConfigPersistenceEntity value) {
        // tariffId is a primitive and always bound, so every config row names its tariff.
        stmt.bindLong(1, value.tariffId);
        if (value.callsUnit == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.callsUnit);
        }
        if (value.trafficUnit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.trafficUnit);
        }
        if (value.selectedVariant == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.selectedVariant);
        }
        if (value.configChangeBlockedDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.configChangeBlockedDate);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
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
    // Adapter for tariff_call. A call row may point at a config, at a combination, or at both.
    // Under a config it joins the list TariffConfigFull.calls; under a combination it becomes the
    // single value TariffCombinationFull.calls.
    this.__insertionAdapterOfTariffCallPersistenceEntity = new EntityInsertionAdapter<TariffCallPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine columns. entity_id at index 5 is wrapped in nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_call` (`tariff_config_id`,`tariff_config_combination_id`,`aInteger`,`aBoolean`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffCallPersistenceEntity value) {
        // Both parent links are nullable. Whichever is NULL decides which of the two loaders can
        // never return this row.
        if (value.tariffConfigId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tariffConfigId);
        }
        if (value.tariffConfigCombinationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.tariffConfigCombinationId);
        }
        if (value.aInteger == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.aInteger);
        }
        // aBoolean uses the same 1, 0 or NULL tri-state as the tariff flags, and aInteger is a
        // nullable number.
        final Integer _tmp_4 = value.aBoolean == null ? null : (value.aBoolean ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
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
    // Adapter for tariff_traffic. It has the same shape as tariff_call and is loaded the same two
    // ways: as a list under a config and as one value under a combination.
    this.__insertionAdapterOfTariffTrafficPersistenceEntity = new EntityInsertionAdapter<TariffTrafficPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine columns. entity_id at index 5 is the nullif-wrapped one.
        return "INSERT OR ABORT INTO `tariff_traffic` (`tariff_config_id`,`tariff_config_combination_id`,`aInteger`,`aBoolean`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffTrafficPersistenceEntity value) {
        // Parent links and the aBoolean tri-state are bound exactly as for calls.
        if (value.tariffConfigId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tariffConfigId);
        }
        if (value.tariffConfigCombinationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.tariffConfigCombinationId);
        }
        if (value.aInteger == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.aInteger);
        }
        final Integer _tmp_4 = value.aBoolean == null ? null : (value.aBoolean ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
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
    // Adapter for tariff_config_combination. Each combination belongs to a config through the
    // primitive tariffConfigId. Its entity_id keys its rate plan, params, param groups, call and
    // traffic.
    this.__insertionAdapterOfTariffConfigCombinationPersistenceEntity = new EntityInsertionAdapter<TariffConfigCombinationPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven columns. entity_id at index 3 goes through nullif(?, 0), and id is a text
        // identifier separate from that key.
        return "INSERT OR ABORT INTO `tariff_config_combination` (`tariff_config_id`,`id`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffConfigCombinationPersistenceEntity value) {
        // tariffConfigId is a primitive and always bound, so a combination always carries a config
        // key.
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
    // Adapter for tariff_action. Rows are owned by a section through the primitive tariffSectionId
    // and loaded into TariffSectionFull.actions.
    this.__insertionAdapterOfTariffActionPersistenceEntity = new EntityInsertionAdapter<TariffActionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten columns. entity_id at index 6 goes through nullif(?, 0).
        return "INSERT OR ABORT INTO `tariff_action` (`tariff_section_id`,`controlType`,`actionType`,`url`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffActionPersistenceEntity value) {
        // The section key is always bound; controlType, actionType, url and title are optional
        // text.
        stmt.bindLong(1, value.tariffSectionId);
        if (value.controlType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.controlType);
        }
        if (value.actionType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.actionType);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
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
    // Deletes matching rows from tariffs only; this statement itself touches no child table.
    this.__preparedStmtOfDeleteTariffDetailed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound with the msisdn in deleteTariffDetailed.
        final String _query = "DELETE FROM tariffs WHERE msisdn = ?";
        return _query;
      }
    };
    // Changes only maxAge and revalidate for every tariffs row of the msisdn. The cached data and
    // cachedAt stay as they were.
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting both columns to 0 is the same value the tariffs insert stores when an entity
        // carries 0 for them.
        final String _query = "UPDATE tariffs SET maxAge = 0, revalidate = 0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Inserts one tariffs row and returns its row id from insertAndReturnId. Every save method below
  // follows the same steps, each with a single insert in its own transaction.
  @Override
  public long saveTariffDetailed(final TariffPersistenceEntity tariff) {
    // Room rejects this blocking call when it is made inside a suspending transaction, so such
    // misuse fails here rather than mixing the two transaction styles.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR ABORT, a conflicting key throws an exception here, and the next line is then
      // skipped.
      final long _result = __insertionAdapterOfTariffPersistenceEntity.insertAndReturnId(tariff);
      // Marks the transaction for commit; this point is reached only when the insert succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if the transaction was marked successful, otherwise rolls back. Running in finally
      // closes the transaction even when the insert throws. If the caller already holds a
      // transaction, this one nests inside it, and a failure here also fails the outer one.
      __db.endTransaction();
    }
  }

  // Saves the no-rate-plan-charges row and returns its row id; a constraint conflict throws and
  // rolls the insert back.
  @Override
  public long saveTariffNoRatePlanChargesDbEntity(final TariffNoRatePlanChargesPersistenceEntity noRatePlanCharges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffNoRatePlanChargesPersistenceEntity.insertAndReturnId(noRatePlanCharges);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one rate plan and returns its row id. Quotas, component prices, configurable options and
  // the next charge are matched to a plan by its entity_id at load time, so children saved without
  // the plan's key are not loaded under it.
  @Override
  public long saveTariffRatePlanDbEntity(final TariffRatePlanPersistenceEntity ratePlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffRatePlanPersistenceEntity.insertAndReturnId(ratePlan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses insert rather than insertAndReturnId, so no id comes back; no relation in this class is
  // keyed by a quota's entity_id.
  @Override
  public void saveTariffSkippingQuotaDbEntity(final TariffSkippingQuotaPersistenceEntity skippingQuota) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffSkippingQuotaPersistenceEntity.insert(skippingQuota);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a component price and returns its row id. Badges for that price are loaded through their
  // tariff_rate_plan_component_price_id.
  @Override
  public long saveTariffRatePlanComponentPriceDbEntity(final TariffRatePlanComponentPricePersistenceEntity componentPrice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffRatePlanComponentPricePersistenceEntity.insertAndReturnId(componentPrice);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a badge without returning an id; badges have no relations of their own in this class.
  @Override
  public void saveTariffBadgePersistenceEntityDbEntity(final TariffBadgePersistenceEntity badge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffBadgePersistenceEntity.insert(badge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a configurable option and returns its row id. Its price and additional-measure rows are
  // matched to the option's entity_id through parent_id.
  @Override
  public long saveTariffRatePlanConfigurableOptionsDbEntity(final TariffRatePlanConfigurableOptionsPersistenceEntity configurableOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffRatePlanConfigurableOptionsPersistenceEntity.insertAndReturnId(configurableOptions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a price row and returns its row id. Loading keeps one price per option, so if two are
  // saved for the same option, only the last row read is visible.
  @Override
  public long saveTariffPricePersistenceEntity(final TariffPricePersistenceEntity price) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffPricePersistenceEntity.insertAndReturnId(price);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves an additional-measure row and returns its row id; as with prices, the loader keeps one
  // per option.
  @Override
  public long saveTariffAdditionalMeasurePersistenceEntity(final TariffAdditionalMeasurePersistenceEntity additionalMeasure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffAdditionalMeasurePersistenceEntity.insertAndReturnId(additionalMeasure);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }



  // Inserts a next-charge row without returning its id; loading keeps one next charge per rate
  // plan.
  @Override
  public void saveTariffRatePlanNextChargeDbEntity(final TariffRatePlanNextChargePersistenceEntity nextCharge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffRatePlanNextChargePersistenceEntity.insert(nextCharge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a param group and returns its row id. Params are grouped under a group when their
  // tariff_rate_plan_param_group_id equals the group's entity_id.
  @Override
  public long saveTariffRatePlanParamGroupDbEntity(final TariffRatePlanParamGroupPersistenceEntity paramGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffRatePlanParamGroupPersistenceEntity.insertAndReturnId(paramGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a param and returns its row id. Child rows load under a param whose entity_id equals
  // their parent_id.
  @Override
  public long saveTariffRatePlanParamDbEntity(final TariffRatePlanParamPersistenceEntity param) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffRatePlanParamPersistenceEntity.insertAndReturnId(param);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a param child without returning an id; children are leaves in this class.
  @Override
  public void saveTariffRatePlanParamChildDbEntity(final TariffRatePlanParamChildPersistenceEntity child) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffRatePlanParamChildPersistenceEntity.insert(child);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a section and returns its row id. The section's children, actions and badges are matched
  // against its entity_id.
  @Override
  public long saveTariffSectionDbEntity(final TariffSectionPersistenceEntity section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffSectionPersistenceEntity.insertAndReturnId(section);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a section child and returns its row id; styles are matched to it through
  // tariff_section_children_id.
  @Override
  public long saveTariffSectionChildrenDbEntity(final TariffSectionChildrenPersistenceEntity sectionChildren) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffSectionChildrenPersistenceEntity.insertAndReturnId(sectionChildren);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a style without returning an id; styles are leaves.
  @Override
  public void saveTariffStyleDbEntity(final TariffStylePersistenceEntity style) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffStylePersistenceEntity.insert(style);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves an info option and returns its row id; info options are loaded as a flat list with no
  // children.
  @Override
  public long saveTariffInfoOptionDbEntity(final TariffInfoOptionPersistenceEntity infoOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffInfoOptionPersistenceEntity.insertAndReturnId(infoOption);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a title-value row without returning an id.
  @Override
  public void saveTariffTitleValueDbEntity(final TariffTitleValuePersistenceEntity titleValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffTitleValuePersistenceEntity.insert(titleValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves the tariff config and returns its row id. Calls, traffics and combinations are matched
  // to the config's entity_id through tariff_config_id.
  @Override
  public long saveTariffConfig(final TariffConfigPersistenceEntity tariffConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffConfigPersistenceEntity.insertAndReturnId(tariffConfig);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a call row without returning an id. Which parent it loads under depends on which of
  // tariff_config_id and tariff_config_combination_id it carries.
  @Override
  public void saveConfigCall(final TariffCallPersistenceEntity call) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffCallPersistenceEntity.insert(call);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a traffic row without returning an id; its parent links work as for calls.
  @Override
  public void saveConfigTraffic(final TariffTrafficPersistenceEntity traffic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffTrafficPersistenceEntity.insert(traffic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a combination and returns its row id. Its rate plan, params, param groups, call and
  // traffic are matched against the combination's entity_id.
  @Override
  public long saveConfigCombination(final TariffConfigCombinationPersistenceEntity combination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffConfigCombinationPersistenceEntity.insertAndReturnId(combination);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts an action row without returning an id; actions are leaves under a section.
  @Override
  public void saveTariffActionPersistenceEntity(final TariffActionPersistenceEntity action) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffActionPersistenceEntity.insert(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited updateTariffDetailed inside one transaction, so all its statements commit
  // together or, if it throws, roll back together.
  @Override
  public void updateTariffDetailed(final TariffPersistenceEntity tariff) {
    __db.beginTransaction();
    try {
      // Setting the transaction successful only after super returns means that any exception from
      // the inherited body leaves nothing of the update applied.
      super.updateTariffDetailed(tariff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the tariffs rows of one msisdn. The shared statement is acquired and bound before the
  // transaction starts and run with executeUpdateDelete. It is released in finally after
  // endTransaction, so the next call can reuse it even when the delete throws.
  @Override
  public void deleteTariffDetailed(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled DELETE; it must be paired with release, which the
    // finally block below guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTariffDetailed.acquire();
    int _argIndex = 1;
    // The msisdn binds to the only placeholder, index 1.
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for reuse once the transaction is
      // closed.
      __preparedStmtOfDeleteTariffDetailed.release(_stmt);
    }
  }

  // Clears maxAge and revalidate for one msisdn's tariffs rows, using the same acquire, bind,
  // transaction and release steps as deleteTariffDetailed. Data rows stay in place; only these two
  // columns become 0.
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The shared UPDATE is bound to this msisdn and released in finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement can be reused whether the update
      // succeeded or threw.
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // Loads the single tariffs row for msisdn and assembles its whole TariffFull tree, returning
  // null when no row matches. All reads run inside one transaction, so the tariff and every nested
  // query see one database state even though the tree takes many queries.
  @Override
  public TariffFull prepareLoadTariffDetailedFull(final long msisdn) {
    // LIMIT 1 keeps at most one tariff. With no ORDER BY, if several rows share the msisdn, the
    // row chosen is whichever SQLite returns first.
    final String _sql = "SELECT * FROM tariffs where msisdn = ? Limit 1";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for one argument; it
    // goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the main query and all relation queries, so they read the same
    // committed state.
    __db.beginTransaction();
    try {
      // Passing true lets DBUtil copy the cursor. The row is visited twice, once to collect keys
      // and once to build the result, with the relation queries running in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * gives no fixed column order, so each index is looked up by name, and a missing
        // column throws here instead of reading the wrong column later.
        final int _cursorIndexOfLoyaltyOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyOfferId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
        final int _cursorIndexOfDescrHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descrHtml");
        final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
        final int _cursorIndexOfPdfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfSize");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
        final int _cursorIndexOfIsConvergent = CursorUtil.getColumnIndexOrThrow(_cursor, "isConvergent");
        final int _cursorIndexOfDetailVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "detailVersion");
        final int _cursorIndexOfIsBidRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isBidRequired");
        final int _cursorIndexOfOnboardingStoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingStoriesId");
        final int _cursorIndexOfIsTariffChangeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTariffChangeAvailable");
        final int _cursorIndexOfMegapowersLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "megapowersLimit");
        final int _cursorIndexOfMegapowersLimitWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "megapowersLimitWarning");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Six maps keyed by the tariff's entity_id. Rate plan and config hold single values and
        // start with null placeholders; the other four hold lists that start empty and are filled
        // in place.
        final LongSparseArray<TariffRatePlanFull> _collectionTariffRatePlanFull = new LongSparseArray<TariffRatePlanFull>();
        final LongSparseArray<TariffConfigFull> _collectionTariffConfigFull = new LongSparseArray<TariffConfigFull>();
        // List-valued maps get an empty list up front, so the relation loaders can append to it
        // and the result always has a list even when no rows match.
        final LongSparseArray<ArrayList<TariffInfoOptionPersistenceEntity>> _collectionInfoOptions = new LongSparseArray<ArrayList<TariffInfoOptionPersistenceEntity>>();
        final LongSparseArray<ArrayList<TariffSectionFull>> _collectionSectionsFull = new LongSparseArray<ArrayList<TariffSectionFull>>();
        final LongSparseArray<ArrayList<TariffRatePlanParamGroupFull>> _collectionParams = new LongSparseArray<ArrayList<TariffRatePlanParamGroupFull>>();
        final LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>> _collectionFeatures = new LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>>();
        // The first pass only collects keys. With LIMIT 1 it runs at most once, and a row whose
        // entity_id is NULL adds no key and later gets empty lists and null single values.
        while (_cursor.moveToNext()) {
          // Each relation map checks for NULL separately because each is filled independently;
          // they all use the same key.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _collectionTariffRatePlanFull.put(_cursor.getLong(_cursorIndexOfEntityId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _collectionTariffConfigFull.put(_cursor.getLong(_cursorIndexOfEntityId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            if (_collectionInfoOptions.get(_tmpKey) == null) {
              _collectionInfoOptions.put(_tmpKey, new ArrayList<TariffInfoOptionPersistenceEntity>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            if (_collectionSectionsFull.get(_tmpKey) == null) {
              _collectionSectionsFull.put(_tmpKey, new ArrayList<TariffSectionFull>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            if (_collectionParams.get(_tmpKey) == null) {
              _collectionParams.put(_tmpKey, new ArrayList<TariffRatePlanParamGroupFull>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            if (_collectionFeatures.get(_tmpKey) == null) {
              _collectionFeatures.put(_tmpKey, new ArrayList<TariffRatePlanParamGroupPersistenceEntity>());
            }
          }
        }
        // Rewinds the cursor after the key pass; the row is read again below from the first
        // position.
        _cursor.moveToPosition(-1);
        // Each loader fills only the map it is given and reads different tables, so their order
        // does not affect the result. Rate plan and config are matched on tariff_id.
        __fetchRelationshiptariff_rate_plansAsTariffRatePlanFull(_collectionTariffRatePlanFull);
        __fetchRelationshiptariff_configAsTariffConfigFull(_collectionTariffConfigFull);
        // Info options and sections append to the lists created above; sections bring their
        // children, actions and badges with them.
        __fetchRelationshiptariff_info_optionsAsTariffInfoOptionPersistenceEntity(_collectionInfoOptions);
        __fetchRelationshiptariff_sectionAsTariffSectionFull(_collectionSectionsFull);
        // params and features both read tariff_rate_plan_param_groups by tariff_id. params yields
        // groups with nested params, while features yields the same rows as flat entities without
        // params.
        __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupFull(_collectionParams);
        __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupPersistenceEntity(_collectionFeatures);
        final TariffFull _result;
        // No matching row leaves the result null. The empty relation maps are then discarded,
        // because their loaders returned at once.
        if (_cursor.moveToFirst()) {
          final TariffPersistenceEntity _tmpEmbedded;
          // The embedded entity is null only when every selected column is NULL; any value at all
          // makes it a full TariffPersistenceEntity.
          if (_cursor.isNull(_cursorIndexOfLoyaltyOfferId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCharge) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescr) && _cursor.isNull(_cursorIndexOfDescrHtml) && _cursor.isNull(_cursorIndexOfPdfUrl) && _cursor.isNull(_cursorIndexOfPdfSize) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfIsConvergent) && _cursor.isNull(_cursorIndexOfDetailVersion) && _cursor.isNull(_cursorIndexOfIsBidRequired) && _cursor.isNull(_cursorIndexOfOnboardingStoriesId) && _cursor.isNull(_cursorIndexOfIsTariffChangeAvailable) && _cursor.isNull(_cursorIndexOfMegapowersLimit) && _cursor.isNull(_cursorIndexOfMegapowersLimitWarning) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpEmbedded = null;
          } else {
            _tmpEmbedded = new TariffPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfLoyaltyOfferId)) {
              _tmpEmbedded.loyaltyOfferId = null;
            } else {
              _tmpEmbedded.loyaltyOfferId = _cursor.getString(_cursorIndexOfLoyaltyOfferId);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEmbedded.id = null;
            } else {
              _tmpEmbedded.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfCharge)) {
              _tmpEmbedded.charge = null;
            } else {
              _tmpEmbedded.charge = _cursor.getString(_cursorIndexOfCharge);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpEmbedded.name = null;
            } else {
              _tmpEmbedded.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfDescr)) {
              _tmpEmbedded.descr = null;
            } else {
              _tmpEmbedded.descr = _cursor.getString(_cursorIndexOfDescr);
            }
            if (_cursor.isNull(_cursorIndexOfDescrHtml)) {
              _tmpEmbedded.descrHtml = null;
            } else {
              _tmpEmbedded.descrHtml = _cursor.getString(_cursorIndexOfDescrHtml);
            }
            if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
              _tmpEmbedded.pdfUrl = null;
            } else {
              _tmpEmbedded.pdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfPdfSize)) {
              _tmpEmbedded.pdfSize = null;
            } else {
              _tmpEmbedded.pdfSize = _cursor.getString(_cursorIndexOfPdfSize);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpEmbedded.iconUrl = null;
            } else {
              _tmpEmbedded.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            {
              // Decodes the tri-state flag: NULL gives null, 0 gives false, and any other value
              // gives true, so a stored 2 would also read as true.
              final Integer _tmp = _cursor.isNull(_cursorIndexOfIsConvergent) ? null : _cursor.getInt(_cursorIndexOfIsConvergent);
              _tmpEmbedded.isConvergent = _tmp == null ? null : _tmp != 0;
            }
            if (_cursor.isNull(_cursorIndexOfDetailVersion)) {
              _tmpEmbedded.detailVersion = null;
            } else {
              _tmpEmbedded.detailVersion = _cursor.getString(_cursorIndexOfDetailVersion);
            }
            {
              final Integer _tmp = _cursor.isNull(_cursorIndexOfIsBidRequired) ? null : _cursor.getInt(_cursorIndexOfIsBidRequired);
              _tmpEmbedded.isBidRequired = _tmp == null ? null : _tmp != 0;
            }
            if (_cursor.isNull(_cursorIndexOfOnboardingStoriesId)) {
              _tmpEmbedded.onboardingStoriesId = null;
            } else {
              _tmpEmbedded.onboardingStoriesId = _cursor.getString(_cursorIndexOfOnboardingStoriesId);
            }
            {
              final Integer _tmp = _cursor.isNull(_cursorIndexOfIsTariffChangeAvailable) ? null : _cursor.getInt(_cursorIndexOfIsTariffChangeAvailable);
              _tmpEmbedded.isTariffChangeAvailable = _tmp == null ? null : _tmp != 0;
            }
            if (_cursor.isNull(_cursorIndexOfMegapowersLimit)) {
              _tmpEmbedded.megapowersLimit = null;
            } else {
              _tmpEmbedded.megapowersLimit = _cursor.getInt(_cursorIndexOfMegapowersLimit);
            }
            if (_cursor.isNull(_cursorIndexOfMegapowersLimitWarning)) {
              _tmpEmbedded.megapowersLimitWarning = null;
            } else {
              _tmpEmbedded.megapowersLimitWarning = _cursor.getString(_cursorIndexOfMegapowersLimitWarning);
            }
            // These five primitive fields are read without null checks, matching the unconditional
            // binds in the insert.
            _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          // Single-valued relations stay null when their loader found no row for this tariff's
          // entity_id.
          TariffRatePlanFull _tmpTariffRatePlanFull = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpTariffRatePlanFull = _collectionTariffRatePlanFull.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          TariffConfigFull _tmpTariffConfigFull = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpTariffConfigFull = _collectionTariffConfigFull.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          ArrayList<TariffInfoOptionPersistenceEntity> _tmpInfoOptions = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpInfoOptions = _collectionInfoOptions.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          // A list is replaced with an empty one if its key was never registered, so every list
          // field in TariffFull is non-null.
          if (_tmpInfoOptions == null) {
            _tmpInfoOptions = new ArrayList<TariffInfoOptionPersistenceEntity>();
          }
          ArrayList<TariffSectionFull> _tmpSectionsFull = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpSectionsFull = _collectionSectionsFull.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          if (_tmpSectionsFull == null) {
            _tmpSectionsFull = new ArrayList<TariffSectionFull>();
          }
          ArrayList<TariffRatePlanParamGroupFull> _tmpParams = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpParams = _collectionParams.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          if (_tmpParams == null) {
            _tmpParams = new ArrayList<TariffRatePlanParamGroupFull>();
          }
          ArrayList<TariffRatePlanParamGroupPersistenceEntity> _tmpFeatures = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpFeatures = _collectionFeatures.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          if (_tmpFeatures == null) {
            _tmpFeatures = new ArrayList<TariffRatePlanParamGroupPersistenceEntity>();
          }
          // TariffFull is built with a no-argument constructor and public fields, so each relation
          // is assigned directly.
          _result = new TariffFull();
          _result.tariffPersistenceEntity = _tmpEmbedded;
          _result.tariffRatePlanFull = _tmpTariffRatePlanFull;
          _result.tariffConfigFull = _tmpTariffConfigFull;
          _result.infoOptions = _tmpInfoOptions;
          _result.sectionsFull = _tmpSectionsFull;
          _result.params = _tmpParams;
          _result.features = _tmpFeatures;
        } else {
          // Reached when the cursor has no rows, meaning no tariff is stored for this msisdn.
          _result = null;
        }
        // Commits a transaction that wrote nothing; marking it successful simply ends it cleanly.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor and releasing the pooled query happen even if building the result
        // throws; the transaction is ended by the outer finally afterwards.
        _cursor.close();
        // release returns the RoomSQLiteQuery to Room's pool, so it must not be used after this
        // point.
        _statement.release();
      }
    } finally {
      // Ends the transaction last, after the cursor is closed, whether the load succeeded or
      // threw.
      __db.endTransaction();
    }
  }

  // Reads the single no-rate-plan-charges row whose tariff_id equals tariffId, or returns null. It
  // has no relations, so it runs one query without a transaction and without copying the cursor.
  @Override
  public TariffNoRatePlanChargesPersistenceEntity loadTariffNoRatePlanCharges(final long tariffId) {
    // LIMIT 1 returns the first matching row SQLite yields when several share the tariff_id.
    final String _sql = "SELECT * FROM tariff_no_rate_plan_charges where tariff_id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tariffId);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is read once, with no nested queries between reads, so it is not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * has no fixed column order, so indexes are resolved by name, and a missing column
      // throws.
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final TariffNoRatePlanChargesPersistenceEntity _result;
      // moveToFirst fails on an empty result, which makes the method return null instead of an
      // empty entity.
      if (_cursor.moveToFirst()) {
        _result = new TariffNoRatePlanChargesPersistenceEntity();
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
        // entityId, maxAge, revalidate and cachedAt are primitives and read without null checks;
        // tariffId and msisdn keep their NULL state.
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
      // The cursor is closed and the query returned to Room's pool whether the read succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: the only converter use in this class is direct static calls to Converters, so no
  // converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map, keyed by tariff entity_id, with each tariff's TariffRatePlanFull found through
  // tariff_rate_plans.tariff_id, then loads that plan's component prices, next charge, skipping
  // quotas and configurable options. Values start as null placeholders and are replaced in place,
  // and a key with no plan keeps null. When one tariff has several plans, each later row
  // overwrites the earlier one, so the last row read wins.
  private void __fetchRelationshiptariff_rate_plansAsTariffRatePlanFull(
      final LongSparseArray<TariffRatePlanFull> _map) {
    // Nothing to look up; returning early also avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Bound parameters per statement are capped at RoomDatabase.MAX_BIND_PARAMETER_CNT, so
      // larger key sets are split. Each chunk copies only keys with null values, the recursive
      // call fills it, and putAll copies the results back into _map. With the cap at 999, 2,100
      // keys run as chunks of 999, 999 and 102.
      LongSparseArray<TariffRatePlanFull> _tmpInnerMap = new LongSparseArray<TariffRatePlanFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call takes the non-chunked path, because a chunk never holds more keys
          // than the cap.
          __fetchRelationshiptariff_rate_plansAsTariffRatePlanFull(_tmpInnerMap);
          // The copy-back is required because the chunk holds its own single values; without
          // putAll, the plans found would be lost with the chunk. putAll only rewrites keys _map
          // already has, so its size and key order stay stable while the loop indexes it.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TariffRatePlanFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk. When the key count is an exact multiple of the cap,
      // _tmpIndex is 0 and nothing remains.
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_rate_plansAsTariffRatePlanFull(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the cursor positions used below, so columns 0 to 21 must stay
    // in this order; tariff_id, the join column, is position 0.
    _stringBuilder.append("SELECT `tariff_id`,`tariff_config_combination_id`,`skippingDescription`,`skippingQuotaDescription`,`discount`,`costValueUnitPeriod`,`costUnitPeriod`,`isAbonement`,`chargeDate`,`costOld`,`valueUnit`,`totalMonthlyPrice`,`monthlyPriceValue`,`monthlyPricePeriod`,`totalMonthlyValue`,`totalMonthlyUnit`,`totalMonthlyUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_rate_plans` WHERE `tariff_id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, comma separated; for 3 keys the clause ends IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in map index order starting at parameter 1. LongSparseArray keeps its keys
    // sorted, so the placeholders follow ascending keys.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true lets DBUtil copy the cursor. The rows are walked twice here, with nested child queries
    // run between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Looks the join column up by name and leaves _map untouched if it is absent; with tariff_id
      // named first in the SELECT, it resolves to 0.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes mirror the SELECT list instead of looking names up, so reordering the
      // SELECT above would make these reads take the wrong columns.
      final int _cursorIndexOfTariffId = 0;
      final int _cursorIndexOfTariffConfigCombinationId = 1;
      final int _cursorIndexOfSkippingDescription = 2;
      final int _cursorIndexOfSkippingQuotaDescription = 3;
      final int _cursorIndexOfDiscount = 4;
      final int _cursorIndexOfCostValueUnitPeriod = 5;
      final int _cursorIndexOfCostUnitPeriod = 6;
      final int _cursorIndexOfIsAbonement = 7;
      final int _cursorIndexOfChargeDate = 8;
      final int _cursorIndexOfCostOld = 9;
      final int _cursorIndexOfValueUnit = 10;
      final int _cursorIndexOfTotalMonthlyPrice = 11;
      final int _cursorIndexOfMonthlyPriceValue = 12;
      final int _cursorIndexOfMonthlyPricePeriod = 13;
      final int _cursorIndexOfTotalMonthlyValue = 14;
      final int _cursorIndexOfTotalMonthlyUnit = 15;
      final int _cursorIndexOfTotalMonthlyUnitPeriod = 16;
      final int _cursorIndexOfEntityId = 17;
      final int _cursorIndexOfMsisdn = 18;
      final int _cursorIndexOfMaxAge = 19;
      final int _cursorIndexOfRevalidate = 20;
      final int _cursorIndexOfCachedAt = 21;
      // Four child maps keyed by each plan's own entity_id: three lists that receive empty lists
      // to fill, and the single-valued next charge, which gets a null placeholder.
      final LongSparseArray<ArrayList<TariffRatePlanComponentPriceFull>> _collectionComponentPrices = new LongSparseArray<ArrayList<TariffRatePlanComponentPriceFull>>();
      final LongSparseArray<TariffRatePlanNextChargePersistenceEntity> _collectionNextCharge = new LongSparseArray<TariffRatePlanNextChargePersistenceEntity>();
      final LongSparseArray<ArrayList<TariffSkippingQuotaPersistenceEntity>> _collectionTariffSkippingQuota = new LongSparseArray<ArrayList<TariffSkippingQuotaPersistenceEntity>>();
      final LongSparseArray<ArrayList<TariffRatePlanConfigurableOptionsFull>> _collectionConfigurableOptions = new LongSparseArray<ArrayList<TariffRatePlanConfigurableOptionsFull>>();
      // The first pass only collects plan keys. A plan row with a NULL entity_id adds none, so it
      // later gets empty lists and a null next charge.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          // The null check keeps one list per key, so repeated keys share a list instead of
          // replacing it.
          if (_collectionComponentPrices.get(_tmpKey) == null) {
            _collectionComponentPrices.put(_tmpKey, new ArrayList<TariffRatePlanComponentPriceFull>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _collectionNextCharge.put(_cursor.getLong(_cursorIndexOfEntityId), null);
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionTariffSkippingQuota.get(_tmpKey) == null) {
            _collectionTariffSkippingQuota.put(_tmpKey, new ArrayList<TariffSkippingQuotaPersistenceEntity>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionConfigurableOptions.get(_tmpKey) == null) {
            _collectionConfigurableOptions.put(_tmpKey, new ArrayList<TariffRatePlanConfigurableOptionsFull>());
          }
        }
      }
      // Rewinds so the second pass starts again at the first row.
      _cursor.moveToPosition(-1);
      // Loads each child relation for all collected plans with one batch per table instead of one
      // query per plan.
      __fetchRelationshiptariff_component_priceAsTariffRatePlanComponentPriceFull(_collectionComponentPrices);
      __fetchRelationshiptariff_next_chargeAsTariffRatePlanNextChargePersistenceEntity(_collectionNextCharge);
      __fetchRelationshiptariff_skipping_quotasAsTariffSkippingQuotaPersistenceEntity(_collectionTariffSkippingQuota);
      __fetchRelationshiptariff_configurable_optionsAsTariffRatePlanConfigurableOptionsFull(_collectionConfigurableOptions);
      // The second pass builds one TariffRatePlanFull per row and places it under the row's
      // tariff_id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey rather than a null check, because every requested key starts with a null
          // value.
          if (_map.containsKey(_tmpKey)) {
            final TariffRatePlanFull _item_1;
            final TariffRatePlanPersistenceEntity _tmpEmbedded;
            // The embedded plan is null only when every selected column is NULL; any value makes
            // it a full entity.
            if (_cursor.isNull(_cursorIndexOfTariffId) && _cursor.isNull(_cursorIndexOfTariffConfigCombinationId) && _cursor.isNull(_cursorIndexOfSkippingDescription) && _cursor.isNull(_cursorIndexOfSkippingQuotaDescription) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfCostValueUnitPeriod) && _cursor.isNull(_cursorIndexOfCostUnitPeriod) && _cursor.isNull(_cursorIndexOfIsAbonement) && _cursor.isNull(_cursorIndexOfChargeDate) && _cursor.isNull(_cursorIndexOfCostOld) && _cursor.isNull(_cursorIndexOfValueUnit) && _cursor.isNull(_cursorIndexOfTotalMonthlyPrice) && _cursor.isNull(_cursorIndexOfMonthlyPriceValue) && _cursor.isNull(_cursorIndexOfMonthlyPricePeriod) && _cursor.isNull(_cursorIndexOfTotalMonthlyValue) && _cursor.isNull(_cursorIndexOfTotalMonthlyUnit) && _cursor.isNull(_cursorIndexOfTotalMonthlyUnitPeriod) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpEmbedded = null;
            } else {
              _tmpEmbedded = new TariffRatePlanPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfTariffId)) {
                _tmpEmbedded.tariffId = null;
              } else {
                _tmpEmbedded.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
              }
              if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
                _tmpEmbedded.tariffConfigCombinationId = null;
              } else {
                _tmpEmbedded.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
              }
              if (_cursor.isNull(_cursorIndexOfSkippingDescription)) {
                _tmpEmbedded.skippingDescription = null;
              } else {
                _tmpEmbedded.skippingDescription = _cursor.getString(_cursorIndexOfSkippingDescription);
              }
              if (_cursor.isNull(_cursorIndexOfSkippingQuotaDescription)) {
                _tmpEmbedded.skippingQuotaDescription = null;
              } else {
                _tmpEmbedded.skippingQuotaDescription = _cursor.getString(_cursorIndexOfSkippingQuotaDescription);
              }
              if (_cursor.isNull(_cursorIndexOfDiscount)) {
                _tmpEmbedded.discount = null;
              } else {
                _tmpEmbedded.discount = _cursor.getInt(_cursorIndexOfDiscount);
              }
              if (_cursor.isNull(_cursorIndexOfCostValueUnitPeriod)) {
                _tmpEmbedded.costValueUnitPeriod = null;
              } else {
                _tmpEmbedded.costValueUnitPeriod = _cursor.getString(_cursorIndexOfCostValueUnitPeriod);
              }
              if (_cursor.isNull(_cursorIndexOfCostUnitPeriod)) {
                _tmpEmbedded.costUnitPeriod = null;
              } else {
                _tmpEmbedded.costUnitPeriod = _cursor.getString(_cursorIndexOfCostUnitPeriod);
              }
              {
                // isAbonement is read without a NULL check, and getInt(...) != 0 maps 1 to true
                // and 0 to false.
                final int _tmp = _cursor.getInt(_cursorIndexOfIsAbonement);
                _tmpEmbedded.isAbonement = _tmp != 0;
              }
              if (_cursor.isNull(_cursorIndexOfChargeDate)) {
                _tmpEmbedded.chargeDate = null;
              } else {
                _tmpEmbedded.chargeDate = _cursor.getString(_cursorIndexOfChargeDate);
              }
              if (_cursor.isNull(_cursorIndexOfCostOld)) {
                _tmpEmbedded.costOld = null;
              } else {
                _tmpEmbedded.costOld = _cursor.getString(_cursorIndexOfCostOld);
              }
              if (_cursor.isNull(_cursorIndexOfValueUnit)) {
                _tmpEmbedded.valueUnit = null;
              } else {
                _tmpEmbedded.valueUnit = _cursor.getString(_cursorIndexOfValueUnit);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyPrice)) {
                _tmpEmbedded.totalMonthlyPrice = null;
              } else {
                _tmpEmbedded.totalMonthlyPrice = _cursor.getString(_cursorIndexOfTotalMonthlyPrice);
              }
              if (_cursor.isNull(_cursorIndexOfMonthlyPriceValue)) {
                _tmpEmbedded.monthlyPriceValue = null;
              } else {
                _tmpEmbedded.monthlyPriceValue = _cursor.getString(_cursorIndexOfMonthlyPriceValue);
              }
              if (_cursor.isNull(_cursorIndexOfMonthlyPricePeriod)) {
                _tmpEmbedded.monthlyPricePeriod = null;
              } else {
                _tmpEmbedded.monthlyPricePeriod = _cursor.getString(_cursorIndexOfMonthlyPricePeriod);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyValue)) {
                _tmpEmbedded.totalMonthlyValue = null;
              } else {
                _tmpEmbedded.totalMonthlyValue = _cursor.getString(_cursorIndexOfTotalMonthlyValue);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyUnit)) {
                _tmpEmbedded.totalMonthlyUnit = null;
              } else {
                _tmpEmbedded.totalMonthlyUnit = _cursor.getString(_cursorIndexOfTotalMonthlyUnit);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyUnitPeriod)) {
                _tmpEmbedded.totalMonthlyUnitPeriod = null;
              } else {
                _tmpEmbedded.totalMonthlyUnitPeriod = _cursor.getString(_cursorIndexOfTotalMonthlyUnitPeriod);
              }
              _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpEmbedded.msisdn = null;
              } else {
                _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            ArrayList<TariffRatePlanComponentPriceFull> _tmpComponentPrices = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpComponentPrices = _collectionComponentPrices.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            // Lists fall back to empty lists, so a plan never carries a null component price,
            // quota or option list.
            if (_tmpComponentPrices == null) {
              _tmpComponentPrices = new ArrayList<TariffRatePlanComponentPriceFull>();
            }
            // nextCharge stays null when no next-charge row names this plan's entity_id.
            TariffRatePlanNextChargePersistenceEntity _tmpNextCharge = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpNextCharge = _collectionNextCharge.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            ArrayList<TariffSkippingQuotaPersistenceEntity> _tmpTariffSkippingQuota = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpTariffSkippingQuota = _collectionTariffSkippingQuota.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpTariffSkippingQuota == null) {
              _tmpTariffSkippingQuota = new ArrayList<TariffSkippingQuotaPersistenceEntity>();
            }
            ArrayList<TariffRatePlanConfigurableOptionsFull> _tmpConfigurableOptions = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpConfigurableOptions = _collectionConfigurableOptions.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpConfigurableOptions == null) {
              _tmpConfigurableOptions = new ArrayList<TariffRatePlanConfigurableOptionsFull>();
            }
            _item_1 = new TariffRatePlanFull();
            _item_1.tariffRatePlanPersistenceEntity = _tmpEmbedded;
            _item_1.componentPrices = _tmpComponentPrices;
            _item_1.nextCharge = _tmpNextCharge;
            _item_1.tariffSkippingQuota = _tmpTariffSkippingQuota;
            _item_1.configurableOptions = _tmpConfigurableOptions;
            // put replaces the null placeholder, or any plan already stored for this tariff by an
            // earlier row.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor even if building an entity throws.
      _cursor.close();
    }
  }

  // Fills _map, keyed by tariff entity_id, with the tariff's TariffConfigFull read through
  // tariff_config.tariff_id, including its combinations, calls and traffics. As with rate plans
  // the value is single, so the last config row for a tariff wins, and a tariff without a config
  // keeps null.
  private void __fetchRelationshiptariff_configAsTariffConfigFull(
      final LongSparseArray<TariffConfigFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunked like the rate-plan lookup: keys go in with null values, and putAll copies each
      // filled chunk back, because single values are not shared by reference.
      LongSparseArray<TariffConfigFull> _tmpInnerMap = new LongSparseArray<TariffConfigFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_configAsTariffConfigFull(_tmpInnerMap);
          // Without this putAll, configs found for the chunk would stay in the discarded chunk
          // map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TariffConfigFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_configAsTariffConfigFull(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns 0 to 10 of this list become the fixed cursor indexes below, with the join column
    // tariff_id at 0.
    _stringBuilder.append("SELECT `tariff_id`,`callsUnit`,`trafficUnit`,`selectedVariant`,`configChangeBlockedDate`,`type`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_config` WHERE `tariff_id` IN (");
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
    // A copyable cursor is used because the rows are scanned twice around the nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffId = 0;
      final int _cursorIndexOfCallsUnit = 1;
      final int _cursorIndexOfTrafficUnit = 2;
      final int _cursorIndexOfSelectedVariant = 3;
      final int _cursorIndexOfConfigChangeBlockedDate = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      // Three list maps keyed by the config's own entity_id, one for each nested relation.
      final LongSparseArray<ArrayList<TariffCombinationFull>> _collectionCombinations = new LongSparseArray<ArrayList<TariffCombinationFull>>();
      final LongSparseArray<ArrayList<TariffCallPersistenceEntity>> _collectionCalls = new LongSparseArray<ArrayList<TariffCallPersistenceEntity>>();
      final LongSparseArray<ArrayList<TariffTrafficPersistenceEntity>> _collectionTraffics = new LongSparseArray<ArrayList<TariffTrafficPersistenceEntity>>();
      // Collects config keys and creates each list only once, even if a key repeats.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionCombinations.get(_tmpKey) == null) {
            _collectionCombinations.put(_tmpKey, new ArrayList<TariffCombinationFull>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionCalls.get(_tmpKey) == null) {
            _collectionCalls.put(_tmpKey, new ArrayList<TariffCallPersistenceEntity>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionTraffics.get(_tmpKey) == null) {
            _collectionTraffics.put(_tmpKey, new ArrayList<TariffTrafficPersistenceEntity>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Combinations, calls and traffics are each loaded in one batch for all configs, all matched
      // on tariff_config_id.
      __fetchRelationshiptariff_config_combinationAsTariffCombinationFull(_collectionCombinations);
      __fetchRelationshiptariff_callAsTariffCallPersistenceEntity(_collectionCalls);
      __fetchRelationshiptariff_trafficAsTariffTrafficPersistenceEntity(_collectionTraffics);
      // The second pass assembles each config only for rows whose tariff_id is one of the
      // requested keys.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final TariffConfigFull _item_1;
            final TariffConfigPersistenceEntity _tmpEmbedded;
            if (_cursor.isNull(_cursorIndexOfTariffId) && _cursor.isNull(_cursorIndexOfCallsUnit) && _cursor.isNull(_cursorIndexOfTrafficUnit) && _cursor.isNull(_cursorIndexOfSelectedVariant) && _cursor.isNull(_cursorIndexOfConfigChangeBlockedDate) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpEmbedded = null;
            } else {
              _tmpEmbedded = new TariffConfigPersistenceEntity();
              // tariffId is a primitive on configs and is read without a NULL check.
              _tmpEmbedded.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
              if (_cursor.isNull(_cursorIndexOfCallsUnit)) {
                _tmpEmbedded.callsUnit = null;
              } else {
                _tmpEmbedded.callsUnit = _cursor.getString(_cursorIndexOfCallsUnit);
              }
              if (_cursor.isNull(_cursorIndexOfTrafficUnit)) {
                _tmpEmbedded.trafficUnit = null;
              } else {
                _tmpEmbedded.trafficUnit = _cursor.getString(_cursorIndexOfTrafficUnit);
              }
              if (_cursor.isNull(_cursorIndexOfSelectedVariant)) {
                _tmpEmbedded.selectedVariant = null;
              } else {
                _tmpEmbedded.selectedVariant = _cursor.getString(_cursorIndexOfSelectedVariant);
              }
              if (_cursor.isNull(_cursorIndexOfConfigChangeBlockedDate)) {
                _tmpEmbedded.configChangeBlockedDate = null;
              } else {
                _tmpEmbedded.configChangeBlockedDate = _cursor.getString(_cursorIndexOfConfigChangeBlockedDate);
              }
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpEmbedded.type = null;
              } else {
                _tmpEmbedded.type = _cursor.getString(_cursorIndexOfType);
              }
              _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpEmbedded.msisdn = null;
              } else {
                _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            ArrayList<TariffCombinationFull> _tmpCombinations = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpCombinations = _collectionCombinations.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpCombinations == null) {
              _tmpCombinations = new ArrayList<TariffCombinationFull>();
            }
            ArrayList<TariffCallPersistenceEntity> _tmpCalls = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpCalls = _collectionCalls.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpCalls == null) {
              _tmpCalls = new ArrayList<TariffCallPersistenceEntity>();
            }
            ArrayList<TariffTrafficPersistenceEntity> _tmpTraffics = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpTraffics = _collectionTraffics.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpTraffics == null) {
              _tmpTraffics = new ArrayList<TariffTrafficPersistenceEntity>();
            }
            _item_1 = new TariffConfigFull();
            _item_1.tariffConfigPersistenceEntity = _tmpEmbedded;
            _item_1.combinations = _tmpCombinations;
            _item_1.calls = _tmpCalls;
            _item_1.traffics = _tmpTraffics;
            // Stores the assembled config under the tariff's key, overwriting the placeholder or
            // an earlier config for the same tariff.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends TariffInfoOptionPersistenceEntity rows to the pre-created list of each tariff key,
  // matching tariff_info_options.tariff_id. It has no nested relations, so the rows are read in a
  // single pass.
  private void __fetchRelationshiptariff_info_optionsAsTariffInfoOptionPersistenceEntity(
      final LongSparseArray<ArrayList<TariffInfoOptionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Here the chunk copies each key together with its existing list. Rows added in the
      // recursive call therefore land directly in _map's lists, and no copy-back is needed.
      LongSparseArray<ArrayList<TariffInfoOptionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffInfoOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_info_optionsAsTariffInfoOptionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffInfoOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_info_optionsAsTariffInfoOptionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nineteen columns in fixed positions 0 to 18; tariff_id is position 0 and is also the join
    // column.
    _stringBuilder.append("SELECT `tariff_id`,`id`,`name`,`value`,`valueUnit`,`valueUnitPeriod`,`nonDiscountValueUnit`,`footnote`,`type`,`textType`,`link`,`section`,`status`,`captionIcons`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_info_options` WHERE `tariff_id` IN (");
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
    // false: the cursor is read once, with no child queries between reads, so it is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfValueUnit = 4;
      final int _cursorIndexOfValueUnitPeriod = 5;
      final int _cursorIndexOfNonDiscountValueUnit = 6;
      final int _cursorIndexOfFootnote = 7;
      final int _cursorIndexOfType = 8;
      final int _cursorIndexOfTextType = 9;
      final int _cursorIndexOfLink = 10;
      final int _cursorIndexOfSection = 11;
      final int _cursorIndexOfStatus = 12;
      final int _cursorIndexOfCaptionIcons = 13;
      final int _cursorIndexOfEntityId = 14;
      final int _cursorIndexOfMsisdn = 15;
      final int _cursorIndexOfMaxAge = 16;
      final int _cursorIndexOfRevalidate = 17;
      final int _cursorIndexOfCachedAt = 18;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means the key was not requested; a present list, even an empty one,
          // receives the row.
          final ArrayList<TariffInfoOptionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffInfoOptionPersistenceEntity _item_1;
            _item_1 = new TariffInfoOptionPersistenceEntity();
            _item_1.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfValueUnit)) {
              _item_1.valueUnit = null;
            } else {
              _item_1.valueUnit = _cursor.getString(_cursorIndexOfValueUnit);
            }
            if (_cursor.isNull(_cursorIndexOfValueUnitPeriod)) {
              _item_1.valueUnitPeriod = null;
            } else {
              _item_1.valueUnitPeriod = _cursor.getString(_cursorIndexOfValueUnitPeriod);
            }
            if (_cursor.isNull(_cursorIndexOfNonDiscountValueUnit)) {
              _item_1.nonDiscountValueUnit = null;
            } else {
              _item_1.nonDiscountValueUnit = _cursor.getString(_cursorIndexOfNonDiscountValueUnit);
            }
            if (_cursor.isNull(_cursorIndexOfFootnote)) {
              _item_1.footnote = null;
            } else {
              _item_1.footnote = _cursor.getString(_cursorIndexOfFootnote);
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
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _item_1.link = null;
            } else {
              _item_1.link = _cursor.getString(_cursorIndexOfLink);
            }
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _item_1.section = null;
            } else {
              _item_1.section = _cursor.getString(_cursorIndexOfSection);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item_1.status = null;
            } else {
              _item_1.status = _cursor.getString(_cursorIndexOfStatus);
            }
            {
              // captionIcons is unpacked with Converters.stringToList, the reverse of listToString
              // on insert; a NULL column passes null to it.
              final String _tmp = _cursor.isNull(_cursorIndexOfCaptionIcons) ? null : _cursor.getString(_cursorIndexOfCaptionIcons);
              _item_1.captionIcons = Converters.stringToList(_tmp);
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
            // Rows are appended in cursor order, and with no ORDER BY that is whatever order
            // SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends a TariffSectionFull to each tariff's list for every tariff_section row with that
  // tariff_id, each section carrying its children, actions and badges. For example, a tariff key 7
  // with sections 20 and 21 first gets both rows, and the nested loaders then receive keys 20 and
  // 21.
  private void __fetchRelationshiptariff_sectionAsTariffSectionFull(
      final LongSparseArray<ArrayList<TariffSectionFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // List-valued chunking: the chunk shares the list objects with _map, so nothing is copied
      // back.
      LongSparseArray<ArrayList<TariffSectionFull>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffSectionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_sectionAsTariffSectionFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffSectionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_sectionAsTariffSectionFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns 0 to 10 map to the fixed indexes below, with tariff_id at position 0.
    _stringBuilder.append("SELECT `tariff_id`,`sectionId`,`title`,`iconUrl`,`description`,`text`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_section` WHERE `tariff_id` IN (");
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
    // Copyable cursor, because it is scanned twice with nested queries in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffId = 0;
      final int _cursorIndexOfSectionId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfIconUrl = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfText = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      // Three list maps keyed by each section's entity_id, for its children, actions and badges.
      final LongSparseArray<ArrayList<TariffSectionChildrenFull>> _collectionTariffSectionChildrenPersistenceEntity = new LongSparseArray<ArrayList<TariffSectionChildrenFull>>();
      final LongSparseArray<ArrayList<TariffActionPersistenceEntity>> _collectionActions = new LongSparseArray<ArrayList<TariffActionPersistenceEntity>>();
      final LongSparseArray<ArrayList<TariffBadgePersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<TariffBadgePersistenceEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionTariffSectionChildrenPersistenceEntity.get(_tmpKey) == null) {
            _collectionTariffSectionChildrenPersistenceEntity.put(_tmpKey, new ArrayList<TariffSectionChildrenFull>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionActions.get(_tmpKey) == null) {
            _collectionActions.put(_tmpKey, new ArrayList<TariffActionPersistenceEntity>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionBadges.get(_tmpKey) == null) {
            _collectionBadges.put(_tmpKey, new ArrayList<TariffBadgePersistenceEntity>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Each nested relation is loaded for all sections at once. The badges here are those linked
      // through tariff_section_id.
      __fetchRelationshiptariff_section_childrenAsTariffSectionChildrenFull(_collectionTariffSectionChildrenPersistenceEntity);
      __fetchRelationshiptariff_actionAsTariffActionPersistenceEntity(_collectionActions);
      __fetchRelationshiptariff_badgesAsTariffBadgePersistenceEntity(_collectionBadges);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The list belonging to this row's tariff; rows for keys outside the request find null
          // and are skipped.
          final ArrayList<TariffSectionFull> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffSectionFull _item_1;
            final TariffSectionPersistenceEntity _tmpEmbedded;
            if (_cursor.isNull(_cursorIndexOfTariffId) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpEmbedded = null;
            } else {
              _tmpEmbedded = new TariffSectionPersistenceEntity();
              _tmpEmbedded.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
              if (_cursor.isNull(_cursorIndexOfSectionId)) {
                _tmpEmbedded.sectionId = null;
              } else {
                _tmpEmbedded.sectionId = _cursor.getString(_cursorIndexOfSectionId);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpEmbedded.title = null;
              } else {
                _tmpEmbedded.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpEmbedded.iconUrl = null;
              } else {
                _tmpEmbedded.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpEmbedded.description = null;
              } else {
                _tmpEmbedded.description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpEmbedded.text = null;
              } else {
                _tmpEmbedded.text = _cursor.getString(_cursorIndexOfText);
              }
              _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpEmbedded.msisdn = null;
              } else {
                _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            ArrayList<TariffSectionChildrenFull> _tmpTariffSectionChildrenPersistenceEntity = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpTariffSectionChildrenPersistenceEntity = _collectionTariffSectionChildrenPersistenceEntity.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpTariffSectionChildrenPersistenceEntity == null) {
              _tmpTariffSectionChildrenPersistenceEntity = new ArrayList<TariffSectionChildrenFull>();
            }
            ArrayList<TariffActionPersistenceEntity> _tmpActions = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpActions = _collectionActions.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpActions == null) {
              _tmpActions = new ArrayList<TariffActionPersistenceEntity>();
            }
            ArrayList<TariffBadgePersistenceEntity> _tmpBadges = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpBadges = _collectionBadges.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpBadges == null) {
              _tmpBadges = new ArrayList<TariffBadgePersistenceEntity>();
            }
            _item_1 = new TariffSectionFull();
            _item_1.tariffSectionPersistenceEntity = _tmpEmbedded;
            _item_1.tariffSectionChildrenPersistenceEntity = _tmpTariffSectionChildrenPersistenceEntity;
            _item_1.actions = _tmpActions;
            _item_1.badges = _tmpBadges;
            // The section joins its tariff's list. Several sections per tariff are all kept, in
            // cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends TariffRatePlanParamGroupFull objects to each tariff's list for param groups matched by
  // tariff_id, each with its params and their children. The flat variant below reads the same rows
  // without params.
  private void __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupFull(
      final LongSparseArray<ArrayList<TariffRatePlanParamGroupFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so results reach _map through the lists and no copy-back is needed.
      LongSparseArray<ArrayList<TariffRatePlanParamGroupFull>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamGroupFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamGroupFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-one columns. tariff_config_combination_id comes first, so the join column tariff_id
    // is position 1.
    _stringBuilder.append("SELECT `tariff_config_combination_id`,`tariff_id`,`id`,`scaleValueUnit`,`scaleValueValue`,`section`,`title`,`hint`,`caption`,`iconUrl`,`unit`,`unitPeriod`,`value`,`concreteUnit`,`isConvergent`,`paramType`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_rate_plan_param_groups` WHERE `tariff_id` IN (");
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
    // Copyable cursor, because it is scanned twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffConfigCombinationId = 0;
      final int _cursorIndexOfTariffId = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfScaleValueUnit = 3;
      final int _cursorIndexOfScaleValueValue = 4;
      final int _cursorIndexOfSection = 5;
      final int _cursorIndexOfTitle = 6;
      final int _cursorIndexOfHint = 7;
      final int _cursorIndexOfCaption = 8;
      final int _cursorIndexOfIconUrl = 9;
      final int _cursorIndexOfUnit = 10;
      final int _cursorIndexOfUnitPeriod = 11;
      final int _cursorIndexOfValue = 12;
      final int _cursorIndexOfConcreteUnit = 13;
      final int _cursorIndexOfIsConvergent = 14;
      final int _cursorIndexOfParamType = 15;
      final int _cursorIndexOfEntityId = 16;
      final int _cursorIndexOfMsisdn = 17;
      final int _cursorIndexOfMaxAge = 18;
      final int _cursorIndexOfRevalidate = 19;
      final int _cursorIndexOfCachedAt = 20;
      // One list per group entity_id for the params that name that group.
      final LongSparseArray<ArrayList<TariffRatePlanParamFull>> _collectionParams = new LongSparseArray<ArrayList<TariffRatePlanParamFull>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionParams.get(_tmpKey) == null) {
            _collectionParams.put(_tmpKey, new ArrayList<TariffRatePlanParamFull>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Params are loaded for all groups in one batch, matched on tariff_rate_plan_param_group_id.
      __fetchRelationshiptariff_rate_plan_paramsAsTariffRatePlanParamFull(_collectionParams);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffRatePlanParamGroupFull> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffRatePlanParamGroupFull _item_1;
            final TariffRatePlanParamGroupPersistenceEntity _tmpEmbedded;
            if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId) && _cursor.isNull(_cursorIndexOfTariffId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfScaleValueUnit) && _cursor.isNull(_cursorIndexOfScaleValueValue) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHint) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfUnitPeriod) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfConcreteUnit) && _cursor.isNull(_cursorIndexOfIsConvergent) && _cursor.isNull(_cursorIndexOfParamType) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpEmbedded = null;
            } else {
              _tmpEmbedded = new TariffRatePlanParamGroupPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
                _tmpEmbedded.tariffConfigCombinationId = null;
              } else {
                _tmpEmbedded.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
              }
              _tmpEmbedded.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpEmbedded.id = null;
              } else {
                _tmpEmbedded.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursor.isNull(_cursorIndexOfScaleValueUnit)) {
                _tmpEmbedded.scaleValueUnit = null;
              } else {
                _tmpEmbedded.scaleValueUnit = _cursor.getString(_cursorIndexOfScaleValueUnit);
              }
              if (_cursor.isNull(_cursorIndexOfScaleValueValue)) {
                _tmpEmbedded.scaleValueValue = null;
              } else {
                _tmpEmbedded.scaleValueValue = _cursor.getInt(_cursorIndexOfScaleValueValue);
              }
              if (_cursor.isNull(_cursorIndexOfSection)) {
                _tmpEmbedded.section = null;
              } else {
                _tmpEmbedded.section = _cursor.getString(_cursorIndexOfSection);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpEmbedded.title = null;
              } else {
                _tmpEmbedded.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfHint)) {
                _tmpEmbedded.hint = null;
              } else {
                _tmpEmbedded.hint = _cursor.getString(_cursorIndexOfHint);
              }
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpEmbedded.caption = null;
              } else {
                _tmpEmbedded.caption = _cursor.getString(_cursorIndexOfCaption);
              }
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpEmbedded.iconUrl = null;
              } else {
                _tmpEmbedded.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpEmbedded.unit = null;
              } else {
                _tmpEmbedded.unit = _cursor.getString(_cursorIndexOfUnit);
              }
              if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
                _tmpEmbedded.unitPeriod = null;
              } else {
                _tmpEmbedded.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
              }
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpEmbedded.value = null;
              } else {
                _tmpEmbedded.value = _cursor.getString(_cursorIndexOfValue);
              }
              if (_cursor.isNull(_cursorIndexOfConcreteUnit)) {
                _tmpEmbedded.concreteUnit = null;
              } else {
                _tmpEmbedded.concreteUnit = _cursor.getString(_cursorIndexOfConcreteUnit);
              }
              {
                // isConvergent is read without a NULL check, with 1 or 0 mapping to true or false.
                final int _tmp = _cursor.getInt(_cursorIndexOfIsConvergent);
                _tmpEmbedded.isConvergent = _tmp != 0;
              }
              if (_cursor.isNull(_cursorIndexOfParamType)) {
                _tmpEmbedded.paramType = null;
              } else {
                _tmpEmbedded.paramType = _cursor.getInt(_cursorIndexOfParamType);
              }
              _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpEmbedded.msisdn = null;
              } else {
                _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            ArrayList<TariffRatePlanParamFull> _tmpParams = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpParams = _collectionParams.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpParams == null) {
              _tmpParams = new ArrayList<TariffRatePlanParamFull>();
            }
            _item_1 = new TariffRatePlanParamGroupFull();
            _item_1.tariffRatePlanParamGroupPersistenceEntity = _tmpEmbedded;
            _item_1.params = _tmpParams;
            // The group joins its tariff's list in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends flat param group entities to each tariff's list, matched by tariff_id. The result
  // backs TariffFull.features and, unlike the full variant, loads no params.
  private void __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupPersistenceEntity(
      final LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // List-valued chunking with shared lists, so there is no copy-back.
      LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same columns and order as the full variant, so the fixed indexes are identical, with
    // tariff_id at position 1.
    _stringBuilder.append("SELECT `tariff_config_combination_id`,`tariff_id`,`id`,`scaleValueUnit`,`scaleValueValue`,`section`,`title`,`hint`,`caption`,`iconUrl`,`unit`,`unitPeriod`,`value`,`concreteUnit`,`isConvergent`,`paramType`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_rate_plan_param_groups` WHERE `tariff_id` IN (");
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
    // Single pass, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffConfigCombinationId = 0;
      final int _cursorIndexOfTariffId = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfScaleValueUnit = 3;
      final int _cursorIndexOfScaleValueValue = 4;
      final int _cursorIndexOfSection = 5;
      final int _cursorIndexOfTitle = 6;
      final int _cursorIndexOfHint = 7;
      final int _cursorIndexOfCaption = 8;
      final int _cursorIndexOfIconUrl = 9;
      final int _cursorIndexOfUnit = 10;
      final int _cursorIndexOfUnitPeriod = 11;
      final int _cursorIndexOfValue = 12;
      final int _cursorIndexOfConcreteUnit = 13;
      final int _cursorIndexOfIsConvergent = 14;
      final int _cursorIndexOfParamType = 15;
      final int _cursorIndexOfEntityId = 16;
      final int _cursorIndexOfMsisdn = 17;
      final int _cursorIndexOfMaxAge = 18;
      final int _cursorIndexOfRevalidate = 19;
      final int _cursorIndexOfCachedAt = 20;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffRatePlanParamGroupPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffRatePlanParamGroupPersistenceEntity _item_1;
            _item_1 = new TariffRatePlanParamGroupPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
              _item_1.tariffConfigCombinationId = null;
            } else {
              _item_1.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
            }
            _item_1.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfScaleValueUnit)) {
              _item_1.scaleValueUnit = null;
            } else {
              _item_1.scaleValueUnit = _cursor.getString(_cursorIndexOfScaleValueUnit);
            }
            if (_cursor.isNull(_cursorIndexOfScaleValueValue)) {
              _item_1.scaleValueValue = null;
            } else {
              _item_1.scaleValueValue = _cursor.getInt(_cursorIndexOfScaleValueValue);
            }
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _item_1.section = null;
            } else {
              _item_1.section = _cursor.getString(_cursorIndexOfSection);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _item_1.hint = null;
            } else {
              _item_1.hint = _cursor.getString(_cursorIndexOfHint);
            }
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _item_1.caption = null;
            } else {
              _item_1.caption = _cursor.getString(_cursorIndexOfCaption);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfConcreteUnit)) {
              _item_1.concreteUnit = null;
            } else {
              _item_1.concreteUnit = _cursor.getString(_cursorIndexOfConcreteUnit);
            }
            {
              final int _tmp = _cursor.getInt(_cursorIndexOfIsConvergent);
              _item_1.isConvergent = _tmp != 0;
            }
            if (_cursor.isNull(_cursorIndexOfParamType)) {
              _item_1.paramType = null;
            } else {
              _item_1.paramType = _cursor.getInt(_cursorIndexOfParamType);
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
            // Each group row is appended. The same group also appears in TariffFull.params, but as
            // a separate object.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends TariffRatePlanComponentPriceFull objects, each with its badges, to each rate plan's
  // list, matched by tariff_component_price.tariff_rate_plan_id. Both rate-plan loaders call it.
  private void __fetchRelationshiptariff_component_priceAsTariffRatePlanComponentPriceFull(
      final LongSparseArray<ArrayList<TariffRatePlanComponentPriceFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking: results reach _map through the lists themselves.
      LongSparseArray<ArrayList<TariffRatePlanComponentPriceFull>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanComponentPriceFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_component_priceAsTariffRatePlanComponentPriceFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanComponentPriceFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_component_priceAsTariffRatePlanComponentPriceFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve columns as fixed indexes 0 to 11, with the join column first.
    _stringBuilder.append("SELECT `tariff_rate_plan_id`,`type`,`title`,`price`,`nonDiscountPrice`,`discountPercent`,`dateAbonement`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_component_price` WHERE `tariff_rate_plan_id` IN (");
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
    // Copyable cursor, because it is scanned twice around the badge query.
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
      // One badge list per component price entity_id.
      final LongSparseArray<ArrayList<TariffBadgePersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<TariffBadgePersistenceEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionBadges.get(_tmpKey) == null) {
            _collectionBadges.put(_tmpKey, new ArrayList<TariffBadgePersistenceEntity>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Loads badges linked through tariff_rate_plan_component_price_id, not the section link used
      // for section badges.
      __fetchRelationshiptariff_badgesAsTariffBadgePersistenceEntity_1(_collectionBadges);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffRatePlanComponentPriceFull> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffRatePlanComponentPriceFull _item_1;
            final TariffRatePlanComponentPricePersistenceEntity _tmpEmbedded;
            if (_cursor.isNull(_cursorIndexOfTariffRatePlanId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfNonDiscountPrice) && _cursor.isNull(_cursorIndexOfDiscountPercent) && _cursor.isNull(_cursorIndexOfDateAbonement) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpEmbedded = null;
            } else {
              _tmpEmbedded = new TariffRatePlanComponentPricePersistenceEntity();
              // The plan key is a primitive on this entity and is read without a NULL check.
              _tmpEmbedded.tariffRatePlanId = _cursor.getLong(_cursorIndexOfTariffRatePlanId);
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpEmbedded.type = null;
              } else {
                _tmpEmbedded.type = _cursor.getString(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpEmbedded.title = null;
              } else {
                _tmpEmbedded.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpEmbedded.price = null;
              } else {
                _tmpEmbedded.price = _cursor.getString(_cursorIndexOfPrice);
              }
              if (_cursor.isNull(_cursorIndexOfNonDiscountPrice)) {
                _tmpEmbedded.nonDiscountPrice = null;
              } else {
                _tmpEmbedded.nonDiscountPrice = _cursor.getString(_cursorIndexOfNonDiscountPrice);
              }
              if (_cursor.isNull(_cursorIndexOfDiscountPercent)) {
                _tmpEmbedded.discountPercent = null;
              } else {
                _tmpEmbedded.discountPercent = _cursor.getString(_cursorIndexOfDiscountPercent);
              }
              if (_cursor.isNull(_cursorIndexOfDateAbonement)) {
                _tmpEmbedded.dateAbonement = null;
              } else {
                _tmpEmbedded.dateAbonement = _cursor.getString(_cursorIndexOfDateAbonement);
              }
              _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpEmbedded.msisdn = null;
              } else {
                _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            ArrayList<TariffBadgePersistenceEntity> _tmpBadges = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpBadges = _collectionBadges.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpBadges == null) {
              _tmpBadges = new ArrayList<TariffBadgePersistenceEntity>();
            }
            _item_1 = new TariffRatePlanComponentPriceFull();
            _item_1.tariffRatePlanComponentPricePersistenceEntity = _tmpEmbedded;
            _item_1.badges = _tmpBadges;
            // Added to the rate plan's list in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Sets a single TariffRatePlanNextChargePersistenceEntity for each rate plan key, matched by
  // tariff_next_charge.tariff_rate_plan_id. A key with no row keeps null, and when several rows
  // match, the last one read wins.
  private void __fetchRelationshiptariff_next_chargeAsTariffRatePlanNextChargePersistenceEntity(
      final LongSparseArray<TariffRatePlanNextChargePersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Single-valued chunking: keys go in with null, and the values found are copied back with
      // putAll.
      LongSparseArray<TariffRatePlanNextChargePersistenceEntity> _tmpInnerMap = new LongSparseArray<TariffRatePlanNextChargePersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_next_chargeAsTariffRatePlanNextChargePersistenceEntity(_tmpInnerMap);
          // Without this copy, the values found for the chunk would stay in the discarded chunk
          // map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TariffRatePlanNextChargePersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_next_chargeAsTariffRatePlanNextChargePersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns in fixed positions 0 to 9, with the join column at 0.
    _stringBuilder.append("SELECT `tariff_rate_plan_id`,`title`,`caption`,`chargeDate`,`price`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_next_charge` WHERE `tariff_rate_plan_id` IN (");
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
    // A leaf relation read once, so the cursor is not copied.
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
          // containsKey rather than a null check, because every requested key starts with a null
          // value.
          if (_map.containsKey(_tmpKey)) {
            final TariffRatePlanNextChargePersistenceEntity _item_1;
            _item_1 = new TariffRatePlanNextChargePersistenceEntity();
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
            // Overwrites the null placeholder, or an earlier next charge for the same plan, with
            // this row's entity.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends skipping-quota rows to each rate plan's list, matched by
  // tariff_skipping_quotas.tariff_rate_plan_id.
  private void __fetchRelationshiptariff_skipping_quotasAsTariffSkippingQuotaPersistenceEntity(
      final LongSparseArray<ArrayList<TariffSkippingQuotaPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffSkippingQuotaPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffSkippingQuotaPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_skipping_quotasAsTariffSkippingQuotaPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffSkippingQuotaPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_skipping_quotasAsTariffSkippingQuotaPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns in fixed positions, with the join column at 0 and isUnlim at 5.
    _stringBuilder.append("SELECT `tariff_rate_plan_id`,`name`,`unit`,`unitPeriod`,`value`,`isUnlim`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_skipping_quotas` WHERE `tariff_rate_plan_id` IN (");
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
    // A single pass over a leaf table, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_rate_plan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffRatePlanId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUnit = 2;
      final int _cursorIndexOfUnitPeriod = 3;
      final int _cursorIndexOfValue = 4;
      final int _cursorIndexOfIsUnlim = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffSkippingQuotaPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffSkippingQuotaPersistenceEntity _item_1;
            _item_1 = new TariffSkippingQuotaPersistenceEntity();
            _item_1.tariffRatePlanId = _cursor.getLong(_cursorIndexOfTariffRatePlanId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            {
              // isUnlim is decoded as getInt(...) != 0 without a NULL check, matching its
              // primitive insert.
              final int _tmp = _cursor.getInt(_cursorIndexOfIsUnlim);
              _item_1.isUnlim = _tmp != 0;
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
            // Rows are appended in the order SQLite returns them, since the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends TariffRatePlanConfigurableOptionsFull objects to each rate plan's list, matched by
  // tariff_rate_plan_id, each with at most one price and one additional measure.
  private void __fetchRelationshiptariff_configurable_optionsAsTariffRatePlanConfigurableOptionsFull(
      final LongSparseArray<ArrayList<TariffRatePlanConfigurableOptionsFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffRatePlanConfigurableOptionsFull>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanConfigurableOptionsFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_configurable_optionsAsTariffRatePlanConfigurableOptionsFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanConfigurableOptionsFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_configurable_optionsAsTariffRatePlanConfigurableOptionsFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns become the fixed indexes below, with tariff_rate_plan_id at 0.
    _stringBuilder.append("SELECT `tariff_rate_plan_id`,`optionId`,`name`,`footnote`,`addProperties`,`status`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_configurable_options` WHERE `tariff_rate_plan_id` IN (");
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
    // Copyable cursor, because the rows are scanned twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_rate_plan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffRatePlanId = 0;
      final int _cursorIndexOfOptionId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfFootnote = 3;
      final int _cursorIndexOfAddProperties = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      // Two single-valued maps keyed by option entity_id. Their null placeholders become the price
      // and measure found by parent_id, or stay null.
      final LongSparseArray<TariffPricePersistenceEntity> _collectionPrice = new LongSparseArray<TariffPricePersistenceEntity>();
      final LongSparseArray<TariffAdditionalMeasurePersistenceEntity> _collectionAdditionalMeasure = new LongSparseArray<TariffAdditionalMeasurePersistenceEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _collectionPrice.put(_cursor.getLong(_cursorIndexOfEntityId), null);
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _collectionAdditionalMeasure.put(_cursor.getLong(_cursorIndexOfEntityId), null);
        }
      }
      _cursor.moveToPosition(-1);
      // Prices and additional measures are each fetched once for all options.
      __fetchRelationshiptariff_configurable_options_priceAsTariffPricePersistenceEntity(_collectionPrice);
      __fetchRelationshiptariff_configurable_options_additional_measureAsTariffAdditionalMeasurePersistenceEntity(_collectionAdditionalMeasure);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffRatePlanConfigurableOptionsFull> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffRatePlanConfigurableOptionsFull _item_1;
            final TariffRatePlanConfigurableOptionsPersistenceEntity _tmpEmbedded;
            if (_cursor.isNull(_cursorIndexOfTariffRatePlanId) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfFootnote) && _cursor.isNull(_cursorIndexOfAddProperties) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpEmbedded = null;
            } else {
              _tmpEmbedded = new TariffRatePlanConfigurableOptionsPersistenceEntity();
              _tmpEmbedded.tariffRatePlanId = _cursor.getLong(_cursorIndexOfTariffRatePlanId);
              if (_cursor.isNull(_cursorIndexOfOptionId)) {
                _tmpEmbedded.optionId = null;
              } else {
                _tmpEmbedded.optionId = _cursor.getString(_cursorIndexOfOptionId);
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpEmbedded.name = null;
              } else {
                _tmpEmbedded.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfFootnote)) {
                _tmpEmbedded.footnote = null;
              } else {
                _tmpEmbedded.footnote = _cursor.getString(_cursorIndexOfFootnote);
              }
              if (_cursor.isNull(_cursorIndexOfAddProperties)) {
                _tmpEmbedded.addProperties = null;
              } else {
                _tmpEmbedded.addProperties = _cursor.getString(_cursorIndexOfAddProperties);
              }
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpEmbedded.status = null;
              } else {
                _tmpEmbedded.status = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpEmbedded.msisdn = null;
              } else {
                _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // A null price means no price row has this option's entity_id as its parent_id.
            TariffPricePersistenceEntity _tmpPrice = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpPrice = _collectionPrice.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            TariffAdditionalMeasurePersistenceEntity _tmpAdditionalMeasure = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpAdditionalMeasure = _collectionAdditionalMeasure.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            _item_1 = new TariffRatePlanConfigurableOptionsFull();
            _item_1.tariffRatePlanConfigurableOptionsPersistenceEntity = _tmpEmbedded;
            _item_1.price = _tmpPrice;
            _item_1.additionalMeasure = _tmpAdditionalMeasure;
            // The option joins its rate plan's list in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends TariffCombinationFull objects to each config's list, matched by
  // tariff_config_combination.tariff_config_id. Each combination gets its own rate plan, params as
  // options, param groups as features, and one call and one traffic, all keyed by the
  // combination's entity_id.
  private void __fetchRelationshiptariff_config_combinationAsTariffCombinationFull(
      final LongSparseArray<ArrayList<TariffCombinationFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffCombinationFull>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffCombinationFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_config_combinationAsTariffCombinationFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffCombinationFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_config_combinationAsTariffCombinationFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns in fixed indexes 0 to 6, with tariff_config_id first.
    _stringBuilder.append("SELECT `tariff_config_id`,`id`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_config_combination` WHERE `tariff_config_id` IN (");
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
    // Copyable cursor, because it is scanned twice around five nested queries.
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
      // Five maps keyed by combination entity_id. The rate plan, call and traffic are single
      // values with null placeholders; options and features are lists.
      final LongSparseArray<TariffRatePlanFull> _collectionRatePlanFull = new LongSparseArray<TariffRatePlanFull>();
      final LongSparseArray<ArrayList<TariffRatePlanParamPersistenceEntity>> _collectionOptions = new LongSparseArray<ArrayList<TariffRatePlanParamPersistenceEntity>>();
      final LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>> _collectionFeatures = new LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>>();
      final LongSparseArray<TariffCallPersistenceEntity> _collectionCalls = new LongSparseArray<TariffCallPersistenceEntity>();
      final LongSparseArray<TariffTrafficPersistenceEntity> _collectionTraffics = new LongSparseArray<TariffTrafficPersistenceEntity>();
      // Collects combination keys. The single-valued maps just set null, so repeated keys change
      // nothing.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _collectionRatePlanFull.put(_cursor.getLong(_cursorIndexOfEntityId), null);
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionOptions.get(_tmpKey) == null) {
            _collectionOptions.put(_tmpKey, new ArrayList<TariffRatePlanParamPersistenceEntity>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionFeatures.get(_tmpKey) == null) {
            _collectionFeatures.put(_tmpKey, new ArrayList<TariffRatePlanParamGroupPersistenceEntity>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _collectionCalls.put(_cursor.getLong(_cursorIndexOfEntityId), null);
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _collectionTraffics.put(_cursor.getLong(_cursorIndexOfEntityId), null);
        }
      }
      _cursor.moveToPosition(-1);
      // Each relation is read by tariff_config_combination_id, unlike the tariff-level lookups,
      // which use tariff_id or tariff_config_id.
      __fetchRelationshiptariff_rate_plansAsTariffRatePlanFull_1(_collectionRatePlanFull);
      __fetchRelationshiptariff_rate_plan_paramsAsTariffRatePlanParamPersistenceEntity(_collectionOptions);
      __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupPersistenceEntity_1(_collectionFeatures);
      __fetchRelationshiptariff_callAsTariffCallPersistenceEntity_1(_collectionCalls);
      __fetchRelationshiptariff_trafficAsTariffTrafficPersistenceEntity_1(_collectionTraffics);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffCombinationFull> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffCombinationFull _item_1;
            final TariffConfigCombinationPersistenceEntity _tmpEmbedded;
            if (_cursor.isNull(_cursorIndexOfTariffConfigId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpEmbedded = null;
            } else {
              _tmpEmbedded = new TariffConfigCombinationPersistenceEntity();
              _tmpEmbedded.tariffConfigId = _cursor.getLong(_cursorIndexOfTariffConfigId);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpEmbedded.id = null;
              } else {
                _tmpEmbedded.id = _cursor.getString(_cursorIndexOfId);
              }
              _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpEmbedded.msisdn = null;
              } else {
                _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // Null when no rate plan carries this combination's id.
            TariffRatePlanFull _tmpRatePlanFull = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpRatePlanFull = _collectionRatePlanFull.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            ArrayList<TariffRatePlanParamPersistenceEntity> _tmpOptions = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpOptions = _collectionOptions.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpOptions == null) {
              _tmpOptions = new ArrayList<TariffRatePlanParamPersistenceEntity>();
            }
            ArrayList<TariffRatePlanParamGroupPersistenceEntity> _tmpFeatures = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpFeatures = _collectionFeatures.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpFeatures == null) {
              _tmpFeatures = new ArrayList<TariffRatePlanParamGroupPersistenceEntity>();
            }
            // calls and traffics are single entities here despite their plural names, and the last
            // matching row wins.
            TariffCallPersistenceEntity _tmpCalls = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpCalls = _collectionCalls.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            TariffTrafficPersistenceEntity _tmpTraffics = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpTraffics = _collectionTraffics.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            _item_1 = new TariffCombinationFull();
            _item_1.tariffConfigCombinationPersistenceEntity = _tmpEmbedded;
            _item_1.ratePlanFull = _tmpRatePlanFull;
            _item_1.options = _tmpOptions;
            _item_1.features = _tmpFeatures;
            _item_1.calls = _tmpCalls;
            _item_1.traffics = _tmpTraffics;
            // The combination joins its config's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends tariff_call rows to each config's list, matched by tariff_config_id. Rows whose
  // tariff_config_id is NULL never reach this list.
  private void __fetchRelationshiptariff_callAsTariffCallPersistenceEntity(
      final LongSparseArray<ArrayList<TariffCallPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffCallPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffCallPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_callAsTariffCallPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffCallPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_callAsTariffCallPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns in fixed positions 0 to 8, with the join column first.
    _stringBuilder.append("SELECT `tariff_config_id`,`tariff_config_combination_id`,`aInteger`,`aBoolean`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_call` WHERE `tariff_config_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_config_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffConfigId = 0;
      final int _cursorIndexOfTariffConfigCombinationId = 1;
      final int _cursorIndexOfAInteger = 2;
      final int _cursorIndexOfABoolean = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffCallPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffCallPersistenceEntity _item_1;
            _item_1 = new TariffCallPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTariffConfigId)) {
              _item_1.tariffConfigId = null;
            } else {
              _item_1.tariffConfigId = _cursor.getLong(_cursorIndexOfTariffConfigId);
            }
            if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
              _item_1.tariffConfigCombinationId = null;
            } else {
              _item_1.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
            }
            if (_cursor.isNull(_cursorIndexOfAInteger)) {
              _item_1.aInteger = null;
            } else {
              _item_1.aInteger = _cursor.getInt(_cursorIndexOfAInteger);
            }
            {
              // aBoolean decodes NULL to null, 0 to false and any other value to true.
              final Integer _tmp = _cursor.isNull(_cursorIndexOfABoolean) ? null : _cursor.getInt(_cursorIndexOfABoolean);
              _item_1.aBoolean = _tmp == null ? null : _tmp != 0;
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
            // Appended in cursor order to the config's calls list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends tariff_traffic rows to each config's list, matched by tariff_config_id, with the same
  // decoding as the call rows.
  private void __fetchRelationshiptariff_trafficAsTariffTrafficPersistenceEntity(
      final LongSparseArray<ArrayList<TariffTrafficPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffTrafficPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffTrafficPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_trafficAsTariffTrafficPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffTrafficPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_trafficAsTariffTrafficPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns with the same layout as tariff_call, so the fixed indexes match the call
    // loader.
    _stringBuilder.append("SELECT `tariff_config_id`,`tariff_config_combination_id`,`aInteger`,`aBoolean`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_traffic` WHERE `tariff_config_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_config_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffConfigId = 0;
      final int _cursorIndexOfTariffConfigCombinationId = 1;
      final int _cursorIndexOfAInteger = 2;
      final int _cursorIndexOfABoolean = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffTrafficPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffTrafficPersistenceEntity _item_1;
            _item_1 = new TariffTrafficPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTariffConfigId)) {
              _item_1.tariffConfigId = null;
            } else {
              _item_1.tariffConfigId = _cursor.getLong(_cursorIndexOfTariffConfigId);
            }
            if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
              _item_1.tariffConfigCombinationId = null;
            } else {
              _item_1.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
            }
            if (_cursor.isNull(_cursorIndexOfAInteger)) {
              _item_1.aInteger = null;
            } else {
              _item_1.aInteger = _cursor.getInt(_cursorIndexOfAInteger);
            }
            {
              final Integer _tmp = _cursor.isNull(_cursorIndexOfABoolean) ? null : _cursor.getInt(_cursorIndexOfABoolean);
              _item_1.aBoolean = _tmp == null ? null : _tmp != 0;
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
            // Appended in cursor order to the config's traffics list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends TariffSectionChildrenFull objects, each with its styles, to each section's list,
  // matched by tariff_section_children.tariff_section_id.
  private void __fetchRelationshiptariff_section_childrenAsTariffSectionChildrenFull(
      final LongSparseArray<ArrayList<TariffSectionChildrenFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffSectionChildrenFull>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffSectionChildrenFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_section_childrenAsTariffSectionChildrenFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffSectionChildrenFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_section_childrenAsTariffSectionChildrenFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns in fixed positions, with tariff_section_id at 0.
    _stringBuilder.append("SELECT `tariff_section_id`,`tariff_id`,`sectionId`,`title`,`footnote`,`style`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_section_children` WHERE `tariff_section_id` IN (");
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
    // Copyable cursor, because it is scanned twice around the style query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_section_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffSectionId = 0;
      final int _cursorIndexOfTariffId = 1;
      final int _cursorIndexOfSectionId = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfFootnote = 4;
      final int _cursorIndexOfStyle = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      // One style list per child entity_id.
      final LongSparseArray<ArrayList<TariffStylePersistenceEntity>> _collectionStyles = new LongSparseArray<ArrayList<TariffStylePersistenceEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionStyles.get(_tmpKey) == null) {
            _collectionStyles.put(_tmpKey, new ArrayList<TariffStylePersistenceEntity>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Styles for all children are loaded in one batch through tariff_section_children_id.
      __fetchRelationshiptariff_styleAsTariffStylePersistenceEntity(_collectionStyles);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffSectionChildrenFull> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffSectionChildrenFull _item_1;
            final TariffSectionChildrenPersistenceEntity _tmpEmbedded;
            if (_cursor.isNull(_cursorIndexOfTariffSectionId) && _cursor.isNull(_cursorIndexOfTariffId) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFootnote) && _cursor.isNull(_cursorIndexOfStyle) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpEmbedded = null;
            } else {
              _tmpEmbedded = new TariffSectionChildrenPersistenceEntity();
              // tariffSectionId and tariffId are primitives and are read without NULL checks.
              _tmpEmbedded.tariffSectionId = _cursor.getLong(_cursorIndexOfTariffSectionId);
              _tmpEmbedded.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
              if (_cursor.isNull(_cursorIndexOfSectionId)) {
                _tmpEmbedded.sectionId = null;
              } else {
                _tmpEmbedded.sectionId = _cursor.getString(_cursorIndexOfSectionId);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpEmbedded.title = null;
              } else {
                _tmpEmbedded.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfFootnote)) {
                _tmpEmbedded.footnote = null;
              } else {
                _tmpEmbedded.footnote = _cursor.getString(_cursorIndexOfFootnote);
              }
              if (_cursor.isNull(_cursorIndexOfStyle)) {
                _tmpEmbedded.style = null;
              } else {
                _tmpEmbedded.style = _cursor.getString(_cursorIndexOfStyle);
              }
              _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpEmbedded.msisdn = null;
              } else {
                _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            ArrayList<TariffStylePersistenceEntity> _tmpStyles = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpStyles = _collectionStyles.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpStyles == null) {
              _tmpStyles = new ArrayList<TariffStylePersistenceEntity>();
            }
            _item_1 = new TariffSectionChildrenFull();
            _item_1.persistenceEntity = _tmpEmbedded;
            _item_1.styles = _tmpStyles;
            // The child joins its section's list, with its styles attached.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends tariff_action rows to each section's list, matched by tariff_section_id.
  private void __fetchRelationshiptariff_actionAsTariffActionPersistenceEntity(
      final LongSparseArray<ArrayList<TariffActionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffActionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffActionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_actionAsTariffActionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffActionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_actionAsTariffActionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns in fixed positions, with the join column at 0.
    _stringBuilder.append("SELECT `tariff_section_id`,`controlType`,`actionType`,`url`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_action` WHERE `tariff_section_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_section_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffSectionId = 0;
      final int _cursorIndexOfControlType = 1;
      final int _cursorIndexOfActionType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffActionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffActionPersistenceEntity _item_1;
            _item_1 = new TariffActionPersistenceEntity();
            // The section key is a primitive and is read without a NULL check.
            _item_1.tariffSectionId = _cursor.getLong(_cursorIndexOfTariffSectionId);
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _item_1.controlType = null;
            } else {
              _item_1.controlType = _cursor.getString(_cursorIndexOfControlType);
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
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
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
            // Appended to the section's actions in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends badges to each section's list, matched by tariff_badges.tariff_section_id. Badges
  // linked only to a component price have NULL there and are skipped.
  private void __fetchRelationshiptariff_badgesAsTariffBadgePersistenceEntity(
      final LongSparseArray<ArrayList<TariffBadgePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffBadgePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_badgesAsTariffBadgePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_badgesAsTariffBadgePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns. The join column tariff_section_id is position 1, after the component price
    // link.
    _stringBuilder.append("SELECT `tariff_rate_plan_component_price_id`,`tariff_section_id`,`titleResId`,`title`,`color`,`iconUrl`,`type`,`location`,`counterLimit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_badges` WHERE `tariff_section_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_section_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffRatePlanComponentPriceId = 0;
      final int _cursorIndexOfTariffSectionId = 1;
      final int _cursorIndexOfTitleResId = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfColor = 4;
      final int _cursorIndexOfIconUrl = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfLocation = 7;
      final int _cursorIndexOfCounterLimit = 8;
      final int _cursorIndexOfEntityId = 9;
      final int _cursorIndexOfMsisdn = 10;
      final int _cursorIndexOfMaxAge = 11;
      final int _cursorIndexOfRevalidate = 12;
      final int _cursorIndexOfCachedAt = 13;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffBadgePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffBadgePersistenceEntity _item_1;
            _item_1 = new TariffBadgePersistenceEntity();
            // Both link columns are read as nullable Longs, so each loaded badge still shows which
            // parents it has.
            if (_cursor.isNull(_cursorIndexOfTariffRatePlanComponentPriceId)) {
              _item_1.tariffRatePlanComponentPriceId = null;
            } else {
              _item_1.tariffRatePlanComponentPriceId = _cursor.getLong(_cursorIndexOfTariffRatePlanComponentPriceId);
            }
            if (_cursor.isNull(_cursorIndexOfTariffSectionId)) {
              _item_1.tariffSectionId = null;
            } else {
              _item_1.tariffSectionId = _cursor.getLong(_cursorIndexOfTariffSectionId);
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
            // Appended to the section's badges in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends TariffRatePlanParamFull objects, each with its child rows, to each param group's list,
  // matched by tariff_rate_plan_params.tariff_rate_plan_param_group_id.
  private void __fetchRelationshiptariff_rate_plan_paramsAsTariffRatePlanParamFull(
      final LongSparseArray<ArrayList<TariffRatePlanParamFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffRatePlanParamFull>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_rate_plan_paramsAsTariffRatePlanParamFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_rate_plan_paramsAsTariffRatePlanParamFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty columns in fixed positions, with the group link at 0.
    _stringBuilder.append("SELECT `tariff_rate_plan_param_group_id`,`tariff_config_combination_id`,`id`,`value`,`title`,`unit`,`unitPeriod`,`caption`,`footnote`,`footnoteUrl`,`iconUrl`,`section`,`flag`,`isConfigOption`,`captionIcons`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_rate_plan_params` WHERE `tariff_rate_plan_param_group_id` IN (");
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
    // Copyable cursor, because it is scanned twice around the child query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_rate_plan_param_group_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffRatePlanParamGroupId = 0;
      final int _cursorIndexOfTariffConfigCombinationId = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfUnit = 5;
      final int _cursorIndexOfUnitPeriod = 6;
      final int _cursorIndexOfCaption = 7;
      final int _cursorIndexOfFootnote = 8;
      final int _cursorIndexOfFootnoteUrl = 9;
      final int _cursorIndexOfIconUrl = 10;
      final int _cursorIndexOfSection = 11;
      final int _cursorIndexOfFlag = 12;
      final int _cursorIndexOfIsConfigOption = 13;
      final int _cursorIndexOfCaptionIcons = 14;
      final int _cursorIndexOfEntityId = 15;
      final int _cursorIndexOfMsisdn = 16;
      final int _cursorIndexOfMaxAge = 17;
      final int _cursorIndexOfRevalidate = 18;
      final int _cursorIndexOfCachedAt = 19;
      // One child list per param entity_id.
      final LongSparseArray<ArrayList<TariffRatePlanParamChildPersistenceEntity>> _collectionChildren = new LongSparseArray<ArrayList<TariffRatePlanParamChildPersistenceEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionChildren.get(_tmpKey) == null) {
            _collectionChildren.put(_tmpKey, new ArrayList<TariffRatePlanParamChildPersistenceEntity>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Children for all params are loaded in one batch through parent_id.
      __fetchRelationshiptariff_rate_plan_param_childAsTariffRatePlanParamChildPersistenceEntity(_collectionChildren);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffRatePlanParamFull> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffRatePlanParamFull _item_1;
            final TariffRatePlanParamPersistenceEntity _tmpEmbedded;
            if (_cursor.isNull(_cursorIndexOfTariffRatePlanParamGroupId) && _cursor.isNull(_cursorIndexOfTariffConfigCombinationId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfUnitPeriod) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfFootnote) && _cursor.isNull(_cursorIndexOfFootnoteUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfFlag) && _cursor.isNull(_cursorIndexOfIsConfigOption) && _cursor.isNull(_cursorIndexOfCaptionIcons) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpEmbedded = null;
            } else {
              _tmpEmbedded = new TariffRatePlanParamPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfTariffRatePlanParamGroupId)) {
                _tmpEmbedded.tariffRatePlanParamGroupId = null;
              } else {
                _tmpEmbedded.tariffRatePlanParamGroupId = _cursor.getLong(_cursorIndexOfTariffRatePlanParamGroupId);
              }
              if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
                _tmpEmbedded.tariffConfigCombinationId = null;
              } else {
                _tmpEmbedded.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
              }
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpEmbedded.id = null;
              } else {
                _tmpEmbedded.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpEmbedded.value = null;
              } else {
                _tmpEmbedded.value = _cursor.getString(_cursorIndexOfValue);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpEmbedded.title = null;
              } else {
                _tmpEmbedded.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpEmbedded.unit = null;
              } else {
                _tmpEmbedded.unit = _cursor.getString(_cursorIndexOfUnit);
              }
              if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
                _tmpEmbedded.unitPeriod = null;
              } else {
                _tmpEmbedded.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
              }
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpEmbedded.caption = null;
              } else {
                _tmpEmbedded.caption = _cursor.getString(_cursorIndexOfCaption);
              }
              if (_cursor.isNull(_cursorIndexOfFootnote)) {
                _tmpEmbedded.footnote = null;
              } else {
                _tmpEmbedded.footnote = _cursor.getString(_cursorIndexOfFootnote);
              }
              if (_cursor.isNull(_cursorIndexOfFootnoteUrl)) {
                _tmpEmbedded.footnoteUrl = null;
              } else {
                _tmpEmbedded.footnoteUrl = _cursor.getString(_cursorIndexOfFootnoteUrl);
              }
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpEmbedded.iconUrl = null;
              } else {
                _tmpEmbedded.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              if (_cursor.isNull(_cursorIndexOfSection)) {
                _tmpEmbedded.section = null;
              } else {
                _tmpEmbedded.section = _cursor.getString(_cursorIndexOfSection);
              }
              if (_cursor.isNull(_cursorIndexOfFlag)) {
                _tmpEmbedded.flag = null;
              } else {
                _tmpEmbedded.flag = _cursor.getString(_cursorIndexOfFlag);
              }
              {
                // isConfigOption is read without a NULL check, with 1 or 0 mapping to true or
                // false.
                final int _tmp = _cursor.getInt(_cursorIndexOfIsConfigOption);
                _tmpEmbedded.isConfigOption = _tmp != 0;
              }
              {
                // captionIcons is unpacked with Converters.stringToList, and a NULL column passes
                // null.
                final String _tmp = _cursor.isNull(_cursorIndexOfCaptionIcons) ? null : _cursor.getString(_cursorIndexOfCaptionIcons);
                _tmpEmbedded.captionIcons = Converters.stringToList(_tmp);
              }
              _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpEmbedded.msisdn = null;
              } else {
                _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            ArrayList<TariffRatePlanParamChildPersistenceEntity> _tmpChildren = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpChildren = _collectionChildren.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpChildren == null) {
              _tmpChildren = new ArrayList<TariffRatePlanParamChildPersistenceEntity>();
            }
            _item_1 = new TariffRatePlanParamFull();
            _item_1.tariffRatePlanParamPersistenceEntity = _tmpEmbedded;
            _item_1.children = _tmpChildren;
            // The param joins its group's list with its children attached.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends badges to each component price's list, matched by tariff_rate_plan_component_price_id.
  // It reads the same table as the section-badge loader, but through the price link.
  private void __fetchRelationshiptariff_badgesAsTariffBadgePersistenceEntity_1(
      final LongSparseArray<ArrayList<TariffBadgePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffBadgePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_badgesAsTariffBadgePersistenceEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_badgesAsTariffBadgePersistenceEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same fourteen columns as the section-badge query; here the join column is position 0.
    _stringBuilder.append("SELECT `tariff_rate_plan_component_price_id`,`tariff_section_id`,`titleResId`,`title`,`color`,`iconUrl`,`type`,`location`,`counterLimit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_badges` WHERE `tariff_rate_plan_component_price_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_rate_plan_component_price_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffRatePlanComponentPriceId = 0;
      final int _cursorIndexOfTariffSectionId = 1;
      final int _cursorIndexOfTitleResId = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfColor = 4;
      final int _cursorIndexOfIconUrl = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfLocation = 7;
      final int _cursorIndexOfCounterLimit = 8;
      final int _cursorIndexOfEntityId = 9;
      final int _cursorIndexOfMsisdn = 10;
      final int _cursorIndexOfMaxAge = 11;
      final int _cursorIndexOfRevalidate = 12;
      final int _cursorIndexOfCachedAt = 13;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffBadgePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffBadgePersistenceEntity _item_1;
            _item_1 = new TariffBadgePersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTariffRatePlanComponentPriceId)) {
              _item_1.tariffRatePlanComponentPriceId = null;
            } else {
              _item_1.tariffRatePlanComponentPriceId = _cursor.getLong(_cursorIndexOfTariffRatePlanComponentPriceId);
            }
            if (_cursor.isNull(_cursorIndexOfTariffSectionId)) {
              _item_1.tariffSectionId = null;
            } else {
              _item_1.tariffSectionId = _cursor.getLong(_cursorIndexOfTariffSectionId);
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
            // Appended to the component price's badges in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Sets one price per configurable option, matched by
  // tariff_configurable_options_price.parent_id. Options without a price keep null, and when
  // several prices match, the last one read wins.
  private void __fetchRelationshiptariff_configurable_options_priceAsTariffPricePersistenceEntity(
      final LongSparseArray<TariffPricePersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Single-valued chunking: keys go in with null, and results are copied back.
      LongSparseArray<TariffPricePersistenceEntity> _tmpInnerMap = new LongSparseArray<TariffPricePersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_configurable_options_priceAsTariffPricePersistenceEntity(_tmpInnerMap);
          // Without this putAll, prices found for the chunk would be lost.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TariffPricePersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_configurable_options_priceAsTariffPricePersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns in fixed positions, with parent_id at 0.
    _stringBuilder.append("SELECT `parent_id`,`unit`,`unitPeriod`,`value`,`originValue`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_configurable_options_price` WHERE `parent_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfUnit = 1;
      final int _cursorIndexOfUnitPeriod = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfOriginValue = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey rather than a null check, because requested keys start with null values.
          if (_map.containsKey(_tmpKey)) {
            final TariffPricePersistenceEntity _item_1;
            _item_1 = new TariffPricePersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfOriginValue)) {
              _item_1.originValue = null;
            } else {
              _item_1.originValue = _cursor.getString(_cursorIndexOfOriginValue);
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
            // Replaces the placeholder, or an earlier price for the same option.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Sets one additional measure per configurable option, matched by parent_id. Options without one
  // keep null, and the last matching row wins.
  private void __fetchRelationshiptariff_configurable_options_additional_measureAsTariffAdditionalMeasurePersistenceEntity(
      final LongSparseArray<TariffAdditionalMeasurePersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Single-valued chunking with null placeholders and copy-back.
      LongSparseArray<TariffAdditionalMeasurePersistenceEntity> _tmpInnerMap = new LongSparseArray<TariffAdditionalMeasurePersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_configurable_options_additional_measureAsTariffAdditionalMeasurePersistenceEntity(_tmpInnerMap);
          // Copies the chunk's measures back into _map; otherwise they would be discarded.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TariffAdditionalMeasurePersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_configurable_options_additional_measureAsTariffAdditionalMeasurePersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns in fixed positions, with parent_id at 0.
    _stringBuilder.append("SELECT `parent_id`,`unitPeriod`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_configurable_options_additional_measure` WHERE `parent_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfUnitPeriod = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final TariffAdditionalMeasurePersistenceEntity _item_1;
            _item_1 = new TariffAdditionalMeasurePersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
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
            // Replaces the placeholder, or an earlier measure for the same option.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Sets one TariffRatePlanFull per combination key, matched by
  // tariff_rate_plans.tariff_config_combination_id, with the same nested loading as the
  // tariff-level plan lookup. The last plan row per combination wins.
  private void __fetchRelationshiptariff_rate_plansAsTariffRatePlanFull_1(
      final LongSparseArray<TariffRatePlanFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Single-valued chunking: keys go in with null, and putAll copies each filled chunk back.
      LongSparseArray<TariffRatePlanFull> _tmpInnerMap = new LongSparseArray<TariffRatePlanFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_rate_plansAsTariffRatePlanFull_1(_tmpInnerMap);
          // Without this copy, the plans found for the chunk would stay in the discarded chunk
          // map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TariffRatePlanFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_rate_plansAsTariffRatePlanFull_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same columns as the tariff-level query; here the join column
    // tariff_config_combination_id is position 1.
    _stringBuilder.append("SELECT `tariff_id`,`tariff_config_combination_id`,`skippingDescription`,`skippingQuotaDescription`,`discount`,`costValueUnitPeriod`,`costUnitPeriod`,`isAbonement`,`chargeDate`,`costOld`,`valueUnit`,`totalMonthlyPrice`,`monthlyPriceValue`,`monthlyPricePeriod`,`totalMonthlyValue`,`totalMonthlyUnit`,`totalMonthlyUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_rate_plans` WHERE `tariff_config_combination_id` IN (");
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
    // Copyable cursor, because the rows are scanned twice around four nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_config_combination_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffId = 0;
      final int _cursorIndexOfTariffConfigCombinationId = 1;
      final int _cursorIndexOfSkippingDescription = 2;
      final int _cursorIndexOfSkippingQuotaDescription = 3;
      final int _cursorIndexOfDiscount = 4;
      final int _cursorIndexOfCostValueUnitPeriod = 5;
      final int _cursorIndexOfCostUnitPeriod = 6;
      final int _cursorIndexOfIsAbonement = 7;
      final int _cursorIndexOfChargeDate = 8;
      final int _cursorIndexOfCostOld = 9;
      final int _cursorIndexOfValueUnit = 10;
      final int _cursorIndexOfTotalMonthlyPrice = 11;
      final int _cursorIndexOfMonthlyPriceValue = 12;
      final int _cursorIndexOfMonthlyPricePeriod = 13;
      final int _cursorIndexOfTotalMonthlyValue = 14;
      final int _cursorIndexOfTotalMonthlyUnit = 15;
      final int _cursorIndexOfTotalMonthlyUnitPeriod = 16;
      final int _cursorIndexOfEntityId = 17;
      final int _cursorIndexOfMsisdn = 18;
      final int _cursorIndexOfMaxAge = 19;
      final int _cursorIndexOfRevalidate = 20;
      final int _cursorIndexOfCachedAt = 21;
      // Four child maps keyed by each plan's entity_id, shaped as in the tariff-level lookup.
      final LongSparseArray<ArrayList<TariffRatePlanComponentPriceFull>> _collectionComponentPrices = new LongSparseArray<ArrayList<TariffRatePlanComponentPriceFull>>();
      final LongSparseArray<TariffRatePlanNextChargePersistenceEntity> _collectionNextCharge = new LongSparseArray<TariffRatePlanNextChargePersistenceEntity>();
      final LongSparseArray<ArrayList<TariffSkippingQuotaPersistenceEntity>> _collectionTariffSkippingQuota = new LongSparseArray<ArrayList<TariffSkippingQuotaPersistenceEntity>>();
      final LongSparseArray<ArrayList<TariffRatePlanConfigurableOptionsFull>> _collectionConfigurableOptions = new LongSparseArray<ArrayList<TariffRatePlanConfigurableOptionsFull>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionComponentPrices.get(_tmpKey) == null) {
            _collectionComponentPrices.put(_tmpKey, new ArrayList<TariffRatePlanComponentPriceFull>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _collectionNextCharge.put(_cursor.getLong(_cursorIndexOfEntityId), null);
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionTariffSkippingQuota.get(_tmpKey) == null) {
            _collectionTariffSkippingQuota.put(_tmpKey, new ArrayList<TariffSkippingQuotaPersistenceEntity>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          if (_collectionConfigurableOptions.get(_tmpKey) == null) {
            _collectionConfigurableOptions.put(_tmpKey, new ArrayList<TariffRatePlanConfigurableOptionsFull>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // The same four loaders as for tariff-level plans, keyed by plan entity_id.
      __fetchRelationshiptariff_component_priceAsTariffRatePlanComponentPriceFull(_collectionComponentPrices);
      __fetchRelationshiptariff_next_chargeAsTariffRatePlanNextChargePersistenceEntity(_collectionNextCharge);
      __fetchRelationshiptariff_skipping_quotasAsTariffSkippingQuotaPersistenceEntity(_collectionTariffSkippingQuota);
      __fetchRelationshiptariff_configurable_optionsAsTariffRatePlanConfigurableOptionsFull(_collectionConfigurableOptions);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose combination key was requested are kept.
          if (_map.containsKey(_tmpKey)) {
            final TariffRatePlanFull _item_1;
            final TariffRatePlanPersistenceEntity _tmpEmbedded;
            if (_cursor.isNull(_cursorIndexOfTariffId) && _cursor.isNull(_cursorIndexOfTariffConfigCombinationId) && _cursor.isNull(_cursorIndexOfSkippingDescription) && _cursor.isNull(_cursorIndexOfSkippingQuotaDescription) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfCostValueUnitPeriod) && _cursor.isNull(_cursorIndexOfCostUnitPeriod) && _cursor.isNull(_cursorIndexOfIsAbonement) && _cursor.isNull(_cursorIndexOfChargeDate) && _cursor.isNull(_cursorIndexOfCostOld) && _cursor.isNull(_cursorIndexOfValueUnit) && _cursor.isNull(_cursorIndexOfTotalMonthlyPrice) && _cursor.isNull(_cursorIndexOfMonthlyPriceValue) && _cursor.isNull(_cursorIndexOfMonthlyPricePeriod) && _cursor.isNull(_cursorIndexOfTotalMonthlyValue) && _cursor.isNull(_cursorIndexOfTotalMonthlyUnit) && _cursor.isNull(_cursorIndexOfTotalMonthlyUnitPeriod) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpEmbedded = null;
            } else {
              _tmpEmbedded = new TariffRatePlanPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfTariffId)) {
                _tmpEmbedded.tariffId = null;
              } else {
                _tmpEmbedded.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
              }
              if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
                _tmpEmbedded.tariffConfigCombinationId = null;
              } else {
                _tmpEmbedded.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
              }
              if (_cursor.isNull(_cursorIndexOfSkippingDescription)) {
                _tmpEmbedded.skippingDescription = null;
              } else {
                _tmpEmbedded.skippingDescription = _cursor.getString(_cursorIndexOfSkippingDescription);
              }
              if (_cursor.isNull(_cursorIndexOfSkippingQuotaDescription)) {
                _tmpEmbedded.skippingQuotaDescription = null;
              } else {
                _tmpEmbedded.skippingQuotaDescription = _cursor.getString(_cursorIndexOfSkippingQuotaDescription);
              }
              if (_cursor.isNull(_cursorIndexOfDiscount)) {
                _tmpEmbedded.discount = null;
              } else {
                _tmpEmbedded.discount = _cursor.getInt(_cursorIndexOfDiscount);
              }
              if (_cursor.isNull(_cursorIndexOfCostValueUnitPeriod)) {
                _tmpEmbedded.costValueUnitPeriod = null;
              } else {
                _tmpEmbedded.costValueUnitPeriod = _cursor.getString(_cursorIndexOfCostValueUnitPeriod);
              }
              if (_cursor.isNull(_cursorIndexOfCostUnitPeriod)) {
                _tmpEmbedded.costUnitPeriod = null;
              } else {
                _tmpEmbedded.costUnitPeriod = _cursor.getString(_cursorIndexOfCostUnitPeriod);
              }
              {
                final int _tmp = _cursor.getInt(_cursorIndexOfIsAbonement);
                _tmpEmbedded.isAbonement = _tmp != 0;
              }
              if (_cursor.isNull(_cursorIndexOfChargeDate)) {
                _tmpEmbedded.chargeDate = null;
              } else {
                _tmpEmbedded.chargeDate = _cursor.getString(_cursorIndexOfChargeDate);
              }
              if (_cursor.isNull(_cursorIndexOfCostOld)) {
                _tmpEmbedded.costOld = null;
              } else {
                _tmpEmbedded.costOld = _cursor.getString(_cursorIndexOfCostOld);
              }
              if (_cursor.isNull(_cursorIndexOfValueUnit)) {
                _tmpEmbedded.valueUnit = null;
              } else {
                _tmpEmbedded.valueUnit = _cursor.getString(_cursorIndexOfValueUnit);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyPrice)) {
                _tmpEmbedded.totalMonthlyPrice = null;
              } else {
                _tmpEmbedded.totalMonthlyPrice = _cursor.getString(_cursorIndexOfTotalMonthlyPrice);
              }
              if (_cursor.isNull(_cursorIndexOfMonthlyPriceValue)) {
                _tmpEmbedded.monthlyPriceValue = null;
              } else {
                _tmpEmbedded.monthlyPriceValue = _cursor.getString(_cursorIndexOfMonthlyPriceValue);
              }
              if (_cursor.isNull(_cursorIndexOfMonthlyPricePeriod)) {
                _tmpEmbedded.monthlyPricePeriod = null;
              } else {
                _tmpEmbedded.monthlyPricePeriod = _cursor.getString(_cursorIndexOfMonthlyPricePeriod);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyValue)) {
                _tmpEmbedded.totalMonthlyValue = null;
              } else {
                _tmpEmbedded.totalMonthlyValue = _cursor.getString(_cursorIndexOfTotalMonthlyValue);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyUnit)) {
                _tmpEmbedded.totalMonthlyUnit = null;
              } else {
                _tmpEmbedded.totalMonthlyUnit = _cursor.getString(_cursorIndexOfTotalMonthlyUnit);
              }
              if (_cursor.isNull(_cursorIndexOfTotalMonthlyUnitPeriod)) {
                _tmpEmbedded.totalMonthlyUnitPeriod = null;
              } else {
                _tmpEmbedded.totalMonthlyUnitPeriod = _cursor.getString(_cursorIndexOfTotalMonthlyUnitPeriod);
              }
              _tmpEmbedded.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpEmbedded.msisdn = null;
              } else {
                _tmpEmbedded.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpEmbedded.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpEmbedded.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpEmbedded.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            ArrayList<TariffRatePlanComponentPriceFull> _tmpComponentPrices = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpComponentPrices = _collectionComponentPrices.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpComponentPrices == null) {
              _tmpComponentPrices = new ArrayList<TariffRatePlanComponentPriceFull>();
            }
            TariffRatePlanNextChargePersistenceEntity _tmpNextCharge = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpNextCharge = _collectionNextCharge.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            ArrayList<TariffSkippingQuotaPersistenceEntity> _tmpTariffSkippingQuota = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpTariffSkippingQuota = _collectionTariffSkippingQuota.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpTariffSkippingQuota == null) {
              _tmpTariffSkippingQuota = new ArrayList<TariffSkippingQuotaPersistenceEntity>();
            }
            ArrayList<TariffRatePlanConfigurableOptionsFull> _tmpConfigurableOptions = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpConfigurableOptions = _collectionConfigurableOptions.get(_cursor.getLong(_cursorIndexOfEntityId));
            }
            if (_tmpConfigurableOptions == null) {
              _tmpConfigurableOptions = new ArrayList<TariffRatePlanConfigurableOptionsFull>();
            }
            _item_1 = new TariffRatePlanFull();
            _item_1.tariffRatePlanPersistenceEntity = _tmpEmbedded;
            _item_1.componentPrices = _tmpComponentPrices;
            _item_1.nextCharge = _tmpNextCharge;
            _item_1.tariffSkippingQuota = _tmpTariffSkippingQuota;
            _item_1.configurableOptions = _tmpConfigurableOptions;
            // Overwrites the placeholder, or an earlier plan for the same combination.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends flat params to each combination's list, matched by tariff_config_combination_id. These
  // become TariffCombinationFull.options and carry no child rows.
  private void __fetchRelationshiptariff_rate_plan_paramsAsTariffRatePlanParamPersistenceEntity(
      final LongSparseArray<ArrayList<TariffRatePlanParamPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffRatePlanParamPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_rate_plan_paramsAsTariffRatePlanParamPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_rate_plan_paramsAsTariffRatePlanParamPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same twenty columns as the grouped param query, but filtered on tariff_config_combination_id
    // at position 1.
    _stringBuilder.append("SELECT `tariff_rate_plan_param_group_id`,`tariff_config_combination_id`,`id`,`value`,`title`,`unit`,`unitPeriod`,`caption`,`footnote`,`footnoteUrl`,`iconUrl`,`section`,`flag`,`isConfigOption`,`captionIcons`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_rate_plan_params` WHERE `tariff_config_combination_id` IN (");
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
    // Leaf use of this table, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_config_combination_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffRatePlanParamGroupId = 0;
      final int _cursorIndexOfTariffConfigCombinationId = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfUnit = 5;
      final int _cursorIndexOfUnitPeriod = 6;
      final int _cursorIndexOfCaption = 7;
      final int _cursorIndexOfFootnote = 8;
      final int _cursorIndexOfFootnoteUrl = 9;
      final int _cursorIndexOfIconUrl = 10;
      final int _cursorIndexOfSection = 11;
      final int _cursorIndexOfFlag = 12;
      final int _cursorIndexOfIsConfigOption = 13;
      final int _cursorIndexOfCaptionIcons = 14;
      final int _cursorIndexOfEntityId = 15;
      final int _cursorIndexOfMsisdn = 16;
      final int _cursorIndexOfMaxAge = 17;
      final int _cursorIndexOfRevalidate = 18;
      final int _cursorIndexOfCachedAt = 19;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffRatePlanParamPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffRatePlanParamPersistenceEntity _item_1;
            _item_1 = new TariffRatePlanParamPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTariffRatePlanParamGroupId)) {
              _item_1.tariffRatePlanParamGroupId = null;
            } else {
              _item_1.tariffRatePlanParamGroupId = _cursor.getLong(_cursorIndexOfTariffRatePlanParamGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
              _item_1.tariffConfigCombinationId = null;
            } else {
              _item_1.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
            }
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _item_1.caption = null;
            } else {
              _item_1.caption = _cursor.getString(_cursorIndexOfCaption);
            }
            if (_cursor.isNull(_cursorIndexOfFootnote)) {
              _item_1.footnote = null;
            } else {
              _item_1.footnote = _cursor.getString(_cursorIndexOfFootnote);
            }
            if (_cursor.isNull(_cursorIndexOfFootnoteUrl)) {
              _item_1.footnoteUrl = null;
            } else {
              _item_1.footnoteUrl = _cursor.getString(_cursorIndexOfFootnoteUrl);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _item_1.section = null;
            } else {
              _item_1.section = _cursor.getString(_cursorIndexOfSection);
            }
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _item_1.flag = null;
            } else {
              _item_1.flag = _cursor.getString(_cursorIndexOfFlag);
            }
            {
              final int _tmp = _cursor.getInt(_cursorIndexOfIsConfigOption);
              _item_1.isConfigOption = _tmp != 0;
            }
            {
              // captionIcons is unpacked with Converters.stringToList, as in the grouped loader.
              final String _tmp = _cursor.isNull(_cursorIndexOfCaptionIcons) ? null : _cursor.getString(_cursorIndexOfCaptionIcons);
              _item_1.captionIcons = Converters.stringToList(_tmp);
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
            // Appended to the combination's options in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends flat param groups to each combination's list, matched by tariff_config_combination_id;
  // the result backs TariffCombinationFull.features.
  private void __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupPersistenceEntity_1(
      final LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupPersistenceEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamGroupPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_rate_plan_param_groupsAsTariffRatePlanParamGroupPersistenceEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same columns as the tariff-level group queries; here the join column is position 0.
    _stringBuilder.append("SELECT `tariff_config_combination_id`,`tariff_id`,`id`,`scaleValueUnit`,`scaleValueValue`,`section`,`title`,`hint`,`caption`,`iconUrl`,`unit`,`unitPeriod`,`value`,`concreteUnit`,`isConvergent`,`paramType`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_rate_plan_param_groups` WHERE `tariff_config_combination_id` IN (");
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
    // Read once without copying, since no nested queries run.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_config_combination_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffConfigCombinationId = 0;
      final int _cursorIndexOfTariffId = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfScaleValueUnit = 3;
      final int _cursorIndexOfScaleValueValue = 4;
      final int _cursorIndexOfSection = 5;
      final int _cursorIndexOfTitle = 6;
      final int _cursorIndexOfHint = 7;
      final int _cursorIndexOfCaption = 8;
      final int _cursorIndexOfIconUrl = 9;
      final int _cursorIndexOfUnit = 10;
      final int _cursorIndexOfUnitPeriod = 11;
      final int _cursorIndexOfValue = 12;
      final int _cursorIndexOfConcreteUnit = 13;
      final int _cursorIndexOfIsConvergent = 14;
      final int _cursorIndexOfParamType = 15;
      final int _cursorIndexOfEntityId = 16;
      final int _cursorIndexOfMsisdn = 17;
      final int _cursorIndexOfMaxAge = 18;
      final int _cursorIndexOfRevalidate = 19;
      final int _cursorIndexOfCachedAt = 20;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffRatePlanParamGroupPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffRatePlanParamGroupPersistenceEntity _item_1;
            _item_1 = new TariffRatePlanParamGroupPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
              _item_1.tariffConfigCombinationId = null;
            } else {
              _item_1.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
            }
            _item_1.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfScaleValueUnit)) {
              _item_1.scaleValueUnit = null;
            } else {
              _item_1.scaleValueUnit = _cursor.getString(_cursorIndexOfScaleValueUnit);
            }
            if (_cursor.isNull(_cursorIndexOfScaleValueValue)) {
              _item_1.scaleValueValue = null;
            } else {
              _item_1.scaleValueValue = _cursor.getInt(_cursorIndexOfScaleValueValue);
            }
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _item_1.section = null;
            } else {
              _item_1.section = _cursor.getString(_cursorIndexOfSection);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _item_1.hint = null;
            } else {
              _item_1.hint = _cursor.getString(_cursorIndexOfHint);
            }
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _item_1.caption = null;
            } else {
              _item_1.caption = _cursor.getString(_cursorIndexOfCaption);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfConcreteUnit)) {
              _item_1.concreteUnit = null;
            } else {
              _item_1.concreteUnit = _cursor.getString(_cursorIndexOfConcreteUnit);
            }
            {
              final int _tmp = _cursor.getInt(_cursorIndexOfIsConvergent);
              _item_1.isConvergent = _tmp != 0;
            }
            if (_cursor.isNull(_cursorIndexOfParamType)) {
              _item_1.paramType = null;
            } else {
              _item_1.paramType = _cursor.getInt(_cursorIndexOfParamType);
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
            // Appended to the combination's features; groups linked only by tariff_id never appear
            // here.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Sets one call per combination key, matched by tariff_call.tariff_config_combination_id. A
  // combination without a call keeps null, and when several calls match, the last one read wins.
  private void __fetchRelationshiptariff_callAsTariffCallPersistenceEntity_1(
      final LongSparseArray<TariffCallPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Single-valued chunking with null placeholders and copy-back.
      LongSparseArray<TariffCallPersistenceEntity> _tmpInnerMap = new LongSparseArray<TariffCallPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_callAsTariffCallPersistenceEntity_1(_tmpInnerMap);
          // Copies the chunk's calls back into _map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TariffCallPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_callAsTariffCallPersistenceEntity_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same nine columns as the config-level call query; the join column is now position 1.
    _stringBuilder.append("SELECT `tariff_config_id`,`tariff_config_combination_id`,`aInteger`,`aBoolean`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_call` WHERE `tariff_config_combination_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_config_combination_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffConfigId = 0;
      final int _cursorIndexOfTariffConfigCombinationId = 1;
      final int _cursorIndexOfAInteger = 2;
      final int _cursorIndexOfABoolean = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey rather than a null check, because the placeholders are null.
          if (_map.containsKey(_tmpKey)) {
            final TariffCallPersistenceEntity _item_1;
            _item_1 = new TariffCallPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTariffConfigId)) {
              _item_1.tariffConfigId = null;
            } else {
              _item_1.tariffConfigId = _cursor.getLong(_cursorIndexOfTariffConfigId);
            }
            if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
              _item_1.tariffConfigCombinationId = null;
            } else {
              _item_1.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
            }
            if (_cursor.isNull(_cursorIndexOfAInteger)) {
              _item_1.aInteger = null;
            } else {
              _item_1.aInteger = _cursor.getInt(_cursorIndexOfAInteger);
            }
            {
              final Integer _tmp = _cursor.isNull(_cursorIndexOfABoolean) ? null : _cursor.getInt(_cursorIndexOfABoolean);
              _item_1.aBoolean = _tmp == null ? null : _tmp != 0;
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
            // Replaces the placeholder, or an earlier call for the same combination.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Sets one traffic per combination key, matched by tariff_traffic.tariff_config_combination_id,
  // with the same last-row-wins rule as calls.
  private void __fetchRelationshiptariff_trafficAsTariffTrafficPersistenceEntity_1(
      final LongSparseArray<TariffTrafficPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Single-valued chunking with null placeholders and copy-back.
      LongSparseArray<TariffTrafficPersistenceEntity> _tmpInnerMap = new LongSparseArray<TariffTrafficPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_trafficAsTariffTrafficPersistenceEntity_1(_tmpInnerMap);
          // Copies the chunk's traffics back into _map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TariffTrafficPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_trafficAsTariffTrafficPersistenceEntity_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Join column tariff_config_combination_id is position 1 in this list.
    _stringBuilder.append("SELECT `tariff_config_id`,`tariff_config_combination_id`,`aInteger`,`aBoolean`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_traffic` WHERE `tariff_config_combination_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_config_combination_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffConfigId = 0;
      final int _cursorIndexOfTariffConfigCombinationId = 1;
      final int _cursorIndexOfAInteger = 2;
      final int _cursorIndexOfABoolean = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final TariffTrafficPersistenceEntity _item_1;
            _item_1 = new TariffTrafficPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTariffConfigId)) {
              _item_1.tariffConfigId = null;
            } else {
              _item_1.tariffConfigId = _cursor.getLong(_cursorIndexOfTariffConfigId);
            }
            if (_cursor.isNull(_cursorIndexOfTariffConfigCombinationId)) {
              _item_1.tariffConfigCombinationId = null;
            } else {
              _item_1.tariffConfigCombinationId = _cursor.getLong(_cursorIndexOfTariffConfigCombinationId);
            }
            if (_cursor.isNull(_cursorIndexOfAInteger)) {
              _item_1.aInteger = null;
            } else {
              _item_1.aInteger = _cursor.getInt(_cursorIndexOfAInteger);
            }
            {
              final Integer _tmp = _cursor.isNull(_cursorIndexOfABoolean) ? null : _cursor.getInt(_cursorIndexOfABoolean);
              _item_1.aBoolean = _tmp == null ? null : _tmp != 0;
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
            // Replaces the placeholder, or an earlier traffic for the same combination.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends style rows to each section child's list, matched by
  // tariff_style.tariff_section_children_id.
  private void __fetchRelationshiptariff_styleAsTariffStylePersistenceEntity(
      final LongSparseArray<ArrayList<TariffStylePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffStylePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffStylePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_styleAsTariffStylePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffStylePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_styleAsTariffStylePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns in fixed positions, with the join column at 0.
    _stringBuilder.append("SELECT `tariff_section_children_id`,`name`,`displayCount`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_style` WHERE `tariff_section_children_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_section_children_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffSectionChildrenId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDisplayCount = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffStylePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffStylePersistenceEntity _item_1;
            _item_1 = new TariffStylePersistenceEntity();
            _item_1.tariffSectionChildrenId = _cursor.getLong(_cursorIndexOfTariffSectionChildrenId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            // displayCount is a primitive and is read without a NULL check.
            _item_1.displayCount = _cursor.getInt(_cursorIndexOfDisplayCount);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Appended to the child's styles in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends child rows to each param's list, matched by tariff_rate_plan_param_child.parent_id.
  private void __fetchRelationshiptariff_rate_plan_param_childAsTariffRatePlanParamChildPersistenceEntity(
      final LongSparseArray<ArrayList<TariffRatePlanParamChildPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide the map and do it in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Shared-list chunking, so there is no copy-back.
      LongSparseArray<ArrayList<TariffRatePlanParamChildPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamChildPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptariff_rate_plan_param_childAsTariffRatePlanParamChildPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffRatePlanParamChildPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptariff_rate_plan_param_childAsTariffRatePlanParamChildPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns in fixed positions, with parent_id at 0.
    _stringBuilder.append("SELECT `parent_id`,`id`,`title`,`value`,`unit`,`concreteUnit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_rate_plan_param_child` WHERE `parent_id` IN (");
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
    // Leaf relation, read once without copying.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfUnit = 4;
      final int _cursorIndexOfConcreteUnit = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffRatePlanParamChildPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffRatePlanParamChildPersistenceEntity _item_1;
            _item_1 = new TariffRatePlanParamChildPersistenceEntity();
            // parentId is nullable on children and keeps NULL, though rows with a NULL key never
            // get this far.
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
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
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
            }
            if (_cursor.isNull(_cursorIndexOfConcreteUnit)) {
              _item_1.concreteUnit = null;
            } else {
              _item_1.concreteUnit = _cursor.getString(_cursorIndexOfConcreteUnit);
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
            // Appended to the param's children in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

}
