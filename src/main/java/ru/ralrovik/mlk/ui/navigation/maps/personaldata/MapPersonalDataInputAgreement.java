/*
 * First step of the personal data input flow: hands the interactor on to the general-data step and
 * opens links.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personaldata;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorPersonalDataInput;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputAgreement;

public class MapPersonalDataInputAgreement extends Map implements ScreenPersonalDataInputAgreement.Navigation {

    public MapPersonalDataInputAgreement(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(InteractorPersonalDataInput interactor) {
        // The same interactor object is passed forward, so the later steps receive it with
        // whatever was entered here.
        openScreen(Screens.personalDataInputGeneral(interactor));
    }

    @Override
    public void openUrl(String url) {
        // Forwards to the inherited openUrl, unlike MapPersonalDataUpdate, which sends links to
        // the external opener.
        super.openUrl(url);
    }
}
