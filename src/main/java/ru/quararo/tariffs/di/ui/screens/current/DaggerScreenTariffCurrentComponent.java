/*
 * Assembles the object graph for the current-tariff screen and injects it into a
 * ScreenTariffCurrent. Builder.build needs a ScreenTariffCurrentDependencyProvider and creates a
 * TariffRepositoryModule if none was given. The constructor then has initialize link a chain of
 * Provider objects, where each factory receives the providers it depends on.
 * injectScreenTariffCurrent fills the screen in two ways. Most values are read from the dependency
 * provider at that moment. The two loaders are wrapped in DoubleCheck.lazy, so the tariff
 * repository, database and remote pieces are reached only when the screen first asks for a loader.
 */
package ru.quararo.tariffs.di.ui.screens.current;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffRepositoryModule;
import ru.quararo.tariffs.di.TariffRepositoryModule_ProvideDaoFactory;
import ru.quararo.tariffs.di.TariffRepositoryModule_ProvideDataBaseFactory;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck_Factory;
import ru.quararo.tariffs.logic.loaders.LoaderTariffCurrent;
import ru.quararo.tariffs.logic.loaders.LoaderTariffCurrent_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.storage.repository.TariffDetailedRepositoryImpl;
import ru.quararo.tariffs.storage.repository.TariffDetailedRepositoryImpl_Factory;
import ru.quararo.tariffs.storage.repository.db.TariffDataBase;
import ru.quararo.tariffs.storage.repository.db.dao.TariffDetailedDao;
import ru.quararo.tariffs.storage.repository.mappers.TariffDetailedMapper;
import ru.quararo.tariffs.storage.repository.mappers.TariffDetailedMapper_Factory;
import ru.quararo.tariffs.storage.repository.remote.TariffDetailedRemoteServiceImpl;
import ru.quararo.tariffs.storage.repository.remote.TariffDetailedRemoteServiceImpl_Factory;
import ru.quararo.tariffs.storage.repository.strategies.TariffDetailedStrategy;
import ru.quararo.tariffs.storage.repository.strategies.TariffDetailedStrategy_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent_MembersInjector;
import ru.quararo.tariffs.ui.screens.ScreenTariff_MembersInjector;

public final class DaggerScreenTariffCurrentComponent implements ScreenTariffCurrentComponent {
    private final DaggerScreenTariffCurrentComponent screenTariffCurrentComponent = this;

    /**
     * The Provider fields from here down to dataTariffProvider are assigned only in initialize.
     * Each one either wraps a factory fed by other providers or is a Source that forwards to the
     * dependency provider.
     */
    private Provider<TariffDetailedRemoteServiceImpl> tariffDetailedRemoteServiceImplProvider;

    private Provider<TariffDetailedMapper> tariffDetailedMapperProvider;

    private Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

    private Provider<TariffDetailedStrategy> tariffDetailedStrategyProvider;

    private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

    private Provider<TariffDetailedRepositoryImpl> tariffDetailedRepositoryImplProvider;

    private Provider<FeatureProfileDataApi> profileDataApiProvider;

    private Provider<AlertsApi> alertsApiProvider;

    private Provider<BannerApi> bannerApiProvider;

    private Provider<ApiConfigProvider> apiConfigProvider;

    private Provider<LoaderTariffCurrent> loaderTariffCurrentProvider;

    private Provider<TariffDataBase> provideDataBaseProvider;

    private Provider<TariffDetailedDao> provideDaoProvider;

    private Provider<Context> appContextProvider;

    private Provider<DataApi> dataApiProvider;

    private Provider<DataTariff> dataTariffProvider;

    private Provider<LoaderTariffChangeCheck> loaderTariffChangeCheckProvider;

    /**
     * Kept so that injectScreenTariffCurrent can read the screen-level values directly, without a
     * Provider wrapper.
     */
    private final ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider;

