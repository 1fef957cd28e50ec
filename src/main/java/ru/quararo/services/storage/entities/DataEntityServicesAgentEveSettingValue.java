/*
 * One selectable value of a configurable setting, holding the stored value, its label and an image
 * URL, each tested through hasStringValue.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesAgentEveSettingValue extends BaseEntity {

    private String imageUrl, label, value;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasLabel() {
        return hasStringValue(label);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
