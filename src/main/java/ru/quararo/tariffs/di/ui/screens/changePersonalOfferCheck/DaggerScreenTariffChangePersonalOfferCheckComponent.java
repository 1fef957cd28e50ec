/*
 * Builds the objects that the personal-offer check screen needs and sets them on that screen. A
 * Builder collects a dependency provider, which is required, and a TariffRepositoryModule, which
 * defaults to a fresh one. inject then calls the private factory methods, which create a new
 * object on every call and pull outside services through the dependency provider. Data flows from
 * the DAO and the remote service into a strategy, then a repository, then the loader, while a
 * chain of adapters and formatters shapes the loaded result. Nothing is cached, so one injection
 * can build several separate instances of the same type.
 */
package ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck;

import dagger.internal.Preconditions;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.di.TariffRepositoryModule;
import ru.quararo.tariffs.di.TariffRepositoryModule_ProvideDataBaseFactory;
import ru.quararo.tariffs.di.TariffRepositoryModule_ProvideTariffChangePersonalOfferCheckDaoFactory;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffChangeActivationChargeAdapter;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffChangeAdditionalChargeParameterAdapter;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffChangePersonalOfferCheckAdapter;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffNoticeInfoAdapter;
import ru.quararo.tariffs.logic.formatters.FormatterTariff;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangePersonalOfferCheck;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRepositoryImpl;
import ru.quararo.tariffs.storage.repository.db.TariffDataBase;
import ru.quararo.tariffs.storage.repository.db.dao.TariffChangePersonalOfferCheckDao;
import ru.quararo.tariffs.storage.repository.mappers.TariffChangePersonalOfferCheckMapper;
import ru.quararo.tariffs.storage.repository.remote.TariffChangePersonalOfferCheckRemoteServiceImpl;
import ru.quararo.tariffs.storage.repository.strategies.TariffChangePersonalOfferCheckStrategy;
import ru.quararo.tariffs.tools.TariffsResourceProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePersonalOfferCheck;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePersonalOfferCheck_MembersInjector;

/**
 * Holds only the two inputs given at build time, and every dependency is rebuilt from them on
 * demand.
 */
@SuppressWarnings("unused")
public final class DaggerScreenTariffChangePersonalOfferCheckComponent implements ScreenTariffChangePersonalOfferCheckComponent {

    private final DaggerScreenTariffChangePersonalOfferCheckComponent screenTariffChangePersonalOfferCheckComponent = this;

    private final ScreenTariffChangePersonalOfferCheckDependencyProvider screenTariffChangePersonalOfferCheckDependencyProvider;

    private final TariffRepositoryModule tariffRepositoryModule;

