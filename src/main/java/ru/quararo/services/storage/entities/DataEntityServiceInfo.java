/*
 * Read-only id, title and description of one item. Only the description has a presence check,
 * through the inherited hasStringValue, so callers can test it before showing it.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One additional-description item of a service.
 */
public class DataEntityServiceInfo extends BaseEntity {

    private String id;
    private String title;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }
}
