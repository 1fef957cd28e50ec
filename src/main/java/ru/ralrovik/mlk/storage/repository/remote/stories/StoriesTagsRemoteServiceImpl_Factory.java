/*
 * Supplies StoriesTagsRemoteServiceImpl instances for Dagger. The create method shares one
 * factory, while each get constructs a new service.
 */
package ru.ralrovik.mlk.storage.repository.remote.stories;

import dagger.internal.Factory;

public final class StoriesTagsRemoteServiceImpl_Factory implements Factory<StoriesTagsRemoteServiceImpl> {
  @Override
  public StoriesTagsRemoteServiceImpl get() {
    return newInstance();
  }

  public static StoriesTagsRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesTagsRemoteServiceImpl newInstance() {
    return new StoriesTagsRemoteServiceImpl();
  }

  /**
   * Initialised by the JVM on first access, giving a lazily created singleton factory.
   */
  private static final class InstanceHolder {
    private static final StoriesTagsRemoteServiceImpl_Factory INSTANCE = new StoriesTagsRemoteServiceImpl_Factory();
  }
}
