/*
 * Describes a support phone entry: a type, a phone number, the button name and description shown
 * with it, and an EntityString tracking text. The text fields report presence through
 * hasStringValue from Entity, while the tracking text only needs to be non-null.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntitySettingsSupportPhone implements Entity {

    private String type;
    /**
     * phoneNumber is public, so it can be changed directly as well as through setPhoneNumber; both
     * ways update the same field.
     */
    public String phoneNumber;
    private String buttonDescription;
    private String buttonName;
    private EntityString trackingText;

    /**
     * The explicit no-argument constructor leaves every field null.
     */
    public EntitySettingsSupportPhone() {

    }

    public String getType() {
        return type;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getButtonDescription() {
        return buttonDescription;
    }

    public String getButtonName() {
        return buttonName;
    }

    public EntityString getTrackingText() {
        return trackingText;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasPhoneNumber() {
        return hasStringValue(phoneNumber);
    }

    public boolean hasTrackingText() {
        return trackingText != null;
    }

    public boolean hasButtonDescription() {
        return hasStringValue(buttonDescription);
    }

    public boolean hasButtonName(){
        return hasStringValue(buttonName);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTrackingText(EntityString trackingText) {
        this.trackingText = trackingText;
    }

    public void setButtonDescription(String buttonDescription) {
        this.buttonDescription = buttonDescription;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }
}
