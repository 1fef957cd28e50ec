package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.roaming.di.RoamingDependencyProvider;

/**
 * Supplies the roaming deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvideRoamingHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<RoamingDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideRoamingHandlerFactory(IntentDeeplinkModule module,
      Provider<RoamingDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return provideRoamingHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideRoamingHandlerFactory create(IntentDeeplinkModule module,
      Provider<RoamingDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideRoamingHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideRoamingHandler(IntentDeeplinkModule instance,
      RoamingDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRoamingHandler(provider));
  }
}
