/*
 * Builds the object graph behind a BlockServicesDeactivationError and injects that block with it.
 * The Builder collects five storage modules, creating a default for any that was not set, plus one
 * required dependency provider, and hands them to the private constructor, which wires providers
 * in initialize. Data flows along one chain: app context to database to DAOs, data API to remote
 * services, DAO plus remote service plus mapper plus strategy settings to strategies, strategies
 * plus Room schedulers to repositories, and finally the four repositories with API config, profile
 * data and DataServices into ActionServiceActivation. The five nested Dependency classes turn
 * methods of the dependency provider into Provider objects so the factories can take them. inject
 * then gives the block a tracker read from the dependency provider and the activation provider
 * itself.
 */
package ru.quararo.services.di.ui.blocks.deactivation.error;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesAvailableModule_ServicesAvailableDaoFactory;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule_ServicesCategoryDaoFactory;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule_ServicesCurrentDaoFactory;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule_ServicesDataBaseFactory;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.actions.ActionServiceActivation_Factory;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.data.adapters.DataServices_Factory;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesAvailableDao;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentAmountDao;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentDao;
import ru.quararo.services.storage.repository.mappers.ServicesAvailableMapper_Factory;
import ru.quararo.services.storage.repository.mappers.ServicesCategoryMapper_Factory;
import ru.quararo.services.storage.repository.mappers.ServicesCurrentAmountMapper_Factory;
import ru.quararo.services.storage.repository.mappers.ServicesCurrentMapper_Factory;
import ru.quararo.services.storage.repository.remote.available.ServicesAvailableRemoteServiceImpl;
import ru.quararo.services.storage.repository.remote.available.ServicesAvailableRemoteServiceImpl_Factory;
import ru.quararo.services.storage.repository.remote.category.ServicesCategoryRemoteServiceImpl;
import ru.quararo.services.storage.repository.remote.category.ServicesCategoryRemoteServiceImpl_Factory;
import ru.quararo.services.storage.repository.remote.current.ServicesCurrentRemoteServiceImpl;
import ru.quararo.services.storage.repository.remote.current.ServicesCurrentRemoteServiceImpl_Factory;
import ru.quararo.services.storage.repository.remote.currentAmount.ServicesCurrentAmountRemoteServiceImpl;
import ru.quararo.services.storage.repository.remote.currentAmount.ServicesCurrentAmountRemoteServiceImpl_Factory;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepositoryImpl;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepositoryImpl_Factory;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepositoryImpl;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepositoryImpl_Factory;
import ru.quararo.services.storage.repository.repositories.current.ServicesCurrentRepositoryImpl;
import ru.quararo.services.storage.repository.repositories.current.ServicesCurrentRepositoryImpl_Factory;
import ru.quararo.services.storage.repository.repositories.currentAmount.ServicesCurrentAmountRepositoryImpl;
import ru.quararo.services.storage.repository.repositories.currentAmount.ServicesCurrentAmountRepositoryImpl_Factory;
import ru.quararo.services.storage.repository.strategies.ServicesAvailableStrategy;
import ru.quararo.services.storage.repository.strategies.ServicesAvailableStrategy_Factory;
import ru.quararo.services.storage.repository.strategies.ServicesCategoriesLocalStrategy;
import ru.quararo.services.storage.repository.strategies.ServicesCategoriesLocalStrategy_Factory;
import ru.quararo.services.storage.repository.strategies.ServicesCategoryStrategy;
import ru.quararo.services.storage.repository.strategies.ServicesCategoryStrategy_Factory;
import ru.quararo.services.storage.repository.strategies.ServicesCurrentAmountStrategy;
import ru.quararo.services.storage.repository.strategies.ServicesCurrentAmountStrategy_Factory;
import ru.quararo.services.storage.repository.strategies.ServicesCurrentStrategy;
import ru.quararo.services.storage.repository.strategies.ServicesCurrentStrategy_Factory;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationError;
import ru.quararo.services.ui.blocks.BlockServicesDeactivation_MembersInjector;

/**
 * Silences the unchecked warnings that the raw (Provider) casts in initialize produce when a
 * provider is passed with its type argument dropped.
 */
@SuppressWarnings("unchecked")
public final class DaggerBlockServicesDeactivationErrorComponent implements BlockServicesDeactivationErrorComponent {
    /**
     * Kept as a field because each inject call reads trackerDataApi() from it; the five Dependency
     * wrappers hold their own reference to this same object.
     */
    private final BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider;

    private final DaggerBlockServicesDeactivationErrorComponent blockServicesDeactivationErrorComponent = this;

