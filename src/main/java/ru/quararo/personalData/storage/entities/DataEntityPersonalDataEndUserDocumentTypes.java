package ru.quararo.personalData.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Response with identification document types. The list has no initial value, so it is null until
 * set; guard with hasIdentificationDocumentTypes.
 */
public class DataEntityPersonalDataEndUserDocumentTypes extends DataEntityApiResponse {

    private List<DataEntityPersonalDataEndUserDocumentType> identificationDocumentTypes;

    public List<DataEntityPersonalDataEndUserDocumentType> getIdentificationDocumentTypes() {
        return identificationDocumentTypes;
    }

    public void setIdentificationDocumentTypes(List<DataEntityPersonalDataEndUserDocumentType> identificationDocumentTypes) {
        this.identificationDocumentTypes = identificationDocumentTypes;
    }

    public boolean hasIdentificationDocumentTypes() {
        return hasListValue(identificationDocumentTypes);
    }
}
