/*
 * Implements BlockWidgetShelfComponent. The Builder collects two modules and an AppProvider, the
 * constructor wires one cached DAO provider, and each inject call assembles a fresh loader chain
 * for the target. Data passes from the DAO, a remote service, a mapper and a load-strategy config
 * into WidgetShelfComponentsStrategy. From there it goes into the repository together with
 * AppProvider's Rx schedulers, and then into LoaderWidgetShelfApps, which is written into the
 * block. The DAO provider is the only state shared between injections.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppComponentsModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppComponentsModule_DaoFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfApps;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfComponentsDao;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfComponentsMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfComponentsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.widget_shelf.WidgetShelfComponentsStrategy;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfComponentsRepositoryImpl;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetShelf;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetShelf_MembersInjector;

public final class DaggerBlockWidgetShelfComponent implements BlockWidgetShelfComponent {
    private final DaggerBlockWidgetShelfComponent blockWidgetShelfComponent = this;

    /**
     * DoubleCheck makes this provider create the DAO once per component instance. Every strategy
     * built by later inject calls receives that same DAO.
     */
    private Provider<WidgetShelfComponentsDao> daoProvider;

    /**
     * Assigned as a side effect inside initialize. Each get asks AppProvider for the database
     * again and does no caching of its own.
     */
    private Provider<AppDataBase> provideAppDataBaseProvider;

    private final LoadDataStrategyModule loadDataStrategyModule;

    private final AppProvider appProvider;

    private DaggerBlockWidgetShelfComponent(
            WidgetShelfAppComponentsModule widgetShelfAppComponentsModuleParam,
            LoadDataStrategyModule loadDataStrategyModuleParam,
            AppProvider appProviderParam) {

        this.loadDataStrategyModule = loadDataStrategyModuleParam;
        this.appProvider = appProviderParam;
        initialize(widgetShelfAppComponentsModuleParam, loadDataStrategyModuleParam, appProviderParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(
            final WidgetShelfAppComponentsModule widgetShelfAppComponentsModuleParam,
            final LoadDataStrategyModule loadDataStrategyModuleParam,
            final AppProvider appProviderParam) {

        // The database provider is handed to the DAO factory unresolved. The database is therefore
        // requested from AppProvider only on the first daoProvider.get(), not while the component
        // is being built.
        this.daoProvider =
                DoubleCheck.provider(
                        WidgetShelfAppComponentsModule_DaoFactory
                                .create(
                                        widgetShelfAppComponentsModuleParam,
                                        provideAppDataBaseProvider =
                                                new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(
                                                        appProviderParam)));
    }

    @Override
    public void inject(BlockMobileWidgetShelf diContainer) {

        // Each call builds new loader, repository and strategy objects, so two injected blocks
        // share only the DAO.
        injectBlockMobileWidgetShelf(diContainer);
    }

    private BlockMobileWidgetShelf injectBlockMobileWidgetShelf(
            BlockMobileWidgetShelf instance) {
        // Only the loader field is set. Every other collaborator reaches the block through the
        // loader.
        BlockMobileWidgetShelf_MembersInjector.injectLoaderWidgetShelfApps(instance, loaderWidgetShelfApps());
        return instance;
    }

    private LoaderWidgetShelfApps loaderWidgetShelfApps() {
        return new LoaderWidgetShelfApps(
                widgetShelfComponentsRepositoryImpl());
    }

    private WidgetShelfComponentsRepositoryImpl widgetShelfComponentsRepositoryImpl() {
        // The repository gets the strategy plus AppProvider's Rx schedulers.
        // checkNotNullFromComponent throws if the schedulers come back null, instead of passing
        // null into the repository.
        return new WidgetShelfComponentsRepositoryImpl(
                widgetShelfComponentsStrategy(),
                Preconditions.checkNotNullFromComponent(
                        appProvider.provideRxSchedulers()));
    }

    private WidgetShelfComponentsStrategy widgetShelfComponentsStrategy() {
        // The DAO is the cached instance, while the remote service and mapper are new objects on
        // every call. The config comes from whichever LoadDataStrategyModule the builder supplied
        // or created.
        return new WidgetShelfComponentsStrategy(
                daoProvider.get(),
                new WidgetShelfComponentsRemoteServiceImpl(),
                new WidgetShelfComponentsMapper(),
                LoadDataStrategyModule_ProvideConfigFactory.provideConfig(this.loadDataStrategyModule));
    }

    /**
     * Adapts AppProvider.provideAppDataBase to a Provider so the DAO factory can call it later.
     */
    private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase
            implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public AppDataBase get() {
            // A null database from AppProvider fails here, at the first DAO request.
            return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
        }
    }

    public static final class Builder {
        private LoadDataStrategyModule loadDataStrategyModule;

        private WidgetShelfAppComponentsModule widgetShelfAppComponentsModule;

        private AppProvider appProvider;

        private Builder() {
        }

        /**
         * Optional, and rejects null at once. If it is never called, build creates a default
         * module.
         */
        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        public Builder widgetShelfAppComponentsModule(WidgetShelfAppComponentsModule widgetShelfAppComponentsModule) {
            this.widgetShelfAppComponentsModule = Preconditions.checkNotNull(widgetShelfAppComponentsModule);
            return this;
        }

        /**
         * Required, and null is rejected here rather than at build time.
         */
        public Builder appProvider(AppProvider appProvider) {

            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        /**
         * Missing modules are replaced with default instances before the component is constructed.
         */
        public BlockWidgetShelfComponent build() {
            if (widgetShelfAppComponentsModule == null) {
                this.widgetShelfAppComponentsModule = new WidgetShelfAppComponentsModule();
            }
            if (loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            // Throws IllegalStateException if appProvider was never set. The modules can be
            // defaulted, but the AppProvider cannot.
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            return new DaggerBlockWidgetShelfComponent(
                    widgetShelfAppComponentsModule,
                    loadDataStrategyModule,
                    appProvider);
        }
    }
}
