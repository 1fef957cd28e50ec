package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.remainders.di.RemaindersDependencyProvider;

/**
 * Supplies the remainders deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvideRemaindersHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<RemaindersDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideRemaindersHandlerFactory(IntentDeeplinkModule module,
      Provider<RemaindersDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return provideRemaindersHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideRemaindersHandlerFactory create(IntentDeeplinkModule module,
      Provider<RemaindersDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideRemaindersHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideRemaindersHandler(IntentDeeplinkModule instance,
      RemaindersDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRemaindersHandler(provider));
  }
}
