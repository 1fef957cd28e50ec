/*
 * Passes the region picked on ScreenSimRegions back into the mnp flow.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimRegions;

public class MapMnpRegionSelect extends Map implements ScreenSimRegions.Navigation {

    public MapMnpRegionSelect(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void result(DataEntityRegion region) {
        // Instead of pushing a screen, this builds an mnpRegion screen with the chosen region and
        // hands it to replaceParentScreen.
        replaceParentScreen(Screens.mnpRegion(region));
    }

}
