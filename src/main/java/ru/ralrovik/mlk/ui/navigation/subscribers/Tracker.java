/*
 * Sends the class of each screen to the navigation tracker, registering as a before-change
 * listener so the screen is recorded as navigation to it starts.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;

public class Tracker implements IScreenListener {

    public Tracker(NavigationController controller) {
        controller.addScreenBeforeChangedListener(this);
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        TrackerNavigation.screen(screen.getClass());
    }
}
