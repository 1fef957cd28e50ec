/*
 * Supplies ScreenLoyaltyCashbackScan with its cashback-link loader dependency by storing the
 * Provider itself, not a resolved instance, in the screen's loaderCashbackLink field. The
 * constructor and create only capture the provider, and injectMembers must run before the screen
 * reads that field.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackLink;

public final class ScreenLoyaltyCashbackScan_MembersInjector implements MembersInjector<ScreenLoyaltyCashbackScan> {
  private final Provider<LoaderLoyaltyCashbackLink> loaderCashbackLinkProvider;

  public ScreenLoyaltyCashbackScan_MembersInjector(
      Provider<LoaderLoyaltyCashbackLink> loaderCashbackLinkProvider) {
    this.loaderCashbackLinkProvider = loaderCashbackLinkProvider;
  }

  public static MembersInjector<ScreenLoyaltyCashbackScan> create(
      Provider<LoaderLoyaltyCashbackLink> loaderCashbackLinkProvider) {
    return new ScreenLoyaltyCashbackScan_MembersInjector(loaderCashbackLinkProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyCashbackScan instance) {
    injectLoaderCashbackLink(instance, loaderCashbackLinkProvider);
  }

  /**
   * Static so a component can set the field directly; it never calls get(), so no loader is built
   * until the screen asks the provider for one.
   */
  public static void injectLoaderCashbackLink(ScreenLoyaltyCashbackScan instance,
      Provider<LoaderLoyaltyCashbackLink> loaderCashbackLink) {
    instance.loaderCashbackLink = loaderCashbackLink;
  }
}
