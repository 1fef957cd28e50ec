/*
 * Supplies OperatorRemoteServiceImpl objects to Dagger. Both get and newInstance build a new
 * service, and create returns one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.operator;

import dagger.internal.Factory;

public final class OperatorRemoteServiceImpl_Factory implements Factory<OperatorRemoteServiceImpl> {
  @Override
  public OperatorRemoteServiceImpl get() {
    return newInstance();
  }

  public static OperatorRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperatorRemoteServiceImpl newInstance() {
    return new OperatorRemoteServiceImpl();
  }

  /**
   * Java initialises this holder only when create first touches it, so the factory is created
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final OperatorRemoteServiceImpl_Factory INSTANCE = new OperatorRemoteServiceImpl_Factory();
  }
}
