/*
 * Wires the tracker's debug screens together from a TrackerDependencyProvider and a
 * TrackerFeatureModule. The Builder checks its inputs and passes them to the private constructor,
 * which runs initialize once to build a chain of Provider objects. No screen exists until a
 * provider's get is called, and each get on the main-screen provider builds a new
 * ScreenDebugTrackerMain. The main screen's navigation factory receives the list-screen provider,
 * so the list screen is also built on demand. inject hands the main-screen provider itself, not an
 * instance, to FeatureTrackerPresentationApiImpl.
 */
package ru.quararo.tracker.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tracker.FeatureTrackerPresentationApiImpl;
import ru.quararo.tracker.FeatureTrackerPresentationApiImpl_MembersInjector;
import ru.quararo.tracker.di.ui.screens.debug.list.ScreenDebugTrackerListDependencyProviderImpl;
import ru.quararo.tracker.di.ui.screens.debug.list.ScreenDebugTrackerListDependencyProviderImpl_Factory;
import ru.quararo.tracker.di.ui.screens.debug.main.ScreenDebugTrackerMainDependencyProviderImpl;
import ru.quararo.tracker.di.ui.screens.debug.main.ScreenDebugTrackerMainDependencyProviderImpl_Factory;
import ru.quararo.tracker.ui.navigation.ScreenDebugTrackerMainNavigation;
import ru.quararo.tracker.ui.navigation.ScreenDebugTrackerMainNavigation_Factory;
import ru.quararo.tracker.ui.navigation.TrackerDebugNavigation;
import ru.quararo.tracker.ui.navigation.TrackerDebugNavigation_Factory;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerList;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerMain;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeatureTrackerPresentationComponent implements FeatureTrackerPresentationComponent {
  private final DaggerFeatureTrackerPresentationComponent featureTrackerPresentationComponent = this;

  // Wraps the one externally supplied dependency provider so that the factories can take it as a
  // Provider; every get returns that same instance.
  private Provider<TrackerDependencyProvider> trackerDependencyProvider;

  private Provider<ScreenDebugTrackerListDependencyProviderImpl> screenDebugTrackerListDependencyProviderImplProvider;

  private Provider<TrackerDebugNavigation> trackerDebugNavigationProvider;

  private Provider<ScreenDebugTrackerList> provideScreenDebugListProvider;

  private Provider<ScreenDebugTrackerMainDependencyProviderImpl> screenDebugTrackerMainDependencyProviderImplProvider;

  private Provider<ScreenDebugTrackerMainNavigation> screenDebugTrackerMainNavigationProvider;

  private Provider<ScreenDebugTrackerMain> provideScreenDebugMainProvider;

  private DaggerFeatureTrackerPresentationComponent(TrackerFeatureModule trackerFeatureModuleParam,
      TrackerDependencyProvider trackerDependencyProviderParam) {
    initialize(trackerFeatureModuleParam, trackerDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TrackerFeatureModule trackerFeatureModuleParam,
      final TrackerDependencyProvider trackerDependencyProviderParam) {
    // Order matters here: each provider is created before any factory that takes it as an
    // argument. For example, provideScreenDebugListProvider must exist before the main navigation
    // factory two lines below receives it.
    this.trackerDependencyProvider = InstanceFactory.create(trackerDependencyProviderParam);
    this.screenDebugTrackerMainDependencyProviderImplProvider = ScreenDebugTrackerMainDependencyProviderImpl_Factory.create(trackerDependencyProvider);
    this.screenDebugTrackerListDependencyProviderImplProvider = ScreenDebugTrackerListDependencyProviderImpl_Factory.create(trackerDependencyProvider);
    this.trackerDebugNavigationProvider = TrackerDebugNavigation_Factory.create(trackerDependencyProvider);
    // The raw Provider casts let providers of the concrete implementation classes stand in where
    // the module factory expects the interface types bound in TrackerFeatureModule.BaseBinds; with
    // erased generics no runtime conversion takes place.
    this.provideScreenDebugListProvider = TrackerFeatureModule_ProvideScreenDebugListFactory.create(trackerFeatureModuleParam, (Provider) screenDebugTrackerListDependencyProviderImplProvider, (Provider) trackerDebugNavigationProvider);
    // The main screen's navigation factory gets the list-screen provider, which links the main
    // screen's navigation to the list screen.
    this.screenDebugTrackerMainNavigationProvider = ScreenDebugTrackerMainNavigation_Factory.create(trackerDependencyProvider, provideScreenDebugListProvider);
    this.provideScreenDebugMainProvider = TrackerFeatureModule_ProvideScreenDebugMainFactory.create(trackerFeatureModuleParam, (Provider) screenDebugTrackerMainDependencyProviderImplProvider, (Provider) screenDebugTrackerMainNavigationProvider);
  }

  @Override
  public void inject(FeatureTrackerPresentationApiImpl featureTrackerPresentationApi) {
    injectFeatureTrackerPresentationApiImpl(featureTrackerPresentationApi);
  }

  private FeatureTrackerPresentationApiImpl injectFeatureTrackerPresentationApiImpl(
      FeatureTrackerPresentationApiImpl instance) {
    // Passes the Provider rather than a built screen, so the API object gets a new
    // ScreenDebugTrackerMain each time it calls get.
    FeatureTrackerPresentationApiImpl_MembersInjector.injectScreenMain(instance, provideScreenDebugMainProvider);
    return instance;
  }

  public static final class Builder {
    private TrackerFeatureModule trackerFeatureModule;

    private TrackerDependencyProvider trackerDependencyProvider;

    private Builder() {
    }

    /**
     * A null argument fails at once in checkNotNull; leaving the module unset instead lets build
     * create a default one.
     */
    public Builder trackerFeatureModule(TrackerFeatureModule trackerFeatureModule) {
      this.trackerFeatureModule = Preconditions.checkNotNull(trackerFeatureModule);
      return this;
    }

    public Builder trackerDependencyProvider(
        TrackerDependencyProvider trackerDependencyProvider) {
      this.trackerDependencyProvider = Preconditions.checkNotNull(trackerDependencyProvider);
      return this;
    }

    public FeatureTrackerPresentationComponent build() {
      // TrackerFeatureModule has no fields and a no-argument constructor, so a fresh default
      // instance is equivalent to a caller-supplied one.
      if (trackerFeatureModule == null) {
        this.trackerFeatureModule = new TrackerFeatureModule();
      }
      // Throws if trackerDependencyProvider was never set; unlike the module, this input has no
      // default.
      Preconditions.checkBuilderRequirement(trackerDependencyProvider, TrackerDependencyProvider.class);
      return new DaggerFeatureTrackerPresentationComponent(trackerFeatureModule, trackerDependencyProvider);
    }
  }
}
