/*
 * Dagger MembersInjector for FeatureBalanceConflicts. injectMembers takes one LoaderBalanceMain
 * from the provider and writes it into the feature's loaderBalance field through the static
 * injectLoaderBalance, which callers can also use directly.
 */
package ru.ralrovik.mlk.ui.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;

public final class FeatureBalanceConflicts_MembersInjector implements MembersInjector<FeatureBalanceConflicts> {
  private final Provider<LoaderBalanceMain> loaderBalanceProvider;

  public FeatureBalanceConflicts_MembersInjector(Provider<LoaderBalanceMain> loaderBalanceProvider) {
    this.loaderBalanceProvider = loaderBalanceProvider;
  }

  public static MembersInjector<FeatureBalanceConflicts> create(
      Provider<LoaderBalanceMain> loaderBalanceProvider) {
    return new FeatureBalanceConflicts_MembersInjector(loaderBalanceProvider);
  }

  @Override
  public void injectMembers(FeatureBalanceConflicts instance) {
    injectLoaderBalance(instance, loaderBalanceProvider.get());
  }

  public static void injectLoaderBalance(FeatureBalanceConflicts instance,
      LoaderBalanceMain loaderBalance) {
    // This is a direct field write, so loaderBalance cannot be private while this class in the
    // same package assigns it.
    instance.loaderBalance = loaderBalance;
  }
}
