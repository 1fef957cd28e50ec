package ru.ralrovik.mlk.storage.repository.db;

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
 * Creates each DAO lazily, at most one per database object, and returns that same instance on
 * every later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Every DAO field is volatile because the accessors read it outside any lock. Without volatile,
  // a thread could see a non-null reference before the DAO's constructor has finished writing its
  // state.
  private volatile WidgetTariffDao _widgetTariffDao;

  private volatile WidgetShelfComponentsDao _widgetShelfComponentsDao;

  private volatile WidgetShelfEveDao _widgetShelfEveDao;

  private volatile WidgetShelfStartDao _widgetShelfStartDao;

  private volatile WidgetShelfAppMobileTvDao _widgetShelfAppMobileTvDao;

  private volatile WidgetShelfAppOnlineShopDao _widgetShelfAppOnlineShopDao;

  private volatile MegaPowersDao _megaPowersDao;

  private volatile MegaPowersTariffPersonalOfferDao _megaPowersTariffPersonalOfferDao;

  private volatile TariffWidgetDetailsDao _tariffWidgetDetailsDao;

  private volatile WidgetShelfAdditionalNumberDao _widgetShelfAdditionalNumberDao;

  private volatile OdrDao _odrDao;

  private volatile MfoCreditsInfoDao _mfoCreditsInfoDao;

  private volatile PushStatusDao _pushStatusDao;

  private volatile MobilePackagesDao _mobilePackagesDao;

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
