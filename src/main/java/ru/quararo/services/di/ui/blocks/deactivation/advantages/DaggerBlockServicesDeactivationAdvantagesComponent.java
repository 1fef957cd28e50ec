/*
 * Wires the services deactivation-advantages block: it builds a graph of providers that leads from
 * the Android context and remote data API, through DAOs, remote services, strategies and
 * repositories, to the actions and the loader the block uses. The Builder collects five modules
 * and one required dependency provider. The constructor stores that dependency provider and runs
 * initialize, which only links providers together and calls get() on none of them. inject then
 * hands the block its tracker and three providers. Every outside object comes from the single
 * dependency provider, read through small supplier classes that reject a null result.
 */
package ru.quararo.services.di.ui.blocks.deactivation.advantages;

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
import ru.quararo.services.logic.loaders.LoaderServiceCounteroffer;
import ru.quararo.services.logic.loaders.LoaderServiceCounteroffer_Factory;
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
import ru.quararo.services.ui.blocks.BlockServicesDeactivationAdvantages;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationAdvantages_MembersInjector;
import ru.quararo.services.ui.blocks.BlockServicesDeactivation_MembersInjector;

/**
 * One instance serves one build of the graph. The provider fields below are assigned once in
 * initialize and are then only read, so every block injected by the same instance gets the same
 * provider objects.
 */
public final class DaggerBlockServicesDeactivationAdvantagesComponent implements BlockServicesDeactivationAdvantagesComponent {
  /**
   * Read by the four DAO providers and by the schedulers provider, so all of them share one
   * database source.
   */
  private Provider<ServicesDataBase> servicesDataBaseProvider;

  private Provider<Context> appContextProvider;

  private Provider<ServicesAvailableDao> servicesAvailableDaoProvider;

  /**
   * Shared by the four remote services, DataServices and the counteroffer loader. Each get() asks
   * the dependency provider again.
   */
  private Provider<DataApi> dataApiProvider;

  private Provider<ServicesAvailableRemoteServiceImpl> servicesAvailableRemoteServiceImplProvider;

  /**
   * The same settings source feeds all four load strategies: available, current amount, current
   * and category.
   */
  private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

  private Provider<ServicesAvailableStrategy> servicesAvailableStrategyProvider;

  /**
   * One schedulers provider, built over the database provider, is passed to all four repositories.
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

  private Provider<DataServices> dataServicesProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<ActionServiceActivation> actionServiceActivationProvider;

  private Provider<ActionServicesSurveySend> actionServicesSurveySendProvider;

  private Provider<LoaderServiceCounteroffer> loaderServiceCounterofferProvider;

  private final DaggerBlockServicesDeactivationAdvantagesComponent blockServicesDeactivationAdvantagesComponent = this;

  /**
   * Kept as a field, unlike the modules, because the tracker is fetched from it directly on every
   * inject call and not through a provider.
   */
  private final BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked the
   * dependency provider and filled in any missing module.
   */
  private DaggerBlockServicesDeactivationAdvantagesComponent(
      ServicesDataBaseModule servicesDataBaseModule,
      ServicesAvailableModule servicesAvailableModule,
      ServicesCurrentAmountModule servicesCurrentAmountModule,
      ServicesCurrentModule servicesCurrentModule,
      ServicesCategoryModule servicesCategoryModule,
      BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProviderParam) {
    // Assigned before initialize runs. initialize takes the same object as a parameter, and inject
    // later reads this field.
    this.blockServicesDeactivationAdvantagesDependencyProvider = blockServicesDeactivationAdvantagesDependencyProviderParam;

    initialize(servicesDataBaseModule, servicesAvailableModule, servicesCurrentAmountModule, servicesCurrentModule, servicesCategoryModule, blockServicesDeactivationAdvantagesDependencyProviderParam);

  }

