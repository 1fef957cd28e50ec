package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A configuration parameter: its title (the key), its value, and whether the value is a link.
 */
public class EntityServiceConfigParameter implements Entity {

    private String title;
    private String value;
    private boolean url;

    public EntityServiceConfigParameter(String title, String value, boolean url) {
        this.title = title;
        this.value = value;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public boolean isUrl() {
        return url;
    }
}
