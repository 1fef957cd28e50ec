/*
 * Adapts IntentDeeplinkModule.provideAdditionalNumbersHandler to a Dagger Factory. get asks the
 * held Provider for an AdditionalNumbersDependencyProvider and passes it, with the module
 * instance, to the static provideAdditionalNumbersHandler, which calls the module and rejects a
 * null result.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;

public final class IntentDeeplinkModule_ProvideAdditionalNumbersHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<AdditionalNumbersDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideAdditionalNumbersHandlerFactory(IntentDeeplinkModule module,
      Provider<AdditionalNumbersDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    return provideAdditionalNumbersHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideAdditionalNumbersHandlerFactory create(
      IntentDeeplinkModule module,
      Provider<AdditionalNumbersDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideAdditionalNumbersHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideAdditionalNumbersHandler(
      IntentDeeplinkModule instance, AdditionalNumbersDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalNumbersHandler(provider));
  }
}
