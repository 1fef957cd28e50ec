/*
 * Supplies ServicesCurrentAmountMapper instances through the Factory interface. get and
 * newInstance always create a new mapper, while create hands out a single factory that
 * InstanceHolder builds on first access.
 */
package ru.quararo.services.storage.repository.mappers;

import dagger.internal.Factory;

public final class ServicesCurrentAmountMapper_Factory
    implements Factory<ServicesCurrentAmountMapper> {
  @Override
  public ServicesCurrentAmountMapper get() {
    return newInstance();
  }

  public static ServicesCurrentAmountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicesCurrentAmountMapper newInstance() {
    return new ServicesCurrentAmountMapper();
  }

  private static final class InstanceHolder {
    private static final ServicesCurrentAmountMapper_Factory INSTANCE = new ServicesCurrentAmountMapper_Factory();
  }
}
