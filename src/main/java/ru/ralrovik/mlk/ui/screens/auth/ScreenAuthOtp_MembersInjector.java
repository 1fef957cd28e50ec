/*
 * Writes the interactor field of a ScreenAuthOtp instance from an InteractorAuth provider. Each
 * injectMembers call takes one value with provider.get and passes it to the static
 * injectInteractor, which assigns the field directly, so the field must stay visible inside this
 * package.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class ScreenAuthOtp_MembersInjector implements MembersInjector<ScreenAuthOtp> {
  private final Provider<InteractorAuth> interactorProvider;

  public ScreenAuthOtp_MembersInjector(Provider<InteractorAuth> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenAuthOtp> create(Provider<InteractorAuth> interactorProvider) {
    return new ScreenAuthOtp_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScreenAuthOtp instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ScreenAuthOtp instance, InteractorAuth interactor) {
    instance.interactor = interactor;
  }
}
