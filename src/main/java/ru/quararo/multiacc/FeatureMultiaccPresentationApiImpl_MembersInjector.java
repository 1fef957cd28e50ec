/*
 * Fills FeatureMultiaccPresentationApiImpl with Provider objects rather than finished instances.
 * This covers the popup dependency provider, the popup navigation, and the numbers and add
 * screens. injectMembers never calls get, so nothing is built at injection time. The instance
 * builds each object only when it calls get on the stored provider.
 */
package ru.quararo.multiacc;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.multiacc.di.ui.popups.PopupMultiaccDependencyProvider;
import ru.quararo.multiacc.ui.popups.PopupMultiaccImpl;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;

public final class FeatureMultiaccPresentationApiImpl_MembersInjector
    implements MembersInjector<FeatureMultiaccPresentationApiImpl> {
  /**
   * The injector keeps these for its lifetime and hands the same provider objects to every
   * instance it injects.
   */
  private final Provider<PopupMultiaccDependencyProvider> popupDependencyProvider;

  private final Provider<PopupMultiaccImpl.Navigation> popupNavigationProvider;

  private final Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider;

  private final Provider<ScreenMiltiaccAdd> screenMultiaccAddProvider;

  public FeatureMultiaccPresentationApiImpl_MembersInjector(
      Provider<PopupMultiaccDependencyProvider> popupDependencyProvider,
      Provider<PopupMultiaccImpl.Navigation> popupNavigationProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider,
      Provider<ScreenMiltiaccAdd> screenMultiaccAddProvider) {
    this.popupDependencyProvider = popupDependencyProvider;
    this.popupNavigationProvider = popupNavigationProvider;
    this.screenMultiaccNumbersProvider = screenMultiaccNumbersProvider;
    this.screenMultiaccAddProvider = screenMultiaccAddProvider;
  }

  public static MembersInjector<FeatureMultiaccPresentationApiImpl> create(
      Provider<PopupMultiaccDependencyProvider> popupDependencyProvider,
      Provider<PopupMultiaccImpl.Navigation> popupNavigationProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider,
      Provider<ScreenMiltiaccAdd> screenMultiaccAddProvider) {
    return new FeatureMultiaccPresentationApiImpl_MembersInjector(popupDependencyProvider, popupNavigationProvider, screenMultiaccNumbersProvider, screenMultiaccAddProvider);
  }

  /**
   * Stores the provider itself. The receiving instance decides when, and how often, to obtain a
   * value.
   */
  public static void injectPopupDependencyProvider(FeatureMultiaccPresentationApiImpl instance,
      Provider<PopupMultiaccDependencyProvider> popupDependencyProvider) {
    instance.popupDependencyProvider = popupDependencyProvider;
  }

  public static void injectPopupNavigationProvider(FeatureMultiaccPresentationApiImpl instance,
      Provider<PopupMultiaccImpl.Navigation> popupNavigationProvider) {
    instance.popupNavigationProvider = popupNavigationProvider;
  }

  /**
   * The instance's field is named screenMultiaccAdd while its type keeps the ScreenMiltiaccAdd
   * spelling.
   */
  public static void injectScreenMultiaccAdd(FeatureMultiaccPresentationApiImpl instance,
      Provider<ScreenMiltiaccAdd> screenMultiaccAdd) {
    instance.screenMultiaccAdd = screenMultiaccAdd;
  }

  public static void injectScreenMultiaccNumbers(FeatureMultiaccPresentationApiImpl instance,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbers) {
    instance.screenMultiaccNumbers = screenMultiaccNumbers;
  }

  @Override
  public void injectMembers(FeatureMultiaccPresentationApiImpl instance) {
    // Unlike the other injectors, no get call happens here; all four fields receive the provider
    // objects as they are.
    injectPopupDependencyProvider(instance, popupDependencyProvider);
    injectPopupNavigationProvider(instance, popupNavigationProvider);
    injectScreenMultiaccNumbers(instance, screenMultiaccNumbersProvider);
    injectScreenMultiaccAdd(instance, screenMultiaccAddProvider);
  }
}
