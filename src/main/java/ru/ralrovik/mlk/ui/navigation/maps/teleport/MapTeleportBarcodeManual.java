/*
 * Handles navigation for the barcode help screen. Its two routes open either the barcode scanner
 * or the manual ICC entry screen, and both pass the same error listener through to the new screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportAboutBarcode;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportBarcodeScan;

public class MapTeleportBarcodeManual extends Map implements ScreenTeleportAboutBarcode.Navigation {

    public MapTeleportBarcodeManual(NavigationController controller) {
        super(controller);
    }

    @Override
    public void scan(ScreenTeleportBarcodeScan.IccErrorListener iccErrorListener) {
        // The listener is handed to the scan screen factory as is; this map does not keep it.
        openScreen(Screens.teleportBarcodeScan(iccErrorListener));
    }

    @Override
    public void manualInput(ScreenTeleportBarcodeScan.IccErrorListener iccErrorListener) {
        // Same listener type as the scan route, so either input path can report ICC errors to the
        // same handler.
        openScreen(Screens.teleportIccManualInput(iccErrorListener));
    }
}
