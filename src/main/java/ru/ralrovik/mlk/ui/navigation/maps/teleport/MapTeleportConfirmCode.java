/*
 * Handles the confirm-code screen's existing-client error. It builds teleport info arguments and
 * hands them to the MapTeleport helper that replaces the start screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportConfirmCode;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;

public class MapTeleportConfirmCode extends MapTeleport implements ScreenTeleportConfirmCode.Navigation {

    public MapTeleportConfirmCode(NavigationController controller) {
        super(controller);
    }

    @Override
    public void errorExistingClient(String message) {
        ScreenTeleportInfo.TeleportInfoScreenArgs args = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        // A fixed result key that the info screen receives alongside the server message.
        args.setResult("EXISTING_CLIENT_ERROR");
        args.setText(message);
        replaceStartScreenTeleportInfo(args);
    }
}
