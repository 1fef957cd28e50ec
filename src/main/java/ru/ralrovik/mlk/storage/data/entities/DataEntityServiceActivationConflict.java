/*
 * Describes one conflict raised when activating a service: a type, a conflict type, a message and
 * an optional personal-account activation status. Only that status can be set here; the string
 * fields are read-only, with has-checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceActivationConflict extends BaseEntity {
    private String type;
    private String conflictType;
    private String message;
    /**
     * The boxed Integer allows null, and hasPersonalAccountActivationStatus tests for exactly
     * that. A status of 0 still counts as present.
     */
    private Integer personalAccountActivationStatus;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getConflictType() {
        return conflictType;
    }

    public boolean hasConflictType() {
        return hasStringValue(conflictType);
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasStringValue(message);
    }

    public Integer getPersonalAccountActivationStatus() {
        return personalAccountActivationStatus;
    }

    public void setPersonalAccountActivationStatus(Integer personalAccountActivationStatus) {
        this.personalAccountActivationStatus = personalAccountActivationStatus;
    }

    public boolean hasPersonalAccountActivationStatus() {
        return personalAccountActivationStatus != null;
    }
}
