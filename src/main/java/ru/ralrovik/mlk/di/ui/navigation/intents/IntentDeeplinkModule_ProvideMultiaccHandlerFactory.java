package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.multiacc.di.MultiaccDependencyProvider;

/**
 * Supplies the multi-account deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvideMultiaccHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<MultiaccDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideMultiaccHandlerFactory(IntentDeeplinkModule module,
      Provider<MultiaccDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return provideMultiaccHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideMultiaccHandlerFactory create(IntentDeeplinkModule module,
      Provider<MultiaccDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideMultiaccHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideMultiaccHandler(IntentDeeplinkModule instance,
      MultiaccDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiaccHandler(provider));
  }
}
