/*
 * Lets the notification center screen open links by delegating openUrl straight to Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.notifications.ScreenNotifyCenter;

public class MapNotifyCenter extends Map implements ScreenNotifyCenter.Navigation {

    public MapNotifyCenter(NavigationController controller) {
        super(controller);
    }

    @Override
    public void openUrl(String url) {
        // Passes the url through unchanged.
        super.openUrl(url);
    }
}
