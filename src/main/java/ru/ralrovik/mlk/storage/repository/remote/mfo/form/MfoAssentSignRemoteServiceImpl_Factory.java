/*
 * Hands Dagger one shared factory from create, while each get or newInstance call builds a new
 * MfoAssentSignRemoteServiceImpl.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo.form;

import dagger.internal.Factory;

public final class MfoAssentSignRemoteServiceImpl_Factory implements Factory<MfoAssentSignRemoteServiceImpl> {
  @Override
  public MfoAssentSignRemoteServiceImpl get() {
    return newInstance();
  }

  public static MfoAssentSignRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfoAssentSignRemoteServiceImpl newInstance() {
    return new MfoAssentSignRemoteServiceImpl();
  }

  /**
   * The factory singleton is created on first access to this holder class, and the JVM initializes
   * that class only once.
   */
  private static final class InstanceHolder {
    private static final MfoAssentSignRemoteServiceImpl_Factory INSTANCE = new MfoAssentSignRemoteServiceImpl_Factory();
  }
}
