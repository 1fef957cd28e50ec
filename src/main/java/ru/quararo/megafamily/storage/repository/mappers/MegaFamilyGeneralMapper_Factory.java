/*
 * Dagger factory for the general mapper: create returns one shared factory from InstanceHolder,
 * and get or newInstance build a new mapper on every call.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import dagger.internal.Factory;

public final class MegaFamilyGeneralMapper_Factory
        implements Factory<MegaFamilyGeneralMapper> {
  @Override
  public MegaFamilyGeneralMapper get() {
    return newInstance();
  }

  public static MegaFamilyGeneralMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MegaFamilyGeneralMapper newInstance() {
    return new MegaFamilyGeneralMapper();
  }

  private static final class InstanceHolder {
    private static final MegaFamilyGeneralMapper_Factory INSTANCE = new MegaFamilyGeneralMapper_Factory();
  }
}
