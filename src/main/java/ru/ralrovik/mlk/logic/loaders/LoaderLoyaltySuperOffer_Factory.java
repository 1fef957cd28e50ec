/*
 * Dagger factory for LoaderLoyaltySuperOffer. It stores a repository provider and a stories data
 * API provider. On each get() call it takes a value from both and builds a new loader through
 * newInstance.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRepository;

@SuppressWarnings("unchecked")
public final class LoaderLoyaltySuperOffer_Factory implements Factory<LoaderLoyaltySuperOffer> {
  private final Provider<SuperOfferRepository> repositoryProvider;

  private final Provider<FeatureStoriesDataApi> storiesDataApiProvider;

  public LoaderLoyaltySuperOffer_Factory(Provider<SuperOfferRepository> repositoryProvider,
      Provider<FeatureStoriesDataApi> storiesDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storiesDataApiProvider = storiesDataApiProvider;
  }

  @Override
  public LoaderLoyaltySuperOffer get() {
    return newInstance(repositoryProvider.get(), storiesDataApiProvider.get());
  }

  /**
   * create only stores the two providers. Neither one is called until get() runs, so the
   * dependencies are looked up lazily, once per loader.
   */
  public static LoaderLoyaltySuperOffer_Factory create(
      Provider<SuperOfferRepository> repositoryProvider,
      Provider<FeatureStoriesDataApi> storiesDataApiProvider) {
    return new LoaderLoyaltySuperOffer_Factory(repositoryProvider, storiesDataApiProvider);
  }

  /**
   * Builds the loader directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static LoaderLoyaltySuperOffer newInstance(SuperOfferRepository repository,
      FeatureStoriesDataApi storiesDataApi) {
    return new LoaderLoyaltySuperOffer(repository, storiesDataApi);
  }
}
