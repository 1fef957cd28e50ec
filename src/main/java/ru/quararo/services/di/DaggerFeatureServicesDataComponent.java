/*
 * Builds the object graph for the services data feature and injects it into
 * FeatureServicesDataApiImpl. A Builder collects one required ServicesDependencyProvider and five
 * optional storage modules, and the constructor passes them to initialize. initialize wires
 * providers in dependency order: outside services taken from the dependency object, then a shared
 * database, then a DAO, remote service, strategy and repository for each of four data kinds, and
 * finally the activation action, the config loader and the UI dependency providers. Wiring only
 * links providers together; the objects themselves are built when a provider's get() is called.
 * inject then hands the finished providers to the target's members.
 */
package ru.quararo.services.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.FeatureServicesDataApiImpl;
import ru.quararo.services.FeatureServicesDataApiImpl_MembersInjector;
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
import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProviderImpl;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProviderImpl;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.modals.ModalServiceDeactivationDependencyProviderImpl;
import ru.quararo.services.di.ui.modals.ModalServiceDeactivationDependencyProviderImpl_Factory;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.actions.ActionServiceActivation_Factory;
import ru.quararo.services.logic.loaders.LoaderServiceConfig;
import ru.quararo.services.logic.loaders.LoaderServiceConfig_Factory;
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

@SuppressWarnings("ALL")
public final class DaggerFeatureServicesDataComponent implements FeatureServicesDataComponent {
  private final DaggerFeatureServicesDataComponent featureServicesDataComponent = this;

  /**
   * Each field holds one provider and is assigned only in initialize. Fields for outside types
   * (profile data, config, context, DataApi, settings, and the agent eve and zkz APIs) are backed
   * by the nested FromDependency classes, which read from ServicesDependencyProvider on every
   * get().
   */
  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<Context> appContextProvider;

  /**
   * All four DAO providers and the Room schedulers read from this one provider. It is not wrapped
   * in DoubleCheck here, so whether get() reuses a single database depends on the module.
   */
  private Provider<ServicesDataBase> servicesDataBaseProvider;

  private Provider<ServicesAvailableDao> servicesAvailableDaoProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<ServicesAvailableRemoteServiceImpl> servicesAvailableRemoteServiceImplProvider;

  private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

  private Provider<ServicesAvailableStrategy> servicesAvailableStrategyProvider;

  /**
   * All four repositories share this provider for their schedulers.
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
   * Category is the only data kind with a second, local-only strategy, and it reads the same
   * category DAO as the main strategy.
   */
  private Provider<ServicesCategoriesLocalStrategy> servicesCategoriesLocalStrategyProvider;

  private Provider<ServicesCategoryRepositoryImpl> servicesCategoryRepositoryImplProvider;

  private Provider<DataServices> dataServicesProvider;

  private Provider<ActionServiceActivation> actionServiceActivationProvider;

  private Provider<AgentEveApi> agentEveApiProvider;

  private Provider<ZkzApi> zkzApiProvider;

  private Provider<LoaderServiceConfig> loaderServiceConfigProvider;

  /**
   * Wraps the builder-supplied dependency object itself, so the UI dependency providers can
   * receive it as a Provider.
   */
  private Provider<ServicesDependencyProvider> servicesDependencyProvider;

  private Provider<FeatureServiceActivationDependencyProviderImpl> featureServiceActivationDependencyProviderImplProvider;

  private Provider<BlockServicesDeactivationSurveyDependencyProviderImpl> blockServicesDeactivationSurveyDependencyProviderImplProvider;

  private Provider<BlockServicesDeactivationAdvantagesDependencyProviderImpl> blockServicesDeactivationAdvantagesDependencyProviderImplProvider;

  private Provider<BlockServicesDeactivationCounterofferDependencyProviderImpl> blockServicesDeactivationCounterofferDependencyProviderImplProvider;

  private Provider<BlockServicesDeactivationSuccessDependencyProviderImpl> blockServicesDeactivationSuccessDependencyProviderImplProvider;

  private Provider<BlockServicesDeactivationErrorDependencyProviderImpl> blockServicesDeactivationErrorDependencyProviderImplProvider;

  private Provider<ModalServiceDeactivationDependencyProviderImpl> modalServiceDeactivationDependencyProviderImplProvider;

  private Provider<FeatureServiceDeactivationDependencyProviderImpl> featureServiceDeactivationDependencyProviderImplProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * filled every argument with a non-null value.
   */
  private DaggerFeatureServicesDataComponent(ServicesDataBaseModule servicesDataBaseModuleParam,
      ServicesAvailableModule servicesAvailableModuleParam,
      ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      ServicesCurrentModule servicesCurrentModuleParam,
      ServicesCategoryModule servicesCategoryModuleParam,
      ServicesDependencyProvider servicesDependencyProviderParam) {

    initialize(servicesDataBaseModuleParam, servicesAvailableModuleParam, servicesCurrentAmountModuleParam, servicesCurrentModuleParam, servicesCategoryModuleParam, servicesDependencyProviderParam);

  }

