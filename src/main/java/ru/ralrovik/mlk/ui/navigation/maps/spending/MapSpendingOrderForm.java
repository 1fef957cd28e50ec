/*
 * Forwards the order form's single navigation request: the InteractorSpendingOrder it receives is
 * handed unchanged to the price screen through Screens.spendingOrderPrice.
 */
package ru.ralrovik.mlk.ui.navigation.maps.spending;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorSpendingOrder;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderForm;

public class MapSpendingOrderForm extends Map implements ScreenSpendingOrderForm.Navigation {

    public MapSpendingOrderForm(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void price(InteractorSpendingOrder order) {
        openScreen(Screens.spendingOrderPrice(order));
    }
}
