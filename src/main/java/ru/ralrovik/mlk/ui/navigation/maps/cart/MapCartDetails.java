/*
 * Navigation handler for the cart details step; delivery opens the delivery screen with the same
 * order id, store and chosen options, which MapCartDelivery then passes on with the name to
 * confirmation.
 */
package ru.ralrovik.mlk.ui.navigation.maps.cart;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityCartOption;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.cart.ScreenCartDetails;

public class MapCartDetails extends Map implements ScreenCartDetails.Navigation {

    public MapCartDetails(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void delivery(String id, String storeId, List<EntityCartOption> options) {
        openScreen(Screens.cartDelivery(id, storeId, options));
    }
}
