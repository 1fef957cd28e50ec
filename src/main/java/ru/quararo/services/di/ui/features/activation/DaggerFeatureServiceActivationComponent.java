/*
 * Builds the object graph for the service-activation feature screen and injects it into a
 * FeatureServiceActivation instance. Outside services such as the context, DataApi, load settings
 * and configs come from one FeatureServiceActivationDependencyProvider through small Provider
 * adapters. Local pieces are built as four parallel chains, DAO plus remote service into a
 * strategy and then a repository, and these feed ActionServiceActivation next to a separate URL
 * loader. The Builder must run first and supply the dependency provider; the constructor then
 * wires every provider once, and inject() may be called any number of times afterwards.
 */
package ru.quararo.services.di.ui.features.activation;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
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
import ru.quararo.services.logic.loaders.LoaderServicesSocialInternetGosuslugiUrl;
import ru.quararo.services.logic.loaders.LoaderServicesSocialInternetGosuslugiUrl_Factory;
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
import ru.quararo.services.ui.features.FeatureServiceActivation;
import ru.quararo.services.ui.features.FeatureServiceActivation_MembersInjector;

/**
 * Implements the component interface with Dagger Provider chains. All wiring happens once in
 * initialize(); after that the fields are only read, by inject() and by the providers that
 * captured them.
 */
public final class DaggerFeatureServiceActivationComponent implements FeatureServiceActivationComponent {
  /**
   * Shared by six consumers: the four remote services, DataServices and the URL loader.
   */
  private Provider<DataApi> dataApiProvider;

  /**
   * Feeds all four DAO factories and RoomRxSchedulersImpl. It is not wrapped in
   * DoubleCheck.provider, so this component adds no caching and each get() runs the module factory
   * again.
   */
  private Provider<ServicesDataBase> servicesDataBaseProvider;

  private Provider<ServicesAvailableDao> servicesAvailableDaoProvider;

  private Provider<ServicesAvailableRemoteServiceImpl> servicesAvailableRemoteServiceImplProvider;

  /**
   * Given to each of the four strategies, so they all read their settings from the same dependency
   * provider.
   */
  private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

  private Provider<ServicesAvailableStrategy> servicesAvailableStrategyProvider;

  /**
   * One scheduler provider, built from the database provider, is shared by all four repositories.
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
   * A second category strategy that is built from the DAO alone, with no remote service.
   */
  private Provider<ServicesCategoriesLocalStrategy> servicesCategoriesLocalStrategyProvider;

  private Provider<ServicesCategoryRepositoryImpl> servicesCategoryRepositoryImplProvider;

  private Provider<Context> appContextProvider;

  private Provider<DataServices> dataServicesProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<ActionServiceActivation> actionServiceActivationProvider;

  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<LoaderServicesSocialInternetGosuslugiUrl> loaderServicesSocialInternetGosuslugiUrlProvider;

  private final DaggerFeatureServiceActivationComponent featureServiceActivationComponent = this;

  /**
   * Kept so inject() can pull topUpApi, profileDataApi and personalAccountApi directly, outside
   * the Provider fields.
   */
  private final FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already filled in default
   * modules and checked the dependency provider for null.
   */
  private DaggerFeatureServiceActivationComponent(ServicesDataBaseModule servicesDataBaseModuleParam, ServicesAvailableModule servicesAvailableModuleParam, ServicesCurrentAmountModule servicesCurrentAmountModuleParam, ServicesCurrentModule servicesCurrentModuleParam, ServicesCategoryModule servicesCategoryModuleParam, FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProviderParam) {
    // Stored before initialize() runs, although initialize() gets the same object as a parameter
    // and only later calls from inject() use this field.
    this.featureServiceActivationDependencyProvider = featureServiceActivationDependencyProviderParam;
    initialize(servicesDataBaseModuleParam, servicesAvailableModuleParam, servicesCurrentAmountModuleParam, servicesCurrentModuleParam, servicesCategoryModuleParam, featureServiceActivationDependencyProviderParam);

  }

