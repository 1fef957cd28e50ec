/*
 * Navigation for the activation profile screen, on top of the inherited status routing. It opens
 * the ESIA URL outside the app, opens the Gosuslugi screen with the interactor, and forwards other
 * URLs to the inherited handler.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationProfile;

public class MapActivationProfile extends MapActivation implements ScreenActivationProfile.Navigation {
    public MapActivationProfile(NavigationController controller) {
        super(controller);
    }

    @Override
    public void openESIA(String url) {
        // The ESIA address is opened outside the app, not in a web view.
        openUrlExternal(url);
    }

    @Override
    public void gos(InteractorActivation interactor) {
        // The interactor is passed on, so the Gosuslugi screen continues the same activation.
        openScreen(Screens.activationGosuslugi(interactor));
    }

    @Override
    public void openUrl(String url) {
        // Delegates unchanged to the inherited implementation.
        super.openUrl(url);
    }
}
