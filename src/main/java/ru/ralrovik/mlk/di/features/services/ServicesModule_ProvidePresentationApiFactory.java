/*
 * Supplies FeatureServicesPresentationApi to the graph on demand. Each get() resolves the
 * ServicesDependencyProvider and hands it, with the stored module instance, to the module's
 * providePresentationApi.
 */
package ru.ralrovik.mlk.di.features.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.services.di.ServicesDependencyProvider;

public final class ServicesModule_ProvidePresentationApiFactory
    implements Factory<FeatureServicesPresentationApi> {
  private final ServicesModule module;

  private final Provider<ServicesDependencyProvider> providerProvider;

  public ServicesModule_ProvidePresentationApiFactory(ServicesModule module,
      Provider<ServicesDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureServicesPresentationApi get() {
    // No instance is cached here, so every request yields whatever the module method builds on
    // that call.
    return providePresentationApi(module, providerProvider.get());
  }

  public static ServicesModule_ProvidePresentationApiFactory create(ServicesModule module,
      Provider<ServicesDependencyProvider> providerProvider) {
    return new ServicesModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  public static FeatureServicesPresentationApi providePresentationApi(ServicesModule instance,
      ServicesDependencyProvider provider) {
    // The module method's result is null-checked, so a null presentation API fails with an
    // exception during injection.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }
}
