/*
 * Builds and injects the object graph for BlockServicesMainImpl. inject hands the block two
 * loaders, plus the profile, tracker and images APIs taken from the dependency provider. Each
 * loader sits on a repository. The repository wraps a strategy that combines a Room DAO, a remote
 * service over dataApi, a mapper and the strategy settings, alongside a scheduler helper built
 * from the database. Nothing is cached: every inject call builds the whole chain again, and each
 * private factory method constructs fresh objects on every call. The component is only reachable
 * through Builder, which must be given a dependency provider.
 */
package ru.quararo.services.di.ui.blocks.main;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesAvailableModule_ServicesAvailableDaoFactory;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule_ServicesDataBaseFactory;
import ru.quararo.services.logic.loaders.LoaderServicesAvailable;
import ru.quararo.services.logic.loaders.LoaderServicesCurrentAmount;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesAvailableDao;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentAmountDao;
import ru.quararo.services.storage.repository.mappers.ServicesAvailableMapper;
import ru.quararo.services.storage.repository.mappers.ServicesCurrentAmountMapper;
import ru.quararo.services.storage.repository.remote.available.ServicesAvailableRemoteServiceImpl;
import ru.quararo.services.storage.repository.remote.currentAmount.ServicesCurrentAmountRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepositoryImpl;
import ru.quararo.services.storage.repository.repositories.currentAmount.ServicesCurrentAmountRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServicesAvailableStrategy;
import ru.quararo.services.storage.repository.strategies.ServicesCurrentAmountStrategy;
import ru.quararo.services.ui.blocks.BlockServicesMainImpl;
import ru.quararo.services.ui.blocks.BlockServicesMainImpl_MembersInjector;

public final class DaggerBlockServicesMainComponent implements BlockServicesMainComponent {
  private final DaggerBlockServicesMainComponent blockServicesMainComponent = this;

  /**
   * After build() the three modules are never null, either supplied or default-constructed; the
   * provider is required and checked there.
   */
  private final ServicesCurrentAmountModule servicesCurrentAmountModule;

  private final ServicesDataBaseModule servicesDataBaseModule;

  private final BlockServicesMainDependencyProvider blockServicesMainDependencyProvider;

  private final ServicesAvailableModule servicesAvailableModule;

