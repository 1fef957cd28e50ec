/*
 * A Dagger MembersInjector for ScreenSettingsPincodeChange. injectMembers fills the status bar
 * color provider, a field inherited from ScreenFeature, by calling ScreenFeature's injector, and
 * then assigns the pincode interactor directly.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.logic.interactors.InteractorAuthPincode;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class ScreenSettingsPincodeChange_MembersInjector implements MembersInjector<ScreenSettingsPincodeChange> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<InteractorAuthPincode> interactorProvider;

  public ScreenSettingsPincodeChange_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorAuthPincode> interactorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static factory that takes the same two providers as the constructor.
   */
  public static MembersInjector<ScreenSettingsPincodeChange> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorAuthPincode> interactorProvider) {
    return new ScreenSettingsPincodeChange_MembersInjector(statusBarColorProvider, interactorProvider);
  }

  /**
   * Sets the field directly. This works because the field is protected and this class is in the
   * same package.
   */
  public static void injectInteractor(ScreenSettingsPincodeChange instance,
      InteractorAuthPincode interactor) {
    instance.interactor = interactor;
  }

  @Override
  public void injectMembers(ScreenSettingsPincodeChange instance) {
    // The inherited field is filled before the subclass field. get() is called once per injection
    // for each provider.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }
}
