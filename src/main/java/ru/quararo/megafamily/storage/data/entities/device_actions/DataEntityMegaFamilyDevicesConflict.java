/*
 * Describes a single conflict through four string fields, code, conflictType, message and type,
 * each paired with a has* test built on the inherited hasStringValue.
 */
package ru.quararo.megafamily.storage.data.entities.device_actions;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegaFamilyDevicesConflict extends BaseEntity {

    /**
     * No setter or constructor here writes these fields, so each getter can return null; use the
     * matching has* method first.
     */
    private String code;
    private String conflictType;
    private String message;
    private String type;

    public String getCode() {
        return code;
    }

    public String getConflictType() {
        return conflictType;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public boolean hasCode() {
        return hasStringValue(code);
    }

    public boolean hasConflictType() {
        return hasStringValue(conflictType);
    }

    public boolean hasMessage() {
        return hasStringValue(message);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
