package ru.ralrovik.mlk.storage.sp.entities;

/**
 * A name and its value, as the debug settings keep them.
 */
public class SpEntityNameValue {

    private String name;
    private String value;

    public SpEntityNameValue(String name, String value) {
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
