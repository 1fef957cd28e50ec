/*
 * Supplies an AppConfigProvider on demand by pulling an AuthDependencyProvider from its provider
 * and handing it to IntentHandlerDebugModule.provideAppConfig. get() and the static
 * create/provideAppConfig pair share one body, so a component can use either the factory object or
 * the static call.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.components.application.AppConfigProvider;

public final class IntentHandlerDebugModule_ProvideAppConfigFactory implements Factory<AppConfigProvider> {
  private final IntentHandlerDebugModule module;

  private final Provider<AuthDependencyProvider> providerProvider;

  public IntentHandlerDebugModule_ProvideAppConfigFactory(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AppConfigProvider get() {
    // The AuthDependencyProvider is looked up again on every call, and no result is cached here.
    return provideAppConfig(module, providerProvider.get());
  }

  public static IntentHandlerDebugModule_ProvideAppConfigFactory create(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    return new IntentHandlerDebugModule_ProvideAppConfigFactory(module, providerProvider);
  }

  public static AppConfigProvider provideAppConfig(IntentHandlerDebugModule instance,
      AuthDependencyProvider provider) {
    // If the module method returns null, this throws a NullPointerException instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig(provider));
  }
}
