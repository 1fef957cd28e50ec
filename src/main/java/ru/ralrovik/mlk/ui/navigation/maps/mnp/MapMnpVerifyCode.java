/*
 * Handles the next step of the code verification screen by replacing it with the order preview
 * screen, passing no data along.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;

public class MapMnpVerifyCode extends Map implements BaseNavigationScreen.BaseScreenNavigation {
    public MapMnpVerifyCode(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next() {
        replaceScreen(Screens.mnpOrderPreview());
    }
}
