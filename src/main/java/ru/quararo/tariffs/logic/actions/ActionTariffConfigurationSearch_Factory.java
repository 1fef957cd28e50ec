/*
 * Supplies ActionTariffConfigurationSearch instances for injection. One shared factory object is
 * held in InstanceHolder and returned by create, while get and newInstance build a fresh,
 * uninitialised action on every call.
 */
package ru.quararo.tariffs.logic.actions;

import dagger.internal.Factory;

public final class ActionTariffConfigurationSearch_Factory implements Factory<ActionTariffConfigurationSearch> {
  @Override
  public ActionTariffConfigurationSearch get() {
    return newInstance();
  }

  public static ActionTariffConfigurationSearch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionTariffConfigurationSearch newInstance() {
    return new ActionTariffConfigurationSearch();
  }

  private static final class InstanceHolder {
    private static final ActionTariffConfigurationSearch_Factory INSTANCE = new ActionTariffConfigurationSearch_Factory();
  }
}
