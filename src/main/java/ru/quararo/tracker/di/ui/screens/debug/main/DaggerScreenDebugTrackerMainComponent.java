/*
 * Implements the main debug screen's Dagger component, which also injects the tracker data API,
 * unlike the list one. It is built through builder(), one provider setter, then build(). inject
 * fills a ScreenDebugTrackerMain in three steps: the status bar color provider, then the app
 * config, then the data API.
 */
package ru.quararo.tracker.di.ui.screens.debug.main;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerMain;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerMain_MembersInjector;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTracker_MembersInjector;

public final class DaggerScreenDebugTrackerMainComponent implements ScreenDebugTrackerMainComponent {
  private final ScreenDebugTrackerMainDependencyProvider screenDebugTrackerMainDependencyProvider;

  private final DaggerScreenDebugTrackerMainComponent screenDebugTrackerMainComponent = this;

  private DaggerScreenDebugTrackerMainComponent(
      ScreenDebugTrackerMainDependencyProvider screenDebugTrackerMainDependencyProviderParam) {

    this.screenDebugTrackerMainDependencyProvider = screenDebugTrackerMainDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenDebugTrackerMain screen) {
    injectScreenDebugTrackerMain(screen);
  }

  /**
   * Every value goes through checkNotNullFromComponent, so a null from any of the three provider
   * methods throws and stops injection, while the members set before it stay set. The provider
   * methods are called anew on each inject, because the component caches nothing.
   */
  private ScreenDebugTrackerMain injectScreenDebugTrackerMain(ScreenDebugTrackerMain instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenDebugTrackerMainDependencyProvider.statusBarColorApi()));
    ScreenDebugTracker_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(screenDebugTrackerMainDependencyProvider.appConfigProvider()));
    ScreenDebugTrackerMain_MembersInjector.injectDataApi(instance, Preconditions.checkNotNullFromComponent(screenDebugTrackerMainDependencyProvider.trackerDataApi()));
    return instance;
  }

  public static final class Builder {
    private ScreenDebugTrackerMainDependencyProvider screenDebugTrackerMainDependencyProvider;

    private Builder() {
    }

    public Builder screenDebugTrackerMainDependencyProvider(
        ScreenDebugTrackerMainDependencyProvider screenDebugTrackerMainDependencyProvider) {
      // A null argument throws immediately.
      this.screenDebugTrackerMainDependencyProvider = Preconditions.checkNotNull(screenDebugTrackerMainDependencyProvider);
      return this;
    }

    public ScreenDebugTrackerMainComponent build() {
      // Throws if the setter was skipped, so the constructor never receives a missing provider.
      Preconditions.checkBuilderRequirement(screenDebugTrackerMainDependencyProvider, ScreenDebugTrackerMainDependencyProvider.class);
      return new DaggerScreenDebugTrackerMainComponent(screenDebugTrackerMainDependencyProvider);
    }
  }
}
