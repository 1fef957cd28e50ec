/*
 * Supplies default values for monitoring events: OS and app versions, UTC and local timestamps,
 * session, screen and active user identifiers, the refresh token, and fixed crash and platform
 * labels. Each getter reads the current global state when it is called, so no value is captured at
 * construction.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

import android.os.Build;

import java.util.TimeZone;

import javax.inject.Inject;

import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventDefaultArgs;
import ru.ralrovik.mlk.storage.sp.adapters.SpSession;
import ru.ralrovik.mlk.storage.tracker.gateways.TrackerMonitoring;

public class MonitoringEventDefaultArgsImpl implements MonitoringEventDefaultArgs {

    /**
     * An injectable no-argument constructor lets the graph create this class without a module
     * method; it holds no state.
     */
    @Inject
    public MonitoringEventDefaultArgsImpl() {}

    private TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    private long getUtcMillis() {
        return System.currentTimeMillis();
    }

    private long getLocalMillis() {
        TimeZone timeZone = getTimeZone();
        long millis = getUtcMillis();
        // getOffset receives the UTC instant, so daylight saving in force at that moment is
        // included. For example, at UTC+3 an instant of 1,000,000 ms becomes 1,000,000 +
        // 10,800,000 = 11,800,000 ms.
        return millis + timeZone.getOffset(millis);
    }

    @Override
    public String getOsVersion() {
        // String.valueOf turns a null release into the text "null" instead of returning null.
        return String.valueOf(Build.VERSION.RELEASE);
    }

    @Override
    public String getAppVersion() {
        return App.getAppVersion();
    }

    @Override
    public long getTimeWithoutZone() {
        return getUtcMillis();
    }

    @Override
    public long getTimeWithZone() {
        return getLocalMillis();
    }

    @Override
    public String getSessionId() {
        return SpSession.getSessionId();
    }

    @Override
    public String getScreenId() {
        return TrackerMonitoring.getCurrentScreenId();
    }

    @Override
    public String getUserGuid() {
        return ControllerProfile.getActiveId();
    }

    @Override
    public String getRefreshToken() {
        return KitUtilText.valueOrEmpty(ControllerProfile.getActiveRefreshToken());
    }

    @Override
    public String getCrashCategory() {
        // The crash category, crash type and platform are constant labels that are the same on
        // every call.
        return "crash";
    }

    @Override
    public String getCrashType() {
        return "error";
    }

    @Override
    public String getPlatform() {
        return "ANDROID";
    }
}
