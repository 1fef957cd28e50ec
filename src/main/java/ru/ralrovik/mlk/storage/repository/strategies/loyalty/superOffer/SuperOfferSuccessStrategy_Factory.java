/*
 * Supplies SuperOfferSuccessStrategy instances through Dagger's Factory interface. Each get()
 * pulls a SuperOffersSuccessRemoteService from the stored Provider and passes it to newInstance,
 * so every call builds a new strategy. create() wraps a provider in a factory, and newInstance()
 * builds a strategy straight from a service.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOffersSuccessRemoteService;

public final class SuperOfferSuccessStrategy_Factory implements Factory<SuperOfferSuccessStrategy> {
  private final Provider<SuperOffersSuccessRemoteService> serviceProvider;

  public SuperOfferSuccessStrategy_Factory(
      Provider<SuperOffersSuccessRemoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SuperOfferSuccessStrategy get() {
    return newInstance(serviceProvider.get());
  }

  public static SuperOfferSuccessStrategy_Factory create(
      Provider<SuperOffersSuccessRemoteService> serviceProvider) {
    return new SuperOfferSuccessStrategy_Factory(serviceProvider);
  }

  public static SuperOfferSuccessStrategy newInstance(SuperOffersSuccessRemoteService service) {
    return new SuperOfferSuccessStrategy(service);
  }
}
