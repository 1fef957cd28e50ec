package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;

/**
 * Supplies the MegaFamily deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvideMegaFamilyHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<MegaFamilyDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideMegaFamilyHandlerFactory(IntentDeeplinkModule module,
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return provideMegaFamilyHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideMegaFamilyHandlerFactory create(IntentDeeplinkModule module,
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideMegaFamilyHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideMegaFamilyHandler(IntentDeeplinkModule instance,
      MegaFamilyDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMegaFamilyHandler(provider));
  }
}
