package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.services.di.ServicesDependencyProvider;

/**
 * Supplies the services deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvideServicesHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<ServicesDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideServicesHandlerFactory(IntentDeeplinkModule module,
      Provider<ServicesDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return provideServicesHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideServicesHandlerFactory create(IntentDeeplinkModule module,
      Provider<ServicesDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideServicesHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideServicesHandler(IntentDeeplinkModule instance,
      ServicesDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideServicesHandler(provider));
  }
}
