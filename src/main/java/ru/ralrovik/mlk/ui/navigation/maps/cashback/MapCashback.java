package ru.ralrovik.mlk.ui.navigation.maps.cashback;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListItem;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.cashback.ScreenCashback;

/**
 * Routes the cashback list's actions to the promocode, reward-list and category-details screens.
 * Activation routing is inherited.
 */
public class MapCashback extends MapCashbackActivation implements ScreenCashback.Navigation {

    public MapCashback(NavigationController controller) {
        super(controller);
    }

    @Override
    public void promocode() {
        openScreen(Screens.cashbackPromocode());
    }

    @Override
    public void rewards(EntityCashbackListItem category) {
        openScreen(Screens.cashbackDetailsList(category));
    }

    @Override
    public void details(EntityCashbackListItem category) {
        openScreen(Screens.cashbackDetails(category));
    }
}
