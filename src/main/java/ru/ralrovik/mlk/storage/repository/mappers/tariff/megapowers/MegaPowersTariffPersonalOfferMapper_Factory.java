/*
 * Supplies MegaPowersTariffPersonalOfferMapper instances to Dagger: create hands out one shared
 * factory, and get builds a fresh mapper on every call through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers;

import dagger.internal.Factory;

public final class MegaPowersTariffPersonalOfferMapper_Factory
    implements Factory<MegaPowersTariffPersonalOfferMapper> {
  @Override
  public MegaPowersTariffPersonalOfferMapper get() {
    return newInstance();
  }

  public static MegaPowersTariffPersonalOfferMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MegaPowersTariffPersonalOfferMapper newInstance() {
    return new MegaPowersTariffPersonalOfferMapper();
  }

  /**
   * The holder class defers creating the shared factory until create first touches it, relying on
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final MegaPowersTariffPersonalOfferMapper_Factory INSTANCE = new MegaPowersTariffPersonalOfferMapper_Factory();
  }
}
