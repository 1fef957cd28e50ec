/*
 * Navigation for the social-internet activation screen: it returns the activation result to the
 * screen underneath. result() first steps back through the inherited back(), then reads the
 * router's active screen and passes the result on only when that screen is a service details
 * screen.
 */
package ru.quararo.services.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesSocialInternetActivationResult;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;
import ru.zenbeno.architecture.ui.BaseScreen;

public class ScreenServiceSocialInternetGosuslugiNavigationImpl extends UiNavigation implements ScreenServicesSocialInternetGosuslugi.Navigation {

    @Inject
    public ScreenServiceSocialInternetGosuslugiNavigationImpl(ServicesDependencyProvider provider) {
        super(provider.router());
    }

    @Override
    public void result(EntityServicesSocialInternetActivationResult result) {
        // Going back must come before reading the active screen, so the check below sees the
        // screen the router reports after leaving this one.
        back();

        BaseScreen baseScreen = router.getActiveScreen();
        // If any other screen is active, the result is dropped without error.
        if (baseScreen instanceof ScreenServicesDetails) {
            ((ScreenServicesDetails) baseScreen).setGosuslugiResult(result);
        }
    }
}
