package ru.ralrovik.mlk.storage.repository.db;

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
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;
import ru.ralrovik.mlk.storage.repository.db.dao.finance.FinanceLaunchDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBalanceDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackInfoDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoAssentFormDao;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoCreditsInfoDao;
import ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages.MobilePackagesDao;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.WidgetShelfAppMobileTvDao;
import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao;
import ru.ralrovik.mlk.storage.repository.db.dao.online_shop.WidgetShelfAppOnlineShopDao;
import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersTariffPersonalOfferDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.topup.CardsInfoDao;
import ru.ralrovik.mlk.storage.repository.db.dao.topup.CardsInfoDao_Impl;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfAdditionalNumberDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfComponentsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfEveDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_start.WidgetShelfStartDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;

/**
 * Hands out one lazily created DAO per type, shared by every caller of this database object. Each
 * accessor follows the same double-checked locking pattern: an unlocked read of a volatile field,
 * then a re-check and creation under a lock.
 */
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
}
