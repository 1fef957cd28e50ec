/*
 * Gives the manual ICC entry screen the same routes as barcode scanning, including anti-theft
 * errors.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.NavigationController;

public class MapTeleportIccManualInput extends MapTeleportBarcodeScan {

    public MapTeleportIccManualInput(NavigationController controller) {
        super(controller);
    }
}
