/*
 * Read-only holder for an activation address record: a numeric id and three text values, each
 * paired with a presence test so callers can check a value before reading it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationAddress extends DataEntityApiResponse {

    private Integer id;
    private String text;
    private String number;
    private String parentText;

    public Integer getId() {
        return id;
    }

    /**
     * The id's presence is a plain null test, while the three text fields go through the inherited
     * hasStringValue check.
     */
    public boolean hasId() {
        return id != null;
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getNumber() {
        return number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public String getParentText() {
        return parentText;
    }

    public boolean hasParentText() {
        return hasStringValue(parentText);
    }
}
