/*
 * Opens a Megadisk service details screen from the packages screen, built by Screens and opened
 * through Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.megadisk;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.megadisk.ScreenMegadiskPackages;

public class MapMegadiskPackages
        extends Map
        implements ScreenMegadiskPackages.Navigation {

    public MapMegadiskPackages(NavigationController controller) {
        super(controller);
    }

    @Override
    public void details(String title, String description) {
        // The title and description are passed through unchanged to the details screen.
        openScreen(Screens.servicesDetailsMegadisk(title, description));
    }
}
