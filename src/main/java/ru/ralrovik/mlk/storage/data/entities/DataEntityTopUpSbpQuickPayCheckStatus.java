/*
 * Response of a quick SBP top-up status check, carrying a status with its message and description.
 * It extends the API response entity, which supplies the hasStringValue used by all three presence
 * checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The status of a quick SBP top-up, with its message and description.
 */
public class DataEntityTopUpSbpQuickPayCheckStatus extends DataEntityApiResponse {

    /**
     * The status is a free string, and this class defines no set of values for it.
     */
    private String status;
    private String statusMessage;
    private String statusDescription;

    public String getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean hasStatusMessage() {
        return hasStringValue(statusMessage);
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public boolean hasStatusDescription() {
        return hasStringValue(statusDescription);
    }
}
