/*
 * Response telling whether something is connected, held as a nullable Boolean.
 */
package ru.quararo.services.storage.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesIsCurrent extends DataEntityApiResponse {

    private Boolean isConnected;

    public boolean hasIsConnected() {
        return isConnected != null;
    }

    /**
     * Returns the boxed value; call hasIsConnected first, since unboxing null throws
     * NullPointerException.
     */
    public Boolean isConnected() {
        return isConnected;
    }
}
