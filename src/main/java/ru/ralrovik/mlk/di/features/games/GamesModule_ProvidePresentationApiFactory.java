/*
 * Supplies FeatureGamesPresentationApi by calling GamesModule.providePresentationApi with a
 * GamesDependencyProvider taken from its Provider on each get().
 */
package ru.ralrovik.mlk.di.features.games;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.games.api.FeatureGamesPresentationApi;
import ru.quararo.games.di.GamesDependencyProvider;

public final class GamesModule_ProvidePresentationApiFactory implements Factory<FeatureGamesPresentationApi> {
  private final GamesModule module;

  private final Provider<GamesDependencyProvider> providerProvider;

  public GamesModule_ProvidePresentationApiFactory(GamesModule module,
      Provider<GamesDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static GamesModule_ProvidePresentationApiFactory create(GamesModule module,
      Provider<GamesDependencyProvider> providerProvider) {
    return new GamesModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  public static FeatureGamesPresentationApi providePresentationApi(GamesModule instance,
      GamesDependencyProvider provider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }

  @Override
  public FeatureGamesPresentationApi get() {
    // The dependency provider is fetched on every call, so each result may get a different
    // provider instance unless that binding is scoped.
    return providePresentationApi(module, providerProvider.get());
  }
}
