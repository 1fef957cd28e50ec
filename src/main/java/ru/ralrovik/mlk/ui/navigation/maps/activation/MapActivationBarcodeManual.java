/*
 * Navigation map that extends Map directly; next() opens the activation barcode scan screen
 * through openScreen instead of replacing the current screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;

public class MapActivationBarcodeManual extends Map {

    public MapActivationBarcodeManual(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        openScreen(Screens.activationBarcodeScan());
    }
}
