/*
 * Teleport address API response with a numeric id, a number, its own text and its parent text, all
 * read-only.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTeleportAddress extends DataEntityApiResponse {

    /**
     * A boxed Integer, so an absent id stays null; hasId is a plain null check, while the string
     * fields use hasStringValue.
     */
    private Integer id;
    private String number;
    private String parentText;
    private String text;

    public Integer getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getParentText() {
        return parentText;
    }

    public String getText() {
        return text;
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public boolean hasParentText() {
        return hasStringValue(parentText);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }
}
