/*
 * Navigation for the digital-signature onboarding screen: it keeps the inherited status routing,
 * opens a link outside the app, or returns to the main screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationDigitsignOnboarding;

public class MapActivationDigitSignOnboarding extends MapActivation implements ScreenActivationDigitsignOnboarding.Navigation {
    public MapActivationDigitSignOnboarding(NavigationController controller) {
        super(controller);
    }

    @Override
    public void gosKey(String url) {
        // The link opens outside the app through the inherited external opener.
        openUrlExternal(url);
    }

    @Override
    public void authorization() {
        // Leaves activation by making the main screen from featureAuth the start screen.
        replaceStartScreen(featureAuth.get().getScreenMain());
    }
}
