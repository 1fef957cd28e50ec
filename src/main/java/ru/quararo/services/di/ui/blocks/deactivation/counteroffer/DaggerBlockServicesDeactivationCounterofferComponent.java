/*
 * Builds the objects that a BlockServicesDeactivationCounteroffer needs and injects them into that
 * block. The Builder collects five storage modules, each replaced by a new empty instance when not
 * supplied, plus a required dependency provider. It hands them to the constructor, which stores
 * the provider and calls initialize to connect Provider objects in dependency order. Context,
 * DataApi and strategy settings come from the dependency provider; a database provider feeds four
 * DAO providers. Each DAO joins a remote service and a mapper in a strategy, strategies plus
 * shared schedulers form repositories, and these feed the activation action. inject then passes
 * two action Providers and two APIs fetched at that moment into the block.
 */
package ru.quararo.services.di.ui.blocks.deactivation.counteroffer;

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
import ru.quararo.services.logic.actions.ActionServiceCounterofferActivate;
import ru.quararo.services.logic.actions.ActionServiceCounterofferActivate_Factory;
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
import ru.quararo.services.ui.blocks.BlockServicesDeactivationCounteroffer;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationCounteroffer_MembersInjector;
import ru.quararo.services.ui.blocks.BlockServicesDeactivation_MembersInjector;

