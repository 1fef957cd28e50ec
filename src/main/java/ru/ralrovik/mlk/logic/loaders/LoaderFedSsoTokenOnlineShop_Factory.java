/*
 * Dagger Factory that builds LoaderFedSsoTokenOnlineShop. get asks the provider for a repository
 * on every call and passes it to newInstance, which calls the injected constructor, so any reuse
 * of the repository depends on the provider's scope. create wraps a provider into a factory for
 * the graph to hold.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRepository;

public final class LoaderFedSsoTokenOnlineShop_Factory implements Factory<LoaderFedSsoTokenOnlineShop> {
  private final Provider<FedSsoTokenRepository> repositoryProvider;

  public LoaderFedSsoTokenOnlineShop_Factory(Provider<FedSsoTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderFedSsoTokenOnlineShop get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderFedSsoTokenOnlineShop_Factory create(
      Provider<FedSsoTokenRepository> repositoryProvider) {
    return new LoaderFedSsoTokenOnlineShop_Factory(repositoryProvider);
  }

  public static LoaderFedSsoTokenOnlineShop newInstance(FedSsoTokenRepository repository) {
    return new LoaderFedSsoTokenOnlineShop(repository);
  }
}
