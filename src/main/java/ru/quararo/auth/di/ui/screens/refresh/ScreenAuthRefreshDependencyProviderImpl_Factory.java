/*
 * Creates ScreenAuthRefreshDependencyProviderImpl objects from an AuthDependencyProvider and a
 * PopupWelcomeDependencyProvider, each supplied through a Provider. create stores the two
 * providers, and get() pulls one value from each and passes them to newInstance, which calls the
 * constructor.
 */
package ru.quararo.auth.di.ui.screens.refresh;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScreenAuthRefreshDependencyProviderImpl_Factory implements Factory<ScreenAuthRefreshDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> providerProvider;

  private final Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider;

  public ScreenAuthRefreshDependencyProviderImpl_Factory(
      Provider<AuthDependencyProvider> providerProvider,
      Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider) {
    this.providerProvider = providerProvider;
    this.welcomeDependencyProvider = welcomeDependencyProvider;
  }

  @Override
  public ScreenAuthRefreshDependencyProviderImpl get() {
    // Both providers are called on every get(), and a new object is built each time; no instance
    // is kept.
    return newInstance(providerProvider.get(), welcomeDependencyProvider.get());
  }

  public static ScreenAuthRefreshDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> providerProvider,
      Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider) {
    return new ScreenAuthRefreshDependencyProviderImpl_Factory(providerProvider, welcomeDependencyProvider);
  }

  // Builds the object directly from values the caller already holds, skipping the Providers; both
  // arguments are passed on as given.
  public static ScreenAuthRefreshDependencyProviderImpl newInstance(
      AuthDependencyProvider provider, PopupWelcomeDependencyProvider welcomeDependencyProvider) {
    return new ScreenAuthRefreshDependencyProviderImpl(provider, welcomeDependencyProvider);
  }
}
