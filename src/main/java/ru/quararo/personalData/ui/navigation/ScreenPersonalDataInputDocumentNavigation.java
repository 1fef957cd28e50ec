/*
 * Navigation for the document step of personal-data input. On a conflict it pops back to the
 * general-data or registration screen and, if the screen there is a step form, passes the
 * interactor to its onConflicts. On success it replaces the current screen with a result screen,
 * and that screen's button returns to the agreement screen.
 */
package ru.quararo.personalData.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStepForm;
import ru.zenbeno.architecture.ui.BaseScreen;

public class ScreenPersonalDataInputDocumentNavigation extends UiNavigation implements ScreenPersonalDataInputDocument.Navigation {

    private final PersonalDataDependencyProvider provider;

    @Inject
    public ScreenPersonalDataInputDocumentNavigation(PersonalDataDependencyProvider provider) {
        super(provider.router());
        this.provider = provider;
    }

    /**
     * Nothing happens unless backToScreen reports true. If the screen found is not a step form,
     * the interactor is not delivered, though the back navigation has already taken place.
     */
    private void conflictsScreen(Class<?> clazz, InteractorPersonalDataInput interactor) {
        if (router.backToScreen(clazz)) {
            // Read after the back navigation, so this is the screen that was just returned to.
            BaseScreen screen = router.getActiveScreen();
            if (screen instanceof ScreenPersonalDataInputStepForm) {
                ((ScreenPersonalDataInputStepForm) screen).onConflicts(interactor);
            }
        }
    }

    @Override
    public void conflictsGeneral(InteractorPersonalDataInput interactor) {
        conflictsScreen(ScreenPersonalDataInputGeneral.class, interactor);
    }

    @Override
    public void conflictsRegistration(InteractorPersonalDataInput interactor) {
        conflictsScreen(ScreenPersonalDataInputRegistration.class, interactor);
    }

    @Override
    public void success() {
        // Same result layout as the details flow, with the input-result title and update-success
        // texts.
        ScreenResultOptions options = new ScreenResultOptions()
                .setIconRes(R.drawable.personal_data_ic_result_success)
                .setTitle(R.string.personal_data_screen_title_input_result)
                .setResult(true, R.string.personal_data_update_success_title, R.string.personal_data_update_success_text)
                .setButtonRound(R.string.components_button_good);

        router.replaceScreen(new ScreenResult<>()
                .setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options)
                .setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        // Goes back to the agreement screen rather than one step, so the general,
                        // registration and document steps opened after it are left together.
                        router.backToScreen(ScreenPersonalDataInputAgreement.class);
                    }
                })
        );
    }
}
