package ru.ralrovik.mlk.storage.repository.db;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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
 * Database class whose DAO accessors each build their DAO at most once, bound to this database,
 * and return that same object on every later call.
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * These fields are volatile so that a thread which reads a non-null value without taking the
     * lock also sees a fully built DAO. Without volatile, the unlocked check in each accessor
     * could return an object whose construction is not yet visible to that thread.
     */
    private volatile FamilyGeneralDao _familyGeneralDao;
    private volatile FamilyGroupDao _familyGroupDao;
    private volatile FamilyOfferingsDao _familyOfferingsDao;
    private volatile FamilyStatusDao _familyStatusDao;
    private volatile FedSsoTokenDao _fedSsoTokenDao;
    private volatile FinanceLaunchDao _financeLaunchDao;
    private volatile CashbackBalanceDao _cashbackBalanceDao;
    private volatile CashbackBannerDao _cashbackBannerDao;
    private volatile CashbackInfoDao _cashbackInfoDao;
    private volatile ContentAvailableDao _contentAvailableDao;
    private volatile SuperOfferDao _superOfferDao;
    private volatile MfoAssentFormDao _mfoAssentFormDao;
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
}
