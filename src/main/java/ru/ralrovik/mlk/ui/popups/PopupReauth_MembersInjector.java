/*
 * Fills PopupReauth's injected interactor field. injectMembers takes a value from the provider on
 * each call and assigns it through injectInteractor. injectInteractor writes the protected field
 * directly, which works because it is in the same package.
 */
package ru.ralrovik.mlk.ui.popups;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class PopupReauth_MembersInjector implements MembersInjector<PopupReauth> {
  private final Provider<InteractorAuth> interactorProvider;

  public PopupReauth_MembersInjector(Provider<InteractorAuth> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PopupReauth> create(
      Provider<InteractorAuth> interactorProvider) {
    return new PopupReauth_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PopupReauth instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(PopupReauth instance, InteractorAuth interactor) {
    instance.interactor = interactor;
  }
}
