/*
 * Adapts TrackerFeatureModule.provideScreenDebugMain to the Provider interface for the main debug
 * screen. Each get draws the screen's dependency provider and navigation from their providers and
 * calls the module method, with a null result turned into an exception. The component passes this
 * factory's provider into FeatureTrackerPresentationApiImpl, so its get runs whenever that object
 * asks for a main screen.
 */
package ru.quararo.tracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tracker.di.ui.screens.debug.main.ScreenDebugTrackerMainDependencyProvider;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerMain;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerFeatureModule_ProvideScreenDebugMainFactory implements Factory<ScreenDebugTrackerMain> {
  private final TrackerFeatureModule module;

  private final Provider<ScreenDebugTrackerMainDependencyProvider> providerProvider;

  private final Provider<ScreenDebugTrackerMain.Navigation> navigationProvider;

  public TrackerFeatureModule_ProvideScreenDebugMainFactory(TrackerFeatureModule module,
      Provider<ScreenDebugTrackerMainDependencyProvider> providerProvider,
      Provider<ScreenDebugTrackerMain.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenDebugTrackerMain get() {
    // Inputs are requested per call, so building the main navigation here also goes through the
    // list-screen provider chain it depends on.
    return provideScreenDebugMain(module, providerProvider.get(), navigationProvider.get());
  }

  public static TrackerFeatureModule_ProvideScreenDebugMainFactory create(
      TrackerFeatureModule module,
      Provider<ScreenDebugTrackerMainDependencyProvider> providerProvider,
      Provider<ScreenDebugTrackerMain.Navigation> navigationProvider) {
    return new TrackerFeatureModule_ProvideScreenDebugMainFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenDebugTrackerMain provideScreenDebugMain(TrackerFeatureModule module,
      ScreenDebugTrackerMainDependencyProvider provider,
      ScreenDebugTrackerMain.Navigation navigation) {
    // checkNotNullFromProvides throws if the module method returns null instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(module.provideScreenDebugMain(provider, navigation));
  }
}
