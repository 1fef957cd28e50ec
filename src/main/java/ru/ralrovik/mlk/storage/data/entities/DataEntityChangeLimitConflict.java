/*
 * Describes one limit-change conflict by message and type. Neither field has a setter, so within
 * this class they stay null unless filled by reflection. Callers should use the has-methods before
 * reading either value.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityChangeLimitConflict extends BaseEntity {

    private String conflictMessage;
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
}