  /**
   * A caller must set at least servicesDependencyProvider on the returned Builder before calling
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory stores the provider it is given at create time,
   * so a field must be assigned before any later line passes it on; moving a line above its inputs
   * would hand the factory the field's null value. The raw (Provider) casts pass providers whose
   * type parameter differs from the one the factory declares, which Java's invariant generics
   * would otherwise reject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ServicesDataBaseModule servicesDataBaseModuleParam,
      final ServicesAvailableModule servicesAvailableModuleParam,
      final ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      final ServicesCurrentModule servicesCurrentModuleParam,
      final ServicesCategoryModule servicesCategoryModuleParam,
      final ServicesDependencyProvider servicesDependencyProviderParam) {
    // DataApi comes first because DataServices, all four remote services and the loader are built
    // on it.
    this.dataApiProvider = new DataApiFromDependency(servicesDependencyProviderParam);
    this.dataServicesProvider = DataServices_Factory.create(dataApiProvider);
    this.apiConfigProvider = new ApiConfigProviderFromDependency(servicesDependencyProviderParam);
    this.profileDataApiProvider = new ProfileDataApiFromDependency(servicesDependencyProviderParam);
    this.appContextProvider = new AppContextFromDependency(servicesDependencyProviderParam);
    // The database needs the app context from the dependency object, and every DAO and the
    // schedulers below derive from this provider, so it has to precede them.
    this.servicesDataBaseProvider = ServicesDataBaseModule_ServicesDataBaseFactory.create(servicesDataBaseModuleParam, appContextProvider);
    this.servicesAvailableDaoProvider = ServicesAvailableModule_ServicesAvailableDaoFactory.create(servicesAvailableModuleParam, servicesDataBaseProvider);
    this.servicesAvailableRemoteServiceImplProvider = ServicesAvailableRemoteServiceImpl_Factory.create(dataApiProvider);
    // All four strategies share these settings, so the provider is set before the first strategy
    // on the next line.
    this.dataStrategySettingsProvider = new DataStrategySettingsFromDependency(servicesDependencyProviderParam);
    // Each strategy pairs the local DAO with the remote service, a mapper that takes no inputs,
    // and the shared settings. The same chain (DAO, remote service, strategy, repository) repeats
    // below for current amount, current and category.
    this.servicesAvailableStrategyProvider = ServicesAvailableStrategy_Factory.create(servicesAvailableDaoProvider, (Provider) servicesAvailableRemoteServiceImplProvider, ServicesAvailableMapper_Factory.create(), dataStrategySettingsProvider);
    // The schedulers are derived from the database provider rather than from the dependency
    // object.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) servicesDataBaseProvider);
    // Each repository combines its strategy with the shared schedulers.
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
    // The local-only strategy needs just the category DAO, with no remote service, mapper or
    // settings.
    this.servicesCategoriesLocalStrategyProvider = ServicesCategoriesLocalStrategy_Factory.create(servicesCategoryDaoProvider);
    // The category repository takes three inputs, both strategies plus the schedulers, where the
    // other repositories take two.
    this.servicesCategoryRepositoryImplProvider = ServicesCategoryRepositoryImpl_Factory.create((Provider) servicesCategoryStrategyProvider, (Provider) servicesCategoriesLocalStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    // The activation action depends on all four repositories plus DataServices, config and profile
    // data, so it can only be wired after every chain above is complete.
    this.actionServiceActivationProvider = ActionServiceActivation_Factory.create(apiConfigProvider, profileDataApiProvider, (Provider) servicesAvailableRepositoryImplProvider, (Provider) servicesCurrentAmountRepositoryImplProvider, (Provider) servicesCurrentRepositoryImplProvider, (Provider) servicesCategoryRepositoryImplProvider, dataServicesProvider);
    this.agentEveApiProvider = new AgentEveApiFromDependency(servicesDependencyProviderParam);
    this.zkzApiProvider = new ZkzApiFromDependency(servicesDependencyProviderParam);
    // The loader takes DataServices and outside APIs (profile, DataApi, config, agent eve, zkz)
    // but no repositories. The agent eve and zkz providers are created just before it because
    // nothing earlier uses them.
    this.loaderServiceConfigProvider = LoaderServiceConfig_Factory.create(profileDataApiProvider, dataApiProvider, dataServicesProvider, apiConfigProvider, agentEveApiProvider, zkzApiProvider);
    // InstanceFactory.create returns a provider that gives back this same object on every get().
    // The Builder has already ensured the object is not null.
    this.servicesDependencyProvider = InstanceFactory.create(servicesDependencyProviderParam);
    // The activation provider and the five deactivation block providers below each take only the
    // dependency object.
    this.featureServiceActivationDependencyProviderImplProvider = FeatureServiceActivationDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesDeactivationSurveyDependencyProviderImplProvider = BlockServicesDeactivationSurveyDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesDeactivationAdvantagesDependencyProviderImplProvider = BlockServicesDeactivationAdvantagesDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesDeactivationCounterofferDependencyProviderImplProvider = BlockServicesDeactivationCounterofferDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesDeactivationSuccessDependencyProviderImplProvider = BlockServicesDeactivationSuccessDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesDeactivationErrorDependencyProviderImplProvider = BlockServicesDeactivationErrorDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    // The modal provider aggregates the five block providers (survey, advantages, counteroffer,
    // success, error), so all of them must be assigned first.
    this.modalServiceDeactivationDependencyProviderImplProvider = ModalServiceDeactivationDependencyProviderImpl_Factory.create((Provider) blockServicesDeactivationSurveyDependencyProviderImplProvider, (Provider) blockServicesDeactivationAdvantagesDependencyProviderImplProvider, (Provider) blockServicesDeactivationCounterofferDependencyProviderImplProvider, (Provider) blockServicesDeactivationSuccessDependencyProviderImplProvider, (Provider) blockServicesDeactivationErrorDependencyProviderImplProvider);
    // This provider takes both the dependency object and the modal provider, which makes it the
    // top of the deactivation chain: blocks, then modal, then feature.
    this.featureServiceDeactivationDependencyProviderImplProvider = FeatureServiceDeactivationDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) modalServiceDeactivationDependencyProviderImplProvider);
  }

  /**
   * Delegates to the member injection below and discards the instance it returns.
   */
  @Override
  public void inject(FeatureServicesDataApiImpl featureServicesDataApi) {
    injectFeatureServicesDataApiImpl(featureServicesDataApi);
  }

