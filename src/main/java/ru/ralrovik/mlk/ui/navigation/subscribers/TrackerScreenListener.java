/*
 * Reports each screen class to the tracker as navigation happens, through a before-change hook.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;

public class TrackerScreenListener implements IScreenListener {

    /**
     * Uses its own tracker instance, built when this listener is constructed rather than injected.
     */
    private final FeatureTrackerDataApi trackerDataApi = new FeatureTrackerDataApiImpl();

    public TrackerScreenListener(NavigationController controller) {
        controller.addScreenBeforeChangedListener(this);
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        trackerDataApi.trackScreen(screen.getClass());
    }
}
