/*
 * Sets the InteractorTeleport field of a ScreenTeleportConfirmIdentityDIContainer, either from a
 * Provider through injectMembers or through the static helper that the component implementation
 * calls directly.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.confirmIdentity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorTeleport;

public final class ScreenTeleportConfirmIdentityDIContainer_MembersInjector implements MembersInjector<ScreenTeleportConfirmIdentityDIContainer> {
  private final Provider<InteractorTeleport> interactorTeleportProvider;

  public ScreenTeleportConfirmIdentityDIContainer_MembersInjector(
      Provider<InteractorTeleport> interactorTeleportProvider) {
    this.interactorTeleportProvider = interactorTeleportProvider;
  }

  public static MembersInjector<ScreenTeleportConfirmIdentityDIContainer> create(
      Provider<InteractorTeleport> interactorTeleportProvider) {
    return new ScreenTeleportConfirmIdentityDIContainer_MembersInjector(interactorTeleportProvider);
  }

  @Override
  public void injectMembers(ScreenTeleportConfirmIdentityDIContainer instance) {
    // Asks the provider once per call, so each injection gets whatever the provider yields at that
    // moment.
    injectInteractorTeleport(instance, interactorTeleportProvider.get());
  }

  public static void injectInteractorTeleport(ScreenTeleportConfirmIdentityDIContainer instance,
      InteractorTeleport interactorTeleport) {
    // Assigns the protected field directly, which compiles only while this class stays in the
    // container's package.
    instance.interactorTeleport = interactorTeleport;
  }
}
