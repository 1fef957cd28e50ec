/*
 * Navigation map for the MNP error screen, whose only exit replaces the start screen with a main
 * screen. The auth API field is injected in the constructor, before backToMain can use it.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import javax.inject.Inject;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.mnp.error.MapMnpErrorComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpError;

public class MapMnpError extends Map implements ScreenMnpError.Navigation {

    @Inject
    protected FeatureAuthPresentationApi featureAuth;

    public MapMnpError(NavigationController navigationController) {
        super(navigationController);

        MapMnpErrorComponent.create(navigationController).inject(this);
    }

    @Override
    public void backToMain(boolean hasProfile) {
        // With hasProfile true the start screen becomes Screens.mainMobile(). With false it comes
        // from the auth feature, which is consulted only in that branch.
        replaceStartScreen(hasProfile
                ? Screens.mainMobile()
                : featureAuth.getScreenMain());
    }
}
