/*
 * Builds LoaderTopUpSbpBanksAndSubscriptions objects for dependency injection from a single
 * repository provider. Each get takes a repository from the provider and passes it to the loader's
 * constructor. The static create and newInstance methods build the factory, or the loader,
 * directly.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.sbp.SbpBanksAndSubscriptionsRepository;

public final class LoaderTopUpSbpBanksAndSubscriptions_Factory implements Factory<LoaderTopUpSbpBanksAndSubscriptions> {
  private final Provider<SbpBanksAndSubscriptionsRepository> sbpBanksAndSubscriptionsProvider;

  public LoaderTopUpSbpBanksAndSubscriptions_Factory(
      Provider<SbpBanksAndSubscriptionsRepository> sbpBanksAndSubscriptionsProvider) {
    this.sbpBanksAndSubscriptionsProvider = sbpBanksAndSubscriptionsProvider;
  }

  @Override
  public LoaderTopUpSbpBanksAndSubscriptions get() {
    // The provider is asked again on each call, so repository sharing follows the provider's
    // scoping. The package manager is not set here, and callers set it on the returned loader.
    return newInstance(sbpBanksAndSubscriptionsProvider.get());
  }

  public static LoaderTopUpSbpBanksAndSubscriptions_Factory create(
      Provider<SbpBanksAndSubscriptionsRepository> sbpBanksAndSubscriptionsProvider) {
    return new LoaderTopUpSbpBanksAndSubscriptions_Factory(sbpBanksAndSubscriptionsProvider);
  }

  public static LoaderTopUpSbpBanksAndSubscriptions newInstance(
      SbpBanksAndSubscriptionsRepository sbpBanksAndSubscriptions) {
    return new LoaderTopUpSbpBanksAndSubscriptions(sbpBanksAndSubscriptions);
  }
}
