package ru.quararo.stories.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One placeholder of the stories info: its name and its value.
 */
public class DataEntityStoriesNameValue extends BaseEntity {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
