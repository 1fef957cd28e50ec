/*
 * Dagger members injector for ScreenAuthAuto. It holds a provider for the interactor, and
 * injectMembers takes one instance from it and assigns it to the screen's protected interactor
 * field. The static injectInteractor assigns a given interactor directly.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuthAuto;

public final class ScreenAuthAuto_MembersInjector implements MembersInjector<ScreenAuthAuto> {
  private final Provider<InteractorAuthAuto> interactorProvider;

  public ScreenAuthAuto_MembersInjector(Provider<InteractorAuthAuto> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenAuthAuto> create(
      Provider<InteractorAuthAuto> interactorProvider) {
    return new ScreenAuthAuto_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScreenAuthAuto instance) {
    // Each injection calls get() once. Whether that yields a fresh or a shared instance depends on
    // the provider's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ScreenAuthAuto instance,
      InteractorAuthAuto interactor) {
    instance.interactor = interactor;
  }
}
