/*
 * Fills the three injected fields of a ScreenAuthAuto after it has been constructed. injectMembers
 * resolves each Provider once and stores the results. The status bar color provider goes through
 * ScreenFeature_MembersInjector and the welcome dependency provider through
 * ScreenAuthStart_MembersInjector, so those injectors' setters are reused. Only the interactor is
 * set by this class's own setter.
 */
package ru.quararo.auth.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider;
import ru.quararo.auth.logic.interactors.InteractorAuthAuto;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class ScreenAuthAuto_MembersInjector implements MembersInjector<ScreenAuthAuto> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider;

  private final Provider<InteractorAuthAuto> interactorProvider;

  public ScreenAuthAuto_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider,
      Provider<InteractorAuthAuto> interactorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.welcomeDependencyProvider = welcomeDependencyProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenAuthAuto> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider,
      Provider<InteractorAuthAuto> interactorProvider) {
    return new ScreenAuthAuto_MembersInjector(statusBarColorProvider, welcomeDependencyProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ScreenAuthAuto instance) {
    // Fields reused from the other injectors are written before the screen's own interactor. Each
    // get() runs here, at injection time, so the screen holds resolved objects, not Providers.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenAuthStart_MembersInjector.injectWelcomeDependencyProvider(instance, welcomeDependencyProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ScreenAuthAuto instance, InteractorAuthAuto interactor) {
    // Sets only this one field; calling it alone leaves the status bar and welcome fields unset,
    // so full injection must go through injectMembers.
    instance.interactor = interactor;
  }
}
