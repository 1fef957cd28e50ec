/*
 * Holds the autologin status from an API response, and reads a missing status the same as false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySettingsAutologin extends DataEntityApiResponse {

    private Boolean status;

    /**
     * A status of null gives false, so callers can never tell an unset status from an explicit
     * false.
     */
    public boolean getStatus() {
        return status != null && status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
