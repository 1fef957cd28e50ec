/*
 * Constructs ScreenMegaFamilyGeneralNavigation in two steps. The constructor receives only the
 * dependency provider, and the detail and add-number Providers are then assigned through the
 * members injector. get() performs both steps, so an instance made by newInstance alone keeps
 * those two fields null until they are injected.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;

public final class ScreenMegaFamilyGeneralNavigation_Factory implements Factory<ScreenMegaFamilyGeneralNavigation> {
  private final Provider<MegaFamilyDependencyProvider> providerProvider;

  private final Provider<ScreenMegaFamilyDetail> screenDetailProvider;

  private final Provider<ScreenMegaFamilyAddNumber> addNumberProvider;

  public ScreenMegaFamilyGeneralNavigation_Factory(
      Provider<MegaFamilyDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyDetail> screenDetailProvider,
      Provider<ScreenMegaFamilyAddNumber> addNumberProvider) {
    this.providerProvider = providerProvider;
    this.screenDetailProvider = screenDetailProvider;
    this.addNumberProvider = addNumberProvider;
  }

  public static ScreenMegaFamilyGeneralNavigation_Factory create(
      Provider<MegaFamilyDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyDetail> screenDetailProvider,
      Provider<ScreenMegaFamilyAddNumber> addNumberProvider) {
    return new ScreenMegaFamilyGeneralNavigation_Factory(providerProvider, screenDetailProvider, addNumberProvider);
  }

  public static ScreenMegaFamilyGeneralNavigation newInstance(
      MegaFamilyDependencyProvider provider) {
    return new ScreenMegaFamilyGeneralNavigation(provider);
  }

  @Override
  public ScreenMegaFamilyGeneralNavigation get() {
    // Construction has to come first, because the two field assignments need an existing instance.
    ScreenMegaFamilyGeneralNavigation instance = newInstance(providerProvider.get());
    // The Providers themselves are stored, not their values, so screens are only created later, at
    // each navigation call.
    ScreenMegaFamilyGeneralNavigation_MembersInjector.injectScreenDetail(instance, screenDetailProvider);
    ScreenMegaFamilyGeneralNavigation_MembersInjector.injectAddNumber(instance, addNumberProvider);
    return instance;
  }
}
