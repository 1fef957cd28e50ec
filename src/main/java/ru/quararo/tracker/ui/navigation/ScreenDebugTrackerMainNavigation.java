/*
 * Navigation for the main tracker debug screen. It inherits file sharing from
 * TrackerDebugNavigation and adds list(), which opens the event list screen through the inherited
 * router.
 */
package ru.quararo.tracker.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.tracker.di.TrackerDependencyProvider;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerList;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerMain;

/**
 * The main debug screen's way on: the event list, and the CSV sharing of TrackerDebugNavigation.
 */
public class ScreenDebugTrackerMainNavigation extends TrackerDebugNavigation implements ScreenDebugTrackerMain.Navigation {

    /**
     * Kept as a Provider so the list screen is obtained only when list() runs, not when this
     * navigation is built.
     */
    private final Provider<ScreenDebugTrackerList> screenList;

    @Inject
    public ScreenDebugTrackerMainNavigation(TrackerDependencyProvider provider, Provider<ScreenDebugTrackerList> screenList) {
        super(provider);
        this.screenList = screenList;
    }

    @Override
    public void list() {
        router.openScreen(screenList.get());
    }
}
