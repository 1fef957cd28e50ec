/*
 * Returns picked addresses from the search screen to the data-entry form. Each result method first
 * goes back one screen, then hands the value to the screen that is now active, if it is a
 * ScreenActivationFillData. Otherwise the value is dropped.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityTeleportAddressItem;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationFillData;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationSearchAddress;

public class MapActivationSearchAddress extends Map implements ScreenActivationSearchAddress.Navigation {
    public MapActivationSearchAddress(NavigationController controller) {
        super(controller);
    }

    @Override
    public void result(int fieldId, EntityTeleportAddressItem address) {
        // back must run before activeScreen; otherwise activeScreen would still return the search
        // screen itself.
        back();
        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenActivationFillData) {
            ((ScreenActivationFillData) screen).setAddress(fieldId, address);
        }
    }

    @Override
    public void result(String address) {
        // Same order as above, for the one-line search, which reports only a string.
        back();
        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenActivationFillData) {
            ((ScreenActivationFillData) screen).setAddress(address);
        }
    }
}
