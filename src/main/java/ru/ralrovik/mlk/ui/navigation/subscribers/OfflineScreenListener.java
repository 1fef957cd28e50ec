/*
 * Switches the offline indicator mode after each screen change: profile status on main screens and
 * default everywhere else.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.features.FeatureOffline;
import ru.ralrovik.mlk.ui.screens.main.ScreenMain;

public class OfflineScreenListener implements IScreenListener {

    FeatureOffline offline;

    public OfflineScreenListener(NavigationController controller, FeatureOffline feature) {
        this.offline = feature;
        // Registered as an after-change listener, so the mode follows the screen actually shown.
        controller.addScreenAfterChangedListener(this);
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        offline.changeIndicator(screen instanceof ScreenMain ?
                FeatureOffline.INDICATOR_MODE.PROFILE_STATUS :
                FeatureOffline.INDICATOR_MODE.DEFAULT
        );
    }
}
