/*
 * Adapts the module's spending deep-link method to Dagger's Factory interface. get() pulls a
 * SpendingDependencyProvider from the injected Provider on each call and hands it, with the stored
 * module, to the static provideSpendingHandler, which throws if the module returns null.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.spending.di.SpendingDependencyProvider;

public final class IntentDeeplinkModule_ProvideSpendingHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<SpendingDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideSpendingHandlerFactory(IntentDeeplinkModule module,
      Provider<SpendingDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    return provideSpendingHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideSpendingHandlerFactory create(IntentDeeplinkModule module,
      Provider<SpendingDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideSpendingHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideSpendingHandler(IntentDeeplinkModule instance,
      SpendingDependencyProvider provider) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws a
    // NullPointerException otherwise, so a null handler fails here rather than later at whoever
    // consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendingHandler(provider));
  }
}
