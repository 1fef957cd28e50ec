/*
 * Dagger factory for the devices info mapper: create returns one shared factory from
 * InstanceHolder, and get or newInstance build a new mapper on every call.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import dagger.internal.Factory;

public final class MegaFamilyDevicesInfoMapper_Factory
        implements Factory<MegaFamilyDevicesInfoMapper> {
  @Override
  public MegaFamilyDevicesInfoMapper get() {
    return newInstance();
  }

  public static MegaFamilyDevicesInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MegaFamilyDevicesInfoMapper newInstance() {
    return new MegaFamilyDevicesInfoMapper();
  }

  private static final class InstanceHolder {
    private static final MegaFamilyDevicesInfoMapper_Factory INSTANCE = new MegaFamilyDevicesInfoMapper_Factory();
  }
}
