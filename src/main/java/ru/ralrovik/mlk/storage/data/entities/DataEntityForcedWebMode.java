/*
 * API response telling whether forced web mode is on and which URL goes with it. Both fields have
 * setters, and the URL has no presence check, so it may be null when read.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityForcedWebMode extends DataEntityApiResponse {
    private boolean enableForcedWebMode;
    private String url;

    public String getUrl() {
        return url;
    }

    public boolean isEnableForcedWebMode() {
        return enableForcedWebMode;
    }

    public void setEnableForcedWebMode(boolean enableForcedWebMode) {
        this.enableForcedWebMode = enableForcedWebMode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
