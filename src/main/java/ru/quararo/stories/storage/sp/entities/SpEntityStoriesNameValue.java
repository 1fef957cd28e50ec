package ru.quararo.stories.storage.sp.entities;

/**
 * A name with its value, kept in the stories debug settings.
 */
public class SpEntityStoriesNameValue {

    private String name;
    private String value;

    public SpEntityStoriesNameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