    /**
     * Like every Provider field below, this is assigned once in initialize and never reassigned;
     * none are final because they are set outside the constructor body.
     */
    private Provider<ApiConfigProvider> apiConfigProvider;

    private Provider<FeatureProfileDataApi> profileDataApiProvider;

    private Provider<Context> appContextProvider;

    /**
     * One provider feeds all four DAO factories and the Room scheduler factory; whether they all
     * see one database object depends on that factory's get.
     */
    private Provider<ServicesDataBase> servicesDataBaseProvider;

    private Provider<ServicesAvailableDao> servicesAvailableDaoProvider;

    /**
     * Shared by the four remote service factories and by DataServices, so every network-facing
     * piece asks the dependency provider for its data API.
     */
    private Provider<DataApi> dataApiProvider;

    private Provider<ServicesAvailableRemoteServiceImpl> servicesAvailableRemoteServiceImplProvider;

    /**
     * The same settings source goes to all four strategies, so a change in what
     * dataStrategySettings() returns reaches every one of them.
     */
    private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

    private Provider<ServicesAvailableStrategy> servicesAvailableStrategyProvider;

    /**
     * A single scheduler provider is passed to all four repositories.
     */
    private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

    private Provider<ServicesAvailableRepositoryImpl> servicesAvailableRepositoryImplProvider;

    private Provider<ServicesCurrentAmountDao> servicesCurrentAmountDaoProvider;

    private Provider<ServicesCurrentAmountRemoteServiceImpl> servicesCurrentAmountRemoteServiceImplProvider;

    private Provider<ServicesCurrentAmountStrategy> servicesCurrentAmountStrategyProvider;

    private Provider<ServicesCurrentAmountRepositoryImpl> servicesCurrentAmountRepositoryImplProvider;

    private Provider<ServicesCurrentDao> servicesCurrentDaoProvider;

    private Provider<ServicesCurrentRemoteServiceImpl> servicesCurrentRemoteServiceImplProvider;

    private Provider<ServicesCurrentStrategy> servicesCurrentStrategyProvider;

    private Provider<ServicesCurrentRepositoryImpl> servicesCurrentRepositoryImplProvider;

    private Provider<ServicesCategoryDao> servicesCategoryDaoProvider;

    private Provider<ServicesCategoryRemoteServiceImpl> servicesCategoryRemoteServiceImplProvider;

    private Provider<ServicesCategoryStrategy> servicesCategoryStrategyProvider;

    /**
     * The category repository, unlike the other three, gets a second strategy that takes only the
     * category DAO provider, the same one the remote-backed category strategy uses.
     */
    private Provider<ServicesCategoriesLocalStrategy> servicesCategoriesLocalStrategyProvider;

    private Provider<ServicesCategoryRepositoryImpl> servicesCategoryRepositoryImplProvider;

    private Provider<DataServices> dataServicesProvider;

    /**
     * Top of the chain and the only provider handed to the block; everything above exists to feed
     * it.
     */
    private Provider<ActionServiceActivation> actionServiceActivationProvider;

    /**
     * Reached only from Builder.build, which has already filled in default modules and checked the
     * dependency provider, so no argument arrives null.
     */
    private DaggerBlockServicesDeactivationErrorComponent(
            ServicesDataBaseModule servicesDataBaseModuleParam,
            ServicesAvailableModule servicesAvailableModuleParam,
            ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
            ServicesCurrentModule servicesCurrentModuleParam,
            ServicesCategoryModule servicesCategoryModuleParam,
            BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProviderParam) {
        this.blockServicesDeactivationErrorDependencyProvider = blockServicesDeactivationErrorDependencyProviderParam;
        // Receives the same dependency provider just stored, so the wrappers made in initialize
        // and the injector read one object.
        initialize(servicesDataBaseModuleParam, servicesAvailableModuleParam, servicesCurrentAmountModuleParam, servicesCurrentModuleParam, servicesCategoryModuleParam, blockServicesDeactivationErrorDependencyProviderParam);
    }

