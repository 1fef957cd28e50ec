/*
 * API response carrying the scanned document id from an upload result. The id is kept as a string,
 * with a setter and a presence check through the inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityIdentificationUploadResult extends DataEntityApiResponse {

    private String scannedDocumentId;

    public String getScannedDocumentId() {
        return scannedDocumentId;
    }

    public boolean hasScannedDocumentId() {
        return hasStringValue(scannedDocumentId);
    }

    public void setScannedDocumentId(String scannedDocumentId) {
        this.scannedDocumentId = scannedDocumentId;
    }
}
