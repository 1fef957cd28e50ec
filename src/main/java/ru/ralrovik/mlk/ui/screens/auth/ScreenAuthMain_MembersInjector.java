/*
 * Sets the injected interactor on ScreenAuthMain. create wraps a Provider, and injectMembers takes
 * an InteractorAuth from it and assigns it directly to the field. That works because this class
 * shares the screen's package and the field is protected, not private.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class ScreenAuthMain_MembersInjector implements MembersInjector<ScreenAuthMain> {
  private final Provider<InteractorAuth> interactorProvider;

  public ScreenAuthMain_MembersInjector(Provider<InteractorAuth> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenAuthMain> create(
      Provider<InteractorAuth> interactorProvider) {
    return new ScreenAuthMain_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScreenAuthMain instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ScreenAuthMain instance, InteractorAuth interactor) {
    instance.interactor = interactor;
  }
}