  /**
   * Starts building the component; nothing is wired until build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory's create() captures the provider object passed to it at that
   * moment, so every field must be assigned before any later line passes it along. Moving a
   * consumer above its input would capture null and fail at the first get(). The raw Provider
   * casts let an implementation-typed provider go where a different generic Provider type is
   * expected, and the suppressed warnings cover those casts.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ServicesDataBaseModule servicesDataBaseModuleParam,
      final ServicesAvailableModule servicesAvailableModuleParam,
      final ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      final ServicesCurrentModule servicesCurrentModuleParam,
      final ServicesCategoryModule servicesCategoryModuleParam,
      final FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProviderParam) {
    // These adapters only hold the dependency provider; nothing is fetched from it until a get()
    // happens.
    this.apiConfigProvider = new ApiConfigProviderProvider(featureServiceActivationDependencyProviderParam);
    this.profileDataApiProvider = new ProfileDataApiProvider(featureServiceActivationDependencyProviderParam);
    this.appContextProvider = new AppContextProvider(featureServiceActivationDependencyProviderParam);
    // The database needs the application context, so appContextProvider must be set before this
    // line. A null context surfaces only when the database is first requested.
    this.servicesDataBaseProvider = ServicesDataBaseModule_ServicesDataBaseFactory.create(servicesDataBaseModuleParam, appContextProvider);
    this.servicesAvailableDaoProvider = ServicesAvailableModule_ServicesAvailableDaoFactory.create(servicesAvailableModuleParam, servicesDataBaseProvider);
    // The DataApi adapter is made here, just before the first remote service needs it, and is then
    // reused by later chains.
    this.dataApiProvider = new DataApiProvider(featureServiceActivationDependencyProviderParam);
    this.servicesAvailableRemoteServiceImplProvider = ServicesAvailableRemoteServiceImpl_Factory.create(dataApiProvider);
    this.dataStrategySettingsProvider = new DataStrategySettingsProvider(featureServiceActivationDependencyProviderParam);
    // First of four identical chain shapes: the DAO supplies local data, the remote service
    // supplies network data, a fresh mapper factory converts between them, and the shared settings
    // steer the strategy. Current amount, current and category repeat this pattern below.
    this.servicesAvailableStrategyProvider = ServicesAvailableStrategy_Factory.create(servicesAvailableDaoProvider, (Provider) servicesAvailableRemoteServiceImplProvider, ServicesAvailableMapper_Factory.create(), dataStrategySettingsProvider);
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) servicesDataBaseProvider);
    // The repository takes the strategy and the shared schedulers; both must already be assigned.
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
    // The category DAO provider is used twice, by the remote-backed strategy above and by this
    // local-only one, so it must be set before both.
    this.servicesCategoriesLocalStrategyProvider = ServicesCategoriesLocalStrategy_Factory.create(servicesCategoryDaoProvider);
    // The category repository is the only one that receives two strategies, three inputs in total
    // against two for the others.
    this.servicesCategoryRepositoryImplProvider = ServicesCategoryRepositoryImpl_Factory.create((Provider) servicesCategoryStrategyProvider, (Provider) servicesCategoriesLocalStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.dataServicesProvider = DataServices_Factory.create(dataApiProvider);
    // Depends on all four repositories plus DataServices, so it has to come after every chain
    // above. It also takes the API config and profile data adapters.
    this.actionServiceActivationProvider = ActionServiceActivation_Factory.create(apiConfigProvider, profileDataApiProvider, (Provider) servicesAvailableRepositoryImplProvider, (Provider) servicesCurrentAmountRepositoryImplProvider, (Provider) servicesCurrentRepositoryImplProvider, (Provider) servicesCategoryRepositoryImplProvider, dataServicesProvider);
    this.appConfigProvider = new AppConfigProviderProvider(featureServiceActivationDependencyProviderParam);
    // The loader reuses the profile, DataApi and API config adapters already built, plus the app
    // config adapter from the line above, so no extra objects are created for it.
    this.loaderServicesSocialInternetGosuslugiUrlProvider = LoaderServicesSocialInternetGosuslugiUrl_Factory.create(profileDataApiProvider, dataApiProvider, appConfigProvider, apiConfigProvider);
  }

  /**
   * Safe to call repeatedly, and each call goes through the same member injection.
   */
  @Override
  public void inject(FeatureServiceActivation feature) {
    injectFeatureServiceActivation(feature);
  }

