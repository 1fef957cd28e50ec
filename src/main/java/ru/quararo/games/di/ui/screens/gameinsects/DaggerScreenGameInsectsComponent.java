/*
 * Fills a ScreenGameInsects's injected fields from a ScreenGameInsectsDependencyProvider.
 * Construction goes through the Builder, which requires the provider to be set before build
 * succeeds. Each inject call asks the provider again for the status bar color and the tracker and
 * hands them to the members injectors of ScreenFeature and ScreenGameBase in that order. No values
 * are kept between calls; the provider reference is the only field that matters.
 */
package ru.quararo.games.di.ui.screens.gameinsects;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.games.ui.screens.ScreenGameBase_MembersInjector;
import ru.quararo.games.ui.screens.ScreenGameInsects;

public final class DaggerScreenGameInsectsComponent implements ScreenGameInsectsComponent {
  private final ScreenGameInsectsDependencyProvider screenGameInsectsDependencyProvider;

  private final DaggerScreenGameInsectsComponent screenGameInsectsComponent = this;

  private DaggerScreenGameInsectsComponent(ScreenGameInsectsDependencyProvider screenGameInsectsDependencyProviderParam) {
    this.screenGameInsectsDependencyProvider = screenGameInsectsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScreenGameInsects injectScreenGameInsects(ScreenGameInsects instance) {
    // checkNotNullFromComponent turns a null returned by the provider into a NullPointerException
    // at injection time.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenGameInsectsDependencyProvider.statusBarColor()));
    ScreenGameBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenGameInsectsDependencyProvider.trackerApi()));
    return instance;
  }

  @Override
  public void inject(ScreenGameInsects screenGameInsects) {
    injectScreenGameInsects(screenGameInsects);
  }

  public static final class Builder {
    private ScreenGameInsectsDependencyProvider screenGameInsectsDependencyProvider;

    private Builder() {
    }

    public Builder screenGameInsectsDependencyProvider(ScreenGameInsectsDependencyProvider screenGameInsectsDependencyProvider) {
      // Rejects null immediately, so build can only fail when the setter was skipped.
      this.screenGameInsectsDependencyProvider = Preconditions.checkNotNull(screenGameInsectsDependencyProvider);
      return this;
    }

    public ScreenGameInsectsComponent build() {
      // Throws IllegalStateException naming ScreenGameInsectsDependencyProvider if no provider was
      // set.
      Preconditions.checkBuilderRequirement(screenGameInsectsDependencyProvider, ScreenGameInsectsDependencyProvider.class);
      return new DaggerScreenGameInsectsComponent(screenGameInsectsDependencyProvider);
    }
  }
}
