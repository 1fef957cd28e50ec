/*
 * Builds the object graph for a services deactivation survey block and injects it into a
 * BlockServicesDeactivationSurvey. Outside objects (app context, API config, data API, profile
 * data API, load-strategy settings and tracker) come from one
 * BlockServicesDeactivationSurveyDependencyProvider. They are combined with five modules into a
 * database, four DAO/remote/strategy/repository chains and two actions. Callers go through
 * builder(), must set the dependency provider, may set modules, then call build(). The constructor
 * runs initialize once to fill every provider field in dependency order, and inject later reads
 * those fields plus the tracker straight from the dependency provider.
 */
package ru.quararo.services.di.ui.blocks.deactivation.survey;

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
import ru.quararo.services.logic.actions.ActionServicesSurveySend;
import ru.quararo.services.logic.actions.ActionServicesSurveySend_Factory;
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
import ru.quararo.services.ui.blocks.BlockServicesDeactivationSurvey;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationSurvey_MembersInjector;
import ru.quararo.services.ui.blocks.BlockServicesDeactivation_MembersInjector;

public final class DaggerBlockServicesDeactivationSurveyComponent implements BlockServicesDeactivationSurveyComponent {
  private final DaggerBlockServicesDeactivationSurveyComponent blockServicesDeactivationSurveyComponent = this;

  /**
   * Provider fields are not final because initialize assigns them after the constructor stores the
   * dependency provider. Each of the 27 fields is assigned exactly once there and is null only
   * until initialize returns.
   */
  private Provider<Context> appContextProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  /**
   * One database provider feeds all four DAO providers and the RoomRxSchedulersImpl provider, so
   * every chain reads through the same database source.
   */
  private Provider<ServicesDataBase> servicesDataBaseProvider;

  /**
   * One settings provider is passed to all four data strategies (available, current amount,
   * current, category).
   */
  private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

  private Provider<ServicesAvailableDao> servicesAvailableDaoProvider;

  private Provider<ServicesAvailableStrategy> servicesAvailableStrategyProvider;

  /**
   * Shared by the four repository providers; it is built from the database provider rather than
   * from any DAO.
   */
  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<ServicesAvailableRemoteServiceImpl> servicesAvailableRemoteServiceImplProvider;

  private Provider<ServicesAvailableRepositoryImpl> servicesAvailableRepositoryImplProvider;

  private Provider<ServicesCurrentAmountDao> servicesCurrentAmountDaoProvider;

  private Provider<ServicesCurrentAmountStrategy> servicesCurrentAmountStrategyProvider;

  private Provider<ServicesCurrentAmountRemoteServiceImpl> servicesCurrentAmountRemoteServiceImplProvider;

  private Provider<ServicesCurrentAmountRepositoryImpl> servicesCurrentAmountRepositoryImplProvider;

  private Provider<ServicesCurrentDao> servicesCurrentDaoProvider;

  private Provider<ServicesCurrentStrategy> servicesCurrentStrategyProvider;

  private Provider<ServicesCurrentRemoteServiceImpl> servicesCurrentRemoteServiceImplProvider;

  private Provider<ServicesCurrentRepositoryImpl> servicesCurrentRepositoryImplProvider;

  /**
   * Feeds two consumers: the category strategy and the category local strategy.
   */
  private Provider<ServicesCategoryDao> servicesCategoryDaoProvider;

  private Provider<ServicesCategoryStrategy> servicesCategoryStrategyProvider;

  private Provider<ServicesCategoriesLocalStrategy> servicesCategoriesLocalStrategyProvider;

  private Provider<ServicesCategoryRemoteServiceImpl> servicesCategoryRemoteServiceImplProvider;

  private Provider<ServicesCategoryRepositoryImpl> servicesCategoryRepositoryImplProvider;

  private Provider<ActionServiceActivation> actionServiceActivationProvider;

  /**
   * Both actions take this provider, so the survey send and the activation action share the same
   * DataServices source.
   */
  private Provider<DataServices> dataServicesProvider;

  private Provider<ActionServicesSurveySend> actionServicesSurveySendProvider;

