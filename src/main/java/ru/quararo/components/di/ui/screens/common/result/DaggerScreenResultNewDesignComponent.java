/*
 * Implements ScreenResultNewDesignComponent by taking the status-bar colour provider from a
 * ScreenResultNewDesignDependencyProvider and writing it into a ScreenResultNewDesign. An instance
 * is obtained only through builder(): set the dependency provider, then call build(). Each inject
 * call asks statusBarColor() again, so the dependency provider is consulted once per injected
 * screen.
 */
package ru.quararo.components.di.ui.screens.common.result;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;

public final class DaggerScreenResultNewDesignComponent implements ScreenResultNewDesignComponent {
  private final ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider;

  private final DaggerScreenResultNewDesignComponent screenResultNewDesignComponent = this;

  private DaggerScreenResultNewDesignComponent(ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProviderParam) {
    this.screenResultNewDesignDependencyProvider = screenResultNewDesignDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenResultNewDesign screenResultNewDesign) {
    injectScreenResultNewDesign(screenResultNewDesign);
  }

  private ScreenResultNewDesign injectScreenResultNewDesign(ScreenResultNewDesign instance) {
    // checkNotNullFromComponent throws if statusBarColor() returns null, so a null colour provider
    // fails here rather than on first use in the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenResultNewDesignDependencyProvider.statusBarColor()));
    return instance;
  }

  public static final class Builder {
    private ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider;

    private Builder() {
    }

    public Builder screenResultNewDesignDependencyProvider(
        ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider) {
      // Null is rejected when passed in, and build() separately fails if this setter was never
      // called.
      this.screenResultNewDesignDependencyProvider = Preconditions.checkNotNull(screenResultNewDesignDependencyProvider);
      return this;
    }

    public ScreenResultNewDesignComponent build() {
      Preconditions.checkBuilderRequirement(screenResultNewDesignDependencyProvider, ScreenResultNewDesignDependencyProvider.class);
      return new DaggerScreenResultNewDesignComponent(screenResultNewDesignDependencyProvider);
    }
  }
}