  /**
   * Each call returns a new Builder with no fields set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw (Provider) casts drop the type argument so a provider can be passed to a factory
   * whatever Provider type that factory declares. The annotation silences the unchecked and
   * rawtypes warnings this causes. The statements are ordered so that each provider is created
   * after every provider it is given. A factory receives the field's value at the moment it is
   * created, so moving a line above its inputs would pass null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ServicesDataBaseModule servicesDataBaseModule,
      final ServicesAvailableModule servicesAvailableModule,
      final ServicesCurrentAmountModule servicesCurrentAmountModule,
      final ServicesCurrentModule servicesCurrentModule,
      final ServicesCategoryModule servicesCategoryModule,
      final BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProviderParam) {

      // Comes first because the database provider below is built on the context.
      this.appContextProvider = new AppContextSupplier(blockServicesDeactivationAdvantagesDependencyProviderParam);

      // The database module turns the context into the database, and four DAO providers are
      // derived from this one provider.
      this.servicesDataBaseProvider = ServicesDataBaseModule_ServicesDataBaseFactory.create(servicesDataBaseModule, appContextProvider);

      this.servicesAvailableDaoProvider = ServicesAvailableModule_ServicesAvailableDaoFactory.create(servicesAvailableModule, servicesDataBaseProvider);

      // The data API has no local inputs. It must still exist before any remote service,
      // DataServices or the loader is created.
      this.dataApiProvider = new DataApiSupplier(blockServicesDeactivationAdvantagesDependencyProviderParam);

      this.servicesAvailableRemoteServiceImplProvider = ServicesAvailableRemoteServiceImpl_Factory.create(dataApiProvider);

      this.dataStrategySettingsProvider = new DataStrategySettingsSupplier(blockServicesDeactivationAdvantagesDependencyProviderParam);

      // Each of the four data kinds follows the same chain: a DAO and a remote service, a mapper
      // factory with no arguments, and the shared settings are combined into a strategy. That
      // strategy and the shared schedulers then make a repository.
      this.servicesAvailableStrategyProvider = ServicesAvailableStrategy_Factory.create(servicesAvailableDaoProvider, (Provider) servicesAvailableRemoteServiceImplProvider, ServicesAvailableMapper_Factory.create(), dataStrategySettingsProvider);

      // Built from the database provider instead of the context, so repository scheduling is
      // linked to the same database as the DAOs.
      this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) servicesDataBaseProvider);

      this.servicesAvailableRepositoryImplProvider = ServicesAvailableRepositoryImpl_Factory.create((Provider) servicesAvailableStrategyProvider, (Provider) roomRxSchedulersImplProvider);

      // Current-amount chain: the DAO, remote service, strategy and repository repeat the pattern
      // of the available-services chain above.
      this.servicesCurrentAmountDaoProvider = ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory.create(servicesCurrentAmountModule, servicesDataBaseProvider);

      this.servicesCurrentAmountRemoteServiceImplProvider = ServicesCurrentAmountRemoteServiceImpl_Factory.create(dataApiProvider);

      this.servicesCurrentAmountStrategyProvider = ServicesCurrentAmountStrategy_Factory.create(servicesCurrentAmountDaoProvider, (Provider) servicesCurrentAmountRemoteServiceImplProvider, ServicesCurrentAmountMapper_Factory.create(), dataStrategySettingsProvider);

      this.servicesCurrentAmountRepositoryImplProvider = ServicesCurrentAmountRepositoryImpl_Factory.create((Provider) servicesCurrentAmountStrategyProvider, (Provider) roomRxSchedulersImplProvider);

      // Current-services chain, built the same way with its own DAO, remote service and mapper.
      this.servicesCurrentDaoProvider = ServicesCurrentModule_ServicesCurrentDaoFactory.create(servicesCurrentModule, servicesDataBaseProvider);

      this.servicesCurrentRemoteServiceImplProvider = ServicesCurrentRemoteServiceImpl_Factory.create(dataApiProvider);

      this.servicesCurrentStrategyProvider = ServicesCurrentStrategy_Factory.create(servicesCurrentDaoProvider, (Provider) servicesCurrentRemoteServiceImplProvider, ServicesCurrentMapper_Factory.create(), dataStrategySettingsProvider);

      this.servicesCurrentRepositoryImplProvider = ServicesCurrentRepositoryImpl_Factory.create((Provider) servicesCurrentStrategyProvider, (Provider) roomRxSchedulersImplProvider);

      // Both category strategies below share this category DAO provider.
      this.servicesCategoryDaoProvider = ServicesCategoryModule_ServicesCategoryDaoFactory.create(servicesCategoryModule, servicesDataBaseProvider);

      this.servicesCategoryRemoteServiceImplProvider = ServicesCategoryRemoteServiceImpl_Factory.create(dataApiProvider);

      this.servicesCategoryStrategyProvider = ServicesCategoryStrategy_Factory.create(servicesCategoryDaoProvider, (Provider) servicesCategoryRemoteServiceImplProvider, ServicesCategoryMapper_Factory.create(), dataStrategySettingsProvider);

      // The local strategy receives only the DAO and no remote service or settings. This makes
      // categories the only data kind whose repository has two strategies.
      this.servicesCategoriesLocalStrategyProvider = ServicesCategoriesLocalStrategy_Factory.create(servicesCategoryDaoProvider);

      // Unlike the other three repositories, this one takes a second strategy before the
      // schedulers.
      this.servicesCategoryRepositoryImplProvider = ServicesCategoryRepositoryImpl_Factory.create((Provider) servicesCategoryStrategyProvider, (Provider) servicesCategoriesLocalStrategyProvider, (Provider) roomRxSchedulersImplProvider);

      // Like the remote services, DataServices depends only on the data API. Both actions read it.
      this.dataServicesProvider = DataServices_Factory.create(dataApiProvider);

      // The API config and the profile API are taken from the dependency provider only at this
      // point, because only the actions and the loader need them.
      this.apiConfigProvider = new ApiConfigSupplier(blockServicesDeactivationAdvantagesDependencyProviderParam);

      this.profileDataApiProvider = new ProfileDataApiSupplier(blockServicesDeactivationAdvantagesDependencyProviderParam);

      // The activation action is the widest consumer. It takes the config, the profile API, all
      // four repositories and DataServices, so every chain above must already be assigned when
      // this line runs.
      this.actionServiceActivationProvider = ActionServiceActivation_Factory.create(apiConfigProvider, profileDataApiProvider, (Provider) servicesAvailableRepositoryImplProvider, (Provider) servicesCurrentAmountRepositoryImplProvider, (Provider) servicesCurrentRepositoryImplProvider, (Provider) servicesCategoryRepositoryImplProvider, dataServicesProvider);

      // The survey action needs only DataServices.
      this.actionServicesSurveySendProvider = ActionServicesSurveySend_Factory.create(dataServicesProvider);

      // The loader skips the repositories and goes straight to the profile API and the data API.
      this.loaderServiceCounterofferProvider = LoaderServiceCounteroffer_Factory.create(profileDataApiProvider, dataApiProvider);

  }

  /**
   * Injection is delegated to the private helper. The helper returns the instance, but this method
   * discards it and returns nothing.
   */
  @Override
  public void inject(BlockServicesDeactivationAdvantages blockServicesDeactivationAdvantages) {
    injectBlockServicesDeactivationAdvantages(blockServicesDeactivationAdvantages);
  }

