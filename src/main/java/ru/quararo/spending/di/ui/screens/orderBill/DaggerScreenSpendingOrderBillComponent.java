/*
 * Builds the injector that fills a ScreenSpendingOrderBill from one
 * ScreenSpendingOrderBillDependencyProvider. Callers reach it through builder() or the interface's
 * create, and build() stops unless a provider was set. Each inject call asks the provider again
 * for every value and builds a new DataSpending and LoaderSpendingBillInfo, so nothing is cached
 * between screens. Any value the provider returns as null stops injection with a
 * NullPointerException.
 */
package ru.quararo.spending.di.ui.screens.orderBill;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.spending.logic.loaders.LoaderSpendingBillInfo;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill_MembersInjector;

public final class DaggerScreenSpendingOrderBillComponent implements ScreenSpendingOrderBillComponent {
  private final ScreenSpendingOrderBillDependencyProvider screenSpendingOrderBillDependencyProvider;

  private final DaggerScreenSpendingOrderBillComponent screenSpendingOrderBillComponent = this;

  private DaggerScreenSpendingOrderBillComponent(
      ScreenSpendingOrderBillDependencyProvider screenSpendingOrderBillDependencyProviderParam) {
    // The stored provider is the component's only state, and every later lookup goes through it.
    this.screenSpendingOrderBillDependencyProvider = screenSpendingOrderBillDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DataSpending dataSpending() {
    // Builds a new DataSpending on every call. A null DataApi throws here, before DataSpending is
    // built.
    return new DataSpending(Preconditions.checkNotNullFromComponent(screenSpendingOrderBillDependencyProvider.dataApi()));
  }

  private ScreenSpendingOrderBill injectScreenSpendingOrderBill(ScreenSpendingOrderBill instance) {
    // The base ScreenFeature field is set first, then the screen's own fields. If a later lookup
    // returns null, the exception leaves the screen only partly filled.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenSpendingOrderBillDependencyProvider.statusBarColor()));
    ScreenSpendingOrderBill_MembersInjector.injectBlockDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenSpendingOrderBillDependencyProvider.blockDependencyProvider()));
    ScreenSpendingOrderBill_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenSpendingOrderBillDependencyProvider.trackerApi()));
    ScreenSpendingOrderBill_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(screenSpendingOrderBillDependencyProvider.profileApi()));
    // The loader is built during injection, so profileApi() is queried twice per inject: once for
    // the screen field and once inside loaderSpendingBillInfo.
    ScreenSpendingOrderBill_MembersInjector.injectLoaderInfo(instance, loaderSpendingBillInfo());
    return instance;
  }

  private LoaderSpendingBillInfo loaderSpendingBillInfo() {
    return new LoaderSpendingBillInfo(Preconditions.checkNotNullFromComponent(screenSpendingOrderBillDependencyProvider.profileApi()), dataSpending());
  }

  @Override
  public void inject(ScreenSpendingOrderBill screen) {
    injectScreenSpendingOrderBill(screen);
  }

  public static final class Builder {
    private ScreenSpendingOrderBillDependencyProvider screenSpendingOrderBillDependencyProvider;

    private Builder() {
    }

    public ScreenSpendingOrderBillComponent build() {
      // Throws IllegalStateException if the setter was never called, so a missing provider fails
      // at build time, not at the first inject.
      Preconditions.checkBuilderRequirement(screenSpendingOrderBillDependencyProvider, ScreenSpendingOrderBillDependencyProvider.class);
      return new DaggerScreenSpendingOrderBillComponent(screenSpendingOrderBillDependencyProvider);
    }

    public Builder screenSpendingOrderBillDependencyProvider(
        ScreenSpendingOrderBillDependencyProvider screenSpendingOrderBillDependencyProvider) {
      // A null provider is rejected at once with NullPointerException.
      this.screenSpendingOrderBillDependencyProvider = Preconditions.checkNotNull(screenSpendingOrderBillDependencyProvider);
      return this;
    }
  }
}
