package ru.quararo.tariffs.logic.actions;

import dagger.internal.Factory;

/**
 * Supplies ActionTariffMegaPowersDescription instances for injection. create returns one shared
 * factory held in InstanceHolder, and get and newInstance each construct a new action that has no
 * option names set yet.
 */
public final class ActionTariffMegaPowersDescription_Factory implements Factory<ActionTariffMegaPowersDescription> {
  @Override
  public ActionTariffMegaPowersDescription get() {
    return newInstance();
  }

  public static ActionTariffMegaPowersDescription_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionTariffMegaPowersDescription newInstance() {
    return new ActionTariffMegaPowersDescription();
  }

  private static final class InstanceHolder {
    private static final ActionTariffMegaPowersDescription_Factory INSTANCE = new ActionTariffMegaPowersDescription_Factory();
  }
}
