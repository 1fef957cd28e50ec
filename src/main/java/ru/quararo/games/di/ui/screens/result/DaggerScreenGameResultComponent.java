/*
 * Implements the result screen component by hand-wiring its one dependency. The Builder takes a
 * ScreenGameResultDependencyProvider, and build() refuses to run without it. Each inject() call
 * reads the status bar color provider and the tracker from that provider, checks both for null,
 * and sets them on the given ScreenGameResult. The provider is queried again on every injection.
 */
package ru.quararo.games.di.ui.screens.result;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.games.ui.screens.ScreenGameResult;
import ru.quararo.games.ui.screens.ScreenGameResult_MembersInjector;

@SuppressWarnings("all")
public final class DaggerScreenGameResultComponent implements ScreenGameResultComponent {
  private final ScreenGameResultDependencyProvider screenGameResultDependencyProvider;

  private final DaggerScreenGameResultComponent screenGameResultComponent = this;

  private DaggerScreenGameResultComponent(
      ScreenGameResultDependencyProvider screenGameResultDependencyProviderParam) {

    this.screenGameResultDependencyProvider = screenGameResultDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScreenGameResult injectScreenGameResult(ScreenGameResult instance) {
    // Set first, so a null status bar color throws before the tracker is assigned, leaving the
    // screen partly filled.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenGameResultDependencyProvider.statusBarColor()));
    // Unlike the wires screen, the tracker here goes in through ScreenGameResult's own injector,
    // so the field belongs to the result screen class.
    ScreenGameResult_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenGameResultDependencyProvider.trackerApi()));
    return instance;
  }

  @Override
  public void inject(ScreenGameResult screen) {
    injectScreenGameResult(screen);
  }

  public static final class Builder {
    private ScreenGameResultDependencyProvider screenGameResultDependencyProvider;

    private Builder() {
    }

    public ScreenGameResultComponent build() {
      // Throws IllegalStateException only if the setter was never called, since the setter itself
      // rejects null.
      Preconditions.checkBuilderRequirement(screenGameResultDependencyProvider, ScreenGameResultDependencyProvider.class);
      return new DaggerScreenGameResultComponent(screenGameResultDependencyProvider);
    }

    public Builder screenGameResultDependencyProvider(
        ScreenGameResultDependencyProvider screenGameResultDependencyProvider) {
      // Rejecting null here reports a bad argument at the call that passed it, not later during
      // build().
      this.screenGameResultDependencyProvider = Preconditions.checkNotNull(screenGameResultDependencyProvider);
      return this;
    }
  }
}
