/*
 * Routes navigation requests from the money box screen: choosing an offer opens that offer's
 * detail screen, and asking for more hands the given link to the inherited openUrl unchanged.
 */
package ru.ralrovik.mlk.ui.navigation.maps.moneybox;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBoxOffer;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.moneybox.ScreenMoneyBox;

public class MapMoneyBox extends Map implements ScreenMoneyBox.Navigation {

    public MapMoneyBox(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void detail(EntityMoneyBoxOffer offer) {
        openScreen(Screens.moneyBoxOffer(offer));
    }

    @Override
    public void more(String link) {
        openUrl(link);
    }
}
