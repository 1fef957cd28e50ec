/*
 * Navigation for the Gosuslugi step. It builds on Map directly, without the activation status
 * routing. It moves to the data form, steps back, or returns to the profile screen and shows an
 * error there.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationGos;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationProfile;

public class MapActivationGos extends Map implements ScreenActivationGos.Navigation {
    public MapActivationGos(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(InteractorActivation interactor) {
        // replaceScreen swaps out this screen for the data form, which gets the interactor and the
        // flag true.
        replaceScreen(Screens.activationFillData(interactor, true));
    }

    @Override
    public void reject() {
        back();
    }

    @Override
    public void openUrl(String url) {
        // Delegates unchanged to the inherited Map implementation.
        super.openUrl(url);
    }

    @Override
    public void activationProfile(String title, String message) {
        // Steps back to the profile screen first, so that activeScreen below returns it. The
        // instanceof check means the error is shown only if a profile screen actually became
        // active; otherwise nothing happens.
        backToScreen(ScreenActivationProfile.class);
        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenActivationProfile) {
            ((ScreenActivationProfile) screen).showEsiaError(title, message);
        }
    }
}
