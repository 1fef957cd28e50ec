/*
 * Supplies ServicesCurrentMapper instances through the Factory interface. get and newInstance
 * create a fresh mapper each time, while create returns one shared factory that InstanceHolder
 * holds.
 */
package ru.quararo.services.storage.repository.mappers;

import dagger.internal.Factory;

public final class ServicesCurrentMapper_Factory implements Factory<ServicesCurrentMapper> {
  @Override
  public ServicesCurrentMapper get() {
    return newInstance();
  }

  public static ServicesCurrentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicesCurrentMapper newInstance() {
    return new ServicesCurrentMapper();
  }

  private static final class InstanceHolder {
    private static final ServicesCurrentMapper_Factory INSTANCE = new ServicesCurrentMapper_Factory();
  }
}
