/*
 * Holds one selectable value for a setting as an image URL, a label and a value, each with a
 * getter and a presence check through hasStringValue; there are no setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveSettingValue extends BaseEntity {

    private String imageUrl;
    private String label;
    private String value;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {return hasStringValue(imageUrl);}
    public String getLabel() { return label; }

    public boolean hasLabel() {return hasStringValue(label);}
    public String getValue() { return value; }

    public boolean hasValue() {return hasStringValue(value);}
}
