/*
 * Dagger factory whose get() creates a fresh FamilyGeneralMapper each time; create() returns a
 * single factory instance kept in a lazily loaded holder class.
 */
package ru.ralrovik.mlk.storage.repository.mappers.family;

import dagger.internal.Factory;

public final class FamilyGeneralMapper_Factory implements Factory<FamilyGeneralMapper> {
  @Override
  public FamilyGeneralMapper get() {
    return newInstance();
  }

  public static FamilyGeneralMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FamilyGeneralMapper newInstance() {
    return new FamilyGeneralMapper();
  }

  private static final class InstanceHolder {
    private static final FamilyGeneralMapper_Factory INSTANCE = new FamilyGeneralMapper_Factory();
  }
}
