/*
 * Builds a component that injects a ScreenServiceIncluded screen from a single
 * ScreenServiceIncludedDependencyProvider. The Builder must receive the provider before build is
 * called. Each inject call then asks that provider for the status bar color and hands it to the
 * ScreenFeature members injector.
 */
package ru.quararo.services.di.ui.screens.included;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.ui.screens.ScreenServiceIncluded;

public final class DaggerScreenServiceIncludedComponent implements ScreenServiceIncludedComponent {
  private final ScreenServiceIncludedDependencyProvider screenServiceIncludedDependencyProvider;

  private final DaggerScreenServiceIncludedComponent screenServiceIncludedComponent = this;

  private DaggerScreenServiceIncludedComponent(
      ScreenServiceIncludedDependencyProvider screenServiceIncludedDependencyProviderParam) {
    this.screenServiceIncludedDependencyProvider = screenServiceIncludedDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Requests statusBarColor afresh on each call, so a provider that returns a new object each time
   * gives each screen its own. A null result throws NullPointerException before the field is set.
   */
  private ScreenServiceIncluded injectScreenServiceIncluded(ScreenServiceIncluded instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenServiceIncludedDependencyProvider.statusBarColor()));
    return instance;
  }

  @Override
  public void inject(ScreenServiceIncluded screen) {
    injectScreenServiceIncluded(screen);
  }

  public static final class Builder {
    private ScreenServiceIncludedDependencyProvider screenServiceIncludedDependencyProvider;

    private Builder() {
    }

    public ScreenServiceIncludedComponent build() {
      // Throws IllegalStateException when the setter was never called. A Builder may be built more
      // than once, and each build wraps the same provider.
      Preconditions.checkBuilderRequirement(screenServiceIncludedDependencyProvider, ScreenServiceIncludedDependencyProvider.class);
      return new DaggerScreenServiceIncludedComponent(screenServiceIncludedDependencyProvider);
    }

    public Builder screenServiceIncludedDependencyProvider(
        ScreenServiceIncludedDependencyProvider screenServiceIncludedDependencyProvider) {
      this.screenServiceIncludedDependencyProvider = Preconditions.checkNotNull(screenServiceIncludedDependencyProvider);
      return this;
    }
  }
}
