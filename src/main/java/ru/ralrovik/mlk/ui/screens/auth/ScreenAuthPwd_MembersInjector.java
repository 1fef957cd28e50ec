/*
 * Assigns the interactor field of ScreenAuthPwd from an InteractorAuth provider, calling
 * provider.get once per injectMembers call through the static injectInteractor. The screen's own
 * initDi skips injection when setInteractor has already supplied an interactor.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class ScreenAuthPwd_MembersInjector implements MembersInjector<ScreenAuthPwd> {
  private final Provider<InteractorAuth> interactorProvider;

  public ScreenAuthPwd_MembersInjector(Provider<InteractorAuth> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenAuthPwd> create(Provider<InteractorAuth> interactorProvider) {
    return new ScreenAuthPwd_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScreenAuthPwd instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ScreenAuthPwd instance, InteractorAuth interactor) {
    instance.interactor = interactor;
  }
}
