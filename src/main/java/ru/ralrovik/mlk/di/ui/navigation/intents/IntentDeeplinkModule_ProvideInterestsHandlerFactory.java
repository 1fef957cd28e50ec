/*
 * Lets the component request the Interests handler lazily. get fetches an
 * InterestsDependencyProvider from the stored Provider and hands it to
 * IntentDeeplinkModule.provideInterestsHandler through a static method that rejects null.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.interests.di.InterestsDependencyProvider;

public final class IntentDeeplinkModule_ProvideInterestsHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<InterestsDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideInterestsHandlerFactory(IntentDeeplinkModule module,
      Provider<InterestsDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    return provideInterestsHandler(module, providerProvider.get());
  }

  /**
   * Static creator used in place of the constructor. It only stores its arguments, so no
   * dependency is resolved at creation.
   */
  public static IntentDeeplinkModule_ProvideInterestsHandlerFactory create(
      IntentDeeplinkModule module, Provider<InterestsDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideInterestsHandlerFactory(module, providerProvider);
  }

  /**
   * The module instance is passed in explicitly because provideInterestsHandler is an instance
   * method on IntentDeeplinkModule.
   */
  public static FeatureIntentDeepLinkHandler provideInterestsHandler(IntentDeeplinkModule instance,
      InterestsDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterestsHandler(provider));
  }
}
