/*
 * Holds a support phone entry: a type, a button name and description, and a list of phone number
 * strings.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A support phone: its type, button and numbers.
 */
public class DataEntitySettingsSupportPhone extends BaseEntity {

    private String type;
    private String buttonName;
    private String buttonDescription;
    private List<String> phoneNumber;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getButtonName() {
        return buttonName;
    }

    public boolean hasButtonName() {
        return hasStringValue(buttonName);
    }

    /**
     * The description has no has-check, unlike the other texts, so it may be null.
     */
    public String getButtonDescription() {
        return buttonDescription;
    }

    public List<String> getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Uses the inherited hasListValue on the list of numbers.
     */
    public boolean hasPhoneNumber() {
        return hasListValue(phoneNumber);
    }
}
