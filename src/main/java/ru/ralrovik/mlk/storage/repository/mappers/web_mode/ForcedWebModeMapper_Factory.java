/*
 * Supplies ForcedWebModeMapper to Dagger: get and newInstance each build a new mapper, while
 * create hands out one shared factory object.
 */
package ru.ralrovik.mlk.storage.repository.mappers.web_mode;

import dagger.internal.Factory;

public final class ForcedWebModeMapper_Factory implements Factory<ForcedWebModeMapper> {
  @Override
  public ForcedWebModeMapper get() {
    return newInstance();
  }

  public static ForcedWebModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForcedWebModeMapper newInstance() {
    return new ForcedWebModeMapper();
  }

  /**
   * The holder class is initialised by the JVM on first use of create, so the shared factory is
   * made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ForcedWebModeMapper_Factory INSTANCE = new ForcedWebModeMapper_Factory();
  }
}
