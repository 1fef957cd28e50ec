/*
 * Adapts TrackerFeatureModule.provideScreenDebugList to the Provider interface. It holds the
 * module plus providers for the screen's two inputs, and on every get it pulls both inputs and
 * calls the module. The static provideScreenDebugList makes that call and rejects a null result,
 * and create is the shorthand the component uses in initialize.
 */
package ru.quararo.tracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tracker.di.ui.screens.debug.list.ScreenDebugTrackerListDependencyProvider;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTracker;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerList;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerFeatureModule_ProvideScreenDebugListFactory implements Factory<ScreenDebugTrackerList> {
  private final TrackerFeatureModule module;

  private final Provider<ScreenDebugTrackerListDependencyProvider> providerProvider;

  private final Provider<ScreenDebugTracker.Navigation> navigationProvider;

  public TrackerFeatureModule_ProvideScreenDebugListFactory(TrackerFeatureModule module,
      Provider<ScreenDebugTrackerListDependencyProvider> providerProvider,
      Provider<ScreenDebugTracker.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenDebugTrackerList get() {
    // Inputs are fetched on each call, not cached, so every get may receive different dependency
    // and navigation objects if their providers create new ones.
    return provideScreenDebugList(module, providerProvider.get(), navigationProvider.get());
  }

  public static TrackerFeatureModule_ProvideScreenDebugListFactory create(
      TrackerFeatureModule module,
      Provider<ScreenDebugTrackerListDependencyProvider> providerProvider,
      Provider<ScreenDebugTracker.Navigation> navigationProvider) {
    return new TrackerFeatureModule_ProvideScreenDebugListFactory(module, providerProvider, navigationProvider);
  }

  // Usable without a factory instance when the inputs are already at hand.
  public static ScreenDebugTrackerList provideScreenDebugList(TrackerFeatureModule module,
      ScreenDebugTrackerListDependencyProvider provider,
      ScreenDebugTracker.Navigation navigation) {
    // A null from the module method becomes an exception here, so callers of get never receive a
    // null screen.
    return Preconditions.checkNotNullFromProvides(module.provideScreenDebugList(provider, navigation));
  }
}
