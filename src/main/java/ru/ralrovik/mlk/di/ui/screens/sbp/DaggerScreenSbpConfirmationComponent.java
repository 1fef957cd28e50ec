/*
 * Builds the two loaders for the SBP confirmation screen from a single AppProvider. Nothing is
 * cached: each inject call constructs a fresh chain for each loader and writes both loaders into
 * the container's fields. In each chain a remote service, plus a mapper for the status check, goes
 * into a strategy. The strategy and the app's Rx schedulers go into a repository, and the
 * repository goes into the loader. The two chains share nothing except what provideRxSchedulers
 * returns.
 */
package ru.ralrovik.mlk.di.ui.screens.sbp;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.sbp.SbpQuickPayCheckStatusModule;
import ru.ralrovik.mlk.di.storage.repository.sbp.SbpQuickPayModule;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.logic.loaders.topup.LoaderTopUpSbpQuickPay;
import ru.ralrovik.mlk.storage.repository.mappers.sbp.SbpQuickPayCheckStatusMapper;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayCheckStatusRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.sbp.SbpQuickPayCheckStatusStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.sbp.SbpQuickPayStrategy;

public final class DaggerScreenSbpConfirmationComponent implements ScreenSbpConfirmationComponent {
  /**
   * The only state the component holds; both repositories take their Rx schedulers from it.
   */
  private final AppProvider appProvider;

  private final DaggerScreenSbpConfirmationComponent screenSbpConfirmationComponent = this;

  private DaggerScreenSbpConfirmationComponent(
      AppProvider appProviderParam) {

    // Construction does no work; every object is built during inject.
    appProvider = appProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScreenSbpConfirmationDiContainer injectScreenSbpConfirmationDiContainer(ScreenSbpConfirmationDiContainer instance) {
    // The container constructor calls inject, so both fields are set before that constructor
    // returns.
    ScreenSbpConfirmationDiContainer_MembersInjector.injectLoaderTopUpSbpQuickPayCheckStatus(instance, loaderTopUpSbpQuickPayCheckStatus());
    ScreenSbpConfirmationDiContainer_MembersInjector.injectLoaderTopUpSbpQuickPay(instance, loaderTopUpSbpQuickPay());
    return instance;
  }

  private LoaderTopUpSbpQuickPay loaderTopUpSbpQuickPay() {
    // A new repository, strategy and remote service are created for each loader built.
    return new LoaderTopUpSbpQuickPay(sbpQuickPayRepositoryImpl());
  }

  private LoaderTopUpSbpQuickPayCheckStatus loaderTopUpSbpQuickPayCheckStatus() {
    return new LoaderTopUpSbpQuickPayCheckStatus(sbpQuickPayCheckStatusRepositoryImpl());
  }

  private SbpQuickPayCheckStatusRepositoryImpl sbpQuickPayCheckStatusRepositoryImpl() {
    // Throws NullPointerException if the AppProvider returns null schedulers, so the failure shows
    // up during injection. provideRxSchedulers is called once per repository, which makes two
    // calls per inject.
    return new SbpQuickPayCheckStatusRepositoryImpl(sbpQuickPayCheckStatusStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private SbpQuickPayCheckStatusStrategy sbpQuickPayCheckStatusStrategy() {
    // The status-check strategy gets a new remote service and a new mapper on every call.
    return new SbpQuickPayCheckStatusStrategy(new SbpQuickPayCheckStatusRemoteServiceImpl(), new SbpQuickPayCheckStatusMapper());
  }

  private SbpQuickPayRepositoryImpl sbpQuickPayRepositoryImpl() {
    return new SbpQuickPayRepositoryImpl(sbpQuickPayStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private SbpQuickPayStrategy sbpQuickPayStrategy() {
    // Unlike the status-check chain, the quick-pay strategy takes only a remote service and no
    // mapper.
    return new SbpQuickPayStrategy(new SbpQuickPayRemoteServiceImpl());
  }

  @Override
  public void inject(ScreenSbpConfirmationDiContainer diContainer) {
    injectScreenSbpConfirmationDiContainer(diContainer);
  }

  /**
   * The only required input is the AppProvider; the two module setters change nothing in the
   * result.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder sbpQuickPayCheckStatusModule(
        SbpQuickPayCheckStatusModule sbpQuickPayCheckStatusModuleParam) {
      Preconditions.checkNotNull(sbpQuickPayCheckStatusModuleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder sbpQuickPayModule(SbpQuickPayModule sbpQuickPayModuleParam) {
      Preconditions.checkNotNull(sbpQuickPayModuleParam);
      return this;
    }

    public Builder appProvider(AppProvider appProviderParam) {
      // A null AppProvider throws here, before build().
      this.appProvider = Preconditions.checkNotNull(appProviderParam);
      return this;
    }

    public ScreenSbpConfirmationComponent build() {
      // Throws IllegalStateException if appProvider() was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenSbpConfirmationComponent(appProvider);
    }
  }
}
