/*
 * Response to a personal-data update that exposes only a processing-status string, read-only, with
 * a presence check that delegates to hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityProfileUpdatePersonalData extends DataEntityApiResponse {

    private String dataProcessingStatus;

    public String getDataProcessingStatus() {
        return dataProcessingStatus;
    }

    public boolean hasDataProcessingStatus() {
        return hasStringValue(dataProcessingStatus);
    }
}
