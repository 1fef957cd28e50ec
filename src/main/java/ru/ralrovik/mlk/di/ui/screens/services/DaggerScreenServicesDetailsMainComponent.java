/*
 * Implements ScreenServicesDetailsMainComponent by wiring a chain by hand: LoaderServicesIsCurrent
 * wraps LoaderServicesCurrent, which wraps LoaderPromoBanners, which wraps a
 * PromoBannersRepositoryImpl built on a PromoBannersStrategy. The strategy combines a cached
 * PromoBannersDao, a new remote service and mapper, and a config from LoadDataStrategyModule; the
 * repository also takes Rx schedulers from the AppProvider. The Builder collects modules and the
 * AppProvider, the constructor sets up the DAO provider, and each inject call builds a new chain
 * and stores its head in the container.
 */
package ru.ralrovik.mlk.di.ui.screens.services;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.promoBanners.PromoBannersModule;
import ru.ralrovik.mlk.di.storage.repository.promoBanners.PromoBannersModule_PromoBannersDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderPromoBanners;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesCurrent;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesIsCurrent;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao;
import ru.ralrovik.mlk.storage.repository.mappers.promobanners.PromoBannersMapper;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.PromoBannersRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.promobanners.PromoBannersStrategy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenServicesDetailsMainComponent implements ScreenServicesDetailsMainComponent {
  // Kept so each new strategy can read its config from this module.
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private final DaggerScreenServicesDetailsMainComponent screenServicesDetailsMainComponent = this;

  // Reads the database from the AppProvider on every get; only the DAO factory below calls it.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // Wrapped in DoubleCheck, so the first get creates the DAO and every later get in this component
  // returns that same instance.
  private Provider<PromoBannersDao> promoBannersDaoProvider;

  private DaggerScreenServicesDetailsMainComponent(PromoBannersModule promoBannersModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    initialize(promoBannersModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PromoBannersModule promoBannersModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);
    // Example: two inject calls produce two strategies that share one DAO, and the database is
    // read from the AppProvider only once, on the first call.
    this.promoBannersDaoProvider = DoubleCheck.provider(PromoBannersModule_PromoBannersDaoFactory.create(promoBannersModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(ScreenServicesDetailsMainDIContainer screenServicesDetailsMainDIContainer) {
    injectScreenServicesDetailsMainDIContainer(screenServicesDetailsMainDIContainer);
  }

  // Builds a new strategy each time, with a new remote service and mapper but the shared DAO; the
  // config comes from provideConfig on the stored module.
  private PromoBannersStrategy promoBannersStrategy() {
    return new PromoBannersStrategy(promoBannersDaoProvider.get(), new PromoBannersRemoteServiceImpl(), new PromoBannersMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private PromoBannersRepositoryImpl promoBannersRepositoryImpl() {
    // checkNotNullFromComponent throws NullPointerException if the AppProvider returns null
    // schedulers.
    return new PromoBannersRepositoryImpl(promoBannersStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderPromoBanners loaderPromoBanners() {
    return new LoaderPromoBanners(promoBannersRepositoryImpl());
  }

  private LoaderServicesCurrent loaderServicesCurrent() {
    return new LoaderServicesCurrent(loaderPromoBanners());
  }

  private LoaderServicesIsCurrent loaderServicesIsCurrent() {
    return new LoaderServicesIsCurrent(loaderServicesCurrent());
  }

  private ScreenServicesDetailsMainDIContainer injectScreenServicesDetailsMainDIContainer(
      ScreenServicesDetailsMainDIContainer instance) {
    // Writes straight into the container's field through the static setter, without using a
    // Provider.
    ScreenServicesDetailsMainDIContainer_MembersInjector.injectLoaderServicesIsCurrent(instance, loaderServicesIsCurrent());
    return instance;
  }

  // Adapts the AppProvider's database method to a Provider so the DAO factory can take it.
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Fails with NullPointerException rather than passing a null database on to the DAO factory.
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
      // Rejects null at once with NullPointerException, so build can treat a null module as unset.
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
     * Unset modules fall back to new default instances, but the AppProvider has no default and
     * checkBuilderRequirement throws IllegalStateException when it was never set.
     */
    public ScreenServicesDetailsMainComponent build() {
      if (promoBannersModule == null) {
        this.promoBannersModule = new PromoBannersModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenServicesDetailsMainComponent(promoBannersModule, loadDataStrategyModule, appProvider);
    }
  }
}
