/*
 * Dagger factory for IdentificationApiImpl: create returns one shared factory kept in a lazily
 * initialised holder class, while get and newInstance build a new instance with no dependencies on
 * every call.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

public final class IdentificationApiImpl_Factory implements Factory<IdentificationApiImpl> {
  @Override
  public IdentificationApiImpl get() {
    return newInstance();
  }

  public static IdentificationApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationApiImpl newInstance() {
    return new IdentificationApiImpl();
  }

  private static final class InstanceHolder {
    private static final IdentificationApiImpl_Factory INSTANCE = new IdentificationApiImpl_Factory();
  }
}
