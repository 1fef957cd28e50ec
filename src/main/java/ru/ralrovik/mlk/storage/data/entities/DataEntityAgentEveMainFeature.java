/*
 * A title and a value shown as one feature line, each with a has-method based on BaseEntity's
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A feature line of the Eve agent's main screen.
 */
public class DataEntityAgentEveMainFeature extends BaseEntity {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
