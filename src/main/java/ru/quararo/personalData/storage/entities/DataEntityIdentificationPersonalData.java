package ru.quararo.personalData.storage.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Response that holds only the data processing status string, kept as received.
 */
public class DataEntityIdentificationPersonalData extends DataEntityApiResponse {

    private String dataProcessingStatus;

    public String getDataProcessingStatus() { return dataProcessingStatus; }
    public boolean hasDataProcessingStatus() { return hasStringValue(dataProcessingStatus); }

}
