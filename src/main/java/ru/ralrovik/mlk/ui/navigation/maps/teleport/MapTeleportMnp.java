/*
 * Routes the outcomes of the MNP teleport screen. An error becomes a teleport info screen with
 * result code MNP_ERROR and the error text. Reset restarts the flow at the teleport start screen,
 * and tariffList moves on to the tariff list.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportMnp;

public class MapTeleportMnp extends MapTeleport implements ScreenTeleportMnp.Navigation {

    public MapTeleportMnp(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void mnpError(String error) {
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        teleportInfoScreenArgs.setResult("MNP_ERROR");
        teleportInfoScreenArgs.setText(error);
        replaceScreen(Screens.teleportInfo(teleportInfoScreenArgs));
    }

    @Override
    public void reset(boolean isSpn) {
        replaceStartScreen(Screens.teleportStart(isSpn));
    }

    @Override
    public void tariffList() {
        // Uses the one-argument overload with null, as MapTeleportStart does;
        // MapTeleportTariffList.carousels uses the two-argument form with a carousel list and
        // true.
        replaceScreen(Screens.teleportTariffList(null));
    }
}
