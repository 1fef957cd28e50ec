package ru.quararo.personalData.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One conflict the server found in the sent personal data: code, type, the field's path and the message.
 */
public class EntityPersonalDataUpdateConflict implements Entity {

    private String code;
    private String type;
    private String path;
    private String message;

    public EntityPersonalDataUpdateConflict(String code, String type, String path, String message) {
        this.code = code;
        this.type = type;
        this.path = path;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public boolean hasPath() {
        return hasStringValue(path);
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasStringValue(message);
    }
}
