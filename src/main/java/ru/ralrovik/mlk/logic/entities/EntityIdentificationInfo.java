/*
 * Carries identification details: a name, a formatted block date, a document type name, a passport
 * flag and an error text. Strings are checked with hasStringValue and the EntityString with a null
 * check.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityIdentificationInfo implements Entity {

    private String name;
    private EntityString blockDateFormatted;
    private String docTypeName;
    /**
     * Shares its name with the hasRussianPassport getter; the matching setter is
     * setHasRussianPassport. Defaults to false.
     */
    private boolean hasRussianPassport;
    private String error;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public EntityString getBlockDateFormatted() {
        return blockDateFormatted;
    }

    public void setBlockDateFormatted(EntityString blockDateFormatted) {
        this.blockDateFormatted = blockDateFormatted;
    }

    public boolean hasBlockDateFormatted() {
        return blockDateFormatted != null;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    /**
     * Decides whether a document exists only from the document type name, not from any other
     * field.
     */
    public boolean hasDocument() {
        return hasStringValue(docTypeName);
    }

    public boolean hasRussianPassport() {
        return hasRussianPassport;
    }

    public void setHasRussianPassport(boolean hasRussianPassport) {
        this.hasRussianPassport = hasRussianPassport;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * An error text can sit alongside the other fields; setting it does not clear them.
     */
    public boolean hasError() {
        return hasStringValue(error);
    }
}
