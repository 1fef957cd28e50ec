/*
 * Fills BalanceApiImpl's injected loader field on an existing instance. injectMembers reads the
 * provider on each call and delegates to the static setter, which BalanceApiImpl_Factory also
 * calls directly after constructing.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;

public final class BalanceApiImpl_MembersInjector implements MembersInjector<BalanceApiImpl> {
  private final Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  public BalanceApiImpl_MembersInjector(
      Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider) {
    this.loaderBalanceWithLimitProvider = loaderBalanceWithLimitProvider;
  }

  public static MembersInjector<BalanceApiImpl> create(
      Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider) {
    return new BalanceApiImpl_MembersInjector(loaderBalanceWithLimitProvider);
  }

  @Override
  public void injectMembers(BalanceApiImpl instance) {
    injectLoaderBalanceWithLimit(instance, loaderBalanceWithLimitProvider.get());
  }

  public static void injectLoaderBalanceWithLimit(BalanceApiImpl instance,
      LoaderBalanceWithLimit loaderBalanceWithLimit) {
    // Writes the protected field directly; this works because the injector sits in the same
    // package.
    instance.loaderBalanceWithLimit = loaderBalanceWithLimit;
  }
}
