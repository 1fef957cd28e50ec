/*
 * Switches the offline indicator after every completed screen change, choosing the profile-status
 * mode on ScreenMain and the default mode on every other screen.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.features.FeatureOffline;
import ru.ralrovik.mlk.ui.screens.main.ScreenMain;

public class Offline implements IScreenListener {

    FeatureOffline offline;

    public Offline(NavigationController controller, FeatureOffline offline) {
        this.offline = offline;
        controller.addScreenAfterChangedListener(this);
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        // The check uses instanceof, so subclasses of ScreenMain also get the profile-status mode.
        offline.changeIndicator(screen instanceof ScreenMain ? FeatureOffline.INDICATOR_MODE.PROFILE_STATUS : FeatureOffline.INDICATOR_MODE.DEFAULT);
    }
}
