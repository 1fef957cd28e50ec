/*
 * Handles the last step of the personal data input flow: either it shows the success result or it
 * sends the user back to an earlier step that has conflicts. On success a result screen opens, and
 * its close action unwinds to the agreement screen and then steps back once more. For conflicts
 * the stack is unwound to the requested step class. If that screen is a step form, it receives the
 * interactor through onConflicts.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personaldata;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorPersonalDataInput;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputAgreement;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputDocument;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputGeneral;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputRegistration;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputStepForm;

public class MapPersonalDataInputDocument extends Map implements ScreenPersonalDataInputDocument.Navigation {

    public MapPersonalDataInputDocument(NavigationController controller) {
        super(controller);
    }

    @Override
    public void success() {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setIconRes(R.drawable.ic_personal_data_result_success)
                        .setTitle(R.string.screen_title_personal_data_input_result)
                        .setResult(true, R.string.personal_account_update_success_title, R.string.personal_account_update_success_text)
                        .setButtonRound(R.string.button_good),
                () -> {
                    // backToScreen makes the agreement screen active, and the following back()
                    // then moves one further step back from it.
                    backToScreen(ScreenPersonalDataInputAgreement.class);
                    back();
                }
        ));
    }

    @Override
    public void conflictsGeneral(InteractorPersonalDataInput interactor) {
        conflictsScreen(ScreenPersonalDataInputGeneral.class, interactor);
    }

    @Override
    public void conflictsRegistration(InteractorPersonalDataInput interactor) {
        conflictsScreen(ScreenPersonalDataInputRegistration.class, interactor);
    }

    private void conflictsScreen(Class cls, InteractorPersonalDataInput interactor) {
        // Nothing happens when backToScreen returns false: the active screen is left as it is and
        // the conflicts are not delivered.
        if (backToScreen(cls)) {
            BaseNavigationScreen screen = activeScreen();
            // The type check is needed because activeScreen returns a BaseNavigationScreen, and a
            // screen of any other type gets no callback.
            if (screen instanceof ScreenPersonalDataInputStepForm) {
                ((ScreenPersonalDataInputStepForm) screen).onConflicts(interactor);
            }
        }
    }
}
