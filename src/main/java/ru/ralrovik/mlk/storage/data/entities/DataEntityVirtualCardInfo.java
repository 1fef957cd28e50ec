/*
 * Response that only reports whether a virtual card exists; a missing flag reads as false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityVirtualCardInfo extends DataEntityApiResponse {

    private Boolean hasVirtualCard;

    public boolean hasVirtualCard() {
        return hasVirtualCard != null && hasVirtualCard;
    }
}
