/*
 * Read-only tracker settings: installation info, a key string, and an on/off flag.
 */
package ru.quararo.tracker.config;

public interface TrackerConfig {
    String getInstallationInfo();
    String getKey();
    boolean isEnabled();
}
