/*
 * Dagger factory for ProfileRepositoryImpl: create() hands out one shared factory, and each get()
 * builds a fresh repository because nothing is cached.
 */
package ru.ralrovik.mlk.logic.controllers;

import dagger.internal.Factory;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  @Override
  public ProfileRepositoryImpl get() {
    return newInstance();
  }

  public static ProfileRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileRepositoryImpl newInstance() {
    return new ProfileRepositoryImpl();
  }

  /**
   * Holder idiom: the JVM creates the shared factory the first time this nested class is touched,
   * once and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProfileRepositoryImpl_Factory INSTANCE = new ProfileRepositoryImpl_Factory();
  }
}
