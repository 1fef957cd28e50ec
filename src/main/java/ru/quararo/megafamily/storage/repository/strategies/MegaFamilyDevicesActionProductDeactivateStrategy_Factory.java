/*
 * Supplies MegaFamilyDevicesActionProductDeactivateStrategy through the dagger Factory interface,
 * holding providers for the remote service and the mapper. get asks both providers and passes the
 * values to newInstance, which calls the constructor directly. create builds the factory from the
 * providers.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionProductDeactivateMapper;
import ru.quararo.megafamily.storage.repository.remote.devices_action.product_deactivate.MegaFamilyDeviceActionsProductDeactivateRemoteService;

public final class MegaFamilyDevicesActionProductDeactivateStrategy_Factory implements Factory<MegaFamilyDevicesActionProductDeactivateStrategy> {
  /**
   * Held unresolved; the service is obtained only inside get.
   */
  private final Provider<MegaFamilyDeviceActionsProductDeactivateRemoteService> serviceProvider;

  private final Provider<MegaFamilyDevicesActionProductDeactivateMapper> mapperProvider;

  public MegaFamilyDevicesActionProductDeactivateStrategy_Factory(
      Provider<MegaFamilyDeviceActionsProductDeactivateRemoteService> serviceProvider,
      Provider<MegaFamilyDevicesActionProductDeactivateMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static counterpart of the constructor, with the same provider order: service, then mapper.
   */
  public static MegaFamilyDevicesActionProductDeactivateStrategy_Factory create(
      Provider<MegaFamilyDeviceActionsProductDeactivateRemoteService> serviceProvider,
      Provider<MegaFamilyDevicesActionProductDeactivateMapper> mapperProvider) {
    return new MegaFamilyDevicesActionProductDeactivateStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Usable when a service and mapper are already at hand, bypassing the providers.
   */
  public static MegaFamilyDevicesActionProductDeactivateStrategy newInstance(
      MegaFamilyDeviceActionsProductDeactivateRemoteService service,
      MegaFamilyDevicesActionProductDeactivateMapper mapper) {
    return new MegaFamilyDevicesActionProductDeactivateStrategy(service, mapper);
  }

  @Override
  public MegaFamilyDevicesActionProductDeactivateStrategy get() {
    // Builds a new strategy per call; any sharing of the service or mapper depends on what the
    // providers return.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
