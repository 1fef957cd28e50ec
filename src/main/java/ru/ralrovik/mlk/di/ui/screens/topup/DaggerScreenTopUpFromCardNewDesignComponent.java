/*
 * Assembles the object graph for ScreenTopUpFromCardNewDesign. Builder gathers an AppProvider and
 * four modules, and the private constructor passes them to initialize. initialize chains factory
 * providers from databases, remote services and mappers up through strategies, repositories and
 * loaders to InteractorTopUpFromCard. inject then places lazy handles to the profile API and that
 * interactor into the screen. All providers are created once per component instance, but only the
 * cards-info DAO provider caches its value, so every other get() asks its factory again.
 */
package ru.ralrovik.mlk.di.ui.screens.topup;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule_MegaPowersDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.di.storage.repository.topup.CardsInfoModule;
import ru.ralrovik.mlk.di.storage.repository.topup.CardsInfoModule_GetDaoFactory;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUpFromCard;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUpFromCard_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderCardsInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderCardsInfo_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.topup.CardsInfoDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.topup.CardsInfoMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.widget_tariff.WidgetTariffMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.topup.cards.CardsInfoRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.widget_tariff.WidgetTariffRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.topup.CardsInfoStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.topup.CardsInfoStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.topup.cards.CardsInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.topup.cards.CardsInfoRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl_Factory;
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpFromCardNewDesign;
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpFromCardNewDesign_MembersInjector;

