/*
 * Hands FaqMapper instances to Dagger through one shared factory object; each get call creates a
 * new mapper.
 */
package ru.quararo.faq.storage.repository.mappers;

import dagger.internal.Factory;

public final class FaqMapper_Factory implements Factory<FaqMapper> {
  @Override
  public FaqMapper get() {
    return newInstance();
  }

  public static FaqMapper_Factory create() {
    // Returns the same instance on every call; it is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FaqMapper newInstance() {
    return new FaqMapper();
  }

  private static final class InstanceHolder {
    private static final FaqMapper_Factory INSTANCE = new FaqMapper_Factory();
  }
}
