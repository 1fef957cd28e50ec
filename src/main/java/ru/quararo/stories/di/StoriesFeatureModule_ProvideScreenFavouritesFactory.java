/*
 * Adapts StoriesFeatureModule.provideScreenFavourites to Dagger's Factory interface, holding the
 * module and a provider for the screen's dependency provider. get() resolves that provider and
 * delegates to the static helper, which calls the module and rejects a null result.
 */
package ru.quararo.stories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.stories.di.ui.screens.favourites.ScreenStoriesDependencyProvider;
import ru.quararo.stories.ui.screens.ScreenStories;

public final class StoriesFeatureModule_ProvideScreenFavouritesFactory implements Factory<ScreenStories> {
  private final StoriesFeatureModule module;

  private final Provider<ScreenStoriesDependencyProvider> providerProvider;

  public StoriesFeatureModule_ProvideScreenFavouritesFactory(StoriesFeatureModule module,
      Provider<ScreenStoriesDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static StoriesFeatureModule_ProvideScreenFavouritesFactory create(StoriesFeatureModule module,
      Provider<ScreenStoriesDependencyProvider> providerProvider) {
    return new StoriesFeatureModule_ProvideScreenFavouritesFactory(module, providerProvider);
  }

  public static ScreenStories provideScreenFavourites(StoriesFeatureModule instance,
      ScreenStoriesDependencyProvider provider) {
    // A null from the module method makes this throw instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenFavourites(provider));
  }

  @Override
  public ScreenStories get() {
    // Each call resolves the provider again and goes back to the module, which creates a new
    // ScreenStories every time.
    return provideScreenFavourites(module, providerProvider.get());
  }
}
