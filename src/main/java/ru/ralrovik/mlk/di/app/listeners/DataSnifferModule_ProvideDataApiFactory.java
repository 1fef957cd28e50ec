/*
 * Wraps DataSnifferModule.provideDataApi as a Factory, so that DataAuth and InteractorAuthFinish
 * receive the auth data API lazily.
 */
package ru.ralrovik.mlk.di.app.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.storage.data.AuthDataApi;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBase;

public final class DataSnifferModule_ProvideDataApiFactory implements Factory<AuthDataApi> {
  private final DataSnifferModule module;

  private final Provider<AuthDependencyProviderBase> providerProvider;

  public DataSnifferModule_ProvideDataApiFactory(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Every call asks providerProvider for an AuthDependencyProviderBase and forwards it to the
   * module, and no result is stored.
   */
  @Override
  public AuthDataApi get() {
    return provideDataApi(module, providerProvider.get());
  }

  /**
   * Called from initialize with the shared dependency-provider provider.
   */
  public static DataSnifferModule_ProvideDataApiFactory create(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    return new DataSnifferModule_ProvideDataApiFactory(module, providerProvider);
  }

  /** Proxies {@link DataSnifferModule#provideDataApi(AuthDependencyProviderBase)}. */
  public static AuthDataApi provideDataApi(DataSnifferModule instance,
      AuthDependencyProviderBase provider) {
    // The component's direct-construction path also calls this, so a null from the module throws
    // on both paths.
    return Preconditions.checkNotNullFromProvides(instance.provideDataApi(provider));
  }
}
