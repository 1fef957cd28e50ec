/*
 * Writes the container's two loader fields from Dagger providers. injectMembers asks each provider
 * for a value and assigns it, the info loader first and then the banks-and-subscriptions loader. A
 * component that builds the values itself can call the static per-field methods directly.
 */
package ru.ralrovik.mlk.di.ui.screens.sbp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpInfo;

public final class ScreenTopupSbpDiContainer_MembersInjector
    implements MembersInjector<ScreenTopupSbpDiContainer> {
  /**
   * Providers are stored instead of instances, so each injection pulls its values only when it
   * runs.
   */
  private final Provider<LoaderTopUpSbpInfo> loaderTopUpSbpInfoProvider;

  private final Provider<LoaderTopUpSbpBanksAndSubscriptions>
      loaderTopUpSbpBanksAndSubscriptionsProvider;

  public ScreenTopupSbpDiContainer_MembersInjector(
      Provider<LoaderTopUpSbpInfo> loaderTopUpSbpInfoProvider,
      Provider<LoaderTopUpSbpBanksAndSubscriptions> loaderTopUpSbpBanksAndSubscriptionsProvider) {
    this.loaderTopUpSbpInfoProvider = loaderTopUpSbpInfoProvider;
    this.loaderTopUpSbpBanksAndSubscriptionsProvider = loaderTopUpSbpBanksAndSubscriptionsProvider;
  }

  /**
   * Stores the providers and nothing more, so no loader is created until injectMembers is called.
   */
  public static MembersInjector<ScreenTopupSbpDiContainer> create(Provider<LoaderTopUpSbpInfo> loaderTopUpSbpInfoProvider, Provider<LoaderTopUpSbpBanksAndSubscriptions> loaderTopUpSbpBanksAndSubscriptionsProvider) {
    return new ScreenTopupSbpDiContainer_MembersInjector(loaderTopUpSbpInfoProvider, loaderTopUpSbpBanksAndSubscriptionsProvider);
  }

  public static void injectLoaderTopUpSbpBanksAndSubscriptions(
      ScreenTopupSbpDiContainer instance,
      LoaderTopUpSbpBanksAndSubscriptions loaderTopUpSbpBanksAndSubscriptions) {
    instance.loaderTopUpSbpBanksAndSubscriptions = loaderTopUpSbpBanksAndSubscriptions;
  }

  public static void injectLoaderTopUpSbpInfo(ScreenTopupSbpDiContainer instance,
      LoaderTopUpSbpInfo loaderTopUpSbpInfo) {
    instance.loaderTopUpSbpInfo = loaderTopUpSbpInfo;
  }

  @Override
  public void injectMembers(ScreenTopupSbpDiContainer instance) {
    // If the first provider throws, the second field is never assigned.
    injectLoaderTopUpSbpInfo(instance, loaderTopUpSbpInfoProvider.get());
    injectLoaderTopUpSbpBanksAndSubscriptions(instance, loaderTopUpSbpBanksAndSubscriptionsProvider.get());
  }
}
