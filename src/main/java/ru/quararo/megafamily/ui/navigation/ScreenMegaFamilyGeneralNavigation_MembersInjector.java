/*
 * Assigns the two Provider fields of ScreenMegaFamilyGeneralNavigation after the object has been
 * constructed. This happens either through injectMembers, using the Providers held here, or
 * through the static inject methods that the factory calls directly. The static methods can write
 * the protected fields because both classes share a package.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;

public final class ScreenMegaFamilyGeneralNavigation_MembersInjector implements MembersInjector<ScreenMegaFamilyGeneralNavigation> {
  private final Provider<ScreenMegaFamilyDetail> screenDetailProvider;

  private final Provider<ScreenMegaFamilyAddNumber> addNumberProvider;

  public ScreenMegaFamilyGeneralNavigation_MembersInjector(
      Provider<ScreenMegaFamilyDetail> screenDetailProvider,
      Provider<ScreenMegaFamilyAddNumber> addNumberProvider) {
    this.screenDetailProvider = screenDetailProvider;
    this.addNumberProvider = addNumberProvider;
  }

  public static MembersInjector<ScreenMegaFamilyGeneralNavigation> create(
      Provider<ScreenMegaFamilyDetail> screenDetailProvider,
      Provider<ScreenMegaFamilyAddNumber> addNumberProvider) {
    return new ScreenMegaFamilyGeneralNavigation_MembersInjector(screenDetailProvider, addNumberProvider);
  }

  public static void injectAddNumber(ScreenMegaFamilyGeneralNavigation instance,
      Provider<ScreenMegaFamilyAddNumber> addNumber) {
    // Overwrites any previous value, so calling it again simply replaces the Provider.
    instance.addNumber = addNumber;
  }

  public static void injectScreenDetail(ScreenMegaFamilyGeneralNavigation instance,
      Provider<ScreenMegaFamilyDetail> screenDetail) {
    instance.screenDetail = screenDetail;
  }

  @Override
  public void injectMembers(ScreenMegaFamilyGeneralNavigation instance) {
    // The order of the two assignments does not matter, since each one writes a separate field.
    injectScreenDetail(instance, screenDetailProvider);
    injectAddNumber(instance, addNumberProvider);
  }
}
