package ru.quararo.notificationCenter.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A named, typed group of deferred tasks. Any field stays null when the response omits it.
 */
public class DataEntityDeferredTasks extends BaseEntity {

    private List<DataEntityDeferredItem> items;
    private String name;
    private String type;

    public List<DataEntityDeferredItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean hasItems() {
        return hasListValue(items);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }
}
