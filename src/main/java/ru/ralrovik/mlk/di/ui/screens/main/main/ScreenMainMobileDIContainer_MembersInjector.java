/*
 * Fills the package-private loaderFamilyGeneral field of ScreenMainMobileDIContainer from a
 * Provider. The component calls create to build the injector, then calls injectMembers, which asks
 * the provider for a value on every call and passes it to the static setter.
 */
package ru.ralrovik.mlk.di.ui.screens.main.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;

public final class ScreenMainMobileDIContainer_MembersInjector implements MembersInjector<ScreenMainMobileDIContainer> {
  private final Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider;

  public ScreenMainMobileDIContainer_MembersInjector(
      Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider) {
    this.loaderFamilyGeneralProvider = loaderFamilyGeneralProvider;
  }

  public static MembersInjector<ScreenMainMobileDIContainer> create(
      Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider) {
    return new ScreenMainMobileDIContainer_MembersInjector(loaderFamilyGeneralProvider);
  }

  @Override
  public void injectMembers(ScreenMainMobileDIContainer instance) {
    injectLoaderFamilyGeneral(instance, loaderFamilyGeneralProvider.get());
  }

  /**
   * The direct field assignment works only because this class shares the container's package and
   * the field is not private; making the field private would break this setter.
   */
  public static void injectLoaderFamilyGeneral(ScreenMainMobileDIContainer instance,
      LoaderFamilyGeneral loaderFamilyGeneral) {
    instance.loaderFamilyGeneral = loaderFamilyGeneral;
  }
}
