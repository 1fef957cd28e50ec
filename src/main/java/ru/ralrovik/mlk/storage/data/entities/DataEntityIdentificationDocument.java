/*
 * API response giving a document type name and a flag for whether a Russian passport is held.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityIdentificationDocument extends DataEntityApiResponse {

    private String docTypeName;
    private boolean hasRussianPassport;

    public String getDocTypeName() {
        return docTypeName;
    }

    public boolean hasDocTypeName() {
        return hasStringValue(docTypeName);
    }

    /**
     * Returns the stored flag directly, and it stays false until setHasRussianPassport is called.
     * hasDocTypeName, by contrast, tests whether a string is present.
     */
    public boolean hasRussianPassport() {
        return hasRussianPassport;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public void setHasRussianPassport(boolean hasRussianPassport) {
        this.hasRussianPassport = hasRussianPassport;
    }
}
