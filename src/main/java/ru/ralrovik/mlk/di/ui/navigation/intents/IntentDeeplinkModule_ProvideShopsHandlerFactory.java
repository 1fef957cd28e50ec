package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.shops.di.ShopsDependencyProvider;

/**
 * Supplies the shops deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvideShopsHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<ShopsDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideShopsHandlerFactory(IntentDeeplinkModule module,
      Provider<ShopsDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return provideShopsHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideShopsHandlerFactory create(IntentDeeplinkModule module,
      Provider<ShopsDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideShopsHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideShopsHandler(IntentDeeplinkModule instance,
      ShopsDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideShopsHandler(provider));
  }
}