@SuppressWarnings({"InstantiationOfUtilityClass", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerBlockServicesDeactivationCounterofferComponent implements BlockServicesDeactivationCounterofferComponent {
  // Kept after construction because inject reads the tracker and images APIs from it on every
  // call, instead of wrapping them in Provider fields like the other outside values.
  private final BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProvider;

  private final DaggerBlockServicesDeactivationCounterofferComponent blockServicesDeactivationCounterofferComponent = this;

  // The first three Provider fields wrap the outside dependency provider; every database, remote
  // service and strategy provider below reads through them rather than calling the dependency
  // provider directly.
  private Provider<Context> appContextProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

  // One database provider feeds all four DAO providers and the Room schedulers provider, so every
  // repository built here draws its storage from this single source.
  private Provider<ServicesDataBase> servicesDataBaseProvider;

  private Provider<ServicesAvailableDao> servicesAvailableDaoProvider;

  private Provider<ServicesAvailableRemoteServiceImpl> servicesAvailableRemoteServiceImplProvider;

  private Provider<ServicesAvailableStrategy> servicesAvailableStrategyProvider;

  // Shared by the four repository providers as their scheduler source; it is built from the
  // database provider, not from any DAO.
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

  // Category data is the only branch with a second, local-only strategy, which takes the DAO and
  // no remote service.
  private Provider<ServicesCategoriesLocalStrategy> servicesCategoriesLocalStrategyProvider;

  private Provider<ServicesCategoryRepositoryImpl> servicesCategoryRepositoryImplProvider;

  // These two outside values are read only by the action providers, never by the storage branches.
  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  // DataServices is the one value shared by both action providers; it depends on DataApi alone.
  private Provider<DataServices> dataServicesProvider;

  private Provider<ActionServiceActivation> actionServiceActivationProvider;

  private Provider<ActionServiceCounterofferActivate> actionServiceCounterofferActivateProvider;

  // Private so that only Builder.build creates a component, after default modules are filled in
  // and the dependency provider is checked for presence.
  private DaggerBlockServicesDeactivationCounterofferComponent(
      ServicesDataBaseModule servicesDataBaseModuleParam,
      ServicesAvailableModule servicesAvailableModuleParam,
      ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      ServicesCurrentModule servicesCurrentModuleParam,
      ServicesCategoryModule servicesCategoryModuleParam,
      BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProviderParam) {
    this.blockServicesDeactivationCounterofferDependencyProvider = blockServicesDeactivationCounterofferDependencyProviderParam;
    // initialize receives the parameter again rather than reading the field, but both refer to the
    // same dependency provider object.
    initialize(servicesDataBaseModuleParam, servicesAvailableModuleParam, servicesCurrentAmountModuleParam, servicesCurrentModuleParam, servicesCategoryModuleParam, blockServicesDeactivationCounterofferDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The order of assignments is required: each create call receives Provider fields that must
  // already be set, so moving a line above its inputs would pass null into a factory. For example,
  // the available-services DAO provider reads servicesDataBaseProvider, which is assigned just
  // before it. None of these providers is wrapped in a caching layer, so every get call goes back
  // to its factory.
  private void initialize(final ServicesDataBaseModule servicesDataBaseModuleParam,
      final ServicesAvailableModule servicesAvailableModuleParam,
      final ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      final ServicesCurrentModule servicesCurrentModuleParam,
      final ServicesCategoryModule servicesCategoryModuleParam,
      final BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProviderParam) {
    this.appContextProvider = new DependencyAppContextProvider(blockServicesDeactivationCounterofferDependencyProviderParam);
    this.dataApiProvider = new DependencyDataApiProvider(blockServicesDeactivationCounterofferDependencyProviderParam);
    this.dataStrategySettingsProvider = new DependencyDataStrategySettingsProvider(blockServicesDeactivationCounterofferDependencyProviderParam);
    // The database provider combines the module with the app context provider; DAO providers and
    // the schedulers provider all build on it.
    this.servicesDataBaseProvider = ServicesDataBaseModule_ServicesDataBaseFactory.create(servicesDataBaseModuleParam, appContextProvider);
    this.servicesAvailableDaoProvider = ServicesAvailableModule_ServicesAvailableDaoFactory.create(servicesAvailableModuleParam, servicesDataBaseProvider);
    this.servicesAvailableRemoteServiceImplProvider = ServicesAvailableRemoteServiceImpl_Factory.create(dataApiProvider);
    // The raw Provider casts let a provider of a concrete class pass where the factory's parameter
    // type differs; the mapper factory is created on the spot with no inputs.
    this.servicesAvailableStrategyProvider = ServicesAvailableStrategy_Factory.create(servicesAvailableDaoProvider, (Provider) servicesAvailableRemoteServiceImplProvider, ServicesAvailableMapper_Factory.create(), dataStrategySettingsProvider);
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) servicesDataBaseProvider);
    // Each repository pairs its strategy with the shared schedulers provider; the current-amount
    // and current branches below repeat this same four-step chain of DAO, remote service, strategy
    // and repository.
    this.servicesAvailableRepositoryImplProvider = ServicesAvailableRepositoryImpl_Factory.create((Provider) servicesAvailableStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.servicesCurrentAmountDaoProvider = ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory.create(servicesCurrentAmountModuleParam, servicesDataBaseProvider);
    this.servicesCurrentAmountRemoteServiceImplProvider = ServicesCurrentAmountRemoteServiceImpl_Factory.create(dataApiProvider);
    this.servicesCurrentAmountStrategyProvider = ServicesCurrentAmountStrategy_Factory.create(servicesCurrentAmountDaoProvider, (Provider) servicesCurrentAmountRemoteServiceImplProvider, ServicesCurrentAmountMapper_Factory.create(), dataStrategySettingsProvider);
    this.servicesCurrentAmountRepositoryImplProvider = ServicesCurrentAmountRepositoryImpl_Factory.create((Provider) servicesCurrentAmountStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.servicesCurrentDaoProvider = ServicesCurrentModule_ServicesCurrentDaoFactory.create(servicesCurrentModuleParam, servicesDataBaseProvider);
    this.servicesCurrentRemoteServiceImplProvider = ServicesCurrentRemoteServiceImpl_Factory.create(dataApiProvider);
    this.servicesCurrentStrategyProvider = ServicesCurrentStrategy_Factory.create(servicesCurrentDaoProvider, (Provider) servicesCurrentRemoteServiceImplProvider, ServicesCurrentMapper_Factory.create(), dataStrategySettingsProvider);
    this.servicesCurrentRepositoryImplProvider = ServicesCurrentRepositoryImpl_Factory.create((Provider) servicesCurrentStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.servicesCategoryDaoProvider = ServicesCategoryModule_ServicesCategoryDaoFactory.create(servicesCategoryModuleParam, servicesDataBaseProvider);
    this.servicesCategoryRemoteServiceImplProvider = ServicesCategoryRemoteServiceImpl_Factory.create(dataApiProvider);
    this.servicesCategoryStrategyProvider = ServicesCategoryStrategy_Factory.create(servicesCategoryDaoProvider, (Provider) servicesCategoryRemoteServiceImplProvider, ServicesCategoryMapper_Factory.create(), dataStrategySettingsProvider);
    // Built from the category DAO provider only, giving the category repository a path to stored
    // data that does not touch DataApi.
    this.servicesCategoriesLocalStrategyProvider = ServicesCategoriesLocalStrategy_Factory.create(servicesCategoryDaoProvider);
    // The category repository takes three inputs, the remote-backed strategy, the local strategy
    // and the schedulers, unlike the other three repositories, which take two.
    this.servicesCategoryRepositoryImplProvider = ServicesCategoryRepositoryImpl_Factory.create((Provider) servicesCategoryStrategyProvider, (Provider) servicesCategoriesLocalStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.apiConfigProvider = new DependencyApiConfigProvider(blockServicesDeactivationCounterofferDependencyProviderParam);
    this.profileDataApiProvider = new DependencyProfileDataApiProvider(blockServicesDeactivationCounterofferDependencyProviderParam);
    this.dataServicesProvider = DataServices_Factory.create(dataApiProvider);
    // The activation action receives every storage branch: all four repositories, plus the config,
    // profile data and DataServices providers, so a get on it builds the whole storage chain.
    this.actionServiceActivationProvider = ActionServiceActivation_Factory.create(apiConfigProvider, profileDataApiProvider, (Provider) servicesAvailableRepositoryImplProvider, (Provider) servicesCurrentAmountRepositoryImplProvider, (Provider) servicesCurrentRepositoryImplProvider, (Provider) servicesCategoryRepositoryImplProvider, dataServicesProvider);
    // The counteroffer action needs none of the repositories, only the config and DataServices
    // providers.
    this.actionServiceCounterofferActivateProvider = ActionServiceCounterofferActivate_Factory.create(apiConfigProvider, dataServicesProvider);
  }

  // Fields declared for the deactivation block are filled first, then those of the counteroffer
  // block. The tracker and images APIs are fetched at once and checked, so a null from the
  // dependency provider fails here during injection. The two actions are passed as Providers,
  // which leaves building them to the block's own get calls.
  private BlockServicesDeactivationCounteroffer injectBlockServicesDeactivationCounteroffer(
      BlockServicesDeactivationCounteroffer instance) {
    BlockServicesDeactivation_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServicesDeactivationCounterofferDependencyProvider.trackerDataApi()));
    // The field injected as actionDeactivation receives actionServiceActivationProvider, the
    // provider built from all four repositories.
    BlockServicesDeactivation_MembersInjector.injectActionDeactivation(instance, actionServiceActivationProvider);
    BlockServicesDeactivationCounteroffer_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockServicesDeactivationCounterofferDependencyProvider.imagesApi()));
    BlockServicesDeactivationCounteroffer_MembersInjector.injectActionCounterofferActivate(instance, actionServiceCounterofferActivateProvider);
    return instance;
  }

  // Can be called on the same or different blocks any number of times; each call fetches the
  // tracker and images APIs from the dependency provider again.
  @Override
  public void inject(BlockServicesDeactivationCounteroffer block) {
    injectBlockServicesDeactivationCounteroffer(block);
  }

  // Setters reject null at once, and build fills any module left unset, so only the dependency
  // provider must be supplied by the caller.
  public static final class Builder {
    private ServicesDataBaseModule servicesDataBaseModule;

    private ServicesAvailableModule servicesAvailableModule;

    private ServicesCurrentAmountModule servicesCurrentAmountModule;

    private ServicesCurrentModule servicesCurrentModule;

    private ServicesCategoryModule servicesCategoryModule;

    private BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProvider;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws on null, so a module cannot be cleared after being set;
     * leaving the setter uncalled is how a caller gets the default module.
     */
    public Builder servicesDataBaseModule(ServicesDataBaseModule servicesDataBaseModule) {
      this.servicesDataBaseModule = Preconditions.checkNotNull(servicesDataBaseModule);
      return this;
    }

    public Builder servicesAvailableModule(ServicesAvailableModule servicesAvailableModule) {
      this.servicesAvailableModule = Preconditions.checkNotNull(servicesAvailableModule);
      return this;
    }

    public Builder servicesCurrentAmountModule(
        ServicesCurrentAmountModule servicesCurrentAmountModule) {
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
     * Unlike the modules, this value has no default; build fails if this setter was never called.
     */
    public Builder blockServicesDeactivationCounterofferDependencyProvider(
        BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProvider) {
      this.blockServicesDeactivationCounterofferDependencyProvider = Preconditions.checkNotNull(blockServicesDeactivationCounterofferDependencyProvider);
      return this;
    }

    /**
     * Each call creates a new component with its own Provider fields; module fields set to
     * defaults here stay set if build is called again on the same Builder.
     */
    public BlockServicesDeactivationCounterofferComponent build() {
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
      // Throws IllegalStateException naming the missing class when the dependency provider was
      // never set, before any wiring starts.
      Preconditions.checkBuilderRequirement(blockServicesDeactivationCounterofferDependencyProvider, BlockServicesDeactivationCounterofferDependencyProvider.class);
      return new DaggerBlockServicesDeactivationCounterofferComponent(servicesDataBaseModule, servicesAvailableModule, servicesCurrentAmountModule, servicesCurrentModule, servicesCategoryModule, blockServicesDeactivationCounterofferDependencyProvider);
    }
  }

  // Asks the dependency provider for DataApi on every get instead of caching it; the four remote
  // service providers and DataServices all read through this one object.
  private static final class DependencyDataApiProvider implements Provider<DataApi> {
    private final BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProvider;

    DependencyDataApiProvider(
        BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProviderParam) {
      this.blockServicesDeactivationCounterofferDependencyProvider = blockServicesDeactivationCounterofferDependencyProviderParam;
    }

    @Override
    public DataApi get() {
      // A null result throws here, at the moment a dependent object is being built, not when the
      // component is created.
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationCounterofferDependencyProvider.dataApi());
    }
  }

  // Read only by the database factory; nothing else in this component uses the app context.
  private static final class DependencyAppContextProvider implements Provider<Context> {
    private final BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProvider;

    DependencyAppContextProvider(
        BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProviderParam) {
      this.blockServicesDeactivationCounterofferDependencyProvider = blockServicesDeactivationCounterofferDependencyProviderParam;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationCounterofferDependencyProvider.appContext());
    }
  }

  // Feeds both action providers and nothing in the storage branches.
  private static final class DependencyApiConfigProvider implements Provider<ApiConfigProvider> {
    private final BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProvider;

    DependencyApiConfigProvider(
        BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProviderParam) {
      this.blockServicesDeactivationCounterofferDependencyProvider = blockServicesDeactivationCounterofferDependencyProviderParam;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationCounterofferDependencyProvider.apiConfigProvider());
    }
  }

  // Feeds only the activation action provider; the counteroffer action does not take profile data.
  private static final class DependencyProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProvider;

    DependencyProfileDataApiProvider(
        BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProviderParam) {
      this.blockServicesDeactivationCounterofferDependencyProvider = blockServicesDeactivationCounterofferDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationCounterofferDependencyProvider.profileDataApi());
    }
  }

  // Passed to all four remote-backed strategy providers; the category local strategy does not use
  // it.
  private static final class DependencyDataStrategySettingsProvider implements Provider<LoadDataStrategySettings> {
    private final BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProvider;

    DependencyDataStrategySettingsProvider(
        BlockServicesDeactivationCounterofferDependencyProvider blockServicesDeactivationCounterofferDependencyProviderParam) {
      this.blockServicesDeactivationCounterofferDependencyProvider = blockServicesDeactivationCounterofferDependencyProviderParam;
    }

    @Override
    public LoadDataStrategySettings get() {
      // Like the other wrappers, it reads the value fresh on each get and throws if the dependency
      // provider returns null.
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationCounterofferDependencyProvider.dataStrategySettings());
    }
  }
}