  /**
   * Kept after construction because inject reads trackerDataApi() directly from it instead of
   * through a provider field.
   */
  private final BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider;

  /**
   * Private, so Builder.build is the only way to create the component, and it guarantees non-null
   * module and dependency arguments.
   */
  private DaggerBlockServicesDeactivationSurveyComponent(
      ServicesDataBaseModule servicesDataBaseModuleParam,
      ServicesAvailableModule servicesAvailableModuleParam,
      ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      ServicesCurrentModule servicesCurrentModuleParam,
      ServicesCategoryModule servicesCategoryModuleParam,
      BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProviderParam) {

    this.blockServicesDeactivationSurveyDependencyProvider = blockServicesDeactivationSurveyDependencyProviderParam;
    // The same dependency provider object is handed to initialize, which wraps it in the five
    // adapter providers declared at the end of the class.
    initialize(servicesDataBaseModuleParam, servicesAvailableModuleParam, servicesCurrentAmountModuleParam, servicesCurrentModuleParam, servicesCategoryModuleParam, blockServicesDeactivationSurveyDependencyProviderParam);

  }

  /**
   * Returns a fresh builder each time; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ServicesDataBaseModule servicesDataBaseModuleParam,
      final ServicesAvailableModule servicesAvailableModuleParam,
      final ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      final ServicesCurrentModule servicesCurrentModuleParam,
      final ServicesCategoryModule servicesCategoryModuleParam,
      final BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProviderParam) {
    // These four adapters, and the settings adapter below, hold only the dependency provider. Each
    // get() call asks it again and rejects a null result.
    this.appContextProvider = new AppContextProvider(blockServicesDeactivationSurveyDependencyProviderParam);
    this.apiConfigProvider = new ApiConfigProviderProvider(blockServicesDeactivationSurveyDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(blockServicesDeactivationSurveyDependencyProviderParam);
    this.profileDataApiProvider = new ProfileDataApiProvider(blockServicesDeactivationSurveyDependencyProviderParam);
    // The database needs the module instance and the app context provider, and every DAO below
    // depends on this provider.
    this.servicesDataBaseProvider = ServicesDataBaseModule_ServicesDataBaseFactory.create(servicesDataBaseModuleParam, appContextProvider);
    this.servicesAvailableDaoProvider = ServicesAvailableModule_ServicesAvailableDaoFactory.create(servicesAvailableModuleParam, servicesDataBaseProvider);
    // All four remote services are built from the same dataApiProvider.
    this.servicesAvailableRemoteServiceImplProvider = ServicesAvailableRemoteServiceImpl_Factory.create(dataApiProvider);
    this.dataStrategySettingsProvider = new DataStrategySettingsProvider(blockServicesDeactivationSurveyDependencyProviderParam);
    // A strategy combines its DAO, remote service, a mapper factory created with no inputs, and
    // the shared settings. The current-amount, current and category strategies below follow the
    // same four-argument shape.
    this.servicesAvailableStrategyProvider = ServicesAvailableStrategy_Factory.create(servicesAvailableDaoProvider, (Provider) servicesAvailableRemoteServiceImplProvider, ServicesAvailableMapper_Factory.create(), dataStrategySettingsProvider);
    // Built only after the database provider exists, since it is its sole input.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) servicesDataBaseProvider);
    // The available, current-amount and current repositories each take just their strategy and the
    // shared schedulers.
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
    // The local strategy takes only the category DAO, with no remote service, mapper or settings.
    this.servicesCategoriesLocalStrategyProvider = ServicesCategoriesLocalStrategy_Factory.create(servicesCategoryDaoProvider);
    // Unlike the other three repositories, the category repository takes two strategies, the
    // network-backed one and the local one, before the schedulers.
    this.servicesCategoryRepositoryImplProvider = ServicesCategoryRepositoryImpl_Factory.create((Provider) servicesCategoryStrategyProvider, (Provider) servicesCategoriesLocalStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    // Assigned before both actions because each of them takes this provider.
    this.dataServicesProvider = DataServices_Factory.create(dataApiProvider);
    // The activation action needs the widest input set: API config, profile data, all four
    // repositories and DataServices, so it must come after every chain above.
    this.actionServiceActivationProvider = ActionServiceActivation_Factory.create(apiConfigProvider, profileDataApiProvider, (Provider) servicesAvailableRepositoryImplProvider, (Provider) servicesCurrentAmountRepositoryImplProvider, (Provider) servicesCurrentRepositoryImplProvider, (Provider) servicesCategoryRepositoryImplProvider, dataServicesProvider);
    // Depends only on DataServices, so it could sit anywhere after the line that assigns that
    // provider.
    this.actionServicesSurveySendProvider = ActionServicesSurveySend_Factory.create(dataServicesProvider);
  }

  /**
   * Injects superclass members first (tracker, deactivation action), then the survey's own send
   * action. The tracker is fetched from the dependency provider on every inject call, and a null
   * result throws NullPointerException before any field is set. The two actions are passed as
   * provider objects, not as instances obtained by calling get().
   */
  private BlockServicesDeactivationSurvey injectBlockServicesDeactivationSurvey(
      BlockServicesDeactivationSurvey instance) {
    BlockServicesDeactivation_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServicesDeactivationSurveyDependencyProvider.trackerDataApi()));
    BlockServicesDeactivation_MembersInjector.injectActionDeactivation(instance, actionServiceActivationProvider);
    BlockServicesDeactivationSurvey_MembersInjector.injectActionSurveySend(instance, actionServicesSurveySendProvider);
    return instance;
  }

  @Override
  public void inject(BlockServicesDeactivationSurvey blockServicesDeactivationParam) {
    injectBlockServicesDeactivationSurvey(blockServicesDeactivationParam);
  }

  /**
   * Holds optional modules and the one required dependency provider until build. Setters reject
   * null, so a field is either unset or non-null.
   */
  public static final class Builder {
    private ServicesDataBaseModule servicesDataBaseModule;

    private ServicesAvailableModule servicesAvailableModule;

    private ServicesCurrentAmountModule servicesCurrentAmountModule;

    private ServicesCurrentModule servicesCurrentModule;

    private ServicesCategoryModule servicesCategoryModule;

    private BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider;

    private Builder() {
    }

    /**
     * Each module left unset is replaced by a new default instance and stored back in the builder,
     * so a second build() on the same builder reuses those same module objects. The dependency
     * provider has no default; checkBuilderRequirement throws IllegalStateException if it was
     * never set.
     */
    public BlockServicesDeactivationSurveyComponent build() {
      if(servicesDataBaseModule == null) {
        this.servicesDataBaseModule = new ServicesDataBaseModule();
      }
      if(servicesAvailableModule == null) {
        this.servicesAvailableModule = new ServicesAvailableModule();
      }
      if(servicesCurrentAmountModule == null) {
        this.servicesCurrentAmountModule = new ServicesCurrentAmountModule();
      }
      if(servicesCurrentModule == null) {
        this.servicesCurrentModule = new ServicesCurrentModule();
      }
      if(servicesCategoryModule == null) {
        this.servicesCategoryModule = new ServicesCategoryModule();
      }
      Preconditions.checkBuilderRequirement(blockServicesDeactivationSurveyDependencyProvider, BlockServicesDeactivationSurveyDependencyProvider.class);
      return new DaggerBlockServicesDeactivationSurveyComponent(servicesDataBaseModule, servicesAvailableModule, servicesCurrentAmountModule, servicesCurrentModule, servicesCategoryModule, blockServicesDeactivationSurveyDependencyProvider);
    }

    /**
     * A null argument is rejected at once with NullPointerException. Calling the setter twice
     * keeps only the last module; the same holds for the module setters below.
     */
    public Builder servicesDataBaseModule(ServicesDataBaseModule servicesDataBaseModule) {
      this.servicesDataBaseModule = Preconditions.checkNotNull(servicesDataBaseModule);
      return this;
    }

    /**
     * Optional; build() creates a default ServicesAvailableModule if this is never called.
     */
    public Builder servicesAvailableModule(ServicesAvailableModule servicesAvailableModule) {
      this.servicesAvailableModule = Preconditions.checkNotNull(servicesAvailableModule);
      return this;
    }

    /**
     * Optional; when unset, build() substitutes a new ServicesCurrentAmountModule.
     */
    public Builder servicesCurrentAmountModule(
        ServicesCurrentAmountModule servicesCurrentAmountModule) {
      this.servicesCurrentAmountModule = Preconditions.checkNotNull(servicesCurrentAmountModule);
      return this;
    }

    /**
     * Optional; build() falls back to a new ServicesCurrentModule.
     */
    public Builder servicesCurrentModule(ServicesCurrentModule servicesCurrentModule) {
      this.servicesCurrentModule = Preconditions.checkNotNull(servicesCurrentModule);
      return this;
    }

    /**
     * Optional; build() falls back to a new ServicesCategoryModule, whose DAO provider also feeds
     * the local category strategy.
     */
    public Builder servicesCategoryModule(ServicesCategoryModule servicesCategoryModule) {
      this.servicesCategoryModule = Preconditions.checkNotNull(servicesCategoryModule);
      return this;
    }

    /**
     * The only required setter; skipping it makes build() fail, and passing null fails here with
     * NullPointerException.
     */
    public Builder blockServicesDeactivationSurveyDependencyProvider(
        BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider) {
      this.blockServicesDeactivationSurveyDependencyProvider = Preconditions.checkNotNull(blockServicesDeactivationSurveyDependencyProvider);
      return this;
    }
  }

  /**
   * Adapts the dependency provider's appContext() to a Provider<Context> for the database factory;
   * nothing is cached in this class.
   */
  private static final class AppContextProvider implements Provider<Context> {
    private final BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider;

    AppContextProvider(
        BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider) {
      this.blockServicesDeactivationSurveyDependencyProvider = blockServicesDeactivationSurveyDependencyProvider;
    }

    @Override
    public Context get() {
      // A null context from the dependency provider throws NullPointerException at get() time, not
      // at build time.
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationSurveyDependencyProvider.appContext());
    }
  }

  /**
   * Supplies the API config consumed only by the activation action; it asks the dependency
   * provider on each get().
   */
  private static final class ApiConfigProviderProvider implements Provider<ApiConfigProvider> {
    private final BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider;

    ApiConfigProviderProvider(
        BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider) {
      this.blockServicesDeactivationSurveyDependencyProvider = blockServicesDeactivationSurveyDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      // A null return from apiConfigProvider() surfaces as NullPointerException when the
      // activation action's dependencies are resolved.
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationSurveyDependencyProvider.apiConfigProvider());
    }
  }

  /**
   * Supplies the DataApi used by all four remote services and by DataServices.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider;

    DataApiProvider(
        BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider) {
      this.blockServicesDeactivationSurveyDependencyProvider = blockServicesDeactivationSurveyDependencyProvider;
    }

    @Override
    public DataApi get() {
      // Null from dataApi() is rejected here, so every consumer of this provider sees either a
      // non-null DataApi or an exception.
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationSurveyDependencyProvider.dataApi());
    }
  }

  /**
   * Supplies the profile data API, used only by the activation action.
   */
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider;

    ProfileDataApiProvider(
        BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider) {
      this.blockServicesDeactivationSurveyDependencyProvider = blockServicesDeactivationSurveyDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      // A null profileDataApi() throws NullPointerException from this get() call.
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationSurveyDependencyProvider.profileDataApi());
    }
  }

  /**
   * Supplies the load-strategy settings shared by all four strategies.
   */
  private static final class DataStrategySettingsProvider implements Provider<LoadDataStrategySettings> {
    private final BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider;

    DataStrategySettingsProvider(
        BlockServicesDeactivationSurveyDependencyProvider blockServicesDeactivationSurveyDependencyProvider) {
      this.blockServicesDeactivationSurveyDependencyProvider = blockServicesDeactivationSurveyDependencyProvider;
    }

    @Override
    public LoadDataStrategySettings get() {
      // Each get() asks dataStrategySettings() again; a null result throws NullPointerException
      // instead of reaching a strategy.
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationSurveyDependencyProvider.dataStrategySettings());
    }
  }
}
