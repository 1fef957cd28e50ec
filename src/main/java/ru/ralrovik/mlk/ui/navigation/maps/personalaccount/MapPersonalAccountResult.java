/*
 * Navigation map for the personal-account result screen; it provides openUrl from the Map base for
 * that screen's Navigation interface.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personalaccount;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.personalaccount.ScreenResultWithPersonalAccount;

public class MapPersonalAccountResult extends Map implements ScreenResultWithPersonalAccount.Navigation {

    public MapPersonalAccountResult(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
