/*
 * Third step of the personal data input flow, forwarding the interactor to the document step that
 * finishes the flow.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personaldata;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorPersonalDataInput;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputStep;

public class MapPersonalDataInputRegistration extends Map implements ScreenPersonalDataInputStep.Navigation {

    public MapPersonalDataInputRegistration(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(InteractorPersonalDataInput interactor) {
        // The document step receives the interactor filled in by the earlier steps and can hand it
        // back to them when it reports conflicts.
        openScreen(Screens.personalDataInputDocument(interactor));
    }
}
