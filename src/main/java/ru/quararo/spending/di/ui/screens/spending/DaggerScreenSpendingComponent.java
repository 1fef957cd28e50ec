/*
 * Fills the injectable fields of a ScreenSpending from one ScreenSpendingDependencyProvider, which
 * the Builder must receive before build() succeeds. On each inject call the component asks that
 * provider for the status-bar colour provider, the tracker and the pager block provider, and hands
 * each to the matching members injector. Nothing is cached, so every inject call queries the
 * provider again.
 */
package ru.quararo.spending.di.ui.screens.spending;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.quararo.spending.ui.screens.ScreenSpending_MembersInjector;

public final class DaggerScreenSpendingComponent implements ScreenSpendingComponent {
  private final DaggerScreenSpendingComponent screenSpendingComponent = this;

  private final ScreenSpendingDependencyProvider screenSpendingDependencyProvider;

  private DaggerScreenSpendingComponent(
      ScreenSpendingDependencyProvider screenSpendingDependencyProviderParam) {

    this.screenSpendingDependencyProvider = screenSpendingDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Injection runs in a fixed order: first the status-bar colour field that screen features
   * declare, then the tracker and block-provider fields on ScreenSpending. Each value passes
   * checkNotNullFromComponent, so a provider method that returns null stops injection with an
   * exception at that field instead of leaving it null.
   */
  private ScreenSpending injectScreenSpending(ScreenSpending instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenSpendingDependencyProvider.statusBarColor()));
    ScreenSpending_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenSpendingDependencyProvider.trackerApi()));
    ScreenSpending_MembersInjector.injectProvider(instance, Preconditions.checkNotNullFromComponent(screenSpendingDependencyProvider.blockDependencyProvider()));
    return instance;
  }

  @Override
  public void inject(ScreenSpending screenSpending) {
    injectScreenSpending(screenSpending);
  }

  public static final class Builder {
    private ScreenSpendingDependencyProvider screenSpendingDependencyProvider;

    private Builder() {
    }

    public ScreenSpendingComponent build() {
      // Throws an IllegalStateException if the setter below was never called.
      Preconditions.checkBuilderRequirement(screenSpendingDependencyProvider, ScreenSpendingDependencyProvider.class);
      return new DaggerScreenSpendingComponent(screenSpendingDependencyProvider);
    }

    public Builder screenSpendingDependencyProvider(
        ScreenSpendingDependencyProvider screenSpendingDependencyProvider) {
      this.screenSpendingDependencyProvider = Preconditions.checkNotNull(screenSpendingDependencyProvider);
      return this;
    }
  }
}
