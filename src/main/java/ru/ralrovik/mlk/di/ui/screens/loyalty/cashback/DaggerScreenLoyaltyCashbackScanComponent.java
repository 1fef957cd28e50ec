/*
 * Wires the single loader that ScreenLoyaltyCashbackScan needs. A remote service and a mapper feed
 * a link strategy; the strategy and the Rx schedulers from AppProvider feed a repository; and the
 * repository feeds the loader. Unlike the cashback component, no database, DAO or strategy
 * settings are involved, and no provider is memoized. The screen receives the loader Provider
 * itself, so each get creates a new loader along with a new repository and strategy. The Builder
 * needs only AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.cashback;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackLink;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackLink_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackLinkRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackLinkRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackLinkMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackLinkRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackLinkStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackLinkStrategy_Factory;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyCashbackScan;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyCashbackScan_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenLoyaltyCashbackScanComponent implements ScreenLoyaltyCashbackScanComponent {
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<CashbackLinkStrategy> cashbackLinkStrategyProvider;

  private Provider<CashbackLinkRepositoryImpl> cashbackLinkRepositoryImplProvider;

  private Provider<LoaderLoyaltyCashbackLink> loaderLoyaltyCashbackLinkProvider;

  private final DaggerScreenLoyaltyCashbackScanComponent screenLoyaltyCashbackScanComponent = this;

  private DaggerScreenLoyaltyCashbackScanComponent(AppProvider appProviderParam) {

    initialize(appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppProvider appProviderParam) {
    // The link strategy takes no DAO or settings and does not depend on AppProvider, so it can be
    // built before the schedulers provider.
    this.cashbackLinkStrategyProvider = CashbackLinkStrategy_Factory.create((Provider) CashbackLinkRemoteServiceImpl_Factory.create(), CashbackLinkMapper_Factory.create());
    this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
    this.cashbackLinkRepositoryImplProvider = CashbackLinkRepositoryImpl_Factory.create((Provider) cashbackLinkStrategyProvider, provideRxSchedulersProvider);
    this.loaderLoyaltyCashbackLinkProvider = LoaderLoyaltyCashbackLink_Factory.create((Provider) cashbackLinkRepositoryImplProvider);
  }

  private ScreenLoyaltyCashbackScan injectScreenLoyaltyCashbackScan(ScreenLoyaltyCashbackScan instance) {
    // The raw Provider is passed rather than a Lazy, so the screen decides how often to call get;
    // each call builds a fresh loader chain.
    ScreenLoyaltyCashbackScan_MembersInjector.injectLoaderCashbackLink(instance, loaderLoyaltyCashbackLinkProvider);
    return instance;
  }

  @Override
  public void inject(ScreenLoyaltyCashbackScan fragment) {
    injectScreenLoyaltyCashbackScan(fragment);
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * If appProvider was never set, checkBuilderRequirement throws IllegalStateException.
     */
    public ScreenLoyaltyCashbackScanComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenLoyaltyCashbackScanComponent(appProvider);
    }

    /**
     * A null module is rejected, but a non-null one is discarded, because no provider in this
     * graph reads from LoadDataStrategyModule.
     */
    @Deprecated
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }

  // This adapter forwards each get to AppProvider.provideRxSchedulers and throws
  // NullPointerException if it returns null.
  private static final class AppProviderRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    AppProviderRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
