/*
 * Implements the list debug screen's Dagger component: it holds one
 * ScreenDebugTrackerListDependencyProvider and copies two values from it into a
 * ScreenDebugTrackerList. Callers go through builder(), set the provider, then call build().
 * inject then hands the status bar color provider and the app config to the members injectors, in
 * that order.
 */
package ru.quararo.tracker.di.ui.screens.debug.list;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerList;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTracker_MembersInjector;

public final class DaggerScreenDebugTrackerListComponent implements ScreenDebugTrackerListComponent {
  private final ScreenDebugTrackerListDependencyProvider screenDebugTrackerListDependencyProvider;

  private final DaggerScreenDebugTrackerListComponent screenDebugTrackerListComponent = this;

  private DaggerScreenDebugTrackerListComponent(
      ScreenDebugTrackerListDependencyProvider screenDebugTrackerListDependencyProviderParam) {

    this.screenDebugTrackerListDependencyProvider = screenDebugTrackerListDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenDebugTrackerList screen) {
    injectScreenDebugTrackerList(screen);
  }

  /**
   * Each provider value passes through checkNotNullFromComponent, so a provider method that
   * returns null makes inject throw rather than leave the field unset. The provider is asked again
   * on every inject, and the same instance that came in is returned.
   */
  private ScreenDebugTrackerList injectScreenDebugTrackerList(
      ScreenDebugTrackerList instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenDebugTrackerListDependencyProvider.statusBarColorApi()));
    ScreenDebugTracker_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(screenDebugTrackerListDependencyProvider.appConfig()));
    return instance;
  }

  public static final class Builder {
    private ScreenDebugTrackerListDependencyProvider screenDebugTrackerListDependencyProvider;

    private Builder() {
    }

    public Builder screenDebugTrackerListDependencyProvider(
        ScreenDebugTrackerListDependencyProvider screenDebugTrackerListDependencyProvider) {
      // A null argument throws here, at the setter, instead of at build.
      this.screenDebugTrackerListDependencyProvider = Preconditions.checkNotNull(screenDebugTrackerListDependencyProvider);
      return this;
    }

    public ScreenDebugTrackerListComponent build() {
      // Throws if the setter was never called, so the constructor always receives a provider.
      Preconditions.checkBuilderRequirement(screenDebugTrackerListDependencyProvider, ScreenDebugTrackerListDependencyProvider.class);
      return new DaggerScreenDebugTrackerListComponent(screenDebugTrackerListDependencyProvider);
    }
  }
}
