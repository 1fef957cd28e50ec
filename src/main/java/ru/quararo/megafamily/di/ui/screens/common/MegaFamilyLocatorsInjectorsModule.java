/*
 * Dagger module that supplies the four popup locator injectors used by the mega family screens.
 * Each provides method builds a new injector with its no-argument constructor and takes nothing
 * from the graph. None of the methods is scoped, so each injection point receives its own
 * instance.
 */
package ru.quararo.megafamily.di.ui.screens.common;

import dagger.Provides;

import ru.quararo.megafamily.ui.locators.PopupMegaFamilyBenefitLocatorsInjector;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyChangeNameErrorLocatorsInjector;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyChangeNameLocatorsInjector;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyInviteLocatorsInjector;

@dagger.Module
public class MegaFamilyLocatorsInjectorsModule {

    @Provides
    PopupMegaFamilyInviteLocatorsInjector providePopupMegaFamilyInviteLocatorsInjector() {
        return new PopupMegaFamilyInviteLocatorsInjector();
    }

    @Provides
    PopupMegaFamilyChangeNameErrorLocatorsInjector providePopupMegaFamilyChangeNameErrorLocatorsInjector() {
        return new PopupMegaFamilyChangeNameErrorLocatorsInjector();
    }

    /**
     * The method name says prompt, but it returns the change-name injector; the Dagger factory for
     * this binding takes its name from the method, not from the type.
     */
    @Provides
    PopupMegaFamilyChangeNameLocatorsInjector providePopupPromptLocatorsInjector() {
        return new PopupMegaFamilyChangeNameLocatorsInjector();
    }

    @Provides
    PopupMegaFamilyBenefitLocatorsInjector providePopupMegaFamilyBenefitLocatorsInjector() {
        return new PopupMegaFamilyBenefitLocatorsInjector();
    }
}
