/*
 * Fills ScreenMainLoyaltyDIContainer's protected loader field from a provider. It shares the
 * container's package, which lets it assign that field directly.
 */
package ru.ralrovik.mlk.di.ui.screens.main.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;

public final class ScreenMainLoyaltyDIContainer_MembersInjector implements MembersInjector<ScreenMainLoyaltyDIContainer> {
  private final Provider<LoaderLoyaltyContentAvailable> loaderLoyaltyContentAvailableProvider;

  public ScreenMainLoyaltyDIContainer_MembersInjector(
      Provider<LoaderLoyaltyContentAvailable> loaderLoyaltyContentAvailableProvider) {
    this.loaderLoyaltyContentAvailableProvider = loaderLoyaltyContentAvailableProvider;
  }

  public static MembersInjector<ScreenMainLoyaltyDIContainer> create(
      Provider<LoaderLoyaltyContentAvailable> loaderLoyaltyContentAvailableProvider) {
    return new ScreenMainLoyaltyDIContainer_MembersInjector(loaderLoyaltyContentAvailableProvider);
  }

  @Override
  public void injectMembers(ScreenMainLoyaltyDIContainer instance) {
    // Each injectMembers call asks the provider again, so whether two containers share one loader
    // depends on how that provider is scoped.
    injectLoaderLoyaltyContentAvailable(instance, loaderLoyaltyContentAvailableProvider.get());
  }

  public static void injectLoaderLoyaltyContentAvailable(
      ScreenMainLoyaltyDIContainer instance,
      LoaderLoyaltyContentAvailable loaderLoyaltyContentAvailable) {
    // A plain field assignment, so calling this again replaces whatever loader was set before.
    instance.loaderLoyaltyContentAvailable = loaderLoyaltyContentAvailable;
  }
}
