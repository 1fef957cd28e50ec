/*
 * Collects personal data input about an identity document: the chosen document type and a
 * free-form attribute map keyed by string.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.HashMap;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;

public class EntityPersonalDataInputDocumentContainer implements Entity {

    private EntityPersonalDataEndUserDocumentType document;
    /**
     * The map holds untyped values, so readers must know the key names and cast whatever they
     * read.
     */
    private HashMap<String, Object> attributes;

    public EntityPersonalDataEndUserDocumentType getDocument() {
        return document;
    }

    public void setDocument(EntityPersonalDataEndUserDocumentType document) {
        this.document = document;
    }

    public boolean hasDocument() {
        return document != null;
    }

    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(HashMap<String, Object> attributes) {
        this.attributes = attributes;
    }

    /**
     * This is only a null check, so an empty map still counts as attributes being present.
     */
    public boolean hasAttributes() {
        return attributes != null;
    }

    /**
     * True when either part is set, for example a document with a null attribute map.
     */
    public boolean hasData() {
        return hasDocument() || hasAttributes();
    }
}
