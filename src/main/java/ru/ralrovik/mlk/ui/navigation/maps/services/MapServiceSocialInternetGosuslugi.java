/*
 * Hands the social internet Gosuslugi activation result back to the screen below it.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityServicesSocialInternetActivationResult;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesDetails;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesSocialInternetGosuslugi;

public class MapServiceSocialInternetGosuslugi extends Map implements ScreenServicesSocialInternetGosuslugi.Navigation {

    public MapServiceSocialInternetGosuslugi(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void result(EntityServicesSocialInternetActivationResult result) {
        // Order matters: back() runs first, so activeScreen() is read after stepping back. The
        // result is passed on only when that screen is a ScreenServicesDetails; otherwise it is
        // dropped.
        back();
        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenServicesDetails)
            ((ScreenServicesDetails) screen).setGosuslugiResult(result);
    }
}
