/*
 * Supplies a tariffs FeatureIntentDeepLinkHandler to Dagger through the Factory interface.
 * create() or the constructor stores the module and a Provider of TariffsDependencyProvider, and
 * get() resolves that Provider and passes its value through the static provideTariffsHandler.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class IntentDeeplinkModule_ProvideTariffsHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<TariffsDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideTariffsHandlerFactory(IntentDeeplinkModule module,
      Provider<TariffsDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // Nothing is cached here: each get() resolves the Provider and calls the module again, so two
    // calls return the same handler only if the module returns the same object.
    return provideTariffsHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideTariffsHandlerFactory create(IntentDeeplinkModule module,
      Provider<TariffsDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideTariffsHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideTariffsHandler(IntentDeeplinkModule instance,
      TariffsDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTariffsHandler(provider));
  }
}
