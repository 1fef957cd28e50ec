/*
 * Exposes StoriesFeatureModule.provideScreenDebug as a Dagger Factory. It stores the module and
 * providers for the dependency provider and the navigation, and each get() resolves both providers
 * and passes the values to the static helper. The helper calls the module method and rejects a
 * null result. create is a static alias of the constructor.
 */
package ru.quararo.stories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.stories.di.ui.screens.debug.ScreenDebugStoriesDependencyProvider;
import ru.quararo.stories.ui.screens.ScreenDebugStories;

public final class StoriesFeatureModule_ProvideScreenDebugFactory implements Factory<ScreenDebugStories> {
  private final StoriesFeatureModule module;

  private final Provider<ScreenDebugStoriesDependencyProvider> providerProvider;

  private final Provider<ScreenDebugStories.Navigation> navigationProvider;

  public StoriesFeatureModule_ProvideScreenDebugFactory(StoriesFeatureModule module,
      Provider<ScreenDebugStoriesDependencyProvider> providerProvider,
      Provider<ScreenDebugStories.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static StoriesFeatureModule_ProvideScreenDebugFactory create(StoriesFeatureModule module,
      Provider<ScreenDebugStoriesDependencyProvider> providerProvider,
      Provider<ScreenDebugStories.Navigation> navigationProvider) {
    return new StoriesFeatureModule_ProvideScreenDebugFactory(module, providerProvider, navigationProvider);
  }

  /**
   * Callers that already hold built arguments can use this helper and skip the providers.
   */
  public static ScreenDebugStories provideScreenDebug(StoriesFeatureModule instance,
      ScreenDebugStoriesDependencyProvider provider, ScreenDebugStories.Navigation navigation) {
    // checkNotNullFromProvides throws when the module method returns null, because the @Provides
    // method is not marked nullable, so the failure surfaces here rather than where the screen is
    // used.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenDebug(provider, navigation));
  }

  @Override
  public ScreenDebugStories get() {
    // Both providers are resolved on every call, and the module builds a new ScreenDebugStories
    // each time, so two calls give two distinct screens.
    return provideScreenDebug(module, providerProvider.get(), navigationProvider.get());
  }
}
