/*
 * Builds LoaderMfoDocuments instances for Dagger from a repository provider and a profile data API
 * provider. get pulls a value from each provider on every call and passes both to newInstance, so
 * each call yields a new loader. create is the static way to wrap the two providers.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.mfo.documents.MfoDocumentsRepository;

public final class LoaderMfoDocuments_Factory implements Factory<LoaderMfoDocuments> {
  private final Provider<MfoDocumentsRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderMfoDocuments_Factory(Provider<MfoDocumentsRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderMfoDocuments get() {
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderMfoDocuments_Factory create(
      Provider<MfoDocumentsRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderMfoDocuments_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderMfoDocuments newInstance(MfoDocumentsRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderMfoDocuments(repository, profileDataApi);
  }
}
