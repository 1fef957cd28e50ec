/*
 * Holds the module and a Provider of GameCenterDependencyProvider. On each get it resolves that
 * dependency and builds a new handler through IntentDeeplinkModule.provideGameCenterHandler, with
 * the result null-checked by a static helper.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;

public final class IntentDeeplinkModule_ProvideGameCenterHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  /**
   * The dependency is resolved lazily inside get, so building this factory does not need it to
   * exist yet.
   */
  private final Provider<GameCenterDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideGameCenterHandlerFactory(IntentDeeplinkModule module,
      Provider<GameCenterDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    return provideGameCenterHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideGameCenterHandlerFactory create(
      IntentDeeplinkModule module, Provider<GameCenterDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideGameCenterHandlerFactory(module, providerProvider);
  }

  /**
   * Callers that already have the dependency can call this directly; it still fails with
   * NullPointerException if the module returns null.
   */
  public static FeatureIntentDeepLinkHandler provideGameCenterHandler(IntentDeeplinkModule instance,
      GameCenterDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameCenterHandler(provider));
  }
}
