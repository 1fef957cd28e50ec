/*
 * Dagger factory for LoaderPromoBanners; each get call takes a repository from the provider and
 * builds a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRepository;

public final class LoaderPromoBanners_Factory implements Factory<LoaderPromoBanners> {
  private final Provider<PromoBannersRepository> repositoryProvider;

  public LoaderPromoBanners_Factory(Provider<PromoBannersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderPromoBanners get() {
    // The provider is queried on every call, so which repository instance is used depends on the
    // provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static LoaderPromoBanners_Factory create(
      Provider<PromoBannersRepository> repositoryProvider) {
    return new LoaderPromoBanners_Factory(repositoryProvider);
  }

  public static LoaderPromoBanners newInstance(PromoBannersRepository repository) {
    return new LoaderPromoBanners(repository);
  }
}
