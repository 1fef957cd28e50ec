/*
 * Dagger factory for the binding declared by providePopupPromptLocatorsInjector, which yields the
 * change-name locator injector despite the prompt in its name. get forwards the stored module to
 * the static helper. The helper calls that provides method and passes the result through
 * checkNotNullFromProvides, so null fails here with a NullPointerException.
 */
package ru.quararo.megafamily.di.ui.screens.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quararo.megafamily.ui.locators.PopupMegaFamilyChangeNameLocatorsInjector;

public final class MegaFamilyLocatorsInjectorsModule_ProvidePopupPromptLocatorsInjectorFactory implements Factory<PopupMegaFamilyChangeNameLocatorsInjector> {
  /**
   * Module whose method runs on each get, so every get builds a new change-name injector.
   */
  private final MegaFamilyLocatorsInjectorsModule module;

  public MegaFamilyLocatorsInjectorsModule_ProvidePopupPromptLocatorsInjectorFactory(
      MegaFamilyLocatorsInjectorsModule module) {
    this.module = module;
  }

  @Override
  public PopupMegaFamilyChangeNameLocatorsInjector get() {
    return providePopupPromptLocatorsInjector(module);
  }

  public static MegaFamilyLocatorsInjectorsModule_ProvidePopupPromptLocatorsInjectorFactory create(
      MegaFamilyLocatorsInjectorsModule module) {
    return new MegaFamilyLocatorsInjectorsModule_ProvidePopupPromptLocatorsInjectorFactory(module);
  }

  /**
   * Static, so a component can obtain the injector from a module instance without creating this
   * factory.
   */
  public static PopupMegaFamilyChangeNameLocatorsInjector providePopupPromptLocatorsInjector(
      MegaFamilyLocatorsInjectorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupPromptLocatorsInjector());
  }
}
