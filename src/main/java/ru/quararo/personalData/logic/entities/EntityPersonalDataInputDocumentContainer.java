/*
 * Collects document input as a document type plus a free-form map of attribute values; hasData is
 * true when either part is set.
 */
package ru.quararo.personalData.logic.entities;

import java.util.HashMap;

import ru.quararo.components.logic.entities.Entity;

public class EntityPersonalDataInputDocumentContainer implements Entity {

    private EntityPersonalDataEndUserDocumentType document;
    /**
     * Values are typed Object, so readers must cast each attribute themselves.
     */
    private HashMap<String, Object> attributes;

    public EntityPersonalDataEndUserDocumentType getDocument() {
        return document;
    }

    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

    public boolean hasDocument() {
        return document != null;
    }

    public boolean hasAttributes() {
        // An empty map still counts as present, because only null is checked.
        return attributes != null;
    }

    public boolean hasData() {
        return hasDocument() || hasAttributes();
    }

    public void setDocument(EntityPersonalDataEndUserDocumentType document) {
        this.document = document;
    }

    public void setAttributes(HashMap<String, Object> attributes) {
        this.attributes = attributes;
    }
}
