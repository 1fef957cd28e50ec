package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;

/**
 * Supplies the personal data deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvidePersonalDataHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvidePersonalDataHandlerFactory(IntentDeeplinkModule module,
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return providePersonalDataHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvidePersonalDataHandlerFactory create(IntentDeeplinkModule module,
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvidePersonalDataHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler providePersonalDataHandler(IntentDeeplinkModule instance,
      PersonalDataDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalDataHandler(provider));
  }
}
