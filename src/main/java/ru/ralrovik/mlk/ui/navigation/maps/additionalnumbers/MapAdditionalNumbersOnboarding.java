/*
 * Sends the additional-numbers onboarding screen on to the number-type screen and takes the rest
 * of its behaviour from the top-up base map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersOnboarding;

public class MapAdditionalNumbersOnboarding extends MapTopupNative implements ScreenAdditionalNumbersOnboarding.Navigation {

    public MapAdditionalNumbersOnboarding(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void numberTypes() {
        // Passes false, while the list map passes true, so the two entry points reach the type
        // screen with different flags.
        openScreen(Screens.additionalNumbersType(false));
    }
}
