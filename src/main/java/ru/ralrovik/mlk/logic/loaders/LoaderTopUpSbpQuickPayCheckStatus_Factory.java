/*
 * Builds LoaderTopUpSbpQuickPayCheckStatus objects for dependency injection from a single
 * repository provider. Each get passes the provided repository to the loader's constructor, and
 * create and newInstance build the factory or the loader directly.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRepository;

public final class LoaderTopUpSbpQuickPayCheckStatus_Factory implements Factory<LoaderTopUpSbpQuickPayCheckStatus> {
  private final Provider<SbpQuickPayCheckStatusRepository> sbpQuickPayCheckStatusRepositoryProvider;

  public LoaderTopUpSbpQuickPayCheckStatus_Factory(
      Provider<SbpQuickPayCheckStatusRepository> sbpQuickPayCheckStatusRepositoryProvider) {
    this.sbpQuickPayCheckStatusRepositoryProvider = sbpQuickPayCheckStatusRepositoryProvider;
  }

  @Override
  public LoaderTopUpSbpQuickPayCheckStatus get() {
    // The provider is asked again on each call. The order id and subscription id are not set here,
    // and callers set them on the returned loader.
    return newInstance(sbpQuickPayCheckStatusRepositoryProvider.get());
  }

  public static LoaderTopUpSbpQuickPayCheckStatus_Factory create(
      Provider<SbpQuickPayCheckStatusRepository> sbpQuickPayCheckStatusRepositoryProvider) {
    return new LoaderTopUpSbpQuickPayCheckStatus_Factory(sbpQuickPayCheckStatusRepositoryProvider);
  }

  /**
   * This method builds the loader without the factory, for callers that already hold a repository.
   */
  public static LoaderTopUpSbpQuickPayCheckStatus newInstance(
      SbpQuickPayCheckStatusRepository sbpQuickPayCheckStatusRepository) {
    return new LoaderTopUpSbpQuickPayCheckStatus(sbpQuickPayCheckStatusRepository);
  }
}
