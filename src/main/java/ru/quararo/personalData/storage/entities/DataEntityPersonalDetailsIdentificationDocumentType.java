/*
 * Pairs a document type id with its name. Both are fixed at construction because there are no
 * setters, and the same type class is used by both the details and update documents.
 */
package ru.quararo.personalData.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The type of an identification document: its id and name.
 */
public class DataEntityPersonalDetailsIdentificationDocumentType extends BaseEntity {

    private int identificationTypeId;
    private String name;

    public DataEntityPersonalDetailsIdentificationDocumentType(int identificationTypeId, String name) {
        this.identificationTypeId = identificationTypeId;
        this.name = name;
    }

    public int getIdentificationTypeId() {
        return identificationTypeId;
    }

    public String getName() {
        return name;
    }
}
