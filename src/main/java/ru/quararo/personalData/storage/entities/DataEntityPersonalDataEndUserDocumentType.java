package ru.quararo.personalData.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One identification document type the user may choose, with the attributes (fields) it asks for.
 */
public class DataEntityPersonalDataEndUserDocumentType extends BaseEntity {

    private int identificationTypeId;
    private String name;
    private List<DataEntityPersonalDataEndUserDocumentAttribute> documentAttributes;

    public int getIdentificationTypeId() {
        return identificationTypeId;
    }

    public String getName() {
        return name;
    }

    public List<DataEntityPersonalDataEndUserDocumentAttribute> getDocumentAttributes() {
        return documentAttributes;
    }

    public boolean hasDocumentAttributes() {
        return hasListValue(documentAttributes);
    }
}
