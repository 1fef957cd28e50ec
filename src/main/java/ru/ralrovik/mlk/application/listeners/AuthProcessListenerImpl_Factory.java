/*
 * Supplies AuthProcessListenerImpl to Dagger: get and newInstance each build a fresh listener,
 * while create returns one shared factory held lazily by the nested holder class.
 */
package ru.ralrovik.mlk.application.listeners;

import dagger.internal.Factory;

public final class AuthProcessListenerImpl_Factory implements Factory<AuthProcessListenerImpl> {
  @Override
  public AuthProcessListenerImpl get() {
    return newInstance();
  }

  public static AuthProcessListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthProcessListenerImpl newInstance() {
    return new AuthProcessListenerImpl();
  }

  private static final class InstanceHolder {
    private static final AuthProcessListenerImpl_Factory INSTANCE = new AuthProcessListenerImpl_Factory();
  }
}
