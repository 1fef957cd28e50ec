/*
 * Holds the notification flag from an API response, and reads a missing flag the same as false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySettingsNotification extends DataEntityApiResponse {

    private Boolean notify;

    /**
     * A flag of null gives false, so an unset value and an explicit false look the same to
     * callers.
     */
    public boolean isNotify() {
        return notify != null && notify;
    }

    public void setNotify(Boolean notify) {
        this.notify = notify;
    }
}
