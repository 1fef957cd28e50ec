/*
 * Holds a single conflict-type string as an entity, with a setter and a presence check that defers
 * to the inherited hasStringValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAdditionalNumbersAvailableForAddConflict extends BaseEntity {

    private String conflictType;

    public String getConflictType() {
        return conflictType;
    }

    public boolean hasConflictType() {
        return hasStringValue(conflictType);
    }

    public void setConflictType(String conflictType) {
        this.conflictType = conflictType;
    }
}
