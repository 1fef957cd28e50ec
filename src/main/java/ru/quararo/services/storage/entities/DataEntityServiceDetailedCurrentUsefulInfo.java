/*
 * Read-only id, title and description of one information item; no constructor or setter in this
 * class assigns them.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One useful-information item of a current service.
 */
public class DataEntityServiceDetailedCurrentUsefulInfo extends BaseEntity {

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
}