    /**
     * Private, so Builder.build is the only path in. The dependency provider is stored first, but
     * initialize works from the parameters it is given, not from this field.
     */
    private DaggerScreenTariffCurrentComponent(TariffRepositoryModule tariffRepositoryModuleParam,
                                               ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProviderParam) {
        this.screenTariffCurrentDependencyProvider = screenTariffCurrentDependencyProviderParam;
        initialize(tariffRepositoryModuleParam, screenTariffCurrentDependencyProviderParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call receives the current value of the fields passed to
     * it. If a line moves above the line that assigns one of its inputs, that factory holds null.
     * The chains run as follows. App context leads to database, then to dao. Data API leads to the
     * remote service, and API config leads to the mapper. Dao, remote service, mapper and settings
     * feed the strategy. Database feeds the schedulers. Strategy and schedulers feed the
     * repository, which feeds LoaderTariffCurrent.
     */
    private void initialize(final TariffRepositoryModule tariffRepositoryModuleParam,
                            final ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProviderParam) {
        this.appContextProvider = new AppContextSource(screenTariffCurrentDependencyProviderParam);
        // The database provider is shared: the dao factory uses it on the next line, and so does
        // RoomRxSchedulersImpl below.
        this.provideDataBaseProvider = TariffRepositoryModule_ProvideDataBaseFactory.create(tariffRepositoryModuleParam, appContextProvider);
        this.provideDaoProvider = TariffRepositoryModule_ProvideDaoFactory.create(tariffRepositoryModuleParam, provideDataBaseProvider);
        this.dataApiProvider = new DataApiSource(screenTariffCurrentDependencyProviderParam);
        this.tariffDetailedRemoteServiceImplProvider = TariffDetailedRemoteServiceImpl_Factory.create(dataApiProvider);
        this.apiConfigProvider = new ApiConfigSource(screenTariffCurrentDependencyProviderParam);
        this.tariffDetailedMapperProvider = TariffDetailedMapper_Factory.create(apiConfigProvider);
        this.loadDataStrategySettingsProvider = new LoadDataStrategySettingsSource(screenTariffCurrentDependencyProviderParam);
        this.tariffDetailedStrategyProvider = TariffDetailedStrategy_Factory.create(provideDaoProvider, (Provider) tariffDetailedRemoteServiceImplProvider, tariffDetailedMapperProvider, loadDataStrategySettingsProvider);
        this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) provideDataBaseProvider);
        this.tariffDetailedRepositoryImplProvider = TariffDetailedRepositoryImpl_Factory.create((Provider) tariffDetailedStrategyProvider, (Provider) roomRxSchedulersImplProvider);
        this.profileDataApiProvider = new ProfileDataApiSource(screenTariffCurrentDependencyProviderParam);
        this.alertsApiProvider = new AlertsApiSource(screenTariffCurrentDependencyProviderParam);
        this.bannerApiProvider = new BannerApiSource(screenTariffCurrentDependencyProviderParam);
        // LoaderTariffCurrent combines the repository chain with four values taken from the
        // dependency provider: profile data, API config, alerts and banner.
        this.loaderTariffCurrentProvider = LoaderTariffCurrent_Factory.create((Provider) tariffDetailedRepositoryImplProvider, profileDataApiProvider, apiConfigProvider, alertsApiProvider, bannerApiProvider);
        // The data API is used twice by the change-check loader, once directly and once through
        // DataTariff, and both times it comes from the same DataApiSource.
        this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
        this.loaderTariffChangeCheckProvider = LoaderTariffChangeCheck_Factory.create(profileDataApiProvider, dataApiProvider, apiConfigProvider, dataTariffProvider);
    }

