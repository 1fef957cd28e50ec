/*
 * Implements IdentificationApi.EntityIdentificationInfo as a mutable record of identification
 * state: name, document type name, a formatted block date, an error text and a Russian passport
 * flag. Code that builds it fills the fields through setters. Consumers of the interface read
 * name, error and the passport flag through the overridden methods, while the other accessors
 * belong to this class only.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityIdentificationInfoImpl implements Entity, IdentificationApi.EntityIdentificationInfo {

    private String name;
    private String docTypeName;
    private EntityString blockDateFormatted;
    private String error;
    /**
     * This is a primitive flag, so it stays false until setHasRussianPassport is called.
     */
    private boolean hasRussianPassport;

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    @Override
    public String getName() {
        return name;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setBlockDateFormatted(EntityString blockDateFormatted) {
        this.blockDateFormatted = blockDateFormatted;
    }

    /**
     * This is only a null check, so an EntityString with empty content still counts as present.
     */
    public boolean hasBlockDateFormatted() {
        return blockDateFormatted != null;
    }

    public EntityString getBlockDateFormatted() {
        return blockDateFormatted;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public boolean hasError() {
        return hasStringValue(error);
    }

    @Override
    public String getError() {
        return error;
    }

    /**
     * Document presence is inferred from the document type name alone, since the class has no
     * separate document field.
     */
    public boolean hasDocument() {
        return hasStringValue(docTypeName);
    }

    public void setHasRussianPassport(boolean hasRussianPassport) {
        this.hasRussianPassport = hasRussianPassport;
    }

    @Override
    public boolean hasRussianPassport() {
        return hasRussianPassport;
    }
}
