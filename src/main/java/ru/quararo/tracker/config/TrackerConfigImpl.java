/*
 * TrackerConfig that keeps the installation info passed to its constructor, returns a fixed key
 * string, and always reports itself enabled.
 */
package ru.quararo.tracker.config;

public class TrackerConfigImpl implements TrackerConfig {

    private final String installationInfo;

    public TrackerConfigImpl(String installationInfo) {
        this.installationInfo = installationInfo;
    }

    @Override
    public String getInstallationInfo() {
        return installationInfo;
    }

    @Override
    public String getKey() {
        return "TRACKER_KEY_PLACEHOLDER";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
