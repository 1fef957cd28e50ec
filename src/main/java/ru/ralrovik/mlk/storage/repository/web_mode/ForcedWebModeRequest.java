/*
 * Forced web mode load request with a cacheOnly switch that defaults to false.
 */
package ru.ralrovik.mlk.storage.repository.web_mode;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class ForcedWebModeRequest extends LoadDataRequest {

    private boolean cacheOnly;

    public ForcedWebModeRequest(boolean shouldFetch) {
        super(0, shouldFetch);
    }

    public boolean isCacheOnly() {
        return cacheOnly;
    }

    /**
     * Returns this for chaining; for example, new ForcedWebModeRequest(true).setCacheOnly(true)
     * makes load use only the local value.
     */
    public ForcedWebModeRequest setCacheOnly(boolean cacheOnly) {
        this.cacheOnly = cacheOnly;
        return this;
    }
}
