/*
 * Dagger factory for the member-add mapper: get asks the provider for a conflict mapper on each
 * call and passes it to newInstance, while create only wraps a provider and builds nothing.
 * newInstance can also be called directly with an existing conflict mapper.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MegaFamilyDevicesActionMemberAddMapper_Factory
        implements Factory<MegaFamilyDevicesActionMemberAddMapper> {
  private final Provider<MegaFamilyDevicesConflictMapper> devicesConflictMapperProvider;

  public MegaFamilyDevicesActionMemberAddMapper_Factory(
      Provider<MegaFamilyDevicesConflictMapper> devicesConflictMapperProvider) {
    this.devicesConflictMapperProvider = devicesConflictMapperProvider;
  }

  @Override
  public MegaFamilyDevicesActionMemberAddMapper get() {
    // The provider is asked on every get, so whether two mappers share one conflict mapper depends
    // on how that provider is bound.
    return newInstance(devicesConflictMapperProvider.get());
  }

  public static MegaFamilyDevicesActionMemberAddMapper_Factory create(
      Provider<MegaFamilyDevicesConflictMapper> devicesConflictMapperProvider) {
    return new MegaFamilyDevicesActionMemberAddMapper_Factory(devicesConflictMapperProvider);
  }

  public static MegaFamilyDevicesActionMemberAddMapper newInstance(
      MegaFamilyDevicesConflictMapper devicesConflictMapper) {
    return new MegaFamilyDevicesActionMemberAddMapper(devicesConflictMapper);
  }
}
