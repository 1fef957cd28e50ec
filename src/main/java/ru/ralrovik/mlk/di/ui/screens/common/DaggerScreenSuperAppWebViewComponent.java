/*
 * Builds the objects for the super app web view screen and fills a
 * ScreenSuperAppWebViewDIContainer with three loaders. The constructor stores the strategy module
 * and AppProvider, then initialize wires a lazy database provider and a DoubleCheck-wrapped
 * FedSsoToken DAO provider. As a result the DAO is made once per component and shared. Both
 * FedSsoToken loaders get their own repository and strategy but use that same DAO, while the URL
 * start loader uses a chain with no database or schedulers. The Builder supplies default modules
 * and requires AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.common;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.fedSsoToken.FedSsoTokenModule;
import ru.ralrovik.mlk.di.storage.repository.fedSsoToken.FedSsoTokenModule_FedSsoTokenDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.start.WidgetShelfAppStartTokenModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderFedSsoToken;
import ru.ralrovik.mlk.logic.loaders.LoaderFedSsoTokenOnlineShop;
import ru.ralrovik.mlk.logic.loaders.LoaderUrlStart;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;
import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoToken.FedSsoTokenMapper;
import ru.ralrovik.mlk.storage.repository.mappers.start.WidgetShelfStartTokenMapper;
import ru.ralrovik.mlk.storage.repository.remote.fedSsoToken.FedSsoTokenRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.start.token.WidgetShelfStartTokenRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.start.token.WidgetShelfStartTokenRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.fedSsoToken.FedSsoTokenStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.start.WidgetShelfStartTokenRequestStrategy;

public final class DaggerScreenSuperAppWebViewComponent implements ScreenSuperAppWebViewComponent {
  private final DaggerScreenSuperAppWebViewComponent screenSuperAppWebViewComponent = this;

  /**
   * Assigned in initialize, not at declaration; the DoubleCheck wrapper memoizes the first DAO, so
   * later get calls return that same object.
   */
  private Provider<FedSsoTokenDao> fedSsoTokenDaoProvider;

  /**
   * Wraps AppProvider so the database is only requested when the DAO factory first asks for it.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private DaggerScreenSuperAppWebViewComponent(FedSsoTokenModule fedSsoTokenModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;

    // Must run in the constructor: the strategy methods call fedSsoTokenDaoProvider.get, which
    // would throw NullPointerException if the provider fields were still unset.
    initialize(fedSsoTokenModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FedSsoTokenRepositoryImpl fedSsoTokenRepositoryImpl() {
    // Builds a fresh repository per call; checkNotNullFromComponent throws a NullPointerException
    // if AppProvider returns no schedulers.
    return new FedSsoTokenRepositoryImpl(fedSsoTokenStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private FedSsoTokenStrategy fedSsoTokenStrategy() {
    // Only the DAO is shared between calls; the remote service, mapper and load configuration are
    // built anew for each strategy.
    return new FedSsoTokenStrategy(fedSsoTokenDaoProvider.get(), new FedSsoTokenRemoteServiceImpl(), new FedSsoTokenMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private void initialize(final FedSsoTokenModule fedSsoTokenModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);
    // The DAO factory receives the module and the database provider, and DoubleCheck keeps its
    // first result, so both FedSsoToken repositories in one container read through one DAO.
    this.fedSsoTokenDaoProvider = DoubleCheck.provider(FedSsoTokenModule_FedSsoTokenDaoFactory.create(fedSsoTokenModuleParam, provideAppDataBaseProvider));
  }

  private ScreenSuperAppWebViewDIContainer injectScreenSuperAppWebViewDIContainer(
      ScreenSuperAppWebViewDIContainer instance) {
    // Fields are set in the order token loader, online shop loader, URL start loader, and each
    // call builds its own repository chain.
    ScreenSuperAppWebViewDIContainer_MembersInjector.injectLoaderFedSsoToken(instance, loaderFedSsoToken());
    ScreenSuperAppWebViewDIContainer_MembersInjector.injectLoaderFedSsoTokenOnlineShop(instance, loaderFedSsoTokenOnlineShop());
    ScreenSuperAppWebViewDIContainer_MembersInjector.injectLoaderUrlStart(instance, loaderUrlStart());
    return instance;
  }

  private LoaderFedSsoToken loaderFedSsoToken() {
    return new LoaderFedSsoToken(fedSsoTokenRepositoryImpl());
  }

  private LoaderFedSsoTokenOnlineShop loaderFedSsoTokenOnlineShop() {
    // Uses a second FedSsoTokenRepositoryImpl, separate from the one given to LoaderFedSsoToken,
    // though both read through the same DAO.
    return new LoaderFedSsoTokenOnlineShop(fedSsoTokenRepositoryImpl());
  }

  private LoaderUrlStart loaderUrlStart() {
    return new LoaderUrlStart(widgetShelfStartTokenRepositoryImpl());
  }

  private WidgetShelfStartTokenRepositoryImpl widgetShelfStartTokenRepositoryImpl() {
    return new WidgetShelfStartTokenRepositoryImpl(widgetShelfStartTokenRequestStrategy());
  }

  private WidgetShelfStartTokenRequestStrategy widgetShelfStartTokenRequestStrategy() {
    // Needs only a remote service and a mapper, so this chain touches neither the database nor
    // AppProvider.
    return new WidgetShelfStartTokenRequestStrategy(new WidgetShelfStartTokenRemoteServiceImpl(), new WidgetShelfStartTokenMapper());
  }

  @Override
  public void inject(ScreenSuperAppWebViewDIContainer diContainer) {
    injectScreenSuperAppWebViewDIContainer(diContainer);
  }

  /**
   * Adapts AppProvider's database method to a Provider and checks for null on every get.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private AppProvider appProvider;

    private FedSsoTokenModule fedSsoTokenModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ScreenSuperAppWebViewComponent build() {
      // Missing modules are replaced by default instances, so only AppProvider has to be supplied.
      if (fedSsoTokenModule == null) {
        this.fedSsoTokenModule = new FedSsoTokenModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException when appProvider was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenSuperAppWebViewComponent(fedSsoTokenModule, loadDataStrategyModule, appProvider);
    }

    public Builder fedSsoTokenModule(FedSsoTokenModule fedSsoTokenModule) {
      this.fedSsoTokenModule = Preconditions.checkNotNull(fedSsoTokenModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder widgetShelfAppStartTokenModule(WidgetShelfAppStartTokenModule widgetShelfAppStartTokenModule) {
      // The module is checked for null and then dropped; the component never reads it.
      Preconditions.checkNotNull(widgetShelfAppStartTokenModule);
      return this;
    }
  }
}
