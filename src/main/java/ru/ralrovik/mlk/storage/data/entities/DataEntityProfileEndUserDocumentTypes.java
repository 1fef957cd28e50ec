/*
 * Response carrying the identification-document types for the end-user profile, with elements of
 * this package's DataEntityProfileEndUserDocumentType. The setter replaces the stored list
 * reference outright, and the has-check defers to the inherited list helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityProfileEndUserDocumentTypes extends DataEntityApiResponse {

    private List<DataEntityProfileEndUserDocumentType> identificationDocumentTypes;

    public List<DataEntityProfileEndUserDocumentType> getIdentificationDocumentTypes() {
        return identificationDocumentTypes;
    }

    public void setIdentificationDocumentTypes(List<DataEntityProfileEndUserDocumentType> identificationDocumentTypes) {
        this.identificationDocumentTypes = identificationDocumentTypes;
    }

    public boolean hasIdentificationDocumentTypes() {
        return hasListValue(identificationDocumentTypes);
    }
}
