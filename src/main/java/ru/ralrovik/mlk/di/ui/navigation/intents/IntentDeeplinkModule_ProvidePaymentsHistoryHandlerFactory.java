package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;

/**
 * Supplies the payments history deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvidePaymentsHistoryHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvidePaymentsHistoryHandlerFactory(IntentDeeplinkModule module,
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return providePaymentsHistoryHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvidePaymentsHistoryHandlerFactory create(IntentDeeplinkModule module,
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvidePaymentsHistoryHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler providePaymentsHistoryHandler(IntentDeeplinkModule instance,
      PaymentsHistoryDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsHistoryHandler(provider));
  }
}
