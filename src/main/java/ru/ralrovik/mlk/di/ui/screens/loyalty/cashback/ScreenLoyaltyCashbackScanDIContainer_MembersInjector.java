/*
 * Sets the link loader field of ScreenLoyaltyCashbackScanDIContainer from a provider. A static
 * setter also lets a component assign a loader it already holds directly, without creating this
 * injector.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.cashback;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackLink;

public final class ScreenLoyaltyCashbackScanDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltyCashbackScanDIContainer> {
  private final Provider<LoaderLoyaltyCashbackLink> loaderLoyaltyCashbackLinkProvider;

  public ScreenLoyaltyCashbackScanDIContainer_MembersInjector(
      Provider<LoaderLoyaltyCashbackLink> loaderLoyaltyCashbackLinkProvider) {
    this.loaderLoyaltyCashbackLinkProvider = loaderLoyaltyCashbackLinkProvider;
  }

  public static MembersInjector<ScreenLoyaltyCashbackScanDIContainer> create(
      Provider<LoaderLoyaltyCashbackLink> loaderLoyaltyCashbackLinkProvider) {
    return new ScreenLoyaltyCashbackScanDIContainer_MembersInjector(loaderLoyaltyCashbackLinkProvider);
  }

  /**
   * Reads the provider once for each call, so injecting the same container twice replaces its
   * loader with whatever the provider returns next.
   */
  @Override
  public void injectMembers(ScreenLoyaltyCashbackScanDIContainer instance) {
    injectLoaderLoyaltyCashbackLink(instance, loaderLoyaltyCashbackLinkProvider.get());
  }

  /**
   * Writes the protected field directly, which is allowed because both classes share a package.
   * There is no null check, so whatever is passed is stored as it is.
   */
  public static void injectLoaderLoyaltyCashbackLink(
      ScreenLoyaltyCashbackScanDIContainer instance,
      LoaderLoyaltyCashbackLink loaderLoyaltyCashbackLink) {
    instance.loaderLoyaltyCashbackLink = loaderLoyaltyCashbackLink;
  }
}
