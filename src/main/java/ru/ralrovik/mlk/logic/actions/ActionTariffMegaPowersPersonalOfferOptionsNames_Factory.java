/*
 * Dagger Factory that makes a new ActionTariffMegaPowersPersonalOfferOptionsNames on every get
 * through the no-argument constructor. The factory itself is one shared instance.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

public final class ActionTariffMegaPowersPersonalOfferOptionsNames_Factory
        implements Factory<ActionTariffMegaPowersPersonalOfferOptionsNames> {
  @Override
  public ActionTariffMegaPowersPersonalOfferOptionsNames get() {
    return newInstance();
  }

  public static ActionTariffMegaPowersPersonalOfferOptionsNames_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionTariffMegaPowersPersonalOfferOptionsNames newInstance() {
    return new ActionTariffMegaPowersPersonalOfferOptionsNames();
  }

  /**
   * The JVM initializes this holder's static field on the first call to create, so the shared
   * factory is built once and needs no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ActionTariffMegaPowersPersonalOfferOptionsNames_Factory INSTANCE = new ActionTariffMegaPowersPersonalOfferOptionsNames_Factory();
  }
}
