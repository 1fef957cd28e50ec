package ru.quararo.multiacc;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.ui.popups.PopupMultiaccDependencyProvider;
import ru.quararo.multiacc.ui.popups.PopupMultiaccImpl;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;

/**
 * Same shape as the FAQ factory: a no-argument constructor, then four members set by injection.
 */
public final class FeatureMultiaccPresentationApiImpl_Factory implements Factory<FeatureMultiaccPresentationApiImpl> {
  private final Provider<PopupMultiaccDependencyProvider> popupDependencyProvider;

  private final Provider<PopupMultiaccImpl.Navigation> popupNavigationProvider;

  private final Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider;

  private final Provider<ScreenMiltiaccAdd> screenMultiaccAddProvider;

  public FeatureMultiaccPresentationApiImpl_Factory(
      Provider<PopupMultiaccDependencyProvider> popupDependencyProvider,
      Provider<PopupMultiaccImpl.Navigation> popupNavigationProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider,
      Provider<ScreenMiltiaccAdd> screenMultiaccAddProvider) {
    this.popupDependencyProvider = popupDependencyProvider;
    this.popupNavigationProvider = popupNavigationProvider;
    this.screenMultiaccNumbersProvider = screenMultiaccNumbersProvider;
    this.screenMultiaccAddProvider = screenMultiaccAddProvider;
  }

  @Override
  public FeatureMultiaccPresentationApiImpl get() {
    FeatureMultiaccPresentationApiImpl instance = newInstance();
    // The providers are stored rather than resolved. The popup dependencies, the popup navigation
    // and both screens are built only when the instance asks for them.
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectPopupDependencyProvider(instance, popupDependencyProvider);
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectPopupNavigationProvider(instance, popupNavigationProvider);
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectScreenMultiaccNumbers(instance, screenMultiaccNumbersProvider);
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectScreenMultiaccAdd(instance, screenMultiaccAddProvider);
    return instance;
  }

  public static FeatureMultiaccPresentationApiImpl_Factory create(
      Provider<PopupMultiaccDependencyProvider> popupDependencyProvider,
      Provider<PopupMultiaccImpl.Navigation> popupNavigationProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider,
      Provider<ScreenMiltiaccAdd> screenMultiaccAddProvider) {
    return new FeatureMultiaccPresentationApiImpl_Factory(popupDependencyProvider, popupNavigationProvider, screenMultiaccNumbersProvider, screenMultiaccAddProvider);
  }

  /**
   * This leaves all four provider members null. Only get() fills them.
   */
  public static FeatureMultiaccPresentationApiImpl newInstance() {
    return new FeatureMultiaccPresentationApiImpl();
  }
}
