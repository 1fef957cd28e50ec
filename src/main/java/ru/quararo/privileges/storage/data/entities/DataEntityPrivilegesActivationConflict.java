/*
 * Describes one activation conflict reported for a privilege: three text fields, an optional
 * numeric activation status, and a presence check for each of them.
 */
package ru.quararo.privileges.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPrivilegesActivationConflict extends BaseEntity {
    private String conflictType;
    private String message;
    private Integer personalAccountActivationStatus;
    private String type;

    public String getConflictType() {
        return conflictType;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPersonalAccountActivationStatus() {
        return personalAccountActivationStatus;
    }

    public String getType() {
        return type;
    }

    public boolean hasConflictType() {
        return hasStringValue(conflictType);
    }

    public boolean hasMessage() {
        return hasStringValue(message);
    }

    /**
     * The status is a boxed Integer, so a missing value is null and is tested directly, while the
     * text fields go through the inherited hasStringValue check.
     */
    public boolean hasPersonalAccountActivationStatus() {
        return personalAccountActivationStatus != null;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * The status is the only field with a setter; the other fields are read-only in this class.
     */
    public void setPersonalAccountActivationStatus(Integer personalAccountActivationStatus) {
        this.personalAccountActivationStatus = personalAccountActivationStatus;
    }
}
