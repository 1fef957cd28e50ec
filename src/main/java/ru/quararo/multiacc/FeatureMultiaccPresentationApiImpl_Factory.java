/*
 * Dagger factory for FeatureMultiaccPresentationApiImpl, which takes a MultiaccDependencyProvider
 * at construction and four more members afterwards. get() resolves only the constructor argument
 * right away. The popup dependency provider, popup navigation and the two screens are handed over
 * as Provider objects through FeatureMultiaccPresentationApiImpl_MembersInjector, so none of them
 * is built during get(). Each get() call yields a new instance, while the five providers stay
 * fixed from factory creation.
 */
package ru.quararo.multiacc;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.di.ui.popups.PopupMultiaccDependencyProvider;
import ru.quararo.multiacc.ui.popups.PopupMultiaccImpl;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;

/**
 * The constructor takes the feature's provider and injects the members through its own component;
 * the four members are then set again from this factory's providers.
 */
public final class FeatureMultiaccPresentationApiImpl_Factory implements Factory<FeatureMultiaccPresentationApiImpl> {
  private final Provider<MultiaccDependencyProvider> providerProvider;

  private final Provider<PopupMultiaccDependencyProvider> popupDependencyProvider;

  private final Provider<PopupMultiaccImpl.Navigation> popupNavigationProvider;

  private final Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider;

  private final Provider<ScreenMiltiaccAdd> screenMultiaccAddProvider;

  public FeatureMultiaccPresentationApiImpl_Factory(
      Provider<MultiaccDependencyProvider> providerProvider,
      Provider<PopupMultiaccDependencyProvider> popupDependencyProvider,
      Provider<PopupMultiaccImpl.Navigation> popupNavigationProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider,
      Provider<ScreenMiltiaccAdd> screenMultiaccAddProvider) {
    this.providerProvider = providerProvider;
    this.popupDependencyProvider = popupDependencyProvider;
    this.popupNavigationProvider = popupNavigationProvider;
    this.screenMultiaccNumbersProvider = screenMultiaccNumbersProvider;
    this.screenMultiaccAddProvider = screenMultiaccAddProvider;
  }

  @Override
  public FeatureMultiaccPresentationApiImpl get() {
    // providerProvider.get() runs once per get() call. Its result goes only to the constructor and
    // is not kept by the factory.
    FeatureMultiaccPresentationApiImpl instance = newInstance(providerProvider.get());
    // These four calls run after the constructor, so whatever it assigned to these members is
    // replaced by the providers held here.
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectPopupDependencyProvider(instance, popupDependencyProvider);
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectPopupNavigationProvider(instance, popupNavigationProvider);
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectScreenMultiaccNumbers(instance, screenMultiaccNumbersProvider);
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectScreenMultiaccAdd(instance, screenMultiaccAddProvider);
    return instance;
  }

  public static FeatureMultiaccPresentationApiImpl_Factory create(
      Provider<MultiaccDependencyProvider> providerProvider,
      Provider<PopupMultiaccDependencyProvider> popupDependencyProvider,
      Provider<PopupMultiaccImpl.Navigation> popupNavigationProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider,
      Provider<ScreenMiltiaccAdd> screenMultiaccAddProvider) {
    return new FeatureMultiaccPresentationApiImpl_Factory(providerProvider, popupDependencyProvider, popupNavigationProvider, screenMultiaccNumbersProvider, screenMultiaccAddProvider);
  }

  /**
   * Makes the object without any member injection; only get() adds the four providers.
   */
  public static FeatureMultiaccPresentationApiImpl newInstance(
      MultiaccDependencyProvider provider) {
    return new FeatureMultiaccPresentationApiImpl(provider);
  }
}
