/*
 * Assigns the container's injected loader field. injectMembers pulls the value from a provider,
 * while the static helper accepts a ready instance, which is the path the component uses. Direct
 * assignment works because the protected field is in the same package.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.current;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderTariffCurrent;

public final class ScreenTariffCurrentDIContainer_MembersInjector
    implements MembersInjector<ScreenTariffCurrentDIContainer> {
  private final Provider<LoaderTariffCurrent> loaderTariffCurrentProvider;

  public ScreenTariffCurrentDIContainer_MembersInjector(
      Provider<LoaderTariffCurrent> loaderTariffCurrentProvider) {
    this.loaderTariffCurrentProvider = loaderTariffCurrentProvider;
  }

  public static MembersInjector<ScreenTariffCurrentDIContainer> create(
      Provider<LoaderTariffCurrent> loaderTariffCurrentProvider) {
    return new ScreenTariffCurrentDIContainer_MembersInjector(loaderTariffCurrentProvider);
  }

  @Override
  public void injectMembers(ScreenTariffCurrentDIContainer instance) {
    // Each call asks the provider again, so repeated injection may replace the loader with a
    // different instance.
    injectLoaderTariffCurrent(instance, loaderTariffCurrentProvider.get());
  }

  public static void injectLoaderTariffCurrent(
      ScreenTariffCurrentDIContainer instance, LoaderTariffCurrent loaderTariffCurrent) {
    instance.loaderTariffCurrent = loaderTariffCurrent;
  }
}
