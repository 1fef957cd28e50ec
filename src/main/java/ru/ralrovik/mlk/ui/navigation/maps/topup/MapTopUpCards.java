/*
 * Navigation for choosing the card a top-up is paid from. A saved card or a new card both lead to
 * the top-up from card screen, and a null card stands for a new one.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.cards.MapCards;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpCards;

public class MapTopUpCards extends MapCards
        implements ScreenTopUpCards.Navigation {

    public MapTopUpCards(NavigationController navigationController) {
        super(navigationController);
    }


    @Override
    public void select(EntityCard card) {
        openScreen(Screens.topUpFromCard(card, true));
    }

    /**
     * With single true the form opens on top with the flag true. Otherwise it replaces the current
     * screen and gets false, so the card list is no longer kept behind it.
     */
    @Override
    public void topUpFromNewCard(boolean single) {
        if (single) {
            openScreen(Screens.topUpFromCard(null, true));
        } else {
            replaceScreen(Screens.topUpFromCard(null, false));
        }
    }
}