/**
 * Covers the raw (Provider) casts in initialize, which pass implementation factories where the
 * interface-typed provider is expected and bypass the generic checks.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenTopUpFromCardNewDesignComponent implements ScreenTopUpFromCardNewDesignComponent {
    // Database built by WidgetTariffDataModule from the Context provider; it feeds only the
    // widget-tariff DAO, so it is separate from provideAppDataBaseProvider.
    private Provider<AppDataBase> appDataBaseProvider;

    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

    private Provider<CardsInfoRepositoryImpl> cardsInfoRepositoryImplProvider;

    private Provider<CardsInfoStrategy> cardsInfoStrategyProvider;

    // Wrapped in DoubleCheck in initialize, so the first DAO obtained from the AppProvider
    // database is reused by every later get() on this component.
    private Provider<CardsInfoDao> getDaoProvider;

    private Provider<WidgetTariffDao> getTariffDaoProvider;

    private Provider<InteractorTopUpFromCard> interactorTopUpFromCardProvider;

    private Provider<LoaderCardsInfo> loaderCardsInfoProvider;

    private Provider<LoaderWidgetTariff> loaderWidgetTariffProvider;

    private Provider<MegaPowersDao> megaPowersDaoProvider;

    private Provider<MegaPowersStrategy> megaPowersStrategyProvider;

    private Provider<ProfileTracker> profileTrackerProvider;

    // Database taken from AppProvider; it feeds the cards-info DAO and the mega-powers DAO.
    private Provider<AppDataBase> provideAppDataBaseProvider;

    private Provider<LoadDataStrategySettings> provideConfigProvider;

    private Provider<Context> provideContextProvider;

    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

    private Provider<WidgetTariffRepositoryImpl> widgetTariffRepositoryImplProvider;

    private Provider<WidgetTariffStrategy> widgetTariffStrategyProvider;

    private final DaggerScreenTopUpFromCardNewDesignComponent screenTopUpFromCardNewDesignComponent = this;

    // Asks AppProvider again on every get() without caching; a null result makes
    // checkNotNullFromComponent throw a NullPointerException instead of passing null into the
    // graph.
    private static final class AppProviderAppDataBaseProvider implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        AppProviderAppDataBaseProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public AppDataBase get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
        }
    }

    // Same pattern for the application Context, which WidgetTariffDataModule needs to open its
    // database.
    private static final class AppProviderContextProvider implements Provider<Context> {
        private final AppProvider appProvider;

        AppProviderContextProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
        }
    }

    // Same pattern for the Rx schedulers that both repositories receive.
    private static final class AppProviderRxSchedulersProvider implements Provider<RoomRxSchedulers> {
        private final AppProvider appProvider;

        AppProviderRxSchedulersProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public RoomRxSchedulers get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
        }
    }

    // Private so that instances come only from Builder.build(), which has already filled in
    // default modules and checked that appProvider is set.
    private DaggerScreenTopUpFromCardNewDesignComponent(ProfileModule profileModuleParam,
            LoadDataStrategyModule loadDataStrategyModuleParam, MegaPowersModule megaPowersModuleParam,
            WidgetTariffDataModule widgetTariffDataModuleParam, AppProvider appProviderParam) {
        initialize(profileModuleParam, loadDataStrategyModuleParam, megaPowersModuleParam, widgetTariffDataModuleParam, appProviderParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Each field must be assigned before a later factory reads it, because a factory keeps the
    // Provider reference it is given when it is created. For example, moving the
    // getTariffDaoProvider assignment below the WidgetTariffDeleteStrategy factory would hand that
    // factory a null.
    private void initialize(final ProfileModule profileModuleParam,
            final LoadDataStrategyModule loadDataStrategyModuleParam,
            final MegaPowersModule megaPowersModuleParam,
            final WidgetTariffDataModule widgetTariffDataModuleParam, final AppProvider appProviderParam) {
        // profileTrackerProvider is assigned inside the argument list. The resulting profile API
        // provider is later used by LoaderCardsInfo, the interactor and inject.
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create()), (Provider) ProfileDataApiImpl_Factory.create());
        this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
        this.getDaoProvider = DoubleCheck.provider(CardsInfoModule_GetDaoFactory.create(this.provideAppDataBaseProvider));
        // This single config provider is given to the cards-info, widget-tariff and mega-powers
        // strategies alike.
        Provider<LoadDataStrategySettings> provider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        this.provideConfigProvider = provider;
        // The cards strategy combines the cached DAO, the remote service, the mapper and the
        // config.
        this.cardsInfoStrategyProvider = CardsInfoStrategy_Factory.create(this.getDaoProvider, (Provider) CardsInfoRemoteServiceImpl_Factory.create(), CardsInfoMapper_Factory.create(), provider);
        AppProviderRxSchedulersProvider appProviderRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
        this.provideRxSchedulersProvider = appProviderRxSchedulersProvider;
        // The repository pairs the strategy with the AppProvider schedulers, using the local
        // wrapper that was just stored in provideRxSchedulersProvider.
        this.cardsInfoRepositoryImplProvider = CardsInfoRepositoryImpl_Factory.create((Provider) this.cardsInfoStrategyProvider, appProviderRxSchedulersProvider);
        this.loaderCardsInfoProvider = LoaderCardsInfo_Factory.create((Provider) this.cardsInfoRepositoryImplProvider, this.bindProfileDataApiProvider);
        // provideContextProvider is assigned inline, and the module opens its own database from
        // that Context rather than using the AppProvider one.
        this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, this.provideContextProvider = new AppProviderContextProvider(appProviderParam));
        Provider<WidgetTariffDao> provider2 = WidgetTariffDataModule_GetTariffDaoFactory.create(this.appDataBaseProvider);
        this.getTariffDaoProvider = provider2;
        this.widgetTariffStrategyProvider = WidgetTariffStrategy_Factory.create(provider2, (Provider) WidgetTariffRemoteServiceImpl_Factory.create(), WidgetTariffMapper_Factory.create(), this.provideConfigProvider);
        // Mega-powers data comes from the AppProvider database, while widget-tariff data comes
        // from the module database, yet one repository combines both.
        Provider<MegaPowersDao> provider3 = MegaPowersModule_MegaPowersDaoFactory.create(megaPowersModuleParam, this.provideAppDataBaseProvider);
        this.megaPowersDaoProvider = provider3;
        this.megaPowersStrategyProvider = MegaPowersStrategy_Factory.create(provider3, (Provider) MegaPowersRemoteServiceImpl_Factory.create(), MegaPowersMapper_Factory.create(), this.provideConfigProvider);
        // The delete strategy shares the widget-tariff DAO provider with WidgetTariffStrategy.
        Provider<WidgetTariffDeleteStrategy> provider4 = WidgetTariffDeleteStrategy_Factory.create(this.getTariffDaoProvider);
        this.widgetTariffDeleteStrategyProvider = provider4;
        // The repository joins the fetch, mega-powers and delete strategies with the schedulers,
        // and the loader on the next line wraps it.
        Provider<WidgetTariffRepositoryImpl> provider5 = WidgetTariffRepositoryImpl_Factory.create((Provider) this.widgetTariffStrategyProvider, (Provider) this.megaPowersStrategyProvider, (Provider) provider4, this.provideRxSchedulersProvider);
        this.widgetTariffRepositoryImplProvider = provider5;
        Provider<LoaderWidgetTariff> provider6 = LoaderWidgetTariff_Factory.create((Provider) provider5);
        this.loaderWidgetTariffProvider = provider6;
        // This is the top of the chain. The profile provider does not cache, so the interactor's
        // profile API and the screen's lazy one come from separate get() calls.
        this.interactorTopUpFromCardProvider = InteractorTopUpFromCard_Factory.create(this.loaderCardsInfoProvider, provider6, this.bindProfileDataApiProvider);
    }

    // Each call wraps the providers in fresh DoubleCheck.lazy handles, so nothing is built until
    // the screen calls get(), and each handle then keeps its first result. Injecting two screens
    // yields two separate interactors.
    private ScreenTopUpFromCardNewDesign injectScreenTopUpFromCardNewDesign(ScreenTopUpFromCardNewDesign instance) {
        ScreenTopUpFromCardNewDesign_MembersInjector.injectProfileApiLazy(instance, DoubleCheck.lazy(this.bindProfileDataApiProvider));
        ScreenTopUpFromCardNewDesign_MembersInjector.injectInteractorTopUpFromCard(instance, DoubleCheck.lazy(this.interactorTopUpFromCardProvider));
        return instance;
    }

    @Override
    public void inject(ScreenTopUpFromCardNewDesign screenTopUpFromCardNewDesign) {
        injectScreenTopUpFromCardNewDesign(screenTopUpFromCardNewDesign);
    }

    // Setters reject null with a NullPointerException from checkNotNull. Only appProvider and the
    // four stored modules affect the graph.
    public static final class Builder {
        private AppProvider appProvider;

        private LoadDataStrategyModule loadDataStrategyModule;

        private MegaPowersModule megaPowersModule;

        private ProfileModule profileModule;

        private WidgetTariffDataModule widgetTariffDataModule;

        private Builder() {
        }

        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        @Deprecated
        public Builder alertsModule(AlertsModule alertsModule) {
            Preconditions.checkNotNull(alertsModule);
            return this;
        }

        @Deprecated
        public Builder bannerModule(BannerModule bannerModule) {
            Preconditions.checkNotNull(bannerModule);
            return this;
        }

        @Deprecated
        public Builder cardsInfoModule(CardsInfoModule cardsInfoModule) {
            Preconditions.checkNotNull(cardsInfoModule);
            return this;
        }

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        public Builder megaPowersModule(MegaPowersModule megaPowersModule) {
            this.megaPowersModule = Preconditions.checkNotNull(megaPowersModule);
            return this;
        }

        @Deprecated
        public Builder personalDataModule(PersonalDataModule personalDataModule) {
            Preconditions.checkNotNull(personalDataModule);
            return this;
        }

        public Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        @Deprecated
        public Builder shopsModule(ShopsModule shopsModule) {
            Preconditions.checkNotNull(shopsModule);
            return this;
        }

        @Deprecated
        public Builder trackerModule(TrackerModule trackerModule) {
            Preconditions.checkNotNull(trackerModule);
            return this;
        }

        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
            this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }

        @Deprecated
        public Builder widgetTariffModule(WidgetTariffModule widgetTariffModule) {
            Preconditions.checkNotNull(widgetTariffModule);
            return this;
        }

        /**
         * Missing modules default to new instances, but appProvider has no default.
         * checkBuilderRequirement throws if it was never set, so builder().build() alone fails,
         * while builder().appProvider(p).build() succeeds.
         */
        public ScreenTopUpFromCardNewDesignComponent build() {
            if (this.profileModule == null)
                this.profileModule = new ProfileModule();
            if (this.loadDataStrategyModule == null)
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            if (this.megaPowersModule == null)
                this.megaPowersModule = new MegaPowersModule();
            if (this.widgetTariffDataModule == null)
                this.widgetTariffDataModule = new WidgetTariffDataModule();
            Preconditions.checkBuilderRequirement(this.appProvider, AppProvider.class);
            return new DaggerScreenTopUpFromCardNewDesignComponent(this.profileModule, this.loadDataStrategyModule, this.megaPowersModule, this.widgetTariffDataModule, this.appProvider);
        }
    }
}
