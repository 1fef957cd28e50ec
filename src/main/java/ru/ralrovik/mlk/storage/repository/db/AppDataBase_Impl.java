package ru.ralrovik.mlk.storage.repository.db;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import ru.ralrovik.mlk.storage.repository.db.dao.AppDao;
import ru.ralrovik.mlk.storage.repository.db.dao.AppDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.app_guide.AppGuideDao;
import ru.ralrovik.mlk.storage.repository.db.dao.app_guide.AppGuideDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveCallHistoryDao;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveCallHistoryDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveMainDao;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveMainDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveTranscriptDao;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveTranscriptDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.finance.FinanceLaunchDao;
import ru.ralrovik.mlk.storage.repository.db.dao.finance.FinanceLaunchDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBalanceDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBalanceDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBannerDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackInfoDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackInfoDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoAssentFormDao;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoAssentFormDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoCreditsInfoDao;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoCreditsInfoDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages.MobilePackagesDao;
import ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages.MobilePackagesDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.WidgetShelfAppMobileTvDao;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.WidgetShelfAppMobileTvDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao;
import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.online_shop.WidgetShelfAppOnlineShopDao;
import ru.ralrovik.mlk.storage.repository.db.dao.online_shop.WidgetShelfAppOnlineShopDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao;
import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersTariffPersonalOfferDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersTariffPersonalOfferDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.topup.CardsInfoDao;
import ru.ralrovik.mlk.storage.repository.db.dao.topup.CardsInfoDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfAdditionalNumberDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfAdditionalNumberDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfComponentsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfComponentsDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfEveDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfEveDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_start.WidgetShelfStartDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_start.WidgetShelfStartDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao_Impl;

