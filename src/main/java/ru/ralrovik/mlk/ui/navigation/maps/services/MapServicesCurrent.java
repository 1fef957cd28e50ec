/*
 * Navigation for the current-services screen, extending MapMain. Details and top-up open new
 * screens. The services route first tries to return to an existing ScreenMainServices before it
 * builds a new one.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMain;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainServices;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesCurrent;

public class MapServicesCurrent extends MapMain implements ScreenServicesCurrent.Navigation {

    public MapServicesCurrent(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void detail(String id, String title, boolean isActive) {
        openScreen(Screens.servicesDetailsCurrent(id, title, isActive));
    }

    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }

    @Override
    public void services() {
        // If backToScreen(ScreenMainServices.class) returns false, it goes back to
        // ScreenMainMobile and opens main services from there.
        if (!backToScreen(ScreenMainServices.class)) {
            backToScreen(ScreenMainMobile.class);
            openScreen(Screens.mainServices());
        }
    }

    @Override
    public void openStory(String storyId, String storyTitle, boolean fromDeepLink) {
        // Only storyId goes to the inherited openStory; storyTitle and fromDeepLink are unused.
        openStory(storyId);
    }
}
