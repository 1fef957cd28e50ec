/*
 * Fills the info and balance loader fields of ScreenLoyaltyCashbackDIContainer. injectMembers
 * pulls one value from each provider. The static setters write straight into the protected fields,
 * which works because they share a package.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.cashback;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBalance;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackInfo;

public final class ScreenLoyaltyCashbackDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltyCashbackDIContainer> {
  private final Provider<LoaderLoyaltyCashbackInfo> loaderLoyaltyCashbackInfoProvider;

  private final Provider<LoaderLoyaltyCashbackBalance> loaderLoyaltyCashbackBalanceProvider;

  public ScreenLoyaltyCashbackDIContainer_MembersInjector(
      Provider<LoaderLoyaltyCashbackInfo> loaderLoyaltyCashbackInfoProvider,
      Provider<LoaderLoyaltyCashbackBalance> loaderLoyaltyCashbackBalanceProvider) {
    this.loaderLoyaltyCashbackInfoProvider = loaderLoyaltyCashbackInfoProvider;
    this.loaderLoyaltyCashbackBalanceProvider = loaderLoyaltyCashbackBalanceProvider;
  }

  public static MembersInjector<ScreenLoyaltyCashbackDIContainer> create(
      Provider<LoaderLoyaltyCashbackInfo> loaderLoyaltyCashbackInfoProvider,
      Provider<LoaderLoyaltyCashbackBalance> loaderLoyaltyCashbackBalanceProvider) {
    return new ScreenLoyaltyCashbackDIContainer_MembersInjector(loaderLoyaltyCashbackInfoProvider, loaderLoyaltyCashbackBalanceProvider);
  }

  /**
   * Reads the info provider first, then the balance provider. Each injection reads both providers
   * once, so repeated calls may assign new loaders, depending on the providers.
   */
  @Override
  public void injectMembers(ScreenLoyaltyCashbackDIContainer instance) {
    injectLoaderLoyaltyCashbackInfo(instance, loaderLoyaltyCashbackInfoProvider.get());
    injectLoaderLoyaltyCashbackBalance(instance, loaderLoyaltyCashbackBalanceProvider.get());
  }

  /**
   * Static so a component can assign a loader it already holds without building this injector.
   * This assignment replaces any earlier value.
   */
  public static void injectLoaderLoyaltyCashbackInfo(
      ScreenLoyaltyCashbackDIContainer instance,
      LoaderLoyaltyCashbackInfo loaderLoyaltyCashbackInfo) {
    instance.loaderLoyaltyCashbackInfo = loaderLoyaltyCashbackInfo;
  }

  /**
   * Same as the info setter, but for the balance field. It does no null check, so a null argument
   * clears the field.
   */
  public static void injectLoaderLoyaltyCashbackBalance(
      ScreenLoyaltyCashbackDIContainer instance,
      LoaderLoyaltyCashbackBalance loaderLoyaltyCashbackBalance) {
    instance.loaderLoyaltyCashbackBalance = loaderLoyaltyCashbackBalance;
  }
}
