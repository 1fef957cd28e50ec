/*
 * Builds the object graph for the ScreenTariffChangeDetails screen. The Builder collects modules
 * and the two required dependencies, and the private constructor wires a chain of Providers once,
 * in initialize. Data flows from the AppProvider's database into three DAO providers, then into
 * load strategies that combine each DAO with a remote service, a mapper and the shared load
 * config. From there it reaches WidgetTariffRepositoryImpl, together with the AppProvider's
 * schedulers, and finally ActionTariffChange. inject only wraps the action provider in a Lazy, so
 * the action and everything beneath it is requested through these providers when the screen first
 * calls get on that Lazy.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changedetails;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule_MegaPowersDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariffbanner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.tariffbanner.BannerModule_GetBannerDaoFactory;
import ru.ralrovik.mlk.logic.actions.ActionTariffChange;
import ru.ralrovik.mlk.logic.actions.ActionTariffChange_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.widget_tariff.WidgetTariffMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.widget_tariff.WidgetTariffRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl_Factory;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetails;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetails_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenTariffChangeDetailsComponent implements ScreenTariffChangeDetailsComponent {
    // Each Provider field is assigned once in initialize and read there by later assignments. None
    // is wrapped in DoubleCheck.provider, so each get goes back to its factory instead of to a
    // cached instance held by this component.
    private Provider<WidgetTariffDao> getTariffDaoProvider;

    private Provider<BannerDao> getBannerDaoProvider;

    private Provider<MegaPowersDao> megaPowersDaoProvider;

    private Provider<AppDataBase> provideAppDataBaseProvider;

    private Provider<LoadDataStrategySettings> provideConfigProvider;

    private Provider<WidgetTariffStrategy> widgetTariffStrategyProvider;

    private Provider<BannerDataStrategy> bannerDataStrategyProvider;

    private Provider<MegaPowersStrategy> megaPowersStrategyProvider;

    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

    private Provider<WidgetTariffRepositoryImpl> widgetTariffRepositoryImplProvider;

    private Provider<ActionTariffChange> actionTariffChangeProvider;

    private final DaggerScreenTariffChangeDetailsComponent screenTariffChangeDetailsComponent = this;

    // Only Builder.build calls this, after it has put defaults in place for the optional modules
    // and checked that both required dependencies are set.
    private DaggerScreenTariffChangeDetailsComponent(MegaPowersModule megaPowersModuleParam, BannerModule bannerModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam, ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProviderParam) {

        initialize(megaPowersModuleParam, bannerModuleParam, loadDataStrategyModuleParam, appProviderParam, screenTariffChangeDetailsDependencyProviderParam);

    }

    // This is the only way to obtain an instance, because the constructor is private;
    // ScreenTariffChangeDetailsComponent.create uses it.
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final MegaPowersModule megaPowersModuleParam, final BannerModule bannerModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam, final ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProviderParam) {
        // The database provider must be assigned first, because the three DAO factories below take
        // it as input; assigning it later would hand them a null field value.
        this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
        // The widget tariff DAO factory takes only the database provider and no module instance,
        // unlike the banner and mega powers DAO factories below.
        this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(provideAppDataBaseProvider);
        this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
        this.megaPowersDaoProvider = MegaPowersModule_MegaPowersDaoFactory.create(megaPowersModuleParam, provideAppDataBaseProvider);
        // The one settings provider built here is shared by all three data strategy factories that
        // follow.
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        // Each data strategy pairs a DAO provider with a remote service factory, a mapper factory
        // and the shared config. The raw Provider casts here and below bypass generic type checks,
        // which is why the class suppresses unchecked and rawtypes warnings.
        this.widgetTariffStrategyProvider = WidgetTariffStrategy_Factory.create(getTariffDaoProvider, (Provider) WidgetTariffRemoteServiceImpl_Factory.create(), WidgetTariffMapper_Factory.create(), provideConfigProvider);
        this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
        this.megaPowersStrategyProvider = MegaPowersStrategy_Factory.create(megaPowersDaoProvider, (Provider) MegaPowersRemoteServiceImpl_Factory.create(), MegaPowersMapper_Factory.create(), provideConfigProvider);
        // The delete strategy reuses the same widget tariff DAO provider as the load strategy, so
        // both reach the database through the same AppDataBaseProvider.
        this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
        this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
        // The repository reads the widget tariff, mega powers and delete strategy providers plus
        // the schedulers provider. Java passes their current field values when create runs, so all
        // four must already be assigned at this point.
        this.widgetTariffRepositoryImplProvider = WidgetTariffRepositoryImpl_Factory.create((Provider) widgetTariffStrategyProvider, (Provider) megaPowersStrategyProvider, (Provider) widgetTariffDeleteStrategyProvider, provideRxSchedulersProvider);
        // ActionTariffChange depends only on the repository provider, which makes it the end of
        // the chain that inject exposes.
        this.actionTariffChangeProvider = ActionTariffChange_Factory.create((Provider) widgetTariffRepositoryImplProvider);
    }

    // Each call wraps the provider in a fresh Lazy, so the action is cached per injected screen,
    // not per component.
    @Override
    public void inject(ScreenTariffChangeDetails target) {
        injectScreenTariffChangeDetails(target);
    }

    private ScreenTariffChangeDetails injectScreenTariffChangeDetails(ScreenTariffChangeDetails instance) {
        // DoubleCheck.lazy calls the provider's get at most once, on the first Lazy.get, and
        // returns that same instance afterwards; it locks so that concurrent first calls still
        // produce one instance.
        ScreenTariffChangeDetails_MembersInjector.injectActionTariffChange(instance, DoubleCheck.lazy(actionTariffChangeProvider));
        return instance;
    }

    // Each setter rejects null at once through Preconditions.checkNotNull, which throws
    // NullPointerException, and returns the builder so calls can be chained.
    public static final class Builder {
        private MegaPowersModule megaPowersModule;

        private BannerModule bannerModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        private AppProvider appProvider;

        private ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider;

        private Builder() {
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder widgetTariffModule(WidgetTariffModule widgetTariffModule) {
            Preconditions.checkNotNull(widgetTariffModule);
            return this;
        }

        public Builder megaPowersModule(MegaPowersModule megaPowersModule) {
            this.megaPowersModule = Preconditions.checkNotNull(megaPowersModule);
            return this;
        }

        public Builder bannerModule(BannerModule bannerModule) {
            this.bannerModule = Preconditions.checkNotNull(bannerModule);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        public Builder screenTariffChangeDetailsDependencyProvider(ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider) {
            this.screenTariffChangeDetailsDependencyProvider = Preconditions.checkNotNull(screenTariffChangeDetailsDependencyProvider);
            return this;
        }

        /**
         * The three modules fall back to freshly constructed instances when unset. appProvider and
         * the dependency provider have no default, and checkBuilderRequirement throws
         * IllegalStateException naming the missing class if either was never set.
         */
        public ScreenTariffChangeDetailsComponent build() {
            if (megaPowersModule == null) {
                this.megaPowersModule = new MegaPowersModule();
            }
            if (bannerModule == null) {
                this.bannerModule = new BannerModule();
            }
            if (loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            Preconditions.checkBuilderRequirement(screenTariffChangeDetailsDependencyProvider, ScreenTariffChangeDetailsDependencyProvider.class);
            return new DaggerScreenTariffChangeDetailsComponent(megaPowersModule, bannerModule, loadDataStrategyModule, appProvider, screenTariffChangeDetailsDependencyProvider);
        }
    }

    // Adapts the AppProvider's database accessor to Provider and calls provideAppDataBase on every
    // get. checkNotNullFromComponent throws NullPointerException if that call returns null,
    // instead of letting null reach a DAO factory.
    private static final class AppDataBaseProvider implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        AppDataBaseProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public AppDataBase get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
        }
    }

    // Follows the same pattern for the schedulers passed to the repository factory: each get asks
    // the AppProvider again, and a null result fails with NullPointerException.
    private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
        private final AppProvider appProvider;

        RxSchedulersProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public RoomRxSchedulers get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
        }
    }
}
