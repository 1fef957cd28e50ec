/*
 * Supplies LoaderFaqDetailed for injection: get draws a profile API and a repository from its
 * providers and builds a new loader each time, and the static create and newInstance cover callers
 * that hold providers or ready values.
 */
package ru.quararo.faq.logic.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.faq.storage.repository.FaqsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderFaqDetailed_Factory implements Factory<LoaderFaqDetailed> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FaqsRepository> repositoryProvider;

  public LoaderFaqDetailed_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FaqsRepository> repositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderFaqDetailed get() {
    // Providers are read on each get, so two loaders share a value only if the providers hand back
    // the same one.
    return newInstance(
        profileApiProvider.get(),
        repositoryProvider.get());
  }

  public static LoaderFaqDetailed_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FaqsRepository> repositoryProvider) {
    return new LoaderFaqDetailed_Factory(profileApiProvider, repositoryProvider);
  }

  public static LoaderFaqDetailed newInstance(FeatureProfileDataApi profileApi, FaqsRepository repository) {
    return new LoaderFaqDetailed(profileApi, repository);
  }
}
