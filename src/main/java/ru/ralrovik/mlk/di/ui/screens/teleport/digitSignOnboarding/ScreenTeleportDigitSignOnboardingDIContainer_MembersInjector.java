/*
 * Sets the InteractorTeleportDigitSign field of a ScreenTeleportDigitSignOnboardingDIContainer,
 * either through injectMembers with a Provider or through the static helper that the component
 * implementation calls directly.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.digitSignOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorTeleportDigitSign;

public final class ScreenTeleportDigitSignOnboardingDIContainer_MembersInjector implements MembersInjector<ScreenTeleportDigitSignOnboardingDIContainer> {
  private final Provider<InteractorTeleportDigitSign> interactorTeleportDigitSignProvider;

  public ScreenTeleportDigitSignOnboardingDIContainer_MembersInjector(
      Provider<InteractorTeleportDigitSign> interactorTeleportDigitSignProvider) {
    this.interactorTeleportDigitSignProvider = interactorTeleportDigitSignProvider;
  }

  public static MembersInjector<ScreenTeleportDigitSignOnboardingDIContainer> create(
      Provider<InteractorTeleportDigitSign> interactorTeleportDigitSignProvider) {
    return new ScreenTeleportDigitSignOnboardingDIContainer_MembersInjector(interactorTeleportDigitSignProvider);
  }

  @Override
  public void injectMembers(ScreenTeleportDigitSignOnboardingDIContainer instance) {
    // Calls the provider once per injection, so each container gets whatever instance the provider
    // returns at that moment.
    injectInteractorTeleportDigitSign(instance, interactorTeleportDigitSignProvider.get());
  }

  public static void injectInteractorTeleportDigitSign(
      ScreenTeleportDigitSignOnboardingDIContainer instance,
      InteractorTeleportDigitSign interactorTeleportDigitSign) {
    // Writes the protected field directly, which works only while this class shares the
    // container's package.
    instance.interactorTeleportDigitSign = interactorTeleportDigitSign;
  }
}