  /**
   * Sets five members on the given instance and returns that same instance. Only DataServices
   * arrives wrapped in a Lazy; the other four arrive as plain Providers.
   */
  private FeatureServicesDataApiImpl injectFeatureServicesDataApiImpl(FeatureServicesDataApiImpl instance) {
    // DoubleCheck.lazy yields a Lazy that calls dataServicesProvider only on its first get() and
    // returns the same DataServices after that. A new Lazy is made on each inject, so each
    // injected instance has its own cache.
    FeatureServicesDataApiImpl_MembersInjector.injectDataServices(instance, DoubleCheck.lazy(dataServicesProvider));
    // This is a Provider, not a Lazy: each get() on the member goes back to the
    // ActionServiceActivation factory, and no DoubleCheck.provider here keeps an instance between
    // calls.
    FeatureServicesDataApiImpl_MembersInjector.injectActionServiceActivation(instance, actionServiceActivationProvider);
    FeatureServicesDataApiImpl_MembersInjector.injectLoaderServiceConfig(instance, loaderServiceConfigProvider);
    FeatureServicesDataApiImpl_MembersInjector.injectFeatureServiceActivationProvider(instance, (Provider) featureServiceActivationDependencyProviderImplProvider);
    FeatureServicesDataApiImpl_MembersInjector.injectFeatureServiceDeactivationProvider(instance, (Provider) featureServiceDeactivationDependencyProviderImplProvider);
    return instance;
  }

  /**
   * Collects the inputs for one component. Each setter returns this for chaining and throws
   * NullPointerException on null; build() fills any unset module with a new default instance.
   */
  public static final class Builder {
    /**
     * This is the only input with no default; build() throws if it is still null.
     */
    private ServicesDependencyProvider servicesDependencyProvider;

    private ServicesDataBaseModule servicesDataBaseModule;

    private ServicesAvailableModule servicesAvailableModule;

    private ServicesCurrentAmountModule servicesCurrentAmountModule;

    private ServicesCurrentModule servicesCurrentModule;

    private ServicesCategoryModule servicesCategoryModule;

    private Builder() {
    }

    /**
     * The same object backs every FromDependency provider and the InstanceFactory in initialize.
     */
    public Builder servicesDependencyProvider(ServicesDependencyProvider servicesDependencyProvider) {
      this.servicesDependencyProvider = Preconditions.checkNotNull(servicesDependencyProvider);
      return this;
    }

