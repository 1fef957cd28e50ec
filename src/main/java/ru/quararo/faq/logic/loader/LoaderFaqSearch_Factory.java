/*
 * Supplies LoaderFaqSearch for injection, drawing a profile API and a repository from its
 * providers on each get to build a new loader; create and newInstance do the same from static
 * calls.
 */
package ru.quararo.faq.logic.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.faq.storage.repository.FaqsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderFaqSearch_Factory implements Factory<LoaderFaqSearch> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FaqsRepository> repositoryProvider;

  public LoaderFaqSearch_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FaqsRepository> repositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderFaqSearch get() {
    return newInstance(
        profileApiProvider.get(),
        repositoryProvider.get());
  }

  public static LoaderFaqSearch_Factory create(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FaqsRepository> repositoryProvider) {
    return new LoaderFaqSearch_Factory(profileApiProvider, repositoryProvider);
  }

  /**
   * Makes a new loader on every call, so each one holds its own stored groups and search text.
   */
  public static LoaderFaqSearch newInstance(FeatureProfileDataApi profileApi, FaqsRepository repository) {
    return new LoaderFaqSearch(profileApi, repository);
  }
}
