/*
 * Builds the chain of objects that ends in a LoaderTariffMegaPowers and places it in a
 * ScreenTariffMegaPowersDIContainer. The Builder collects the two modules and the AppProvider, and
 * the private constructor stores them. On each inject call the private provision methods chain
 * outward: the loader needs the repository, the repository needs the strategy and the schedulers,
 * and the strategy needs the DAO, a remote service, a mapper and the config. Nothing is cached
 * between calls, so every injection builds a new chain and asks the AppProvider again for its
 * database and schedulers.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.megapowers;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule_MegaPowersDaoFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffMegaPowers;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRepositoryImpl;

public final class DaggerScreenTariffMegaPowersComponent implements ScreenTariffMegaPowersComponent {
    /**
     * Holds the app-wide services. The database and schedulers are read from it each time an
     * object is provided, not when the component is built.
     */
    private final AppProvider appProvider;

    private final MegaPowersModule megaPowersModule;

    private final DaggerScreenTariffMegaPowersComponent screenTariffMegaPowersComponent = this;

    private final LoadDataStrategyModule loadDataStrategyModule;

    /**
     * Only Builder.build calls this, after it has filled in default modules and rejected a missing
     * AppProvider, so none of the three arguments is null here.
     */
    private DaggerScreenTariffMegaPowersComponent(MegaPowersModule megaPowersModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {


        this.megaPowersModule = megaPowersModuleParam;
        this.appProvider = appProviderParam;
        this.loadDataStrategyModule = loadDataStrategyModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws NullPointerException if the AppProvider returns a null database, so the module's
     * factory never receives null.
     */
    private MegaPowersDao megaPowersDao() {
        return MegaPowersModule_MegaPowersDaoFactory.megaPowersDao(megaPowersModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
    }

    /**
     * Builds a new strategy on every call. The config comes from the stored
     * LoadDataStrategyModule, so a module passed to the builder decides the config that every
     * strategy from this component receives.
     */
    private MegaPowersStrategy megaPowersStrategy() {
        return new MegaPowersStrategy(megaPowersDao(), new MegaPowersRemoteServiceImpl(), new MegaPowersMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
    }

    private MegaPowersRepositoryImpl megaPowersRepositoryImpl() {
        // Checks the schedulers for null like the database: a null value from the AppProvider
        // fails here with NullPointerException.
        return new MegaPowersRepositoryImpl(megaPowersStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
    }

    private LoaderTariffMegaPowers loaderTariffMegaPowers() {
        return new LoaderTariffMegaPowers(megaPowersRepositoryImpl());
    }

    @Override
    public void inject(ScreenTariffMegaPowersDIContainer screenTariffMegaPowersDIContainer) {
        injectScreenTariffMegaPowersDIContainer(screenTariffMegaPowersDIContainer);
    }

    /**
     * Sets the field through the injector's static method, which bypasses any Provider. The whole
     * chain above is built once per call, and the same instance is returned.
     */
    private ScreenTariffMegaPowersDIContainer injectScreenTariffMegaPowersDIContainer(ScreenTariffMegaPowersDIContainer instance) {
        ScreenTariffMegaPowersDIContainer_MembersInjector.injectLoaderTariffMegaPowers(instance, loaderTariffMegaPowers());
        return instance;
    }

    public static final class Builder {
        private AppProvider appProvider;

        private MegaPowersModule megaPowersModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        private Builder() {
        }

        public Builder megaPowersModule(MegaPowersModule megaPowersModule) {
            // Throws NullPointerException at once on an explicit null, so only a module that was
            // never set falls back to a default in build.
            this.megaPowersModule = Preconditions.checkNotNull(megaPowersModule);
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

        /**
         * A missing module is replaced with a default instance, so callers may set only the
         * AppProvider, as init does. The AppProvider has no default, and checkBuilderRequirement
         * throws IllegalStateException when it was never set.
         */
        public ScreenTariffMegaPowersComponent build() {
            if (megaPowersModule == null) {
                this.megaPowersModule = new MegaPowersModule();
            }
            if (loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            return new DaggerScreenTariffMegaPowersComponent(megaPowersModule, loadDataStrategyModule, appProvider);
        }
    }
}
