/*
 * Dagger factory for ServiceDetailedCurrentStrategy, holding one provider for the remote service
 * and one for the mapper. get resolves both and passes them to newInstance. The static create and
 * newInstance helpers build the factory or the strategy directly.
 */
package ru.quararo.services.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.storage.repository.mappers.ServiceDetailedCurrentMapper;
import ru.quararo.services.storage.repository.remote.detailedCurrent.ServiceDetailedCurrentRemoteService;

 @SuppressWarnings({"unchecked", "rawtypes"})
 public final class ServiceDetailedCurrentStrategy_Factory implements Factory<ServiceDetailedCurrentStrategy> {
  // Supplies the remote service that the strategy hands to its base class.
  private final Provider<ServiceDetailedCurrentRemoteService> serviceProvider;

  private final Provider<ServiceDetailedCurrentMapper> mapperProvider;

  public ServiceDetailedCurrentStrategy_Factory(
      Provider<ServiceDetailedCurrentRemoteService> serviceProvider,
      Provider<ServiceDetailedCurrentMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ServiceDetailedCurrentStrategy get() {
    // Both providers are resolved on every call, remote service first and then mapper, matching
    // the order of the constructor's arguments. Each call yields a new strategy.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static ServiceDetailedCurrentStrategy_Factory create(
      Provider<ServiceDetailedCurrentRemoteService> serviceProvider,
      Provider<ServiceDetailedCurrentMapper> mapperProvider) {
    return new ServiceDetailedCurrentStrategy_Factory(serviceProvider, mapperProvider);
  }

  // The parameter named service here becomes the constructor's remoteService argument.
  public static ServiceDetailedCurrentStrategy newInstance(ServiceDetailedCurrentRemoteService service,
      ServiceDetailedCurrentMapper mapper) {
    return new ServiceDetailedCurrentStrategy(service, mapper);
  }
}
