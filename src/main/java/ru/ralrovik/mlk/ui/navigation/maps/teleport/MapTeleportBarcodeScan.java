/*
 * Handles navigation for the barcode scan screen and inherits every teleport state route from
 * MapTeleport. It adds one route for anti-theft errors, which replaces the scan screen with an
 * info screen showing a formatted message.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import android.text.Spannable;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportBarcodeScan;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;

public class MapTeleportBarcodeScan extends MapTeleport implements ScreenTeleportBarcodeScan.Navigation {

    public MapTeleportBarcodeScan(NavigationController controller) {
        super(controller);
    }

    @Override
    public void antiTheftError(Spannable messageFormatted) {
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        teleportInfoScreenArgs.setResult("ANTI_THEFT_ERROR");
        teleportInfoScreenArgs.setTextFormatted(messageFormatted);
        // Calls replaceScreen directly rather than the inherited info helper, so the current
        // screen is replaced without checking whether an info screen is already active.
        // setTextFormatted carries the Spannable in place of plain text.
        replaceScreen(Screens.teleportInfo(teleportInfoScreenArgs));
    }
}
