/*
 * Returns a chosen region from the SIM region list. result replaces the parent screen with a SIM
 * region screen built for that region, rather than opening a new screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimRegions;

public class MapSimRegionSelect extends Map implements ScreenSimRegions.Navigation  {

    public MapSimRegionSelect(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void result(DataEntityRegion region) {
        replaceParentScreen(Screens.simRegion(region));
    }
}
