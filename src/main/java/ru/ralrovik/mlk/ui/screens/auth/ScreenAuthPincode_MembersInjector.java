/*
 * Sets the @Inject interactor field of ScreenAuthPincode from an InteractorAuthPincode provider.
 * injectMembers calls provider.get once per call and passes the result to the static
 * injectInteractor, which assigns the protected field directly from this package without any check
 * on the value.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuthPincode;

public final class ScreenAuthPincode_MembersInjector implements MembersInjector<ScreenAuthPincode> {
  private final Provider<InteractorAuthPincode> interactorProvider;

  public ScreenAuthPincode_MembersInjector(Provider<InteractorAuthPincode> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenAuthPincode> create(
      Provider<InteractorAuthPincode> interactorProvider) {
    return new ScreenAuthPincode_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScreenAuthPincode instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ScreenAuthPincode instance,
      InteractorAuthPincode interactor) {
    instance.interactor = interactor;
  }
}
