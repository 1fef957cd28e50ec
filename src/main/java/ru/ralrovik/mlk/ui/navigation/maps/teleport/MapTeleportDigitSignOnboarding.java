/*
 * Handles navigation for digital-sign onboarding, adding a route that sends the sign-key URL to an
 * external app.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportDigitSignOnboarding;

public class MapTeleportDigitSignOnboarding extends MapTeleport implements ScreenTeleportDigitSignOnboarding.Navigation {

    public MapTeleportDigitSignOnboarding(NavigationController controller) {
        super(controller);
    }

    @Override
    public void gosKey(String url) {
        openUrlExternal(url);
    }
}
