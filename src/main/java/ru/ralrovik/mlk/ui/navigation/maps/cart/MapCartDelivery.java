/*
 * Navigation handler for the cart delivery step: back skips any screens in between and returns to
 * the loyalty main screen. confirm forwards the order id, store, name and options to the
 * confirmation screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.cart;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityCartOption;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.cart.ScreenCartDelivery;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;

public class MapCartDelivery extends Map implements ScreenCartDelivery.Navigation {

    public MapCartDelivery(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public boolean back() {
        // Passes backToScreen's boolean result straight back to the caller.
        return backToScreen(ScreenMainLoyalty.class);
    }

    @Override
    public void confirm(String id, String storeId, String fio, List<EntityCartOption> options) {
        openScreen(Screens.cartConfirmation(id, storeId, fio, options));
    }
}
