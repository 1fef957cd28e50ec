/*
 * Dependency-injection factory for PromoBannersMapper: create() hands out one shared factory, held
 * in a nested class that the JVM initializes on first use, while get() builds a new mapper on
 * every call.
 */
package ru.quararo.promobanner.storage.repository.mappers;

import dagger.internal.Factory;

public final class PromoBannersMapper_Factory implements Factory<PromoBannersMapper> {
  @Override
  public PromoBannersMapper get() {
    return newInstance();
  }

  public static PromoBannersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoBannersMapper newInstance() {
    return new PromoBannersMapper();
  }

  private static final class InstanceHolder {
    private static final PromoBannersMapper_Factory INSTANCE = new PromoBannersMapper_Factory();
  }
}
