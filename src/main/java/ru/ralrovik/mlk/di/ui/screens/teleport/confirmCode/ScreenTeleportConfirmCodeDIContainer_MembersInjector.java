/*
 * Writes a LoaderTeleportProcessState into a confirm-code container's protected field.
 * injectMembers uses the value from the stored Provider. The static method takes a loader directly
 * and is the route the component's inject uses.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.confirmCode;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;

public final class ScreenTeleportConfirmCodeDIContainer_MembersInjector implements MembersInjector<ScreenTeleportConfirmCodeDIContainer> {
  /**
   * Consulted only by injectMembers; the static method never reads it.
   */
  private final Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider;

  public ScreenTeleportConfirmCodeDIContainer_MembersInjector(
      Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider) {
    this.loaderTeleportProcessStateProvider = loaderTeleportProcessStateProvider;
  }

  public static MembersInjector<ScreenTeleportConfirmCodeDIContainer> create(
      Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider) {
    return new ScreenTeleportConfirmCodeDIContainer_MembersInjector(loaderTeleportProcessStateProvider);
  }

  @Override
  public void injectMembers(ScreenTeleportConfirmCodeDIContainer instance) {
    // Calls get once per injection, so the field holds whatever that call produces.
    injectLoaderTeleportProcessState(instance, loaderTeleportProcessStateProvider.get());
  }

  /**
   * Assigns the protected field directly, which works only from this package. A later call
   * overwrites the earlier loader.
   */
  public static void injectLoaderTeleportProcessState(ScreenTeleportConfirmCodeDIContainer instance,
      LoaderTeleportProcessState loaderTeleportProcessState) {
    instance.loaderTeleportProcessState = loaderTeleportProcessState;
  }
}
