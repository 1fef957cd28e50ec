/*
 * Dagger Factory for LoaderFedSsoToken. Each get call pulls a repository from the provider and
 * builds a new loader through newInstance. create turns a provider into a factory, and newInstance
 * takes a ready repository directly.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRepository;

public final class LoaderFedSsoToken_Factory implements Factory<LoaderFedSsoToken> {
  private final Provider<FedSsoTokenRepository> repositoryProvider;

  public LoaderFedSsoToken_Factory(Provider<FedSsoTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderFedSsoToken get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderFedSsoToken_Factory create(
      Provider<FedSsoTokenRepository> repositoryProvider) {
    return new LoaderFedSsoToken_Factory(repositoryProvider);
  }

  public static LoaderFedSsoToken newInstance(FedSsoTokenRepository repository) {
    return new LoaderFedSsoToken(repository);
  }
}
