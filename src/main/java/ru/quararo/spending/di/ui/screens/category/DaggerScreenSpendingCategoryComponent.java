/*
 * Dagger component implementation that injects a ScreenSpendingCategory from one dependency
 * provider. The Builder must receive the provider before build, which wraps it in the component.
 * Inject fills the screen's status bar color provider, tracker and loader. Each inject call builds
 * a fresh LoaderSpendingCategory and DataSpending, so nothing is shared between injected screens,
 * and every value the provider returns is checked for null before use.
 */
package ru.quararo.spending.di.ui.screens.category;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.spending.logic.formatters.FormatterSpending;
import ru.quararo.spending.logic.loaders.LoaderSpendingCategory;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.ui.screens.ScreenSpendingCategory;
import ru.quararo.spending.ui.screens.ScreenSpendingCategory_MembersInjector;

public final class DaggerScreenSpendingCategoryComponent implements ScreenSpendingCategoryComponent {
  private final DaggerScreenSpendingCategoryComponent screenSpendingCategoryComponent = this;

  /**
   * This is the sole source of outside objects; the methods below ask it again on each call rather
   * than storing the results.
   */
  private final ScreenSpendingCategoryDependencyProvider screenSpendingCategoryDependencyProvider;

  private DaggerScreenSpendingCategoryComponent(ScreenSpendingCategoryDependencyProvider screenSpendingCategoryDependencyProviderParam) {
    this.screenSpendingCategoryDependencyProvider = screenSpendingCategoryDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenSpendingCategory screen) {
    injectScreenSpendingCategory(screen);
  }

  private DataSpending dataSpending() {
    // A null dataApi from the provider fails here with an exception rather than later inside
    // DataSpending.
    return new DataSpending(Preconditions.checkNotNullFromComponent(screenSpendingCategoryDependencyProvider.dataApi()));
  }

  private LoaderSpendingCategory loaderSpendingCategory() {
    // dataApi is fetched twice per loader, once directly and once through the new DataSpending,
    // and each loader gets its own FormatterSpending.
    return new LoaderSpendingCategory(Preconditions.checkNotNullFromComponent(screenSpendingCategoryDependencyProvider.profileApi()), Preconditions.checkNotNullFromComponent(screenSpendingCategoryDependencyProvider.dataApi()), dataSpending(), new FormatterSpending());
  }

  private ScreenSpendingCategory injectScreenSpendingCategory(ScreenSpendingCategory instance) {
    // Fields of the ScreenFeature base type are set first, then those declared on
    // ScreenSpendingCategory.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenSpendingCategoryDependencyProvider.statusBarColor()));
    ScreenSpendingCategory_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenSpendingCategoryDependencyProvider.trackerApi()));
    ScreenSpendingCategory_MembersInjector.injectLoader(instance, loaderSpendingCategory());
    return instance;
  }

  public static final class Builder {
    private ScreenSpendingCategoryDependencyProvider screenSpendingCategoryDependencyProvider;

    private Builder() {
    }

    public Builder screenSpendingCategoryDependencyProvider(ScreenSpendingCategoryDependencyProvider screenSpendingCategoryDependencyProvider) {
      // Rejects a null provider at once with a NullPointerException.
      this.screenSpendingCategoryDependencyProvider = Preconditions.checkNotNull(screenSpendingCategoryDependencyProvider);
      return this;
    }

    public ScreenSpendingCategoryComponent build() {
      // Throws IllegalStateException if the provider setter was never called.
      Preconditions.checkBuilderRequirement(screenSpendingCategoryDependencyProvider, ScreenSpendingCategoryDependencyProvider.class);
      return new DaggerScreenSpendingCategoryComponent(screenSpendingCategoryDependencyProvider);
    }
  }
}
