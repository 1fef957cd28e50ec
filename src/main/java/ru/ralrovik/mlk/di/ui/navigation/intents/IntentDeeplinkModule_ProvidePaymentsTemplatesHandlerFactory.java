package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

/**
 * Supplies the payment templates deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvidePaymentsTemplatesHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvidePaymentsTemplatesHandlerFactory(IntentDeeplinkModule module,
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return providePaymentsTemplatesHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvidePaymentsTemplatesHandlerFactory create(IntentDeeplinkModule module,
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvidePaymentsTemplatesHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler providePaymentsTemplatesHandler(IntentDeeplinkModule instance,
      PaymentsTemplatesDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsTemplatesHandler(provider));
  }
}
