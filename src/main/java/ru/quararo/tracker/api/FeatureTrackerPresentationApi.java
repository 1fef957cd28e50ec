package ru.quararo.tracker.api;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.ui.popups.PopupDebugPanel;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

/**
 * Debug UI entry points for the tracker: a debug popup anchored to a view inside a group, the main
 * debug screen, and a listener for the log-screen setting.
 */
public interface FeatureTrackerPresentationApi {

    PopupDebugPanel<?> getDebugPopup(Activity activity, View anchor, Group parent);

    BaseScreen<?> getDebugScreenMain();

    void setLogScreenListener(KitValueListener<Boolean> logScreenListener);

}
