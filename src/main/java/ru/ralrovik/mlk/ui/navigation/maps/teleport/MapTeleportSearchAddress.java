/*
 * Returns an address chosen on the teleport address search to the personal data form. Both result
 * variants first go back one screen. If the screen then active is the form, they pass it either
 * the structured item with its request type or a free-text address.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityTeleportAddressItem;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportPersonalDataForm;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportSearchAddress;

public class MapTeleportSearchAddress extends Map implements ScreenTeleportSearchAddress.Navigation {

    public MapTeleportSearchAddress(NavigationController controller) {
        super(controller);
    }

    @Override
    public void result(int requestType, EntityTeleportAddressItem result) {
        // back must run first so that activeScreen refers to the screen underneath. If that screen
        // is not the form, the result is dropped.
        back();
        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenTeleportPersonalDataForm) {
            ((ScreenTeleportPersonalDataForm) screen).setAddress(requestType, result);
        }
    }

    @Override
    public void result(String address) {
        back();
        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenTeleportPersonalDataForm) {
            ((ScreenTeleportPersonalDataForm) screen).setAddress(address);
        }
    }
}
