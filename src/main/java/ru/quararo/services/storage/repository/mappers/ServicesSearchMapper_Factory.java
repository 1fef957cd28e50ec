/*
 * Supplies ServicesSearchMapper instances through the Factory interface. get and newInstance
 * create a new mapper per call, while create returns one shared factory held by InstanceHolder.
 */
package ru.quararo.services.storage.repository.mappers;

import dagger.internal.Factory;

public final class ServicesSearchMapper_Factory implements Factory<ServicesSearchMapper> {
  @Override
  public ServicesSearchMapper get() {
    return newInstance();
  }

  public static ServicesSearchMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicesSearchMapper newInstance() {
    return new ServicesSearchMapper();
  }

  private static final class InstanceHolder {
    private static final ServicesSearchMapper_Factory INSTANCE = new ServicesSearchMapper_Factory();
  }
}
