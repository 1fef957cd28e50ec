package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;

/**
 * Supplies the privileges deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvidePrivilegesHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<PrivilegesDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvidePrivilegesHandlerFactory(IntentDeeplinkModule module,
      Provider<PrivilegesDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return providePrivilegesHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvidePrivilegesHandlerFactory create(IntentDeeplinkModule module,
      Provider<PrivilegesDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvidePrivilegesHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler providePrivilegesHandler(IntentDeeplinkModule instance,
      PrivilegesDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePrivilegesHandler(provider));
  }
}
