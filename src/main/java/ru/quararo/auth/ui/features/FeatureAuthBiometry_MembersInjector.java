/*
 * Sets the interactor field of an already created FeatureAuthBiometry: injectMembers fetches an
 * InteractorAuthBiometry from the stored provider and assigns it through the static
 * injectInteractor.
 */
package ru.quararo.auth.ui.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.logic.interactors.InteractorAuthBiometry;

public final class FeatureAuthBiometry_MembersInjector implements MembersInjector<FeatureAuthBiometry> {
  private final Provider<InteractorAuthBiometry> interactorProvider;

  public FeatureAuthBiometry_MembersInjector(Provider<InteractorAuthBiometry> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FeatureAuthBiometry> create(
      Provider<InteractorAuthBiometry> interactorProvider) {
    return new FeatureAuthBiometry_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(FeatureAuthBiometry instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * It assigns the field directly, so it needs package access to FeatureAuthBiometry's interactor;
   * callers can also use it to supply an interactor by hand without a provider.
   */
  public static void injectInteractor(FeatureAuthBiometry instance,
      InteractorAuthBiometry interactor) {
    instance.interactor = interactor;
  }
}
