/*
 * Response entity with one nullable flag, read as a primitive through the inherited
 * hasBooleanValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMobileIdAllowed extends DataEntityApiResponse {

    private Boolean isMobileIdAllowed;

    public boolean isMobileIdAllowed() {
        return hasBooleanValue(isMobileIdAllowed);
    }

    /**
     * The setter name and parameter name differ from the field they write.
     */
    public void setMobileAllowed(boolean isClient) {
        this.isMobileIdAllowed = isClient;
    }
}
