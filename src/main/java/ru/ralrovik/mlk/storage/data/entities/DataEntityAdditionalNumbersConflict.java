/*
 * Holds one conflict as a message and a type string, each with a getter, a setter and a presence
 * check through the inherited hasStringValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypes;

public class DataEntityAdditionalNumbersConflict extends BaseEntity {

    private String conflictMessage;

    /**
     * Kept as free text; no values are checked or restricted here.
     */
    private String conflictType;

    public String getConflictMessage() { return conflictMessage; }
    public void setConflictMessage(String conflictMessage) { this.conflictMessage = conflictMessage; }
    public boolean hasConflictMessage() { return hasStringValue(conflictMessage); }

    public String getConflictType() { return conflictType; }
    public void setConflictType(String conflictType) { this.conflictType = conflictType; }
    public boolean hasConflictType() { return hasStringValue(conflictType); }

}
