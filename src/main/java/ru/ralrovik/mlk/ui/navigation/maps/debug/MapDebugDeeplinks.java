/*
 * Forwards a URL chosen on the deeplinks debug screen to the inherited openUrl.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugDeeplinks;

public class MapDebugDeeplinks extends Map implements ScreenDebugDeeplinks.Navigation {

    public MapDebugDeeplinks(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void openUrl(String url) {
        // The super prefix is required, since a bare openUrl(url) would call this override again
        // and recurse.
        super.openUrl(url);
    }
}
