/*
 * Dagger factory for ScreenGameCenterNavigationImpl. Every get builds a new navigation object,
 * resolving the dependency provider immediately, passing the partner-game screen provider
 * unresolved, and wrapping the stories provider in a Lazy. create stores the three providers, and
 * newInstance is the plain constructor call used by get.
 */
package ru.quararo.gamecenter.ui.navigation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public final class ScreenGameCenterNavigationImpl_Factory implements Factory<ScreenGameCenterNavigationImpl> {
  private final Provider<GameCenterDependencyProvider> providerProvider;

  private final Provider<ScreenPartnerGame> screenPartnerGameProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  public ScreenGameCenterNavigationImpl_Factory(Provider<GameCenterDependencyProvider> providerProvider,
      Provider<ScreenPartnerGame> screenPartnerGameProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.providerProvider = providerProvider;
    this.screenPartnerGameProvider = screenPartnerGameProvider;
    this.storiesApiProvider = storiesApiProvider;
  }

  @Override
  public ScreenGameCenterNavigationImpl get() {
    // DoubleCheck.lazy turns the provider into a Lazy that calls it at most once and caches the
    // result; a new Lazy is made per get call, so the caching is per navigation object.
    return newInstance(providerProvider.get(), screenPartnerGameProvider, DoubleCheck.lazy(storiesApiProvider));
  }

  public static ScreenGameCenterNavigationImpl_Factory create(
      Provider<GameCenterDependencyProvider> providerProvider,
      Provider<ScreenPartnerGame> screenPartnerGameProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    return new ScreenGameCenterNavigationImpl_Factory(providerProvider, screenPartnerGameProvider, storiesApiProvider);
  }

  /**
   * Takes the Lazy form of the stories API, matching the constructor, so callers outside get must
   * wrap their own provider.
   */
  public static ScreenGameCenterNavigationImpl newInstance(GameCenterDependencyProvider provider,
      Provider<ScreenPartnerGame> screenPartnerGame,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    return new ScreenGameCenterNavigationImpl(provider, screenPartnerGame, storiesApi);
  }
}
