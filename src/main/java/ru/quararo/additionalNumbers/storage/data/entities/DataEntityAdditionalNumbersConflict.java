/*
 * Carries one conflict as a message and a type string, each with a getter, a setter and a has*
 * test that delegates to the inherited hasStringValue of BaseEntity.
 */
package ru.quararo.additionalNumbers.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAdditionalNumbersConflict extends BaseEntity {

    private String conflictMessage;
    /**
     * Kept as a raw string; no set of allowed values is checked here.
     */
    private String conflictType;

    public String getConflictMessage() {
        return conflictMessage;
    }

    public String getConflictType() {
        return conflictType;
    }

    public boolean hasConflictMessage() {
        return hasStringValue(conflictMessage);
    }

    public boolean hasConflictType() {
        return hasStringValue(conflictType);
    }

    public void setConflictMessage(String conflictMessage) {
        this.conflictMessage = conflictMessage;
    }

    public void setConflictType(String conflictType) {
        this.conflictType = conflictType;
    }
}
