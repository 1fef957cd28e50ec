/*
 * Dagger members injector that writes one LoaderMfoAssentSign, taken from its provider, into the
 * modal's injected field.
 */
package ru.ralrovik.mlk.ui.modals;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderMfoAssentSign;

public final class ModalMfoAssentForm_MembersInjector implements MembersInjector<ModalMfoAssentForm> {
  private final Provider<LoaderMfoAssentSign> loaderMfoAssentSignProvider;

  public ModalMfoAssentForm_MembersInjector(Provider<LoaderMfoAssentSign> loaderMfoAssentSignProvider) {
    this.loaderMfoAssentSignProvider = loaderMfoAssentSignProvider;
  }

  public static MembersInjector<ModalMfoAssentForm> create(
      Provider<LoaderMfoAssentSign> loaderMfoAssentSignProvider) {
    return new ModalMfoAssentForm_MembersInjector(loaderMfoAssentSignProvider);
  }

  @Override
  public void injectMembers(ModalMfoAssentForm instance) {
    // Asks the provider on every injection, so whether modals share a loader depends on how the
    // provider is bound.
    injectLoaderMfoAssentSign(instance, loaderMfoAssentSignProvider.get());
  }

  public static void injectLoaderMfoAssentSign(ModalMfoAssentForm instance,
      LoaderMfoAssentSign loaderMfoAssentSign) {
    // A direct field write, which works because the field is protected and this class is in the
    // same package.
    instance.loaderMfoAssentSign = loaderMfoAssentSign;
  }
}