  /**
   * Fills the block's members in a fixed sequence: first the tracker and activation action through
   * the deactivation injector, then the survey and counteroffer providers through the advantages
   * injector. The block receives providers, not action instances, so the actions are created only
   * when it calls get().
   */
  private BlockServicesDeactivationAdvantages injectBlockServicesDeactivationAdvantages(
      BlockServicesDeactivationAdvantages instance) {
    // The tracker is read from the dependency provider on each inject call and passed as an
    // object. checkNotNullFromComponent throws a NullPointerException if trackerDataApi() returns
    // null, so that injection stops at this line.
    BlockServicesDeactivation_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServicesDeactivationAdvantagesDependencyProvider.trackerDataApi()));
    // The activation action provider goes into the member that injectActionDeactivation sets.
    BlockServicesDeactivation_MembersInjector.injectActionDeactivation(instance, actionServiceActivationProvider);
    BlockServicesDeactivationAdvantages_MembersInjector.injectActionSurveySend(instance, actionServicesSurveySendProvider);
    BlockServicesDeactivationAdvantages_MembersInjector.injectLoaderCounteroffer(instance, loaderServiceCounterofferProvider);
    return instance;
  }

  /**
   * Collects the inputs for build(). Each setter throws a NullPointerException on null, so a
   * module can be left unset but never set to null.
   */
  public static final class Builder {
    private ServicesDataBaseModule servicesDataBaseModule;

    private ServicesAvailableModule servicesAvailableModule;

    private ServicesCurrentAmountModule servicesCurrentAmountModule;

    private ServicesCurrentModule servicesCurrentModule;

    private ServicesCategoryModule servicesCategoryModule;

    private BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider;

    private Builder() {
    }

    /**
     * The setters return this so calls can be chained. Calling a setter twice keeps the later
     * value.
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

    public Builder blockServicesDeactivationAdvantagesDependencyProvider(
        BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider) {
      this.blockServicesDeactivationAdvantagesDependencyProvider = Preconditions.checkNotNull(blockServicesDeactivationAdvantagesDependencyProvider);
      return this;
    }

    /**
     * The five modules are optional and the dependency provider is required. Calling build() twice
     * reuses the same modules and dependency provider, but each call produces a separate component
     * with its own providers.
     */
    public BlockServicesDeactivationAdvantagesComponent build() {
      // An unset module is replaced with a new instance made by its no-argument constructor. The
      // replacement is also stored in the builder, so a later build() uses it again.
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
      // This throws an IllegalStateException naming the class if the dependency provider was never
      // set. It is checked after the modules are filled in, so a failure here leaves those default
      // modules in the builder.
      Preconditions.checkBuilderRequirement(blockServicesDeactivationAdvantagesDependencyProvider, BlockServicesDeactivationAdvantagesDependencyProvider.class);
      // The argument order must match the constructor's parameter list, which initialize repeats.
      return new DaggerBlockServicesDeactivationAdvantagesComponent(servicesDataBaseModule, servicesAvailableModule, servicesCurrentAmountModule, servicesCurrentModule, servicesCategoryModule, blockServicesDeactivationAdvantagesDependencyProvider);
    }
  }

  /**
   * Adapts one method of the dependency provider to Provider. The four suppliers below work the
   * same way, each for a different method.
   */
  private static final class DataApiSupplier implements Provider<DataApi> {
    private final BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider;

    DataApiSupplier(
        BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider) {
      this.blockServicesDeactivationAdvantagesDependencyProvider = blockServicesDeactivationAdvantagesDependencyProvider;
    }

    @Override
    public DataApi get() {
      // The dependency provider is called on every get(), and nothing is cached here. A null
      // result throws a NullPointerException when get() is called, not when the component is
      // built.
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationAdvantagesDependencyProvider.dataApi());
    }
  }

  /**
   * Supplies the context from which the database provider is built.
   */
  private static final class AppContextSupplier implements Provider<Context> {
    private final BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider;

    AppContextSupplier(
        BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider) {
      this.blockServicesDeactivationAdvantagesDependencyProvider = blockServicesDeactivationAdvantagesDependencyProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationAdvantagesDependencyProvider.appContext());
    }
  }

  /**
   * Read only by the activation action provider.
   */
  private static final class ApiConfigSupplier implements Provider<ApiConfigProvider> {
    private final BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider;

    ApiConfigSupplier(
        BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider) {
      this.blockServicesDeactivationAdvantagesDependencyProvider = blockServicesDeactivationAdvantagesDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationAdvantagesDependencyProvider.apiConfigProvider());
    }
  }

  /**
   * Shared by the activation action and the counteroffer loader.
   */
  private static final class ProfileDataApiSupplier implements Provider<FeatureProfileDataApi> {
    private final BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider;

    ProfileDataApiSupplier(
        BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider) {
      this.blockServicesDeactivationAdvantagesDependencyProvider = blockServicesDeactivationAdvantagesDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationAdvantagesDependencyProvider.profileDataApi());
    }
  }

  /**
   * Shared by the four remote-backed strategies. The category local strategy does not use it.
   */
  private static final class DataStrategySettingsSupplier implements Provider<LoadDataStrategySettings> {
    private final BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider;

    DataStrategySettingsSupplier(
        BlockServicesDeactivationAdvantagesDependencyProvider blockServicesDeactivationAdvantagesDependencyProvider) {
      this.blockServicesDeactivationAdvantagesDependencyProvider = blockServicesDeactivationAdvantagesDependencyProvider;
    }

    @Override
    public LoadDataStrategySettings get() {
      // As with the other suppliers, each get() is a new call to dataStrategySettings(), so a
      // strategy built later may see a different settings object if the dependency provider
      // returns one.
      return Preconditions.checkNotNullFromComponent(blockServicesDeactivationAdvantagesDependencyProvider.dataStrategySettings());
    }
  }
}
