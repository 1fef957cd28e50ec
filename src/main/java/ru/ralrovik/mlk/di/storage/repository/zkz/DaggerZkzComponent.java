/*
 * Implements ZkzComponent by building the objects that InteractorZkz receives when inject is
 * called. The builder requires an AppProvider, and the constructor runs initialize once to wire
 * three providers that the token repository is later drawn from. Each inject builds a new web-mode
 * repository and a new Zkz gateway. The gateway gets a lazy handle on the repository provider, so
 * the repository and its strategy are not built until the gateway first asks for them.
 */
package ru.ralrovik.mlk.di.storage.repository.zkz;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.web_mode.ForcedWebModeModule;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz_MembersInjector;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoTokenZkz.ZkzFedSsoTokenMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.web_mode.ForcedWebModeMapper;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.zkz.ZkzFedSsoTokenRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeRemoteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.zkz.ZkzFedSsoTokenStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.zkz.ZkzFedSsoTokenStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpForcedWebMode;
import ru.ralrovik.mlk.storage.sp.datasources.zkz.ZkzSpDataSourceImpl;
import ru.ralrovik.mlk.storage.zkz.gateways.Zkz;

public final class DaggerZkzComponent implements ZkzComponent {
  /**
   * These providers are set once in initialize; the repository provider reads the other two, so
   * they must be assigned before it.
   */
  private Provider<ZkzFedSsoTokenStrategy> zkzFedSsoTokenStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<ZkzFedSsoTokenRepositoryImpl> zkzFedSsoTokenRepositoryImplProvider;

  private final DaggerZkzComponent zkzComponent = this;

  /**
   * The AppProvider is only handed to initialize; the component keeps no field for it.
   */
  private DaggerZkzComponent(AppProvider appProviderParam) {

    initialize(appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new strategy over a new SpForcedWebMode, so nothing is shared between
   * injections.
   */
  private ForcedWebModeLocalStrategy forcedWebModeLocalStrategy() {
    return new ForcedWebModeLocalStrategy(new SpForcedWebMode());
  }

  private ForcedWebModeRemoteStrategy forcedWebModeRemoteStrategy() {
    return new ForcedWebModeRemoteStrategy(new ForcedWebModeRemoteServiceImpl(),
        new ForcedWebModeMapper());
  }

  /**
   * Called once per injection, so every InteractorZkz gets its own repository with its own remote
   * and local strategies.
   */
  private ForcedWebModeRepositoryImpl forcedWebModeRepositoryImpl() {
    return new ForcedWebModeRepositoryImpl(forcedWebModeRemoteStrategy(),
        forcedWebModeLocalStrategy());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam) {
    // The raw Provider cast lets the remote-service factory fit the parameter type the strategy
    // factory declares.
    this.zkzFedSsoTokenStrategyProvider = ZkzFedSsoTokenStrategy_Factory.create((Provider) ZkzFedSsoTokenRemoteServiceImpl_Factory.create(), ZkzFedSsoTokenMapper_Factory.create());
    // Wraps the app-level scheduler source so the repository factory can ask for it on demand.
    this.provideRxSchedulersProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(appProviderParam);
    // Reads zkzFedSsoTokenStrategyProvider, which the first statement above must already have set.
    this.zkzFedSsoTokenRepositoryImplProvider = ZkzFedSsoTokenRepositoryImpl_Factory.create((Provider) zkzFedSsoTokenStrategyProvider, provideRxSchedulersProvider);
  }

  @Override
  public void inject(InteractorZkz interactorZkz) {
    injectInteractorZkz(interactorZkz);
  }

  /**
   * Sets the web-mode repository first and then the gateway, both newly built, and returns the
   * same instance it was given.
   */
  private InteractorZkz injectInteractorZkz(InteractorZkz instance) {
    InteractorZkz_MembersInjector.injectWebModeRepository(instance, forcedWebModeRepositoryImpl());
    InteractorZkz_MembersInjector.injectZkz(instance, zkz());
    return instance;
  }

  private Zkz zkz() {
    // DoubleCheck.lazy calls get on the repository provider only when the gateway first reads the
    // Lazy, then keeps that result for this gateway; the data source is built at once.
    return new Zkz(DoubleCheck.lazy((Provider) zkzFedSsoTokenRepositoryImplProvider), new ZkzSpDataSourceImpl());
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * This setter and the other module setters only null-check their argument and drop it, so
     * passing a module leaves the built graph unchanged.
     */
    @Deprecated
    public Builder forcedWebModeModule(ForcedWebModeModule forcedWebModeModule) {
      Preconditions.checkNotNull(forcedWebModeModule);
      return this;
    }

    @Deprecated
    public Builder zkzModule(ZkzModule zkzModule) {
      Preconditions.checkNotNull(zkzModule);
      return this;
    }

    @Deprecated
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * A null argument throws here, before build is reached.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ZkzComponent build() {
      // Throws IllegalStateException if appProvider was never set, since it is the only input the
      // component needs.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerZkzComponent(appProvider);
    }
  }

  /**
   * Each get calls provideRxSchedulers again, and checkNotNullFromComponent throws if that returns
   * null.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
