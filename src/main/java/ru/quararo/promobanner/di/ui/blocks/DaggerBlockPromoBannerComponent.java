/*
 * Implements the banner block component by building each object in private methods instead of
 * through stored providers. Only the two module instances and the dependency provider persist
 * between calls, so every inject call builds a fresh graph: the action, its loader, both
 * repositories, both remote services and the scheduler helpers are all new. Values from the
 * dependency provider are null-checked as they are read. Instances come only from the Builder,
 * which supplies default modules but requires the dependency provider.
 */
package ru.quararo.promobanner.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.promobanner.di.storage.repository.PromoBannerDataBaseModule;
import ru.quararo.promobanner.di.storage.repository.PromoBannerDataBaseModule_PromoBannerDataBaseFactory;
import ru.quararo.promobanner.di.storage.repository.PromoBannersModule;
import ru.quararo.promobanner.di.storage.repository.PromoBannersModule_PromoBannersDaoFactory;
import ru.quararo.promobanner.logic.actions.ActionPromoBanner;
import ru.quararo.promobanner.logic.entities.adapters.EntityPromoBannerAdapter;
import ru.quararo.promobanner.logic.loaders.LoaderPromoBanners;
import ru.quararo.promobanner.storage.repository.db.PromoBannerDataBase;
import ru.quararo.promobanner.storage.repository.db.dao.PromoBannersDao;
import ru.quararo.promobanner.storage.repository.mappers.PromoBannersMapper;
import ru.quararo.promobanner.storage.repository.remote.PromoBannersRemoteServiceImpl;
import ru.quararo.promobanner.storage.repository.remote.post.PromoBannerActionRemoteService;
import ru.quararo.promobanner.storage.repository.remote.post.PromoBannerActionRemoteServiceImpl;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRepositoryImpl;
import ru.quararo.promobanner.storage.repository.repositories.post.PromoBannerActionRepositoryImpl;
import ru.quararo.promobanner.storage.repository.repositories.post.PromoBannerActionRequest;
import ru.quararo.promobanner.storage.repository.strategies.PromoBannersStrategy;
import ru.quararo.promobanner.ui.blocks.BlockPromoBannerImpl;
import ru.quararo.promobanner.ui.blocks.BlockPromoBannerImpl_MembersInjector;

public final class DaggerBlockPromoBannerComponent implements BlockPromoBannerComponent {
  /**
   * Module instances handed to the static factory helpers for the database and the DAO.
   */
  private final PromoBannerDataBaseModule promoBannerDataBaseModule;

  private final PromoBannersModule promoBannersModule;

  private final BlockPromoBannerDependencyProvider blockPromoBannerDependencyProvider;

  private final DaggerBlockPromoBannerComponent blockPromoBannerComponent = this;

