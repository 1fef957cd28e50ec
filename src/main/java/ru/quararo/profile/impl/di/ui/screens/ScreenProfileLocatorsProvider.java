/*
 * Supplies the identifiers the profile screen attaches to its views, one int for each field,
 * button or modal control, plus a LocatorsInjector for the result modal.
 */
package ru.quararo.profile.impl.di.ui.screens;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public interface ScreenProfileLocatorsProvider {
    /**
     * Receives whether the modal's image is ready.
     */
    LocatorsInjector modalResultProfileLocatorsInjector(boolean imageIsReady);
    int editMail();
    int editGender();
    int editBirthdate();
    int editExtraNumber();
    int buttonAdd();
    int buttonContractInfo();
    int popupGenderButtonClose();
    int popupGenderButtonSave();
    int popupGenderButtonSelectGender();
    int modalDateViewDatepicker();
    int modalDateButtonTarget();
    int modalDateButtonClose();
}
