/*
 * Alert load request that adds an optional screen name to the base request's msisdn and fetch
 * flag.
 */
package ru.ralrovik.mlk.storage.repository.alerts;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class AlertsRequest
        extends LoadDataRequest {

    private String screen;

    public AlertsRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public String getScreen() {
        return screen;
    }

    /**
     * Returns this so it chains after construction; screen stays null if never set.
     */
    public AlertsRequest setScreen(String screen) {
        this.screen = screen;
        return this;
    }
}
