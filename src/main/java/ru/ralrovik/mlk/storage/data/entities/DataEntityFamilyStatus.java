/*
 * API response carrying one active flag. The field hasActive is read through isActive() and stays
 * false until setHasActive is called.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFamilyStatus extends DataEntityApiResponse {

    private boolean hasActive;

    public boolean isActive() {
        return hasActive;
    }

    public void setHasActive(boolean value) {
        this.hasActive = value;
    }
}
