/*
 * Answers the profile screen's locator queries. Each button, edit field, date modal control and
 * gender popup control maps to a fixed view id from R. The result modal is the one exception: it
 * gets a separate injector object rather than an id.
 */
package ru.ralrovik.mlk.di.features.locators.profile;

import ru.quararo.profile.impl.di.ui.screens.ScreenProfileLocatorsProvider;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.modal.ModalResultProfileProfileLocatorsInjector;

public class ScreenProfileLocatorsProviderImpl implements ScreenProfileLocatorsProvider {
    @Override public int buttonAdd() {
        return R.id.locator_profile_screen_main_button_add;
    }

    @Override public int buttonContractInfo() {
        return R.id.locator_profile_screen_main_button_contractinfo;
    }

    @Override public int editBirthdate() {
        return R.id.locator_profile_screen_main_edit_birthdate;
    }

    @Override public int editExtraNumber() {
        return R.id.locator_profile_screen_main_edit_extranumber;
    }

    @Override public int editGender() {
        return R.id.locator_profile_screen_main_edit_gender;
    }

    /**
     * The method is named editMail, but the resource it returns is named email, which matters when
     * searching for the id.
     */
    @Override public int editMail() {
        return R.id.locator_profile_screen_main_edit_email;
    }

    @Override public int modalDateButtonClose() {
        return R.id.locator_profile_screen_main_modal_date_button_close;
    }

    @Override public int modalDateButtonTarget() {
        return R.id.locator_profile_screen_main_modal_date_button_target;
    }

    @Override public int modalDateViewDatepicker() {
        return R.id.locator_profile_screen_main_modal_date_view_datepicker;
    }

    @Override public int popupGenderButtonClose() {
        return R.id.locator_profile_screen_main_popup_gender_button_close;
    }

    @Override public int popupGenderButtonSave() {
        return R.id.locator_profile_screen_main_popup_gender_button_save;
    }

    @Override public int popupGenderButtonSelectGender() {
        return R.id.locator_profile_screen_main_popup_gender_button_selectgender;
    }

    /**
     * Each call builds a new ModalResultProfileProfileLocatorsInjector and passes isSuccess
     * unchanged to its constructor. No instance is cached or shared between calls, so the success
     * and failure variants come from separate objects.
     */
    @Override
    public LocatorsInjector modalResultProfileLocatorsInjector(boolean isSuccess) {
        return new ModalResultProfileProfileLocatorsInjector(isSuccess);
    }
}
