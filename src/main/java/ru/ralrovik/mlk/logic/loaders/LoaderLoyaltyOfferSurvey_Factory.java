/*
 * Dagger factory that builds LoaderLoyaltyOfferSurvey instances from an OfferSurveyRepository
 * provider. Each get() call asks the provider for a repository and passes it to newInstance, so
 * every call returns a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRepository;

@SuppressWarnings("unchecked")
public final class LoaderLoyaltyOfferSurvey_Factory implements Factory<LoaderLoyaltyOfferSurvey> {
  private final Provider<OfferSurveyRepository> repositoryProvider;

  public LoaderLoyaltyOfferSurvey_Factory(Provider<OfferSurveyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyOfferSurvey get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderLoyaltyOfferSurvey_Factory create(
      Provider<OfferSurveyRepository> repositoryProvider) {
    // create only stores the provider. The repository is not fetched until get() runs.
    return new LoaderLoyaltyOfferSurvey_Factory(repositoryProvider);
  }

  public static LoaderLoyaltyOfferSurvey newInstance(OfferSurveyRepository repository) {
    return new LoaderLoyaltyOfferSurvey(repository);
  }
}
