/*
 * Dagger Factory that builds LoaderTopUpInfo instances. get() pulls a TopUpInfoRepository from the
 * stored provider on each call and passes it to newInstance, so every get() constructs a new
 * loader. create wraps a provider into a factory, and newInstance lets callers construct a loader
 * directly from a repository they already hold.
 */
package ru.ralrovik.mlk.logic.loaders.topup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRepository;

public final class LoaderTopUpInfo_Factory implements Factory<LoaderTopUpInfo> {
  private final Provider<TopUpInfoRepository> topUpInfoRepositoryProvider;

  public LoaderTopUpInfo_Factory(Provider<TopUpInfoRepository> topUpInfoRepositoryProvider) {
    this.topUpInfoRepositoryProvider = topUpInfoRepositoryProvider;
  }

  public static LoaderTopUpInfo_Factory create(
      Provider<TopUpInfoRepository> topUpInfoRepositoryProvider) {
    return new LoaderTopUpInfo_Factory( topUpInfoRepositoryProvider);
  }

  public static LoaderTopUpInfo newInstance(TopUpInfoRepository topUpInfoRepository
      ) {
    return new LoaderTopUpInfo( topUpInfoRepository);
  }

  @Override
  public LoaderTopUpInfo get() {
    return newInstance(topUpInfoRepositoryProvider .get());
  }
}
