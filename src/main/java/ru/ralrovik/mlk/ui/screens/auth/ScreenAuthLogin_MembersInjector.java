/*
 * Dagger members injector for ScreenAuthLogin. injectMembers takes an InteractorAuth from the
 * provider and writes it into the screen's protected interactor field through the static
 * injectInteractor. That field is protected, so this class can assign it from the same package.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class ScreenAuthLogin_MembersInjector implements MembersInjector<ScreenAuthLogin> {
  private final Provider<InteractorAuth> interactorProvider;

  public ScreenAuthLogin_MembersInjector(Provider<InteractorAuth> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenAuthLogin> create(
      Provider<InteractorAuth> interactorProvider) {
    return new ScreenAuthLogin_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScreenAuthLogin instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ScreenAuthLogin instance, InteractorAuth interactor) {
    instance.interactor = interactor;
  }
}
