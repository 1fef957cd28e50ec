/*
 * Navigation for picking a card while an autopayment is being created. It reuses the card adding
 * routes of MapCards, and once a card is chosen it opens the autopayment types screen with the
 * same interactor, which already holds the card.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.cards.MapCards;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreateCards;

public class MapAutopaymentsCards extends MapCards
        implements ScreenAutopaymentsCreateCards.Navigation {

    public MapAutopaymentsCards(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next(InteractorAutopayment interactor) {
        openScreen(Screens.autopaymentsTypes(interactor));
    }
}
