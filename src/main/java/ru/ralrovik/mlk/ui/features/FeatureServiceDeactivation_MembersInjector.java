/*
 * Fills the loaderBalanceWithLimit field of a FeatureServiceDeactivation from a Provider.
 * injectMembers gets a loader from the provider and assigns it through the static helper, which
 * writes the protected field directly and so must live in the same package.
 */
package ru.ralrovik.mlk.ui.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;

public final class FeatureServiceDeactivation_MembersInjector implements MembersInjector<FeatureServiceDeactivation> {
  private final Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  public FeatureServiceDeactivation_MembersInjector(
      Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider) {
    this.loaderBalanceWithLimitProvider = loaderBalanceWithLimitProvider;
  }

  public static MembersInjector<FeatureServiceDeactivation> create(
      Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider) {
    return new FeatureServiceDeactivation_MembersInjector(loaderBalanceWithLimitProvider);
  }

  @Override
  public void injectMembers(FeatureServiceDeactivation instance) {
    // Calls get once per injection.
    injectLoaderBalanceWithLimit(instance, loaderBalanceWithLimitProvider.get());
  }

  public static void injectLoaderBalanceWithLimit(FeatureServiceDeactivation instance,
      LoaderBalanceWithLimit loaderBalanceWithLimit) {
    instance.loaderBalanceWithLimit = loaderBalanceWithLimit;
  }
}