  /**
   * Two members get DoubleCheck.lazy wrappers, which build their object on the first get() and
   * cache it inside that wrapper. Because a new wrapper is made on every call, two injected
   * features hold two separate ActionServiceActivation instances once both are used. The other
   * three members are fetched right away from the dependency provider.
   */
  private FeatureServiceActivation injectFeatureServiceActivation(FeatureServiceActivation instance) {
    // Nothing in the action's chain (database, DAOs, repositories) is built until the feature
    // first calls get() on this Lazy.
    FeatureServiceActivation_MembersInjector.injectActionActivation(instance, DoubleCheck.lazy(actionServiceActivationProvider));
    FeatureServiceActivation_MembersInjector.injectGosuslugiLoader(instance, DoubleCheck.lazy(loaderServicesSocialInternetGosuslugiUrlProvider));
    // Fetched eagerly at injection time. checkNotNullFromComponent throws NullPointerException if
    // the dependency provider returns null, so a missing topUpApi makes inject() itself fail.
    FeatureServiceActivation_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(featureServiceActivationDependencyProvider.topUpApi()));
    // This goes straight to the dependency provider instead of using profileDataApiProvider. The
    // result is the same object only if the dependency provider returns the same instance on each
    // call.
    FeatureServiceActivation_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(featureServiceActivationDependencyProvider.profileDataApi()));
    FeatureServiceActivation_MembersInjector.injectPersonalAccountApi(instance, Preconditions.checkNotNullFromComponent(featureServiceActivationDependencyProvider.personalAccountApi()));
    return instance;
  }

  /**
   * Collects the five storage modules and the required dependency provider. The modules are
   * optional, but the dependency provider is not.
   */
  public static final class Builder {
    private ServicesDataBaseModule servicesDataBaseModule;

    private ServicesAvailableModule servicesAvailableModule;

    private ServicesCurrentAmountModule servicesCurrentAmountModule;

    private ServicesCurrentModule servicesCurrentModule;

    private ServicesCategoryModule servicesCategoryModule;

    private FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException instead of falling back to a default. Calling
     * it again replaces the earlier module.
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
     * The only input that build() requires. A null argument throws here, and leaving it unset
     * makes build() throw.
     */
    public Builder featureServiceActivationDependencyProvider(
        FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider) {
      this.featureServiceActivationDependencyProvider = Preconditions.checkNotNull(featureServiceActivationDependencyProvider);
      return this;
    }

    /**
     * Each module left unset is replaced by a new instance made with its no-argument constructor.
     * For example, if only the dependency provider was set, all five modules are created here.
     */
    public FeatureServiceActivationComponent build() {
      // A module set earlier in the chain is kept, and only a missing one is defaulted.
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
      // Throws IllegalStateException naming FeatureServiceActivationDependencyProvider when it was
      // never set, because there is no default for it.
      Preconditions.checkBuilderRequirement(featureServiceActivationDependencyProvider, FeatureServiceActivationDependencyProvider.class);
      // Every module is non-null at this point, so initialize() can pass them straight to the
      // factory create() calls.
      return new DaggerFeatureServiceActivationComponent(servicesDataBaseModule, servicesAvailableModule, servicesCurrentAmountModule, servicesCurrentModule, servicesCategoryModule, featureServiceActivationDependencyProvider);
    }
  }

  /**
   * Each get() forwards to the dependency provider again and caches nothing, so how long the value
   * lives is decided by the dependency provider.
   */
  private static final class ApiConfigProviderProvider implements Provider<ApiConfigProvider> {
    private final FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider;

    ApiConfigProviderProvider(
        FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider) {
      this.featureServiceActivationDependencyProvider = featureServiceActivationDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      // A null result becomes a NullPointerException at the moment of get(), not when the
      // component is built.
      return Preconditions.checkNotNullFromComponent(featureServiceActivationDependencyProvider.apiConfigProvider());
    }
  }

  /**
   * Same forwarding pattern, used by the action and the loader; inject() fetches profileDataApi
   * separately.
   */
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider;

    ProfileDataApiProvider(
        FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider) {
      this.featureServiceActivationDependencyProvider = featureServiceActivationDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(featureServiceActivationDependencyProvider.profileDataApi());
    }
  }

  /**
   * Supplies the context only to the database factory. A null context therefore fails the first
   * time the database is requested through the lazy action.
   */
  private static final class AppContextProvider implements Provider<Context> {
    private final FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider;

    AppContextProvider(
        FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider) {
      this.featureServiceActivationDependencyProvider = featureServiceActivationDependencyProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(featureServiceActivationDependencyProvider.appContext());
    }
  }

  /**
   * Every remote service, DataServices and the loader reach the network API through this single
   * adapter.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider;

    DataApiProvider(
        FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider) {
      this.featureServiceActivationDependencyProvider = featureServiceActivationDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(featureServiceActivationDependencyProvider.dataApi());
    }
  }

  /**
   * Forwards the load-strategy settings to all four strategies on each get(), without keeping a
   * copy.
   */
  private static final class DataStrategySettingsProvider implements Provider<LoadDataStrategySettings> {
    private final FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider;

    DataStrategySettingsProvider(
        FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider) {
      this.featureServiceActivationDependencyProvider = featureServiceActivationDependencyProvider;
    }

    @Override
    public LoadDataStrategySettings get() {
      return Preconditions.checkNotNullFromComponent(featureServiceActivationDependencyProvider.dataStrategySettings());
    }
  }

  /**
   * Used only by the URL loader. Like the other adapters, it calls the dependency provider and
   * null-checks the result on every get().
   */
  private static final class AppConfigProviderProvider implements Provider<AppConfigProvider> {
    private final FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider;

    AppConfigProviderProvider(
        FeatureServiceActivationDependencyProvider featureServiceActivationDependencyProvider) {
      this.featureServiceActivationDependencyProvider = featureServiceActivationDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(featureServiceActivationDependencyProvider.appConfigProvider());
    }
  }
}
