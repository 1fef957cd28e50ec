/*
 * Dagger member injector for the base step screen. It sets the ScreenFeature status bar provider,
 * then wraps the interactor provider in DoubleCheck.lazy and stores it. The form and registration
 * injectors both reuse the static injectInteractorProvider setter.
 */
package ru.quararo.personalData.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public final class ScreenPersonalDataInputStep_MembersInjector<T extends BaseNavigationScreen.BaseScreenNavigation> implements MembersInjector<ScreenPersonalDataInputStep<T>> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<InteractorPersonalDataInput> interactorProvider;

  public ScreenPersonalDataInputStep_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorPersonalDataInput> interactorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.interactorProvider = interactorProvider;
  }

  public static <T extends BaseNavigationScreen.BaseScreenNavigation> MembersInjector<ScreenPersonalDataInputStep<T>> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorPersonalDataInput> interactorProvider) {
    return new ScreenPersonalDataInputStep_MembersInjector<T>(statusBarColorProvider, interactorProvider);
  }

  /**
   * Stores the Lazy as it is; the interactor is not built until the step's init calls get().
   */
  public static <T extends BaseNavigationScreen.BaseScreenNavigation> void injectInteractorProvider(
      ScreenPersonalDataInputStep<T> instance,
      Lazy<InteractorPersonalDataInput> interactorProvider) {
    instance.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(ScreenPersonalDataInputStep<T> instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // A new Lazy is made on every injection, so two screens injected by one injector do not share
    // the cached interactor unless its provider is scoped.
    injectInteractorProvider(instance, DoubleCheck.lazy(interactorProvider));
  }
}
