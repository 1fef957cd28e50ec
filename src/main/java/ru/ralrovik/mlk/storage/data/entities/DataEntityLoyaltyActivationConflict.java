/*
 * Describes an activation conflict with a conflict type, a general type, a message and a numeric
 * personal account activation status. The strings use the inherited string helper. The status is a
 * boxed Integer with a null check, and it is the only field with a setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyActivationConflict extends BaseEntity {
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
     * Null check only, so a status of 0 counts as present; only a missing value returns false.
     */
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
