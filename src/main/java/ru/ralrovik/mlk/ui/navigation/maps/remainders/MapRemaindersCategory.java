/*
 * Turns each action on the remainders-by-category screen into a screen built by Screens: current
 * tariff, the package shop for a category, spending, the money box, or the expense detail for one
 * remainder. Every action here uses openScreen; none replaces a screen or goes back.
 */
package ru.ralrovik.mlk.ui.navigation.maps.remainders;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.reminders.ScreenRemaindersCategory;

public class MapRemaindersCategory extends Map implements ScreenRemaindersCategory.Navigation {

    public MapRemaindersCategory(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void tariff() {
        openScreen(Screens.tariffCurrent());
    }

    @Override
    public void packages(String category) {
        openScreen(Screens.servicesAddPackages(category));
    }

    @Override
    public void spending() {
        openScreen(Screens.spending());
    }

    @Override
    public void moneyBox() {
        openScreen(Screens.moneyBox());
    }

    @Override
    public void detalization(String remainderId) {
        // detalization opens the expenses screen for the given remainderId.
        openScreen(Screens.remaindersExpenses(remainderId));
    }
}
