/*
 * Injects FeatureTariffChangeCheckImpl's protected loader field from a Dagger Provider. create()
 * wraps the provider, and injectMembers asks it for a loader on each call and assigns it through
 * injectLoader.
 */
package ru.quararo.tariffs.ui.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck;

public final class FeatureTariffChangeCheckImpl_MembersInjector implements MembersInjector<FeatureTariffChangeCheckImpl> {
  private final Provider<LoaderTariffChangeCheck> loaderProvider;

  public FeatureTariffChangeCheckImpl_MembersInjector(Provider<LoaderTariffChangeCheck> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<FeatureTariffChangeCheckImpl> create(
      Provider<LoaderTariffChangeCheck> loaderProvider) {
    return new FeatureTariffChangeCheckImpl_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(FeatureTariffChangeCheckImpl instance) {
    // One provider lookup happens per injected instance; whether the loader is shared depends on
    // the provider's scope.
    injectLoader(instance, loaderProvider.get());
  }

  /**
   * Direct field write, which works because loader is protected and this class is in the same
   * package.
   */
  public static void injectLoader(FeatureTariffChangeCheckImpl instance, LoaderTariffChangeCheck loader) {
    instance.loader = loader;
  }
}
