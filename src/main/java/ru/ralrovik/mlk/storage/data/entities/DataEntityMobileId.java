/*
 * Response entity with one nullable flag; the getter turns it into a primitive through the
 * inherited hasBooleanValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMobileId extends DataEntityApiResponse {

    private Boolean isMobileIdEnabled;

    public boolean isMobileIdEnabled() {
        return hasBooleanValue(isMobileIdEnabled);
    }

    /**
     * The parameter name differs from the field; the value is boxed into the nullable field.
     */
    public void setIsMobileIdEnabled(boolean isClient) {
        this.isMobileIdEnabled = isClient;
    }
}
