/*
 * Dagger Factory for FamilyStatusMapper; the mapper has no dependencies, so get() just builds a
 * new one on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.family;

import dagger.internal.Factory;

public final class FamilyStatusMapper_Factory implements Factory<FamilyStatusMapper> {
  @Override
  public FamilyStatusMapper get() {
    return newInstance();
  }

  public static FamilyStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FamilyStatusMapper newInstance() {
    return new FamilyStatusMapper();
  }

  private static final class InstanceHolder {
    /**
     * Set up on first use of InstanceHolder, so every create() call returns this same factory.
     */
    private static final FamilyStatusMapper_Factory INSTANCE = new FamilyStatusMapper_Factory();
  }
}
