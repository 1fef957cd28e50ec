/*
 * Dagger factory for the benefit popup locator injector binding. get forwards to the static
 * helper. The helper calls the module's provides method and passes the result through
 * checkNotNullFromProvides, so a null from the module becomes a NullPointerException instead of
 * reaching the injection site.
 */
package ru.quararo.megafamily.di.ui.screens.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quararo.megafamily.ui.locators.PopupMegaFamilyBenefitLocatorsInjector;

public final class MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyBenefitLocatorsInjectorFactory implements Factory<PopupMegaFamilyBenefitLocatorsInjector> {
  /**
   * Module whose provides method runs on each get; the module has no fields, so nothing is shared
   * between calls.
   */
  private final MegaFamilyLocatorsInjectorsModule module;

  public MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyBenefitLocatorsInjectorFactory(
      MegaFamilyLocatorsInjectorsModule module) {
    this.module = module;
  }

  @Override
  public PopupMegaFamilyBenefitLocatorsInjector get() {
    return providePopupMegaFamilyBenefitLocatorsInjector(module);
  }

  public static MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyBenefitLocatorsInjectorFactory create(
      MegaFamilyLocatorsInjectorsModule module) {
    return new MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyBenefitLocatorsInjectorFactory(module);
  }

  /**
   * Static, so a component can invoke the module method without building a factory object.
   */
  public static PopupMegaFamilyBenefitLocatorsInjector providePopupMegaFamilyBenefitLocatorsInjector(
      MegaFamilyLocatorsInjectorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupMegaFamilyBenefitLocatorsInjector());
  }
}
