/*
 * Holds one selectable document type for the logic layer: its numeric id, its display name and its
 * fields as a list of rows, each row a list of attributes. isRussianPassport compares the id with
 * a configured constant, and the has-methods let callers skip absent parts before reading them.
 */
package ru.quararo.personalData.logic.entities;

import java.util.ArrayList;
import java.util.List;
import ru.quararo.components.logic.entities.Entity;
import ru.quararo.personalData.storage.config.PersonalDataApiConfig;

/**
 * A document type the user may choose and its fields, grouped by row.
 */
public class EntityPersonalDataEndUserDocumentType implements Entity {

    private int typeId;
    private String name;
    /**
     * The outer list holds rows, and each inner list holds the attributes shown together in one
     * row.
     */
    private List<ArrayList<EntityPersonalDataEndUserDocumentAttribute>> attributes;

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public boolean isRussianPassport() {
        return typeId == PersonalDataApiConfig.Values.PERSONAL_DATA_DOCUMENT_PASSPORT_RUS_ID;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public List<ArrayList<EntityPersonalDataEndUserDocumentAttribute>> getAttributes() {
        return attributes;
    }

    /**
     * This is only a null check, so an empty outer list still reports true.
     */
    public boolean hasAttributes() {
        return attributes != null;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAttributes(List<ArrayList<EntityPersonalDataEndUserDocumentAttribute>> attributes) {
        this.attributes = attributes;
    }
}
