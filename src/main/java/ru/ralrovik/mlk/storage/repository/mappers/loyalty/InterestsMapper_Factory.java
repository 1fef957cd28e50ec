/*
 * Dagger factory for InterestsMapper: create returns a single shared factory, and get builds a
 * fresh mapper per call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import dagger.internal.Factory;

public final class InterestsMapper_Factory implements Factory<InterestsMapper> {
  @Override
  public InterestsMapper get() {
    return newInstance();
  }

  public static InterestsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterestsMapper newInstance() {
    return new InterestsMapper();
  }

  /**
   * The holder defers creating the shared factory until create first uses it.
   */
  private static final class InstanceHolder {
    private static final InterestsMapper_Factory INSTANCE = new InterestsMapper_Factory();
  }
}
