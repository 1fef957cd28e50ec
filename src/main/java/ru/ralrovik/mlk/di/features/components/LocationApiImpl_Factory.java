/*
 * Dagger factory for LocationApiImpl: create returns one shared factory from a lazily initialised
 * holder class, and get or newInstance builds a new instance each time.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

public final class LocationApiImpl_Factory implements Factory<LocationApiImpl> {
  @Override
  public LocationApiImpl get() {
    return newInstance();
  }

  public static LocationApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationApiImpl newInstance() {
    return new LocationApiImpl();
  }

  private static final class InstanceHolder {
    private static final LocationApiImpl_Factory INSTANCE = new LocationApiImpl_Factory();
  }
}
