package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A request the antispam debug test may send: its data type (the DataConfig key) and the path shown for it.
 */
public class EntityDebugAntispamTestRequest implements Entity {

    private String type;
    private String path;

    public EntityDebugAntispamTestRequest(String type, String path) {
        this.type = type;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }
}
