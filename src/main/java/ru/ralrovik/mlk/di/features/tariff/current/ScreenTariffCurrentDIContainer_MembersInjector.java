/*
 * Writes a LoaderTariffCurrent into a container's protected field, which it can reach because both
 * classes share a package. injectMembers pulls a loader from the held provider, while
 * DaggerScreenTariffCurrentComponent instead calls the static injectLoaderTariffCurrent with a
 * loader it builds itself.
 */
package ru.ralrovik.mlk.di.features.tariff.current;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderTariffCurrent;

public final class ScreenTariffCurrentDIContainer_MembersInjector implements MembersInjector<ScreenTariffCurrentDIContainer> {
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
    injectLoaderTariffCurrent(instance, loaderTariffCurrentProvider.get());
  }

  public static void injectLoaderTariffCurrent(ScreenTariffCurrentDIContainer instance,
      LoaderTariffCurrent loaderTariffCurrent) {
    // Plain field assignment: any loader already present is replaced.
    instance.loaderTariffCurrent = loaderTariffCurrent;
  }
}
