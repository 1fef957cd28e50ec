/*
 * Fills the four injected fields of a ScreenAuthRefresh. injectMembers resolves each Provider
 * once. The status bar color provider is written through ScreenFeature_MembersInjector and the
 * welcome dependency provider through ScreenAuthStart_MembersInjector, reusing those setters. The
 * profile API and interactor go through this class's own setters.
 */
package ru.quararo.auth.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider;
import ru.quararo.auth.logic.interactors.InteractorAuthRefresh;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenAuthRefresh_MembersInjector implements MembersInjector<ScreenAuthRefresh> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<InteractorAuthRefresh> interactorProvider;

  public ScreenAuthRefresh_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<InteractorAuthRefresh> interactorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.welcomeDependencyProvider = welcomeDependencyProvider;
    this.profileApiProvider = profileApiProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenAuthRefresh> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<InteractorAuthRefresh> interactorProvider) {
    return new ScreenAuthRefresh_MembersInjector(statusBarColorProvider, welcomeDependencyProvider, profileApiProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ScreenAuthRefresh instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // This setter takes a ScreenAuthStart, so ScreenAuthRefresh is passed as one. The shared
    // welcome field is filled before the screen's own fields.
    ScreenAuthStart_MembersInjector.injectWelcomeDependencyProvider(instance, welcomeDependencyProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    // Profile API is set before the interactor; the order is not required, since each setter
    // writes an independent field.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectProfileApi(ScreenAuthRefresh instance, FeatureProfileDataApi profileApi) {
    // Plain field write; the setters are public and static so they can be used without an injector
    // instance.
    instance.profileApi = profileApi;
  }

  public static void injectInteractor(ScreenAuthRefresh instance,
      InteractorAuthRefresh interactor) {
    instance.interactor = interactor;
  }
}
