/*
 * Dagger factory that builds LoaderLoyaltyOfferInfo from two providers, one for
 * PersonalOfferDetailedRepository and one for EntityLoyaltyOfferDetailedAdapter.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyOfferDetailedAdapter;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRepository;

public final class LoaderLoyaltyOfferInfo_Factory implements Factory<LoaderLoyaltyOfferInfo> {
  private final Provider<PersonalOfferDetailedRepository> repositoryProvider;

  private final Provider<EntityLoyaltyOfferDetailedAdapter> adapterProvider;

  public LoaderLoyaltyOfferInfo_Factory(
      Provider<PersonalOfferDetailedRepository> repositoryProvider,
      Provider<EntityLoyaltyOfferDetailedAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public LoaderLoyaltyOfferInfo get() {
    // Both providers are queried on each get(), repository first and then adapter, and the results
    // are passed in the constructor's parameter order.
    return newInstance(repositoryProvider.get(), adapterProvider.get());
  }

  public static LoaderLoyaltyOfferInfo_Factory create(
      Provider<PersonalOfferDetailedRepository> repositoryProvider,
      Provider<EntityLoyaltyOfferDetailedAdapter> adapterProvider) {
    // Static entry point that wraps the two providers in a new factory without resolving them.
    return new LoaderLoyaltyOfferInfo_Factory(repositoryProvider, adapterProvider);
  }

  /**
   * Static construction path used by get(). It takes resolved dependencies in the same order as
   * the LoaderLoyaltyOfferInfo constructor.
   */
  public static LoaderLoyaltyOfferInfo newInstance(PersonalOfferDetailedRepository repository,
      EntityLoyaltyOfferDetailedAdapter adapter) {
    return new LoaderLoyaltyOfferInfo(repository, adapter);
  }
}
