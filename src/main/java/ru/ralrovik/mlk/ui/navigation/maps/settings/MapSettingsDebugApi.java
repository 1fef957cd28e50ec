/*
 * Navigation for the debug API screen: next moves on through screenAuthMain, which is inherited
 * from MapLogout.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;

public class MapSettingsDebugApi extends MapLogout
        implements BaseNavigationScreen.BaseScreenNavigation {

    public MapSettingsDebugApi(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        screenAuthMain();
    }
}
