/*
 * Builds the object graph for FeatureServiceDeactivation. A Builder collects five storage modules
 * and one required dependency provider, the constructor wires a chain of providers, and inject
 * hands the feature its members. The chain is the same for each of four data kinds (available,
 * current amount, current, category): a DAO from the shared database, a remote service over
 * DataApi, a strategy combining DAO, remote service, mapper and load settings, then a repository
 * that also gets Room schedulers. All four repositories feed ActionServiceActivation. Outside
 * values come from the dependency provider through small nested Provider classes, which null-check
 * the value on every get().
 */
package ru.quararo.services.di.ui.features.deactivation;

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
import ru.quararo.services.logic.loaders.LoaderServicesSurvey;
import ru.quararo.services.logic.loaders.LoaderServicesSurvey_Factory;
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
import ru.quararo.services.ui.features.FeatureServiceDeactivation;
import ru.quararo.services.ui.features.FeatureServiceDeactivation_MembersInjector;

public final class DaggerFeatureServiceDeactivationComponent
    implements FeatureServiceDeactivationComponent {
  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  /**
   * Database built by the database module from the app context; the four DAO providers and the
   * schedulers provider all read from this one provider.
   */
  private Provider<ServicesDataBase> servicesDataBaseProvider;

  private Provider<Context> appContextProvider;

  private Provider<ServicesAvailableDao> servicesAvailableDaoProvider;

  /**
   * Shared by the four remote services, DataServices and LoaderServicesSurvey; each get() asks the
   * dependency provider again.
   */
  private Provider<DataApi> dataApiProvider;

  private Provider<ServicesAvailableRemoteServiceImpl>
      servicesAvailableRemoteServiceImplProvider;

  /**
   * The same load-settings provider is handed to all four strategies.
   */
  private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

  private Provider<ServicesAvailableStrategy> servicesAvailableStrategyProvider;

  /**
   * Built from the database provider alone and shared by all four repositories.
   */
  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<ServicesAvailableRepositoryImpl>
      servicesAvailableRepositoryImplProvider;

  private Provider<ServicesCurrentAmountDao> servicesCurrentAmountDaoProvider;

  private Provider<ServicesCurrentAmountRemoteServiceImpl>
      servicesCurrentAmountRemoteServiceImplProvider;

  private Provider<ServicesCurrentAmountStrategy>
      servicesCurrentAmountStrategyProvider;

  private Provider<ServicesCurrentAmountRepositoryImpl>
      servicesCurrentAmountRepositoryImplProvider;

  private Provider<ServicesCurrentDao> servicesCurrentDaoProvider;

  private Provider<ServicesCurrentRemoteServiceImpl>
      servicesCurrentRemoteServiceImplProvider;

  private Provider<ServicesCurrentStrategy> servicesCurrentStrategyProvider;

  private Provider<ServicesCurrentRepositoryImpl>
      servicesCurrentRepositoryImplProvider;

  /**
   * Feeds both the category strategy and the local category strategy.
   */
  private Provider<ServicesCategoryDao> servicesCategoryDaoProvider;

  private Provider<ServicesCategoryRemoteServiceImpl>
      servicesCategoryRemoteServiceImplProvider;

  private Provider<ServicesCategoryStrategy> servicesCategoryStrategyProvider;

  private Provider<ServicesCategoriesLocalStrategy>
      servicesCategoriesLocalStrategyProvider;

  private Provider<ServicesCategoryRepositoryImpl>
      servicesCategoryRepositoryImplProvider;

  private Provider<DataServices> dataServicesProvider;

  /**
   * Top of the storage graph; initialize only wires it, and nothing beneath it is resolved until
   * get() is called on it.
   */
  private Provider<ActionServiceActivation> actionServiceActivationProvider;

  private Provider<LoaderServicesSurvey> loaderServicesSurveyProvider;

  private final DaggerFeatureServiceDeactivationComponent featureServiceDeactivationComponent = this;

  /**
   * Read directly during injection for balanceApi and topUpApi; the rest of the graph reaches the
   * same object through the nested providers.
   */
  private final FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider;

  /**
   * Private so instances come only from Builder.build(), which has already defaulted the modules
   * and checked that the dependency provider is set.
   */
  private DaggerFeatureServiceDeactivationComponent(ServicesDataBaseModule servicesDataBaseModuleParam,
      ServicesAvailableModule servicesAvailableModuleParam,
      ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      ServicesCurrentModule servicesCurrentModuleParam, ServicesCategoryModule servicesCategoryModuleParam,
      FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProviderParam) {
    this.featureServiceDeactivationDependencyProvider = featureServiceDeactivationDependencyProviderParam;
    // initialize receives the dependency provider as a parameter and wraps it in the nested
    // providers, while the field copy is what injection reads later.
    initialize(servicesDataBaseModuleParam, servicesAvailableModuleParam, servicesCurrentAmountModuleParam,
        servicesCurrentModuleParam, servicesCategoryModuleParam,
        featureServiceDeactivationDependencyProviderParam);
  }

  /**
   * Entry point for callers that want to swap modules; FeatureServiceDeactivationComponent.create
   * uses it with only the dependency provider set.
   */
  public static Builder builder() {
    return new Builder();
  }

    /**
     * Assigns every provider field in dependency order, because each create call or nested
     * constructor receives the field values as they are at that moment, and a field read before
     * its own assignment would be passed as null. So the database must follow appContextProvider,
     * each DAO must follow the database, each strategy must follow its DAO and remote service, and
     * each repository must follow its strategy and the schedulers. Nothing here calls get();
     * instances are built only when a provider is asked.
     */
    private void initialize(
            final ServicesDataBaseModule servicesDataBaseModuleParam,
            final ServicesAvailableModule servicesAvailableModuleParam,
            final ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
            final ServicesCurrentModule servicesCurrentModuleParam,
            final ServicesCategoryModule servicesCategoryModuleParam,
            final FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProviderParam
        ) {
            // The nested providers keep the dependency provider and query it on each get(), not
            // once here.
            this.apiConfigProvider = new ApiConfigProxyProvider(featureServiceDeactivationDependencyProviderParam);

            this.profileDataApiProvider = new ProfileDataApiProvider(featureServiceDeactivationDependencyProviderParam);

            this.appContextProvider = new AppContextProvider(featureServiceDeactivationDependencyProviderParam);

            // Resolving the database calls appContextProvider.get(), so a null appContext() fails
            // only at that point, with a NullPointerException from the null check.
            this.servicesDataBaseProvider = ServicesDataBaseModule_ServicesDataBaseFactory.create(servicesDataBaseModuleParam, appContextProvider);

            this.servicesAvailableDaoProvider = ServicesAvailableModule_ServicesAvailableDaoFactory.create(servicesAvailableModuleParam, servicesDataBaseProvider);

            this.dataApiProvider = new DataApiProvider(featureServiceDeactivationDependencyProviderParam);

            this.servicesAvailableRemoteServiceImplProvider = ServicesAvailableRemoteServiceImpl_Factory.create(dataApiProvider);

            this.dataStrategySettingsProvider = new DataStrategySettingsProvider(featureServiceDeactivationDependencyProviderParam);

            // The raw Provider casts drop the generic type, so the compiler does not check the
            // remote service provider against the factory's parameter type; the mapper factory is
            // passed straight in, with no field of its own.
            this.servicesAvailableStrategyProvider = ServicesAvailableStrategy_Factory.create(servicesAvailableDaoProvider, (Provider) servicesAvailableRemoteServiceImplProvider, ServicesAvailableMapper_Factory.create(), dataStrategySettingsProvider);

            // Schedulers depend only on the database provider, and this one provider is reused by
            // every repository below.
            this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) servicesDataBaseProvider);

            // Example: a get() here asks servicesAvailableStrategyProvider, which asks
            // servicesAvailableDaoProvider, which asks servicesDataBaseProvider, which asks
            // appContextProvider and finally the dependency provider's appContext().
            this.servicesAvailableRepositoryImplProvider = ServicesAvailableRepositoryImpl_Factory.create((Provider) servicesAvailableStrategyProvider, (Provider) roomRxSchedulersImplProvider);

            // The current amount, current and category chains repeat the same DAO, remote service,
            // strategy and repository steps, each with its own module and mapper.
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

            // Only the category chain gets a second, local strategy, built from the DAO alone; its
            // repository takes both strategies plus the schedulers.
            this.servicesCategoriesLocalStrategyProvider = ServicesCategoriesLocalStrategy_Factory.create(servicesCategoryDaoProvider);

            this.servicesCategoryRepositoryImplProvider = ServicesCategoryRepositoryImpl_Factory.create((Provider) servicesCategoryStrategyProvider, (Provider) servicesCategoriesLocalStrategyProvider, (Provider) roomRxSchedulersImplProvider);

            // Reads from the same DataApi provider as the remote services.
            this.dataServicesProvider = DataServices_Factory.create(dataApiProvider);

            // Gathers the API config, the profile API, all four repositories and DataServices, so
            // it must be assigned after every one of them.
            this.actionServiceActivationProvider = ActionServiceActivation_Factory.create(apiConfigProvider, profileDataApiProvider, (Provider) servicesAvailableRepositoryImplProvider, (Provider) servicesCurrentAmountRepositoryImplProvider, (Provider) servicesCurrentRepositoryImplProvider, (Provider) servicesCategoryRepositoryImplProvider, dataServicesProvider);

            // The survey loader needs only the profile API and DataApi and uses none of the
            // storage chain.
            this.loaderServicesSurveyProvider = LoaderServicesSurvey_Factory.create(profileDataApiProvider, dataApiProvider);
    }

    /**
     * Passes the action and the loader as providers rather than built objects, while balanceApi
     * and topUpApi are fetched from the dependency provider immediately; a null from either throws
     * NullPointerException during inject itself.
     */
    private FeatureServiceDeactivation injectFeatureServiceDeactivation(FeatureServiceDeactivation instance) {
        FeatureServiceDeactivation_MembersInjector.injectActionDeactivation(instance, actionServiceActivationProvider);

            FeatureServiceDeactivation_MembersInjector.injectLoaderSurvey(instance, loaderServicesSurveyProvider);

            // checkNotNullFromComponent returns the value unchanged when it is non-null and throws
            // NullPointerException otherwise.
            FeatureServiceDeactivation_MembersInjector.injectBalanceApi(instance, Preconditions.checkNotNullFromComponent(featureServiceDeactivationDependencyProvider.balanceApi()));

            FeatureServiceDeactivation_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(featureServiceDeactivationDependencyProvider.topUpApi()));

        return instance;
    }

  @Override
  public void inject(FeatureServiceDeactivation feature) {
    injectFeatureServiceDeactivation(feature);
  }

  /**
   * Collects the optional modules and the required dependency provider; each setter rejects null
   * at once, and build() fills in defaults.
   */
  public static final class Builder {
    private ServicesDataBaseModule servicesDataBaseModule;

    private ServicesAvailableModule servicesAvailableModule;

    private ServicesCurrentAmountModule servicesCurrentAmountModule;

    private ServicesCurrentModule servicesCurrentModule;

    private ServicesCategoryModule servicesCategoryModule;

    private FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider;

    private Builder() {
    }

    public FeatureServiceDeactivationComponent build() {
      // An unset module defaults to a new no-argument instance, so a caller needs to set one only
      // to substitute its own.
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
      // The dependency provider has no default; building without setting it throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(
          featureServiceDeactivationDependencyProvider, FeatureServiceDeactivationDependencyProvider.class);
      // Each build() call returns a new component with its own provider graph, even when it comes
      // from the same builder.
      return new DaggerFeatureServiceDeactivationComponent(servicesDataBaseModule, servicesAvailableModule,
          servicesCurrentAmountModule, servicesCurrentModule, servicesCategoryModule,
          featureServiceDeactivationDependencyProvider);
    }

    public Builder servicesDataBaseModule(
        ServicesDataBaseModule servicesDataBaseModule) {
      // checkNotNull throws NullPointerException on null, so passing null cannot reset a module
      // back to its default.
      this.servicesDataBaseModule = Preconditions.checkNotNull(servicesDataBaseModule);
      return this;
    }

    public Builder servicesAvailableModule(
        ServicesAvailableModule servicesAvailableModule) {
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

    public Builder featureServiceDeactivationDependencyProvider(
        FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider) {
      // Must be called before build(); like the module setters, it rejects null.
      this.featureServiceDeactivationDependencyProvider = Preconditions.checkNotNull(featureServiceDeactivationDependencyProvider);
      return this;
    }
  }

  /**
   * Each nested provider holds the dependency provider and forwards one method call per get(), so
   * whatever that method returns at that moment is used, and a null result throws
   * NullPointerException.
   */
  private static final class AppContextProvider implements Provider<Context> {
    private final FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider;

    AppContextProvider(FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider) {
      this.featureServiceDeactivationDependencyProvider = featureServiceDeactivationDependencyProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(featureServiceDeactivationDependencyProvider.appContext());
    }
  }

  /**
   * Used by both ActionServiceActivation and LoaderServicesSurvey.
   */
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider;

    ProfileDataApiProvider(FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider) {
      this.featureServiceDeactivationDependencyProvider = featureServiceDeactivationDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(featureServiceDeactivationDependencyProvider.profileDataApi());
    }
  }

  /**
   * Supplies the ApiConfigProvider that only the ActionServiceActivation factory consumes.
   */
  private static final class ApiConfigProxyProvider implements Provider<ApiConfigProvider> {
    private final FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider;

    ApiConfigProxyProvider(FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider) {
      this.featureServiceDeactivationDependencyProvider = featureServiceDeactivationDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(featureServiceDeactivationDependencyProvider.apiConfigProvider());
    }
  }

  /**
   * Its value reaches the four remote services, DataServices and the survey loader, and each
   * resolution triggers a fresh dataApi() call.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider;

    DataApiProvider(FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider) {
      this.featureServiceDeactivationDependencyProvider = featureServiceDeactivationDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(featureServiceDeactivationDependencyProvider.dataApi());
    }
  }

  /**
   * Supplies the load settings passed to all four strategies.
   */
  private static final class DataStrategySettingsProvider implements Provider<LoadDataStrategySettings> {
    private final FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider;

    DataStrategySettingsProvider(FeatureServiceDeactivationDependencyProvider featureServiceDeactivationDependencyProvider) {
      this.featureServiceDeactivationDependencyProvider = featureServiceDeactivationDependencyProvider;
    }

    @Override
    public LoadDataStrategySettings get() {
      return Preconditions.checkNotNullFromComponent(featureServiceDeactivationDependencyProvider.dataStrategySettings());
    }
  }
}
