/*
 * Builds the object graph behind FeatureServiceOfferActivation by turning five storage modules and
 * an external dependency provider into a chain of Provider objects that ends in a provider of
 * ActionServiceSubscriptionActivate. Builder collects the modules and the required dependency
 * provider. The constructor hands them to initialize, which wires the chain once, and inject then
 * fills a feature instance. Host values (context, API config, profile data API, data API, load
 * strategy settings) are reached through small delegate providers that call the dependency
 * provider on each get() and reject null results. Four data areas (available, current amount,
 * current, category) follow the same path: a DAO from the shared database, a remote service over
 * DataApi, a strategy, then a repository.
 */
package ru.quararo.services.di.ui.features.offeractivation;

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
import ru.quararo.services.logic.actions.ActionServiceSubscriptionActivate;
import ru.quararo.services.logic.actions.ActionServiceSubscriptionActivate_Factory;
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
import ru.quararo.services.ui.features.FeatureServiceOfferActivation;
import ru.quararo.services.ui.features.FeatureServiceOfferActivation_MembersInjector;

/**
 * The raw Provider casts in initialize produce unchecked and rawtypes warnings, and this
 * annotation silences them for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeatureServiceOfferActivationComponent implements FeatureServiceOfferActivationComponent {
  // Kept after construction because inject reads profileDataApi, zkzApi and personalAccountApi
  // from it directly each time a feature is injected, not through a delegate provider.
  private final FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider;

  private final DaggerFeatureServiceOfferActivationComponent featureServiceOfferActivationComponent = this;

  // Each Provider field below is assigned once in initialize and never reassigned. None is wrapped
  // in a caching wrapper here, so repeated get() calls go straight to the underlying factory or
  // delegate.
  private Provider<Context> appContextProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<DataApi> dataApiProvider;

  // Shared by all four DAO providers and by roomRxSchedulersImplProvider, so every data area reads
  // from the database this one provider supplies.
  private Provider<ServicesDataBase> servicesDataBaseProvider;

  private Provider<ServicesAvailableDao> servicesAvailableDaoProvider;

  private Provider<ServicesAvailableRemoteServiceImpl> servicesAvailableRemoteServiceImplProvider;

  // One settings provider is passed to all four remote-backed strategies.
  private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

  private Provider<ServicesAvailableStrategy> servicesAvailableStrategyProvider;

  // Built from the database provider and shared by all four repositories.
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

  // Only the category repository gets this second strategy, and it depends on the category DAO
  // alone, with no remote service.
  private Provider<ServicesCategoriesLocalStrategy> servicesCategoriesLocalStrategyProvider;

  private Provider<ServicesCategoryRepositoryImpl> servicesCategoryRepositoryImplProvider;

  private Provider<DataServices> dataServicesProvider;

  // Top of the chain and the only provider field handed to the feature by inject; every other
  // provider field exists to feed it.
  private Provider<ActionServiceSubscriptionActivate> actionServiceSubscriptionActivateProvider;

  // Private, so components come only from Builder.build, which has already replaced missing
  // modules with defaults and checked that the dependency provider is set.
  private DaggerFeatureServiceOfferActivationComponent(ServicesDataBaseModule servicesDataBaseModuleParam,
      ServicesAvailableModule servicesAvailableModuleParam,
      ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      ServicesCurrentModule servicesCurrentModuleParam,
      ServicesCategoryModule servicesCategoryModuleParam,
      FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProviderParam) {
    // Assigned before initialize runs. Initialize itself uses the parameter, while inject later
    // relies on this field.
    this.featureServiceOfferActivationDependencyProvider = featureServiceOfferActivationDependencyProviderParam;
    initialize(servicesDataBaseModuleParam, servicesAvailableModuleParam, servicesCurrentAmountModuleParam, servicesCurrentModuleParam, servicesCategoryModuleParam, featureServiceOfferActivationDependencyProviderParam);

  }

  // Entry point when custom modules are needed; FeatureServiceOfferActivationComponent.create uses
  // it with only the dependency provider set.
  public static Builder builder() {
    return new Builder();
  }

  // Wires every provider once, in dependency order. Each create call receives providers already
  // assigned above it, so moving a line above one it reads would pass null into a factory. Nothing
  // is fetched from the dependency provider here, because the delegates only store it; host values
  // are first requested when some get() runs.
  private void initialize(
      final ServicesDataBaseModule servicesDataBaseModuleParam,
      final ServicesAvailableModule servicesAvailableModuleParam,
      final ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      final ServicesCurrentModule servicesCurrentModuleParam,
      final ServicesCategoryModule servicesCategoryModuleParam,
      final FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProviderParam) {
    this.appContextProvider = new AppContextDelegate(featureServiceOfferActivationDependencyProviderParam);
    this.apiConfigProvider = new ApiConfigProviderDelegate(featureServiceOfferActivationDependencyProviderParam);
    this.profileDataApiProvider = new ProfileDataApiDelegate(featureServiceOfferActivationDependencyProviderParam);
    this.dataApiProvider = new DataApiDelegate(featureServiceOfferActivationDependencyProviderParam);
    // The database depends only on the app context. Its provider must exist before the four DAO
    // providers and the schedulers provider that read it.
    this.servicesDataBaseProvider = ServicesDataBaseModule_ServicesDataBaseFactory.create(servicesDataBaseModuleParam, appContextProvider);
    this.servicesAvailableDaoProvider = ServicesAvailableModule_ServicesAvailableDaoFactory.create(servicesAvailableModuleParam, servicesDataBaseProvider);
    this.servicesAvailableRemoteServiceImplProvider = ServicesAvailableRemoteServiceImpl_Factory.create(dataApiProvider);
    this.dataStrategySettingsProvider = new DataStrategySettingsDelegate(featureServiceOfferActivationDependencyProviderParam);
    // Worked path for one area: the strategy combines the DAO (from the database, which comes from
    // the app context), the remote service (from DataApi), a mapper factory and the shared
    // settings. The repository then pairs that strategy with the schedulers. The same four-step
    // shape repeats for current amount, current and category.
    this.servicesAvailableStrategyProvider = ServicesAvailableStrategy_Factory.create(servicesAvailableDaoProvider, (Provider) servicesAvailableRemoteServiceImplProvider, ServicesAvailableMapper_Factory.create(), dataStrategySettingsProvider);
    // Placed after the database provider it needs and before the first repository that uses it.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) servicesDataBaseProvider);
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
    this.servicesCategoriesLocalStrategyProvider = ServicesCategoriesLocalStrategy_Factory.create(servicesCategoryDaoProvider);
    // Takes three providers rather than two, adding the local category strategy between the
    // remote-backed strategy and the schedulers.
    this.servicesCategoryRepositoryImplProvider = ServicesCategoryRepositoryImpl_Factory.create((Provider) servicesCategoryStrategyProvider, (Provider) servicesCategoriesLocalStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    // Depends on DataApi alone, outside the per-area DAO, strategy and repository chain.
    this.dataServicesProvider = DataServices_Factory.create(dataApiProvider);
    // Must come last, since it takes the API config and profile data delegates, all four
    // repositories and DataServices, each assigned above.
    this.actionServiceSubscriptionActivateProvider = ActionServiceSubscriptionActivate_Factory.create(apiConfigProvider, profileDataApiProvider, (Provider) servicesAvailableRepositoryImplProvider, (Provider) servicesCurrentAmountRepositoryImplProvider, (Provider) servicesCurrentRepositoryImplProvider, (Provider) servicesCategoryRepositoryImplProvider, dataServicesProvider);
  }

  @Override
  public void inject(FeatureServiceOfferActivation feature) {
    // Delegates to the private helper and discards the instance it returns.
    injectFeatureServiceOfferActivation(feature);
  }

  private FeatureServiceOfferActivation injectFeatureServiceOfferActivation(
      FeatureServiceOfferActivation instance) {
    // Passes the provider itself, not an instance, so the action is only requested when the
    // feature calls get() on it.
    FeatureServiceOfferActivation_MembersInjector.injectActionActivate(instance, actionServiceSubscriptionActivateProvider);
    // These three values are fetched from the dependency provider now, at injection time, and a
    // null result throws NullPointerException from checkNotNullFromComponent. ProfileDataApi is
    // fetched here separately from the delegate that feeds the action.
    FeatureServiceOfferActivation_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(featureServiceOfferActivationDependencyProvider.profileDataApi()));
    FeatureServiceOfferActivation_MembersInjector.injectZkzApi(instance, Preconditions.checkNotNullFromComponent(featureServiceOfferActivationDependencyProvider.zkzApi()));
    FeatureServiceOfferActivation_MembersInjector.injectPersonalAccountApi(instance, Preconditions.checkNotNullFromComponent(featureServiceOfferActivationDependencyProvider.personalAccountApi()));
    return instance;
  }

  // Like the four delegates below, it holds only the dependency provider and asks it again on
  // every get(). The context is therefore not fetched while wiring, and a null return fails at
  // that later get() with NullPointerException.
  private static final class AppContextDelegate implements Provider<Context> {
    private final FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider;

    AppContextDelegate(
        FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider) {
      this.featureServiceOfferActivationDependencyProvider = featureServiceOfferActivationDependencyProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(featureServiceOfferActivationDependencyProvider.appContext());
    }
  }

  private static final class ApiConfigProviderDelegate implements Provider<ApiConfigProvider> {
    private final FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider;

    ApiConfigProviderDelegate(
        FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider) {
      this.featureServiceOfferActivationDependencyProvider = featureServiceOfferActivationDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(featureServiceOfferActivationDependencyProvider.apiConfigProvider());
    }
  }

  // Used only by the action factory; inject reads profileDataApi directly instead.
  private static final class ProfileDataApiDelegate implements Provider<FeatureProfileDataApi> {
    private final FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider;

    ProfileDataApiDelegate(
        FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider) {
      this.featureServiceOfferActivationDependencyProvider = featureServiceOfferActivationDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(featureServiceOfferActivationDependencyProvider.profileDataApi());
    }
  }

  private static final class DataApiDelegate implements Provider<DataApi> {
    private final FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider;

    DataApiDelegate(
        FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider) {
      this.featureServiceOfferActivationDependencyProvider = featureServiceOfferActivationDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(featureServiceOfferActivationDependencyProvider.dataApi());
    }
  }

  // Feeds all four remote-backed strategies, so every strategy's request for settings goes through
  // this one instance to the host.
  private static final class DataStrategySettingsDelegate implements Provider<LoadDataStrategySettings> {
    private final FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider;

    DataStrategySettingsDelegate(
        FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider) {
      this.featureServiceOfferActivationDependencyProvider = featureServiceOfferActivationDependencyProvider;
    }

    @Override
    public LoadDataStrategySettings get() {
      return Preconditions.checkNotNullFromComponent(featureServiceOfferActivationDependencyProvider.dataStrategySettings());
    }
  }

  // Collects the five modules and the dependency provider. Setters may be called in any order and
  // any number of times, and the last value wins.
  public static final class Builder {
    private ServicesDataBaseModule servicesDataBaseModule;

    private ServicesAvailableModule servicesAvailableModule;

    private ServicesCurrentAmountModule servicesCurrentAmountModule;

    private ServicesCurrentModule servicesCurrentModule;

    private ServicesCategoryModule servicesCategoryModule;

    private FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider;

    private Builder() {
    }

    /**
     * Missing modules fall back to no-argument instances, but the dependency provider has no
     * default: build throws IllegalStateException from checkBuilderRequirement when it was never
     * set. The defaults are written into the builder's fields, so a second build reuses the same
     * module objects.
     */
    public FeatureServiceOfferActivationComponent build() {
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
      Preconditions.checkBuilderRequirement(featureServiceOfferActivationDependencyProvider, FeatureServiceOfferActivationDependencyProvider.class);
      return new DaggerFeatureServiceOfferActivationComponent(servicesDataBaseModule, servicesAvailableModule, servicesCurrentAmountModule, servicesCurrentModule, servicesCategoryModule, featureServiceOfferActivationDependencyProvider);
    }

    /**
     * Like every setter here, this one rejects null with NullPointerException at call time rather
     * than letting build substitute a default. It returns the builder for chaining.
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
     * The one required input: skipping the module setters is fine, but skipping this one makes
     * build fail.
     */
    public Builder featureServiceOfferActivationDependencyProvider(
        FeatureServiceOfferActivationDependencyProvider featureServiceOfferActivationDependencyProvider) {
      this.featureServiceOfferActivationDependencyProvider = Preconditions.checkNotNull(featureServiceOfferActivationDependencyProvider);
      return this;
    }
  }
}
