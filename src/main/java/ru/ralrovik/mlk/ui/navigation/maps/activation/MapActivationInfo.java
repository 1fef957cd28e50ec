/*
 * Navigation for the activation info screen, on top of the inherited status routing. It adds
 * returning to the main screen, opening the nearest-shops screen and opening URLs.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationInfo;

public class MapActivationInfo extends MapActivation implements ScreenActivationInfo.Navigation {
    public MapActivationInfo(NavigationController controller) {
        super(controller);
    }

    @Override
    public void backToMain() {
        // Replaces the start screen with the main screen from featureAuth.
        replaceStartScreen(featureAuth.get().getScreenMain());
    }

    @Override
    public void nearestShops(boolean showMap) {
        // The showMap flag is forwarded unchanged to the nearest-shops screen.
        openScreen(Screens.nearestShops(showMap));
    }

    @Override
    public void openUrl(String url) {
        // Delegates unchanged to the inherited implementation.
        super.openUrl(url);
    }
}
