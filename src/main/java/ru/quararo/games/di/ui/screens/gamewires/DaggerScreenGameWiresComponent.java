/*
 * Implements the wires screen component by hand-wiring its single dependency. The Builder takes
 * one ScreenGameWiresDependencyProvider, and build() refuses to run without it. Each inject() call
 * then reads the status bar color provider and the tracker from that provider and sets them on the
 * given ScreenGameWires. Nothing is cached, so every injection asks the provider again.
 */
package ru.quararo.games.di.ui.screens.gamewires;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.games.ui.screens.ScreenGameBase_MembersInjector;
import ru.quararo.games.ui.screens.ScreenGameWires;

@SuppressWarnings("all")
public final class DaggerScreenGameWiresComponent implements ScreenGameWiresComponent {
  private final ScreenGameWiresDependencyProvider screenGameWiresDependencyProvider;

  private final DaggerScreenGameWiresComponent screenGameWiresComponent = this;

  private DaggerScreenGameWiresComponent(
      ScreenGameWiresDependencyProvider screenGameWiresDependencyProviderParam) {

    this.screenGameWiresDependencyProvider = screenGameWiresDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScreenGameWires injectScreenGameWires(ScreenGameWires instance) {
    // The status bar color is set before the tracker. If statusBarColor() returns null,
    // checkNotNullFromComponent throws before the tracker is set, leaving the screen partly
    // injected.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenGameWiresDependencyProvider.statusBarColor()));
    // The tracker goes in through the ScreenGameBase injector, so the field it fills lives on the
    // base screen class.
    ScreenGameBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenGameWiresDependencyProvider.trackerApi()));
    return instance;
  }

  @Override
  public void inject(ScreenGameWires screen) {
    injectScreenGameWires(screen);
  }

  public static final class Builder {
    private ScreenGameWiresDependencyProvider screenGameWiresDependencyProvider;

    private Builder() {
    }

    public ScreenGameWiresComponent build() {
      // Throws IllegalStateException only when the setter was never called, because the setter
      // already rejects a null argument.
      Preconditions.checkBuilderRequirement(screenGameWiresDependencyProvider, ScreenGameWiresDependencyProvider.class);
      return new DaggerScreenGameWiresComponent(screenGameWiresDependencyProvider);
    }

    public Builder screenGameWiresDependencyProvider(
        ScreenGameWiresDependencyProvider screenGameWiresDependencyProvider) {
      // Fails fast on null here, so a bad argument is reported at the call that passed it rather
      // than later at build().
      this.screenGameWiresDependencyProvider = Preconditions.checkNotNull(screenGameWiresDependencyProvider);
      return this;
    }
  }
}
