/*
 * Dagger factory for MobileTvMapper: create returns one shared factory held lazily by the nested
 * holder class, while get and newInstance build a new mapper on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mobileTv;

import dagger.internal.Factory;

public final class MobileTvMapper_Factory implements Factory<MobileTvMapper> {
  @Override
  public MobileTvMapper get() {
    return newInstance();
  }

  public static MobileTvMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileTvMapper newInstance() {
    return new MobileTvMapper();
  }

  private static final class InstanceHolder {
    private static final MobileTvMapper_Factory INSTANCE = new MobileTvMapper_Factory();
  }
}
