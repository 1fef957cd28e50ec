package ru.quararo.personalData.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One conflict the server found in the sent data: its code and type, the path of the field and the
 * message to show.
 */
public class DataEntityPersonalDataUpdateConflict extends BaseEntity {

    private String code;
    private String type;
    private String path;
    private String message;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getMessage() {
        return message;
    }
}
