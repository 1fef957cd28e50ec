/*
 * Gives Dagger a Factory for ScreenServicesSocialInternetGosuslugi that defers to
 * ServicesFeatureModule.provideScreenSocialInternetGosuslugi. The module and the two providers are
 * stored once at construction and, being final fields, are never replaced. Each get() pulls a
 * ScreenServicesSocialInternetGosuslugiDependencyProvider and a Navigation, in that order, and
 * passes them with the module to the static provider method. That method calls the module and
 * rejects a null result, so callers that already hold resolved values can use it directly.
 */
package ru.quararo.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ui.screens.socialinternetgosuslugi.ScreenServicesSocialInternetGosuslugiDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;

public final class ServicesFeatureModule_ProvideScreenSocialInternetGosuslugiFactory
    implements Factory<ScreenServicesSocialInternetGosuslugi> {
  private final ServicesFeatureModule module;

  /**
   * Yields the dependency provider that is passed as the module method's first argument.
   */
  private final Provider<ScreenServicesSocialInternetGosuslugiDependencyProvider> providerProvider;

  private final Provider<ScreenServicesSocialInternetGosuslugi.Navigation> navigationProvider;

  public ServicesFeatureModule_ProvideScreenSocialInternetGosuslugiFactory(ServicesFeatureModule module,
      Provider<ScreenServicesSocialInternetGosuslugiDependencyProvider> providerProvider,
      Provider<ScreenServicesSocialInternetGosuslugi.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenServicesSocialInternetGosuslugi get() {
    // Neither the resolved arguments nor the result are kept, so repeated calls repeat both
    // lookups and the module call.
    return provideScreenSocialInternetGosuslugi(module, providerProvider.get(), navigationProvider.get());
  }

  public static ServicesFeatureModule_ProvideScreenSocialInternetGosuslugiFactory create(
      ServicesFeatureModule module,
      Provider<ScreenServicesSocialInternetGosuslugiDependencyProvider> providerProvider,
      Provider<ScreenServicesSocialInternetGosuslugi.Navigation> navigationProvider) {
    return new ServicesFeatureModule_ProvideScreenSocialInternetGosuslugiFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenServicesSocialInternetGosuslugi provideScreenSocialInternetGosuslugi(
      ServicesFeatureModule instance, ScreenServicesSocialInternetGosuslugiDependencyProvider provider,
      ScreenServicesSocialInternetGosuslugi.Navigation navigation) {
    // Fails with NullPointerException if the module returns null, which keeps null out of the
    // injected value.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenSocialInternetGosuslugi(provider, navigation));
  }
}
