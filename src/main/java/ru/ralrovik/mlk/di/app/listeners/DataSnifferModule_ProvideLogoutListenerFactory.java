/*
 * Wraps DataSnifferModule.provideLogoutListener as a Factory, giving InteractorAuthFinish its
 * IActionLogout through a provider rather than a value.
 */
package ru.ralrovik.mlk.di.app.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBase;

public final class DataSnifferModule_ProvideLogoutListenerFactory
    implements Factory<IActionLogout> {
  private final DataSnifferModule module;

  private final Provider<AuthDependencyProviderBase> providerProvider;

  public DataSnifferModule_ProvideLogoutListenerFactory(
      DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is kept between calls: each get resolves a new AuthDependencyProviderBase and asks it
   * for its logout listener.
   */
  @Override
  public IActionLogout get() {
    return provideLogoutListener(module, providerProvider.get());
  }

  /**
   * Only stores its arguments, so creating this factory builds no dependency yet.
   */
  public static DataSnifferModule_ProvideLogoutListenerFactory create(
      DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    return new DataSnifferModule_ProvideLogoutListenerFactory(module, providerProvider);
  }

  /** Proxies {@link DataSnifferModule#provideLogoutListener(AuthDependencyProviderBase)}. */
  public static IActionLogout provideLogoutListener(DataSnifferModule instance,
      AuthDependencyProviderBase provider) {
    // iActionLogout in the component also goes through here, and a null result from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutListener(provider));
  }
}
