/*
 * Assembles the objects that a BlockServicesDeactivationSuccess needs and writes them into it.
 * Builder gathers five storage modules, creating any that were not set, plus one required
 * dependency provider, and hands them to the constructor, which runs initialize once. initialize
 * links Provider objects from the outside dependencies to the services database, then to a DAO,
 * remote service, strategy and repository for each of the available, current-amount, current and
 * category data sets, and ends with a provider of ActionServiceActivation. inject later gives the
 * block a tracker and that action provider; initialize wraps no provider in a caching one.
 */
package ru.quararo.services.di.ui.blocks.deactivation.success;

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
import ru.quararo.services.ui.blocks.BlockServicesDeactivationSuccess;
import ru.quararo.services.ui.blocks.BlockServicesDeactivation_MembersInjector;

/**
 * Holds one Provider per link of the graph; once the constructor returns, the fields are never
 * reassigned.
 */
public final class DaggerBlockServicesDeactivationSuccessComponent implements BlockServicesDeactivationSuccessComponent {
    /**
     * Kept as a field, and not only passed to initialize, because each inject call reads
     * trackerDataApi() straight from it instead of going through a Provider field.
     */
    private final BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProvider;

    /**
     * Not final, because the value is assigned in initialize rather than in the constructor. Only
     * initialize reads it, as an argument to later factories.
     */
    private Provider<DataApi> dataApiProvider;

    private Provider<ApiConfigProvider> apiConfigProvider;

    private Provider<FeatureProfileDataApi> profileDataApiProvider;

    private Provider<DataServices> dataServicesProvider;

    private Provider<ActionServiceActivation> actionServiceActivationProvider;

    private Provider<Context> appContextProvider;

    private Provider<ServicesDataBase> servicesDataBaseProvider;

    private Provider<ServicesAvailableDao> servicesAvailableDaoProvider;

    private Provider<ServicesAvailableRemoteServiceImpl> servicesAvailableRemoteServiceImplProvider;

    /**
     * One settings provider is shared by all four strategy factories (available, current amount,
     * current, category).
     */
    private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

    private Provider<ServicesAvailableStrategy> servicesAvailableStrategyProvider;

    /**
     * One scheduler provider, built from the database provider, is shared by all four repository
     * factories.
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

    private Provider<ServicesCategoriesLocalStrategy> servicesCategoriesLocalStrategyProvider;

    private Provider<ServicesCategoryRepositoryImpl> servicesCategoryRepositoryImplProvider;

    /**
     * Private, so the only way in is Builder.build, which ensures every module argument is
     * non-null and the dependency provider has been set.
     */
    private DaggerBlockServicesDeactivationSuccessComponent(
        ServicesDataBaseModule servicesDataBaseModuleParam,
        ServicesAvailableModule servicesAvailableModuleParam, 
        ServicesCurrentAmountModule servicesCurrentAmountModuleParam, 
        ServicesCurrentModule servicesCurrentModuleParam, 
        ServicesCategoryModule servicesCategoryModuleParam, 
        BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProviderParam) {
      // Stored before initialize runs; initialize itself uses the parameter, and only injection
      // reads this field.
      this.blockServicesDeactivationSuccessDependencyProvider = blockServicesDeactivationSuccessDependencyProviderParam;
      // Every Provider field is assigned once, here, and not touched again; inject relies on
      // actionServiceActivationProvider being set by this call.
      initialize(servicesDataBaseModuleParam, servicesAvailableModuleParam, servicesCurrentAmountModuleParam, servicesCurrentModuleParam, servicesCategoryModuleParam, blockServicesDeactivationSuccessDependencyProviderParam);

    }

    /**
     * Entry point. The returned Builder must be given a dependency provider before build, or build
     * throws.
     */
    public static Builder builder() {
      return new Builder();
    }

