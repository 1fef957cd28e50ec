/*
 * Dagger factory for the product-deactivate mapper: get asks the provider for a conflict mapper on
 * each call and passes it to newInstance, while create only wraps a provider and builds nothing.
 * newInstance can also be called directly with an existing conflict mapper.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MegaFamilyDevicesActionProductDeactivateMapper_Factory
        implements Factory<MegaFamilyDevicesActionProductDeactivateMapper> {
  private final Provider<MegaFamilyDevicesConflictMapper> devicesConflictMapperProvider;

  public MegaFamilyDevicesActionProductDeactivateMapper_Factory(
      Provider<MegaFamilyDevicesConflictMapper> devicesConflictMapperProvider) {
    this.devicesConflictMapperProvider = devicesConflictMapperProvider;
  }

  @Override
  public MegaFamilyDevicesActionProductDeactivateMapper get() {
    // The provider is asked on every get, so whether two mappers share one conflict mapper depends
    // on how that provider is bound.
    return newInstance(devicesConflictMapperProvider.get());
  }

  public static MegaFamilyDevicesActionProductDeactivateMapper_Factory create(
      Provider<MegaFamilyDevicesConflictMapper> devicesConflictMapperProvider) {
    return new MegaFamilyDevicesActionProductDeactivateMapper_Factory(devicesConflictMapperProvider);
  }

  public static MegaFamilyDevicesActionProductDeactivateMapper newInstance(
      MegaFamilyDevicesConflictMapper devicesConflictMapper) {
    return new MegaFamilyDevicesActionProductDeactivateMapper(devicesConflictMapper);
  }
}
