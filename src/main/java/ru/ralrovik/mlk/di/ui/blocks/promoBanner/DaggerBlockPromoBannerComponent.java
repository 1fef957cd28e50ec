/*
 * Wires a promo banner block to an action object: inject builds an ActionPromoBanner from an
 * action repository and a banner loader, and the loader reads through a repository and strategy
 * that combine a DAO, remote service, mapper and load config. The database and Rx schedulers come
 * from the AppProvider given to the Builder. The DAO provider is the only cache kept as state; it
 * builds the DAO lazily and keeps it for the component's life, while every other object is rebuilt
 * on each inject call.
 */
package ru.ralrovik.mlk.di.ui.blocks.promoBanner;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.promoBanners.PromoBannersModule;
import ru.ralrovik.mlk.di.storage.repository.promoBanners.PromoBannersModule_PromoBannersDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.actions.ActionPromoBanner;
import ru.ralrovik.mlk.logic.loaders.LoaderPromoBanners;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao;
import ru.ralrovik.mlk.storage.repository.mappers.promobanners.PromoBannersMapper;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.promobanners.post.PromoBannerActionRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.promobanners.post.PromoBannerActionRequest;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.PromoBannersRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.post.PromoBannerActionRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.post.PromoBannerActionRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.promobanners.PromoBannersStrategy;
import ru.ralrovik.mlk.ui.blocks.common.BlockPromoBanner;
import ru.ralrovik.mlk.ui.blocks.common.BlockPromoBanner_MembersInjector;

public final class DaggerBlockPromoBannerComponent implements BlockPromoBannerComponent {
  /**
   * Asks the AppProvider on every get, with no caching of its own; the only caching sits in the
   * DAO provider built over it.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the DAO and every later get, from any thread,
   * returns that same instance.
   */
  private Provider<PromoBannersDao> promoBannersDaoProvider;

  private final AppProvider appProvider;

  /**
   * Held so each new strategy can read its load config from this module.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final DaggerBlockPromoBannerComponent blockPromoBannerComponent = this;

  private DaggerBlockPromoBannerComponent(PromoBannersModule promoBannersModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    // Providers are only created here; nothing is fetched from the AppProvider until the first
    // inject call.
    initialize(promoBannersModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private OperationStrategyDefault<PromoBannerActionRequest, PromoBannerActionRemoteService> operationStrategyDefaultOfPromoBannerActionRequestAndPromoBannerActionRemoteService(
      ) {
    // A new remote service and strategy on every call, so no request state carries over between
    // inject calls.
    return new OperationStrategyDefault<>(new PromoBannerActionRemoteServiceImpl());
  }

  private PromoBannerActionRepositoryImpl promoBannerActionRepositoryImpl() {
    // Throws NullPointerException if the AppProvider returns null schedulers.
    return new PromoBannerActionRepositoryImpl(
        operationStrategyDefaultOfPromoBannerActionRequestAndPromoBannerActionRemoteService(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private PromoBannersStrategy promoBannersStrategy() {
    // The DAO is the only shared argument; the first call here triggers its creation, and the
    // remote service, mapper and config are new each time.
    return new PromoBannersStrategy(promoBannersDaoProvider.get(), new PromoBannersRemoteServiceImpl(), new PromoBannersMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private PromoBannersRepositoryImpl promoBannersRepositoryImpl() {
    return new PromoBannersRepositoryImpl(promoBannersStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderPromoBanners loaderPromoBanners() {
    return new LoaderPromoBanners(promoBannersRepositoryImpl());
  }

  private ActionPromoBanner actionPromoBanner() {
    // The action side and the loader side get separate repositories, each with its own schedulers
    // lookup.
    return new ActionPromoBanner(promoBannerActionRepositoryImpl(), loaderPromoBanners());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PromoBannersModule promoBannersModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // Must follow the previous line, because the DAO factory is handed the database provider
    // assigned there.
    this.promoBannersDaoProvider = DoubleCheck.provider(PromoBannersModule_PromoBannersDaoFactory.create(promoBannersModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(BlockPromoBanner block) {
    injectBlockPromoBanner(block);
  }

  private BlockPromoBanner injectBlockPromoBanner(BlockPromoBanner instance) {
    // Builds the whole graph anew per call: two inject calls give two distinct ActionPromoBanner
    // objects whose strategies share one DAO.
    BlockPromoBanner_MembersInjector.injectActionPromoBanner(instance, actionPromoBanner());
    return instance;
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database from the AppProvider fails here with NullPointerException rather than
      // later inside the DAO.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private PromoBannersModule promoBannersModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder promoBannersModule(PromoBannersModule promoBannersModule) {
      // Rejects null at once; to get the default module, skip this call and let build create one.
      this.promoBannersModule = Preconditions.checkNotNull(promoBannersModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Modules not set are replaced by fresh default instances, so only the AppProvider has to be
     * supplied.
     */
    public BlockPromoBannerComponent build() {
      if (promoBannersModule == null) {
        this.promoBannersModule = new PromoBannersModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException naming AppProvider if appProvider was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockPromoBannerComponent(promoBannersModule, loadDataStrategyModule, appProvider);
    }
  }
}
