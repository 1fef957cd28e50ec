/*
 * Dagger factory for the change-name error popup locator injector. Each get goes through the
 * static helper. The helper calls the module's provides method and passes the result through
 * checkNotNullFromProvides before returning it, so a null result fails with a NullPointerException
 * at this point instead of being injected.
 */
package ru.quararo.megafamily.di.ui.screens.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quararo.megafamily.ui.locators.PopupMegaFamilyChangeNameErrorLocatorsInjector;

public final class MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyChangeNameErrorLocatorsInjectorFactory implements Factory<PopupMegaFamilyChangeNameErrorLocatorsInjector> {
  /**
   * Module instance kept for get; it is passed in once through the constructor or create.
   */
  private final MegaFamilyLocatorsInjectorsModule module;

  public MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyChangeNameErrorLocatorsInjectorFactory(
      MegaFamilyLocatorsInjectorsModule module) {
    this.module = module;
  }

  @Override
  public PopupMegaFamilyChangeNameErrorLocatorsInjector get() {
    return providePopupMegaFamilyChangeNameErrorLocatorsInjector(module);
  }

  public static MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyChangeNameErrorLocatorsInjectorFactory create(
      MegaFamilyLocatorsInjectorsModule module) {
    return new MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyChangeNameErrorLocatorsInjectorFactory(module);
  }

  /**
   * Static entry point usable with any module instance; because the module method builds a new
   * injector each time, repeated calls never return the same object.
   */
  public static PopupMegaFamilyChangeNameErrorLocatorsInjector providePopupMegaFamilyChangeNameErrorLocatorsInjector(
      MegaFamilyLocatorsInjectorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupMegaFamilyChangeNameErrorLocatorsInjector());
  }
}
