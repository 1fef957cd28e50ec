/*
 * Supplies MegaFamilyDeviceActionsMemberAddStrategy through the dagger Factory interface from two
 * providers, one for the remote service and one for the mapper. get resolves both and hands them
 * to newInstance, which calls the constructor. create is a static way to build the factory itself.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionMemberAddMapper;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_add.MegaFamilyDeviceActionsMemberAddRemoteService;

public final class MegaFamilyDeviceActionsMemberAddStrategy_Factory implements Factory<MegaFamilyDeviceActionsMemberAddStrategy> {
  private final Provider<MegaFamilyDeviceActionsMemberAddRemoteService> serviceProvider;

  /**
   * Provider for the mapper the strategy uses in prepareResult.
   */
  private final Provider<MegaFamilyDevicesActionMemberAddMapper> mapperProvider;

  public MegaFamilyDeviceActionsMemberAddStrategy_Factory(
      Provider<MegaFamilyDeviceActionsMemberAddRemoteService> serviceProvider,
      Provider<MegaFamilyDevicesActionMemberAddMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MegaFamilyDeviceActionsMemberAddStrategy_Factory create(
      Provider<MegaFamilyDeviceActionsMemberAddRemoteService> serviceProvider,
      Provider<MegaFamilyDevicesActionMemberAddMapper> mapperProvider) {
    return new MegaFamilyDeviceActionsMemberAddStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Argument order is service then mapper, matching the strategy constructor.
   */
  public static MegaFamilyDeviceActionsMemberAddStrategy newInstance(
      MegaFamilyDeviceActionsMemberAddRemoteService service,
      MegaFamilyDevicesActionMemberAddMapper mapper) {
    return new MegaFamilyDeviceActionsMemberAddStrategy(service, mapper);
  }

  @Override
  public MegaFamilyDeviceActionsMemberAddStrategy get() {
    // Both providers are queried on every call, so each get yields a new strategy.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
