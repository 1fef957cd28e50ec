/*
 * Supplies ServicesIsCurrentMapper instances through the Factory interface. get and newInstance
 * each create a new mapper, while create returns a single factory that InstanceHolder builds on
 * first access.
 */
package ru.quararo.services.storage.repository.mappers;

import dagger.internal.Factory;

public final class ServicesIsCurrentMapper_Factory
    implements Factory<ServicesIsCurrentMapper> {
  @Override
  public ServicesIsCurrentMapper get() {
    return newInstance();
  }

  public static ServicesIsCurrentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicesIsCurrentMapper newInstance() {
    return new ServicesIsCurrentMapper();
  }

  private static final class InstanceHolder {
    private static final ServicesIsCurrentMapper_Factory INSTANCE = new ServicesIsCurrentMapper_Factory();
  }
}
