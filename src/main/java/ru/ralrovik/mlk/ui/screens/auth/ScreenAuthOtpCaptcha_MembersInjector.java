/*
 * Fills the @Inject interactor field of ScreenAuthOtpCaptcha with a value taken from the given
 * provider. injectMembers calls provider.get once per call and hands the result to the static
 * injectInteractor, which assigns the protected field directly because both classes share a
 * package.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class ScreenAuthOtpCaptcha_MembersInjector implements MembersInjector<ScreenAuthOtpCaptcha> {
  private final Provider<InteractorAuth> interactorProvider;

  public ScreenAuthOtpCaptcha_MembersInjector(Provider<InteractorAuth> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenAuthOtpCaptcha> create(Provider<InteractorAuth> interactorProvider) {
    return new ScreenAuthOtpCaptcha_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScreenAuthOtpCaptcha instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ScreenAuthOtpCaptcha instance, InteractorAuth interactor) {
    instance.interactor = interactor;
  }
}
