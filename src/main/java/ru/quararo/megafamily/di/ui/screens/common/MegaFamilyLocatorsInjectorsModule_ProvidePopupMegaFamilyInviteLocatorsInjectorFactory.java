/*
 * Dagger factory for the invite popup locator injector binding. get passes the stored module to
 * the static helper. The helper invokes the module's provides method and checks the result with
 * checkNotNullFromProvides, turning a null into a NullPointerException. Each get yields a new
 * injector.
 */
package ru.quararo.megafamily.di.ui.screens.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quararo.megafamily.ui.locators.PopupMegaFamilyInviteLocatorsInjector;

public final class MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyInviteLocatorsInjectorFactory implements Factory<PopupMegaFamilyInviteLocatorsInjector> {
  /**
   * Module whose invite provides method is invoked on each get; the factory itself keeps no cached
   * injector.
   */
  private final MegaFamilyLocatorsInjectorsModule module;

  public MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyInviteLocatorsInjectorFactory(
      MegaFamilyLocatorsInjectorsModule module) {
    this.module = module;
  }

  @Override
  public PopupMegaFamilyInviteLocatorsInjector get() {
    return providePopupMegaFamilyInviteLocatorsInjector(module);
  }

  public static MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyInviteLocatorsInjectorFactory create(
      MegaFamilyLocatorsInjectorsModule module) {
    return new MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyInviteLocatorsInjectorFactory(module);
  }

  /**
   * Static, so a component holding the module can call it directly without a factory instance.
   */
  public static PopupMegaFamilyInviteLocatorsInjector providePopupMegaFamilyInviteLocatorsInjector(
      MegaFamilyLocatorsInjectorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupMegaFamilyInviteLocatorsInjector());
  }
}
