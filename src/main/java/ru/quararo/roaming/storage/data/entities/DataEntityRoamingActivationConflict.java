/*
 * Entity describing an activation conflict, with its type strings, a message and an account
 * activation status. Every field is read-only except the status, which
 * setPersonalAccountActivationStatus can overwrite.
 */
package ru.quararo.roaming.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingActivationConflict extends BaseEntity {

    private String conflictType;
    private String message;
    /**
     * An Integer, so a missing value is null. hasPersonalAccountActivationStatus tests for null
     * directly rather than using the inherited string helper, and unboxing a null result from the
     * getter throws.
     */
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

    public boolean hasPersonalAccountActivationStatus() {
        return personalAccountActivationStatus != null;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public void setPersonalAccountActivationStatus(Integer personalAccountActivationStatus) {
        this.personalAccountActivationStatus = personalAccountActivationStatus;
    }
}
