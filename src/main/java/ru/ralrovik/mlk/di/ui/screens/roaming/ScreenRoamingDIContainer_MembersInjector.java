/*
 * Sets the loaderRoaming field of a ScreenRoamingDIContainer, either through injectMembers, which
 * pulls one loader from the stored provider per call, or through the static setter given a loader
 * directly.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderRoaming;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenRoamingDIContainer_MembersInjector implements MembersInjector<ScreenRoamingDIContainer> {
  private final Provider<LoaderRoaming> loaderRoamingProvider;

  public ScreenRoamingDIContainer_MembersInjector(Provider<LoaderRoaming> loaderRoamingProvider) {
    this.loaderRoamingProvider = loaderRoamingProvider;
  }

  public static MembersInjector<ScreenRoamingDIContainer> create(
      Provider<LoaderRoaming> loaderRoamingProvider) {
    return new ScreenRoamingDIContainer_MembersInjector(loaderRoamingProvider);
  }

  @Override
  public void injectMembers(ScreenRoamingDIContainer instance) {
    injectLoaderRoaming(instance, loaderRoamingProvider.get());
  }

  public static void injectLoaderRoaming(ScreenRoamingDIContainer instance,
      LoaderRoaming loaderRoaming) {
    // Writes the protected field directly, which relies on this class being in the container's
    // package.
    instance.loaderRoaming = loaderRoaming;
  }
}
