/*
 * Dagger factory for ImagesApiImpl: create returns one shared factory from a lazily loaded holder
 * class, while get and newInstance build a new ImagesApiImpl on each call.
 */
package ru.ralrovik.mlk.storage.images.gateways;

import dagger.internal.Factory;

public final class ImagesApiImpl_Factory implements Factory<ImagesApiImpl> {
  @Override
  public ImagesApiImpl get() {
    return newInstance();
  }

  public static ImagesApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImagesApiImpl newInstance() {
    return new ImagesApiImpl();
  }

  private static final class InstanceHolder {
    private static final ImagesApiImpl_Factory INSTANCE = new ImagesApiImpl_Factory();
  }
}
