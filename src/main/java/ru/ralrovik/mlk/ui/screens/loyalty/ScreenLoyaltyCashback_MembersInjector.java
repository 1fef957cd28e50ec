/*
 * Injects ScreenLoyaltyCashback with its cashback info and balance loaders, each wrapped as a
 * dagger Lazy so neither loader is obtained until the screen first calls get() on it. The two
 * providers are captured at construction, and injectMembers assigns both fields in one pass. The
 * static inject methods let a component set either field on its own.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBalance;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackInfo;

public final class ScreenLoyaltyCashback_MembersInjector implements MembersInjector<ScreenLoyaltyCashback> {
  private final Provider<LoaderLoyaltyCashbackInfo> loaderCashbackInfoProvider;

  private final Provider<LoaderLoyaltyCashbackBalance> loaderCashbackBalanceProvider;

  public ScreenLoyaltyCashback_MembersInjector(
      Provider<LoaderLoyaltyCashbackInfo> loaderCashbackInfoProvider,
      Provider<LoaderLoyaltyCashbackBalance> loaderCashbackBalanceProvider) {
    this.loaderCashbackInfoProvider = loaderCashbackInfoProvider;
    this.loaderCashbackBalanceProvider = loaderCashbackBalanceProvider;
  }

  public static MembersInjector<ScreenLoyaltyCashback> create(
      Provider<LoaderLoyaltyCashbackInfo> loaderCashbackInfoProvider,
      Provider<LoaderLoyaltyCashbackBalance> loaderCashbackBalanceProvider) {
    return new ScreenLoyaltyCashback_MembersInjector(loaderCashbackInfoProvider, loaderCashbackBalanceProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyCashback instance) {
    // DoubleCheck.lazy builds a new Lazy per injection, so each injected screen resolves its own
    // loader once and then gets that same one on later get() calls.
    injectLoaderCashbackInfo(instance, DoubleCheck.lazy(loaderCashbackInfoProvider));
    injectLoaderCashbackBalance(instance, DoubleCheck.lazy(loaderCashbackBalanceProvider));
  }

  public static void injectLoaderCashbackInfo(ScreenLoyaltyCashback instance,
      Lazy<LoaderLoyaltyCashbackInfo> loaderCashbackInfo) {
    instance.loaderCashbackInfo = loaderCashbackInfo;
  }

  public static void injectLoaderCashbackBalance(ScreenLoyaltyCashback instance,
      Lazy<LoaderLoyaltyCashbackBalance> loaderCashbackBalance) {
    instance.loaderCashbackBalance = loaderCashbackBalance;
  }
}
