/*
 * Supplies ContentAvailableRemoteServiceImpl instances for dependency injection. create() returns
 * one shared factory, while get() and newInstance() build a new service on every call because the
 * constructor takes nothing.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable;

import dagger.internal.Factory;

public final class ContentAvailableRemoteServiceImpl_Factory implements Factory<ContentAvailableRemoteServiceImpl> {
  @Override
  public ContentAvailableRemoteServiceImpl get() {
    return newInstance();
  }

  public static ContentAvailableRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentAvailableRemoteServiceImpl newInstance() {
    return new ContentAvailableRemoteServiceImpl();
  }

  /**
   * The holder class defers building the shared factory until create() first reads INSTANCE, and
   * class initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final ContentAvailableRemoteServiceImpl_Factory INSTANCE = new ContentAvailableRemoteServiceImpl_Factory();
  }
}
