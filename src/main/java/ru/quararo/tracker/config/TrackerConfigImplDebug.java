/*
 * Counterpart of TrackerConfigImpl that keeps the same installation info but returns a different
 * fixed key, and whose isEnabled always returns false.
 */
package ru.quararo.tracker.config;

public class TrackerConfigImplDebug implements TrackerConfig {

    private final String installationInfo;

    public TrackerConfigImplDebug(String installationInfo) {
        this.installationInfo = installationInfo;
    }

    @Override
    public String getInstallationInfo() {
        return installationInfo;
    }

    @Override
    public String getKey() {
        return "TRACKER_DEBUG_KEY_PLACEHOLDER";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
