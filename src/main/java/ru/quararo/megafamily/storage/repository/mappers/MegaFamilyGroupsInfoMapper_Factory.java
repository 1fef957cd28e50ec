/*
 * Supplies MegaFamilyGroupsInfoMapper instances to Dagger through its Factory interface.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import dagger.internal.Factory;

public final class MegaFamilyGroupsInfoMapper_Factory implements Factory<MegaFamilyGroupsInfoMapper> {
  /**
   * Returns one shared factory kept in InstanceHolder, which the JVM initializes on first access.
   */
  public static MegaFamilyGroupsInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MegaFamilyGroupsInfoMapper newInstance() {
    return new MegaFamilyGroupsInfoMapper();
  }

  @Override
  public MegaFamilyGroupsInfoMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final MegaFamilyGroupsInfoMapper_Factory INSTANCE = new MegaFamilyGroupsInfoMapper_Factory();
  }
}
