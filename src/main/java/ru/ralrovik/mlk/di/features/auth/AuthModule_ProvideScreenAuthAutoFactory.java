/*
 * Supplies a ScreenAuthAuto from AuthModule: get() pulls a dependency provider and a navigation
 * object from their providers and hands them, with the module, to the static
 * provideScreenAuthAuto, which calls the module's method and rejects a null result.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.auto.ScreenAuthAutoDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthAuto;

public final class AuthModule_ProvideScreenAuthAutoFactory implements Factory<ScreenAuthAuto> {
  private final AuthModule module;

  private final Provider<ScreenAuthAutoDependencyProvider> providerProvider;

  private final Provider<ScreenAuthAuto.Navigation> navigationProvider;

  public AuthModule_ProvideScreenAuthAutoFactory(AuthModule module,
      Provider<ScreenAuthAutoDependencyProvider> providerProvider,
      Provider<ScreenAuthAuto.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthAuto get() {
    // Both providers are queried on every call, so each get() passes whatever they return at that
    // moment and asks the module again.
    return provideScreenAuthAuto(module, providerProvider.get(), navigationProvider.get());
  }

  public static AuthModule_ProvideScreenAuthAutoFactory create(AuthModule module,
      Provider<ScreenAuthAutoDependencyProvider> providerProvider,
      Provider<ScreenAuthAuto.Navigation> navigationProvider) {
    return new AuthModule_ProvideScreenAuthAutoFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenAuthAuto provideScreenAuthAuto(AuthModule instance,
      ScreenAuthAutoDependencyProvider provider, ScreenAuthAuto.Navigation navigation) {
    // A null returned by the module becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthAuto(provider, navigation));
  }
}
