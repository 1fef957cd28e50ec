/*
 * Navigation handler for the card edit screen with one route: changeLimits opens the card limits
 * screen for the card it is given. It needs no injection, only the NavigationController held by
 * Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.cards;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.cards.ScreenCardEdit;

public class MapCardEdit extends Map implements ScreenCardEdit.Navigation {

    public MapCardEdit(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void changeLimits(EntityCard card) {
        openScreen(Screens.cardLimits(card));
    }
}
