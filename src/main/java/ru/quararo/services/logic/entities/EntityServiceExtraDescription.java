package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A title and value pair shown on a current service.
 */
public class EntityServiceExtraDescription implements Entity {

    private String title;
    private String value;

    public EntityServiceExtraDescription(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