    /**
     * Fills fields declared by three injector classes, for the ScreenFeature, ScreenTariff and
     * ScreenTariffCurrent levels. Each checkNotNullFromComponent call throws NullPointerException
     * if the dependency provider returns null, so a missing dependency fails here, not later in
     * the screen. The same instance is returned.
     */
    private ScreenTariffCurrent injectScreenTariffCurrent(ScreenTariffCurrent instance) {
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.statusBarColorProvider()));
        ScreenTariff_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.imagesApi()));
        ScreenTariff_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.trackerApi()));
        ScreenTariff_MembersInjector.injectBlockTariffDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.blockTariffDependencyProvider()));
        // A new DoubleCheck.lazy is made for each injection. So the loader is built on the first
        // get made through this screen's Lazy, and that Lazy caches it for this screen only.
        ScreenTariffCurrent_MembersInjector.injectLoaderTariffCurrent(instance, DoubleCheck.lazy(loaderTariffCurrentProvider));
        ScreenTariffCurrent_MembersInjector.injectBlockTariffNextChargeDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.blockTariffNextChargeDependencyProvider()));
        // Same lazy pattern as the current-tariff loader. The change-check graph is not touched
        // unless the screen calls get.
        ScreenTariffCurrent_MembersInjector.injectLoaderTariffChangeCheckLazy(instance, DoubleCheck.lazy(loaderTariffChangeCheckProvider));
        // The screen receives the alerts API here. LoaderTariffCurrent gets its own copy through
        // AlertsApiSource, and both come from dependencyProvider.alertsApi(). Whether they are the
        // same object depends on what that method returns. The banner API on the next line follows
        // the same pattern.
        ScreenTariffCurrent_MembersInjector.injectAlertsApi(instance, Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.alertsApi()));
        ScreenTariffCurrent_MembersInjector.injectBannerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.bannerApi()));
        ScreenTariffCurrent_MembersInjector.injectStoriesApi(instance, Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.storiesApi()));
        return instance;
    }

    @Override
    public void inject(ScreenTariffCurrent fragment) {
        injectScreenTariffCurrent(fragment);
    }

    /**
     * Every Source class below has the same shape. get calls the dependency provider anew each
     * time and does not cache the result, and a null result throws NullPointerException.
     */
    private static final class AlertsApiSource implements Provider<AlertsApi> {
        private final ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider;

        AlertsApiSource(ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProviderParam) {
            this.screenTariffCurrentDependencyProvider = screenTariffCurrentDependencyProviderParam;
        }

        @Override
        public AlertsApi get() {
            return Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.alertsApi());
        }
    }

    private static final class ApiConfigSource implements Provider<ApiConfigProvider> {
        private final ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider;

        ApiConfigSource(ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProviderParam) {
            this.screenTariffCurrentDependencyProvider = screenTariffCurrentDependencyProviderParam;
        }

        @Override
        public ApiConfigProvider get() {
            return Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.apiConfigProvider());
        }
    }

    /**
     * Feeds the database factory, so the context is requested only when the database provider's
     * get runs.
     */
    private static final class AppContextSource implements Provider<Context> {
        private final ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider;

        AppContextSource(ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProviderParam) {
            this.screenTariffCurrentDependencyProvider = screenTariffCurrentDependencyProviderParam;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.appContext());
        }
    }

    private static final class BannerApiSource implements Provider<BannerApi> {
        private final ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider;

        BannerApiSource(ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProviderParam) {
            this.screenTariffCurrentDependencyProvider = screenTariffCurrentDependencyProviderParam;
        }

        @Override
        public BannerApi get() {
            return Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.bannerApi());
        }
    }

    private static final class DataApiSource implements Provider<DataApi> {
        private final ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider;

        DataApiSource(ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProviderParam) {
            this.screenTariffCurrentDependencyProvider = screenTariffCurrentDependencyProviderParam;
        }

        @Override
        public DataApi get() {
            return Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.dataApi());
        }
    }

    /**
     * Passed only to the TariffDetailedStrategy factory.
     */
    private static final class LoadDataStrategySettingsSource implements Provider<LoadDataStrategySettings> {
        private final ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider;

        LoadDataStrategySettingsSource(ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProviderParam) {
            this.screenTariffCurrentDependencyProvider = screenTariffCurrentDependencyProviderParam;
        }

        @Override
        public LoadDataStrategySettings get() {
            return Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.loadDataStrategySettings());
        }
    }

    private static final class ProfileDataApiSource implements Provider<FeatureProfileDataApi> {
        private final ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider;

        ProfileDataApiSource(ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProviderParam) {
            this.screenTariffCurrentDependencyProvider = screenTariffCurrentDependencyProviderParam;
        }

        @Override
        public FeatureProfileDataApi get() {
            return Preconditions.checkNotNullFromComponent(screenTariffCurrentDependencyProvider.profileDataApi());
        }
    }

    /**
     * A setter that is called twice keeps the last value. Both setters reject null with
     * NullPointerException.
     */
    public static final class Builder {
        private TariffRepositoryModule tariffRepositoryModule;

        private ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider;

        private Builder() {
        }

        /**
         * The module is optional and defaults to a new TariffRepositoryModule. The dependency
         * provider is required: checkBuilderRequirement throws IllegalStateException when it was
         * never set.
         */
        public ScreenTariffCurrentComponent build() {
            if(tariffRepositoryModule == null) {
                this.tariffRepositoryModule = new TariffRepositoryModule();
            }
            Preconditions.checkBuilderRequirement(screenTariffCurrentDependencyProvider, ScreenTariffCurrentDependencyProvider.class);
            return new DaggerScreenTariffCurrentComponent(tariffRepositoryModule, screenTariffCurrentDependencyProvider);
        }
        public Builder screenTariffCurrentDependencyProvider(ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider) {
            this.screenTariffCurrentDependencyProvider = Preconditions.checkNotNull(screenTariffCurrentDependencyProvider);
            return this;
        }

        public Builder tariffRepositoryModule(TariffRepositoryModule tariffRepositoryModule) {
            this.tariffRepositoryModule = Preconditions.checkNotNull(tariffRepositoryModule);
            return this;
        }
    }
}
