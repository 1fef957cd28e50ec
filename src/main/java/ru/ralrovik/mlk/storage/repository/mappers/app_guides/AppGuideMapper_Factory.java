/*
 * Dagger factory for AppGuideMapper. The shared factory comes from a holder class on the first
 * call to create, and each get or newInstance call constructs a separate mapper.
 */
package ru.ralrovik.mlk.storage.repository.mappers.app_guides;

import dagger.internal.Factory;

public final class AppGuideMapper_Factory implements Factory<AppGuideMapper> {
  @Override
  public AppGuideMapper get() {
    return newInstance();
  }

  public static AppGuideMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppGuideMapper newInstance() {
    return new AppGuideMapper();
  }

  private static final class InstanceHolder {
    private static final AppGuideMapper_Factory INSTANCE = new AppGuideMapper_Factory();
  }
}
