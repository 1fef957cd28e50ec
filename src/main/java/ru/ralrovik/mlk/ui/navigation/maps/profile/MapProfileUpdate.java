/*
 * Navigation for the profile-update screen: it opens nearest shops, the Gosuslugi update screen,
 * and external links.
 */
package ru.ralrovik.mlk.ui.navigation.maps.profile;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.profile.ScreenProfileUpdate;
import ru.ralrovik.mlk.ui.screens.profile.ScreenProfileUpdateGosuslugi;

public class MapProfileUpdate extends Map implements ScreenProfileUpdate.Navigation {

    public MapProfileUpdate(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void shops() {
        openScreen(Screens.nearestShops());
    }

    @Override
    public void gosuslugi(String name, String position, ScreenProfileUpdateGosuslugi.ProfileUpdateErrorListener errorListener) {
        // Name, position and error listener go unchanged to the Gosuslugi screen factory, so
        // errors reach the listener the caller passed in.
        openScreen(Screens.profileUpdateGosuslugi(name, position, errorListener));
    }

    @Override
    public void openUrl(String url) {
        // Links always leave the app here.
        openUrlExternal(url);
    }
}
