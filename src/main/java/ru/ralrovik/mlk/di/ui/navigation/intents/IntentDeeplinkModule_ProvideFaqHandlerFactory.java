/*
 * Supplies the Faq deep-link handler on demand. It takes a FaqDependencyProvider from its Provider
 * and passes it to IntentDeeplinkModule.provideFaqHandler through a static helper that checks for
 * null.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.faq.di.FaqDependencyProvider;

public final class IntentDeeplinkModule_ProvideFaqHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<FaqDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideFaqHandlerFactory(IntentDeeplinkModule module,
      Provider<FaqDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    return provideFaqHandler(module, providerProvider.get());
  }

  /**
   * Equivalent to the constructor. Either way the module and the Provider are only stored and are
   * not called until get.
   */
  public static IntentDeeplinkModule_ProvideFaqHandlerFactory create(IntentDeeplinkModule module,
      Provider<FaqDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideFaqHandlerFactory(module, providerProvider);
  }

  /**
   * A null from provideFaqHandler ends here in a NullPointerException rather than being injected.
   */
  public static FeatureIntentDeepLinkHandler provideFaqHandler(IntentDeeplinkModule instance,
      FaqDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqHandler(provider));
  }
}
