/*
 * Handles navigation for the Gosuslugi web view in the teleport flow, extending the shared
 * teleport routes. Both of its routes call replaceScreen, so the web view is swapped out either
 * for the personal data form or for an info screen with "ERROR_GOSUSLUGI".
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleport;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportGosWebView;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;

public class MapTeleportGos extends MapTeleport implements ScreenTeleportGosWebView.Navigation {

    public MapTeleportGos(NavigationController controller) {
        super(controller);
    }

    @Override
    public void error() {
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        teleportInfoScreenArgs.setResult("ERROR_GOSUSLUGI");
        replaceScreen(Screens.teleportInfo(teleportInfoScreenArgs));
    }

    @Override
    public void personalDataForm(InteractorTeleport interactor) {
        replaceScreen(Screens.teleportPersonalDataForm(interactor));
    }
}
