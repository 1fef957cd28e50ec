/*
 * Dagger factory for LoaderBalanceWithLimit. It holds one provider for each inner loader. get()
 * pulls one LoaderBalanceMain and one LoaderBalanceCommercial from those providers and passes both
 * to newInstance, which calls the injected constructor. Whether those inner loaders are shared or
 * new on each call depends on how the providers are bound.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderBalanceWithLimit_Factory implements Factory<LoaderBalanceWithLimit> {
  private final Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private final Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  public LoaderBalanceWithLimit_Factory(Provider<LoaderBalanceMain> loaderBalanceMainProvider,
      Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider) {
    this.loaderBalanceMainProvider = loaderBalanceMainProvider;
    this.loaderBalanceCommercialProvider = loaderBalanceCommercialProvider;
  }

  @Override
  public LoaderBalanceWithLimit get() {
    // Both providers are queried on every get(), in the order main first, then commercial.
    return newInstance(loaderBalanceMainProvider.get(), loaderBalanceCommercialProvider.get());
  }

  public static LoaderBalanceWithLimit_Factory create(
      Provider<LoaderBalanceMain> loaderBalanceMainProvider,
      Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider) {
    return new LoaderBalanceWithLimit_Factory(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
  }

  /**
   * Static construction path with ready loaders; get() delegates here.
   */
  public static LoaderBalanceWithLimit newInstance(LoaderBalanceMain loaderBalanceMain,
      LoaderBalanceCommercial loaderBalanceCommercial) {
    return new LoaderBalanceWithLimit(loaderBalanceMain, loaderBalanceCommercial);
  }
}
