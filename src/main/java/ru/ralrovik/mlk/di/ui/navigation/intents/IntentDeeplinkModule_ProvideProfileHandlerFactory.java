package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.profile.di.ProfileDependencyProvider;

/**
 * Supplies the profile deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvideProfileHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<ProfileDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideProfileHandlerFactory(IntentDeeplinkModule module,
      Provider<ProfileDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return provideProfileHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideProfileHandlerFactory create(IntentDeeplinkModule module,
      Provider<ProfileDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideProfileHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideProfileHandler(IntentDeeplinkModule instance,
      ProfileDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileHandler(provider));
  }
}
