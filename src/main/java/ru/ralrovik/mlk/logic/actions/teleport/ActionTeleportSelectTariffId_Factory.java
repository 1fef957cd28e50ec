/*
 * Supplies ActionTeleportSelectTariffId to Dagger; create() hands out one shared factory, while
 * get() and newInstance build a new action on every call.
 */
package ru.ralrovik.mlk.logic.actions.teleport;

import dagger.internal.Factory;

public final class ActionTeleportSelectTariffId_Factory implements Factory<ActionTeleportSelectTariffId> {
  @Override
  public ActionTeleportSelectTariffId get() {
    return newInstance();
  }

  public static ActionTeleportSelectTariffId_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionTeleportSelectTariffId newInstance() {
    return new ActionTeleportSelectTariffId();
  }

  /**
   * The shared factory is created only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ActionTeleportSelectTariffId_Factory INSTANCE = new ActionTeleportSelectTariffId_Factory();
  }
}
