/*
 * Fills the two fields declared on the generic ScreenAuthStart<T>, where T is bounded by
 * BaseNavigationScreen.BaseScreenNavigation. injectMembers resolves both Providers once and stores
 * the results. The status bar provider goes through ScreenFeature_MembersInjector. The static
 * generic injectWelcomeDependencyProvider is also called by the ScreenAuthAuto and
 * ScreenAuthRefresh injectors to fill this shared field.
 */
package ru.quararo.auth.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public final class ScreenAuthStart_MembersInjector<T extends BaseNavigationScreen.BaseScreenNavigation> implements MembersInjector<ScreenAuthStart<T>> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider;

  public ScreenAuthStart_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.welcomeDependencyProvider = welcomeDependencyProvider;
  }

  public static <T extends BaseNavigationScreen.BaseScreenNavigation> MembersInjector<ScreenAuthStart<T>> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider) {
    // The type argument is chosen by the caller, so one injector type serves every navigation type
    // T.
    return new ScreenAuthStart_MembersInjector<T>(statusBarColorProvider, welcomeDependencyProvider);
  }

  @Override
  public void injectMembers(ScreenAuthStart<T> instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectWelcomeDependencyProvider(instance, welcomeDependencyProvider.get());
  }

  public static <T extends BaseNavigationScreen.BaseScreenNavigation> void injectWelcomeDependencyProvider(
      ScreenAuthStart<T> instance, PopupWelcomeDependencyProvider welcomeDependencyProvider) {
    // Generic in T, so any ScreenAuthStart subclass, whatever its navigation type, can reuse this
    // assignment.
    instance.welcomeDependencyProvider = welcomeDependencyProvider;
  }
}
