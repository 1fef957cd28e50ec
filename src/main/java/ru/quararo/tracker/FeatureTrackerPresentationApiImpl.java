/*
 * Serves the tracker's debug UI: a tracking debug popup, the main debug screen, and a log-screen
 * listener handed on to TrackerEmulator. The constructor builds a Dagger component from the given
 * dependency provider and injects screenMain, so the provider is set before any method runs.
 */
package ru.quararo.tracker;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.popups.PopupDebugPanel;
import ru.quararo.tracker.api.FeatureTrackerPresentationApi;
import ru.quararo.tracker.di.FeatureTrackerPresentationComponent;
import ru.quararo.tracker.di.TrackerDependencyProvider;
import ru.quararo.tracker.storage.adapters.TrackerEmulator;
import ru.quararo.tracker.ui.popups.PopupDebugPanelTracking;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerMain;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeatureTrackerPresentationApiImpl implements FeatureTrackerPresentationApi {

    @Inject
    protected Provider<ScreenDebugTrackerMain> screenMain;

    /**
     * Injection happens here rather than by the caller, and getDebugScreenMain relies on it to
     * fill screenMain.
     */
    public FeatureTrackerPresentationApiImpl(TrackerDependencyProvider dependencyProvider) {
        FeatureTrackerPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public PopupDebugPanel<?> getDebugPopup(Activity activity, View anchor, Group parent) {
        // Builds a new popup on every call.
        return new PopupDebugPanelTracking(activity, anchor, parent);
    }

    @Override
    public BaseScreen<?> getDebugScreenMain() {
        return screenMain.get();
    }

    @Override
    public void setLogScreenListener(KitValueListener<Boolean> logScreenListener) {
        TrackerEmulator.setLogScreenListener(logScreenListener);
    }

}
