/*
 * Routes the outcomes of the Gosuslugi identification screen. Every transition except openUrl goes
 * through replaceScreen rather than openScreen. edit and error both lead to the edit-all form:
 * edit passes the interactor and the Gosuslugi error text, and error uses the no-argument form.
 * finish shows a success result whose listener returns to the start screen, and openUrl only
 * forwards to Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.identification;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorIdentification;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationGosuslugi;

public class MapIdentificationGosuslugi extends Map
        implements ScreenIdentificationGosuslugi.Navigation {

    public MapIdentificationGosuslugi(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void edit(InteractorIdentification identification, String errorGosuslugi) {
        // The caller's interactor and error text reach the edit-all form unchanged, so that form
        // can show what came back from Gosuslugi.
        replaceScreen(Screens.identificationEditAll(identification, errorGosuslugi));
    }

    @Override
    public void error() {
        // The no-argument overload is the same call MapIdentificationMain.manually uses, so after
        // an error the user gets the plain manual-entry form.
        replaceScreen(Screens.identificationEditAll());
    }

    @Override
    public void finish(String text) {
        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(R.string.screen_title_identification)
                .setSuccess(text);

        replaceScreen(Screens.screenResult(options, this::backToStartScreen));
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
