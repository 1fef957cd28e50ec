/*
 * Builds the two loaders for the SBP top-up screen, one for SBP info and one for banks and
 * subscriptions, from a single AppProvider. Nothing is cached: each inject call creates, for each
 * loader, a new remote service and mapper and passes them into a strategy. The strategy and the
 * app's Rx schedulers go into a repository, and the repository is wrapped in the loader. Both
 * loaders are then written into the ScreenTopupSbpDiContainer. The two chains share only what
 * provideRxSchedulers returns.
 */
package ru.ralrovik.mlk.di.ui.screens.sbp;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.sbp.SbpBanksAndSubscriptionsModule;
import ru.ralrovik.mlk.di.storage.repository.sbp.SbpModule;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpInfo;
import ru.ralrovik.mlk.storage.repository.mappers.sbp.SbpBanksAndSubscriptionsMapper;
import ru.ralrovik.mlk.storage.repository.mappers.sbp.SbpInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpBanksAndSubscriptionsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpInfoRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpBanksAndSubscriptionsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.sbp.SbpBanksAndSubscriptionsStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.sbp.SbpInfoStategy;

public final class DaggerScreenTopupSbpComponent implements ScreenTopupSbpComponent {
  /**
   * Sole state; both repositories read their Rx schedulers from it.
   */
  private final AppProvider appProvider;

  private final DaggerScreenTopupSbpComponent screenTopupSbpComponent = this;

  private DaggerScreenTopupSbpComponent(
      AppProvider appProviderParam) {

    // Construction only stores the provider; the object chains are built during inject.
    appProvider = appProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScreenTopupSbpDiContainer injectScreenTopupSbpDiContainer(ScreenTopupSbpDiContainer instance) {
    // The info loader is assigned before the banks-and-subscriptions loader; each call below
    // builds its whole chain anew.
    ScreenTopupSbpDiContainer_MembersInjector.injectLoaderTopUpSbpInfo(instance, loaderTopUpSbpInfo());
    ScreenTopupSbpDiContainer_MembersInjector.injectLoaderTopUpSbpBanksAndSubscriptions(instance, loaderTopUpSbpBanksAndSubscriptions());
    return instance;
  }

  private LoaderTopUpSbpBanksAndSubscriptions loaderTopUpSbpBanksAndSubscriptions() {
    // A separate repository, strategy, remote service and mapper exist behind this loader,
    // independent of the info loader's.
    return new LoaderTopUpSbpBanksAndSubscriptions(sbpBanksAndSubscriptionsRepositoryImpl());
  }

  private LoaderTopUpSbpInfo loaderTopUpSbpInfo() {
    return new LoaderTopUpSbpInfo(sbpInfoRepositoryImpl());
  }

  private SbpBanksAndSubscriptionsRepositoryImpl sbpBanksAndSubscriptionsRepositoryImpl() {
    // Throws NullPointerException if the AppProvider yields null schedulers, so a missing
    // scheduler source fails at injection time. Each inject makes two such calls, one per
    // repository.
    return new SbpBanksAndSubscriptionsRepositoryImpl(sbpBanksAndSubscriptionsStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private SbpBanksAndSubscriptionsStrategy sbpBanksAndSubscriptionsStrategy() {
    // Both strategies in this component take a remote service and a mapper, all freshly created.
    return new SbpBanksAndSubscriptionsStrategy(new SbpBanksAndSubscriptionsRemoteServiceImpl(), new SbpBanksAndSubscriptionsMapper());
  }

  private SbpInfoRepositoryImpl sbpInfoRepositoryImpl() {
    // The info repository pairs its strategy with the same kind of scheduler lookup as the other
    // repository.
    return new SbpInfoRepositoryImpl(sbpInfoStategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private SbpInfoStategy sbpInfoStategy() {
    return new SbpInfoStategy(new SbpInfoRemoteServiceImpl(), new SbpInfoMapper());
  }

  @Override
  public void inject(ScreenTopupSbpDiContainer diContainer) {
    injectScreenTopupSbpDiContainer(diContainer);
  }

  /**
   * Only the AppProvider is required; the module setters accept an instance solely to null-check
   * it.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder sbpModule(SbpModule sbpModuleParam) {
      Preconditions.checkNotNull(sbpModuleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder sbpBanksAndSubscriptionsModule(
        SbpBanksAndSubscriptionsModule sbpBanksAndSubscriptionsModuleParam) {
      Preconditions.checkNotNull(sbpBanksAndSubscriptionsModuleParam);
      return this;
    }

    public Builder appProvider(AppProvider appProviderParam) {
      // A null argument throws NullPointerException immediately.
      this.appProvider = Preconditions.checkNotNull(appProviderParam);
      return this;
    }

    public ScreenTopupSbpComponent build() {
      // Throws IllegalStateException if appProvider() was not called before build().
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenTopupSbpComponent(appProvider);
    }
  }
}
