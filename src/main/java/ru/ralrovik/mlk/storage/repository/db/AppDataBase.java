/*
 * Defines the app's Room database as an abstract class whose abstract accessors each expose one
 * DAO for a stored data area, such as family, balance, tariff, loyalty, roaming, widget shelf and
 * stories. Room generates the subclass that implements these accessors. getInstance creates one
 * shared instance lazily, using double-checked locking over a volatile field, so every later
 * caller gets the same database object and reaches the DAOs through it.
 */
package ru.ralrovik.mlk.storage.repository.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import ru.ralrovik.mlk.storage.repository.db.dao.AppDao;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.app_guide.AppGuideDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveCallHistoryDao;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveMainDao;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveTranscriptDao;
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
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.topup.CardsInfoDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfAdditionalNumberDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfComponentsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfEveDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_start.WidgetShelfStartDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.InterestsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerGamesDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.payments_history.PaymentBillDao;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.db.dao.reprice.RepriceDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingCountryDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingDao;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingOptionDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.dao.spending.SpendingReportDao;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesInfoDao;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;

/**
 * Extends RoomDatabase so that Room can generate the implementation and manage connections,
 * executors and schema creation.
 */
public abstract class AppDataBase extends RoomDatabase {

    /**
     * This is the file name Room opens, so changing it makes the app open a different, empty
     * database.
     */
    public static final String DATABASE_NAME = "mlk_database";
    public static final int DATABASE_VERSION = 45;

    /**
     * Room generates the body of each abstract DAO accessor; callers never construct DAOs
     * themselves.
     */
    public abstract AppDao appDao();

    /**
     * Family data is split across four DAOs: general, group, status and offerings.
     */
    public abstract FamilyGeneralDao familyGeneralDao();

    public abstract FamilyGroupDao familyGroupDao();

    public abstract FamilyStatusDao familyStatusDao();

    public abstract FamilyOfferingsDao familyOfferingsDao();

    public abstract AppGuideDao appGuideDao();

    public abstract AlertsDao alertsDao();

    public abstract FinanceLaunchDao financeLaunchDao();

    /**
     * Balance data uses two DAOs, this main one and the commercial one further down.
     */
    public abstract BalanceMainDao balanceMainDao();

    public abstract TariffWidgetDetailsDao tariffWidgetDetailsDao();

    public abstract TariffDetailedDao tariffDetailedDao();

    /**
     * Agent data is split into main, transcript and call-history DAOs.
     */
    public abstract AgentEveMainDao agentEveMainDao();

    public abstract AgentEveTranscriptDao agentEveTranscriptDao();

    public abstract CardsInfoDao cardsInfoDao();

    public abstract MobilePackagesDao mobilePackagesDao();

    public abstract WidgetShelfEveDao widgetShelfEveDao();

    /**
     * The accessor name adds a tariff prefix that the MegaPowersDao type lacks, so search by
     * return type to find where this DAO is used.
     */
    public abstract MegaPowersDao tariffMegaPowersDao();

    /**
     * The same naming applies here: the accessor carries a tariff prefix that the type name does
     * not have.
     */
    public abstract MegaPowersTariffPersonalOfferDao tariffMegaPowersTariffPersonalOfferDao();

    public abstract BalanceCommercialDao balanceCommercialDao();

    public abstract OdrDao odrDao();

    public abstract FedSsoTokenDao fedSsoTokenDao();

    /**
     * mobileTvDao returns WidgetShelfAppMobileTvDao, so the accessor and the type have different
     * names.
     */
    public abstract WidgetShelfAppMobileTvDao mobileTvDao();

    /**
     * widgetStartDao returns WidgetShelfStartDao, another case where the accessor drops part of
     * the type name.
     */
    public abstract WidgetShelfStartDao widgetStartDao();

    public abstract WidgetTariffDao widgetTariffDao();

    public abstract WidgetShelfAdditionalNumberDao widgetShelfAdditionalNumberDao();

    public abstract AgentEveCallHistoryDao agentEveCallHistoryDao();

    public abstract MfoCreditsInfoDao mfoCreditsInfoDao();

    /**
     * onlineShopDao returns WidgetShelfAppOnlineShopDao.
     */
    public abstract WidgetShelfAppOnlineShopDao onlineShopDao();

    /**
     * This banner DAO is separate from the loyalty cashback banner, game-center banner and promo
     * banner DAOs.
     */
    public abstract BannerDao bannerDao();

    /**
     * Every loyalty DAO accessor has a loyalty prefix that its type name lacks.
     */
    public abstract CashbackBalanceDao loyaltyCashbackBalanceDao();

    public abstract CashbackBannerDao loyaltyCashbackBannerDao();

    public abstract CashbackInfoDao loyaltyCashbackInfoDao();

    public abstract SuperOfferDao loyaltySuperOfferDao();

    public abstract MfoAssentFormDao mfoAssentFormDao();

    public abstract WidgetShelfComponentsDao widgetShelfComponentsDao();

    /**
     * pushEventDao returns PushStatusDao, so the accessor name and the type name differ.
     */
    public abstract PushStatusDao pushEventDao();

    public abstract ContentAvailableDao loyaltyContentAvailableDao();

    public abstract GameCenterBannerDao loyaltyGameCenterBannerDao();

    public abstract HezzlGameDao loyaltyHezzlGameDao();

    public abstract InterestsDao loyaltyInterestsDao();

    public abstract OffersAvailableDao loyaltyOffersAvailableDao();

    public abstract OffersSummaryDao loyaltyOffersSummaryDao();

    public abstract PartnerGamesDao loyaltyPartnerGamesDao();

    public abstract PartnerOffersDao loyaltyPartnerOffersDao();

    public abstract PaymentBillDao paymentBillDao();

    public abstract PromoBannersDao promoBannersDao();

    public abstract RemaindersExpensesDao remaindersExpensesDao();

    /**
     * repriceDao returns RepriceDetailsDao.
     */
    public abstract RepriceDetailsDao repriceDao();

    /**
     * Roaming data uses three DAOs: the general one, plus separate ones for country details and
     * option details.
     */
    public abstract RoamingCountryDetailedDao roamingCountryDetailedDao();

    public abstract RoamingDao roamingDao();

    public abstract RoamingOptionDetailedDao roamingOptionDetailedDao();

    public abstract SpendingReportDao spendingReportDao();

    /**
     * Stories data is split between an info DAO and a tags DAO.
     */
    public abstract StoriesInfoDao storiesInfoDao();

    public abstract StoriesTagsDao storiesTagsDao();

    /**
     * volatile makes the fully built database visible to other threads once it is assigned;
     * without it, the unsynchronized first check could see a partly constructed object.
     */
    private static volatile AppDataBase instance; // singleton

    /**
     * The context is used only by the call that creates the database; later calls ignore it and
     * return the existing instance.
     */
    public static AppDataBase getInstance(final Context context) { // singleton
        // The first check runs without a lock, so calls made after creation never synchronize.
        if (instance == null) {
            // Locking on the class object lets only one thread at a time enter the creation block.
            synchronized (AppDataBase.class) {
                // The check repeats under the lock because another thread may have built the
                // instance while this one waited.
                if (instance == null) {
                    // fallbackToDestructiveMigration tells Room to drop and recreate the tables
                    // when no migration path exists for a version change, so stored data is lost
                    // instead of the database failing to open.
                    instance = Room.databaseBuilder(
                            context, AppDataBase.class, DATABASE_NAME
                    ).fallbackToDestructiveMigration().build();
                }
            }
        }
        // Once created, the same object is returned for the rest of the process.
        return instance;
    }
}
