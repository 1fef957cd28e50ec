/*
 * Builds the reminders expenses object graph and hands a LoaderRemaindersExpenses to a
 * ScreenRemaindersExpensesDIContainer. build creates default modules for any that were not set.
 * initialize wires a DAO provider that reads the database from AppProvider once and caches the DAO
 * for the life of this component. On each injection, a new RemaindersDataObsStrategy is built from
 * that shared DAO, a new remote service, a new mapper and a config from LoadDataStrategyModule.
 * That strategy is wrapped with the app's Rx schedulers in a repository, and a new loader is built
 * around it. Only the DAO is shared between injections; everything else is new each time.
 */
package ru.ralrovik.mlk.di.ui.screens.reminders;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.reminders.RemaindersExpensesModule;
import ru.ralrovik.mlk.di.storage.repository.reminders.RemaindersExpensesModule_RemaindersExpensesDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderRemaindersExpenses;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.mappers.remainders.RemaindersExpensesMapper;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.remainders.RemaindersExpensesRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.remainders.RemaindersDataObsStrategy;

@SuppressWarnings("unchecked")
public final class DaggerScreenRemaindersExpensesComponent implements ScreenRemaindersExpensesComponent {
    /**
     * Defers the database lookup until the DAO is first needed.
     */
    private Provider<AppDataBase> provideAppDataBaseProvider;

    /**
     * Wrapped by DoubleCheck, so the first get creates the DAO and every later get on this
     * component returns that same instance, even across threads.
     */
    private Provider<RemaindersExpensesDao> remaindersExpensesDaoProvider;

    /**
     * Kept because provideConfig is called again for every strategy that is built.
     */
    private final LoadDataStrategyModule loadDataStrategyModule;

    private final AppProvider appProvider;

    private final DaggerScreenRemaindersExpensesComponent screenRemaindersExpensesComponent = this;

    private DaggerScreenRemaindersExpensesComponent(RemaindersExpensesModule remaindersExpensesModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {

        this.loadDataStrategyModule = loadDataStrategyModuleParam;
        this.appProvider = appProviderParam;
        // Must run in the constructor so the DAO provider exists before any inject call reads it.
        initialize(remaindersExpensesModuleParam, loadDataStrategyModuleParam, appProviderParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private RemaindersDataObsStrategy remaindersDataObsStrategy() {
        // The first call triggers AppProvider.provideAppDataBase and the DAO factory; later calls
        // reuse the cached DAO.
        return new RemaindersDataObsStrategy(this.remaindersExpensesDaoProvider.get(), new RemaindersExpensesRemoteServiceImpl(), new RemaindersExpensesMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(this.loadDataStrategyModule));
    }

    private RemaindersExpensesRepositoryImpl remaindersExpensesRepositoryImpl() {
        // A null scheduler holder from AppProvider throws NullPointerException here, during
        // injection.
        return new RemaindersExpensesRepositoryImpl(remaindersDataObsStrategy(), Preconditions.checkNotNullFromComponent(this.appProvider.provideRxSchedulers()));
    }

    private LoaderRemaindersExpenses loaderRemaindersExpenses() {
        return new LoaderRemaindersExpenses(remaindersExpensesRepositoryImpl());
    }

    private void initialize(RemaindersExpensesModule remaindersExpensesModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
        // The database provider is created first because the DAO factory on the next line captures
        // it.
        this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);
        this.remaindersExpensesDaoProvider = DoubleCheck.provider(RemaindersExpensesModule_RemaindersExpensesDaoFactory.create(remaindersExpensesModuleParam, this.provideAppDataBaseProvider));
    }

    @Override
    public void inject(ScreenRemaindersExpensesDIContainer screenRemaindersExpensesDIContainer) {
        injectScreenRemaindersExpensesDIContainer(screenRemaindersExpensesDIContainer);
    }

    private ScreenRemaindersExpensesDIContainer injectScreenRemaindersExpensesDIContainer(ScreenRemaindersExpensesDIContainer instance) {
        ScreenRemaindersExpensesDIContainer_MembersInjector.injectLoaderRemaindersExpenses(instance, loaderRemaindersExpenses());
        return instance;
    }

    /**
     * Adapts AppProvider to the Provider interface. get calls provideAppDataBase each time and
     * caches nothing; the caching comes from the DoubleCheck around the DAO factory.
     */
    private static final class ProvideAppDataBaseProvider implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        ProvideAppDataBaseProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public AppDataBase get() {
            // Throws NullPointerException if AppProvider returns a null database.
            return Preconditions.checkNotNullFromComponent(this.appProvider.provideAppDataBase());
        }
    }

    public static final class Builder {
        private RemaindersExpensesModule remaindersExpensesModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        private AppProvider appProvider;

        private Builder() {
        }

        public Builder remaindersExpensesModule(RemaindersExpensesModule remaindersExpensesModuleParam) {
            // Null is rejected; when this setter is never called, build creates a default module.
            this.remaindersExpensesModule = Preconditions.checkNotNull(remaindersExpensesModuleParam);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModuleParam) {
            // Null is rejected; when this setter is never called, build creates a default module,
            // as init relies on.
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModuleParam);
            return this;
        }

        public Builder appProvider(AppProvider appProviderParam) {
            this.appProvider = Preconditions.checkNotNull(appProviderParam);
            return this;
        }

        public ScreenRemaindersExpensesComponent build() {
            // Default modules are created here, so callers such as init only need to supply the
            // AppProvider.
            if (this.remaindersExpensesModule == null) {
                this.remaindersExpensesModule = new RemaindersExpensesModule();
            }
            if (this.loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            // AppProvider has no default, so build throws IllegalStateException if it was not set.
            Preconditions.checkBuilderRequirement(this.appProvider, AppProvider.class);
            return new DaggerScreenRemaindersExpensesComponent(this.remaindersExpensesModule, this.loadDataStrategyModule, this.appProvider);
        }
    }
}
