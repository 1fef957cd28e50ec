/*
 * Exposes an address element as an API response: a numeric id, a number, the element's own text
 * and its parent's text. No method here assigns the fields, so they keep whatever values the
 * instance was populated with.
 */
package ru.ralrovik.mlk.storage.data.entities.activation;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTeleportAddress extends DataEntityApiResponse {

    private Integer id;
    private String number;
    private String parentText;
    private String text;

    public Integer getId() {
        return id;
    }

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
