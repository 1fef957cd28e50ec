/*
 * Describes an identification document type by its numeric id and name, with the list of its
 * attributes; each attribute carries its own group id, name and text.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An identification document type of the end user and its attributes.
 */
public class DataEntityProfileEndUserDocumentType extends BaseEntity {

    private int identificationTypeId;
    private String name;
    private List<DataEntityProfileEndUserDocumentAttribute> documentAttributes;

    /**
     * Primitive, so it reads 0 when unset; there is no has-check for it.
     */
    public int getIdentificationTypeId() {
        return identificationTypeId;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public List<DataEntityProfileEndUserDocumentAttribute> getDocumentAttributes() {
        return documentAttributes;
    }

    public boolean hasDocumentAttributes() {
        return hasListValue(documentAttributes);
    }
}
