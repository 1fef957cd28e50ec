/*
 * Dagger Factory that supplies InteractorTariffMegaPowersPersonalOffer through its no-argument
 * constructor. create returns one shared factory held in a lazily loaded holder class, and each
 * get call builds a new interactor.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.internal.Factory;

public final class InteractorTariffMegaPowersPersonalOffer_Factory implements Factory<InteractorTariffMegaPowersPersonalOffer> {
  @Override
  public InteractorTariffMegaPowersPersonalOffer get() {
    return newInstance();
  }

  public static InteractorTariffMegaPowersPersonalOffer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InteractorTariffMegaPowersPersonalOffer newInstance() {
    return new InteractorTariffMegaPowersPersonalOffer();
  }

  private static final class InstanceHolder {
    private static final InteractorTariffMegaPowersPersonalOffer_Factory INSTANCE = new InteractorTariffMegaPowersPersonalOffer_Factory();
  }
}