  private DaggerBlockPromoBannerComponent(PromoBannerDataBaseModule promoBannerDataBaseModuleParam,
      PromoBannersModule promoBannersModuleParam,
      BlockPromoBannerDependencyProvider blockPromoBannerDependencyProviderParam) {
    this.blockPromoBannerDependencyProvider = blockPromoBannerDependencyProviderParam;
    this.promoBannerDataBaseModule = promoBannerDataBaseModuleParam;
    this.promoBannersModule = promoBannersModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the action from a new action repository, a new loader and the profile API. Because the
   * loader carries its own banner list repository, one action builds both the action path and the
   * list path. The profile API is read twice per action: once here and once inside
   * loaderPromoBanners.
   */
  private ActionPromoBanner actionPromoBanner() {
    return new ActionPromoBanner(promoBannerActionRepositoryImpl(), loaderPromoBanners(), Preconditions.checkNotNullFromComponent(blockPromoBannerDependencyProvider.profileDataApi()));
  }

  private EntityPromoBannerAdapter entityPromoBannerAdapter() {
    return new EntityPromoBannerAdapter(Preconditions.checkNotNullFromComponent(blockPromoBannerDependencyProvider.apiConfigProvider()));
  }

  /**
   * Combines the banner list repository, an adapter configured from the API config provider, and
   * the profile API.
   */
  private LoaderPromoBanners loaderPromoBanners() {
    return new LoaderPromoBanners(promoBannersRepositoryImpl(), entityPromoBannerAdapter(), Preconditions.checkNotNullFromComponent(blockPromoBannerDependencyProvider.profileDataApi()));
  }

  /**
   * Wraps a new action remote service in the default operation strategy, matching the strategy
   * binding declared in PromoBannerActionModule.
   */
  private OperationStrategyDefault<PromoBannerActionRequest, PromoBannerActionRemoteService> operationStrategyDefaultOfPromoBannerActionRequestAndPromoBannerActionRemoteService(
      ) {
    return new OperationStrategyDefault<>(promoBannerActionRemoteServiceImpl());
  }

  private PromoBannerActionRemoteServiceImpl promoBannerActionRemoteServiceImpl() {
    return new PromoBannerActionRemoteServiceImpl(Preconditions.checkNotNullFromComponent(blockPromoBannerDependencyProvider.dataApi()));
  }

  /**
   * Each call builds a new scheduler helper around a database obtained through
   * promoBannerDataBase, so the action repository and the list repository each get a separate
   * helper.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(promoBannerDataBase());
  }

  private PromoBannerActionRepositoryImpl promoBannerActionRepositoryImpl() {
    return new PromoBannerActionRepositoryImpl(operationStrategyDefaultOfPromoBannerActionRequestAndPromoBannerActionRemoteService(), roomRxSchedulersImpl());
  }

  private PromoBannersRemoteServiceImpl promoBannersRemoteServiceImpl() {
    return new PromoBannersRemoteServiceImpl(Preconditions.checkNotNullFromComponent(blockPromoBannerDependencyProvider.dataApi()));
  }

  /**
   * Goes through the factory's static helper, so a null DAO from the module raises an exception
   * here.
   */
  private PromoBannersDao promoBannersDao() {
    return PromoBannersModule_PromoBannersDaoFactory.promoBannersDao(promoBannersModule, promoBannerDataBase());
  }

  private PromoBannersStrategy promoBannersStrategy() {
    // A new PromoBannersMapper is created inline with its no-argument constructor.
    return new PromoBannersStrategy(promoBannersDao(), promoBannersRemoteServiceImpl(), new PromoBannersMapper(), Preconditions.checkNotNullFromComponent(blockPromoBannerDependencyProvider.dataStrategySettings()));
  }

  private PromoBannersRepositoryImpl promoBannersRepositoryImpl() {
    return new PromoBannersRepositoryImpl(promoBannersStrategy(), roomRxSchedulersImpl());
  }

  /**
   * One inject call reaches this method three times: once for the action repository's scheduler
   * helper, once for the DAO, and once for the list repository's scheduler helper. Each time, the
   * Context is re-read and null-checked, and getInstance is called again.
   */
  private PromoBannerDataBase promoBannerDataBase() {
    return PromoBannerDataBaseModule_PromoBannerDataBaseFactory.promoBannerDataBase(promoBannerDataBaseModule, Preconditions.checkNotNullFromComponent(blockPromoBannerDependencyProvider.appContext()));
  }

  /**
   * Sets three members in order: the action, the tracker API and the images API. Building the
   * action reads the profile API, data API, Context, API config and load settings. A null in any
   * of them therefore throws before the tracker or images API is read.
   */
  private BlockPromoBannerImpl injectBlockPromoBannerImpl(BlockPromoBannerImpl instance) {
    BlockPromoBannerImpl_MembersInjector.injectActionPromoBanner(instance, actionPromoBanner());
    BlockPromoBannerImpl_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockPromoBannerDependencyProvider.trackerDataApi()));
    BlockPromoBannerImpl_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockPromoBannerDependencyProvider.imagesApi()));
    return instance;
  }

  /**
   * Injecting the same block twice calls the member injectors again with a newly built graph.
   */
  @Override
  public void inject(BlockPromoBannerImpl items) {
    injectBlockPromoBannerImpl(items);
  }

  /**
   * Collects the modules and the dependency provider. Each setter rejects null at once, so a
   * module is defaulted only when its setter is never called; passing null does not select the
   * default.
   */
  public static final class Builder {
    private PromoBannerDataBaseModule promoBannerDataBaseModule;

    private PromoBannersModule promoBannersModule;

    private BlockPromoBannerDependencyProvider blockPromoBannerDependencyProvider;

    private Builder() {
    }

    public Builder promoBannerDataBaseModule(PromoBannerDataBaseModule promoBannerDataBaseModule) {
      this.promoBannerDataBaseModule = Preconditions.checkNotNull(promoBannerDataBaseModule);
      return this;
    }

    public Builder promoBannersModule(PromoBannersModule promoBannersModule) {
      this.promoBannersModule = Preconditions.checkNotNull(promoBannersModule);
      return this;
    }

    public Builder blockPromoBannerDependencyProvider(
        BlockPromoBannerDependencyProvider blockPromoBannerDependencyProvider) {
      this.blockPromoBannerDependencyProvider = Preconditions.checkNotNull(blockPromoBannerDependencyProvider);
      return this;
    }

    /**
     * Module fields left unset get new instances from their no-argument constructors. The
     * dependency provider has no default, so build throws if it was never set.
     */
    public BlockPromoBannerComponent build() {
      if (promoBannerDataBaseModule == null) {
        this.promoBannerDataBaseModule = new PromoBannerDataBaseModule();
      }
      if (promoBannersModule == null) {
        this.promoBannersModule = new PromoBannersModule();
      }
      Preconditions.checkBuilderRequirement(blockPromoBannerDependencyProvider, BlockPromoBannerDependencyProvider.class);
      return new DaggerBlockPromoBannerComponent(promoBannerDataBaseModule, promoBannersModule, blockPromoBannerDependencyProvider);
    }
  }
}
