package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.reprice.di.RepriceDependencyProvider;

/**
 * Supplies the reprice deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvideRepriceHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<RepriceDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideRepriceHandlerFactory(IntentDeeplinkModule module,
      Provider<RepriceDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return provideRepriceHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideRepriceHandlerFactory create(IntentDeeplinkModule module,
      Provider<RepriceDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideRepriceHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideRepriceHandler(IntentDeeplinkModule instance,
      RepriceDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRepriceHandler(provider));
  }
}