/**
 * Hands out one lazily created DAO per type, shared by every caller of this database object. Each
 * accessor follows the same double-checked locking pattern: an unlocked read of a volatile field,
 * then a re-check and creation under a lock.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Every DAO field is volatile so that a thread reading it outside the lock sees either null or a
   * fully constructed instance. Without volatile, the unlocked null check in the accessors could
   * return an object whose constructor writes are not yet visible to that thread.
   */
  private volatile AppDao _appDao;

  private volatile BannerDao _bannerDao;

  private volatile WidgetShelfAppOnlineShopDao _widgetShelfAppOnlineShopDao;

  private volatile WidgetShelfAppMobileTvDao _widgetShelfAppMobileTvDao;

  private volatile WidgetTariffDao _widgetTariffDao;

  private volatile WidgetShelfStartDao _widgetShelfStartDao;

  private volatile WidgetShelfComponentsDao _widgetShelfComponentsDao;

  private volatile WidgetShelfEveDao _widgetShelfEveDao;

  private volatile TariffWidgetDetailsDao _tariffWidgetDetailsDao;

  private volatile AppGuideDao _appGuideDao;

  private volatile BalanceMainDao _balanceMainDao;

  private volatile BalanceCommercialDao _balanceCommercialDao;

  private volatile AlertsDao _alertsDao;

  private volatile FamilyGeneralDao _familyGeneralDao;

  private volatile FamilyGroupDao _familyGroupDao;

  private volatile FamilyOfferingsDao _familyOfferingsDao;

  private volatile FamilyStatusDao _familyStatusDao;

  private volatile CashbackInfoDao _cashbackInfoDao;

  private volatile CashbackBannerDao _cashbackBannerDao;

  private volatile MobilePackagesDao _mobilePackagesDao;

  private volatile CashbackBalanceDao _cashbackBalanceDao;

  private volatile PushStatusDao _pushStatusDao;

  private volatile AgentEveMainDao _agentEveMainDao;

  private volatile AgentEveCallHistoryDao _agentEveCallHistoryDao;

  private volatile AgentEveTranscriptDao _agentEveTranscriptDao;

  private volatile OdrDao _odrDao;

  private volatile WidgetShelfAdditionalNumberDao _widgetShelfAdditionalNumberDao;

  private volatile MegaPowersDao _megaPowersDao;

  private volatile MegaPowersTariffPersonalOfferDao _megaPowersTariffPersonalOfferDao;

  private volatile SuperOfferDao _superOfferDao;

  private volatile ContentAvailableDao _contentAvailableDao;

  private volatile FedSsoTokenDao _fedSsoTokenDao;

  private volatile FinanceLaunchDao _financeLaunchDao;

  private volatile CardsInfoDao _cardsInfoDao;

  private volatile MfoCreditsInfoDao _mfoCreditsInfoDao;

  private volatile MfoAssentFormDao _mfoAssentFormDao;

  /**
   * At most one AgentEveCallHistoryDao_Impl is created for this database, even when several
   * threads call this at once. The accessors below repeat the same pattern for their own types.
   */
  @Override
  public AgentEveCallHistoryDao agentEveCallHistoryDao() {
    // Fast path. Once set, the field is never reassigned in this class, so later calls return it
    // without taking the lock.
    if (_agentEveCallHistoryDao != null) {
      return _agentEveCallHistoryDao;
    } else {
      // All accessors lock on this same instance, so creating one DAO briefly blocks the creation
      // of any other. The lock is taken only while the field is still null, which means only on
      // the first calls.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance
        // between the unlocked check and acquiring the lock. Skipping this check would build a
        // second instance and overwrite the first.
        if(_agentEveCallHistoryDao == null) {
          // The DAO is bound to this database object, so each accessor yields one DAO per database
          // instance, not one per process.
          _agentEveCallHistoryDao = new AgentEveCallHistoryDao_Impl(this);
        }
        // Returned while the lock is still held, so the caller gets the instance this thread
        // either created or saw set by the winning thread.
        return _agentEveCallHistoryDao;
      }
    }
  }

  @Override
  public AgentEveMainDao agentEveMainDao() {
    if (_agentEveMainDao != null) {
      return _agentEveMainDao;
    } else {
      synchronized(this) {
        if(_agentEveMainDao == null) {
          _agentEveMainDao = new AgentEveMainDao_Impl(this);
        }
        return _agentEveMainDao;
      }
    }
  }

  @Override
  public AgentEveTranscriptDao agentEveTranscriptDao() {
    if (_agentEveTranscriptDao != null) {
      return _agentEveTranscriptDao;
    } else {
      synchronized(this) {
        if(_agentEveTranscriptDao == null) {
          _agentEveTranscriptDao = new AgentEveTranscriptDao_Impl(this);
        }
        return _agentEveTranscriptDao;
      }
    }
  }

  @Override
  public AlertsDao alertsDao() {
    if (_alertsDao != null) {
      return _alertsDao;
    } else {
      synchronized(this) {
        if(_alertsDao == null) {
          _alertsDao = new AlertsDao_Impl(this);
        }
        return _alertsDao;
      }
    }
  }

  @Override
  public AppDao appDao() {
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }

  @Override
  public AppGuideDao appGuideDao() {
    if (_appGuideDao != null) {
      return _appGuideDao;
    } else {
      synchronized(this) {
        if(_appGuideDao == null) {
          _appGuideDao = new AppGuideDao_Impl(this);
        }
        return _appGuideDao;
      }
    }
  }

  @Override
  public BalanceCommercialDao balanceCommercialDao() {
    if (_balanceCommercialDao != null) {
      return _balanceCommercialDao;
    } else {
      synchronized(this) {
        if(_balanceCommercialDao == null) {
          _balanceCommercialDao = new BalanceCommercialDao_Impl(this);
        }
        return _balanceCommercialDao;
      }
    }
  }

  @Override
  public BalanceMainDao balanceMainDao() {
    if (_balanceMainDao != null) {
      return _balanceMainDao;
    } else {
      synchronized(this) {
        if(_balanceMainDao == null) {
          _balanceMainDao = new BalanceMainDao_Impl(this);
        }
        return _balanceMainDao;
      }
    }
  }

  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public CardsInfoDao cardsInfoDao() {
    if (_cardsInfoDao != null) {
      return _cardsInfoDao;
    } else {
      synchronized(this) {
        if(_cardsInfoDao == null) {
          _cardsInfoDao = new CardsInfoDao_Impl(this);
        }
        return _cardsInfoDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Clearing runs many statements plus a VACUUM, so calls from the main thread are rejected
    // here rather than blocking the UI.
    super.assertNotMainThread();
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferring moves every foreign key check to commit time. At that point all listed
      // tables are empty, so the DELETE order below does not have to follow parent-child
      // relations.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // This table list has to stay in step with the names passed to the InvalidationTracker
      // below. A table added to only one of the two is either left with stale rows or
      // cleared without notifying its observers.
      _db.execSQL("DELETE FROM `agent_eve_main`");
      _db.execSQL("DELETE FROM `agent_eve_main_badges`");
      _db.execSQL("DELETE FROM `agent_eve_main_feature`");
      _db.execSQL("DELETE FROM `agent_eve_main_call_history`");
      _db.execSQL("DELETE FROM `agent_eve_main_info`");
      _db.execSQL("DELETE FROM `agent_eve_main_active_option`");
      _db.execSQL("DELETE FROM `agent_eve_main_available_option`");
      _db.execSQL("DELETE FROM `AgentEveCallHistoryPersistenceEntity`");
      _db.execSQL("DELETE FROM `AgentEveCallHistorySettingPersistenceEntity`");
      _db.execSQL("DELETE FROM `AgentEveCallHistoryOptionPersistenceEntity`");
      _db.execSQL("DELETE FROM `AgentEveCallHistoryOptionCallPersistenceEntity`");
      _db.execSQL("DELETE FROM `AgentEveTranscriptPersistenceEntity`");
      _db.execSQL("DELETE FROM `AgentEveTranscriptCallPersistenceEntity`");
      _db.execSQL("DELETE FROM `AgentEveTranscriptSettingPersistenceEntity`");
      _db.execSQL("DELETE FROM `AgentEveTranscriptCallTranscriptionPersistenceEntity`");
      _db.execSQL("DELETE FROM `AgentEveTranscriptCallTypeConfirmationPersistenceEntity`");
      _db.execSQL("DELETE FROM `AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity`");
      _db.execSQL("DELETE FROM `MegaPowersPersistenceEntity`");
      _db.execSQL("DELETE FROM `MegaPowersFaqPersistenceEntity`");
      _db.execSQL("DELETE FROM `MegaPowersBannerPersistenceEntity`");
      _db.execSQL("DELETE FROM `MegaPowersBadgesPersistenceEntity`");
      _db.execSQL("DELETE FROM `megapowers_group_options`");
      _db.execSQL("DELETE FROM `megapowers_option`");
      _db.execSQL("DELETE FROM `MegaPowersDetailPersistenceEntity`");
      _db.execSQL("DELETE FROM `MegaPowersActionPersistenceEntity`");
      _db.execSQL("DELETE FROM `MegaPowersSettingsPersistenceEntity`");
      _db.execSQL("DELETE FROM `mega_powers_tariff_widget_row`");
      _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer`");
      _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_action`");
      _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_badges`");
      _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_banner`");
      _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_detail`");
      _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_faq`");
      _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_option`");
      _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_settings`");
      _db.execSQL("DELETE FROM `tariff_widget_details`");
      _db.execSQL("DELETE FROM `tariff_widget_details_button`");
      _db.execSQL("DELETE FROM `tariff_widget_details_button_badge`");
      _db.execSQL("DELETE FROM `banners`");
      _db.execSQL("DELETE FROM `banners_list`");
      _db.execSQL("DELETE FROM `banner_content`");
      _db.execSQL("DELETE FROM `banner_component_price`");
      _db.execSQL("DELETE FROM `banner_switcher`");
      _db.execSQL("DELETE FROM `banner_action`");
      _db.execSQL("DELETE FROM `banner_action_modal`");
      _db.execSQL("DELETE FROM `alerts`");
      _db.execSQL("DELETE FROM `alerts_list`");
      _db.execSQL("DELETE FROM `push_status`");
      _db.execSQL("DELETE FROM `family_general`");
      _db.execSQL("DELETE FROM `family_benefits`");
      _db.execSQL("DELETE FROM `family_options`");
      _db.execSQL("DELETE FROM `family_descriptions`");
      _db.execSQL("DELETE FROM `family_groups`");
      _db.execSQL("DELETE FROM `family_group_member`");
      _db.execSQL("DELETE FROM `family_group_member_remain`");
      _db.execSQL("DELETE FROM `family_group_member_balance`");
      _db.execSQL("DELETE FROM `family_group_permission`");
      _db.execSQL("DELETE FROM `FamilyOfferingPersistenceEntity`");
      _db.execSQL("DELETE FROM `family_status`");
      _db.execSQL("DELETE FROM `odr_resources`");
      _db.execSQL("DELETE FROM `fed_sso_token`");
      _db.execSQL("DELETE FROM `widget_shelf_app_mobile_tv`");
      _db.execSQL("DELETE FROM `widget_shelf_app_mobile_tv_item`");
      _db.execSQL("DELETE FROM `widget_shelf_app_mobile_tv_stub`");
      _db.execSQL("DELETE FROM `widget_shelf_app_mobile_tv_app_url`");
      _db.execSQL("DELETE FROM `widget_shelf_app_mobile_tv_promo_card`");
      _db.execSQL("DELETE FROM `offers_content_available_offer`");
      _db.execSQL("DELETE FROM `offers_content_available`");
      _db.execSQL("DELETE FROM `offers_super_offer`");
      _db.execSQL("DELETE FROM `cashback_banner`");
      _db.execSQL("DELETE FROM `cashback_info`");
      _db.execSQL("DELETE FROM `cashback_balance`");
      _db.execSQL("DELETE FROM `app_guide`");
      _db.execSQL("DELETE FROM `widget_shelf_app_online_shop`");
      _db.execSQL("DELETE FROM `widget_shelf_app_online_shop_app_url`");
      _db.execSQL("DELETE FROM `widget_shelf_app_online_shop_main_item`");
      _db.execSQL("DELETE FROM `widget_shelf_app_online_shop_partition_bottom`");
      _db.execSQL("DELETE FROM `widget_shelf_app_online_shop_partition_top`");
      _db.execSQL("DELETE FROM `widget_shelf_app_online_shop_stub`");
      _db.execSQL("DELETE FROM `mobile_packages`");
      _db.execSQL("DELETE FROM `mobile_package`");
      _db.execSQL("DELETE FROM `mobile_packages_money_box`");
      _db.execSQL("DELETE FROM `mobile_packge_prolongation`");
      _db.execSQL("DELETE FROM `mobile_package_remainder_value`");
      _db.execSQL("DELETE FROM `mobile_packages_devices_status`");
      _db.execSQL("DELETE FROM `widget_shelf_components`");
      _db.execSQL("DELETE FROM `widget_shelf_app_start_app_url`");
      _db.execSQL("DELETE FROM `widget_shelf_app_start_item`");
      _db.execSQL("DELETE FROM `widget_shelf_app_start`");
      _db.execSQL("DELETE FROM `widget_shelf_app_start_stub`");
      _db.execSQL("DELETE FROM `widget_shelf_start_subscription`");
      _db.execSQL("DELETE FROM `widget_shelf_app_eve`");
      _db.execSQL("DELETE FROM `widget_shelf_app_eve_url`");
      _db.execSQL("DELETE FROM `widget_shelf_app_eve_call_history`");
      _db.execSQL("DELETE FROM `widget_shelf_app_eve_info`");
      _db.execSQL("DELETE FROM `widget_shelf_app_eve_stub`");
      _db.execSQL("DELETE FROM `widget_shelf_app_additional_number`");
      _db.execSQL("DELETE FROM `widget_shelf_app_additional_number_url`");
      _db.execSQL("DELETE FROM `widget_shelf_app_additional_number_stub`");
      _db.execSQL("DELETE FROM `widget_shelf_app_additional_number_numbers`");
      _db.execSQL("DELETE FROM `widget_shelf_app_additional_number_numbers_item`");
      _db.execSQL("DELETE FROM `balance_main`");
      _db.execSQL("DELETE FROM `balance_main_b2b`");
      _db.execSQL("DELETE FROM `balance_main_b2b_corp_acc`");
      _db.execSQL("DELETE FROM `balance_main_b2b_window`");
      _db.execSQL("DELETE FROM `balance_commercial`");
      _db.execSQL("DELETE FROM `balance_commercial_b2b`");
      _db.execSQL("DELETE FROM `balance_commercial_b2b_corp_acc`");
      _db.execSQL("DELETE FROM `balance_commercial_b2b_window`");
      _db.execSQL("DELETE FROM `MfoCreditsInfoPersistenceEntity`");
      _db.execSQL("DELETE FROM `MfoCreditsInfoContractsPersistenceEntity`");
      _db.execSQL("DELETE FROM `mfo_assent_form`");
      _db.execSQL("DELETE FROM `widget_tariffs`");
      _db.execSQL("DELETE FROM `widget_tariff_badges`");
      _db.execSQL("DELETE FROM `widget_tariff_config_combination`");
      _db.execSQL("DELETE FROM `widget_tariff_config`");
      _db.execSQL("DELETE FROM `widget_tariff_no_rate_plan_charges`");
      _db.execSQL("DELETE FROM `widget_tariff_component_price`");
      _db.execSQL("DELETE FROM `widget_tariff_next_charge`");
      _db.execSQL("DELETE FROM `widget_tariff_rate_plans`");
      _db.execSQL("DELETE FROM `operator`");
      _db.execSQL("DELETE FROM `cards_info`");
      _db.execSQL("DELETE FROM `finance_launch`");
      _db.execSQL("DELETE FROM `finance_launch_promo_pay`");
      _db.execSQL("DELETE FROM `finance_launch_promo_pay_element_method`");
      _db.execSQL("DELETE FROM `finance_launch_refill_pay`");
      _db.execSQL("DELETE FROM `finance_launch_refill_pay_element_method`");
      // Reached only if every DELETE succeeded. If any statement throws, endTransaction
      // rolls everything back, and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs on failure too, so the transaction is always closed and, on older devices,
      // foreign key enforcement is always switched back on.
      super.endTransaction();
      // Re-enabled only after endTransaction, for the same reason it was disabled before the
      // transaction began.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies write-ahead log pages into the main database file before
      // VACUUM rebuilds it. The returned cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction. If the caller had its own transaction
      // around this call, endTransaction above closed only the inner level, so the file is
      // not compacted in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no tables have shadow tables and no views depend on tables, so
    // tracking works on the plain table names alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for names in this list. A new entity table must be added
    // here, using exactly its SQL table name, or LiveData and Flow queries on it will not
    // refresh after writes or after clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "agent_eve_main","agent_eve_main_badges","agent_eve_main_feature","agent_eve_main_call_history","agent_eve_main_info","agent_eve_main_active_option","agent_eve_main_available_option","AgentEveCallHistoryPersistenceEntity","AgentEveCallHistorySettingPersistenceEntity","AgentEveCallHistoryOptionPersistenceEntity","AgentEveCallHistoryOptionCallPersistenceEntity","AgentEveTranscriptPersistenceEntity","AgentEveTranscriptCallPersistenceEntity","AgentEveTranscriptSettingPersistenceEntity","AgentEveTranscriptCallTranscriptionPersistenceEntity","AgentEveTranscriptCallTypeConfirmationPersistenceEntity","AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity","MegaPowersPersistenceEntity","MegaPowersFaqPersistenceEntity","MegaPowersBannerPersistenceEntity","MegaPowersBadgesPersistenceEntity","megapowers_group_options","megapowers_option","MegaPowersDetailPersistenceEntity","MegaPowersActionPersistenceEntity","MegaPowersSettingsPersistenceEntity","mega_powers_tariff_widget_row","megapowers_tariff_personaloffer","megapowers_tariff_personaloffer_action","megapowers_tariff_personaloffer_badges","megapowers_tariff_personaloffer_banner","megapowers_tariff_personaloffer_detail","megapowers_tariff_personaloffer_faq","megapowers_tariff_personaloffer_option","megapowers_tariff_personaloffer_settings","tariff_widget_details","tariff_widget_details_button","tariff_widget_details_button_badge","banners","banners_list","banner_content","banner_component_price","banner_switcher","banner_action","banner_action_modal","alerts","alerts_list","push_status","family_general","family_benefits","family_options","family_descriptions","family_groups","family_group_member","family_group_member_remain","family_group_member_balance","family_group_permission","FamilyOfferingPersistenceEntity","family_status","odr_resources","fed_sso_token","widget_shelf_app_mobile_tv","widget_shelf_app_mobile_tv_item","widget_shelf_app_mobile_tv_stub","widget_shelf_app_mobile_tv_app_url","widget_shelf_app_mobile_tv_promo_card","offers_content_available_offer","offers_content_available","offers_super_offer","cashback_banner","cashback_info","cashback_balance","app_guide","widget_shelf_app_online_shop","widget_shelf_app_online_shop_app_url","widget_shelf_app_online_shop_main_item","widget_shelf_app_online_shop_partition_bottom","widget_shelf_app_online_shop_partition_top","widget_shelf_app_online_shop_stub","mobile_packages","mobile_package","mobile_packages_money_box","mobile_packge_prolongation","mobile_package_remainder_value","mobile_packages_devices_status","widget_shelf_components","widget_shelf_app_start_app_url","widget_shelf_app_start_item","widget_shelf_app_start","widget_shelf_app_start_stub","widget_shelf_start_subscription","widget_shelf_app_eve","widget_shelf_app_eve_url","widget_shelf_app_eve_call_history","widget_shelf_app_eve_info","widget_shelf_app_eve_stub","widget_shelf_app_additional_number","widget_shelf_app_additional_number_url","widget_shelf_app_additional_number_stub","widget_shelf_app_additional_number_numbers","widget_shelf_app_additional_number_numbers_item","balance_main","balance_main_b2b","balance_main_b2b_corp_acc","balance_main_b2b_window","balance_commercial","balance_commercial_b2b","balance_commercial_b2b_corp_acc","balance_commercial_b2b_window","MfoCreditsInfoPersistenceEntity","MfoCreditsInfoContractsPersistenceEntity","mfo_assent_form","widget_tariffs","widget_tariff_badges","widget_tariff_config_combination","widget_tariff_config","widget_tariff_no_rate_plan_charges","widget_tariff_component_price","widget_tariff_next_charge","widget_tariff_rate_plans","operator","cards_info","finance_launch","finance_launch_promo_pay","finance_launch_promo_pay_element_method","finance_launch_refill_pay","finance_launch_refill_pay_element_method");
  }

  /**
   * Returns the single FamilyGeneralDao for this database and creates it on the first call.
   * Every accessor in this class uses the same double-checked steps.
   */
  @Override
  public FamilyGeneralDao familyGeneralDao() {
    // Once set, a field here is never reset to null, so later calls can return it without
    // locking.
    if (_familyGeneralDao != null) {
      return _familyGeneralDao;
    } else {
      // All accessors lock on the database object itself, so first-time creation of
      // different DAOs is serialized. Each block is short and runs at most once per field.
      synchronized(this) {
        // The field is checked again under the lock because another thread may have
        // created the DAO between the first check and this point. Without this check a
        // second instance would be built and would overwrite the first, and the callers
        // would end up holding different objects.
        if(_familyGeneralDao == null) {
          _familyGeneralDao = new FamilyGeneralDao_Impl(this);
        }
        // The field is read inside the lock, so the caller gets the instance that this
        // thread or an earlier one stored.
        return _familyGeneralDao;
      }
    }
  }
  /**
   * This accessor gives the same lazy single-instance guarantee for FamilyGroupDao.
   */
  @Override
  public FamilyGroupDao familyGroupDao() {
    if (_familyGroupDao != null) {
      return _familyGroupDao;
    } else {
      synchronized(this) {
        if(_familyGroupDao == null) {
          _familyGroupDao = new FamilyGroupDao_Impl(this);
        }
        return _familyGroupDao;
      }
    }
  }
  @Override
  public FamilyOfferingsDao familyOfferingsDao() {
    if (_familyOfferingsDao != null) {
      return _familyOfferingsDao;
    } else {
      synchronized(this) {
        if(_familyOfferingsDao == null) {
          _familyOfferingsDao = new FamilyOfferingsDao_Impl(this);
        }
        return _familyOfferingsDao;
      }
    }
  }
  @Override
  public FamilyStatusDao familyStatusDao() {
    if (_familyStatusDao != null) {
      return _familyStatusDao;
    } else {
      synchronized(this) {
        if(_familyStatusDao == null) {
          _familyStatusDao = new FamilyStatusDao_Impl(this);
        }
        return _familyStatusDao;
      }
    }
  }
  @Override
  public FedSsoTokenDao fedSsoTokenDao() {
    if (_fedSsoTokenDao != null) {
      return _fedSsoTokenDao;
    } else {
      synchronized(this) {
        if(_fedSsoTokenDao == null) {
          _fedSsoTokenDao = new FedSsoTokenDao_Impl(this);
        }
        return _fedSsoTokenDao;
      }
    }
  }
  /**
   * FinanceLaunchDao is created the same way and is also listed in the type converter map below.
   */
  @Override
  public FinanceLaunchDao financeLaunchDao() {
    if (_financeLaunchDao != null) {
      return _financeLaunchDao;
    } else {
      synchronized(this) {
        if(_financeLaunchDao == null) {
          _financeLaunchDao = new FinanceLaunchDao_Impl(this);
        }
        return _financeLaunchDao;
      }
    }
  }
  /**
   * No automatic migrations are declared, so the spec map passed in is never read.
   * Arrays.asList() with no arguments returns an empty list of fixed size, and adding to it
   * throws UnsupportedOperationException.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * The set is empty because no auto-migration needs a spec. A new set is built on every call,
   * so a caller that changes it does not affect later results.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes that its implementation reports it needs.
   * Each key is the interface and each value comes from the matching _Impl class. A DAO whose
   * implementation needs converters must have its pair here, or its converters are left out of
   * this list.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The entries have no meaningful order because HashMap keeps none. Each interface appears
    // only once, and a second put for the same key would silently replace the earlier list.
    _typeConvertersMap.put(TariffWidgetDetailsDao.class, TariffWidgetDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MegaPowersDao.class, MegaPowersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MegaPowersTariffPersonalOfferDao.class, MegaPowersTariffPersonalOfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlertsDao.class, AlertsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushStatusDao.class, PushStatusDao_Impl.getRequiredConverters());
    // The four family DAOs are registered individually. Their accessors above each hold their
    // own field, so sharing a package does not mean they share an instance.
    _typeConvertersMap.put(FamilyGeneralDao.class, FamilyGeneralDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FamilyGroupDao.class, FamilyGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FamilyOfferingsDao.class, FamilyOfferingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FamilyStatusDao.class, FamilyStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OdrDao.class, OdrDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FedSsoTokenDao.class, FedSsoTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetShelfAppMobileTvDao.class, WidgetShelfAppMobileTvDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AgentEveMainDao.class, AgentEveMainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AgentEveCallHistoryDao.class, AgentEveCallHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AgentEveTranscriptDao.class, AgentEveTranscriptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentAvailableDao.class, ContentAvailableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuperOfferDao.class, SuperOfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashbackBannerDao.class, CashbackBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashbackInfoDao.class, CashbackInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashbackBalanceDao.class, CashbackBalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceMainDao.class, BalanceMainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceCommercialDao.class, BalanceCommercialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MobilePackagesDao.class, MobilePackagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppGuideDao.class, AppGuideDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetShelfAppOnlineShopDao.class, WidgetShelfAppOnlineShopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetShelfComponentsDao.class, WidgetShelfComponentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetShelfStartDao.class, WidgetShelfStartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetShelfEveDao.class, WidgetShelfEveDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetShelfAdditionalNumberDao.class, WidgetShelfAdditionalNumberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MfoCreditsInfoDao.class, MfoCreditsInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MfoAssentFormDao.class, MfoAssentFormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetTariffDao.class, WidgetTariffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardsInfoDao.class, CardsInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FinanceLaunchDao.class, FinanceLaunchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
  /**
   * The method name has a loyalty prefix but the field does not. The name must match the
   * abstract method in AppDataBase, while the field name is local to this class.
   */
  @Override
  public CashbackBalanceDao loyaltyCashbackBalanceDao() {
    if (_cashbackBalanceDao != null) {
      return _cashbackBalanceDao;
    } else {
      synchronized(this) {
        if(_cashbackBalanceDao == null) {
          _cashbackBalanceDao = new CashbackBalanceDao_Impl(this);
        }
        return _cashbackBalanceDao;
      }
    }
  }
  @Override
  public CashbackBannerDao loyaltyCashbackBannerDao() {
    if (_cashbackBannerDao != null) {
      return _cashbackBannerDao;
    } else {
      synchronized(this) {
        if(_cashbackBannerDao == null) {
          _cashbackBannerDao = new CashbackBannerDao_Impl(this);
        }
        return _cashbackBannerDao;
      }
    }
  }
  @Override
  public CashbackInfoDao loyaltyCashbackInfoDao() {
    if (_cashbackInfoDao != null) {
      return _cashbackInfoDao;
    } else {
      synchronized(this) {
        if(_cashbackInfoDao == null) {
          _cashbackInfoDao = new CashbackInfoDao_Impl(this);
        }
        return _cashbackInfoDao;
      }
    }
  }
  @Override
  public ContentAvailableDao loyaltyContentAvailableDao() {
    if (_contentAvailableDao != null) {
      return _contentAvailableDao;
    } else {
      synchronized(this) {
        if(_contentAvailableDao == null) {
          _contentAvailableDao = new ContentAvailableDao_Impl(this);
        }
        return _contentAvailableDao;
      }
    }
  }
  /**
   * The same double-checked creation applies. A call made before the first one finishes waits on
   * the lock and then returns the instance already stored.
   */
  @Override
  public SuperOfferDao loyaltySuperOfferDao() {
    if (_superOfferDao != null) {
      return _superOfferDao;
    } else {
      synchronized(this) {
        if(_superOfferDao == null) {
          _superOfferDao = new SuperOfferDao_Impl(this);
        }
        return _superOfferDao;
      }
    }
  }
  /**
   * MfoAssentFormDao is created lazily like the rest. It shares the monitor on this, so its
   * first creation can briefly wait on any other accessor that is creating its own DAO.
   */
  @Override
  public MfoAssentFormDao mfoAssentFormDao() {
    if (_mfoAssentFormDao != null) {
      return _mfoAssentFormDao;
    } else {
      synchronized(this) {
        if(_mfoAssentFormDao == null) {
          _mfoAssentFormDao = new MfoAssentFormDao_Impl(this);
        }
        return _mfoAssentFormDao;
      }
    }
  }

  // Every accessor below uses the same double-checked pattern. After the first call the unlocked
  // read returns at once, so only first-time callers ever contend for the lock.
  @Override
  public WidgetTariffDao widgetTariffDao() {
    if (_widgetTariffDao != null) {
      return _widgetTariffDao;
    } else {
      // All accessors lock on this database object, so the first creation of one DAO briefly
      // blocks the first creation of any other.
      synchronized(this) {
        // The field is checked again under the lock because two threads can both pass the outer
        // null check. Without this test each would build its own DAO, and callers would end up
        // holding different instances.
        if(_widgetTariffDao == null) {
          // The DAO is constructed with this database object, so it is bound to this database
          // instance.
          _widgetTariffDao = new WidgetTariffDao_Impl(this);
        }
        // The field is read while the lock is still held, so every thread gets the instance stored
        // by whichever thread created it first.
        return _widgetTariffDao;
      }
    }
  }

  @Override
  public WidgetShelfComponentsDao widgetShelfComponentsDao() {
    if (_widgetShelfComponentsDao != null) {
      return _widgetShelfComponentsDao;
    } else {
      synchronized(this) {
        if(_widgetShelfComponentsDao == null) {
          _widgetShelfComponentsDao = new WidgetShelfComponentsDao_Impl(this);
        }
        return _widgetShelfComponentsDao;
      }
    }
  }

  @Override
  public WidgetShelfEveDao widgetShelfEveDao() {
    if (_widgetShelfEveDao != null) {
      return _widgetShelfEveDao;
    } else {
      synchronized(this) {
        if(_widgetShelfEveDao == null) {
          _widgetShelfEveDao = new WidgetShelfEveDao_Impl(this);
        }
        return _widgetShelfEveDao;
      }
    }
  }

  // The accessor name differs from its type and field: widgetStartDao returns the
  // WidgetShelfStartDao kept in _widgetShelfStartDao.
  @Override
  public WidgetShelfStartDao widgetStartDao() {
    if (_widgetShelfStartDao != null) {
      return _widgetShelfStartDao;
    } else {
      synchronized(this) {
        if(_widgetShelfStartDao == null) {
          _widgetShelfStartDao = new WidgetShelfStartDao_Impl(this);
        }
        return _widgetShelfStartDao;
      }
    }
  }

  @Override
  public WidgetShelfAppMobileTvDao mobileTvDao() {
    if (_widgetShelfAppMobileTvDao != null) {
      return _widgetShelfAppMobileTvDao;
    } else {
      synchronized(this) {
        if(_widgetShelfAppMobileTvDao == null) {
          _widgetShelfAppMobileTvDao = new WidgetShelfAppMobileTvDao_Impl(this);
        }
        return _widgetShelfAppMobileTvDao;
      }
    }
  }

  @Override
  public WidgetShelfAppOnlineShopDao onlineShopDao() {
    if (_widgetShelfAppOnlineShopDao != null) {
      return _widgetShelfAppOnlineShopDao;
    } else {
      synchronized(this) {
        if(_widgetShelfAppOnlineShopDao == null) {
          _widgetShelfAppOnlineShopDao = new WidgetShelfAppOnlineShopDao_Impl(this);
        }
        return _widgetShelfAppOnlineShopDao;
      }
    }
  }

  // tariffMegaPowersDao returns the MegaPowersDao kept in _megaPowersDao.
  @Override
  public MegaPowersDao tariffMegaPowersDao() {
    if (_megaPowersDao != null) {
      return _megaPowersDao;
    } else {
      synchronized(this) {
        if(_megaPowersDao == null) {
          _megaPowersDao = new MegaPowersDao_Impl(this);
        }
        return _megaPowersDao;
      }
    }
  }

  @Override
  public MegaPowersTariffPersonalOfferDao tariffMegaPowersTariffPersonalOfferDao() {
    if (_megaPowersTariffPersonalOfferDao != null) {
      return _megaPowersTariffPersonalOfferDao;
    } else {
      synchronized(this) {
        if(_megaPowersTariffPersonalOfferDao == null) {
          _megaPowersTariffPersonalOfferDao = new MegaPowersTariffPersonalOfferDao_Impl(this);
        }
        return _megaPowersTariffPersonalOfferDao;
      }
    }
  }

  @Override
  public TariffWidgetDetailsDao tariffWidgetDetailsDao() {
    if (_tariffWidgetDetailsDao != null) {
      return _tariffWidgetDetailsDao;
    } else {
      synchronized(this) {
        if(_tariffWidgetDetailsDao == null) {
          _tariffWidgetDetailsDao = new TariffWidgetDetailsDao_Impl(this);
        }
        return _tariffWidgetDetailsDao;
      }
    }
  }

  @Override
  public WidgetShelfAdditionalNumberDao widgetShelfAdditionalNumberDao() {
    if (_widgetShelfAdditionalNumberDao != null) {
      return _widgetShelfAdditionalNumberDao;
    } else {
      synchronized(this) {
        if(_widgetShelfAdditionalNumberDao == null) {
          _widgetShelfAdditionalNumberDao = new WidgetShelfAdditionalNumberDao_Impl(this);
        }
        return _widgetShelfAdditionalNumberDao;
      }
    }
  }

  @Override
  public OdrDao odrDao() {
    if (_odrDao != null) {
      return _odrDao;
    } else {
      synchronized(this) {
        if(_odrDao == null) {
          _odrDao = new OdrDao_Impl(this);
        }
        return _odrDao;
      }
    }
  }

  @Override
  public MfoCreditsInfoDao mfoCreditsInfoDao() {
    if (_mfoCreditsInfoDao != null) {
      return _mfoCreditsInfoDao;
    } else {
      synchronized(this) {
        if(_mfoCreditsInfoDao == null) {
          _mfoCreditsInfoDao = new MfoCreditsInfoDao_Impl(this);
        }
        return _mfoCreditsInfoDao;
      }
    }
  }

  // pushEventDao returns a PushStatusDao, kept in _pushStatusDao, so searching by the accessor
  // name will not find the type.
  @Override
  public PushStatusDao pushEventDao() {
    if (_pushStatusDao != null) {
      return _pushStatusDao;
    } else {
      synchronized(this) {
        if(_pushStatusDao == null) {
          _pushStatusDao = new PushStatusDao_Impl(this);
        }
        return _pushStatusDao;
      }
    }
  }

  @Override
  public MobilePackagesDao mobilePackagesDao() {
    if (_mobilePackagesDao != null) {
      return _mobilePackagesDao;
    } else {
      synchronized(this) {
        if(_mobilePackagesDao == null) {
          _mobilePackagesDao = new MobilePackagesDao_Impl(this);
        }
        return _mobilePackagesDao;
      }
    }
  }
}
