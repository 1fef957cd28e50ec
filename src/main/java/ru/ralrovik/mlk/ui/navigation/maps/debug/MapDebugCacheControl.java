package ru.ralrovik.mlk.ui.navigation.maps.debug;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugCacheControl;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

/**
 * Navigation for the cache control debug screen.
 */
public class MapDebugCacheControl extends Map implements ScreenDebugCacheControl.Navigation {

    public MapDebugCacheControl(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void reset() {
        // Recreate the main screen if it is in the stack, otherwise return to the start screen
        if (backToScreen(ScreenMainMobile.class)) {
            // Replacing the screen that was found builds a new main screen instance, so it does
            // not keep data loaded before the reset.
            replaceScreen(Screens.mainMobile());
        } else {
            backToStartScreen();
        }
    }
}
