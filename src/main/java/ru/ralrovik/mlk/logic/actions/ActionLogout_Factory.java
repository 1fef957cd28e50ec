/*
 * Dagger factory for ActionLogout. create returns one shared factory held by InstanceHolder, and
 * each get or newInstance makes a new ActionLogout.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

public final class ActionLogout_Factory implements Factory<ActionLogout> {
  @Override
  public ActionLogout get() {
    return newInstance();
  }

  public static ActionLogout_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionLogout newInstance() {
    return new ActionLogout();
  }

  private static final class InstanceHolder {
    private static final ActionLogout_Factory INSTANCE = new ActionLogout_Factory();
  }
}
