/*
 * Dagger Factory that makes a new ActionTariffPersonalOfferMegapowersCheckedOptions on every get
 * through the no-argument constructor. The factory itself is one shared instance.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

public final class ActionTariffPersonalOfferMegapowersCheckedOptions_Factory
        implements Factory<ActionTariffPersonalOfferMegapowersCheckedOptions> {
  @Override
  public ActionTariffPersonalOfferMegapowersCheckedOptions get() {
    return newInstance();
  }

  public static ActionTariffPersonalOfferMegapowersCheckedOptions_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionTariffPersonalOfferMegapowersCheckedOptions newInstance() {
    return new ActionTariffPersonalOfferMegapowersCheckedOptions();
  }

  /**
   * The JVM initializes this holder's static field on the first call to create, so the shared
   * factory is built once and needs no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ActionTariffPersonalOfferMegapowersCheckedOptions_Factory INSTANCE = new ActionTariffPersonalOfferMegapowersCheckedOptions_Factory();
  }
}