    /**
     * This setter is optional; a supplied module replaces the default instance that build() would
     * otherwise create, and it is the module passed to the database factory.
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
     * @deprecated An instance of this module is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder servicesFeatureModule(ServicesFeatureModule servicesFeatureModule) {
      // The argument is checked for null and then dropped, so passing null still throws
      // NullPointerException.
      Preconditions.checkNotNull(servicesFeatureModule);
      return this;
    }

    /**
     * Each call creates a new component. Defaults made on the first call stay in the Builder's
     * fields, so later components built from the same Builder reuse those module objects.
     */
    public FeatureServicesDataComponent build() {
      // Each of these checks creates a default only for a module the caller did not set.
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
      // checkBuilderRequirement throws IllegalStateException naming ServicesDependencyProvider
      // when its setter was never called. It runs after the defaults, so those module objects are
      // already created when the error is raised.
      Preconditions.checkBuilderRequirement(servicesDependencyProvider, ServicesDependencyProvider.class);
      return new DaggerFeatureServicesDataComponent(servicesDataBaseModule, servicesAvailableModule, servicesCurrentAmountModule, servicesCurrentModule, servicesCategoryModule, servicesDependencyProvider);
    }
  }

  /**
   * Adapts one accessor of ServicesDependencyProvider into a Provider. The accessor is called anew
   * on every get() with nothing cached, and a null result throws NullPointerException instead of
   * entering the graph.
   */
  private static final class ProfileDataApiFromDependency implements Provider<FeatureProfileDataApi> {
    private final ServicesDependencyProvider servicesDependencyProvider;

    ProfileDataApiFromDependency(ServicesDependencyProvider servicesDependencyProvider) {
      this.servicesDependencyProvider = servicesDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(servicesDependencyProvider.profileDataApi());
    }
  }

  /**
   * This provider feeds both ActionServiceActivation and LoaderServiceConfig.
   */
  private static final class ApiConfigProviderFromDependency implements Provider<ApiConfigProvider> {
    private final ServicesDependencyProvider servicesDependencyProvider;

    ApiConfigProviderFromDependency(ServicesDependencyProvider servicesDependencyProvider) {
      this.servicesDependencyProvider = servicesDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(servicesDependencyProvider.apiConfigProvider());
    }
  }

  /**
   * This provider has the most consumers: DataServices, all four remote services and the loader.
   */
  private static final class DataApiFromDependency implements Provider<DataApi> {
    private final ServicesDependencyProvider servicesDependencyProvider;

    DataApiFromDependency(ServicesDependencyProvider servicesDependencyProvider) {
      this.servicesDependencyProvider = servicesDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(servicesDependencyProvider.dataApi());
    }
  }

  /**
   * Only the database factory reads this context.
   */
  private static final class AppContextFromDependency implements Provider<Context> {
    private final ServicesDependencyProvider servicesDependencyProvider;

    AppContextFromDependency(ServicesDependencyProvider servicesDependencyProvider) {
      this.servicesDependencyProvider = servicesDependencyProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(servicesDependencyProvider.appContext());
    }
  }

  /**
   * All four strategy factories read these settings.
   */
  private static final class DataStrategySettingsFromDependency implements Provider<LoadDataStrategySettings> {
    private final ServicesDependencyProvider servicesDependencyProvider;

    DataStrategySettingsFromDependency(ServicesDependencyProvider servicesDependencyProvider) {
      this.servicesDependencyProvider = servicesDependencyProvider;
    }

    @Override
    public LoadDataStrategySettings get() {
      return Preconditions.checkNotNullFromComponent(servicesDependencyProvider.dataStrategySettings());
    }
  }

  /**
   * This provider and ZkzApiFromDependency are used only by the loader.
   */
  private static final class AgentEveApiFromDependency implements Provider<AgentEveApi> {
    private final ServicesDependencyProvider servicesDependencyProvider;

    AgentEveApiFromDependency(ServicesDependencyProvider servicesDependencyProvider) {
      this.servicesDependencyProvider = servicesDependencyProvider;
    }

    @Override
    public AgentEveApi get() {
      return Preconditions.checkNotNullFromComponent(servicesDependencyProvider.agentEveApi());
    }
  }

  /**
   * This class follows the same pattern as the others, and LoaderServiceConfig is its only
   * consumer.
   */
  private static final class ZkzApiFromDependency implements Provider<ZkzApi> {
    private final ServicesDependencyProvider servicesDependencyProvider;

    ZkzApiFromDependency(ServicesDependencyProvider servicesDependencyProvider) {
      this.servicesDependencyProvider = servicesDependencyProvider;
    }

    @Override
    public ZkzApi get() {
      return Preconditions.checkNotNullFromComponent(servicesDependencyProvider.zkzApi());
    }
  }
}