    /**
     * Private so that instances come only from Builder.build, which has already checked the
     * provider and defaulted the module.
     */
    private DaggerScreenTariffChangePersonalOfferCheckComponent(TariffRepositoryModule tariffRepositoryModuleParam, ScreenTariffChangePersonalOfferCheckDependencyProvider screenTariffChangePersonalOfferCheckDependencyProviderParam) {
        this.screenTariffChangePersonalOfferCheckDependencyProvider = screenTariffChangePersonalOfferCheckDependencyProviderParam;
        this.tariffRepositoryModule = tariffRepositoryModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes its own FormatterTariff here and another inside the nested parameter
     * adapter, so these two adapters hold distinct formatter instances.
     */
    private EntityTariffChangeActivationChargeAdapter entityTariffChangeActivationChargeAdapter() {
        return new EntityTariffChangeActivationChargeAdapter(entityTariffChangeAdditionalChargeParameterAdapter(), formatterTariff());
    }

    private EntityTariffChangeAdditionalChargeParameterAdapter entityTariffChangeAdditionalChargeParameterAdapter() {
        return new EntityTariffChangeAdditionalChargeParameterAdapter(formatterTariff());
    }

    /**
     * One call runs formatterTariff three times in all: directly, through the activation charge
     * adapter, and through its nested parameter adapter. It also creates a new FormatterDate and a
     * new resource provider.
     */
    private EntityTariffChangePersonalOfferCheckAdapter entityTariffChangePersonalOfferCheckAdapter() {
        return new EntityTariffChangePersonalOfferCheckAdapter(new FormatterDate(), formatterTariff(), entityTariffNoticeInfoAdapter(), entityTariffChangeActivationChargeAdapter(), tariffsResourceProvider());
    }

    private EntityTariffNoticeInfoAdapter entityTariffNoticeInfoAdapter() {
        // checkNotNullFromComponent throws a NullPointerException if the provider returns null, so
        // a missing formatter fails during injection rather than later inside the adapter.
        return new EntityTariffNoticeInfoAdapter(Preconditions.checkNotNullFromComponent(screenTariffChangePersonalOfferCheckDependencyProvider.formatterHtml()));
    }

    private FormatterTariff formatterTariff() {
        return new FormatterTariff(Preconditions.checkNotNullFromComponent(screenTariffChangePersonalOfferCheckDependencyProvider.apiConfigProvider()));
    }

    /**
     * Sets fields in a fixed order: first the status bar colour provider through the ScreenFeature
     * injector, then the loader and tracker through the screen's own injector. Building the loader
     * constructs the whole repository and adapter chain.
     */
    private ScreenTariffChangePersonalOfferCheck injectScreenTariffChangePersonalOfferCheck(ScreenTariffChangePersonalOfferCheck instance) {
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffChangePersonalOfferCheckDependencyProvider.statusBarColorProvider()));
        ScreenTariffChangePersonalOfferCheck_MembersInjector.injectLoaderTariffPersonalOfferCheck(instance, loaderTariffChangePersonalOfferCheck());
        ScreenTariffChangePersonalOfferCheck_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffChangePersonalOfferCheckDependencyProvider.featureTrackerDataApi()));
        return instance;
    }

    private LoaderTariffChangePersonalOfferCheck loaderTariffChangePersonalOfferCheck() {
        return new LoaderTariffChangePersonalOfferCheck(tariffChangePersonalOfferCheckRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenTariffChangePersonalOfferCheckDependencyProvider.profileDataApi()), entityTariffChangePersonalOfferCheckAdapter());
    }

    /**
     * tariffDataBase is called separately here and for the DAO, so the module's provideDataBase
     * runs twice per injection; whether both calls yield the same database rests on that module
     * method.
     */
    private RoomRxSchedulersImpl roomRxSchedulersImpl() {
        return new RoomRxSchedulersImpl(tariffDataBase());
    }

    private TariffChangePersonalOfferCheckDao tariffChangePersonalOfferCheckDao() {
        return TariffRepositoryModule_ProvideTariffChangePersonalOfferCheckDaoFactory.provideTariffChangePersonalOfferCheckDao(tariffRepositoryModule, tariffDataBase());
    }

    private TariffChangePersonalOfferCheckRemoteServiceImpl tariffChangePersonalOfferCheckRemoteServiceImpl() {
        return new TariffChangePersonalOfferCheckRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenTariffChangePersonalOfferCheckDependencyProvider.dataApi()));
    }

    private TariffChangePersonalOfferCheckRepositoryImpl tariffChangePersonalOfferCheckRepositoryImpl() {
        return new TariffChangePersonalOfferCheckRepositoryImpl(tariffChangePersonalOfferCheckStrategy(), roomRxSchedulersImpl());
    }

    private TariffChangePersonalOfferCheckStrategy tariffChangePersonalOfferCheckStrategy() {
        // The strategy receives the local DAO, the remote service, a fresh mapper and the load
        // settings, so any choice between local and remote data is made in the strategy; this
        // component only connects them.
        return new TariffChangePersonalOfferCheckStrategy(tariffChangePersonalOfferCheckDao(), tariffChangePersonalOfferCheckRemoteServiceImpl(), new TariffChangePersonalOfferCheckMapper(), Preconditions.checkNotNullFromComponent(screenTariffChangePersonalOfferCheckDependencyProvider.loadDataStrategySettings()));
    }

    private TariffDataBase tariffDataBase() {
        // The application context is also needed for TariffsResourceProvider, and a null context
        // stops injection with a NullPointerException.
        return TariffRepositoryModule_ProvideDataBaseFactory.provideDataBase(tariffRepositoryModule, Preconditions.checkNotNullFromComponent(screenTariffChangePersonalOfferCheckDependencyProvider.appContext()));
    }

    private TariffsResourceProvider tariffsResourceProvider() {
        return new TariffsResourceProvider(Preconditions.checkNotNullFromComponent(screenTariffChangePersonalOfferCheckDependencyProvider.appContext()));
    }

    @Override
    public void inject(ScreenTariffChangePersonalOfferCheck screen) {
        injectScreenTariffChangePersonalOfferCheck(screen);
    }

    public static final class Builder {
        private ScreenTariffChangePersonalOfferCheckDependencyProvider screenTariffChangePersonalOfferCheckDependencyProvider;

        private TariffRepositoryModule tariffRepositoryModule;

        private Builder() {
        }

        public ScreenTariffChangePersonalOfferCheckComponent build() {
            // An unset module is replaced by a default one, which lets create skip it. The
            // dependency provider has no default, and checkBuilderRequirement throws
            // IllegalStateException if it was never set.
            if (tariffRepositoryModule == null) {
                this.tariffRepositoryModule = new TariffRepositoryModule();
            }
            Preconditions.checkBuilderRequirement(screenTariffChangePersonalOfferCheckDependencyProvider, ScreenTariffChangePersonalOfferCheckDependencyProvider.class);
            return new DaggerScreenTariffChangePersonalOfferCheckComponent(tariffRepositoryModule, screenTariffChangePersonalOfferCheckDependencyProvider);
        }

        public Builder screenTariffChangePersonalOfferCheckDependencyProvider(ScreenTariffChangePersonalOfferCheckDependencyProvider screenTariffChangePersonalOfferCheckDependencyProvider) {
            // Null is rejected at once, so build sees null only when this setter was never called.
            this.screenTariffChangePersonalOfferCheckDependencyProvider = Preconditions.checkNotNull(screenTariffChangePersonalOfferCheckDependencyProvider);
            return this;
        }

        public Builder tariffRepositoryModule(TariffRepositoryModule tariffRepositoryModule) {
            this.tariffRepositoryModule = Preconditions.checkNotNull(tariffRepositoryModule);
            return this;
        }
    }
}
