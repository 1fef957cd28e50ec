package ru.ralrovik.mlk.storage.repository.remote.loyalty.games;

import dagger.internal.Factory;

/**
 * create() hands back one shared factory instance, while get() builds a new remote service on
 * every call.
 */
public final class GamesRemoteServiceImpl_Factory implements Factory<GamesRemoteServiceImpl> {
  @Override
  public GamesRemoteServiceImpl get() {
    return newInstance();
  }

  public static GamesRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GamesRemoteServiceImpl newInstance() {
    return new GamesRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final GamesRemoteServiceImpl_Factory INSTANCE = new GamesRemoteServiceImpl_Factory();
  }
}
