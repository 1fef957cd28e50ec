/*
 * Response carrying one primitive flag, read through isRalrovik, that defaults to false when never
 * assigned.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityOperator extends DataEntityApiResponse {

    private boolean isRalrovik;

    public boolean isRalrovik() {
        return isRalrovik;
    }
}
