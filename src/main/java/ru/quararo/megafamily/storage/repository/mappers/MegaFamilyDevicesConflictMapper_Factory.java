/*
 * Dagger factory for the conflict mapper, which takes no dependencies: create returns one shared
 * factory held in InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import dagger.internal.Factory;

public final class MegaFamilyDevicesConflictMapper_Factory
        implements Factory<MegaFamilyDevicesConflictMapper> {
  @Override
  public MegaFamilyDevicesConflictMapper get() {
    return newInstance();
  }

  public static MegaFamilyDevicesConflictMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MegaFamilyDevicesConflictMapper newInstance() {
    return new MegaFamilyDevicesConflictMapper();
  }

  private static final class InstanceHolder {
    private static final MegaFamilyDevicesConflictMapper_Factory INSTANCE = new MegaFamilyDevicesConflictMapper_Factory();
  }
}
