/*
 * Dagger factory for BannerApiImpl: create wraps the repository provider, and each get reads it
 * and builds a new instance through newInstance.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.banner.BannerRepository;

public final class BannerApiImpl_Factory implements Factory<BannerApiImpl> {
  private final Provider<BannerRepository> repositoryProvider;

  public BannerApiImpl_Factory(Provider<BannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BannerApiImpl_Factory create(Provider<BannerRepository> repositoryProvider) {
    return new BannerApiImpl_Factory(repositoryProvider);
  }

  public static BannerApiImpl newInstance(BannerRepository repository) {
    return new BannerApiImpl(repository);
  }

  @Override
  public BannerApiImpl get() {
    // The provider is read on every call.
    return newInstance(repositoryProvider.get());
  }
}
