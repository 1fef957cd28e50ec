/*
 * Navigation for the debug stories screen: finishing returns to the start screen, and opening a
 * story passes the given post string to the base map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugStories;

public class MapDebugStories extends Map implements ScreenDebugStories.Navigation {

    public MapDebugStories(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish() {
        backToStartScreen();
    }

    @Override
    public void openStory(String post) {
        super.openStory(post);
    }
}
