package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A title and value pair of a current service.
 */
public class DataEntityServiceDetailedCurrentExtraDescription extends BaseEntity {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
