/*
 * Assigns the loader field of a ScreenTeleportDIContainer. The static helper writes the protected
 * field directly, which works because this class shares the container's package. The teleport
 * component calls that helper with a loader it has just built.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;

public final class ScreenTeleportDIContainer_MembersInjector implements MembersInjector<ScreenTeleportDIContainer> {
  private final Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider;

  public ScreenTeleportDIContainer_MembersInjector(
      Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider) {
    this.loaderTeleportProcessStateProvider = loaderTeleportProcessStateProvider;
  }

  public static MembersInjector<ScreenTeleportDIContainer> create(
      Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider) {
    return new ScreenTeleportDIContainer_MembersInjector(loaderTeleportProcessStateProvider);
  }

  public static void injectLoaderTeleportProcessState(ScreenTeleportDIContainer instance,
      LoaderTeleportProcessState loaderTeleportProcessState) {
    instance.loaderTeleportProcessState = loaderTeleportProcessState;
  }

  @Override
  public void injectMembers(ScreenTeleportDIContainer instance) {
    // Takes a value from the stored provider on each call, so a provider that creates new objects
    // gives each injected container its own loader.
    injectLoaderTeleportProcessState(instance, loaderTeleportProcessStateProvider.get());
  }
}