    /**
     * Order matters: each factory takes the provider objects it is handed at create time, so a
     * field must be assigned before any later line passes it on. If a field were passed while
     * still null, the factory would hold null and fail on its first get(). For example,
     * servicesDataBaseProvider is set before the four DAO factories and the scheduler factory that
     * take it. The raw (Provider) casts, with unchecked warnings suppressed, let a provider of one
     * declared type go where a factory's parameter has a different one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ServicesDataBaseModule servicesDataBaseModuleParam,
        final ServicesAvailableModule servicesAvailableModuleParam,
        final ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
        final ServicesCurrentModule servicesCurrentModuleParam,
        final ServicesCategoryModule servicesCategoryModuleParam,
        final BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProviderParam) {
      // These adapters only keep the dependency provider. None of its methods runs until someone
      // calls get().
      this.apiConfigProvider = new DependencyApiConfigProvider(blockServicesDeactivationSuccessDependencyProviderParam);
      this.profileDataApiProvider = new DependencyProfileDataApi(blockServicesDeactivationSuccessDependencyProviderParam);
      this.appContextProvider = new DependencyAppContext(blockServicesDeactivationSuccessDependencyProviderParam);
      // The database comes from its module plus the app context, and is the common source for all
      // four DAOs and the schedulers.
      this.servicesDataBaseProvider = ServicesDataBaseModule_ServicesDataBaseFactory.create(servicesDataBaseModuleParam, appContextProvider);
      this.servicesAvailableDaoProvider = ServicesAvailableModule_ServicesAvailableDaoFactory.create(servicesAvailableModuleParam, servicesDataBaseProvider);
      // The data API provider is created here, just before its first use by the remote service
      // factory on the next line. It also feeds the other three remote services and DataServices.
      this.dataApiProvider = new DependencyDataApi(blockServicesDeactivationSuccessDependencyProviderParam);
      this.servicesAvailableRemoteServiceImplProvider = ServicesAvailableRemoteServiceImpl_Factory.create(dataApiProvider);
      this.dataStrategySettingsProvider = new DependencyDataStrategySettings(blockServicesDeactivationSuccessDependencyProviderParam);
      // Each strategy joins four inputs: the set's DAO, its remote service, a mapper factory that
      // takes no arguments, and the shared load settings. The same pattern repeats for current
      // amount, current and category.
      this.servicesAvailableStrategyProvider = ServicesAvailableStrategy_Factory.create(servicesAvailableDaoProvider, (Provider) servicesAvailableRemoteServiceImplProvider, ServicesAvailableMapper_Factory.create(), dataStrategySettingsProvider);
      this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) servicesDataBaseProvider);
      // Each repository is built from its strategy plus the shared schedulers.
      this.servicesAvailableRepositoryImplProvider = ServicesAvailableRepositoryImpl_Factory.create((Provider) servicesAvailableStrategyProvider, (Provider) roomRxSchedulersImplProvider);
      // Current-amount chain: DAO from the shared database, remote service over the data API, then
      // strategy and repository, in that order.
      this.servicesCurrentAmountDaoProvider = ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory.create(servicesCurrentAmountModuleParam, servicesDataBaseProvider);
      this.servicesCurrentAmountRemoteServiceImplProvider = ServicesCurrentAmountRemoteServiceImpl_Factory.create(dataApiProvider);
      this.servicesCurrentAmountStrategyProvider = ServicesCurrentAmountStrategy_Factory.create(servicesCurrentAmountDaoProvider, (Provider) servicesCurrentAmountRemoteServiceImplProvider, ServicesCurrentAmountMapper_Factory.create(), dataStrategySettingsProvider);
      this.servicesCurrentAmountRepositoryImplProvider = ServicesCurrentAmountRepositoryImpl_Factory.create((Provider) servicesCurrentAmountStrategyProvider, (Provider) roomRxSchedulersImplProvider);
      // Current chain, in the same order as the current-amount one.
      this.servicesCurrentDaoProvider = ServicesCurrentModule_ServicesCurrentDaoFactory.create(servicesCurrentModuleParam, servicesDataBaseProvider);
      this.servicesCurrentRemoteServiceImplProvider = ServicesCurrentRemoteServiceImpl_Factory.create(dataApiProvider);
      this.servicesCurrentStrategyProvider = ServicesCurrentStrategy_Factory.create(servicesCurrentDaoProvider, (Provider) servicesCurrentRemoteServiceImplProvider, ServicesCurrentMapper_Factory.create(), dataStrategySettingsProvider);
      this.servicesCurrentRepositoryImplProvider = ServicesCurrentRepositoryImpl_Factory.create((Provider) servicesCurrentStrategyProvider, (Provider) roomRxSchedulersImplProvider);
      // Category chain. Unlike the other three, it also needs the local strategy created below.
      this.servicesCategoryDaoProvider = ServicesCategoryModule_ServicesCategoryDaoFactory.create(servicesCategoryModuleParam, servicesDataBaseProvider);
      this.servicesCategoryRemoteServiceImplProvider = ServicesCategoryRemoteServiceImpl_Factory.create(dataApiProvider);
      this.servicesCategoryStrategyProvider = ServicesCategoryStrategy_Factory.create(servicesCategoryDaoProvider, (Provider) servicesCategoryRemoteServiceImplProvider, ServicesCategoryMapper_Factory.create(), dataStrategySettingsProvider);
      // This second category strategy takes only the DAO, with no remote service, mapper or
      // settings.
      this.servicesCategoriesLocalStrategyProvider = ServicesCategoriesLocalStrategy_Factory.create(servicesCategoryDaoProvider);
      // The category repository is the only one that takes two strategies: the remote-backed one
      // and the DAO-only one, plus the schedulers.
      this.servicesCategoryRepositoryImplProvider = ServicesCategoryRepositoryImpl_Factory.create((Provider) servicesCategoryStrategyProvider, (Provider) servicesCategoriesLocalStrategyProvider, (Provider) roomRxSchedulersImplProvider);
      // DataServices needs only the data API, not the database or any repository.
      this.dataServicesProvider = DataServices_Factory.create(dataApiProvider);
      // Last in the chain, because it depends on the config and profile providers, all four
      // repositories and DataServices. It is the only provider read outside initialize.
      this.actionServiceActivationProvider = ActionServiceActivation_Factory.create(apiConfigProvider, profileDataApiProvider, (Provider) servicesAvailableRepositoryImplProvider, (Provider) servicesCurrentAmountRepositoryImplProvider, (Provider) servicesCurrentRepositoryImplProvider, (Provider) servicesCategoryRepositoryImplProvider, dataServicesProvider);
    }

    /**
     * Delegates, and discards the returned instance; the caller already holds the block.
     */
    @Override
    public void inject(BlockServicesDeactivationSuccess block) {
      injectBlockServicesDeactivationSuccess(block);
    }

