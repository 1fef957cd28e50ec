/*
 * Tracking operations offered to other features: emulation state, entrance and login events, user,
 * slave and segment settings, deeplinks, screens and clicks, on top of whatever TrackerApi
 * declares.
 */
package ru.quararo.tracker.api;

import android.content.Intent;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public interface FeatureTrackerDataApi extends TrackerApi {
    boolean isEmulationEnabled();
    void setEmulationModeListener(KitEventListener listener);

    void trackEntrance(String source);
    void trackLogin(String entrance, String userLogin);
    void setUserId(String userLogin);
    void setSlaveId(boolean slave, String slavePhone);
    void setSegment(String key, Boolean value);
    void trackDeeplink(Intent intent);
    void trackScreen(Class<?> screen);

    String getCurrentScreenId();
    void trackClickNoScreen(String text);
}
