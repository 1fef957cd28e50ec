/*
 * Supplies TrackerAuthApi by passing an AuthDependencyProviderBase from its provider to
 * DataSnifferModule.provideTrackerApi.
 */
package ru.ralrovik.mlk.di.app.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.storage.tracker.TrackerAuthApi;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBase;

public final class DataSnifferModule_ProvideTrackerApiFactory implements Factory<TrackerAuthApi> {
  private final DataSnifferModule module;

  private final Provider<AuthDependencyProviderBase> providerProvider;

  public DataSnifferModule_ProvideTrackerApiFactory(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Every get() repeats the provider lookup and the module call, so any reuse depends on the
   * module or an outer scope.
   */
  @Override
  public TrackerAuthApi get() {
    return provideTrackerApi(module, providerProvider.get());
  }

  public static DataSnifferModule_ProvideTrackerApiFactory create(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    return new DataSnifferModule_ProvideTrackerApiFactory(module, providerProvider);
  }

  /**
   * A null result from provideTrackerApi raises NullPointerException instead of being injected.
   */
  public static TrackerAuthApi provideTrackerApi(DataSnifferModule module,
      AuthDependencyProviderBase provider) {
    return Preconditions.checkNotNullFromProvides(module.provideTrackerApi(provider));
  }
}
