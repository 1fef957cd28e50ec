/*
 * Fills the two injected fields of a ScreenAuthOtpCaptcha. injectMembers resolves both Providers
 * once. It writes the status bar color provider through ScreenFeature_MembersInjector's setter and
 * the InteractorAuth through its own.
 */
package ru.quararo.auth.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class ScreenAuthOtpCaptcha_MembersInjector implements MembersInjector<ScreenAuthOtpCaptcha> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<InteractorAuth> interactorProvider;

  public ScreenAuthOtpCaptcha_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorAuth> interactorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenAuthOtpCaptcha> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorAuth> interactorProvider) {
    return new ScreenAuthOtpCaptcha_MembersInjector(statusBarColorProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ScreenAuthOtpCaptcha instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // Runs after the status bar provider is set; the interactor is resolved at injection time, not
    // on first use.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ScreenAuthOtpCaptcha instance, InteractorAuth interactor) {
    // Plain field write; the field must be visible from this package.
    instance.interactor = interactor;
  }
}
