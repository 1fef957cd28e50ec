/*
 * Dagger factory for BalanceApiImpl, whose constructor takes no dependencies. get builds the
 * instance and then fills its loader field through the members injector. The holder reads the
 * provider once per get.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;

public final class BalanceApiImpl_Factory implements Factory<BalanceApiImpl> {
  private final Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  public BalanceApiImpl_Factory(Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider) {
    this.loaderBalanceWithLimitProvider = loaderBalanceWithLimitProvider;
  }

  public static BalanceApiImpl_Factory create(
      Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider) {
    return new BalanceApiImpl_Factory(loaderBalanceWithLimitProvider);
  }

  public static BalanceApiImpl newInstance() {
    return new BalanceApiImpl();
  }

  @Override
  public BalanceApiImpl get() {
    // Construction and field injection are separate steps, so between them the loader field is
    // still null.
    BalanceApiImpl instance = newInstance();
    BalanceApiImpl_MembersInjector.injectLoaderBalanceWithLimit(instance, loaderBalanceWithLimitProvider.get());
    return instance;
  }
}
