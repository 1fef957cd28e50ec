/*
 * Navigation for the stories debug screen: when that screen finishes, the user goes back to the
 * start screen instead of the previous one.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsDebugStories;

public class MapSettingsDebugStories extends Map
        implements ScreenSettingsDebugStories.Navigation {

    public MapSettingsDebugStories(NavigationController navigationController) {
        super(navigationController);
    }


    @Override
    public void finish() {
        backToStartScreen();
    }
}
