/*
 * Builds LoaderTopUpSbpInfo objects for dependency injection. Each get passes a repository from
 * the provider to the loader's constructor, and create and newInstance build the factory or the
 * loader directly.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRepository;

public final class LoaderTopUpSbpInfo_Factory implements Factory<LoaderTopUpSbpInfo> {
  private final Provider<SbpInfoRepository> sbpInfoRepositoryProvider;

  public LoaderTopUpSbpInfo_Factory(Provider<SbpInfoRepository> sbpInfoRepositoryProvider) {
    this.sbpInfoRepositoryProvider = sbpInfoRepositoryProvider;
  }

  @Override
  public LoaderTopUpSbpInfo get() {
    // The quick-pay flag is left at its default of false, and callers set it on the returned
    // loader.
    return newInstance(sbpInfoRepositoryProvider.get());
  }

  public static LoaderTopUpSbpInfo_Factory create(
      Provider<SbpInfoRepository> sbpInfoRepositoryProvider) {
    return new LoaderTopUpSbpInfo_Factory(sbpInfoRepositoryProvider);
  }

  public static LoaderTopUpSbpInfo newInstance(SbpInfoRepository sbpInfoRepository) {
    return new LoaderTopUpSbpInfo(sbpInfoRepository);
  }
}
