/*
 * Provides MfoAssentFormRemoteServiceImpl to Dagger: create returns one shared factory, and get or
 * newInstance constructs a new instance each time.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo.form;

import dagger.internal.Factory;

public final class MfoAssentFormRemoteServiceImpl_Factory implements Factory<MfoAssentFormRemoteServiceImpl> {
  @Override
  public MfoAssentFormRemoteServiceImpl get() {
    return newInstance();
  }

  public static MfoAssentFormRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfoAssentFormRemoteServiceImpl newInstance() {
    return new MfoAssentFormRemoteServiceImpl();
  }

  /**
   * Lazy holder: the factory is built on the first create call, and JVM class initialization
   * ensures only one is ever made.
   */
  private static final class InstanceHolder {
    private static final MfoAssentFormRemoteServiceImpl_Factory INSTANCE = new MfoAssentFormRemoteServiceImpl_Factory();
  }
}
