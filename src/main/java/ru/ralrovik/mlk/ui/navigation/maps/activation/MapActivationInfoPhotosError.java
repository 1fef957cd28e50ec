/*
 * Navigation for the photo error step of activation: next continues by replacing the start screen
 * with the activation profile screen instead of opening that screen on top.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class MapActivationInfoPhotosError extends MapActivation
        implements ScreenActivation.Navigation {

    public MapActivationInfoPhotosError(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        replaceStartScreen(Screens.activationProfile());
    }
}
