/*
 * Immutable snapshot of the forced web mode: an enabled flag, the url and a debug flag, all fixed
 * at construction and exposed through plain getters.
 */
package ru.ralrovik.mlk.storage.sp.entities;

public class SpEntityForcedWebMode {

    private final boolean enabled;
    private final String url;
    private final boolean debugMode;

    public SpEntityForcedWebMode(boolean enabled, String url, boolean debugMode) {
        this.enabled = enabled;
        this.url = url;
        this.debugMode = debugMode;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