    /**
     * The only way to obtain a component, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only links providers together; the Dependency wrappers merely store the dependency provider,
     * so none of its methods run here. Order matters: each create call takes the current value of
     * the fields it is given, so a provider must be assigned before any later line passes it on,
     * and moving a line above its inputs would hand that factory a null provider.
     */
    private void initialize(final ServicesDataBaseModule servicesDataBaseModuleParam,
    final ServicesAvailableModule servicesAvailableModuleParam,
    final ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
    final ServicesCurrentModule servicesCurrentModuleParam,
    final ServicesCategoryModule servicesCategoryModuleParam,
    final BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProviderParam) {
        // Each of these wrappers calls its dependency method anew on every get, rather than once
        // here.
        this.apiConfigProvider = new DependencyApiConfigProvider(blockServicesDeactivationErrorDependencyProviderParam);
        this.profileDataApiProvider = new DependencyProfileDataApiProvider(blockServicesDeactivationErrorDependencyProviderParam);
        this.appContextProvider = new DependencyAppContextProvider(blockServicesDeactivationErrorDependencyProviderParam);
        // The database module's own instance is passed in along with the context provider, so a
        // caller-supplied module decides how the database is made.
        this.servicesDataBaseProvider = ServicesDataBaseModule_ServicesDataBaseFactory.create(servicesDataBaseModuleParam, appContextProvider);
        // The four DAO providers all derive from the same database provider, each through its own
        // module.
        this.servicesAvailableDaoProvider = ServicesAvailableModule_ServicesAvailableDaoFactory.create(servicesAvailableModuleParam, servicesDataBaseProvider);
        this.dataApiProvider = new DependencyDataApiProvider(blockServicesDeactivationErrorDependencyProviderParam);
        this.servicesAvailableRemoteServiceImplProvider = ServicesAvailableRemoteServiceImpl_Factory.create(dataApiProvider);
        this.dataStrategySettingsProvider = new DependencyDataStrategySettingsProvider(blockServicesDeactivationErrorDependencyProviderParam);
        // Strategy inputs in order: DAO for local data, remote service, a mapper factory created
        // inline with no arguments, and the shared strategy settings; the raw cast lets the
        // implementation-typed remote provider be passed here.
        this.servicesAvailableStrategyProvider = ServicesAvailableStrategy_Factory.create(servicesAvailableDaoProvider, (Provider) servicesAvailableRemoteServiceImplProvider, ServicesAvailableMapper_Factory.create(), dataStrategySettingsProvider);
        // Schedulers are derived from the database provider, which is why this line must follow
        // the database line above.
        this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) servicesDataBaseProvider);
        // Repository pairs the strategy with the shared schedulers; the current-amount and current
        // blocks that follow repeat this DAO, remote, strategy, repository pattern.
        this.servicesAvailableRepositoryImplProvider = ServicesAvailableRepositoryImpl_Factory.create((Provider) servicesAvailableStrategyProvider, (Provider) roomRxSchedulersImplProvider);
        this.servicesCurrentAmountDaoProvider = ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory.create(servicesCurrentAmountModuleParam, servicesDataBaseProvider);
        this.servicesCurrentAmountRemoteServiceImplProvider = ServicesCurrentAmountRemoteServiceImpl_Factory.create(dataApiProvider);
        this.servicesCurrentAmountStrategyProvider = ServicesCurrentAmountStrategy_Factory.create(servicesCurrentAmountDaoProvider, (Provider) servicesCurrentAmountRemoteServiceImplProvider, ServicesCurrentAmountMapper_Factory.create(), dataStrategySettingsProvider);
        this.servicesCurrentAmountRepositoryImplProvider = ServicesCurrentAmountRepositoryImpl_Factory.create((Provider) servicesCurrentAmountStrategyProvider, (Provider) roomRxSchedulersImplProvider);
        this.servicesCurrentDaoProvider = ServicesCurrentModule_ServicesCurrentDaoFactory.create(servicesCurrentModuleParam, servicesDataBaseProvider);
        this.servicesCurrentRemoteServiceImplProvider = ServicesCurrentRemoteServiceImpl_Factory.create(dataApiProvider);
        this.servicesCurrentStrategyProvider = ServicesCurrentStrategy_Factory.create(servicesCurrentDaoProvider, (Provider) servicesCurrentRemoteServiceImplProvider, ServicesCurrentMapper_Factory.create(), dataStrategySettingsProvider);
        this.servicesCurrentRepositoryImplProvider = ServicesCurrentRepositoryImpl_Factory.create((Provider) servicesCurrentStrategyProvider, (Provider) roomRxSchedulersImplProvider);
        // Category follows the same pattern but needs its DAO provider twice, for the
        // remote-backed strategy and for the local strategy below.
        this.servicesCategoryDaoProvider = ServicesCategoryModule_ServicesCategoryDaoFactory.create(servicesCategoryModuleParam, servicesDataBaseProvider);
        this.servicesCategoryRemoteServiceImplProvider = ServicesCategoryRemoteServiceImpl_Factory.create(dataApiProvider);
        this.servicesCategoryStrategyProvider = ServicesCategoryStrategy_Factory.create(servicesCategoryDaoProvider, (Provider) servicesCategoryRemoteServiceImplProvider, ServicesCategoryMapper_Factory.create(), dataStrategySettingsProvider);
        this.servicesCategoriesLocalStrategyProvider = ServicesCategoriesLocalStrategy_Factory.create(servicesCategoryDaoProvider);
        // Takes three inputs, the remote-backed strategy, the local strategy and the schedulers,
        // in that order.
        this.servicesCategoryRepositoryImplProvider = ServicesCategoryRepositoryImpl_Factory.create((Provider) servicesCategoryStrategyProvider, (Provider) servicesCategoriesLocalStrategyProvider, (Provider) roomRxSchedulersImplProvider);
        // DataServices depends only on the data API, not on any storage piece.
        this.dataServicesProvider = DataServices_Factory.create(dataApiProvider);
        // Seven inputs: the two dependency wrappers for API config and profile data, the four
        // repositories via raw casts, and DataServices; all seven must already be assigned above.
        this.actionServiceActivationProvider = ActionServiceActivation_Factory.create(apiConfigProvider, profileDataApiProvider, (Provider) servicesAvailableRepositoryImplProvider, (Provider) servicesCurrentAmountRepositoryImplProvider, (Provider) servicesCurrentRepositoryImplProvider, (Provider) servicesCategoryRepositoryImplProvider, dataServicesProvider);
    }

    /**
     * The tracker is fetched and null-checked at this moment, so a null from trackerDataApi()
     * makes inject throw; the activation action is passed as a provider, so none of the storage
     * chain is built here and each get by the block walks the chain at that time.
     */
    private BlockServicesDeactivationError injectBlockServicesDeactivationError(
            BlockServicesDeactivationError instance) {
        BlockServicesDeactivation_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServicesDeactivationErrorDependencyProvider.trackerDataApi()));
        BlockServicesDeactivation_MembersInjector.injectActionDeactivation(instance, actionServiceActivationProvider);
        // Returned for chaining only; inject discards it.
        return instance;
    }

    /**
     * Calling inject twice on one block re-reads the tracker and sets the same activation provider
     * object again.
     */
    @Override
    public void inject(BlockServicesDeactivationError block) {
        injectBlockServicesDeactivationError(block);
    }

    /**
     * Example: builder().blockServicesDeactivationErrorDependencyProvider(dep).build() leaves all
     * five module fields null, so build creates each module with its no-argument constructor and
     * passes all six values to the component.
     */
    public static final class Builder {
        /**
         * Each module field stays null until its setter or build fills it.
         */
        private ServicesDataBaseModule servicesDataBaseModule;

        private ServicesAvailableModule servicesAvailableModule;

        private ServicesCurrentAmountModule servicesCurrentAmountModule;

        private ServicesCurrentModule servicesCurrentModule;

        private ServicesCategoryModule servicesCategoryModule;

        private BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider;

        private Builder() {
        }

        /**
         * A null argument fails at once with NullPointerException from checkNotNull rather than
         * later in build; calling a setter twice keeps the last value.
         */
        public Builder servicesDataBaseModule(ServicesDataBaseModule servicesDataBaseModule) {
            this.servicesDataBaseModule = Preconditions.checkNotNull(servicesDataBaseModule);
            return this;
        }

        public Builder servicesAvailableModule(ServicesAvailableModule servicesAvailableModule) {
            this.servicesAvailableModule = Preconditions.checkNotNull(servicesAvailableModule);
            return this;
        }

        public Builder servicesCurrentAmountModule(ServicesCurrentAmountModule servicesCurrentAmountModule) {
            this.servicesCurrentAmountModule = Preconditions.checkNotNull(servicesCurrentAmountModule);
            return this;
        }

        public Builder servicesCurrentModule(ServicesCurrentModule servicesCurrentModule) {
            this.servicesCurrentModule = Preconditions.checkNotNull(servicesCurrentModule);
            return this;
        }

        public Builder servicesCategoryModule(ServicesCategoryModule servicesCategoryModule) {
            this.servicesCategoryModule = Preconditions.checkNotNull(servicesCategoryModule);
            return this;
        }

        /**
         * The one input with no default; build refuses to proceed without it.
         */
        public Builder blockServicesDeactivationErrorDependencyProvider(
                BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider) {
            this.blockServicesDeactivationErrorDependencyProvider = Preconditions.checkNotNull(blockServicesDeactivationErrorDependencyProvider);
            return this;
        }

        /**
         * Each call creates a new component; reusing a builder passes the same module instances to
         * every component it builds.
         */
        public BlockServicesDeactivationErrorComponent build() {
            // Defaults are assigned into the builder's own fields, so a later build on this
            // builder reuses these default modules.
            if (servicesDataBaseModule == null) {
                this.servicesDataBaseModule = new ServicesDataBaseModule();
            }
            if (servicesAvailableModule == null) {
                this.servicesAvailableModule = new ServicesAvailableModule();
            }
            if (servicesCurrentAmountModule == null) {
                this.servicesCurrentAmountModule = new ServicesCurrentAmountModule();
            }
            if (servicesCurrentModule == null) {
                this.servicesCurrentModule = new ServicesCurrentModule();
            }
            if (servicesCategoryModule == null) {
                this.servicesCategoryModule = new ServicesCategoryModule();
            }
            // Throws IllegalStateException naming the class if the dependency provider was never
            // set; this check runs after the defaults are filled.
            Preconditions.checkBuilderRequirement(blockServicesDeactivationErrorDependencyProvider, BlockServicesDeactivationErrorDependencyProvider.class);
            return new DaggerBlockServicesDeactivationErrorComponent(servicesDataBaseModule, servicesAvailableModule, servicesCurrentAmountModule, servicesCurrentModule, servicesCategoryModule, blockServicesDeactivationErrorDependencyProvider);
        }
    }

    /**
     * Adapts apiConfigProvider() to a Provider; like the four wrappers below, it does no caching
     * and delegates on every get.
     */
    private static final class DependencyApiConfigProvider implements Provider<ApiConfigProvider> {
        private final BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider;

        DependencyApiConfigProvider(
                BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider) {
            this.blockServicesDeactivationErrorDependencyProvider = blockServicesDeactivationErrorDependencyProvider;
        }

        @Override
        public ApiConfigProvider get() {
            // checkNotNullFromComponent throws NullPointerException when the dependency returns
            // null, so a missing value surfaces at get time, not at build.
            return Preconditions.checkNotNullFromComponent(blockServicesDeactivationErrorDependencyProvider.apiConfigProvider());
        }
    }

    /**
     * Supplies the profile data API that goes straight into the activation action.
     */
    private static final class DependencyProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
        private final BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider;

        DependencyProfileDataApiProvider(
                BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider) {
            this.blockServicesDeactivationErrorDependencyProvider = blockServicesDeactivationErrorDependencyProvider;
        }

        @Override
        public FeatureProfileDataApi get() {
            // Re-reads profileDataApi() per call, so a different object returned later is seen by
            // whatever asks afterwards.
            return Preconditions.checkNotNullFromComponent(blockServicesDeactivationErrorDependencyProvider.profileDataApi());
        }
    }

    /**
     * Supplies the app context, the root of the database branch of the chain.
     */
    private static final class DependencyAppContextProvider implements Provider<Context> {
        private final BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider;

        DependencyAppContextProvider(
                BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider) {
            this.blockServicesDeactivationErrorDependencyProvider = blockServicesDeactivationErrorDependencyProvider;
        }

        @Override
        public Context get() {
            // A null context fails here, on the first get of the database provider, not during
            // initialize.
            return Preconditions.checkNotNullFromComponent(blockServicesDeactivationErrorDependencyProvider.appContext());
        }
    }

    /**
     * Supplies the data API shared by the remote services and DataServices.
     */
    private static final class DependencyDataApiProvider implements Provider<DataApi> {
        private final BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider;

        DependencyDataApiProvider(
                BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider) {
            this.blockServicesDeactivationErrorDependencyProvider = blockServicesDeactivationErrorDependencyProvider;
        }

        @Override
        public DataApi get() {
            // Called once per get made by any of the five factories that hold this wrapper.
            return Preconditions.checkNotNullFromComponent(blockServicesDeactivationErrorDependencyProvider.dataApi());
        }
    }

    /**
     * Supplies the load-data settings given to every strategy.
     */
    private static final class DependencyDataStrategySettingsProvider implements Provider<LoadDataStrategySettings> {
        private final BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider;

        DependencyDataStrategySettingsProvider(
                BlockServicesDeactivationErrorDependencyProvider blockServicesDeactivationErrorDependencyProvider) {
            this.blockServicesDeactivationErrorDependencyProvider = blockServicesDeactivationErrorDependencyProvider;
        }

        @Override
        public LoadDataStrategySettings get() {
            // Null settings throw here, when a strategy provider first asks for them.
            return Preconditions.checkNotNullFromComponent(blockServicesDeactivationErrorDependencyProvider.dataStrategySettings());
        }
    }
}
