/*
 * Navigation for the profile screen: it opens links either outside the app or in an in-app web
 * view with a menu, and it opens the nearest-shops and profile-update screens.
 */
package ru.ralrovik.mlk.ui.navigation.maps.profile;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.profile.ScreenProfile;

public class MapProfile extends Map implements ScreenProfile.Navigation {

    public MapProfile(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void openUrl(String url, boolean external) {
        // When true, the URL goes to the base Map's openUrl; when false, the page stays inside the
        // app.
        if (external) {
            super.openUrl(url);
        } else {
            openScreen(Screens.screenWebViewWithMenu(url));
        }
    }

    @Override
    public void shops() {
        openScreen(Screens.nearestShops());
    }

    @Override
    public void personalData() {
        openScreen(Screens.profileUpdate());
    }
}
