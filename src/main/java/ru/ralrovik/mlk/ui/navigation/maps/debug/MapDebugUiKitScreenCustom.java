/*
 * Opens a ScreenCustom built from options chosen on the UI kit debug screen. The options object
 * goes straight to Screens.screenCustom, so this map adds no defaults or checks of its own.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenCustom;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitScreenCustom;

public class MapDebugUiKitScreenCustom extends Map implements ScreenDebugUiKitScreenCustom.Navigation {

    public MapDebugUiKitScreenCustom(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void screenCustom(ScreenCustom.Options options) {
        openScreen(Screens.screenCustom(options));
    }
}
