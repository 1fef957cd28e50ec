/*
 * Second step of the personal data input flow, moving the interactor on to the registration step.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personaldata;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorPersonalDataInput;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputStep;

public class MapPersonalDataInputGeneral extends Map implements ScreenPersonalDataInputStep.Navigation {

    public MapPersonalDataInputGeneral(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(InteractorPersonalDataInput interactor) {
        // The same interactor goes to the registration step, so data entered in the general step
        // is carried forward rather than rebuilt.
        openScreen(Screens.personalDataInputRegistration(interactor));
    }
}
