/*
 * Supplies a ScreenAuthMain from AuthModule: get() fetches the dependency provider and the
 * navigation object from their providers, then the static provideScreenAuthMain calls the module's
 * method with them and throws if the module returns null.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthMain;

public final class AuthModule_ProvideScreenAuthMainFactory implements Factory<ScreenAuthMain> {
  /**
   * The same module instance serves every get() call made on this factory.
   */
  private final AuthModule module;

  private final Provider<ScreenAuthMainDependencyProvider> providerProvider;

  private final Provider<ScreenAuthMain.Navigation> navigationProvider;

  public AuthModule_ProvideScreenAuthMainFactory(AuthModule module,
      Provider<ScreenAuthMainDependencyProvider> providerProvider,
      Provider<ScreenAuthMain.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthMain get() {
    // Resolves the providers on each call rather than once at construction, so a change in what
    // they supply is seen by later calls.
    return provideScreenAuthMain(module, providerProvider.get(), navigationProvider.get());
  }

  public static AuthModule_ProvideScreenAuthMainFactory create(AuthModule module,
      Provider<ScreenAuthMainDependencyProvider> providerProvider,
      Provider<ScreenAuthMain.Navigation> navigationProvider) {
    return new AuthModule_ProvideScreenAuthMainFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenAuthMain provideScreenAuthMain(AuthModule instance,
      ScreenAuthMainDependencyProvider provider, ScreenAuthMain.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthMain(provider, navigation));
  }
}
