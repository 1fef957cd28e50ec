/*
 * Supplies ServicesCategoryMapper instances through the Factory interface. get and newInstance
 * each build a new mapper, while create returns one shared factory that InstanceHolder creates on
 * first use.
 */
package ru.quararo.services.storage.repository.mappers;

import dagger.internal.Factory;

public final class ServicesCategoryMapper_Factory implements Factory<ServicesCategoryMapper> {
  @Override
  public ServicesCategoryMapper get() {
    return newInstance();
  }

  public static ServicesCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicesCategoryMapper newInstance() {
    return new ServicesCategoryMapper();
  }

  private static final class InstanceHolder {
    private static final ServicesCategoryMapper_Factory INSTANCE = new ServicesCategoryMapper_Factory();
  }
}
