/*
 * Wraps the module's stories deep-link method as a Dagger Factory. The module instance and a
 * Provider of StoriesDependencyProvider are fixed at construction, and each get() resolves that
 * Provider afresh and delegates to the static provideStoriesHandler.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.stories.di.StoriesDependencyProvider;

public final class IntentDeeplinkModule_ProvideStoriesHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<StoriesDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideStoriesHandlerFactory(IntentDeeplinkModule module,
      Provider<StoriesDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    return provideStoriesHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideStoriesHandlerFactory create(IntentDeeplinkModule module,
      Provider<StoriesDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideStoriesHandlerFactory(module, providerProvider);
  }

  /**
   * Being static, this can be called without a factory instance, using an already-resolved
   * StoriesDependencyProvider. A null handler from the module raises a NullPointerException.
   */
  public static FeatureIntentDeepLinkHandler provideStoriesHandler(IntentDeeplinkModule instance,
      StoriesDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesHandler(provider));
  }
}
