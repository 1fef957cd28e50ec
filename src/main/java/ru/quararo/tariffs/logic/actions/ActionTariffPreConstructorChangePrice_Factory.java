package ru.quararo.tariffs.logic.actions;

import dagger.internal.Factory;

/**
 * Supplies ActionTariffPreConstructorChangePrice instances for injection. create hands back a
 * single factory from InstanceHolder, and each get or newInstance call makes a new action with no
 * price or option set.
 */
public final class ActionTariffPreConstructorChangePrice_Factory implements Factory<ActionTariffPreConstructorChangePrice> {
  @Override
  public ActionTariffPreConstructorChangePrice get() {
    return newInstance();
  }

  public static ActionTariffPreConstructorChangePrice_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionTariffPreConstructorChangePrice newInstance() {
    return new ActionTariffPreConstructorChangePrice();
  }

  private static final class InstanceHolder {
    private static final ActionTariffPreConstructorChangePrice_Factory INSTANCE = new ActionTariffPreConstructorChangePrice_Factory();
  }
}
