/*
 * Wraps GameCenterModule.providePresentationApi as a Factory. get() resolves the game center
 * dependency provider, passes it to the module method and rejects a null result. The module
 * instance is fixed when the factory is built, and the static helpers let the graph create the
 * factory or call the method directly.
 */
package ru.ralrovik.mlk.di.features.gamecenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.gamecenter.api.FeatureGameCenterPresentationApi;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;

public final class GameCenterModule_ProvidePresentationApiFactory implements Factory<FeatureGameCenterPresentationApi> {
  private final GameCenterModule module;

  /**
   * Asked again on every get(); this factory caches nothing.
   */
  private final Provider<GameCenterDependencyProvider> providerProvider;

  public GameCenterModule_ProvidePresentationApiFactory(GameCenterModule module,
      Provider<GameCenterDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureGameCenterPresentationApi get() {
    // Each call resolves the dependency provider and returns a new presentation API, because the
    // module method is unscoped.
    return providePresentationApi(module, providerProvider.get());
  }

  public static GameCenterModule_ProvidePresentationApiFactory create(GameCenterModule module,
      Provider<GameCenterDependencyProvider> providerProvider) {
    return new GameCenterModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  /**
   * Static form that callers holding a module and a ready provider can use without a Factory.
   */
  public static FeatureGameCenterPresentationApi providePresentationApi(GameCenterModule instance,
      GameCenterDependencyProvider provider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }
}
