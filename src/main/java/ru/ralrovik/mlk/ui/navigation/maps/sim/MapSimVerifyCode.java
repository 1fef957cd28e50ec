/*
 * Supplies the generic next() step for a screen by replacing the current screen with the final SIM
 * order preview.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;

public class MapSimVerifyCode extends Map implements BaseNavigationScreen.BaseScreenNavigation {

    public MapSimVerifyCode(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * replaceScreen is used here, unlike the openScreen calls in the other maps.
     */
    @Override
    public void next() {
        replaceScreen(Screens.simOrderPreviewFinal());
    }
}
