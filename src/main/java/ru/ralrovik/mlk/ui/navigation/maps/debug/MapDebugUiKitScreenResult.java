/*
 * Opens the new-design result screen from the UI kit debug screen. Both option objects are
 * forwarded unchanged, and in the same order, to Screens.screenResultNewDesign, with no defaults
 * or null checks applied here.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitScreenResult;

public class MapDebugUiKitScreenResult extends Map implements ScreenDebugUiKitScreenResult.Navigation {

    public MapDebugUiKitScreenResult(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void screenResult(ScreenResultNewDesign.Options options, ScreenResultNewDesign.OptionsExtra optionsExtra) {
        openScreen(Screens.screenResultNewDesign(options, optionsExtra));
    }
}