  /**
   * Private so that the only way in is Builder.build(), which has already validated or defaulted
   * every argument.
   */
  private DaggerBlockServicesMainComponent(
      ServicesDataBaseModule servicesDataBaseModuleParam,
      ServicesCurrentAmountModule servicesCurrentAmountModuleParam,
      ServicesAvailableModule servicesAvailableModuleParam,
      BlockServicesMainDependencyProvider blockServicesMainDependencyProviderParam) {
    this.servicesCurrentAmountModule = servicesCurrentAmountModuleParam;
    this.servicesDataBaseModule = servicesDataBaseModuleParam;
    this.blockServicesMainDependencyProvider = blockServicesMainDependencyProviderParam;
    this.servicesAvailableModule = servicesAvailableModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the block's fields in a fixed order and returns the same instance. profileDataApi() is
   * read here and again inside each loader factory, so one call asks the provider for it three
   * times. A null from any provider method makes checkNotNullFromComponent throw
   * NullPointerException partway through, with the earlier fields already set.
   */
  private BlockServicesMainImpl injectBlockServicesMainImpl(BlockServicesMainImpl instance) {
    BlockServicesMainImpl_MembersInjector.injectLoaderCurrentAmount(instance, loaderServicesCurrentAmount());
    BlockServicesMainImpl_MembersInjector.injectLoaderAvailable(instance, loaderServicesAvailable());
    BlockServicesMainImpl_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(blockServicesMainDependencyProvider.profileDataApi()));
    BlockServicesMainImpl_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServicesMainDependencyProvider.trackerDataApi()));
    BlockServicesMainImpl_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockServicesMainDependencyProvider.imagesApi()));
    return instance;
  }

  /**
   * Each call builds a new repository for this loader; it is not shared with the current-amount
   * loader.
   */
  private LoaderServicesAvailable loaderServicesAvailable() {
    return new LoaderServicesAvailable(servicesAvailableRepositoryImpl(), Preconditions.checkNotNullFromComponent(blockServicesMainDependencyProvider.profileDataApi()));
  }

  private LoaderServicesCurrentAmount loaderServicesCurrentAmount() {
    return new LoaderServicesCurrentAmount(servicesCurrentAmountRepositoryImpl(), Preconditions.checkNotNullFromComponent(blockServicesMainDependencyProvider.profileDataApi()));
  }

  /**
   * Takes the database from servicesDataBase(), so every repository triggers its own database
   * lookup through the module.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(servicesDataBase());
  }

  /**
   * The DAO comes from the module's factory given the database. Since servicesDataBase() is called
   * again here, one inject() reaches the database factory four times: once per DAO and once per
   * scheduler helper, for each of the two repositories.
   */
  private ServicesAvailableDao servicesAvailableDao() {
    return ServicesAvailableModule_ServicesAvailableDaoFactory.servicesAvailableDao(servicesAvailableModule, servicesDataBase());
  }

  private ServicesAvailableRemoteServiceImpl servicesAvailableRemoteServiceImpl() {
    return new ServicesAvailableRemoteServiceImpl(Preconditions.checkNotNullFromComponent(blockServicesMainDependencyProvider.dataApi()));
  }

  private ServicesAvailableRepositoryImpl servicesAvailableRepositoryImpl() {
    return new ServicesAvailableRepositoryImpl(servicesAvailableStrategy(), roomRxSchedulersImpl());
  }

  /**
   * The strategy gets a new mapper on every call; dataStrategySettings() must be non-null or
   * construction fails with NullPointerException.
   */
  private ServicesAvailableStrategy servicesAvailableStrategy() {
    return new ServicesAvailableStrategy(servicesAvailableDao(), servicesAvailableRemoteServiceImpl(), new ServicesAvailableMapper(), Preconditions.checkNotNullFromComponent(blockServicesMainDependencyProvider.dataStrategySettings()));
  }

  private ServicesCurrentAmountDao servicesCurrentAmountDao() {
    return ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory.servicesCurrentAmountDao(servicesCurrentAmountModule, servicesDataBase());
  }

  private ServicesCurrentAmountRemoteServiceImpl servicesCurrentAmountRemoteServiceImpl() {
    return new ServicesCurrentAmountRemoteServiceImpl(Preconditions.checkNotNullFromComponent(blockServicesMainDependencyProvider.dataApi()));
  }

  private ServicesCurrentAmountRepositoryImpl servicesCurrentAmountRepositoryImpl() {
    return new ServicesCurrentAmountRepositoryImpl(servicesCurrentAmountStrategy(), roomRxSchedulersImpl());
  }

  private ServicesCurrentAmountStrategy servicesCurrentAmountStrategy() {
    return new ServicesCurrentAmountStrategy(servicesCurrentAmountDao(), servicesCurrentAmountRemoteServiceImpl(), new ServicesCurrentAmountMapper(), Preconditions.checkNotNullFromComponent(blockServicesMainDependencyProvider.dataStrategySettings()));
  }

  /**
   * Nothing here caches the result, so whether repeated calls return one database depends on the
   * module's factory; appContext() must be non-null.
   */
  private ServicesDataBase servicesDataBase() {
    return ServicesDataBaseModule_ServicesDataBaseFactory.servicesDataBase(servicesDataBaseModule, Preconditions.checkNotNullFromComponent(blockServicesMainDependencyProvider.appContext()));
  }

  /**
   * Delegates to the private injector, which rebuilds all loaders, so injecting the same block
   * twice hands it a second, separate set of loaders.
   */
  @Override
  public void inject(BlockServicesMainImpl block) {
    injectBlockServicesMainImpl(block);
  }

  /**
   * Collects modules and the provider before build(). Setters reject null with
   * NullPointerException, so leaving a module unset is the only way to get its default.
   */
  public static final class Builder {
    private ServicesDataBaseModule servicesDataBaseModule;

    private ServicesCurrentAmountModule servicesCurrentAmountModule;

    private ServicesAvailableModule servicesAvailableModule;

    private BlockServicesMainDependencyProvider blockServicesMainDependencyProvider;

    private Builder() {
    }

    public Builder servicesDataBaseModule(ServicesDataBaseModule servicesDataBaseModule) {
      this.servicesDataBaseModule = Preconditions.checkNotNull(servicesDataBaseModule);
      return this;
    }

    public Builder servicesCurrentAmountModule(
        ServicesCurrentAmountModule servicesCurrentAmountModule) {
      this.servicesCurrentAmountModule = Preconditions.checkNotNull(servicesCurrentAmountModule);
      return this;
    }

    public Builder servicesAvailableModule(ServicesAvailableModule servicesAvailableModule) {
      this.servicesAvailableModule = Preconditions.checkNotNull(servicesAvailableModule);
      return this;
    }

    public Builder blockServicesMainDependencyProvider(
        BlockServicesMainDependencyProvider blockServicesMainDependencyProvider) {
      this.blockServicesMainDependencyProvider = Preconditions.checkNotNull(blockServicesMainDependencyProvider);
      return this;
    }

    /**
     * Unset modules default to new no-arg instances. The provider has no default, so build()
     * throws IllegalStateException if it was never set. Example:
     * builder().blockServicesMainDependencyProvider(p).build() yields a component with three
     * default modules.
     */
    public BlockServicesMainComponent build() {
      if (servicesDataBaseModule == null) {
        this.servicesDataBaseModule = new ServicesDataBaseModule();
      }
      if (servicesCurrentAmountModule == null) {
        this.servicesCurrentAmountModule = new ServicesCurrentAmountModule();
      }
      if (servicesAvailableModule == null) {
        this.servicesAvailableModule = new ServicesAvailableModule();
      }
      Preconditions.checkBuilderRequirement(blockServicesMainDependencyProvider, BlockServicesMainDependencyProvider.class);
      return new DaggerBlockServicesMainComponent(servicesDataBaseModule, servicesCurrentAmountModule, servicesAvailableModule, blockServicesMainDependencyProvider);
    }
  }
}
