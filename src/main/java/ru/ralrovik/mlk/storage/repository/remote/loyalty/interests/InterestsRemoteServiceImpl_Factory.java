/*
 * Supplies InterestsRemoteServiceImpl to Dagger: create() returns one shared factory, while get()
 * and newInstance() build a new service each time.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.interests;

import dagger.internal.Factory;

public final class InterestsRemoteServiceImpl_Factory implements Factory<InterestsRemoteServiceImpl> {
  @Override
  public InterestsRemoteServiceImpl get() {
    return newInstance();
  }

  public static InterestsRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterestsRemoteServiceImpl newInstance() {
    return new InterestsRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class on the first call to create(), so the single factory is
     * created lazily and without explicit locking.
     */
    private static final InterestsRemoteServiceImpl_Factory INSTANCE = new InterestsRemoteServiceImpl_Factory();
  }
}
