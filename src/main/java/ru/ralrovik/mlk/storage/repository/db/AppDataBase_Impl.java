package ru.ralrovik.mlk.storage.repository.db;

import android.os.Build;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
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
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao_Impl;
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
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.InterestsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.InterestsDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerGamesDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerGamesDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.payments_history.PaymentBillDao;
import ru.ralrovik.mlk.storage.repository.db.dao.payments_history.PaymentBillDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.reprice.RepriceDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.reprice.RepriceDetailsDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingCountryDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingCountryDetailedDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingDao;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingOptionDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingOptionDetailedDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.spending.SpendingReportDao;
import ru.ralrovik.mlk.storage.repository.db.dao.spending.SpendingReportDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesInfoDao;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesInfoDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao_Impl;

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

  private volatile GameCenterBannerDao _loyaltyGameCenterBannerDao;

  private volatile HezzlGameDao _loyaltyHezzlGameDao;

  private volatile InterestsDao _loyaltyInterestsDao;

  private volatile OffersAvailableDao _loyaltyOffersAvailableDao;

  private volatile OffersSummaryDao _loyaltyOffersSummaryDao;

  private volatile PartnerGamesDao _loyaltyPartnerGamesDao;

  private volatile PartnerOffersDao _loyaltyPartnerOffersDao;

  private volatile PaymentBillDao _paymentBillDao;

  private volatile PromoBannersDao _promoBannersDao;

  private volatile RemaindersExpensesDao _remaindersExpensesDao;

  private volatile RepriceDetailsDao _repriceDao;

  private volatile RoamingCountryDetailedDao _roamingCountryDetailedDao;

  private volatile RoamingDao _roamingDao;

  private volatile RoamingOptionDetailedDao _roamingOptionDetailedDao;

  private volatile SpendingReportDao _spendingReportDao;

  private volatile StoriesInfoDao _storiesInfoDao;

  private volatile StoriesTagsDao _storiesTagsDao;

  private volatile TariffDetailedDao _tariffDetailedDao;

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
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(45) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agent_eve_main` (`title` TEXT, `description` TEXT, `activeOptionTitle` TEXT, `availableOptionsTitle` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agent_eve_main_badges` (`parent_main_id` INTEGER, `parent_option_id` INTEGER, `badgeType` TEXT, `title` TEXT, `color` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agent_eve_main_feature` (`parent_id` INTEGER NOT NULL, `title` TEXT, `value` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agent_eve_main_call_history` (`parent_id` INTEGER NOT NULL, `hideOnMissingPermissions` TEXT, `imageUrl` TEXT, `title` TEXT, `newCallsCount` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agent_eve_main_info` (`parent_id` INTEGER NOT NULL, `infoType` TEXT, `title` TEXT, `imageUrl` TEXT, `description` TEXT, `caption` TEXT, `color` TEXT, `showOnMissingPermissions` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agent_eve_main_active_option` (`parent_id` INTEGER NOT NULL, `optionId` TEXT, `optionName` TEXT, `description` TEXT, `requiredPermissionScheme` TEXT, `siteUrl` TEXT, `imageUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agent_eve_main_available_option` (`parent_id` INTEGER NOT NULL, `optionId` TEXT, `optionName` TEXT, `description` TEXT, `imageUrl` TEXT, `isToggleEnable` INTEGER NOT NULL, `siteUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEveCallHistoryPersistenceEntity` (`title` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEveCallHistorySettingPersistenceEntity` (`parent_id` INTEGER NOT NULL, `title` TEXT, `optionId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEveCallHistoryOptionPersistenceEntity` (`parent_id` INTEGER NOT NULL, `optionLabel` TEXT, `isActive` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEveCallHistoryOptionCallPersistenceEntity` (`parent_id` INTEGER NOT NULL, `imageUrl` TEXT, `callerMsisdn` TEXT, `lastReplyDate` TEXT, `botImageUrl` TEXT, `newCallsCount` INTEGER NOT NULL, `callCategory` TEXT, `callCategoryId` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEveTranscriptPersistenceEntity` (`callerMsisdn` TEXT, `newCallsCount` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEveTranscriptCallPersistenceEntity` (`parent_id` INTEGER NOT NULL, `callId` TEXT, `isNewCall` INTEGER NOT NULL, `callDate` TEXT, `botImageUrl` TEXT, `callCategory` TEXT, `callCategoryId` INTEGER NOT NULL, `isCallRecordExist` INTEGER NOT NULL, `callRecordDuration` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEveTranscriptSettingPersistenceEntity` (`parent_id` INTEGER NOT NULL, `title` TEXT, `optionId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEveTranscriptCallTranscriptionPersistenceEntity` (`parent_id` INTEGER NOT NULL, `message` TEXT, `party` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEveTranscriptCallTypeConfirmationPersistenceEntity` (`parent_id` INTEGER NOT NULL, `survey` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity` (`parent_id` INTEGER NOT NULL, `title` TEXT, `responseType` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MegaPowersPersistenceEntity` (`title` TEXT, `subTitle` TEXT, `description` TEXT, `screenName` TEXT, `tariffId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MegaPowersFaqPersistenceEntity` (`megapowers_entity_id` INTEGER, `title` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MegaPowersBannerPersistenceEntity` (`megapowers_entity_id` INTEGER, `title` TEXT, `iconUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MegaPowersBadgesPersistenceEntity` (`megapowers_entity_id` INTEGER, `title` TEXT, `color` TEXT, `location` TEXT, `iconUrl` TEXT, `type` TEXT, `counterLimit` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megapowers_group_options` (`megapowers_entity_id` INTEGER, `title` TEXT, `type` TEXT, `description` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megapowers_option` (`megapowers_group_options_entity_id` INTEGER, `id` TEXT, `relatedOptionId` TEXT, `name` TEXT, `footnote` TEXT, `status` TEXT, `link` TEXT, `type` TEXT, `textType` TEXT, `section` TEXT, `captionIcons` TEXT, `priceUnit` TEXT, `priceValue` TEXT, `priceUnitPeriod` TEXT, `nonDiscountPriceUnit` TEXT, `nonDiscountPriceValue` TEXT, `nonDiscountPriceUnitPeriod` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MegaPowersDetailPersistenceEntity` (`megapowers_faq_entity_id` INTEGER, `title` TEXT, `footnote` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MegaPowersActionPersistenceEntity` (`megapowers_entity_id` INTEGER, `controlType` TEXT, `title` TEXT, `actionType` TEXT, `url` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MegaPowersSettingsPersistenceEntity` (`megapowers_entity_id` INTEGER, `limit` INTEGER, `limitReachedWarning` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mega_powers_tariff_widget_row` (`megapowers_entity_id` INTEGER, `title` TEXT, `subTitle` TEXT, `iconUrl` TEXT, `inAppUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megapowers_tariff_personaloffer` (`title` TEXT, `subTitle` TEXT, `description` TEXT, `screenName` TEXT, `tariffId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megapowers_tariff_personaloffer_action` (`megapowers_entity_id` INTEGER, `controlType` TEXT, `title` TEXT, `actionType` TEXT, `url` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megapowers_tariff_personaloffer_badges` (`megapowers_entity_id` INTEGER, `title` TEXT, `color` TEXT, `location` TEXT, `iconUrl` TEXT, `type` TEXT, `counterLimit` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megapowers_tariff_personaloffer_banner` (`megapowers_entity_id` INTEGER, `title` TEXT, `iconUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megapowers_tariff_personaloffer_detail` (`megapowers_faq_entity_id` INTEGER, `title` TEXT, `footnote` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megapowers_tariff_personaloffer_faq` (`megapowers_entity_id` INTEGER, `title` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megapowers_tariff_personaloffer_option` (`megapowers_entity_id` INTEGER, `id` TEXT, `name` TEXT, `footnote` TEXT, `status` TEXT, `link` TEXT, `type` TEXT, `textType` TEXT, `section` TEXT, `captionIcons` TEXT, `priceUnit` TEXT, `priceValue` TEXT, `priceUnitPeriod` TEXT, `nonDiscountPriceUnit` TEXT, `nonDiscountPriceValue` TEXT, `nonDiscountPriceUnitPeriod` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megapowers_tariff_personaloffer_settings` (`megapowers_entity_id` INTEGER, `limit` INTEGER, `limitReachedWarning` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_widget_details` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_widget_details_button` (`parent_id` INTEGER, `title` TEXT, `iconUrl` TEXT, `inAppUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_widget_details_button_badge` (`parent_id` INTEGER, `badgeType` TEXT, `color` TEXT, `title` TEXT, `iconUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`parent_id` INTEGER NOT NULL, `bannerId` TEXT, `type` TEXT, `style` TEXT, `imageUrl` TEXT, `place` TEXT, `screen` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banners_list` (`screenName` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_content` (`banner_id` INTEGER NOT NULL, `name` TEXT, `widgetName` TEXT, `background` TEXT, `title` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_component_price` (`banner_content_id` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `price` TEXT, `pricePeriod` TEXT, `nonDiscountPrice` TEXT, `discountPercent` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_switcher` (`banner_content_id` INTEGER NOT NULL, `switcherPosition` TEXT, `titleOff` TEXT, `titleOn` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_action` (`banner_id` INTEGER NOT NULL, `controlType` TEXT, `actionType` TEXT, `url` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_action_modal` (`parent_id` INTEGER, `title` TEXT, `subTitle` TEXT, `description` TEXT, `buttonTitle` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alerts` (`parent_id` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `text` TEXT, `level` TEXT, `title` TEXT, `contextTypes` TEXT, `urlText` TEXT, `urlForInApp` TEXT, `inAPPUrl` TEXT, `messageId` TEXT, `amount` TEXT, `shortText` TEXT, `iconUrl` TEXT, `view` TEXT, `buttonName` TEXT, `buttonUrl` TEXT, `tab` TEXT, `groups` TEXT, `screenName` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alerts_list` (`screenName` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_status` (`notificationId` TEXT, `trackSignature` TEXT, `trackingEvent` TEXT, PRIMARY KEY(`notificationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_general` (`titleMain` TEXT, `renamedTitleMain` TEXT, `titleAdditional` TEXT, `bannerMain` TEXT, `description` TEXT, `invitationText` TEXT, `invitationInfo` TEXT, `unavailableText` TEXT, `noUsersText` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_benefits` (`general_id` INTEGER NOT NULL, `iconUrl` TEXT, `imageUrl` TEXT, `name` TEXT, `title` TEXT, `description` TEXT, `action` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_options` (`general_id` INTEGER NOT NULL, `type` TEXT, `iconUrl` TEXT, `name` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_descriptions` (`general_id` INTEGER NOT NULL, `type` TEXT, `icon` TEXT, `text` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_groups` (`subscriptionGroupId` TEXT, `statusId` INTEGER NOT NULL, `statusName` TEXT, `ownerInfoDescription` TEXT, `ownerMsisdn` TEXT, `isEmpty` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_group_member` (`group_id` INTEGER NOT NULL, `name` TEXT, `balance` TEXT, `statusChangeDataTime` TEXT, `memberStatusId` INTEGER NOT NULL, `memberStatusName` TEXT, `dataMsisdn` TEXT, `isOwner` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_group_member_remain` (`member_id` INTEGER NOT NULL, `type` TEXT, `value` TEXT, `measureUnit` TEXT, `validTill` TEXT, `unlim` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_group_member_balance` (`member_id` INTEGER NOT NULL, `type` TEXT, `value` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_group_permission` (`group_id` INTEGER NOT NULL, `name` TEXT, `status` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FamilyOfferingPersistenceEntity` (`productOfferingId` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_status` (`isActive` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `odr_resources` (`packName` TEXT, `packFolder` TEXT, `priority` TEXT, `lastUsageDate` INTEGER NOT NULL, PRIMARY KEY(`packName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fed_sso_token` (`token` TEXT, `expiresIn` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_mobile_tv` (`isEnabled` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_mobile_tv_item` (`parent_id` INTEGER NOT NULL, `id` TEXT, `title` TEXT, `subtitle` TEXT, `bannerUrl` TEXT, `actionUrl` TEXT, `ratingBadge` TEXT, `watchProgress` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_mobile_tv_stub` (`parent_id` INTEGER NOT NULL, `isAppLinkEnable` INTEGER NOT NULL, `appContentIconUrl` TEXT, `appContentTitle` TEXT, `appContentText` TEXT, `appContentButtonText` TEXT, `appContentButtonLink` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_mobile_tv_app_url` (`parent_id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `icon` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_mobile_tv_promo_card` (`parent_id` INTEGER NOT NULL, `id` TEXT, `description` TEXT, `iconUrl` TEXT, `actionUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offers_content_available_offer` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `channel` TEXT, `offerId` TEXT, `title` TEXT, `subTitle` TEXT, `previewBannerUrl` TEXT, `partnerLogoUrl` TEXT, `remainingTime` INTEGER, `badges` TEXT, `eyeCatcherBadge` TEXT, `hasImportantInfo` INTEGER NOT NULL, `infoImageUrl` TEXT, `infoTitle` TEXT, `infoCrossedTitle` TEXT, `infoContentColorCode` TEXT, `infoBackgroundColorCode` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offers_content_available` (`isSuperOfferAvailable` INTEGER NOT NULL, `superOfferImagePreview` TEXT, `superOfferTextButton` TEXT, `isGameAvailable` INTEGER NOT NULL, `gamesAmount` INTEGER NOT NULL, `gameBannerUrl` TEXT, `hasStub` INTEGER NOT NULL, `stubImageName` TEXT, `stubTitle` TEXT, `stubSubtitle` TEXT, `stubTextButton` TEXT, `stubLinkButton` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offers_super_offer` (`offerId` TEXT, `title` TEXT, `subtitle` TEXT, `gameLink` TEXT, `gameType` TEXT, `imageDetail` TEXT, `video` TEXT, `backgroundColorStart` TEXT, `backgroundColorEnd` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_banner` (`image` TEXT, `title` TEXT, `subtitle` TEXT, `storyId` TEXT, `textButton` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_info` (`hasContent` INTEGER NOT NULL, `contentTitle` TEXT, `contentTextButton` TEXT, `contentStoryId` TEXT, `hasBalance` INTEGER NOT NULL, `balanceTitle` TEXT, `balanceSubtitle` TEXT, `balanceTextButton` TEXT, `balanceImageUrl` TEXT, `hasPromotions` INTEGER NOT NULL, `promotionsTitle` TEXT, `promotionsSubtitle` TEXT, `promotionsPartnerImageList` TEXT, `actionsTitle` TEXT, `actionsItems` TEXT, `conditionsTitle` TEXT, `conditionsItems` TEXT, `hasImportantInformation` INTEGER NOT NULL, `importantInformationTitle` TEXT, `importantInformationSubtitle` TEXT, `importantInformationImageUrl` TEXT, `importantInformationContentColorCode` TEXT, `importantInformationBackgroundColorCode` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_balance` (`balance` REAL NOT NULL, `infoText` TEXT, `infoUpdate` TEXT, `buttonText` TEXT, `buttonUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_guide` (`title` TEXT, `subtitle` TEXT, `inAppUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_online_shop` (`enabled` INTEGER NOT NULL, `title` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_online_shop_app_url` (`parent_id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `icon` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_online_shop_main_item` (`parent_id` INTEGER NOT NULL, `goodImg` TEXT, `goodName` TEXT, `oldPrice` TEXT, `price` TEXT, `url` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_online_shop_partition_bottom` (`parent_id` INTEGER NOT NULL, `icon` TEXT, `title` TEXT, `url` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_online_shop_partition_top` (`parent_id` INTEGER NOT NULL, `icon` TEXT, `title` TEXT, `url` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_online_shop_stub` (`parent_id` INTEGER NOT NULL, `isAppLinkEnable` INTEGER NOT NULL, `appContentIconUrl` TEXT, `appContentTitle` TEXT, `appContentText` TEXT, `appContentButtonText` TEXT, `appContentButtonLink` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mobile_packages` (`additionalText` TEXT, `buttonText` TEXT, `action` TEXT, `showSumDiscounts` INTEGER NOT NULL, `personalAccountButtonText` TEXT, `personalAccountAdditionalText` TEXT, `personalAccountAction` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mobile_package` (`mobile_packages` INTEGER NOT NULL, `name` TEXT, `colorRes` INTEGER NOT NULL, `remainderType` TEXT, `buttonText` TEXT, `additionalText` TEXT, `action` TEXT, `sumEnabled` INTEGER NOT NULL, `unlim` INTEGER NOT NULL, `linkButton` TEXT, `isPersonalAccount` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mobile_packages_money_box` (`mobile_packages` INTEGER NOT NULL, `remaindersTypes` TEXT, `active` INTEGER NOT NULL, `buttonText` TEXT, `packId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mobile_packge_prolongation` (`mobile_package` INTEGER NOT NULL, `title` TEXT, `subTitle` TEXT, `active` INTEGER NOT NULL, `unlim` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mobile_package_remainder_value` (`mobile_package` INTEGER NOT NULL, `remainderValueType` TEXT, `value` REAL, `unit` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mobile_packages_devices_status` (`mobile_packages` INTEGER NOT NULL, `text` TEXT, `color` TEXT, `role` TEXT, `inappUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_components` (`appIcon` TEXT, `flatAppIcon` TEXT, `appName` TEXT, `appId` TEXT, `appOrder` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_start_app_url` (`parent_id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `icon` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_start_item` (`parent_id` INTEGER NOT NULL, `id` TEXT, `title` TEXT, `subtitle` TEXT, `bannerUrl` TEXT, `actionUrl` TEXT, `ratingBadge` TEXT, `watchProgress` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_start` (`enabled` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_start_stub` (`parent_id` INTEGER NOT NULL, `isAppLinkEnable` INTEGER NOT NULL, `appContentIconUrl` TEXT, `appContentTitle` TEXT, `appContentText` TEXT, `appContentButtonText` TEXT, `appContentButtonLink` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_start_subscription` (`parent_id` INTEGER NOT NULL, `text` TEXT, `type` TEXT, `actionType` TEXT, `actionUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_eve` (`enabled` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_eve_url` (`parent_id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `icon` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_eve_call_history` (`parent_id` INTEGER NOT NULL, `title` TEXT, `imageUrl` TEXT, `caption` TEXT, `newCallsCount` INTEGER, `inAppUrl` TEXT, `bannerUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_eve_info` (`parent_id` INTEGER NOT NULL, `infoType` TEXT, `title` TEXT, `imageUrl` TEXT, `caption` TEXT, `buttonName` TEXT, `showOnMissingPermissions` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_eve_stub` (`parent_id` INTEGER NOT NULL, `isAppLinkEnable` INTEGER NOT NULL, `appContentIconUrl` TEXT, `appContentTitle` TEXT, `appContentText` TEXT, `appContentButtonText` TEXT, `appContentButtonLink` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_additional_number` (`enabled` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_additional_number_url` (`parent_id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `icon` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_additional_number_stub` (`parent_id` INTEGER NOT NULL, `isAppLinkEnable` INTEGER NOT NULL, `appContentIconUrl` TEXT, `appContentTitle` TEXT, `appContentText` TEXT, `appContentButtonText` TEXT, `appContentButtonLink` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_additional_number_numbers` (`parent_id` INTEGER NOT NULL, `hasAdditionalNumbers` INTEGER NOT NULL, `countAdditionalNumbers` INTEGER NOT NULL, `maxNumbers` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_shelf_app_additional_number_numbers_item` (`parent_id` INTEGER NOT NULL, `number` TEXT, `id` TEXT, `type` TEXT, `typeName` TEXT, `blockingAvailable` INTEGER NOT NULL, `blockingActive` INTEGER NOT NULL, `blockingUnavailabilityText` TEXT, `prefix` TEXT, `showPrefix` INTEGER NOT NULL, `dailyCharge` TEXT, `alwaysCallAvailable` INTEGER NOT NULL, `alwaysCallActive` INTEGER NOT NULL, `alwaysCallName` TEXT, `alwaysCallHint` TEXT, `alwaysCallUnavailabilityText` TEXT, `alwaysCallOptionId` TEXT, `startDate` TEXT, `endDate` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance_main` (`balance` TEXT, `balanceWithLimit` TEXT, `limit` TEXT, `amount` TEXT, `informerText` TEXT, `storiesId` TEXT, `actionTypes` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance_main_b2b` (`parent_id` INTEGER NOT NULL, `accessType` TEXT, `balancePersAcc` TEXT, `limitCorpAcc` TEXT, `textInfo` TEXT, `endDate` TEXT, `interestValue` REAL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance_main_b2b_corp_acc` (`parent_id` INTEGER NOT NULL, `balance` TEXT, `infinite` INTEGER NOT NULL, `accountBalance` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance_main_b2b_window` (`parent_id` INTEGER NOT NULL, `textInfo` TEXT, `buttonName` TEXT, `buttonUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance_commercial` (`balance` TEXT, `balanceWithLimit` TEXT, `limit` TEXT, `amount` TEXT, `informerText` TEXT, `storiesId` TEXT, `actionTypes` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance_commercial_b2b` (`parent_id` INTEGER NOT NULL, `accessType` TEXT, `balancePersAcc` TEXT, `limitCorpAcc` TEXT, `textInfo` TEXT, `endDate` TEXT, `interestValue` REAL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance_commercial_b2b_corp_acc` (`parent_id` INTEGER NOT NULL, `balance` TEXT, `infinite` INTEGER NOT NULL, `accountBalance` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance_commercial_b2b_window` (`parent_id` INTEGER NOT NULL, `textInfo` TEXT, `buttonName` TEXT, `buttonUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MfoCreditsInfoPersistenceEntity` (`title` TEXT, `button` TEXT, `detailTitle` TEXT, `detailButton` TEXT, `currentDate` TEXT, `currentDateInfo` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MfoCreditsInfoContractsPersistenceEntity` (`parent_id` INTEGER NOT NULL, `itemId` TEXT, `contractNumber` TEXT, `contractSum` REAL, `contractSumDetail` TEXT, `endDate` TEXT, `endDateInfo` TEXT, `endDateDetail` TEXT, `paidSum` REAL, `paidSumDetail` TEXT, `overduePeriod` REAL, `overdueSum` REAL, `overdueDetail` TEXT, `overdueInfo` TEXT, `amount` REAL, `amountDetail` TEXT, `additionalInfo` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mfo_assent_form` (`modalId` TEXT, `title` TEXT, `hint` TEXT, `assentTitle` TEXT, `assentSignText` TEXT, `assentTextPartOne` TEXT, `assentTextPartTwo` TEXT, `assentSign` INTEGER NOT NULL, `assentShow` INTEGER NOT NULL, `buttonText` TEXT, `altButtonText` TEXT, `closeButton` INTEGER NOT NULL, `availability` INTEGER NOT NULL, `closeModal` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_tariffs` (`id` TEXT, `charge` TEXT, `name` TEXT, `isConvergent` INTEGER, `detailVersion` TEXT, `isBidRequired` INTEGER, `isTariffChangeAvailable` INTEGER, `megapowersLimit` INTEGER, `megapowersLimitWarning` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_tariff_badges` (`tariff_rate_plan_component_price_id` INTEGER, `titleResId` INTEGER, `title` TEXT, `color` TEXT, `iconUrl` TEXT, `type` TEXT, `location` TEXT, `counterLimit` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_tariff_config_combination` (`tariff_config_id` INTEGER NOT NULL, `id` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_tariff_config` (`tariff_id` INTEGER NOT NULL, `selectedVariant` TEXT, `configChangeBlockedDate` TEXT, `type` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_tariff_no_rate_plan_charges` (`tariff_id` INTEGER, `description` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_tariff_component_price` (`tariff_rate_plan_id` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `price` TEXT, `nonDiscountPrice` TEXT, `discountPercent` TEXT, `dateAbonement` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_tariff_next_charge` (`tariff_rate_plan_id` INTEGER NOT NULL, `title` TEXT, `caption` TEXT, `chargeDate` TEXT, `price` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_tariff_rate_plans` (`tariff_id` INTEGER, `tariff_config_combination_id` INTEGER, `discount` TEXT, `costValueUnitPeriod` TEXT, `costUnitPeriod` TEXT, `isAbonement` INTEGER NOT NULL, `chargeDate` TEXT, `costOld` TEXT, `valueUnit` TEXT, `totalMonthlyPrice` TEXT, `monthlyPriceValue` TEXT, `monthlyPricePeriod` TEXT, `totalMonthlyValue` TEXT, `totalMonthlyUnit` TEXT, `totalMonthlyUnitPeriod` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `operator` (`isRalrovik` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cards_info` (`minAmount` INTEGER NOT NULL, `maxAmount` INTEGER NOT NULL, `titleSection` TEXT, `titlePhone` TEXT, `titleAmount` TEXT, `hintCommission` TEXT, `titleCard` TEXT, `autopaymentTitleAutopayment` TEXT, `autopaymentType` INTEGER NOT NULL, `autopaymentThreshold` INTEGER NOT NULL, `autopaymentHintThreshold` TEXT, `autopaymentHintAutopayment` TEXT, `autopaymentDefaultAmount` INTEGER NOT NULL, `autopaymentDefaultActive` INTEGER NOT NULL, `autopaymentNameAutopayment` TEXT, `hintBillDelivery` TEXT, `titleButton` TEXT, `failMessageRefill` TEXT, `failMessageAutopayment` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `finance_launch` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `finance_launch_promo_pay` (`parent_id` INTEGER NOT NULL, `show` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `finance_launch_promo_pay_element_method` (`parent_id` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `hint` TEXT, `priorityMethod` INTEGER NOT NULL, `showMethod` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `finance_launch_refill_pay` (`parent_id` INTEGER NOT NULL, `blockName` TEXT, `blockHint` TEXT, `show` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `finance_launch_refill_pay_element_method` (`parent_id` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `hint` TEXT, `priorityMethod` INTEGER NOT NULL, `showMethod` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameCenterBannerPersistenceEntity` (`imageBannerLink` TEXT, `bannerShadowColor` TEXT, `infoStoriesId` TEXT, `mainButtonText` TEXT, `mainButtonColor` TEXT, `mainButtonLink` TEXT, `extraButtonText` TEXT, `extraButtonColor` TEXT, `extraButtonLink` TEXT, `gradientColorStart` TEXT, `gradientColorEnd` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HezzlGameBannerPersistenceEntity` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, `bannerTitle` TEXT, `bannerSubtitle` TEXT, `buttonText` TEXT, `infoStoriesId` TEXT, `image` TEXT, `imageUrl` TEXT, `lottie` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InterestsPersistenceEntity` (`title` TEXT, `subtitle` TEXT, `storyId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InterestPersistenceEntity` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `interestId` INTEGER, `name` TEXT, `image` TEXT, `selectedInterest` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfferAvailablePersistenceEntity` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `channel` TEXT, `offerId` TEXT, `title` TEXT, `subTitle` TEXT, `previewBannerUrl` TEXT, `bigBannerUrl` TEXT, `partnerLogoUrl` TEXT, `endDate` TEXT, `remainingTime` INTEGER, `isNew` INTEGER NOT NULL, `offerType` TEXT, `badges` TEXT, `accountTypes` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OffersSummaryPersistenceEntity` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, `count` INTEGER NOT NULL, `isOfferAvailable` INTEGER NOT NULL, `newCount` INTEGER NOT NULL, `newCountAll` INTEGER NOT NULL, `newSuperOfferCount` INTEGER NOT NULL, `subscriptionCount` INTEGER NOT NULL, `newSubscriptionCount` INTEGER NOT NULL, `allNewOffersCount` INTEGER NOT NULL, `hasStub` INTEGER NOT NULL, `stubShow` INTEGER NOT NULL, `stubImageUrl` TEXT, `stubTitle` TEXT, `stubSubtitle` TEXT, `stubTextButton` TEXT, `stubLinkButton` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PartnerGamesPersistenceEntity` (`gamesListStoriesId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PartnerGamePersistenceEntity` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `gameId` TEXT, `partnerId` TEXT, `imagePreview` TEXT, `imageDetail` TEXT, `previewTitle` TEXT, `previewSubtitle` TEXT, `detailTitle` TEXT, `detailSubtitle` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PartnerOffersPersistenceEntity` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PartnerOfferPersistenceEntity` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `channel` TEXT, `partnerLogo` TEXT, `partnerName` TEXT, `type` TEXT, `title` TEXT, `startDate` TEXT, `endDate` TEXT, `offerId` TEXT, `promo` INTEGER NOT NULL, `priority` INTEGER, `bannerSmall` TEXT, `feedback1Url` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_bills` (`pdfUrl` TEXT, `buttonText` TEXT, `transferId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromoBannersPersistenceEntity` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromoBannerPersistenceEntity` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `bannerId` TEXT, `imageUrl` TEXT, `lottie` TEXT, `bannerLink` TEXT, `openType` TEXT, `screenId` TEXT, `place` TEXT, `unlimited` INTEGER NOT NULL, `closeButton` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remainders_expenses_aggregated` (`id` INTEGER NOT NULL, `value` TEXT, `percent` REAL NOT NULL, `name` TEXT, `color` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remainders_expenses_details` (`id` INTEGER NOT NULL, `bNumber` TEXT, `callTypeId` TEXT, `callStart` TEXT, `directionLogic` TEXT, `directionGeo` TEXT, `infoLengthCallUnit` TEXT, `infoCostCallUnit` TEXT, `infoLengthCallValue` TEXT, `infoCostCallValue` TEXT, `redirectionFlag` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remainders_expenses` (`remainderType` TEXT, `dateFrom` TEXT, `dateTo` TEXT, `callType` TEXT, `charge` TEXT, `sumValue` TEXT, `costValue` TEXT, `costUnit` TEXT, `sumUnit` TEXT, `title` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RepriceDetailsPersistenceEntity` (`repriceUrl` TEXT, `title` TEXT, `linkButtonText` TEXT, `linkButtonUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryDetailedPersistenceEntity` (`countryId` TEXT, `countryName` TEXT, `countryFlag` TEXT, `countryWallpaper` TEXT, `caption` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingBannerPersistenceEntity` (`parent_main_id` INTEGER, `parent_country_id` INTEGER, `imageUrl` TEXT, `siteUrl` TEXT, `inAppUrl` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryInfoPersistenceEntity` (`parent_id` INTEGER NOT NULL, `infoType` TEXT, `canClose` INTEGER NOT NULL, `description` TEXT, `caption` TEXT, `captionUrl` TEXT, `inAppUrl` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryCategoryPersistenceEntity` (`parent_id` INTEGER NOT NULL, `isActivated` INTEGER NOT NULL, `group` TEXT, `groupId` TEXT, `iconUrl` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryOptionPersistenceEntity` (`parent_id` INTEGER NOT NULL, `optionId` TEXT, `optionName` TEXT, `description` TEXT, `basicTarifficationName` TEXT, `detailUrl` TEXT, `isActive` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryOptionBadgePersistenceEntity` (`parent_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryOptionCaptionPersistenceEntity` (`parent_id` INTEGER NOT NULL, `badgeColorCode` TEXT, `badgeDescription` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryOptionParamPersistenceEntity` (`parent_option_id` INTEGER, `parent_caption_id` INTEGER, `parent_option_detailed_id` INTEGER, `countryId` TEXT, `iconUrl` TEXT, `title` TEXT, `value` TEXT, `unit` TEXT, `unitPeriod` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingPersistenceEntity` (`titleMain` TEXT, `titleAdditional` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryPersistenceEntity` (`parent_id` INTEGER NOT NULL, `countryId` TEXT, `countryName` TEXT, `countryFlag` TEXT, `keyWord` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingOptionDetailedPersistenceEntity` (`optionId` TEXT, `countryId` TEXT, `optionName` TEXT, `description` TEXT, `isActive` INTEGER NOT NULL, `operDate` TEXT, `detailUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spending_reports` (`dateStartReport` TEXT, `dateEndReport` TEXT, `showBalanceHistory` INTEGER NOT NULL, `showIncome` INTEGER NOT NULL, `showBillOrder` INTEGER NOT NULL, `showDetailizationOrder` INTEGER NOT NULL, `activationDate` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SpendingGroupPersistenceEntity` (`parent_id` INTEGER NOT NULL, `totalAmount` REAL, `name` TEXT, `categoryId` TEXT, `color` TEXT, `percent` REAL, `type` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoriesInfoPersistenceEntity` (`tags` TEXT, `placeholders` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoriesTagsPersistenceEntity` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, `tags` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariffs` (`loyaltyOfferId` TEXT, `id` TEXT, `charge` TEXT, `name` TEXT, `descr` TEXT, `descrHtml` TEXT, `pdfUrl` TEXT, `pdfSize` TEXT, `iconUrl` TEXT, `isConvergent` INTEGER, `detailVersion` TEXT, `isBidRequired` INTEGER, `onboardingStoriesId` TEXT, `isTariffChangeAvailable` INTEGER, `megapowersLimit` INTEGER, `megapowersLimitWarning` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_rate_plans` (`tariff_id` INTEGER, `tariff_config_combination_id` INTEGER, `skippingDescription` TEXT, `skippingQuotaDescription` TEXT, `discount` INTEGER, `costValueUnitPeriod` TEXT, `costUnitPeriod` TEXT, `isAbonement` INTEGER NOT NULL, `chargeDate` TEXT, `costOld` TEXT, `valueUnit` TEXT, `totalMonthlyPrice` TEXT, `monthlyPriceValue` TEXT, `monthlyPricePeriod` TEXT, `totalMonthlyValue` TEXT, `totalMonthlyUnit` TEXT, `totalMonthlyUnitPeriod` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_config_combination_id`) REFERENCES `tariff_config_combination`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plans_tariff_id` ON `tariff_rate_plans` (`tariff_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plans_tariff_config_combination_id` ON `tariff_rate_plans` (`tariff_config_combination_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_section` (`tariff_id` INTEGER NOT NULL, `sectionId` TEXT, `title` TEXT, `iconUrl` TEXT, `description` TEXT, `text` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_section_tariff_id` ON `tariff_section` (`tariff_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_rate_plan_params` (`tariff_rate_plan_param_group_id` INTEGER, `tariff_config_combination_id` INTEGER, `id` TEXT, `value` TEXT, `title` TEXT, `unit` TEXT, `unitPeriod` TEXT, `caption` TEXT, `footnote` TEXT, `footnoteUrl` TEXT, `iconUrl` TEXT, `section` TEXT, `flag` TEXT, `isConfigOption` INTEGER, `captionIcons` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_param_group_id`) REFERENCES `tariff_rate_plan_param_groups`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_config_combination_id`) REFERENCES `tariff_config_combination`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_params_tariff_rate_plan_param_group_id` ON `tariff_rate_plan_params` (`tariff_rate_plan_param_group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_params_tariff_config_combination_id` ON `tariff_rate_plan_params` (`tariff_config_combination_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_rate_plan_param_groups` (`tariff_config_combination_id` INTEGER, `tariff_id` INTEGER NOT NULL, `id` TEXT, `scaleValueUnit` TEXT, `scaleValueValue` INTEGER, `section` TEXT, `title` TEXT, `hint` TEXT, `caption` TEXT, `iconUrl` TEXT, `unit` TEXT, `unitPeriod` TEXT, `value` TEXT, `concreteUnit` TEXT, `isConvergent` INTEGER NOT NULL, `paramType` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_config_combination_id`) REFERENCES `tariff_config_combination`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_param_groups_tariff_id` ON `tariff_rate_plan_param_groups` (`tariff_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_param_groups_tariff_config_combination_id` ON `tariff_rate_plan_param_groups` (`tariff_config_combination_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_skipping_quotas` (`tariff_rate_plan_id` INTEGER NOT NULL, `name` TEXT, `unit` TEXT, `unitPeriod` TEXT, `value` TEXT, `isUnlim` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_id`) REFERENCES `tariff_rate_plans`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_skipping_quotas_tariff_rate_plan_id` ON `tariff_skipping_quotas` (`tariff_rate_plan_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_title_values` (`tariff_id` INTEGER NOT NULL, `title` TEXT, `value` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_title_values_tariff_id` ON `tariff_title_values` (`tariff_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_config` (`tariff_id` INTEGER NOT NULL, `callsUnit` TEXT, `trafficUnit` TEXT, `selectedVariant` TEXT, `configChangeBlockedDate` TEXT, `type` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_config_tariff_id` ON `tariff_config` (`tariff_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_call` (`tariff_config_id` INTEGER, `tariff_config_combination_id` INTEGER, `aInteger` INTEGER, `aBoolean` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_config_id`) REFERENCES `tariff_config`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_config_combination_id`) REFERENCES `tariff_config_combination`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_call_tariff_config_id` ON `tariff_call` (`tariff_config_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_call_tariff_config_combination_id` ON `tariff_call` (`tariff_config_combination_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_traffic` (`tariff_config_id` INTEGER, `tariff_config_combination_id` INTEGER, `aInteger` INTEGER, `aBoolean` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_config_id`) REFERENCES `tariff_config`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_config_combination_id`) REFERENCES `tariff_config_combination`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_traffic_tariff_config_id` ON `tariff_traffic` (`tariff_config_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_traffic_tariff_config_combination_id` ON `tariff_traffic` (`tariff_config_combination_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_config_combination` (`tariff_config_id` INTEGER NOT NULL, `id` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_config_id`) REFERENCES `tariff_config`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_config_combination_tariff_config_id` ON `tariff_config_combination` (`tariff_config_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_badges` (`tariff_rate_plan_component_price_id` INTEGER, `tariff_section_id` INTEGER, `titleResId` INTEGER, `title` TEXT, `color` TEXT, `iconUrl` TEXT, `type` TEXT, `location` TEXT, `counterLimit` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_component_price_id`) REFERENCES `tariff_component_price`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_section_id`) REFERENCES `tariff_section`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_badges_tariff_rate_plan_component_price_id` ON `tariff_badges` (`tariff_rate_plan_component_price_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_badges_tariff_section_id` ON `tariff_badges` (`tariff_section_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_component_price` (`tariff_rate_plan_id` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `price` TEXT, `nonDiscountPrice` TEXT, `discountPercent` TEXT, `dateAbonement` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_id`) REFERENCES `tariff_rate_plans`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_component_price_tariff_rate_plan_id` ON `tariff_component_price` (`tariff_rate_plan_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_next_charge` (`tariff_rate_plan_id` INTEGER NOT NULL, `title` TEXT, `caption` TEXT, `chargeDate` TEXT, `price` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_id`) REFERENCES `tariff_rate_plans`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_next_charge_tariff_rate_plan_id` ON `tariff_next_charge` (`tariff_rate_plan_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_info_options` (`tariff_id` INTEGER NOT NULL, `id` TEXT, `name` TEXT, `value` TEXT, `valueUnit` TEXT, `valueUnitPeriod` TEXT, `nonDiscountValueUnit` TEXT, `footnote` TEXT, `type` TEXT, `textType` TEXT, `link` TEXT, `section` TEXT, `status` TEXT, `captionIcons` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_info_options_tariff_id` ON `tariff_info_options` (`tariff_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_section_children` (`tariff_section_id` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `sectionId` TEXT, `title` TEXT, `footnote` TEXT, `style` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_section_id`) REFERENCES `tariff_section`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_section_children_tariff_id` ON `tariff_section_children` (`tariff_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_section_children_tariff_section_id` ON `tariff_section_children` (`tariff_section_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_configurable_options` (`tariff_rate_plan_id` INTEGER NOT NULL, `optionId` TEXT, `name` TEXT, `footnote` TEXT, `addProperties` TEXT, `status` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_id`) REFERENCES `tariff_rate_plans`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_configurable_options_tariff_rate_plan_id` ON `tariff_configurable_options` (`tariff_rate_plan_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_configurable_options_price` (`parent_id` INTEGER NOT NULL, `unit` TEXT, `unitPeriod` TEXT, `value` TEXT, `originValue` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `tariff_configurable_options`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_configurable_options_price_parent_id` ON `tariff_configurable_options_price` (`parent_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_configurable_options_additional_measure` (`parent_id` INTEGER NOT NULL, `unitPeriod` TEXT, `value` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `tariff_configurable_options`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_configurable_options_additional_measure_parent_id` ON `tariff_configurable_options_additional_measure` (`parent_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_no_rate_plan_charges` (`tariff_id` INTEGER, `description` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_no_rate_plan_charges_tariff_id` ON `tariff_no_rate_plan_charges` (`tariff_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_action` (`tariff_section_id` INTEGER NOT NULL, `controlType` TEXT, `actionType` TEXT, `url` TEXT, `title` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_section_id`) REFERENCES `tariff_section`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_action_tariff_section_id` ON `tariff_action` (`tariff_section_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_style` (`tariff_section_children_id` INTEGER NOT NULL, `name` TEXT, `displayCount` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_section_children_id`) REFERENCES `tariff_section_children`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_style_tariff_section_children_id` ON `tariff_style` (`tariff_section_children_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_rate_plan_param_child` (`parent_id` INTEGER, `id` TEXT, `title` TEXT, `value` TEXT, `unit` TEXT, `concreteUnit` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `tariff_rate_plan_params`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_param_child_parent_id` ON `tariff_rate_plan_param_child` (`parent_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5f90d4d06745e582de4a7af04a2e5be')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `agent_eve_main`");
        _db.execSQL("DROP TABLE IF EXISTS `agent_eve_main_badges`");
        _db.execSQL("DROP TABLE IF EXISTS `agent_eve_main_feature`");
        _db.execSQL("DROP TABLE IF EXISTS `agent_eve_main_call_history`");
        _db.execSQL("DROP TABLE IF EXISTS `agent_eve_main_info`");
        _db.execSQL("DROP TABLE IF EXISTS `agent_eve_main_active_option`");
        _db.execSQL("DROP TABLE IF EXISTS `agent_eve_main_available_option`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEveCallHistoryPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEveCallHistorySettingPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEveCallHistoryOptionPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEveCallHistoryOptionCallPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEveTranscriptPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEveTranscriptCallPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEveTranscriptSettingPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEveTranscriptCallTranscriptionPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEveTranscriptCallTypeConfirmationPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MegaPowersPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MegaPowersFaqPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MegaPowersBannerPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MegaPowersBadgesPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `megapowers_group_options`");
        _db.execSQL("DROP TABLE IF EXISTS `megapowers_option`");
        _db.execSQL("DROP TABLE IF EXISTS `MegaPowersDetailPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MegaPowersActionPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MegaPowersSettingsPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `mega_powers_tariff_widget_row`");
        _db.execSQL("DROP TABLE IF EXISTS `megapowers_tariff_personaloffer`");
        _db.execSQL("DROP TABLE IF EXISTS `megapowers_tariff_personaloffer_action`");
        _db.execSQL("DROP TABLE IF EXISTS `megapowers_tariff_personaloffer_badges`");
        _db.execSQL("DROP TABLE IF EXISTS `megapowers_tariff_personaloffer_banner`");
        _db.execSQL("DROP TABLE IF EXISTS `megapowers_tariff_personaloffer_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `megapowers_tariff_personaloffer_faq`");
        _db.execSQL("DROP TABLE IF EXISTS `megapowers_tariff_personaloffer_option`");
        _db.execSQL("DROP TABLE IF EXISTS `megapowers_tariff_personaloffer_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_widget_details`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_widget_details_button`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_widget_details_button_badge`");
        _db.execSQL("DROP TABLE IF EXISTS `banners`");
        _db.execSQL("DROP TABLE IF EXISTS `banners_list`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_content`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_component_price`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_switcher`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_action`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_action_modal`");
        _db.execSQL("DROP TABLE IF EXISTS `alerts`");
        _db.execSQL("DROP TABLE IF EXISTS `alerts_list`");
        _db.execSQL("DROP TABLE IF EXISTS `push_status`");
        _db.execSQL("DROP TABLE IF EXISTS `family_general`");
        _db.execSQL("DROP TABLE IF EXISTS `family_benefits`");
        _db.execSQL("DROP TABLE IF EXISTS `family_options`");
        _db.execSQL("DROP TABLE IF EXISTS `family_descriptions`");
        _db.execSQL("DROP TABLE IF EXISTS `family_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `family_group_member`");
        _db.execSQL("DROP TABLE IF EXISTS `family_group_member_remain`");
        _db.execSQL("DROP TABLE IF EXISTS `family_group_member_balance`");
        _db.execSQL("DROP TABLE IF EXISTS `family_group_permission`");
        _db.execSQL("DROP TABLE IF EXISTS `FamilyOfferingPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `family_status`");
        _db.execSQL("DROP TABLE IF EXISTS `odr_resources`");
        _db.execSQL("DROP TABLE IF EXISTS `fed_sso_token`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_mobile_tv`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_mobile_tv_item`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_mobile_tv_stub`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_mobile_tv_app_url`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_mobile_tv_promo_card`");
        _db.execSQL("DROP TABLE IF EXISTS `offers_content_available_offer`");
        _db.execSQL("DROP TABLE IF EXISTS `offers_content_available`");
        _db.execSQL("DROP TABLE IF EXISTS `offers_super_offer`");
        _db.execSQL("DROP TABLE IF EXISTS `cashback_banner`");
        _db.execSQL("DROP TABLE IF EXISTS `cashback_info`");
        _db.execSQL("DROP TABLE IF EXISTS `cashback_balance`");
        _db.execSQL("DROP TABLE IF EXISTS `app_guide`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_online_shop`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_online_shop_app_url`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_online_shop_main_item`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_online_shop_partition_bottom`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_online_shop_partition_top`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_online_shop_stub`");
        _db.execSQL("DROP TABLE IF EXISTS `mobile_packages`");
        _db.execSQL("DROP TABLE IF EXISTS `mobile_package`");
        _db.execSQL("DROP TABLE IF EXISTS `mobile_packages_money_box`");
        _db.execSQL("DROP TABLE IF EXISTS `mobile_packge_prolongation`");
        _db.execSQL("DROP TABLE IF EXISTS `mobile_package_remainder_value`");
        _db.execSQL("DROP TABLE IF EXISTS `mobile_packages_devices_status`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_components`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_start_app_url`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_start_item`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_start`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_start_stub`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_start_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_eve`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_eve_url`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_eve_call_history`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_eve_info`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_eve_stub`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_additional_number`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_additional_number_url`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_additional_number_stub`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_additional_number_numbers`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_shelf_app_additional_number_numbers_item`");
        _db.execSQL("DROP TABLE IF EXISTS `balance_main`");
        _db.execSQL("DROP TABLE IF EXISTS `balance_main_b2b`");
        _db.execSQL("DROP TABLE IF EXISTS `balance_main_b2b_corp_acc`");
        _db.execSQL("DROP TABLE IF EXISTS `balance_main_b2b_window`");
        _db.execSQL("DROP TABLE IF EXISTS `balance_commercial`");
        _db.execSQL("DROP TABLE IF EXISTS `balance_commercial_b2b`");
        _db.execSQL("DROP TABLE IF EXISTS `balance_commercial_b2b_corp_acc`");
        _db.execSQL("DROP TABLE IF EXISTS `balance_commercial_b2b_window`");
        _db.execSQL("DROP TABLE IF EXISTS `MfoCreditsInfoPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MfoCreditsInfoContractsPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `mfo_assent_form`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_tariffs`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_tariff_badges`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_tariff_config_combination`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_tariff_config`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_tariff_no_rate_plan_charges`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_tariff_component_price`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_tariff_next_charge`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_tariff_rate_plans`");
        _db.execSQL("DROP TABLE IF EXISTS `operator`");
        _db.execSQL("DROP TABLE IF EXISTS `cards_info`");
        _db.execSQL("DROP TABLE IF EXISTS `finance_launch`");
        _db.execSQL("DROP TABLE IF EXISTS `finance_launch_promo_pay`");
        _db.execSQL("DROP TABLE IF EXISTS `finance_launch_promo_pay_element_method`");
        _db.execSQL("DROP TABLE IF EXISTS `finance_launch_refill_pay`");
        _db.execSQL("DROP TABLE IF EXISTS `finance_launch_refill_pay_element_method`");
        _db.execSQL("DROP TABLE IF EXISTS `GameCenterBannerPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HezzlGameBannerPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `InterestsPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `InterestPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OfferAvailablePersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OffersSummaryPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PartnerGamesPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PartnerGamePersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PartnerOffersPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PartnerOfferPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_bills`");
        _db.execSQL("DROP TABLE IF EXISTS `PromoBannersPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PromoBannerPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `remainders_expenses_aggregated`");
        _db.execSQL("DROP TABLE IF EXISTS `remainders_expenses_details`");
        _db.execSQL("DROP TABLE IF EXISTS `remainders_expenses`");
        _db.execSQL("DROP TABLE IF EXISTS `RepriceDetailsPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryDetailedPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingBannerPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryInfoPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryCategoryPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryOptionPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryOptionBadgePersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryOptionCaptionPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryOptionParamPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingOptionDetailedPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `spending_reports`");
        _db.execSQL("DROP TABLE IF EXISTS `SpendingGroupPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StoriesInfoPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StoriesTagsPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `tariffs`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_rate_plans`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_section`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_rate_plan_params`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_rate_plan_param_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_skipping_quotas`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_title_values`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_config`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_call`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_traffic`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_config_combination`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_badges`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_component_price`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_next_charge`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_info_options`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_section_children`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_configurable_options`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_configurable_options_price`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_configurable_options_additional_measure`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_no_rate_plan_charges`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_action`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_style`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_rate_plan_param_child`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final RoomOpenHelper.ValidationResult _onValidateSchema1 = onValidateSchema1(_db);
        if (!_onValidateSchema1.isValid) {
          return _onValidateSchema1;
        }
        final RoomOpenHelper.ValidationResult _onValidateSchema2 = onValidateSchema2(_db);
        if (!_onValidateSchema2.isValid) {
          return _onValidateSchema2;
        }
        final RoomOpenHelper.ValidationResult _onValidateSchema3 = onValidateSchema3(_db);
        if (!_onValidateSchema3.isValid) {
          return _onValidateSchema3;
        }
        final RoomOpenHelper.ValidationResult _onValidateSchema4 = onValidateSchema4(_db);
        if (!_onValidateSchema4.isValid) {
          return _onValidateSchema4;
        }
        final RoomOpenHelper.ValidationResult _onValidateSchema5 = onValidateSchema5(_db);
        if (!_onValidateSchema5.isValid) {
          return _onValidateSchema5;
        }
        final RoomOpenHelper.ValidationResult _onValidateSchema6 = onValidateSchema6(_db);
        if (!_onValidateSchema6.isValid) {
          return _onValidateSchema6;
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema1(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAgentEveMain = new HashMap<String, TableInfo.Column>(9);
        _columnsAgentEveMain.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMain.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMain.put("activeOptionTitle", new TableInfo.Column("activeOptionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMain.put("availableOptionsTitle", new TableInfo.Column("availableOptionsTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMain.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMain.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMain.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMain.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMain.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveMain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveMain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveMain = new TableInfo("agent_eve_main", _columnsAgentEveMain, _foreignKeysAgentEveMain, _indicesAgentEveMain);
        final TableInfo _existingAgentEveMain = TableInfo.read(_db, "agent_eve_main");
        if (! _infoAgentEveMain.equals(_existingAgentEveMain)) {
          return new RoomOpenHelper.ValidationResult(false, "agent_eve_main(ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveMain + "\n"
                  + " Found:\n" + _existingAgentEveMain);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveMainBadges = new HashMap<String, TableInfo.Column>(10);
        _columnsAgentEveMainBadges.put("parent_main_id", new TableInfo.Column("parent_main_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainBadges.put("parent_option_id", new TableInfo.Column("parent_option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainBadges.put("badgeType", new TableInfo.Column("badgeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainBadges.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainBadges.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainBadges.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainBadges.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainBadges.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainBadges.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainBadges.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveMainBadges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveMainBadges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveMainBadges = new TableInfo("agent_eve_main_badges", _columnsAgentEveMainBadges, _foreignKeysAgentEveMainBadges, _indicesAgentEveMainBadges);
        final TableInfo _existingAgentEveMainBadges = TableInfo.read(_db, "agent_eve_main_badges");
        if (! _infoAgentEveMainBadges.equals(_existingAgentEveMainBadges)) {
          return new RoomOpenHelper.ValidationResult(false, "agent_eve_main_badges(ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainBadgePersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveMainBadges + "\n"
                  + " Found:\n" + _existingAgentEveMainBadges);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveMainFeature = new HashMap<String, TableInfo.Column>(8);
        _columnsAgentEveMainFeature.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainFeature.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainFeature.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainFeature.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainFeature.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainFeature.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainFeature.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainFeature.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveMainFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveMainFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveMainFeature = new TableInfo("agent_eve_main_feature", _columnsAgentEveMainFeature, _foreignKeysAgentEveMainFeature, _indicesAgentEveMainFeature);
        final TableInfo _existingAgentEveMainFeature = TableInfo.read(_db, "agent_eve_main_feature");
        if (! _infoAgentEveMainFeature.equals(_existingAgentEveMainFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "agent_eve_main_feature(ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainFeaturePersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveMainFeature + "\n"
                  + " Found:\n" + _existingAgentEveMainFeature);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveMainCallHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsAgentEveMainCallHistory.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainCallHistory.put("hideOnMissingPermissions", new TableInfo.Column("hideOnMissingPermissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainCallHistory.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainCallHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainCallHistory.put("newCallsCount", new TableInfo.Column("newCallsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainCallHistory.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainCallHistory.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainCallHistory.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainCallHistory.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainCallHistory.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveMainCallHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveMainCallHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveMainCallHistory = new TableInfo("agent_eve_main_call_history", _columnsAgentEveMainCallHistory, _foreignKeysAgentEveMainCallHistory, _indicesAgentEveMainCallHistory);
        final TableInfo _existingAgentEveMainCallHistory = TableInfo.read(_db, "agent_eve_main_call_history");
        if (! _infoAgentEveMainCallHistory.equals(_existingAgentEveMainCallHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "agent_eve_main_call_history(ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainCallHistoryPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveMainCallHistory + "\n"
                  + " Found:\n" + _existingAgentEveMainCallHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveMainInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsAgentEveMainInfo.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("infoType", new TableInfo.Column("infoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("showOnMissingPermissions", new TableInfo.Column("showOnMissingPermissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveMainInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveMainInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveMainInfo = new TableInfo("agent_eve_main_info", _columnsAgentEveMainInfo, _foreignKeysAgentEveMainInfo, _indicesAgentEveMainInfo);
        final TableInfo _existingAgentEveMainInfo = TableInfo.read(_db, "agent_eve_main_info");
        if (! _infoAgentEveMainInfo.equals(_existingAgentEveMainInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "agent_eve_main_info(ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveMainInfo + "\n"
                  + " Found:\n" + _existingAgentEveMainInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveMainActiveOption = new HashMap<String, TableInfo.Column>(12);
        _columnsAgentEveMainActiveOption.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("requiredPermissionScheme", new TableInfo.Column("requiredPermissionScheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainActiveOption.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveMainActiveOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveMainActiveOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveMainActiveOption = new TableInfo("agent_eve_main_active_option", _columnsAgentEveMainActiveOption, _foreignKeysAgentEveMainActiveOption, _indicesAgentEveMainActiveOption);
        final TableInfo _existingAgentEveMainActiveOption = TableInfo.read(_db, "agent_eve_main_active_option");
        if (! _infoAgentEveMainActiveOption.equals(_existingAgentEveMainActiveOption)) {
          return new RoomOpenHelper.ValidationResult(false, "agent_eve_main_active_option(ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainActiveOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveMainActiveOption + "\n"
                  + " Found:\n" + _existingAgentEveMainActiveOption);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveMainAvailableOption = new HashMap<String, TableInfo.Column>(12);
        _columnsAgentEveMainAvailableOption.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("isToggleEnable", new TableInfo.Column("isToggleEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveMainAvailableOption.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveMainAvailableOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveMainAvailableOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveMainAvailableOption = new TableInfo("agent_eve_main_available_option", _columnsAgentEveMainAvailableOption, _foreignKeysAgentEveMainAvailableOption, _indicesAgentEveMainAvailableOption);
        final TableInfo _existingAgentEveMainAvailableOption = TableInfo.read(_db, "agent_eve_main_available_option");
        if (! _infoAgentEveMainAvailableOption.equals(_existingAgentEveMainAvailableOption)) {
          return new RoomOpenHelper.ValidationResult(false, "agent_eve_main_available_option(ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainAvailableOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveMainAvailableOption + "\n"
                  + " Found:\n" + _existingAgentEveMainAvailableOption);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveCallHistoryPersistenceEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsAgentEveCallHistoryPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveCallHistoryPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveCallHistoryPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveCallHistoryPersistenceEntity = new TableInfo("AgentEveCallHistoryPersistenceEntity", _columnsAgentEveCallHistoryPersistenceEntity, _foreignKeysAgentEveCallHistoryPersistenceEntity, _indicesAgentEveCallHistoryPersistenceEntity);
        final TableInfo _existingAgentEveCallHistoryPersistenceEntity = TableInfo.read(_db, "AgentEveCallHistoryPersistenceEntity");
        if (! _infoAgentEveCallHistoryPersistenceEntity.equals(_existingAgentEveCallHistoryPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEveCallHistoryPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveCallHistoryPersistenceEntity + "\n"
                  + " Found:\n" + _existingAgentEveCallHistoryPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveCallHistorySettingPersistenceEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAgentEveCallHistorySettingPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistorySettingPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistorySettingPersistenceEntity.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistorySettingPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistorySettingPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistorySettingPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistorySettingPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistorySettingPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveCallHistorySettingPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveCallHistorySettingPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveCallHistorySettingPersistenceEntity = new TableInfo("AgentEveCallHistorySettingPersistenceEntity", _columnsAgentEveCallHistorySettingPersistenceEntity, _foreignKeysAgentEveCallHistorySettingPersistenceEntity, _indicesAgentEveCallHistorySettingPersistenceEntity);
        final TableInfo _existingAgentEveCallHistorySettingPersistenceEntity = TableInfo.read(_db, "AgentEveCallHistorySettingPersistenceEntity");
        if (! _infoAgentEveCallHistorySettingPersistenceEntity.equals(_existingAgentEveCallHistorySettingPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEveCallHistorySettingPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistorySettingPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveCallHistorySettingPersistenceEntity + "\n"
                  + " Found:\n" + _existingAgentEveCallHistorySettingPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveCallHistoryOptionPersistenceEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAgentEveCallHistoryOptionPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionPersistenceEntity.put("optionLabel", new TableInfo.Column("optionLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionPersistenceEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveCallHistoryOptionPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveCallHistoryOptionPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveCallHistoryOptionPersistenceEntity = new TableInfo("AgentEveCallHistoryOptionPersistenceEntity", _columnsAgentEveCallHistoryOptionPersistenceEntity, _foreignKeysAgentEveCallHistoryOptionPersistenceEntity, _indicesAgentEveCallHistoryOptionPersistenceEntity);
        final TableInfo _existingAgentEveCallHistoryOptionPersistenceEntity = TableInfo.read(_db, "AgentEveCallHistoryOptionPersistenceEntity");
        if (! _infoAgentEveCallHistoryOptionPersistenceEntity.equals(_existingAgentEveCallHistoryOptionPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEveCallHistoryOptionPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveCallHistoryOptionPersistenceEntity + "\n"
                  + " Found:\n" + _existingAgentEveCallHistoryOptionPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveCallHistoryOptionCallPersistenceEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("callerMsisdn", new TableInfo.Column("callerMsisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("lastReplyDate", new TableInfo.Column("lastReplyDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("botImageUrl", new TableInfo.Column("botImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("newCallsCount", new TableInfo.Column("newCallsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("callCategory", new TableInfo.Column("callCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("callCategoryId", new TableInfo.Column("callCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveCallHistoryOptionCallPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveCallHistoryOptionCallPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveCallHistoryOptionCallPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveCallHistoryOptionCallPersistenceEntity = new TableInfo("AgentEveCallHistoryOptionCallPersistenceEntity", _columnsAgentEveCallHistoryOptionCallPersistenceEntity, _foreignKeysAgentEveCallHistoryOptionCallPersistenceEntity, _indicesAgentEveCallHistoryOptionCallPersistenceEntity);
        final TableInfo _existingAgentEveCallHistoryOptionCallPersistenceEntity = TableInfo.read(_db, "AgentEveCallHistoryOptionCallPersistenceEntity");
        if (! _infoAgentEveCallHistoryOptionCallPersistenceEntity.equals(_existingAgentEveCallHistoryOptionCallPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEveCallHistoryOptionCallPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionCallPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveCallHistoryOptionCallPersistenceEntity + "\n"
                  + " Found:\n" + _existingAgentEveCallHistoryOptionCallPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveTranscriptPersistenceEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsAgentEveTranscriptPersistenceEntity.put("callerMsisdn", new TableInfo.Column("callerMsisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptPersistenceEntity.put("newCallsCount", new TableInfo.Column("newCallsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveTranscriptPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveTranscriptPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveTranscriptPersistenceEntity = new TableInfo("AgentEveTranscriptPersistenceEntity", _columnsAgentEveTranscriptPersistenceEntity, _foreignKeysAgentEveTranscriptPersistenceEntity, _indicesAgentEveTranscriptPersistenceEntity);
        final TableInfo _existingAgentEveTranscriptPersistenceEntity = TableInfo.read(_db, "AgentEveTranscriptPersistenceEntity");
        if (! _infoAgentEveTranscriptPersistenceEntity.equals(_existingAgentEveTranscriptPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEveTranscriptPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveTranscriptPersistenceEntity + "\n"
                  + " Found:\n" + _existingAgentEveTranscriptPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveTranscriptCallPersistenceEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsAgentEveTranscriptCallPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("callId", new TableInfo.Column("callId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("isNewCall", new TableInfo.Column("isNewCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("callDate", new TableInfo.Column("callDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("botImageUrl", new TableInfo.Column("botImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("callCategory", new TableInfo.Column("callCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("callCategoryId", new TableInfo.Column("callCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("isCallRecordExist", new TableInfo.Column("isCallRecordExist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("callRecordDuration", new TableInfo.Column("callRecordDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveTranscriptCallPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveTranscriptCallPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveTranscriptCallPersistenceEntity = new TableInfo("AgentEveTranscriptCallPersistenceEntity", _columnsAgentEveTranscriptCallPersistenceEntity, _foreignKeysAgentEveTranscriptCallPersistenceEntity, _indicesAgentEveTranscriptCallPersistenceEntity);
        final TableInfo _existingAgentEveTranscriptCallPersistenceEntity = TableInfo.read(_db, "AgentEveTranscriptCallPersistenceEntity");
        if (! _infoAgentEveTranscriptCallPersistenceEntity.equals(_existingAgentEveTranscriptCallPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEveTranscriptCallPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveTranscriptCallPersistenceEntity + "\n"
                  + " Found:\n" + _existingAgentEveTranscriptCallPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveTranscriptSettingPersistenceEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAgentEveTranscriptSettingPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptSettingPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptSettingPersistenceEntity.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptSettingPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptSettingPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptSettingPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptSettingPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptSettingPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveTranscriptSettingPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveTranscriptSettingPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveTranscriptSettingPersistenceEntity = new TableInfo("AgentEveTranscriptSettingPersistenceEntity", _columnsAgentEveTranscriptSettingPersistenceEntity, _foreignKeysAgentEveTranscriptSettingPersistenceEntity, _indicesAgentEveTranscriptSettingPersistenceEntity);
        final TableInfo _existingAgentEveTranscriptSettingPersistenceEntity = TableInfo.read(_db, "AgentEveTranscriptSettingPersistenceEntity");
        if (! _infoAgentEveTranscriptSettingPersistenceEntity.equals(_existingAgentEveTranscriptSettingPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEveTranscriptSettingPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptSettingPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveTranscriptSettingPersistenceEntity + "\n"
                  + " Found:\n" + _existingAgentEveTranscriptSettingPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveTranscriptCallTranscriptionPersistenceEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAgentEveTranscriptCallTranscriptionPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTranscriptionPersistenceEntity.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTranscriptionPersistenceEntity.put("party", new TableInfo.Column("party", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTranscriptionPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTranscriptionPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTranscriptionPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTranscriptionPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTranscriptionPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveTranscriptCallTranscriptionPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveTranscriptCallTranscriptionPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveTranscriptCallTranscriptionPersistenceEntity = new TableInfo("AgentEveTranscriptCallTranscriptionPersistenceEntity", _columnsAgentEveTranscriptCallTranscriptionPersistenceEntity, _foreignKeysAgentEveTranscriptCallTranscriptionPersistenceEntity, _indicesAgentEveTranscriptCallTranscriptionPersistenceEntity);
        final TableInfo _existingAgentEveTranscriptCallTranscriptionPersistenceEntity = TableInfo.read(_db, "AgentEveTranscriptCallTranscriptionPersistenceEntity");
        if (! _infoAgentEveTranscriptCallTranscriptionPersistenceEntity.equals(_existingAgentEveTranscriptCallTranscriptionPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEveTranscriptCallTranscriptionPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTranscriptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveTranscriptCallTranscriptionPersistenceEntity + "\n"
                  + " Found:\n" + _existingAgentEveTranscriptCallTranscriptionPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveTranscriptCallTypeConfirmationPersistenceEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsAgentEveTranscriptCallTypeConfirmationPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationPersistenceEntity.put("survey", new TableInfo.Column("survey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveTranscriptCallTypeConfirmationPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveTranscriptCallTypeConfirmationPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveTranscriptCallTypeConfirmationPersistenceEntity = new TableInfo("AgentEveTranscriptCallTypeConfirmationPersistenceEntity", _columnsAgentEveTranscriptCallTypeConfirmationPersistenceEntity, _foreignKeysAgentEveTranscriptCallTypeConfirmationPersistenceEntity, _indicesAgentEveTranscriptCallTypeConfirmationPersistenceEntity);
        final TableInfo _existingAgentEveTranscriptCallTypeConfirmationPersistenceEntity = TableInfo.read(_db, "AgentEveTranscriptCallTypeConfirmationPersistenceEntity");
        if (! _infoAgentEveTranscriptCallTypeConfirmationPersistenceEntity.equals(_existingAgentEveTranscriptCallTypeConfirmationPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEveTranscriptCallTypeConfirmationPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTypeConfirmationPersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveTranscriptCallTypeConfirmationPersistenceEntity + "\n"
                  + " Found:\n" + _existingAgentEveTranscriptCallTypeConfirmationPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.put("responseType", new TableInfo.Column("responseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity = new TableInfo("AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity", _columnsAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity, _foreignKeysAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity, _indicesAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity);
        final TableInfo _existingAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity = TableInfo.read(_db, "AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity");
        if (! _infoAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.equals(_existingAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity).\n"
                  + " Expected:\n" + _infoAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity + "\n"
                  + " Found:\n" + _existingAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMegaPowersPersistenceEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsMegaPowersPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersPersistenceEntity.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersPersistenceEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersPersistenceEntity.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersPersistenceEntity.put("tariffId", new TableInfo.Column("tariffId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegaPowersPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegaPowersPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegaPowersPersistenceEntity = new TableInfo("MegaPowersPersistenceEntity", _columnsMegaPowersPersistenceEntity, _foreignKeysMegaPowersPersistenceEntity, _indicesMegaPowersPersistenceEntity);
        final TableInfo _existingMegaPowersPersistenceEntity = TableInfo.read(_db, "MegaPowersPersistenceEntity");
        if (! _infoMegaPowersPersistenceEntity.equals(_existingMegaPowersPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MegaPowersPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegaPowersPersistenceEntity + "\n"
                  + " Found:\n" + _existingMegaPowersPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMegaPowersFaqPersistenceEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsMegaPowersFaqPersistenceEntity.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersFaqPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersFaqPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersFaqPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersFaqPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersFaqPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersFaqPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegaPowersFaqPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegaPowersFaqPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegaPowersFaqPersistenceEntity = new TableInfo("MegaPowersFaqPersistenceEntity", _columnsMegaPowersFaqPersistenceEntity, _foreignKeysMegaPowersFaqPersistenceEntity, _indicesMegaPowersFaqPersistenceEntity);
        final TableInfo _existingMegaPowersFaqPersistenceEntity = TableInfo.read(_db, "MegaPowersFaqPersistenceEntity");
        if (! _infoMegaPowersFaqPersistenceEntity.equals(_existingMegaPowersFaqPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MegaPowersFaqPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersFaqPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegaPowersFaqPersistenceEntity + "\n"
                  + " Found:\n" + _existingMegaPowersFaqPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMegaPowersBannerPersistenceEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsMegaPowersBannerPersistenceEntity.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBannerPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBannerPersistenceEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBannerPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBannerPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBannerPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBannerPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBannerPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegaPowersBannerPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegaPowersBannerPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegaPowersBannerPersistenceEntity = new TableInfo("MegaPowersBannerPersistenceEntity", _columnsMegaPowersBannerPersistenceEntity, _foreignKeysMegaPowersBannerPersistenceEntity, _indicesMegaPowersBannerPersistenceEntity);
        final TableInfo _existingMegaPowersBannerPersistenceEntity = TableInfo.read(_db, "MegaPowersBannerPersistenceEntity");
        if (! _infoMegaPowersBannerPersistenceEntity.equals(_existingMegaPowersBannerPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MegaPowersBannerPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersBannerPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegaPowersBannerPersistenceEntity + "\n"
                  + " Found:\n" + _existingMegaPowersBannerPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMegaPowersBadgesPersistenceEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsMegaPowersBadgesPersistenceEntity.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("counterLimit", new TableInfo.Column("counterLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersBadgesPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegaPowersBadgesPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegaPowersBadgesPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegaPowersBadgesPersistenceEntity = new TableInfo("MegaPowersBadgesPersistenceEntity", _columnsMegaPowersBadgesPersistenceEntity, _foreignKeysMegaPowersBadgesPersistenceEntity, _indicesMegaPowersBadgesPersistenceEntity);
        final TableInfo _existingMegaPowersBadgesPersistenceEntity = TableInfo.read(_db, "MegaPowersBadgesPersistenceEntity");
        if (! _infoMegaPowersBadgesPersistenceEntity.equals(_existingMegaPowersBadgesPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MegaPowersBadgesPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersBadgesPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegaPowersBadgesPersistenceEntity + "\n"
                  + " Found:\n" + _existingMegaPowersBadgesPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMegapowersGroupOptions = new HashMap<String, TableInfo.Column>(9);
        _columnsMegapowersGroupOptions.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersGroupOptions.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersGroupOptions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersGroupOptions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersGroupOptions.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersGroupOptions.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersGroupOptions.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersGroupOptions.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersGroupOptions.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegapowersGroupOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegapowersGroupOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegapowersGroupOptions = new TableInfo("megapowers_group_options", _columnsMegapowersGroupOptions, _foreignKeysMegapowersGroupOptions, _indicesMegapowersGroupOptions);
        final TableInfo _existingMegapowersGroupOptions = TableInfo.read(_db, "megapowers_group_options");
        if (! _infoMegapowersGroupOptions.equals(_existingMegapowersGroupOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "megapowers_group_options(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersGroupOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegapowersGroupOptions + "\n"
                  + " Found:\n" + _existingMegapowersGroupOptions);
        }
        final HashMap<String, TableInfo.Column> _columnsMegapowersOption = new HashMap<String, TableInfo.Column>(22);
        _columnsMegapowersOption.put("megapowers_group_options_entity_id", new TableInfo.Column("megapowers_group_options_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("relatedOptionId", new TableInfo.Column("relatedOptionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("textType", new TableInfo.Column("textType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("captionIcons", new TableInfo.Column("captionIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("priceUnit", new TableInfo.Column("priceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("priceValue", new TableInfo.Column("priceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("priceUnitPeriod", new TableInfo.Column("priceUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("nonDiscountPriceUnit", new TableInfo.Column("nonDiscountPriceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("nonDiscountPriceValue", new TableInfo.Column("nonDiscountPriceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("nonDiscountPriceUnitPeriod", new TableInfo.Column("nonDiscountPriceUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersOption.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegapowersOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegapowersOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegapowersOption = new TableInfo("megapowers_option", _columnsMegapowersOption, _foreignKeysMegapowersOption, _indicesMegapowersOption);
        final TableInfo _existingMegapowersOption = TableInfo.read(_db, "megapowers_option");
        if (! _infoMegapowersOption.equals(_existingMegapowersOption)) {
          return new RoomOpenHelper.ValidationResult(false, "megapowers_option(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegapowersOption + "\n"
                  + " Found:\n" + _existingMegapowersOption);
        }
        final HashMap<String, TableInfo.Column> _columnsMegaPowersDetailPersistenceEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsMegaPowersDetailPersistenceEntity.put("megapowers_faq_entity_id", new TableInfo.Column("megapowers_faq_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersDetailPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersDetailPersistenceEntity.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersDetailPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersDetailPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersDetailPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersDetailPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersDetailPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegaPowersDetailPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegaPowersDetailPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegaPowersDetailPersistenceEntity = new TableInfo("MegaPowersDetailPersistenceEntity", _columnsMegaPowersDetailPersistenceEntity, _foreignKeysMegaPowersDetailPersistenceEntity, _indicesMegaPowersDetailPersistenceEntity);
        final TableInfo _existingMegaPowersDetailPersistenceEntity = TableInfo.read(_db, "MegaPowersDetailPersistenceEntity");
        if (! _infoMegaPowersDetailPersistenceEntity.equals(_existingMegaPowersDetailPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MegaPowersDetailPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersDetailPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegaPowersDetailPersistenceEntity + "\n"
                  + " Found:\n" + _existingMegaPowersDetailPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMegaPowersActionPersistenceEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsMegaPowersActionPersistenceEntity.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersActionPersistenceEntity.put("controlType", new TableInfo.Column("controlType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersActionPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersActionPersistenceEntity.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersActionPersistenceEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersActionPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersActionPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersActionPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersActionPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersActionPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegaPowersActionPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegaPowersActionPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegaPowersActionPersistenceEntity = new TableInfo("MegaPowersActionPersistenceEntity", _columnsMegaPowersActionPersistenceEntity, _foreignKeysMegaPowersActionPersistenceEntity, _indicesMegaPowersActionPersistenceEntity);
        final TableInfo _existingMegaPowersActionPersistenceEntity = TableInfo.read(_db, "MegaPowersActionPersistenceEntity");
        if (! _infoMegaPowersActionPersistenceEntity.equals(_existingMegaPowersActionPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MegaPowersActionPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersActionPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegaPowersActionPersistenceEntity + "\n"
                  + " Found:\n" + _existingMegaPowersActionPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMegaPowersSettingsPersistenceEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsMegaPowersSettingsPersistenceEntity.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersSettingsPersistenceEntity.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersSettingsPersistenceEntity.put("limitReachedWarning", new TableInfo.Column("limitReachedWarning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersSettingsPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersSettingsPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersSettingsPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersSettingsPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersSettingsPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegaPowersSettingsPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegaPowersSettingsPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegaPowersSettingsPersistenceEntity = new TableInfo("MegaPowersSettingsPersistenceEntity", _columnsMegaPowersSettingsPersistenceEntity, _foreignKeysMegaPowersSettingsPersistenceEntity, _indicesMegaPowersSettingsPersistenceEntity);
        final TableInfo _existingMegaPowersSettingsPersistenceEntity = TableInfo.read(_db, "MegaPowersSettingsPersistenceEntity");
        if (! _infoMegaPowersSettingsPersistenceEntity.equals(_existingMegaPowersSettingsPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MegaPowersSettingsPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersSettingsPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegaPowersSettingsPersistenceEntity + "\n"
                  + " Found:\n" + _existingMegaPowersSettingsPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMegaPowersTariffWidgetRow = new HashMap<String, TableInfo.Column>(10);
        _columnsMegaPowersTariffWidgetRow.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersTariffWidgetRow.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersTariffWidgetRow.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersTariffWidgetRow.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersTariffWidgetRow.put("inAppUrl", new TableInfo.Column("inAppUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersTariffWidgetRow.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersTariffWidgetRow.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersTariffWidgetRow.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersTariffWidgetRow.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegaPowersTariffWidgetRow.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegaPowersTariffWidgetRow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegaPowersTariffWidgetRow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegaPowersTariffWidgetRow = new TableInfo("mega_powers_tariff_widget_row", _columnsMegaPowersTariffWidgetRow, _foreignKeysMegaPowersTariffWidgetRow, _indicesMegaPowersTariffWidgetRow);
        final TableInfo _existingMegaPowersTariffWidgetRow = TableInfo.read(_db, "mega_powers_tariff_widget_row");
        if (! _infoMegaPowersTariffWidgetRow.equals(_existingMegaPowersTariffWidgetRow)) {
          return new RoomOpenHelper.ValidationResult(false, "mega_powers_tariff_widget_row(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersTariffWidgetRowPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegaPowersTariffWidgetRow + "\n"
                  + " Found:\n" + _existingMegaPowersTariffWidgetRow);
        }
        final HashMap<String, TableInfo.Column> _columnsMegapowersTariffPersonaloffer = new HashMap<String, TableInfo.Column>(10);
        _columnsMegapowersTariffPersonaloffer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonaloffer.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonaloffer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonaloffer.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonaloffer.put("tariffId", new TableInfo.Column("tariffId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonaloffer.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonaloffer.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonaloffer.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonaloffer.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonaloffer.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegapowersTariffPersonaloffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegapowersTariffPersonaloffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegapowersTariffPersonaloffer = new TableInfo("megapowers_tariff_personaloffer", _columnsMegapowersTariffPersonaloffer, _foreignKeysMegapowersTariffPersonaloffer, _indicesMegapowersTariffPersonaloffer);
        final TableInfo _existingMegapowersTariffPersonaloffer = TableInfo.read(_db, "megapowers_tariff_personaloffer");
        if (! _infoMegapowersTariffPersonaloffer.equals(_existingMegapowersTariffPersonaloffer)) {
          return new RoomOpenHelper.ValidationResult(false, "megapowers_tariff_personaloffer(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegapowersTariffPersonaloffer + "\n"
                  + " Found:\n" + _existingMegapowersTariffPersonaloffer);
        }
        final HashMap<String, TableInfo.Column> _columnsMegapowersTariffPersonalofferAction = new HashMap<String, TableInfo.Column>(10);
        _columnsMegapowersTariffPersonalofferAction.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferAction.put("controlType", new TableInfo.Column("controlType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferAction.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferAction.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferAction.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferAction.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferAction.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferAction.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferAction.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferAction.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegapowersTariffPersonalofferAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegapowersTariffPersonalofferAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegapowersTariffPersonalofferAction = new TableInfo("megapowers_tariff_personaloffer_action", _columnsMegapowersTariffPersonalofferAction, _foreignKeysMegapowersTariffPersonalofferAction, _indicesMegapowersTariffPersonalofferAction);
        final TableInfo _existingMegapowersTariffPersonalofferAction = TableInfo.read(_db, "megapowers_tariff_personaloffer_action");
        if (! _infoMegapowersTariffPersonalofferAction.equals(_existingMegapowersTariffPersonalofferAction)) {
          return new RoomOpenHelper.ValidationResult(false, "megapowers_tariff_personaloffer_action(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferActionPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegapowersTariffPersonalofferAction + "\n"
                  + " Found:\n" + _existingMegapowersTariffPersonalofferAction);
        }
        final HashMap<String, TableInfo.Column> _columnsMegapowersTariffPersonalofferBadges = new HashMap<String, TableInfo.Column>(12);
        _columnsMegapowersTariffPersonalofferBadges.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("counterLimit", new TableInfo.Column("counterLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBadges.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegapowersTariffPersonalofferBadges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegapowersTariffPersonalofferBadges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegapowersTariffPersonalofferBadges = new TableInfo("megapowers_tariff_personaloffer_badges", _columnsMegapowersTariffPersonalofferBadges, _foreignKeysMegapowersTariffPersonalofferBadges, _indicesMegapowersTariffPersonalofferBadges);
        final TableInfo _existingMegapowersTariffPersonalofferBadges = TableInfo.read(_db, "megapowers_tariff_personaloffer_badges");
        if (! _infoMegapowersTariffPersonalofferBadges.equals(_existingMegapowersTariffPersonalofferBadges)) {
          return new RoomOpenHelper.ValidationResult(false, "megapowers_tariff_personaloffer_badges(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBadgesPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegapowersTariffPersonalofferBadges + "\n"
                  + " Found:\n" + _existingMegapowersTariffPersonalofferBadges);
        }
        final HashMap<String, TableInfo.Column> _columnsMegapowersTariffPersonalofferBanner = new HashMap<String, TableInfo.Column>(8);
        _columnsMegapowersTariffPersonalofferBanner.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBanner.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBanner.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBanner.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBanner.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBanner.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBanner.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferBanner.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegapowersTariffPersonalofferBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegapowersTariffPersonalofferBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegapowersTariffPersonalofferBanner = new TableInfo("megapowers_tariff_personaloffer_banner", _columnsMegapowersTariffPersonalofferBanner, _foreignKeysMegapowersTariffPersonalofferBanner, _indicesMegapowersTariffPersonalofferBanner);
        final TableInfo _existingMegapowersTariffPersonalofferBanner = TableInfo.read(_db, "megapowers_tariff_personaloffer_banner");
        if (! _infoMegapowersTariffPersonalofferBanner.equals(_existingMegapowersTariffPersonalofferBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "megapowers_tariff_personaloffer_banner(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBannerPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegapowersTariffPersonalofferBanner + "\n"
                  + " Found:\n" + _existingMegapowersTariffPersonalofferBanner);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMegapowersTariffPersonalofferDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsMegapowersTariffPersonalofferDetail.put("megapowers_faq_entity_id", new TableInfo.Column("megapowers_faq_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferDetail.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferDetail.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferDetail.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferDetail.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferDetail.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferDetail.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegapowersTariffPersonalofferDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegapowersTariffPersonalofferDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegapowersTariffPersonalofferDetail = new TableInfo("megapowers_tariff_personaloffer_detail", _columnsMegapowersTariffPersonalofferDetail, _foreignKeysMegapowersTariffPersonalofferDetail, _indicesMegapowersTariffPersonalofferDetail);
        final TableInfo _existingMegapowersTariffPersonalofferDetail = TableInfo.read(_db, "megapowers_tariff_personaloffer_detail");
        if (! _infoMegapowersTariffPersonalofferDetail.equals(_existingMegapowersTariffPersonalofferDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "megapowers_tariff_personaloffer_detail(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferDetailPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegapowersTariffPersonalofferDetail + "\n"
                  + " Found:\n" + _existingMegapowersTariffPersonalofferDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMegapowersTariffPersonalofferFaq = new HashMap<String, TableInfo.Column>(7);
        _columnsMegapowersTariffPersonalofferFaq.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferFaq.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferFaq.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferFaq.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferFaq.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferFaq.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferFaq.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegapowersTariffPersonalofferFaq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegapowersTariffPersonalofferFaq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegapowersTariffPersonalofferFaq = new TableInfo("megapowers_tariff_personaloffer_faq", _columnsMegapowersTariffPersonalofferFaq, _foreignKeysMegapowersTariffPersonalofferFaq, _indicesMegapowersTariffPersonalofferFaq);
        final TableInfo _existingMegapowersTariffPersonalofferFaq = TableInfo.read(_db, "megapowers_tariff_personaloffer_faq");
        if (! _infoMegapowersTariffPersonalofferFaq.equals(_existingMegapowersTariffPersonalofferFaq)) {
          return new RoomOpenHelper.ValidationResult(false, "megapowers_tariff_personaloffer_faq(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferFaqPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegapowersTariffPersonalofferFaq + "\n"
                  + " Found:\n" + _existingMegapowersTariffPersonalofferFaq);
        }
        final HashMap<String, TableInfo.Column> _columnsMegapowersTariffPersonalofferOption = new HashMap<String, TableInfo.Column>(21);
        _columnsMegapowersTariffPersonalofferOption.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("textType", new TableInfo.Column("textType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("captionIcons", new TableInfo.Column("captionIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("priceUnit", new TableInfo.Column("priceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("priceValue", new TableInfo.Column("priceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("priceUnitPeriod", new TableInfo.Column("priceUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("nonDiscountPriceUnit", new TableInfo.Column("nonDiscountPriceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("nonDiscountPriceValue", new TableInfo.Column("nonDiscountPriceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("nonDiscountPriceUnitPeriod", new TableInfo.Column("nonDiscountPriceUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferOption.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegapowersTariffPersonalofferOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegapowersTariffPersonalofferOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegapowersTariffPersonalofferOption = new TableInfo("megapowers_tariff_personaloffer_option", _columnsMegapowersTariffPersonalofferOption, _foreignKeysMegapowersTariffPersonalofferOption, _indicesMegapowersTariffPersonalofferOption);
        final TableInfo _existingMegapowersTariffPersonalofferOption = TableInfo.read(_db, "megapowers_tariff_personaloffer_option");
        if (! _infoMegapowersTariffPersonalofferOption.equals(_existingMegapowersTariffPersonalofferOption)) {
          return new RoomOpenHelper.ValidationResult(false, "megapowers_tariff_personaloffer_option(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegapowersTariffPersonalofferOption + "\n"
                  + " Found:\n" + _existingMegapowersTariffPersonalofferOption);
        }
        final HashMap<String, TableInfo.Column> _columnsMegapowersTariffPersonalofferSettings = new HashMap<String, TableInfo.Column>(8);
        _columnsMegapowersTariffPersonalofferSettings.put("megapowers_entity_id", new TableInfo.Column("megapowers_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferSettings.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferSettings.put("limitReachedWarning", new TableInfo.Column("limitReachedWarning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferSettings.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferSettings.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferSettings.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferSettings.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegapowersTariffPersonalofferSettings.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegapowersTariffPersonalofferSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegapowersTariffPersonalofferSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMegapowersTariffPersonalofferSettings = new TableInfo("megapowers_tariff_personaloffer_settings", _columnsMegapowersTariffPersonalofferSettings, _foreignKeysMegapowersTariffPersonalofferSettings, _indicesMegapowersTariffPersonalofferSettings);
        final TableInfo _existingMegapowersTariffPersonalofferSettings = TableInfo.read(_db, "megapowers_tariff_personaloffer_settings");
        if (! _infoMegapowersTariffPersonalofferSettings.equals(_existingMegapowersTariffPersonalofferSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "megapowers_tariff_personaloffer_settings(ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferSettingsPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegapowersTariffPersonalofferSettings + "\n"
                  + " Found:\n" + _existingMegapowersTariffPersonalofferSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsTariffWidgetDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsTariffWidgetDetails.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetails.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetails.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetails.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetails.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffWidgetDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffWidgetDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffWidgetDetails = new TableInfo("tariff_widget_details", _columnsTariffWidgetDetails, _foreignKeysTariffWidgetDetails, _indicesTariffWidgetDetails);
        final TableInfo _existingTariffWidgetDetails = TableInfo.read(_db, "tariff_widget_details");
        if (! _infoTariffWidgetDetails.equals(_existingTariffWidgetDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_widget_details(ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffWidgetDetails + "\n"
                  + " Found:\n" + _existingTariffWidgetDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsTariffWidgetDetailsButton = new HashMap<String, TableInfo.Column>(9);
        _columnsTariffWidgetDetailsButton.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButton.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButton.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButton.put("inAppUrl", new TableInfo.Column("inAppUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButton.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButton.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButton.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButton.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButton.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffWidgetDetailsButton = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffWidgetDetailsButton = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffWidgetDetailsButton = new TableInfo("tariff_widget_details_button", _columnsTariffWidgetDetailsButton, _foreignKeysTariffWidgetDetailsButton, _indicesTariffWidgetDetailsButton);
        final TableInfo _existingTariffWidgetDetailsButton = TableInfo.read(_db, "tariff_widget_details_button");
        if (! _infoTariffWidgetDetailsButton.equals(_existingTariffWidgetDetailsButton)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_widget_details_button(ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffWidgetDetailsButton + "\n"
                  + " Found:\n" + _existingTariffWidgetDetailsButton);
        }
        final HashMap<String, TableInfo.Column> _columnsTariffWidgetDetailsButtonBadge = new HashMap<String, TableInfo.Column>(10);
        _columnsTariffWidgetDetailsButtonBadge.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButtonBadge.put("badgeType", new TableInfo.Column("badgeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButtonBadge.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButtonBadge.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButtonBadge.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButtonBadge.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButtonBadge.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButtonBadge.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButtonBadge.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffWidgetDetailsButtonBadge.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffWidgetDetailsButtonBadge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffWidgetDetailsButtonBadge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffWidgetDetailsButtonBadge = new TableInfo("tariff_widget_details_button_badge", _columnsTariffWidgetDetailsButtonBadge, _foreignKeysTariffWidgetDetailsButtonBadge, _indicesTariffWidgetDetailsButtonBadge);
        final TableInfo _existingTariffWidgetDetailsButtonBadge = TableInfo.read(_db, "tariff_widget_details_button_badge");
        if (! _infoTariffWidgetDetailsButtonBadge.equals(_existingTariffWidgetDetailsButtonBadge)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_widget_details_button_badge(ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonBadgePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffWidgetDetailsButtonBadge + "\n"
                  + " Found:\n" + _existingTariffWidgetDetailsButtonBadge);
        }
        final HashMap<String, TableInfo.Column> _columnsBanners = new HashMap<String, TableInfo.Column>(12);
        _columnsBanners.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("bannerId", new TableInfo.Column("bannerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("screen", new TableInfo.Column("screen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanners = new TableInfo("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
        final TableInfo _existingBanners = TableInfo.read(_db, "banners");
        if (! _infoBanners.equals(_existingBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "banners(ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerPersistenceEntity).\n"
                  + " Expected:\n" + _infoBanners + "\n"
                  + " Found:\n" + _existingBanners);
        }
        final HashMap<String, TableInfo.Column> _columnsBannersList = new HashMap<String, TableInfo.Column>(6);
        _columnsBannersList.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersList.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersList.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersList.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersList.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersList.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannersList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannersList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannersList = new TableInfo("banners_list", _columnsBannersList, _foreignKeysBannersList, _indicesBannersList);
        final TableInfo _existingBannersList = TableInfo.read(_db, "banners_list");
        if (! _infoBannersList.equals(_existingBannersList)) {
          return new RoomOpenHelper.ValidationResult(false, "banners_list(ru.ralrovik.mlk.storage.repository.db.entities.banner.BannersPersistenceEntity).\n"
                  + " Expected:\n" + _infoBannersList + "\n"
                  + " Found:\n" + _existingBannersList);
        }
        final HashMap<String, TableInfo.Column> _columnsBannerContent = new HashMap<String, TableInfo.Column>(10);
        _columnsBannerContent.put("banner_id", new TableInfo.Column("banner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerContent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerContent.put("widgetName", new TableInfo.Column("widgetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerContent.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerContent.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerContent.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerContent.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerContent.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerContent.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerContent = new TableInfo("banner_content", _columnsBannerContent, _foreignKeysBannerContent, _indicesBannerContent);
        final TableInfo _existingBannerContent = TableInfo.read(_db, "banner_content");
        if (! _infoBannerContent.equals(_existingBannerContent)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_content(ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerContentPersistenceEntity).\n"
                  + " Expected:\n" + _infoBannerContent + "\n"
                  + " Found:\n" + _existingBannerContent);
        }
        final HashMap<String, TableInfo.Column> _columnsBannerComponentPrice = new HashMap<String, TableInfo.Column>(12);
        _columnsBannerComponentPrice.put("banner_content_id", new TableInfo.Column("banner_content_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("pricePeriod", new TableInfo.Column("pricePeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("nonDiscountPrice", new TableInfo.Column("nonDiscountPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("discountPercent", new TableInfo.Column("discountPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerComponentPrice.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerComponentPrice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerComponentPrice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerComponentPrice = new TableInfo("banner_component_price", _columnsBannerComponentPrice, _foreignKeysBannerComponentPrice, _indicesBannerComponentPrice);
        final TableInfo _existingBannerComponentPrice = TableInfo.read(_db, "banner_component_price");
        if (! _infoBannerComponentPrice.equals(_existingBannerComponentPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_component_price(ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerComponentPricePersistenceEntity).\n"
                  + " Expected:\n" + _infoBannerComponentPrice + "\n"
                  + " Found:\n" + _existingBannerComponentPrice);
        }
        final HashMap<String, TableInfo.Column> _columnsBannerSwitcher = new HashMap<String, TableInfo.Column>(9);
        _columnsBannerSwitcher.put("banner_content_id", new TableInfo.Column("banner_content_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerSwitcher.put("switcherPosition", new TableInfo.Column("switcherPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerSwitcher.put("titleOff", new TableInfo.Column("titleOff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerSwitcher.put("titleOn", new TableInfo.Column("titleOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerSwitcher.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerSwitcher.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerSwitcher.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerSwitcher.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerSwitcher.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerSwitcher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerSwitcher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerSwitcher = new TableInfo("banner_switcher", _columnsBannerSwitcher, _foreignKeysBannerSwitcher, _indicesBannerSwitcher);
        final TableInfo _existingBannerSwitcher = TableInfo.read(_db, "banner_switcher");
        if (! _infoBannerSwitcher.equals(_existingBannerSwitcher)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_switcher(ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerSwitcherPersistenceEntity).\n"
                  + " Expected:\n" + _infoBannerSwitcher + "\n"
                  + " Found:\n" + _existingBannerSwitcher);
        }
        final HashMap<String, TableInfo.Column> _columnsBannerAction = new HashMap<String, TableInfo.Column>(9);
        _columnsBannerAction.put("banner_id", new TableInfo.Column("banner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAction.put("controlType", new TableInfo.Column("controlType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAction.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAction.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAction.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAction.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAction.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAction.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAction.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerAction = new TableInfo("banner_action", _columnsBannerAction, _foreignKeysBannerAction, _indicesBannerAction);
        final TableInfo _existingBannerAction = TableInfo.read(_db, "banner_action");
        if (! _infoBannerAction.equals(_existingBannerAction)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_action(ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionPersistenceEntity).\n"
                  + " Expected:\n" + _infoBannerAction + "\n"
                  + " Found:\n" + _existingBannerAction);
        }
        final HashMap<String, TableInfo.Column> _columnsBannerActionModal = new HashMap<String, TableInfo.Column>(10);
        _columnsBannerActionModal.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerActionModal.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerActionModal.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerActionModal.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerActionModal.put("buttonTitle", new TableInfo.Column("buttonTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerActionModal.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerActionModal.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerActionModal.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerActionModal.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerActionModal.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerActionModal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerActionModal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerActionModal = new TableInfo("banner_action_modal", _columnsBannerActionModal, _foreignKeysBannerActionModal, _indicesBannerActionModal);
        final TableInfo _existingBannerActionModal = TableInfo.read(_db, "banner_action_modal");
        if (! _infoBannerActionModal.equals(_existingBannerActionModal)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_action_modal(ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionModalPersistenceEntity).\n"
                  + " Expected:\n" + _infoBannerActionModal + "\n"
                  + " Found:\n" + _existingBannerActionModal);
        }
        final HashMap<String, TableInfo.Column> _columnsAlerts = new HashMap<String, TableInfo.Column>(24);
        _columnsAlerts.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("contextTypes", new TableInfo.Column("contextTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("urlText", new TableInfo.Column("urlText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("urlForInApp", new TableInfo.Column("urlForInApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("inAPPUrl", new TableInfo.Column("inAPPUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("shortText", new TableInfo.Column("shortText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("view", new TableInfo.Column("view", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("buttonName", new TableInfo.Column("buttonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("buttonUrl", new TableInfo.Column("buttonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("tab", new TableInfo.Column("tab", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlerts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlerts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlerts = new TableInfo("alerts", _columnsAlerts, _foreignKeysAlerts, _indicesAlerts);
        final TableInfo _existingAlerts = TableInfo.read(_db, "alerts");
        if (! _infoAlerts.equals(_existingAlerts)) {
          return new RoomOpenHelper.ValidationResult(false, "alerts(ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertPersistenceEntity).\n"
                  + " Expected:\n" + _infoAlerts + "\n"
                  + " Found:\n" + _existingAlerts);
        }
        final HashMap<String, TableInfo.Column> _columnsAlertsList = new HashMap<String, TableInfo.Column>(6);
        _columnsAlertsList.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsList.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsList.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsList.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsList.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsList.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertsList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlertsList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertsList = new TableInfo("alerts_list", _columnsAlertsList, _foreignKeysAlertsList, _indicesAlertsList);
        final TableInfo _existingAlertsList = TableInfo.read(_db, "alerts_list");
        if (! _infoAlertsList.equals(_existingAlertsList)) {
          return new RoomOpenHelper.ValidationResult(false, "alerts_list(ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertsPersistenceEntity).\n"
                  + " Expected:\n" + _infoAlertsList + "\n"
                  + " Found:\n" + _existingAlertsList);
        }
        final HashMap<String, TableInfo.Column> _columnsPushStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsPushStatus.put("notificationId", new TableInfo.Column("notificationId", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushStatus.put("trackSignature", new TableInfo.Column("trackSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushStatus.put("trackingEvent", new TableInfo.Column("trackingEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushStatus = new TableInfo("push_status", _columnsPushStatus, _foreignKeysPushStatus, _indicesPushStatus);
        final TableInfo _existingPushStatus = TableInfo.read(_db, "push_status");
        if (! _infoPushStatus.equals(_existingPushStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "push_status(ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.PushStatusPersistenceEntity).\n"
                  + " Expected:\n" + _infoPushStatus + "\n"
                  + " Found:\n" + _existingPushStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyGeneral = new HashMap<String, TableInfo.Column>(14);
        _columnsFamilyGeneral.put("titleMain", new TableInfo.Column("titleMain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("renamedTitleMain", new TableInfo.Column("renamedTitleMain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("titleAdditional", new TableInfo.Column("titleAdditional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("bannerMain", new TableInfo.Column("bannerMain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("invitationText", new TableInfo.Column("invitationText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("invitationInfo", new TableInfo.Column("invitationInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("unavailableText", new TableInfo.Column("unavailableText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("noUsersText", new TableInfo.Column("noUsersText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGeneral.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyGeneral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyGeneral = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyGeneral = new TableInfo("family_general", _columnsFamilyGeneral, _foreignKeysFamilyGeneral, _indicesFamilyGeneral);
        final TableInfo _existingFamilyGeneral = TableInfo.read(_db, "family_general");
        if (! _infoFamilyGeneral.equals(_existingFamilyGeneral)) {
          return new RoomOpenHelper.ValidationResult(false, "family_general(ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyGeneralPersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyGeneral + "\n"
                  + " Found:\n" + _existingFamilyGeneral);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyBenefits = new HashMap<String, TableInfo.Column>(12);
        _columnsFamilyBenefits.put("general_id", new TableInfo.Column("general_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyBenefits.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyBenefits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyBenefits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyBenefits = new TableInfo("family_benefits", _columnsFamilyBenefits, _foreignKeysFamilyBenefits, _indicesFamilyBenefits);
        final TableInfo _existingFamilyBenefits = TableInfo.read(_db, "family_benefits");
        if (! _infoFamilyBenefits.equals(_existingFamilyBenefits)) {
          return new RoomOpenHelper.ValidationResult(false, "family_benefits(ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyBenefitPersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyBenefits + "\n"
                  + " Found:\n" + _existingFamilyBenefits);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyOptions = new HashMap<String, TableInfo.Column>(9);
        _columnsFamilyOptions.put("general_id", new TableInfo.Column("general_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOptions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOptions.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOptions.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOptions.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOptions.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOptions.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOptions.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyOptions = new TableInfo("family_options", _columnsFamilyOptions, _foreignKeysFamilyOptions, _indicesFamilyOptions);
        final TableInfo _existingFamilyOptions = TableInfo.read(_db, "family_options");
        if (! _infoFamilyOptions.equals(_existingFamilyOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "family_options(ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyOptions + "\n"
                  + " Found:\n" + _existingFamilyOptions);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyDescriptions = new HashMap<String, TableInfo.Column>(9);
        _columnsFamilyDescriptions.put("general_id", new TableInfo.Column("general_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyDescriptions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyDescriptions.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyDescriptions.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyDescriptions.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyDescriptions.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyDescriptions.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyDescriptions.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyDescriptions.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyDescriptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyDescriptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyDescriptions = new TableInfo("family_descriptions", _columnsFamilyDescriptions, _foreignKeysFamilyDescriptions, _indicesFamilyDescriptions);
        final TableInfo _existingFamilyDescriptions = TableInfo.read(_db, "family_descriptions");
        if (! _infoFamilyDescriptions.equals(_existingFamilyDescriptions)) {
          return new RoomOpenHelper.ValidationResult(false, "family_descriptions(ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyDescriptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyDescriptions + "\n"
                  + " Found:\n" + _existingFamilyDescriptions);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyGroups = new HashMap<String, TableInfo.Column>(11);
        _columnsFamilyGroups.put("subscriptionGroupId", new TableInfo.Column("subscriptionGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroups.put("statusId", new TableInfo.Column("statusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroups.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroups.put("ownerInfoDescription", new TableInfo.Column("ownerInfoDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroups.put("ownerMsisdn", new TableInfo.Column("ownerMsisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroups.put("isEmpty", new TableInfo.Column("isEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroups.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroups.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroups.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroups.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroups.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyGroups = new TableInfo("family_groups", _columnsFamilyGroups, _foreignKeysFamilyGroups, _indicesFamilyGroups);
        final TableInfo _existingFamilyGroups = TableInfo.read(_db, "family_groups");
        if (! _infoFamilyGroups.equals(_existingFamilyGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "family_groups(ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyGroups + "\n"
                  + " Found:\n" + _existingFamilyGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyGroupMember = new HashMap<String, TableInfo.Column>(13);
        _columnsFamilyGroupMember.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("statusChangeDataTime", new TableInfo.Column("statusChangeDataTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("memberStatusId", new TableInfo.Column("memberStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("memberStatusName", new TableInfo.Column("memberStatusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("dataMsisdn", new TableInfo.Column("dataMsisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMember.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyGroupMember = new TableInfo("family_group_member", _columnsFamilyGroupMember, _foreignKeysFamilyGroupMember, _indicesFamilyGroupMember);
        final TableInfo _existingFamilyGroupMember = TableInfo.read(_db, "family_group_member");
        if (! _infoFamilyGroupMember.equals(_existingFamilyGroupMember)) {
          return new RoomOpenHelper.ValidationResult(false, "family_group_member(ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberPersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyGroupMember + "\n"
                  + " Found:\n" + _existingFamilyGroupMember);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyGroupMemberRemain = new HashMap<String, TableInfo.Column>(11);
        _columnsFamilyGroupMemberRemain.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberRemain.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberRemain.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberRemain.put("measureUnit", new TableInfo.Column("measureUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberRemain.put("validTill", new TableInfo.Column("validTill", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberRemain.put("unlim", new TableInfo.Column("unlim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberRemain.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberRemain.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberRemain.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberRemain.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberRemain.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyGroupMemberRemain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyGroupMemberRemain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyGroupMemberRemain = new TableInfo("family_group_member_remain", _columnsFamilyGroupMemberRemain, _foreignKeysFamilyGroupMemberRemain, _indicesFamilyGroupMemberRemain);
        final TableInfo _existingFamilyGroupMemberRemain = TableInfo.read(_db, "family_group_member_remain");
        if (! _infoFamilyGroupMemberRemain.equals(_existingFamilyGroupMemberRemain)) {
          return new RoomOpenHelper.ValidationResult(false, "family_group_member_remain(ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberRemainPersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyGroupMemberRemain + "\n"
                  + " Found:\n" + _existingFamilyGroupMemberRemain);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyGroupMemberBalance = new HashMap<String, TableInfo.Column>(8);
        _columnsFamilyGroupMemberBalance.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberBalance.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberBalance.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberBalance.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberBalance.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberBalance.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberBalance.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupMemberBalance.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyGroupMemberBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyGroupMemberBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyGroupMemberBalance = new TableInfo("family_group_member_balance", _columnsFamilyGroupMemberBalance, _foreignKeysFamilyGroupMemberBalance, _indicesFamilyGroupMemberBalance);
        final TableInfo _existingFamilyGroupMemberBalance = TableInfo.read(_db, "family_group_member_balance");
        if (! _infoFamilyGroupMemberBalance.equals(_existingFamilyGroupMemberBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "family_group_member_balance(ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberBalancePersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyGroupMemberBalance + "\n"
                  + " Found:\n" + _existingFamilyGroupMemberBalance);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyGroupPermission = new HashMap<String, TableInfo.Column>(8);
        _columnsFamilyGroupPermission.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupPermission.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupPermission.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupPermission.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupPermission.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupPermission.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupPermission.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyGroupPermission.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyGroupPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyGroupPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyGroupPermission = new TableInfo("family_group_permission", _columnsFamilyGroupPermission, _foreignKeysFamilyGroupPermission, _indicesFamilyGroupPermission);
        final TableInfo _existingFamilyGroupPermission = TableInfo.read(_db, "family_group_permission");
        if (! _infoFamilyGroupPermission.equals(_existingFamilyGroupPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "family_group_permission(ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPermissionPersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyGroupPermission + "\n"
                  + " Found:\n" + _existingFamilyGroupPermission);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyOfferingPersistenceEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsFamilyOfferingPersistenceEntity.put("productOfferingId", new TableInfo.Column("productOfferingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOfferingPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOfferingPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOfferingPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOfferingPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyOfferingPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyOfferingPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyOfferingPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyOfferingPersistenceEntity = new TableInfo("FamilyOfferingPersistenceEntity", _columnsFamilyOfferingPersistenceEntity, _foreignKeysFamilyOfferingPersistenceEntity, _indicesFamilyOfferingPersistenceEntity);
        final TableInfo _existingFamilyOfferingPersistenceEntity = TableInfo.read(_db, "FamilyOfferingPersistenceEntity");
        if (! _infoFamilyOfferingPersistenceEntity.equals(_existingFamilyOfferingPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FamilyOfferingPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.FamilyOfferingPersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyOfferingPersistenceEntity + "\n"
                  + " Found:\n" + _existingFamilyOfferingPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsFamilyStatus.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyStatus.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyStatus.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyStatus.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyStatus.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyStatus.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyStatus = new TableInfo("family_status", _columnsFamilyStatus, _foreignKeysFamilyStatus, _indicesFamilyStatus);
        final TableInfo _existingFamilyStatus = TableInfo.read(_db, "family_status");
        if (! _infoFamilyStatus.equals(_existingFamilyStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "family_status(ru.ralrovik.mlk.storage.repository.db.entities.family.status.FamilyStatusPersistenceEntity).\n"
                  + " Expected:\n" + _infoFamilyStatus + "\n"
                  + " Found:\n" + _existingFamilyStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsOdrResources = new HashMap<String, TableInfo.Column>(4);
        _columnsOdrResources.put("packName", new TableInfo.Column("packName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOdrResources.put("packFolder", new TableInfo.Column("packFolder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOdrResources.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOdrResources.put("lastUsageDate", new TableInfo.Column("lastUsageDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOdrResources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOdrResources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOdrResources = new TableInfo("odr_resources", _columnsOdrResources, _foreignKeysOdrResources, _indicesOdrResources);
        final TableInfo _existingOdrResources = TableInfo.read(_db, "odr_resources");
        if (! _infoOdrResources.equals(_existingOdrResources)) {
          return new RoomOpenHelper.ValidationResult(false, "odr_resources(ru.ralrovik.mlk.storage.repository.db.entities.odr.OdrPersistenceEntity).\n"
                  + " Expected:\n" + _infoOdrResources + "\n"
                  + " Found:\n" + _existingOdrResources);
        }
        final HashMap<String, TableInfo.Column> _columnsFedSsoToken = new HashMap<String, TableInfo.Column>(7);
        _columnsFedSsoToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFedSsoToken.put("expiresIn", new TableInfo.Column("expiresIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFedSsoToken.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFedSsoToken.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFedSsoToken.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFedSsoToken.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFedSsoToken.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFedSsoToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFedSsoToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFedSsoToken = new TableInfo("fed_sso_token", _columnsFedSsoToken, _foreignKeysFedSsoToken, _indicesFedSsoToken);
        final TableInfo _existingFedSsoToken = TableInfo.read(_db, "fed_sso_token");
        if (! _infoFedSsoToken.equals(_existingFedSsoToken)) {
          return new RoomOpenHelper.ValidationResult(false, "fed_sso_token(ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.FedSsoTokenPersistenceEntity).\n"
                  + " Expected:\n" + _infoFedSsoToken + "\n"
                  + " Found:\n" + _existingFedSsoToken);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppMobileTv = new HashMap<String, TableInfo.Column>(6);
        _columnsWidgetShelfAppMobileTv.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTv.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTv.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTv.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTv.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTv.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppMobileTv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppMobileTv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppMobileTv = new TableInfo("widget_shelf_app_mobile_tv", _columnsWidgetShelfAppMobileTv, _foreignKeysWidgetShelfAppMobileTv, _indicesWidgetShelfAppMobileTv);
        final TableInfo _existingWidgetShelfAppMobileTv = TableInfo.read(_db, "widget_shelf_app_mobile_tv");
        if (! _infoWidgetShelfAppMobileTv.equals(_existingWidgetShelfAppMobileTv)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_mobile_tv(ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppMobileTv + "\n"
                  + " Found:\n" + _existingWidgetShelfAppMobileTv);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema3(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppMobileTvItem = new HashMap<String, TableInfo.Column>(13);
        _columnsWidgetShelfAppMobileTvItem.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("actionUrl", new TableInfo.Column("actionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("ratingBadge", new TableInfo.Column("ratingBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("watchProgress", new TableInfo.Column("watchProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvItem.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppMobileTvItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppMobileTvItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppMobileTvItem = new TableInfo("widget_shelf_app_mobile_tv_item", _columnsWidgetShelfAppMobileTvItem, _foreignKeysWidgetShelfAppMobileTvItem, _indicesWidgetShelfAppMobileTvItem);
        final TableInfo _existingWidgetShelfAppMobileTvItem = TableInfo.read(_db, "widget_shelf_app_mobile_tv_item");
        if (! _infoWidgetShelfAppMobileTvItem.equals(_existingWidgetShelfAppMobileTvItem)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_mobile_tv_item(ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvItemPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppMobileTvItem + "\n"
                  + " Found:\n" + _existingWidgetShelfAppMobileTvItem);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppMobileTvStub = new HashMap<String, TableInfo.Column>(12);
        _columnsWidgetShelfAppMobileTvStub.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("isAppLinkEnable", new TableInfo.Column("isAppLinkEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("appContentIconUrl", new TableInfo.Column("appContentIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("appContentTitle", new TableInfo.Column("appContentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("appContentText", new TableInfo.Column("appContentText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("appContentButtonText", new TableInfo.Column("appContentButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("appContentButtonLink", new TableInfo.Column("appContentButtonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvStub.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppMobileTvStub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppMobileTvStub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppMobileTvStub = new TableInfo("widget_shelf_app_mobile_tv_stub", _columnsWidgetShelfAppMobileTvStub, _foreignKeysWidgetShelfAppMobileTvStub, _indicesWidgetShelfAppMobileTvStub);
        final TableInfo _existingWidgetShelfAppMobileTvStub = TableInfo.read(_db, "widget_shelf_app_mobile_tv_stub");
        if (! _infoWidgetShelfAppMobileTvStub.equals(_existingWidgetShelfAppMobileTvStub)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_mobile_tv_stub(ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvStubPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppMobileTvStub + "\n"
                  + " Found:\n" + _existingWidgetShelfAppMobileTvStub);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppMobileTvAppUrl = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetShelfAppMobileTvAppUrl.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvAppUrl.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvAppUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvAppUrl.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvAppUrl.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvAppUrl.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvAppUrl.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvAppUrl.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvAppUrl.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppMobileTvAppUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppMobileTvAppUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppMobileTvAppUrl = new TableInfo("widget_shelf_app_mobile_tv_app_url", _columnsWidgetShelfAppMobileTvAppUrl, _foreignKeysWidgetShelfAppMobileTvAppUrl, _indicesWidgetShelfAppMobileTvAppUrl);
        final TableInfo _existingWidgetShelfAppMobileTvAppUrl = TableInfo.read(_db, "widget_shelf_app_mobile_tv_app_url");
        if (! _infoWidgetShelfAppMobileTvAppUrl.equals(_existingWidgetShelfAppMobileTvAppUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_mobile_tv_app_url(ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvAppUrlPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppMobileTvAppUrl + "\n"
                  + " Found:\n" + _existingWidgetShelfAppMobileTvAppUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppMobileTvPromoCard = new HashMap<String, TableInfo.Column>(10);
        _columnsWidgetShelfAppMobileTvPromoCard.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvPromoCard.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvPromoCard.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvPromoCard.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvPromoCard.put("actionUrl", new TableInfo.Column("actionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvPromoCard.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvPromoCard.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvPromoCard.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvPromoCard.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppMobileTvPromoCard.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppMobileTvPromoCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppMobileTvPromoCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppMobileTvPromoCard = new TableInfo("widget_shelf_app_mobile_tv_promo_card", _columnsWidgetShelfAppMobileTvPromoCard, _foreignKeysWidgetShelfAppMobileTvPromoCard, _indicesWidgetShelfAppMobileTvPromoCard);
        final TableInfo _existingWidgetShelfAppMobileTvPromoCard = TableInfo.read(_db, "widget_shelf_app_mobile_tv_promo_card");
        if (! _infoWidgetShelfAppMobileTvPromoCard.equals(_existingWidgetShelfAppMobileTvPromoCard)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_mobile_tv_promo_card(ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPromoCardPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppMobileTvPromoCard + "\n"
                  + " Found:\n" + _existingWidgetShelfAppMobileTvPromoCard);
        }
        final HashMap<String, TableInfo.Column> _columnsOffersContentAvailableOffer = new HashMap<String, TableInfo.Column>(22);
        _columnsOffersContentAvailableOffer.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("previewBannerUrl", new TableInfo.Column("previewBannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("partnerLogoUrl", new TableInfo.Column("partnerLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("remainingTime", new TableInfo.Column("remainingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("badges", new TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("eyeCatcherBadge", new TableInfo.Column("eyeCatcherBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("hasImportantInfo", new TableInfo.Column("hasImportantInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("infoImageUrl", new TableInfo.Column("infoImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("infoTitle", new TableInfo.Column("infoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("infoCrossedTitle", new TableInfo.Column("infoCrossedTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("infoContentColorCode", new TableInfo.Column("infoContentColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("infoBackgroundColorCode", new TableInfo.Column("infoBackgroundColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailableOffer.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffersContentAvailableOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffersContentAvailableOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffersContentAvailableOffer = new TableInfo("offers_content_available_offer", _columnsOffersContentAvailableOffer, _foreignKeysOffersContentAvailableOffer, _indicesOffersContentAvailableOffer);
        final TableInfo _existingOffersContentAvailableOffer = TableInfo.read(_db, "offers_content_available_offer");
        if (! _infoOffersContentAvailableOffer.equals(_existingOffersContentAvailableOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "offers_content_available_offer(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.PersonalOfferPersistenceEntity).\n"
                  + " Expected:\n" + _infoOffersContentAvailableOffer + "\n"
                  + " Found:\n" + _existingOffersContentAvailableOffer);
        }
        final HashMap<String, TableInfo.Column> _columnsOffersContentAvailable = new HashMap<String, TableInfo.Column>(17);
        _columnsOffersContentAvailable.put("isSuperOfferAvailable", new TableInfo.Column("isSuperOfferAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("superOfferImagePreview", new TableInfo.Column("superOfferImagePreview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("superOfferTextButton", new TableInfo.Column("superOfferTextButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("isGameAvailable", new TableInfo.Column("isGameAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("gamesAmount", new TableInfo.Column("gamesAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("gameBannerUrl", new TableInfo.Column("gameBannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("hasStub", new TableInfo.Column("hasStub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("stubImageName", new TableInfo.Column("stubImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("stubTitle", new TableInfo.Column("stubTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("stubSubtitle", new TableInfo.Column("stubSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("stubTextButton", new TableInfo.Column("stubTextButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("stubLinkButton", new TableInfo.Column("stubLinkButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersContentAvailable.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffersContentAvailable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffersContentAvailable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffersContentAvailable = new TableInfo("offers_content_available", _columnsOffersContentAvailable, _foreignKeysOffersContentAvailable, _indicesOffersContentAvailable);
        final TableInfo _existingOffersContentAvailable = TableInfo.read(_db, "offers_content_available");
        if (! _infoOffersContentAvailable.equals(_existingOffersContentAvailable)) {
          return new RoomOpenHelper.ValidationResult(false, "offers_content_available(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ContentAvailablePersistenceEntity).\n"
                  + " Expected:\n" + _infoOffersContentAvailable + "\n"
                  + " Found:\n" + _existingOffersContentAvailable);
        }
        final HashMap<String, TableInfo.Column> _columnsOffersSuperOffer = new HashMap<String, TableInfo.Column>(14);
        _columnsOffersSuperOffer.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("gameLink", new TableInfo.Column("gameLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("gameType", new TableInfo.Column("gameType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("imageDetail", new TableInfo.Column("imageDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("backgroundColorStart", new TableInfo.Column("backgroundColorStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("backgroundColorEnd", new TableInfo.Column("backgroundColorEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSuperOffer.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffersSuperOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffersSuperOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffersSuperOffer = new TableInfo("offers_super_offer", _columnsOffersSuperOffer, _foreignKeysOffersSuperOffer, _indicesOffersSuperOffer);
        final TableInfo _existingOffersSuperOffer = TableInfo.read(_db, "offers_super_offer");
        if (! _infoOffersSuperOffer.equals(_existingOffersSuperOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "offers_super_offer(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.SuperOfferPersistenceEntity).\n"
                  + " Expected:\n" + _infoOffersSuperOffer + "\n"
                  + " Found:\n" + _existingOffersSuperOffer);
        }
        final HashMap<String, TableInfo.Column> _columnsCashbackBanner = new HashMap<String, TableInfo.Column>(10);
        _columnsCashbackBanner.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBanner.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBanner.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBanner.put("storyId", new TableInfo.Column("storyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBanner.put("textButton", new TableInfo.Column("textButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBanner.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBanner.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBanner.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBanner.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBanner.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashbackBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashbackBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashbackBanner = new TableInfo("cashback_banner", _columnsCashbackBanner, _foreignKeysCashbackBanner, _indicesCashbackBanner);
        final TableInfo _existingCashbackBanner = TableInfo.read(_db, "cashback_banner");
        if (! _infoCashbackBanner.equals(_existingCashbackBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "cashback_banner(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackBannerPersistenceEntity).\n"
                  + " Expected:\n" + _infoCashbackBanner + "\n"
                  + " Found:\n" + _existingCashbackBanner);
        }
        final HashMap<String, TableInfo.Column> _columnsCashbackInfo = new HashMap<String, TableInfo.Column>(28);
        _columnsCashbackInfo.put("hasContent", new TableInfo.Column("hasContent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("contentTitle", new TableInfo.Column("contentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("contentTextButton", new TableInfo.Column("contentTextButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("contentStoryId", new TableInfo.Column("contentStoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("hasBalance", new TableInfo.Column("hasBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("balanceTitle", new TableInfo.Column("balanceTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("balanceSubtitle", new TableInfo.Column("balanceSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("balanceTextButton", new TableInfo.Column("balanceTextButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("balanceImageUrl", new TableInfo.Column("balanceImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("hasPromotions", new TableInfo.Column("hasPromotions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("promotionsTitle", new TableInfo.Column("promotionsTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("promotionsSubtitle", new TableInfo.Column("promotionsSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("promotionsPartnerImageList", new TableInfo.Column("promotionsPartnerImageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("actionsTitle", new TableInfo.Column("actionsTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("actionsItems", new TableInfo.Column("actionsItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("conditionsTitle", new TableInfo.Column("conditionsTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("conditionsItems", new TableInfo.Column("conditionsItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("hasImportantInformation", new TableInfo.Column("hasImportantInformation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("importantInformationTitle", new TableInfo.Column("importantInformationTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("importantInformationSubtitle", new TableInfo.Column("importantInformationSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("importantInformationImageUrl", new TableInfo.Column("importantInformationImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("importantInformationContentColorCode", new TableInfo.Column("importantInformationContentColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("importantInformationBackgroundColorCode", new TableInfo.Column("importantInformationBackgroundColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashbackInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashbackInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashbackInfo = new TableInfo("cashback_info", _columnsCashbackInfo, _foreignKeysCashbackInfo, _indicesCashbackInfo);
        final TableInfo _existingCashbackInfo = TableInfo.read(_db, "cashback_info");
        if (! _infoCashbackInfo.equals(_existingCashbackInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "cashback_info(CashbackInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoCashbackInfo + "\n"
                  + " Found:\n" + _existingCashbackInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCashbackBalance = new HashMap<String, TableInfo.Column>(10);
        _columnsCashbackBalance.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBalance.put("infoText", new TableInfo.Column("infoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBalance.put("infoUpdate", new TableInfo.Column("infoUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBalance.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBalance.put("buttonUrl", new TableInfo.Column("buttonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBalance.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBalance.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBalance.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBalance.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackBalance.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashbackBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashbackBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashbackBalance = new TableInfo("cashback_balance", _columnsCashbackBalance, _foreignKeysCashbackBalance, _indicesCashbackBalance);
        final TableInfo _existingCashbackBalance = TableInfo.read(_db, "cashback_balance");
        if (! _infoCashbackBalance.equals(_existingCashbackBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "cashback_balance(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackBalancePersistenceEntity).\n"
                  + " Expected:\n" + _infoCashbackBalance + "\n"
                  + " Found:\n" + _existingCashbackBalance);
        }
        final HashMap<String, TableInfo.Column> _columnsAppGuide = new HashMap<String, TableInfo.Column>(8);
        _columnsAppGuide.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppGuide.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppGuide.put("inAppUrl", new TableInfo.Column("inAppUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppGuide.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppGuide.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppGuide.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppGuide.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppGuide.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppGuide = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppGuide = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppGuide = new TableInfo("app_guide", _columnsAppGuide, _foreignKeysAppGuide, _indicesAppGuide);
        final TableInfo _existingAppGuide = TableInfo.read(_db, "app_guide");
        if (! _infoAppGuide.equals(_existingAppGuide)) {
          return new RoomOpenHelper.ValidationResult(false, "app_guide(ru.ralrovik.mlk.storage.repository.db.entities.app_guide.AppGuideItemPersistenceEntity).\n"
                  + " Expected:\n" + _infoAppGuide + "\n"
                  + " Found:\n" + _existingAppGuide);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppOnlineShop = new HashMap<String, TableInfo.Column>(7);
        _columnsWidgetShelfAppOnlineShop.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShop.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShop.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShop.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShop.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShop.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShop.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppOnlineShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppOnlineShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppOnlineShop = new TableInfo("widget_shelf_app_online_shop", _columnsWidgetShelfAppOnlineShop, _foreignKeysWidgetShelfAppOnlineShop, _indicesWidgetShelfAppOnlineShop);
        final TableInfo _existingWidgetShelfAppOnlineShop = TableInfo.read(_db, "widget_shelf_app_online_shop");
        if (! _infoWidgetShelfAppOnlineShop.equals(_existingWidgetShelfAppOnlineShop)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_online_shop(ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppOnlineShop + "\n"
                  + " Found:\n" + _existingWidgetShelfAppOnlineShop);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppOnlineShopAppUrl = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetShelfAppOnlineShopAppUrl.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopAppUrl.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopAppUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopAppUrl.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopAppUrl.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopAppUrl.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopAppUrl.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopAppUrl.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopAppUrl.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppOnlineShopAppUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppOnlineShopAppUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppOnlineShopAppUrl = new TableInfo("widget_shelf_app_online_shop_app_url", _columnsWidgetShelfAppOnlineShopAppUrl, _foreignKeysWidgetShelfAppOnlineShopAppUrl, _indicesWidgetShelfAppOnlineShopAppUrl);
        final TableInfo _existingWidgetShelfAppOnlineShopAppUrl = TableInfo.read(_db, "widget_shelf_app_online_shop_app_url");
        if (! _infoWidgetShelfAppOnlineShopAppUrl.equals(_existingWidgetShelfAppOnlineShopAppUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_online_shop_app_url(ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopAppUrlPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppOnlineShopAppUrl + "\n"
                  + " Found:\n" + _existingWidgetShelfAppOnlineShopAppUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppOnlineShopMainItem = new HashMap<String, TableInfo.Column>(11);
        _columnsWidgetShelfAppOnlineShopMainItem.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopMainItem.put("goodImg", new TableInfo.Column("goodImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopMainItem.put("goodName", new TableInfo.Column("goodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopMainItem.put("oldPrice", new TableInfo.Column("oldPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopMainItem.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopMainItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopMainItem.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopMainItem.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopMainItem.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopMainItem.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopMainItem.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppOnlineShopMainItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppOnlineShopMainItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppOnlineShopMainItem = new TableInfo("widget_shelf_app_online_shop_main_item", _columnsWidgetShelfAppOnlineShopMainItem, _foreignKeysWidgetShelfAppOnlineShopMainItem, _indicesWidgetShelfAppOnlineShopMainItem);
        final TableInfo _existingWidgetShelfAppOnlineShopMainItem = TableInfo.read(_db, "widget_shelf_app_online_shop_main_item");
        if (! _infoWidgetShelfAppOnlineShopMainItem.equals(_existingWidgetShelfAppOnlineShopMainItem)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_online_shop_main_item(ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopMainItemPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppOnlineShopMainItem + "\n"
                  + " Found:\n" + _existingWidgetShelfAppOnlineShopMainItem);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppOnlineShopPartitionBottom = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetShelfAppOnlineShopPartitionBottom.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionBottom.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionBottom.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionBottom.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionBottom.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionBottom.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionBottom.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionBottom.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionBottom.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppOnlineShopPartitionBottom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppOnlineShopPartitionBottom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppOnlineShopPartitionBottom = new TableInfo("widget_shelf_app_online_shop_partition_bottom", _columnsWidgetShelfAppOnlineShopPartitionBottom, _foreignKeysWidgetShelfAppOnlineShopPartitionBottom, _indicesWidgetShelfAppOnlineShopPartitionBottom);
        final TableInfo _existingWidgetShelfAppOnlineShopPartitionBottom = TableInfo.read(_db, "widget_shelf_app_online_shop_partition_bottom");
        if (! _infoWidgetShelfAppOnlineShopPartitionBottom.equals(_existingWidgetShelfAppOnlineShopPartitionBottom)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_online_shop_partition_bottom(ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppOnlineShopPartitionBottom + "\n"
                  + " Found:\n" + _existingWidgetShelfAppOnlineShopPartitionBottom);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppOnlineShopPartitionTop = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetShelfAppOnlineShopPartitionTop.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionTop.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionTop.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionTop.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionTop.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionTop.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionTop.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionTop.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopPartitionTop.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppOnlineShopPartitionTop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppOnlineShopPartitionTop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppOnlineShopPartitionTop = new TableInfo("widget_shelf_app_online_shop_partition_top", _columnsWidgetShelfAppOnlineShopPartitionTop, _foreignKeysWidgetShelfAppOnlineShopPartitionTop, _indicesWidgetShelfAppOnlineShopPartitionTop);
        final TableInfo _existingWidgetShelfAppOnlineShopPartitionTop = TableInfo.read(_db, "widget_shelf_app_online_shop_partition_top");
        if (! _infoWidgetShelfAppOnlineShopPartitionTop.equals(_existingWidgetShelfAppOnlineShopPartitionTop)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_online_shop_partition_top(ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPartitionTopPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppOnlineShopPartitionTop + "\n"
                  + " Found:\n" + _existingWidgetShelfAppOnlineShopPartitionTop);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppOnlineShopStub = new HashMap<String, TableInfo.Column>(12);
        _columnsWidgetShelfAppOnlineShopStub.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("isAppLinkEnable", new TableInfo.Column("isAppLinkEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("appContentIconUrl", new TableInfo.Column("appContentIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("appContentTitle", new TableInfo.Column("appContentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("appContentText", new TableInfo.Column("appContentText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("appContentButtonText", new TableInfo.Column("appContentButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("appContentButtonLink", new TableInfo.Column("appContentButtonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppOnlineShopStub.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppOnlineShopStub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppOnlineShopStub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppOnlineShopStub = new TableInfo("widget_shelf_app_online_shop_stub", _columnsWidgetShelfAppOnlineShopStub, _foreignKeysWidgetShelfAppOnlineShopStub, _indicesWidgetShelfAppOnlineShopStub);
        final TableInfo _existingWidgetShelfAppOnlineShopStub = TableInfo.read(_db, "widget_shelf_app_online_shop_stub");
        if (! _infoWidgetShelfAppOnlineShopStub.equals(_existingWidgetShelfAppOnlineShopStub)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_online_shop_stub(ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopStubPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppOnlineShopStub + "\n"
                  + " Found:\n" + _existingWidgetShelfAppOnlineShopStub);
        }
        final HashMap<String, TableInfo.Column> _columnsMobilePackages = new HashMap<String, TableInfo.Column>(12);
        _columnsMobilePackages.put("additionalText", new TableInfo.Column("additionalText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("showSumDiscounts", new TableInfo.Column("showSumDiscounts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("personalAccountButtonText", new TableInfo.Column("personalAccountButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("personalAccountAdditionalText", new TableInfo.Column("personalAccountAdditionalText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("personalAccountAction", new TableInfo.Column("personalAccountAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackages.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobilePackages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobilePackages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobilePackages = new TableInfo("mobile_packages", _columnsMobilePackages, _foreignKeysMobilePackages, _indicesMobilePackages);
        final TableInfo _existingMobilePackages = TableInfo.read(_db, "mobile_packages");
        if (! _infoMobilePackages.equals(_existingMobilePackages)) {
          return new RoomOpenHelper.ValidationResult(false, "mobile_packages(ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesPersistenceEntity).\n"
                  + " Expected:\n" + _infoMobilePackages + "\n"
                  + " Found:\n" + _existingMobilePackages);
        }
        final HashMap<String, TableInfo.Column> _columnsMobilePackage = new HashMap<String, TableInfo.Column>(16);
        _columnsMobilePackage.put("mobile_packages", new TableInfo.Column("mobile_packages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("colorRes", new TableInfo.Column("colorRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("remainderType", new TableInfo.Column("remainderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("additionalText", new TableInfo.Column("additionalText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("sumEnabled", new TableInfo.Column("sumEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("unlim", new TableInfo.Column("unlim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("linkButton", new TableInfo.Column("linkButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("isPersonalAccount", new TableInfo.Column("isPersonalAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackage.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobilePackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobilePackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobilePackage = new TableInfo("mobile_package", _columnsMobilePackage, _foreignKeysMobilePackage, _indicesMobilePackage);
        final TableInfo _existingMobilePackage = TableInfo.read(_db, "mobile_package");
        if (! _infoMobilePackage.equals(_existingMobilePackage)) {
          return new RoomOpenHelper.ValidationResult(false, "mobile_package(ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagePersistenceEntity).\n"
                  + " Expected:\n" + _infoMobilePackage + "\n"
                  + " Found:\n" + _existingMobilePackage);
        }
        final HashMap<String, TableInfo.Column> _columnsMobilePackagesMoneyBox = new HashMap<String, TableInfo.Column>(10);
        _columnsMobilePackagesMoneyBox.put("mobile_packages", new TableInfo.Column("mobile_packages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesMoneyBox.put("remaindersTypes", new TableInfo.Column("remaindersTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesMoneyBox.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesMoneyBox.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesMoneyBox.put("packId", new TableInfo.Column("packId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesMoneyBox.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesMoneyBox.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesMoneyBox.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesMoneyBox.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesMoneyBox.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobilePackagesMoneyBox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobilePackagesMoneyBox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobilePackagesMoneyBox = new TableInfo("mobile_packages_money_box", _columnsMobilePackagesMoneyBox, _foreignKeysMobilePackagesMoneyBox, _indicesMobilePackagesMoneyBox);
        final TableInfo _existingMobilePackagesMoneyBox = TableInfo.read(_db, "mobile_packages_money_box");
        if (! _infoMobilePackagesMoneyBox.equals(_existingMobilePackagesMoneyBox)) {
          return new RoomOpenHelper.ValidationResult(false, "mobile_packages_money_box(ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageMoneyBoxPersistenceEntity).\n"
                  + " Expected:\n" + _infoMobilePackagesMoneyBox + "\n"
                  + " Found:\n" + _existingMobilePackagesMoneyBox);
        }
        final HashMap<String, TableInfo.Column> _columnsMobilePackgeProlongation = new HashMap<String, TableInfo.Column>(10);
        _columnsMobilePackgeProlongation.put("mobile_package", new TableInfo.Column("mobile_package", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackgeProlongation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackgeProlongation.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackgeProlongation.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackgeProlongation.put("unlim", new TableInfo.Column("unlim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackgeProlongation.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackgeProlongation.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackgeProlongation.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackgeProlongation.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackgeProlongation.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobilePackgeProlongation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobilePackgeProlongation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobilePackgeProlongation = new TableInfo("mobile_packge_prolongation", _columnsMobilePackgeProlongation, _foreignKeysMobilePackgeProlongation, _indicesMobilePackgeProlongation);
        final TableInfo _existingMobilePackgeProlongation = TableInfo.read(_db, "mobile_packge_prolongation");
        if (! _infoMobilePackgeProlongation.equals(_existingMobilePackgeProlongation)) {
          return new RoomOpenHelper.ValidationResult(false, "mobile_packge_prolongation(ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageAutoProlongationPersistenceEntity).\n"
                  + " Expected:\n" + _infoMobilePackgeProlongation + "\n"
                  + " Found:\n" + _existingMobilePackgeProlongation);
        }
        final HashMap<String, TableInfo.Column> _columnsMobilePackageRemainderValue = new HashMap<String, TableInfo.Column>(9);
        _columnsMobilePackageRemainderValue.put("mobile_package", new TableInfo.Column("mobile_package", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackageRemainderValue.put("remainderValueType", new TableInfo.Column("remainderValueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackageRemainderValue.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackageRemainderValue.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackageRemainderValue.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackageRemainderValue.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackageRemainderValue.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackageRemainderValue.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackageRemainderValue.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobilePackageRemainderValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobilePackageRemainderValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobilePackageRemainderValue = new TableInfo("mobile_package_remainder_value", _columnsMobilePackageRemainderValue, _foreignKeysMobilePackageRemainderValue, _indicesMobilePackageRemainderValue);
        final TableInfo _existingMobilePackageRemainderValue = TableInfo.read(_db, "mobile_package_remainder_value");
        if (! _infoMobilePackageRemainderValue.equals(_existingMobilePackageRemainderValue)) {
          return new RoomOpenHelper.ValidationResult(false, "mobile_package_remainder_value(ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageRemainderValuePersistenceEntity).\n"
                  + " Expected:\n" + _infoMobilePackageRemainderValue + "\n"
                  + " Found:\n" + _existingMobilePackageRemainderValue);
        }
        final HashMap<String, TableInfo.Column> _columnsMobilePackagesDevicesStatus = new HashMap<String, TableInfo.Column>(10);
        _columnsMobilePackagesDevicesStatus.put("mobile_packages", new TableInfo.Column("mobile_packages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesDevicesStatus.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesDevicesStatus.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesDevicesStatus.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesDevicesStatus.put("inappUrl", new TableInfo.Column("inappUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesDevicesStatus.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesDevicesStatus.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesDevicesStatus.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesDevicesStatus.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilePackagesDevicesStatus.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobilePackagesDevicesStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobilePackagesDevicesStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobilePackagesDevicesStatus = new TableInfo("mobile_packages_devices_status", _columnsMobilePackagesDevicesStatus, _foreignKeysMobilePackagesDevicesStatus, _indicesMobilePackagesDevicesStatus);
        final TableInfo _existingMobilePackagesDevicesStatus = TableInfo.read(_db, "mobile_packages_devices_status");
        if (! _infoMobilePackagesDevicesStatus.equals(_existingMobilePackagesDevicesStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "mobile_packages_devices_status(ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesDevicesStatusPersistenceEntity).\n"
                  + " Expected:\n" + _infoMobilePackagesDevicesStatus + "\n"
                  + " Found:\n" + _existingMobilePackagesDevicesStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfComponents = new HashMap<String, TableInfo.Column>(10);
        _columnsWidgetShelfComponents.put("appIcon", new TableInfo.Column("appIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfComponents.put("flatAppIcon", new TableInfo.Column("flatAppIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfComponents.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfComponents.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfComponents.put("appOrder", new TableInfo.Column("appOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfComponents.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfComponents.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfComponents.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfComponents.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfComponents.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfComponents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfComponents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfComponents = new TableInfo("widget_shelf_components", _columnsWidgetShelfComponents, _foreignKeysWidgetShelfComponents, _indicesWidgetShelfComponents);
        final TableInfo _existingWidgetShelfComponents = TableInfo.read(_db, "widget_shelf_components");
        if (! _infoWidgetShelfComponents.equals(_existingWidgetShelfComponents)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_components(ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.WidgetShelfComponentPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfComponents + "\n"
                  + " Found:\n" + _existingWidgetShelfComponents);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppStartAppUrl = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetShelfAppStartAppUrl.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartAppUrl.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartAppUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartAppUrl.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartAppUrl.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartAppUrl.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartAppUrl.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartAppUrl.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartAppUrl.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppStartAppUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppStartAppUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppStartAppUrl = new TableInfo("widget_shelf_app_start_app_url", _columnsWidgetShelfAppStartAppUrl, _foreignKeysWidgetShelfAppStartAppUrl, _indicesWidgetShelfAppStartAppUrl);
        final TableInfo _existingWidgetShelfAppStartAppUrl = TableInfo.read(_db, "widget_shelf_app_start_app_url");
        if (! _infoWidgetShelfAppStartAppUrl.equals(_existingWidgetShelfAppStartAppUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_start_app_url(ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartAppUrlPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppStartAppUrl + "\n"
                  + " Found:\n" + _existingWidgetShelfAppStartAppUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppStartItem = new HashMap<String, TableInfo.Column>(13);
        _columnsWidgetShelfAppStartItem.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("actionUrl", new TableInfo.Column("actionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("ratingBadge", new TableInfo.Column("ratingBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("watchProgress", new TableInfo.Column("watchProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartItem.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppStartItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppStartItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppStartItem = new TableInfo("widget_shelf_app_start_item", _columnsWidgetShelfAppStartItem, _foreignKeysWidgetShelfAppStartItem, _indicesWidgetShelfAppStartItem);
        final TableInfo _existingWidgetShelfAppStartItem = TableInfo.read(_db, "widget_shelf_app_start_item");
        if (! _infoWidgetShelfAppStartItem.equals(_existingWidgetShelfAppStartItem)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_start_item(ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartItemPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppStartItem + "\n"
                  + " Found:\n" + _existingWidgetShelfAppStartItem);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppStart = new HashMap<String, TableInfo.Column>(6);
        _columnsWidgetShelfAppStart.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStart.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStart.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStart.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStart.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStart.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppStart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppStart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppStart = new TableInfo("widget_shelf_app_start", _columnsWidgetShelfAppStart, _foreignKeysWidgetShelfAppStart, _indicesWidgetShelfAppStart);
        final TableInfo _existingWidgetShelfAppStart = TableInfo.read(_db, "widget_shelf_app_start");
        if (! _infoWidgetShelfAppStart.equals(_existingWidgetShelfAppStart)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_start(ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppStart + "\n"
                  + " Found:\n" + _existingWidgetShelfAppStart);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppStartStub = new HashMap<String, TableInfo.Column>(12);
        _columnsWidgetShelfAppStartStub.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("isAppLinkEnable", new TableInfo.Column("isAppLinkEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("appContentIconUrl", new TableInfo.Column("appContentIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("appContentTitle", new TableInfo.Column("appContentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("appContentText", new TableInfo.Column("appContentText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("appContentButtonText", new TableInfo.Column("appContentButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("appContentButtonLink", new TableInfo.Column("appContentButtonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppStartStub.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppStartStub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppStartStub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppStartStub = new TableInfo("widget_shelf_app_start_stub", _columnsWidgetShelfAppStartStub, _foreignKeysWidgetShelfAppStartStub, _indicesWidgetShelfAppStartStub);
        final TableInfo _existingWidgetShelfAppStartStub = TableInfo.read(_db, "widget_shelf_app_start_stub");
        if (! _infoWidgetShelfAppStartStub.equals(_existingWidgetShelfAppStartStub)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_start_stub(ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartStubPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppStartStub + "\n"
                  + " Found:\n" + _existingWidgetShelfAppStartStub);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfStartSubscription = new HashMap<String, TableInfo.Column>(10);
        _columnsWidgetShelfStartSubscription.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfStartSubscription.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfStartSubscription.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfStartSubscription.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfStartSubscription.put("actionUrl", new TableInfo.Column("actionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfStartSubscription.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfStartSubscription.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfStartSubscription.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfStartSubscription.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfStartSubscription.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfStartSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfStartSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfStartSubscription = new TableInfo("widget_shelf_start_subscription", _columnsWidgetShelfStartSubscription, _foreignKeysWidgetShelfStartSubscription, _indicesWidgetShelfStartSubscription);
        final TableInfo _existingWidgetShelfStartSubscription = TableInfo.read(_db, "widget_shelf_start_subscription");
        if (! _infoWidgetShelfStartSubscription.equals(_existingWidgetShelfStartSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_start_subscription(ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartSubscriptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfStartSubscription + "\n"
                  + " Found:\n" + _existingWidgetShelfStartSubscription);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppEve = new HashMap<String, TableInfo.Column>(6);
        _columnsWidgetShelfAppEve.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEve.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEve.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEve.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEve.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEve.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppEve = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppEve = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppEve = new TableInfo("widget_shelf_app_eve", _columnsWidgetShelfAppEve, _foreignKeysWidgetShelfAppEve, _indicesWidgetShelfAppEve);
        final TableInfo _existingWidgetShelfAppEve = TableInfo.read(_db, "widget_shelf_app_eve");
        if (! _infoWidgetShelfAppEve.equals(_existingWidgetShelfAppEve)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_eve(ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEvePersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppEve + "\n"
                  + " Found:\n" + _existingWidgetShelfAppEve);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppEveUrl = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetShelfAppEveUrl.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveUrl.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveUrl.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveUrl.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveUrl.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveUrl.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveUrl.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveUrl.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppEveUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppEveUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppEveUrl = new TableInfo("widget_shelf_app_eve_url", _columnsWidgetShelfAppEveUrl, _foreignKeysWidgetShelfAppEveUrl, _indicesWidgetShelfAppEveUrl);
        final TableInfo _existingWidgetShelfAppEveUrl = TableInfo.read(_db, "widget_shelf_app_eve_url");
        if (! _infoWidgetShelfAppEveUrl.equals(_existingWidgetShelfAppEveUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_eve_url(ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveUrlPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppEveUrl + "\n"
                  + " Found:\n" + _existingWidgetShelfAppEveUrl);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema4(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppEveCallHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsWidgetShelfAppEveCallHistory.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("newCallsCount", new TableInfo.Column("newCallsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("inAppUrl", new TableInfo.Column("inAppUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveCallHistory.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppEveCallHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppEveCallHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppEveCallHistory = new TableInfo("widget_shelf_app_eve_call_history", _columnsWidgetShelfAppEveCallHistory, _foreignKeysWidgetShelfAppEveCallHistory, _indicesWidgetShelfAppEveCallHistory);
        final TableInfo _existingWidgetShelfAppEveCallHistory = TableInfo.read(_db, "widget_shelf_app_eve_call_history");
        if (! _infoWidgetShelfAppEveCallHistory.equals(_existingWidgetShelfAppEveCallHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_eve_call_history(ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveCallHistoryPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppEveCallHistory + "\n"
                  + " Found:\n" + _existingWidgetShelfAppEveCallHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppEveInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsWidgetShelfAppEveInfo.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("infoType", new TableInfo.Column("infoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("buttonName", new TableInfo.Column("buttonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("showOnMissingPermissions", new TableInfo.Column("showOnMissingPermissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppEveInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppEveInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppEveInfo = new TableInfo("widget_shelf_app_eve_info", _columnsWidgetShelfAppEveInfo, _foreignKeysWidgetShelfAppEveInfo, _indicesWidgetShelfAppEveInfo);
        final TableInfo _existingWidgetShelfAppEveInfo = TableInfo.read(_db, "widget_shelf_app_eve_info");
        if (! _infoWidgetShelfAppEveInfo.equals(_existingWidgetShelfAppEveInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_eve_info(ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppEveInfo + "\n"
                  + " Found:\n" + _existingWidgetShelfAppEveInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppEveStub = new HashMap<String, TableInfo.Column>(12);
        _columnsWidgetShelfAppEveStub.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("isAppLinkEnable", new TableInfo.Column("isAppLinkEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("appContentIconUrl", new TableInfo.Column("appContentIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("appContentTitle", new TableInfo.Column("appContentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("appContentText", new TableInfo.Column("appContentText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("appContentButtonText", new TableInfo.Column("appContentButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("appContentButtonLink", new TableInfo.Column("appContentButtonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppEveStub.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppEveStub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppEveStub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppEveStub = new TableInfo("widget_shelf_app_eve_stub", _columnsWidgetShelfAppEveStub, _foreignKeysWidgetShelfAppEveStub, _indicesWidgetShelfAppEveStub);
        final TableInfo _existingWidgetShelfAppEveStub = TableInfo.read(_db, "widget_shelf_app_eve_stub");
        if (! _infoWidgetShelfAppEveStub.equals(_existingWidgetShelfAppEveStub)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_eve_stub(ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveStubPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppEveStub + "\n"
                  + " Found:\n" + _existingWidgetShelfAppEveStub);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppAdditionalNumber = new HashMap<String, TableInfo.Column>(6);
        _columnsWidgetShelfAppAdditionalNumber.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumber.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumber.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumber.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumber.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumber.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppAdditionalNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppAdditionalNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppAdditionalNumber = new TableInfo("widget_shelf_app_additional_number", _columnsWidgetShelfAppAdditionalNumber, _foreignKeysWidgetShelfAppAdditionalNumber, _indicesWidgetShelfAppAdditionalNumber);
        final TableInfo _existingWidgetShelfAppAdditionalNumber = TableInfo.read(_db, "widget_shelf_app_additional_number");
        if (! _infoWidgetShelfAppAdditionalNumber.equals(_existingWidgetShelfAppAdditionalNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_additional_number(ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppAdditionalNumber + "\n"
                  + " Found:\n" + _existingWidgetShelfAppAdditionalNumber);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppAdditionalNumberUrl = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetShelfAppAdditionalNumberUrl.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberUrl.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberUrl.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberUrl.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberUrl.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberUrl.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberUrl.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberUrl.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppAdditionalNumberUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppAdditionalNumberUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppAdditionalNumberUrl = new TableInfo("widget_shelf_app_additional_number_url", _columnsWidgetShelfAppAdditionalNumberUrl, _foreignKeysWidgetShelfAppAdditionalNumberUrl, _indicesWidgetShelfAppAdditionalNumberUrl);
        final TableInfo _existingWidgetShelfAppAdditionalNumberUrl = TableInfo.read(_db, "widget_shelf_app_additional_number_url");
        if (! _infoWidgetShelfAppAdditionalNumberUrl.equals(_existingWidgetShelfAppAdditionalNumberUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_additional_number_url(ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberUrlPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppAdditionalNumberUrl + "\n"
                  + " Found:\n" + _existingWidgetShelfAppAdditionalNumberUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppAdditionalNumberStub = new HashMap<String, TableInfo.Column>(12);
        _columnsWidgetShelfAppAdditionalNumberStub.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("isAppLinkEnable", new TableInfo.Column("isAppLinkEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("appContentIconUrl", new TableInfo.Column("appContentIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("appContentTitle", new TableInfo.Column("appContentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("appContentText", new TableInfo.Column("appContentText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("appContentButtonText", new TableInfo.Column("appContentButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("appContentButtonLink", new TableInfo.Column("appContentButtonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberStub.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppAdditionalNumberStub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppAdditionalNumberStub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppAdditionalNumberStub = new TableInfo("widget_shelf_app_additional_number_stub", _columnsWidgetShelfAppAdditionalNumberStub, _foreignKeysWidgetShelfAppAdditionalNumberStub, _indicesWidgetShelfAppAdditionalNumberStub);
        final TableInfo _existingWidgetShelfAppAdditionalNumberStub = TableInfo.read(_db, "widget_shelf_app_additional_number_stub");
        if (! _infoWidgetShelfAppAdditionalNumberStub.equals(_existingWidgetShelfAppAdditionalNumberStub)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_additional_number_stub(ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberStubPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppAdditionalNumberStub + "\n"
                  + " Found:\n" + _existingWidgetShelfAppAdditionalNumberStub);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppAdditionalNumberNumbers = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetShelfAppAdditionalNumberNumbers.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbers.put("hasAdditionalNumbers", new TableInfo.Column("hasAdditionalNumbers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbers.put("countAdditionalNumbers", new TableInfo.Column("countAdditionalNumbers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbers.put("maxNumbers", new TableInfo.Column("maxNumbers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbers.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbers.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbers.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbers.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbers.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppAdditionalNumberNumbers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppAdditionalNumberNumbers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppAdditionalNumberNumbers = new TableInfo("widget_shelf_app_additional_number_numbers", _columnsWidgetShelfAppAdditionalNumberNumbers, _foreignKeysWidgetShelfAppAdditionalNumberNumbers, _indicesWidgetShelfAppAdditionalNumberNumbers);
        final TableInfo _existingWidgetShelfAppAdditionalNumberNumbers = TableInfo.read(_db, "widget_shelf_app_additional_number_numbers");
        if (! _infoWidgetShelfAppAdditionalNumberNumbers.equals(_existingWidgetShelfAppAdditionalNumberNumbers)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_additional_number_numbers(ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberNumbersPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppAdditionalNumberNumbers + "\n"
                  + " Found:\n" + _existingWidgetShelfAppAdditionalNumberNumbers);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetShelfAppAdditionalNumberNumbersItem = new HashMap<String, TableInfo.Column>(24);
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("blockingAvailable", new TableInfo.Column("blockingAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("blockingActive", new TableInfo.Column("blockingActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("blockingUnavailabilityText", new TableInfo.Column("blockingUnavailabilityText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("showPrefix", new TableInfo.Column("showPrefix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("dailyCharge", new TableInfo.Column("dailyCharge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("alwaysCallAvailable", new TableInfo.Column("alwaysCallAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("alwaysCallActive", new TableInfo.Column("alwaysCallActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("alwaysCallName", new TableInfo.Column("alwaysCallName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("alwaysCallHint", new TableInfo.Column("alwaysCallHint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("alwaysCallUnavailabilityText", new TableInfo.Column("alwaysCallUnavailabilityText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("alwaysCallOptionId", new TableInfo.Column("alwaysCallOptionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShelfAppAdditionalNumberNumbersItem.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShelfAppAdditionalNumberNumbersItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShelfAppAdditionalNumberNumbersItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShelfAppAdditionalNumberNumbersItem = new TableInfo("widget_shelf_app_additional_number_numbers_item", _columnsWidgetShelfAppAdditionalNumberNumbersItem, _foreignKeysWidgetShelfAppAdditionalNumberNumbersItem, _indicesWidgetShelfAppAdditionalNumberNumbersItem);
        final TableInfo _existingWidgetShelfAppAdditionalNumberNumbersItem = TableInfo.read(_db, "widget_shelf_app_additional_number_numbers_item");
        if (! _infoWidgetShelfAppAdditionalNumberNumbersItem.equals(_existingWidgetShelfAppAdditionalNumberNumbersItem)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_shelf_app_additional_number_numbers_item(ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberItemPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetShelfAppAdditionalNumberNumbersItem + "\n"
                  + " Found:\n" + _existingWidgetShelfAppAdditionalNumberNumbersItem);
        }
        final HashMap<String, TableInfo.Column> _columnsBalanceMain = new HashMap<String, TableInfo.Column>(12);
        _columnsBalanceMain.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("balanceWithLimit", new TableInfo.Column("balanceWithLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("limit", new TableInfo.Column("limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("informerText", new TableInfo.Column("informerText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("storiesId", new TableInfo.Column("storiesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("actionTypes", new TableInfo.Column("actionTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMain.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceMain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceMain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceMain = new TableInfo("balance_main", _columnsBalanceMain, _foreignKeysBalanceMain, _indicesBalanceMain);
        final TableInfo _existingBalanceMain = TableInfo.read(_db, "balance_main");
        if (! _infoBalanceMain.equals(_existingBalanceMain)) {
          return new RoomOpenHelper.ValidationResult(false, "balance_main(ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity).\n"
                  + " Expected:\n" + _infoBalanceMain + "\n"
                  + " Found:\n" + _existingBalanceMain);
        }
        final HashMap<String, TableInfo.Column> _columnsBalanceMainB2b = new HashMap<String, TableInfo.Column>(12);
        _columnsBalanceMainB2b.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("accessType", new TableInfo.Column("accessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("balancePersAcc", new TableInfo.Column("balancePersAcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("limitCorpAcc", new TableInfo.Column("limitCorpAcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("textInfo", new TableInfo.Column("textInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("interestValue", new TableInfo.Column("interestValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2b.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceMainB2b = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceMainB2b = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceMainB2b = new TableInfo("balance_main_b2b", _columnsBalanceMainB2b, _foreignKeysBalanceMainB2b, _indicesBalanceMainB2b);
        final TableInfo _existingBalanceMainB2b = TableInfo.read(_db, "balance_main_b2b");
        if (! _infoBalanceMainB2b.equals(_existingBalanceMainB2b)) {
          return new RoomOpenHelper.ValidationResult(false, "balance_main_b2b(ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bPersistenceEntity).\n"
                  + " Expected:\n" + _infoBalanceMainB2b + "\n"
                  + " Found:\n" + _existingBalanceMainB2b);
        }
        final HashMap<String, TableInfo.Column> _columnsBalanceMainB2bCorpAcc = new HashMap<String, TableInfo.Column>(9);
        _columnsBalanceMainB2bCorpAcc.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bCorpAcc.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bCorpAcc.put("infinite", new TableInfo.Column("infinite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bCorpAcc.put("accountBalance", new TableInfo.Column("accountBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bCorpAcc.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bCorpAcc.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bCorpAcc.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bCorpAcc.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bCorpAcc.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceMainB2bCorpAcc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceMainB2bCorpAcc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceMainB2bCorpAcc = new TableInfo("balance_main_b2b_corp_acc", _columnsBalanceMainB2bCorpAcc, _foreignKeysBalanceMainB2bCorpAcc, _indicesBalanceMainB2bCorpAcc);
        final TableInfo _existingBalanceMainB2bCorpAcc = TableInfo.read(_db, "balance_main_b2b_corp_acc");
        if (! _infoBalanceMainB2bCorpAcc.equals(_existingBalanceMainB2bCorpAcc)) {
          return new RoomOpenHelper.ValidationResult(false, "balance_main_b2b_corp_acc(ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bCorpAccPersistenceEntity).\n"
                  + " Expected:\n" + _infoBalanceMainB2bCorpAcc + "\n"
                  + " Found:\n" + _existingBalanceMainB2bCorpAcc);
        }
        final HashMap<String, TableInfo.Column> _columnsBalanceMainB2bWindow = new HashMap<String, TableInfo.Column>(9);
        _columnsBalanceMainB2bWindow.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bWindow.put("textInfo", new TableInfo.Column("textInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bWindow.put("buttonName", new TableInfo.Column("buttonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bWindow.put("buttonUrl", new TableInfo.Column("buttonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bWindow.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bWindow.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bWindow.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bWindow.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceMainB2bWindow.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceMainB2bWindow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceMainB2bWindow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceMainB2bWindow = new TableInfo("balance_main_b2b_window", _columnsBalanceMainB2bWindow, _foreignKeysBalanceMainB2bWindow, _indicesBalanceMainB2bWindow);
        final TableInfo _existingBalanceMainB2bWindow = TableInfo.read(_db, "balance_main_b2b_window");
        if (! _infoBalanceMainB2bWindow.equals(_existingBalanceMainB2bWindow)) {
          return new RoomOpenHelper.ValidationResult(false, "balance_main_b2b_window(ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bWindowPersistenceEntity).\n"
                  + " Expected:\n" + _infoBalanceMainB2bWindow + "\n"
                  + " Found:\n" + _existingBalanceMainB2bWindow);
        }
        final HashMap<String, TableInfo.Column> _columnsBalanceCommercial = new HashMap<String, TableInfo.Column>(12);
        _columnsBalanceCommercial.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("balanceWithLimit", new TableInfo.Column("balanceWithLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("limit", new TableInfo.Column("limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("informerText", new TableInfo.Column("informerText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("storiesId", new TableInfo.Column("storiesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("actionTypes", new TableInfo.Column("actionTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercial.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceCommercial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceCommercial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceCommercial = new TableInfo("balance_commercial", _columnsBalanceCommercial, _foreignKeysBalanceCommercial, _indicesBalanceCommercial);
        final TableInfo _existingBalanceCommercial = TableInfo.read(_db, "balance_commercial");
        if (! _infoBalanceCommercial.equals(_existingBalanceCommercial)) {
          return new RoomOpenHelper.ValidationResult(false, "balance_commercial(ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity).\n"
                  + " Expected:\n" + _infoBalanceCommercial + "\n"
                  + " Found:\n" + _existingBalanceCommercial);
        }
        final HashMap<String, TableInfo.Column> _columnsBalanceCommercialB2b = new HashMap<String, TableInfo.Column>(12);
        _columnsBalanceCommercialB2b.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("accessType", new TableInfo.Column("accessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("balancePersAcc", new TableInfo.Column("balancePersAcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("limitCorpAcc", new TableInfo.Column("limitCorpAcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("textInfo", new TableInfo.Column("textInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("interestValue", new TableInfo.Column("interestValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2b.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceCommercialB2b = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceCommercialB2b = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceCommercialB2b = new TableInfo("balance_commercial_b2b", _columnsBalanceCommercialB2b, _foreignKeysBalanceCommercialB2b, _indicesBalanceCommercialB2b);
        final TableInfo _existingBalanceCommercialB2b = TableInfo.read(_db, "balance_commercial_b2b");
        if (! _infoBalanceCommercialB2b.equals(_existingBalanceCommercialB2b)) {
          return new RoomOpenHelper.ValidationResult(false, "balance_commercial_b2b(ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bPersistenceEntity).\n"
                  + " Expected:\n" + _infoBalanceCommercialB2b + "\n"
                  + " Found:\n" + _existingBalanceCommercialB2b);
        }
        final HashMap<String, TableInfo.Column> _columnsBalanceCommercialB2bCorpAcc = new HashMap<String, TableInfo.Column>(9);
        _columnsBalanceCommercialB2bCorpAcc.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bCorpAcc.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bCorpAcc.put("infinite", new TableInfo.Column("infinite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bCorpAcc.put("accountBalance", new TableInfo.Column("accountBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bCorpAcc.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bCorpAcc.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bCorpAcc.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bCorpAcc.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bCorpAcc.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceCommercialB2bCorpAcc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceCommercialB2bCorpAcc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceCommercialB2bCorpAcc = new TableInfo("balance_commercial_b2b_corp_acc", _columnsBalanceCommercialB2bCorpAcc, _foreignKeysBalanceCommercialB2bCorpAcc, _indicesBalanceCommercialB2bCorpAcc);
        final TableInfo _existingBalanceCommercialB2bCorpAcc = TableInfo.read(_db, "balance_commercial_b2b_corp_acc");
        if (! _infoBalanceCommercialB2bCorpAcc.equals(_existingBalanceCommercialB2bCorpAcc)) {
          return new RoomOpenHelper.ValidationResult(false, "balance_commercial_b2b_corp_acc(ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bCorpAccPersistenceEntity).\n"
                  + " Expected:\n" + _infoBalanceCommercialB2bCorpAcc + "\n"
                  + " Found:\n" + _existingBalanceCommercialB2bCorpAcc);
        }
        final HashMap<String, TableInfo.Column> _columnsBalanceCommercialB2bWindow = new HashMap<String, TableInfo.Column>(9);
        _columnsBalanceCommercialB2bWindow.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bWindow.put("textInfo", new TableInfo.Column("textInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bWindow.put("buttonName", new TableInfo.Column("buttonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bWindow.put("buttonUrl", new TableInfo.Column("buttonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bWindow.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bWindow.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bWindow.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bWindow.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceCommercialB2bWindow.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceCommercialB2bWindow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceCommercialB2bWindow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceCommercialB2bWindow = new TableInfo("balance_commercial_b2b_window", _columnsBalanceCommercialB2bWindow, _foreignKeysBalanceCommercialB2bWindow, _indicesBalanceCommercialB2bWindow);
        final TableInfo _existingBalanceCommercialB2bWindow = TableInfo.read(_db, "balance_commercial_b2b_window");
        if (! _infoBalanceCommercialB2bWindow.equals(_existingBalanceCommercialB2bWindow)) {
          return new RoomOpenHelper.ValidationResult(false, "balance_commercial_b2b_window(ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bWindowPersistenceEntity).\n"
                  + " Expected:\n" + _infoBalanceCommercialB2bWindow + "\n"
                  + " Found:\n" + _existingBalanceCommercialB2bWindow);
        }
        final HashMap<String, TableInfo.Column> _columnsMfoCreditsInfoPersistenceEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsMfoCreditsInfoPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoPersistenceEntity.put("button", new TableInfo.Column("button", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoPersistenceEntity.put("detailTitle", new TableInfo.Column("detailTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoPersistenceEntity.put("detailButton", new TableInfo.Column("detailButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoPersistenceEntity.put("currentDate", new TableInfo.Column("currentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoPersistenceEntity.put("currentDateInfo", new TableInfo.Column("currentDateInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMfoCreditsInfoPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMfoCreditsInfoPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMfoCreditsInfoPersistenceEntity = new TableInfo("MfoCreditsInfoPersistenceEntity", _columnsMfoCreditsInfoPersistenceEntity, _foreignKeysMfoCreditsInfoPersistenceEntity, _indicesMfoCreditsInfoPersistenceEntity);
        final TableInfo _existingMfoCreditsInfoPersistenceEntity = TableInfo.read(_db, "MfoCreditsInfoPersistenceEntity");
        if (! _infoMfoCreditsInfoPersistenceEntity.equals(_existingMfoCreditsInfoPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MfoCreditsInfoPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoMfoCreditsInfoPersistenceEntity + "\n"
                  + " Found:\n" + _existingMfoCreditsInfoPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMfoCreditsInfoContractsPersistenceEntity = new HashMap<String, TableInfo.Column>(22);
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("contractNumber", new TableInfo.Column("contractNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("contractSum", new TableInfo.Column("contractSum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("contractSumDetail", new TableInfo.Column("contractSumDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("endDateInfo", new TableInfo.Column("endDateInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("endDateDetail", new TableInfo.Column("endDateDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("paidSum", new TableInfo.Column("paidSum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("paidSumDetail", new TableInfo.Column("paidSumDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("overduePeriod", new TableInfo.Column("overduePeriod", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("overdueSum", new TableInfo.Column("overdueSum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("overdueDetail", new TableInfo.Column("overdueDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("overdueInfo", new TableInfo.Column("overdueInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("amountDetail", new TableInfo.Column("amountDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoCreditsInfoContractsPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMfoCreditsInfoContractsPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMfoCreditsInfoContractsPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMfoCreditsInfoContractsPersistenceEntity = new TableInfo("MfoCreditsInfoContractsPersistenceEntity", _columnsMfoCreditsInfoContractsPersistenceEntity, _foreignKeysMfoCreditsInfoContractsPersistenceEntity, _indicesMfoCreditsInfoContractsPersistenceEntity);
        final TableInfo _existingMfoCreditsInfoContractsPersistenceEntity = TableInfo.read(_db, "MfoCreditsInfoContractsPersistenceEntity");
        if (! _infoMfoCreditsInfoContractsPersistenceEntity.equals(_existingMfoCreditsInfoContractsPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MfoCreditsInfoContractsPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoContractsPersistenceEntity).\n"
                  + " Expected:\n" + _infoMfoCreditsInfoContractsPersistenceEntity + "\n"
                  + " Found:\n" + _existingMfoCreditsInfoContractsPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMfoAssentForm = new HashMap<String, TableInfo.Column>(19);
        _columnsMfoAssentForm.put("modalId", new TableInfo.Column("modalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("assentTitle", new TableInfo.Column("assentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("assentSignText", new TableInfo.Column("assentSignText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("assentTextPartOne", new TableInfo.Column("assentTextPartOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("assentTextPartTwo", new TableInfo.Column("assentTextPartTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("assentSign", new TableInfo.Column("assentSign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("assentShow", new TableInfo.Column("assentShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("altButtonText", new TableInfo.Column("altButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("closeButton", new TableInfo.Column("closeButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("availability", new TableInfo.Column("availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("closeModal", new TableInfo.Column("closeModal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMfoAssentForm.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMfoAssentForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMfoAssentForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMfoAssentForm = new TableInfo("mfo_assent_form", _columnsMfoAssentForm, _foreignKeysMfoAssentForm, _indicesMfoAssentForm);
        final TableInfo _existingMfoAssentForm = TableInfo.read(_db, "mfo_assent_form");
        if (! _infoMfoAssentForm.equals(_existingMfoAssentForm)) {
          return new RoomOpenHelper.ValidationResult(false, "mfo_assent_form(ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.MfoAssentFormPersistenceEntity).\n"
                  + " Expected:\n" + _infoMfoAssentForm + "\n"
                  + " Found:\n" + _existingMfoAssentForm);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetTariffs = new HashMap<String, TableInfo.Column>(14);
        _columnsWidgetTariffs.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("charge", new TableInfo.Column("charge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("isConvergent", new TableInfo.Column("isConvergent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("detailVersion", new TableInfo.Column("detailVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("isBidRequired", new TableInfo.Column("isBidRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("isTariffChangeAvailable", new TableInfo.Column("isTariffChangeAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("megapowersLimit", new TableInfo.Column("megapowersLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("megapowersLimitWarning", new TableInfo.Column("megapowersLimitWarning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffs.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetTariffs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetTariffs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetTariffs = new TableInfo("widget_tariffs", _columnsWidgetTariffs, _foreignKeysWidgetTariffs, _indicesWidgetTariffs);
        final TableInfo _existingWidgetTariffs = TableInfo.read(_db, "widget_tariffs");
        if (! _infoWidgetTariffs.equals(_existingWidgetTariffs)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_tariffs(ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetTariffs + "\n"
                  + " Found:\n" + _existingWidgetTariffs);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetTariffBadges = new HashMap<String, TableInfo.Column>(13);
        _columnsWidgetTariffBadges.put("tariff_rate_plan_component_price_id", new TableInfo.Column("tariff_rate_plan_component_price_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("titleResId", new TableInfo.Column("titleResId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("counterLimit", new TableInfo.Column("counterLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffBadges.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetTariffBadges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetTariffBadges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetTariffBadges = new TableInfo("widget_tariff_badges", _columnsWidgetTariffBadges, _foreignKeysWidgetTariffBadges, _indicesWidgetTariffBadges);
        final TableInfo _existingWidgetTariffBadges = TableInfo.read(_db, "widget_tariff_badges");
        if (! _infoWidgetTariffBadges.equals(_existingWidgetTariffBadges)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_tariff_badges(ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffBadgePersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetTariffBadges + "\n"
                  + " Found:\n" + _existingWidgetTariffBadges);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetTariffConfigCombination = new HashMap<String, TableInfo.Column>(7);
        _columnsWidgetTariffConfigCombination.put("tariff_config_id", new TableInfo.Column("tariff_config_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfigCombination.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfigCombination.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfigCombination.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfigCombination.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfigCombination.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfigCombination.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetTariffConfigCombination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetTariffConfigCombination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetTariffConfigCombination = new TableInfo("widget_tariff_config_combination", _columnsWidgetTariffConfigCombination, _foreignKeysWidgetTariffConfigCombination, _indicesWidgetTariffConfigCombination);
        final TableInfo _existingWidgetTariffConfigCombination = TableInfo.read(_db, "widget_tariff_config_combination");
        if (! _infoWidgetTariffConfigCombination.equals(_existingWidgetTariffConfigCombination)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_tariff_config_combination(ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffConfigCombinationPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetTariffConfigCombination + "\n"
                  + " Found:\n" + _existingWidgetTariffConfigCombination);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetTariffConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetTariffConfig.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfig.put("selectedVariant", new TableInfo.Column("selectedVariant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfig.put("configChangeBlockedDate", new TableInfo.Column("configChangeBlockedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfig.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfig.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfig.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfig.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfig.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffConfig.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetTariffConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetTariffConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetTariffConfig = new TableInfo("widget_tariff_config", _columnsWidgetTariffConfig, _foreignKeysWidgetTariffConfig, _indicesWidgetTariffConfig);
        final TableInfo _existingWidgetTariffConfig = TableInfo.read(_db, "widget_tariff_config");
        if (! _infoWidgetTariffConfig.equals(_existingWidgetTariffConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_tariff_config(ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffConfigPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetTariffConfig + "\n"
                  + " Found:\n" + _existingWidgetTariffConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetTariffNoRatePlanCharges = new HashMap<String, TableInfo.Column>(7);
        _columnsWidgetTariffNoRatePlanCharges.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNoRatePlanCharges.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNoRatePlanCharges.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNoRatePlanCharges.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNoRatePlanCharges.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNoRatePlanCharges.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNoRatePlanCharges.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetTariffNoRatePlanCharges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetTariffNoRatePlanCharges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetTariffNoRatePlanCharges = new TableInfo("widget_tariff_no_rate_plan_charges", _columnsWidgetTariffNoRatePlanCharges, _foreignKeysWidgetTariffNoRatePlanCharges, _indicesWidgetTariffNoRatePlanCharges);
        final TableInfo _existingWidgetTariffNoRatePlanCharges = TableInfo.read(_db, "widget_tariff_no_rate_plan_charges");
        if (! _infoWidgetTariffNoRatePlanCharges.equals(_existingWidgetTariffNoRatePlanCharges)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_tariff_no_rate_plan_charges(ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffNoRatePlanChargesPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetTariffNoRatePlanCharges + "\n"
                  + " Found:\n" + _existingWidgetTariffNoRatePlanCharges);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetTariffComponentPrice = new HashMap<String, TableInfo.Column>(12);
        _columnsWidgetTariffComponentPrice.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("nonDiscountPrice", new TableInfo.Column("nonDiscountPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("discountPercent", new TableInfo.Column("discountPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("dateAbonement", new TableInfo.Column("dateAbonement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffComponentPrice.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetTariffComponentPrice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetTariffComponentPrice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetTariffComponentPrice = new TableInfo("widget_tariff_component_price", _columnsWidgetTariffComponentPrice, _foreignKeysWidgetTariffComponentPrice, _indicesWidgetTariffComponentPrice);
        final TableInfo _existingWidgetTariffComponentPrice = TableInfo.read(_db, "widget_tariff_component_price");
        if (! _infoWidgetTariffComponentPrice.equals(_existingWidgetTariffComponentPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_tariff_component_price(ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanComponentPricePersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetTariffComponentPrice + "\n"
                  + " Found:\n" + _existingWidgetTariffComponentPrice);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetTariffNextCharge = new HashMap<String, TableInfo.Column>(10);
        _columnsWidgetTariffNextCharge.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNextCharge.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNextCharge.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNextCharge.put("chargeDate", new TableInfo.Column("chargeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNextCharge.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNextCharge.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNextCharge.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNextCharge.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNextCharge.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffNextCharge.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetTariffNextCharge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetTariffNextCharge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetTariffNextCharge = new TableInfo("widget_tariff_next_charge", _columnsWidgetTariffNextCharge, _foreignKeysWidgetTariffNextCharge, _indicesWidgetTariffNextCharge);
        final TableInfo _existingWidgetTariffNextCharge = TableInfo.read(_db, "widget_tariff_next_charge");
        if (! _infoWidgetTariffNextCharge.equals(_existingWidgetTariffNextCharge)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_tariff_next_charge(ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanNextChargePersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetTariffNextCharge + "\n"
                  + " Found:\n" + _existingWidgetTariffNextCharge);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetTariffRatePlans = new HashMap<String, TableInfo.Column>(20);
        _columnsWidgetTariffRatePlans.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("costValueUnitPeriod", new TableInfo.Column("costValueUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("costUnitPeriod", new TableInfo.Column("costUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("isAbonement", new TableInfo.Column("isAbonement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("chargeDate", new TableInfo.Column("chargeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("costOld", new TableInfo.Column("costOld", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("valueUnit", new TableInfo.Column("valueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("totalMonthlyPrice", new TableInfo.Column("totalMonthlyPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("monthlyPriceValue", new TableInfo.Column("monthlyPriceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("monthlyPricePeriod", new TableInfo.Column("monthlyPricePeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("totalMonthlyValue", new TableInfo.Column("totalMonthlyValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("totalMonthlyUnit", new TableInfo.Column("totalMonthlyUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("totalMonthlyUnitPeriod", new TableInfo.Column("totalMonthlyUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetTariffRatePlans.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetTariffRatePlans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetTariffRatePlans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetTariffRatePlans = new TableInfo("widget_tariff_rate_plans", _columnsWidgetTariffRatePlans, _foreignKeysWidgetTariffRatePlans, _indicesWidgetTariffRatePlans);
        final TableInfo _existingWidgetTariffRatePlans = TableInfo.read(_db, "widget_tariff_rate_plans");
        if (! _infoWidgetTariffRatePlans.equals(_existingWidgetTariffRatePlans)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_tariff_rate_plans(ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanPersistenceEntity).\n"
                  + " Expected:\n" + _infoWidgetTariffRatePlans + "\n"
                  + " Found:\n" + _existingWidgetTariffRatePlans);
        }
        final HashMap<String, TableInfo.Column> _columnsOperator = new HashMap<String, TableInfo.Column>(6);
        _columnsOperator.put("isRalrovik", new TableInfo.Column("isRalrovik", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperator.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperator.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperator.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperator.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperator.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOperator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOperator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOperator = new TableInfo("operator", _columnsOperator, _foreignKeysOperator, _indicesOperator);
        final TableInfo _existingOperator = TableInfo.read(_db, "operator");
        if (! _infoOperator.equals(_existingOperator)) {
          return new RoomOpenHelper.ValidationResult(false, "operator(ru.ralrovik.mlk.storage.repository.db.entities.operator.OperatorPersistenceEntity).\n"
                  + " Expected:\n" + _infoOperator + "\n"
                  + " Found:\n" + _existingOperator);
        }
        final HashMap<String, TableInfo.Column> _columnsCardsInfo = new HashMap<String, TableInfo.Column>(24);
        _columnsCardsInfo.put("minAmount", new TableInfo.Column("minAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("maxAmount", new TableInfo.Column("maxAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("titleSection", new TableInfo.Column("titleSection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("titlePhone", new TableInfo.Column("titlePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("titleAmount", new TableInfo.Column("titleAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("hintCommission", new TableInfo.Column("hintCommission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("titleCard", new TableInfo.Column("titleCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("autopaymentTitleAutopayment", new TableInfo.Column("autopaymentTitleAutopayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("autopaymentType", new TableInfo.Column("autopaymentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("autopaymentThreshold", new TableInfo.Column("autopaymentThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("autopaymentHintThreshold", new TableInfo.Column("autopaymentHintThreshold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("autopaymentHintAutopayment", new TableInfo.Column("autopaymentHintAutopayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("autopaymentDefaultAmount", new TableInfo.Column("autopaymentDefaultAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("autopaymentDefaultActive", new TableInfo.Column("autopaymentDefaultActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("autopaymentNameAutopayment", new TableInfo.Column("autopaymentNameAutopayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("hintBillDelivery", new TableInfo.Column("hintBillDelivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("titleButton", new TableInfo.Column("titleButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("failMessageRefill", new TableInfo.Column("failMessageRefill", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("failMessageAutopayment", new TableInfo.Column("failMessageAutopayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardsInfo = new TableInfo("cards_info", _columnsCardsInfo, _foreignKeysCardsInfo, _indicesCardsInfo);
        final TableInfo _existingCardsInfo = TableInfo.read(_db, "cards_info");
        if (! _infoCardsInfo.equals(_existingCardsInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "cards_info(ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.CardsInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoCardsInfo + "\n"
                  + " Found:\n" + _existingCardsInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsFinanceLaunch = new HashMap<String, TableInfo.Column>(5);
        _columnsFinanceLaunch.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunch.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunch.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunch.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunch.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinanceLaunch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinanceLaunch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinanceLaunch = new TableInfo("finance_launch", _columnsFinanceLaunch, _foreignKeysFinanceLaunch, _indicesFinanceLaunch);
        final TableInfo _existingFinanceLaunch = TableInfo.read(_db, "finance_launch");
        if (! _infoFinanceLaunch.equals(_existingFinanceLaunch)) {
          return new RoomOpenHelper.ValidationResult(false, "finance_launch(ru.ralrovik.mlk.storage.repository.db.entities.finance.FinanceLaunchPersistenceEntity).\n"
                  + " Expected:\n" + _infoFinanceLaunch + "\n"
                  + " Found:\n" + _existingFinanceLaunch);
        }
        final HashMap<String, TableInfo.Column> _columnsFinanceLaunchPromoPay = new HashMap<String, TableInfo.Column>(7);
        _columnsFinanceLaunchPromoPay.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPay.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPay.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPay.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPay.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPay.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPay.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinanceLaunchPromoPay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinanceLaunchPromoPay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinanceLaunchPromoPay = new TableInfo("finance_launch_promo_pay", _columnsFinanceLaunchPromoPay, _foreignKeysFinanceLaunchPromoPay, _indicesFinanceLaunchPromoPay);
        final TableInfo _existingFinanceLaunchPromoPay = TableInfo.read(_db, "finance_launch_promo_pay");
        if (! _infoFinanceLaunchPromoPay.equals(_existingFinanceLaunchPromoPay)) {
          return new RoomOpenHelper.ValidationResult(false, "finance_launch_promo_pay(ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayPersistenceEntity).\n"
                  + " Expected:\n" + _infoFinanceLaunchPromoPay + "\n"
                  + " Found:\n" + _existingFinanceLaunchPromoPay);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema5(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFinanceLaunchPromoPayElementMethod = new HashMap<String, TableInfo.Column>(11);
        _columnsFinanceLaunchPromoPayElementMethod.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPayElementMethod.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPayElementMethod.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPayElementMethod.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPayElementMethod.put("priorityMethod", new TableInfo.Column("priorityMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPayElementMethod.put("showMethod", new TableInfo.Column("showMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPayElementMethod.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPayElementMethod.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPayElementMethod.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPayElementMethod.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchPromoPayElementMethod.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinanceLaunchPromoPayElementMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinanceLaunchPromoPayElementMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinanceLaunchPromoPayElementMethod = new TableInfo("finance_launch_promo_pay_element_method", _columnsFinanceLaunchPromoPayElementMethod, _foreignKeysFinanceLaunchPromoPayElementMethod, _indicesFinanceLaunchPromoPayElementMethod);
        final TableInfo _existingFinanceLaunchPromoPayElementMethod = TableInfo.read(_db, "finance_launch_promo_pay_element_method");
        if (! _infoFinanceLaunchPromoPayElementMethod.equals(_existingFinanceLaunchPromoPayElementMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "finance_launch_promo_pay_element_method(ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayElementMethodPersistenceEntity).\n"
                  + " Expected:\n" + _infoFinanceLaunchPromoPayElementMethod + "\n"
                  + " Found:\n" + _existingFinanceLaunchPromoPayElementMethod);
        }
        final HashMap<String, TableInfo.Column> _columnsFinanceLaunchRefillPay = new HashMap<String, TableInfo.Column>(9);
        _columnsFinanceLaunchRefillPay.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPay.put("blockName", new TableInfo.Column("blockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPay.put("blockHint", new TableInfo.Column("blockHint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPay.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPay.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPay.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPay.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPay.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPay.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinanceLaunchRefillPay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinanceLaunchRefillPay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinanceLaunchRefillPay = new TableInfo("finance_launch_refill_pay", _columnsFinanceLaunchRefillPay, _foreignKeysFinanceLaunchRefillPay, _indicesFinanceLaunchRefillPay);
        final TableInfo _existingFinanceLaunchRefillPay = TableInfo.read(_db, "finance_launch_refill_pay");
        if (! _infoFinanceLaunchRefillPay.equals(_existingFinanceLaunchRefillPay)) {
          return new RoomOpenHelper.ValidationResult(false, "finance_launch_refill_pay(ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayPersistenceEntity).\n"
                  + " Expected:\n" + _infoFinanceLaunchRefillPay + "\n"
                  + " Found:\n" + _existingFinanceLaunchRefillPay);
        }
        final HashMap<String, TableInfo.Column> _columnsFinanceLaunchRefillPayElementMethod = new HashMap<String, TableInfo.Column>(11);
        _columnsFinanceLaunchRefillPayElementMethod.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPayElementMethod.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPayElementMethod.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPayElementMethod.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPayElementMethod.put("priorityMethod", new TableInfo.Column("priorityMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPayElementMethod.put("showMethod", new TableInfo.Column("showMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPayElementMethod.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPayElementMethod.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPayElementMethod.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPayElementMethod.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceLaunchRefillPayElementMethod.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinanceLaunchRefillPayElementMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinanceLaunchRefillPayElementMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinanceLaunchRefillPayElementMethod = new TableInfo("finance_launch_refill_pay_element_method", _columnsFinanceLaunchRefillPayElementMethod, _foreignKeysFinanceLaunchRefillPayElementMethod, _indicesFinanceLaunchRefillPayElementMethod);
        final TableInfo _existingFinanceLaunchRefillPayElementMethod = TableInfo.read(_db, "finance_launch_refill_pay_element_method");
        if (! _infoFinanceLaunchRefillPayElementMethod.equals(_existingFinanceLaunchRefillPayElementMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "finance_launch_refill_pay_element_method(ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayElementMethodPersistenceEntity).\n"
                  + " Expected:\n" + _infoFinanceLaunchRefillPayElementMethod + "\n"
                  + " Found:\n" + _existingFinanceLaunchRefillPayElementMethod);
        }
        final HashMap<String, TableInfo.Column> _columnsGameCenterBannerPersistenceEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsGameCenterBannerPersistenceEntity.put("imageBannerLink", new TableInfo.Column("imageBannerLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("bannerShadowColor", new TableInfo.Column("bannerShadowColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("infoStoriesId", new TableInfo.Column("infoStoriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("mainButtonText", new TableInfo.Column("mainButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("mainButtonColor", new TableInfo.Column("mainButtonColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("mainButtonLink", new TableInfo.Column("mainButtonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("extraButtonText", new TableInfo.Column("extraButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("extraButtonColor", new TableInfo.Column("extraButtonColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("extraButtonLink", new TableInfo.Column("extraButtonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("gradientColorStart", new TableInfo.Column("gradientColorStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("gradientColorEnd", new TableInfo.Column("gradientColorEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBannerPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameCenterBannerPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameCenterBannerPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameCenterBannerPersistenceEntity = new TableInfo("GameCenterBannerPersistenceEntity", _columnsGameCenterBannerPersistenceEntity, _foreignKeysGameCenterBannerPersistenceEntity, _indicesGameCenterBannerPersistenceEntity);
        final TableInfo _existingGameCenterBannerPersistenceEntity = TableInfo.read(_db, "GameCenterBannerPersistenceEntity");
        if (! _infoGameCenterBannerPersistenceEntity.equals(_existingGameCenterBannerPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GameCenterBannerPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.GameCenterBannerPersistenceEntity).\n"
                  + " Expected:\n" + _infoGameCenterBannerPersistenceEntity + "\n"
                  + " Found:\n" + _existingGameCenterBannerPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsHezzlGameBannerPersistenceEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsHezzlGameBannerPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("bannerTitle", new TableInfo.Column("bannerTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("bannerSubtitle", new TableInfo.Column("bannerSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("infoStoriesId", new TableInfo.Column("infoStoriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHezzlGameBannerPersistenceEntity.put("lottie", new TableInfo.Column("lottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHezzlGameBannerPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHezzlGameBannerPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHezzlGameBannerPersistenceEntity = new TableInfo("HezzlGameBannerPersistenceEntity", _columnsHezzlGameBannerPersistenceEntity, _foreignKeysHezzlGameBannerPersistenceEntity, _indicesHezzlGameBannerPersistenceEntity);
        final TableInfo _existingHezzlGameBannerPersistenceEntity = TableInfo.read(_db, "HezzlGameBannerPersistenceEntity");
        if (! _infoHezzlGameBannerPersistenceEntity.equals(_existingHezzlGameBannerPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HezzlGameBannerPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.HezzlGameBannerPersistenceEntity).\n"
                  + " Expected:\n" + _infoHezzlGameBannerPersistenceEntity + "\n"
                  + " Found:\n" + _existingHezzlGameBannerPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsInterestsPersistenceEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsInterestsPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsPersistenceEntity.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsPersistenceEntity.put("storyId", new TableInfo.Column("storyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterestsPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterestsPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterestsPersistenceEntity = new TableInfo("InterestsPersistenceEntity", _columnsInterestsPersistenceEntity, _foreignKeysInterestsPersistenceEntity, _indicesInterestsPersistenceEntity);
        final TableInfo _existingInterestsPersistenceEntity = TableInfo.read(_db, "InterestsPersistenceEntity");
        if (! _infoInterestsPersistenceEntity.equals(_existingInterestsPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "InterestsPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestsPersistenceEntity).\n"
                  + " Expected:\n" + _infoInterestsPersistenceEntity + "\n"
                  + " Found:\n" + _existingInterestsPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsInterestPersistenceEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsInterestPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestPersistenceEntity.put("interestId", new TableInfo.Column("interestId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestPersistenceEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestPersistenceEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestPersistenceEntity.put("selectedInterest", new TableInfo.Column("selectedInterest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterestPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterestPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterestPersistenceEntity = new TableInfo("InterestPersistenceEntity", _columnsInterestPersistenceEntity, _foreignKeysInterestPersistenceEntity, _indicesInterestPersistenceEntity);
        final TableInfo _existingInterestPersistenceEntity = TableInfo.read(_db, "InterestPersistenceEntity");
        if (! _infoInterestPersistenceEntity.equals(_existingInterestPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "InterestPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestPersistenceEntity).\n"
                  + " Expected:\n" + _infoInterestPersistenceEntity + "\n"
                  + " Found:\n" + _existingInterestPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsOfferAvailablePersistenceEntity = new HashMap<String, TableInfo.Column>(19);
        _columnsOfferAvailablePersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("previewBannerUrl", new TableInfo.Column("previewBannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("bigBannerUrl", new TableInfo.Column("bigBannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("partnerLogoUrl", new TableInfo.Column("partnerLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("remainingTime", new TableInfo.Column("remainingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("offerType", new TableInfo.Column("offerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("badges", new TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferAvailablePersistenceEntity.put("accountTypes", new TableInfo.Column("accountTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferAvailablePersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferAvailablePersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferAvailablePersistenceEntity = new TableInfo("OfferAvailablePersistenceEntity", _columnsOfferAvailablePersistenceEntity, _foreignKeysOfferAvailablePersistenceEntity, _indicesOfferAvailablePersistenceEntity);
        final TableInfo _existingOfferAvailablePersistenceEntity = TableInfo.read(_db, "OfferAvailablePersistenceEntity");
        if (! _infoOfferAvailablePersistenceEntity.equals(_existingOfferAvailablePersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OfferAvailablePersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.OfferAvailablePersistenceEntity).\n"
                  + " Expected:\n" + _infoOfferAvailablePersistenceEntity + "\n"
                  + " Found:\n" + _existingOfferAvailablePersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsOffersSummaryPersistenceEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsOffersSummaryPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("isOfferAvailable", new TableInfo.Column("isOfferAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("newCount", new TableInfo.Column("newCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("newCountAll", new TableInfo.Column("newCountAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("newSuperOfferCount", new TableInfo.Column("newSuperOfferCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("subscriptionCount", new TableInfo.Column("subscriptionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("newSubscriptionCount", new TableInfo.Column("newSubscriptionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("allNewOffersCount", new TableInfo.Column("allNewOffersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("hasStub", new TableInfo.Column("hasStub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("stubShow", new TableInfo.Column("stubShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("stubImageUrl", new TableInfo.Column("stubImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("stubTitle", new TableInfo.Column("stubTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("stubSubtitle", new TableInfo.Column("stubSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("stubTextButton", new TableInfo.Column("stubTextButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersSummaryPersistenceEntity.put("stubLinkButton", new TableInfo.Column("stubLinkButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffersSummaryPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffersSummaryPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffersSummaryPersistenceEntity = new TableInfo("OffersSummaryPersistenceEntity", _columnsOffersSummaryPersistenceEntity, _foreignKeysOffersSummaryPersistenceEntity, _indicesOffersSummaryPersistenceEntity);
        final TableInfo _existingOffersSummaryPersistenceEntity = TableInfo.read(_db, "OffersSummaryPersistenceEntity");
        if (! _infoOffersSummaryPersistenceEntity.equals(_existingOffersSummaryPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OffersSummaryPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.OffersSummaryPersistenceEntity).\n"
                  + " Expected:\n" + _infoOffersSummaryPersistenceEntity + "\n"
                  + " Found:\n" + _existingOffersSummaryPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPartnerGamesPersistenceEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsPartnerGamesPersistenceEntity.put("gamesListStoriesId", new TableInfo.Column("gamesListStoriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamesPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamesPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamesPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamesPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamesPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerGamesPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartnerGamesPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerGamesPersistenceEntity = new TableInfo("PartnerGamesPersistenceEntity", _columnsPartnerGamesPersistenceEntity, _foreignKeysPartnerGamesPersistenceEntity, _indicesPartnerGamesPersistenceEntity);
        final TableInfo _existingPartnerGamesPersistenceEntity = TableInfo.read(_db, "PartnerGamesPersistenceEntity");
        if (! _infoPartnerGamesPersistenceEntity.equals(_existingPartnerGamesPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PartnerGamesPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamesPersistenceEntity).\n"
                  + " Expected:\n" + _infoPartnerGamesPersistenceEntity + "\n"
                  + " Found:\n" + _existingPartnerGamesPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPartnerGamePersistenceEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsPartnerGamePersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("partnerId", new TableInfo.Column("partnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("imagePreview", new TableInfo.Column("imagePreview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("imageDetail", new TableInfo.Column("imageDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("previewTitle", new TableInfo.Column("previewTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("previewSubtitle", new TableInfo.Column("previewSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("detailTitle", new TableInfo.Column("detailTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("detailSubtitle", new TableInfo.Column("detailSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerGamePersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerGamePersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartnerGamePersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerGamePersistenceEntity = new TableInfo("PartnerGamePersistenceEntity", _columnsPartnerGamePersistenceEntity, _foreignKeysPartnerGamePersistenceEntity, _indicesPartnerGamePersistenceEntity);
        final TableInfo _existingPartnerGamePersistenceEntity = TableInfo.read(_db, "PartnerGamePersistenceEntity");
        if (! _infoPartnerGamePersistenceEntity.equals(_existingPartnerGamePersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PartnerGamePersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamePersistenceEntity).\n"
                  + " Expected:\n" + _infoPartnerGamePersistenceEntity + "\n"
                  + " Found:\n" + _existingPartnerGamePersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPartnerOffersPersistenceEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPartnerOffersPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOffersPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOffersPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOffersPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOffersPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerOffersPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartnerOffersPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerOffersPersistenceEntity = new TableInfo("PartnerOffersPersistenceEntity", _columnsPartnerOffersPersistenceEntity, _foreignKeysPartnerOffersPersistenceEntity, _indicesPartnerOffersPersistenceEntity);
        final TableInfo _existingPartnerOffersPersistenceEntity = TableInfo.read(_db, "PartnerOffersPersistenceEntity");
        if (! _infoPartnerOffersPersistenceEntity.equals(_existingPartnerOffersPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PartnerOffersPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOffersPersistenceEntity).\n"
                  + " Expected:\n" + _infoPartnerOffersPersistenceEntity + "\n"
                  + " Found:\n" + _existingPartnerOffersPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPartnerOfferPersistenceEntity = new HashMap<String, TableInfo.Column>(19);
        _columnsPartnerOfferPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("partnerLogo", new TableInfo.Column("partnerLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("promo", new TableInfo.Column("promo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("bannerSmall", new TableInfo.Column("bannerSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("feedback1Url", new TableInfo.Column("feedback1Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerOfferPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerOfferPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartnerOfferPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerOfferPersistenceEntity = new TableInfo("PartnerOfferPersistenceEntity", _columnsPartnerOfferPersistenceEntity, _foreignKeysPartnerOfferPersistenceEntity, _indicesPartnerOfferPersistenceEntity);
        final TableInfo _existingPartnerOfferPersistenceEntity = TableInfo.read(_db, "PartnerOfferPersistenceEntity");
        if (! _infoPartnerOfferPersistenceEntity.equals(_existingPartnerOfferPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PartnerOfferPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOfferPersistenceEntity).\n"
                  + " Expected:\n" + _infoPartnerOfferPersistenceEntity + "\n"
                  + " Found:\n" + _existingPartnerOfferPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentBills = new HashMap<String, TableInfo.Column>(8);
        _columnsPaymentBills.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentBills.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentBills.put("transferId", new TableInfo.Column("transferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentBills.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentBills.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentBills.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentBills.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentBills.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentBills = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentBills = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentBills = new TableInfo("payment_bills", _columnsPaymentBills, _foreignKeysPaymentBills, _indicesPaymentBills);
        final TableInfo _existingPaymentBills = TableInfo.read(_db, "payment_bills");
        if (! _infoPaymentBills.equals(_existingPaymentBills)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_bills(ru.ralrovik.mlk.storage.repository.db.entities.payments_history.PaymentsBillPersistenceEntity).\n"
                  + " Expected:\n" + _infoPaymentBills + "\n"
                  + " Found:\n" + _existingPaymentBills);
        }
        final HashMap<String, TableInfo.Column> _columnsPromoBannersPersistenceEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPromoBannersPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannersPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannersPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannersPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannersPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoBannersPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoBannersPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoBannersPersistenceEntity = new TableInfo("PromoBannersPersistenceEntity", _columnsPromoBannersPersistenceEntity, _foreignKeysPromoBannersPersistenceEntity, _indicesPromoBannersPersistenceEntity);
        final TableInfo _existingPromoBannersPersistenceEntity = TableInfo.read(_db, "PromoBannersPersistenceEntity");
        if (! _infoPromoBannersPersistenceEntity.equals(_existingPromoBannersPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PromoBannersPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannersPersistenceEntity).\n"
                  + " Expected:\n" + _infoPromoBannersPersistenceEntity + "\n"
                  + " Found:\n" + _existingPromoBannersPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPromoBannerPersistenceEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsPromoBannerPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("bannerId", new TableInfo.Column("bannerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("lottie", new TableInfo.Column("lottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("bannerLink", new TableInfo.Column("bannerLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("openType", new TableInfo.Column("openType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("screenId", new TableInfo.Column("screenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("unlimited", new TableInfo.Column("unlimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("closeButton", new TableInfo.Column("closeButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoBannerPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoBannerPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoBannerPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoBannerPersistenceEntity = new TableInfo("PromoBannerPersistenceEntity", _columnsPromoBannerPersistenceEntity, _foreignKeysPromoBannerPersistenceEntity, _indicesPromoBannerPersistenceEntity);
        final TableInfo _existingPromoBannerPersistenceEntity = TableInfo.read(_db, "PromoBannerPersistenceEntity");
        if (! _infoPromoBannerPersistenceEntity.equals(_existingPromoBannerPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PromoBannerPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannerPersistenceEntity).\n"
                  + " Expected:\n" + _infoPromoBannerPersistenceEntity + "\n"
                  + " Found:\n" + _existingPromoBannerPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRemaindersExpensesAggregated = new HashMap<String, TableInfo.Column>(10);
        _columnsRemaindersExpensesAggregated.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesAggregated.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesAggregated.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesAggregated.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesAggregated.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesAggregated.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesAggregated.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesAggregated.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesAggregated.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesAggregated.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemaindersExpensesAggregated = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemaindersExpensesAggregated = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemaindersExpensesAggregated = new TableInfo("remainders_expenses_aggregated", _columnsRemaindersExpensesAggregated, _foreignKeysRemaindersExpensesAggregated, _indicesRemaindersExpensesAggregated);
        final TableInfo _existingRemaindersExpensesAggregated = TableInfo.read(_db, "remainders_expenses_aggregated");
        if (! _infoRemaindersExpensesAggregated.equals(_existingRemaindersExpensesAggregated)) {
          return new RoomOpenHelper.ValidationResult(false, "remainders_expenses_aggregated(ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesAggregatedPersistenceEntity).\n"
                  + " Expected:\n" + _infoRemaindersExpensesAggregated + "\n"
                  + " Found:\n" + _existingRemaindersExpensesAggregated);
        }
        final HashMap<String, TableInfo.Column> _columnsRemaindersExpensesDetails = new HashMap<String, TableInfo.Column>(16);
        _columnsRemaindersExpensesDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("bNumber", new TableInfo.Column("bNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("callTypeId", new TableInfo.Column("callTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("callStart", new TableInfo.Column("callStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("directionLogic", new TableInfo.Column("directionLogic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("directionGeo", new TableInfo.Column("directionGeo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("infoLengthCallUnit", new TableInfo.Column("infoLengthCallUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("infoCostCallUnit", new TableInfo.Column("infoCostCallUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("infoLengthCallValue", new TableInfo.Column("infoLengthCallValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("infoCostCallValue", new TableInfo.Column("infoCostCallValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("redirectionFlag", new TableInfo.Column("redirectionFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpensesDetails.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemaindersExpensesDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemaindersExpensesDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemaindersExpensesDetails = new TableInfo("remainders_expenses_details", _columnsRemaindersExpensesDetails, _foreignKeysRemaindersExpensesDetails, _indicesRemaindersExpensesDetails);
        final TableInfo _existingRemaindersExpensesDetails = TableInfo.read(_db, "remainders_expenses_details");
        if (! _infoRemaindersExpensesDetails.equals(_existingRemaindersExpensesDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "remainders_expenses_details(ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesDetailsPersistenceEntity).\n"
                  + " Expected:\n" + _infoRemaindersExpensesDetails + "\n"
                  + " Found:\n" + _existingRemaindersExpensesDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsRemaindersExpenses = new HashMap<String, TableInfo.Column>(15);
        _columnsRemaindersExpenses.put("remainderType", new TableInfo.Column("remainderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("dateTo", new TableInfo.Column("dateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("callType", new TableInfo.Column("callType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("charge", new TableInfo.Column("charge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("sumValue", new TableInfo.Column("sumValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("costValue", new TableInfo.Column("costValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("costUnit", new TableInfo.Column("costUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("sumUnit", new TableInfo.Column("sumUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemaindersExpenses.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemaindersExpenses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemaindersExpenses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemaindersExpenses = new TableInfo("remainders_expenses", _columnsRemaindersExpenses, _foreignKeysRemaindersExpenses, _indicesRemaindersExpenses);
        final TableInfo _existingRemaindersExpenses = TableInfo.read(_db, "remainders_expenses");
        if (! _infoRemaindersExpenses.equals(_existingRemaindersExpenses)) {
          return new RoomOpenHelper.ValidationResult(false, "remainders_expenses(ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesPersistenceEntity).\n"
                  + " Expected:\n" + _infoRemaindersExpenses + "\n"
                  + " Found:\n" + _existingRemaindersExpenses);
        }
        final HashMap<String, TableInfo.Column> _columnsRepriceDetailsPersistenceEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsRepriceDetailsPersistenceEntity.put("repriceUrl", new TableInfo.Column("repriceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepriceDetailsPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepriceDetailsPersistenceEntity.put("linkButtonText", new TableInfo.Column("linkButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepriceDetailsPersistenceEntity.put("linkButtonUrl", new TableInfo.Column("linkButtonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepriceDetailsPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepriceDetailsPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepriceDetailsPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepriceDetailsPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepriceDetailsPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepriceDetailsPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepriceDetailsPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepriceDetailsPersistenceEntity = new TableInfo("RepriceDetailsPersistenceEntity", _columnsRepriceDetailsPersistenceEntity, _foreignKeysRepriceDetailsPersistenceEntity, _indicesRepriceDetailsPersistenceEntity);
        final TableInfo _existingRepriceDetailsPersistenceEntity = TableInfo.read(_db, "RepriceDetailsPersistenceEntity");
        if (! _infoRepriceDetailsPersistenceEntity.equals(_existingRepriceDetailsPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RepriceDetailsPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.reprice.RepriceDetailsPersistenceEntity).\n"
                  + " Expected:\n" + _infoRepriceDetailsPersistenceEntity + "\n"
                  + " Found:\n" + _existingRepriceDetailsPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryDetailedPersistenceEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsRoamingCountryDetailedPersistenceEntity.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("countryFlag", new TableInfo.Column("countryFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("countryWallpaper", new TableInfo.Column("countryWallpaper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryDetailedPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingCountryDetailedPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingCountryDetailedPersistenceEntity = new TableInfo("RoamingCountryDetailedPersistenceEntity", _columnsRoamingCountryDetailedPersistenceEntity, _foreignKeysRoamingCountryDetailedPersistenceEntity, _indicesRoamingCountryDetailedPersistenceEntity);
        final TableInfo _existingRoamingCountryDetailedPersistenceEntity = TableInfo.read(_db, "RoamingCountryDetailedPersistenceEntity");
        if (! _infoRoamingCountryDetailedPersistenceEntity.equals(_existingRoamingCountryDetailedPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryDetailedPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryDetailedPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryDetailedPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryDetailedPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingBannerPersistenceEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsRoamingBannerPersistenceEntity.put("parent_main_id", new TableInfo.Column("parent_main_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("parent_country_id", new TableInfo.Column("parent_country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("inAppUrl", new TableInfo.Column("inAppUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingBannerPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingBannerPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingBannerPersistenceEntity = new TableInfo("RoamingBannerPersistenceEntity", _columnsRoamingBannerPersistenceEntity, _foreignKeysRoamingBannerPersistenceEntity, _indicesRoamingBannerPersistenceEntity);
        final TableInfo _existingRoamingBannerPersistenceEntity = TableInfo.read(_db, "RoamingBannerPersistenceEntity");
        if (! _infoRoamingBannerPersistenceEntity.equals(_existingRoamingBannerPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingBannerPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingBannerPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingBannerPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingBannerPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryInfoPersistenceEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsRoamingCountryInfoPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("infoType", new TableInfo.Column("infoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("canClose", new TableInfo.Column("canClose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("captionUrl", new TableInfo.Column("captionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("inAppUrl", new TableInfo.Column("inAppUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryInfoPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingCountryInfoPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingCountryInfoPersistenceEntity = new TableInfo("RoamingCountryInfoPersistenceEntity", _columnsRoamingCountryInfoPersistenceEntity, _foreignKeysRoamingCountryInfoPersistenceEntity, _indicesRoamingCountryInfoPersistenceEntity);
        final TableInfo _existingRoamingCountryInfoPersistenceEntity = TableInfo.read(_db, "RoamingCountryInfoPersistenceEntity");
        if (! _infoRoamingCountryInfoPersistenceEntity.equals(_existingRoamingCountryInfoPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryInfoPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryInfoPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryInfoPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryCategoryPersistenceEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsRoamingCountryCategoryPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("isActivated", new TableInfo.Column("isActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryCategoryPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingCountryCategoryPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingCountryCategoryPersistenceEntity = new TableInfo("RoamingCountryCategoryPersistenceEntity", _columnsRoamingCountryCategoryPersistenceEntity, _foreignKeysRoamingCountryCategoryPersistenceEntity, _indicesRoamingCountryCategoryPersistenceEntity);
        final TableInfo _existingRoamingCountryCategoryPersistenceEntity = TableInfo.read(_db, "RoamingCountryCategoryPersistenceEntity");
        if (! _infoRoamingCountryCategoryPersistenceEntity.equals(_existingRoamingCountryCategoryPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryCategoryPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryCategoryPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryCategoryPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryCategoryPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryOptionPersistenceEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsRoamingCountryOptionPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("basicTarifficationName", new TableInfo.Column("basicTarifficationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("detailUrl", new TableInfo.Column("detailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryOptionPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingCountryOptionPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingCountryOptionPersistenceEntity = new TableInfo("RoamingCountryOptionPersistenceEntity", _columnsRoamingCountryOptionPersistenceEntity, _foreignKeysRoamingCountryOptionPersistenceEntity, _indicesRoamingCountryOptionPersistenceEntity);
        final TableInfo _existingRoamingCountryOptionPersistenceEntity = TableInfo.read(_db, "RoamingCountryOptionPersistenceEntity");
        if (! _infoRoamingCountryOptionPersistenceEntity.equals(_existingRoamingCountryOptionPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryOptionPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryOptionPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryOptionPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryOptionBadgePersistenceEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryOptionBadgePersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingCountryOptionBadgePersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingCountryOptionBadgePersistenceEntity = new TableInfo("RoamingCountryOptionBadgePersistenceEntity", _columnsRoamingCountryOptionBadgePersistenceEntity, _foreignKeysRoamingCountryOptionBadgePersistenceEntity, _indicesRoamingCountryOptionBadgePersistenceEntity);
        final TableInfo _existingRoamingCountryOptionBadgePersistenceEntity = TableInfo.read(_db, "RoamingCountryOptionBadgePersistenceEntity");
        if (! _infoRoamingCountryOptionBadgePersistenceEntity.equals(_existingRoamingCountryOptionBadgePersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryOptionBadgePersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionBadgePersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryOptionBadgePersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryOptionBadgePersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryOptionCaptionPersistenceEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("badgeColorCode", new TableInfo.Column("badgeColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("badgeDescription", new TableInfo.Column("badgeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryOptionCaptionPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingCountryOptionCaptionPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingCountryOptionCaptionPersistenceEntity = new TableInfo("RoamingCountryOptionCaptionPersistenceEntity", _columnsRoamingCountryOptionCaptionPersistenceEntity, _foreignKeysRoamingCountryOptionCaptionPersistenceEntity, _indicesRoamingCountryOptionCaptionPersistenceEntity);
        final TableInfo _existingRoamingCountryOptionCaptionPersistenceEntity = TableInfo.read(_db, "RoamingCountryOptionCaptionPersistenceEntity");
        if (! _infoRoamingCountryOptionCaptionPersistenceEntity.equals(_existingRoamingCountryOptionCaptionPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryOptionCaptionPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionCaptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryOptionCaptionPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryOptionCaptionPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryOptionParamPersistenceEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsRoamingCountryOptionParamPersistenceEntity.put("parent_option_id", new TableInfo.Column("parent_option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("parent_caption_id", new TableInfo.Column("parent_caption_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("parent_option_detailed_id", new TableInfo.Column("parent_option_detailed_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryOptionParamPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingCountryOptionParamPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingCountryOptionParamPersistenceEntity = new TableInfo("RoamingCountryOptionParamPersistenceEntity", _columnsRoamingCountryOptionParamPersistenceEntity, _foreignKeysRoamingCountryOptionParamPersistenceEntity, _indicesRoamingCountryOptionParamPersistenceEntity);
        final TableInfo _existingRoamingCountryOptionParamPersistenceEntity = TableInfo.read(_db, "RoamingCountryOptionParamPersistenceEntity");
        if (! _infoRoamingCountryOptionParamPersistenceEntity.equals(_existingRoamingCountryOptionParamPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryOptionParamPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionParamPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryOptionParamPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryOptionParamPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingPersistenceEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsRoamingPersistenceEntity.put("titleMain", new TableInfo.Column("titleMain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingPersistenceEntity.put("titleAdditional", new TableInfo.Column("titleAdditional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingPersistenceEntity = new TableInfo("RoamingPersistenceEntity", _columnsRoamingPersistenceEntity, _foreignKeysRoamingPersistenceEntity, _indicesRoamingPersistenceEntity);
        final TableInfo _existingRoamingPersistenceEntity = TableInfo.read(_db, "RoamingPersistenceEntity");
        if (! _infoRoamingPersistenceEntity.equals(_existingRoamingPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryPersistenceEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsRoamingCountryPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("countryFlag", new TableInfo.Column("countryFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("keyWord", new TableInfo.Column("keyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingCountryPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingCountryPersistenceEntity = new TableInfo("RoamingCountryPersistenceEntity", _columnsRoamingCountryPersistenceEntity, _foreignKeysRoamingCountryPersistenceEntity, _indicesRoamingCountryPersistenceEntity);
        final TableInfo _existingRoamingCountryPersistenceEntity = TableInfo.read(_db, "RoamingCountryPersistenceEntity");
        if (! _infoRoamingCountryPersistenceEntity.equals(_existingRoamingCountryPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingCountryPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoamingOptionDetailedPersistenceEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsRoamingOptionDetailedPersistenceEntity.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("operDate", new TableInfo.Column("operDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("detailUrl", new TableInfo.Column("detailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingOptionDetailedPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingOptionDetailedPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingOptionDetailedPersistenceEntity = new TableInfo("RoamingOptionDetailedPersistenceEntity", _columnsRoamingOptionDetailedPersistenceEntity, _foreignKeysRoamingOptionDetailedPersistenceEntity, _indicesRoamingOptionDetailedPersistenceEntity);
        final TableInfo _existingRoamingOptionDetailedPersistenceEntity = TableInfo.read(_db, "RoamingOptionDetailedPersistenceEntity");
        if (! _infoRoamingOptionDetailedPersistenceEntity.equals(_existingRoamingOptionDetailedPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingOptionDetailedPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.RoamingOptionDetailedPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingOptionDetailedPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingOptionDetailedPersistenceEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema6(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSpendingReports = new HashMap<String, TableInfo.Column>(12);
        _columnsSpendingReports.put("dateStartReport", new TableInfo.Column("dateStartReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("dateEndReport", new TableInfo.Column("dateEndReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("showBalanceHistory", new TableInfo.Column("showBalanceHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("showIncome", new TableInfo.Column("showIncome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("showBillOrder", new TableInfo.Column("showBillOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("showDetailizationOrder", new TableInfo.Column("showDetailizationOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("activationDate", new TableInfo.Column("activationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingReports.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpendingReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpendingReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpendingReports = new TableInfo("spending_reports", _columnsSpendingReports, _foreignKeysSpendingReports, _indicesSpendingReports);
        final TableInfo _existingSpendingReports = TableInfo.read(_db, "spending_reports");
        if (! _infoSpendingReports.equals(_existingSpendingReports)) {
          return new RoomOpenHelper.ValidationResult(false, "spending_reports(ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingReportPersistenceEntity).\n"
                  + " Expected:\n" + _infoSpendingReports + "\n"
                  + " Found:\n" + _existingSpendingReports);
        }
        final HashMap<String, TableInfo.Column> _columnsSpendingGroupPersistenceEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsSpendingGroupPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("percent", new TableInfo.Column("percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendingGroupPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpendingGroupPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpendingGroupPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpendingGroupPersistenceEntity = new TableInfo("SpendingGroupPersistenceEntity", _columnsSpendingGroupPersistenceEntity, _foreignKeysSpendingGroupPersistenceEntity, _indicesSpendingGroupPersistenceEntity);
        final TableInfo _existingSpendingGroupPersistenceEntity = TableInfo.read(_db, "SpendingGroupPersistenceEntity");
        if (! _infoSpendingGroupPersistenceEntity.equals(_existingSpendingGroupPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SpendingGroupPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingGroupPersistenceEntity).\n"
                  + " Expected:\n" + _infoSpendingGroupPersistenceEntity + "\n"
                  + " Found:\n" + _existingSpendingGroupPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStoriesInfoPersistenceEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsStoriesInfoPersistenceEntity.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesInfoPersistenceEntity.put("placeholders", new TableInfo.Column("placeholders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesInfoPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesInfoPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesInfoPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesInfoPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesInfoPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoriesInfoPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoriesInfoPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoriesInfoPersistenceEntity = new TableInfo("StoriesInfoPersistenceEntity", _columnsStoriesInfoPersistenceEntity, _foreignKeysStoriesInfoPersistenceEntity, _indicesStoriesInfoPersistenceEntity);
        final TableInfo _existingStoriesInfoPersistenceEntity = TableInfo.read(_db, "StoriesInfoPersistenceEntity");
        if (! _infoStoriesInfoPersistenceEntity.equals(_existingStoriesInfoPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StoriesInfoPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoStoriesInfoPersistenceEntity + "\n"
                  + " Found:\n" + _existingStoriesInfoPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStoriesTagsPersistenceEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsStoriesTagsPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesTagsPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesTagsPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesTagsPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesTagsPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesTagsPersistenceEntity.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoriesTagsPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoriesTagsPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoriesTagsPersistenceEntity = new TableInfo("StoriesTagsPersistenceEntity", _columnsStoriesTagsPersistenceEntity, _foreignKeysStoriesTagsPersistenceEntity, _indicesStoriesTagsPersistenceEntity);
        final TableInfo _existingStoriesTagsPersistenceEntity = TableInfo.read(_db, "StoriesTagsPersistenceEntity");
        if (! _infoStoriesTagsPersistenceEntity.equals(_existingStoriesTagsPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StoriesTagsPersistenceEntity(ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesTagsPersistenceEntity).\n"
                  + " Expected:\n" + _infoStoriesTagsPersistenceEntity + "\n"
                  + " Found:\n" + _existingStoriesTagsPersistenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTariffs = new HashMap<String, TableInfo.Column>(21);
        _columnsTariffs.put("loyaltyOfferId", new TableInfo.Column("loyaltyOfferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("charge", new TableInfo.Column("charge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("descrHtml", new TableInfo.Column("descrHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("pdfSize", new TableInfo.Column("pdfSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("isConvergent", new TableInfo.Column("isConvergent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("detailVersion", new TableInfo.Column("detailVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("isBidRequired", new TableInfo.Column("isBidRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("onboardingStoriesId", new TableInfo.Column("onboardingStoriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("isTariffChangeAvailable", new TableInfo.Column("isTariffChangeAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("megapowersLimit", new TableInfo.Column("megapowersLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("megapowersLimitWarning", new TableInfo.Column("megapowersLimitWarning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffs = new TableInfo("tariffs", _columnsTariffs, _foreignKeysTariffs, _indicesTariffs);
        final TableInfo _existingTariffs = TableInfo.read(_db, "tariffs");
        if (! _infoTariffs.equals(_existingTariffs)) {
          return new RoomOpenHelper.ValidationResult(false, "tariffs(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffs + "\n"
                  + " Found:\n" + _existingTariffs);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffRatePlans = new HashMap<String, TableInfo.Column>(22);
        _columnsTariffRatePlans.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("skippingDescription", new TableInfo.Column("skippingDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("skippingQuotaDescription", new TableInfo.Column("skippingQuotaDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("discount", new TableInfo.Column("discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("costValueUnitPeriod", new TableInfo.Column("costValueUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("costUnitPeriod", new TableInfo.Column("costUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("isAbonement", new TableInfo.Column("isAbonement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("chargeDate", new TableInfo.Column("chargeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("costOld", new TableInfo.Column("costOld", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("valueUnit", new TableInfo.Column("valueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("totalMonthlyPrice", new TableInfo.Column("totalMonthlyPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("monthlyPriceValue", new TableInfo.Column("monthlyPriceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("monthlyPricePeriod", new TableInfo.Column("monthlyPricePeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("totalMonthlyValue", new TableInfo.Column("totalMonthlyValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("totalMonthlyUnit", new TableInfo.Column("totalMonthlyUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("totalMonthlyUnitPeriod", new TableInfo.Column("totalMonthlyUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffRatePlans = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTariffRatePlans.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffRatePlans.add(new TableInfo.ForeignKey("tariff_config_combination", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_combination_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffRatePlans = new HashSet<TableInfo.Index>(2);
        _indicesTariffRatePlans.add(new TableInfo.Index("index_tariff_rate_plans_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        _indicesTariffRatePlans.add(new TableInfo.Index("index_tariff_rate_plans_tariff_config_combination_id", false, Arrays.asList("tariff_config_combination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffRatePlans = new TableInfo("tariff_rate_plans", _columnsTariffRatePlans, _foreignKeysTariffRatePlans, _indicesTariffRatePlans);
        final TableInfo _existingTariffRatePlans = TableInfo.read(_db, "tariff_rate_plans");
        if (! _infoTariffRatePlans.equals(_existingTariffRatePlans)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_rate_plans(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffRatePlans + "\n"
                  + " Found:\n" + _existingTariffRatePlans);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffSection = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffSection.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffSection = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffSection.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffSection = new HashSet<TableInfo.Index>(1);
        _indicesTariffSection.add(new TableInfo.Index("index_tariff_section_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffSection = new TableInfo("tariff_section", _columnsTariffSection, _foreignKeysTariffSection, _indicesTariffSection);
        final TableInfo _existingTariffSection = TableInfo.read(_db, "tariff_section");
        if (! _infoTariffSection.equals(_existingTariffSection)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_section(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSectionPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffSection + "\n"
                  + " Found:\n" + _existingTariffSection);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffRatePlanParams = new HashMap<String, TableInfo.Column>(20);
        _columnsTariffRatePlanParams.put("tariff_rate_plan_param_group_id", new TableInfo.Column("tariff_rate_plan_param_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("footnoteUrl", new TableInfo.Column("footnoteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("isConfigOption", new TableInfo.Column("isConfigOption", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("captionIcons", new TableInfo.Column("captionIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffRatePlanParams = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTariffRatePlanParams.add(new TableInfo.ForeignKey("tariff_rate_plan_param_groups", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_param_group_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffRatePlanParams.add(new TableInfo.ForeignKey("tariff_config_combination", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_combination_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffRatePlanParams = new HashSet<TableInfo.Index>(2);
        _indicesTariffRatePlanParams.add(new TableInfo.Index("index_tariff_rate_plan_params_tariff_rate_plan_param_group_id", false, Arrays.asList("tariff_rate_plan_param_group_id"), Arrays.asList("ASC")));
        _indicesTariffRatePlanParams.add(new TableInfo.Index("index_tariff_rate_plan_params_tariff_config_combination_id", false, Arrays.asList("tariff_config_combination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffRatePlanParams = new TableInfo("tariff_rate_plan_params", _columnsTariffRatePlanParams, _foreignKeysTariffRatePlanParams, _indicesTariffRatePlanParams);
        final TableInfo _existingTariffRatePlanParams = TableInfo.read(_db, "tariff_rate_plan_params");
        if (! _infoTariffRatePlanParams.equals(_existingTariffRatePlanParams)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_rate_plan_params(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffRatePlanParams + "\n"
                  + " Found:\n" + _existingTariffRatePlanParams);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffRatePlanParamGroups = new HashMap<String, TableInfo.Column>(21);
        _columnsTariffRatePlanParamGroups.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("scaleValueUnit", new TableInfo.Column("scaleValueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("scaleValueValue", new TableInfo.Column("scaleValueValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("concreteUnit", new TableInfo.Column("concreteUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("isConvergent", new TableInfo.Column("isConvergent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("paramType", new TableInfo.Column("paramType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffRatePlanParamGroups = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTariffRatePlanParamGroups.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffRatePlanParamGroups.add(new TableInfo.ForeignKey("tariff_config_combination", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_combination_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffRatePlanParamGroups = new HashSet<TableInfo.Index>(2);
        _indicesTariffRatePlanParamGroups.add(new TableInfo.Index("index_tariff_rate_plan_param_groups_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        _indicesTariffRatePlanParamGroups.add(new TableInfo.Index("index_tariff_rate_plan_param_groups_tariff_config_combination_id", false, Arrays.asList("tariff_config_combination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffRatePlanParamGroups = new TableInfo("tariff_rate_plan_param_groups", _columnsTariffRatePlanParamGroups, _foreignKeysTariffRatePlanParamGroups, _indicesTariffRatePlanParamGroups);
        final TableInfo _existingTariffRatePlanParamGroups = TableInfo.read(_db, "tariff_rate_plan_param_groups");
        if (! _infoTariffRatePlanParamGroups.equals(_existingTariffRatePlanParamGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_rate_plan_param_groups(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamGroupPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffRatePlanParamGroups + "\n"
                  + " Found:\n" + _existingTariffRatePlanParamGroups);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffSkippingQuotas = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffSkippingQuotas.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("isUnlim", new TableInfo.Column("isUnlim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffSkippingQuotas = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffSkippingQuotas.add(new TableInfo.ForeignKey("tariff_rate_plans", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffSkippingQuotas = new HashSet<TableInfo.Index>(1);
        _indicesTariffSkippingQuotas.add(new TableInfo.Index("index_tariff_skipping_quotas_tariff_rate_plan_id", false, Arrays.asList("tariff_rate_plan_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffSkippingQuotas = new TableInfo("tariff_skipping_quotas", _columnsTariffSkippingQuotas, _foreignKeysTariffSkippingQuotas, _indicesTariffSkippingQuotas);
        final TableInfo _existingTariffSkippingQuotas = TableInfo.read(_db, "tariff_skipping_quotas");
        if (! _infoTariffSkippingQuotas.equals(_existingTariffSkippingQuotas)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_skipping_quotas(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSkippingQuotaPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffSkippingQuotas + "\n"
                  + " Found:\n" + _existingTariffSkippingQuotas);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffTitleValues = new HashMap<String, TableInfo.Column>(8);
        _columnsTariffTitleValues.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffTitleValues = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffTitleValues.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffTitleValues = new HashSet<TableInfo.Index>(1);
        _indicesTariffTitleValues.add(new TableInfo.Index("index_tariff_title_values_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffTitleValues = new TableInfo("tariff_title_values", _columnsTariffTitleValues, _foreignKeysTariffTitleValues, _indicesTariffTitleValues);
        final TableInfo _existingTariffTitleValues = TableInfo.read(_db, "tariff_title_values");
        if (! _infoTariffTitleValues.equals(_existingTariffTitleValues)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_title_values(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTitleValuePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffTitleValues + "\n"
                  + " Found:\n" + _existingTariffTitleValues);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffConfig = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffConfig.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("callsUnit", new TableInfo.Column("callsUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("trafficUnit", new TableInfo.Column("trafficUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("selectedVariant", new TableInfo.Column("selectedVariant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("configChangeBlockedDate", new TableInfo.Column("configChangeBlockedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffConfig = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffConfig.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffConfig = new HashSet<TableInfo.Index>(1);
        _indicesTariffConfig.add(new TableInfo.Index("index_tariff_config_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffConfig = new TableInfo("tariff_config", _columnsTariffConfig, _foreignKeysTariffConfig, _indicesTariffConfig);
        final TableInfo _existingTariffConfig = TableInfo.read(_db, "tariff_config");
        if (! _infoTariffConfig.equals(_existingTariffConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_config(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffConfig + "\n"
                  + " Found:\n" + _existingTariffConfig);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffCall = new HashMap<String, TableInfo.Column>(9);
        _columnsTariffCall.put("tariff_config_id", new TableInfo.Column("tariff_config_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("aInteger", new TableInfo.Column("aInteger", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("aBoolean", new TableInfo.Column("aBoolean", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffCall = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTariffCall.add(new TableInfo.ForeignKey("tariff_config", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffCall.add(new TableInfo.ForeignKey("tariff_config_combination", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_combination_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffCall = new HashSet<TableInfo.Index>(2);
        _indicesTariffCall.add(new TableInfo.Index("index_tariff_call_tariff_config_id", false, Arrays.asList("tariff_config_id"), Arrays.asList("ASC")));
        _indicesTariffCall.add(new TableInfo.Index("index_tariff_call_tariff_config_combination_id", false, Arrays.asList("tariff_config_combination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffCall = new TableInfo("tariff_call", _columnsTariffCall, _foreignKeysTariffCall, _indicesTariffCall);
        final TableInfo _existingTariffCall = TableInfo.read(_db, "tariff_call");
        if (! _infoTariffCall.equals(_existingTariffCall)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_call(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffCallPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffCall + "\n"
                  + " Found:\n" + _existingTariffCall);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffTraffic = new HashMap<String, TableInfo.Column>(9);
        _columnsTariffTraffic.put("tariff_config_id", new TableInfo.Column("tariff_config_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("aInteger", new TableInfo.Column("aInteger", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("aBoolean", new TableInfo.Column("aBoolean", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffTraffic = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTariffTraffic.add(new TableInfo.ForeignKey("tariff_config", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffTraffic.add(new TableInfo.ForeignKey("tariff_config_combination", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_combination_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffTraffic = new HashSet<TableInfo.Index>(2);
        _indicesTariffTraffic.add(new TableInfo.Index("index_tariff_traffic_tariff_config_id", false, Arrays.asList("tariff_config_id"), Arrays.asList("ASC")));
        _indicesTariffTraffic.add(new TableInfo.Index("index_tariff_traffic_tariff_config_combination_id", false, Arrays.asList("tariff_config_combination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffTraffic = new TableInfo("tariff_traffic", _columnsTariffTraffic, _foreignKeysTariffTraffic, _indicesTariffTraffic);
        final TableInfo _existingTariffTraffic = TableInfo.read(_db, "tariff_traffic");
        if (! _infoTariffTraffic.equals(_existingTariffTraffic)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_traffic(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTrafficPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffTraffic + "\n"
                  + " Found:\n" + _existingTariffTraffic);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffConfigCombination = new HashMap<String, TableInfo.Column>(7);
        _columnsTariffConfigCombination.put("tariff_config_id", new TableInfo.Column("tariff_config_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffConfigCombination = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffConfigCombination.add(new TableInfo.ForeignKey("tariff_config", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffConfigCombination = new HashSet<TableInfo.Index>(1);
        _indicesTariffConfigCombination.add(new TableInfo.Index("index_tariff_config_combination_tariff_config_id", false, Arrays.asList("tariff_config_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffConfigCombination = new TableInfo("tariff_config_combination", _columnsTariffConfigCombination, _foreignKeysTariffConfigCombination, _indicesTariffConfigCombination);
        final TableInfo _existingTariffConfigCombination = TableInfo.read(_db, "tariff_config_combination");
        if (! _infoTariffConfigCombination.equals(_existingTariffConfigCombination)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_config_combination(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigCombinationPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffConfigCombination + "\n"
                  + " Found:\n" + _existingTariffConfigCombination);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffBadges = new HashMap<String, TableInfo.Column>(14);
        _columnsTariffBadges.put("tariff_rate_plan_component_price_id", new TableInfo.Column("tariff_rate_plan_component_price_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("tariff_section_id", new TableInfo.Column("tariff_section_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("titleResId", new TableInfo.Column("titleResId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("counterLimit", new TableInfo.Column("counterLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffBadges = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTariffBadges.add(new TableInfo.ForeignKey("tariff_component_price", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_component_price_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffBadges.add(new TableInfo.ForeignKey("tariff_section", "CASCADE", "NO ACTION", Arrays.asList("tariff_section_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffBadges = new HashSet<TableInfo.Index>(2);
        _indicesTariffBadges.add(new TableInfo.Index("index_tariff_badges_tariff_rate_plan_component_price_id", false, Arrays.asList("tariff_rate_plan_component_price_id"), Arrays.asList("ASC")));
        _indicesTariffBadges.add(new TableInfo.Index("index_tariff_badges_tariff_section_id", false, Arrays.asList("tariff_section_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffBadges = new TableInfo("tariff_badges", _columnsTariffBadges, _foreignKeysTariffBadges, _indicesTariffBadges);
        final TableInfo _existingTariffBadges = TableInfo.read(_db, "tariff_badges");
        if (! _infoTariffBadges.equals(_existingTariffBadges)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_badges(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffBadgePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffBadges + "\n"
                  + " Found:\n" + _existingTariffBadges);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffComponentPrice = new HashMap<String, TableInfo.Column>(12);
        _columnsTariffComponentPrice.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("nonDiscountPrice", new TableInfo.Column("nonDiscountPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("discountPercent", new TableInfo.Column("discountPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("dateAbonement", new TableInfo.Column("dateAbonement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffComponentPrice = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffComponentPrice.add(new TableInfo.ForeignKey("tariff_rate_plans", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffComponentPrice = new HashSet<TableInfo.Index>(1);
        _indicesTariffComponentPrice.add(new TableInfo.Index("index_tariff_component_price_tariff_rate_plan_id", false, Arrays.asList("tariff_rate_plan_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffComponentPrice = new TableInfo("tariff_component_price", _columnsTariffComponentPrice, _foreignKeysTariffComponentPrice, _indicesTariffComponentPrice);
        final TableInfo _existingTariffComponentPrice = TableInfo.read(_db, "tariff_component_price");
        if (! _infoTariffComponentPrice.equals(_existingTariffComponentPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_component_price(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanComponentPricePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffComponentPrice + "\n"
                  + " Found:\n" + _existingTariffComponentPrice);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffNextCharge = new HashMap<String, TableInfo.Column>(10);
        _columnsTariffNextCharge.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("chargeDate", new TableInfo.Column("chargeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffNextCharge = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffNextCharge.add(new TableInfo.ForeignKey("tariff_rate_plans", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffNextCharge = new HashSet<TableInfo.Index>(1);
        _indicesTariffNextCharge.add(new TableInfo.Index("index_tariff_next_charge_tariff_rate_plan_id", false, Arrays.asList("tariff_rate_plan_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffNextCharge = new TableInfo("tariff_next_charge", _columnsTariffNextCharge, _foreignKeysTariffNextCharge, _indicesTariffNextCharge);
        final TableInfo _existingTariffNextCharge = TableInfo.read(_db, "tariff_next_charge");
        if (! _infoTariffNextCharge.equals(_existingTariffNextCharge)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_next_charge(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanNextChargePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffNextCharge + "\n"
                  + " Found:\n" + _existingTariffNextCharge);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffInfoOptions = new HashMap<String, TableInfo.Column>(19);
        _columnsTariffInfoOptions.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("valueUnit", new TableInfo.Column("valueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("valueUnitPeriod", new TableInfo.Column("valueUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("nonDiscountValueUnit", new TableInfo.Column("nonDiscountValueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("textType", new TableInfo.Column("textType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("captionIcons", new TableInfo.Column("captionIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffInfoOptions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffInfoOptions.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffInfoOptions = new HashSet<TableInfo.Index>(1);
        _indicesTariffInfoOptions.add(new TableInfo.Index("index_tariff_info_options_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffInfoOptions = new TableInfo("tariff_info_options", _columnsTariffInfoOptions, _foreignKeysTariffInfoOptions, _indicesTariffInfoOptions);
        final TableInfo _existingTariffInfoOptions = TableInfo.read(_db, "tariff_info_options");
        if (! _infoTariffInfoOptions.equals(_existingTariffInfoOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_info_options(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffInfoOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffInfoOptions + "\n"
                  + " Found:\n" + _existingTariffInfoOptions);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffSectionChildren = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffSectionChildren.put("tariff_section_id", new TableInfo.Column("tariff_section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffSectionChildren = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTariffSectionChildren.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffSectionChildren.add(new TableInfo.ForeignKey("tariff_section", "CASCADE", "NO ACTION", Arrays.asList("tariff_section_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffSectionChildren = new HashSet<TableInfo.Index>(2);
        _indicesTariffSectionChildren.add(new TableInfo.Index("index_tariff_section_children_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        _indicesTariffSectionChildren.add(new TableInfo.Index("index_tariff_section_children_tariff_section_id", false, Arrays.asList("tariff_section_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffSectionChildren = new TableInfo("tariff_section_children", _columnsTariffSectionChildren, _foreignKeysTariffSectionChildren, _indicesTariffSectionChildren);
        final TableInfo _existingTariffSectionChildren = TableInfo.read(_db, "tariff_section_children");
        if (! _infoTariffSectionChildren.equals(_existingTariffSectionChildren)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_section_children(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSectionChildrenPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffSectionChildren + "\n"
                  + " Found:\n" + _existingTariffSectionChildren);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffConfigurableOptions = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffConfigurableOptions.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("addProperties", new TableInfo.Column("addProperties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffConfigurableOptions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffConfigurableOptions.add(new TableInfo.ForeignKey("tariff_rate_plans", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffConfigurableOptions = new HashSet<TableInfo.Index>(1);
        _indicesTariffConfigurableOptions.add(new TableInfo.Index("index_tariff_configurable_options_tariff_rate_plan_id", false, Arrays.asList("tariff_rate_plan_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffConfigurableOptions = new TableInfo("tariff_configurable_options", _columnsTariffConfigurableOptions, _foreignKeysTariffConfigurableOptions, _indicesTariffConfigurableOptions);
        final TableInfo _existingTariffConfigurableOptions = TableInfo.read(_db, "tariff_configurable_options");
        if (! _infoTariffConfigurableOptions.equals(_existingTariffConfigurableOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_configurable_options(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanConfigurableOptionsPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffConfigurableOptions + "\n"
                  + " Found:\n" + _existingTariffConfigurableOptions);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffConfigurableOptionsPrice = new HashMap<String, TableInfo.Column>(10);
        _columnsTariffConfigurableOptionsPrice.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("originValue", new TableInfo.Column("originValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffConfigurableOptionsPrice = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffConfigurableOptionsPrice.add(new TableInfo.ForeignKey("tariff_configurable_options", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffConfigurableOptionsPrice = new HashSet<TableInfo.Index>(1);
        _indicesTariffConfigurableOptionsPrice.add(new TableInfo.Index("index_tariff_configurable_options_price_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffConfigurableOptionsPrice = new TableInfo("tariff_configurable_options_price", _columnsTariffConfigurableOptionsPrice, _foreignKeysTariffConfigurableOptionsPrice, _indicesTariffConfigurableOptionsPrice);
        final TableInfo _existingTariffConfigurableOptionsPrice = TableInfo.read(_db, "tariff_configurable_options_price");
        if (! _infoTariffConfigurableOptionsPrice.equals(_existingTariffConfigurableOptionsPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_configurable_options_price(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPricePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffConfigurableOptionsPrice + "\n"
                  + " Found:\n" + _existingTariffConfigurableOptionsPrice);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffConfigurableOptionsAdditionalMeasure = new HashMap<String, TableInfo.Column>(8);
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffConfigurableOptionsAdditionalMeasure = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffConfigurableOptionsAdditionalMeasure.add(new TableInfo.ForeignKey("tariff_configurable_options", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffConfigurableOptionsAdditionalMeasure = new HashSet<TableInfo.Index>(1);
        _indicesTariffConfigurableOptionsAdditionalMeasure.add(new TableInfo.Index("index_tariff_configurable_options_additional_measure_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffConfigurableOptionsAdditionalMeasure = new TableInfo("tariff_configurable_options_additional_measure", _columnsTariffConfigurableOptionsAdditionalMeasure, _foreignKeysTariffConfigurableOptionsAdditionalMeasure, _indicesTariffConfigurableOptionsAdditionalMeasure);
        final TableInfo _existingTariffConfigurableOptionsAdditionalMeasure = TableInfo.read(_db, "tariff_configurable_options_additional_measure");
        if (! _infoTariffConfigurableOptionsAdditionalMeasure.equals(_existingTariffConfigurableOptionsAdditionalMeasure)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_configurable_options_additional_measure(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffAdditionalMeasurePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffConfigurableOptionsAdditionalMeasure + "\n"
                  + " Found:\n" + _existingTariffConfigurableOptionsAdditionalMeasure);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffNoRatePlanCharges = new HashMap<String, TableInfo.Column>(7);
        _columnsTariffNoRatePlanCharges.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffNoRatePlanCharges = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffNoRatePlanCharges.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffNoRatePlanCharges = new HashSet<TableInfo.Index>(1);
        _indicesTariffNoRatePlanCharges.add(new TableInfo.Index("index_tariff_no_rate_plan_charges_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffNoRatePlanCharges = new TableInfo("tariff_no_rate_plan_charges", _columnsTariffNoRatePlanCharges, _foreignKeysTariffNoRatePlanCharges, _indicesTariffNoRatePlanCharges);
        final TableInfo _existingTariffNoRatePlanCharges = TableInfo.read(_db, "tariff_no_rate_plan_charges");
        if (! _infoTariffNoRatePlanCharges.equals(_existingTariffNoRatePlanCharges)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_no_rate_plan_charges(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffNoRatePlanChargesPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffNoRatePlanCharges + "\n"
                  + " Found:\n" + _existingTariffNoRatePlanCharges);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffAction = new HashMap<String, TableInfo.Column>(10);
        _columnsTariffAction.put("tariff_section_id", new TableInfo.Column("tariff_section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("controlType", new TableInfo.Column("controlType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffAction = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffAction.add(new TableInfo.ForeignKey("tariff_section", "CASCADE", "NO ACTION", Arrays.asList("tariff_section_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffAction = new HashSet<TableInfo.Index>(1);
        _indicesTariffAction.add(new TableInfo.Index("index_tariff_action_tariff_section_id", false, Arrays.asList("tariff_section_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffAction = new TableInfo("tariff_action", _columnsTariffAction, _foreignKeysTariffAction, _indicesTariffAction);
        final TableInfo _existingTariffAction = TableInfo.read(_db, "tariff_action");
        if (! _infoTariffAction.equals(_existingTariffAction)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_action(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffActionPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffAction + "\n"
                  + " Found:\n" + _existingTariffAction);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffStyle = new HashMap<String, TableInfo.Column>(8);
        _columnsTariffStyle.put("tariff_section_children_id", new TableInfo.Column("tariff_section_children_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("displayCount", new TableInfo.Column("displayCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffStyle = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffStyle.add(new TableInfo.ForeignKey("tariff_section_children", "CASCADE", "NO ACTION", Arrays.asList("tariff_section_children_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffStyle = new HashSet<TableInfo.Index>(1);
        _indicesTariffStyle.add(new TableInfo.Index("index_tariff_style_tariff_section_children_id", false, Arrays.asList("tariff_section_children_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffStyle = new TableInfo("tariff_style", _columnsTariffStyle, _foreignKeysTariffStyle, _indicesTariffStyle);
        final TableInfo _existingTariffStyle = TableInfo.read(_db, "tariff_style");
        if (! _infoTariffStyle.equals(_existingTariffStyle)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_style(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffStylePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffStyle + "\n"
                  + " Found:\n" + _existingTariffStyle);
        }

        final HashMap<String, TableInfo.Column> _columnsTariffRatePlanParamChild = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffRatePlanParamChild.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("concreteUnit", new TableInfo.Column("concreteUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffRatePlanParamChild = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffRatePlanParamChild.add(new TableInfo.ForeignKey("tariff_rate_plan_params", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffRatePlanParamChild = new HashSet<TableInfo.Index>(1);
        _indicesTariffRatePlanParamChild.add(new TableInfo.Index("index_tariff_rate_plan_param_child_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffRatePlanParamChild = new TableInfo("tariff_rate_plan_param_child", _columnsTariffRatePlanParamChild, _foreignKeysTariffRatePlanParamChild, _indicesTariffRatePlanParamChild);
        final TableInfo _existingTariffRatePlanParamChild = TableInfo.read(_db, "tariff_rate_plan_param_child");
        if (! _infoTariffRatePlanParamChild.equals(_existingTariffRatePlanParamChild)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_rate_plan_param_child(ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamChildPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffRatePlanParamChild + "\n"
                  + " Found:\n" + _existingTariffRatePlanParamChild);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f5f90d4d06745e582de4a7af04a2e5be", "f5f90d4d06745e582de4a7af04a2e5be");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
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
      _db.execSQL("DELETE FROM `GameCenterBannerPersistenceEntity`");
      _db.execSQL("DELETE FROM `HezzlGameBannerPersistenceEntity`");
      _db.execSQL("DELETE FROM `InterestsPersistenceEntity`");
      _db.execSQL("DELETE FROM `InterestPersistenceEntity`");
      _db.execSQL("DELETE FROM `OfferAvailablePersistenceEntity`");
      _db.execSQL("DELETE FROM `OffersSummaryPersistenceEntity`");
      _db.execSQL("DELETE FROM `PartnerGamesPersistenceEntity`");
      _db.execSQL("DELETE FROM `PartnerGamePersistenceEntity`");
      _db.execSQL("DELETE FROM `PartnerOffersPersistenceEntity`");
      _db.execSQL("DELETE FROM `PartnerOfferPersistenceEntity`");
      _db.execSQL("DELETE FROM `payment_bills`");
      _db.execSQL("DELETE FROM `PromoBannersPersistenceEntity`");
      _db.execSQL("DELETE FROM `PromoBannerPersistenceEntity`");
      _db.execSQL("DELETE FROM `remainders_expenses_aggregated`");
      _db.execSQL("DELETE FROM `remainders_expenses_details`");
      _db.execSQL("DELETE FROM `remainders_expenses`");
      _db.execSQL("DELETE FROM `RepriceDetailsPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryDetailedPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingBannerPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryInfoPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryCategoryPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryOptionPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryOptionBadgePersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryOptionCaptionPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryOptionParamPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingOptionDetailedPersistenceEntity`");
      _db.execSQL("DELETE FROM `spending_reports`");
      _db.execSQL("DELETE FROM `SpendingGroupPersistenceEntity`");
      _db.execSQL("DELETE FROM `StoriesInfoPersistenceEntity`");
      _db.execSQL("DELETE FROM `StoriesTagsPersistenceEntity`");
      _db.execSQL("DELETE FROM `tariffs`");
      _db.execSQL("DELETE FROM `tariff_rate_plans`");
      _db.execSQL("DELETE FROM `tariff_section`");
      _db.execSQL("DELETE FROM `tariff_rate_plan_params`");
      _db.execSQL("DELETE FROM `tariff_rate_plan_param_groups`");
      _db.execSQL("DELETE FROM `tariff_skipping_quotas`");
      _db.execSQL("DELETE FROM `tariff_title_values`");
      _db.execSQL("DELETE FROM `tariff_config`");
      _db.execSQL("DELETE FROM `tariff_call`");
      _db.execSQL("DELETE FROM `tariff_traffic`");
      _db.execSQL("DELETE FROM `tariff_config_combination`");
      _db.execSQL("DELETE FROM `tariff_badges`");
      _db.execSQL("DELETE FROM `tariff_component_price`");
      _db.execSQL("DELETE FROM `tariff_next_charge`");
      _db.execSQL("DELETE FROM `tariff_info_options`");
      _db.execSQL("DELETE FROM `tariff_section_children`");
      _db.execSQL("DELETE FROM `tariff_configurable_options`");
      _db.execSQL("DELETE FROM `tariff_configurable_options_price`");
      _db.execSQL("DELETE FROM `tariff_configurable_options_additional_measure`");
      _db.execSQL("DELETE FROM `tariff_no_rate_plan_charges`");
      _db.execSQL("DELETE FROM `tariff_action`");
      _db.execSQL("DELETE FROM `tariff_style`");
      _db.execSQL("DELETE FROM `tariff_rate_plan_param_child`");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "agent_eve_main","agent_eve_main_badges","agent_eve_main_feature","agent_eve_main_call_history","agent_eve_main_info","agent_eve_main_active_option","agent_eve_main_available_option","AgentEveCallHistoryPersistenceEntity","AgentEveCallHistorySettingPersistenceEntity","AgentEveCallHistoryOptionPersistenceEntity","AgentEveCallHistoryOptionCallPersistenceEntity","AgentEveTranscriptPersistenceEntity","AgentEveTranscriptCallPersistenceEntity","AgentEveTranscriptSettingPersistenceEntity","AgentEveTranscriptCallTranscriptionPersistenceEntity","AgentEveTranscriptCallTypeConfirmationPersistenceEntity","AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity","MegaPowersPersistenceEntity","MegaPowersFaqPersistenceEntity","MegaPowersBannerPersistenceEntity","MegaPowersBadgesPersistenceEntity","megapowers_group_options","megapowers_option","MegaPowersDetailPersistenceEntity","MegaPowersActionPersistenceEntity","MegaPowersSettingsPersistenceEntity","mega_powers_tariff_widget_row","megapowers_tariff_personaloffer","megapowers_tariff_personaloffer_action","megapowers_tariff_personaloffer_badges","megapowers_tariff_personaloffer_banner","megapowers_tariff_personaloffer_detail","megapowers_tariff_personaloffer_faq","megapowers_tariff_personaloffer_option","megapowers_tariff_personaloffer_settings","tariff_widget_details","tariff_widget_details_button","tariff_widget_details_button_badge","banners","banners_list","banner_content","banner_component_price","banner_switcher","banner_action","banner_action_modal","alerts","alerts_list","push_status","family_general","family_benefits","family_options","family_descriptions","family_groups","family_group_member","family_group_member_remain","family_group_member_balance","family_group_permission","FamilyOfferingPersistenceEntity","family_status","odr_resources","fed_sso_token","widget_shelf_app_mobile_tv","widget_shelf_app_mobile_tv_item","widget_shelf_app_mobile_tv_stub","widget_shelf_app_mobile_tv_app_url","widget_shelf_app_mobile_tv_promo_card","offers_content_available_offer","offers_content_available","offers_super_offer","cashback_banner","cashback_info","cashback_balance","app_guide","widget_shelf_app_online_shop","widget_shelf_app_online_shop_app_url","widget_shelf_app_online_shop_main_item","widget_shelf_app_online_shop_partition_bottom","widget_shelf_app_online_shop_partition_top","widget_shelf_app_online_shop_stub","mobile_packages","mobile_package","mobile_packages_money_box","mobile_packge_prolongation","mobile_package_remainder_value","mobile_packages_devices_status","widget_shelf_components","widget_shelf_app_start_app_url","widget_shelf_app_start_item","widget_shelf_app_start","widget_shelf_app_start_stub","widget_shelf_start_subscription","widget_shelf_app_eve","widget_shelf_app_eve_url","widget_shelf_app_eve_call_history","widget_shelf_app_eve_info","widget_shelf_app_eve_stub","widget_shelf_app_additional_number","widget_shelf_app_additional_number_url","widget_shelf_app_additional_number_stub","widget_shelf_app_additional_number_numbers","widget_shelf_app_additional_number_numbers_item","balance_main","balance_main_b2b","balance_main_b2b_corp_acc","balance_main_b2b_window","balance_commercial","balance_commercial_b2b","balance_commercial_b2b_corp_acc","balance_commercial_b2b_window","MfoCreditsInfoPersistenceEntity","MfoCreditsInfoContractsPersistenceEntity","mfo_assent_form","widget_tariffs","widget_tariff_badges","widget_tariff_config_combination","widget_tariff_config","widget_tariff_no_rate_plan_charges","widget_tariff_component_price","widget_tariff_next_charge","widget_tariff_rate_plans","operator","cards_info","finance_launch","finance_launch_promo_pay","finance_launch_promo_pay_element_method","finance_launch_refill_pay","finance_launch_refill_pay_element_method","GameCenterBannerPersistenceEntity","HezzlGameBannerPersistenceEntity","InterestsPersistenceEntity","InterestPersistenceEntity","OfferAvailablePersistenceEntity","OffersSummaryPersistenceEntity","PartnerGamesPersistenceEntity","PartnerGamePersistenceEntity","PartnerOffersPersistenceEntity","PartnerOfferPersistenceEntity","payment_bills","PromoBannersPersistenceEntity","PromoBannerPersistenceEntity","remainders_expenses_aggregated","remainders_expenses_details","remainders_expenses","RepriceDetailsPersistenceEntity","RoamingCountryDetailedPersistenceEntity","RoamingBannerPersistenceEntity","RoamingCountryInfoPersistenceEntity","RoamingCountryCategoryPersistenceEntity","RoamingCountryOptionPersistenceEntity","RoamingCountryOptionBadgePersistenceEntity","RoamingCountryOptionCaptionPersistenceEntity","RoamingCountryOptionParamPersistenceEntity","RoamingPersistenceEntity","RoamingCountryPersistenceEntity","RoamingOptionDetailedPersistenceEntity","spending_reports","SpendingGroupPersistenceEntity","StoriesInfoPersistenceEntity","StoriesTagsPersistenceEntity","tariffs","tariff_rate_plans","tariff_section","tariff_rate_plan_params","tariff_rate_plan_param_groups","tariff_skipping_quotas","tariff_title_values","tariff_config","tariff_call","tariff_traffic","tariff_config_combination","tariff_badges","tariff_component_price","tariff_next_charge","tariff_info_options","tariff_section_children","tariff_configurable_options","tariff_configurable_options_price","tariff_configurable_options_additional_measure","tariff_no_rate_plan_charges","tariff_action","tariff_style","tariff_rate_plan_param_child");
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
    _typeConvertersMap.put(GameCenterBannerDao.class, GameCenterBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HezzlGameDao.class, HezzlGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterestsDao.class, InterestsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffersAvailableDao.class, OffersAvailableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffersSummaryDao.class, OffersSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartnerGamesDao.class, PartnerGamesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartnerOffersDao.class, PartnerOffersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentBillDao.class, PaymentBillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromoBannersDao.class, PromoBannersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemaindersExpensesDao.class, RemaindersExpensesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepriceDetailsDao.class, RepriceDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoamingCountryDetailedDao.class, RoamingCountryDetailedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoamingDao.class, RoamingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoamingOptionDetailedDao.class, RoamingOptionDetailedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpendingReportDao.class, SpendingReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoriesInfoDao.class, StoriesInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoriesTagsDao.class, StoriesTagsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TariffDetailedDao.class, TariffDetailedDao_Impl.getRequiredConverters());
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

  @Override
  public GameCenterBannerDao loyaltyGameCenterBannerDao() {
    if (_loyaltyGameCenterBannerDao != null) {
      return _loyaltyGameCenterBannerDao;
    } else {
      synchronized(this) {
        if(_loyaltyGameCenterBannerDao == null) {
          _loyaltyGameCenterBannerDao = new GameCenterBannerDao_Impl(this);
        }
        return _loyaltyGameCenterBannerDao;
      }
    }
  }

  @Override
  public HezzlGameDao loyaltyHezzlGameDao() {
    if (_loyaltyHezzlGameDao != null) {
      return _loyaltyHezzlGameDao;
    } else {
      synchronized(this) {
        if(_loyaltyHezzlGameDao == null) {
          _loyaltyHezzlGameDao = new HezzlGameDao_Impl(this);
        }
        return _loyaltyHezzlGameDao;
      }
    }
  }

  @Override
  public InterestsDao loyaltyInterestsDao() {
    if (_loyaltyInterestsDao != null) {
      return _loyaltyInterestsDao;
    } else {
      synchronized(this) {
        if(_loyaltyInterestsDao == null) {
          _loyaltyInterestsDao = new InterestsDao_Impl(this);
        }
        return _loyaltyInterestsDao;
      }
    }
  }

  @Override
  public OffersAvailableDao loyaltyOffersAvailableDao() {
    if (_loyaltyOffersAvailableDao != null) {
      return _loyaltyOffersAvailableDao;
    } else {
      synchronized(this) {
        if(_loyaltyOffersAvailableDao == null) {
          _loyaltyOffersAvailableDao = new OffersAvailableDao_Impl(this);
        }
        return _loyaltyOffersAvailableDao;
      }
    }
  }

  @Override
  public OffersSummaryDao loyaltyOffersSummaryDao() {
    if (_loyaltyOffersSummaryDao != null) {
      return _loyaltyOffersSummaryDao;
    } else {
      synchronized(this) {
        if(_loyaltyOffersSummaryDao == null) {
          _loyaltyOffersSummaryDao = new OffersSummaryDao_Impl(this);
        }
        return _loyaltyOffersSummaryDao;
      }
    }
  }

  @Override
  public PartnerGamesDao loyaltyPartnerGamesDao() {
    if (_loyaltyPartnerGamesDao != null) {
      return _loyaltyPartnerGamesDao;
    } else {
      synchronized(this) {
        if(_loyaltyPartnerGamesDao == null) {
          _loyaltyPartnerGamesDao = new PartnerGamesDao_Impl(this);
        }
        return _loyaltyPartnerGamesDao;
      }
    }
  }

  @Override
  public PartnerOffersDao loyaltyPartnerOffersDao() {
    if (_loyaltyPartnerOffersDao != null) {
      return _loyaltyPartnerOffersDao;
    } else {
      synchronized(this) {
        if(_loyaltyPartnerOffersDao == null) {
          _loyaltyPartnerOffersDao = new PartnerOffersDao_Impl(this);
        }
        return _loyaltyPartnerOffersDao;
      }
    }
  }

  @Override
  public PaymentBillDao paymentBillDao() {
    if (_paymentBillDao != null) {
      return _paymentBillDao;
    } else {
      synchronized(this) {
        if(_paymentBillDao == null) {
          _paymentBillDao = new PaymentBillDao_Impl(this);
        }
        return _paymentBillDao;
      }
    }
  }

  @Override
  public PromoBannersDao promoBannersDao() {
    if (_promoBannersDao != null) {
      return _promoBannersDao;
    } else {
      synchronized(this) {
        if(_promoBannersDao == null) {
          _promoBannersDao = new PromoBannersDao_Impl(this);
        }
        return _promoBannersDao;
      }
    }
  }

  @Override
  public RemaindersExpensesDao remaindersExpensesDao() {
    if (_remaindersExpensesDao != null) {
      return _remaindersExpensesDao;
    } else {
      synchronized(this) {
        if(_remaindersExpensesDao == null) {
          _remaindersExpensesDao = new RemaindersExpensesDao_Impl(this);
        }
        return _remaindersExpensesDao;
      }
    }
  }

  @Override
  public RepriceDetailsDao repriceDao() {
    if (_repriceDao != null) {
      return _repriceDao;
    } else {
      synchronized(this) {
        if(_repriceDao == null) {
          _repriceDao = new RepriceDetailsDao_Impl(this);
        }
        return _repriceDao;
      }
    }
  }

  @Override
  public RoamingCountryDetailedDao roamingCountryDetailedDao() {
    if (_roamingCountryDetailedDao != null) {
      return _roamingCountryDetailedDao;
    } else {
      synchronized(this) {
        if(_roamingCountryDetailedDao == null) {
          _roamingCountryDetailedDao = new RoamingCountryDetailedDao_Impl(this);
        }
        return _roamingCountryDetailedDao;
      }
    }
  }

  @Override
  public RoamingDao roamingDao() {
    if (_roamingDao != null) {
      return _roamingDao;
    } else {
      synchronized(this) {
        if(_roamingDao == null) {
          _roamingDao = new RoamingDao_Impl(this);
        }
        return _roamingDao;
      }
    }
  }

  @Override
  public RoamingOptionDetailedDao roamingOptionDetailedDao() {
    if (_roamingOptionDetailedDao != null) {
      return _roamingOptionDetailedDao;
    } else {
      synchronized(this) {
        if(_roamingOptionDetailedDao == null) {
          _roamingOptionDetailedDao = new RoamingOptionDetailedDao_Impl(this);
        }
        return _roamingOptionDetailedDao;
      }
    }
  }

  @Override
  public SpendingReportDao spendingReportDao() {
    if (_spendingReportDao != null) {
      return _spendingReportDao;
    } else {
      synchronized(this) {
        if(_spendingReportDao == null) {
          _spendingReportDao = new SpendingReportDao_Impl(this);
        }
        return _spendingReportDao;
      }
    }
  }

  @Override
  public StoriesInfoDao storiesInfoDao() {
    if (_storiesInfoDao != null) {
      return _storiesInfoDao;
    } else {
      synchronized(this) {
        if(_storiesInfoDao == null) {
          _storiesInfoDao = new StoriesInfoDao_Impl(this);
        }
        return _storiesInfoDao;
      }
    }
  }

  @Override
  public StoriesTagsDao storiesTagsDao() {
    if (_storiesTagsDao != null) {
      return _storiesTagsDao;
    } else {
      synchronized(this) {
        if(_storiesTagsDao == null) {
          _storiesTagsDao = new StoriesTagsDao_Impl(this);
        }
        return _storiesTagsDao;
      }
    }
  }

  @Override
  public TariffDetailedDao tariffDetailedDao() {
    if (_tariffDetailedDao != null) {
      return _tariffDetailedDao;
    } else {
      synchronized(this) {
        if(_tariffDetailedDao == null) {
          _tariffDetailedDao = new TariffDetailedDao_Impl(this);
        }
        return _tariffDetailedDao;
      }
    }
  }
}
