/*
 * Supplies the anti-theft activation screen's two navigation actions on top of the inherited
 * info-screen navigation. The home action hands Screens.authMain() to replaceStartScreen, while
 * the shops action builds Screens.nearestShops with the caller's hotspot flag and passes it to
 * openScreen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationAntiTheft;

public class MapActivationAntiTheft extends MapActivationInfo implements ScreenActivationAntiTheft.Navigation {

    public MapActivationAntiTheft(NavigationController controller) {
        super(controller);
    }

    @Override
    public void backToMain() {
        replaceStartScreen(Screens.authMain());
    }

    @Override
    public void nearestShops(boolean hotspot) {
        openScreen(Screens.nearestShops(hotspot));
    }
}
