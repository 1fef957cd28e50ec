/*
 * Dagger factory for StoriesInfoRemoteServiceImpl, where create() hands out one shared factory
 * while get() and newInstance() build a new service on every call.
 */
package ru.ralrovik.mlk.storage.repository.remote.stories;

import dagger.internal.Factory;

public final class StoriesInfoRemoteServiceImpl_Factory implements Factory<StoriesInfoRemoteServiceImpl> {
  @Override
  public StoriesInfoRemoteServiceImpl get() {
    return newInstance();
  }

  public static StoriesInfoRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesInfoRemoteServiceImpl newInstance() {
    return new StoriesInfoRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class defers creating this instance until the first create() call.
     */
    private static final StoriesInfoRemoteServiceImpl_Factory INSTANCE = new StoriesInfoRemoteServiceImpl_Factory();
  }
}
