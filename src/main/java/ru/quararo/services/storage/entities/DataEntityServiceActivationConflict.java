/*
 * Describes one conflict reported for activating a service: a message, two type strings and an
 * optional numeric status for the personal account. String presence goes through the inherited
 * hasStringValue, while the Integer status is tested directly against null.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceActivationConflict extends BaseEntity {

    private String message;
    private String type;
    private String conflictType;
    /**
     * Boxed, so an absent value stays null; unboxing it without checking
     * hasPersonalAccountActivationStatus throws NullPointerException.
     */
    private Integer personalAccountActivationStatus;

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasStringValue(message);
    }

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

    public Integer getPersonalAccountActivationStatus() {
        return personalAccountActivationStatus;
    }

    public boolean hasPersonalAccountActivationStatus() {
        return personalAccountActivationStatus != null;
    }

    public void setPersonalAccountActivationStatus(Integer personalAccountActivationStatus) {
        this.personalAccountActivationStatus = personalAccountActivationStatus;
    }
}
