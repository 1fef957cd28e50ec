/*
 * Handles navigation from the legacy remainders screen, which has just two routes: the package
 * shop and the spending screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.remainders;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.reminders.ScreenRemaindersLegacy;

public class MapRemaindersLegacy extends Map implements ScreenRemaindersLegacy.Navigation {

    public MapRemaindersLegacy(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void packages() {
        // Unlike MapRemaindersCategory, the screen passes no category, so the package shop always
        // opens with the fixed "internet" category.
        openScreen(Screens.servicesAddPackages("internet"));
    }

    @Override
    public void spending() {
        openScreen(Screens.spending());
    }
}
