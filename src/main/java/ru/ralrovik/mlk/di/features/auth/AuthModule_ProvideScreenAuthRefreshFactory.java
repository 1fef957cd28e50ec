/*
 * Supplies a ScreenAuthRefresh from AuthModule: the instance stores the module and two providers,
 * get() resolves those providers, and the static provideScreenAuthRefresh forwards their values to
 * the module and rejects a null screen.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.refresh.ScreenAuthRefreshDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthRefresh;

public final class AuthModule_ProvideScreenAuthRefreshFactory implements Factory<ScreenAuthRefresh> {
  private final AuthModule module;

  private final Provider<ScreenAuthRefreshDependencyProvider> providerProvider;

  private final Provider<ScreenAuthRefresh.Navigation> navigationProvider;

  public AuthModule_ProvideScreenAuthRefreshFactory(AuthModule module,
      Provider<ScreenAuthRefreshDependencyProvider> providerProvider,
      Provider<ScreenAuthRefresh.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthRefresh get() {
    // Resolves the dependency provider before the navigation object, then asks the module again on
    // every call.
    return provideScreenAuthRefresh(module, providerProvider.get(), navigationProvider.get());
  }

  public static AuthModule_ProvideScreenAuthRefreshFactory create(AuthModule module,
      Provider<ScreenAuthRefreshDependencyProvider> providerProvider,
      Provider<ScreenAuthRefresh.Navigation> navigationProvider) {
    // Only wraps the given module and providers in a new factory; nothing is resolved until get()
    // runs.
    return new AuthModule_ProvideScreenAuthRefreshFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenAuthRefresh provideScreenAuthRefresh(AuthModule instance,
      ScreenAuthRefreshDependencyProvider provider, ScreenAuthRefresh.Navigation navigation) {
    // Callable directly with resolved values; a null returned by the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthRefresh(provider, navigation));
  }
}
