/*
 * Dagger factory for IntentsApiImpl: create returns one shared factory from a lazily initialised
 * holder class, and get or newInstance builds a new instance each time.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

public final class IntentsApiImpl_Factory implements Factory<IntentsApiImpl> {
  @Override
  public IntentsApiImpl get() {
    return newInstance();
  }

  public static IntentsApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntentsApiImpl newInstance() {
    return new IntentsApiImpl();
  }

  private static final class InstanceHolder {
    private static final IntentsApiImpl_Factory INSTANCE = new IntentsApiImpl_Factory();
  }
}
