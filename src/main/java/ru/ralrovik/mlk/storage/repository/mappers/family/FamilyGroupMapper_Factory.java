/*
 * Dagger factory returning a newly constructed FamilyGroupMapper from each get(), with create()
 * giving out one shared factory from a lazy holder class.
 */
package ru.ralrovik.mlk.storage.repository.mappers.family;

import dagger.internal.Factory;

public final class FamilyGroupMapper_Factory implements Factory<FamilyGroupMapper> {
  @Override
  public FamilyGroupMapper get() {
    return newInstance();
  }

  public static FamilyGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FamilyGroupMapper newInstance() {
    return new FamilyGroupMapper();
  }

  private static final class InstanceHolder {
    private static final FamilyGroupMapper_Factory INSTANCE = new FamilyGroupMapper_Factory();
  }
}
