/*
 * Supplies FeatureServicesDataApi to the graph on demand. Each get() takes a
 * ServicesDependencyProvider from its Provider and passes it, together with the stored module
 * instance, to the module's provideDataApi.
 */
package ru.ralrovik.mlk.di.features.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;

public final class ServicesModule_ProvideDataApiFactory
    implements Factory<FeatureServicesDataApi> {
  private final ServicesModule module;

  private final Provider<ServicesDependencyProvider> providerProvider;

  public ServicesModule_ProvideDataApiFactory(ServicesModule module,
      Provider<ServicesDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureServicesDataApi get() {
    // The dependency provider is resolved again on every call; the factory keeps no built API
    // between calls.
    return provideDataApi(module, providerProvider.get());
  }

  public static ServicesModule_ProvideDataApiFactory create(ServicesModule module,
      Provider<ServicesDependencyProvider> providerProvider) {
    return new ServicesModule_ProvideDataApiFactory(module, providerProvider);
  }

  public static FeatureServicesDataApi provideDataApi(ServicesModule instance,
      ServicesDependencyProvider provider) {
    // A null from the module method fails here with an exception at injection time, not later
    // where the API is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDataApi(provider));
  }
}
