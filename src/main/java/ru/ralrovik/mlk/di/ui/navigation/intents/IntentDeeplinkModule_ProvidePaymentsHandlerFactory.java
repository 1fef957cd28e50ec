package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.payments.di.PaymentsDependencyProvider;

/**
 * Supplies the payments deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvidePaymentsHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<PaymentsDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvidePaymentsHandlerFactory(IntentDeeplinkModule module,
      Provider<PaymentsDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return providePaymentsHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvidePaymentsHandlerFactory create(IntentDeeplinkModule module,
      Provider<PaymentsDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvidePaymentsHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler providePaymentsHandler(IntentDeeplinkModule instance,
      PaymentsDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsHandler(provider));
  }
}
