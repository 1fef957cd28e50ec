/*
 * Dagger Factory that builds LoaderTopUpSbpQuickPay instances. get() takes a fresh
 * SbpQuickPayRepository from the stored provider on each call and hands it to newInstance, so each
 * call constructs a new loader. create wraps a provider into a factory, and newInstance constructs
 * a loader directly from a repository the caller already has.
 */
package ru.ralrovik.mlk.logic.loaders.topup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRepository;

public final class LoaderTopUpSbpQuickPay_Factory implements Factory<LoaderTopUpSbpQuickPay> {
  private final Provider<SbpQuickPayRepository> sbpQuickPayRepositoryProvider;

  public LoaderTopUpSbpQuickPay_Factory(
      Provider<SbpQuickPayRepository> sbpQuickPayRepositoryProvider) {
    this.sbpQuickPayRepositoryProvider = sbpQuickPayRepositoryProvider;
  }

  public static LoaderTopUpSbpQuickPay_Factory create(
      Provider<SbpQuickPayRepository> sbpQuickPayRepositoryProvider) {
    return new LoaderTopUpSbpQuickPay_Factory( sbpQuickPayRepositoryProvider);
  }

  public static LoaderTopUpSbpQuickPay newInstance(SbpQuickPayRepository sbpQuickPayRepository
      ) {
    return new LoaderTopUpSbpQuickPay( sbpQuickPayRepository);
  }

  @Override
  public LoaderTopUpSbpQuickPay get() {
    return newInstance(sbpQuickPayRepositoryProvider .get());
  }
}
