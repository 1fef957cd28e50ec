/*
 * Dagger Factory for LoaderTariffMegaPowersPersonalOffer. It pulls a repository and an adapter
 * from their providers on each get call and builds a new loader from them.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.adapters.EntityTariffMegaPowersPersonalOfferAdapter;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersTariffPersonalOfferRepository;

public final class LoaderTariffMegaPowersPersonalOffer_Factory implements Factory<LoaderTariffMegaPowersPersonalOffer> {
  private final Provider<MegaPowersTariffPersonalOfferRepository> repositoryProvider;

  private final Provider<EntityTariffMegaPowersPersonalOfferAdapter> personalOfferAdapterProvider;

  /**
   * Keeps both providers; nothing is resolved until get runs.
   */
  public LoaderTariffMegaPowersPersonalOffer_Factory(
      Provider<MegaPowersTariffPersonalOfferRepository> repositoryProvider,
      Provider<EntityTariffMegaPowersPersonalOfferAdapter> personalOfferAdapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.personalOfferAdapterProvider = personalOfferAdapterProvider;
  }

  /**
   * Static entry point that wraps the two providers.
   */
  public static LoaderTariffMegaPowersPersonalOffer_Factory create(
      Provider<MegaPowersTariffPersonalOfferRepository> repositoryProvider,
      Provider<EntityTariffMegaPowersPersonalOfferAdapter> personalOfferAdapterProvider) {
    return new LoaderTariffMegaPowersPersonalOffer_Factory(repositoryProvider, personalOfferAdapterProvider);
  }

  /**
   * Builds a loader directly from already resolved dependencies.
   */
  public static LoaderTariffMegaPowersPersonalOffer newInstance(
      MegaPowersTariffPersonalOfferRepository repository,
      EntityTariffMegaPowersPersonalOfferAdapter personalOfferAdapter) {
    return new LoaderTariffMegaPowersPersonalOffer(repository, personalOfferAdapter);
  }

  @Override
  public LoaderTariffMegaPowersPersonalOffer get() {
    // Each call asks both providers again and returns a new loader; whether those providers reuse
    // instances depends on their own scope.
    return newInstance(repositoryProvider.get(), personalOfferAdapterProvider.get());
  }
}
