package ru.quararo.components.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An item of a server list: its id and its name.
 */
public class DataEntityIdName extends BaseEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }
}
