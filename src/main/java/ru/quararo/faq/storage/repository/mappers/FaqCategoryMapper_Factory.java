/*
 * Supplies FaqCategoryMapper instances to Dagger through one shared factory object, while each get
 * call builds a new mapper.
 */
package ru.quararo.faq.storage.repository.mappers;

import dagger.internal.Factory;

public final class FaqCategoryMapper_Factory implements Factory<FaqCategoryMapper> {
  @Override
  public FaqCategoryMapper get() {
    return newInstance();
  }

  public static FaqCategoryMapper_Factory create() {
    // The holder class is initialized on first use, so the single factory is created once, on the
    // first call, by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static FaqCategoryMapper newInstance() {
    return new FaqCategoryMapper();
  }

  private static final class InstanceHolder {
    private static final FaqCategoryMapper_Factory INSTANCE = new FaqCategoryMapper_Factory();
  }
}
