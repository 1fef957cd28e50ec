/*
 * Holds one suggestion of the one-line address search. Each field has a has-method telling whether
 * it arrived filled: strings are tested with BaseEntity's hasStringValue, and objects with a null
 * check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.components.storage.data.entities.DataEntityAddressData;

/**
 * An address suggestion of the one-line address search: its id, texts, house number and address data.
 */
public class DataEntityActivationOneLineSuggestion extends BaseEntity {

    /**
     * Boxed so that a missing id stays null, which hasId tests for.
     */
    private Integer id;
    private String value;
    private String text;
    /**
     * The house number is kept as text and is not parsed here.
     */
    private String number;
    private String parentText;
    private DataEntityAddressData data;

    public Integer getId() {
        return id;
    }

    public boolean hasId() {
        return id != null;
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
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

    public DataEntityAddressData getData() {
        return data;
    }

    public boolean hasData() {
        // Only a null check, so an address data object whose own fields are empty still counts as
        // present.
        return data != null;
    }
}
