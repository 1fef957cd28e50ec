/*
 * Navigation handler for the app-not-available screen; reset restarts navigation from the auth
 * feature's start screen. featureAuth is injected directly rather than lazily, and injection runs
 * in the constructor, so the auth API is resolved when the map is built.
 */
package ru.ralrovik.mlk.ui.navigation.maps.common;

import javax.inject.Inject;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.common.appNotAvailable.MapAppNotAvailableComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenAppNotAvailable;

public class MapAppNotAvailable extends Map implements ScreenAppNotAvailable.Navigation {

    @Inject
    protected FeatureAuthPresentationApi featureAuth;

    public MapAppNotAvailable(NavigationController navigation) {
        super(navigation);
        MapAppNotAvailableComponent.create(navigation)
                .inject(this);
    }

    @Override
    public void reset() {
        controller.showStartScreen(featureAuth.getStartScreen());
    }
}