    /**
     * Writes the block's two members and returns the same instance it was given.
     */
    private BlockServicesDeactivationSuccess injectBlockServicesDeactivationSuccess(
        BlockServicesDeactivationSuccess instance) {
      // The tracker is fetched at once on every inject call, not wrapped in a Provider. If
      // trackerDataApi() returns null, the precondition check throws, and the action member below
      // is not written.
      BlockServicesDeactivation_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServicesDeactivationSuccessDependencyProvider.trackerDataApi()));
      // The Provider itself is passed, not an instance. Nothing in the action's graph, from the
      // database to the repositories, is built during injection by this line.
      BlockServicesDeactivation_MembersInjector.injectActionDeactivation(instance, actionServiceActivationProvider);
      return instance;
    }

    /**
     * Each get() calls apiConfigProvider() on the dependency provider again and keeps no result,
     * so it returns whatever that method returns at the time.
     */
    private static final class DependencyApiConfigProvider implements Provider<ApiConfigProvider> {
      private final BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProvider;

      DependencyApiConfigProvider(
          BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProviderParam) {
        this.blockServicesDeactivationSuccessDependencyProvider = blockServicesDeactivationSuccessDependencyProviderParam;
      }

      @Override
      public ApiConfigProvider get() {
        // A null from the dependency throws here, so consumers never see a null config.
        return Preconditions.checkNotNullFromComponent(blockServicesDeactivationSuccessDependencyProvider.apiConfigProvider());
      }
    }

    /**
     * Same lazy pattern for the profile data API. It reaches only the action factory.
     */
    private static final class DependencyProfileDataApi implements Provider<FeatureProfileDataApi> {
      private final BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProvider;

      DependencyProfileDataApi(
          BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProviderParam) {
        this.blockServicesDeactivationSuccessDependencyProvider = blockServicesDeactivationSuccessDependencyProviderParam;
      }

      @Override
      public FeatureProfileDataApi get() {
        // Throws instead of passing on null.
        return Preconditions.checkNotNullFromComponent(blockServicesDeactivationSuccessDependencyProvider.profileDataApi());
      }
    }

    /**
     * Supplies the app context, whose only consumer here is the database factory.
     */
    private static final class DependencyAppContext implements Provider<Context> {
      private final BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProvider;

      DependencyAppContext(
          BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProviderParam) {
        this.blockServicesDeactivationSuccessDependencyProvider = blockServicesDeactivationSuccessDependencyProviderParam;
      }

      @Override
      public Context get() {
        // A null context fails here, when the database provider first asks for it, not when the
        // component is built.
        return Preconditions.checkNotNullFromComponent(blockServicesDeactivationSuccessDependencyProvider.appContext());
      }
    }

    /**
     * Supplies the data API, shared by the four remote service factories and DataServices.
     */
    private static final class DependencyDataApi implements Provider<DataApi> {
      private final BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProvider;

      DependencyDataApi(
          BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProviderParam) {
        this.blockServicesDeactivationSuccessDependencyProvider = blockServicesDeactivationSuccessDependencyProviderParam;
      }

      @Override
      public DataApi get() {
        // Throws on null. Because get() is called again on each request, every consumer asks the
        // dependency provider anew.
        return Preconditions.checkNotNullFromComponent(blockServicesDeactivationSuccessDependencyProvider.dataApi());
      }
    }

    /**
     * Supplies the load settings shared by the four strategies.
     */
    private static final class DependencyDataStrategySettings implements Provider<LoadDataStrategySettings> {
      private final BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProvider;

      DependencyDataStrategySettings(
          BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProviderParam) {
        this.blockServicesDeactivationSuccessDependencyProvider = blockServicesDeactivationSuccessDependencyProviderParam;
      }

      @Override
      public LoadDataStrategySettings get() {
        // Throws on null, like the other adapters.
        return Preconditions.checkNotNullFromComponent(blockServicesDeactivationSuccessDependencyProvider.dataStrategySettings());
      }
    }

    /**
     * Module setters are optional, because build creates a module with its no-argument constructor
     * when none was given. The dependency provider has no default and must be set.
     */
    public static final class Builder {
      private ServicesDataBaseModule servicesDataBaseModule;

      private ServicesAvailableModule servicesAvailableModule;

      private ServicesCurrentAmountModule servicesCurrentAmountModule;

      private ServicesCurrentModule servicesCurrentModule;

      private ServicesCategoryModule servicesCategoryModule;

      private BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProvider;

      private Builder() {
      }

      /**
       * Can be called more than once; each call returns a new component.
       */
      public BlockServicesDeactivationSuccessComponent build() {
        // Defaults are written back into the builder fields. A second build therefore reuses the
        // same module instances: if build is called twice with no module set, both components
        // share one ServicesDataBaseModule object.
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
        // Throws IllegalStateException if the dependency provider was never set. This check comes
        // after the module defaults, so those are already stored when it fails.
        Preconditions.checkBuilderRequirement(blockServicesDeactivationSuccessDependencyProvider, BlockServicesDeactivationSuccessDependencyProvider.class);
        // The arguments follow the constructor's parameter order: five modules, then the
        // dependency provider.
        return new DaggerBlockServicesDeactivationSuccessComponent(servicesDataBaseModule, servicesAvailableModule, servicesCurrentAmountModule, servicesCurrentModule, servicesCategoryModule, blockServicesDeactivationSuccessDependencyProvider);
      }

      /**
       * Rejects null with a NullPointerException instead of falling back to the default. Calling
       * it again replaces the earlier module, and it returns this so calls can be chained.
       */
      public Builder servicesDataBaseModule(ServicesDataBaseModule servicesDataBaseModule) {
        this.servicesDataBaseModule = Preconditions.checkNotNull(servicesDataBaseModule);
        return this;
      }

      /**
       * Same rule: null is refused, and the last value set wins.
       */
      public Builder servicesAvailableModule(ServicesAvailableModule servicesAvailableModule) {
        this.servicesAvailableModule = Preconditions.checkNotNull(servicesAvailableModule);
        return this;
      }

      /**
       * Same rule for the current-amount module.
       */
      public Builder servicesCurrentAmountModule(ServicesCurrentAmountModule servicesCurrentAmountModule) {
        this.servicesCurrentAmountModule = Preconditions.checkNotNull(servicesCurrentAmountModule);
        return this;
      }

      /**
       * Same rule for the current module.
       */
      public Builder servicesCurrentModule(ServicesCurrentModule servicesCurrentModule) {
        this.servicesCurrentModule = Preconditions.checkNotNull(servicesCurrentModule);
        return this;
      }

      /**
       * Same rule for the category module, which supplies the DAO shared by both category
       * strategies.
       */
      public Builder servicesCategoryModule(ServicesCategoryModule servicesCategoryModule) {
        this.servicesCategoryModule = Preconditions.checkNotNull(servicesCategoryModule);
        return this;
      }

      /**
       * The required input. Passing null throws here, while leaving it unset makes build fail
       * instead.
       */
      public Builder blockServicesDeactivationSuccessDependencyProvider(
          BlockServicesDeactivationSuccessDependencyProvider blockServicesDeactivationSuccessDependencyProvider) {
        this.blockServicesDeactivationSuccessDependencyProvider = Preconditions.checkNotNull(blockServicesDeactivationSuccessDependencyProvider);
        return this;
      }
    }
}
